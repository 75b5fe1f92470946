/*
 * Renders a mob-like entity with a texture picked each frame, and draws an extra shell model
 * through a shared, lazily loaded ModelRig. Every texture id, layer name and log message, plus the
 * buffer, render-type and fallback lookups, is produced by a helper. Each helper resolves a
 * bootstrap method handle on first use and caches the result, or the LinkageError it raised, in
 * its own numbered slot of Linkage.cells. ensureLoaded runs one load attempt that fills model,
 * shell and glow. If that attempt fails, model stays null, so textureFor returns the fallback id
 * and renderShell draws nothing.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public final class OverlayRenderer extends class_927 {

    /**
     * Argument order is left to right, so namespaceKey fills cells 1 and 5 before baseName and
     * baseId run. A LinkageError thrown by any helper during static initialization makes the whole
     * class fail to initialize.
     */
    private static final class_2960 BASE_TEXTURE = baseId(namespaceKey(), baseName());
    private static final class_2960 ALT_TEXTURE = altId(namespaceKey(), altName());
    private static final class_2960 GLOW_TEXTURE = glowId(namespaceKey(), glowName());
    private static final String SHELL = shellName();
    private static final String GLOW = lightName();

    /**
     * Set by ensureLoaded from the loaded rig; null when that layer could not be found or loading
     * failed.
     */
    static CurveSet shell;
    static CurveSet glow;

    /**
     * Null until ensureLoaded succeeds, and reset to null on any load failure; every render path
     * checks it first.
     */
    static ModelRig model;

    /**
     * The cast throws ClassCastException for entities that are not class_1308, and the same holds
     * for the three other delegating overrides.
     */
    protected float method_55832(final class_1309 entity) {
        return super.method_55833((class_1308) entity);
    }

    protected boolean method_4055(final class_1309 entity) {
        return super.method_4071((class_1308) entity);
    }

    /**
     * Returns one of three ids: the fallback when no model loaded, and otherwise the glow or alt
     * texture. BASE_TEXTURE is used only for loading, never as a result here.
     */
    public class_2960 textureFor(final Tracked tracked) {
        ensureLoaded();
        if (model == null) {
            return fallbackId();
        }
        // Switches at exactly activateAt: with activateAt 100 on an active entity, gameTime 99
        // gives ALT_TEXTURE and gameTime 100 gives GLOW_TEXTURE.
        final boolean fireworkStage = tracked.isActive() && ClientClock.gameTime() >= tracked.activateAt();
        return fireworkStage ? GLOW_TEXTURE : ALT_TEXTURE;
    }

    public class_2960 method_3931(final class_1297 entity) {
        // Throws ClassCastException for any entity that is not Tracked.
        return textureFor((Tracked) entity);
    }

    protected float method_55831(final class_1297 entity) {
        return super.method_55833((class_1308) entity);
    }

    protected boolean method_3921(final class_1297 entity) {
        return super.method_4071((class_1308) entity);
    }

    /**
     * A plain static flag, checked and set without synchronization.
     */
    private static boolean initialized;

    static void ensureLoaded() {
        if (initialized) {
            return;
        }
        // Set before the attempt, so a failed load is not retried; later calls just see model as
        // null.
        initialized = true;
        try {
            // The one-element array lets ModelRig.load hand back a name next to the rig, and
            // whatever it leaves in slot 0 is passed to both CurveSet lookups.
            final String[] usedName = new String[1];
            final ModelRig loaded = ModelRig.load(BASE_TEXTURE, ALT_TEXTURE, usedName);
            // Assigned before the curve lookups because both are resolved against this model.
            model = loaded;
            shell = CurveSet.fromResolver(usedName[0], SHELL, model);
            glow = CurveSet.fromResolver(usedName[0], GLOW, model);
            // A missing curve set only logs a warning; the model stays usable and the field stays
            // null.
            if (shell == null) {
                ClientHelpers.logger.warn(missingShellMsg(), SHELL);
            }
            if (glow == null) {
                ClientHelpers.logger.warn(missingShellMsg(), GLOW);
            }
        } catch (final Exception loadFailure) {
            // An exception after model was assigned, for example from a curve lookup, still clears
            // it here; shell and glow keep whatever they were given.
            model = null;
            ClientHelpers.logger.warn(loadFailMsg(), BASE_TEXTURE, loadFailure);
        }
    }

    // Scratch buffers handed to the model renderer, resized to three floats per vertex.
    private static float[] positions = new float[0];
    /**
     * All three arrays are replaced together, so they always share one length.
     */
    private static float[] rotations = new float[0];
    private static float[] alphas = new float[0];

    /**
     * Draws the rig with the alt texture's render type, using zeroed positions and rotations and
     * full alphas, and does nothing when no model loaded.
     */
    static void renderShell(final class_4587 poseStack,
                            final class_4597 bufferSource,
                            final int packedLight,
                            final int packedOverlay) {
        ensureLoaded();
        if (model == null) {
            return;
        }
        // A rig with 4 bones needs 4 * 3 = 12 floats per array.
        final int floats = model.boneCount() * 3;
        // The arrays are reallocated only when the bone count changes, so the same arrays are
        // reused across frames.
        if (positions.length != floats) {
            positions = new float[floats];
            rotations = new float[floats];
            alphas = new float[floats];
            // Only alphas get a fill value; new positions and rotations stay all zero, and nothing
            // here writes to them afterwards.
            Arrays.fill(alphas, 1.0F);
        }
        final class_4588 buffer = makeBuffer(bufferSource, renderType(ALT_TEXTURE));
        // 0xFFFFFFFF sets every packed color channel to full.
        model.renderScaled(poseStack, buffer, packedLight, packedOverlay, 0xFFFFFFFF, positions, rotations, alphas);
    }

    /**
     * Hands the parent a new OverlayModel and 0.5F alongside the context.
     */
    public OverlayRenderer(final class_5617.class_5618 context) {
        super(context, new OverlayModel(), 0.5F);
    }

    /**
     * Each string helper follows the same pattern and differs only in its cell index and final int
     * argument. It reads the cell, resolves on a miss, keeps the first stored result and returns
     * it through get.
     */
    private static String lightName() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -1256727778), null);
            } catch (final LinkageError failure) {
                // The error is stored, so every later call for this cell rethrows the same
                // LinkageError instead of trying again.
                linked = Linkage.keep(0, null, failure);
            }
        }
        return (String) linked.get();
    }

    /**
     * Shared by every string helper; findStatic needs a static method on iioii whose type matches
     * constantType exactly.
     */
    private static MethodHandle constantHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);
            } catch (final ReflectiveOperationException reflective) {
                // Reflective failures are turned into the matching LinkageError so that they fit
                // the cell's single error slot.
                linked = Linkage.keep(1, null, Linkage.failure(reflective));
            } catch (final LinkageError failure) {
                linked = Linkage.keep(1, null, failure);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Builds (Lookup, String, Class, String, int) returning String, which must line up with the
     * argument lists passed to Linkage.constant.
     */
    private static MethodType constantType() {
        final Class<?>[] types = new Class<?>[5];
        types[0] = MethodHandles.Lookup.class;
        types[1] = String.class;
        types[2] = Class.class;
        types[3] = String.class;
        types[4] = int.class;
        return MethodType.methodType(String.class, types);
    }

    private static String shellName() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -1990577647), null);
            } catch (final LinkageError failure) {
                linked = Linkage.keep(2, null, failure);
            }
        }
        return (String) linked.get();
    }

    /**
     * Resolves a CallSite once and then calls its target exactly with the two strings. baseId,
     * altId and glowId pass identical bootstrap arguments but use cells 3, 7 and 9, so each
     * resolves its own site.
     */
    private static class_2960 baseId(final String namespace, final String path) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(siteHandle(), MethodHandles.lookup(), "", idType(), "", 0, -1388924038), null);
            } catch (final LinkageError failure) {
                linked = Linkage.keep(3, null, failure);
            }
        }
        try {
            // invokeExact needs the cast and argument types to match idType exactly; Linkage.site
            // has already checked that the target has that type.
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (final Throwable error) {
            // pass rethrows the Throwable unchanged, including checked exceptions, without
            // wrapping it.
            throw Linkage.pass(error);
        }
    }

    /**
     * The one bootstrap handle behind every call-site helper, cached in cell 4.
     */
    private static MethodHandle siteHandle() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, MethodHandles.lookup().findStatic(iioii.class, "", siteType()), null);
            } catch (final ReflectiveOperationException reflective) {
                linked = Linkage.keep(4, null, Linkage.failure(reflective));
            } catch (final LinkageError failure) {
                linked = Linkage.keep(4, null, failure);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Builds (Lookup, String, MethodType, String, int, int) returning CallSite; slot 2 carries the
     * expected call type that Linkage.site compares against.
     */
    private static MethodType siteType() {
        final Class<?>[] types = new Class<?>[6];
        types[0] = MethodHandles.Lookup.class;
        types[1] = String.class;
        types[2] = MethodType.class;
        types[3] = String.class;
        types[4] = int.class;
        types[5] = int.class;
        return MethodType.methodType(CallSite.class, types);
    }

    /**
     * (String, String) to class_2960, the exact shape used when the three texture ids are built.
     */
    private static MethodType idType() {
        final Class<?>[] types = new Class<?>[2];
        types[0] = String.class;
        types[1] = String.class;
        return MethodType.methodType(class_2960.class, types);
    }

    private static String namespaceKey() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 1628743145), null);
            } catch (final LinkageError failure) {
                linked = Linkage.keep(5, null, failure);
            }
        }
        return (String) linked.get();
    }

    private static String baseName() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 169500837), null);
            } catch (final LinkageError failure) {
                linked = Linkage.keep(6, null, failure);
            }
        }
        return (String) linked.get();
    }

    private static class_2960 altId(final String namespace, final String path) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(siteHandle(), MethodHandles.lookup(), "", idType(), "", 0, -1388924038), null);
            } catch (final LinkageError failure) {
                linked = Linkage.keep(7, null, failure);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (final Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static String altName() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 719157203), null);
            } catch (final LinkageError failure) {
                linked = Linkage.keep(8, null, failure);
            }
        }
        return (String) linked.get();
    }

    private static class_2960 glowId(final String namespace, final String path) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(siteHandle(), MethodHandles.lookup(), "", idType(), "", 0, -1388924038), null);
            } catch (final LinkageError failure) {
                linked = Linkage.keep(9, null, failure);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (final Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static String glowName() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 856099902), null);
            } catch (final LinkageError failure) {
                linked = Linkage.keep(10, null, failure);
            }
        }
        return (String) linked.get();
    }

    private static String missingShellMsg() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 1351955115), null);
            } catch (final LinkageError failure) {
                linked = Linkage.keep(11, null, failure);
            }
        }
        return (String) linked.get();
    }

    private static String loadFailMsg() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -140709899), null);
            } catch (final LinkageError failure) {
                linked = Linkage.keep(12, null, failure);
            }
        }
        return (String) linked.get();
    }

    /**
     * Type of the buffer lookup: takes the buffer source and a render type, yields the vertex
     * consumer.
     */
    private static MethodType drawType() {
        final Class<?>[] types = new Class<?>[2];
        types[0] = class_4597.class;
        types[1] = class_1921.class;
        return MethodType.methodType(class_4588.class, types);
    }

    /**
     * Unlike the id helpers, this site passes 1 as its first int argument and is cached in cell
     * 13.
     */
    private static class_4588 makeBuffer(final class_4597 bufferSource,
                                         final class_1921 renderType) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(siteHandle(), MethodHandles.lookup(), "", drawType(), "", 1, 680237274), null);
            } catch (final LinkageError failure) {
                linked = Linkage.keep(13, null, failure);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(bufferSource, renderType);
        } catch (final Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType modelType() {
        final Class<?>[] types = new Class<?>[1];
        types[0] = class_2960.class;
        return MethodType.methodType(class_1921.class, types);
    }

    /**
     * Maps a texture id to a render type through the site cached in cell 14; renderShell calls it
     * once per frame with ALT_TEXTURE.
     */
    private static class_1921 renderType(final class_2960 texture) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(siteHandle(), MethodHandles.lookup(), "", modelType(), "", 0, 406930692), null);
            } catch (final LinkageError failure) {
                linked = Linkage.keep(14, null, failure);
            }
        }
        try {
            return (class_1921) ((CallSite) linked.get()).getTarget().invokeExact(texture);
        } catch (final Throwable error) {
            throw Linkage.pass(error);
        }
    }

    /**
     * A zero-argument type, so the fallback site's target is invoked with no arguments.
     */
    private static MethodType noArgType() {
        final Class<?>[] types = new Class<?>[0];
        return MethodType.methodType(class_2960.class, types);
    }

    /**
     * Only called when model is null, so that textureFor still returns an id after a load failure.
     */
    private static class_2960 fallbackId() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(siteHandle(), MethodHandles.lookup(), "", noArgType(), "", 0, 458809436), null);
            } catch (final LinkageError failure) {
                linked = Linkage.keep(15, null, failure);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (final Throwable error) {
            throw Linkage.pass(error);
        }
    }

    // Lazily resolved bootstrap results, one cell per call site; a failed link is kept and rethrown.
    private static final class Linkage {
        /**
         * Holds 16 slots, one for each helper index from 0 to 15, and every index is used above.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(16);
        /**
         * Exactly one of value and error is meant to be meaningful: get rethrows error when it is
         * present.
         */
        final Object value;
        final LinkageError error;

        Linkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet lets only the first result land. When two threads race, both get the
         * stored entry, and the loser's freshly built one is dropped.
         */
        static Linkage keep(final int cell, final Object value, final LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the stored error on every call, so a failed link stays failed for that cell.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Invokes the bootstrap with args laid out as lookup, name and type, where args[2] is the
         * expected MethodType. A non-CallSite result or a target of another type is rejected.
         */
        static Object site(final MethodHandle handle, final Object... args) {
            try {
                final Object resolved = handle.invokeWithArguments(args);
                if (!(resolved instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) resolved).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return resolved;
            } catch (final Error kept) {
                throw kept;
            } catch (final Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        /**
         * Checks that the handle takes a Lookup first and at least two parameters. Then it passes
         * the result through an identity handle for args[2], so a result of the wrong class fails
         * the cast and comes out wrapped as BootstrapMethodError.
         */
        static Object constant(final MethodHandle handle, final Object... args) {
            try {
                if (handle.type().parameterCount() < 2
                        || handle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2])
                        .invoke(handle.invokeWithArguments(args));
            } catch (final Error kept) {
                throw kept;
            } catch (final Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        /**
         * A ReflectiveOperationException whose cause is already a LinkageError returns that cause.
         * Otherwise the most specific error is chosen: for example a NoSuchMethodException with no
         * cause becomes a NoSuchMethodError caused by that exception. Anything unmatched becomes
         * an IncompatibleClassChangeError.
         */
        static LinkageError failure(final ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError) cause.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                error = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(cause.getMessage());
            }
            error.initCause(cause.getCause() == null ? cause : cause.getCause());
            return error;
        }

        /**
         * The unchecked cast to E is erased, so any Throwable escapes as declared; the
         * RuntimeException return type only lets callers write throw pass(error), and the method
         * never returns.
         */
        static <E extends Throwable> RuntimeException pass(final Throwable cause) throws E {
            throw (E) cause;
        }
    }
}
