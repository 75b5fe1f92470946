package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1632;
import net.minecraft.class_3883;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_759;
import net.minecraft.class_989;

class VindicatorHeldItemFeature extends class_989 {
    final VindicatorMobRenderer owner;

    VindicatorHeldItemFeature(VindicatorMobRenderer owner, class_3883 context, class_759 model) {
        super(context, model);
        this.owner = owner;
    }

    public void renderHeldItems(
            class_4587 matrices,
            class_4597 vertexConsumers,
            int light,
            class_1632 entity,
            float yaw,
            float pitch,
            float headYaw,
            float tickDelta,
            float limbSwing,
            float limbYaw) {
        if (isTarget(entity)) {
            super.method_17162(matrices, owner.layer.withDelegate(vertexConsumers), light, entity, yaw, pitch, headYaw,
                    tickDelta, limbSwing, limbYaw);
        }
    }

    @Override
    public void method_17162(
            class_4587 matrices,
            class_4597 vertexConsumers,
            int light,
            class_1309 entity,
            float yaw,
            float pitch,
            float headYaw,
            float tickDelta,
            float limbSwing,
            float limbYaw) {
        renderHeldItems(matrices, vertexConsumers, light, (class_1632) entity, yaw, pitch, headYaw, tickDelta, limbSwing,
                limbYaw);
    }

    public void method_4199(
            class_4587 matrices,
            class_4597 vertexConsumers,
            int light,
            class_1297 entity,
            float yaw,
            float pitch,
            float headYaw,
            float tickDelta,
            float limbSwing,
            float limbYaw) {
        renderHeldItems(matrices, vertexConsumers, light, (class_1632) entity, yaw, pitch, headYaw, tickDelta, limbSwing,
                limbYaw);
    }

    private static boolean isTarget(class_1632 entity) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", targetType(),
                        "",
                        1, 1340847824), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(0, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "abstract__5", bootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linkage = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linkage.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType targetType() {
        Class<?>[] parameters = {class_1632.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    // Lazily linked call sites and constants, one cell each; a failed link is cached as its error
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);

        final Object value;

        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            Linkage made = new Linkage(value, error);
            cells.compareAndSet(cell, null, made);
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object value = bootstrap.invokeWithArguments(arguments);
                if (!(value instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) value).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return value;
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

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
