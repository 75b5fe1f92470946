/*
 * Draws world-map point markers as a scaled icon with the point's name beneath it, on the world
 * map only and never in the shadow pass. preRender hands the shared DimensionPair context to
 * WorldMapIntegration.fill. renderElement then casts each element to WorldMapPoint and delegates
 * to renderMarker. The pose stack, font, client and matrix operations go through eight lazily
 * linked call sites cached in Linkage.cells. One bootstrap handle, found once and kept in cell 1,
 * creates all of them.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4597.class_4598;

import xaero.map.element.render.ElementRenderInfo;
import xaero.map.element.render.ElementRenderLocation;
import xaero.map.element.render.ElementRenderer;
import xaero.map.graphics.renderer.multitexture.MultiTextureRenderTypeRendererProvider;

public final class MarkerElementRenderer extends ElementRenderer {

    MarkerElementRenderer() {
        // The DimensionPair given here becomes the renderer context that preRender later casts
        // back.
        super(new DimensionPair(), new MarkerElementRenderProvider(), new lioili());
    }

    @Override
    public void preRender(ElementRenderInfo info, class_4598 vertexConsumers, MultiTextureRenderTypeRendererProvider rendererProvider, boolean cave) {
        // Runs before the elements of a pass are drawn, so the context is refilled each time.
        WorldMapIntegration.fill((DimensionPair) this.context);
    }

    @Override
    public void postRender(ElementRenderInfo info, class_4598 vertexConsumers, MultiTextureRenderTypeRendererProvider rendererProvider, boolean cave) {
    }

    /**
     * Empty, because shouldRender rejects the shadow pass.
     */
    public void renderMarkerShadow(WorldMapPoint element, boolean hovered, float optionalScale, double partialX, double partialY, ElementRenderInfo info, class_332 guiGraphics, class_4598 bufferSource, MultiTextureRenderTypeRendererProvider rendererProvider) {
    }

    public boolean renderMarker(WorldMapPoint element, boolean hovered, double optionalDepth, float optionalScale, double partialX, double partialY, ElementRenderInfo info, class_332 guiGraphics, class_4598 bufferSource, MultiTextureRenderTypeRendererProvider rendererProvider) {
        // The pose stack comes from the graphics object, so the push and pop below bracket only
        // this marker's transforms.
        class_4587 poseStack = matrixStackOf(guiGraphics);
        class_327 font = textRendererOf(minecraftClient());
        pushMatrix(poseStack);
        // Moves the origin to the marker's screen position, so the icon and text can be drawn at
        // small fixed offsets.
        translate(poseStack, partialX, partialY, 0.0);
        // The icon doubles the scale it is given, so an optionalScale of 0.5 draws at scale 1.0
        // and 1.0 draws at 2.0.
        float s = 2.0f * optionalScale;
        // z stays 1 so depth is not stretched by the scale.
        scale(poseStack, s, s, 1.0f);
        liliii.abstract__3(guiGraphics, element.icon(), element.color(), 0, 0, 1.0f, true);
        // The name sits 8 units below the icon in scaled units, so its gap grows with s, and it
        // uses the point's color and the hover state.
        RenderUtil.drawText(guiGraphics, font, 0, 8, element.name(), element.color(), hovered, 0xFF);
        // Must pair with pushMatrix above, or the translate and scale would leak into every later
        // marker.
        popMatrix(poseStack);
        // Always reports false to the caller, whatever was drawn.
        return false;
    }

    @Override
    public boolean shouldRender(ElementRenderLocation location, boolean shadow) {
        // true only for the world map outside the shadow pass.
        return !shadow && location == ElementRenderLocation.WORLD_MAP;
    }

    @Override
    public int getOrder() {
        return 151;
    }

    @Override
    public boolean shouldBeDimScaled() {
        return false;
    }

    @Override
    public boolean renderElement(Object element, boolean hovered, double optionalDepth, float optionalScale, double partialX, double partialY, ElementRenderInfo info, class_332 guiGraphics, class_4598 bufferSource, MultiTextureRenderTypeRendererProvider rendererProvider) {
        // Any element that is not a WorldMapPoint fails here with a ClassCastException.
        return this.renderMarker((WorldMapPoint) element, hovered, optionalDepth, optionalScale, partialX, partialY, info, guiGraphics, bufferSource, rendererProvider);
    }

    @Override
    public void renderElementShadow(Object element, boolean hovered, float optionalScale, double partialX, double partialY, ElementRenderInfo info, class_332 guiGraphics, class_4598 bufferSource, MultiTextureRenderTypeRendererProvider rendererProvider) {
        this.renderMarkerShadow((WorldMapPoint) element, hovered, optionalScale, partialX, partialY, info, guiGraphics, bufferSource, rendererProvider);
    }

    /**
     * Gets the pose stack of a class_332 through the call site in cell 0.
     */
    private static class_4587 matrixStackOf(class_332 guiGraphics) {
        Linkage l = Linkage.cells.get(0);
        if (l == null) {
            try {
                l = Linkage.keep(0, Linkage.site(MarkerElementRenderer.bootstrapHandle(), MethodHandles.lookup(), "", MarkerElementRenderer.matrixStackType(), "", 1, -194015624), null);
            } catch (LinkageError e) {
                l = Linkage.keep(0, null, e);
            }
        }
        try {
            return (class_4587)((CallSite)l.get()).getTarget().invokeExact(guiGraphics);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Found once through a static lookup on iioii and cached in cell 1. Every site method links
     * through this handle, so a failure here is cached and blocks them all.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage l = Linkage.cells.get(1);
        if (l == null) {
            try {
                l = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", MarkerElementRenderer.bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                l = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                l = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle)l.get();
    }

    /**
     * Bootstrap signature: a Lookup, a String, a MethodType, a String and two ints, returning a
     * CallSite.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE);
    }

    private static MethodType matrixStackType() {
        return MethodType.methodType(class_4587.class, class_332.class);
    }

    /**
     * Gets the font from a client instance through the call site in cell 2.
     */
    private static class_327 textRendererOf(class_310 client) {
        Linkage l = Linkage.cells.get(2);
        if (l == null) {
            try {
                l = Linkage.keep(2, Linkage.site(MarkerElementRenderer.bootstrapHandle(), MethodHandles.lookup(), "", MarkerElementRenderer.textRendererType(), "", 3, -720739357), null);
            } catch (LinkageError e) {
                l = Linkage.keep(2, null, e);
            }
        }
        try {
            return (class_327)((CallSite)l.get()).getTarget().invokeExact(client);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType textRendererType() {
        return MethodType.methodType(class_327.class, class_310.class);
    }

    /**
     * Fetches the client with no arguments through the call site in cell 3.
     */
    private static class_310 minecraftClient() {
        Linkage l = Linkage.cells.get(3);
        if (l == null) {
            try {
                l = Linkage.keep(3, Linkage.site(MarkerElementRenderer.bootstrapHandle(), MethodHandles.lookup(), "", MarkerElementRenderer.clientType(), "", 0, 110135847), null);
            } catch (LinkageError e) {
                l = Linkage.keep(3, null, e);
            }
        }
        try {
            return (class_310)((CallSite)l.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType clientType() {
        return MethodType.methodType(class_310.class);
    }

    /**
     * Pushes the pose stack through cell 4. popMatrix uses the same type in cell 7 but is linked
     * separately with other constants.
     */
    private static void pushMatrix(class_4587 poseStack) {
        Linkage l = Linkage.cells.get(4);
        if (l == null) {
            try {
                l = Linkage.keep(4, Linkage.site(MarkerElementRenderer.bootstrapHandle(), MethodHandles.lookup(), "", MarkerElementRenderer.voidMatrixType(), "", 1, -1398198659), null);
            } catch (LinkageError e) {
                l = Linkage.keep(4, null, e);
            }
        }
        try {
            ((CallSite)l.get()).getTarget().invokeExact(poseStack);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Shared by pushMatrix and popMatrix because both take only the stack and return nothing.
     */
    private static MethodType voidMatrixType() {
        return MethodType.methodType(Void.TYPE, class_4587.class);
    }

    /**
     * Translates the stack through cell 5. x, y and z must stay double, or invokeExact fails
     * against translateType.
     */
    private static void translate(class_4587 poseStack, double x, double y, double z) {
        Linkage l = Linkage.cells.get(5);
        if (l == null) {
            try {
                l = Linkage.keep(5, Linkage.site(MarkerElementRenderer.bootstrapHandle(), MethodHandles.lookup(), "", MarkerElementRenderer.translateType(), "", 1, -420661886), null);
            } catch (LinkageError e) {
                l = Linkage.keep(5, null, e);
            }
        }
        try {
            ((CallSite)l.get()).getTarget().invokeExact(poseStack, x, y, z);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType translateType() {
        return MethodType.methodType(Void.TYPE, class_4587.class, Double.TYPE, Double.TYPE, Double.TYPE);
    }

    /**
     * Scales the stack through cell 6, whose floats must match scaleType exactly.
     */
    private static void scale(class_4587 poseStack, float x, float y, float z) {
        Linkage l = Linkage.cells.get(6);
        if (l == null) {
            try {
                l = Linkage.keep(6, Linkage.site(MarkerElementRenderer.bootstrapHandle(), MethodHandles.lookup(), "", MarkerElementRenderer.scaleType(), "", 1, 1267485062), null);
            } catch (LinkageError e) {
                l = Linkage.keep(6, null, e);
            }
        }
        try {
            ((CallSite)l.get()).getTarget().invokeExact(poseStack, x, y, z);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType scaleType() {
        return MethodType.methodType(Void.TYPE, class_4587.class, Float.TYPE, Float.TYPE, Float.TYPE);
    }

    /**
     * Pops the stack through cell 7.
     */
    private static void popMatrix(class_4587 poseStack) {
        Linkage l = Linkage.cells.get(7);
        if (l == null) {
            try {
                l = Linkage.keep(7, Linkage.site(MarkerElementRenderer.bootstrapHandle(), MethodHandles.lookup(), "", MarkerElementRenderer.voidMatrixType(), "", 1, -1434426087), null);
            } catch (LinkageError e) {
                l = Linkage.keep(7, null, e);
            }
        }
        try {
            ((CallSite)l.get()).getTarget().invokeExact(poseStack);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    // Lazily bootstrapped call sites and handles, cached per slot together with any linkage failure.
    private static final class Linkage {
        /**
         * Eight cells, one for each site method and the bootstrap handle, numbered 0 to 7.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(8);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only the first value stored in an empty cell wins. Re-reading the cell gives racing
         * threads that same result, whether it is a handle or an error.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A cached failure is rethrown on every call, so linking is never retried.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * args[2] carries the expected MethodType.
         */
        static Object site(MethodHandle bootstrap, Object ... args) {
            try {
                Object out = bootstrap.invokeWithArguments(args);
                if (!(out instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Checks the exact type here, since a mismatch would otherwise surface later
                // inside invokeExact.
                if (!((CallSite)out).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return out;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Only accepts a bootstrap whose first parameter is a Lookup and that takes at least two
         * parameters.
         */
        static Object constant(MethodHandle bootstrap, Object ... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // Passing the result through identity for args[2] casts it to that class.
                return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Turns a reflective lookup failure into a LinkageError so it can be cached like any other
         * link failure.
         */
        static LinkageError failure(ReflectiveOperationException source) {
            if (source.getCause() instanceof LinkageError) {
                return (LinkageError)source.getCause();
            }
            LinkageError out = new IncompatibleClassChangeError(source.getMessage());
            if (source instanceof IllegalAccessException) {
                out = new IllegalAccessError(source.getMessage());
            }
            // Checks run in order and a later match overrides an earlier one, so any exception
            // matching none stays an IncompatibleClassChangeError.
            if (source instanceof NoSuchMethodException) {
                out = new NoSuchMethodError(source.getMessage());
            }
            if (source instanceof NoSuchFieldException) {
                out = new NoSuchFieldError(source.getMessage());
            }
            // The original cause is kept when present, otherwise the exception itself becomes the
            // cause.
            out.initCause(source.getCause() == null ? source : source.getCause());
            return out;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
