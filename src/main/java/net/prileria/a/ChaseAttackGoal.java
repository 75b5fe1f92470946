/*
 * Chase-and-strike behaviour for a CustomMob, built as a class_1352 subclass whose overridden
 * methods form a lifecycle. method_6264 and method_6266 accept a target only through
 * isValidTarget, method_6269 resets the countdowns and sample state, method_6268 does the per-tick
 * work, and method_6270 calls stopNavigation and setAttackingOff. Each tick records how far the
 * target moved and computes an aim point LEAD_DISTANCE from the target on the owner's side. It
 * then either paths there through navigation when far or unseen, or writes the owner's motion and
 * yaw directly when close and in sight, striking every ATTACK_INTERVAL ticks. Every game call goes
 * through a private static helper that links a CallSite on first use from a static bootstrap
 * method on iioii. The helper caches that site, or the LinkageError that stopped it, in its own
 * slot of Linkage.cells, a static array shared by every instance.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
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
import net.minecraft.class_243;
import net.minecraft.class_6880;

/**
 * Holds per-instance chase state in the fields below, while the helpers and Linkage.cells are
 * static, so each link is attempted once for the class and reused by every mob that runs this
 * goal.
 */
final class ChaseAttackGoal extends class_1352 {
    /**
     * Passed to moveTo as its speed argument whenever the path branch issues a move.
     */
    private static final double MOVE_SPEED = 1.20D;
    /**
     * Horizontal distance above which method_6268 uses the path branch instead of steering motion
     * directly; at exactly 5.0 it still steers, provided the target is in sight.
     */
    private static final double MAX_DISTANCE = 5.0D;
    /**
     * Offset of the aim point from the target along the horizontal line toward the owner; with the
     * owner 10 units east of the target, the point lies 1.9 units east of it.
     */
    private static final double LEAD_DISTANCE = 1.90D;
    /**
     * Scales the cap on the steering vector: the cap is FORCE_FACTOR times the squared speed
     * ratio, so a ratio of 1 gives 0.3 and a ratio of 2 gives 1.2.
     */
    private static final double FORCE_FACTOR = 0.30D;
    /**
     * Reloaded into attackCooldown after each strike, so with the target steadily in sight and
     * canAttack true, strikes come every 20 calls of method_6268.
     */
    static final int ATTACK_INTERVAL = 20;
    /**
     * Receiver for nearly every linked helper call; fixed for the life of the goal.
     */
    private final CustomMob owner;
    /**
     * Decrements once per method_6268 call even while no strike is possible, so it can sit below
     * zero; method_6269 sets it to 0 so the first tick may strike at once.
     */
    private int attackCooldown;
    /**
     * Throttles moveTo to at most once per 5 path-branch ticks; it only decrements inside that
     * branch, so after a spell of steering it resumes from wherever it stopped.
     */
    private int pathCooldown;
    /**
     * The previous tick's readings from getTargetXSample, getTargetYSample and getTargetZSample,
     * subtracted from this tick's readings to get the per-tick displacement.
     */
    private double lastTargetX;
    private double lastTargetY;
    private double lastTargetZ;
    /**
     * False until the first sample after method_6269, so the first tick of a run treats the
     * displacement as zero instead of comparing against a reading from an earlier run.
     */
    private boolean hasLastTarget;

    /**
     * Registers the control set through setControls during construction; both flags come from
     * linked call sites, so a link failure here propagates out of the constructor.
     */
    ChaseAttackGoal(CustomMob owner) {
        this.owner = owner;
        setControls(this, EnumSet.of(moveFlag(), lookFlag()));
    }

    /**
     * True only when getTarget yields a target that passes isValidTarget; a null target gives
     * false without any further linked call.
     */
    @Override
    public boolean method_6264() {
        return isValidTarget(getTarget(owner));
    }

    /**
     * Same test as method_6264, but through getTargetForContinue, which links its own cell 8 with
     * the same type and key as getTarget's cell 7.
     */
    @Override
    public boolean method_6266() {
        return isValidTarget(getTargetForContinue(owner));
    }

