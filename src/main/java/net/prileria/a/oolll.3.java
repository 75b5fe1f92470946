package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_742;

public final class oolll {

	// Each site links its call site once, caches it in its cell and then invokes the cached target.
	private static class_1268 site$23() {
		Linkage$ linked = Linkage$.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage$.keep(24, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(), "", 2, -1761065676), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(24, null, error);
			}
		}
		try {
			return (class_1268) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodType type$11() {
		Class<?>[] parameters = {
		};
		return MethodType.methodType(class_1268.class, parameters);
	}

	private static class_1306 site$24(class_742 player) {
		Linkage$ linked = Linkage$.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage$.keep(25, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$12(), "", 1, 641117210), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(25, null, error);
			}
		}
		try {
			return (class_1306) ((CallSite) linked.get()).getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodType type$12() {
		Class<?>[] parameters = {
			class_742.class,
		};
		return MethodType.methodType(class_1306.class, parameters);
	}

	private static class_1306 site$25(class_1306 arm) {
		Linkage$ linked = Linkage$.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage$.keep(26, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$13(), "", 1, -664364186), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(26, null, error);
			}
		}
		try {
			return (class_1306) ((CallSite) linked.get()).getTarget().invokeExact(arm);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodType type$13() {
		Class<?>[] parameters = {
			class_1306.class,
		};
		return MethodType.methodType(class_1306.class, parameters);
	}

	private static class_1306 site$26(class_742 player) {
		Linkage$ linked = Linkage$.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage$.keep(27, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$12(), "", 1, 641117210), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(27, null, error);
			}
		}
		try {
			return (class_1306) ((CallSite) linked.get()).getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static class_1306 site$27() {
		Linkage$ linked = Linkage$.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage$.keep(28, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(), "", 2, 1143630998), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(28, null, error);
			}
		}
		try {
			return (class_1306) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static float site$28(class_591 model) {
		Linkage$ linked = Linkage$.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage$.keep(29, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(), "", 3, 94465675), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(29, null, error);
			}
		}
		try {
			return (float) ((CallSite) linked.get()).getTarget().invokeExact(model);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static class_630 site$29(class_591 model) {
		Linkage$ linked = Linkage$.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage$.keep(30, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, 685217366), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(30, null, error);
			}
		}
		try {
			return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodType type$14() {
		Class<?>[] parameters = {
			class_591.class,
		};
		return MethodType.methodType(class_630.class, parameters);
	}

	private static float site$30(float first, float second, float third) {
		Linkage$ linked = Linkage$.cells.get(31);
		if (linked == null) {
			try {
				linked = Linkage$.keep(31, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$15(), "", 0, 2105307181), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(31, null, error);
			}
		}
		try {
			return (float) ((CallSite) linked.get()).getTarget().invokeExact(first, second, third);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodType type$15() {
		Class<?>[] parameters = {
			float.class,
			float.class,
			float.class,
		};
		return MethodType.methodType(float.class, parameters);
	}

	private static void site$31(class_630 part, float x, float y, float z) {
		Linkage$ linked = Linkage$.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage$.keep(32, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$16(), "", 1, 801510193), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(32, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(part, x, y, z);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodType type$16() {
		Class<?>[] parameters = {
			class_630.class,
			float.class,
			float.class,
			float.class,
		};
		return MethodType.methodType(void.class, parameters);
	}

	private static class_630 site$32(class_591 model) {
		Linkage$ linked = Linkage$.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage$.keep(33, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, 648198374), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(33, null, error);
			}
		}
		try {
			return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$33(class_630 part, float x, float y, float z) {
		Linkage$ linked = Linkage$.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage$.keep(34, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$16(), "", 1, 689912309), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(34, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(part, x, y, z);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static class_630 site$34(class_591 model) {
		Linkage$ linked = Linkage$.cells.get(35);
		if (linked == null) {
			try {
				linked = Linkage$.keep(35, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, 648198374), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(35, null, error);
			}
		}
		try {
			return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static class_630 site$35(class_591 model) {
		Linkage$ linked = Linkage$.cells.get(36);
		if (linked == null) {
			try {
				linked = Linkage$.keep(36, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, -460953248), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(36, null, error);
			}
		}
		try {
			return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static class_630 site$36(class_591 model) {
		Linkage$ linked = Linkage$.cells.get(37);
		if (linked == null) {
			try {
				linked = Linkage$.keep(37, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, 68768899), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(37, null, error);
			}
		}
		try {
			return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static class_630 site$37(class_591 model) {
		Linkage$ linked = Linkage$.cells.get(38);
		if (linked == null) {
			try {
				linked = Linkage$.keep(38, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, 152558386), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(38, null, error);
			}
		}
		try {
			return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static class_630 site$38(class_591 model) {
		Linkage$ linked = Linkage$.cells.get(39);
		if (linked == null) {
			try {
				linked = Linkage$.keep(39, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, -2032356528), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(39, null, error);
			}
		}
		try {
			return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static boolean site$39(class_1799 stack) {
		Linkage$ linked = Linkage$.cells.get(40);
		if (linked == null) {
			try {
				linked = Linkage$.keep(40, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$17(), "", 1, -1634555535), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(40, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodType type$17() {
		Class<?>[] parameters = {
			class_1799.class,
		};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static class_1799 site$40(class_742 player, class_1304 slot) {
		Linkage$ linked = Linkage$.cells.get(41);
		if (linked == null) {
			try {
				linked = Linkage$.keep(41, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$18(), "", 1, -401816039), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(41, null, error);
			}
		}
		try {
			return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(player, slot);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodType type$18() {
		Class<?>[] parameters = {
			class_742.class,
			class_1304.class,
		};
		return MethodType.methodType(class_1799.class, parameters);
	}

	private static class_1304 site$41() {
		Linkage$ linked = Linkage$.cells.get(42);
		if (linked == null) {
			try {
				linked = Linkage$.keep(42, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$19(), "", 2, -1330076919), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(42, null, error);
			}
		}
		try {
			return (class_1304) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodType type$19() {
		Class<?>[] parameters = {
		};
		return MethodType.methodType(class_1304.class, parameters);
	}

}
