package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1333;
import net.minecraft.class_1352;
import net.minecraft.class_1352.class_4134;
import net.minecraft.class_1408;

final class BallPursuitGoal extends class_1352 {
    private final RouletteBallEntity owner;
    private int attackTime;

    BallPursuitGoal(final RouletteBallEntity owner) {
        this.owner = owner;
        setFlags(this, EnumSet.of(getMoveFlag(), getLookFlag()));
    }

    public boolean method_6264() {
        class_1309 target = getTarget(owner);
        return target != null && isValidTarget(target);
    }

    public boolean method_6266() {
        return canContinue(this);
    }

    public void method_6269() {
        this.attackTime = 0;
    }

    public void method_6270() {
        stopNavigation(getNavigation(owner));
    }

    public boolean method_38846() {
        return true;
    }

    public void method_6268() {
        class_1309 target = getAttackTarget(owner);
        if (target == null) {
            return;
        }
        lookAt(getLookControl(owner), target, 30.0f, 30.0f);
        attackTime = Pursuit.tickPursuit(owner, target, attackTime);
    }

    static private void setFlags(BallPursuitGoal goal, EnumSet flags) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.bind(bootstrap(), MethodHandles.lookup(), "", setFlagsType(),
                        "",
                        1, 679169344), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(goal, flags);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    static private MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    static private MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE);
    }

    static private MethodType setFlagsType() {
        return MethodType.methodType(Void.TYPE, BallPursuitGoal.class, EnumSet.class);
    }

    static private class_1352.class_4134 getMoveFlag() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.bind(bootstrap(), MethodHandles.lookup(), "", flagType(),
                        "",
                        2, -698855082), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_1352.class_4134) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    static private MethodType flagType() {
        return MethodType.methodType(class_1352.class_4134.class);
    }

    static private class_1352.class_4134 getLookFlag() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.bind(bootstrap(), MethodHandles.lookup(), "", flagType(),
                        "",
                        2, 1846320423), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_1352.class_4134) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    static private class_1309 getTarget(RouletteBallEntity owner) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.bind(bootstrap(), MethodHandles.lookup(), "", ownerToTargetType(),
                        "",
                        1, -1054280812), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (class_1309) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    static private MethodType ownerToTargetType() {
        return MethodType.methodType(class_1309.class, RouletteBallEntity.class);
    }

    static private boolean isValidTarget(class_1309 target) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.bind(bootstrap(), MethodHandles.lookup(), "", targetToBooleanType(),
                        "",
                        1, -382282410), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    static private MethodType targetToBooleanType() {
        return MethodType.methodType(Boolean.TYPE, class_1309.class);
    }

    static private boolean canContinue(BallPursuitGoal goal) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.bind(bootstrap(), MethodHandles.lookup(), "", goalToBooleanType(),
                        "",
                        1, -310058537), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(goal);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    static private MethodType goalToBooleanType() {
        return MethodType.methodType(Boolean.TYPE, BallPursuitGoal.class);
    }

    static private void stopNavigation(class_1408 navigation) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.bind(bootstrap(), MethodHandles.lookup(), "", navigationVoidType(),
                        "",
                        1, -932619829), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(navigation);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    static private MethodType navigationVoidType() {
        return MethodType.methodType(Void.TYPE, class_1408.class);
    }

    static private class_1408 getNavigation(RouletteBallEntity owner) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.bind(bootstrap(), MethodHandles.lookup(), "", ownerToNavigationType(),
                        "",
                        1, -619088255), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_1408) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    static private MethodType ownerToNavigationType() {
        return MethodType.methodType(class_1408.class, RouletteBallEntity.class);
    }

    static private class_1309 getAttackTarget(RouletteBallEntity owner) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.bind(bootstrap(), MethodHandles.lookup(), "", ownerToTargetType(),
                        "",
                        1, -1054280812), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_1309) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    static private void lookAt(class_1333 lookControl, class_1297 target, float maxYaw, float maxPitch) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.bind(bootstrap(), MethodHandles.lookup(), "", lookAtType(),
                        "",
                        1, -1518284795), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(lookControl, target, maxYaw, maxPitch);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    static private MethodType lookAtType() {
        return MethodType.methodType(Void.TYPE, class_1333.class, class_1297.class, Float.TYPE, Float.TYPE);
    }

    static private class_1333 getLookControl(RouletteBallEntity owner) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.bind(bootstrap(), MethodHandles.lookup(), "", ownerToLookControlType(),
                        "",
                        1, 1450018369), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_1333) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    static private MethodType ownerToLookControlType() {
        return MethodType.methodType(class_1333.class, RouletteBallEntity.class);
    }

    // Caches each linked call site, or the error raised while linking it, per cell.
    static private final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(12);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        static Object bind(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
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
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                } else {
                    return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError)thrown.getCause();
            } else {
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
        }

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
