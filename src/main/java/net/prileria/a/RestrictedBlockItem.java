package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5250;

/**
 * Item de bloque. En servidor, si el jugador no pasa la comprobación, muestra un mensaje
 * en la barra de acción en lugar de colocar el bloque.
 */
final class RestrictedBlockItem extends class_1747 {
    RestrictedBlockItem() {
        super(DisplayBlocks.BLOCK, new class_1792.class_1793());
    }

    @Override
    public class_1269 method_7712(class_1750 ant) {
        class_1657 jugador = getPlayer(ant);
        if (jugador instanceof class_3222 jugadorServidor && !RuletaPermissions.abstract__2(jugadorServidor)) {
            sendMessage(jugadorServidor, formatted(literal(message()), color()), true);
            closeScreen(currentScreen(jugadorServidor));
            return success();
        }
        return super.method_7712(ant);
    }

    public void method_7851(class_1799 stack, class_1792.class_9635 tooltipContext, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(formatted2(literal2(firstLine()), color2()));
        tooltip.add(formatted3(literal3(secondLine()), color3()));
        tooltip.add(formatted4(literal4(thirdLine()), color4()));
        tooltip.add(formatted5(literal5(fourthLine()), color5()));
    }

    /**
     * Caché de los enlaces dinámicos resueltos mediante los bootstraps de iioii.
     */
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(27);

        final Object value;

        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;

