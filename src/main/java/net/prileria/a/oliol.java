/*
 * Builds one item object, registers it when the class is initialized, and can add that item to a
 * set of entries passed in by the caller. Every outside operation goes through a private helper:
 * fetching the registry, making the identifier, reading the namespace and path strings, setting
 * the stack count and adding the entry. On first use, each helper links a call site or a constant
 * through a bootstrap handle found in iioii, and then invokes it. The nested Linkage class stores
 * each linked result, or the error hit while linking, in a fixed slot of a shared array. Each slot
 * keeps only its first stored value.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1761;
import net.minecraft.class_1761.class_7704;
import net.minecraft.class_1792;
import net.minecraft.class_1792.class_1793;
import net.minecraft.class_1935;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7922;

/**
 * All state is static, and the field initializers run the helpers in order: registry, then the
 * namespace and path constants, then the identifier, then the stack count, and finally the
 * registration.
 */
public final class oliol {
    // Name color of the item (0xFF2A3D).
    public static final int abstract__2 = 16722493;
    // The registered item, stacking to one.
    public static final class_1792 abstract__3 = (class_1792) registerSite(itemRegistrySite(),
            identifierSite(namespaceConstant(), pathConstant()),
            new olioo(maxCountSite(new class_1792.class_1793(), 1)));

    /**
     * Private, so no instance is ever made and the class only holds its static item.
     */
    private oliol() {
    }

    // Touching this class runs the static registration above.
    static void abstract__2() {
    }

    /**
     * Calling any static method initializes the class first, so abstract__3 is already registered
     * before it is added to entries.
     */
    static void abstract__3(class_1761.class_7704 entries) {
        addEntrySite(entries, abstract__3);
    }

