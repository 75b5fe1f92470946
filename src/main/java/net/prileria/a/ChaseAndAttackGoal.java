/*
 * Drives a GhostEntity toward and against a chosen entity, and sends every outside call through
 * call sites that are linked lazily. An entity counts as a target only if it is non-null, passes
 * canTarget, and is not a class_1657 for which isCreative or isSpectator is true. On each
 * method_6268 call the goal measures how far the target moved, picks a point 1.25 blocks from the
 * target on the mob's side, and then does one of two things. When the target is far or hidden it
 * requests a path every fifth call; when it is near and visible it steers the mob's motion
 * directly. It then attacks at most once every ten calls. Each static helper links its CallSite on
 * first use into a shared array cell and reuses that cell on every later call, including any
 * stored linkage failure.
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
 * Subclass of class_1352 whose callbacks chase and strike the target of one GhostEntity. Per-run
 * state lives in the cooldown and last-position fields, and every outside call goes through the
 * static helpers below.
 */
final class ChaseAndAttackGoal extends class_1352 {

	/**
	 * The mob this goal moves and attacks with; it is fixed for the lifetime of the goal.
	 */
	private final GhostEntity mob;
	/**
	 * Counts down once per method_6268 call that reaches the attack check. An attack is tried only
	 * when it is 0 or below, and it is then reset to 10.
	 */
	private int attackCooldown;
	/**
	 * Counts down only while the far-or-hidden branch runs. A path is requested when it reaches 0
	 * or below, and it is then reset to 5.
	 */
	private int moveCooldown;
	/**
	 * Target coordinates recorded at the previous method_6268 call, used to measure how far the
	 * target moved in one call.
	 */
	private double lastTargetX;
	private double lastTargetY;
	private double lastTargetZ;
	/**
	 * False until the first coordinates are recorded. method_6269 clears it so that a position
	 * left over from an earlier run is never used.
	 */
	private boolean hasLastTarget;

	/**
	 * Declares the two flags returned by getMoveFlag and getLookFlag through setFlags, which takes
	 * this goal as an explicit argument because the helper is static.
	 */
	ChaseAndAttackGoal(GhostEntity mob) {
		this.mob = mob;
		setFlags(this, EnumSet.of(getMoveFlag(), getLookFlag()));
	}

	/**
	 * Rejects null first, so the linked calls never receive null, then requires canTarget. Finally
	 * it excludes any class_1657 for which isCreative or isSpectator is true; entities of other
	 * kinds skip those last two checks.
	 */
	private boolean isValidTarget(class_1309 entity) {
		return entity != null
				&& canTarget(entity)
				&& !(entity instanceof class_1657 && (isCreative((class_1657) entity) || isSpectator((class_1657) entity)));
	}

	/**
	 * Returns true only when getTarget yields an entity that isValidTarget accepts.
	 */
	@Override
	public boolean method_6264() {
		return isValidTarget(getTarget(mob));
	}

	/**
	 * Applies the same validity test as method_6264, but reads the entity through
	 * getTargetForContinue and its own call site.
	 */
	@Override
	public boolean method_6266() {
		return isValidTarget(getTargetForContinue(mob));
	}

	/**
	 * Resets both cooldowns to 0 and forgets the last target position, so the first method_6268
	 * call can path and attack at once and measures no displacement. It then passes true to
	 * setAggressive.
	 */
	@Override
	public void method_6269() {
		attackCooldown = 0;
		moveCooldown = 0;
		hasLastTarget = false;
		setAggressive(mob, true);
	}

	/**
	 * Stops navigation and passes false to resetAggressive. The cooldown and position fields are
	 * left as they are, because method_6269 resets them before the next run.
	 */
	@Override
	public void method_6270() {
		stopNavigation(getNavigation(mob));
		resetAggressive(mob, false);
	}

	/**
	 * Returns true in every case.
	 */
	@Override
	public boolean method_38846() {
		return true;
	}

