/*
 * Drives a mob AI goal that, every 20th tick call, checks whether its mob has barely moved while a
 * player is still out of reach, and then climbs, digs or lays one block toward that player.
 * method_6264 gates the goal on a DifficultyRules rule and a tag on the mob, findTarget picks the
 * player, and method_6268 chooses one action per evaluation through isPassable, tryBreak and
 * placeBlock. Most calls into the game go through private static helpers that link a call site on
 * first use via a bootstrap method on iioii and cache it in one cell of Linkage.linkage, which all
 * instances share. A failed link is cached in the same way, so every later call to that helper
 * rethrows the same error.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3610;

/**
 * Keeps per-instance timing and position state in its fields, while every linkage cell is static
 * and shared by all instances of the goal.
 */
final class BridgeGoal extends class_1352 {
	/**
	 * Number of method_6268 calls per evaluation; the counter is reset to 0 at each evaluation, so
	 * the body runs on every 20th call.
	 */
	private static final int UPDATE_INTERVAL = 20;
	/**
	 * The mob this goal acts for; it is passed to each helper that reads, moves or names an
	 * entity.
	 */
	private final class_1642 mob;
	/**
	 * Calls counted since the last evaluation, running from 0 up to UPDATE_INTERVAL.
	 */
	private int ticks;
	/**
	 * Position read at the previous evaluation, or null before the first one; comparing it with
	 * the current position is how the goal decides that the mob is stuck.
	 */
	private class_243 lastPos;

	/**
	 * Hands setControls an empty set of class_1352.class_4134 values, so no such values are
	 * registered for this goal.
	 */
	BridgeGoal(class_1642 mob) {
		this.mob = mob;
		setControls(this, EnumSet.noneOf(class_1352.class_4134.class));
	}

	/**
	 * True only when DifficultyRules reports the rule given by constant_0 as on and the set from
	 * getTags contains constant_1; both strings come from cached links, so only the first call
	 * pays for resolving them.
	 */
	public boolean method_6264() {
		return DifficultyRules.isRuleOn(constant_0()) && getTags(this.mob).contains(constant_1());
	}

	/**
	 * Delegates to the call site linked by continueCheck, passing this goal as its only argument.
	 */
	public boolean method_6266() {
		return continueCheck(this);
	}

	/**
	 * Returns true unconditionally.
	 */
	public boolean method_38846() {
		return true;
	}

	/**
	 * Prefers the mob's current target when it is a class_1657 that DifficultyRules.isTargetable
	 * accepts; a null target fails the instanceof test and falls through.
	 */
	private class_1657 findTarget() {
		class_1309 target = getTarget(this.mob);
		if (target instanceof class_1657 player && DifficultyRules.isTargetable(player))
			return player;
		// Falls back to getClosestPlayer within range 16.0, and returns null both when none is
		// found and when DifficultyRules rejects the one found.
		class_1657 nearest = getClosestPlayer(getLevel(this.mob), this.mob, 16.0);
		return nearest != null && DifficultyRules.isTargetable(nearest) ? nearest : null;
	}

