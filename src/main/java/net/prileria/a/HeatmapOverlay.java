/*
 * Draws a translucent full-screen tint over the GUI that is more opaque toward the edges and fades
 * in and out through a shared FadeTimer, depending on whether the conditions checked in render
 * hold on each frame. render decides the on or off state, advances the timer, then builds a 16 by
 * 10 grid of quads inside a pushed pose, taking each corner's colour from vertexColor. update
 * resets the same timer. Each game call goes through a small private helper. On first use, the
 * helper links a CallSite or constant through a bootstrap handle and stores the result, or the
 * linkage failure, in a fixed slot of a shared AtomicReferenceArray for later calls to reuse.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Consumer;

import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4587.class_4665;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_6880;
import net.minecraft.class_746;

import org.joml.Matrix4f;

public final class HeatmapOverlay {
    private static final int GRID_COLUMNS = 16;
    private static final int GRID_ROWS = 10;
    private static final int COLOR = 0xBE080C;
    /**
     * Single shared fade state: render advances it each frame through update(slow), and update()
     * resets it, both on this one static instance.
     */
    private static final FadeTimer MODEL = new FadeTimer(0.4f, 1.5f);

    private HeatmapOverlay() {
    }

    /**
     * Restarts the fade through MODEL.reset(); render's next MODEL.update call continues from that
     * reset state.
     */
    static void update() {
        MODEL.reset();
    }

    static void render(class_332 graphics) {
        class_746 player = clientPlayer(minecraft());
        // The null check comes first so playerHasEffect is never handed a null player; && also
        // skips the later checks once one of them is false.
        boolean slow = player != null
                && playerHasEffect(player, ModStatusEffects.assert__2)
                && ClientSettings.flag3 && WheelSector.abstract__3();
        if (slow) {
            float slowness = ClientHelpers.getValue(key());
            // Cancels the overlay when the value is negative or NaN (both fail >= 0) while
            // OverlayHold reports held; a value of 0.0 or above keeps it on.
            if (!(slowness >= 0.0F) && OverlayHold.isHeld()) {
                slow = false;
            }
        }

        // Advanced on every frame, even when slow is false, so the fade-out keeps running after
        // the conditions stop holding.
        float intensity = MODEL.update(slow);
        // Below this near-zero level nothing is drawn and no pose is pushed, so returning here
        // leaves no pushPose without its popPose.
        if (intensity <= 0.003F) {
            return;
        }

        float guiWidth = guiWidth(graphics);
        float guiHeight = guiHeight(graphics);
        class_4587 poseStack = poseStack(graphics);
        // Pushed so the translate below stays local to this draw; popPose at the end restores the
        // stack.
        pushPose(poseStack);
        translate(poseStack, 0.0F, 0.0F, 2950.0F);
        // Read after the translate, so every vertex built with this matrix carries the z offset of
        // 2950.
        Matrix4f matrix = positionMatrix(peekPose(poseStack));

        // Covers the screen with a grid of quads, each corner tinted separately
        GuiDrawing.drawWithBuffers(graphics, (Consumer<class_4597>) buffers -> {
            class_4588 builder = getBuffer(buffers, guiRenderType());
            for (int y = 0; y < GRID_ROWS; y++) {
                for (int x = 0; x < GRID_COLUMNS; x++) {
                    // Edges are computed from the grid index each time: with width 320, column 3
                    // spans 60 to 80 and column 4 starts at exactly 80, so neighbouring quads
                    // share edges without gaps.
                    float left = guiWidth * x / GRID_COLUMNS;
                    float right = guiWidth * (x + 1) / GRID_COLUMNS;
                    float top = guiHeight * y / GRID_ROWS;
                    float bottom = guiHeight * (y + 1) / GRID_ROWS;
                    // Corner colours depend only on grid coordinates, so a corner shared by up to
                    // four quads gets the same colour each time and the gradient shows no seams;
                    // every quad uses the same order of top-left, bottom-left, bottom-right,
                    // top-right.
                    setColor(addVertex(builder, matrix, left, top, 0.0F), vertexColor(x, y, intensity));
                    setColor(addVertex(builder, matrix, left, bottom, 0.0F), vertexColor(x, y + 1, intensity));
                    setColor(addVertex(builder, matrix, right, bottom, 0.0F), vertexColor(x + 1, y + 1, intensity));
                    setColor(addVertex(builder, matrix, right, top, 0.0F), vertexColor(x + 1, y, intensity));
                }
            }
        });
        // Pairs with the pushPose above; without it the z translation would stay on the shared
        // pose stack for whatever is drawn later.
        popPose(poseStack);
    }

    // Alpha rises with the distance from the screen centre, capped at 85
    private static int vertexColor(int x, int y, float intensity) {
        // Maps grid corners to -1..1 on each axis: x=0 gives -1, x=8 gives 0 and x=16 gives 1.
        float u = 2.0F * x / GRID_COLUMNS - 1.0F;
        float v = 2.0F * y / GRID_ROWS - 1.0F;
        // Dividing by 1.25 scales the outer corner distance sqrt(2) ≈ 1.414 down to about 1.131.
        float distance = (float) Math.sqrt(u * u + v * v) / 1.25F;
        float curve = (float) Math.pow(distance, 1.89);
        // At the centre corner, distance 0 gives alpha 38; at an outer corner, 1.131^1.89 ≈ 1.263
        // gives alpha ≈ 77.8, so on this grid alpha runs from 38 to about 78.
        float alpha = Math.min(85.0F, 38.0F + 31.5F * curve);
        // Dividing by 255 and multiplying back leaves alpha times intensity; an outer corner at
        // intensity 0.5 gives round(38.9) = 39.
        int normalizedAlpha = Math.round(alpha / 255.0F * intensity * 255.0F);
        // Alpha goes into the top byte of an ARGB int; COLOR holds only the low 24 bits, so the OR
        // leaves the alpha byte intact.
        return normalizedAlpha << 24 | COLOR;
    }

    /**
     * Each helper reads and writes one fixed index hard-coded in its body; an index must be below
     * 24, and two helpers sharing an index would get each other's link.
     */
    private static final AtomicReferenceArray<Linkage> __cells = new AtomicReferenceArray<>(24);

    // Lazily linked call sites and constants; the first result stored in a cell wins
    private static final class Linkage {
        /**
         * Each caller of keep sets exactly one of value or error and passes null for the other.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet fills only an empty slot, so when two threads link at once both return
         * whichever Linkage landed first; a stored failure is kept the same way and is not
         * retried.
         */
        static Linkage keep(int slot, Object value, LinkageError error) {
            __cells.compareAndSet(slot, null, new Linkage(value, error));
            return __cells.get(slot);
        }

        /**
         * Rethrows the same stored error on every call, so a failed link fails the same way each
         * time instead of relinking.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Passes the six arguments straight to the bootstrap handle and accepts only a CallSite
         * whose target type equals the requested type, which lets callers use invokeExact with a
         * fixed signature.
         */
        static Object site(MethodHandle linker, Object lookup, Object name, Object type, Object extra, Object version, Object signature) {
            try {
                Object site = linker.invokeWithArguments(lookup, name, type, extra, version, signature);
                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) site).getTarget().type().equals(type)) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle linker, Object lookup, Object name, Object type, Object extra, Object version) {
            try {
                // Rejects a handle that cannot take a Lookup first and a name second before
                // invoking it.
                if (linker.type().parameterCount() < 2 || linker.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // Passing the result through an identity handle of the requested class converts it
                // to that type, so a result of the wrong class raises ClassCastException, wrapped
                // below.
                return MethodHandles.identity((Class<?>) type).invoke(linker.invokeWithArguments(lookup, name, type, extra, version));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Turns a reflective lookup failure into a LinkageError. A LinkageError cause is returned
         * as is; otherwise the exception type picks IllegalAccessError, NoSuchMethodError or
         * NoSuchFieldError, and any other type falls back to IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                error = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(e.getMessage());
            }
            // Chains the original cause, or the exception itself when it has none, so the stack
            // trace keeps the reflective detail.
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        /**
         * Rethrows any throwable without wrapping, since the cast to T is erased; the
         * RuntimeException return type only lets callers write throw Linkage.pass(t), and the
         * method never returns normally.
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }

    /**
     * Looks up the static bootstrap method once and caches it in slot 1; every call-site helper
     * passes this handle to site(), so a failed lookup makes all of them fail with the same stored
     * error.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage link = __cells.get(1);
        if (link == null) {
            try {
                link = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                // Reflective failures are converted before storing, so later callers get a
                // LinkageError, which the helpers' catch blocks expect.
                link = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                link = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) link.get();
    }

    /**
     * Must match the static method looked up in bootstrapHandle exactly, since findStatic fails on
     * any difference in parameter or return types.
     */
    private static MethodType bootstrapType() {
        Class<?>[] p = {
            MethodHandles.Lookup.class, String.class,
            MethodType.class, String.class, int.class, int.class
        };
        return MethodType.methodType(CallSite.class, p);
    }

    /**
     * Each type builder must match its helper's parameters and return type exactly: site()
     * compares with equals and the helper calls invokeExact, so a mismatch fails at link time or
     * at the call.
     */
    private static MethodType clientPlayerType() {
        Class<?>[] p = {class_310.class};
        return MethodType.methodType(class_746.class, p);
    }

    private static MethodType constantType() {
        // The constant bootstrap is typed to return String, which is what key casts its cached
        // value to.
        Class<?>[] p = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, p);
    }

    private static MethodType minecraftType() {
        Class<?>[] p = {};
        return MethodType.methodType(class_310.class, p);
    }

    private static MethodType playerHasEffectType() {
        Class<?>[] p = {class_746.class, class_6880.class};
        return MethodType.methodType(boolean.class, p);
    }

    private static MethodType guiIntType() {
        // Used by both guiWidth and guiHeight; render widens the int result to float before
        // computing grid edges.
        Class<?>[] p = {class_332.class};
        return MethodType.methodType(int.class, p);
    }

    private static MethodType poseStackType() {
        Class<?>[] p = {class_332.class};
        return MethodType.methodType(class_4587.class, p);
    }

    private static MethodType voidPoseStackType() {
        // Shared by pushPose and popPose.
        Class<?>[] p = {class_4587.class};
        return MethodType.methodType(void.class, p);
    }

    private static MethodType translateType() {
        Class<?>[] p = {class_4587.class, float.class, float.class, float.class};
        return MethodType.methodType(void.class, p);
    }

    private static MethodType positionMatrixType() {
        Class<?>[] p = {class_4587.class_4665.class};
        return MethodType.methodType(Matrix4f.class, p);
    }

    private static MethodType peekPoseType() {
        Class<?>[] p = {class_4587.class};
        return MethodType.methodType(class_4587.class_4665.class, p);
    }

    private static MethodType vertexConsumerType() {
        Class<?>[] p = {class_4597.class, class_1921.class};
        return MethodType.methodType(class_4588.class, p);
    }

    private static MethodType renderTypeType() {
        Class<?>[] p = {};
        return MethodType.methodType(class_1921.class, p);
    }

    private static MethodType setColorType() {
        Class<?>[] p = {class_4588.class, int.class};
        return MethodType.methodType(class_4588.class, p);
    }

    private static MethodType addVertexType() {
        Class<?>[] p = {class_4588.class, Matrix4f.class, float.class, float.class, float.class};
        return MethodType.methodType(class_4588.class, p);
    }

    private static class_746 clientPlayer(class_310 p0) {
        // Slot 0; linking runs only while the slot is empty, and the integer arguments are handed
        // to the bootstrap handle unchanged.
        Linkage link = __cells.get(0);
        if (link == null) {
            try {
                link = Linkage.keep(0, Linkage.site(
                    bootstrapHandle(), MethodHandles.lookup(),
                    "", clientPlayerType(), "",
                    3, -1288695653
                ), null);
            } catch (LinkageError e) {
                // A failed link is stored too, so the next call rethrows it from link.get()
                // instead of linking again.
                link = Linkage.keep(0, null, e);
            }
        }
        try {
            // The (class_746) cast sets the return type invokeExact is called with; it must match
            // clientPlayerType, or the call throws WrongMethodTypeException.
            return (class_746) ((CallSite) link.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            // Any throwable from the target, checked ones included, reaches the caller unwrapped.
            throw Linkage.pass(t);
        }
    }

    private static class_310 minecraft() {
        // Slot 2, a zero-argument site; render passes its result straight to clientPlayer.
        Linkage link = __cells.get(2);
        if (link == null) {
            try {
                link = Linkage.keep(2, Linkage.site(
                    bootstrapHandle(), MethodHandles.lookup(),
                    "", minecraftType(), "",
                    0, -454235384
                ), null);
            } catch (LinkageError e) {
                link = Linkage.keep(2, null, e);
            }
        }
        try {
            return (class_310) ((CallSite) link.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static boolean playerHasEffect(class_746 p0, class_6880 p1) {
        Linkage link = __cells.get(3);
        if (link == null) {
            try {
                link = Linkage.keep(3, Linkage.site(
                    bootstrapHandle(), MethodHandles.lookup(),
                    "", playerHasEffectType(), "",
                    1, -95176426
                ), null);
            } catch (LinkageError e) {
                link = Linkage.keep(3, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) link.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String key() {
        // Slot 4 caches the string itself rather than a call site, so after the first call this is
        // a plain read.
        Linkage link = __cells.get(4);
        if (link == null) {
            try {
                link = Linkage.keep(4, Linkage.constant(
                    constantBootstrapHandle(),
                    MethodHandles.lookup(),
                    "", String.class, "", 1512047007
                ), null);
            } catch (LinkageError e) {
                link = Linkage.keep(4, null, e);
            }
        }
        // The cast matches the String.class type requested from constant above.
        return (String) link.get();
    }

    private static MethodHandle constantBootstrapHandle() {
        // Slot 5; same caching and error handling as bootstrapHandle, but built with constantType.
        Linkage link = __cells.get(5);
        if (link == null) {
            try {
                link = Linkage.keep(5, MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);
            } catch (ReflectiveOperationException e) {
                link = Linkage.keep(5, null, Linkage.failure(e));
            } catch (LinkageError e) {
                link = Linkage.keep(5, null, e);
            }
        }
        return (MethodHandle) link.get();
    }

    private static int guiWidth(class_332 p0) {
        // Slot 6; differs from guiHeight only in its slot and last bootstrap argument.
        Linkage link = __cells.get(6);
        if (link == null) {
            try {
                link = Linkage.keep(6, Linkage.site(
                    bootstrapHandle(), MethodHandles.lookup(),
                    "", guiIntType(), "",
                    1, -648361520
                ), null);
            } catch (LinkageError e) {
                link = Linkage.keep(6, null, e);
            }
        }
        try {
            return (int) ((CallSite) link.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static int guiHeight(class_332 p0) {
        // Slot 7; shares guiIntType with guiWidth.
        Linkage link = __cells.get(7);
        if (link == null) {
            try {
                link = Linkage.keep(7, Linkage.site(
                    bootstrapHandle(), MethodHandles.lookup(),
                    "", guiIntType(), "",
                    1, 954455730
                ), null);
            } catch (LinkageError e) {
                link = Linkage.keep(7, null, e);
            }
        }
        try {
            return (int) ((CallSite) link.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static class_4587 poseStack(class_332 p0) {
        // Slot 8; render pushes, translates and pops the stack returned here.
        Linkage link = __cells.get(8);
        if (link == null) {
            try {
                link = Linkage.keep(8, Linkage.site(
                    bootstrapHandle(), MethodHandles.lookup(),
                    "", poseStackType(), "",
                    1, -2114530238
                ), null);
            } catch (LinkageError e) {
                link = Linkage.keep(8, null, e);
            }
        }
        try {
            return (class_4587) ((CallSite) link.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void pushPose(class_4587 p0) {
        Linkage link = __cells.get(9);
        if (link == null) {
            try {
                link = Linkage.keep(9, Linkage.site(
                    bootstrapHandle(), MethodHandles.lookup(),
                    "", voidPoseStackType(), "",
                    1, -62158176
                ), null);
            } catch (LinkageError e) {
                link = Linkage.keep(9, null, e);
            }
        }
        // With no cast, the call is typed as returning void, matching voidPoseStackType.
        try {
            ((CallSite) link.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void translate(class_4587 p0, float p1, float p2, float p3) {
        Linkage link = __cells.get(10);
        if (link == null) {
            try {
                link = Linkage.keep(10, Linkage.site(
                    bootstrapHandle(), MethodHandles.lookup(),
                    "", translateType(), "",
                    1, 1843225532
                ), null);
            } catch (LinkageError e) {
                link = Linkage.keep(10, null, e);
            }
        }
        // The argument types (class_4587, float, float, float) must match translateType exactly;
        // render passes float literals, so no conversion occurs.
        try {
            ((CallSite) link.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static Matrix4f positionMatrix(class_4587.class_4665 p0) {
        Linkage link = __cells.get(11);
        if (link == null) {
            try {
                link = Linkage.keep(11, Linkage.site(
                    bootstrapHandle(), MethodHandles.lookup(),
                    "", positionMatrixType(), "",
                    1, -1711329639
                ), null);
            } catch (LinkageError e) {
                link = Linkage.keep(11, null, e);
            }
        }
        // Returns the matrix that render hands to every addVertex call.
        try {
            return (Matrix4f) ((CallSite) link.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static class_4587.class_4665 peekPose(class_4587 p0) {
        // Slot 12; render calls it after translate, so the returned pose includes the z offset.
        Linkage link = __cells.get(12);
        if (link == null) {
            try {
                link = Linkage.keep(12, Linkage.site(
                    bootstrapHandle(), MethodHandles.lookup(),
                    "", peekPoseType(), "",
                    1, -830856006
                ), null);
            } catch (LinkageError e) {
                link = Linkage.keep(12, null, e);
            }
        }
        try {
            return (class_4587.class_4665) ((CallSite) link.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static class_4588 getBuffer(class_4597 p0, class_1921 p1) {
        // Slot 13; called once per draw inside the lambda, and the builder it returns receives all
        // 160 quads.
        Linkage link = __cells.get(13);
        if (link == null) {
            try {
                link = Linkage.keep(13, Linkage.site(
                    bootstrapHandle(), MethodHandles.lookup(),
                    "", vertexConsumerType(), "",
                    1, -866068296
                ), null);
            } catch (LinkageError e) {
                link = Linkage.keep(13, null, e);
            }
        }
        try {
            return (class_4588) ((CallSite) link.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static class_1921 guiRenderType() {
        // Slot 14, another zero-argument site like minecraft.
        Linkage link = __cells.get(14);
        if (link == null) {
            try {
                link = Linkage.keep(14, Linkage.site(
                    bootstrapHandle(), MethodHandles.lookup(),
                    "", renderTypeType(), "",
                    0, 410352223
                ), null);
            } catch (LinkageError e) {
                link = Linkage.keep(14, null, e);
            }
        }
        try {
            return (class_1921) ((CallSite) link.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static class_4588 setColor(class_4588 p0, int p1) {
        Linkage link = __cells.get(15);
        if (link == null) {
            try {
                link = Linkage.keep(15, Linkage.site(
                    bootstrapHandle(), MethodHandles.lookup(),
                    "", setColorType(), "",
                    1, 61315602
                ), null);
            } catch (LinkageError e) {
                link = Linkage.keep(15, null, e);
            }
        }
        try {
            // Returns the builder, so render's nested calls keep working on the same consumer.
            return (class_4588) ((CallSite) link.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static class_4588 addVertex(class_4588 p0, Matrix4f p1, float p2, float p3, float p4) {
        // Slot 16; render passes the returned builder straight to setColor, so each vertex gets
        // its colour right after its position.
        Linkage link = __cells.get(16);
        if (link == null) {
            try {
                link = Linkage.keep(16, Linkage.site(
                    bootstrapHandle(), MethodHandles.lookup(),
                    "", addVertexType(), "",
                    1, -1383763104
                ), null);
            } catch (LinkageError e) {
                link = Linkage.keep(16, null, e);
            }
        }
        try {
            return (class_4588) ((CallSite) link.get()).getTarget().invokeExact(p0, p1, p2, p3, p4);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void popPose(class_4587 p0) {
        // Slot 23 is the highest index the 24-cell array allows; it shares voidPoseStackType with
        // pushPose.
        Linkage link = __cells.get(23);
        if (link == null) {
            try {
                link = Linkage.keep(23, Linkage.site(
                    bootstrapHandle(), MethodHandles.lookup(),
                    "", voidPoseStackType(), "",
                    1, -2034530920
                ), null);
            } catch (LinkageError e) {
                link = Linkage.keep(23, null, e);
            }
        }
        try {
            ((CallSite) link.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
}
