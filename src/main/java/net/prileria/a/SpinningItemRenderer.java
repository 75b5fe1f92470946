/*
 * Positions, turns and scales the stack held by a PrizeDisplayBlockEntity for drawing, using
 * arithmetic done here and helper methods that do the outside calls. render reads the stack and
 * world, then derives a height offset, an angle and a scale from one time value and the entity's
 * lastSpin. Between the push and pop helpers it applies translate, then multiply with a rotation,
 * then scale, and then calls renderItem. Every helper gets its target from the nested Linkage
 * class. On first use it bootstraps a CallSite and stores it, or the LinkageError from linking, in
 * a static cell that all instances and threads share.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_918;

import org.joml.Quaternionf;

/**
 * Implements the block entity renderer interface by casting its entity argument. Each instance
 * holds one item renderer, built from the context it was constructed with.
 */
public final class SpinningItemRenderer implements class_827
{
    /**
     * Scale reached when the appear progress reaches 1, applied equally on all three axes.
     */
    private static final float MAX_SCALE = 1.8F;

    /**
     * Period used to wrap both angle arguments in double precision before they are narrowed to
     * float.
     */
    private static final double TWO_PI = Math.PI * 2.0D;

    /**
     * Built once in the constructor and passed to every renderItem call. Being final, it stays
     * fixed for the life of the instance.
     */
    private final class_918 renderer;

    /**
     * The context goes to the call site in cell 0. That site is linked on the first construction
     * and reused by later instances. If linking failed, every later construction throws the same
     * cached error.
     */
    public SpinningItemRenderer(final class_5614.class_5615 context) {
        renderer = createRenderer(context);
    }

    /**
     * Called through the renderer interface. The cast throws ClassCastException for any other
     * block entity type before any matrix helper runs.
     */
    @Override
    public void method_3569(final class_2586 entity, final float tickDelta, final class_4587 matrices, final class_4597 vertexConsumers, final int light, final int overlay)
    {
        render((PrizeDisplayBlockEntity) entity, tickDelta, matrices, vertexConsumers, light, overlay);
    }

    /**
     * Returns without drawing when the stack helper reports empty, when the world helper yields
     * null, or when progress is zero or below. Otherwise the matrix helpers and renderItem run in
     * a fixed order between push and pop.
     */
    public void render(final PrizeDisplayBlockEntity entity, final float tickDelta, final class_4587 matrices, final class_4597 vertexConsumers, final int light, final int overlay) {
        final class_1799 stack = entity.getStack();

        if (isStackEmpty(stack) || getWorld(entity) == null) {
            return;
        }

        // Read once per call, so the bob, turn and appear values all derive from the same instant.
        final long time = getTime();

        // Base angle shared by both motions: the bob divides it by 10 and the turn by 20, so the
        // turn advances at half the bob's rate. Example: a time of 1,000,000,000 gives angle 20,
        // so the bob argument is 2 plus phase and the turn argument is 1 plus phase.
        final double angle = time / 50_000_000.0D;

        // The difference from lastSpin is divided by 300,000,000, so that difference maps to 1 and
        // 150,000,000 maps to 0.5. The result is passed to the clamp helper with bounds 0 and 1.
        final float progress = (float) clamp(((double) time - entity.lastSpin) / 300_000_000.0D, 0.0D, 1.0D);

        // Stops before push is called, so an early return here needs no matching pop.
        if (progress <= 0.0F) {
            return;
        }

        // smoothstep easing of the appear animation
        final float eased = progress * progress * (3.0F - 2.0F * progress);

        // per-position phase offset so neighbouring items don't bob in sync
        final float phase = (hashPos(getPos(entity)) & 255) / 40.0F;

        // The modulo keeps the argument within one period while it is still a double, so narrowing
        // to float does not throw away the fraction when time is large. Phase is (hash & 255) /
        // 40, so it lies from 0 to 6.375; a masked hash of 80 gives phase 2.0.
        final float sinA = sin((float) ((angle / 10.0D + phase) % TWO_PI));

        // Same wrapping as the bob argument but at half its rate; this is the angle handed to the
        // rotation helper.
        final float angleB = (float) ((angle / 20.0D + phase) % TWO_PI);

        // Saves the matrix state so the pop at the end can restore it. The translate, multiply and
        // scale calls must stay between the two, or the caller's matrices keep this item's
        // transforms.
        push(matrices);

        // Sets x and z to 0.5. y is 0.275 plus 0.04 times the sine helper's result, so a result in
        // -1..1 keeps y between 0.235 and 0.315.
        translate(matrices, 0.5F, 0.275F + sinA * 0.04F, 0.5F);

        // The axis comes from getAxis and the angle from the wrapped turn value. This call sits
        // after translate and before scale, and reordering the three changes the combined
        // transform.
        multiply(matrices, rotation(getAxis(), angleB));

        // Smoothstep output times MAX_SCALE. Progress 0.5 gives eased 0.5 × 0.5 × (3 − 1) = 0.5,
        // so s is 0.9. Progress 0.25 gives eased 0.15625, so s is 0.28125. Progress 1 gives s 1.8.
        final float s = MAX_SCALE * eased;

        // Using the same factor on all three axes keeps the item's proportions.
        scale(matrices, s, s, s);

        // The int cast keeps only the low 32 bits of packPos's long as the seed. The mode and
        // overlay come from argument-free helpers. The world comes from getItemWorld, which is
        // linked separately from getWorld.
        renderItem(renderer, stack, getRenderMode(), light, getDefaultOverlay(), matrices, vertexConsumers, getItemWorld(entity), (int) packPos(getSeedPos(entity)));

        // Restores the state saved by push; every path that reaches push also reaches this call
        // unless a helper throws.
        pop(matrices);
    }

