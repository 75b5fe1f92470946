/*
 * Creates and registers five item-stack components (abstract, assert, boolean, break and byte) and
 * offers a check for whether a stack carries the assert component. Every outside call here goes
 * through a small wrapper method that, on first use, asks a bootstrap method for a CallSite or a
 * String constant, stores it in one slot of Linkage.cells, and reuses that slot afterwards. For
 * each component, the static block runs a chain of these wrappers (new builder, attach codec,
 * attach stream codec, build) and then registers the result under an identifier. Slot indexes are
 * fixed per wrapper, so each wrapper must own a distinct index below the array length.
 */
package net.prileria.a;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.PrimitiveCodec;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_9139;
import net.minecraft.class_9331;
import net.minecraft.class_9331.class_9332;

public final class Components {
   /**
    * Each of the five component fields is assigned once, in the static block, from the value that
    * registerComponent returns.
    */
   public static final class_9331 abstractComponent;
   public static final class_9331 assertComponent;
   public static final class_9331 booleanComponent;
   public static final class_9331 breakComponent;
   public static final class_9331 byteComponent;

   private Components() {
   }

   // True for a non-empty stack that carries the assert component.
   public static boolean hasAssertComponent(class_1799 stack) {
      if (isEmpty(stack) || !has(stack, assertComponent)) {
         return false;
      }
      return true;
   }

   /**
    * Gets the registry from componentRegistry(), pairs namespace() with name to make the
    * identifier, and registers type. The cast assumes the linked register target returns a
    * class_9331; any other value fails here with ClassCastException.
    */
   private static class_9331 registerComponent(String name, class_9331 type) {
      return (class_9331)register(componentRegistry(), identifier(namespace(), name), type);
   }

   /**
    * Has no body; calling it triggers class initialization, which runs the static block and
    * registers all components if that has not happened yet.
    */
   static void initialize() {
   }

   static {
       // The abstract component takes both codecs from StackOwner fields rather than from call
       // sites.
       abstractComponent = registerComponent(abstractName(), buildAbstract(withStreamCodec(withCodec(newBuilder(), StackOwner.abstract__4), StackOwner.packetCodec)));
       // The assert, boolean and break components each fetch their PrimitiveCodec and stream codec
       // through their own call-site wrappers.
       assertComponent = registerComponent(assertName(), buildAssert(withStreamCodecAssert(withCodecAssert(newBuilderAssert(), primitiveCodecAssert()), streamCodecAssert())));
       booleanComponent = registerComponent(booleanName(), buildBoolean(withStreamCodecBoolean(withCodecBoolean(newBuilderBoolean(), primitiveCodecBoolean()), streamCodecBoolean())));
       breakComponent = registerComponent(breakName(), buildBreak(withStreamCodecBreak(withCodecBreak(newBuilderBreak(), primitiveCodecBreak()), streamCodecBreak())));
       // The byte component takes its codecs from the saveCodec and packetCodec fields of ioil.
       byteComponent = registerComponent(byteName(), buildByte(withStreamCodecByte(withCodecByte(newBuilderByte(), ioil.saveCodec), ioil.packetCodec)));
      }

    // Caches each lazily bootstrapped call site or constant (or its linkage error) by index.
    private static final class Linkage {
        /**
         * Holds 39 slots, indexes 0 to 38, each used by exactly one wrapper below; a new wrapper
         * needs an unused index and a larger array.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(39);
        /**
         * Every keep call in this file passes either a value with a null error, or a null value
         * with an error.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * The compareAndSet lets only the first writer fill the slot. A thread that loses the race
         * discards its own result and returns the stored one, so every caller sees the same value
         * even if the bootstrap ran twice.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * Rethrows the same cached error instance on every call once linking has failed.
         */
        Object get() {
            if (error != null) throw error;
            return value;
        }

