/*
 * Builds a fixed tree of jointed parts textured from a player skin, then poses it each frame from
 * one float array. The constructor builds each leg with buildLeg and places parts through pivot
 * helpers. Children are built before their parents because each BoneSolver.newPart call takes its
 * finished children in a map, keyed by strings that key helpers supply. applyPose spreads slots of
 * the array over rotate and bend helpers on the stored parts. Every pivot, rotate, bend and key
 * helper links lazily: on first use it runs a bootstrap handle found on iioii and keeps the call
 * site, string or LinkageError in its own slot of Linkage.cells.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_630;

/**
 * Jointed model parts laid out on a player skin texture. {@link #body} holds the torso and the hind legs,
 * the torso holds {@link #mouth}, which holds {@link #jaw}, which holds the head and the front legs.
 * Every leg is split into three parts that can be bent separately.
 */
final class Models {
    /**
     * Root of the tree and the last part the constructor builds. Its cube list is empty, so it
     * carries only the torso and the two hind legs as children.
     */
    final class_630 body;
    /**
     * Child of the torso and parent of jaw. applyPose gives it exactly the same halved x and z
     * values it gives jaw.
     */
    final class_630 mouth;
    final class_630 jaw;
    /**
     * Holds two 8 by 8 by 8 cubes at one spot; the second reads its texture from (32, 0) and
     * passes 0.5 as its ninth argument. It is pivoted at (0, -6, 0) before jaw takes it as a
     * child.
     */
    final class_630 head;
    /**
     * For each leg, the *Leg field is the top of a three-part chain. The other two fields take the
     * second and third entries of the array buildLeg returns, and both sit below that top part.
     */
    final class_630 leftFrontLeg, leftFrontFoot, leftFrontTip;
    final class_630 rightFrontLeg, rightFrontFoot, rightFrontTip;
    /**
     * Hind legs come from the same builder with front = false, and they are children of body
     * rather than jaw.
     */
    final class_630 leftHindLeg, leftHindFoot, leftHindTip;
    final class_630 rightHindLeg, rightHindFoot, rightHindTip;