	/**
	 * Runs one chase step. It measures the target's displacement, picks an intercept point and an
	 * aim height, then either requests a path or steers, and finally tries an attack.
	 */
	@Override
	public void method_6268() {
		class_1309 target = getTargetForTick(mob);
		// A null target ends the call before any field changes. The last recorded position is
		// kept, so the next displacement spans the whole gap and is then subject to the 0.6 limit.
		if (target == null) {
			return;
		}

		// The look control is pointed at the target before any movement, on every call that has a
		// target and in both branches.
		setLookAt(getLookControl(mob), target, 30.0F, 30.0F);

		// The displacement stays zero on the first call after method_6269, when no earlier
		// position exists.
		double velX = 0.0;
		double velY = 0.0;
		double velZ = 0.0;
		if (hasLastTarget) {
			velX = getTargetX(target) - lastTargetX;
			velY = getTargetY(target) - lastTargetY;
			velZ = getTargetZ(target) - lastTargetZ;
			// A jump larger than 0.6 blocks per tick is not treated as movement
			if (velX * velX + velY * velY + velZ * velZ > 0.36) {
				// A displacement of (0.5, 0, 0.4) has a squared length of 0.41, which is above
				// 0.36, so it is dropped. A displacement of (0.4, 0, 0.4) has a squared length of
				// 0.32 and is kept.
				velX = velY = velZ = 0.0;
			}
		}
		// The snapshot must be taken after the displacement is computed. Reversing the order would
		// make every displacement zero.
		lastTargetX = snapshotTargetX(target);
		lastTargetY = snapshotTargetY(target);
		lastTargetZ = snapshotTargetZ(target);
		hasLastTarget = true;

		// ddx and ddz point from the target toward the mob in the horizontal plane.
		double ddx = getMobX(mob) - getTargetXForDelta(target);
		double ddz = getMobZ(mob) - getTargetZForDelta(target);
		double horizontalDistance = Math.sqrt(ddx * ddx + ddz * ddz);
		// When the mob is within 0.001 of the target horizontally, the direction is undefined. A
		// fixed unit vector along +z is used instead, which puts the intercept 1.25 past the
		// target's z and avoids dividing by a near-zero distance.
		if (horizontalDistance < 0.001) {
			ddx = 0.0;
			ddz = 1.0;
			horizontalDistance = 1.0;
		}

		double distance = horizontalDistance;
		// With the mob at x 10, z 0 and the target at the origin, ddx is 10 and the distance is
		// 10. The intercept is then (1.25, 0): 1.25 blocks out from the target on the line toward
		// the mob.
		double interceptX = getTargetXForGoal(target) + (ddx / distance) * 1.25;
		double interceptZ = getTargetZForGoal(target) + (ddz / distance) * 1.25;
		// aimY is the target's y plus 0.65 of its height, minus 0.66 of the mob's height. For
		// heights 1.8 and 0.8 the offset is 1.17 - 0.528 = 0.642 above the target's y.
		double aimY = getTargetYForGoal(target) + getTargetHeight(target) * 0.65
				- getMobHeight(mob) * 0.66;
		// Queried once and reused both for choosing the branch and for the attack check.
		boolean canSeeTarget = hasLineOfSight(getSensing(mob), target);

		// A path is used when the horizontal gap exceeds 4 or the target is not visible; otherwise
		// the mob's motion is set directly. moveCooldown only counts down in this branch, so its
		// value carries over while the mob is steering.
		if (horizontalDistance > 4.0 || !canSeeTarget) {
			// Starting from 0 after method_6269, the first call decrements to -1 and requests a
			// path at once. The value then runs 4, 3, 2, 1, 0, so a new path is requested every
			// fifth call while this branch holds.
			if (--moveCooldown <= 0) {
				moveCooldown = 5;
				// The path uses aimY as its y, the same height the steering branch aims for, with
				// 1.2 as the speed argument.
				moveTo(getNavigationForMove(mob), interceptX, aimY, interceptZ, 1.2);
			}
		} else {
			// Close and visible: steer directly instead of pathfinding
			stopPathing(getPathNavigation(mob));
			// Scales the attribute value by 1/0.12: a value of 0.12 gives 1.0 and a value of 0.18
			// gives 1.5.
			double speed = getAttributeValue(mob, getMovementSpeedAttribute()) / 0.12;
			// The cap grows with the square of that ratio: 1.0 gives a cap of 0.25, 1.5 gives
			// 0.5625, and 2.0 gives 1.0. An attribute value of 0 makes the cap 0, and the clamp
			// then shrinks the aim to zero length.
			double maxSpeed = 0.25 * speed * speed;
			// Each component covers a quarter of the remaining offset plus the target's
			// displacement since the last call, so a moving target is led rather than trailed.
			double aimX = (interceptX - getMobXForMove(mob)) * 0.25 + velX;
			double aimDY = (aimY - getMobY(mob)) * 0.25 + velY;
			double aimZ = (interceptZ - getMobZForMove(mob)) * 0.25 + velZ;
			// Despite its name, this is the full three-dimensional length, including the vertical
			// component.
			double aimHorizontal = Math.sqrt(aimX * aimX + aimDY * aimDY + aimZ * aimZ);
			// An offset of (2, 0, 0) with no target motion gives a length of 0.5. With a cap of
			// 0.25 the factor is 0.5, and the aim becomes (0.25, 0, 0) with its direction kept.
			if (aimHorizontal > maxSpeed) {
				double factor = maxSpeed / aimHorizontal;
				aimX *= factor;
				aimDY *= factor;
				aimZ *= factor;
			}

			// Read once here, so all six component reads in the blend use the motion from before
			// setDeltaMovement.
			class_243 delta = getDeltaMovement(mob);
			// Each component moves halfway from the current motion toward the aim. A current value
			// of 0.1 and an aim of 0.25 give 0.175, so speed changes over several calls instead of
			// jumping.
			setDeltaMovement(mob,
					getDeltaX(delta) + (aimX - getDeltaXReference(delta)) * 0.5,
					getDeltaY(delta) + (aimDY - getDeltaYReference(delta)) * 0.5,
					getDeltaZ(delta) + (aimZ - getDeltaZReference(delta)) * 0.5);

			// The yaw comes from atan2 of the z difference and the x difference, scaled by the
			// constant and shifted by -90. It uses the current positions, not the intercept point.
			float yaw = (float) (atan2(getTargetZForAngle(target) - getMobZForAngle(mob), getTargetXForAngle(target) - getMobXForAngle(mob)) * 57.2957763671875) - 90.0F;
			// The same yaw is written to all three rotations so that they stay aligned in this
			// branch.
			setYRot(mob, yaw);
			setYHeadRot(mob, yaw);
			setYBodyRot(mob, yaw);
		}

		// The decrement runs first on every call that gets this far, so the cooldown keeps falling
		// while the target is hidden. An attack then fires on the first call where both sight and
		// canAttack hold, and after method_6269 the first check already sees -1.
		if (--attackCooldown <= 0 && canSeeTarget && canAttack(mob, target)) {
			// Set before attack runs, so the next attempt waits ten calls whatever attack returns.
			attackCooldown = 10;
			attack(mob, target);
		}
	}

