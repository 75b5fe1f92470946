/*
 * Draws an animated 182-by-5 bar whose top sits 29 units above the scaled height: a background
 * sprite, a fill that eases toward the player's progress value, and a fading highlight and
 * short-lived one-unit particles when a level increase has finished filling. Static fields carry
 * the animation from frame to frame and tie the public methods together. renderExperienceBar
 * advances the animation and sets flashStart, renderFlash reads flashStart to push and scale the
 * matrix stack, and clearFlash pops that push. Every game, math and drawing call goes through a
 * private helper that links a call site on first use into its own slot of Linkage.cells and then
 * calls it with an exact type. A linking error is stored in the slot and rethrown on every later
 * call.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_5819;
import net.minecraft.class_746;

/**
 * Holds only static state and cannot be instantiated. Callers should call renderFlash before
 * drawing and clearFlash after it, in the same frame and with the same context, so each push is
 * matched by one pop on the same stack.
 */
public final class ExperienceBarOverlay {
	private static final long FLASH_MS = 450L;
	private static final long FADE_MS = 700L;
	private static final int PARTICLE_COUNT = 28;
	/**
	 * Built during class initialization by passing the string from identifierText through
	 * identifierOf. barFill below is built the same way from its own slots, so both links are made
	 * before any render call.
	 */
	private static final class_2960 barBackground = ExperienceBarOverlay.identifierOf(
			ExperienceBarOverlay.identifierText()
	);
	private static final class_2960 barFill = ExperienceBarOverlay.identifierOf2(
			ExperienceBarOverlay.identifierText2()
	);
	/**
	 * Single source for every particle draw, obtained once during class initialization through
	 * randomSource.
	 */
	private static final class_5819 random = ExperienceBarOverlay.randomSource();
	/**
	 * Fraction of the bar currently drawn, eased toward the player's value each frame. Any
	 * negative value means no frame has been shown since the last reset, and the next shown frame
	 * snaps to the target instead of animating.
	 */
	private static float displayProgress = -1.0f;
	/**
	 * Level the animation is showing, -1 until the first shown frame. It is compared with the live
	 * level to choose between a snap, a catch-up fill and normal easing.
	 */
	private static int lastLevel = -1;
	/**
	 * Clock reading of the previous shown frame; the starting 0 makes the first frame's step 0
	 * seconds.
	 */
	private static long lastFrameTime = 0L;
	/**
	 * Clock reading when the last catch-up fill crossed 1.0. A value of 0 means none has happened
	 * yet, and both flash effects check for that before drawing.
	 */
	private static long flashStart = 0L;
	/**
	 * True while renderFlash has pushed a matrix that clearFlash has not yet popped.
	 */
	private static boolean flashPending = false;
	/**
	 * Particle state in parallel arrays indexed 0 to 27. A slot whose life is at or below 0 is
	 * skipped, so every slot starts inactive.
	 */
	private static final float[] particleX = new float[28];
	private static final float[] particleY = new float[28];
	private static final float[] particleDx = new float[28];
	private static final float[] particleDy = new float[28];
	private static final float[] particleLife = new float[28];

	private ExperienceBarOverlay() {
	}

