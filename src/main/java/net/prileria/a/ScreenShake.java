/*
 * Applies a camera wobble to a matrix stack. Each render call reads the player's status effect to
 * set a target strength, eases an envelope in and out using the wall-clock gap since the previous
 * call, adds a decaying impulse queued by addImpulse, scales the sum by a client option, and
 * rotates the stack about three axes by smooth value noise. Every game call goes through a small
 * accessor that links a CallSite once through the shared bootstrap handle and caches it, or its
 * linkage failure, in one slot of Linkage.cells. All state is in static fields with no locking.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;

import net.minecraft.class_1293;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_4587;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_7172;
import net.minecraft.class_746;
import net.minecraft.class_7833;

/**
 * Camera shake driven by a status effect, eased in/out, plus a decaying impulse.
 */
public final class ScreenShake {
	/**
	 * Envelope from 0 to 1 that rises while the effect is present and falls otherwise; it is
	 * shaped by smoothstep before use.
	 */
	private static float blend;
	/**
	 * Eased strength level; it is left unchanged while the effect is absent, so the fade-out keeps
	 * the last level.
	 */
	private static float strength;
	/**
	 * nanoTime of the previous render that passed the guard; 0 means no frame yet.
	 */
	private static long lastFrameTime;
	/**
	 * Impulse amplitude as of impulseTime; decay() derives the current value from both fields.
	 */
	private static float impulse;
	private static long impulseTime;
	/**
	 * Time constant in seconds: 0.55 s after an impulse, exp(-1) leaves about 37% of it.
	 */
	private static final float DECAY_TIME   = 0.55f;
	/**
	 * Amplifier 0 gives 0.8 and amplifier 2 gives 2.4; amplifier 4 or more is capped at
	 * MAX_STRENGTH, since 0.8 × 5 = 4.0.
	 */
	private static final float LEVEL_SCALE  = 0.8f;
	private static final float MAX_STRENGTH = 4.0f;
	/**
	 * Seconds for blend to climb from 0 to 1 (RISE_TIME) or drop from 1 to 0 (FALL_TIME), at a
	 * constant rate.
	 */
	private static final float RISE_TIME    = 0.4f;
	private static final float FALL_TIME    = 0.6f;

	private ScreenShake() {}

	// ── Impulse ────────────────────────────────────────────────────

	public static void addImpulse(float intensity) {
		// The current decayed value is folded into the new amplitude, so impulses stack rather
		// than replace each other. Because the timer restarts, decay's 50 ms ramp applies again to
		// the combined amount: adding 1 while 0.5 remains reaches 1.5 after 50 ms.
		impulse = decay() + intensity;
		impulseTime = System.nanoTime();
	}

	/**
	 * Returns impulse × exp(-elapsed/0.55) × min(1, elapsed/0.05). At 25 ms this is about 0.5 ×
	 * 0.956 ≈ 0.48 of the impulse, and at 0.55 s about 0.37.
	 */
	private static float decay() {
		// A zero or negative amplitude gives no shake and skips the clock read.
		if (impulse <= 0F) return 0F;
		float elapsed = (System.nanoTime() - impulseTime) / 1_000_000_000f;
		float value = impulse * (float) Math.exp(-elapsed / DECAY_TIME)
				* Math.min(1f, elapsed / 0.05f);
		// Past 4 s the factor is below 0.001, so the amplitude is cleared and later calls stop at
		// the first check.
		if (elapsed > 4.0f) impulse = 0;
		return value;
	}

	// ── Rendering ──────────────────────────────────────────────────

