package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2960;
import net.minecraft.class_8685;

/** The skin shown for figures that carry none (missingSkin), and the texture shown for a name (textureForName). */
public final class FigureSkins {
    public static final class_8685 missingSkin = defaultSkin();

    private FigureSkins() {}

    // The texture of the skin the mod shows for a name (NameSkinOverride), or null where the game's is kept.
    public static class_2960 textureForName(String name) {
        class_8685 skin = NameSkinOverride.skinFor(name);
        return skin == null ? null : skinTexture(skin);
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(3);
        final Object value;
        final LinkageError error;
        Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }
        Object get() { if (error != null) throw error; return value; }
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return made;
            } catch (Error error) { throw error; } catch (Throwable thrown) { throw new BootstrapMethodError(thrown); }
        }
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) return (LinkageError) thrown.getCause();
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) error = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof NoSuchMethodException) error = new NoSuchMethodError(thrown.getMessage());
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T { throw (T) thrown; }
    }

    private static MethodHandle siteBootstrap() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) try {
            linked = Linkage.keep(0, MethodHandles.lookup().findStatic(iioii.class, "", MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class)), null);
        } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(0, null, Linkage.failure(error));
        } catch (LinkageError error) {
            linked = Linkage.keep(0, null, error);
        }
        return (MethodHandle) linked.get();
    }

    private static class_8685 defaultSkin() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) try {
            linked = Linkage.keep(1, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_8685.class), "", 0, 0), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
        }
        try {
            return (class_8685) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2960 skinTexture(class_8685 skin) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) try {
            linked = Linkage.keep(2, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_2960.class, class_8685.class), "", 1, 0), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(skin);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
}
