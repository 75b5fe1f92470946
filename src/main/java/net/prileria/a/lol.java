/*
 * Declares a subclass of class_1792 whose single instance is built and handed to a registration
 * call when the class initializes, and which appends three text lines to the list passed to
 * method_7851. Each outside operation it needs, from registration to building lore text, goes
 * through a private helper. On first use, that helper asks a static bootstrap method on iioii for
 * either a call site or a string constant. The helper stores the outcome, or the error it failed
 * with, in a numbered slot of Linkage$.cells. Later calls reuse that cached entry instead of
 * bootstrapping again, so a cached failure is rethrown on every later call.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1761;
import net.minecraft.class_1761.class_7704;
import net.minecraft.class_1792;
import net.minecraft.class_1792.class_1793;
import net.minecraft.class_1792.class_9635;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_1935;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5250;
import net.minecraft.class_7922;

public final class lol extends class_1792 {
    /**
     * Runs during static initialization in a fixed order: rarity is applied to fresh settings,
     * then the instance is built, then it is registered under an identifier made from namespace()
     * and path(). The Object result is cast back; a failure in any of these calls propagates out
     * of the static initializer.
     */
    public static final class_1792 item = (class_1792) registerEntry(
            getRegistry(),
            createIdentifier(namespace(), path()),
            new lol(applyRarity(new class_1792.class_1793(), defaultRarity()))
    );

    /**
     * Private, so instances come only from inside this class, such as the one stored in item.
     */
    private lol(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Empty body; calling it from elsewhere only forces the class to initialize, which is what
     * performs the registration held in item.
     */
    static void init() {
    }

    static void addToTab(class_1761.class_7704 tab) {
        addToGroup(tab, item);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List list, class_1836 tooltipType) {
        // Tooltip order is fixed: the styled line from createLoreLine, then the two constant
        // strings through StyledText.plain; stack, context and tooltipType are not read.
        list.add(createLoreLine());
        list.add(StyledText.plain(loreLine1()));
        list.add(StyledText.plain(loreLine2()));
    }

    /**
     * Slot 0. On the first call the slot is null, so the bootstrap is invoked with a lookup on
     * this class, an empty name, registerEntryType and two ints, and the resulting CallSite is
     * cached.
     */
    private static Object registerEntry(class_2378 registry, class_2960 identifier, Object entry) {
        Linkage$ linked = Linkage$.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage$.keep(0, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", registerEntryType(), "", 0, 123663036), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(0, null, error);
            }
        }
        try {
            // invokeExact demands the exact call type (class_2378, class_2960, Object)Object,
            // which is why the result is cast to Object before the method's own return.
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(registry, identifier, entry);
        } catch (Throwable thrown) {
            // pass rethrows the target's throwable unchanged, so checked exceptions reach the
            // caller unwrapped.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Slot 1 holds the handle to the static method on iioii whose type is bootstrapType; every
     * call-site helper shares it. A lookup failure is turned into a LinkageError by failure() and
     * cached, so any helper needing this handle afterwards rethrows it.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage$.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // Lookup, name, type, a String and two ints: the same order in which callers pass
        // arguments to site().
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType registerEntryType() {
        Class<?>[] parameters = {class_2378.class, class_2960.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Slot 2, a no-argument call site. Its result is passed to registerEntry, which compiles only
     * because class_7922 is assignable to class_2378.
     */
    private static class_7922 getRegistry() {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", getRegistryType(), "", 2, -90490987), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType getRegistryType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_7922.class, parameters);
    }

    private static class_2960 createIdentifier(String namespace, String path) {
        Linkage$ linked = Linkage$.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage$.keep(3, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", createIdentifierType(), "", 0, -612256424), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(3, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType createIdentifierType() {
        Class<?>[] parameters = {String.class, String.class};
        return MethodType.methodType(class_2960.class, parameters);
    }

    /**
     * Slot 4 caches the String itself rather than a call site, so later calls return it without
     * invoking anything.
     */
    private static String namespace() {
        Linkage$ linked = Linkage$.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage$.keep(4, Linkage$.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 2034743025), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Slot 5, the constant bootstrap on iioii, shared by namespace, path and both lore lines;
     * failures are cached as in bootstrapHandle.
     */
    private static MethodHandle constantHandle() {
        Linkage$ linked = Linkage$.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage$.keep(5, MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(5, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType constantType() {
        // Matches the five arguments given to constant(); the third, String.class, is also the
        // type constant() converts the result to.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String path() {
        Linkage$ linked = Linkage$.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage$.keep(6, Linkage$.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -1352411130), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(6, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Slot 7. In the initializer the settings arrive freshly created, and the returned settings
     * are what the constructor receives.
     */
    private static class_1792.class_1793 applyRarity(class_1792.class_1793 settings, class_1814 rarity) {
        Linkage$ linked = Linkage$.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage$.keep(7, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", applyRarityType(), "", 1, 1452186752), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(7, null, error);
            }
        }
        try {
            return (class_1792.class_1793) ((CallSite) linked.get()).getTarget().invokeExact(settings, rarity);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType applyRarityType() {
        Class<?>[] parameters = {class_1792.class_1793.class, class_1814.class};
        return MethodType.methodType(class_1792.class_1793.class, parameters);
    }

    /**
     * Slot 8, a no-argument call site returning class_1814.
     */
    private static class_1814 defaultRarity() {
        Linkage$ linked = Linkage$.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage$.keep(8, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", defaultRarityType(), "", 2, -60775357), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(8, null, error);
            }
        }
        try {
            return (class_1814) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType defaultRarityType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_1814.class, parameters);
    }

    /**
     * Slot 9. Since the target returns void, invokeExact is a bare statement with no cast, keeping
     * the call type (class_7704, class_1935)void as addToGroupType requires.
     */
    private static void addToGroup(class_1761.class_7704 group, class_1935 item) {
        Linkage$ linked = Linkage$.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage$.keep(9, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", addToGroupType(), "", 1, -1523606543), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(9, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(group, item);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType addToGroupType() {
        Class<?>[] parameters = {class_1761.class_7704.class, class_1935.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 10; built again on each tooltip request, but linked only once.
     */
    private static class_5250 createLoreLine() {
        Linkage$ linked = Linkage$.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage$.keep(10, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", createLoreLineType(), "", 0, 1794617126), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(10, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType createLoreLineType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_5250.class, parameters);
    }

    /**
     * Slots 11 and 12 are read on every tooltip build, but the constant bootstrap runs only until
     * a value or error is cached.
     */
    private static String loreLine1() {
        Linkage$ linked = Linkage$.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage$.keep(11, Linkage$.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -816918997), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(11, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String loreLine2() {
        Linkage$ linked = Linkage$.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage$.keep(12, Linkage$.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 1488296788), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(12, null, error);
            }
        }
        return (String) linked.get();
    }

    // Caches, per slot, the call site or constant produced by a bootstrap method, or the error it failed with.
    private static final class Linkage$ {
        /**
         * Thirteen slots, indices 0 to 12, one per helper above; null means not yet linked. The
         * atomic array lets threads race on first use while all of them see one published entry.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(13);
        final Object value;
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs the new entry only if the slot is still null. If another thread
         * got there first, that entry wins and is what the read-back returns, so all callers use
         * the same value or error.
         */
        static Linkage$ keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        /**
         * An entry holds a value or an error; a non-null error is thrown each time in place of
         * returning the value.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments[2] is the expected MethodType, so a call site with a different target type is
         * rejected here rather than at invokeExact. Errors pass through; other throwables,
         * including the two runtime exceptions thrown above, become BootstrapMethodError, a
         * LinkageError that callers cache.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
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
                // Rejects a bootstrap with fewer than two parameters or whose first is not a
                // Lookup, before invoking it.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // Passing the result through an identity handle of the requested class converts it
                // to that type. A result of another type raises ClassCastException, which is then
                // wrapped.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * A LinkageError cause is returned as is. Otherwise the three named reflective exceptions
         * map to their matching errors, and anything else becomes IncompatibleClassChangeError.
         * The new error's cause is the original cause if present, else the exception itself.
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
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased, so the throwable is thrown as is; the RuntimeException
            // return type only lets callers write throw pass(...) to end the method.
            throw (T) thrown;
        }
    }
}