	// Once per interval, when the mob is stuck, climbs, digs or bridges towards the player.
	public void method_6268() {
		// The pre-increment means the first evaluation happens on the 20th call, not on the first
		// one.
		if (++this.ticks < UPDATE_INTERVAL)
			return;
		this.ticks = 0;
		// The target is looked up before the position is recorded, but a null player only stops
		// the evaluation after lastPos has been updated.
		class_1657 player = findTarget();
		class_243 currentPos = getPos(this.mob);
		class_243 previous = this.lastPos;
		// lastPos is replaced before the null checks, so an evaluation with no player still
		// refreshes the reference and the next stuck test always compares positions exactly one
		// interval apart.
		this.lastPos = currentPos;
		// On the first evaluation previous is null, so the goal can act no earlier than the second
		// evaluation, 40 calls after it starts ticking.
		if (player == null || previous == null)
			return;
		// The helper's result is compared with 0.16, which is 0.4 squared; a larger value ends the
		// evaluation, so only a mob whose position has barely changed over the interval goes on to
		// act.
		if (squaredDistance(currentPos, previous) > 0.16)
			return;
		// dx, dz and dy are the player's values from getX, getZ and getY minus the matching values
		// that vecX, vecZ and vecY read from the mob's current position.
		double dx = getX(player) - vecX(currentPos);
		double dz = getZ(player) - vecZ(currentPos);
		double dy = getY(player) - vecY(currentPos);
		double horizontal = Math.hypot(dx, dz);
		// Within 1.2 horizontally and 1.5 vertically the player is treated as reached, so there is
		// nothing to climb, dig or bridge.
		if (horizontal < 1.2 && Math.abs(dy) < 1.5)
			return;
		class_1937 level = getWorld(this.mob);
		class_2338 pos = getBlockPos(this.mob);
		// Player 1.5 or more above and under 3.0 away horizontally: pillar up. When the cell two
		// above the mob's block is passable, the mob is first moved to the centre of the cell one
		// up (x+0.5, y+1, z+0.5) with its yaw and pitch kept, and only then is a block placed in
		// the cell it left, which is now beneath it.
		if (dy >= 1.5 && horizontal < 3.0) {
			class_2338 ahead = up(pos, 2);
			if (isPassable(level, ahead)) {
				setPositionAndRotation(this.mob, getX(pos) + 0.5, getY(pos) + 1, getZ(pos) + 0.5, getYaw(this.mob), getPitch(this.mob));
				placeBlock(level, pos);
			} else
				tryBreak(level, ahead);
			return;
		}
		// Player 1.5 or more below and under 3.0 away horizontally: dig through the cell under the
		// mob's block.
		if (dy <= -1.5 && horizontal < 3.0) {
			tryBreak(level, down(pos));
			return;
		}
		// Only reached with horizontal at least 1.2, because every case below 1.2 either returned
		// above or had an absolute dy of 1.5 or more and took a vertical branch, so the division
		// never divides by zero. The step point lies 0.9 along the unit vector toward the player:
		// with dx 3 and dz 4, horizontal is 5 and the offsets are 0.54 and 0.72.
		int x = floorX(vecXBase(currentPos) + dx / horizontal * 0.9);
		int z = floorZ(vecZBase(currentPos) + dz / horizontal * 0.9);
		// The step can stay inside the mob's own column: from 10.05 and 5.1 the offsets above give
		// 10.59 and 5.82, which become 10 and 5 when floorX and floorZ round down, so nothing lies
		// ahead to clear and the evaluation ends.
		if (x == blockX(pos) && z == blockZ(pos))
			return;
		// ahead is the step column at the height of the mob's block, and candidate is the cell
		// directly above it.
		class_2338 ahead = new class_2338(x, blockY(pos), z);
		class_2338 candidate = above(ahead);
		// Each evaluation performs a single action: a blocked upper cell is broken first, then a
		// blocked lower cell, and a floor block is considered only when both cells are open.
		if (!isPassable(level, candidate)) {
			tryBreak(level, candidate);
			return;
		}
		if (!isPassable(level, ahead)) {
			tryBreak(level, ahead);
			return;
		}
		// When dy is -2.0 or less no floor block is placed; placeBlock also declines a cell that
		// is not passable, so existing ground under the step is left as it is.
		if (dy > -2.0)
			placeBlock(level, groundBelow(ahead));
	}

	/**
	 * A cell is passable when it is air, or when it is replaceable and its fluid state is empty;
	 * && binds tighter than ||, so the fluid test applies only to the replaceable case.
	 */
	private static boolean isPassable(class_1937 world, class_2338 pos) {
		class_2680 state = getBlockState(world, pos);
		return isAir(state) || isReplaceable(state) && isFluidEmpty(getFluidState(state));
	}

	/**
	 * Leaves the cell alone when it is air, when isFluidAbsent reports false for its fluid state,
	 * or when getHardness gives a value below 0.0.
	 */
	private void tryBreak(class_1937 world, class_2338 pos) {
		class_2680 state = getStateAt(world, pos);
		if (isAirState(state) || !isFluidAbsent(getFluidStateOf(state)) || getHardness(state, world, pos) < 0.0f)
			return;
		// The three blocks from blockA, blockB and blockC are never broken, whatever their other
		// properties.
		if (isOfA(state, blockA()) || isOfB(state, blockB()) || isOfC(state, blockC()))
			return;
		// destroyBlock receives true and the mob as the breaker; its boolean result is not used.
		destroyBlock(world, pos, true, this.mob);
	}

	/**
	 * Writes the default state of placedBlock only into a passable cell for which
	 * BunkerChecks.isInBunker is false; the boolean setBlockState returns is not used.
	 */
	private static void placeBlock(class_1937 world, class_2338 pos) {
		if (!isPassable(world, pos))
			return;
		if (BunkerChecks.isInBunker(world, pos))
			return;
		setBlockState(world, pos, getDefaultState(placedBlock()));
	}

