/*
 * Paints a slider track whose strips vary the second of three colour inputs from 0 toward 1 across
 * the width. The first input is read from the owner's hueDegrees and the third from its
 * brightnessPercent, so the track follows the owner's current state every time it is rendered. The
 * drawing and colour calls run through CallSites that the nested Linkage class links lazily with a
 * bootstrap handle from iioii. Those sites and the handle live in one static atomic array shared
 * by every instance. A linkage failure is kept in its cell and rethrown on later calls instead of
 * being retried.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.IntConsumer;

import net.minecraft.class_332;

class OwnerHueBar extends IntSliderWidget {
	/**
	 * Read on every render and dereferenced without a check, so it must be non-null before
	 * renderTrack first runs.
	 */
	final ColorPicker owner;

	OwnerHueBar(ColorPicker owner, int i, int i1, int i2, int i3, int i4, int i5, IntConsumer intConsumer) {
		super(i, i1, i2, i3, i4, i5, intConsumer);
		this.owner = owner;
	}

	@Override
	void renderTrack(class_332 graphics, int x, int y, int width, int widthBar) {
		for (int zx = 0; zx < width; zx += 2) {
			// Degrees scaled to a fraction, so 180 gives 0.5 and 360 gives 1.0.
			float zh = owner.hueDegrees / 360.0F;
			// The fraction along the track, from 0.0 at the left edge up to just below 1.0 at the
			// last strip.
			float zs = zx / (float) width;
			// The third input never drops below 0.35: brightnessPercent 20 gives 0.2, which is
			// raised to 0.35, while 80 stays 0.8.
			float zb = Math.max(0.35f, owner.brightnessPercent / 100.0f);
			int rgb = hsbColor(zh, zs, zb);
			// Clamping the right edge to x + width keeps an odd-width track from overhanging: with
			// width 7 the strip at zx 6 ends at x + 7, not x + 8.
			fillRect(graphics, x + zx, y + 2, Math.min(x + width, x + zx + 2), y + 6, 0xFF000000 | rgb);
		}
	}

	/**
	 * Forwards to the CallSite in cell 0, created on the first call by running the bootstrap with
	 * fillRectType and two int values passed through unchanged.
	 */
	private static void fillRect(class_332 p0, int p1, int p2, int p3, int p4, int p5) {
		Linkage linked = (Linkage) Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage
						.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "", fillRectType(), "", 1, 1679834087),
								(LinkageError) null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, (Object) null, error);
			}
		}

		// The six arguments must match fillRectType exactly for invokeExact; whatever the target
		// throws is rethrown as it is through pass.
		try {
			((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The handle comes from cell 1 and is shared by both call sites, so a failed lookup makes
	 * every later drawing call fail with the same error.
	 */
	private static MethodHandle bootstrap() {
		Linkage linked = (Linkage) Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()),
						(LinkageError) null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(1, (Object) null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, (Object) null, error);
			}
		}

		return (MethodHandle) linked.get();
	}

	/**
	 * The parameter list mirrors the argument order site passes to the bootstrap: lookup, two
	 * Strings around the MethodType, then two ints.
	 */
	private static MethodType bootstrapType() {
		Class[] parameters = new Class[] { MethodHandles.Lookup.class, String.class, MethodType.class, String.class,
				Integer.TYPE, Integer.TYPE };
		return MethodType.methodType(CallSite.class, parameters);
	}

	private static MethodType fillRectType() {
		Class[] parameters = new Class[] { class_332.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE,
				Integer.TYPE };
		return MethodType.methodType(Void.TYPE, parameters);
	}

	/**
	 * Links cell 2 on first use; the float arguments and the int cast must agree with
	 * hsbColorType, or invokeExact throws.
	 */
	private static int hsbColor(float hue, float saturation, float brightness) {
		Linkage linked = (Linkage) Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage
						.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "", hsbColorType(), "", 0, -1057146810),
								(LinkageError) null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, (Object) null, error);
			}
		}

		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(hue, saturation, brightness);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType hsbColorType() {
		Class[] parameters = new Class[] { Float.TYPE, Float.TYPE, Float.TYPE };
		return MethodType.methodType(Integer.TYPE, parameters);
	}

	// Lazily linked call sites and handles, one cell per site; a linkage failure is cached and rethrown.
	private static final class Linkage {
		/**
		 * The cells are indexed as 0 for the drawing site, 1 for the bootstrap handle and 2 for
		 * the colour site.
		 */
		static final AtomicReferenceArray cells = new AtomicReferenceArray(3);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * Only the first entry stored in a cell survives; a racing second linker gets the stored
		 * entry back, and its own result is discarded.
		 */
		static Linkage keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, (Object) null, new Linkage(value, error));
			return (Linkage) cells.get(cell);
		}

		Object get() {
			if (this.error != null) {
				throw this.error;
			} else {
				return this.value;
			}
		}

		/**
		 * Checks the bootstrap result in two steps, first that it is a CallSite and then that its
		 * target type equals the MethodType in arguments[2]. Non-Error throwables are wrapped in
		 * BootstrapMethodError.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				} else if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				} else {
					return made;
				}
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2
						|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * An existing LinkageError cause is returned directly. Otherwise the last matching
		 * instanceof test picks the Error subtype, IncompatibleClassChangeError is the fallback,
		 * and the cause is kept.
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
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		// Rethrows any throwable without declaring it.
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			// Throws the argument unchanged; the generic cast hides the checked type from the
			// compiler.
			throw (T) thrown;
		}
	}
}
