/*
 * Renders HoveringMob through the superclass with a CustomRendererModel. Its texture identifiers
 * and the strings it needs come from method handles looked up on iioii, and each is bound once
 * through the nested Linkage cache. Class initialization builds TEXTURE and FALLBACK_TEXTURE. On
 * its first call, init loads a ModelRig from them and fetches three CurveSet entries by name, and
 * method_3931 calls init before choosing which identifier to return. Each helper owns one slot of
 * Linkage.cells, so a resolved value, or the linkage error from resolving it, is computed at most
 * once and then reused.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public final class CustomRenderer extends class_927<HoveringMob, CustomRendererModel> {

    /**
     * TEXTURE and FALLBACK_TEXTURE are built during class initialization, so a linkage error
     * thrown by these helpers makes initializing CustomRenderer itself fail.
     */
    private static final class_2960 TEXTURE = createIdentifier(namespace(), path());

    private static final class_2960 FALLBACK_TEXTURE =
            createFallbackIdentifier(namespace(), fallbackPath());

    /**
     * These fields are static and shared by every renderer instance; init sets them, and a null
     * program after init means loading failed, which method_3931 checks.
     */
    static ModelRig program;
    static CurveSet alphaUniform;
    static CurveSet colorUniform;
    static CurveSet flagUniform;
    /**
     * init sets this before doing any work, so the load runs at most once even if it throws; later
     * calls return at once, and program stays null after a failure.
     */
    private static boolean initialized = false;
    private static final float SIZE = 11.0f;

    public CustomRenderer(class_5617.class_5618 ctx) {
        // Each renderer builds its own model; 0.6f is passed straight to the superclass
        // constructor.
        super(ctx, new CustomRendererModel(), 0.6f);
    }

    static void init() {
        if (initialized) return;
        initialized = true;
        try {
            // The one-element array lets ModelRig.load hand back a label, and each
            // CurveSet.fromResolver call below receives label[0] as load left it.
            String[] label = new String[1];
            program = ModelRig.load(TEXTURE, FALLBACK_TEXTURE, label);
            alphaUniform = CurveSet.fromResolver(label[0], alphaName(), program);
            colorUniform = CurveSet.fromResolver(label[0], colorName(), program);
            flagUniform  = CurveSet.fromResolver(label[0], flagName(), program);
        } catch (Exception e) {
            program = null;
            ClientHelpers.logger.warn(warnMessage(), TEXTURE, e);
        }
    }

    @Override
    public class_2960 method_3931(HoveringMob e) {
        // Makes sure the load has been attempted before the choice below; after the first call
        // this costs only the flag check.
        init();
        // A failed load yields the identifier from createDefaultIdentifier, otherwise
        // FALLBACK_TEXTURE; TEXTURE itself is used only for loading and in the warning.
        return program == null ? createDefaultIdentifier() : FALLBACK_TEXTURE;
    }

    /**
     * Returns zero for every entity and ignores its argument.
     */
    @Override protected float method_4039(HoveringMob e) { return 0.0f; }

    private static class_2960 createIdentifier(String ns, String path) {
        // Cell 0 caches this site, and a null cell means it is not linked yet. Linking binds a
        // call site of type (String, String) to class_2960, and a LinkageError is stored so every
        // later call rethrows it instead of linking again.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", identifierType(),
                        "", 0, -250702687), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // The cast makes the invocation type (String, String)class_2960, which must match the
            // target exactly for invokeExact; Linkage.site already checked that equality. Any
            // Throwable from the target is rethrown unchanged through pass.
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(ns, path);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Looks up the static bootstrap on iioii with the site signature and caches it in cell 1; a
     * ReflectiveOperationException is converted by failure so it can be stored like any
     * LinkageError.
     */
    private static MethodHandle siteHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", siteCallSiteType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The parameters are a Lookup, a name, the requested type, a string tag and two ints, the same
     * arguments Linkage.site passes in that order.
     */
    private static MethodType siteCallSiteType() {
        return MethodType.methodType(CallSite.class,
            MethodHandles.Lookup.class, String.class, MethodType.class,
            String.class, int.class, int.class);
    }

    private static MethodType identifierType() {
        return MethodType.methodType(class_2960.class, String.class, String.class);
    }

    /**
     * Resolves the namespace through the constant bootstrap with its own int key and caches it in
     * cell 2. The same pattern serves path (4), fallbackPath (6), alphaName (7), colorName (8),
     * flagName (9) and warnMessage (10), and each index must stay unique and below the cells
     * length of 12.
     */
    private static String namespace() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class,
                        "", -518662776), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle constantHandle() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", stringType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The parameters are a Lookup, a name, the expected Class, a string tag and one int, matching
     * what Linkage.constant passes.
     */
    private static MethodType stringType() {
        return MethodType.methodType(String.class, MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class);
    }

    private static String path() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class,
                        "", -1388418163), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Links the same way as createIdentifier, with the same tag arguments, but uses its own cell
     * 5, so the two sites are linked and cached separately.
     */
    private static class_2960 createFallbackIdentifier(String ns, String path) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", identifierType(),
                        "", 0, -250702687), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(ns, path);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String fallbackPath() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class,
                        "", 15558389), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String alphaName() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class,
                        "", -39887509), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String colorName() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class,
                        "", 887637921), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String flagName() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class,
                        "", -1159149876), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String warnMessage() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class,
                        "", 2082434655), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Links a zero-argument site with its own int key in cell 11; its target must have type
     * ()class_2960 to pass the check in Linkage.site and the invokeExact below.
     */
    private static class_2960 createDefaultIdentifier() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", noArgsIdentifierType(),
                        "", 0, 1522533869), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType noArgsIdentifierType() {
        return MethodType.methodType(class_2960.class);
    }

    /**
     * Enlaza una sola vez los sitios de llamada y constantes dinámicas y guarda el resultado
     * (o el error de enlace) en una celda por sitio.
     */
    private static final class Linkage {
        /**
         * There is one slot per site index, 0 through 11; a slot is written once and never
         * cleared.
         */
        private static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(12);
        private final Object value;
        private final LinkageError error;

        private Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only the first compareAndSet writer wins. Reading the cell back afterwards means a
         * thread that lost a race returns the winner's Linkage, so all callers share one result
         * per index.
         */
        private static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * A stored linkage error is rethrown on every access, so a failed site fails the same way
         * each time and is never retried.
         */
        private Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Invokes the bootstrap with six arguments and accepts only a CallSite whose target type
         * equals the requested type, so the callers' invokeExact cannot hit a type mismatch.
         */
        private static Object site(MethodHandle bootstrap, Object lookup, Object name, Object type, Object tag, int first, int second) {
            try {
                Object result = bootstrap.invokeWithArguments(lookup, name, type, tag, first, second);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                MethodType actual = ((CallSite) result).getTarget().type();
                if (!actual.equals(type)) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                Object cause = throwable;
                throw new BootstrapMethodError((Throwable) cause);
            }
        }

        private static Object constant(MethodHandle bootstrap, Object lookup, Object name, Object type, Object tag, int first) {
            try {
                // Rejects a bootstrap that has fewer than two parameters, or whose first parameter
                // is not a Lookup, before calling it.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // Passing the bootstrap result through an identity handle for the requested class
                // casts it; with String.class, a non-String result raises ClassCastException,
                // which the handler below wraps.
                return MethodHandles.identity((Class<?>) type).invoke(bootstrap.invokeWithArguments(lookup, name, type, tag, first));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                Object cause = throwable;
                throw new BootstrapMethodError((Throwable) cause);
            }
        }

        /**
         * Maps reflection failures to the matching LinkageError. A LinkageError cause is returned
         * as is. Otherwise IllegalAccessException becomes IllegalAccessError,
         * NoSuchMethodException becomes NoSuchMethodError, NoSuchFieldException becomes
         * NoSuchFieldError, and anything else becomes IncompatibleClassChangeError.
         */
        private static LinkageError failure(ReflectiveOperationException throwable) {
            if (throwable.getCause() instanceof LinkageError) {
                return (LinkageError) throwable.getCause();
            }
            Object error = new IncompatibleClassChangeError(throwable.getMessage());
            if (throwable instanceof IllegalAccessException) {
                error = new IllegalAccessError(throwable.getMessage());
            }
            if (throwable instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(throwable.getMessage());
            }
            if (throwable instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(throwable.getMessage());
            }
            ((LinkageError) error).initCause(throwable.getCause() == null ? throwable : throwable.getCause());
            return (LinkageError) error;
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