	/**
	 * Invokes the call site cached in cell 0 with the goal and the flag set. Like every helper
	 * below, it links only while its cell is still null: the bootstrap handle is applied to a
	 * fresh lookup, a name, the helper's exact MethodType, a second string and two ints. The
	 * resulting CallSite, or the LinkageError raised while linking, is stored through keep.
	 */
	private static void setFlags(ChaseAndAttackGoal goal, EnumSet flags) {
		Linkage linkage = Linkage.cells.get(0);
		if (linkage == null) {
			try {
				// The MethodType built here must equal the static types used by invokeExact below,
				// because site rejects a target of any other type and invokeExact demands an exact
				// match.
				linkage = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, new Class<?>[] {ChaseAndAttackGoal.class, EnumSet.class}), "", 1, -1143007784), null);
			} catch (LinkageError linkageError) {
				// Only LinkageError is caught here. site turns every other failure into
				// BootstrapMethodError, which is a LinkageError, and a stored failure from
				// bootstrap() arrives as one too, so every linking failure is cached in this cell
				// and rethrown on later calls without a retry.
				linkage = Linkage.keep(0, null, linkageError);
			}
		}

		// The argument casts fix the symbolic type that invokeExact checks. Dropping a cast or
		// changing a parameter type makes the call fail at run time with WrongMethodTypeException.
		try {
			((CallSite) linkage.get()).getTarget().invokeExact((ChaseAndAttackGoal) goal, (EnumSet) flags);
		} catch (Throwable throwable) {
			// A cached error thrown by get, or anything the target throws, passes through pass
			// unchanged, whether checked or not.
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Looks up the static method on iioii that every call site is linked with, and caches the
	 * handle in cell 1. Its type takes a lookup, a String, a MethodType, a String and two ints and
	 * returns a CallSite, matching the argument list each helper hands to site.
	 */
	private static MethodHandle bootstrap() {
		Linkage linkage = Linkage.cells.get(1);
		if (linkage == null) {
			try {
				// The handle is found once; later calls read it straight from cell 1.
				linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", MethodType.methodType(CallSite.class, new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class})), null);
			} catch (ReflectiveOperationException reflectiveOperationException) {
				// findStatic reports missing or inaccessible members as checked exceptions.
				// failure converts them into the matching LinkageError so that the cell can store
				// them like any other link failure.
				linkage = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(1, null, linkageError);
			}
		}

		// Returns the cached handle or throws the cached error. Because each helper calls this
		// inside its own linking try, a failure here is cached again in the calling helper's cell.
		return (MethodHandle) linkage.get();
	}

	/**
	 * Returns the first of the two flag values the constructor passes to setFlags. This call site,
	 * in cell 2, takes no arguments.
	 */
	private static class_1352.class_4134 getMoveFlag() {
		Linkage linkage = Linkage.cells.get(2);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1352.class_4134.class), "", 2, 421427532), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(2, null, linkageError);
			}
		}

		try {
			// The result cast is part of the exact type used by invokeExact, and it must stay
			// class_1352.class_4134 to match the linked MethodType.
			return (class_1352.class_4134) ((CallSite) linkage.get()).getTarget().invokeExact();
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Returns the second flag value for setFlags, from cell 3, through a no-argument call site
	 * like getMoveFlag.
	 */
	private static class_1352.class_4134 getLookFlag() {
		Linkage linkage = Linkage.cells.get(3);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1352.class_4134.class), "", 2, -1399092137), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(3, null, linkageError);
			}
		}

		try {
			return (class_1352.class_4134) ((CallSite) linkage.get()).getTarget().invokeExact();
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * The first check isValidTarget makes after the null test; a false result rejects the entity
	 * before any class_1657 check runs.
	 */
	private static boolean canTarget(class_1309 entity) {
		Linkage linkage = Linkage.cells.get(4);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class, new Class<?>[] {class_1309.class}), "", 1, 216788184), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(4, null, linkageError);
			}
		}

		try {
			return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact((class_1309) entity);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Reached only after isValidTarget has confirmed that the entity is a class_1657; a true
	 * result makes the entity invalid.
	 */
	private static boolean isCreative(class_1657 player) {
		Linkage linkage = Linkage.cells.get(5);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class, new Class<?>[] {class_1657.class}), "", 1, -855679683), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(5, null, linkageError);
			}
		}

		try {
			return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact((class_1657) player);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Runs only when isCreative returned false, because || short-circuits; a true result also
	 * makes the entity invalid.
	 */
	private static boolean isSpectator(class_1657 player) {
		Linkage linkage = Linkage.cells.get(6);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class, new Class<?>[] {class_1657.class}), "", 1, -395926195), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(6, null, linkageError);
			}
		}

		try {
			return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact((class_1657) player);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Supplies the entity that method_6264 validates. Cells 8 and 13 are linked with the same
	 * bootstrap arguments and MethodType, but each keeps its own cell and CallSite.
	 */
	private static class_1309 getTarget(GhostEntity mob) {
		Linkage linkage = Linkage.cells.get(7);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1309.class, new Class<?>[] {GhostEntity.class}), "", 1, -1823655418), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(7, null, linkageError);
			}
		}

		try {
			return (class_1309) ((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Used only by method_6266, and linked into cell 8 independently of cell 7.
	 */
	private static class_1309 getTargetForContinue(GhostEntity mob) {
		Linkage linkage = Linkage.cells.get(8);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1309.class, new Class<?>[] {GhostEntity.class}), "", 1, -1823655418), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(8, null, linkageError);
			}
		}

		try {
			return (class_1309) ((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Called from method_6269 with true. resetAggressive links with the same bootstrap arguments
	 * and type, but into cell 12.
	 */
	private static void setAggressive(GhostEntity mob, boolean aggressive) {
		Linkage linkage = Linkage.cells.get(9);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, new Class<?>[] {GhostEntity.class, boolean.class}), "", 1, -2116674948), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(9, null, linkageError);
			}
		}

		try {
			((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob, (boolean) aggressive);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Called from method_6270 on the object returned by getNavigation. stopPathing links the same
	 * way from cell 33.
	 */
	private static void stopNavigation(class_1408 navigation) {
		Linkage linkage = Linkage.cells.get(10);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, new Class<?>[] {class_1408.class}), "", 1, 1301338602), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(10, null, linkageError);
			}
		}

		try {
			((CallSite) linkage.get()).getTarget().invokeExact((class_1408) navigation);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Supplies the object that stopNavigation receives in method_6270.
	 */
	private static class_1408 getNavigation(GhostEntity mob) {
		Linkage linkage = Linkage.cells.get(11);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1408.class, new Class<?>[] {GhostEntity.class}), "", 1, -537762105), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(11, null, linkageError);
			}
		}

		try {
			return (class_1408) ((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Called only from method_6270, always with false.
	 */
	private static void resetAggressive(GhostEntity mob, boolean aggressive) {
		Linkage linkage = Linkage.cells.get(12);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, new Class<?>[] {GhostEntity.class, boolean.class}), "", 1, -2116674948), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(12, null, linkageError);
			}
		}

		try {
			((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob, (boolean) aggressive);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Read again at the start of each method_6268 call rather than reused from method_6266, so a
	 * null result here simply ends that call.
	 */
	private static class_1309 getTargetForTick(GhostEntity mob) {
		Linkage linkage = Linkage.cells.get(13);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(13, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1309.class, new Class<?>[] {GhostEntity.class}), "", 1, -1823655418), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(13, null, linkageError);
			}
		}

		try {
			return (class_1309) ((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Receives the two 30.0F values from method_6268 as its float arguments, in the order they are
	 * passed.
	 */
	private static void setLookAt(class_1333 lookControl, class_1297 target, float yaw, float pitch) {
		Linkage linkage = Linkage.cells.get(14);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(14, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, new Class<?>[] {class_1333.class, class_1297.class, float.class, float.class}), "", 1, 1858534673), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(14, null, linkageError);
			}
		}

		try {
			((CallSite) linkage.get()).getTarget().invokeExact((class_1333) lookControl, (class_1297) target, (float) yaw, (float) pitch);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Supplies the first argument of setLookAt.
	 */
	private static class_1333 getLookControl(GhostEntity mob) {
		Linkage linkage = Linkage.cells.get(15);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(15, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1333.class, new Class<?>[] {GhostEntity.class}), "", 1, 2051863790), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(15, null, linkageError);
			}
		}

		try {
			return (class_1333) ((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Current-coordinate read used for the displacement. Cells 19, 23, 26 and 51 are linked with
	 * these same bootstrap arguments and MethodType.
	 */
	private static double getTargetX(class_1309 entity) {
		Linkage linkage = Linkage.cells.get(16);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(16, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {class_1309.class}), "", 1, 799966546), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(16, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((class_1309) entity);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * The y counterpart of getTargetX, whose bootstrap arguments are shared with cells 20 and 28.
	 */
	private static double getTargetY(class_1309 entity) {
		Linkage linkage = Linkage.cells.get(17);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(17, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {class_1309.class}), "", 1, -111395966), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(17, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((class_1309) entity);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * The z counterpart of getTargetX, whose bootstrap arguments are shared with cells 21, 25, 27
	 * and 49.
	 */
	private static double getTargetZ(class_1309 entity) {
		Linkage linkage = Linkage.cells.get(18);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(18, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {class_1309.class}), "", 1, 1301027982), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(18, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((class_1309) entity);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Its result becomes lastTargetX after the displacement has been computed.
	 */
	private static double snapshotTargetX(class_1309 entity) {
		Linkage linkage = Linkage.cells.get(19);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(19, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {class_1309.class}), "", 1, 799966546), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(19, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((class_1309) entity);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Its result becomes lastTargetY for the next call's displacement.
	 */
	private static double snapshotTargetY(class_1309 entity) {
		Linkage linkage = Linkage.cells.get(20);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(20, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {class_1309.class}), "", 1, -111395966), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(20, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((class_1309) entity);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Its result becomes lastTargetZ for the next call's displacement.
	 */
	private static double snapshotTargetZ(class_1309 entity) {
		Linkage linkage = Linkage.cells.get(21);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(21, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {class_1309.class}), "", 1, 1301027982), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(21, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((class_1309) entity);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Supplies the first term of ddx; cells 37 and 52 repeat its bootstrap arguments.
	 */
	private static double getMobX(GhostEntity mob) {
		Linkage linkage = Linkage.cells.get(22);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(22, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {GhostEntity.class}), "", 1, 413827406), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(22, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Supplies the term subtracted in ddx.
	 */
	private static double getTargetXForDelta(class_1309 entity) {
		Linkage linkage = Linkage.cells.get(23);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(23, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {class_1309.class}), "", 1, 799966546), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(23, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((class_1309) entity);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Supplies the first term of ddz; cells 39 and 50 repeat its bootstrap arguments.
	 */
	private static double getMobZ(GhostEntity mob) {
		Linkage linkage = Linkage.cells.get(24);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(24, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {GhostEntity.class}), "", 1, -1160519563), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(24, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Supplies the term subtracted in ddz.
	 */
	private static double getTargetZForDelta(class_1309 entity) {
		Linkage linkage = Linkage.cells.get(25);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(25, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {class_1309.class}), "", 1, 1301027982), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(25, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((class_1309) entity);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * The base that the 1.25 offset is added to for interceptX.
	 */
	private static double getTargetXForGoal(class_1309 entity) {
		Linkage linkage = Linkage.cells.get(26);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(26, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {class_1309.class}), "", 1, 799966546), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(26, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((class_1309) entity);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * The base that the 1.25 offset is added to for interceptZ.
	 */
	private static double getTargetZForGoal(class_1309 entity) {
		Linkage linkage = Linkage.cells.get(27);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(27, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {class_1309.class}), "", 1, 1301027982), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(27, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((class_1309) entity);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * The base of aimY, before the two height terms are applied.
	 */
	private static double getTargetYForGoal(class_1309 entity) {
		Linkage linkage = Linkage.cells.get(28);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(28, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {class_1309.class}), "", 1, -111395966), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(28, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((class_1309) entity);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Its float result is widened to double when multiplied by 0.65 in aimY.
	 */
	private static float getTargetHeight(class_1309 entity) {
		Linkage linkage = Linkage.cells.get(29);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(29, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(float.class, new Class<?>[] {class_1309.class}), "", 1, 506306902), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(29, null, linkageError);
			}
		}

		try {
			return (float) ((CallSite) linkage.get()).getTarget().invokeExact((class_1309) entity);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Its float result is widened to double when multiplied by 0.66 and subtracted in aimY.
	 */
	private static float getMobHeight(GhostEntity mob) {
		Linkage linkage = Linkage.cells.get(30);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(30, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(float.class, new Class<?>[] {GhostEntity.class}), "", 1, -20299487), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(30, null, linkageError);
			}
		}

		try {
			return (float) ((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Its single result per method_6268 call decides both the movement branch and whether an
	 * attack may happen.
	 */
	private static boolean hasLineOfSight(class_1413 sensing, class_1297 target) {
		Linkage linkage = Linkage.cells.get(31);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(31, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class, new Class<?>[] {class_1413.class, class_1297.class}), "", 1, -1115265179), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(31, null, linkageError);
			}
		}

		try {
			return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact((class_1413) sensing, (class_1297) target);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Supplies the first argument of hasLineOfSight.
	 */
	private static class_1413 getSensing(GhostEntity mob) {
		Linkage linkage = Linkage.cells.get(32);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(32, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1413.class, new Class<?>[] {GhostEntity.class}), "", 1, -1203574909), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(32, null, linkageError);
			}
		}

		try {
			return (class_1413) ((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Called on every steering call, so any path requested in the other branch is stopped while
	 * the mob steers directly.
	 */
	private static void stopPathing(class_1408 navigation) {
		Linkage linkage = Linkage.cells.get(33);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(33, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, new Class<?>[] {class_1408.class}), "", 1, 1301338602), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(33, null, linkageError);
			}
		}

		try {
			((CallSite) linkage.get()).getTarget().invokeExact((class_1408) navigation);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Supplies the object that stopPathing receives.
	 */
	private static class_1408 getPathNavigation(GhostEntity mob) {
		Linkage linkage = Linkage.cells.get(34);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(34, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1408.class, new Class<?>[] {GhostEntity.class}), "", 1, -537762105), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(34, null, linkageError);
			}
		}

		try {
			return (class_1408) ((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Its result is divided by 0.12 in method_6268 to form the speed ratio.
	 */
	private static double getAttributeValue(GhostEntity mob, class_6880 attribute) {
		Linkage linkage = Linkage.cells.get(35);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(35, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {GhostEntity.class, class_6880.class}), "", 1, 1204617365), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(35, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob, (class_6880) attribute);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * A no-argument call site whose result becomes the second argument of getAttributeValue.
	 */
	private static class_6880 getMovementSpeedAttribute() {
		Linkage linkage = Linkage.cells.get(36);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(36, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_6880.class), "", 2, -1252521039), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(36, null, linkageError);
			}
		}

		try {
			return (class_6880) ((CallSite) linkage.get()).getTarget().invokeExact();
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * The mob's x, subtracted from interceptX before the quarter step.
	 */
	private static double getMobXForMove(GhostEntity mob) {
		Linkage linkage = Linkage.cells.get(37);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(37, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {GhostEntity.class}), "", 1, 413827406), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(37, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * The mob's y, subtracted from aimY before the quarter step.
	 */
	private static double getMobY(GhostEntity mob) {
		Linkage linkage = Linkage.cells.get(38);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(38, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {GhostEntity.class}), "", 1, -2032311385), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(38, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * The mob's z, subtracted from interceptZ before the quarter step.
	 */
	private static double getMobZForMove(GhostEntity mob) {
		Linkage linkage = Linkage.cells.get(39);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(39, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {GhostEntity.class}), "", 1, -1160519563), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(39, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Returns the class_243 value whose components the steering blend reads.
	 */
	private static class_243 getDeltaMovement(GhostEntity mob) {
		Linkage linkage = Linkage.cells.get(40);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(40, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_243.class, new Class<?>[] {GhostEntity.class}), "", 1, -494313258), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(40, null, linkageError);
			}
		}

		try {
			return (class_243) ((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Receives the three blended components in x, y, z order.
	 */
	private static void setDeltaMovement(GhostEntity mob, double dx, double dy, double dz) {
		Linkage linkage = Linkage.cells.get(41);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(41, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, new Class<?>[] {GhostEntity.class, double.class, double.class, double.class}), "", 1, -2145368744), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(41, null, linkageError);
			}
		}

		try {
			((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob, (double) dx, (double) dy, (double) dz);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Linked with the same arguments as getDeltaXReference in cell 43; one gives the base and the
	 * other the subtracted term of the x blend.
	 */
	private static double getDeltaX(class_243 delta) {
		Linkage linkage = Linkage.cells.get(42);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(42, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {class_243.class}), "", 3, 1209364975), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(42, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((class_243) delta);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Supplies the subtracted term of the x blend.
	 */
	private static double getDeltaXReference(class_243 delta) {
		Linkage linkage = Linkage.cells.get(43);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(43, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {class_243.class}), "", 3, 1209364975), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(43, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((class_243) delta);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Linked with the same arguments as getDeltaYReference in cell 45; it gives the base of the y
	 * blend.
	 */
	private static double getDeltaY(class_243 delta) {
		Linkage linkage = Linkage.cells.get(44);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(44, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {class_243.class}), "", 3, 1983690566), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(44, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((class_243) delta);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Supplies the subtracted term of the y blend.
	 */
	private static double getDeltaYReference(class_243 delta) {
		Linkage linkage = Linkage.cells.get(45);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(45, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {class_243.class}), "", 3, 1983690566), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(45, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((class_243) delta);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Linked with the same arguments as getDeltaZReference in cell 47; it gives the base of the z
	 * blend.
	 */
	private static double getDeltaZ(class_243 delta) {
		Linkage linkage = Linkage.cells.get(46);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(46, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {class_243.class}), "", 3, -273874163), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(46, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((class_243) delta);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Supplies the subtracted term of the z blend.
	 */
	private static double getDeltaZReference(class_243 delta) {
		Linkage linkage = Linkage.cells.get(47);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(47, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {class_243.class}), "", 3, -273874163), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(47, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((class_243) delta);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Receives the z difference first and the x difference second, in that order from method_6268.
	 */
	private static double atan2(double left, double right) {
		Linkage linkage = Linkage.cells.get(48);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(48, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {double.class, double.class}), "", 0, 553571142), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(48, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((double) left, (double) right);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * The target z used for the yaw, read separately from the z used for the intercept.
	 */
	private static double getTargetZForAngle(class_1309 entity) {
		Linkage linkage = Linkage.cells.get(49);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(49, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {class_1309.class}), "", 1, 1301027982), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(49, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((class_1309) entity);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Subtracted from the target's z to form the first atan2 argument.
	 */
	private static double getMobZForAngle(GhostEntity mob) {
		Linkage linkage = Linkage.cells.get(50);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(50, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {GhostEntity.class}), "", 1, -1160519563), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(50, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * The target x used for the yaw.
	 */
	private static double getTargetXForAngle(class_1309 entity) {
		Linkage linkage = Linkage.cells.get(51);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(51, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {class_1309.class}), "", 1, 799966546), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(51, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((class_1309) entity);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Subtracted from the target's x to form the second atan2 argument.
	 */
	private static double getMobXForAngle(GhostEntity mob) {
		Linkage linkage = Linkage.cells.get(52);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(52, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(double.class, new Class<?>[] {GhostEntity.class}), "", 1, 413827406), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(52, null, linkageError);
			}
		}

		try {
			return (double) ((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * The first of three rotation writes that receive the same yaw.
	 */
	private static void setYRot(GhostEntity mob, float yaw) {
		Linkage linkage = Linkage.cells.get(53);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(53, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, new Class<?>[] {GhostEntity.class, float.class}), "", 1, 2028104121), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(53, null, linkageError);
			}
		}

		try {
			((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob, (float) yaw);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * The second rotation write, with the same yaw as setYRot.
	 */
	private static void setYHeadRot(GhostEntity mob, float yaw) {
		Linkage linkage = Linkage.cells.get(54);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(54, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, new Class<?>[] {GhostEntity.class, float.class}), "", 1, 705301727), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(54, null, linkageError);
			}
		}

		try {
			((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob, (float) yaw);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * The third rotation write, with the same yaw as setYRot.
	 */
	private static void setYBodyRot(GhostEntity mob, float yaw) {
		Linkage linkage = Linkage.cells.get(55);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(55, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, new Class<?>[] {GhostEntity.class, float.class}), "", 1, -782755896), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(55, null, linkageError);
			}
		}

		try {
			((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob, (float) yaw);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Its boolean result is ignored by method_6268, and moveCooldown is reset to 5 whether or not
	 * the request was accepted.
	 */
	private static boolean moveTo(class_1408 navigation, double x, double y, double z, double speed) {
		Linkage linkage = Linkage.cells.get(56);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(56, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class, new Class<?>[] {class_1408.class, double.class, double.class, double.class, double.class}), "", 1, -449973006), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(56, null, linkageError);
			}
		}

		try {
			return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact((class_1408) navigation, (double) x, (double) y, (double) z, (double) speed);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Supplies the first argument of moveTo; linked like getNavigation, but into cell 57.
	 */
	private static class_1408 getNavigationForMove(GhostEntity mob) {
		Linkage linkage = Linkage.cells.get(57);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(57, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1408.class, new Class<?>[] {GhostEntity.class}), "", 1, -537762105), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(57, null, linkageError);
			}
		}

		try {
			return (class_1408) ((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Checked last in the attack condition, so it is called only when the cooldown has run out and
	 * the target is visible.
	 */
	private static boolean canAttack(GhostEntity mob, class_1309 target) {
		Linkage linkage = Linkage.cells.get(58);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(58, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class, new Class<?>[] {GhostEntity.class, class_1309.class}), "", 1, 46551853), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(58, null, linkageError);
			}
		}

		try {
			return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob, (class_1309) target);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Its boolean result is discarded, and attackCooldown is already 10 when it runs.
	 */
	private static boolean attack(GhostEntity mob, class_1297 target) {
		Linkage linkage = Linkage.cells.get(59);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(59, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class, new Class<?>[] {GhostEntity.class, class_1297.class}), "", 1, 307091253), null);
			} catch (LinkageError linkageError) {
				linkage = Linkage.keep(59, null, linkageError);
			}
		}

		try {
			return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact((GhostEntity) mob, (class_1297) target);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/** Lazily linked call sites, one cell per call, keeping either the result or the linkage failure. */
	private static final class Linkage {

		/**
		 * Sixty cells, one for each helper slot from 0 to 59. If two helpers shared an index, the
		 * second would reuse the first one's CallSite whatever its type.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(60);
		/**
		 * The linked CallSite or MethodHandle, or null when error is set.
		 */
		final Object value;
		/**
		 * The failure recorded while linking, rethrown by get; null on success.
		 */
		final LinkageError error;

		/**
		 * Each instance is immutable once built, so a cell's content never changes after it is
		 * published.
		 */
		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * Publishes a result only if the slot is still empty, then returns whatever the slot
		 * holds. When two threads link the same slot at once, the loser's result is dropped and
		 * both continue with the winner's cell.
		 */
		static Linkage keep(int slot, Object value, LinkageError error) {
			cells.compareAndSet(slot, null, new Linkage(value, error));
			return (Linkage) cells.get(slot);
		}

		/**
		 * Throws the stored error object itself rather than a new one, so every failing call on a
		 * slot shows the same error and stack trace.
		 */
		Object get() {
			if (error != null) {
				throw error;
			} else {
				return value;
			}
		}

		/**
		 * Applies the bootstrap handle to the argument list and checks the result before it is
		 * cached. args[2] is the MethodType each helper passes, so the target must already have
		 * exactly that type.
		 */
		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object resolved = bootstrap.invokeWithArguments(args);
				// ClassCastException and WrongMethodTypeException are not Errors, so the catch
				// below wraps both in BootstrapMethodError.
				if (!(resolved instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite) resolved).getTarget().type().equals(args[2])) {
					throw new WrongMethodTypeException();
				}
				return resolved;
			} catch (Error error) {
				// Errors, including any LinkageError from inside the bootstrap method, pass
				// through unchanged so that the helper's catch can cache them.
				throw error;
			} catch (Throwable throwable) {
				// Any checked or runtime exception from the bootstrap method becomes its cause
				// here, so it still reaches the LinkageError catch in the helper.
				throw new BootstrapMethodError(throwable);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if (bootstrap.type().parameterCount() < 2
						|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}

		/**
		 * Maps a reflective lookup failure to a LinkageError. If the exception already wraps a
		 * LinkageError, that error is returned as is. Otherwise IllegalAccessException,
		 * NoSuchMethodException and NoSuchFieldException become the matching Error types, and any
		 * other kind becomes IncompatibleClassChangeError.
		 */
		static LinkageError failure(ReflectiveOperationException cause) {
			if (cause.getCause() instanceof LinkageError) {
				return (LinkageError) cause.getCause();
			}
			// This default is replaced by at most one of the assignments below, since the three
			// exception classes they test are unrelated.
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
			// The new error's cause is the wrapped cause when one exists, otherwise the reflective
			// exception itself, so the underlying failure stays visible.
			error.initCause(cause.getCause() == null ? cause : cause.getCause());
			return error;
		}

		/**
		 * Throws the given throwable unchanged while the compiler treats it as unchecked. T is
		 * inferred as RuntimeException at each call and the cast is erased, so no cast check
		 * fails. The method never returns; its return type only lets callers write throw pass(t).
		 */
		static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
			throw (T) throwable;
		}
	}
}