    /**
     * Every helper below uses the same lazy pattern: read the cell, link on a miss, cache either
     * the CallSite or the LinkageError, then invoke. If two threads link at once, keep settles the
     * race, and both use whichever entry was stored first.
     */
    private static class_918 createRenderer(final class_5614.class_5615 context) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Arguments run lookup, name, descriptor, name, then two ints. site checks that
                // the target type equals the descriptor at index 2, which is what lets the
                // invokeExact below match.
                linked = Linkage.keep(0, Linkage.site(Linkage.bootstrapHandle(), MethodHandles.lookup(), "",
                        Linkage.descriptor1(), "", 1, 1475360750), null);
            } catch (LinkageError error) {
                // Only LinkageError is cached. Other Errors thrown while linking escape with the
                // cell still empty, so the next call tries to link again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's static type to match the target exactly. The cast makes
            // the call type (class_5614.class_5615)class_918; without it the call type would
            // return Object and throw WrongMethodTypeException.
            return (class_918) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            // Catches both the cached LinkageError from get and anything the target throws. pass
            // rethrows it unchanged, so checked exceptions escape without a throws clause.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Its result alone decides the first early return in render; the boolean cast matches
     * descriptor2.
     */
    private static boolean isStackEmpty(final class_1799 stack) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(Linkage.bootstrapHandle(), MethodHandles.lookup(), "",
                        Linkage.descriptor2(), "", 1, 521890082), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * getWorld and getItemWorld pass identical descriptor and int arguments but use cells 3 and
     * 18, so each links and caches its own CallSite.
     */
    private static class_1937 getWorld(final PrizeDisplayBlockEntity entity) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(Linkage.bootstrapHandle(), MethodHandles.lookup(), "",
                        Linkage.descriptor3(), "", 1, -508727603), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes no arguments; invokeExact with none and a long cast gives exactly descriptor4.
     */
    private static long getTime() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(Linkage.bootstrapHandle(), MethodHandles.lookup(), "",
                        Linkage.descriptor4(), "", 0, -265461250), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * render always calls this with bounds 0 and 1; the three double arguments must stay unboxed
     * to match descriptor5.
     */
    private static double clamp(final double value, final double min, final double max) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(Linkage.bootstrapHandle(), MethodHandles.lookup(), "",
                        Linkage.descriptor5(), "", 0, -2124937433), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * render masks the returned int to its low 8 bits, so only those bits affect the phase.
     */
    private static int hashPos(final class_2338 pos) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(Linkage.bootstrapHandle(), MethodHandles.lookup(), "",
                        Linkage.descriptor6(), "", 1, -736598124), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * getPos and getSeedPos share descriptor and int arguments but live in cells 7 and 20, so each
     * links on its own first call.
     */
    private static class_2338 getPos(final PrizeDisplayBlockEntity entity) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(Linkage.bootstrapHandle(), MethodHandles.lookup(), "",
                        Linkage.descriptor7(), "", 1, 1043327426), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * render passes an argument already reduced modulo 2π in double.
     */
    private static float sin(final float value) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(Linkage.bootstrapHandle(), MethodHandles.lookup(), "",
                        Linkage.descriptor8(), "", 0, -867746207), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * push and pop share descriptor9 but pass different keys, and are cached in cells 9 and 21.
     */
    private static void push(final class_4587 matrices) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(Linkage.bootstrapHandle(), MethodHandles.lookup(), "",
                        Linkage.descriptor9(), "", 1, 1451081115), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        // Used as a statement, so the call type returns void and matches descriptor9. Assigning or
        // casting the result would change that type and break the exact match.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * translate and scale share descriptor10 but pass different keys and use cells 10 and 14; the
     * three floats must stay primitive.
     */
    private static void translate(final class_4587 matrices, final float x, final float y, final float z) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(Linkage.bootstrapHandle(), MethodHandles.lookup(), "",
                        Linkage.descriptor10(), "", 1, -254820961), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The quaternion comes from the rotation helper in render.
     */
    private static void multiply(final class_4587 matrices, final Quaternionf quaternion) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(Linkage.bootstrapHandle(), MethodHandles.lookup(), "",
                        Linkage.descriptor11(), "", 1, -1336763752), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices, quaternion);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes the axis object and a float angle, in that order, as descriptor12 requires.
     */
    private static Quaternionf rotation(final class_7833 axis, final float angle) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(Linkage.bootstrapHandle(), MethodHandles.lookup(), "",
                        Linkage.descriptor12(), "", 1, 799961196), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (Quaternionf) ((CallSite) linked.get()).getTarget().invokeExact(axis, angle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Argument-free and cached in cell 13, so each render after the first reuses the linked site.
     */
    private static class_7833 getAxis() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(Linkage.bootstrapHandle(), MethodHandles.lookup(), "",
                        Linkage.descriptor13(), "", 2, -1343243998), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_7833) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void scale(final class_4587 matrices, final float x, final float y, final float z) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(Linkage.bootstrapHandle(), MethodHandles.lookup(), "",
                        Linkage.descriptor10(), "", 1, 235393569), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The nine arguments must keep exactly the order and types of descriptor14, since invokeExact
     * does no conversion.
     */
    private static void renderItem(final class_918 itemRenderer, final class_1799 stack, final class_811 mode, final int light, final int overlay, final class_4587 matrices, final class_4597 vertexConsumers, final class_1937 world, final int seed) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(Linkage.bootstrapHandle(), MethodHandles.lookup(), "",
                        Linkage.descriptor14(), "", 1, -2049898533), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(itemRenderer, stack, mode, light, overlay, matrices, vertexConsumers, world, seed);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Argument-free; cached in cell 16.
     */
    private static class_811 getRenderMode() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(Linkage.bootstrapHandle(), MethodHandles.lookup(), "",
                        Linkage.descriptor15(), "", 2, -378870280), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (class_811) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Argument-free; its int goes to renderItem as the overlay, while render's own overlay
     * parameter goes unused.
     */
    private static int getDefaultOverlay() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(Linkage.bootstrapHandle(), MethodHandles.lookup(), "",
                        Linkage.descriptor16(), "", 2, 396095754), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1937 getItemWorld(final PrizeDisplayBlockEntity entity) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(Linkage.bootstrapHandle(), MethodHandles.lookup(), "",
                        Linkage.descriptor3(), "", 1, -508727603), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Returns a long that render truncates to int for the seed.
     */
    private static long packPos(final class_2338 pos) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(Linkage.bootstrapHandle(), MethodHandles.lookup(), "",
                        Linkage.descriptor17(), "", 1, -1758744618), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2338 getSeedPos(final PrizeDisplayBlockEntity entity) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(Linkage.bootstrapHandle(), MethodHandles.lookup(), "",
                        Linkage.descriptor7(), "", 1, 1043327426), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Pairs with push; cached in cell 21.
     */
    private static void pop(final class_4587 matrices) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(Linkage.bootstrapHandle(), MethodHandles.lookup(), "",
                        Linkage.descriptor9(), "", 1, -1675432172), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

