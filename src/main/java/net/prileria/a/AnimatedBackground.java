package net.prileria.a;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2960;
import net.minecraft.class_332;

// A moving background of the mod's menus, kept under a resource id (resourceId) whose path is hidden.
// rouletteScreen is RouletteScreen's background (the screen is offered only when its resource is present);
// panorama is the one FondoMenusMixin asks for behind the game's menus, and RouletteScreen restarts it on init.
// render answers whether it drew the background: no file of the mod decodes a background's frames,
// so it draws nothing and answers false, which keeps the game's own background (RouletteScreen and
// FondoMenusMixin draw theirs when it is false). restart starts it again from its beginning.
// The keys handed to the hidden constants (0, 1) are placeholders: the real keys are not in the code.
public final class AnimatedBackground {
    public static final AnimatedBackground rouletteScreen = new AnimatedBackground(path0());
    public static final AnimatedBackground panorama = new AnimatedBackground(path1());

    public final class_2960 resourceId;
    private AnimatedBackground(String path) {
        this.resourceId = class_2960.method_60654(path);
    }

    public void restart() {
        // Nothing plays (see above), so there is nothing to rewind.
    }

    public boolean render(class_332 context, int x, int y, float delta) {
        return false;
    }

    private static String path0() {
        Linkage cell = Linkage.cells.get(0);
        if (cell == null) {
            try {
                cell = Linkage.keep(0,
                        Linkage.constant(lookupHandle(), MethodHandles.lookup(), "", String.class, "", 0), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(0, null, error);
            }
        }
        return (String) cell.get();
    }

    private static String path1() {
        Linkage cell = Linkage.cells.get(2);
        if (cell == null) {
            try {
                cell = Linkage.keep(2,
                        Linkage.constant(lookupHandle(), MethodHandles.lookup(), "", String.class, "", 1), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(2, null, error);
            }
        }
        return (String) cell.get();
    }

    private static MethodHandle lookupHandle() {
        Linkage cell = Linkage.cells.get(1);
        if (cell == null) {
            try {
                cell = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", lookupType()), null);
            } catch (ReflectiveOperationException error) {
                cell = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                cell = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) cell.get();
    }

    private static MethodType lookupType() {
        return MethodType.methodType(String.class, new Class<?>[]{
                MethodHandles.Lookup.class,
                String.class,
                Class.class,
                String.class,
                int.class
        });
    }

    // Lazily linked constants, cached per index together with any linkage failure
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(3);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            Linkage result = new Linkage(value, error);
            cells.compareAndSet(index, null, result);
            return cells.get(index);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Object result = bootstrap.invokeWithArguments(args);
                return MethodHandles.identity((Class<?>) args[2]).invoke(result);
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(ReflectiveOperationException exception) {
            LinkageError error;
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
            }
            error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                error = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(exception.getMessage());
            }
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }
    }
}
