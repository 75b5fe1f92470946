/*
 * An armor item that carries a variant index: its name is the superclass name passed through copy
 * and then withColor with ArmorVariants.nameColors[index], and its tooltip gains
 * ArmorVariants.tooltipLines(index). Both text steps run through call sites built on first use by
 * a bootstrap handle found on class iioii. The bootstrap handle sits in cell 1 and the two call
 * sites in cells 0 and 2 of one shared atomic array. A link that fails is stored too, so every
 * later call throws the same error instead of linking again.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1738;
import net.minecraft.class_1738.class_8051;
import net.minecraft.class_1792;
import net.minecraft.class_1792.class_1793;
import net.minecraft.class_1792.class_9635;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_5250;
import net.minecraft.class_6880;

final class VariantArmorItem extends class_1738 {
    /**
     * Selects the entry in the ArmorVariants tables; a value outside nameColors throws
     * ArrayIndexOutOfBoundsException whenever the name is built.
     */
    final int index;

    VariantArmorItem(final class_6880 material, final class_1738.class_8051 type, final class_1792.class_1793 settings, final int index) {
        super(material, type, settings);
        this.index = index;
    }

    @Override
    public class_2561 method_7864(final class_1799 stack) {
        return withColor(copy(super.method_7864(stack)), ArmorVariants.nameColors[index]);
    }

    /**
     * Appends only the variant's lines; stack, context and flag are ignored, and the superclass
     * tooltip is not added.
     */
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List tooltip, class_1836 flag) {
        tooltip.addAll(ArmorVariants.tooltipLines(index));
    }

    static private class_5250 withColor(class_5250 text, int color) {
        // Cell 0 holds the call site for this method; the null check plus keep lets threads race
        // to link, but every caller ends up using whichever entry was stored first.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.bind(bootstrap(), MethodHandles.lookup(), "", withColorType(),
                        "",
                        1, 1348664761), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the cast and argument types to match withColorType exactly,
            // (class_5250, int) returning class_5250; changing either throws
            // WrongMethodTypeException.
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, color);
        } catch (Throwable thrown) {
            // Rethrows the call site's failure unchanged, checked or not, so the method needs no
            // throws clause.
            throw Linkage.pass(thrown);
        }
    }

    static private MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // A failed lookup is turned into the matching LinkageError by failure, so cell 1
                // always stores an Error subtype.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    static private MethodType bootstrapType() {
        // Lookup, name, call type, a string and two ints; bind passes its arguments in this order.
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE);
    }

    static private MethodType withColorType() {
        return MethodType.methodType(class_5250.class, class_5250.class, Integer.TYPE);
    }

    static private class_5250 copy(class_2561 text) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.bind(bootstrap(), MethodHandles.lookup(), "", copyType(),
                        "",
                        1, 234494273), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            // As in withColor, the cast and the class_2561 argument must match copyType exactly
            // for invokeExact.
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    static private MethodType copyType() {
        return MethodType.methodType(class_5250.class, class_2561.class);
    }

    // Caches each linked call site, or the error raised while linking it, per cell.
    static private final class Linkage {
        /**
         * Starts all null; a non-null cell is never replaced, since keep only writes over null.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(3);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // Losing the compareAndSet is fine: the caller reads back and uses the winner's entry.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                // A stored linkage failure is thrown again on each use, not just the first.
                throw this.error;
            } else {
                return this.value;
            }
        }

        static Object bind(MethodHandle bootstrap, Object... arguments) {
            try {
                // arguments[2] is the expected MethodType, checked below against the site's target
                // type.
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                } else {
                    return made;
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                } else {
                    return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            // A reflective failure that already wraps a LinkageError yields that cause directly.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError)thrown.getCause();
            } else {
                // Defaults to IncompatibleClassChangeError, then narrows by type; for example a
                // NoSuchMethodException becomes a NoSuchMethodError with the same message.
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

                // Keeps the deepest known cause, falling back to the exception itself when it has
                // none.
                error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
                return error;
            }
        }

        /**
         * Throws its argument through an unchecked cast to T, so checked exceptions escape
         * undeclared; it never returns, and callers write throw pass(...) only so the compiler
         * sees the path end.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
