package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.IntConsumer;

import net.minecraft.class_332;

class PickerFillBarA extends IntSliderWidget {
    final ColorPicker owner;

    PickerFillBarA(ColorPicker outer, int x, int y, int width, int height, int min, int max, IntConsumer onChange) {
        this.owner = outer;
        super(x, y, width, height, min, max, onChange);
    }

    @Override
    void renderTrack(class_332 graphics, int x, int y, int width, int thumbX) {
        // Dark track, then the part up to the thumb filled with the current colour
        site$0(
                graphics,
                x,
                y + 2,
                x + width,
                y + 6,
                -14012360
        );
        site$1(
                graphics,
                x,
                y + 2,
                x + 3 + thumbX,
                y + 6,
                0xFF000000 | ColorPicker.rgbOf(owner.getColor())
        );
    }

    private static void site$0(
            class_332 graphics, int x1, int y1, int x2, int y2, int color
    ) {
        Linkage$ linked = Linkage$.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        0,
                        Linkage$
                                .site(
                                        handle$0(),
                                        MethodHandles.lookup(),
                                        "",
                                        type$1(),
                                        "",
                                        1,
                                        203215766
                                ),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage$.keep(0, null, error);
            }
        }

        try {
            ((CallSite)linked.get()).getTarget().invokeExact(graphics, x1, y1, x2, y2, color);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodHandle handle$0() {
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        1,
                        MethodHandles.lookup()
                                .findStatic(
                                        iioii.class,
                                        "",
                                        type$0()
                                ),
                        null
                );
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }

        return (MethodHandle)linked.get();
    }

    private static MethodType type$0() {
        return MethodType.methodType(
                CallSite.class,
                new Class<?>[]{
                        MethodHandles.Lookup.class,
                        String.class,
                        MethodType.class,
                        String.class,
                        int.class,
                        int.class
                }
        );
    }

    private static MethodType type$1() {
        return MethodType.methodType(
                void.class,
                new Class<?>[]{
                        class_332.class, int.class, int.class, int.class, int.class, int.class
                }
        );
    }

    private static void site$1(
            class_332 graphics, int x1, int y1, int x2, int y2, int color
    ) {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(
                        2,
                        Linkage$
                                .site(
                                        handle$0(),
                                        MethodHandles.lookup(),
                                        "",
                                        type$1(),
                                        "",
                                        1,
                                        203215766
                                ),
                        null
                );
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }

        try {
            ((CallSite)linked.get()).getTarget().invokeExact(graphics, x1, y1, x2, y2, color);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    // Lazily linked call sites and handles; a failed link is remembered and rethrown on every use
    private static final class Linkage$ {
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(3);
        final Object value;
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage$ keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage$(value, error));
            return cells.get(index);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        static Object site(MethodHandle linker, Object... args) {
            try {
                Object result = linker.invokeWithArguments(args);
                if (result instanceof CallSite) {
                    MethodHandle target = ((CallSite)result).getTarget();
                    if (!target.type().equals(args[2])) {
                        throw new WrongMethodTypeException();
                    } else {
                        return result;
                    }
                } else {
                    throw new ClassCastException();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle linker, Object... args) {
            try {
                if (linker.type().parameterCount() >= 2 && linker.type().parameterType(0) == MethodHandles.Lookup.class) {
                    return MethodHandles.identity((Class<?>)args[2]).invoke(linker.invokeWithArguments(args));
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError)ex.getCause();
            } else {
                LinkageError err = new IncompatibleClassChangeError(ex.getMessage());
                if (ex instanceof IllegalAccessException) {
                    err = new IllegalAccessError(ex.getMessage());
                }

                if (ex instanceof NoSuchMethodException) {
                    err = new NoSuchMethodError(ex.getMessage());
                }

                if (ex instanceof NoSuchFieldException) {
                    err = new NoSuchFieldError(ex.getMessage());
                }

                err.initCause(ex.getCause() == null ? ex : ex.getCause());
                return err;
            }
        }

        // Rethrows any throwable without wrapping it
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