// Lazily bootstrapped call sites, one cell per site; a linkage failure is cached and rethrown on every use.
private static final class Linkage {

/**
 * Index 1 holds the bootstrap handle; indices 0 and 2 to 21 each hold one helper's entry. Cells
 * are written only through compareAndSet from empty and are never cleared.
 */
static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(22);

/**
 * Looks up the static bootstrap method on iioii by an empty name and descriptor0, once. A lookup
 * failure is converted by failure and cached, so get rethrows it on every call; each helper's
 * catch then caches it in its own cell too.
 */
static MethodHandle bootstrapHandle()
{
    Linkage result = cells.get(1) ;
    if (result == null)
    {
        try
        {
            result = keep(1, MethodHandles.lookup().findStatic(iioii.class,"",descriptor0()), (LinkageError) null) ;
        }
        catch (ReflectiveOperationException e)
        {
            result = keep(1, null, failure(e)) ;
        }
        catch (LinkageError e)
        {
            result = keep(1, null, e) ;
        }
    }
    return (MethodHandle) result.get() ;
}

/**
 * Bootstrap signature: Lookup, String, MethodType, String, int, int, returning CallSite. These
 * parameters line up with the six arguments each helper passes to site.
 */
static MethodType descriptor0()
{return MethodType.methodType(CallSite.class, new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class }) ;}