        /**
         * Invokes the bootstrap and accepts the result only if it is a CallSite whose target type
         * matches the requested MethodType. This is what lets the wrappers call the target with
         * invokeExact and their own static types.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Each caller passes lookup, name and then the MethodType, so args[2] is the type
                // that invokeExact sites will use.
                Object expected = args[2];
                if (!((CallSite) result).getTarget().type().equals(expected)) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Requires a bootstrap whose first parameter is a Lookup and that takes at least two
         * parameters, invokes it, and converts the result to the class given in args[2].
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Object base = bootstrap.invokeWithArguments(args);
                // The invoke call through identity casts base to that class. For example, with
                // String.class a non-String result raises ClassCastException, which the catch
                // below wraps into a BootstrapMethodError.
                return MethodHandles.identity((Class<?>) args[2]).invoke(base);
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Turns a reflective lookup failure into a LinkageError so it can be cached. A
         * LinkageError cause is returned as-is; otherwise the matching Error subtype is chosen,
         * and IncompatibleClassChangeError covers every other case.
         */
        static LinkageError failure(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError) {
                return (LinkageError) error.getCause();
            }
            LinkageError convert = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) convert = new IllegalAccessError(error.getMessage());
            if (error instanceof NoSuchMethodException) convert = new NoSuchMethodError(error.getMessage());
            if (error instanceof NoSuchFieldException) convert = new NoSuchFieldError(error.getMessage());
            // The cause becomes the underlying cause when there is one, otherwise the reflective
            // exception itself; the new error has no cause yet, so initCause succeeds.
            convert.initCause(error.getCause() == null ? error : error.getCause());
            return convert;
        }

        /**
         * Rethrows any Throwable, checked or not, without wrapping it. The declared
         * RuntimeException return type lets callers write throw pass(t), but the method never
         * returns.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            throw (T) error;
        }
    }

        /**
         * Yields a String from constantBootstrap, cached in slot 0; the int argument selects the
         * value. The four other name methods and namespace follow the same pattern with their own
         * slots and ints.
         */
        private static String abstractName() {
        Linkage existing = Linkage.cells.get(0);
        if (existing == null) {
            try {
                // A LinkageError from constantBootstrap() itself is also caught here, so it ends
                // up cached in slot 0 as well as in slot 1.
                Object linked = Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 165441351);
                existing = Linkage.keep(0, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(0, null, e);
            }
        }
        return (String) existing.get();
    }

    /**
     * Finds the static method named by the empty string on iioii with the type from
     * constantBootstrapType, and caches the handle or the error in slot 1.
     */
    private static MethodHandle constantBootstrap() {
        Linkage existing = Linkage.cells.get(1);
        if (existing == null) {
            try {
                MethodHandle lambda = MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType());
                existing = Linkage.keep(1, lambda, null);
            } catch (ReflectiveOperationException e) {
                existing = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                existing = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) existing.get();
    }

    /**
     * Matches the argument order that the name methods pass to constant: lookup, name, class, a
     * String and an int.
     */
    private static MethodType constantBootstrapType() {
        Class<?>[] ts = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, ts);
    }

    /**
     * Links a call site in slot 2 with type (class_9332)class_9331 and calls it with payload. Like
     * every wrapper below, only the call site is cached; its target runs again on every call.
     */
    private static class_9331 buildAbstract(class_9331.class_9332 payload) {
        Linkage existing = Linkage.cells.get(2);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", buildType(), "", 1, 752062804);
                existing = Linkage.keep(2, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(2, null, e);
            }
        }
        try {
            // invokeExact needs the static argument and return types to equal the type checked in
            // site. Changing the parameter type or dropping the class_9331 cast makes the call
            // fail with WrongMethodTypeException.
            return (class_9331) ((CallSite) existing.get()).getTarget()
                        .invokeExact(payload);
        } catch (Throwable t) {
            // Rethrows whatever the target threw, unchanged.
            throw Linkage.pass(t);
        }
    }

    /**
     * Works like constantBootstrap but caches in slot 3, and its handle must return a CallSite,
     * which site checks.
     */
    private static MethodHandle siteBootstrap() {
        Linkage existing = Linkage.cells.get(3);
        if (existing == null) {
            try {
                MethodHandle lambda = MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType());
                existing = Linkage.keep(3, lambda, null);
            } catch (ReflectiveOperationException e) {
                existing = Linkage.keep(3, null, Linkage.failure(e));
            } catch (LinkageError e) {
                existing = Linkage.keep(3, null, e);
            }
        }
        return (MethodHandle) existing.get();
    }

    /**
     * Matches the arguments each site call passes: lookup, name, method type, a String and two
     * ints.
     */
    private static MethodType siteBootstrapType() {
        Class<?>[] ts = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, ts);
    }

    /**
     * Shared by all five build wrappers, which also pass the same two ints to the bootstrap.
     */
    private static MethodType buildType() {
        Class<?>[] ts = {class_9331.class_9332.class};
        return MethodType.methodType(class_9331.class, ts);
    }

    /**
     * Calls the target with the builder and a class_9139 and returns the builder it yields; slot
     * 4.
     */
    private static class_9331.class_9332 withStreamCodec(class_9331.class_9332 payload, class_9139 codec) {
        Linkage existing = Linkage.cells.get(4);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", withStreamCodecType(), "", 1, -279415248);
                existing = Linkage.keep(4, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(4, null, e);
            }
        }
        try {
            return (class_9331.class_9332) ((CallSite) existing.get()).getTarget()
                        .invokeExact(payload, codec);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Shared by all five withStreamCodec wrappers.
     */
    private static MethodType withStreamCodecType() {
        Class<?>[] ts = {class_9331.class_9332.class, class_9139.class};
        return MethodType.methodType(class_9331.class_9332.class, ts);
    }

    /**
     * Same as withStreamCodec but attaches a Codec; slot 5. Passing the raw Codec type keeps the
     * static type equal to withCodecType for invokeExact.
     */
    private static class_9331.class_9332 withCodec(class_9331.class_9332 payload, Codec codec) {
        Linkage existing = Linkage.cells.get(5);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", withCodecType(), "", 1, 1405997030);
                existing = Linkage.keep(5, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(5, null, e);
            }
        }
        try {
            return (class_9331.class_9332) ((CallSite) existing.get()).getTarget()
                        .invokeExact(payload, codec);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Shared by all five withCodec wrappers.
     */
    private static MethodType withCodecType() {
        Class<?>[] ts = {class_9331.class_9332.class, Codec.class};
        return MethodType.methodType(class_9331.class_9332.class, ts);
    }

    /**
     * Takes no arguments; each call invokes the target again, so the builder is never reused from
     * the cache.
     */
    private static class_9331.class_9332 newBuilder() {
        Linkage existing = Linkage.cells.get(6);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", newBuilderType(), "", 0, -825595332);
                existing = Linkage.keep(6, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(6, null, e);
            }
        }
        try {
            return (class_9331.class_9332) ((CallSite) existing.get()).getTarget()
                        .invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * The empty parameter array gives a no-argument type returning class_9332.
     */
    private static MethodType newBuilderType() {
        Class<?>[] ts = {};
        return MethodType.methodType(class_9331.class_9332.class, ts);
    }

    /**
     * Same scheme as abstractName, cached in slot 7.
     */
    private static String assertName() {
        Linkage existing = Linkage.cells.get(7);
        if (existing == null) {
            try {
                Object linked = Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1375240282);
                existing = Linkage.keep(7, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(7, null, e);
            }
        }
        return (String) existing.get();
    }

    /**
     * Uses the same bootstrap arguments as buildAbstract but owns slot 8, so it links its own call
     * site.
     */
    private static class_9331 buildAssert(class_9331.class_9332 payload) {
        Linkage existing = Linkage.cells.get(8);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", buildType(), "", 1, 752062804);
                existing = Linkage.keep(8, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(8, null, e);
            }
        }
        try {
            return (class_9331) ((CallSite) existing.get()).getTarget()
                        .invokeExact(payload);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Copy of withStreamCodec for the assert chain, slot 9.
     */
    private static class_9331.class_9332 withStreamCodecAssert(class_9331.class_9332 payload, class_9139 codec) {
        Linkage existing = Linkage.cells.get(9);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", withStreamCodecType(), "", 1, -279415248);
                existing = Linkage.keep(9, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(9, null, e);
            }
        }
        try {
            return (class_9331.class_9332) ((CallSite) existing.get()).getTarget()
                        .invokeExact(payload, codec);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Copy of withCodec for the assert chain, slot 10.
     */
    private static class_9331.class_9332 withCodecAssert(class_9331.class_9332 payload, Codec codec) {
        Linkage existing = Linkage.cells.get(10);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", withCodecType(), "", 1, 1405997030);
                existing = Linkage.keep(10, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(10, null, e);
            }
        }
        try {
            return (class_9331.class_9332) ((CallSite) existing.get()).getTarget()
                        .invokeExact(payload, codec);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Copy of newBuilder for the assert chain, slot 11.
     */
    private static class_9331.class_9332 newBuilderAssert() {
        Linkage existing = Linkage.cells.get(11);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", newBuilderType(), "", 0, -825595332);
                existing = Linkage.keep(11, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(11, null, e);
            }
        }
        try {
            return (class_9331.class_9332) ((CallSite) existing.get()).getTarget()
                        .invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * No-argument call site in slot 12 yielding a PrimitiveCodec, which the static block passes
     * where a Codec is expected.
     */
    private static PrimitiveCodec primitiveCodecAssert() {
        Linkage existing = Linkage.cells.get(12);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", primitiveCodecType(), "", 2, -1348261734);
                existing = Linkage.keep(12, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(12, null, e);
            }
        }
        try {
            return (PrimitiveCodec) ((CallSite) existing.get()).getTarget()
                        .invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Shared by all three primitiveCodec wrappers.
     */
    private static MethodType primitiveCodecType() {
        Class<?>[] ts = {};
        return MethodType.methodType(PrimitiveCodec.class, ts);
    }

    /**
     * No-argument call site in slot 13 yielding the class_9139 used as the assert stream codec.
     */
    private static class_9139 streamCodecAssert() {
        Linkage existing = Linkage.cells.get(13);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", streamCodecType(), "", 2, 1999626041);
                existing = Linkage.keep(13, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(13, null, e);
            }
        }
        try {
            return (class_9139) ((CallSite) existing.get()).getTarget()
                        .invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Shared by all three streamCodec wrappers.
     */
    private static MethodType streamCodecType() {
        Class<?>[] ts = {};
        return MethodType.methodType(class_9139.class, ts);
    }

    /**
     * Same scheme as abstractName, cached in slot 14.
     */
    private static String booleanName() {
        Linkage existing = Linkage.cells.get(14);
        if (existing == null) {
            try {
                Object linked = Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1757567373);
                existing = Linkage.keep(14, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(14, null, e);
            }
        }
        return (String) existing.get();
    }

    /**
     * Build step for the boolean chain, slot 15.
     */
    private static class_9331 buildBoolean(class_9331.class_9332 payload) {
        Linkage existing = Linkage.cells.get(15);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", buildType(), "", 1, 752062804);
                existing = Linkage.keep(15, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(15, null, e);
            }
        }
        try {
            return (class_9331) ((CallSite) existing.get()).getTarget()
                        .invokeExact(payload);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Stream codec step for the boolean chain, slot 16.
     */
    private static class_9331.class_9332 withStreamCodecBoolean(class_9331.class_9332 payload, class_9139 codec) {
        Linkage existing = Linkage.cells.get(16);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", withStreamCodecType(), "", 1, -279415248);
                existing = Linkage.keep(16, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(16, null, e);
            }
        }
        try {
            return (class_9331.class_9332) ((CallSite) existing.get()).getTarget()
                        .invokeExact(payload, codec);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Codec step for the boolean chain, slot 17.
     */
    private static class_9331.class_9332 withCodecBoolean(class_9331.class_9332 payload, Codec codec) {
        Linkage existing = Linkage.cells.get(17);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", withCodecType(), "", 1, 1405997030);
                existing = Linkage.keep(17, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(17, null, e);
            }
        }
        try {
            return (class_9331.class_9332) ((CallSite) existing.get()).getTarget()
                        .invokeExact(payload, codec);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Builder creation for the boolean chain, slot 18.
     */
    private static class_9331.class_9332 newBuilderBoolean() {
        Linkage existing = Linkage.cells.get(18);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", newBuilderType(), "", 0, -825595332);
                existing = Linkage.keep(18, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(18, null, e);
            }
        }
        try {
            return (class_9331.class_9332) ((CallSite) existing.get()).getTarget()
                        .invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * PrimitiveCodec for the boolean chain, slot 19.
     */
    private static PrimitiveCodec primitiveCodecBoolean() {
        Linkage existing = Linkage.cells.get(19);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", primitiveCodecType(), "", 2, -1348261734);
                existing = Linkage.keep(19, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(19, null, e);
            }
        }
        try {
            return (PrimitiveCodec) ((CallSite) existing.get()).getTarget()
                        .invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Stream codec for the boolean chain, slot 20.
     */
    private static class_9139 streamCodecBoolean() {
        Linkage existing = Linkage.cells.get(20);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", streamCodecType(), "", 2, 1999626041);
                existing = Linkage.keep(20, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(20, null, e);
            }
        }
        try {
            return (class_9139) ((CallSite) existing.get()).getTarget()
                        .invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Same scheme as abstractName, cached in slot 21.
     */
    private static String breakName() {
        Linkage existing = Linkage.cells.get(21);
        if (existing == null) {
            try {
                Object linked = Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1575610);
                existing = Linkage.keep(21, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(21, null, e);
            }
        }
        return (String) existing.get();
    }

    /**
     * Build step for the break chain, slot 22.
     */
    private static class_9331 buildBreak(class_9331.class_9332 payload) {
        Linkage existing = Linkage.cells.get(22);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", buildType(), "", 1, 752062804);
                existing = Linkage.keep(22, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(22, null, e);
            }
        }
        try {
            return (class_9331) ((CallSite) existing.get()).getTarget()
                        .invokeExact(payload);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Stream codec step for the break chain, slot 23.
     */
    private static class_9331.class_9332 withStreamCodecBreak(class_9331.class_9332 payload, class_9139 codec) {
        Linkage existing = Linkage.cells.get(23);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", withStreamCodecType(), "", 1, -279415248);
                existing = Linkage.keep(23, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(23, null, e);
            }
        }
        try {
            return (class_9331.class_9332) ((CallSite) existing.get()).getTarget()
                        .invokeExact(payload, codec);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Codec step for the break chain, slot 24.
     */
    private static class_9331.class_9332 withCodecBreak(class_9331.class_9332 payload, Codec codec) {
        Linkage existing = Linkage.cells.get(24);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", withCodecType(), "", 1, 1405997030);
                existing = Linkage.keep(24, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(24, null, e);
            }
        }
        try {
            return (class_9331.class_9332) ((CallSite) existing.get()).getTarget()
                        .invokeExact(payload, codec);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Builder creation for the break chain, slot 25.
     */
    private static class_9331.class_9332 newBuilderBreak() {
        Linkage existing = Linkage.cells.get(25);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", newBuilderType(), "", 0, -825595332);
                existing = Linkage.keep(25, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(25, null, e);
            }
        }
        try {
            return (class_9331.class_9332) ((CallSite) existing.get()).getTarget()
                        .invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * PrimitiveCodec for the break chain, slot 26.
     */
    private static PrimitiveCodec primitiveCodecBreak() {
        Linkage existing = Linkage.cells.get(26);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", primitiveCodecType(), "", 2, -1348261734);
                existing = Linkage.keep(26, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(26, null, e);
            }
        }
        try {
            return (PrimitiveCodec) ((CallSite) existing.get()).getTarget()
                        .invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Stream codec for the break chain, slot 27.
     */
    private static class_9139 streamCodecBreak() {
        Linkage existing = Linkage.cells.get(27);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", streamCodecType(), "", 2, 1999626041);
                existing = Linkage.keep(27, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(27, null, e);
            }
        }
        try {
            return (class_9139) ((CallSite) existing.get()).getTarget()
                        .invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Same scheme as abstractName, cached in slot 28.
     */
    private static String byteName() {
        Linkage existing = Linkage.cells.get(28);
        if (existing == null) {
            try {
                Object linked = Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -481598306);
                existing = Linkage.keep(28, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(28, null, e);
            }
        }
        return (String) existing.get();
    }

    /**
     * Build step for the byte chain, slot 29.
     */
    private static class_9331 buildByte(class_9331.class_9332 payload) {
        Linkage existing = Linkage.cells.get(29);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", buildType(), "", 1, 752062804);
                existing = Linkage.keep(29, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(29, null, e);
            }
        }
        try {
            return (class_9331) ((CallSite) existing.get()).getTarget()
                        .invokeExact(payload);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Stream codec step for the byte chain, slot 30.
     */
    private static class_9331.class_9332 withStreamCodecByte(class_9331.class_9332 payload, class_9139 codec) {
        Linkage existing = Linkage.cells.get(30);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", withStreamCodecType(), "", 1, -279415248);
                existing = Linkage.keep(30, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(30, null, e);
            }
        }
        try {
            return (class_9331.class_9332) ((CallSite) existing.get()).getTarget()
                        .invokeExact(payload, codec);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Codec step for the byte chain, slot 31.
     */
    private static class_9331.class_9332 withCodecByte(class_9331.class_9332 payload, Codec codec) {
        Linkage existing = Linkage.cells.get(31);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", withCodecType(), "", 1, 1405997030);
                existing = Linkage.keep(31, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(31, null, e);
            }
        }
        try {
            return (class_9331.class_9332) ((CallSite) existing.get()).getTarget()
                        .invokeExact(payload, codec);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Builder creation for the byte chain, slot 32; the byte chain has no codec wrappers because
     * its codecs come from ioil.
     */
    private static class_9331.class_9332 newBuilderByte() {
        Linkage existing = Linkage.cells.get(32);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", newBuilderType(), "", 0, -825595332);
                existing = Linkage.keep(32, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(32, null, e);
            }
        }
        try {
            return (class_9331.class_9332) ((CallSite) existing.get()).getTarget()
                        .invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * One call site in slot 33 serves all five registrations because the value and result are
     * typed as Object. The (Object) cast below keeps the invokeExact return type equal to
     * registerType.
     */
    private static Object register(class_2378 registry, class_2960 identifier, Object value) {
        Linkage existing = Linkage.cells.get(33);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registerType(), "", 0, -233906314);
                existing = Linkage.keep(33, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(33, null, e);
            }
        }
        try {
            return (Object) ((CallSite) existing.get()).getTarget()
                        .invokeExact(registry, identifier, value);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Uses Object for both the value and the result so that any component type fits this single
     * signature.
     */
    private static MethodType registerType() {
        Class<?>[] ts = {class_2378.class, class_2960.class, Object.class};
        return MethodType.methodType(Object.class, ts);
    }

    /**
     * Slot 34; registerComponent calls this once per component, and the target runs each time.
     */
    private static class_2378 componentRegistry() {
        Linkage existing = Linkage.cells.get(34);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", componentRegistryType(), "", 2, 663802581);
                existing = Linkage.keep(34, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(34, null, e);
            }
        }
        try {
            return (class_2378) ((CallSite) existing.get()).getTarget()
                        .invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * No-argument type returning the class_2378 registry.
     */
    private static MethodType componentRegistryType() {
        Class<?>[] ts = {};
        return MethodType.methodType(class_2378.class, ts);
    }

    /**
     * Slot 35; the namespace comes first and the path second, which is the order registerComponent
     * uses.
     */
    private static class_2960 identifier(String domain, String id) {
        Linkage existing = Linkage.cells.get(35);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, 762408483);
                existing = Linkage.keep(35, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(35, null, e);
            }
        }
        try {
            return (class_2960) ((CallSite) existing.get()).getTarget()
                        .invokeExact(domain, id);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Two String parameters, namespace then path, returning class_2960.
     */
    private static MethodType identifierType() {
        Class<?>[] ts = {String.class, String.class};
        return MethodType.methodType(class_2960.class, ts);
    }

    /**
     * Slot 36; one String shared as the namespace of all five identifiers.
     */
    private static String namespace() {
        Linkage existing = Linkage.cells.get(36);
        if (existing == null) {
            try {
                Object linked = Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1170035338);
                existing = Linkage.keep(36, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(36, null, e);
            }
        }
        return (String) existing.get();
    }

    /**
     * Slot 37; hasAssertComponent consults it before has.
     */
    private static boolean isEmpty(class_1799 stack) {
        Linkage existing = Linkage.cells.get(37);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", isEmptyType(), "", 1, 997330145);
                existing = Linkage.keep(37, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(37, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) existing.get()).getTarget()
                        .invokeExact(stack);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Takes one class_1799 and returns a primitive boolean, matching the (boolean) cast in
     * isEmpty.
     */
    private static MethodType isEmptyType() {
        Class<?>[] ts = {class_1799.class};
        return MethodType.methodType(boolean.class, ts);
    }

    /**
     * Slot 38; called only for non-empty stacks, with the assert component as the argument.
     */
    private static boolean has(class_1799 stack, class_9331 component) {
        Linkage existing = Linkage.cells.get(38);
        if (existing == null) {
            try {
                Object linked = Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", hasType(), "", 1, 1218787377);
                existing = Linkage.keep(38, linked, null);
            } catch (LinkageError e) {
                existing = Linkage.keep(38, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) existing.get()).getTarget()
                        .invokeExact(stack, component);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Takes the stack and the component, in that order, and returns a primitive boolean.
     */
    private static MethodType hasType() {
        Class<?>[] ts = {class_1799.class, class_9331.class};
        return MethodType.methodType(boolean.class, ts);
    }
}
