package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1291;
import net.minecraft.class_1322;
import net.minecraft.class_1322.class_1323;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_6880;
import net.minecraft.class_6880.class_6883;

public final class ModStatusEffects {

    private ModStatusEffects(){}
    public static final class_6880 abstract__2 = assert__2(stringConstant0(), 0x8A6D4B);
    public static final class_6880 assert__2 = assert__2(stringConstant1(), 0xBE080C);
    public static final class_6880 boolean__2 = assert__2(stringConstant2(), 0x2B2B30);
    public static final class_6880 break__2 = registerEntry0(registry1(), identifier2(stringConstant3(), stringConstant4()),
            addEffect(newEffect(new CustomStatusEffect(0x1A1040, settings5()), holder6(), identifier7(stringConstant3(), stringConstant5()), -0.55, modifier8()),
            holder9(), identifier10(stringConstant3(), stringConstant6()), 4.0, modifier11()));
    public static final class_6880 byte__2 = assert__2(stringConstant7(), 0xD07AE0);
    public static final class_6880 case__2 = assert__2(stringConstant8(), 0xE0A040);

    public static final class_6880 catch__2 = assert__2(stringConstant9(), 0xDE2826);

    static void abstract__2(){}

    static class_6880 registerEffect(String id, int rgb){
        return register(id,rgb,settings12());
    }
    public static boolean isCustomEffect(class_6880 holder){
        return unwrap(holder) instanceof CustomStatusEffect;
    }
    private static class_6880 assert__2(String id, int rgb){
        return register(id,rgb,settings14());
    }
    private static class_6880 register(String id, int rgb, class_4081 settings){
        return registerEntry15(registry16(),identifier17(stringConstant3(),id),new CustomStatusEffect(rgb,settings));
    }

