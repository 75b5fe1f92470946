/*
 * Sends a class_2487 compound to a class_3222 attacker when it damages a class_1309, holding an
 * int from the target and a float amount, on a channel named by a linked string constant. register
 * hooks four Fabric events. Allow-damage stores a float snapshot per target in PENDING_DAMAGE when
 * the source is a class_3222, after-damage sends the event's amount, after-death sends the
 * snapshot, and each server end tick empties the map. Event fetches, listener registration, entity
 * and source queries, writes into the compound and string keys each go through a private helper.
 * Each helper links a call site or constant once through static methods of iioii and caches it, or
 * its linkage error, in a numbered Linkage cell, so a failed link rethrows the same error on every
 * later call.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents.AfterDamage;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents.AfterDeath;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents.AllowDamage;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents.EndTick;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

/**
 * Holds only static state; the private constructor keeps it from being instantiated.
 */
public final class DamageNotices {
    /**
     * Keyed by object identity rather than equals, so each entity instance has its own entry. A
     * later hit in the same tick overwrites the earlier snapshot, and entries stay until
     * AfterDeath reads them or the end-tick listener clears the map.
     */
    private static final Map<class_1309, Float> PENDING_DAMAGE = new IdentityHashMap<>();

    private DamageNotices() {
    }

    /**
     * Each step first fetches its event through one cell, then registers the listener through
     * another. The lambdas are cast to the Fabric listener interfaces because the registering
     * helpers take them as Object.
     */
    static void register() {
        // Returns true in every case, so damage is never cancelled here. It only records, before
        // the hit lands, the sum of the two per-entity floats for targets hit by a class_3222;
        // values 6.0 and 2.0 store 8.0.
        registerAllowDamage(allowDamageEvent(), (ServerLivingEntityEvents.AllowDamage) (entity, source, amount) -> {
            if (sourceEntity(source) instanceof class_3222) {
                PENDING_DAMAGE.put(entity, currentHealth(entity) + absorptionAmount(entity));
            }
            return true;
        });
        // Uses the fourth argument, amount, rather than baseAmount, and ignores blocked;
        // sendDamageNotice then drops values at or under 0.01.
        registerAfterDamage(afterDamageEvent(), (ServerLivingEntityEvents.AfterDamage) (entity, source, baseAmount, amount, blocked) ->
                sendDamageNotice(entity, source, amount));
        // On death the notice carries the snapshot taken at allow-damage instead of an amount from
        // this event, so the example above sends 8.0.
        registerAfterDeath(afterDeathEvent(), (ServerLivingEntityEvents.AfterDeath) (entity, source) -> {
            Float amount = PENDING_DAMAGE.get(entity);
            // No entry means no class_3222-sourced hit was recorded for this entity since the last
            // end tick, so nothing is sent.
            if (amount != null) {
                sendDamageNotice(entity, source, amount);
            }
        });
        // Clearing at each tick end limits a snapshot to the tick it was taken in, so the map
        // never keeps entities past that point.
        registerEndTick(endTickEvent(), (ServerTickEvents.EndTick) server -> {
            if (!PENDING_DAMAGE.isEmpty()) {
                PENDING_DAMAGE.clear();
            }
        });
    }

    /**
     * Amounts at or under 0.01F are dropped: 0.005 sends nothing, while 0.5 goes out.
     */
    private static void sendDamageNotice(class_1309 entity, class_1282 source, float amount) {
        if (amount <= 0.01F) {
            return;
        }

        // Reads the source's entity through cell 12, a separate link from sourceEntity's cell 3
        // even though both use the same type and bootstrap arguments.
        Object attacker = damageSourceEntity(source);
        // Skips attackers that are not class_3222, hits where the attacker is the target itself,
        // and every send while ConfigStore.isVerified() is false. The pattern binds the attacker
        // as player for the send.
        if (!(attacker instanceof class_3222 player) || player == entity || !ConfigStore.isVerified()) {
            return;
        }

        // Builds a fresh compound per notice with the int from entityId under entityIdKey and the
        // amount under damageKey, then hands it to NetworkHandler.sendData with the channelKey
        // string.
        class_2487 data = new class_2487();
        putNbtInt(data, entityIdKey(), entityId(entity));
        putNbtFloat(data, damageKey(), amount);
        NetworkHandler.sendData(player, channelKey(), data);
    }