/**
 * Each descriptor is the exact target type a helper's invokeExact expects; descriptor3, 7, 9 and
 * 10 are each shared by two helpers.
 */
static MethodType descriptor1()
{return MethodType.methodType(class_918.class, new Class<?>[] { class_5614.class_5615.class }) ;}

static MethodType descriptor2()
{return MethodType.methodType(boolean.class, new Class<?>[] { class_1799.class }) ;}

static MethodType descriptor3()
{return MethodType.methodType(class_1937.class, new Class<?>[] { PrizeDisplayBlockEntity.class }) ;}

static MethodType descriptor4()
{return MethodType.methodType(long.class, new Class<?>[] {  }) ;}

static MethodType descriptor5()
{return MethodType.methodType(double.class, new Class<?>[] { double.class, double.class, double.class }) ;}

static MethodType descriptor6()
{return MethodType.methodType(int.class, new Class<?>[] { class_2338.class }) ;}

static MethodType descriptor7()
{return MethodType.methodType(class_2338.class, new Class<?>[] { PrizeDisplayBlockEntity.class }) ;}

static MethodType descriptor8()
{return MethodType.methodType(float.class, new Class<?>[] { float.class }) ;}

static MethodType descriptor9()
{return MethodType.methodType(void.class, new Class<?>[] { class_4587.class }) ;}

static MethodType descriptor10()
{return MethodType.methodType(void.class, new Class<?>[] { class_4587.class, float.class, float.class, float.class }) ;}

