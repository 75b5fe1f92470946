package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7922;

public final class RiggedModelBlocks {
   public static final RiggedModelBlock blockA = createBlock(stringConstant0(), materialSite0(), 16.0F, true);
   public static final RiggedModelBlock blockB = createBlock(stringConstant1(), materialSite1(), 15.0F, true);
   public static final RiggedModelBlock blockC = createBlock(stringConstant2(), materialSite2(), 9.0F, false);
   public static final class_1792 itemA = createItem(stringConstant0(), blockA);
   public static final class_1792 itemB = createItem(stringConstant1(), blockB);
   public static final class_1792 itemC = createItem(stringConstant2(), blockC);
   public static final class_2591 blockEntityType = (class_2591)linkSite3(linkSite4(), linkSite5(stringConstant3(), stringConstant4()), linkSite6(linkSite7(ModBlockEntity::new, new class_2248[]{blockA, blockB, blockC})));

   private RiggedModelBlocks() {
   }

   static void initialize() {
   }

   private static RiggedModelBlock createBlock(String id, class_3620 color, float hardness, boolean requiresTool) {
      return (RiggedModelBlock)linkSite8(linkSite9(), linkSite10(stringConstant3(), id), new RiggedModelBlock(UnbreakableSettings.makeUnbreakable(linkSite11(linkSite12(linkSite13(linkSite14(linkSite15(), color), linkSite16())))), hardness, requiresTool));
   }

   private static class_1792 createItem(String id, RiggedModelBlock block) {
      return (class_1792)linkSite17(linkSite18(), linkSite19(stringConstant3(), id), new class_1747(block, new class_1792.class_1793()));
   }

   static void addToItemGroup(class_1761.class_7704 entries) {
      linkSite20(entries, itemA);
      linkSite21(entries, itemB);
      linkSite22(entries, itemC);
   }