            this.error = error;
        }

        static Linkage keep(int id, Object value, LinkageError error) {
            cells.compareAndSet(id, null, new Linkage(value, error));

            return cells.get(id);
        }

        Object get() {
            if (error != null) {
                throw this.error;

            }

            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object value = bootstrap.invokeWithArguments(arguments);

                if (!(value instanceof CallSite)) {
                    throw new ClassCastException();

                }
                if (!((CallSite) value).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();

                }

                return value;
            } catch (Error throwable) {
                throw throwable;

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
            } catch (Error throwable) {
                throw throwable;

            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);

            }
        }

        static LinkageError failure(ReflectiveOperationException throwable) {
            if (throwable.getCause() instanceof LinkageError) {
                return (LinkageError) throwable.getCause();

            }

            LinkageError failure = new IncompatibleClassChangeError(throwable.getMessage());

            if (throwable instanceof IllegalAccessException) {
                failure = new IllegalAccessError(throwable.getMessage());

            }
            if (throwable instanceof NoSuchMethodException) {
                failure = new NoSuchMethodError(throwable.getMessage());

            }
            if (throwable instanceof NoSuchFieldException) {
                failure = new NoSuchFieldError(throwable.getMessage());

            }

            failure.initCause(throwable.getCause() == null ? throwable : throwable.getCause());

            return failure;
        }

        static <T extends Throwable> RuntimeException pass(Throwable e) throws T {
            throw (T) e;

        }
    }

    private static void sendMessage(class_3222 player, class_2561 text, boolean overlay) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "", sendMessageType(), "", 1, 1003204338), null);

            } catch (LinkageError failure) {
                linked = Linkage.keep(2, null, failure);

            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(player, text, overlay);

        } catch (Throwable failure) {
            throw Linkage.pass(failure);

        }
    }

    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);

            } catch (ReflectiveOperationException failure) {
                linked = Linkage.keep(1, null, Linkage.failure(failure));

            } catch (LinkageError failure) {
                linked = Linkage.keep(1, null, failure);

            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class});
    }

    private static MethodType sendMessageType() {
        return MethodType.methodType(void.class, new Class<?>[]{class_3222.class, class_2561.class, boolean.class});
    }

    private static String message() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1429931223), null);

            } catch (LinkageError failure) {
                linked = Linkage.keep(5, null, failure);

            }
        }
        return (String) linked.get();
    }

    private static void closeScreen(class_1703 screen) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "", closeScreenType(), "", 1, -988125161), null);

            } catch (LinkageError failure) {
                linked = Linkage.keep(8, null, failure);

            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(screen);

        } catch (Throwable failure) {
            throw Linkage.pass(failure);

        }
    }

    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);

            } catch (ReflectiveOperationException failure) {
                linked = Linkage.keep(6, null, Linkage.failure(failure));

            } catch (LinkageError failure) {
                linked = Linkage.keep(6, null, failure);

            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType closeScreenType() {
        return MethodType.methodType(void.class, new Class<?>[]{class_1703.class});
    }

    private static MethodType constantType() {
        return MethodType.methodType(String.class, new Class<?>[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class});
    }

    private static class_1657 getPlayer(class_1750 ant) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "", getPlayerType(), "", 1, -857903038), null);

            } catch (LinkageError failure) {
                linked = Linkage.keep(0, null, failure);

            }
        }
        try {
            return (class_1657) ((CallSite) linked.get()).getTarget().invokeExact(ant);

        } catch (Throwable failure) {
            throw Linkage.pass(failure);

        }
    }

    private static MethodType getPlayerType() {
        return MethodType.methodType(class_1657.class, new Class<?>[]{class_1750.class});
    }

    private static class_1703 currentScreen(class_3222 jugadorServidor) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "", currentScreenType(), "", 3, -437216988), null);

            } catch (LinkageError failure) {
                linked = Linkage.keep(9, null, failure);

            }
        }
        try {
            return (class_1703) ((CallSite) linked.get()).getTarget().invokeExact(jugadorServidor);

        } catch (Throwable failure) {
            throw Linkage.pass(failure);

        }
    }

    private static MethodType currentScreenType() {
        return MethodType.methodType(class_1703.class, new Class<?>[]{class_3222.class});
    }

    private static class_5250 formatted(class_5250 mutable, class_124 formatting) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "", formattedType(), "", 1, 2143961120), null);

            } catch (LinkageError failure) {
                linked = Linkage.keep(3, null, failure);

            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(mutable, formatting);

        } catch (Throwable failure) {
            throw Linkage.pass(failure);

        }
    }

    private static class_5250 formatted2(class_5250 mutable, class_124 formatting) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "", formattedType(), "", 1, 2143961120), null);

            } catch (LinkageError failure) {
                linked = Linkage.keep(11, null, failure);

            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(mutable, formatting);

        } catch (Throwable failure) {
            throw Linkage.pass(failure);

        }
    }

    private static class_1269 success() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "", successType(), "", 2, 1546559023), null);

            } catch (LinkageError failure) {
                linked = Linkage.keep(10, null, failure);

            }
        }
        try {
            return (class_1269) ((CallSite) linked.get()).getTarget().invokeExact();

        } catch (Throwable failure) {
            throw Linkage.pass(failure);

        }
    }

    private static MethodType successType() {
        return MethodType.methodType(class_1269.class, new Class<?>[]{});
    }

    private static class_5250 formatted3(class_5250 mutable, class_124 formatting) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrap(), MethodHandles.lookup(), "", formattedType(), "", 1, 2143961120), null);

            } catch (LinkageError failure) {
                linked = Linkage.keep(15, null, failure);

            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(mutable, formatting);

        } catch (Throwable failure) {
            throw Linkage.pass(failure);

        }
    }

    private static class_5250 formatted4(class_5250 mutable, class_124 formatting) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrap(), MethodHandles.lookup(), "", formattedType(), "", 1, 2143961120), null);

            } catch (LinkageError failure) {
                linked = Linkage.keep(19, null, failure);

            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(mutable, formatting);

        } catch (Throwable failure) {
            throw Linkage.pass(failure);

        }
    }

    private static class_5250 formatted5(class_5250 mutable, class_124 formatting) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrap(), MethodHandles.lookup(), "", formattedType(), "", 1, 2143961120), null);

            } catch (LinkageError failure) {
                linked = Linkage.keep(23, null, failure);

            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(mutable, formatting);

        } catch (Throwable failure) {
            throw Linkage.pass(failure);

        }
    }

    private static MethodType formattedType() {
        return MethodType.methodType(class_5250.class, new Class<?>[]{class_5250.class, class_124.class});
    }

    private static class_5250 literal(String value) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "", literalType(), "", 0, 866581064), null);

            } catch (LinkageError failure) {
                linked = Linkage.keep(4, null, failure);

            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);

        } catch (Throwable failure) {
            throw Linkage.pass(failure);

        }
    }

    private static class_5250 literal2(String value) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "", literalType(), "", 0, 866581064), null);

            } catch (LinkageError failure) {
                linked = Linkage.keep(12, null, failure);

            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);

        } catch (Throwable failure) {
            throw Linkage.pass(failure);

        }
    }

    private static class_5250 literal3(String value) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrap(), MethodHandles.lookup(), "", literalType(), "", 0, 866581064), null);

            } catch (LinkageError failure) {
                linked = Linkage.keep(16, null, failure);

            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);

        } catch (Throwable failure) {
            throw Linkage.pass(failure);

        }
    }

    private static class_5250 literal4(String value) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrap(), MethodHandles.lookup(), "", literalType(), "", 0, 866581064), null);

            } catch (LinkageError failure) {
                linked = Linkage.keep(20, null, failure);

            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);

        } catch (Throwable failure) {
            throw Linkage.pass(failure);

        }
    }

    private static class_5250 literal5(String value) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrap(), MethodHandles.lookup(), "", literalType(), "", 0, 866581064), null);

            } catch (LinkageError failure) {
                linked = Linkage.keep(24, null, failure);

            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);

        } catch (Throwable failure) {
            throw Linkage.pass(failure);

        }
    }

    private static MethodType literalType() {
        return MethodType.methodType(class_5250.class, new Class<?>[]{String.class});
    }

    private static class_124 color() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "", colorType(), "", 2, 1844338186), null);

            } catch (LinkageError failure) {
                linked = Linkage.keep(7, null, failure);

            }
        }
        try {
            return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();

        } catch (Throwable failure) {
            throw Linkage.pass(failure);

        }
    }

    private static class_124 color2() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrap(), MethodHandles.lookup(), "", colorType(), "", 2, 705245926), null);

            } catch (LinkageError failure) {
                linked = Linkage.keep(14, null, failure);

            }
        }
        try {
            return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();

        } catch (Throwable failure) {
            throw Linkage.pass(failure);

        }
    }

    private static class_124 color3() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrap(), MethodHandles.lookup(), "", colorType(), "", 2, 705245926), null);

            } catch (LinkageError failure) {
                linked = Linkage.keep(18, null, failure);

            }
        }
        try {
            return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();

        } catch (Throwable failure) {
            throw Linkage.pass(failure);

        }
    }

    private static class_124 color4() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrap(), MethodHandles.lookup(), "", colorType(), "", 2, 705245926), null);

            } catch (LinkageError failure) {
                linked = Linkage.keep(22, null, failure);

            }
        }
        try {
            return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();

        } catch (Throwable failure) {
            throw Linkage.pass(failure);

        }
    }

    private static class_124 color5() {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(bootstrap(), MethodHandles.lookup(), "", colorType(), "", 2, 705245926), null);

            } catch (LinkageError failure) {
                linked = Linkage.keep(26, null, failure);

            }
        }
        try {
            return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();

        } catch (Throwable failure) {
            throw Linkage.pass(failure);

        }
    }

    private static MethodType colorType() {
        return MethodType.methodType(class_124.class, new Class<?>[]{});
    }

    private static String firstLine() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1200240932), null);

            } catch (LinkageError failure) {
                linked = Linkage.keep(13, null, failure);

            }
        }
        return (String) linked.get();
    }

    private static String secondLine() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 2065090509), null);

            } catch (LinkageError failure) {
                linked = Linkage.keep(17, null, failure);

            }
        }
        return (String) linked.get();
    }

    private static String thirdLine() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -464561765), null);

            } catch (LinkageError failure) {
                linked = Linkage.keep(21, null, failure);

            }
        }
        return (String) linked.get();
    }

    private static String fourthLine() {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1906733094), null);

            } catch (LinkageError failure) {
                linked = Linkage.keep(25, null, failure);

            }
        }
        return (String) linked.get();
    }
}
