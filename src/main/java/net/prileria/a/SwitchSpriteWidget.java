/*
 * A clickable sprite button that cross-fades from an off picture to an on picture as it gains
 * hover or focus, and runs a callback when pressed. The constructor sizes the sprite from the off
 * picture's proportions around a given center, then pads out the clickable box. Each frame, the
 * render method eases a hover value and draws both pictures with complementary alpha. Position,
 * size, hover, focus, alpha, narration and the clock are all reached through private static
 * helpers. Each helper links a call site on first use, keeps it (or the link error) in a shared
 * twelve-slot table, and invokes it with invokeExact afterwards.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4264;
import net.minecraft.class_6382;

/**
 * The press callback and both pictures are fixed at construction; only the hover animation state
 * changes after that.
 */
final class SwitchSpriteWidget extends class_4264 {
    private final Picture offSprite;
    private final Picture onSprite;
    /**
     * left, top, right and bottom are the sprite's exact float bounds, where both pictures are
     * drawn; the widget's integer box set in the constructor is larger.
     */
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;
    private final Runnable onPress;
    /**
     * Runs from 0 (off picture only) to 1 (on picture only) and drives the cross-fade.
     */
    private float hoverProgress;
    /**
     * Zero means no frame has been drawn yet, so the first frame gets no animation step.
     */
    private long lastFrameTime;

    SwitchSpriteWidget(
            float centerX,
            float centerY,
            float height,
            Picture offSprite,
            Picture onSprite,
            class_2561 message,
            Runnable onPress
    ) {
        super(0, 0, 1, 1, message);
        this.offSprite = offSprite;
        this.onSprite = onSprite;
        this.onPress = onPress;

        // Keeps the off picture's proportions at the requested height. For example, height 20 with
        // abstract__4 64 and assert__2 32 gives width 40.
        float width = height * offSprite.abstract__4 / offSprite.assert__2;
        this.left = centerX - width / 2.0f;
        this.top = centerY - height / 2.0f;
        this.right = left + width;
        this.bottom = top + height;
        // Padding is a third of the height but never under 2 pixels. With centerX 100, centerY 50
        // and the 40 by 20 sprite above, padding is 6.667, so x = floor(73.33) = 73, y =
        // floor(33.33) = 33, width = ceil(126.67) - 73 = 54 and height = ceil(66.67) - 33 = 34.
        float padding = Math.max(2.0f, height / 3.0f);
        setX(this, (int) Math.floor(left - padding));
        setY(this, (int) Math.floor(top - padding));
        // Width and height are measured from the x and y just stored, so setX and setY must run
        // first; flooring the start and ceiling the end keeps the whole padded area inside the
        // box.
        setWidth(this, (int) Math.ceil(right + padding) - getX(this));
        setHeight(this, (int) Math.ceil(bottom + padding) - getY(this));
    }

    @Override
    public void method_25306() {
        onPress.run();
    }