	/**
	 * Draws the bar at renderLeft and returns true. It returns false and draws nothing when
	 * ClientSettings.flag11 is off, there is no player, or heldItemCount gives 0 or less.
	 */
	public static boolean renderExperienceBar(class_332 context, int renderLeft) {
		class_746 player = ExperienceBarOverlay.clientPlayer(ExperienceBarOverlay.minecraftClient());
		if (!ClientSettings.flag11 || player == null || ExperienceBarOverlay.heldItemCount(player) <= 0) {
			// Forces a snap, so a bar shown again later jumps straight to the current value rather
			// than easing from a stale one.
			displayProgress = -1.0f;
			return false;
		}

		long now = ExperienceBarOverlay.nowMillis();
		// Seconds since the last shown frame, capped at 0.1 so that a pause does not make the
		// easing and the particles jump. For example, a 250 ms gap gives 0.25, which is cut to
		// 0.1.
		float deltaSeconds = lastFrameTime == 0L ? 0.0f : Math.min(0.1f, (float)(now - lastFrameTime) / 1000.0f);
		lastFrameTime = now;

		float targetProgress = ExperienceBarOverlay.experienceProgress(player);
		// Snaps when there is no earlier frame or when the level went down, because easing across
		// a lower level would animate the wrong way.
		if (displayProgress < 0.0f || lastLevel < 0 || ExperienceBarOverlay.experienceLevel(player) < lastLevel) {
			displayProgress = targetProgress;
			lastLevel = ExperienceBarOverlay.experienceLevelSync(player);
		} else if (ExperienceBarOverlay.experienceLevelCheck(player) > lastLevel) {
			displayProgress += (1.02f - displayProgress) * (1.0f - (float)Math.exp(-deltaSeconds * 12.0f));
			// On crossing 1.0 the bar restarts empty and lastLevel is read again through
			// experienceLevelNext. Normal easing then carries the bar from 0 toward the target,
			// while the flash timestamp and the particle burst start here.
			if (displayProgress >= 1.0f) {
				displayProgress = 0.0f;
				lastLevel = ExperienceBarOverlay.experienceLevelNext(player);
				flashStart = now;
				// Particles start at the same height-minus-29 edge that is computed for the bar
				// top below.
				ExperienceBarOverlay.spawnParticles(renderLeft, ExperienceBarOverlay.scaledHeight(context) - 32 + 3);
			}
		} else {
			// Normal case: exponential easing at rate 8 that does not depend on frame rate. At dt
			// 0.0167 the factor is about 0.125, so easing from 0.2 toward 0.6 moves the bar to
			// about 0.25.
			displayProgress += (targetProgress - displayProgress) * (1.0f - (float)Math.exp(-deltaSeconds * 8.0f));
		}

		int length;
		// Top edge 29 units above the scaled height, for example 211 for a height of 240.
		int renderTop = ExperienceBarOverlay.scaledHeight2(context) - 32 + 3;
		// Fill width in pixels from clamp's result; a value of 0.5 gives 91.
		length = (int)(ExperienceBarOverlay.clamp(displayProgress, 0.0f, 1.0f) * 183.0f);
		// prepareRender and finishRender bracket the two sprite draws.
		ExperienceBarOverlay.prepareRender();
		ExperienceBarOverlay.drawSprite(context, barBackground, renderLeft, renderTop, 182, 5);
		if (length > 0) {
			// Draws only the leftmost length columns of the 182-by-5 fill sprite, starting at
			// texture offset 0,0. It is skipped when the width is 0.
			ExperienceBarOverlay.drawSpriteRegion(context, barFill, 182, 5, 0, 0, renderLeft, renderTop, length, 5);
		}
		ExperienceBarOverlay.finishRender();

		// A one-by-three marker at the fill's right edge, in a fixed packed color. It shows while
		// the display still trails the target by more than 0.003, and only once the fill is wider
		// than one column.
		if (targetProgress - displayProgress > 0.003f && length > 1) {
			ExperienceBarOverlay.fillRect(context, renderLeft + length - 1, renderTop + 1, renderLeft + length, renderTop + 4, -520093760);
		}

		long flashAge = now - flashStart;
		// Highlight over the whole bar for 700 ms after a catch-up fill completes, with alpha
		// falling linearly from 200. At 350 ms the alpha is 100.
		if (flashStart > 0L && flashAge < 700L) {
			int alpha = (int)(200.0f * (1.0f - (float)flashAge / 700.0f));
			// Alpha goes in the top byte, above a fixed 24-bit color.
			ExperienceBarOverlay.fillRect2(
					context,
					renderLeft,
					renderTop,
					renderLeft + 182,
					renderTop + 5,
					alpha << 24 | 0xffe066
			);
		}

		// Particles advance with the same capped step as the easing and are drawn over the bar.
		ExperienceBarOverlay.updateParticles(context, deltaSeconds);
		return true;
	}

	/**
	 * Re-arms all 28 slots at once and replaces any particles still alive. Each field takes a
	 * fresh draw r: x is renderLeft + 182r, dx is (r - 0.5) * 30, dy is -25 - 45r and life is 0.5
	 * + 0.5r. With r = 0.5 these give x at +91, dx 0, dy -47.5 and life 0.75.
	 */
	private static void spawnParticles(int renderLeft, int renderTop) {
		for (int index = 0; index < 28; ++index) {
			particleX[index] = (float)renderLeft + ExperienceBarOverlay.nextFloat(random) * 182.0f;
			particleY[index] = renderTop;
			particleDx[index] = (ExperienceBarOverlay.nextFloat2(random) - 0.5f) * 30.0f;
			particleDy[index] = -25.0f - ExperienceBarOverlay.nextFloat3(random) * 45.0f;
			particleLife[index] = 0.5f + ExperienceBarOverlay.nextFloat4(random) * 0.5f;
		}
	}

