/*
 * An integer slider control that turns clicks, drags and scroll steps into a value held within
 * minValue..maxValue, and reports each real change to onChange. Rendering draws a track, a filled
 * part reaching the knob's centre, and a 6-pixel knob. The private static helpers for clamping,
 * position, size, hover, focus, drawing and narration each link a dynamic call site on first use,
 * through a bootstrap method looked up on class iioii. The resulting CallSite, or the linkage
 * error, is cached in its own cell of Linkage's sixteen-cell array. Later calls reuse the cached
 * entry without linking again.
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
import net.minecraft.class_339;
import net.minecraft.class_5250;
import net.minecraft.class_6382;

class IntSliderWidget extends class_339 {
	/**
	 * Bounds are fixed at construction. setValue clamps every update to them, but the constructor
	 * stores the initial value as given.
	 */
	final int minValue;
	final int maxValue;
	final IntConsumer onChange;
	int value;

	IntSliderWidget(int x, int y, int width, int minValue, int maxValue, int value, IntConsumer onChange) {
		// The height is fixed at 8, which matches the knob drawn from y to y + 8 in method_48579.
		super(x, y, width, 8, componentType());
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.value = value;
		this.onChange = onChange;
	}

	/**
	 * Clamps first and returns early when the result equals the current value, so onChange fires
	 * only on a real change. For example, with bounds 0..10 and value 10, setValue(12) clamps to
	 * 10 and no callback is made.
	 */
	void setValue(int newValue) {
		int clamped = clampInt(newValue, minValue, maxValue);
		if (clamped == value) {
			return;
		}
		value = clamped;
		onChange.accept(clamped);
	}

	private void setValueFromMouse(double mouseX) {
		// Maps the mouse to a fraction 0..1 across the widget. Math.max(1, ...) keeps the divisor
		// positive when the width is 1 or less. For example, x = 100, width = 101 and mouseX = 150
		// give 50 / 100 = 0.5.
		float f = (float) clampDouble((mouseX - getX(this)) / Math.max(1, getSliderWidth(this) - 1), 0, 1);
		// Continuing the example with bounds 0..20: 0 + round(0.5 * 20) = 10, which then goes
		// through setValue's clamp and change check.
		setValue(minValue + Math.round(f * (maxValue - minValue)));
	}

	@Override
	public void method_25348(double mouseX, double mouseY) {
		// A click and a drag both set the value from the horizontal mouse position only; mouseY
		// and the drag deltas are ignored.
		setValueFromMouse(mouseX);
	}

	@Override
	protected void method_25349(double mouseX, double mouseY, double dragX, double dragY) {
		setValueFromMouse(mouseX);
	}

	@Override
	public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
		// Scrolls outside the widget return false and leave the value alone.
		if (!isMouseOver(this, mouseX, mouseY)) {
			return false;
		}
		// Any positive vertical amount steps +1, and zero or negative steps -1; the horizontal
		// amount is ignored. The step is clamped, so scrolling past a bound changes nothing and
		// fires no callback.
		setValue(value + (verticalAmount > 0 ? 1 : -1));
		return true;
	}

	@Override
	protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
		int x = getX(this);
		int y = getY(this);
		int width = getWidth(this);
		// Posición del indicador (6px de ancho) dentro del ancho del control.
		int filled = Math.round((maxValue > minValue ? (float) (value - minValue) / (maxValue - minValue) : 1) * (width - 6));
		renderTrack(graphics, x, y, width, filled);
		int knobX = x + filled;
		// The knob is drawn after the track so it lies on top; its colour switches while the
		// widget is hovered or focused.
		fill(graphics, knobX, y, knobX + 6, y + 8, (isHovered(this) || isFocused(this)) ? -1 : -2561824);
	}

	void renderTrack(class_332 graphics, int x, int y, int width, int filled) {
		// Fondo de la pista y, encima, la parte rellena hasta el indicador.
		fillTrack(graphics, x, y + 2, x + width, y + 6, -14012360);
		// The filled bar ends at x + 3 + filled, the horizontal centre of the 6-pixel knob, and
		// covers rows y + 2 to y + 6 like the track.
		fillFilled(graphics, x, y + 2, x + 3 + filled, y + 6, -8587832);
	}

	@Override
	protected void method_47399(class_6382 builder) {
		// Narration is delegated through the linked call site in cell 15.
		appendClickableNarrations(this, builder);
	}

	private static class_5250 componentType() {
		// Two threads may both find the cell empty and link. Linkage.keep stores only the first
		// result, and each caller then uses whatever the cell holds.
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", componentTypeType(),
						"",
						0, 32062525), null);
			} catch (LinkageError error) {
				// A linkage failure is cached too, so each later call rethrows the same error
				// without retrying.
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			// invokeExact needs the exact type, so the cast to class_5250 and the empty argument
			// list must match componentTypeType. Linkage.site already checked that the target has
			// that type.
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			// pass rethrows the original throwable unchanged, including checked ones; the throw
			// keyword only satisfies the compiler.
			throw Linkage.pass(thrown);
		}
	}

	private static MethodHandle bootstrap() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				// The bootstrap handle is cached in cell 1 and shared by every helper; the first
				// helper to run links it.
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				// Reflective lookup failures are converted to a LinkageError so they can be cached
				// and rethrown like any other linkage failure.
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		// get throws the cached error if the lookup failed, so every helper that needs the
		// bootstrap fails the same way.
		return (MethodHandle) linked.get();
	}

	private static MethodType bootstrapType() {
		// The six parameters line up with the six arguments each helper passes to Linkage.site: a
		// lookup, a string, the call site's MethodType, a string and two ints.
		Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
				int.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	private static MethodType componentTypeType() {
		Class<?>[] parameters = {};
		return MethodType.methodType(class_5250.class, parameters);
	}

	private static int clampInt(int value, int min, int max) {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", clampIntType(),
						"",
						0, 267770164), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		try {
			// Argument and return types must match clampIntType exactly for invokeExact to
			// succeed.
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType clampIntType() {
		Class<?>[] parameters = {int.class, int.class, int.class};
		return MethodType.methodType(int.class, parameters);
	}

	private static double clampDouble(double value, double min, double max) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", clampDoubleType(),
						"",
						0, -1877938233), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType clampDoubleType() {
		Class<?>[] parameters = {double.class, double.class, double.class};
		return MethodType.methodType(double.class, parameters);
	}

	private static int getX(IntSliderWidget slider) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(),
						"",
						1, 1404348523), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(slider);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType intGetterType() {
		// This one type serves the four int getters: getX, getSliderWidth, getY and getWidth.
		// getSliderWidth passes a different int argument to the bootstrap from the others.
		Class<?>[] parameters = {IntSliderWidget.class};
		return MethodType.methodType(int.class, parameters);
	}

	private static int getSliderWidth(IntSliderWidget slider) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(),
						"",
						3, -566195366), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(slider);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static boolean isMouseOver(IntSliderWidget slider, double mouseX, double mouseY) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", isMouseOverType(),
						"",
						1, -880111111), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(slider, mouseX, mouseY);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType isMouseOverType() {
		Class<?>[] parameters = {IntSliderWidget.class, double.class, double.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	/**
	 * Linked with the same bootstrap arguments as getX, but cached in its own cell 7, so it gets
	 * its own call site.
	 */
	private static int getXForRender(IntSliderWidget slider) {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(),
						"",
						1, 1404348523), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(slider);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int getY(IntSliderWidget slider) {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(),
						"",
						1, 41137991), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(slider);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int getWidth(IntSliderWidget slider) {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(),
						"",
						1, 1331863929), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(slider);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void fill(class_332 graphics, int x1, int y1, int x2, int y2, int color) {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", fillType(),
						"",
						1, 1196497530), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(graphics, x1, y1, x2, y2, color);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType fillType() {
		Class<?>[] parameters = {class_332.class, int.class, int.class, int.class, int.class, int.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static boolean isHovered(IntSliderWidget slider) {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", flagType(),
						"",
						1, -1144062691), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(slider);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType flagType() {
		Class<?>[] parameters = {IntSliderWidget.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static boolean isFocused(IntSliderWidget slider) {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", flagType(),
						"",
						1, 983224414), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(slider);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void fillTrack(class_332 graphics, int x1, int y1, int x2, int y2, int color) {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", fillType(),
						"",
						1, 1196497530), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(13, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(graphics, x1, y1, x2, y2, color);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void fillFilled(class_332 graphics, int x1, int y1, int x2, int y2, int color) {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", fillType(),
						"",
						1, 1196497530), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(graphics, x1, y1, x2, y2, color);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void appendClickableNarrations(IntSliderWidget slider, class_6382 builder) {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", narrationType(),
						"",
						1, 1090967898), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(15, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(slider, builder);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType narrationType() {
		Class<?>[] parameters = {IntSliderWidget.class, class_6382.class};
		return MethodType.methodType(void.class, parameters);
	}

	// Enlace perezoso de los call sites dinámicos: cada celda guarda el resultado o el error del primer intento.
	private static final class Linkage {
		/**
		 * Indices 0 to 15 each belong to exactly one helper above; a null entry means that helper
		 * has not linked yet.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(16);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int cell, Object value, LinkageError error) {
			// compareAndSet writes only into an empty cell, so when threads race, the first stored
			// entry wins and the later ones discard their own.
			cells.compareAndSet(cell, null, new Linkage(value, error));
			// The method returns the cell's current entry rather than the new object, so a thread
			// that lost the race still gets the winning value or error.
			return cells.get(cell);
		}

		Object get() {
			// A cached error is thrown again on every call, so a failed link never reaches
			// getTarget.
			if (error != null) {
				throw error;
			}
			return value;
		}

		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				// Arguments are passed in order as the bootstrap's lookup, name, type and extra
				// constants. arguments[2] is the MethodType the call site must have.
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				}
				// The target type must equal the requested MethodType exactly, since the callers
				// rely on invokeExact with those types.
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

		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2
						|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static LinkageError failure(ReflectiveOperationException thrown) {
			// A cause that is already a LinkageError is returned as is. Otherwise the exception
			// type picks the error: IllegalAccessException gives IllegalAccessError,
			// NoSuchMethodException gives NoSuchMethodError, NoSuchFieldException gives
			// NoSuchFieldError, and anything else gives IncompatibleClassChangeError.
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
			// The new error's cause is the exception's own cause when present, else the exception
			// itself. For example, findStatic failing with a cause-less NoSuchMethodException
			// yields a NoSuchMethodError caused by that exception.
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