    /**
     * Zeroing both countdowns makes the first tick path immediately and allows an immediate
     * strike. Clearing hasLastTarget keeps a stale reading from producing a false displacement.
     * setAttacking is then called with true.
     */
    @Override
    public void method_6269() {
        attackCooldown = 0;
        pathCooldown = 0;
        hasLastTarget = false;
        setAttacking(owner, true);
    }

    /**
     * Calls stopNavigation on the class_1408 from getNavigation, then setAttackingOff with false,
     * which is linked with the same type and key as setAttacking.
     */
    @Override
    public void method_6270() {
        stopNavigation(getNavigation(owner));
        setAttackingOff(owner, false);
    }

    /**
     * Returns a constant true, independent of any field or target state.
     */
    @Override
    public boolean method_38846() {
        return true;
    }

    /**
     * One step in fixed order: face the target, measure its displacement, build the aim point,
     * then either path or steer, and finally try to strike. Later steps depend on values computed
     * by earlier ones in the same call.
     */
    @Override
    public void method_6268() {
        class_1309 target = getTargetForTick(owner);
        // A null target ends the tick before the sample fields change, so the next tick with a
        // target still measures against the last recorded reading.
        if (target == null) {
            return;
        }
        // Called every tick with 30.0 for both float arguments, before any movement decision, so
        // facing happens in both branches.
        lookAt(getLookControl(owner), target, 30.0F, 30.0F);

        // Per-tick movement of the target; large jumps (teleports) are ignored
        double velocityX = 0.0D;
        double velocityY = 0.0D;
        double velocityZ = 0.0D;
        // A displacement is only computed once a prior sample exists; otherwise all three
        // components stay zero.
        if (hasLastTarget) {
            velocityX = getTargetX(target) - lastTargetX;
            velocityY = getTargetY(target) - lastTargetY;
            velocityZ = getTargetZ(target) - lastTargetZ;
            // Compares the squared length with 0.36, so displacements longer than 0.6 are zeroed:
            // a step of (0.5, 0, 0.4) has squared length 0.41 and is discarded, while (0.4, 0,
            // 0.4) at 0.32 is kept.
            if (velocityX * velocityX + velocityY * velocityY + velocityZ * velocityZ > 0.36D) {
                velocityX = 0.0D;
                velocityY = 0.0D;
                velocityZ = 0.0D;
            }
        }
        // The sample is recorded only after the difference above, so the difference always spans
        // from the previous tick's reading to this one.
        lastTargetX = getTargetXSample(target);
        lastTargetY = getTargetYSample(target);
        lastTargetZ = getTargetZSample(target);
        hasLastTarget = true;

        // Horizontal offset pointing from the target toward the owner: getMobX minus
        // getTargetXDist, and getMobZ minus getTargetZDist.
        double deltaX = getMobX(owner) - getTargetXDist(target);
        double deltaZ = getMobZ(owner) - getTargetZDist(target);
        double horizontalDistance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
        // Guards the division below: when owner and target are within 0.001 horizontally, the
        // offset falls back to (0, 1) with length 1, so the aim point sits LEAD_DISTANCE along +z
        // from the target.
        if (horizontalDistance < 0.001D) {
            deltaX = 0.0D;
            deltaZ = 1.0D;
            horizontalDistance = 1.0D;
        }

        // Normalises the offset and scales it by LEAD_DISTANCE: an owner offset of (3, 4) has
        // length 5, giving (0.6, 0.8) × 1.9 = (1.14, 1.52) added to the target reading.
        double predictedX = getTargetXLead(target) + deltaX / horizontalDistance * LEAD_DISTANCE;
        double predictedZ = getTargetZLead(target) + deltaZ / horizontalDistance * LEAD_DISTANCE;
        // Vertical aim adds 0.6 of getTargetWidth and subtracts 0.44; for a width of 0.6 that is
        // 0.36 − 0.44 = −0.08 relative to getTargetYLead's reading.
        double predictedY = getTargetYLead(target) + getTargetWidth(target) * 0.6D - 0.44D;

        // Read once per tick and reused both for the branch choice and for the strike test at the
        // end.
        boolean hasLineOfSight = sensorCanSee(getSensing(owner), target);
        // Beyond MAX_DISTANCE or out of sight, the owner is moved through navigation; otherwise
        // its motion is written directly.
        if (horizontalDistance > MAX_DISTANCE || !hasLineOfSight) {
            // Pre-decrement: after method_6269 sets pathCooldown to 0, the first call takes it to
            // -1 and paths at once. After that, every fifth call in this branch re-paths toward
            // the freshly computed aim point.
            if (--pathCooldown <= 0) {
                pathCooldown = 5;
                moveTo(getNavigationForMove(owner), predictedX, predictedY, predictedZ, MOVE_SPEED);
            }
        } else {
            // Runs clearNavigation, linked with the same type and key as stopNavigation, on every
            // steering tick before the motion is written below.
            clearNavigation(getNavigationForPath(owner));

            // Ratio of the owner's value for movementSpeedAttribute to 0.14: a value of 0.14 gives
            // 1, and 0.28 gives 2.
            double speed = getAttributeValue(owner, movementSpeedAttribute()) / 0.14D;
            // Cap on the length of the steering vector built next; it grows with the square of the
            // ratio, so a ratio of 2 gives 0.3 × 4 = 1.2.
            double maxForceSquared = FORCE_FACTOR * speed * speed;
            // Each axis is a quarter of the gap from the owner to the aim point plus the target's
            // per-tick displacement, so a gap of 4 with a still target gives 1.
            double forceX = (predictedX - getMobXForMove(owner)) * 0.250D + velocityX;
            double forceY = (predictedY - getMobYForMove(owner)) * 0.250D + velocityY;
            double forceZ = (predictedZ - getMobZForMove(owner)) * 0.250D + velocityZ;
            double forceLength = Math.sqrt(forceX * forceX + forceY * forceY + forceZ * forceZ);
            // Rescales the vector to the cap while keeping its direction: a length of 0.6 against
            // a cap of 0.3 halves each component. A zero ratio gives a zero cap and so a zero
            // vector.
            if (forceLength > maxForceSquared) {
                forceX *= maxForceSquared / forceLength;
                forceY *= maxForceSquared / forceLength;
                forceZ *= maxForceSquared / forceLength;
            }

            // Moves the current motion halfway toward the steering vector on each axis: motion 0.2
            // with force 0.6 becomes 0.2 + (0.6 − 0.2) × 0.5 = 0.4, which damps sudden changes.
            class_243 motion = getMotion(owner);
            setMotion(owner,
                motionX(motion) + (forceX - motionXForForce(motion)) * 0.500D,
                motionY(motion) + (forceY - motionYForForce(motion)) * 0.500D,
                motionZ(motion) + (forceZ - motionZForForce(motion)) * 0.500D);

            // Heading from the owner to the target itself, not to the aim point. atan2 receives
            // the z gap first and the x gap second, and the result is multiplied by the constant
            // and shifted down by 90.
            float yaw = (float)(atan2(getTargetZAim(target) - getMobZForAim(owner), getTargetXAim(target) - getMobXForAim(owner))
                * 57.2957763671875D) - 90.0F;
            // Writes the same yaw through three separate setters, so all three orientation values
            // agree on this tick.
            setYaw(owner, yaw);
            setHeadYaw(owner, yaw);
            setBodyYaw(owner, yaw);
        }

        // attackCooldown decrements on every tick in both branches. Because && short-circuits,
        // neither the sight flag nor canAttack is consulted while the countdown is still positive,
        // and canAttack runs only when sight holds.
        if (--attackCooldown <= 0 && hasLineOfSight && canAttack(owner, target)) {
            // The countdown is reloaded before striking, so ATTACK_INTERVAL ticks pass before the
            // next strike whatever attack returns.
            attackCooldown = ATTACK_INTERVAL;
            attack(owner, target);
        }
    }