	public static void render(class_4587 matrices, float tickDelta) {
		class_310 client = getClient();
		class_746 player = getPlayer(client);
		class_638 world  = getWorld(client);

		// Failing any guard resets blend so the shake eases in from nothing next time.
		// lastFrameTime stays stale; the 0.5 s rule below absorbs a longer gap.
		if (player == null || world == null
				|| !ClientSettings.flag4
				|| !RenderLayerHelper.isIntegrityValid()) {
			blend = 0F;
			return;
		}

		long now = System.nanoTime();
		float dt = (now - lastFrameTime) / 1_000_000_000f;
		// A first frame or a gap over 0.5 s gives dt = 0, so blend and strength don't jump after a
		// pause.
		if (lastFrameTime == 0L || dt > 0.5f) dt = 0F;
		lastFrameTime = now;

		float targetStrength = 0F;
		float visibility = 1F;
		// The effect is looked up on the player from getEffectPlayer, which links through its own
		// slot 5 with the same site arguments as getPlayer.
		class_1293 effect = getEffectInstance(getEffectPlayer(client), ModStatusEffects.abstract__2);

		if (effect != null) {
			targetStrength = Math.min(MAX_STRENGTH, LEVEL_SCALE * (getEffectAmplifier(effect) + 1));
			// On first appearance the level snaps to the target, and blend supplies the ease-in.
			// After that it moves toward the target by min(1, 4·dt) per frame, about 6.7% at 60
			// fps.
			strength = strength <= 0F ? targetStrength
					: strength + (targetStrength - strength) * Math.min(1F, dt * 4F);
			// Non-ambient effects fade over the last 20 units of remaining duration, with
			// tickDelta subtracted for smoothness between frames. For example, duration 10 and
			// tickDelta 0.5 give 0.475. Ambient effects keep full visibility.
			if (!isEffectAmbient(effect))
				visibility = Math.max(0F, Math.min(1F, (getEffectDuration(effect) - tickDelta) / 20F));
			blend = Math.min(1F, blend + dt / RISE_TIME);
		} else {
			blend = Math.max(0F, blend - dt / FALL_TIME);
		}

		// Smoothstep turns blend 0.25 into 0.156 and blend 0.5 into 0.5. The impulse is added
		// outside the envelope, so it shows without the effect. The option value must be a Double,
		// or the cast throws ClassCastException.
		float s = (strength * blend * blend * (3F - 2F * blend) * visibility
				+ decay()) * ((Double) getOptionValue(getOption(getOptions(client)))).floatValue();
		// Tiny amounts skip the rotations; blend, strength and lastFrameTime have already been
		// updated.
		if (s <= 0.001F) return;

		// Noise time follows the game clock divided by 20, not nanoTime.
		double t = ClientClock.partialGameTime() / 20.0;
		// Channels 0, 1 and 2 make each axis move independently, and X is scaled to 0.6. Rotations
		// are applied X, then Y, then Z, and changing that order changes the composed result.
		applyX(matrices, quatX(xAxis(), s * 0.6F * noise(t, 0)));
		applyY(matrices, quatY(yAxis(), s * noise(t, 1)));
		applyZ(matrices, quatZ(zAxis(), s * noise(t, 2)));
	}

	// ── Noise ──────────────────────────────────────────────────────

	private static float noise(double t, int c) {
		// Two layers at 9 and 21 cycles per unit of t, weighted 0.7 and 0.3, keep the output
		// within [-1, 1]. The second layer's channel is offset by 7 so its lattice values differ
		// from the first layer's.
		return 0.7f * smoothNoise(t * 9, c) + 0.3f * smoothNoise(t * 21, c + 7);
	}

	private static float smoothNoise(double t, int c) {
		// floor, rather than a plain cast, maps negative t to the lattice point below: -0.5 gives
		// f = -1 and x = 0.5.
		long f = (long) Math.floor(t);
		float x = (float)(t - f);
		// For t = 2.25, x = 0.25 becomes 0.15625, so the result lies 15.6% of the way from hash(2,
		// c) to hash(3, c), with zero slope at lattice points.
		x = x * x * (3 - 2 * x); // smoothstep
		float a = hash(f, c), b = hash(f + 1, c);
		return a + (b - a) * x;
	}

