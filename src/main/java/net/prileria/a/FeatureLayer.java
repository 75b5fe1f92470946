/*
 * Draws an extra pass over an entity's model with a fixed render type and color, and skips
 * entities whose visibility check returns true. render gets the model from this layer, a vertex
 * consumer for VindicatorMobRenderer.ALT_RENDER_TYPE and an overlay value, then hands all of them
 * to draw. Each outside call goes through a private static helper that links a call site on first
 * use through one shared bootstrap handle. The helper caches that site in a slot of Linkage.cells,
 * so later calls skip linking. A failed link is cached as well, and each later call through that
 * slot rethrows the same error.
 */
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
import net.minecraft.class_1921;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_575;
import net.minecraft.class_583;

final class FeatureLayer extends class_3887 {
    FeatureLayer(VindicatorMobRenderer renderer) {
        super(renderer);
    }

    /**
     * An invisible entity returns here before any other helper runs, so the model, vertex consumer
     * and overlay are never fetched. The overlay uses a tick delta of 0.0F, not the tickDelta
     * argument.
     */
    public void render(class_4587 matrices, class_4597 consumers, int light, class_1632 entity, float limbAngle, float limbDistance, float tickDelta,
                       float animationProgress, float headYaw, float headPitch) {
        if (isInvisible(entity)) return;

        // The cast through Object lets the class_583 result be used as class_575 with no
        // compile-time check between the two types; if the object is not a class_575, a
        // ClassCastException is thrown here at run time.
        draw((class_575) (Object) getModel(this),
            matrices,
            getVertexConsumer(consumers, VindicatorMobRenderer.ALT_RENDER_TYPE),
            light,
            getOverlay(entity, 0.0F),
            VindicatorMobRenderer.OVERLAY_COLOR
        );
    }

    /**
     * Takes the wider class_1297, narrows it to class_1632 and forwards every other argument
     * unchanged. An entity of another type fails with ClassCastException before anything is drawn.
     */
    public void method_4199(class_4587 matrices, class_4597 consumers, int light, class_1297 entity, float limbAngle, float limbDistance, float tickDelta,
                            float animationProgress, float headYaw, float headPitch) {
        render(matrices, consumers, light, (class_1632) entity, limbAngle, limbDistance, tickDelta, animationProgress, headYaw, headPitch);
    }

    /**
     * Slot 0 holds this call site. Two threads may both link on first use, but keep stores only
     * the first result and both go on with that one.
     */
    private static boolean isInvisible(class_1632 entity) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The values after the bootstrap handle are passed to it in this order: this
                // class's lookup, a name, the expected MethodType, a string and two ints. site
                // then checks the returned target's type against isInvisibleType().
                linked = Linkage.keep(0,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", isInvisibleType(),
                        "",
                        1, 1244035378), null);
            } catch (LinkageError error) {
                // Caching the error means linking is tried only once; later calls rethrow it from
                // get instead of trying again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact takes its expected type from the static types at the call, here
            // (class_1632)boolean through the cast. It must equal isInvisibleType() exactly, or
            // WrongMethodTypeException is thrown.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            // pass rethrows the throwable unchanged, checked or not. Its RuntimeException return
            // type only lets the call be written as a throw, so no return is needed after it.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 1 caches the bootstrap handle shared by every call site here. The helpers call this
     * inside their own try, so a failed lookup is caught there and cached in the helper's slot
     * too.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // failure turns the reflective exception into a matching LinkageError, so both
                // catch branches cache a LinkageError.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // The order must match both the static method on iioii and the argument list the helpers
        // build: lookup, name, MethodType, then a String and two ints.
        Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class };
        return MethodType.methodType(java.lang.invoke.CallSite.class, parameters);
    }

    private static MethodType isInvisibleType() {
        Class<?>[] parameters = { class_1632.class };
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Slot 2. The invocation below is a statement, so invokeExact expects a void return, which
     * matches drawType().
     */
    private static void draw(class_575 model, class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", drawType(),
                        "",
                        1, 761531753), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(model, matrices, vertices, light, overlay, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType drawType() {
        Class<?>[] parameters = { class_575.class, class_4587.class, class_4588.class, int.class, int.class, int.class };
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 3. The target receives this layer itself, and the cast on the result fixes
     * invokeExact's return type to class_583.
     */
    private static class_583 getModel(FeatureLayer renderer) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", getModelType(),
                        "",
                        1, 258597967), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_583) ((CallSite) linked.get()).getTarget().invokeExact(renderer);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getModelType() {
        Class<?>[] parameters = { FeatureLayer.class };
        return MethodType.methodType(class_583.class, parameters);
    }

    /**
     * Slot 4. The buffer provider and render layer are passed straight through, and the cast fixes
     * the return type to class_4588.
     */
    private static class_4588 getVertexConsumer(class_4597 buffers, class_1921 layer) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", getVertexConsumerType(),
                        "",
                        1, -1052710115), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffers, layer);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getVertexConsumerType() {
        Class<?>[] parameters = { class_4597.class, class_1921.class };
        return MethodType.methodType(class_4588.class, parameters);
    }

    /**
     * The parameter is declared as class_1309, so this site's type is (class_1309, float)int
     * whatever entity subtype is passed. Its link passes 0 as the first int where the other
     * helpers pass 1.
     */
    private static int getOverlay(class_1309 entity, float tickDelta) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", getOverlayType(),
                        "",
                        0, 742965494), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(entity, tickDelta);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getOverlayType() {
        Class<?>[] parameters = { class_1309.class, float.class };
        return MethodType.methodType(int.class, parameters);
    }

    // Lazily links each call site through the bootstrap method and caches either the result or the linkage error.
    private static final class Linkage {
        /**
         * One slot per call site or handle, used as indices 0 to 5 by the helpers. A slot stays
         * null until first use and is never cleared afterwards.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(6);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet from null keeps the first Linkage stored. A later one for the same
            // cell is dropped and the stored one is returned, so every caller sees a single
            // outcome.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            // When an error is set, it takes precedence over the value, so a failed link is
            // rethrown on every use.
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                // The result must be a CallSite whose target type equals the requested MethodType
                // in arguments[2]. A mismatch fails here at link time rather than at the later
                // invokeExact.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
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
                // Requires a bootstrap with at least two parameters, the first a Lookup. The
                // result is passed through an identity handle for the class in arguments[2], which
                // casts it to that class.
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
            // A LinkageError cause is returned as is. Otherwise the subtype follows the exception
            // class, with IncompatibleClassChangeError as the default; for example,
            // NoSuchMethodException becomes NoSuchMethodError with the same message.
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
            // The new error's cause is the original's cause when there is one, else the reflective
            // exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased, so the throwable leaves with its real type and callers need
            // declare nothing.
            throw (T) thrown;
        }
    }
}