    private static String stringConstant0() {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(0, Linkage.constant(bootstrapHandle0(), MethodHandles.lookup(), "", String.class, "", -415594262), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(0, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static MethodHandle bootstrapHandle0() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType0()), null);
            } catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linkage = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linkage.get();
    }

    private static MethodType bootstrapType0() {
        Class[] argumentTypes = new Class[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, argumentTypes);
    }

    private static class_3620 materialSite0() {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", bootstrapType2(), "", 2, 1123476538), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_3620) ((CallSite)linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle bootstrapHandle1() {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType1()), null);
            } catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linkage.get();
    }

    private static MethodType bootstrapType1() {
        Class[] argumentTypes = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, argumentTypes);
    }

    private static MethodType bootstrapType2() {
        Class[] argumentTypes = new Class[]{};
        return MethodType.methodType(class_3620.class, argumentTypes);
    }

    private static String stringConstant1() {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.constant(bootstrapHandle0(), MethodHandles.lookup(), "", String.class, "", -1693787127), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(4, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static class_3620 materialSite1() {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", bootstrapType2(), "", 2, 1123476538), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_3620) ((CallSite)linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String stringConstant2() {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.constant(bootstrapHandle0(), MethodHandles.lookup(), "", String.class, "", 482927570), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(6, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static class_3620 materialSite2() {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", bootstrapType2(), "", 2, -1308827638), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_3620) ((CallSite)linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Object linkSite3(class_2378 registry, class_2960 id, Object object) {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", bootstrapType3(), "", 0, 2116115555), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(8, null, error);
            }
        }
        try {
            return (Object) ((CallSite)linkage.get()).getTarget().invokeExact(registry, id, object);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType bootstrapType3() {
        Class[] argumentTypes = new Class[]{class_2378.class, class_2960.class, Object.class};
        return MethodType.methodType(Object.class, argumentTypes);
    }

    private static class_2378 linkSite4() {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", bootstrapType4(), "", 2, 1903285078), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_2378) ((CallSite)linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType bootstrapType4() {
        Class[] argumentTypes = new Class[]{};
        return MethodType.methodType(class_2378.class, argumentTypes);
    }

    private static class_2960 linkSite5(String namespace, String path) {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", bootstrapType5(), "", 0, 1774378079), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite)linkage.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType bootstrapType5() {
        Class[] argumentTypes = new Class[]{String.class, String.class};
        return MethodType.methodType(class_2960.class, argumentTypes);
    }

    private static String stringConstant3() {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, Linkage.constant(bootstrapHandle0(), MethodHandles.lookup(), "", String.class, "", -1294940627), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(11, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String stringConstant4() {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(12, Linkage.constant(bootstrapHandle0(), MethodHandles.lookup(), "", String.class, "", 1680594939), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(12, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static class_2591 linkSite6(FabricBlockEntityTypeBuilder builder) {
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(13, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", bootstrapType6(), "", 1, -1141215101), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_2591) ((CallSite)linkage.get()).getTarget().invokeExact(builder);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType bootstrapType6() {
        Class[] argumentTypes = new Class[]{FabricBlockEntityTypeBuilder.class};
        return MethodType.methodType(class_2591.class, argumentTypes);
    }

    private static FabricBlockEntityTypeBuilder linkSite7(FabricBlockEntityTypeBuilder.Factory factory, class_2248[] blocks) {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(14, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", bootstrapType7(), "", 0, -2050173506), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(14, null, error);
            }
        }
        try {
            return (FabricBlockEntityTypeBuilder) ((CallSite)linkage.get()).getTarget().invokeExact(factory, blocks);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType bootstrapType7() {
        Class[] argumentTypes = new Class[]{FabricBlockEntityTypeBuilder.Factory.class, class_2248[].class};
        return MethodType.methodType(FabricBlockEntityTypeBuilder.class, argumentTypes);
    }

    private static Object linkSite8(class_2378 registry, class_2960 id, Object object) {
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(15, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", bootstrapType3(), "", 0, 2116115555), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(15, null, error);
            }
        }
        try {
            return (Object) ((CallSite)linkage.get()).getTarget().invokeExact(registry, id, object);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_7922 linkSite9() {
        Linkage linkage = Linkage.cells.get(16);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(16, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", bootstrapType8(), "", 2, 276807133), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(16, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite)linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType bootstrapType8() {
        Class[] argumentTypes = new Class[]{};
        return MethodType.methodType(class_7922.class, argumentTypes);
    }

    private static class_2960 linkSite10(String namespace, String path) {
        Linkage linkage = Linkage.cells.get(17);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(17, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", bootstrapType5(), "", 0, 1774378079), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(17, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite)linkage.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_4970.class_2251 linkSite11(class_4970.class_2251 settings) {
        Linkage linkage = Linkage.cells.get(18);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(18, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", bootstrapType9(), "", 1, -895877890), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(18, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite)linkage.get()).getTarget().invokeExact(settings);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType bootstrapType9() {
        Class[] argumentTypes = new Class[]{class_4970.class_2251.class};
        return MethodType.methodType(class_4970.class_2251.class, argumentTypes);
    }

    private static class_4970.class_2251 linkSite12(class_4970.class_2251 settings) {
        Linkage linkage = Linkage.cells.get(19);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(19, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", bootstrapType9(), "", 1, 2087248907), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite)linkage.get()).getTarget().invokeExact(settings);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_4970.class_2251 linkSite13(class_4970.class_2251 settings, class_2498 sound) {
        Linkage linkage = Linkage.cells.get(20);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(20, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", bootstrapType10(), "", 1, -681155519), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(20, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite)linkage.get()).getTarget().invokeExact(settings, sound);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType bootstrapType10() {
        Class[] argumentTypes = new Class[]{class_4970.class_2251.class, class_2498.class};
        return MethodType.methodType(class_4970.class_2251.class, argumentTypes);
    }

    private static class_4970.class_2251 linkSite14(class_4970.class_2251 settings, class_3620 color) {
        Linkage linkage = Linkage.cells.get(21);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(21, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", bootstrapType11(), "", 1, 1920487292), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(21, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite)linkage.get()).getTarget().invokeExact(settings, color);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType bootstrapType11() {
        Class[] argumentTypes = new Class[]{class_4970.class_2251.class, class_3620.class};
        return MethodType.methodType(class_4970.class_2251.class, argumentTypes);
    }

    private static class_4970.class_2251 linkSite15() {
        Linkage linkage = Linkage.cells.get(22);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(22, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", bootstrapType12(), "", 0, -703380811), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(22, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite)linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType bootstrapType12() {
        Class[] argumentTypes = new Class[]{};
        return MethodType.methodType(class_4970.class_2251.class, argumentTypes);
    }

    private static class_2498 linkSite16() {
        Linkage linkage = Linkage.cells.get(23);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(23, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", bootstrapType13(), "", 2, -184500484), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(23, null, error);
            }
        }
        try {
            return (class_2498) ((CallSite)linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType bootstrapType13() {
        Class[] argumentTypes = new Class[]{};
        return MethodType.methodType(class_2498.class, argumentTypes);
    }

    private static Object linkSite17(class_2378 registry, class_2960 id, Object object) {
        Linkage linkage = Linkage.cells.get(24);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(24, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", bootstrapType3(), "", 0, 2116115555), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(24, null, error);
            }
        }
        try {
            return (Object) ((CallSite)linkage.get()).getTarget().invokeExact(registry, id, object);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_7922 linkSite18() {
        Linkage linkage = Linkage.cells.get(25);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(25, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", bootstrapType8(), "", 2, -902874807), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(25, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite)linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_2960 linkSite19(String namespace, String path) {
        Linkage linkage = Linkage.cells.get(26);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(26, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", bootstrapType5(), "", 0, 1774378079), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite)linkage.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static void linkSite20(class_1761.class_7704 entries, class_1935 item) {
        Linkage linkage = Linkage.cells.get(27);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(27, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", bootstrapType14(), "", 1, -1292463490), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(27, null, error);
            }
        }
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact(entries, item);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType bootstrapType14() {
        Class[] argumentTypes = new Class[]{class_1761.class_7704.class, class_1935.class};
        return MethodType.methodType(Void.TYPE, argumentTypes);
    }

    private static void linkSite21(class_1761.class_7704 entries, class_1935 item) {
        Linkage linkage = Linkage.cells.get(28);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(28, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", bootstrapType14(), "", 1, -1292463490), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(28, null, error);
            }
        }
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact(entries, item);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static void linkSite22(class_1761.class_7704 entries, class_1935 item) {
        Linkage linkage = Linkage.cells.get(29);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(29, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", bootstrapType14(), "", 1, -1292463490), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(29, null, error);
            }
        }
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact(entries, item);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

// Caches the outcome (value or linkage error) of each lazily linked call site or constant.
private static final class Linkage {
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(30);

    final Object value;
    final LinkageError error;

    Linkage(Object value, LinkageError error) {
        this.value = value;
        this.error = error;
    }

    // First stored result wins; later racers get the already stored one.
    static Linkage keep(int index, Object value, LinkageError error) {
        cells.compareAndSet(index, null, new Linkage(value, error));
        return cells.get(index);
    }

    Object get() {
        if (error != null) {
            throw error;
        }
        return value;
    }

    static Object site(MethodHandle bootstrap, Object... arguments) {
        try {
            Object result = bootstrap.invokeWithArguments(arguments);
            if (!(result instanceof CallSite)) {
                throw new ClassCastException();
            }
            if (!((CallSite) result).getTarget().type().equals(arguments[2])) {
                throw new WrongMethodTypeException();
            }
            return result;
        } catch (Error error) {
            throw error;
        } catch (Throwable throwable) {
            throw new BootstrapMethodError(throwable);
        }
    }

    static Object constant(MethodHandle bootstrap, Object... arguments) {
        try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                throw new BootstrapMethodError();
            }
            return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
        } catch (Error error) {
            throw error;
        } catch (Throwable throwable) {
            throw new BootstrapMethodError(throwable);
        }
    }

    static LinkageError failure(ReflectiveOperationException exception) {
        if (exception.getCause() instanceof LinkageError) {
            return (LinkageError) exception.getCause();
        }
        LinkageError result = new IncompatibleClassChangeError(exception.getMessage());
        if (exception instanceof IllegalAccessException) {
            result = new IllegalAccessError(exception.getMessage());
        }
        if (exception instanceof NoSuchMethodException) {
            result = new NoSuchMethodError(exception.getMessage());
        }
        if (exception instanceof NoSuchFieldException) {
            result = new NoSuchFieldError(exception.getMessage());
        }
        result.initCause(exception.getCause() == null ? exception : exception.getCause());
        return result;
    }

    // Rethrows any throwable unchecked.
    static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
}