    /**
     * Links a call site of type (Event, Object)void once, caches it in cell 0, and invokes it with
     * the event and listener. Cells 6, 8 and 10 use the same type and bootstrap ints but keep
     * their own links.
     */
    private static void registerAllowDamage(Event event, Object listener) {
        Linkage linked = Linkage.cells.get(0);
        // Concurrent first callers may both link here; keep stores only the first result, and
        // every caller then uses that one.
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listenerType(), "", 1, -820167814), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        // invokeExact needs the call's static type to equal the site's type exactly, so the
        // statement form with no result and the Event and Object argument types must stay as
        // written.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, listener);
        } catch (Throwable throwable) {
            // Whatever the target throws, checked or not, is rethrown unchanged through pass.
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Looks up, once, a static method of iioii named by the empty string with type bootstrapType,
     * caching it in cell 1. Every site link calls this first.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflection failures become the matching LinkageError, so a cell only ever holds
                // a LinkageError as its error.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Six parameters matching the six arguments each site link passes: a lookup, a name, a
     * MethodType, a string and two ints. Linkage.site checks the linked target against the third.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameterTypes = new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, parameterTypes);
    }

    /**
     * Shared by all four listener-registration sites.
     */
    private static MethodType listenerType() {
        Class<?>[] parameterTypes = new Class<?>[] {Event.class, Object.class};
        return MethodType.methodType(void.class, parameterTypes);
    }

    /**
     * The second int passed is 2 for the four event fetches and 1 for every other site; the
     * bootstrap receives it along with the other arguments.
     */
    private static Event allowDamageEvent() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", eventType(), "", 2, -1939763614), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            // The (Event) cast is part of the exact call type ()Event; changing it changes the
            // type that invokeExact checks, which then fails with WrongMethodTypeException.
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    private static MethodType eventType() {
        Class<?>[] parameterTypes = new Class<?>[] {};
        return MethodType.methodType(Event.class, parameterTypes);
    }

    /**
     * Returns whatever class_1297 the site in cell 3 yields for the source. register only tests it
     * with instanceof, so a null result means nothing is recorded.
     */
    private static class_1297 sourceEntity(class_1282 source) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sourceEntityType(), "", 1, -703601199), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_1297) ((CallSite) linked.get()).getTarget().invokeExact(source);
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    private static MethodType sourceEntityType() {
        Class<?>[] parameterTypes = new Class<?>[] {class_1282.class};
        return MethodType.methodType(class_1297.class, parameterTypes);
    }

    /**
     * The result comes from the (class_1309)float site in cell 4. The primitive (float) cast keeps
     * the exact call type; a cast to Float would not match.
     */
    private static float currentHealth(class_1309 entity) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", healthType(), "", 1, 259805462), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Shared by cells 4 and 5, which differ only in the last bootstrap int.
     */
    private static MethodType healthType() {
        Class<?>[] parameterTypes = new Class<?>[] {class_1309.class};
        return MethodType.methodType(float.class, parameterTypes);
    }

    /**
     * A separate site in cell 5 with the same type as currentHealth; register adds the two results
     * together.
     */
    private static float absorptionAmount(class_1309 entity) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", healthType(), "", 1, -1810144202), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Same linking and call as registerAllowDamage, cached in cell 6.
     */
    private static void registerAfterDamage(Event event, Object listener) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listenerType(), "", 1, -820167814), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, listener);
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Fetches the event for the after-damage listener through cell 7.
     */
    private static Event afterDamageEvent() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", eventType(), "", 2, -997751640), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Same linking and call as registerAllowDamage, cached in cell 8.
     */
    private static void registerAfterDeath(Event event, Object listener) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listenerType(), "", 1, -820167814), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, listener);
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Fetches the event for the after-death listener through cell 9.
     */
    private static Event afterDeathEvent() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", eventType(), "", 2, 1835909016), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Same linking and call as registerAllowDamage, cached in cell 10.
     */
    private static void registerEndTick(Event event, Object listener) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listenerType(), "", 1, -820167814), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, listener);
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Fetches the event for the end-tick listener through cell 11.
     */
    private static Event endTickEvent() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", eventType(), "", 2, -1166718692), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * A null result fails the instanceof check in sendDamageNotice, so no notice is sent.
     */
    private static class_1297 damageSourceEntity(class_1282 source) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sourceEntityType(), "", 1, -703601199), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_1297) ((CallSite) linked.get()).getTarget().invokeExact(source);
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Writes through the (class_2487, String, int)void site in cell 13; value must stay a
     * primitive int for invokeExact to match.
     */
    private static void putNbtInt(class_2487 data, String key, int value) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", putNbtIntType(), "", 1, 958766809), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(data, key, value);
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    private static MethodType putNbtIntType() {
        Class<?>[] parameterTypes = new Class<?>[] {class_2487.class, String.class, int.class};
        return MethodType.methodType(void.class, parameterTypes);
    }

    /**
     * Resolved through the constant bootstrap rather than a call site. The cell holds the String
     * itself, so later calls return it without any call.
     */
    private static String entityIdKey() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1014830760),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Works like bootstrapHandle, but finds a five-parameter static method of iioii returning
     * String and caches it in cell 15.
     */
    private static MethodHandle constantBootstrapHandle() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(15, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Five parameters matching the five arguments each constant link passes; the Class argument is
     * the type the result is cast to.
     */
    private static MethodType constantBootstrapType() {
        Class<?>[] parameterTypes = new Class<?>[] {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameterTypes);
    }

    /**
     * Supplies the int written as the first entry of each notice, through cell 16.
     */
    private static int entityId(class_1309 entity) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", entityIdType(), "", 1, -47887667), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    private static MethodType entityIdType() {
        Class<?>[] parameterTypes = new Class<?>[] {class_1309.class};
        return MethodType.methodType(int.class, parameterTypes);
    }

    /**
     * Writes through the (class_2487, String, float)void site in cell 17.
     */
    private static void putNbtFloat(class_2487 data, String key, float value) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", putNbtFloatType(), "", 1, -817746490), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(data, key, value);
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    private static MethodType putNbtFloatType() {
        Class<?>[] parameterTypes = new Class<?>[] {class_2487.class, String.class, float.class};
        return MethodType.methodType(void.class, parameterTypes);
    }

    /**
     * The key for the float entry, resolved once into cell 18.
     */
    private static String damageKey() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -2122816449),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * The channel string given to NetworkHandler.sendData, resolved once into cell 19.
     */
    private static String channelKey() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1333350143),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        return (String) linked.get();
    }

    // Caches each linked call site or constant, or the error from linking it, in its own cell.
    private static final class Linkage {
        /**
         * Twenty slots for indices 0 to 19 used above. A new cached item needs an unused index and
         * a larger array, since get past index 19 throws IndexOutOfBoundsException.
         */
        private static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(20);
        /**
         * Callers set either the linked value with a null error, or a null value with the error.
         */
        private final Object value;
        private final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet against null means the first Linkage stored at an index wins and is never
         * replaced. A losing caller's result is dropped, and it gets back the winner's value or
         * error.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * A cached error is thrown on every call, so one failed link keeps that helper failing for
         * the rest of the run.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * The arguments go to the bootstrap in order. Index 2 is the MethodType the caller
         * expects, so a site whose target type differs, such as (class_1309)int where
         * (class_1309)float was asked, is rejected.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object linked = bootstrap.invokeWithArguments(arguments);
                if (!(linked instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) linked).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return linked;
            } catch (Error error) {
                // Errors pass through as they are. Anything else, including the two exceptions
                // thrown above, becomes a BootstrapMethodError, which is the LinkageError that the
                // callers' catch blocks store.
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Requires a bootstrap whose first of at least two parameters is a Lookup, then calls it
         * with the arguments.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // Passing the result through identity of arguments[2], String.class here, casts
                // it. A non-String result throws ClassCastException, which is wrapped as
                // BootstrapMethodError.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * If the cause is already a LinkageError, it is returned as is. Otherwise a
         * NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause is that
         * exception.
         */
        static LinkageError failure(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError) {
                return (LinkageError) error.getCause();
            }
            // IncompatibleClassChangeError is the default, and the checks below replace it for the
            // three reflective exceptions they name.
            LinkageError converted = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) {
                converted = new IllegalAccessError(error.getMessage());
            }
            if (error instanceof NoSuchMethodException) {
                converted = new NoSuchMethodError(error.getMessage());
            }
            if (error instanceof NoSuchFieldException) {
                converted = new NoSuchFieldError(error.getMessage());
            }
            // Chains the original cause when there is one, and otherwise the reflective exception
            // itself, so the first failure stays visible.
            converted.initCause(error.getCause() == null ? error : error.getCause());
            return converted;
        }

        /**
         * The cast to T is erased, so the original Throwable, checked or not, is thrown unchanged.
         * The method never returns; its RuntimeException return type only lets callers write throw
         * so the compiler sees the branch end.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            throw (T) error;
        }
    }
}
