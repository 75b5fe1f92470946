package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_3913;

class RouletteMenuProperties implements class_3913 {

    final TicketRouletteMenu owner;
    final boolean direct;

    RouletteMenuProperties(TicketRouletteMenu owner, boolean direct) {
        this.owner = owner;
        this.direct = direct;
    }

    @Override
    public int method_17390(int index) {
        return direct ? owner.ticks : invokeGetter(owner.data, index);
    }

    @Override
    public void method_17391(int index, int value) {
        invokeSetter(owner.data, index, value);
    }

    @Override
    public int method_17389() {
        return 1;
    }

    // Call sites are linked once through the bootstrap method and cached in their cell.
    private static int invokeGetter(class_3913 target, int index) {
        Link link = Link.cells.get(0);
        if (link == null) {
            try {
                link = Link.keep(0, Link.makeSite(Link.bootstrapMethod(iioii.class), MethodHandles.lookup(), "", Link.getterType(), "", 1, 827124629), null);
            } catch (LinkageError e) {
                link = Link.keep(0, null, e);
            }
        }
        try { return (int) ((CallSite) link.get()).getTarget().invokeExact(target, index);
        } catch (Throwable t) { throw Link.pass(t); }
    }

    private static void invokeSetter(class_3913 target, int index, int value) {
        Link link = Link.cells.get(2);
        if (link == null) {
            try {
                link = Link.keep(2, Link.makeSite(Link.bootstrapMethod(iioii.class), MethodHandles.lookup(), "", Link.setterType(), "", 1, 1532575448), null);
            } catch (LinkageError e) {
                link = Link.keep(2, null, e);
            }
        }
        try { ((CallSite) link.get()).getTarget().invokeExact(target, index, value);
        } catch (Throwable t) { throw Link.pass(t); }
    }

    private static final class Link {

        static final AtomicReferenceArray<Link> cells = new AtomicReferenceArray<>(3);
        final Object value;
        final LinkageError error;

        Link(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Link keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Link(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) throw error;
            return value;
        }

        static MethodHandle bootstrapMethod(Class<?> owner) {
            final Link link = cells.get(1);
            if (link == null) {
                try {
                    MethodType bootstrapType = MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class);
                    MethodHandle bootstrapMethod = MethodHandles.lookup().findStatic(owner, "", bootstrapType);
                    return (MethodHandle) keep(1, bootstrapMethod, null).get();
                } catch (ReflectiveOperationException e) {
                    return (MethodHandle) keep(1, null, failure(e)).get();
                } catch (LinkageError e) {
                    return (MethodHandle) keep(1, null, e).get();
                }
            }
            return (MethodHandle) link.get();
        }

        static MethodType getterType() {
            return MethodType.methodType(int.class, class_3913.class, int.class);
        }

        static MethodType setterType() {
            return MethodType.methodType(void.class, class_3913.class, int.class, int.class);
        }

        static Object makeSite(MethodHandle bootstrap, Object... args) {
            try {
                Object callSite = bootstrap.invokeWithArguments(args);
                if (!(callSite instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) callSite).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
                return callSite;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object makeConstant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) error = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException) error = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException) error = new NoSuchFieldError(e.getMessage());
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