	/**
	 * Advances each live particle by one explicit step. Life drops by the step, the position moves
	 * with the current velocity, and only then does dy grow by 60 per second, so gravity changes
	 * the position from the next frame on.
	 */
	private static void updateParticles(class_332 context, float deltaSeconds) {
		for (int index = 0; index < 28; ++index) {
			// An inactive slot stays inactive until the next spawnParticles, since nothing else
			// raises its life.
			if (particleLife[index] <= 0.0f) continue;
			particleLife[index] -= deltaSeconds;
			particleX[index] += particleDx[index] * deltaSeconds;
			particleY[index] += particleDy[index] * deltaSeconds;
			particleDy[index] += 60.0f * deltaSeconds;
			// Opacity follows life times 2 through clamp2, so a particle fades over roughly its
			// last half second. Life 0.25 gives 0.5 and an alpha of 127.
			int alpha = (int)(255.0f * ExperienceBarOverlay.clamp2(particleLife[index] * 2.0f, 0.0f, 1.0f));
			int drawX = Math.round(particleX[index]);
			int drawY = Math.round(particleY[index]);
			// Indices 0, 3, 6 and so on take the first color; the rest take the second.
			int color = alpha << 24 | (index % 3 == 0 ? 16777215 : 16765503);
			// One-unit square at the rounded position.
			ExperienceBarOverlay.fillRect3(context, drawX, drawY, drawX + 1, drawY + 1, color);
		}
	}

	/**
	 * For 450 ms after flashStart, pushes the context's matrix stack and scales it about a pivot
	 * centered horizontally and 31 units above the scaled height, so whatever is drawn before
	 * clearFlash pulses in size. Outside that window, or with the flag off, it leaves the stack
	 * untouched and clearFlash then does nothing.
	 */
	public static void renderFlash(class_332 context) {
		long now = ExperienceBarOverlay.nowMillis2();
		long age = now - flashStart;
		if (!ClientSettings.flag11 || flashStart == 0L || age >= 450L) {
			return;
		}

		// Progress runs from 0 to 1 over the window. The scale factor is 1 plus 0.6 times the
		// value sin returns for progress times π, and at 225 ms that argument is π/2.
		float progress = (float)age / 450.0f;
		float scale = 1.0f + 0.6f * ExperienceBarOverlay.sin(progress * 3.1415927f);
		// With a scaled width of 320 and a height of 240, the pivot is (160, 209).
		int centerX = ExperienceBarOverlay.scaledWidth(context) / 2;
		int centerY = ExperienceBarOverlay.scaledHeight3(context) - 31;
		ExperienceBarOverlay.pushMatrix(ExperienceBarOverlay.matrixStack(context));
		// Set right after the push, so one later clearFlash pops exactly that push.
		flashPending = true;
		// Translating to the pivot, scaling and translating back makes the scale act about the
		// pivot rather than the origin. The three steps must keep this order.
		ExperienceBarOverlay.translate(ExperienceBarOverlay.matrixStack2(context), centerX, centerY, 0.0f);
		ExperienceBarOverlay.scale(ExperienceBarOverlay.matrixStack3(context), scale, scale, 1.0f);
		ExperienceBarOverlay.translate2(ExperienceBarOverlay.matrixStack4(context), -centerX, -centerY, 0.0f);
	}

	/**
	 * Pops the matrix pushed by renderFlash only when one is pending, so it may be called every
	 * frame even when renderFlash pushed nothing.
	 */
	public static void clearFlash(class_332 context) {
		if (!flashPending) {
			return;
		}

		// Cleared before the pop, so if the pop throws, the next call does not pop again.
		flashPending = false;
		ExperienceBarOverlay.popMatrix(ExperienceBarOverlay.matrixStack5(context));
	}

