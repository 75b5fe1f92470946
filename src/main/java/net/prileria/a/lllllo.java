/*
 * Builds a class_1044 subclass that keeps a fixed width and height and does its constructor's work
 * through call sites linked on first use. Each linkedCall method reads its own cell in
 * Linkage.cells. When the cell is empty, it asks the shared bootstrap handle, cached in cell 1,
 * for a CallSite of a fixed type and integer pair, then calls that site's target exactly. A
 * linkage failure is cached in the same cell, so later calls rethrow it instead of linking again.
 * The constructor runs linkedCall1, whose int feeds linkedCall0, then linkedCall2, linkedCall3 and
 * linkedCall4.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1044;
import net.minecraft.class_3300;

final class lllllo extends class_1044 {
    final int width;
    final int height;

    lllllo(int width, int height) {
        this.width = width;
        this.height = height;
        // The int that linkedCall1 returns for this instance becomes linkedCall0's first argument,
        // so cell 2 is linked before cell 0; width and height pass through unchanged.
        linkedCall0(linkedCall1(
                this),
                0,
                width,
                height);
        // The argument order must match callType2, which is this instance, then true, then false.
        linkedCall2(this, true, false);
        // linkedCall3 and linkedCall4 pass the same first and last values and use the same type
        // and bootstrap integers, yet they keep separate cells 4 and 5, so each links its own
        // CallSite.
        linkedCall3(3553,
                10242,
                33071);
        linkedCall4(3553,
                10243,
                33071);
    }

    public void method_4625(class_3300 manager) {

    }

    private static void linkedCall0(int first,
            int second,
            int width,
            int height) {
        // A null cell means no thread has stored a site or error for this call yet.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Passes this class's lookup, callType0 and the integers 0 and -123704498 to the
                // bootstrap handle; site rejects any result whose target type differs from
                // callType0.
                linked = Linkage.keep(0,
                        Linkage.site(bootstrap(),
                                MethodHandles
                                        .lookup(),
                                "",
                                callType0(),
                                "",
                                0,
                                -123704498),
                        null);
            } catch (LinkageError error) {
                // If another thread already filled the cell, keep drops this error and returns
                // that thread's Linkage instead, so racing callers share one outcome.
                linked = Linkage.keep(0,
                        null,
                        error);
            }
        }
        // invokeExact needs the static argument and return types here to equal the target type
        // exactly (four ints, void), which site checked at link time.
        try {
            ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(first,
                            second,
                            width,
                            height);
        } catch (Throwable thrown) {
            // pass rethrows the throwable unchanged, checked or not; the throw keyword only lets
            // the method end without a return.
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrap() {
        // Every call site uses the bootstrap handle, and it is looked up once per cell fill; a
        // cached failure is rethrown on each later request.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles
                                .lookup()
                                .findStatic(iioii.class,
                                        "",
                                        bootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                // Reflective exceptions become the matching LinkageError, so this cell stores the
                // same kind of failure as the catch below.
                linked = Linkage.keep(1,
                        null,
                        Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1,
                        null,
                        error);
            }
        }
        // get throws the cached error when lookup failed; each caller runs bootstrap inside its
        // own catch of LinkageError, so that error is then cached in the caller's cell too.
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // Lists the parameters in the same order that each linkedCall passes arguments to site:
        // lookup, String, MethodType, String, int, int.
        return MethodType.methodType(CallSite.class,
                new Class<?>[] { MethodHandles.Lookup.class,
                        String.class,
                        MethodType.class,
                        String.class,
                        int.class,
                        int.class });
    }

    private static MethodType callType0() {
        return MethodType.methodType(void.class,
                new Class<?>[] { int.class,
                        int.class,
                        int.class,
                        int.class });
    }

    private static int linkedCall1(lllllo arg) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrap(),
                                MethodHandles
                                        .lookup(),
                                "",
                                callType1(),
                                "",
                                1,
                                147684043),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2,
                        null,
                        error);
            }
        }
        try {
            // The cast to int makes the invokeExact return type match callType1; without it the
            // call site would expect Object and fail at run time.
            return (int) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType callType1() {
        return MethodType.methodType(int.class,
                new Class<?>[] { lllllo.class });
    }

    private static void linkedCall2(lllllo arg,
            boolean bl,
            boolean bl2) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                // Like the other calls, this one uses the integers 1 and -813120384, and site
                // checks the result against callType2.
                linked = Linkage.keep(3,
                        Linkage.site(bootstrap(),
                                MethodHandles
                                        .lookup(),
                                "",
                                callType2(),
                                "",
                                1,
                                -813120384),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3,
                        null,
                        error);
            }
        }
        try {
            ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(arg,
                            bl,
                            bl2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType callType2() {
        return MethodType.methodType(void.class,
                new Class<?>[] { lllllo.class,
                        boolean.class,
                        boolean.class });
    }

    private static void linkedCall3(int target,
            int pname,
            int param) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrap(),
                                MethodHandles
                                        .lookup(),
                                "",
                                callType3(),
                                "",
                                0,
                                1246077410),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4,
                        null,
                        error);
            }
        }
        try {
            ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(target,
                            pname,
                            param);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType callType3() {
        return MethodType.methodType(void.class,
                new Class<?>[] {int.class,
                        int.class,
                        int.class});
    }

    private static void linkedCall4(int target,
            int pname,
            int param) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                // Uses the same type and integers as linkedCall3, but the site is stored in cell
                // 5.
                linked = Linkage.keep(5,
                        Linkage.site(bootstrap(),
                                MethodHandles
                                        .lookup(),
                                "",
                                callType3(),
                                "",
                                0,
                                1246077410),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5,
                        null,
                        error);
            }
        }
        try {
            ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(target,
                            pname,
                            param);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily linked call site or its linkage failure, one cell per call.
    private static final class Linkage {
        /**
         * Cells 0, 2, 3, 4 and 5 hold the call sites and cell 1 holds the bootstrap handle; the
         * length must cover the highest id used.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(
                6);
        final Object value;
        final LinkageError error;

        Linkage(Object value,
                LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int id,
                Object value,
                LinkageError error) {
            // compareAndSet only fills an empty cell, so the first Linkage stored wins and is
            // never replaced; reading the cell back gives every thread that winner.
            cells.compareAndSet(id,
                    null,
                    new Linkage(value,
                            error));
            return cells.get(id);
        }

        Object get() {
            // A stored error is thrown again on every call, so a failed site stays failed for the
            // life of the class.
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle handle,
                Object... args) {
            try {
                // invokeWithArguments spreads the array over the bootstrap parameters; args[2] is
                // the MethodType given by the caller and is compared with the returned site's
                // target type.
                Object result = handle.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                CallSite site = (CallSite) result;
                if (!site.getTarget()
                        .type()
                        .equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle handle,
                Object... args) {
            try {
                // The handle must take at least two parameters, with a Lookup first; otherwise it
                // fails before it is invoked.
                if (handle.type()
                        .parameterCount() < 2
                        || handle.type()
                                .parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // The handle's result goes through an identity handle typed by the class in
                // args[2], so invoke casts or unboxes it to that class or throws, and that throw
                // is then wrapped.
                return MethodHandles
                        .identity((Class<?>) args[2])
                        .invoke(handle.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException e) {
            Throwable inner;
            // A LinkageError cause is returned as it is, with no new error built around it.
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            // IncompatibleClassChangeError is the default; the checks below replace it with the
            // error matching the exception type.
            LinkageError err = new IncompatibleClassChangeError(e.getMessage());
            if ((e instanceof IllegalAccessException)) {
                err = new IllegalAccessError(e.getMessage());
            }
            if ((e instanceof NoSuchMethodException)) {
                err = new NoSuchMethodError(e.getMessage());
            }
            if ((e instanceof NoSuchFieldException)) {
                err = new NoSuchFieldError(e.getMessage());
            }
            // The recorded cause is the exception's own cause when there is one, else the
            // exception itself. For example, a NoSuchMethodException with no cause becomes a
            // NoSuchMethodError caused by that exception.
            if (e.getCause() == null) {
                inner = e;
            } else {
                inner = e.getCause();
            }
            err.initCause(inner);
            return err;
        }

        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            // T is erased at run time, so this unchecked cast performs no check and t is thrown as
            // it is; the method never returns normally.
            throw (T) t;
        }
    }
}
