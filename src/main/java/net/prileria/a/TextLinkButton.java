package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_5250;
import net.minecraft.class_5348;

final class TextLinkButton extends FlatButton {

    private final boolean styled;

    TextLinkButton(int x, int y, String label, boolean styled, class_4185.class_4241 action) {
        super(x, y, measure(ClientFont.font(), label(label, styled)), 10, label(label, styled), action);
        this.styled = styled;
        setActive(this, !styled);
    }

    static class_2561 label(String label, boolean styled) {
        return styled ? withColor(literal(label), accentColor()) : plain(label);
    }

    public void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        boolean focused = !styled && hasBadge(this);
        drawText(context, ClientFont.font(), getLabel(this), getX(this), getY(this) + 1, !styled && !focused ? -5592406 : -1, styled);
        if (focused) {
            fill(context, lineX(this), lineY(this) + 10, lineEndX(this) + getWidth(this), lineEndY(this) + 11, -1);
        }
    }

    private static int measure(class_327 renderer, class_5348 text) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", measureType(),
                        "",
                        1, -1605465467), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(renderer, text);
        } catch (Throwable thrown) {
            throw Linkage.sneak(thrown);
        }
    }

    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType measureType() {
        Class<?>[] parameters = {class_327.class, class_5348.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static void setActive(TextLinkButton widget, boolean active) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", setActiveType(),
                        "",
                        5, 593971386), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(widget, active);
        } catch (Throwable thrown) {
            throw Linkage.sneak(thrown);
        }
    }

    private static MethodType setActiveType() {
        Class<?>[] parameters = {TextLinkButton.class, boolean.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_5250 withColor(class_5250 text, class_124 color) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", withColorType(),
                        "",
                        1, -1361109691), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, color);
        } catch (Throwable thrown) {
            throw Linkage.sneak(thrown);
        }
    }

    private static MethodType withColorType() {
        Class<?>[] parameters = {class_5250.class, class_124.class};
        return MethodType.methodType(class_5250.class, parameters);
    }

    private static class_5250 literal(String label) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", literalType(),
                        "",
                        0, -1659688152), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(label);
        } catch (Throwable thrown) {
            throw Linkage.sneak(thrown);
        }
    }

    private static MethodType literalType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(class_5250.class, parameters);
    }

    private static class_124 accentColor() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", accentColorType(),
                        "",
                        2, -476436945), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.sneak(thrown);
        }
    }

    private static MethodType accentColorType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_124.class, parameters);
    }

    private static class_5250 plain(String label) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", literalType(),
                        "",
                        0, -1659688152), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(label);
        } catch (Throwable thrown) {
            throw Linkage.sneak(thrown);
        }
    }

    private static boolean hasBadge(TextLinkButton widget) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", hasBadgeType(),
                        "",
                        1, -1346239801), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(widget);
        } catch (Throwable thrown) {
            throw Linkage.sneak(thrown);
        }
    }

    private static MethodType hasBadgeType() {
        Class<?>[] parameters = {TextLinkButton.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static int drawText(class_332 context, class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", drawTextType(),
                        "",
                        1, -1312282500), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(context, renderer, text, x, y, color, shadow);
        } catch (Throwable thrown) {
            throw Linkage.sneak(thrown);
        }
    }

    private static MethodType drawTextType() {
        Class<?>[] parameters = {class_332.class, class_327.class, class_2561.class, int.class, int.class, int.class, boolean.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static class_2561 getLabel(TextLinkButton widget) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", getLabelType(),
                        "",
                        1, 2043359501), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_2561) ((CallSite) linked.get()).getTarget().invokeExact(widget);
        } catch (Throwable thrown) {
            throw Linkage.sneak(thrown);
        }
    }

    private static MethodType getLabelType() {
        Class<?>[] parameters = {TextLinkButton.class};
        return MethodType.methodType(class_2561.class, parameters);
    }

    private static int getX(TextLinkButton widget) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(),
                        "",
                        1, 1556560949), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(widget);
        } catch (Throwable thrown) {
            throw Linkage.sneak(thrown);
        }
    }

    private static MethodType intGetterType() {
        Class<?>[] parameters = {TextLinkButton.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static int getY(TextLinkButton widget) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(),
                        "",
                        1, 1733516786), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(widget);
        } catch (Throwable thrown) {
            throw Linkage.sneak(thrown);
        }
    }

    private static void fill(class_332 context, int x1, int y1, int x2, int y2, int color) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", fillType(),
                        "",
                        1, 2129305858), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(context, x1, y1, x2, y2, color);
        } catch (Throwable thrown) {
            throw Linkage.sneak(thrown);
        }
    }

    private static MethodType fillType() {
        Class<?>[] parameters = {class_332.class, int.class, int.class, int.class, int.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static int lineX(TextLinkButton widget) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(),
                        "",
                        1, 1556560949), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(widget);
        } catch (Throwable thrown) {
            throw Linkage.sneak(thrown);
        }
    }

    private static int lineY(TextLinkButton widget) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(),
                        "",
                        1, 1733516786), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(widget);
        } catch (Throwable thrown) {
            throw Linkage.sneak(thrown);
        }
    }

    private static int lineEndX(TextLinkButton widget) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(),
                        "",
                        1, 1556560949), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(widget);
        } catch (Throwable thrown) {
            throw Linkage.sneak(thrown);
        }
    }

    private static int getWidth(TextLinkButton widget) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(),
                        "",
                        1, -1087451265), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(widget);
        } catch (Throwable thrown) {
            throw Linkage.sneak(thrown);
        }
    }

    private static int lineEndY(TextLinkButton widget) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(),
                        "",
                        1, 1733516786), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(widget);
        } catch (Throwable thrown) {
            throw Linkage.sneak(thrown);
        }
    }

    // Caches each linked call site, or the error from linking it, once per cell.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(18);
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

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException sneak(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