	/**
	 * From here on, every helper follows one pattern: read its own slot, link on first use, then
	 * call the target with invokeExact. The target's type must equal identifierType, and the cast
	 * and argument types on the call are part of that exact match. Changing one without the other
	 * throws WrongMethodTypeException.
	 */
	private static class_2960 identifierOf(String path) {
		Linkage linked = Linkage.cells.get(0);
		// Empty slot: build the call site through bootstrapHandle, passing the lookup, an empty
		// name, the expected type, an empty string and two ints, then store it with keep.
		if (linked == null) {
			try {
				linked = Linkage.keep(0,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.identifierType(),
						"",
						0, -1890514837), null);
			} catch (LinkageError error) {
				// A LinkageError is stored instead, so every later call rethrows the same error
				// without retrying the link.
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			// linked.get() rethrows a stored error. Failures of the target itself go through pass
			// unchanged, checked ones included.
			return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(path);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same lazy pattern, but slot 2 holds a String that constantHandle's target produces once; it
	 * is returned directly on every later call.
	 */
	private static String identifierText() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2,
						Linkage.constant(ExperienceBarOverlay.constantHandle(), MethodHandles.lookup(), "", String.class,
						"",
						128762199), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		return (String) linked.get();
	}

	/**
	 * Same type and bootstrap ints as identifierOf, but kept in its own slot 4, so the two links
	 * are made and stored separately.
	 */
	private static class_2960 identifierOf2(String path) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.identifierType(),
						"",
						0, -1890514837), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(path);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * String for barFill, linked like identifierText with a different int and stored in slot 5.
	 */
	private static String identifierText2() {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5,
						Linkage.constant(ExperienceBarOverlay.constantHandle(), MethodHandles.lookup(), "", String.class,
						"",
						-163488397), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		return (String) linked.get();
	}

