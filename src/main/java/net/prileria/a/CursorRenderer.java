/*
 * Draws an 11 by 11 textured cursor for each MapPlayerEntry on the world map, as an
 * ElementRenderer. preRender refreshes the shared DimensionPair context and marker positions, then
 * stores a time-based easing factor in CursorRendererState; drawCursor reads that factor to move
 * each entry's own hover scale, so it relies on preRender having run for the current frame. Every
 * timing and drawing step goes through a private static helper that links a CallSite once from a
 * bootstrap method found on iioii. The helper caches that call site, or the linkage error, in its
 * own slot of Linkage.cells and then invokes its target exactly. The shadow pass draws nothing.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

import xaero.map.element.render.ElementRenderInfo;
import xaero.map.element.render.ElementRenderLocation;
import xaero.map.element.render.ElementRenderer;
import xaero.map.graphics.renderer.multitexture.MultiTextureRenderTypeRendererProvider;

/**
 * Renderer de elementos en el mapa del mundo
 */
public final class CursorRenderer extends ElementRenderer {

    /**
     * preRender casts the inherited context to DimensionPair, so whatever fills that field must be
     * one.
     */
    CursorRenderer() {
        super(new DimensionPair(), new MarkerRenderProvider(), new MarkerElementReader());
    }

    @Override
    public void preRender(ElementRenderInfo elementRenderInfo, class_4597.class_4598 bufferSource, MultiTextureRenderTypeRendererProvider multiTextureRenderTypeRenders, boolean isBeingHovered) {
        WorldMapIntegration.fill((DimensionPair) context);
        // With no render info, positions are updated with a partial tick of 1.0F.
        MapPlayerMarkers.updatePositions(elementRenderInfo != null ? elementRenderInfo.partialTicks : 1.0F);
        // The factor is 1 on the first frame, while stamp is still 0, and otherwise 1 - exp(-dt /
        // 60). A dt of 60 gives about 0.632, a dt of 0 gives 0, and long gaps approach 1, so
        // easing follows elapsed time rather than frame count.
        long currentTime = currentTime();
        // factor de suavizado según el tiempo transcurrido desde el último frame
        CursorRendererState.scale = CursorRendererState.stamp == 0L ? 1.0F
                : 1.0F - (float) Math.exp(-(currentTime - CursorRendererState.stamp) / 60.0D);
        // Stored only after the factor is computed, because the factor needs the previous frame's
        // time.
        CursorRendererState.stamp = currentTime;
    }

    @Override
    public void postRender(ElementRenderInfo elementRenderInfo, class_4597.class_4598 bufferSource, MultiTextureRenderTypeRendererProvider multiTextureRenderTypeRenders, boolean isBeingHovered) {
    }

    public void drawCursorShadow(MapPlayerEntry element, boolean hovered, float scale, double localX, double localY, ElementRenderInfo elementRenderInfo, class_332 guiGraphics, class_4597.class_4598 bufferSource, MultiTextureRenderTypeRendererProvider multiTextureRenderTypeRenders) {
    }

    /**
     * Builds a transform of position, map scale and hover scale around the cursor, then draws the
     * texture centred there. Returns false in every case.
     */
    public boolean drawCursor(MapPlayerEntry element, boolean hovered, double entityIconScaleC, float scale, double localX, double localY, ElementRenderInfo elementRenderInfo, class_332 guiGraphics, class_4597.class_4598 bufferSource, MultiTextureRenderTypeRendererProvider multiTextureRenderTypeRenders) {
        class_4587 matrixStack = getPoseStack(guiGraphics);
        // Moves element.scale part of the way toward 1 when hovered, or toward 0 otherwise. For
        // example, 0 with hovered and factor 0.632 becomes 0.632, while a factor of 1 jumps
        // straight to the target.
        element.scale += ((hovered ? 1.0F : 0.0F) - element.scale) * CursorRendererState.scale;
        // Works out to (2 + s) / 4, so it spans 0.5 at s = 0 to 0.75 at s = 1.
        float hoverScale = 0.5F * (2.0F + element.scale) / 2.0F;

        // Matched by popPose below, so these transforms and the blend state stay scoped to this
        // cursor.
        pushPose(matrixStack);
        // The double literal selects the double overload, slot 4. invokeExact needs the static
        // argument types to equal the call site type exactly.
        translate(matrixStack, localX, localY, 0.0D);
        scale(matrixStack, scale * 2.0F, scale * 2.0F, 1.0F);

        enableBlend();
        defaultBlendFunc();

        // Applied after the position transforms, so hover growth scales about the cursor rather
        // than the map origin.
        scaleHover(matrixStack, hoverScale, hoverScale, 1.0F);
        // Shifts by half of the 11-pixel size so the texture is centred on localX, localY. The
        // float literals select the float overload in slot 9.
        translate(matrixStack, -5.5F, -5.5F, 0.0F);
        // Draws the whole 11 by 11 texture from u = 0, v = 0 at the shifted origin.
        drawTexture(guiGraphics, CursorRendererState.key, 0, 0, 0.0F, 0.0F, 11, 11, 11, 11);

        disableBlend();
        popPose(matrixStack);

        return false;
    }