    /**
     * alex selects narrower front limbs: width 3 instead of 4, a left-front x offset of -2 instead
     * of -3, and a front pivot height of -3.5 instead of -4. The hind legs keep width 4 either
     * way. For example, alex = false gives the left front leg offset -3 and width 4, pivoted at
     * (-5, -4, 0).
     */
    Models(boolean alex) {
        float fw = alex ? 3f : 4f;
        float fy = alex ? -3.5f : -4f;
        // Texture origins come in pairs: the first pair feeds the plain cubes, the second the
        // cubes with the larger ninth argument. Front legs pass front = true, so their upper cubes
        // use FIVE_FACES.
        class_630[] lf = buildLeg(40, 16, 40, 32, alex ? -2f : -3f, -2f, fw, true);
        class_630[] rf = buildLeg(32, 48, 48, 48, -1f, -2f, fw, true);
        // Hind legs are the same for both builds: x offset -2, y offset 0, width 4, and FOUR_FACES
        // on the upper cubes.
        class_630[] lb = buildLeg(0, 16, 0, 32, -2f, 0f, 4f, false);
        class_630[] rb = buildLeg(16, 48, 0, 48, -2f, 0f, 4f, false);

        // Slot 0 of each array is the top part of the chain; only it is pivoted below and placed
        // into a parent's map.
        leftFrontLeg = lf[0]; leftFrontFoot = lf[1]; leftFrontTip = lf[2];
        rightFrontLeg = rf[0]; rightFrontFoot = rf[1]; rightFrontTip = rf[2];
        leftHindLeg = lb[0]; leftHindFoot = lb[1]; leftHindTip = lb[2];
        rightHindLeg = rb[0]; rightHindFoot = rb[1]; rightHindTip = rb[2];

        // The legs are pivoted after buildLeg and before jaw and body take them as children. The
        // front pair sits at x = ±5 and the hind pair at x = ±1.9.
        pivotLeftFrontLeg(leftFrontLeg, -5f, fy, 0f);
        pivotRightFrontLeg(rightFrontLeg, 5f, fy, 0f);
        pivotLeftHindLeg(leftHindLeg, -1.9f, 0f, 0f);
        pivotRightHindLeg(rightHindLeg, 1.9f, 0f, 0f);

        head = BoneSolver.newPart(List.of(
                BoneSolver.newCube(0, 0, -4f, -8f, -4f, 8f, 8f, 8f, 0f, BoneSolver.ALL_FACES),
                BoneSolver.newCube(32, 0, -4f, -8f, -4f, 8f, 8f, 8f, 0.5f, BoneSolver.ALL_FACES)), Map.of());
        pivotHead(head, 0f, -6f, 0f);
        // jaw needs head and both front legs to exist already. Map.of throws
        // IllegalArgumentException if two key helpers return equal strings and
        // NullPointerException if one returns null, and either failure aborts the whole
        // constructor.
        jaw = BoneSolver.newPart(List.of(
                BoneSolver.newCube(16, 16, -4f, -6f, -2f, 8f, 6f, 4f, 0f, BoneSolver.FIVE_FACES),
                BoneSolver.newCube(16, 32, -4f, -6f, -2f, 8f, 6f, 4f, 0.25f, BoneSolver.FIVE_FACES)),
                Map.of(keyHead(), head, keyLeftFrontLeg(), leftFrontLeg, keyRightFrontLeg(), rightFrontLeg));
        // The mouth band is 2 high from y = -1. Its ninth arguments, -0.01 and 0.24, are each 0.01
        // below the 0 and 0.25 used by the jaw and torso layers. Its texture rows 21 and 37 are 5
        // below the jaw's 16 and 32.
        mouth = BoneSolver.newPart(List.of(
                BoneSolver.newCube(16, 21, -4f, -1f, -2f, 8f, 2f, 4f, -0.01f, BoneSolver.FOUR_FACES),
                BoneSolver.newCube(16, 37, -4f, -1f, -2f, 8f, 2f, 4f, 0.24f, BoneSolver.FOUR_FACES)),
                Map.of(keyJaw(), jaw));
        // Neither jaw nor the torso gets a pivot call; mouth is the only link in this chain that
        // is pivoted.
        pivotMouth(mouth, 0f, -6f, 0f);

        // Each layer pairs a 6-high box with a zero-height ONE_FACE cube at y = 0. The plain layer
        // reads rows 22 and 16 and the outer layer rows 38 and 32.
        class_630 t = BoneSolver.newPart(List.of(
                BoneSolver.newCube(16, 22, -4f, -6f, -2f, 8f, 6f, 4f, 0f, BoneSolver.FOUR_FACES),
                BoneSolver.newCube(16, 16, -4f, 0f, -2f, 8f, 0f, 4f, 0f, BoneSolver.ONE_FACE),
                BoneSolver.newCube(16, 38, -4f, -6f, -2f, 8f, 6f, 4f, 0.25f, BoneSolver.FOUR_FACES),
                BoneSolver.newCube(16, 32, -4f, 0f, -2f, 8f, 0f, 4f, 0.25f, BoneSolver.ONE_FACE)),
                Map.of(keyMouth(), mouth));
        // Built last because its map needs the finished torso and both hind legs.
        body = BoneSolver.newPart(List.of(),
                Map.of(keyTorso(), t, keyLeftHindLeg(), leftHindLeg, keyRightHindLeg(), rightHindLeg));
    }

