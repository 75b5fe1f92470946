/*
 * Renders class_1548 entities with a model and texture taken from a CreeperModelState that is
 * shared by every renderer built for the same asset name. Each frame the renderer scales the
 * entity from its swell value and computes a flickering power-overlay progress. Every outside call
 * goes through a method handle linked lazily on first use from a static bootstrap method on iioii:
 * identifier creation, layer adding, the default texture, swell, the math helpers and matrix
 * scaling. CallLinkage.cells stores each link, or the LinkageError it failed with, in one slot per
 * method, so later calls reuse it instead of linking again.
 */
package net.prileria.a;

import net.minecraft.class_5617;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1548;
import net.minecraft.class_2960;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_5617.class_5618;
import net.minecraft.class_927;

/**
 * Creeper renderer whose model and texture come from a state object shared
 * per asset name.
 */
public final class CreeperRenderer extends class_927 {

    /**
     * Built during class initialisation through two linked handles, constantString and then
     * createIdentifier; a linkage failure here is thrown out of the static initialiser.
     */
    static final class_2960 TEXTURE = createIdentifier(constantString());

    private static final float POWER_SCALE = 2.0F;

    /**
     * Keyed by asset name, one CreeperModelState per distinct name, so renderers built with equal
     * names share and load one state object.
     */
    private static final Map LAYER_CACHE = new HashMap<>();

    private final CreeperModelState state;

    public CreeperRenderer(class_5617.class_5618 dispatcher, String assetName) {
        // computeIfAbsent passes the asset name to the CreeperModelState constructor only when no
        // state is cached for it yet.
        this(dispatcher, (CreeperModelState) LAYER_CACHE.computeIfAbsent(assetName, (Function<String, CreeperModelState>) CreeperModelState::new));
    }

    /**
     * The base model and the charge layer's model are two CreeperRigModel instances over the same
     * state, told apart by the boolean flag; the boolean that addLayer returns is not used.
     */
    private CreeperRenderer(class_5617.class_5618 dispatcher, CreeperModelState state) {
        super(dispatcher, new CreeperRigModel(state, false), 0.5F);
        this.state = state;
        addLayer(this, new CreeperChargeLayer(this, new CreeperRigModel(state, true)));
    }

    /**
     * load() runs on every texture request, and if state.baseRig is still null afterwards the
     * linked default texture is returned instead of state.texture.
     */
    public class_2960 getTexture(class_1548 entity) {
        state.load();
        return state.baseRig == null ? defaultTexture() : state.texture;
    }

    /**
     * h is the swell clamped to [0,1] and raised to the fourth power by the two squarings; with f
     * = 0.5 and g taken as 1, h = 0.0625, i = 1.025 and j = 1.00625, and at f = 1 the axes become
     * 1.4·g and 1.1/g, so g widens x and z while shrinking y.
     */
    protected void applyScale(class_1548 entity, class_4587 matrices, float tickDelta) {
        float f = getSwell(entity, tickDelta);
        float g = 1.0F + wave(f * 100.0F) * f * 0.01F;
        float h = clamp(f, 0.0F, 1.0F);
        h *= h;
        h *= h;
        float i = (1.0F + h * 0.4F) * g;
        float j = (1.0F + h * 0.1F) / g;
        scale(matrices, i, j, i);
    }

    /**
     * The tenths digit of the overlay value picks the branch: f = 0.25 gives (int)2.5 = 2, which
     * is even, so 0; f = 0.15 gives 1, which is odd, so clampOverlay(0.15, 0.5, 1). Because the
     * cast truncates toward zero, -0.15 gives -1, whose remainder is not 0.
     */
    protected float getPowerProgress(class_1548 entity, float tickDelta) {
        float f = getSwellOverlay(entity, tickDelta);
        return (int)(f * 10.0F) % 2 == 0 ? 0.0F : clampOverlay(f, 0.5F, 1.0F);
    }

    /**
     * Bridge overrides, from here to the end of method_3921, cast the broader entity parameter and
     * delegate, so an entity of the wrong type fails with ClassCastException.
     */
    protected float method_55832(class_1309 entity) {
        return super.method_55833((class_1308) entity);
    }

    protected boolean method_4055(class_1309 entity) {
        return super.method_4071((class_1308) entity);
    }

    protected void method_4042(class_1309 entity, class_4587 matrices, float tickDelta) {
        applyScale((class_1548) (Object) entity, matrices, tickDelta);
    }

    protected float method_23185(class_1309 entity, float tickDelta) {
        return getPowerProgress((class_1548) (Object) entity, tickDelta);
    }

    public class_2960 method_3931(class_1297 entity) {
        return getTexture((class_1548) entity);
    }

    protected float method_55831(class_1297 entity) {
        return super.method_55833((class_1308) entity);
    }

    protected boolean method_3921(class_1297 entity) {
        return super.method_4071((class_1308) entity);
    }

