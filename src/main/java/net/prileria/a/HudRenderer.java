/*
 * Draws a textured quad that bobs above a block entity on the client and turns with a quaternion
 * taken from the client's dispatcher, and holds the duration and limit settings that decide
 * whether the quad shows. readConfig turns a tag into a tick count and a limit. render checks the
 * table state and the local player against those settings, then pushes a pose, lifts and rotates
 * it, writes four vertices and pops it. Every engine call and string constant goes through a
 * private helper that links a call site or constant through bootstrap methods on iioii on first
 * use, caches it in its own slot of Linkage.cells, and reuses it afterwards. The two settings are
 * plain static fields shared by every render call.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1921;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_898;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public final class HudRenderer {

    /**
     * Built during class initialization: modNamespace() and texturePath() are evaluated first,
     * then identifier() links its site. A linkage failure in any of them escapes the static
     * initializer, and the class cannot then be initialized.
     */
    private static final class_2960 TEXTURE = identifier(modNamespace(), texturePath());

    private static final float BASE_OFFSET = 0.30F;
    /**
     * Height of the quad in block units, measured up from the bobbing base point.
     */
    private static final float HEIGHT = 0.60F;
    /**
     * Amplitude of the bob; the lift added to baseY ranges from 0 to twice this, 0.12, when the
     * sine term spans -1 to 1.
     */
    private static final float BOB_SCALE = 0.06F;
    /**
     * Length of one bob cycle in seconds. It is both the modulus of the phase and the divisor that
     * maps the phase onto one full turn.
     */
    private static final float SPIN_PERIOD = 1.6F;

    /**
     * Default 20 × 60 × 30 = 36000 ticks, which is 30 minutes at the 20-per-second factor used
     * throughout, kept until readConfig replaces it.
     */
    private static int durationTicks = 20 * 60 * 30;
    /**
     * Starts at 0 and is set only by readConfig; it is passed unchanged to canUse, which decides
     * what it means.
     */
    private static int limit;

    /**
     * Only static members; no instance is created.
     */
    private HudRenderer() {
    }

    /**
     * Replaces both settings from the tag, and render reads the stored values on each call, so
     * later renders use the new ones. The key strings come from linked constants, not from
     * literals in this class.
     */
    static void readConfig(class_2487 tag) {
        // A negative minute count is clamped to 0 before the int multiply by 1200; for example, 5
        // minutes gives 6000 ticks. Counts above 1,789,569 minutes exceed the int range when
        // multiplied and wrap.
        durationTicks = Math.max(0, readMinutes(tag, minutesKey())) * 20 * 60;
        limit = readLimit(tag, limitKey());
    }

    /**
     * Integer division by 1200 rounds down, so 36000 ticks gives 30. Because readConfig stores
     * whole minutes times 1200, the round trip is exact for values in range.
     */
    public static int getDurationMinutes() {
        return durationTicks / (20 * 60);
    }

    /**
     * Draws nothing unless the state reports closed, a local player and a level are present, and
     * canUse accepts the player's UUID at the current game time with the configured duration and
     * limit. baseY is the height of the quad's lower edge before bobbing.
     */
    static void render(WheelTableBlockEntity state, float baseY, float yaw,
                       class_4587 matrices, class_4597 vertexConsumers) {
        class_310 client = client();
        // Checked before anything is pushed, so an early return leaves the matrix stack untouched
        // and needs no pop.
        if (!state.isClosed() || localPlayer(client) == null || level(client) == null) {
            return;
        }
        // The player is requested again through a separately linked site, and its UUID and the
        // clock's game time go to canUse with the two settings.
        if (!state.canUse(playerUuid(ownPlayer(client)),
                ClientClock.gameTime(),
                durationTicks, limit)) {
            return;
        }

        // Dividing by 20, the same ticks-per-second factor used for minutes, gives seconds, and
        // the remainder keeps the phase in [0, SPIN_PERIOD). For example, 8 ticks gives 0.4 s and
        // phase 0.4.
        float phase = (float) (ClientClock.partialGameTime() / 20.0D % SPIN_PERIOD);

        // Every transform below applies to this new pose entry and is undone by the matching
        // popPose, so callers see the stack as they left it.
        pushPose(matrices);

        // An x and z of 0.5 centre the quad on the block. The sine argument covers 2π per
        // SPIN_PERIOD: at phase 0.4 it is π/2, and with a sine of 1 the lift is 0.06 × (1 + 1) =
        // 0.12. At phase 1.2 the sine is -1 and the lift is 0.
        translate(matrices, 0.5D, baseY + BOB_SCALE * (1.0F + sin(phase * (float) (Math.PI * 2.0D) / SPIN_PERIOD)), 0.5D);
        // Applied after the translation, so the rotation turns the quad about the lifted centre
        // point rather than the block origin.
        mulPose(matrices, cameraRotation(entityRenderDispatcher(client)));

        // Taken after both transforms, so the position matrix includes the lift and the rotation;
        // vertices are transformed by this matrix rather than by the stack.
        class_4587.class_4665 entry = lastEntry(matrices);
        Matrix4f matrix = positionMatrix(entry);

        // The render type is looked up from TEXTURE on each call, and the buffer obtained for it
        // receives the four vertices in order.
        class_4588 consumer = getBuffer(vertexConsumers, renderType(TEXTURE));
        // With HEIGHT 0.60 this is 0.15, so the quad spans x from -0.15 to 0.15, 0.30 wide,
        // against a height of 0.60.
        float half = HEIGHT / 4.0F;

        // Corners go bottom-left, bottom-right, top-right, top-left. v is 1 on the bottom edge and
        // 0 on the top, so the texture's top row lands at the top of the quad, and u runs left to
        // right.
        addVertex(consumer, matrix, -half, 0.0F, 0.0F, 1.0F);
        addVertex(consumer, matrix, half, 0.0F, 1.0F, 1.0F);
        addVertex(consumer, matrix, half, HEIGHT, 1.0F, 0.0F);
        addVertex(consumer, matrix, -half, HEIGHT, 0.0F, 0.0F);

        // Restores the entry pushed above; push and pop stay paired on every path that draws.
        popPose(matrices);
    }

    /**
     * Each linked call returns a consumer that the next call continues on, so the chain reads
     * inside out: position through the matrix, then color, texture coordinates, overlay, light and
     * finally the normal.
     */
    private static void addVertex(class_4588 consumer, Matrix4f matrix,
                                  float x, float y, float u, float v) {
        // white, full-bright vertex facing up
        normal(
                light(overlay(texture(color(vertex(consumer, matrix, x, y, 0.0F), 0xFFFFFFFF), u, v), noOverlay()), 0x00F000F0),
                0.0F, 1.0F, 0.0F);
    }

    /**
     * Links cell 0 on first use from siteBootstrap with the type (String, String) to class_2960,
     * then calls it exactly. The string and int arguments go to the bootstrap unchanged. Runs
     * during class initialization through TEXTURE.
     */
    private static class_2960 identifier(String namespaceName, String path) {
        // A null cell means the site is not yet linked. A cell holding a failure is never retried,
        // so a first failure repeats on every later call.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // If two threads link at once, keep stores only the first result and both threads
                // return that one.
                linked = Linkage.keep(0,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(class_2960.class, String.class, String.class),
                                "", 0, 933272279), null);
            } catch (LinkageError error) {
                // The failure is stored in the cell instead of thrown, and get() below throws it.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's types to match the target exactly. Linkage.site already
            // checked the target type against the MethodType passed here, and the cast on the
            // result fixes the return type.
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespaceName, path);
        } catch (Throwable thrown) {
            // Covers both the target's own throwables and the stored error thrown by get(); the
            // throw keeps the compiler's flow analysis satisfied.
            throw Linkage.pass(thrown);
        }
    }

    // Bootstrap method in iioii that links the call sites of this class.
    private static MethodHandle siteBootstrap() {
        // Resolved once into cell 1 and reused by every call-site helper, each of which reaches it
        // before linking its own cell.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // The expected signature takes a Lookup, a name, a MethodType, a String and two
                // ints, matching in order the arguments the site helpers pass.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "",
                        MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class,
                                MethodType.class, String.class, int.class, int.class)), null);
            } catch (ReflectiveOperationException error) {
                // Reflective lookup failures become LinkageErrors through failure, so they follow
                // the same cached-error path.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    // Bootstrap method in iioii that produces the string constants of this class.
    private static MethodHandle constantBootstrap() {
        // Resolved once into cell 3 for the string constant helpers. Its signature takes a Class
        // instead of a MethodType and a single int, and it returns the String directly.
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "",
                        MethodType.methodType(String.class, MethodHandles.Lookup.class, String.class,
                                Class.class, String.class, int.class)), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Cell 2; the constant is produced once by constantBootstrap, and later calls return the same
     * String. Together with texturePath it feeds TEXTURE.
     */
    private static String modNamespace() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                // Linkage.constant checks that the bootstrap starts with a Lookup parameter and
                // that its result is a String before the value is stored.
                linked = Linkage.keep(2,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                                "", -100862506), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 4, linked the same way as modNamespace; used as the path half of TEXTURE.
     */
    private static String texturePath() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                                "", -1455963083), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 5; returns an int read from the tag under the given key, through a site typed
     * (class_2487, String) to int. readConfig clamps and scales the result.
     */
    private static int readMinutes(class_2487 tag, String key) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(int.class, class_2487.class, String.class),
                                "", 1, -117445596), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 6; the key under which readConfig reads the minute count.
     */
    private static String minutesKey() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                                "", 214365913), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 8; the key under which readConfig reads the limit. Cells are numbered by slot, not by
     * the order in which the helpers appear.
     */
    private static String limitKey() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                                "", 2033646441), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 7; linked with the same bootstrap arguments as readMinutes but cached separately, so
     * each keeps its own call site. Its result is stored in limit without clamping.
     */
    private static int readLimit(class_2487 tag, String key) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(int.class, class_2487.class, String.class),
                                "", 1, -117445596), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 9; a zero-argument site whose result render hands to localPlayer, level, ownPlayer and
     * entityRenderDispatcher.
     */
    private static class_310 client() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(class_310.class),
                                "", 0, 1919681887), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 10; render returns early when this yields null.
     */
    private static class_746 localPlayer(class_310 client) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(class_746.class, class_310.class),
                                "", 3, 1357340109), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 11; render only compares the result with null.
     */
    private static class_638 level(class_310 client) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(class_638.class, class_310.class),
                                "", 3, 1888355683), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 12; supplies the UUID passed to canUse.
     */
    private static UUID playerUuid(class_746 player) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(UUID.class, class_746.class),
                                "", 1, -583631805), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 13; same type and bootstrap arguments as localPlayer but its own cell, so it links its
     * own call site on first use.
     */
    private static class_746 ownPlayer(class_310 client) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(class_746.class, class_310.class),
                                "", 3, 1357340109), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 14; must be matched by popPose on the same stack.
     */
    private static void pushPose(class_4587 matrices) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(void.class, class_4587.class),
                                "", 1, -1510431171), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 15; the three doubles pass through unchanged, so the float bob height widens to double
     * at the call in render.
     */
    private static void translate(class_4587 matrices,
                                  double x, double y, double z) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(void.class, class_4587.class, double.class, double.class, double.class),
                                "", 1, 1951546053), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 16; a float-to-float site whose result sets the bob offset, called once per rendered
     * quad.
     */
    private static float sin(float value) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(float.class, float.class),
                                "", 0, -1558012462), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 17; applies the given quaternion to the current pose entry.
     */
    private static void mulPose(class_4587 matrices, Quaternionf rotation) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(void.class, class_4587.class, Quaternionf.class),
                                "", 1, -819376628), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices, rotation);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 18; reads a quaternion from the dispatcher, which render hands straight to mulPose.
     */
    private static Quaternionf cameraRotation(class_898 dispatcher) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(Quaternionf.class, class_898.class),
                                "", 1, 663228085), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (Quaternionf) ((CallSite) linked.get()).getTarget().invokeExact(dispatcher);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 19; each render call asks the client again rather than keeping the dispatcher.
     */
    private static class_898 entityRenderDispatcher(class_310 client) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(class_898.class, class_310.class),
                                "", 1, -230433419), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_898) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 20; the Matrix4f by which every vertex of the quad is transformed.
     */
    private static Matrix4f positionMatrix(class_4587.class_4665 entry) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(Matrix4f.class, class_4587.class_4665.class),
                                "", 1, 125835544), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (Matrix4f) ((CallSite) linked.get()).getTarget().invokeExact(entry);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 21; in render this is taken right after pushPose and the two transforms.
     */
    private static class_4587.class_4665 lastEntry(class_4587 matrices) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(class_4587.class_4665.class, class_4587.class),
                                "", 1, 1792929964), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (class_4587.class_4665) ((CallSite) linked.get()).getTarget().invokeExact(matrices);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 22; the returned consumer receives all four vertices of one quad.
     */
    private static class_4588 getBuffer(class_4597 vertexConsumers, class_1921 renderType) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(class_4588.class, class_4597.class, class_1921.class),
                                "", 1, 2126413198), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertexConsumers, renderType);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 23; takes only the texture and is called with TEXTURE on every render.
     */
    private static class_1921 renderType(class_2960 texture) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(class_1921.class, class_2960.class),
                                "", 0, -78793874), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (class_1921) ((CallSite) linked.get()).getTarget().invokeExact(texture);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 24; pairs with pushPose on the same stack.
     */
    private static void popPose(class_4587 matrices) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(void.class, class_4587.class),
                                "", 1, -1363413470), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 30; addVertex passes z as 0, so every corner lies in the x–y plane of the rotated pose.
     */
    private static class_4588 vertex(class_4588 consumer, Matrix4f matrix, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(class_4588.class, class_4588.class, Matrix4f.class, float.class, float.class, float.class),
                                "", 1, -1685681853), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(consumer, matrix, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 29; receives the packed int color from addVertex.
     */
    private static class_4588 color(class_4588 consumer, int color) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(class_4588.class, class_4588.class, int.class),
                                "", 1, -1446219936), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(consumer, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 28; u and v are 0 or 1, one texture corner per vertex.
     */
    private static class_4588 texture(class_4588 consumer, float u, float v) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(class_4588.class, class_4588.class, float.class, float.class),
                                "", 1, -1399947577), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(consumer, u, v);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 27; the overlay value comes from noOverlay.
     */
    private static class_4588 overlay(class_4588 consumer, int overlay) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(class_4588.class, class_4588.class, int.class),
                                "", 1, -1241980258), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(consumer, overlay);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 31, the last of the 32 slots; a zero-argument int site, linked on the first vertex and
     * reused for each vertex after that.
     */
    private static int noOverlay() {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(int.class),
                                "", 2, -1784718014), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 26; receives the packed light value from addVertex.
     */
    private static class_4588 light(class_4588 consumer, int light) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(class_4588.class, class_4588.class, int.class),
                                "", 1, 2080451806), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(consumer, light);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 25; the last call of each vertex chain, with the normal (0, 1, 0).
     */
    private static class_4588 normal(class_4588 consumer, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "",
                                MethodType.methodType(class_4588.class, class_4588.class, float.class, float.class, float.class),
                                "", 1, -572361156), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(consumer, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily linked call sites and constants, one cell each; a linkage failure is kept and rethrown on every use.
    private static final class Linkage {
        /**
         * Sized 32 for slots 0 to 31, each used by exactly one helper above. The atomic array lets
         * every thread see a slot's first stored result without locks.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(32);
        /**
         * The helpers store either a value with a null error or a null value with an error.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet fills only an empty slot, so a losing thread's result is dropped and the
         * winner's is returned. The slot never changes after that.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the same stored error object each time, so a slot that failed once fails the same
         * way on every later call.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments holds, in order, the lookup, the name, the MethodType and the extra bootstrap
         * values, so arguments[2] is the requested type.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // invokeWithArguments adapts the argument array to the bootstrap's parameter list,
                // including unboxing the trailing ints.
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Rejecting a target of another type here means the helper's invokeExact, whose
                // types match the requested MethodType, cannot later fail with a type mismatch.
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

        /**
         * For constants, arguments[2] is the expected Class rather than a MethodType.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // A bootstrap with fewer than two parameters, or one whose first parameter is not
                // Lookup, is refused before it runs.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // The identity handle for the expected class, called with invoke, casts the
                // bootstrap's result to that type. A result of another type throws
                // ClassCastException, which the catch below wraps.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective lookup failure onto a LinkageError. An existing LinkageError cause is
         * returned as is. Otherwise IllegalAccessException, NoSuchMethodException and
         * NoSuchFieldException become IllegalAccessError, NoSuchMethodError and NoSuchFieldError,
         * and any other type becomes IncompatibleClassChangeError.
         */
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
            // The new error's cause is the original's cause when there is one, else the exception
            // itself, so the root of the failure stays in the chain.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without wrapping it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so nothing is checked at run time and the
            // original throwable is thrown as is. Declaring a RuntimeException return lets callers
            // write throw pass(...) to end a branch.
            throw (T) thrown;
        }
    }
}