    /**
     * Builds one leg as a chain, leg holding tip under keyLimb and tip holding foot under keyBase.
     * ox1/oy1 is the texture origin of the plain cubes and ox2/oy2 that of the outer cubes. px is
     * the x offset, py the y argument of the upper cube and fw the width. front only selects the
     * face set of the upper cubes.
     */
    private static class_630[] buildLeg(int ox1, int oy1, int ox2, int oy2, float px, float py, float fw, boolean front) {
        // Each layer has a 6-high box with y argument 0 plus a flat ONE_FACE cube with y argument
        // 6, textured from rows oy + 6 and oy. The foot gets no pivot call of its own.
        class_630 foot = BoneSolver.newPart(List.of(
                BoneSolver.newCube(ox1, oy1 + 6, px, 0f, -2f, fw, 6f, 4f, 0f, BoneSolver.FOUR_FACES),
                BoneSolver.newCube(ox1, oy1, px, 6f, -2f, fw, 0f, 4f, 0f, BoneSolver.ONE_FACE),
                BoneSolver.newCube(ox2, oy2 + 6, px, 0f, -2f, fw, 6f, 4f, 0.25f, BoneSolver.FOUR_FACES),
                BoneSolver.newCube(ox2, oy2, px, 6f, -2f, fw, 0f, 4f, 0.25f, BoneSolver.ONE_FACE)),
                Map.of());
        // The tip band is 2 high with y argument -1 and texture rows oy + 5. Its ninth arguments
        // are 0.01 below the other layers, as in the mouth band.
        class_630 tip = BoneSolver.newPart(List.of(
                BoneSolver.newCube(ox1, oy1 + 5, px, -1f, -2f, fw, 2f, 4f, -0.01f, BoneSolver.FOUR_FACES),
                BoneSolver.newCube(ox2, oy2 + 5, px, -1f, -2f, fw, 2f, 4f, 0.24f, BoneSolver.FOUR_FACES)),
                Map.of(keyBase(), foot));
        // py + 6 places the tip joint at the far end of the 6-high upper cube: -2 + 6 = 4 for the
        // front legs and 0 + 6 = 6 for the hind legs.
        pivotTip(tip, 0f, py + 6f, 0f);
        // Only the upper cubes change with front. The tip always uses FOUR_FACES, and the foot
        // FOUR_FACES plus ONE_FACE.
        Set cap = front ? BoneSolver.FIVE_FACES : BoneSolver.FOUR_FACES;
        class_630 leg = BoneSolver.newPart(List.of(
                BoneSolver.newCube(ox1, oy1, px, py, -2f, fw, 6f, 4f, 0f, cap),
                BoneSolver.newCube(ox2, oy2, px, py, -2f, fw, 6f, 4f, 0.25f, cap)),
                Map.of(keyLimb(), tip));
        // Order is {leg, tip, foot}: top part first, then the tip it holds, then the foot the tip
        // holds.
        return new class_630[]{leg, tip, foot};
    }

    /** Applies one frame of pose values; each leg's middle and lower part share half of one slot. */
    void applyPose(float[] ru) {
        // ru needs at least 20 entries because indices up to 19 are read; index 0 is never read
        // here. Mouth and jaw each get half of ru[1] and ru[19], with y fixed at 0.
        rotateMouth(mouth, 0.5f * ru[1], 0f, 0.5f * ru[19]);
        rotateJaw(jaw, 0.5f * ru[1], 0f, 0.5f * ru[19]);
        rotateHead(head, ru[2], ru[15], ru[18]);
        rotateLeftFrontLeg(leftFrontLeg, ru[3], ru[16], ru[4]);
        rotateRightFrontLeg(rightFrontLeg, ru[6], ru[17], ru[7]);
        // Example: ru[5] = 0.8 sends 0.4 to each of the two lower parts of the left front leg.
        bendLeftFrontTip(leftFrontTip, 0.5f * ru[5]);
        bendLeftFrontFoot(leftFrontFoot, 0.5f * ru[5]);
        bendRightFrontTip(rightFrontTip, 0.5f * ru[8]);
        bendRightFrontFoot(rightFrontFoot, 0.5f * ru[8]);
        // Hind legs pass 0 for y. Only the head and front legs read the y slots, 15 to 17.
        rotateLeftHindLeg(leftHindLeg, ru[9], 0f, ru[10]);
        rotateRightHindLeg(rightHindLeg, ru[12], 0f, ru[13]);
        bendLeftHindTip(leftHindTip, 0.5f * ru[11]);
        bendLeftHindFoot(leftHindFoot, 0.5f * ru[11]);
        bendRightHindTip(rightHindTip, 0.5f * ru[14]);
        bendRightHindFoot(rightHindFoot, 0.5f * ru[14]);
    }

