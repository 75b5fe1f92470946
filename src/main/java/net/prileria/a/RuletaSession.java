/*
 * Holds the per-UUID state of one animation run against an AnimationTable. The constructor mixes
 * the UUID halves with the seed to seed an ExpressionContext, then uses that seed to pick one
 * entry of table.effects. It copies that entry's texture, width and height into id, rank and
 * weight, falling back to the table's own values when no entry is available. The same seed also
 * serves as the starting tick for toProgress. The default name is a string constant resolved once
 * through a handle to iioii and cached in the two-slot Linkage table.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2960;

final class RuletaSession {
    final UUID uuid;
    final AnimationTable table;
    final long seed;
    /**
     * Sized by the table's keyCount. The constructor overwrites its randomSeed before anything
     * reads it.
     */
    final ExpressionContext rng;
    double progress;
    boolean done;
    /**
     * NaN marks that no stop point is set. An ordinary comparison with NaN is always false, so
     * only Double.isNaN detects this state.
     */
    double stopAt = Double.NaN;
    double startAt;
    final List sounds = new ArrayList<>();
    RuletaSound sound;
    final int slot;
    final class_2960 id;
    final int rank;
    final int weight;
    /**
     * Initialized through the cached constant lookup, so the first construction resolves it. If
     * that resolution fails, every later construction throws the same LinkageError.
     */
    String name = RuletaSession.defaultName();
    float scale = -1.0f;

    RuletaSession(UUID uuid, AnimationTable table, long seed) {
        this.uuid = uuid;
        this.table = table;
        this.seed = seed;
        this.rng = new ExpressionContext(table.keyCount);
        // Combines both UUID halves with seed * 31. Because 31 is odd the product differs for
        // every seed, so two sessions with the same UUID but different seeds get different random
        // seeds; a seed of 2 contributes 62 to the XOR.
        this.rng.randomSeed = uuid.getMostSignificantBits() ^ uuid.getLeastSignificantBits() ^ seed * 31L;
        int length = table.effects.length;
        // With two or more effects, the hash (salted with 7) is scaled by the length and
        // truncated. For length 4 and a hash of 0.6 this gives (int)2.4 = 2, and Math.min caps the
        // index at length - 1 should the scaled value reach length. Zero or one effect always
        // selects slot 0.
        this.slot = length <= 1 ? 0 : Math.min(length - 1, (int)(Expressions.hash(this.rng.randomSeed, 7L) * (double)length));
        // An empty effects array yields no entry, and so does a null element in a non-empty array.
        // Both cases fall back to the table's fields below.
        BoneMesh entry = length == 0 ? null : table.effects[this.slot];
        this.id = entry != null ? entry.texture : table.id;
        this.rank = entry != null ? entry.width : table.rank;
        this.weight = entry != null ? entry.height : table.weight;
    }

    // Ticks elapsed since the start value, converted to seconds.
    double toProgress(double tick) {
        // Treats seed as the starting tick: with seed 100, tick 160 gives 60 / 20 = 3.0.
        return (tick - (double)this.seed) / 20.0;
    }

    /**
     * Slot 0 caches the string, and the bootstrap handle it needs sits in slot 1.
     */
    private static String defaultName() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -405726392), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        return (String)linked.get();
    }

    /**
     * Found once by a static lookup on iioii with the signature from constantType. Lookup
     * exceptions become LinkageErrors and are cached just like successes.
     */
    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "abstract__4", constantType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType constantType() {
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    // Lazily resolved call sites and constants, cached once per slot.
    private static final class Linkage {
        /**
         * Two slots: 0 for the default name and 1 for its bootstrap handle.
         */
        static final AtomicReferenceArray<Linkage> cells;
        final Object value;
        final LinkageError error;

        static {
            cells = new AtomicReferenceArray<Linkage>(2);
        }

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only the first compareAndSet into a slot succeeds, and rereading afterwards gives every
         * racing thread the same stored entry.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            Linkage.cells.compareAndSet(cell, null, new Linkage(value, error));
            return Linkage.cells.get(cell);
        }

        /**
         * A cached error is thrown again as is, so a failure lasts for the lifetime of the class.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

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
                // The identity handle for arguments[2], which is String.class here, converts the
                // bootstrap result to that type. A wrong type becomes a wrapped
                // ClassCastException.
                return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Prefers an existing LinkageError cause. Otherwise the reflective exception picks its
         * Error counterpart, with IncompatibleClassChangeError as the default, and the new error's
         * cause is the original cause or the exception itself.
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
         * Relies on the erasure of T to throw checked exceptions unchecked. Callers write throw
         * pass(...) only to satisfy the compiler.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
