/*
 * Defines a subclass of class_1792 whose name and tooltip text are built through call sites linked
 * at run time instead of through direct calls. Each text, styling and joining helper, and each
 * constant string, owns one slot in Linkage$.cells. On first use it runs a bootstrap handle found
 * on iioii and stores the resulting CallSite or String, or the LinkageError raised, with a
 * compare-and-set; later calls reuse that slot. No call order is required: any helper links itself
 * on demand, and concurrent first calls settle on whichever result was stored first.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1792;
import net.minecraft.class_1792.class_1793;
import net.minecraft.class_1792.class_9635;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

/**
 * Every helper below repeats one pattern: read the cell, link through Linkage$ if it is empty,
 * then use the cached value.
 */
final class const_ extends class_1792 {
	static final int abstract__2 = 1;
	/**
	 * Passed as the int argument to the (class_5250, int) styling sites, for the item name, the
	 * second pair's value, and the third pair's label.
	 */
	private static final int ACCENT_COLOR = 0x5A9161;
	/**
	 * Colour argument for the tooltip's first constant, which comes before the amount.
	 */
	private static final int TITLE_COLOR = 0xD4AF76;
	/**
	 * Colour argument for the label half of the second pair and the value half of the third pair,
	 * which is the reverse of their ACCENT_COLOR use.
	 */
	private static final int LABEL_COLOR = 0xC1BDC0;
	/**
	 * Colour argument for the value half of the second label/value pair only.
	 */
	private static final int VALUE_COLOR = 0xD5BA92;

	/**
	 * Passes the settings to the superclass unchanged; the class keeps no per-instance state.
	 */
	const_(final class_1792.class_1793 settings) {
		super(settings);
	}

	/**
	 * Produces the same chain as method_7864 (item to string, string to text, styled with
	 * ACCENT_COLOR) but through cells 4 to 6, so it links three call sites of its own.
	 */
	public class_2561 method_7848() {
		return styleWithColor2(textOf2(plainText2(this)), ACCENT_COLOR);
	}

	@Override
	public class_2561 method_7864(class_1799 stack) {
		// The stack is not read, so every stack of this item gets the same name; the chain uses
		// cells 3, 2 and 0.
		return styleWithColor(textOf(plainText(this)), ACCENT_COLOR);
	}