    /**
     * Uses cell 0. The first call asks the site bootstrap for a call site of pointType, passing
     * this class's lookup, two empty strings and the ints 1 and 1959810881. The site or the
     * LinkageError is kept in cell 0, and later calls go straight to the cached value.
     */
    private static void pivotLeftFrontLeg(class_630 p, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", pointType(),
                        "",
                        1, 1959810881), null);
            } catch (LinkageError error) {
                // A LinkageError from site or siteBootstrap is cached, so later calls rethrow it
                // instead of retrying the bootstrap. Other errors escape uncached, and the next
                // call tries again.
                linked = Linkage.keep(0, null, error);
            }
        }
        // linked.get() sits inside the try, so a cached LinkageError leaves through pass, like
        // anything the target throws. invokeExact needs an exact type match, which site already
        // checked against pointType.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 1 caches the static handle found on iioii under an empty name with siteBootstrapType.
     * Every call-site helper that is still unlinked goes through it, so they all share one handle
     * or one error.
     */
    private static MethodHandle siteBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // findStatic reports ReflectiveOperationException; failure turns it into a
                // LinkageError so it can be cached like the others.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Shape the site bootstrap must have: lookup, name, requested type, a string and two ints,
     * returning CallSite. findStatic throws NoSuchMethodException if iioii has no such method.
     */
    private static MethodType siteBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Shared by every pivot and rotate helper; site compares the produced target's type with this
     * value.
     */
    private static MethodType pointType() {
        Class<?>[] parameters = {class_630.class, float.class, float.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Same linking and arguments as pivotLeftFrontLeg, kept in cell 2.
     */
    private static void pivotRightFrontLeg(class_630 p, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", pointType(),
                        "",
                        1, 1959810881), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same linking as the other pivot helpers, kept in cell 3.
     */
    private static void pivotLeftHindLeg(class_630 p, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", pointType(),
                        "",
                        1, 1959810881), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same linking as the other pivot helpers, kept in cell 4.
     */
    private static void pivotRightHindLeg(class_630 p, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", pointType(),
                        "",
                        1, 1959810881), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same linking as the other pivot helpers, kept in cell 5.
     */
    private static void pivotHead(class_630 p, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", pointType(),
                        "",
                        1, 1959810881), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 6 caches a String produced by the constant bootstrap from this class's lookup, two
     * empty strings, String.class and one int. It is the key under which jaw holds head, and later
     * calls return the same cached instance.
     */
    private static String keyHead() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -76631801), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 7 caches the constant bootstrap handle, found on iioii under an empty name.
     * ReflectiveOperationException goes through failure as in siteBootstrap.
     */
    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(7, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Shape passed to findStatic: lookup, name, requested class, a string and an int, returning
     * String. constant later checks again that parameter 0 is MethodHandles.Lookup.
     */
    private static MethodType constantBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 8; key for the left front leg in jaw's map.
     */
    private static String keyLeftFrontLeg() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1128174082), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 9; key for the right front leg in jaw's map.
     */
    private static String keyRightFrontLeg() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1428545341), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 10; the only key in mouth's map.
     */
    private static String keyJaw() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1575987319), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 11; same arguments as the other pivot helpers, applied to mouth after it is built.
     */
    private static void pivotMouth(class_630 p, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", pointType(),
                        "",
                        1, 1959810881), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 12; the only key in the torso's map.
     */
    private static String keyMouth() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 152584701), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 13; key for the torso in body's map.
     */
    private static String keyTorso() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -656166325), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 14; key for the left hind leg in body's map.
     */
    private static String keyLeftHindLeg() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1295681875), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 15; key for the right hind leg in body's map.
     */
    private static String keyRightHindLeg() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 1406092569), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 16; buildLeg calls it four times per constructor, but only the first call in the
     * class's life links it.
     */
    private static String keyBase() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 2111866660), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 17; one cached site serves the tips of all four legs.
     */
    private static void pivotTip(class_630 p, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", pointType(),
                        "",
                        1, 1959810881), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 18; key under which each leg holds its tip.
     */
    private static String keyLimb() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 2076709957), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 19. Rotate helpers request the same pointType as the pivot helpers but pass 435499100
     * as the last int. They are linked as separate call sites.
     */
    private static void rotateMouth(class_630 p, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", pointType(),
                        "",
                        1, 435499100), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 20; same linking as rotateMouth.
     */
    private static void rotateJaw(class_630 p, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", pointType(),
                        "",
                        1, 435499100), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 21; same linking as rotateMouth.
     */
    private static void rotateHead(class_630 p, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", pointType(),
                        "",
                        1, 435499100), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 22; same linking as rotateMouth.
     */
    private static void rotateLeftFrontLeg(class_630 p, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", pointType(),
                        "",
                        1, 435499100), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 23; same linking as rotateMouth.
     */
    private static void rotateRightFrontLeg(class_630 p, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", pointType(),
                        "",
                        1, 435499100), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 24. Bend helpers request scalarType and pass the ints 5 and -1172320223, so the
     * invokeExact below is typed (class_630, float)void.
     */
    private static void bendLeftFrontTip(class_630 p, float s) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", scalarType(),
                        "",
                        5, -1172320223), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p, s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Type of every bend helper; site checks it in the same way it checks pointType.
     */
    private static MethodType scalarType() {
        Class<?>[] parameters = {class_630.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 25; same linking as bendLeftFrontTip.
     */
    private static void bendLeftFrontFoot(class_630 p, float s) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", scalarType(),
                        "",
                        5, -1172320223), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p, s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 26; same linking as bendLeftFrontTip.
     */
    private static void bendRightFrontTip(class_630 p, float s) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", scalarType(),
                        "",
                        5, -1172320223), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p, s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 27; same linking as bendLeftFrontTip.
     */
    private static void bendRightFrontFoot(class_630 p, float s) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", scalarType(),
                        "",
                        5, -1172320223), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p, s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 28; same linking as rotateMouth, on the left hind leg.
     */
    private static void rotateLeftHindLeg(class_630 p, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", pointType(),
                        "",
                        1, 435499100), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 29; same linking as rotateMouth, on the right hind leg.
     */
    private static void rotateRightHindLeg(class_630 p, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", pointType(),
                        "",
                        1, 435499100), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 30; same linking as bendLeftFrontTip.
     */
    private static void bendLeftHindTip(class_630 p, float s) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", scalarType(),
                        "",
                        5, -1172320223), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p, s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 31; same linking as bendLeftFrontTip.
     */
    private static void bendLeftHindFoot(class_630 p, float s) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", scalarType(),
                        "",
                        5, -1172320223), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p, s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 32; same linking as bendLeftFrontTip.
     */
    private static void bendRightHindTip(class_630 p, float s) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", scalarType(),
                        "",
                        5, -1172320223), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p, s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 33, the last index. cells holds 34 entries, so a new helper needs an unused index and a
     * larger array.
     */
    private static void bendRightHindFoot(class_630 p, float s) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", scalarType(),
                        "",
                        5, -1172320223), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p, s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /** Links each call site or constant once through its bootstrap and caches the result or the failure. */
    private static final class Linkage {
        /**
         * One slot per helper, with indices 0 to 33 fixed in the helpers; null means not linked
         * yet. Being static, results last for the life of the class across all Models instances.
         */
        private static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(34);
        /**
         * Holds a CallSite, MethodHandle or String depending on the cell; it is null whenever
         * error is set.
         */
        private final Object value;
        private final LinkageError error;

        private Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }

        /**
         * compareAndSet lets only the first writer for a cell win. Two racing threads may both run
         * a bootstrap, but each returns whatever the cell holds afterwards, so every caller sees
         * one result.
         */
        private static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the stored error on every call, the same instance each time.
         */
        private Object get() { if (error != null) throw error; return value; }

        /**
         * args holds the lookup, name and requested MethodType, then the extra static values. That
         * is why args[2] is the type compared below.
         */
        private static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object produced = bootstrap.invokeWithArguments(args);
                // A null or non-CallSite result throws here, and the catch below wraps it as a
                // BootstrapMethodError.
                if (!(produced instanceof CallSite)) throw new ClassCastException();
                // Method-handle linkage enforces this before accepting an external bootstrap.
                if (!((CallSite) produced).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return produced;
            } catch (Error e) {
                throw e;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Checks the bootstrap's shape, then runs it and casts the result to args[2], here
         * String.class, through an identity handle. A result of another class raises
         * ClassCastException, wrapped as in site; a null result passes the cast.
         */
        private static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    // This BootstrapMethodError is an Error, so the first catch rethrows it
                    // unchanged.
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Example: a NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause
         * is that exception. A ClassNotFoundException matches none of the checks and keeps the
         * IncompatibleClassChangeError default.
         */
        private static LinkageError failure(ReflectiveOperationException original) {
            // A LinkageError already carried as the cause is returned directly, without a new
            // wrapper.
            if (original.getCause() instanceof LinkageError) return (LinkageError) original.getCause();
            LinkageError created = new IncompatibleClassChangeError(original.getMessage());
            if (original instanceof IllegalAccessException) created = new IllegalAccessError(original.getMessage());
            if (original instanceof NoSuchMethodException) created = new NoSuchMethodError(original.getMessage());
            if (original instanceof NoSuchFieldException) created = new NoSuchFieldError(original.getMessage());
            created.initCause(original.getCause() == null ? original : original.getCause());
            return created;
        }

        /**
         * Rethrows any Throwable unchanged, checked or not, because T is inferred as
         * RuntimeException at the call sites and no throws clause is needed. It never returns; the
         * RuntimeException return type only lets callers write throw pass(...) so the compiler
         * sees the path end.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException pass(Throwable error) throws T { throw (T) error; }
    }
}