    @Override
    public boolean shouldRender(ElementRenderLocation elementWidgetType, boolean hovered) {
        // Renders only on WORLD_MAP and only when not hovered.
        return !hovered && elementWidgetType == ElementRenderLocation.WORLD_MAP;
    }

    @Override
    public int getOrder() {
        return 160;
    }

    @Override
    public boolean shouldBeDimScaled() {
        return false;
    }

    @Override
    public boolean renderElement(Object element, boolean hovered, double localX, float scale, double partial, double elementRenderInfo, ElementRenderInfo guiGraphics, class_332 bufferSource, class_4597.class_4598 multiTextureRenderTypeRenders, MultiTextureRenderTypeRendererProvider n) {
        // Arguments are forwarded by position, not by name. The fifth and sixth values become
        // drawCursor's localX and localY, and a non-MapPlayerEntry element throws
        // ClassCastException.
        return this.drawCursor((MapPlayerEntry) element, hovered, localX, scale, partial, elementRenderInfo, guiGraphics, bufferSource, multiTextureRenderTypeRenders, n);
    }

    @Override
    public void renderElementShadow(Object element, boolean hovered, float localX, double partial, double elementRenderInfo, ElementRenderInfo guiGraphics, class_332 bufferSource, class_4597.class_4598 multiTextureRenderTypeRenders, MultiTextureRenderTypeRendererProvider n) {
        // Forwards by position to drawCursorShadow, whose body is empty, so no shadow is drawn.
        this.drawCursorShadow((MapPlayerEntry) element, hovered, localX, partial, elementRenderInfo, guiGraphics, bufferSource, multiTextureRenderTypeRenders, n);
    }

    /**
     * Write-once cache of linked targets, one cell per helper, holding either the linked object or
     * the error that linking raised.
     */
    private static final class Linkage {
        /**
         * Thirteen slots cover indexes 0 to 12. Each helper owns one index, and reusing an index
         * would hand one helper another's call site, whose type would then fail invokeExact.
         */
        private static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(13);
        private final Object value;
        /**
         * Callers store either a value with a null error or a null value with an error.
         */
        private final LinkageError error;

        private Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet from null means the first stored result wins. Reading the cell back makes
         * racing threads use that same result, even if their own attempt differed.
         */
        private static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * A cached failure is rethrown on every call, so linking is never retried after an error.
         */
        private Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments[0] is the Lookup, [1] the name and [2] the expected MethodType. Any result
         * that is not a CallSite, or whose target type differs from [2], is rejected.
         */
        private static Object site(MethodHandle bootstrap, Object... arguments) {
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

        /**
         * Requires a bootstrap with at least two parameters whose first is Lookup. Its result is
         * then passed through an identity handle typed by the Class in arguments[2], which casts
         * it to that class.
         */
        private static Object constant(MethodHandle bootstrap, Object... arguments) {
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

        /**
         * Turns a reflective failure into a LinkageError. An existing LinkageError cause is
         * returned as is. Otherwise IncompatibleClassChangeError is the default, replaced by the
         * matching access, method or field error.
         */
        private static LinkageError failure(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError) {
                return (LinkageError) error.getCause();
            }
            LinkageError linkage = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) {
                linkage = new IllegalAccessError(error.getMessage());
            }
            if (error instanceof NoSuchMethodException) {
                linkage = new NoSuchMethodError(error.getMessage());
            }
            if (error instanceof NoSuchFieldException) {
                linkage = new NoSuchFieldError(error.getMessage());
            }
            // The cause is the original cause when present, or else the reflective exception
            // itself.
            linkage.initCause(error.getCause() == null ? error : error.getCause());
            return linkage;
        }