	/**
	 * Appends five entries in a fixed order: a title line with an amount, a blank line, and three
	 * lines each made by joining a styled first part to a styled second part.
	 */
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List list, class_1836 tooltipFlag) {
		// Java evaluates arguments left to right, so constant$0 and its styling link before
		// CoinBank.amountText(1L) is called; that amount is styled with 0xFFFFFF through
		// colorText2.
		list.add(joinText(colorText(textOf3(constant$0()),
			TITLE_COLOR),
			colorText2(CoinBank.amountText(1L),
			0xFFFFFF)));
		// A separate entry from the zero-argument site, placed between the title line and the
		// three pairs.
		list.add(emptyText());
		// In each pair, the first styled text becomes the receiver of the join site and the second
		// is passed as its class_2561 argument.
		list.add(joinText2(colorText3(textOf4(constant$1()),
			LABEL_COLOR),
			colorText4(textOf5(constant$2()),
			VALUE_COLOR)));
		list.add(joinText3(styleWithColor3(textOf6(constant$3()),
			LABEL_COLOR),
			colorText5(textOf7(constant$4()),
			ACCENT_COLOR)));
		list.add(joinText4(colorText6(textOf8(constant$5()),
			ACCENT_COLOR),
			colorText7(textOf9(constant$6()),
			LABEL_COLOR)));
	}

	/**
	 * Links cell 0 to a CallSite of type$1 the first time and then invokes its target. When the
	 * link fails, the error is cached, so every later call throws the same LinkageError without
	 * running the bootstrap again.
	 */
	private static class_5250 styleWithColor(final class_5250 text, final int color) {
		// Fast path: once a cell is filled, no lookup or bootstrap work is repeated.
		Linkage$ linked = Linkage$.cells.get(0);
		if (linked == null) {
			try {
				// The bootstrap receives this class's lookup, a name, the expected type, a string
				// and two ints, in the order that type$0 declares; site() rejects a CallSite whose
				// target type differs from type$1.
				linked = Linkage$.keep(0,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
					"",
					1, -1950488512), null);
			} catch (LinkageError error) {
				// Caching the failure makes a broken link fail the same way on every call, instead
				// of retrying on each tooltip render.
				linked = Linkage$.keep(0, null, error);
			}
		}
		try {
			// invokeExact matches the static types exactly: the (class_5250) cast and the
			// (class_5250, int) arguments must equal type$1, or a WrongMethodTypeException is
			// thrown.
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, color);
		} catch (Throwable thrown) {
			// pass rethrows anything unchanged and unwrapped, including the cached LinkageError
			// thrown by get().
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * Resolves the CallSite bootstrap on iioii once, in cell 1. Every site helper calls this, so a
	 * failure here is cached and shared by all of them.
	 */
	private static MethodHandle handle$0() {
		Linkage$ linked = Linkage$.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage$.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", type$0()), null);
			} catch (ReflectiveOperationException error) {
				// Converts the checked reflective failure into the matching LinkageError so that
				// the cell can store it.
				linked = Linkage$.keep(1, null, Linkage$.failure(error));
			} catch (LinkageError error) {
				linked = Linkage$.keep(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Bootstrap signature: (Lookup, String, MethodType, String, int, int) returning CallSite. It
	 * must match the six arguments that every site() call passes after the handle.
	 */
	private static MethodType type$0() {
		Class<?>[] parameters = { MethodHandles.Lookup.class,
			String.class,
			MethodType.class,
			String.class,
			int.class,
			int.class, };
		return MethodType.methodType(CallSite.class,
			parameters);
	}

	/**
	 * Target type for every styling helper: takes a class_5250 and an int, and returns a
	 * class_5250.
	 */
	private static MethodType type$1() {
		Class<?>[] parameters = { class_5250.class,
			int.class, };
		return MethodType.methodType(class_5250.class,
			parameters);
	}

	/**
	 * A one-string site in cell 2. Its first trailing int is 0, where the styling, joining and
	 * item-reading sites pass 1, so it is linked from different bootstrap arguments.
	 */
	private static class_5250 textOf(final String value) {
		Linkage$ linked = Linkage$.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage$.keep(2,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$2(),
					"",
					0, -605928832), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(2, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * Target type for the string-to-text helpers: a String in, a class_5250 out.
	 */
	private static MethodType type$2() {
		Class<?>[] parameters = { String.class, };
		return MethodType.methodType(class_5250.class,
			parameters);
	}

	/**
	 * Hands the item instance itself to the call site and expects a String back, per type$3; the
	 * result feeds textOf.
	 */
	private static String plainText(final const_ self) {
		Linkage$ linked = Linkage$.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage$.keep(3,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
					"",
					1, 575160983), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(3, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(self);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * The parameter is const_ exactly; a subclass-typed argument would still pass at the call, but
	 * the declared type must stay const_ for invokeExact to match.
	 */
	private static MethodType type$3() {
		Class<?>[] parameters = { const_.class, };
		return MethodType.methodType(String.class,
			parameters);
	}

	/**
	 * Same bootstrap arguments as styleWithColor, but it uses cell 4, so it gets a distinct
	 * CallSite that is linked and cached on its own.
	 */
	private static class_5250 styleWithColor2(final class_5250 text, final int color) {
		Linkage$ linked = Linkage$.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage$.keep(4,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
					"",
					1, -1950488512), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(4, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, color);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * Duplicate of textOf in cell 5, used only by method_7848.
	 */
	private static class_5250 textOf2(final String value) {
		Linkage$ linked = Linkage$.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage$.keep(5,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$2(),
					"",
					0, -605928832), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(5, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * Duplicate of plainText in cell 6, used only by method_7848.
	 */
	private static String plainText2(final const_ self) {
		Linkage$ linked = Linkage$.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage$.keep(6,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
					"",
					1, 575160983), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(6, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(self);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * Join site of type$4. The second parameter is declared class_2561, not class_5250, and the
	 * cast result must stay class_5250 to match.
	 */
	private static class_5250 joinText(final class_5250 first, final class_2561 second) {
		Linkage$ linked = Linkage$.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage$.keep(7,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
					"",
					1, 1035509103), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(7, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * (class_5250, class_2561) returning class_5250; shared by joinText to joinText4.
	 */
	private static MethodType type$4() {
		Class<?>[] parameters = { class_5250.class,
			class_2561.class, };
		return MethodType.methodType(class_5250.class,
			parameters);
	}

	/**
	 * Styles the tooltip's first constant; cell 8.
	 */
	private static class_5250 colorText(final class_5250 text, final int color) {
		Linkage$ linked = Linkage$.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage$.keep(8,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
					"",
					1, -1950488512), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(8, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, color);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * Same shape as textOf, but with a different trailing int among its bootstrap arguments.
	 * textOf4 to textOf9 repeat these exact arguments, each in its own cell.
	 */
	private static class_5250 textOf3(final String value) {
		Linkage$ linked = Linkage$.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage$.keep(9,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$2(),
					"",
					0, 23217553), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(9, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * Takes the constant path instead of the site path: the cell caches a String value directly,
	 * and get() returns it without any invocation.
	 */
	private static String constant$0() {
		Linkage$ linked = Linkage$.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage$.keep(10,
					Linkage$.constant(handle$1(), MethodHandles.lookup(), "", String.class,
					"",
					1105999845), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(10, null, error);
			}
		}
		return (String) linked.get();
	}

	/**
	 * Second bootstrap, resolved once in cell 11 and shared by every constant helper; a failure is
	 * cached there and reaches all of them.
	 */
	private static MethodHandle handle$1() {
		Linkage$ linked = Linkage$.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage$.keep(11, MethodHandles.lookup().findStatic(iioii.class, "", type$5()),
					null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage$.keep(11, null, Linkage$.failure(error));
			} catch (LinkageError error) {
				linked = Linkage$.keep(11, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Constant bootstrap signature: (Lookup, String, Class, String, int) returning String,
	 * matching the five arguments that the constant helpers pass.
	 */
	private static MethodType type$5() {
		Class<?>[] parameters = { MethodHandles.Lookup.class,
			String.class,
			Class.class,
			String.class,
			int.class, };
		return MethodType.methodType(String.class,
			parameters);
	}

	/**
	 * Styles the CoinBank amount in 0xFFFFFF; the argument must be a class_5250 because of the
	 * exact type.
	 */
	private static class_5250 colorText2(final class_5250 text, final int color) {
		Linkage$ linked = Linkage$.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage$.keep(12,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
					"",
					1, -1950488512), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(12, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, color);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * A zero-argument site of type$6; each call invokes the cached target again rather than
	 * reusing a cached result object.
	 */
	private static class_5250 emptyText() {
		Linkage$ linked = Linkage$.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage$.keep(13,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$6(),
					"",
					0, -727032203), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(13, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * An empty parameter array gives a () to class_5250 type.
	 */
	private static MethodType type$6() {
		Class<?>[] parameters = {};
		return MethodType.methodType(class_5250.class,
			parameters);
	}

	/**
	 * Joins the second pair's label and value; cell 14.
	 */
	private static class_5250 joinText2(final class_5250 first, final class_2561 second) {
		Linkage$ linked = Linkage$.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage$.keep(14,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
					"",
					1, 1035509103), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(14, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static class_5250 colorText3(final class_5250 text, final int color) {
		Linkage$ linked = Linkage$.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage$.keep(15,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
					"",
					1, -1950488512), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(15, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, color);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * Wraps constant$1, the second pair's label; cell 16.
	 */
	private static class_5250 textOf4(final String value) {
		Linkage$ linked = Linkage$.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage$.keep(16,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$2(),
					"",
					0, 23217553), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(16, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * Fixed-string cell 17; its bootstrap gets its own trailing int, like each constant helper.
	 */
	private static String constant$1() {
		Linkage$ linked = Linkage$.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage$.keep(17,
					Linkage$.constant(handle$1(), MethodHandles.lookup(), "", String.class,
					"", 742522944), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(17, null, error);
			}
		}
		return (String) linked.get();
	}

	private static class_5250 colorText4(final class_5250 text, final int color) {
		Linkage$ linked = Linkage$.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage$.keep(18,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
					"",
					1, -1950488512), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(18, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, color);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * Wraps constant$2, the second pair's value; cell 19.
	 */
	private static class_5250 textOf5(final String value) {
		Linkage$ linked = Linkage$.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage$.keep(19,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$2(),
					"",
					0, 23217553), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(19, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static String constant$2() {
		Linkage$ linked = Linkage$.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage$.keep(20,
					Linkage$.constant(handle$1(), MethodHandles.lookup(), "", String.class,
					"",
					-485870223), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(20, null, error);
			}
		}
		return (String) linked.get();
	}

	/**
	 * Joins the third pair; cell 21.
	 */
	private static class_5250 joinText3(final class_5250 first, final class_2561 second) {
		Linkage$ linked = Linkage$.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage$.keep(21,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
					"",
					1, 1035509103), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(21, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * Despite the name, it uses the same bootstrap arguments as colorText*. It styles the third
	 * pair's label with LABEL_COLOR.
	 */
	private static class_5250 styleWithColor3(final class_5250 text, final int color) {
		Linkage$ linked = Linkage$.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage$.keep(22,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
					"",
					1, -1950488512), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(22, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, color);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static class_5250 textOf6(final String value) {
		Linkage$ linked = Linkage$.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage$.keep(23,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$2(),
					"",
					0, 23217553), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(23, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * Label string for the third pair; cell 24.
	 */
	private static String constant$3() {
		Linkage$ linked = Linkage$.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage$.keep(24,
					Linkage$.constant(handle$1(), MethodHandles.lookup(), "", String.class,
					"",
					-734395648), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(24, null, error);
			}
		}
		return (String) linked.get();
	}

	private static class_5250 colorText5(final class_5250 text, final int color) {
		Linkage$ linked = Linkage$.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage$.keep(25,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
					"",
					1, -1950488512), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(25, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, color);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static class_5250 textOf7(final String value) {
		Linkage$ linked = Linkage$.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage$.keep(26,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$2(),
					"",
					0, 23217553), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(26, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * Value string for the third pair, styled with ACCENT_COLOR by colorText5.
	 */
	private static String constant$4() {
		Linkage$ linked = Linkage$.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage$.keep(27,
					Linkage$.constant(handle$1(), MethodHandles.lookup(), "", String.class,
					"", 1763814269), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(27, null, error);
			}
		}
		return (String) linked.get();
	}

	/**
	 * Joins the last pair, whose colours (accent first, then label) reverse those of the third
	 * pair.
	 */
	private static class_5250 joinText4(final class_5250 first, final class_2561 second) {
		Linkage$ linked = Linkage$.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage$.keep(28,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
					"",
					1, 1035509103), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(28, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static class_5250 colorText6(final class_5250 text, final int color) {
		Linkage$ linked = Linkage$.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage$.keep(29,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
					"",
					1, -1950488512), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(29, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, color);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static class_5250 textOf8(final String value) {
		Linkage$ linked = Linkage$.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage$.keep(30,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$2(),
					"",
					0, 23217553), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(30, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * Label string for the last pair; cell 31.
	 */
	private static String constant$5() {
		Linkage$ linked = Linkage$.cells.get(31);
		if (linked == null) {
			try {
				linked = Linkage$.keep(31,
					Linkage$.constant(handle$1(), MethodHandles.lookup(), "", String.class,
					"", 1658771907), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(31, null, error);
			}
		}
		return (String) linked.get();
	}

	private static class_5250 colorText7(final class_5250 text, final int color) {
		Linkage$ linked = Linkage$.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage$.keep(32,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
					"",
					1, -1950488512), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(32, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, color);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static class_5250 textOf9(final String value) {
		Linkage$ linked = Linkage$.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage$.keep(33,
					Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$2(),
					"",
					0, 23217553), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(33, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * The last cell index, 34; it is why the cell array is sized 35.
	 */
	private static String constant$6() {
		Linkage$ linked = Linkage$.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage$.keep(34,
					Linkage$.constant(handle$1(), MethodHandles.lookup(), "", String.class,
					"",
					-833686277), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(34, null, error);
			}
		}
		return (String) linked.get();
	}

	// Lazily linked call sites and constants, one cell each; the first result (or failure) wins.
	private static final class Linkage$ {
		/**
		 * Slots 0 to 34, each owned by exactly one helper. A new helper needs an unused index and
		 * a larger array, because sharing an index would hand back the other helper's value.
		 */
		static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(35);
		/**
		 * A linked CallSite, MethodHandle or String; it is null when the link failed.
		 */
		final Object value;
		/**
		 * When this is non-null, get() always throws it, whatever value holds.
		 */
		final LinkageError error;

		Linkage$(final Object value,
		final LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * Racing first callers may each run a bootstrap, but only the first compare-and-set wins.
		 * Returning the stored cell rather than the new object makes every thread use the same
		 * result.
		 */
		static Linkage$ keep(final int cell,
		final Object value,
		final LinkageError error) {
			cells.compareAndSet(cell,
				null,
				new Linkage$(value,
					error));
			return cells.get(cell);
		}

		/**
		 * Failure is checked before value, so a cell that stores an error can never yield a value.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		/**
		 * Runs the CallSite bootstrap and checks both the result class and the target type before
		 * anything is cached.
		 */
		static Object site(final MethodHandle bootstrap, final Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				}
				// arguments[2] is the MethodType that the caller passed after the lookup and the
				// name.
				if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return made;
			} catch (Error error) {
				throw error;
			} catch (Throwable cause) {
				throw new BootstrapMethodError(cause);
			}
		}

		/**
		 * Checks the bootstrap's shape before invoking it: at least two parameters, with a Lookup
		 * first.
		 */
		static Object constant(final MethodHandle bootstrap, final Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2
					|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				// The identity handle for arguments[2] converts the bootstrap result to that class
				// through invoke; a result of another type fails here and is wrapped below.
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable cause) {
				throw new BootstrapMethodError(cause);
			}
		}

		/**
		 * Builds the LinkageError that matches a reflective failure. For example, a
		 * NoSuchMethodException with no cause becomes a NoSuchMethodError carrying the same
		 * message and caused by the exception itself.
		 */
		static LinkageError failure(final ReflectiveOperationException cause) {
			// A LinkageError that is already the cause is returned as is, so it is not wrapped
			// twice.
			if (cause.getCause() instanceof LinkageError) {
				return (LinkageError) cause.getCause();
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
			// Chains the deepest available cause, or the exception itself when it has none.
			error.initCause(cause.getCause() == null ? cause : cause.getCause());
			return error;
		}

		/**
		 * Erasure turns the cast to T into a no-op, so any Throwable escapes without being
		 * declared. The RuntimeException return type lets callers write throw pass(...), which the
		 * compiler treats as ending the method.
		 */
		static <T extends Throwable> RuntimeException pass(final Throwable throwable) throws T{
			throw (T) throwable;
		}
	}

}
