package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_5250;
import net.minecraft.class_8666;

public final class TintedButton extends class_4185 {
    private static final class_8666 SPRITES = new class_8666(
            toIdentifier(enabledName()),
            toDisabledIdentifier(disabledName()),
            toFocusedIdentifier(focusedName()));
    private final int tint;

    public TintedButton(int x, int y, int width, int height, String key, int tint, class_4185.class_4241 onPress) {
        super(x, y, width, height, toText(key), onPress, createNarration());
        this.tint = tint;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        float r = 1.0F;
        float g = 1.0F;
        float b = 1.0F;
        if (this.tint != 0 && hasTint(this)) {
            r = 0.42F + 0.58F * (((this.tint >> 16) & 0xFF) / 255.0F);
            g = 0.42F + 0.58F * (((this.tint >> 8) & 0xFF) / 255.0F);
            b = 0.42F + 0.58F * ((this.tint & 0xFF) / 255.0F);
        }
        setColor(context, r, g, b, getAlpha(this));
        enableBlend();
        disableBlend();
        blitSprite(context, pickSprite(SPRITES, isEnabled(this), isFocused(this)), getX(this), getY(this),
                getWidth(this), getHeight(this));
        resetColor(context, 1.0F, 1.0F, 1.0F, 1.0F);
        drawText(this, context, getFont(getMinecraft()),
                (isActive(this) ? 0xFFFFFF : 0xA0A0A0) | toArgb(getAlphaAnim(this) * 255.0F) << 24);
    }

    private static class_2960 toIdentifier(String string) {
        Link link = Link.cells.get(0);
        if (link == null) {
            try {
                link = Link.store(0, Link.callSite(bootstrap(), MethodHandles.lookup(), "", identifierType(),  "", 0, 904194526), null);
            } catch (LinkageError currentError) {
                link = Link.store(0, null, currentError);
            }
        }
        try {
            return (class_2960) ((CallSite) link.get()).getTarget().invokeExact(string);
        } catch (Throwable thrown) {
            throw Link.rethrow(thrown);
        }
    }