	/**
	 * Takes no arguments; it is called once to fill the random field.
	 */
	private static class_5819 randomSource() {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.randomType(),
						"",
						0, 471961721), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		try {
			return (class_5819) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * renderExperienceBar treats a null result from this helper as nothing to draw.
	 */
	private static class_746 clientPlayer(class_310 minecraftClient) {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.playerType(),
						"",
						3, -205771837), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(minecraftClient);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * No-argument call whose result only feeds clientPlayer.
	 */
	private static class_310 minecraftClient() {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.clientType(),
						"",
						0, -1510974461), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}
		try {
			return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Returns the int that renderExperienceBar requires to be positive before it draws anything.
	 */
	private static int heldItemCount(class_746 player) {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.intPlayerType(),
						"",
						1, -1997865058), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Clock for renderExperienceBar. Only differences between readings are used there, treated as
	 * milliseconds and divided by 1000 to get seconds.
	 */
	private static long nowMillis() {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.longType(),
						"",
						0, 1826740161), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}
		try {
			return (long) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Target value for the bar, read on every shown frame.
	 */
	private static float experienceProgress(class_746 player) {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.floatPlayerType(),
						"",
						3, 146913905), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}
		try {
			return (float) ((CallSite) linked.get()).getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * experienceLevel, experienceLevelCheck, experienceLevelNext and experienceLevelSync link the
	 * same type and ints into slots 12, 13, 14 and 16, so each call in renderExperienceBar has its
	 * own stored link.
	 */
	private static int experienceLevel(class_746 player) {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.intPlayerType(),
						"",
						3, 212993965), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Used only for the greater-than test that starts the catch-up fill.
	 */
	private static int experienceLevelCheck(class_746 player) {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.intPlayerType(),
						"",
						3, 212993965), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(13, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Read once the catch-up fill crosses 1.0, to record the level just reached.
	 */
	private static int experienceLevelNext(class_746 player) {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.intPlayerType(),
						"",
						3, 212993965), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Feeds the particle spawn height. scaledHeight2 and scaledHeight3 link the same type and ints
	 * for the bar top and the flash pivot.
	 */
	private static int scaledHeight(class_332 context) {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.intGuiType(),
						"",
						1, 2057701314), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(15, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(context);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Read when snapping, to record the level being shown.
	 */
	private static int experienceLevelSync(class_746 player) {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.intPlayerType(),
						"",
						3, 212993965), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(16, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int scaledHeight2(class_332 context) {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.intGuiType(),
						"",
						1, 2057701314), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(17, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(context);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Takes value, min and max in that order; renderExperienceBar passes 0 and 1 as the bounds.
	 */
	private static float clamp(float value, float min, float max) {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.floatTriType(),
						"",
						0, -1684896300), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(18, null, error);
			}
		}
		try {
			return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * No-argument, no-result call made before the background sprite is drawn.
	 */
	private static void prepareRender() {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.voidType(),
						"",
						0, -391792629), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(19, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Arguments are context, sprite id, x, y, width and height, in that order.
	 */
	private static void drawSprite(class_332 context, class_2960 texture, int x, int y, int width, int height) {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.drawSpriteType(),
						"",
						1, 1268190199), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(20, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(context, texture, x, y, width, height);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The eight ints after the id follow the parameter order shown, which must match
	 * drawSpriteRegionType position by position.
	 */
	private static void drawSpriteRegion(class_332 context, class_2960 texture, int textureWidth, int textureHeight, int u, int v, int x, int y, int width, int height) {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.drawSpriteRegionType(),
						"",
						1, -1627983739), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(21, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(context, texture, textureWidth, textureHeight, u, v, x, y, width, height);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Closes the sprite drawing begun after prepareRender.
	 */
	private static void finishRender() {
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.voidType(),
						"",
						0, 1301054367), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(22, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Takes the corners as x1, y1, x2, y2, then a packed color; the edge marker uses this slot.
	 */
	private static void fillRect(class_332 context, int x1, int y1, int x2, int y2, int color) {
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage.keep(23,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.fillType(),
						"",
						1, -1629772869), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(23, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(context, x1, y1, x2, y2, color);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same signature as fillRect, in slot 24; it draws the flash highlight.
	 */
	private static void fillRect2(class_332 context, int x1, int y1, int x2, int y2, int color) {
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage.keep(24,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.fillType(),
						"",
						1, -1629772869), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(24, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(context, x1, y1, x2, y2, color);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * nextFloat through nextFloat4 share one type and one set of ints but occupy slots 25 to 28,
	 * one per particle field.
	 */
	private static float nextFloat(class_5819 random) {
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage.keep(25,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.randomFloatType(),
						"",
						1, -1457147429), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(25, null, error);
			}
		}
		try {
			return (float) ((CallSite) linked.get()).getTarget().invokeExact(random);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static float nextFloat2(class_5819 random) {
		Linkage linked = Linkage.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage.keep(26,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.randomFloatType(),
						"",
						1, -1457147429), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(26, null, error);
			}
		}
		try {
			return (float) ((CallSite) linked.get()).getTarget().invokeExact(random);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static float nextFloat3(class_5819 random) {
		Linkage linked = Linkage.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage.keep(27,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.randomFloatType(),
						"",
						1, -1457147429), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(27, null, error);
			}
		}
		try {
			return (float) ((CallSite) linked.get()).getTarget().invokeExact(random);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static float nextFloat4(class_5819 random) {
		Linkage linked = Linkage.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage.keep(28,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.randomFloatType(),
						"",
						1, -1457147429), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(28, null, error);
			}
		}
		try {
			return (float) ((CallSite) linked.get()).getTarget().invokeExact(random);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Mirrors clamp in slot 29; it is used for particle opacity.
	 */
	private static float clamp2(float value, float min, float max) {
		Linkage linked = Linkage.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage.keep(29,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.floatTriType(),
						"",
						0, -1684896300), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(29, null, error);
			}
		}
		try {
			return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 30; it draws each particle square.
	 */
	private static void fillRect3(class_332 context, int x1, int y1, int x2, int y2, int color) {
		Linkage linked = Linkage.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage.keep(30,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.fillType(),
						"",
						1, -1629772869), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(30, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(context, x1, y1, x2, y2, color);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Clock for renderFlash, linked like nowMillis but in its own slot 31. Both readings are
	 * subtracted from the same flashStart.
	 */
	private static long nowMillis2() {
		Linkage linked = Linkage.cells.get(31);
		if (linked == null) {
			try {
				linked = Linkage.keep(31,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.longType(),
						"",
						0, 1826740161), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(31, null, error);
			}
		}
		try {
			return (long) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Takes and returns a float; renderFlash passes progress times π.
	 */
	private static float sin(float value) {
		Linkage linked = Linkage.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage.keep(32,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.floatType(),
						"",
						0, 1002419592), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(32, null, error);
			}
		}
		try {
			return (float) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Width used to center the flash pivot horizontally.
	 */
	private static int scaledWidth(class_332 context) {
		Linkage linked = Linkage.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage.keep(33,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.intGuiType(),
						"",
						1, -655412041), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(33, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(context);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int scaledHeight3(class_332 context) {
		Linkage linked = Linkage.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage.keep(34,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.intGuiType(),
						"",
						1, 2057701314), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(34, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(context);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Called only by renderFlash, and paired with popMatrix through flashPending.
	 */
	private static void pushMatrix(class_4587 matrices) {
		Linkage linked = Linkage.cells.get(35);
		if (linked == null) {
			try {
				linked = Linkage.keep(35,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.matrixVoidType(),
						"",
						1, 1679103475), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(35, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(matrices);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * matrixStack through matrixStack5 share one type and one set of ints in slots 36, 38, 40, 42
	 * and 44. The stack is fetched again for every step of renderFlash and clearFlash.
	 */
	private static class_4587 matrixStack(class_332 context) {
		Linkage linked = Linkage.cells.get(36);
		if (linked == null) {
			try {
				linked = Linkage.keep(36,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.matrixType(),
						"",
						1, 1887012638), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(36, null, error);
			}
		}
		try {
			return (class_4587) ((CallSite) linked.get()).getTarget().invokeExact(context);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * translate and translate2 take the stack, then x, y and z as floats.
	 */
	private static void translate(class_4587 matrices, float x, float y, float z) {
		Linkage linked = Linkage.cells.get(37);
		if (linked == null) {
			try {
				linked = Linkage.keep(37,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.matrixTranslateType(),
						"",
						1, 219667467), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(37, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(matrices, x, y, z);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_4587 matrixStack2(class_332 context) {
		Linkage linked = Linkage.cells.get(38);
		if (linked == null) {
			try {
				linked = Linkage.keep(38,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.matrixType(),
						"",
						1, 1887012638), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(38, null, error);
			}
		}
		try {
			return (class_4587) ((CallSite) linked.get()).getTarget().invokeExact(context);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same signature as translate but a different int, linked in slot 39.
	 */
	private static void scale(class_4587 matrices, float x, float y, float z) {
		Linkage linked = Linkage.cells.get(39);
		if (linked == null) {
			try {
				linked = Linkage.keep(39,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.matrixTranslateType(),
						"",
						1, -1647118922), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(39, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(matrices, x, y, z);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_4587 matrixStack3(class_332 context) {
		Linkage linked = Linkage.cells.get(40);
		if (linked == null) {
			try {
				linked = Linkage.keep(40,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.matrixType(),
						"",
						1, 1887012638), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(40, null, error);
			}
		}
		try {
			return (class_4587) ((CallSite) linked.get()).getTarget().invokeExact(context);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void translate2(class_4587 matrices, float x, float y, float z) {
		Linkage linked = Linkage.cells.get(41);
		if (linked == null) {
			try {
				linked = Linkage.keep(41,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.matrixTranslateType(),
						"",
						1, 219667467), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(41, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(matrices, x, y, z);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_4587 matrixStack4(class_332 context) {
		Linkage linked = Linkage.cells.get(42);
		if (linked == null) {
			try {
				linked = Linkage.keep(42,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.matrixType(),
						"",
						1, 1887012638), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(42, null, error);
			}
		}
		try {
			return (class_4587) ((CallSite) linked.get()).getTarget().invokeExact(context);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 43; it undoes the push made by pushMatrix.
	 */
	private static void popMatrix(class_4587 matrices) {
		Linkage linked = Linkage.cells.get(43);
		if (linked == null) {
			try {
				linked = Linkage.keep(43,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.matrixVoidType(),
						"",
						1, -1383925917), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(43, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(matrices);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_4587 matrixStack5(class_332 context) {
		Linkage linked = Linkage.cells.get(44);
		if (linked == null) {
			try {
				linked = Linkage.keep(44,
						Linkage.site(ExperienceBarOverlay.bootstrapHandle(), MethodHandles.lookup(), "", ExperienceBarOverlay.matrixType(),
						"",
						1, 1887012638), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(44, null, error);
			}
		}
		try {
			return (class_4587) ((CallSite) linked.get()).getTarget().invokeExact(context);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Exact type from String to the identifier class, required by identifierOf and identifierOf2.
	 */
	private static MethodType identifierType() {
		Class<?>[] types = new Class[1];
		types[0] = String.class;
		return MethodType.methodType(class_2960.class, types);
	}

	/**
	 * Type of the bootstrap target: lookup, name, call-site type, string, int and int, returning
	 * CallSite. site passes its six arguments in this same order.
	 */
	private static MethodType bootstrapType() {
		Class<?>[] types = new Class[6];
		types[0] = MethodHandles.Lookup.class;
		types[1] = String.class;
		types[2] = MethodType.class;
		types[3] = String.class;
		types[4] = Integer.TYPE;
		types[5] = Integer.TYPE;
		return MethodType.methodType(CallSite.class, types);
	}

	/**
	 * Type of the constant target: lookup, name, expected class, string and int, returning String.
	 * constant checks only that there are at least two parameters and that the first is a Lookup.
	 */
	private static MethodType constantType() {
		Class<?>[] types = new Class[5];
		types[0] = MethodHandles.Lookup.class;
		types[1] = String.class;
		types[2] = Class.class;
		types[3] = String.class;
		types[4] = Integer.TYPE;
		return MethodType.methodType(String.class, types);
	}

	private static MethodType randomType() {
		return MethodType.methodType(class_5819.class, new Class[0]);
	}

	private static MethodType playerType() {
		Class<?>[] types = new Class[1];
		types[0] = class_310.class;
		return MethodType.methodType(class_746.class, types);
	}

	private static MethodType clientType() {
		return MethodType.methodType(class_310.class, new Class[0]);
	}

	/**
	 * From the player to int; shared by heldItemCount and every level helper.
	 */
	private static MethodType intPlayerType() {
		Class<?>[] types = new Class[1];
		types[0] = class_746.class;
		return MethodType.methodType(Integer.TYPE, types);
	}

	private static MethodType longType() {
		return MethodType.methodType(Long.TYPE, new Class[0]);
	}

	private static MethodType floatPlayerType() {
		Class<?>[] types = new Class[1];
		types[0] = class_746.class;
		return MethodType.methodType(Float.TYPE, types);
	}

	/**
	 * From the context to int; shared by the three height helpers and scaledWidth.
	 */
	private static MethodType intGuiType() {
		Class<?>[] types = new Class[1];
		types[0] = class_332.class;
		return MethodType.methodType(Integer.TYPE, types);
	}

	/**
	 * Three floats to a float, for both clamp helpers.
	 */
	private static MethodType floatTriType() {
		Class<?>[] types = new Class[3];
		types[0] = Float.TYPE;
		types[1] = Float.TYPE;
		types[2] = Float.TYPE;
		return MethodType.methodType(Float.TYPE, types);
	}

	private static MethodType voidType() {
		return MethodType.methodType(Void.TYPE, new Class[0]);
	}

	private static MethodType drawSpriteType() {
		Class<?>[] types = new Class[6];
		types[0] = class_332.class;
		types[1] = class_2960.class;
		types[2] = Integer.TYPE;
		types[3] = Integer.TYPE;
		types[4] = Integer.TYPE;
		types[5] = Integer.TYPE;
		return MethodType.methodType(Void.TYPE, types);
	}

	/**
	 * Context, id and eight ints, matching drawSpriteRegion's parameters one for one.
	 */
	private static MethodType drawSpriteRegionType() {
		Class<?>[] types = new Class[10];
		types[0] = class_332.class;
		types[1] = class_2960.class;
		types[2] = Integer.TYPE;
		types[3] = Integer.TYPE;
		types[4] = Integer.TYPE;
		types[5] = Integer.TYPE;
		types[6] = Integer.TYPE;
		types[7] = Integer.TYPE;
		types[8] = Integer.TYPE;
		types[9] = Integer.TYPE;
		return MethodType.methodType(Void.TYPE, types);
	}

	/**
	 * Context plus five ints; shared by the three fill helpers.
	 */
	private static MethodType fillType() {
		Class<?>[] types = new Class[6];
		types[0] = class_332.class;
		types[1] = Integer.TYPE;
		types[2] = Integer.TYPE;
		types[3] = Integer.TYPE;
		types[4] = Integer.TYPE;
		types[5] = Integer.TYPE;
		return MethodType.methodType(Void.TYPE, types);
	}

	private static MethodType randomFloatType() {
		Class<?>[] types = new Class[1];
		types[0] = class_5819.class;
		return MethodType.methodType(Float.TYPE, types);
	}

	private static MethodType floatType() {
		Class<?>[] types = new Class[1];
		types[0] = Float.TYPE;
		return MethodType.methodType(Float.TYPE, types);
	}

	private static MethodType matrixVoidType() {
		Class<?>[] types = new Class[1];
		types[0] = class_4587.class;
		return MethodType.methodType(Void.TYPE, types);
	}

	/**
	 * From the context to the matrix stack class, for the five stack getters.
	 */
	private static MethodType matrixType() {
		Class<?>[] types = new Class[1];
		types[0] = class_332.class;
		return MethodType.methodType(class_4587.class, types);
	}

	/**
	 * Stack plus three floats; shared by translate, scale and translate2.
	 */
	private static MethodType matrixTranslateType() {
		Class<?>[] types = new Class[4];
		types[0] = class_4587.class;
		types[1] = Float.TYPE;
		types[2] = Float.TYPE;
		types[3] = Float.TYPE;
		return MethodType.methodType(Void.TYPE, types);
	}

	/**
	 * Finds the static bootstrap in iioii with bootstrapType and stores the handle in slot 1.
	 * Every call-site helper fetches it from here, so the lookup happens once.
	 */
	private static MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", ExperienceBarOverlay.bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				// Reflective failures become the matching LinkageError through failure, so they
				// are stored and rethrown like link errors.
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Same lookup for the constant bootstrap, using constantType and slot 3.
	 */
	private static MethodHandle constantHandle() {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", ExperienceBarOverlay.constantType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(3, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	// One slot per lazily linked call site, constant or handle; holds either the result or the linking error.
	private static final class Linkage {
		/**
		 * 45 slots for indices 0 to 44, and each index is used by exactly one helper. A new helper
		 * needs a new index and a larger array.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(45);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * Stores only if the slot is still empty, then returns whatever the slot holds. When two
		 * threads link the same slot at once, both use the first stored result and the other one
		 * is dropped.
		 */
		static Linkage keep(int index, Object value, LinkageError error) {
			cells.compareAndSet(index, null, new Linkage(value, error));
			return cells.get(index);
		}

		/**
		 * Rethrows the stored error on every call, so a failed link stays failed for as long as
		 * the class is loaded.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		/**
		 * Runs the bootstrap with the given arguments. The result is accepted only if it is a
		 * CallSite whose target type equals arguments[2], the expected type, and that check is
		 * what lets callers use invokeExact.
		 */
		static Object site(MethodHandle bootstrap, Object ... arguments) {
			try {
				Object callSite = bootstrap.invokeWithArguments(arguments);
				if (!(callSite instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite) callSite).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return (CallSite) callSite;
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError((Throwable) throwable);
			}
		}

		/**
		 * Checks that the bootstrap takes a Lookup first and has at least two parameters, runs it,
		 * and passes the result through an identity handle for the class in arguments[2]. invoke's
		 * type adaptation casts the result, so a value of another class fails with
		 * ClassCastException, which is then wrapped.
		 */
		static Object constant(MethodHandle bootstrap, Object ... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return (Object) MethodHandles.identity(((Class) arguments[2])).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError((Throwable) throwable);
			}
		}

		/**
		 * Keeps a LinkageError cause as it is. Otherwise it maps IllegalAccessException,
		 * NoSuchMethodException and NoSuchFieldException to the matching error, and anything else
		 * to IncompatibleClassChangeError.
		 */
		static LinkageError failure(ReflectiveOperationException exception) {
			if (exception.getCause() instanceof LinkageError) {
				return (LinkageError) exception.getCause();
			}
			LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
			if (exception instanceof IllegalAccessException) {
				error = new IllegalAccessError(exception.getMessage());
			}
			if (exception instanceof NoSuchMethodException) {
				error = new NoSuchMethodError(exception.getMessage());
			}
			if (exception instanceof NoSuchFieldException) {
				error = new NoSuchFieldError(exception.getMessage());
			}
			// The new error's cause is the exception's own cause when it has one, otherwise the
			// exception itself.
			error.initCause(exception.getCause() == null ? exception : exception.getCause());
			return error;
		}

		/**
		 * Throws its argument unchecked: T is inferred as RuntimeException at each call site, so
		 * checked throwables pass without a throws clause. It never returns; the RuntimeException
		 * return type only lets callers write throw pass(...) so the compiler sees the branch end.
		 */
		static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
			throw (T) throwable;
		}
	}

}
