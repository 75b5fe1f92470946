/*
 * Accumulates blocks for one dimension as parallel arrays of packed positions and states, plus
 * block-entity tags stored sparsely by entry index. add appends one entry and grows both arrays
 * together. slice copies a tail into a new batch, renumbering indices from zero. Position packing,
 * tag capture and registry lookup run through call sites that a bootstrap handle builds on first
 * use and caches in the four Linkage cells. A failed link is stored and rethrown on every later
 * call instead of being retried.
 */
package net.prileria.a;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7225;

final class BlockBatch {
    final class_5321 dimension;
    final String name;
    /**
     * Keys are entry indices below size, so an entry has a tag only if a block entity was passed
     * to add for it.
     */
    final Int2ObjectOpenHashMap<class_2487> blockEntityTags = new Int2ObjectOpenHashMap();
    /**
     * positions and states always share one length; slots at or beyond size are spare capacity.
     */
    long[] positions;
    class_2680[] states;
    int size;

    BlockBatch(class_5321 dimension, String participant, int capacity) {
        this.dimension = dimension;
        this.name = participant;
        // At least 16 slots, so a zero or negative capacity, as slice(size) passes, still gives a
        // usable batch.
        this.positions = new long[Math.max(16, capacity)];
        this.states = new class_2680[this.positions.length];
    }

    void add(class_2338 pos, class_2680 state, class_2586 blockEntity, class_3218 world) {
        if (this.size == this.positions.length) {
            // Doubles the shared length, e.g. 16 to 32, computed in long so the product cannot
            // overflow int, and capped at 2147483639.
            int n = (int)Math.min(2147483639L, (long)this.positions.length * 2L);
            this.positions = Arrays.copyOf(this.positions, n);
            this.states = Arrays.copyOf(this.states, n);
        }
        this.positions[this.size] = BlockBatch.packPos(pos);
        this.states[this.size] = state;
        if (blockEntity != null) {
            // The tag goes in under the current size before it is incremented, so its key equals
            // the entry's index; the world's registries are looked up only when a block entity is
            // present.
            this.blockEntityTags.put(this.size, BlockBatch.blockEntityNbt(blockEntity, BlockBatch.registries(world)));
        }
        ++this.size;
    }

    /**
     * Copies entries start to size - 1 into a batch sized for them, so entry i becomes i - start;
     * with size 5 and start 3 the result holds two entries and a tag at 4 moves to 1. The tag
     * objects are shared with this batch, not copied.
     */
    BlockBatch slice(int start) {
        BlockBatch out = new BlockBatch(this.dimension, this.name, this.size - start);
        for (int i = start; i < this.size; ++i) {
            out.positions[out.size] = this.positions[i];
            out.states[out.size] = this.states[i];
            class_2487 tag = (class_2487)this.blockEntityTags.get(i);
            if (tag != null) {
                out.blockEntityTags.put(out.size, tag);
            }
            ++out.size;
        }
        return out;
    }

    private static long packPos(class_2338 pos) {
        // Cell 0 holds this method's call site; a null cell means it has not been linked yet.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The bootstrap receives the lookup, a name, the expected type (class_2338)long
                // and further constants, and site rejects a result whose target type differs. If
                // two threads link at once, keep stores only the first result and both use it.
                linked = Linkage.keep(0,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", packPosType(),
                        "",
                        1, -1338995151), null);
            }
            catch (LinkageError error) {
                // Caching the error means later calls rethrow it from get rather than
                // bootstrapping again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the exact static type, hence the cast to long and the class_2338
            // argument matching packPosType.
            return (long)((CallSite)linked.get()).getTarget().invokeExact(pos);
        }
        catch (Throwable throwable) {
            // pass rethrows the target's exception unchanged, checked or not; the throw keyword
            // only satisfies the compiler.
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle bootstrap() {
        // Cell 1 caches the bootstrap handle shared by the three call-site helpers, so it is
        // looked up once and reused.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            }
            catch (ReflectiveOperationException error) {
                // Reflective failures are turned into the matching LinkageError so they can be
                // cached like linkage errors.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType packPosType() {
        Class<?>[] parameters = {class_2338.class};
        return MethodType.methodType(long.class, parameters);
    }

    private static class_2487 blockEntityNbt(class_2586 blockEntity, class_7225.class_7874 registries) {
        // Same lazy linking as packPos, using cell 2 and the type (class_2586,
        // class_7225.class_7874)class_2487.
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", blockEntityNbtType(),
                        "",
                        1, -358033191), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_2487)((CallSite)linked.get()).getTarget().invokeExact(blockEntity, registries);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType blockEntityNbtType() {
        Class<?>[] parameters = {class_2586.class, class_7225.class_7874.class};
        return MethodType.methodType(class_2487.class, parameters);
    }

    private static class_5455 registries(class_3218 world) {
        // Cell 3, type (class_3218)class_5455; add calls this only for entries that carry a block
        // entity.
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", registriesType(),
                        "",
                        1, 1413296813), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_5455)((CallSite)linked.get()).getTarget().invokeExact(world);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType registriesType() {
        Class<?>[] parameters = {class_3218.class};
        return MethodType.methodType(class_5455.class, parameters);
    }

    // Lazily resolved call sites and constants, cached per slot together with any linkage failure.
    private static final class Linkage {
        /**
         * Slots 0 to 3 belong to packPos, the bootstrap handle, blockEntityNbt and registries, in
         * that order.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet from null keeps the first stored Linkage, so a cell never changes once
            // set and the returned value is whichever result won.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            // A stored error is thrown again on each access; value is meaningful only when error
            // is null.
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the MethodType that callers pass after the lookup and name, so
                // this ensures the later invokeExact sees the type it was written against.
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
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // The identity handle for the requested class adapts the bootstrap result to that
                // type and throws if the result does not fit.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * A LinkageError cause is returned as is; otherwise IllegalAccessException,
         * NoSuchMethodException and NoSuchFieldException map to their matching error and any other
         * exception to IncompatibleClassChangeError.
         */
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
            // The attached cause is the original exception's cause when it has one, otherwise the
            // exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without wrapping it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast is erased, so nothing is checked at runtime and a checked exception escapes
            // undeclared; the RuntimeException return type is never produced.
            throw (T) thrown;
        }
    }
}