    private static MethodHandle bootstrap() {
        Link link = Link.cells.get(1);
        if (link == null) {
            try {
                link = Link.store(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException currentError) {
                link = Link.store(1, null, Link.toError(currentError));
            } catch (LinkageError linkError) {
                link = Link.store(1, null, linkError);
            }
        }
        return (MethodHandle) link.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] $ = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, $);
    }

    private static MethodType identifierType() {
        Class<?>[] $ = {String.class};
        return MethodType.methodType(class_2960.class, $);
    }

    private static String enabledName() {
        Link link = Link.cells.get(2);
        if (link == null) {
            try {
                link = Link.store(2, Link.constantValue(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1155815981), null);
            } catch (LinkageError currentError) {
                link = Link.store(2, null, currentError);
            }
        }
        return (String) link.get();
    }

    private static MethodHandle constantBootstrap() {
        Link link = Link.cells.get(3);
        if (link == null) {
            try {
                link = Link.store(3, MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);
            } catch (ReflectiveOperationException currentError) {
                link = Link.store(3, null, Link.toError(currentError));
            } catch (LinkageError linkError) {
                link = Link.store(3, null, linkError);
            }
        }
        return (MethodHandle) link.get();
    }

    private static MethodType constantType() {
        Class<?>[] $ = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, $);
    }

    private static class_2960 toDisabledIdentifier(String string) {
        Link link = Link.cells.get(4);
        if (link == null) {
            try {
                link = Link.store(4, Link.callSite(bootstrap(), MethodHandles.lookup(), "", identifierType(),  "", 0, 904194526), null);
            } catch (LinkageError currentError) {
                link = Link.store(4, null, currentError);
            }
        }
        try {
            return (class_2960) ((CallSite) link.get()).getTarget().invokeExact(string);
        } catch (Throwable thrown) {
            throw Link.rethrow(thrown);
        }
    }

    private static String disabledName() {
        Link link = Link.cells.get(5);
        if (link == null) {
            try {
                link = Link.store(5, Link.constantValue(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 85135926), null);
            } catch (LinkageError currentError) {
                link = Link.store(5, null, currentError);
            }
        }
        return (String) link.get();
    }

    private static class_2960 toFocusedIdentifier(String string) {
        Link link = Link.cells.get(6);
        if (link == null) {
            try {
                link = Link.store(6, Link.callSite(bootstrap(), MethodHandles.lookup(), "", identifierType(),  "", 0, 904194526), null);
            } catch (LinkageError currentError) {
                link = Link.store(6, null, currentError);
            }
        }
        try {
            return (class_2960) ((CallSite) link.get()).getTarget().invokeExact(string);
        } catch (Throwable thrown) {
            throw Link.rethrow(thrown);
        }
    }

    private static String focusedName() {
        Link link = Link.cells.get(7);
        if (link == null) {
            try {
                link = Link.store(7, Link.constantValue(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -2008201068), null);
            } catch (LinkageError currentError) {
                link = Link.store(7, null, currentError);
            }
        }
        return (String) link.get();
    }

    private static class_5250 toText(String string) {
        Link link = Link.cells.get(8);
        if (link == null) {
            try {
                link = Link.store(8, Link.callSite(bootstrap(), MethodHandles.lookup(), "", textType(),  "", 0, 1954798919), null);
            } catch (LinkageError currentError) {
                link = Link.store(8, null, currentError);
            }
        }
        try {
            return (class_5250) ((CallSite) link.get()).getTarget().invokeExact(string);
        } catch (Throwable thrown) {
            throw Link.rethrow(thrown);
        }
    }

    private static MethodType textType() {
        Class<?>[] $ = {String.class};
        return MethodType.methodType(class_5250.class, $);
    }

    private static class_4185.class_7841 createNarration() {
        Link link = Link.cells.get(9);
        if (link == null) {
            try {
                link = Link.store(9, Link.callSite(bootstrap(), MethodHandles.lookup(), "", narrationType(), "", 2, 1236070677), null);
            } catch (LinkageError currentError) {
                link = Link.store(9, null, currentError);
            }
        }
        try {
            return (class_4185.class_7841) ((CallSite) link.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Link.rethrow(thrown);
        }
    }

    private static MethodType narrationType() {
        Class<?>[] $ = {};
        return MethodType.methodType(class_4185.class_7841.class, $);
    }

    private static boolean hasTint(TintedButton button) {
        Link link = Link.cells.get(10);
        if (link == null) {
            try {
                link = Link.store(10, Link.callSite(bootstrap(), MethodHandles.lookup(), "", booleanType(),  "", 3, 431388585), null);
            } catch (LinkageError currentError) {
                link = Link.store(10, null, currentError);
            }
        }
        try {
            return (boolean) ((CallSite) link.get()).getTarget().invokeExact(button);
        } catch (Throwable thrown) {
            throw Link.rethrow(thrown);
        }
    }

    private static MethodType booleanType() {
        Class<?>[] $ = {TintedButton.class};
        return MethodType.methodType(boolean.class, $);
    }

    private static void setColor(class_332 context, float red, float green, float blue, float alpha) {
        Link link = Link.cells.get(11);
        if (link == null) {
            try {
                link = Link.store(11, Link.callSite(bootstrap(), MethodHandles.lookup(), "", blitColorType(),  "", 1, -343281671), null);
            } catch (LinkageError currentError) {
                link = Link.store(11, null, currentError);
            }
        }
        try {
            ((CallSite) link.get()).getTarget().invokeExact(context, red, green, blue, alpha);
        } catch (Throwable thrown) {
            throw Link.rethrow(thrown);
        }
    }

    private static MethodType blitColorType() {
        Class<?>[] $ = {class_332.class, float.class, float.class, float.class, float.class};
        return MethodType.methodType(void.class, $);
    }

    private static float getAlpha(TintedButton button) {
        Link link = Link.cells.get(12);
        if (link == null) {
            try {
                link = Link.store(12, Link.callSite(bootstrap(), MethodHandles.lookup(), "", floatType(),  "", 3, 166932455), null);
            } catch (LinkageError currentError) {
                link = Link.store(12, null, currentError);
            }
        }
        try {
            return (float) ((CallSite) link.get()).getTarget().invokeExact(button);
        } catch (Throwable thrown) {
            throw Link.rethrow(thrown);
        }
    }

    private static MethodType floatType() {
        Class<?>[] $ = {TintedButton.class};
        return MethodType.methodType(float.class, $);
    }

    private static void enableBlend() {
        Link link = Link.cells.get(13);
        if (link == null) {
            try {
                link = Link.store(13, Link.callSite(bootstrap(), MethodHandles.lookup(), "", voidType(),  "", 0, 385147313), null);
            } catch (LinkageError currentError) {
                link = Link.store(13, null, currentError);
            }
        }
        try {
            ((CallSite) link.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Link.rethrow(thrown);
        }
    }

    private static MethodType voidType() {
        Class<?>[] $ = {};
        return MethodType.methodType(void.class, $);
    }

    private static void disableBlend() {
        Link link = Link.cells.get(14);
        if (link == null) {
            try {
                link = Link.store(14, Link.callSite(bootstrap(), MethodHandles.lookup(), "", voidType(),  "", 0, -1217340851), null);
            } catch (LinkageError currentError) {
                link = Link.store(14, null, currentError);
            }
        }
        try {
            ((CallSite) link.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Link.rethrow(thrown);
        }
    }

    private static void blitSprite(class_332 context, class_2960 sprite, int x, int y, int width, int height) {
        Link link = Link.cells.get(15);
        if (link == null) {
            try {
                link = Link.store(15, Link.callSite(bootstrap(), MethodHandles.lookup(), "", blitSpriteType(),  "", 1, 104891787), null);
            } catch (LinkageError currentError) {
                link = Link.store(15, null, currentError);
            }
        }
        try {
            ((CallSite) link.get()).getTarget().invokeExact(context, sprite, x, y, width, height);
        } catch (Throwable thrown) {
            throw Link.rethrow(thrown);
        }
    }

    private static MethodType blitSpriteType() {
        Class<?>[] $ = {class_332.class, class_2960.class, int.class, int.class, int.class, int.class};
        return MethodType.methodType(void.class, $);
    }

    private static class_2960 pickSprite(class_8666 sprites, boolean enabled, boolean focused) {
        Link link = Link.cells.get(16);
        if (link == null) {
            try {
                link = Link.store(16, Link.callSite(bootstrap(), MethodHandles.lookup(), "", pickSpriteType(),  "", 1, 582153708), null);
            } catch (LinkageError currentError) {
                link = Link.store(16, null, currentError);
            }
        }
        try {
            return (class_2960) ((CallSite) link.get()).getTarget().invokeExact(sprites, enabled, focused);
        } catch (Throwable thrown) {
            throw Link.rethrow(thrown);
        }
    }

    private static MethodType pickSpriteType() {
        Class<?>[] $ = {class_8666.class, boolean.class, boolean.class};
        return MethodType.methodType(class_2960.class, $);
    }

    private static boolean isEnabled(TintedButton button) {
        Link link = Link.cells.get(17);
        if (link == null) {
            try {
                link = Link.store(17, Link.callSite(bootstrap(), MethodHandles.lookup(), "", booleanType(),  "", 3, 431388585), null);
            } catch (LinkageError currentError) {
                link = Link.store(17, null, currentError);
            }
        }
        try {
            return (boolean) ((CallSite) link.get()).getTarget().invokeExact(button);
        } catch (Throwable thrown) {
            throw Link.rethrow(thrown);
        }
    }

    private static boolean isFocused(TintedButton button) {
        Link link = Link.cells.get(18);
        if (link == null) {
            try {
                link = Link.store(18, Link.callSite(bootstrap(), MethodHandles.lookup(), "", booleanType(),  "", 1, -171952577), null);
            } catch (LinkageError currentError) {
                link = Link.store(18, null, currentError);
            }
        }
        try {
            return (boolean) ((CallSite) link.get()).getTarget().invokeExact(button);
        } catch (Throwable thrown) {
            throw Link.rethrow(thrown);
        }
    }

    private static int getX(TintedButton button) {
        Link link = Link.cells.get(19);
        if (link == null) {
            try {
                link = Link.store(19, Link.callSite(bootstrap(), MethodHandles.lookup(), "", intObjType(),  "", 1, -1011276265), null);
            } catch (LinkageError currentError) {
                link = Link.store(19, null, currentError);
            }
        }
        try {
            return (int) ((CallSite) link.get()).getTarget().invokeExact(button);
        } catch (Throwable thrown) {
            throw Link.rethrow(thrown);
        }
    }

    private static MethodType intObjType() {
        Class<?>[] $ = {TintedButton.class};
        return MethodType.methodType(int.class, $);
    }

    private static int getY(TintedButton button) {
        Link link = Link.cells.get(20);
        if (link == null) {
            try {
                link = Link.store(20, Link.callSite(bootstrap(), MethodHandles.lookup(), "", intObjType(),  "", 1, -1163247779), null);
            } catch (LinkageError currentError) {
                link = Link.store(20, null, currentError);
            }
        }
        try {
            return (int) ((CallSite) link.get()).getTarget().invokeExact(button);
        } catch (Throwable thrown) {
            throw Link.rethrow(thrown);
        }
    }

    private static int getWidth(TintedButton button) {
        Link link = Link.cells.get(21);
        if (link == null) {
            try {
                link = Link.store(21, Link.callSite(bootstrap(), MethodHandles.lookup(), "", intObjType(),  "", 1, 687330078), null);
            } catch (LinkageError currentError) {
                link = Link.store(21, null, currentError);
            }
        }
        try {
            return (int) ((CallSite) link.get()).getTarget().invokeExact(button);
        } catch (Throwable thrown) {
            throw Link.rethrow(thrown);
        }
    }

    private static int getHeight(TintedButton button) {
        Link link = Link.cells.get(22);
        if (link == null) {
            try {
                link = Link.store(22, Link.callSite(bootstrap(), MethodHandles.lookup(), "", intObjType(),  "", 1, 779071840), null);
            } catch (LinkageError currentError) {
                link = Link.store(22, null, currentError);
            }
        }
        try {
            return (int) ((CallSite) link.get()).getTarget().invokeExact(button);
        } catch (Throwable thrown) {
            throw Link.rethrow(thrown);
        }
    }

    private static void resetColor(class_332 context, float red, float green, float blue, float alpha) {
        Link link = Link.cells.get(23);
        if (link == null) {
            try {
                link = Link.store(23, Link.callSite(bootstrap(), MethodHandles.lookup(), "", blitColorType(),  "", 1, -343281671), null);
            } catch (LinkageError currentError) {
                link = Link.store(23, null, currentError);
            }
        }
        try {
            ((CallSite) link.get()).getTarget().invokeExact(context, red, green, blue, alpha);
        } catch (Throwable thrown) {
            throw Link.rethrow(thrown);
        }
    }

    private static void drawText(TintedButton button, class_332 context, class_327 font, int color) {
        Link link = Link.cells.get(24);
        if (link == null) {
            try {
                link = Link.store(24, Link.callSite(bootstrap(), MethodHandles.lookup(), "", drawTextType(),  "", 1, -247929736), null);
            } catch (LinkageError currentError) {
                link = Link.store(24, null, currentError);
            }
        }
        try {
            ((CallSite) link.get()).getTarget().invokeExact(button, context, font, color);
        } catch (Throwable thrown) {
            throw Link.rethrow(thrown);
        }
    }

    private static MethodType drawTextType() {
        Class<?>[] $ = {TintedButton.class, class_332.class, class_327.class, int.class};
        return MethodType.methodType(void.class, $);
    }

    private static class_327 getFont(class_310 minecraft) {
        Link link = Link.cells.get(25);
        if (link == null) {
            try {
                link = Link.store(25, Link.callSite(bootstrap(), MethodHandles.lookup(), "", fontType(),  "", 3, -1485311981), null);
            } catch (LinkageError currentError) {
                link = Link.store(25, null, currentError);
            }
        }
        try {
            return (class_327) ((CallSite) link.get()).getTarget().invokeExact(minecraft);
        } catch (Throwable thrown) {
            throw Link.rethrow(thrown);
        }
    }

    private static MethodType fontType() {
        Class<?>[] $ = {class_310.class};
        return MethodType.methodType(class_327.class, $);
    }

    private static class_310 getMinecraft() {
        Link link = Link.cells.get(26);
        if (link == null) {
            try {
                link = Link.store(26, Link.callSite(bootstrap(), MethodHandles.lookup(), "", minecraftType(),  "", 0, -1005823381), null);
            } catch (LinkageError currentError) {
                link = Link.store(26, null, currentError);
            }
        }
        try {
            return (class_310) ((CallSite) link.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Link.rethrow(thrown);
        }
    }

    private static MethodType minecraftType() {
        Class<?>[] $ = {};
        return MethodType.methodType(class_310.class, $);
    }

    private static boolean isActive(TintedButton button) {
        Link link = Link.cells.get(27);
        if (link == null) {
            try {
                link = Link.store(27, Link.callSite(bootstrap(), MethodHandles.lookup(), "", booleanType(),  "", 3, 431388585), null);
            } catch (LinkageError currentError) {
                link = Link.store(27, null, currentError);
            }
        }
        try {
            return (boolean) ((CallSite) link.get()).getTarget().invokeExact(button);
        } catch (Throwable thrown) {
            throw Link.rethrow(thrown);
        }
    }

    private static int toArgb(float alpha) {
        Link link = Link.cells.get(28);
        if (link == null) {
            try {
                link = Link.store(28, Link.callSite(bootstrap(), MethodHandles.lookup(), "", argbType(),  "", 0, -182584468), null);
            } catch (LinkageError currentError) {
                link = Link.store(28, null, currentError);
            }
        }
        try {
            return (int) ((CallSite) link.get()).getTarget().invokeExact(alpha);
        } catch (Throwable thrown) {
            throw Link.rethrow(thrown);
        }
    }

    private static MethodType argbType() {
        Class<?>[] $ = {float.class};
        return MethodType.methodType(int.class, $);
    }

    private static float getAlphaAnim(TintedButton button) {
        Link link = Link.cells.get(29);
        if (link == null) {
            try {
                link = Link.store(29, Link.callSite(bootstrap(), MethodHandles.lookup(), "", floatType(),  "", 3, 166932455), null);
            } catch (LinkageError currentError) {
                link = Link.store(29, null, currentError);
            }
        }
        try {
            return (float) ((CallSite) link.get()).getTarget().invokeExact(button);
        } catch (Throwable thrown) {
            throw Link.rethrow(thrown);
        }
    }

    // Lazily linked call sites and constants, one cached result or error per cell.
    private static final class Link {
        static final AtomicReferenceArray<Link> cells = new AtomicReferenceArray<>(30);
        final Object value;
        final LinkageError error;

        Link(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Link store(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Link(value, error));
            return Link.cells.get(index);
        }

        Object get() {
            if (error != null) {
                throw error;
            } else {
                return value;
            }
        }

        static Object callSite(MethodHandle bootstrap, Object... args) {
            try {
                Object callSite = bootstrap.invokeWithArguments(args);
                if (!(callSite instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) callSite).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return callSite;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
               throw new BootstrapMethodError(t);
            }
        }

        static Object constantValue(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError toError(ReflectiveOperationException linkageCause) {
            if (linkageCause.getCause() instanceof LinkageError) {
                return (LinkageError) linkageCause.getCause();
            } else {
                LinkageError linkageError = new IncompatibleClassChangeError(linkageCause.getMessage());
                if (linkageCause instanceof IllegalAccessException) {
                    linkageError = new IllegalAccessError(linkageCause.getMessage());
                }
                if (linkageCause instanceof NoSuchMethodException) {
                    linkageError = new NoSuchMethodError(linkageCause.getMessage());
                }
                if (linkageCause instanceof NoSuchFieldException) {
                    linkageError = new NoSuchFieldError(linkageCause.getMessage());
                }
                linkageError.initCause(linkageCause.getCause() == null ? linkageCause : linkageCause.getCause());
                return linkageError;
            }
        }

        static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