	private static float hash(long n, int c) {
		// Long multiplication wraps on overflow. The result depends only on (n, c), so a lattice
		// point always yields the same value.
		long h = n * 0x9E3779B97F4A7C15L + c * 0xC2B2AE3D27D4EB4FL;
		h = (h ^ (h >>> 31)) * 0xBF58476D1CE4E5C9L;
		h = h ^ (h >>> 29);
		// The low 16 bits (0..65535) scale to 0..2 and then shift to [-1, 1].
		return ((h & 0xFFFF) / 32767.5f) - 1f;
	}
	private static class_310 getClient() {
		// Slot 0 is linked on first use. A LinkageError is stored in place of the site and
		// rethrown by every later get(), so a failed link is never retried. Under concurrent first
		// calls, keep() retains only the first stored result.
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", clientType(),
								"", 0, 392474418), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			// invokeExact requires the call's static type, including the cast on the result, to
			// equal the site type exactly; site() has already checked that type against
			// clientType().
			return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			// pass() rethrows the original throwable unchanged, checked or not.
			throw Linkage.pass(thrown);
		}
	}

	private static MethodHandle bootstrap() {
		// Slot 1 caches the static handle that every other accessor passes to site() when it
		// links.
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(
						iioii.class, "", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				// Reflective failures are converted into LinkageErrors so they can be cached and
				// rethrown like the others.
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType bootstrapType() {
		// These six parameters must match the target's declared signature exactly, or findStatic
		// fails and the failure is cached as NoSuchMethodError.
		Class<?>[] parameters = {
				MethodHandles.Lookup.class,
				String.class,
				MethodType.class,
				String.class,
				int.class,
				int.class
		};
		return MethodType.methodType(CallSite.class, parameters);
	}

	private static MethodType clientType() {
		Class<?>[] parameters = new Class<?>[0];
		return MethodType.methodType(class_310.class, parameters);
	}

	private static class_746 getPlayer(class_310 client) {
		// Same pattern with slot 2 and site type (class_310)class_746.
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", playerType(),
								"", 3, -582101984), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		try {
			return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType playerType() {
		Class<?>[] parameters = {class_310.class};
		return MethodType.methodType(class_746.class, parameters);
	}

	private static class_638 getWorld(class_310 client) {
		// Slot 3, with site type (class_310)class_638.
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", worldType(),
								"", 3, -1503720516), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		try {
			return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(client);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType worldType() {
		Class<?>[] parameters = {class_310.class};
		return MethodType.methodType(class_638.class, parameters);
	}

	private static class_1293 getEffectInstance(class_746 player, class_6880 effect) {
		// Slot 4: a two-argument site taking the player and the effect key.
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", effectInstanceType(),
								"", 1, 302871954), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			return (class_1293) ((CallSite) linked.get()).getTarget().invokeExact(player, effect);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType effectInstanceType() {
		Class<?>[] parameters = {class_746.class, class_6880.class};
		return MethodType.methodType(class_1293.class, parameters);
	}

	private static class_746 getEffectPlayer(class_310 client) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", playerType(),
								"", 3, -582101984), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		try {
			return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int getEffectAmplifier(class_1293 effect) {
		// Amplifier and duration share effectIntType but have separate slots and different int
		// arguments, so they link separate sites.
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", effectIntType(),
								"", 1, -140160245), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(effect);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType effectIntType() {
		Class<?>[] parameters = {class_1293.class};
		return MethodType.methodType(int.class, parameters);
	}

	private static boolean isEffectAmbient(class_1293 effect) {
		// Slot 7, with a boolean result.
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", effectAmbientType(),
								"", 1, -614876769), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(effect);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType effectAmbientType() {
		Class<?>[] parameters = {class_1293.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static int getEffectDuration(class_1293 effect) {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", effectIntType(),
								"", 1, -1749449491), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(effect);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Object getOptionValue(class_7172 option) {
		// The site returns Object; render casts the result to Double.
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", optionValueType(),
								"", 1, 1106341413), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(option);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType optionValueType() {
		Class<?>[] parameters = {class_7172.class};
		return MethodType.methodType(Object.class, parameters);
	}

	private static class_7172 getOption(class_315 options) {
		// Slot 10 maps the options object to the option that render reads.
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", optionType(),
								"", 1, 343209623), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}
		try {
			return (class_7172) ((CallSite) linked.get()).getTarget().invokeExact(options);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType optionType() {
		Class<?>[] parameters = {class_315.class};
		return MethodType.methodType(class_7172.class, parameters);
	}

	private static class_315 getOptions(class_310 client) {
		// Slot 11 reads the options object from the client.
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", optionsType(),
								"", 3, -10835867), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}
		try {
			return (class_315) ((CallSite) linked.get()).getTarget().invokeExact(client);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType optionsType() {
		Class<?>[] parameters = {class_310.class};
		return MethodType.methodType(class_315.class, parameters);
	}

	private static void applyX(class_4587 matrices, org.joml.Quaternionf quat) {
		// The call is made as a statement, matching rotateType's void return; adding a cast would
		// break invokeExact.
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", rotateType(),
								"", 1, 2063730553), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(matrices, quat);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType rotateType() {
		Class<?>[] parameters = {class_4587.class, org.joml.Quaternionf.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static org.joml.Quaternionf quatX(class_7833 axis, float degrees) {
		// quatX, quatY and quatZ link identical site arguments into slots 13, 16 and 19.
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", quatType(),
								"", 1, 2032138218), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(13, null, error);
			}
		}
		try {
			return (org.joml.Quaternionf) ((CallSite) linked.get()).getTarget().invokeExact(axis, degrees);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType quatType() {
		Class<?>[] parameters = {class_7833.class, float.class};
		return MethodType.methodType(org.joml.Quaternionf.class, parameters);
	}

	private static class_7833 xAxis() {
		// The axis accessors take no arguments and differ only in their final int, so each axis
		// has its own site.
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", axisType(),
								"", 2, 1208921548), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}
		try {
			return (class_7833) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType axisType() {
		Class<?>[] parameters = new Class<?>[0];
		return MethodType.methodType(class_7833.class, parameters);
	}

	private static void applyY(class_4587 matrices, org.joml.Quaternionf quat) {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", rotateType(),
								"", 1, 2063730553), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(15, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(matrices, quat);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static org.joml.Quaternionf quatY(class_7833 axis, float degrees) {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", quatType(),
								"", 1, 2032138218), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(16, null, error);
			}
		}
		try {
			return (org.joml.Quaternionf) ((CallSite) linked.get()).getTarget().invokeExact(axis, degrees);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_7833 yAxis() {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", axisType(),
								"", 2, 464690201), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(17, null, error);
			}
		}
		try {
			return (class_7833) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void applyZ(class_4587 matrices, org.joml.Quaternionf quat) {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", rotateType(),
								"", 1, 2063730553), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(18, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(matrices, quat);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static org.joml.Quaternionf quatZ(class_7833 axis, float degrees) {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", quatType(),
								"", 1, 2032138218), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(19, null, error);
			}
		}
		try {
			return (org.joml.Quaternionf) ((CallSite) linked.get()).getTarget().invokeExact(axis, degrees);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_7833 zAxis() {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", axisType(),
								"", 2, 1866948676), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(20, null, error);
			}
		}
		try {
			return (class_7833) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static final class Linkage {
		/**
		 * Holds 21 slots, one for each accessor in indices 0..20; a new accessor needs this size
		 * raised. Each slot is null until linked and then holds a Linkage with either a value or
		 * an error.
		 */
		static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells =
				new java.util.concurrent.atomic.AtomicReferenceArray<>(21);

		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int cell, Object value, LinkageError error) {
			// Stores only into an empty slot; reading back returns whichever Linkage won.
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		Object get() {
			// A stored error takes precedence, so a failed slot throws on every use.
			if (error != null)
				throw error;
			return value;
		}

		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				// arguments[0] is the Lookup and arguments[2] the expected MethodType, followed by
				// the remaining site arguments.
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite))
					throw new ClassCastException();
				// The target type must match exactly, because callers use invokeExact with that
				// type.
				if (!((CallSite) made).getTarget().type().equals(arguments[2]))
					throw new WrongMethodTypeException();
				return made;
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2
						|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
					throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>) arguments[2])
						.invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static LinkageError failure(ReflectiveOperationException thrown) {
			// A LinkageError cause is returned directly. Otherwise the exception maps to
			// IllegalAccessError, NoSuchMethodError or NoSuchFieldError, with
			// IncompatibleClassChangeError for the rest.
			if (thrown.getCause() instanceof LinkageError)
				return (LinkageError) thrown.getCause();
			LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
			if (thrown instanceof IllegalAccessException)
				error = new IllegalAccessError(thrown.getMessage());
			if (thrown instanceof NoSuchMethodException)
				error = new NoSuchMethodError(thrown.getMessage());
			if (thrown instanceof NoSuchFieldException)
				error = new NoSuchFieldError(thrown.getMessage());
			// The original exception, or its cause if present, is kept as the cause for diagnosis.
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			// Through erasure the cast to T is unchecked, so the original throwable propagates
			// unchanged. The RuntimeException return type lets callers write throw and end the
			// method.
			throw (T) thrown;
		}
	}
}