	// Each helper below links its call site once through the bootstrap and caches it in its cell.
	private static void setControls(BridgeGoal goal, EnumSet controls) {
		Linkage linked = Linkage.linkage.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setControlsType(),
						"",
						1, 1753009837), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(goal, controls);
		} catch (Throwable exception) {
			// Any throwable raised by the target, checked or not, leaves through Linkage.pass
			// unchanged.
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Finds the static bootstrap method on iioii with the bootstrapType signature and caches the
	 * handle in cell 1 for every call site helper. Linkage.failure turns a reflective failure into
	 * a LinkageError; a helper calling this inside its own try catches that error and caches it in
	 * its own cell as well.
	 */
	private static MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.linkage.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Lookup, String, MethodType, String and two ints, returning a CallSite, in the same order in
	 * which the helpers pass their lookup, strings, type and two numbers through Linkage.site.
	 */
	private static MethodType bootstrapType() {
		Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
				int.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	/**
	 * Must match exactly what setControls passes to invokeExact: a BridgeGoal and an EnumSet,
	 * returning void.
	 */
	private static MethodType setControlsType() {
		Class<?>[] parameters = {BridgeGoal.class, EnumSet.class};
		return MethodType.methodType(void.class, parameters);
	}

	/**
	 * Resolves a String once through the constant bootstrap and caches it in cell 2, so every
	 * later call returns the cached value without invoking the bootstrap again.
	 */
	private static String constant_0() {
		Linkage linked = Linkage.linkage.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2,
						Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class,
						"",
						-69263377), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		return (String) linked.get();
	}

	/**
	 * Works like bootstrapHandle but finds the constant bootstrap with constantBootstrapType and
	 * caches it in cell 3; constant_0 and constant_1 are its only users.
	 */
	private static MethodHandle constantBootstrapHandle() {
		Linkage linked = Linkage.linkage.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(3, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Lookup, String, Class, String and one int, returning String; constant_0 and constant_1 pass
	 * exactly these five values to Linkage.constant, with String.class as the Class.
	 */
	private static MethodType constantBootstrapType() {
		Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
		return MethodType.methodType(String.class, parameters);
	}

	/**
	 * Cached in cell 4 and differing from constant_0 only in the number it passes; method_6264
	 * looks for its result in the mob's tag set.
	 */
	private static String constant_1() {
		Linkage linked = Linkage.linkage.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4,
						Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class,
						"",
						972400278), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		return (String) linked.get();
	}

	/**
	 * Returns a raw Set from the cell 5 site; method_6264 only calls contains on it.
	 */
	private static Set getTags(class_1642 mob) {
		Linkage linked = Linkage.linkage.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getTagsType(),
						"",
						1, 168999498), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		try {
			return (Set) ((CallSite) linked.get()).getTarget().invokeExact(mob);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * The single class_1642 parameter must match the static type of the mob field that getTags
	 * passes in.
	 */
	private static MethodType getTagsType() {
		Class<?>[] parameters = {class_1642.class};
		return MethodType.methodType(Set.class, parameters);
	}

	/**
	 * Cell 6; the boolean the linked target returns is what method_6266 reports for the goal.
	 */
	private static boolean continueCheck(BridgeGoal goal) {
		Linkage linked = Linkage.linkage.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", continueCheckType(),
						"",
						1, 809844060), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(goal);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static MethodType continueCheckType() {
		Class<?>[] parameters = {BridgeGoal.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	/**
	 * The result may be any class_1309 or null; findTarget narrows it with instanceof, which
	 * handles both.
	 */
	private static class_1309 getTarget(class_1642 mob) {
		Linkage linked = Linkage.linkage.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getTargetType(),
						"",
						1, -2119754244), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			return (class_1309) ((CallSite) linked.get()).getTarget().invokeExact(mob);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static MethodType getTargetType() {
		Class<?>[] parameters = {class_1642.class};
		return MethodType.methodType(class_1309.class, parameters);
	}

	/**
	 * Takes a level, an entity and a range as a double; findTarget passes the mob and 16.0 and
	 * handles a null result itself.
	 */
	private static class_1657 getClosestPlayer(class_1937 world, class_1297 entity, double range) {
		Linkage linked = Linkage.linkage.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getClosestPlayerType(),
						"",
						1, -861081202), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}
		try {
			return (class_1657) ((CallSite) linked.get()).getTarget().invokeExact(world, entity, range);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static MethodType getClosestPlayerType() {
		Class<?>[] parameters = {class_1937.class, class_1297.class, double.class};
		return MethodType.methodType(class_1657.class, parameters);
	}

	/**
	 * Cell 9; getWorld passes the same bootstrap arguments but keeps its own cell 18, so each is
	 * linked on its own first use.
	 */
	private static class_1937 getLevel(class_1642 mob) {
		Linkage linked = Linkage.linkage.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", worldOfMobType(),
						"",
						1, 1012756241), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}
		try {
			return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(mob);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static MethodType worldOfMobType() {
		Class<?>[] parameters = {class_1642.class};
		return MethodType.methodType(class_1937.class, parameters);
	}

	/**
	 * The class_243 it returns is both the current position in method_6268 and, once stored in
	 * lastPos, the reference for the next evaluation.
	 */
	private static class_243 getPos(class_1642 mob) {
		Linkage linked = Linkage.linkage.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getPosType(),
						"",
						1, 1083230480), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}
		try {
			return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(mob);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static MethodType getPosType() {
		Class<?>[] parameters = {class_1642.class};
		return MethodType.methodType(class_243.class, parameters);
	}

	/**
	 * method_6268 passes the current and previous positions and compares the result with 0.16.
	 */
	private static double squaredDistance(class_243 first, class_243 second) {
		Linkage linked = Linkage.linkage.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", squaredDistanceType(),
						"",
						1, -154017205), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static MethodType squaredDistanceType() {
		Class<?>[] parameters = {class_243.class, class_243.class};
		return MethodType.methodType(double.class, parameters);
	}

	/**
	 * Overloaded with getX(class_2338): the argument's static type picks the overload, and the two
	 * link separate sites in cells 12 and 22.
	 */
	private static double getX(class_1657 player) {
		Linkage linked = Linkage.linkage.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playerDoubleType(),
						"",
						1, -41060615), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(player);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Shared by getX, getY and getZ for class_1657, which differ only in their cell and number.
	 */
	private static MethodType playerDoubleType() {
		Class<?>[] parameters = {class_1657.class};
		return MethodType.methodType(double.class, parameters);
	}

	/**
	 * Reads a double from a class_243; vecXBase passes identical bootstrap arguments from cell 29,
	 * so both helpers link with the same type and numbers.
	 */
	private static double vecX(class_243 vec) {
		Linkage linked = Linkage.linkage.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vecDoubleType(),
						"",
						3, 1834614000), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(13, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static MethodType vecDoubleType() {
		Class<?>[] parameters = {class_243.class};
		return MethodType.methodType(double.class, parameters);
	}

	/**
	 * Cell 14; its result minus vecZ of the mob's position gives dz in method_6268.
	 */
	private static double getZ(class_1657 player) {
		Linkage linked = Linkage.linkage.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playerDoubleType(),
						"",
						1, -1127366879), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(player);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * vecZBase passes the same bootstrap arguments from cell 31.
	 */
	private static double vecZ(class_243 vec) {
		Linkage linked = Linkage.linkage.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vecDoubleType(),
						"",
						3, -511684472), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(15, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Cell 16; its result minus vecY of the mob's position gives dy, which selects the climb, dig
	 * or step branch.
	 */
	private static double getY(class_1657 player) {
		Linkage linked = Linkage.linkage.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playerDoubleType(),
						"",
						1, 2104588960), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(16, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(player);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Cell 17; read only to compute dy.
	 */
	private static double vecY(class_243 vec) {
		Linkage linked = Linkage.linkage.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vecDoubleType(),
						"",
						3, 1891915453), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(17, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Supplies the level that method_6268 hands to isPassable, tryBreak and placeBlock.
	 */
	private static class_1937 getWorld(class_1642 mob) {
		Linkage linked = Linkage.linkage.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", worldOfMobType(),
						"",
						1, 1012756241), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(18, null, error);
			}
		}
		try {
			return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(mob);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Every climb, dig and step cell in method_6268 is derived from the block position this
	 * returns.
	 */
	private static class_2338 getBlockPos(class_1642 mob) {
		Linkage linked = Linkage.linkage.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPosOfMobType(),
						"",
						1, 395105779), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(19, null, error);
			}
		}
		try {
			return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(mob);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static MethodType blockPosOfMobType() {
		Class<?>[] parameters = {class_1642.class};
		return MethodType.methodType(class_2338.class, parameters);
	}

	/**
	 * Takes an int distance; method_6268 passes 2 to test the cell two above the mob's block
	 * before climbing.
	 */
	private static class_2338 up(class_2338 pos, int distance) {
		Linkage linked = Linkage.linkage.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", upType(),
						"",
						1, 1001988518), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(20, null, error);
			}
		}
		try {
			return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos, distance);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static MethodType upType() {
		Class<?>[] parameters = {class_2338.class, int.class};
		return MethodType.methodType(class_2338.class, parameters);
	}

	/**
	 * Passes three doubles and two floats in this order; setPositionAndRotationType must list the
	 * same primitive types, because invokeExact performs no widening or boxing.
	 */
	private static void setPositionAndRotation(class_1642 mob, double x, double y, double z, float yaw, float pitch) {
		Linkage linked = Linkage.linkage.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setPositionAndRotationType(),
						"",
						1, -212805030), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(21, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(mob, x, y, z, yaw, pitch);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static MethodType setPositionAndRotationType() {
		Class<?>[] parameters = {class_1642.class, double.class, double.class, double.class, float.class, float.class};
		return MethodType.methodType(void.class, parameters);
	}

	/**
	 * Shares its bootstrap arguments with blockX in cell 32; getY and getZ for class_2338 likewise
	 * match blockY and blockZ.
	 */
	private static int getX(class_2338 pos) {
		Linkage linked = Linkage.linkage.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockIntType(),
						"",
						1, 105359548), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(22, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Used by every helper that reads an int from a class_2338.
	 */
	private static MethodType blockIntType() {
		Class<?>[] parameters = {class_2338.class};
		return MethodType.methodType(int.class, parameters);
	}

	private static int getY(class_2338 pos) {
		Linkage linked = Linkage.linkage.get(23);
		if (linked == null) {
			try {
				linked = Linkage.keep(23,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockIntType(),
						"",
						1, -534450458), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(23, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static int getZ(class_2338 pos) {
		Linkage linked = Linkage.linkage.get(24);
		if (linked == null) {
			try {
				linked = Linkage.keep(24,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockIntType(),
						"",
						1, -766383513), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(24, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Yaw and pitch are read only to be passed back unchanged when the mob is moved up a cell.
	 */
	private static float getYaw(class_1642 mob) {
		Linkage linked = Linkage.linkage.get(25);
		if (linked == null) {
			try {
				linked = Linkage.keep(25,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatOfMobType(),
						"",
						1, -395327925), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(25, null, error);
			}
		}
		try {
			return (float) ((CallSite) linked.get()).getTarget().invokeExact(mob);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static MethodType floatOfMobType() {
		Class<?>[] parameters = {class_1642.class};
		return MethodType.methodType(float.class, parameters);
	}

	private static float getPitch(class_1642 mob) {
		Linkage linked = Linkage.linkage.get(26);
		if (linked == null) {
			try {
				linked = Linkage.keep(26,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatOfMobType(),
						"",
						1, 1816261304), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(26, null, error);
			}
		}
		try {
			return (float) ((CallSite) linked.get()).getTarget().invokeExact(mob);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * groundBelow passes the same bootstrap arguments from cell 36; method_6268 uses down under
	 * the mob and groundBelow under the step column.
	 */
	private static class_2338 down(class_2338 pos) {
		Linkage linked = Linkage.linkage.get(27);
		if (linked == null) {
			try {
				linked = Linkage.keep(27,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPosType(),
						"",
						1, 749641876), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(27, null, error);
			}
		}
		try {
			return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static MethodType blockPosType() {
		Class<?>[] parameters = {class_2338.class};
		return MethodType.methodType(class_2338.class, parameters);
	}

	/**
	 * Takes a bare double, so the linked target receives no object; floorZ passes the same
	 * arguments from cell 30.
	 */
	private static int floorX(double value) {
		Linkage linked = Linkage.linkage.get(28);
		if (linked == null) {
			try {
				linked = Linkage.keep(28,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floorType(),
						"",
						0, 1814858603), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(28, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static MethodType floorType() {
		Class<?>[] parameters = {double.class};
		return MethodType.methodType(int.class, parameters);
	}

	/**
	 * Used only for the step column, where the unit offset toward the player is added to it.
	 */
	private static double vecXBase(class_243 vec) {
		Linkage linked = Linkage.linkage.get(29);
		if (linked == null) {
			try {
				linked = Linkage.keep(29,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vecDoubleType(),
						"",
						3, 1834614000), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(29, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static int floorZ(double value) {
		Linkage linked = Linkage.linkage.get(30);
		if (linked == null) {
			try {
				linked = Linkage.keep(30,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floorType(),
						"",
						0, 1814858603), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(30, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static double vecZBase(class_243 vec) {
		Linkage linked = Linkage.linkage.get(31);
		if (linked == null) {
			try {
				linked = Linkage.keep(31,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vecDoubleType(),
						"",
						3, -511684472), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(31, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Compared with the step column's x to tell whether the step has left the mob's column.
	 */
	private static int blockX(class_2338 pos) {
		Linkage linked = Linkage.linkage.get(32);
		if (linked == null) {
			try {
				linked = Linkage.keep(32,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockIntType(),
						"",
						1, 105359548), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(32, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Paired with blockX: the evaluation ends only when both coordinates match the mob's column.
	 */
	private static int blockZ(class_2338 pos) {
		Linkage linked = Linkage.linkage.get(33);
		if (linked == null) {
			try {
				linked = Linkage.keep(33,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockIntType(),
						"",
						1, -766383513), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(33, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Gives the height of the step cell, the same height as the mob's own block.
	 */
	private static int blockY(class_2338 pos) {
		Linkage linked = Linkage.linkage.get(34);
		if (linked == null) {
			try {
				linked = Linkage.keep(34,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockIntType(),
						"",
						1, -534450458), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(34, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Picks the cell over the step column, which is tested and cleared before the step cell
	 * itself.
	 */
	private static class_2338 above(class_2338 pos) {
		Linkage linked = Linkage.linkage.get(35);
		if (linked == null) {
			try {
				linked = Linkage.keep(35,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPosType(),
						"",
						1, -1120338302), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(35, null, error);
			}
		}
		try {
			return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * The cell under the step column, where placeBlock may lay a floor block.
	 */
	private static class_2338 groundBelow(class_2338 pos) {
		Linkage linked = Linkage.linkage.get(36);
		if (linked == null) {
			try {
				linked = Linkage.keep(36,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPosType(),
						"",
						1, 749641876), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(36, null, error);
			}
		}
		try {
			return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Cell 37 serves isPassable; getStateAt links the same way from cell 42 for tryBreak.
	 */
	private static class_2680 getBlockState(class_1937 world, class_2338 pos) {
		Linkage linked = Linkage.linkage.get(37);
		if (linked == null) {
			try {
				linked = Linkage.keep(37,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getBlockStateType(),
						"",
						1, 1822343743), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(37, null, error);
			}
		}
		try {
			return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(world, pos);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static MethodType getBlockStateType() {
		Class<?>[] parameters = {class_1937.class, class_2338.class};
		return MethodType.methodType(class_2680.class, parameters);
	}

	/**
	 * isAirState links with the same arguments from cell 43 for tryBreak.
	 */
	private static boolean isAir(class_2680 state) {
		Linkage linked = Linkage.linkage.get(38);
		if (linked == null) {
			try {
				linked = Linkage.keep(38,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stateBooleanType(),
						"",
						1, -241574986), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(38, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static MethodType stateBooleanType() {
		Class<?>[] parameters = {class_2680.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	/**
	 * Consulted only when isAir is false, because || stops evaluating at the first true operand.
	 */
	private static boolean isReplaceable(class_2680 state) {
		Linkage linked = Linkage.linkage.get(39);
		if (linked == null) {
			try {
				linked = Linkage.keep(39,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stateBooleanType(),
						"",
						1, 503309618), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(39, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * isFluidAbsent links with the same arguments; isPassable needs true here, while tryBreak
	 * gives up on false.
	 */
	private static boolean isFluidEmpty(class_3610 fluid) {
		Linkage linked = Linkage.linkage.get(40);
		if (linked == null) {
			try {
				linked = Linkage.keep(40,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fluidBooleanType(),
						"",
						1, -1826782338), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(40, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(fluid);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static MethodType fluidBooleanType() {
		Class<?>[] parameters = {class_3610.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	/**
	 * Reads the fluid state from a block state, not from the world at a position.
	 */
	private static class_3610 getFluidState(class_2680 state) {
		Linkage linked = Linkage.linkage.get(41);
		if (linked == null) {
			try {
				linked = Linkage.keep(41,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getFluidStateType(),
						"",
						1, 1874583971), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(41, null, error);
			}
		}
		try {
			return (class_3610) ((CallSite) linked.get()).getTarget().invokeExact(state);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static MethodType getFluidStateType() {
		Class<?>[] parameters = {class_2680.class};
		return MethodType.methodType(class_3610.class, parameters);
	}

	private static class_2680 getStateAt(class_1937 world, class_2338 pos) {
		Linkage linked = Linkage.linkage.get(42);
		if (linked == null) {
			try {
				linked = Linkage.keep(42,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getBlockStateType(),
						"",
						1, 1822343743), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(42, null, error);
			}
		}
		try {
			return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(world, pos);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static boolean isAirState(class_2680 state) {
		Linkage linked = Linkage.linkage.get(43);
		if (linked == null) {
			try {
				linked = Linkage.keep(43,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stateBooleanType(),
						"",
						1, -241574986), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(43, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static boolean isFluidAbsent(class_3610 fluid) {
		Linkage linked = Linkage.linkage.get(44);
		if (linked == null) {
			try {
				linked = Linkage.keep(44,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fluidBooleanType(),
						"",
						1, -1826782338), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(44, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(fluid);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static class_3610 getFluidStateOf(class_2680 state) {
		Linkage linked = Linkage.linkage.get(45);
		if (linked == null) {
			try {
				linked = Linkage.keep(45,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getFluidStateType(),
						"",
						1, 1874583971), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(45, null, error);
			}
		}
		try {
			return (class_3610) ((CallSite) linked.get()).getTarget().invokeExact(state);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Declares its world as class_1922, and tryBreak passes a class_1937, which must be assignable
	 * to it for the call to compile; a result below 0.0 makes tryBreak skip the cell.
	 */
	private static float getHardness(class_2680 state, class_1922 world, class_2338 pos) {
		Linkage linked = Linkage.linkage.get(46);
		if (linked == null) {
			try {
				linked = Linkage.keep(46,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", hardnessType(),
						"",
						1, -1716371098), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(46, null, error);
			}
		}
		try {
			return (float) ((CallSite) linked.get()).getTarget().invokeExact(state, world, pos);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static MethodType hardnessType() {
		Class<?>[] parameters = {class_2680.class, class_1922.class, class_2338.class};
		return MethodType.methodType(float.class, parameters);
	}

	/**
	 * isOfB and isOfC link with identical arguments; the three checks differ only in the block
	 * each one compares against.
	 */
	private static boolean isOfA(class_2680 state, class_2248 block) {
		Linkage linked = Linkage.linkage.get(47);
		if (linked == null) {
			try {
				linked = Linkage.keep(47,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isOfType(),
						"",
						1, -856163953), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(47, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, block);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static MethodType isOfType() {
		Class<?>[] parameters = {class_2680.class, class_2248.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	/**
	 * Takes no arguments; together with blockB and blockC it supplies the blocks tryBreak leaves
	 * standing.
	 */
	private static class_2248 blockA() {
		Linkage linked = Linkage.linkage.get(48);
		if (linked == null) {
			try {
				linked = Linkage.keep(48,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", noArgBlockType(),
						"",
						2, -1952119769), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(48, null, error);
			}
		}
		try {
			return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static MethodType noArgBlockType() {
		Class<?>[] parameters = {};
		return MethodType.methodType(class_2248.class, parameters);
	}

	private static boolean isOfB(class_2680 state, class_2248 block) {
		Linkage linked = Linkage.linkage.get(49);
		if (linked == null) {
			try {
				linked = Linkage.keep(49,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isOfType(),
						"",
						1, -856163953), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(49, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, block);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static class_2248 blockB() {
		Linkage linked = Linkage.linkage.get(50);
		if (linked == null) {
			try {
				linked = Linkage.keep(50,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", noArgBlockType(),
						"",
						2, -602488187), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(50, null, error);
			}
		}
		try {
			return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static boolean isOfC(class_2680 state, class_2248 block) {
		Linkage linked = Linkage.linkage.get(51);
		if (linked == null) {
			try {
				linked = Linkage.keep(51,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isOfType(),
						"",
						1, -856163953), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(51, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, block);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static class_2248 blockC() {
		Linkage linked = Linkage.linkage.get(52);
		if (linked == null) {
			try {
				linked = Linkage.keep(52,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", noArgBlockType(),
						"",
						2, -112641013), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(52, null, error);
			}
		}
		try {
			return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	/**
	 * Cell 53; takes the level, the position, a boolean and the entity credited with the break.
	 */
	private static boolean destroyBlock(class_1937 world, class_2338 pos, boolean plopItems, class_1297 breaker) {
		Linkage linked = Linkage.linkage.get(53);
		if (linked == null) {
			try {
				linked = Linkage.keep(53,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", destroyBlockType(),
						"",
						1, 1398151310), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(53, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world, pos, plopItems, breaker);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static MethodType destroyBlockType() {
		Class<?>[] parameters = {class_1937.class, class_2338.class, boolean.class, class_1297.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	/**
	 * Cell 54; takes the level, the position and the new state, in that order.
	 */
	private static boolean setBlockState(class_1937 world, class_2338 pos, class_2680 state) {
		Linkage linked = Linkage.linkage.get(54);
		if (linked == null) {
			try {
				linked = Linkage.keep(54,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setBlockStateType(),
						"",
						1, 1022832784), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(54, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world, pos, state);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static MethodType setBlockStateType() {
		Class<?>[] parameters = {class_1937.class, class_2338.class, class_2680.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	/**
	 * Turns the block from placedBlock into the state that placeBlock writes.
	 */
	private static class_2680 getDefaultState(class_2248 block) {
		Linkage linked = Linkage.linkage.get(55);
		if (linked == null) {
			try {
				linked = Linkage.keep(55,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getDefaultStateType(),
						"",
						1, 591427399), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(55, null, error);
			}
		}
		try {
			return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(block);
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	private static MethodType getDefaultStateType() {
		Class<?>[] parameters = {class_2248.class};
		return MethodType.methodType(class_2680.class, parameters);
	}

	/**
	 * The block whose default state placeBlock writes; cell 56 is the last of the 57 cells.
	 */
	private static class_2248 placedBlock() {
		Linkage linked = Linkage.linkage.get(56);
		if (linked == null) {
			try {
				linked = Linkage.keep(56,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", noArgBlockType(),
						"",
						2, 1020622142), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(56, null, error);
			}
		}
		try {
			return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable exception) {
			throw Linkage.pass(exception);
		}
	}

	// Holds each linked call site, constant or handle, or the error raised while linking it.
	private static final class Linkage {
		/**
		 * One cell per linked item, numbered 0 through 56; a cell stays null until its first link
		 * attempt stores an entry, and keep never overwrites it afterwards.
		 */
		static final AtomicReferenceArray<Linkage> linkage = new AtomicReferenceArray<Linkage>(57);
		/**
		 * keep is always called either with a value and a null error, or with a null value and an
		 * error.
		 */
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * Invokes the bootstrap with the lookup, name, type and extra values, then requires a
		 * CallSite whose target type equals args[2], the MethodType each helper supplies; that
		 * check is what lets the helpers call the target through invokeExact. Errors pass through
		 * as they are, and any other throwable, including the ClassCastException and
		 * WrongMethodTypeException raised here, becomes a BootstrapMethodError.
		 */
		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object value = bootstrap.invokeWithArguments(args);
				if (!(value instanceof CallSite))
					throw new ClassCastException();
				if (!((CallSite) value).getTarget().type().equals(args[2]))
					throw new WrongMethodTypeException();
				return value;
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		/**
		 * Requires a bootstrap with at least two parameters whose first is a Lookup, invokes it,
		 * and passes the result through an identity handle for the class in args[2], so a result
		 * of another type fails the cast and surfaces as a BootstrapMethodError.
		 */
		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
					throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		/**
		 * compareAndSet stores the new entry only while the cell is still empty, and the cell is
		 * read back, so threads racing to link the same item all end up with whichever entry was
		 * stored first.
		 */
		static Linkage keep(int key, Object value, LinkageError error) {
			linkage.compareAndSet(key, null, new Linkage(value, error));
			return linkage.get(key);
		}

		/**
		 * Returns the cause directly when it is already a LinkageError; otherwise it maps
		 * IllegalAccessException, NoSuchMethodException and NoSuchFieldException to their matching
		 * errors, falls back to IncompatibleClassChangeError, and sets the cause to the
		 * exception's own cause or, if that is null, to the exception.
		 */
		static LinkageError failure(ReflectiveOperationException exception) {
			if (exception.getCause() instanceof LinkageError)
				return (LinkageError) exception.getCause();
			LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
			if (exception instanceof IllegalAccessException)
				error = new IllegalAccessError(exception.getMessage());
			if (exception instanceof NoSuchMethodException)
				error = new NoSuchMethodError(exception.getMessage());
			if (exception instanceof NoSuchFieldException)
				error = new NoSuchFieldError(exception.getMessage());
			error.initCause(exception.getCause() == null ? exception : exception.getCause());
			return error;
		}

		/**
		 * Rethrows the cached error on every call, so a helper whose link failed keeps failing the
		 * same way instead of retrying.
		 */
		Object get() {
			if (error != null)
				throw error;
			return value;
		}

		/**
		 * T is inferred as RuntimeException at each call, so checked throwables are rethrown
		 * unchanged without being declared; the RuntimeException return type only lets callers
		 * write throw pass(...), and the method never actually returns.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable exception) throws T {
			throw (T) exception;
		}
	}
}
