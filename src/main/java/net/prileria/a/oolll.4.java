package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_742;

public final class oolll {

    // Each site$N links its call site lazily on first use and caches it in Linkage$.cells.
    private static void site$42(class_630 part, float value) {
        Linkage$ slot = Linkage$.cells.get(43);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        43,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$20(),
                                "",
                                5,
                                -579846306),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(43, null, e);
            }
        }

        try {
            ((CallSite) slot.get()).getTarget().invokeExact(part, value);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType type$20() {
        Class<?>[] parameters = {
                class_630.class,
                float.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void site$43(class_630 part, float value) {
        Linkage$ slot = Linkage$.cells.get(44);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        44,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$20(),
                                "",
                                5,
                                832276053),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(44, null, e);
            }
        }

        try {
            ((CallSite) slot.get()).getTarget().invokeExact(part, value);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static boolean site$44(class_742 player) {
        Linkage$ slot = Linkage$.cells.get(45);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        45,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$1(),
                                "",
                                1,
                                -772433941),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(45, null, e);
            }
        }

        try {
            return (boolean) ((CallSite) slot.get()).getTarget()
                    .invokeExact(player);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static float site$45(class_630 part) {
        Linkage$ slot = Linkage$.cells.get(46);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        46,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$21(),
                                "",
                                3,
                                -1637009144),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(46, null, e);
            }
        }

        try {
            return (float) ((CallSite) slot.get()).getTarget()
                    .invokeExact(part);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType type$21() {
        Class<?>[] parameters = {
                class_630.class};
        return MethodType.methodType(float.class, parameters);
    }

    private static class_630 site$46(class_591 model) {
        Linkage$ slot = Linkage$.cells.get(47);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        47,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$14(),
                                "",
                                3,
                                685217366),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(47, null, e);
            }
        }

        try {
            return (class_630) ((CallSite) slot.get()).getTarget()
                    .invokeExact(model);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static float site$47(class_630 part) {
        Linkage$ slot = Linkage$.cells.get(48);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        48,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$21(),
                                "",
                                3,
                                -529733274),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(48, null, e);
            }
        }

        try {
            return (float) ((CallSite) slot.get()).getTarget()
                    .invokeExact(part);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static class_630 site$48(class_591 model) {
        Linkage$ slot = Linkage$.cells.get(49);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        49,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$14(),
                                "",
                                3,
                                685217366),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(49, null, e);
            }
        }

        try {
            return (class_630) ((CallSite) slot.get()).getTarget()
                    .invokeExact(model);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static float site$49(class_630 part) {
        Linkage$ slot = Linkage$.cells.get(50);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        50,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$21(),
                                "",
                                3,
                                2061428905),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(50, null, e);
            }
        }

        try {
            return (float) ((CallSite) slot.get()).getTarget()
                    .invokeExact(part);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static class_630 site$50(class_591 model) {
        Linkage$ slot = Linkage$.cells.get(51);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        51,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$14(),
                                "",
                                3,
                                685217366),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(51, null, e);
            }
        }

        try {
            return (class_630) ((CallSite) slot.get()).getTarget()
                    .invokeExact(model);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static float site$51(class_630 part) {
        Linkage$ slot = Linkage$.cells.get(52);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        52,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$21(),
                                "",
                                3,
                                1843882296),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(52, null, e);
            }
        }

        try {
            return (float) ((CallSite) slot.get()).getTarget()
                    .invokeExact(part);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static class_630 site$52(class_591 model) {
        Linkage$ slot = Linkage$.cells.get(53);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        53,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$14(),
                                "",
                                3,
                                685217366),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(53, null, e);
            }
        }

        try {
            return (class_630) ((CallSite) slot.get()).getTarget()
                    .invokeExact(model);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static float site$53(class_630 part) {
        Linkage$ slot = Linkage$.cells.get(54);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        54,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$21(),
                                "",
                                3,
                                -1801265108),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(54, null, e);
            }
        }

        try {
            return (float) ((CallSite) slot.get()).getTarget()
                    .invokeExact(part);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static class_630 site$54(class_591 model) {
        Linkage$ slot = Linkage$.cells.get(55);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        55,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$14(),
                                "",
                                3,
                                685217366),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(55, null, e);
            }
        }

        try {
            return (class_630) ((CallSite) slot.get()).getTarget()
                    .invokeExact(model);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static float site$55(class_630 part) {
        Linkage$ slot = Linkage$.cells.get(56);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        56,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$21(),
                                "",
                                3,
                                1002231795),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(56, null, e);
            }
        }

        try {
            return (float) ((CallSite) slot.get()).getTarget()
                    .invokeExact(part);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static class_630 site$56(class_591 model) {
        Linkage$ slot = Linkage$.cells.get(57);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        57,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$14(),
                                "",
                                3,
                                685217366),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(57, null, e);
            }
        }

        try {
            return (class_630) ((CallSite) slot.get()).getTarget()
                    .invokeExact(model);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static class_630 site$57(class_591 model) {
        Linkage$ slot = Linkage$.cells.get(58);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        58,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$14(),
                                "",
                                3,
                                648198374),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(58, null, e);
            }
        }

        try {
            return (class_630) ((CallSite) slot.get()).getTarget()
                    .invokeExact(model);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static class_630 site$58(class_591 model) {
        Linkage$ slot = Linkage$.cells.get(59);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        59,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$14(),
                                "",
                                3,
                                685217366),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(59, null, e);
            }
        }

        try {
            return (class_630) ((CallSite) slot.get()).getTarget()
                    .invokeExact(model);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static class_630 site$59(class_591 model) {
        Linkage$ slot = Linkage$.cells.get(60);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        60,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$14(),
                                "",
                                3,
                                -460953248),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(60, null, e);
            }
        }

        try {
            return (class_630) ((CallSite) slot.get()).getTarget()
                    .invokeExact(model);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static class_630 site$60(class_591 model) {
        Linkage$ slot = Linkage$.cells.get(61);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        61,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$14(),
                                "",
                                3,
                                68768899),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(61, null, e);
            }
        }

        try {
            return (class_630) ((CallSite) slot.get()).getTarget()
                    .invokeExact(model);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static class_630 site$61(class_591 model) {
        Linkage$ slot = Linkage$.cells.get(62);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        62,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$14(),
                                "",
                                3,
                                152558386),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(62, null, e);
            }
        }

        try {
            return (class_630) ((CallSite) slot.get()).getTarget()
                    .invokeExact(model);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static class_630 site$62(class_591 model) {
        Linkage$ slot = Linkage$.cells.get(63);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        63,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$14(),
                                "",
                                3,
                                -2032356528),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(63, null, e);
            }
        }

        try {
            return (class_630) ((CallSite) slot.get()).getTarget()
                    .invokeExact(model);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }
}