    /**
     * Cell 0 caches the linked call site. Only a LinkageError is caught and cached, and site()
     * turns other failures into BootstrapMethodError, which is one. Any other Error escapes
     * without filling the cell, so linking is tried again on the next call.
     */
    private static class_2960 createIdentifier(String path) {
        CallLinkage linked = CallLinkage.cells.get(0);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(0,
                        CallLinkage.site(siteBootstrap(), MethodHandles.lookup(), "", identifierType(),
                        "",
                        0, -185887967), null);
            } catch (LinkageError error) {
                linked = CallLinkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the exact (String)class_2960 signature formed by the argument and
            // the cast; site() has already checked that the target's type equals identifierType(),
            // and pass rethrows checked throwables unchanged.
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(path);
        } catch (Throwable thrown) {
            throw CallLinkage.pass(thrown);
        }
    }

    /**
     * Cell 1 holds the handle shared by every site() link; reflective lookup failures are turned
     * into matching LinkageErrors by failure() before they are cached.
     */
    private static MethodHandle siteBootstrap() {
        CallLinkage linked = CallLinkage.cells.get(1);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = CallLinkage.keep(1, null, CallLinkage.failure(error));
            } catch (LinkageError error) {
                linked = CallLinkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Must match the argument list given to site(): lookup, name, MethodType, a String and two
     * ints, in that order.
     */
    private static MethodType siteBootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, java.lang.String.class, java.lang.invoke.MethodType.class, java.lang.String.class, int.class, int.class);
    }

    private static MethodType identifierType() {
        return MethodType.methodType(class_2960.class, java.lang.String.class);
    }

    /**
     * Cell 2; constant() is given String.class as args[2], and the bootstrap result is converted
     * to that class.
     */
    private static String constantString() {
        CallLinkage linked = CallLinkage.cells.get(2);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(2,
                        CallLinkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        -1294932540), null);
            } catch (LinkageError error) {
                linked = CallLinkage.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 3, linked like siteBootstrap but with the five-parameter constant signature.
     */
    private static MethodHandle constantBootstrap() {
        CallLinkage linked = CallLinkage.cells.get(3);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = CallLinkage.keep(3, null, CallLinkage.failure(error));
            } catch (LinkageError error) {
                linked = CallLinkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType constantBootstrapType() {
        return MethodType.methodType(java.lang.String.class, MethodHandles.Lookup.class, java.lang.String.class, java.lang.Class.class, java.lang.String.class, int.class);
    }

    /**
     * Cell 4; the renderer itself is the first argument, matching addLayerType's (CreeperRenderer,
     * class_3887)boolean signature.
     */
    private static boolean addLayer(CreeperRenderer renderer, class_3887 layer) {
        CallLinkage linked = CallLinkage.cells.get(4);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(4,
                        CallLinkage.site(siteBootstrap(), MethodHandles.lookup(), "", addLayerType(),
                        "",
                        1, -549163778), null);
            } catch (LinkageError error) {
                linked = CallLinkage.keep(4, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(renderer, layer);
        } catch (Throwable thrown) {
            throw CallLinkage.pass(thrown);
        }
    }

    private static MethodType addLayerType() {
        return MethodType.methodType(boolean.class, CreeperRenderer.class, class_3887.class);
    }

    /**
     * Cell 5 takes no arguments, so its target type is just ()class_2960.
     */
    private static class_2960 defaultTexture() {
        CallLinkage linked = CallLinkage.cells.get(5);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(5,
                        CallLinkage.site(siteBootstrap(), MethodHandles.lookup(), "", defaultTextureType(),
                        "",
                        0, -1353258995), null);
            } catch (LinkageError error) {
                linked = CallLinkage.keep(5, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw CallLinkage.pass(thrown);
        }
    }

    private static MethodType defaultTextureType() {
        return MethodType.methodType(class_2960.class);
    }

    /**
     * Cell 6, with the entity and tickDelta passed through in creeperFloatType order.
     */
    private static float getSwell(class_1548 entity, float tickDelta) {
        CallLinkage linked = CallLinkage.cells.get(6);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(6,
                        CallLinkage.site(siteBootstrap(), MethodHandles.lookup(), "", creeperFloatType(),
                        "",
                        1, 1100990244), null);
            } catch (LinkageError error) {
                linked = CallLinkage.keep(6, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(entity, tickDelta);
        } catch (Throwable thrown) {
            throw CallLinkage.pass(thrown);
        }
    }

    private static MethodType creeperFloatType() {
        return MethodType.methodType(float.class, class_1548.class, float.class);
    }

    /**
     * Cells 7 to 9 follow the same link, cache and invokeExact steps, each with its own
     * MethodType.
     */
    private static float wave(float value) {
        CallLinkage linked = CallLinkage.cells.get(7);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(7,
                        CallLinkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatToFloatType(),
                        "",
                        0, -1054182468), null);
            } catch (LinkageError error) {
                linked = CallLinkage.keep(7, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw CallLinkage.pass(thrown);
        }
    }

    private static MethodType floatToFloatType() {
        return MethodType.methodType(float.class, float.class);
    }

    private static float clamp(float value, float min, float max) {
        CallLinkage linked = CallLinkage.cells.get(8);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(8,
                        CallLinkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatTripleToFloatType(),
                        "",
                        0, -773375851), null);
            } catch (LinkageError error) {
                linked = CallLinkage.keep(8, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw CallLinkage.pass(thrown);
        }
    }

    private static MethodType floatTripleToFloatType() {
        return MethodType.methodType(float.class, float.class, float.class, float.class);
    }

    /**
     * The void call is written as a bare statement so that invokeExact's signature returns void,
     * matching scaleType().
     */
    private static void scale(class_4587 matrices, float x, float y, float z) {
        CallLinkage linked = CallLinkage.cells.get(9);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(9,
                        CallLinkage.site(siteBootstrap(), MethodHandles.lookup(), "", scaleType(),
                        "",
                        1, -1676524047), null);
            } catch (LinkageError error) {
                linked = CallLinkage.keep(9, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices, x, y, z);
        } catch (Throwable thrown) {
            throw CallLinkage.pass(thrown);
        }
    }

    private static MethodType scaleType() {
        return MethodType.methodType(void.class, class_4587.class, float.class, float.class, float.class);
    }

    /**
     * Same bootstrap arguments as getSwell but its own cell 10, so it is linked and cached
     * separately.
     */
    private static float getSwellOverlay(class_1548 entity, float tickDelta) {
        CallLinkage linked = CallLinkage.cells.get(10);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(10,
                        CallLinkage.site(siteBootstrap(), MethodHandles.lookup(), "", creeperFloatType(),
                        "",
                        1, 1100990244), null);
            } catch (LinkageError error) {
                linked = CallLinkage.keep(10, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(entity, tickDelta);
        } catch (Throwable thrown) {
            throw CallLinkage.pass(thrown);
        }
    }

    /**
     * Copy of clamp using cell 11; its failure state is kept apart from clamp's cell 8.
     */
    private static float clampOverlay(float value, float min, float max) {
        CallLinkage linked = CallLinkage.cells.get(11);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(11,
                        CallLinkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatTripleToFloatType(),
                        "",
                        0, -773375851), null);
            } catch (LinkageError error) {
                linked = CallLinkage.keep(11, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw CallLinkage.pass(thrown);
        }
    }

    /**
     * Lazily bootstraps call sites and constants, caching per cell either the
     * linked value or the linkage failure.
     */
    private static final class CallLinkage {
        /**
         * Twelve slots, indices 0 to 11, each owned by exactly one linking method; a new linked
         * method needs a new index and a larger array.
         */
        static final AtomicReferenceArray<CallLinkage> cells = new AtomicReferenceArray<>(12);
        final Object value;
        final LinkageError error;

        CallLinkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet lets only the first record into a slot; a thread that lost a race gets the
         * winner's record back, so every caller sees one outcome.
         */
        static CallLinkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new CallLinkage(value, error));
            return (CallLinkage) cells.get(cell);
        }

        /**
         * Rethrows the same cached error instance on every call; a cell never retries after a
         * linkage failure.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * args[2] is the requested MethodType. Checking it against the target's type here makes a
         * mismatch fail once at link time rather than in every invokeExact. Errors pass through
         * unchanged and any other throwable is wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object value = bootstrap.invokeWithArguments(args);
                if (!(value instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) value).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return value;
            }
            catch (Error e) {
                throw e;
            }
            catch (Throwable th) {
                throw new BootstrapMethodError(th);
            }
        }

        /**
         * The bootstrap must take at least two parameters with a Lookup first. Passing its result
         * through identity of args[2] casts it to that class, so a wrong type raises
         * ClassCastException, which is wrapped in BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class) args[2]).invoke(bootstrap.invokeWithArguments(args));
            }
            catch (Error e) {
                throw e;
            }
            catch (Throwable th) {
                throw new BootstrapMethodError(th);
            }
        }

        /**
         * A LinkageError cause is returned as is. Otherwise the exception type picks the error
         * class, defaulting to IncompatibleClassChangeError. For example, a NoSuchMethodException
         * without a cause becomes a NoSuchMethodError with its message, and that exception becomes
         * the cause.
         */
        static LinkageError failure(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError) {
                return (LinkageError) error.getCause();
            }

            LinkageError result = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) {
                result = new IllegalAccessError(error.getMessage());
            }

            if (error instanceof NoSuchMethodException) {
                result = new NoSuchMethodError(error.getMessage());
            }

            if (error instanceof NoSuchFieldException) {
                result = new NoSuchFieldError(error.getMessage());
            }

            result.initCause(error.getCause() == null ? error : error.getCause());
            return result;
        }

        /**
         * T is inferred as RuntimeException at each call site, so checked throwables are rethrown
         * without a throws clause; the declared return type only lets callers write throw
         * pass(...), and the method never returns normally.
         */
        static <T extends Throwable> RuntimeException pass(Throwable th) throws T {
            throw (T) th;
        }
    }
}