    /**
     * On the first call, links slot 0 by running the site bootstrap with this class's lookup, a
     * name, registerType(), a string and two ints. It then calls the site's target with the three
     * arguments.
     */
    private static Object registerSite(class_2378 registry, class_2960 id, Object value) {
        Linkage linked = Linkage.cells.get(0);
        // A null slot means this site is not linked yet. Two racing threads may both link it, but
        // keep stores only the first result, and both threads go on to use that one.
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registerType(),
                        "",
                        0, -1312812664), null);
            } catch (LinkageError error) {
                // The error is stored instead of thrown. linked.get() below throws it now and
                // again on every later call, and linking is not retried.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the static types here to equal the target type exactly, hence the
            // (Object) result cast. Linkage.site has already checked that the target type equals
            // registerType().
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(registry, id, value);
        } catch (Throwable thrown) {
            // pass rethrows the original throwable as is, so checked exceptions from the target
            // escape without being wrapped. The throw keyword is there only so the compiler sees
            // the method end.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Looks up the static bootstrap in iioii once and caches the handle in slot 1. A reflective
     * failure is turned into a LinkageError by failure, so it is cached and rethrown like any
     * other linking error.
     */
    private static MethodHandle siteBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Must equal the bootstrap's declared parameters and return type. Otherwise findStatic throws
     * NoSuchMethodException, which failure maps to NoSuchMethodError.
     */
    private static MethodType siteBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType registerType() {
        Class<?>[] parameters = {class_2378.class, class_2960.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Same lazy pattern as registerSite, but in slot 2, with a target that takes no arguments and
     * returns the class_7922 that registerSite receives.
     */
    private static class_7922 itemRegistrySite() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", itemRegistryType(),
                        "",
                        2, 1742024624), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType itemRegistryType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_7922.class, parameters);
    }

    /**
     * Slot 3 holds a site typed (String, String) -> class_2960. It takes the namespace and path
     * strings and returns the identifier used for registration.
     */
    private static class_2960 identifierSite(String namespace, String path) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", identifierType(),
                        "",
                        0, -1391699274), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType identifierType() {
        Class<?>[] parameters = {String.class, String.class};
        return MethodType.methodType(class_2960.class, parameters);
    }

    /**
     * Resolves a String through the constant bootstrap and caches the string itself in slot 4.
     * Later calls therefore return it straight from the slot without invoking anything.
     */
    private static String namespaceConstant() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 873576168), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Slot 5 caches the constant bootstrap handle, with the same mapping of reflective failures as
     * siteBootstrap.
     */
    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Unlike the site bootstrap, this one takes a Class where the site bootstrap takes a
     * MethodType, takes one int instead of two, and returns the String itself.
     */
    private static MethodType constantBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Same as namespaceConstant but cached in slot 6, with different bootstrap arguments.
     */
    private static String pathConstant() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        -636411217), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Slot 7. The field initializer passes fresh settings and a count of 1, and the settings the
     * target returns go into the olioo constructor.
     */
    private static class_1792.class_1793 maxCountSite(class_1792.class_1793 settings, int count) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", maxCountType(),
                        "",
                        1, -2060291004), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_1792.class_1793) ((CallSite) linked.get()).getTarget().invokeExact(settings, count);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType maxCountType() {
        Class<?>[] parameters = {class_1792.class_1793.class, int.class};
        return MethodType.methodType(class_1792.class_1793.class, parameters);
    }

    /**
     * Slot 8. The site type returns void, so the invokeExact call is a plain statement with no
     * cast.
     */
    private static void addEntrySite(class_1761.class_7704 entries, class_1935 item) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", addEntryType(),
                        "",
                        1, 1960218309), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(entries, item);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType addEntryType() {
        Class<?>[] parameters = {class_1761.class_7704.class, class_1935.class};
        return MethodType.methodType(void.class, parameters);
    }

    // Caches each lazily linked call site, constant or handle, or the error hit while linking it.
    private static final class Linkage {
        /**
         * Nine slots, indices 0 to 8, one for each helper. A slot goes from null to a Linkage
         * once, through keep, and is not changed after that.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(9);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet succeeds only while the slot is null, so the first writer wins. Reading
         * the slot back returns the winner's Linkage even when this thread lost. For example, two
         * threads racing on slot 0 both end up calling the same CallSite.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * Callers pass either a value or an error, never both. A stored error is thrown again on
         * every call.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * info is passed in bootstrap order: lookup, name, type, then the extra arguments. That
         * makes info[2] the MethodType the caller will use with invokeExact.
         */
        static Object site(MethodHandle bootstrapHandle, Object... info) {
            try {
                Object callSite = bootstrapHandle.invokeWithArguments(info);
                if (!(callSite instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // This check ensures the returned target's type equals the caller's expected type,
                // which the caller's invokeExact call depends on.
                if (!((CallSite) callSite).getTarget().type().equals(info[2])) {
                    throw new WrongMethodTypeException();
                }
                return callSite;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Rejects a bootstrap that takes fewer than two parameters or whose first parameter is not
         * a Lookup. The bootstrap's result then goes through identity(info[2]); if it is not of
         * that type, the conversion throws ClassCastException, which is wrapped.
         */
        static Object constant(MethodHandle bootstrapHandle, Object... info) {
            try {
                if (bootstrapHandle.type().parameterCount() < 2
                        || bootstrapHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) info[2]).invoke(bootstrapHandle.invokeWithArguments(info));
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Maps a reflective exception to a LinkageError. A LinkageError cause is returned as is.
         * Otherwise IllegalAccessException becomes IllegalAccessError, NoSuchMethodException
         * becomes NoSuchMethodError, NoSuchFieldException becomes NoSuchFieldError, and anything
         * else becomes IncompatibleClassChangeError. The message is kept, and the cause is set to
         * the original cause or, if there is none, to the exception itself.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            LinkageError ret = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                ret = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                ret = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                ret = new NoSuchFieldError(e.getMessage());
            }
            ret.initCause(e.getCause() == null ? e : e.getCause());
            return ret;
        }

        // Rethrows any throwable unchecked.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased, so the throwable is thrown without any check or wrapping.
            // The RuntimeException return type lets callers write throw Linkage.pass(thrown).
            throw (T) thrown;
        }
    }
}
