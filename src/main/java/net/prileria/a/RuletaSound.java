/*
 * Wraps an ExtraSound setting into a sound instance tied to a player. The constructor first gets a
 * class_5819 from the player, then a long seed from it, each through a call site linked once via a
 * bootstrap handle on iioii. It passes the seed to the superclass together with the setting's
 * sound and category. tick forwards to a third linked call that receives this instance. The three
 * call sites and the bootstrap handle fill the four slots of the nested Linkage table.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1106;
import net.minecraft.class_1657;
import net.minecraft.class_5819;

final class RuletaSound extends class_1106 {
    /**
     * Copied from the settings at construction and never changed afterwards.
     */
    final boolean looping;

    RuletaSound(ExtraSound settings, class_1657 player) {
        // Arguments evaluate left to right and inner calls first, so randomFrom runs before
        // seedFrom, and the player's class_5819 is fetched before the seed is made.
        super(settings.sound(), settings.category(), 1.0F, 1.0F, player, RuletaSound.seedFrom(RuletaSound.randomFrom(player)));
        this.looping = settings.looping();
    }

    /**
     * All tick behaviour lives behind the call site in slot 3; this method only passes itself
     * along.
     */
    void tick() {
        RuletaSound.runTick(this);
    }

    private static long seedFrom(
            class_5819 random
    ) {
        // Slot 0 caches the call site typed (class_5819)long. The MethodType check in Linkage.site
        // ensures it matches the invokeExact below.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "", seedType(), "", 1, -1318305072), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // The (long) cast fixes the return type for invokeExact; without it the call would not
            // match the linked type.
            return (long)((CallSite)linked.get()).getTarget().invokeExact(random);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves the bootstrap handle shared by all three call sites once, in slot 1. A failed
     * lookup is cached as a LinkageError and rethrown whenever a call site tries to link.
     */
    private static MethodHandle bootstrap() {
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
        return (MethodHandle)linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Primitive long return type, matching the cast in seedFrom.
     */
    private static MethodType seedType() {
        Class<?>[] parameters = new Class<?>[]{class_5819.class};
        return MethodType.methodType(Long.TYPE, parameters);
    }

    /**
     * Slot 2 holds a call site typed (class_1657)class_5819. It is linked with the same bootstrap
     * and leading arguments as seedFrom but a different int.
     */
    private static class_5819 randomFrom(
            class_1657 player
    ) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "", randomType(), "", 1, 1550035402), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_5819)((CallSite)linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType randomType() {
        Class<?>[] parameters = new Class<?>[]{class_1657.class};
        return MethodType.methodType(class_5819.class, parameters);
    }

    /**
     * Slot 3 holds the void-returning site that takes a RuletaSound. Any exception from its target
     * reaches the caller of tick unwrapped, via pass.
     */
    private static void runTick(
            RuletaSound sound
    ) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "", tickType(), "", 1, -1292035485), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(sound);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType tickType() {
        Class<?>[] parameters = new Class<?>[]{RuletaSound.class};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    // Lazily resolved call sites and constants, cached once per slot.
    private static final class Linkage {
        /**
         * Four slots: 0 for the seed call, 1 for the bootstrap handle, 2 for the class_5819 call
         * and 3 for tick.
         */
        static final AtomicReferenceArray<Linkage> cells;
        final Object value;
        final LinkageError error;

        static {
            cells = new AtomicReferenceArray<Linkage>(4);
        }

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Because of the compareAndSet, a concurrent second link attempt is discarded and its
         * caller gets the stored entry.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            Linkage.cells.compareAndSet(cell, null, new Linkage(value, error));
            return Linkage.cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Wraps non-Error failures, including the exceptions thrown by its own type checks, in
         * BootstrapMethodError. Errors such as a cached LinkageError pass through as they are.
         */
        static Object site(MethodHandle bootstrap, Object ... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object ... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Converts a reflective lookup failure into a LinkageError subclass. Later checks
         * overwrite the IncompatibleClassChangeError default, so the most specific matching type
         * wins.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError)thrown.getCause();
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
            error.initCause(thrown.getCause() == null ? (Throwable)thrown : thrown.getCause());
            return error;
        }

        /**
         * Erasure makes the cast to T unchecked, so checked exceptions escape without being
         * declared.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
