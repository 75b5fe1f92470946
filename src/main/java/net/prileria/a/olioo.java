/*
 * Defines an item subclass whose two text methods each build a colored name. Each method gets a
 * String from the item, turns it into a class_5250 text and applies the color 16722493. Each of
 * those three steps is a call site linked lazily through the iioii bootstrap and cached in a slot
 * of the nested Linkage class. method_7864 uses slots 0, 2 and 3, method_7848 uses slots 4, 5 and
 * 6, and slot 1 holds the bootstrap handle they share. A linking error is stored in its slot and
 * rethrown on each later call.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1792;
import net.minecraft.class_1792.class_1793;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

/**
 * Created by oliol with settings whose stack count is 1. It adds no fields beyond what it
 * inherits.
 */
class olioo extends class_1792 {
    olioo(class_1792.class_1793 settings) {
        // Hands the settings unchanged to the class_1792 constructor.
        super(settings);
    }

    /**
     * Ignores the stack and gives the same colored name for every stack. The steps run from the
     * inside out: nameSite, then textSite, then colorSite. The literal 16722493 equals
     * oliol.abstract__2 (0xFF2A3D), but it is written out, so changing one leaves the other as it
     * was.
     */
    @Override
    public class_2561 method_7864(class_1799 stack) {
        return colorSite(textSite(nameSite(this)), 16722493);
    }

    /**
     * Same three steps as method_7864, but through its own slots 4 to 6. Linking and any cached
     * failure here are separate from method_7864.
     */
    public class_2561 method_7848() {
        return colorSiteAgain(textSiteAgain(nameSiteAgain(this)), 16722493);
    }

    /**
     * On first use, links slot 0 with colorType() and then invokes it exactly. The (class_5250)
     * cast keeps the call's type equal to (class_5250, int) -> class_5250.
     */
    private static class_5250 colorSite(class_5250 text, int color) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", colorType(),
                        "",
                        1, 1928486847), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        // A cached linking error is thrown by get(). An exception from the target is rethrown
        // unchanged through pass.
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 1 is read by all six sites, so a failed lookup here makes every one of them fail.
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

    private static MethodType siteBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Shared by colorSite and colorSiteAgain. A change here must match what the bootstrap returns
     * for both sites, or Linkage.site throws WrongMethodTypeException wrapped in
     * BootstrapMethodError.
     */
    private static MethodType colorType() {
        Class<?>[] parameters = {class_5250.class, int.class};
        return MethodType.methodType(class_5250.class, parameters);
    }

    /**
     * Slot 2 holds a site typed (String) -> class_5250, which turns the name String into a text
     * object for colorSite.
     */
    private static class_5250 textSite(String value) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", textType(),
                        "",
                        0, 1007475558), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType textType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(class_5250.class, parameters);
    }

    /**
     * The parameter is olioo rather than class_1792, so nameType() must keep olioo.class for
     * invokeExact to match.
     */
    private static String nameSite(olioo item) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", nameType(),
                        "",
                        1, -1576219429), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(item);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType nameType() {
        Class<?>[] parameters = {olioo.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Uses the same bootstrap arguments as colorSite but caches into slot 4, so a second, separate
     * CallSite is linked.
     */
    private static class_5250 colorSiteAgain(class_5250 text, int color) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", colorType(),
                        "",
                        1, 1928486847), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same as textSite, linked again into slot 5.
     */
    private static class_5250 textSiteAgain(String value) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", textType(),
                        "",
                        0, 1007475558), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same as nameSite, linked again into slot 6.
     */
    private static String nameSiteAgain(olioo item) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", nameType(),
                        "",
                        1, -1576219429), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(item);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Caches each lazily linked call site or handle, or the error hit while linking it.
    private static final class Linkage {
        /**
         * Seven slots, indices 0 to 6. Slot 1 holds the bootstrap handle and each of the others
         * holds one site.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(7);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * The first store wins. Reading the slot back returns the stored Linkage even when this
         * thread's compareAndSet failed.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * A stored error is rethrown on every call instead of linking again.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * info[2] is the MethodType the caller expects. The target's type is checked against it so
         * the caller's invokeExact matches.
         */
        static Object site(MethodHandle bootstrapHandle, Object... info) {
            try {
                Object callSite = bootstrapHandle.invokeWithArguments(info);
                if (!(callSite instanceof CallSite)) {
                    throw new ClassCastException();
                }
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
         * Checks that the bootstrap takes a Lookup first and at least two parameters. It then
         * converts the result to info[2] through identity, so a result of another type ends up
         * wrapped in BootstrapMethodError.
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
         * A LinkageError cause is returned directly. Otherwise the exception kind picks
         * IllegalAccessError, NoSuchMethodError, NoSuchFieldError or, by default,
         * IncompatibleClassChangeError, with the message kept and the cause chained.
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
            // The erased cast makes this throw the original throwable with no wrapping, whatever
            // its checked type.
            throw (T) thrown;
        }
    }
}
