/*
 * Registers client-side rendering for two fluids and two particle types, and tests whether the
 * fluid at the camera's block position is in FluidEffects.FLUID_TAG. Most calls into other types
 * go through a private helper. On first use, the helper asks a bootstrap method found on iioii for
 * a CallSite or a String constant, checks its type, and caches either the result or the
 * LinkageError in one of 24 Linkage cells. Later calls reuse that cell, so a cached failure is
 * rethrown each time. registerClient chains these helpers to build and register handlers, while
 * isCameraInFluidTag chains client, world, camera position and fluid-state lookups.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry.PendingParticleFactory;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandler;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry;
import net.fabricmc.fabric.api.client.render.fluid.v1.SimpleFluidRenderHandler;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_655;
import net.minecraft.class_6862;
import net.minecraft.class_719;

// Registro cliente del render de fluidos y de las particulas, y comprobacion
// del fluido en la posicion de la camara.
public final class ClientSetup {
    /**
     * Holds only static members and is never instantiated.
     */
    private ClientSetup() {}

    /**
     * Runs four registrations in a fixed order: one fluid render handler for both fluids, the
     * block render layer for both fluids, and two particle factories. Each helper links its call
     * site on first use, so the first call here pays for all the bootstrapping. A LinkageError
     * from any helper is thrown and stops the steps that follow it.
     */
    static void registerClient() {
        // Both FLUID and OTHER_FLUID receive the same handler instance. getNamespace is read three
        // times, but its cell caches the constant, so its bootstrap runs once. 0x2C2433 is the
        // fourth SimpleFluidRenderHandler argument, its tint.
        registerFluidRenderHandler(
            getFluidRenderHandlerRegistry(),
            FluidEffects.FLUID,
            FluidEffects.OTHER_FLUID,
            new SimpleFluidRenderHandler(
                getStillId(getNamespace(), getStillPath()),
                getFlowingId(getNamespace(), getFlowingPath()),
                getOverlayId(getNamespace(), getOverlayPath()),
                0x2C2433
            )
        );

        // The fluids go in as one array, so the static type class_3611[] matches
        // putBlockRenderLayerType exactly.
        putBlockRenderLayer(
            getBlockRenderLayerMap(),
            getRenderLayer(),
            new class_3611[]{FluidEffects.FLUID, FluidEffects.OTHER_FLUID}
        );
        // The constructor reference is taken as a PendingParticleFactory, the third parameter of
        // registerParticleFactoryType.
        registerParticleFactory(
            getParticleFactoryRegistry(),
            FluidEffects.PARTICLE,
            class_655.class_656::new
        );
        // Goes through cells 16 and 17 rather than 14 and 15, so these sites are linked separately
        // even though their types and bootstrap arguments are identical.
        registerOtherParticleFactory(
            getParticleFactoryRegistryTwo(),
            FluidEffects.SECOND_PARTICLE,
            class_719.class_720::new
        );
    }

    /**
     * Returns false while getClientWorld yields null; otherwise it reads the world again, gets the
     * fluid state at the camera's block position and tests it against FLUID_TAG. A null camera is
     * passed on unchecked to getCameraBlockPos.
     */
    public static boolean isCameraInFluidTag(class_4184 camera) {
        class_310 client = getClient();
        // The null check protects the fluid lookup below, which receives the world as its first
        // argument.
        if (getClientWorld(client) == null) {
            return false;
        }
        // getClientWorldFor uses cell 22 rather than 19, so this second read of the world is
        // bootstrapped on its own, with the same type and arguments.
        return fluidStateIsIn(getFluidState(getClientWorldFor(client), getCameraBlockPos(camera)), FluidEffects.FLUID_TAG);
    }

    /**
     * Shows the pattern every call-site helper follows: read the cell, bootstrap and cache on a
     * miss, then invokeExact the target. invokeExact needs the call's static types, here
     * (FluidRenderHandlerRegistry, class_3611, class_3611, FluidRenderHandler)void, to equal
     * registerFluidRenderHandlerType exactly. Changing an argument type or adding a result cast
     * raises WrongMethodTypeException.
     */
    private static void registerFluidRenderHandler(FluidRenderHandlerRegistry registry, class_3611 still, class_3611 flowing, FluidRenderHandler handler) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The arguments after the handle follow bootstrapType: a Lookup for this class, a
                // name, the expected MethodType (checked by Linkage.site), another string and two
                // ints passed through unchanged. If bootstrapCallSite fails, its cached
                // LinkageError is caught here and stored in this cell as well.
                linked = Linkage.keep(0, Linkage.site(bootstrapCallSite(), MethodHandles.lookup(), "", registerFluidRenderHandlerType(), "", 1, 281260730), null); // invokedynamic
            } catch (LinkageError error) {
                // Because the error is cached, later calls rethrow it from get() instead of
                // retrying the bootstrap.
                linked = Linkage.keep(0, null, error);
            }
        }
        // Throwables from the target, checked or not, leave through Linkage.pass without being
        // wrapped.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(registry, still, flowing, handler);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return;
    }

    /**
     * Finds the static bootstrap on iioii once and caches the handle in cell 1, shared by every
     * call-site helper. Reflective failures are turned into a LinkageError by Linkage.failure, so
     * the cache only ever holds that kind of error, and get() rethrows it to each caller.
     */
    private static MethodHandle bootstrapCallSite() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException reflective) {
                linked = Linkage.keep(1, null, Linkage.failure(reflective));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // A cached error is thrown by get() before this cast is reached.
        return (MethodHandle) linked.get();
    }

    /**
     * Must equal the bootstrap's declared signature for findStatic to find it: Lookup, String,
     * MethodType, String, int, int, returning CallSite.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * The same MethodType is handed to the bootstrap and then compared with the returned target's
     * type in Linkage.site.
     */
    private static MethodType registerFluidRenderHandlerType() {
        Class<?>[] parameters = {FluidRenderHandlerRegistry.class, class_3611.class, class_3611.class, FluidRenderHandler.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 2. The cast of the zero-argument result to FluidRenderHandlerRegistry is part of what
     * invokeExact matches against getFluidRenderHandlerRegistryType.
     */
    private static FluidRenderHandlerRegistry getFluidRenderHandlerRegistry() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapCallSite(), MethodHandles.lookup(), "", getFluidRenderHandlerRegistryType(), "", 2, 756390251), null); // invokedynamic
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (FluidRenderHandlerRegistry) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getFluidRenderHandlerRegistryType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(FluidRenderHandlerRegistry.class, parameters);
    }

    /**
     * getStillId, getFlowingId and getOverlayId pass identical bootstrap arguments and
     * identifierType, but cache in cells 3, 7 and 9, so each links its own CallSite.
     */
    private static class_2960 getStillId(String namespace, String path) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapCallSite(), MethodHandles.lookup(), "", identifierType(), "", 0, -2085787366), null); // invokedynamic
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (String, String)class_2960, shared by the three id helpers.
     */
    private static MethodType identifierType() {
        Class<?>[] parameters = {String.class, String.class};
        return MethodType.methodType(class_2960.class, parameters);
    }

    /**
     * Resolves a String constant through Linkage.constant instead of a CallSite, and caches the
     * value itself in cell 4. If two threads miss at once, both may run the bootstrap, but
     * compareAndSet keeps only the first result.
     */
    private static String getNamespace() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -658491447), null); // dynamic
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        // No invokeExact here: the cached String is the result.
        return (String) linked.get();
    }

    /**
     * Cell 5 caches the handle of the constant bootstrap on iioii. It is found the same way as
     * bootstrapCallSite but with constantBootstrapType, and is shared by getNamespace and the
     * three path getters.
     */
    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException reflective) {
                linked = Linkage.keep(5, null, Linkage.failure(reflective));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Differs from bootstrapType: a Class takes the place of the MethodType, there is one trailing
     * int instead of two, and the return type is String.
     */
    private static MethodType constantBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Same form as getNamespace with its own cell and int argument. getFlowingPath and
     * getOverlayPath repeat it in cells 8 and 10.
     */
    private static String getStillPath() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -820681093), null); // dynamic
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_2960 getFlowingId(String namespace, String path) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapCallSite(), MethodHandles.lookup(), "", identifierType(), "", 0, -2085787366), null); // invokedynamic
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String getFlowingPath() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 12105166), null); // dynamic
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_2960 getOverlayId(String namespace, String path) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapCallSite(), MethodHandles.lookup(), "", identifierType(), "", 0, -2085787366), null); // invokedynamic
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String getOverlayPath() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1163575373), null); // dynamic
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * The array is one argument: invokeExact does not spread it as varargs, so its type must stay
     * class_3611[] to match putBlockRenderLayerType.
     */
    private static void putBlockRenderLayer(BlockRenderLayerMap map, class_1921 layer, class_3611[] fluids) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrapCallSite(), MethodHandles.lookup(), "", putBlockRenderLayerType(), "", 1, 1510817466), null); // invokedynamic
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(map, layer, fluids);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return;
    }

    private static MethodType putBlockRenderLayerType() {
        Class<?>[] parameters = {BlockRenderLayerMap.class, class_1921.class, class_3611[].class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 12. Its result is the map that registerClient passes to putBlockRenderLayer.
     */
    private static BlockRenderLayerMap getBlockRenderLayerMap() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrapCallSite(), MethodHandles.lookup(), "", getBlockRenderLayerMapType(), "", 2, 692961608), null); // invokedynamic
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (BlockRenderLayerMap) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getBlockRenderLayerMapType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(BlockRenderLayerMap.class, parameters);
    }

    /**
     * Cell 13. It supplies the single class_1921 layer applied to both fluids.
     */
    private static class_1921 getRenderLayer() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrapCallSite(), MethodHandles.lookup(), "", getRenderLayerType(), "", 0, -1066385833), null); // invokedynamic
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_1921) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getRenderLayerType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_1921.class, parameters);
    }

    /**
     * Cell 14. registerOtherParticleFactory repeats this body with cell 16 and the same
     * registerParticleFactoryType.
     */
    private static void registerParticleFactory(ParticleFactoryRegistry registry, class_2396 type, ParticleFactoryRegistry.PendingParticleFactory factory) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrapCallSite(), MethodHandles.lookup(), "", registerParticleFactoryType(), "", 1, 1761224126), null); // invokedynamic
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(registry, type, factory);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return;
    }

    private static MethodType registerParticleFactoryType() {
        Class<?>[] parameters = {ParticleFactoryRegistry.class, class_2396.class, ParticleFactoryRegistry.PendingParticleFactory.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 15. getParticleFactoryRegistryTwo uses cell 17 with the same type and bootstrap
     * arguments, so registerClient gets the registry through two separately linked sites.
     */
    private static ParticleFactoryRegistry getParticleFactoryRegistry() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrapCallSite(), MethodHandles.lookup(), "", getParticleFactoryRegistryType(), "", 0, -959393608), null); // invokedynamic
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (ParticleFactoryRegistry) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getParticleFactoryRegistryType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(ParticleFactoryRegistry.class, parameters);
    }

    private static void registerOtherParticleFactory(ParticleFactoryRegistry registry, class_2396 type, ParticleFactoryRegistry.PendingParticleFactory factory) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrapCallSite(), MethodHandles.lookup(), "", registerParticleFactoryType(), "", 1, 1761224126), null); // invokedynamic
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(registry, type, factory);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return;
    }

    private static ParticleFactoryRegistry getParticleFactoryRegistryTwo() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrapCallSite(), MethodHandles.lookup(), "", getParticleFactoryRegistryType(), "", 0, -959393608), null); // invokedynamic
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (ParticleFactoryRegistry) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 18. isCameraInFluidTag calls this on every check, but only the first call bootstraps.
     */
    private static class_310 getClient() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrapCallSite(), MethodHandles.lookup(), "", getClientType(), "", 0, 2092370477), null); // invokedynamic
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getClientType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_310.class, parameters);
    }

    /**
     * Cell 19. A null result is the only case isCameraInFluidTag handles specially.
     */
    private static class_638 getClientWorld(class_310 client) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrapCallSite(), MethodHandles.lookup(), "", getClientWorldType(), "", 3, -654019061), null); // invokedynamic
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getClientWorldType() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_638.class, parameters);
    }

    /**
     * The cast to primitive boolean keeps the call type equal to fluidStateIsInType; casting to
     * Boolean would make invokeExact fail.
     */
    private static boolean fluidStateIsIn(class_3610 state, class_6862 tag) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrapCallSite(), MethodHandles.lookup(), "", fluidStateIsInType(), "", 1, -312216510), null); // invokedynamic
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, tag);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType fluidStateIsInType() {
        Class<?>[] parameters = {class_3610.class, class_6862.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 21. It takes the world from getClientWorldFor and the position from getCameraBlockPos.
     */
    private static class_3610 getFluidState(class_638 world, class_2338 pos) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(bootstrapCallSite(), MethodHandles.lookup(), "", getFluidStateType(), "", 1, 1518773177), null); // invokedynamic
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (class_3610) ((CallSite) linked.get()).getTarget().invokeExact(world, pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getFluidStateType() {
        Class<?>[] parameters = {class_638.class, class_2338.class};
        return MethodType.methodType(class_3610.class, parameters);
    }

    private static class_638 getClientWorldFor(class_310 client) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrapCallSite(), MethodHandles.lookup(), "", getClientWorldType(), "", 3, -654019061), null); // invokedynamic
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 23. Its class_2338 result is the position whose fluid state isCameraInFluidTag tests.
     */
    private static class_2338 getCameraBlockPos(class_4184 camera) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrapCallSite(), MethodHandles.lookup(), "", getCameraBlockPosType(), "", 1, 1952316381), null); // invokedynamic
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(camera);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getCameraBlockPosType() {
        Class<?>[] parameters = {class_4184.class};
        return MethodType.methodType(class_2338.class, parameters);
    }

    /**
     * Per-cell cache of link results. Each instance holds either a value (CallSite, MethodHandle
     * or String) or the LinkageError that stopped linking, and its fields are final once built.
     */
    private static final class Linkage {
        /**
         * One slot per helper, indices 0 to 23. A new helper needs an unused index and a larger
         * length; an index past the end makes get or compareAndSet throw
         * IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(24);

        final Object value;

        final LinkageError error;

        Linkage(Object v, LinkageError e) {
            this.value = v;
            this.error = e;
        }

        /**
         * compareAndSet installs only into an empty slot and the slot is then reread. When two
         * threads link the same cell, both return the winning instance and the loser's value or
         * error is dropped.
         */
        static Linkage keep(int index, Object v, LinkageError e) {
            cells.compareAndSet(index, null, new Linkage(v, e));
            return cells.get(index);
        }

        /**
         * A cached error is rethrown as the same instance on every call, so one failed link fails
         * that helper for the rest of the run.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * args[2] is the MethodType each helper passes, and the target's type must equal it, which
         * is what lets the helper use invokeExact. Errors, including LinkageError and
         * BootstrapMethodError, pass through unchanged. Any other throwable, such as the
         * ClassCastException for a result that is not a CallSite, is wrapped in
         * BootstrapMethodError.
         */
        static Object site(MethodHandle boot, Object... args) {
            try {
                Object out = boot.invokeWithArguments(args);
                if (!(out instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)out).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return out;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Rejects a bootstrap with fewer than two parameters or whose first parameter is not a
         * Lookup. The result passes through identity for args[2], and invoke adapts the Object
         * result to that class with a cast. For String.class, a non-String result raises
         * ClassCastException, which becomes BootstrapMethodError.
         */
        static Object constant(MethodHandle boot, Object... args) {
            try {
                if (boot.type().parameterCount() < 2 || boot.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)args[2]).invoke(boot.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Maps a reflective exception to a LinkageError. A LinkageError cause is returned as is.
         * Otherwise IllegalAccessException becomes IllegalAccessError, NoSuchMethodException
         * becomes NoSuchMethodError, NoSuchFieldException becomes NoSuchFieldError, and anything
         * else becomes IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException refl) {
            if (refl.getCause() instanceof LinkageError) {
                return (LinkageError)refl.getCause();
            }
            LinkageError out = new IncompatibleClassChangeError(refl.getMessage());
            if (refl instanceof IllegalAccessException) {
                out = new IllegalAccessError(refl.getMessage());
            }
            if (refl instanceof NoSuchMethodException) {
                out = new NoSuchMethodError(refl.getMessage());
            }
            if (refl instanceof NoSuchFieldException) {
                out = new NoSuchFieldError(refl.getMessage());
            }
            // The cause is the original cause, or the exception itself when it has none; a bare
            // NoSuchMethodException, for example, yields a NoSuchMethodError caused by that
            // exception.
            out.initCause((refl.getCause()==null)?refl:refl.getCause());
            return out;
        }

        /**
         * Throws t unchanged. Callers infer T as RuntimeException, so checked throwables leave
         * without a throws clause. The declared return type lets callers write throw
         * Linkage.pass(t), which tells the compiler the path ends there; the method itself never
         * returns.
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T)t;
        }
    }
}