static MethodType descriptor11()
{return MethodType.methodType(void.class, new Class<?>[] { class_4587.class, Quaternionf.class }) ;}

static MethodType descriptor12()
{return MethodType.methodType(Quaternionf.class, new Class<?>[] { class_7833.class, float.class }) ;}

static MethodType descriptor13()
{return MethodType.methodType(class_7833.class, new Class<?>[] {  }) ;}

static MethodType descriptor14()
{return MethodType.methodType(void.class, new Class<?>[] { class_918.class, class_1799.class, class_811.class, int.class, int.class, class_4587.class, class_4597.class, class_1937.class, int.class }) ;}

static MethodType descriptor15()
{return MethodType.methodType(class_811.class, new Class<?>[] {  }) ;}

static MethodType descriptor16()
{return MethodType.methodType(int.class, new Class<?>[] {  }) ;}

static MethodType descriptor17()
{return MethodType.methodType(long.class, new Class<?>[] { class_2338.class }) ;}

/**
 * An entry holds either a linked value or the error from linking; callers pass one of them as
 * null.
 */
private Linkage(final Object value, final LinkageError error)
{
    this.error = error ;
    this.value = value ;
}

/**
 * compareAndSet stores only into an empty cell, and the read that follows returns what the cell
 * holds. The first entry written therefore wins, and a racing thread's result is dropped.
 */
static Linkage keep(final int index, final Object value, final LinkageError error)
{
    cells.compareAndSet(index, null, new Linkage(value, error)) ;
    return cells.get(index) ;
}

/**
 * Throws the same stored error instance on every call, so a failed link fails identically each
 * time and is never retried.
 */
Object get()
{
    if (error != null) throw error ;
    return value ;
}

final Object value ;

final LinkageError error ;

static Object constant(final MethodHandle bootstrap, final Object... arguments)
{
    try
    {
        if (!(bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class)) throw new BootstrapMethodError() ;
        return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments)) ;
    }
    catch (Error e)
    {throw e;}
    catch (Throwable e)
    {throw new BootstrapMethodError(e) ;}
}

/**
 * Runs the bootstrap with the six arguments, then requires a CallSite whose target type equals
 * arguments[2]. The ClassCastException and WrongMethodTypeException thrown here are not Errors.
 * The Throwable handler wraps them in BootstrapMethodError, which the helpers then cache as a
 * LinkageError.
 */
static Object site(final MethodHandle bootstrap, final Object... arguments)
{
    try
    {
        Object r = bootstrap.invokeWithArguments(arguments) ;
        if (!(r instanceof CallSite)) throw new ClassCastException() ;
        if (!(((CallSite) r).getTarget().type().equals(arguments[2]))) throw new WrongMethodTypeException() ;
        return r ;
    }
    catch (Error e)
    {throw e;}
    catch (Throwable e)
    {throw new BootstrapMethodError(e) ;}
}

/**
 * Converts a reflective failure into a LinkageError. A LinkageError cause is returned as is.
 * Otherwise the later checks override the IncompatibleClassChangeError default:
 * IllegalAccessException, NoSuchMethodException and NoSuchFieldException each become their
 * matching Error.
 */
static LinkageError failure(final ReflectiveOperationException e)
{
    if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause() ;
    LinkageError error = new IncompatibleClassChangeError(e.getMessage()) ;
    if (e instanceof IllegalAccessException) error = new IllegalAccessError(e.getMessage()) ;
    if (e instanceof NoSuchMethodException) error = new NoSuchMethodError(e.getMessage()) ;
    if (e instanceof NoSuchFieldException) error = new NoSuchFieldError(e.getMessage()) ;
    // The new error's cause is the original cause, or the exception itself when it has none.
    error.initCause(e.getCause() == null ? e : e.getCause()) ;
    return error ;
}

// Rethrows any throwable unchecked.
private static <T extends Throwable> RuntimeException pass(final Throwable e) throws T
{throw (T) e;}

}

}