    @Override
    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float delta) {
        // Frame time is measured with this widget's own clock rather than the render delta
        // argument, and capped at 0.1 s so a long pause cannot jump the animation.
        long now = nowMillis();
        float frameDelta = lastFrameTime == 0L ? 0.0f : Math.min(0.1f, (now - lastFrameTime) / 1000.0f);
        lastFrameTime = now;
        float target = isHovered(this) || isFocused(this) ? 1.0f : 0.0f;
        // Moves a fraction of the remaining distance each frame, reaching the target outright once
        // frameDelta is at least 1/16 s. At 0.05 s per frame, going from 0 toward 1 gives 0.8,
        // then 0.96, then 0.992.
        hoverProgress += (target - hoverProgress) * Math.min(1.0f, frameDelta * 16.0f);
        // Snaps the last small step so the fade actually finishes: 0.992 is within 0.01 of 1 and
        // becomes exactly 1.
        if (Math.abs(target - hoverProgress) < 0.01f) {
            hoverProgress = target;
        }

        // The widget's overall alpha (0 to 1) is shared between the two pictures. With base 255
        // and hoverProgress 0.25, the off picture gets round(191.25) = 191 and the on picture gets
        // round(63.75) = 64.
        int baseAlpha = Math.round(getAlpha(this) * 255.0f);
        int offAlpha = Math.round(baseAlpha * (1.0f - hoverProgress));
        int onAlpha = Math.round(baseAlpha * hoverProgress);
        // A picture whose share rounds to zero is not drawn at all. The color is packed as alpha
        // in the top byte over white, so only transparency is changed.
        if (offAlpha > 0) {
            offSprite.draw(graphics, left, top, right, bottom, (offAlpha << 24) | 0x00FFFFFF);
        }
        if (onAlpha > 0) {
            onSprite.draw(graphics, left, top, right, bottom, (onAlpha << 24) | 0x00FFFFFF);
        }
    }

    @Override
    protected void method_47399(class_6382 narrationBuilder) {
        appendNarrations(this, narrationBuilder);
    }

    /**
     * Each helper follows the same pattern. It reads its cache slot, links a call site through the
     * bootstrap handle on first use, and stores either the site or the LinkageError from linking.
     * It then invokes the site's target with invokeExact, which works only because Linkage.site
     * has already checked the target type.
     */
    private static void setX(SwitchSpriteWidget widget, int value) {
        Linkage linked = Linkage.cache.get(0);
        if (linked == null) {
            try {
                // The bootstrap gets the lookup, a fixed name, the exact method type this helper
                // invokes with, and the remaining fixed arguments shown.
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setIntType(),
                        "",
                        1, -1585291277), null);
            } catch (LinkageError error) {
                // A failed link is cached, so every later call rethrows the same error instead of
                // retrying; errors other than LinkageError are not caught here and leave the slot
                // empty.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(widget, value);
        } catch (Throwable t) {
            // Whatever the target throws is rethrown unchanged, checked exceptions included.
            throw Linkage.pass(t);
        }
    }

    /**
     * Resolves the shared bootstrap method once and caches it in slot 1. A lookup failure is
     * turned into a LinkageError that every later call rethrows.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cache.get(1);
        if (linked == null) {
            try {
                // Finds a static method on iioii whose signature must match bootstrapType exactly.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The bootstrap signature: lookup, name, requested type, a string and two ints, returning a
     * CallSite.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * The type each setter's call site must have; invokeExact fails unless the site target matches
     * it exactly.
     */
    private static MethodType setIntType() {
        Class<?>[] parameters = {SwitchSpriteWidget.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void setY(SwitchSpriteWidget widget, int value) {
        Linkage linked = Linkage.cache.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setIntType(),
                        "",
                        1, -161657906), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(widget, value);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void setWidth(SwitchSpriteWidget widget, int value) {
        Linkage linked = Linkage.cache.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setIntType(),
                        "",
                        1, 784700842), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(widget, value);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static int getX(SwitchSpriteWidget widget) {
        Linkage linked = Linkage.cache.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getIntType(),
                        "",
                        1, -1931875398), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(widget);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType getIntType() {
        Class<?>[] parameters = {SwitchSpriteWidget.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static void setHeight(SwitchSpriteWidget widget, int value) {
        Linkage linked = Linkage.cache.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setIntType(),
                        "",
                        1, 1341705708), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(widget, value);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static int getY(SwitchSpriteWidget widget) {
        Linkage linked = Linkage.cache.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getIntType(),
                        "",
                        1, -406186559), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(widget);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * This helper's call site takes no receiver, unlike the others.
     */
    private static long nowMillis() {
        Linkage linked = Linkage.cache.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getLongType(),
                        "",
                        0, 1449180176), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType getLongType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(long.class, parameters);
    }

    private static boolean isHovered(SwitchSpriteWidget widget) {
        Linkage linked = Linkage.cache.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getBooleanType(),
                        "",
                        3, -109563946), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(widget);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType getBooleanType() {
        Class<?>[] parameters = {SwitchSpriteWidget.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static boolean isFocused(SwitchSpriteWidget widget) {
        Linkage linked = Linkage.cache.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getBooleanType(),
                        "",
                        1, 1450651490), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(widget);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * The result is multiplied by 255 in the render method, so it is expected in the 0 to 1 range.
     */
    private static float getAlpha(SwitchSpriteWidget widget) {
        Linkage linked = Linkage.cache.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getFloatType(),
                        "",
                        3, 1298646449), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(widget);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType getFloatType() {
        Class<?>[] parameters = {SwitchSpriteWidget.class};
        return MethodType.methodType(float.class, parameters);
    }

    /**
     * Lets the narration method hand its builder to the linked target together with this widget.
     */
    private static void appendNarrations(SwitchSpriteWidget widget, class_6382 narrationBuilder) {
        Linkage linked = Linkage.cache.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendNarrationsType(),
                        "",
                        1, 1760907068), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(widget, narrationBuilder);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType appendNarrationsType() {
        Class<?>[] parameters = {SwitchSpriteWidget.class, class_6382.class};
        return MethodType.methodType(void.class, parameters);
    }

    // Caches each call site once linked, or the error its linking failed with.
    private static final class Linkage {
        /**
         * Slots 0 to 11 each belong to one helper, and slot 1 holds the bootstrap handle; an empty
         * slot means not yet linked.
         */
        static final AtomicReferenceArray<Linkage> cache = new AtomicReferenceArray<>(12);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only the first entry stored in a slot is kept. A thread that loses a race gets the
         * winner's entry back, so every caller sees the same site or error.
         */
        static Linkage keep(int id, Object value, LinkageError error) {
            cache.compareAndSet(id, null, new Linkage(value, error));
            return cache.get(id);
        }

        /**
         * Rethrows the same stored error instance on each call after a failed link.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs the bootstrap and accepts only a CallSite whose target type equals the requested
         * type at args[2]; without that check, the invokeExact calls would fail later with a less
         * direct error.
         */
        static Object site(MethodHandle handle, Object... args) {
            try {
                Object site = handle.invokeWithArguments(args);
                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) site).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Throwable t) {
                // Errors pass through; anything else is wrapped in BootstrapMethodError, which is
                // a LinkageError, so the callers cache it.
                throw t instanceof Error ? (Error) t
                        : new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle handle, Object... args) {
            try {
                if (handle.type().parameterCount() < 2 || handle.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                Object value = handle.invokeWithArguments(args);
                Class<?> type = (Class<?>) args[2];
                return MethodHandles.identity(type).invoke(value);
            } catch (Throwable t) {
                throw t instanceof Error ? (Error) t
                        : new BootstrapMethodError(t);
            }
        }

        /**
         * Maps a reflective failure to the matching linkage error. An existing LinkageError cause
         * is returned as is; otherwise the default is IncompatibleClassChangeError, replaced by a
         * more specific one for access, missing-method or missing-field failures.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            LinkageError error;
            if (e.getCause() instanceof LinkageError cause) {
                return cause;
            }
            String message = e.getMessage();
            error = new IncompatibleClassChangeError(message);
            if (e instanceof IllegalAccessException) {
                error = new IllegalAccessError(message);
            }
            if (e instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(message);
            }
            if (e instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(message);
            }
            // The cause is the reflective exception's own cause when there is one, and otherwise
            // the exception itself.
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        /**
         * The unchecked cast lets any Throwable be thrown unwrapped without declaring it. The
         * RuntimeException return type exists only so callers can write throw pass(t); the method
         * never returns normally.
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
