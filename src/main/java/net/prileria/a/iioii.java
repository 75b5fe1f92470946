package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

// The bootstraps behind the mod's call sites and string constants.
public final class iioii {
    private iioii() {}

    // Links a call site by the kind, owner and name that it is handed; the key is not used.
    public static CallSite abstract__5(MethodHandles.Lookup lookup, String name, MethodType type, String owner, int kind,
            int key) throws ReflectiveOperationException {
        Class<?> target = lookup.findClass(owner.replace('/', '.'));
        MethodHandle handle = switch (kind) {
            case 0 -> lookup.findStatic(target, name, type);
            case 1 -> lookup.findVirtual(target, name, type.dropParameterTypes(0, 1));
            case 2 -> lookup.findStaticGetter(target, name, type.returnType());
            case 3 -> lookup.findGetter(target, name, type.returnType());
            case 4 -> lookup.findStaticSetter(target, name, type.parameterType(0));
            case 5 -> lookup.findSetter(target, name, type.parameterType(1));
            default -> throw new IllegalArgumentException("kind " + kind);
        };
        return new ConstantCallSite(handle.asType(type));
    }

    // Hands back the value that it is handed; the key is not used.
    public static String abstract__4(MethodHandles.Lookup lookup, String name, Class<?> type, String value, int key) {
        return value;
    }
}
