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
import net.minecraft.class_4597;

import xaero.map.element.render.ElementRenderInfo;
import xaero.map.element.render.ElementRenderLocation;
import xaero.map.element.render.ElementRenderer;
import xaero.map.graphics.renderer.multitexture.MultiTextureRenderTypeRendererProvider;

public final class WorldMapPointRenderer extends ElementRenderer
{

    WorldMapPointRenderer() {
        super(new DimensionPair(), new ElementRenderIterator(), new CoordinateElementReader());
    }

    public void preRender(final ElementRenderInfo renderInfo, final class_4597.class_4598 vanillaBufferSource, final MultiTextureRenderTypeRendererProvider multiTextureRenderTypeRenderers, final boolean cave) {
        WorldMapIntegration.fill((DimensionPair)this.context);
    }

    public void postRender(final ElementRenderInfo renderInfo, final class_4597.class_4598 vanillaBufferSource, final MultiTextureRenderTypeRendererProvider multiTextureRenderTypeRenderers, final boolean cave) {
    }

    public void renderMarkerShadow(final WorldMapPoint location, final boolean hovered, final float optionalDepth, final double renderX, final double renderY, final ElementRenderInfo renderInfo, final class_332 guiGraphics, final class_4597.class_4598 vanillaBufferSource, final MultiTextureRenderTypeRendererProvider multiTextureRenderTypeRenderers) {
    }

    public boolean renderMarker(final WorldMapPoint location, final boolean hovered, final double cameraDistanceSq, final float optionalDepth, final double renderX, final double renderY, final ElementRenderInfo renderInfo, final class_332 guiGraphics, final class_4597.class_4598 vanillaBufferSource, final MultiTextureRenderTypeRendererProvider multiTextureRenderTypeRenderers) {
        final class_4587 matrixStack = site$0(guiGraphics);
        final class_327 font = site$1(site$2());
        site$3(matrixStack);
        site$4(matrixStack, renderX, renderY, 0.0);
        final float factor = 2.0f * optionalDepth;
        site$5(matrixStack, factor, factor, 1.0f);
        RenderUtil.drawLabel(guiGraphics, font, 0.0f, 0.0f, 7.5f, location.color(), location.name(), 1.0f);
        RenderUtil.drawText(guiGraphics, font, 0, 12, location.name(), location.color(), hovered, 255);
        site$6(matrixStack);
        return false;
    }

    public boolean shouldRender(final ElementRenderLocation location, final boolean cave) {
        return !cave && location == ElementRenderLocation.WORLD_MAP;
    }

    public int getOrder() {
        return 150;
    }

    public boolean shouldBeDimScaled() {
        return false;
    }

    public boolean renderElement(final Object element, final boolean hovered, final double cameraDistanceSq, final float optionalDepth, final double renderX, final double renderY, final ElementRenderInfo renderInfo, final class_332 guiGraphics, final class_4597.class_4598 vanillaBufferSource, final MultiTextureRenderTypeRendererProvider multiTextureRenderTypeRenderers) {
        return renderMarker((WorldMapPoint)element, hovered, cameraDistanceSq, optionalDepth, renderX, renderY, renderInfo, guiGraphics, vanillaBufferSource, multiTextureRenderTypeRenderers);
    }

    public void renderElementShadow(final Object element, final boolean hovered, final float optionalDepth, final double renderX, final double renderY, final ElementRenderInfo renderInfo, final class_332 guiGraphics, final class_4597.class_4598 vanillaBufferSource, final MultiTextureRenderTypeRendererProvider multiTextureRenderTypeRenderers) {
        renderMarkerShadow((WorldMapPoint)element, hovered, optionalDepth, renderX, renderY, renderInfo, guiGraphics, vanillaBufferSource, multiTextureRenderTypeRenderers);
    }

    private static class_4587 site$0(class_332 p0) {
        Linkage$ linked = Linkage$.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage$.keep(0,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
                        "",
                        1, -1295933196), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(0, null, error);
            }
        }
        try {
            return (class_4587) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodHandle handle$0() {
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage$.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", type$0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType type$1() {
        Class<?>[] parameters = {class_332.class};
        return MethodType.methodType(class_4587.class, parameters);
    }

    private static class_327 site$1(class_310 p0) {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$2(),
                        "",
                        3, 434027305), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        try {
            return (class_327) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$2() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_327.class, parameters);
    }

    private static class_310 site$2() {
        Linkage$ linked = Linkage$.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage$.keep(3,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        "",
                        0, -87078679), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(3, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$3() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_310.class, parameters);
    }

    private static void site$3(class_4587 p0) {
        Linkage$ linked = Linkage$.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage$.keep(4,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        "",
                        1, 2007768288), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(4, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$4() {
        Class<?>[] parameters = {class_4587.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void site$4(class_4587 p0, double p1, double p2, double p3) {
        Linkage$ linked = Linkage$.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage$.keep(5,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$5(),
                        "",
                        1, 1667800828), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(5, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$5() {
        Class<?>[] parameters = {class_4587.class, double.class, double.class, double.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void site$5(class_4587 p0, float p1, float p2, float p3) {
        Linkage$ linked = Linkage$.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage$.keep(6,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$6(),
                        "",
                        1, -675814245), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(6, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$6() {
        Class<?>[] parameters = {class_4587.class, float.class, float.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void site$6(class_4587 p0) {
        Linkage$ linked = Linkage$.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage$.keep(7,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        "",
                        1, -1338687221), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(7, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    // Lazily linked call sites, resolved once through the bootstrap method and cached per cell.
    private static final class Linkage$ {
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(8);
        final Object value;
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage$ keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage$(value, error));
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

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