    private static String stringConstant0(){
        Linkage linked;
        if ((linked = Linkage.cells.get(0)) == null) {
            try {
                linked = Linkage.keep(0, Linkage.constant(
                        bootstrapLookup(),
                        MethodHandles.lookup(),
                        "",
                        String.class,
                        "",
                        1899656738), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        return (String) linked.get();
    }
    private static MethodHandle bootstrapLookup(){
        Linkage linked;
        if ((linked = Linkage.cells.get(1)) == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(
                        iioii.class,
                        "",
                        bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }
    private static MethodType bootstrapType(){
        final Class<?>[] descriptor = new Class<?>[]{
                MethodHandles.Lookup.class,
                String.class,
                Class.class,
                String.class,
                int.class
        };
        return MethodType.methodType(
                String.class,
                descriptor);
    }
    private static String stringConstant1(){
        Linkage linked;
        if ((linked = Linkage.cells.get(2)) == null) {
            try {
                linked = Linkage.keep(2, Linkage.constant(
                        bootstrapLookup(),
                        MethodHandles.lookup(),
                        "",
                        String.class,
                        "",
                        1072206890), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }
    private static String stringConstant2(){
        Linkage linked;
        if ((linked = Linkage.cells.get(3)) == null) {
            try {
                linked = Linkage.keep(3, Linkage.constant(
                        bootstrapLookup(),
                        MethodHandles.lookup(),
                        "",
                        String.class,
                        "",
                        1497730065), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (String) linked.get();
    }
    private static class_6880.class_6883 registerEntry0(class_2378 registry, class_2960 identifier, Object value){
        Linkage linked;
        if ((linked = Linkage.cells.get(4)) == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(
                        siteBootstrap(),
                        MethodHandles.lookup(),
                        "",
                        registerType(),
                        "",
                        0,
                        147767087), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (class_6880.class_6883) ((CallSite) linked.get()).getTarget().invokeExact(
                    registry,
                    identifier,
                    value);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }
    private static MethodHandle siteBootstrap(){
        Linkage linked;
        if ((linked = Linkage.cells.get(5)) == null) {
            try {
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(
                        iioii.class,
                        "",
                        siteBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }
    private static MethodType siteBootstrapType(){
        final Class<?>[] descriptor = new Class<?>[]{
                MethodHandles.Lookup.class,
                String.class,
                MethodType.class,
                String.class,
                int.class,
                int.class
        };
        return MethodType.methodType(
                CallSite.class,
                descriptor);
    }
    private static MethodType registerType(){
        final Class<?>[] descriptor = new Class<?>[]{
                class_2378.class,
                class_2960.class,
                Object.class
        };
        return MethodType.methodType(
                class_6880.class_6883.class,
                descriptor);
    }
    private static class_2378 registry1(){
        Linkage linked;
        if ((linked = Linkage.cells.get(6)) == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(
                        siteBootstrap(),
                        MethodHandles.lookup(),
                        "",
                        registryType(),
                        "",
                        2,
                        -2084028381), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (class_2378) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }
    private static MethodType registryType(){
        final Class<?>[] descriptor = new Class<?>[]{ };
        return MethodType.methodType(
                class_2378.class,
                descriptor);
    }
    private static class_2960 identifier2(String namespace, String path){
        Linkage linked;
        if ((linked = Linkage.cells.get(7)) == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(
                        siteBootstrap(),
                        MethodHandles.lookup(),
                        "",
                        identifierType(),
                        "",
                        0,
                        751996089), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(
                    namespace,
                    path);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }
    private static MethodType identifierType(){
        final Class<?>[] descriptor = new Class<?>[]{
                String.class,
                String.class
        };
        return MethodType.methodType(
                class_2960.class,
                descriptor);
    }
    private static String stringConstant3(){
        Linkage linked;
        if ((linked = Linkage.cells.get(8)) == null) {
            try {
                linked = Linkage.keep(8, Linkage.constant(
                        bootstrapLookup(),
                        MethodHandles.lookup(),
                        "",
                        String.class,
                        "",
                        2084939538), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        return (String) linked.get();
    }
    private static String stringConstant4(){
        Linkage linked;
        if ((linked = Linkage.cells.get(9)) == null) {
            try {
                linked = Linkage.keep(9, Linkage.constant(
                        bootstrapLookup(),
                        MethodHandles.lookup(),
                        "",
                        String.class,
                        "",
                        2119225158), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        return (String) linked.get();
    }
    private static class_1291 addEffect(class_1291 effect, class_6880 attribute, class_2960 id, double amount, class_1322.class_1323 operation){
        Linkage linked;
        if ((linked = Linkage.cells.get(10)) == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(
                        siteBootstrap(),
                        MethodHandles.lookup(),
                        "",
                        effectType(),
                        "",
                        1,
                        964017863), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_1291) ((CallSite) linked.get()).getTarget().invokeExact(
                    effect,
                    attribute,
                    id,
                    amount,
                    operation);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }
    private static MethodType effectType(){
        final Class<?>[] descriptor = new Class<?>[]{
                class_1291.class,
                class_6880.class,
                class_2960.class,
                double.class,
                class_1322.class_1323.class
        };
        return MethodType.methodType(
                class_1291.class,
                descriptor);
    }
    private static class_1291 newEffect(CustomStatusEffect effect, class_6880 attribute, class_2960 id, double amount, class_1322.class_1323 operation){
        Linkage linked;
        if ((linked = Linkage.cells.get(11)) == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(
                        siteBootstrap(),
                        MethodHandles.lookup(),
                        "",
                        effectType2(),
                        "",
                        1,
                        -2048558963), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_1291) ((CallSite) linked.get()).getTarget().invokeExact(
                    effect,
                    attribute,
                    id,
                    amount,
                    operation);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }
    private static MethodType effectType2(){
        final Class<?>[] descriptor = new Class<?>[]{
                CustomStatusEffect.class,
                class_6880.class,
                class_2960.class,
                double.class,
                class_1322.class_1323.class
        };
        return MethodType.methodType(
                class_1291.class,
                descriptor);
    }
    private static class_4081 settings5(){
        Linkage linked;
        if ((linked = Linkage.cells.get(12)) == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(
                        siteBootstrap(),
                        MethodHandles.lookup(),
                        "",
                        settingsType(),
                        "",
                        2,
                        1162669135), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_4081) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }
    private static MethodType settingsType(){
        final Class<?>[] descriptor = new Class<?>[]{ };
        return MethodType.methodType(
                class_4081.class,
                descriptor);
    }
    private static class_6880 holder6(){
        Linkage linked;
        if ((linked = Linkage.cells.get(13)) == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(
                        siteBootstrap(),
                        MethodHandles.lookup(),
                        "",
                        holderType(),
                        "",
                        2,
                        1673981738), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_6880) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }
    private static MethodType holderType(){
        final Class<?>[] descriptor = new Class<?>[]{ };
        return MethodType.methodType(
                class_6880.class,
                descriptor);
    }
    private static class_2960 identifier7(String namespace, String path){
        Linkage linked;
        if ((linked = Linkage.cells.get(14)) == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(
                        siteBootstrap(),
                        MethodHandles.lookup(),
                        "",
                        identifierType(),
                        "",
                        0,
                        751996089), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(
                    namespace,
                    path);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }
    private static String stringConstant5(){
        Linkage linked;
        if ((linked = Linkage.cells.get(15)) == null) {
            try {
                linked = Linkage.keep(15, Linkage.constant(
                        bootstrapLookup(),
                        MethodHandles.lookup(),
                        "",
                        String.class,
                        "",
                        944725758), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        return (String) linked.get();
    }
    private static class_1322.class_1323 modifier8(){
        Linkage linked;
        if ((linked = Linkage.cells.get(16)) == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(
                        siteBootstrap(),
                        MethodHandles.lookup(),
                        "",
                        modifierType(),
                        "",
                        2,
                        -26324393), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (class_1322.class_1323) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }
    private static MethodType modifierType(){
        final Class<?>[] descriptor = new Class<?>[]{ };
        return MethodType.methodType(
                class_1322.class_1323.class,
                descriptor);
    }
    private static class_6880 holder9(){
        Linkage linked;
        if ((linked = Linkage.cells.get(17)) == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(
                        siteBootstrap(),
                        MethodHandles.lookup(),
                        "",
                        holderType(),
                        "",
                        2,
                        -1863758404), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (class_6880) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }
    private static class_2960 identifier10(String namespace, String path){
        Linkage linked;
        if ((linked = Linkage.cells.get(18)) == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(
                        siteBootstrap(),
                        MethodHandles.lookup(),
                        "",
                        identifierType(),
                        "",
                        0,
                        751996089), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(
                    namespace,
                    path);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }
    private static String stringConstant6(){
        Linkage linked;
        if ((linked = Linkage.cells.get(19)) == null) {
            try {
                linked = Linkage.keep(19, Linkage.constant(
                        bootstrapLookup(),
                        MethodHandles.lookup(),
                        "",
                        String.class,
                        "",
                        2139301101), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        return (String) linked.get();
    }
    private static class_1322.class_1323 modifier11(){
        Linkage linked;
        if ((linked = Linkage.cells.get(20)) == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(
                        siteBootstrap(),
                        MethodHandles.lookup(),
                        "",
                        modifierType(),
                        "",
                        2,
                        -2093817807), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (class_1322.class_1323) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }
    private static String stringConstant7(){
        Linkage linked;
        if ((linked = Linkage.cells.get(21)) == null) {
            try {
                linked = Linkage.keep(21, Linkage.constant(
                        bootstrapLookup(),
                        MethodHandles.lookup(),
                        "",
                        String.class,
                        "",
                        1059619363), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        return (String) linked.get();
    }
    private static String stringConstant8(){
        Linkage linked;
        if ((linked = Linkage.cells.get(22)) == null) {
            try {
                linked = Linkage.keep(22, Linkage.constant(
                        bootstrapLookup(),
                        MethodHandles.lookup(),
                        "",
                        String.class,
                        "",
                        1871693508), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String stringConstant9(){
        Linkage linked;
        if ((linked = Linkage.cells.get(23)) == null) {
            try {
                linked = Linkage.keep(23, Linkage.constant(
                        bootstrapLookup(),
                        MethodHandles.lookup(),
                        "",
                        String.class,
                        "",
                        1506330817), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        return (String) linked.get();
    }
    private static class_4081 settings12(){
        Linkage linked;
        if ((linked = Linkage.cells.get(24)) == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(
                        siteBootstrap(),
                        MethodHandles.lookup(),
                        "",
                        settingsType(),
                        "",
                        2,
                        -1741296153), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (class_4081) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }
    private static Object unwrap(class_6880 entry){
        Linkage linked;
        if ((linked = Linkage.cells.get(25)) == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(
                        siteBootstrap(),
                        MethodHandles.lookup(),
                        "",
                        holderParamType(),
                        "",
                        1,
                        480211440), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(entry);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }
    private static MethodType holderParamType(){
        final Class<?>[] descriptor = new Class<?>[]{
                class_6880.class
        };
        return MethodType.methodType(
                Object.class,
                descriptor);
    }
    private static class_4081 settings14(){
        Linkage linked;
        if ((linked = Linkage.cells.get(26)) == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(
                        siteBootstrap(),
                        MethodHandles.lookup(),
                        "",
                        settingsType(),
                        "",
                        2,
                        -1362158368), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_4081) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }
    private static class_6880.class_6883 registerEntry15(class_2378 registry, class_2960 identifier, Object value){
        Linkage linked;
        if ((linked = Linkage.cells.get(27)) == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(
                        siteBootstrap(),
                        MethodHandles.lookup(),
                        "",
                        registerType(),
                        "",
                        0,
                        147767087), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (class_6880.class_6883) ((CallSite) linked.get()).getTarget().invokeExact(
                    registry,
                    identifier,
                    value);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }
    private static class_2378 registry16(){
        Linkage linked;
        if ((linked = Linkage.cells.get(28)) == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(
                        siteBootstrap(),
                        MethodHandles.lookup(),
                        "",
                        registryType(),
                        "",
                        2,
                        -2084028381), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (class_2378) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }
    private static class_2960 identifier17(String namespace, String path){
        Linkage linked;
        if ((linked = Linkage.cells.get(29)) == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(
                        siteBootstrap(),
                        MethodHandles.lookup(),
                        "",
                        identifierType(),
                        "",
                        0,
                        751996089), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(
                    namespace,
                    path);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    // Caches each lazily bootstrapped constant or call site, or the error raised while linking it.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(30);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arg) {
            try {
                Object value = bootstrap.invokeWithArguments(arg);
                if (!(value instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) value).getTarget().type().equals(arg[2])) throw new WrongMethodTypeException();
                return value;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arg) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) arg[2]).invoke(bootstrap.invokeWithArguments(arg));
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
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) error = new IllegalAccessError(exception.getMessage());
            if (exception instanceof NoSuchMethodException) error = new NoSuchMethodError(exception.getMessage());
            if (exception instanceof NoSuchFieldException) error = new NoSuchFieldError(exception.getMessage());
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
