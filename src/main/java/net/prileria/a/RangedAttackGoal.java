/*
 * Drives a shooter mob's ranged combat as a class_1352 goal: while canTarget accepts the entity it
 * fetches, each tick aims via lookAt, now and then sends the shooter to a random point around the
 * target through moveTo, and calls shootAt on a randomized cooldown while the target is seen and
 * within squared distance 400. The goal's own state is two tick counters, attackTime and
 * strafeTime, which method_6269 resets and method_6268 counts down. Every engine call goes through
 * a private static helper that links a call site on first use, using a bootstrap handle from
 * iioii. Each call site, or the error from linking it, is cached by a fixed cell index in the
 * Linkage table, so a failed link is rethrown on every later call instead of retried.
 */
package net.prileria.a;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1333;
import net.minecraft.class_1352;
import net.minecraft.class_1408;
import net.minecraft.class_1413;
import net.minecraft.class_1657;
import net.minecraft.class_5819;

final class RangedAttackGoal
        extends class_1352
{
    /**
     * Base horizontal distance used by strafe when the target is seen; a random extra of
     * nextDouble times 3 is added on top.
     */
    static final double NEAR_RADIUS = 8.0D;
    /**
     * Holds 20, whose square 400 is the bound written out literally in method_6268's shot check.
     */
    static final double ATTACK_RANGE = 20.0D;
    /**
     * Holds 40, the same base that method_6268 writes literally when it resets attackTime after a
     * shot.
     */
    static final int ATTACK_INTERVAL = 40;

    /**
     * Passed to every helper and used as the receiver of shootAt; fixed for the goal's lifetime.
     */
    private final BoltShooter shooter;
    /**
     * Ticks left before the next shot. It only goes down while the target is seen and in range, so
     * time spent out of sight or out of range does not count toward the cooldown.
     */
    private int attackTime;
    /**
     * Ticks left until the next strafe; method_6269 sets it to 0 so the first tick picks a point
     * at once.
     */
    private int strafeTime;

    RangedAttackGoal(BoltShooter shooter)
    {
        this.shooter = shooter;
        // The EnumSet is built from two linked lookups, controlFlagA and controlFlagB, each
        // resolved on first use, then handed to the linked applyFlags call.
        this.applyFlags(this, EnumSet.of(controlFlagA(), controlFlagB()));
    }

    private boolean canTarget(class_1309 target)
    {
        // Null is rejected before any linked call, so the linked checks never receive null. Only a
        // class_1657 must also have isCreative and isSpectator both false; other entity types skip
        // those two calls.
        return target != null && this.isValidTarget(target)
                && (!(target instanceof class_1657 player)
                    || (!this.isCreative(player) && !isSpectator(player)));
    }

    @Override
    public boolean method_6264()
    {
        // The goal starts only when getTarget yields an entity that passes canTarget; a null
        // result means it does not start.
        return this.canTarget(getTarget(this.shooter));
    }

    @Override
    public boolean method_6266()
    {
        // Continuation re-checks through getAggroTarget, linked in its own cell 8 but with the
        // same method type and link arguments as getTarget in cell 7.
        return this.canTarget(getAggroTarget(this.shooter));
    }

    @Override
    public void method_6269()
    {
        // The first shot waits 20 qualifying ticks: each tick with the target seen and in range
        // takes 1 off, so attackTime reaches 0 on the twentieth such tick.
        this.attackTime = 20;
        // Zero makes the first method_6268 call drop strafeTime to -1 and strafe immediately.
        this.strafeTime = 0;
        // Passes true through startShooting; method_6270 passes false through stopShooting, which
        // links with the same type and arguments in another cell.
        startShooting(this.shooter, true);
    }

    @Override
    public void method_6270()
    {
        // Ends whatever path the last strafe set, through the navigation returned by
        // getNavigation.
        stopNavigation(getNavigation(this.shooter));
        stopShooting(this.shooter, false);
    }

    @Override
    public boolean method_38846()
    {
        // Returns a constant true, with no condition on the goal's state.
        return true;
    }

    @Override
    public void method_6268()
    {
        // Fetched again each tick; a null result ends the tick at once and leaves both counters
        // unchanged.
        class_1309 target = getStrafeTarget(this.shooter);
        if (target == null) {
            return;
        }

        // The two 30.0F values are passed as the yaw and pitch arguments of lookAt.
        lookAt(getLookControl(this.shooter), target, 30.0F, 30.0F);
        // Visibility is read once and reused for both the strafe radius choice and the shot check
        // below.
        boolean canSee = canSee(getSensing(this.shooter), target);
        // When isNavigationIdle reports true, a long remaining wait is clamped to 10, so an idle
        // shooter picks a new point within about 10 ticks rather than waiting out the full delay.
        if (isNavigationIdle(getPathNavigation(this.shooter)) && this.strafeTime > 10) {
            this.strafeTime = 10;
        }

        // The decrement comes before the test, so a value of 1 leads to a strafe on this same
        // tick.
        this.strafeTime = this.strafeTime - 1;
        if (this.strafeTime <= 0) {
            // The new delay is 30 plus randomInt with bound 21; for example a result of 7 gives 37
            // ticks before the next strafe, unless the idle clamp cuts it to 10.
            this.strafeTime = 30 + randomInt(getRandom(this.shooter), 21);
            // strafe runs after the delay is reset, so the countdown to the following move already
            // starts on this tick.
            this.strafe(target, canSee);
        }

        // 400.0D is 20 squared, so comparing squared distance needs no square root: a target at
        // distance 19 (361) qualifies, one at 21 (441) does not.
        if (canSee && squaredDistance(this.shooter, target) < 400.0D) {
            this.attackTime = this.attackTime - 1;
            if (this.attackTime <= 0) {
                // The cooldown is 40 plus randomOffset with bound 16; an offset of 5 makes the
                // next shot wait 45 qualifying ticks.
                this.attackTime = 40 + randomOffset(getRandomForOffset(this.shooter), 16);
                // attackTime is reset before shootAt, so the next cooldown is already set even if
                // shootAt throws.
                this.shooter.shootAt(target);
            }
        }
    }

    // Moves to a random point around the target, further away and higher when the target is visible.
    private void strafe(class_1309 target, boolean canSee)
    {
        // Both coordinate differences are taken shooter minus target and passed to atan2 as (z
        // difference, x difference), so the base angle is measured around the target.
        double dx = getShooterX(this.shooter) - getTargetX(target);
        // The random part is (nextFloat − 0.5) times 2.0943952, which is 2π/3; a nextFloat of 0.75
        // adds 0.25 × 2.0943952 ≈ 0.5236 radians to the base angle.
        float angle = (float) atan2(getShooterZ(this.shooter) - getTargetZ(target), dx)
                + (nextFloat(getRandomForAngle(this.shooter)) - 0.5F) * 2.0943952F;
        // Out of sight the radius is a fixed 4.0; in sight it is NEAR_RADIUS plus nextDouble times
        // 3, e.g. 8 + 0.5 × 3 = 9.5.
        double radius = canSee ? NEAR_RADIUS + nextDouble(getRandomForDistance(this.shooter)) * 3.0D : 4.0D;
        // In sight the height offset is 3 plus twice the drawn value, so a draw of 0.25 gives 3.5;
        // out of sight it is a fixed 2.0.
        double height = canSee ? 3.0D + nextDoubleScaled(getRandomForHeight(this.shooter)) * 2.0D : 2.0D;
        // The destination is the target's x and z shifted by cos and sin of the angle times the
        // radius, and its y raised by the height, at speed 1.0D; moveTo's boolean result is
        // ignored.
        moveTo(getNavigationForMove(this.shooter),
                getTargetXForMove(target) + cos(angle) * radius,
                getTargetY(target) + height,
                getTargetZForMove(target) + sin(angle) * radius,
                1.0D);
    }

    /**
     * Every helper below follows this pattern: read its own cell, link on first use through
     * Linkage.link with the bootstrap handle, this class's lookup, a MethodType mirroring the
     * helper's signature and a fixed pair of ints, then invokeExact the call site's target.
     */
    private static void applyFlags(RangedAttackGoal target, EnumSet<class_1352.class_4134> flags)
    {
        // Cell 0 belongs to this helper; cell 1 is reserved for the bootstrap handle, so call-site
        // cells are 0 and 2 to 42.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The MethodType must match the invokeExact call below exactly, void return
                // included; link refuses any call site whose target type differs.
                linked = Linkage.keep(0, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, RangedAttackGoal.class, EnumSet.class), "", 1, 1610579767), null);
            } catch (LinkageError error) {
                // A failed link is stored, not retried: get rethrows this same error on every
                // later call of the helper.
                linked = Linkage.keep(0, null, error);
            }
        }
        // invokeExact requires the static argument types (RangedAttackGoal, EnumSet) and the void
        // result to match the linked type exactly, otherwise it throws WrongMethodTypeException.
        try {
            ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(target, flags);
        } catch (Throwable throwable) {
            // pass rethrows the throwable unchanged, checked or not; writing throw lets the
            // compiler treat the block as ending here.
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Uses cell 2; the cast on the result is needed so invokeExact sees the exact
     * class_1352.class_4134 return type.
     */
    private static class_1352.class_4134 controlFlagA()
    {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1352.class_4134.class), "", 2, 1519443899), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_1352.class_4134)
                    ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Identical in type to controlFlagA; only the cell, 3, and the last link int differ.
     */
    private static class_1352.class_4134 controlFlagB()
    {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1352.class_4134.class), "", 2, -2145875347), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_1352.class_4134)
                    ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 4; the (boolean) cast gives invokeExact the primitive return type the linked type
     * declares.
     */
    private static boolean isValidTarget(class_1309 target)
    {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class, class_1309.class), "", 1, 1062510544), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 5; takes a class_1657, so canTarget calls it only after its instanceof test.
     */
    private static boolean isCreative(class_1657 player)
    {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class, class_1657.class), "", 1, 1013624498), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 6; same method type as isCreative but linked with a different last int.
     */
    private static boolean isSpectator(class_1657 player)
    {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class, class_1657.class), "", 1, 2037945022), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 7; may return null, which canTarget turns into false.
     */
    private static class_1309 getTarget(BoltShooter shooter)
    {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1309.class, BoltShooter.class), "", 1, -2111009609), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_1309) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(shooter);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 8; kept apart from getTarget's cell, so each of the two is linked and cached on its
     * own.
     */
    private static class_1309 getAggroTarget(BoltShooter shooter)
    {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1309.class, BoltShooter.class), "", 1, -2111009609), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_1309) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(shooter);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 9; the boolean is passed through unchanged as the second argument.
     */
    private static void startShooting(BoltShooter shooter, boolean value)
    {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, BoltShooter.class, boolean.class), "", 1, 489613227), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(shooter, value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 10; takes the class_1408 produced by getNavigation.
     */
    private static void stopNavigation(class_1408 navigation)
    {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_1408.class), "", 1, 1600218217), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(navigation);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 11; getPathNavigation and getNavigationForMove use the same link arguments in cells 19
     * and 37, each linked separately.
     */
    private static class_1408 getNavigation(BoltShooter shooter)
    {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1408.class, BoltShooter.class), "", 1, 1998046540), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_1408) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(shooter);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 12; same type and link ints as startShooting, differing only in its cell.
     */
    private static void stopShooting(BoltShooter shooter, boolean value)
    {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, BoltShooter.class, boolean.class), "", 1, 489613227), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(shooter, value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 13; method_6268 tests its result for null before using it.
     */
    private static class_1309 getStrafeTarget(BoltShooter shooter)
    {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1309.class, BoltShooter.class), "", 1, -2111009609), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_1309) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(shooter);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 14; the four arguments must keep the order class_1333, class_1297, float, float given
     * in the MethodType.
     */
    private static void lookAt(class_1333 control, class_1297 target, float yaw, float pitch)
    {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_1333.class, class_1297.class, float.class, float.class), "", 1, -367338976), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(control, target, yaw, pitch);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 15; supplies the class_1333 that lookAt acts on.
     */
    private static class_1333 getLookControl(BoltShooter shooter)
    {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1333.class, BoltShooter.class), "", 1, -886089027), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_1333) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(shooter);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 16; a class_1309 target is passed where class_1297 is declared, which invokeExact
     * accepts because the static parameter type here is class_1297.
     */
    private static boolean canSee(class_1413 sensing, class_1297 target)
    {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class, class_1413.class, class_1297.class), "", 1, 1503826765), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(sensing, target);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 17; supplies the class_1413 that canSee takes.
     */
    private static class_1413 getSensing(BoltShooter shooter)
    {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1413.class, BoltShooter.class), "", 1, -1184116501), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (class_1413) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(shooter);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 18; its result triggers the strafe-delay clamp in method_6268.
     */
    private static boolean isNavigationIdle(class_1408 navigation)
    {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class, class_1408.class), "", 1, 1186416250), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(navigation);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 19; feeds only isNavigationIdle.
     */
    private static class_1408 getPathNavigation(BoltShooter shooter)
    {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1408.class, BoltShooter.class), "", 1, 1998046540), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_1408) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(shooter);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 20; randomOffset links with the same type and ints in cell 23.
     */
    private static int randomInt(class_5819 random, int bound)
    {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(int.class, class_5819.class, int.class), "", 1, -23368614), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(random, bound);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 21; getRandomForOffset, getRandomForAngle, getRandomForDistance and getRandomForHeight
     * share these link arguments in cells 24, 31, 33 and 35.
     */
    private static class_5819 getRandom(BoltShooter shooter)
    {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_5819.class, BoltShooter.class), "", 1, -419142801), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (class_5819) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(shooter);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 22; method_6268 compares its result against 400.0D.
     */
    private static double squaredDistance(BoltShooter shooter, class_1297 target)
    {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, BoltShooter.class, class_1297.class), "", 1, 148370000), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (double) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(shooter, target);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 23; used only for the shot cooldown's random part.
     */
    private static int randomOffset(class_5819 random, int bound)
    {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(int.class, class_5819.class, int.class), "", 1, -23368614), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(random, bound);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 24; feeds randomOffset.
     */
    private static class_5819 getRandomForOffset(BoltShooter shooter)
    {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_5819.class, BoltShooter.class), "", 1, -419142801), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (class_5819) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(shooter);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 25; combined with getTargetX for the x difference in strafe.
     */
    private static double getShooterX(BoltShooter shooter)
    {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, BoltShooter.class), "", 1, -143436945), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (double) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(shooter);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 26; getTargetXForMove links the same type and ints in cell 38.
     */
    private static double getTargetX(class_1309 target)
    {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_1309.class), "", 1, 2041279250), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (double) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 27; its type uses only doubles, and it passes 0 as the first link int where the entity
     * helpers pass 1, as do cos and sin.
     */
    private static double atan2(double y, double x)
    {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, double.class, double.class), "", 0, 1378023708), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (double) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(y, x);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 28; the z counterpart of getShooterX.
     */
    private static double getShooterZ(BoltShooter shooter)
    {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, BoltShooter.class), "", 1, -1544715926), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (double) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(shooter);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 29; getTargetZForMove uses the same link arguments in cell 41.
     */
    private static double getTargetZ(class_1309 target)
    {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_1309.class), "", 1, 1829443423), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (double) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 30; its float result is shifted by −0.5 and scaled in strafe.
     */
    private static float nextFloat(class_5819 random)
    {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(float.class, class_5819.class), "", 1, 1703627114), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (float) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(random);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 31; supplies the generator for the angle spread.
     */
    private static class_5819 getRandomForAngle(BoltShooter shooter)
    {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_5819.class, BoltShooter.class), "", 1, -419142801), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (class_5819) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(shooter);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 32; nextDoubleScaled shares these link arguments in cell 34.
     */
    private static double nextDouble(class_5819 random)
    {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_5819.class), "", 1, 1042853821), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (double) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(random);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 33; supplies the generator for the radius draw.
     */
    private static class_5819 getRandomForDistance(BoltShooter shooter)
    {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_5819.class, BoltShooter.class), "", 1, -419142801), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (class_5819) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(shooter);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 34; its value is doubled for the height offset in strafe.
     */
    private static double nextDoubleScaled(class_5819 random)
    {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_5819.class), "", 1, 1042853821), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (double) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(random);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 35; supplies the generator for the height draw.
     */
    private static class_5819 getRandomForHeight(BoltShooter shooter)
    {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_5819.class, BoltShooter.class), "", 1, -419142801), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (class_5819) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(shooter);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 36; x, y, z and speed follow the navigation argument in that order.
     */
    private static boolean moveTo(class_1408 navigation, double x, double y, double z, double speed)
    {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class, class_1408.class, double.class, double.class, double.class, double.class), "", 1, -1754280735), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(navigation, x, y, z, speed);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 37; supplies the navigation that moveTo receives.
     */
    private static class_1408 getNavigationForMove(BoltShooter shooter)
    {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1408.class, BoltShooter.class), "", 1, 1998046540), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (class_1408) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(shooter);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 38; the target x used as the center of the new point.
     */
    private static double getTargetXForMove(class_1309 target)
    {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_1309.class), "", 1, 2041279250), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return (double) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 39; takes and returns float, so strafe's float angle passes without conversion.
     */
    private static float cos(float value)
    {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(float.class, float.class), "", 0, -1290101838), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            return (float) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 40; the base to which strafe adds its height offset.
     */
    private static double getTargetY(class_1309 target)
    {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_1309.class), "", 1, -1392928771), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (double) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 41; the target z used as the center of the new point.
     */
    private static double getTargetZForMove(class_1309 target)
    {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_1309.class), "", 1, 1829443423), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            return (double) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 42, the last of the 43 cells; same float-to-float type as cos.
     */
    private static float sin(float value)
    {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, Linkage.link(Linkage.bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(float.class, float.class), "", 0, -46761061), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            return (float) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    // Caches each linked call site, or the error from linking it, by its cell index.
    private static final class Linkage
    {
        /**
         * Looks up a static method on iioii with the six-parameter bootstrap type and caches the
         * handle, or the failure, in cell 1; every helper's first link passes through here.
         */
        private static MethodHandle bootstrap()
        {
            Linkage cached = cells.get(1);
            if (cached == null) {
                try {
                    Class<?> owner = iioii.class;
                    // The type (Lookup, String, MethodType, String, int, int) returning CallSite
                    // matches the argument list each helper passes to link.
                    MethodType methodType = MethodType.methodType(java.lang.invoke.CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class);
                    MethodHandles.Lookup lookup = MethodHandles.lookup();
                    // findStatic reports a missing or inaccessible method as a
                    // ReflectiveOperationException, handled by the first catch below.
                    MethodHandle bootstrap = lookup.findStatic(owner, "", methodType);
                    cached = keep(1, bootstrap, null);
                } catch (ReflectiveOperationException error) {
                    // Reflective failures become LinkageErrors through failure, so the cached
                    // error has the type the helpers' catch clauses expect.
                    cached = keep(1, null, failure(error));
                } catch (LinkageError error) {
                    cached = keep(1, null, error);
                }
            }

            // A cached error is thrown here; helpers catch it as a LinkageError while linking and
            // cache it in their own cells as well.
            return (MethodHandle) cached.get();
        }

        /**
         * 43 cells: index 1 for the bootstrap handle, 0 and 2 to 42 for the 42 helpers; an index
         * outside 0 to 42 throws IndexOutOfBoundsException.
         */
        private static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(43);
        /**
         * Returns an existing LinkageError cause as it is; otherwise chooses IllegalAccessError,
         * NoSuchMethodError or NoSuchFieldError by exception class, defaulting to
         * IncompatibleClassChangeError. A NoSuchMethodException with no cause gives a
         * NoSuchMethodError whose cause is that exception.
         */
        private static final LinkageError failure(ReflectiveOperationException error)
        {
            Throwable cause;
            if ((cause = error.getCause()) instanceof LinkageError)
                return (LinkageError)cause;
            LinkageError result = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException)
                result = new IllegalAccessError(error.getMessage());
            if (error instanceof NoSuchMethodException)
                result = new NoSuchMethodError(error.getMessage());
            if (error instanceof NoSuchFieldException)
                result = new NoSuchFieldError(error.getMessage());
            // The cause is the exception's own cause when it has one, else the exception itself,
            // so the original stack trace stays reachable.
            result.initCause((cause = error.getCause()) != null? cause : error);
            return result; 
        } 
        /**
         * T is inferred as RuntimeException at each call, letting checked exceptions leave helpers
         * that declare none; the method never returns normally.
         */
        private static final <T extends Throwable> RuntimeException pass(Throwable throwable) throws T
{ 
        throw (T) throwable;
        }
        /**
         * parameters[2] is the MethodType each helper passes, so a bootstrap returning a site of
         * another type is refused here instead of failing later in invokeExact.
         */
        private static final Object link(MethodHandle originator, Object... parameters)
{ 
        try {
            Object linked = originator.invokeWithArguments(parameters);
            // This ClassCastException, like the WrongMethodTypeException below, is caught by the
            // Throwable clause and wrapped as BootstrapMethodError, a LinkageError that the
            // helpers cache.
            if (!(linked instanceof java.lang.invoke.CallSite))
                throw new ClassCastException();
            if (!((java.lang.invoke.CallSite)linked).getTarget().type().equals(parameters[2]))
                throw new WrongMethodTypeException();
            return linked;
        }

        catch (Error error) { throw error;
        }

        catch (Throwable throwable) { throw new BootstrapMethodError(throwable);
        }}
        @SuppressWarnings("unused")
        private static final Object constant(MethodHandle originator, Object... parameters)
{   
        try {
            if (originator.type().parameterCount() < 2 || originator.type().parameterType(0) != MethodHandles.Lookup.class)
                throw new BootstrapMethodError();
            return MethodHandles.identity(((Class<?>)parameters[2])).invoke(originator.invokeWithArguments(parameters));
        }

        catch (Error error) { throw error;
        }

        catch (Throwable throwable) { throw new BootstrapMethodError(throwable);
        }}
        /**
         * value holds a MethodHandle or a CallSite; every shown call to keep leaves exactly one of
         * value and error null.
         */
        private final Object value; private final LinkageError error; 
                private Linkage(Object value, LinkageError error)
{
            this.value = value;
            this.error = error;
        }
        /**
         * compareAndSet fills only an empty cell, so when two threads link one cell at once both
         * end up with the first stored entry and the other result is discarded.
         */
        private static final Linkage keep(int index, Object value, LinkageError error) 
{ cells.compareAndSet(index, null, new Linkage(value, error)); 
                return cells.get(index); }
        
        /**
         * An entry holding an error never yields its value; the cast to MethodHandle or CallSite
         * is left to the caller.
         */
        private final Object get()
{ if (error != null) throw error;
                return value;
        }}
    }