        /**
         * The unchecked cast is erased, so any throwable, checked or not, is rethrown unchanged.
         * The RuntimeException return type lets callers write throw.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    /**
     * Slot 0. Takes no arguments and returns a long from the linked target.
     */
    private static long currentTime() {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                // Bootstrap arguments, in order: lookup, name, call type, a second string and two
                // ints, matching bootstrapType.
                linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "",
                        longType(),
                        "",
                        0,
                        -1447963635), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(0, null, error);
            }
        }
        try {
            // The (long) cast is part of the exact call type. A cached linkage error thrown by get
            // is also caught here and rethrown unchanged by pass.
            return (long) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Slot 1. Finds the static method on iioii once; every other helper links through this handle.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup()
                        .findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective lookup failures are cached as the LinkageError chosen by failure.
                linkage = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linkage = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * (Lookup, String, MethodType, String, int, int) returning CallSite. This must match the
     * arguments every helper passes to site.
     */
    private static MethodType bootstrapType() {
        Class<?>[] args = new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class };
        return MethodType.methodType(CallSite.class, args);
    }

    private static MethodType longType() {
        Class<?>[] args = new Class<?>[] {  };
        return MethodType.methodType(long.class, args);
    }

    /**
     * Slot 2. Takes a class_332 and returns a class_4587.
     */
    private static class_4587 getPoseStack(class_332 guiGraphics) {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "",
                        poseStackType(),
                        "",
                        1,
                        793214888), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_4587) ((CallSite) linkage.get()).getTarget().invokeExact(guiGraphics);
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    private static MethodType poseStackType() {
        Class<?>[] args = new Class<?>[] { class_332.class };
        return MethodType.methodType(class_4587.class, args);
    }

    /**
     * Slot 3. Call type (class_4587) returning void.
     */
    private static void pushPose(class_4587 matrixStack) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "",
                        poseStackVoidType(),
                        "",
                        1,
                        1318401401), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrixStack);
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    private static MethodType poseStackVoidType() {
        Class<?>[] args = new Class<?>[] { class_4587.class };
        return MethodType.methodType(void.class, args);
    }

    /**
     * Slot 4. Call type (class_4587, double, double, double).
     */
    private static void translate(class_4587 matrixStack, double x, double y, double z) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "",
                        translateType(),
                        "",
                        1,
                        -1980850897), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(4, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrixStack, x, y, z);
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    private static MethodType translateType() {
        Class<?>[] args = new Class<?>[] { class_4587.class, double.class, double.class, double.class };
        return MethodType.methodType(void.class, args);
    }

    /**
     * Slot 5. Call type (class_4587, float, float, float).
     */
    private static void scale(class_4587 matrixStack, float x, float y, float z) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "",
                        scaleType(),
                        "",
                        1,
                        1994321754), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(5, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrixStack, x, y, z);
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    private static MethodType scaleType() {
        Class<?>[] args = new Class<?>[] { class_4587.class, float.class, float.class, float.class };
        return MethodType.methodType(void.class, args);
    }

    /**
     * Slot 6. No arguments, no result.
     */
    private static void enableBlend() {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "",
                        noArgsVoidType(),
                        "",
                        0,
                        257742215), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(6, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    private static MethodType noArgsVoidType() {
        Class<?>[] args = new Class<?>[] {  };
        return MethodType.methodType(void.class, args);
    }

    /**
     * Slot 7. Same call type as enableBlend, with different bootstrap ints.
     */
    private static void defaultBlendFunc() {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "",
                        noArgsVoidType(),
                        "",
                        0,
                        -1604093754), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(7, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Slot 8. Uses the same type and bootstrap arguments as scale but links and caches its own
     * call site.
     */
    private static void scaleHover(class_4587 matrixStack, float x, float y, float z) {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "",
                        scaleType(),
                        "",
                        1,
                        1994321754), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(8, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrixStack, x, y, z);
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Slot 9. Reuses scaleType because the shape (class_4587, float, float, float) is the same.
     */
    private static void translate(class_4587 matrixStack, float x, float y, float z) {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "",
                        scaleType(),
                        "",
                        1,
                        -903246465), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(9, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrixStack, x, y, z);
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Slot 10. Ten-argument call type from drawTextureType, passed through in the same order.
     */
    private static void drawTexture(class_332 guiGraphics, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "",
                        drawTextureType(),
                        "",
                        1,
                        -1642909256), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(10, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(guiGraphics, texture, x, y, u, v, width, height, textureWidth, textureHeight);
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    private static MethodType drawTextureType() {
        Class<?>[] args = new Class<?>[] { class_332.class, class_2960.class, int.class, int.class, float.class, float.class, int.class, int.class, int.class, int.class };
        return MethodType.methodType(void.class, args);
    }

    /**
     * Slot 11. No arguments, no result.
     */
    private static void disableBlend() {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "",
                        noArgsVoidType(),
                        "",
                        0,
                        -467918800), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(11, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Slot 12, the last index in cells. Same call type as pushPose.
     */
    private static void popPose(class_4587 matrixStack) {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "",
                        poseStackVoidType(),
                        "",
                        1,
                        -802067022), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(12, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrixStack);
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
}