    /**
     * A null target gives false with no linked call. A target that is not a class_1657 needs only
     * isAlive; a class_1657 also needs isCreative and isSpectator both false. Since && binds
     * tighter than ||, the parenthesised test reads as "not a class_1657, or neither creative nor
     * spectator".
     */
    private boolean isValidTarget(class_1309 target) {
        return target != null && isAlive(target) && (!(target instanceof class_1657 player) || !isCreative(player) && !isSpectator(player));
    }

    /**
     * Every helper below follows one pattern. It reads its own slot of Linkage.cells, and if the
     * slot is empty it builds a CallSite by passing the bootstrap handle, a lookup, an empty name,
     * the exact MethodType, a second string, a kind number and a key to Linkage.callSite. It
     * stores the result with keep, then invokes the site's target exactly. This helper uses cell 0
     * and kind 1 with the type (ChaseAttackGoal, EnumSet)void.
     */
    private static void setControls(ChaseAttackGoal goal, EnumSet<class_1352.class_4134> controls) {
        Linkage linked = Linkage.cells.get(0);
        // An empty slot means no attempt has been stored yet. Two threads can both reach this
        // point, and keep retains whichever result lands first.
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "",
                        MethodType.methodType(void.class, ChaseAttackGoal.class, EnumSet.class), "", 1, 1309906057), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        // invokeExact needs the static argument and result types to match the MethodType exactly;
        // changing a type here without changing the MethodType above fails with
        // WrongMethodTypeException.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(goal, controls);
        } catch (Throwable thrown) {
            // pass rethrows the caught Throwable unchanged, whether it is a cached LinkageError or
            // something the target threw; the throw keyword only satisfies flow analysis.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 2, kind 2, no arguments, with flagType as its type; lookFlag uses the same type and
     * kind with another key.
     */
    private static class_1352.class_4134 moveFlag() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", flagType(), "", 2, 1584698291), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_1352.class_4134) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 1 caches a MethodHandle rather than a CallSite: a static method on iioii found by an
     * empty name with bootstrapType. Other helpers call this inside their own try block, so a
     * failure cached here is caught there as a LinkageError and copied into their slot as well.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException broken) {
                linked = Linkage.keep(1, null, Linkage.failure(broken));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // get rethrows a cached error. Otherwise the cast succeeds because cell 1 is written only
        // by this method, always with a MethodHandle value on success.
        return (MethodHandle) linked.get();
    }

    /**
     * The parameter list matches what every helper passes to callSite: lookup, name, type, a
     * string, then two ints for the kind and key, returning CallSite.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class);
    }

    /**
     * The no-argument type shared by moveFlag and lookFlag.
     */
    private static MethodType flagType() {
        return MethodType.methodType(class_1352.class_4134.class);
    }

    /**
     * Cell 3, kind 2, the same type as moveFlag with a different key; its result goes into the
     * constructor's control set.
     */
    private static class_1352.class_4134 lookFlag() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", flagType(), "", 2, 1209223471), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_1352.class_4134) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 4, kind 1, type (class_1309)boolean; consulted for every non-null target in
     * isValidTarget.
     */
    private static boolean isAlive(class_1309 target) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class, class_1309.class), "", 1, -1421702920), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 5, type (class_1657)boolean; reached only for targets that are class_1657 instances.
     */
    private static boolean isCreative(class_1657 player) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class, class_1657.class), "", 1, -1742676509), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 6, the same type as isCreative with another key; skipped when isCreative returns true,
     * because && short-circuits.
     */
    private static boolean isSpectator(class_1657 player) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class, class_1657.class), "", 1, -2036654183), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 7, type (CustomMob)class_1309. Its key is shared with getTargetForContinue (cell 8) and
     * getTargetForTick (cell 13), but each links and caches separately, so one can fail while the
     * others work.
     */
    private static class_1309 getTarget(CustomMob owner) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_1309.class, CustomMob.class), "", 1, -1015825533), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_1309) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 8, a separate link with the same arguments as getTarget, used only by method_6266.
     */
    private static class_1309 getTargetForContinue(CustomMob owner) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_1309.class, CustomMob.class), "", 1, -1015825533), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_1309) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 9, type (CustomMob, boolean)void; method_6269 calls it with true.
     */
    private static void setAttacking(CustomMob owner, boolean value) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, CustomMob.class, boolean.class), "", 1, -515753846), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(owner, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 11, type (CustomMob)class_1408. Its key also links getNavigationForPath (cell 33) and
     * getNavigationForMove (cell 56); this one is used only by method_6270.
     */
    private static class_1408 getNavigation(CustomMob owner) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_1408.class, CustomMob.class), "", 1, -472527151), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_1408) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 10, type (class_1408)void, with the same type and key as clearNavigation in cell 32.
     */
    private static void stopNavigation(class_1408 navigation) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_1408.class), "", 1, 399548862), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(navigation);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 12, the same type and key as setAttacking; it passes on whatever boolean it receives,
     * and method_6270 passes false.
     */
    private static void setAttackingOff(CustomMob owner, boolean value) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, CustomMob.class, boolean.class), "", 1, -515753846), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(owner, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 13; the only target read in method_6268, so every later use in that tick refers to the
     * same entity.
     */
    private static class_1309 getTargetForTick(CustomMob owner) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_1309.class, CustomMob.class), "", 1, -1015825533), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_1309) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 14, type (class_1333, class_1297, float, float)void. The class_1309 argument from
     * method_6268 widens to class_1297 at the call, which matches the exact type.
     */
    private static void lookAt(class_1333 lookControl, class_1297 target, float yawDegrees, float pitchDegrees) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_1333.class, class_1297.class, float.class, float.class), "", 1, 1936779022), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(lookControl, target, yawDegrees, pitchDegrees);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 15, type (CustomMob)class_1333; read again on every tick instead of being kept in a
     * field.
     */
    private static class_1333 getLookControl(CustomMob owner) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_1333.class, CustomMob.class), "", 1, 630705831), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_1333) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 16, type (class_1309)double. Its key is shared by getTargetXSample, getTargetXDist,
     * getTargetXLead and getTargetXAim in cells 19, 23, 26 and 50; this read is the current side
     * of the x displacement.
     */
    private static double getTargetX(class_1309 target) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_1309.class), "", 1, -168942060), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 17; its key recurs in getTargetYSample (cell 20) and getTargetYLead (cell 28). Y has a
     * displacement and an aim value but no distance read.
     */
    private static double getTargetY(class_1309 target) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_1309.class), "", 1, -1879632973), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 18; its key recurs in cells 21, 25, 27 and 48. This read is the current side of the z
     * displacement.
     */
    private static double getTargetZ(class_1309 target) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_1309.class), "", 1, -111296191), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 19, the same link arguments as getTargetX; read after the displacement so that it
     * becomes next tick's lastTargetX.
     */
    private static double getTargetXSample(class_1309 target) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_1309.class), "", 1, -168942060), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 20; the value becomes next tick's lastTargetY.
     */
    private static double getTargetYSample(class_1309 target) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_1309.class), "", 1, -1879632973), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 21; the value becomes next tick's lastTargetZ.
     */
    private static double getTargetZSample(class_1309 target) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_1309.class), "", 1, -111296191), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 22, type (CustomMob)double, with its key shared by getMobXForMove (cell 36) and
     * getMobXForAim (cell 51); the owner side of the horizontal offset.
     */
    private static double getMobX(CustomMob owner) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, CustomMob.class), "", 1, 750370255), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 23; subtracted from getMobX to give the x part of the offset.
     */
    private static double getTargetXDist(class_1309 target) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_1309.class), "", 1, -168942060), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 24, with its key shared by getMobZForMove (cell 38) and getMobZForAim (cell 49); the
     * owner side of the z offset.
     */
    private static double getMobZ(CustomMob owner) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, CustomMob.class), "", 1, -1460072477), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 25; subtracted from getMobZ to give the z part of the offset.
     */
    private static double getTargetZDist(class_1309 target) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_1309.class), "", 1, -111296191), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 26; the base x of the aim point, to which the scaled offset is added.
     */
    private static double getTargetXLead(class_1309 target) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_1309.class), "", 1, -168942060), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 27; the base z of the aim point.
     */
    private static double getTargetZLead(class_1309 target) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_1309.class), "", 1, -111296191), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 28; the base y of the aim point, before the width term and the −0.44 shift.
     */
    private static double getTargetYLead(class_1309 target) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_1309.class), "", 1, -1879632973), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 29, returning float, which forces the (float) cast here; the product with 0.6 widens to
     * double in method_6268.
     */
    private static float getTargetWidth(class_1309 target) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(float.class, class_1309.class), "", 1, 1014428485), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 30, type (class_1413, class_1297)boolean; its result gates both the movement branch and
     * the strike.
     */
    private static boolean sensorCanSee(class_1413 sensing, class_1297 target) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class, class_1413.class, class_1297.class), "", 1, -1949965205), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(sensing, target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 31; supplies the class_1413 receiver for sensorCanSee on each tick.
     */
    private static class_1413 getSensing(CustomMob owner) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_1413.class, CustomMob.class), "", 1, -461744427), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (class_1413) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 33, the same link arguments as getNavigation; feeds clearNavigation in the steering
     * branch.
     */
    private static class_1408 getNavigationForPath(CustomMob owner) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_1408.class, CustomMob.class), "", 1, -472527151), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (class_1408) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 32; the same type and key as stopNavigation, called on every tick where the owner
     * steers directly.
     */
    private static void clearNavigation(class_1408 navigation) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_1408.class), "", 1, 399548862), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(navigation);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 34, type (CustomMob, class_6880)double. method_6268 divides the result by 0.14, so a
     * result of 0 yields a zero cap and no steering force.
     */
    private static double getAttributeValue(CustomMob owner, class_6880 attribute) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, CustomMob.class, class_6880.class), "", 1, 267306115), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(owner, attribute);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 35, kind 2 like the flag helpers, with no arguments and a class_6880 result; called on
     * each steering tick but linked only once.
     */
    private static class_6880 movementSpeedAttribute() {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_6880.class), "", 2, 1032654961), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (class_6880) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 36; the owner x used for the x gap to the aim point.
     */
    private static double getMobXForMove(CustomMob owner) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, CustomMob.class), "", 1, 750370255), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 37, the only owner y read; its key appears in no other helper.
     */
    private static double getMobYForMove(CustomMob owner) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, CustomMob.class), "", 1, -566095778), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 38; the owner z used for the z gap to the aim point.
     */
    private static double getMobZForMove(CustomMob owner) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, CustomMob.class), "", 1, -1460072477), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 39, returning class_243; read once per steering tick, so all three axes blend from one
     * snapshot.
     */
    private static class_243 getMotion(CustomMob owner) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_243.class, CustomMob.class), "", 1, -1348678156), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 40, type (CustomMob, double, double, double)void; receives the three blended
     * components, all evaluated before the call.
     */
    private static void setMotion(CustomMob owner, double motionX, double motionY, double motionZ) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, CustomMob.class, double.class, double.class, double.class), "", 1, -1373772055), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(owner, motionX, motionY, motionZ);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 41 uses kind 3, as do the other five class_243 readers. motionX and motionXForForce
     * (cell 42) share a key and read the same snapshot.
     */
    private static double motionX(class_243 motion) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_243.class), "", 3, 1424898328), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(motion);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 42; subtracted from forceX to form the gap that is then halved.
     */
    private static double motionXForForce(class_243 motion) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_243.class), "", 3, 1424898328), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(motion);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 43; the y counterpart of motionX, with its key shared by motionYForForce.
     */
    private static double motionY(class_243 motion) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_243.class), "", 3, -1846770509), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(motion);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 44; the y counterpart of motionXForForce.
     */
    private static double motionYForForce(class_243 motion) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_243.class), "", 3, -1846770509), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(motion);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 45; the z counterpart of motionX, with its key shared by motionZForForce.
     */
    private static double motionZ(class_243 motion) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_243.class), "", 3, 1513421273), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(motion);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 46; the z counterpart of motionXForForce.
     */
    private static double motionZForForce(class_243 motion) {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_243.class), "", 3, 1513421273), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(motion);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 47, the only kind 0 link, type (double, double)double; method_6268 passes the z gap as
     * the first argument and the x gap as the second.
     */
    private static double atan2(double y, double x) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, double.class, double.class), "", 0, -1974637582), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(y, x);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 48; the target z for the heading, read separately from the aim point, so the yaw points
     * at the target rather than at the offset point.
     */
    private static double getTargetZAim(class_1309 target) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_1309.class), "", 1, -111296191), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 49; the owner z for the heading.
     */
    private static double getMobZForAim(CustomMob owner) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, CustomMob.class), "", 1, -1460072477), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 50; the target x for the heading.
     */
    private static double getTargetXAim(class_1309 target) {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, class_1309.class), "", 1, -168942060), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 51; the owner x for the heading.
     */
    private static double getMobXForAim(CustomMob owner) {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(double.class, CustomMob.class), "", 1, 750370255), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 52, type (CustomMob, float)void; the three yaw setters share this type but differ in
     * key.
     */
    private static void setYaw(CustomMob owner, float yaw) {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, CustomMob.class, float.class), "", 1, -1649393427), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(owner, yaw);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 53; the second of the three yaw writes.
     */
    private static void setHeadYaw(CustomMob owner, float yaw) {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, CustomMob.class, float.class), "", 1, -2105030184), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(owner, yaw);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 54; the last of the three yaw writes.
     */
    private static void setBodyYaw(CustomMob owner, float yaw) {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(void.class, CustomMob.class, float.class), "", 1, -653973354), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(owner, yaw);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 55, type (class_1408, double, double, double, double)boolean; method_6268 passes
     * MOVE_SPEED last and ignores the returned boolean.
     */
    private static boolean moveTo(class_1408 navigation, double x, double y, double z, double speed) {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.keep(55, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class, class_1408.class, double.class, double.class, double.class, double.class), "", 1, -1097111849), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(55, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(navigation, x, y, z, speed);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 56; the navigation receiver for moveTo, fetched only on ticks that actually path.
     */
    private static class_1408 getNavigationForMove(CustomMob owner) {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.keep(56, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(class_1408.class, CustomMob.class), "", 1, -472527151), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(56, null, error);
            }
        }
        try {
            return (class_1408) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 57, type (CustomMob, class_1309)boolean; reached only once the countdown has run out
     * and sight holds.
     */
    private static boolean canAttack(CustomMob owner, class_1309 target) {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.keep(57, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class, CustomMob.class, class_1309.class), "", 1, 320718531), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(57, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(owner, target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 58, the highest slot in use, which the 59-slot array in Linkage.cells covers.
     * method_6268 ignores the boolean result.
     */
    private static boolean attack(CustomMob owner, class_1297 target) {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.keep(58, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class, CustomMob.class, class_1297.class), "", 1, 486995464), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(58, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(owner, target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The outcome of one link attempt, holding either a value or the LinkageError that stopped it;
     * once stored in a slot it is never replaced.
     */
    private static final class Linkage {
        /**
         * One slot per helper, indexed by cell numbers 0 to 58; slots start null and are filled at
         * most once through compareAndSet.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(59);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet writes only into an empty slot, so the first result to arrive wins, and a
         * losing thread gets back the winner's entry rather than its own. A success racing a
         * failure keeps whichever landed first.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the stored error on every call instead of returning, so a failed link keeps
         * failing with the same error instance.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Invokes the bootstrap and checks its result. A non-CallSite throws ClassCastException,
         * and a target type that differs from arguments[2], the MethodType each helper passes
         * third, throws WrongMethodTypeException. Errors pass through unchanged, and any other
         * Throwable, including those two, is wrapped in BootstrapMethodError, so the callers'
         * catch of LinkageError sees every failure.
         */
        static Object callSite(MethodHandle bootstrap, Object... arguments) {
            try {
                Object site = bootstrap.invokeWithArguments(arguments);
                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) site).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error valid) {
                throw valid;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        /**
         * Requires a bootstrap with at least two parameters, the first being MethodHandles.Lookup.
         * It then passes the bootstrap's result through an identity handle for the class in
         * arguments[2], so a value of the wrong type fails there. Failures are wrapped as in
         * callSite.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error valid) {
                throw valid;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        /**
         * An existing LinkageError cause is returned as it is. Otherwise IllegalAccessException,
         * NoSuchMethodException and NoSuchFieldException map to the matching Error and anything
         * else to IncompatibleClassChangeError; the three types are distinct, so at most one
         * reassignment applies. The new error's cause is the inner cause when there is one, else
         * the exception itself.
         */
        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError valid) {
                return valid;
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
         * Throws any Throwable without a checked declaration: T is inferred as an unchecked type
         * at each call site and the cast is erased, so a checked exception escapes as it is. It
         * never returns; the RuntimeException return type only lets callers write throw pass(...).
         */
        static <T extends Throwable> RuntimeException pass(Throwable cause) throws T {
            throw (T) cause;
        }
    }
}
