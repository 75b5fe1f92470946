package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5250;

final class StyledItem extends class_1792 {
    private final class_2583 style;

    StyledItem(class_2583 style) {
        super(makeSettings(new class_1792.class_1793(), 1));
        this.style = style;
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        return appendStyle(literal(itemName(this)), style);
    }

    public class_2561 method_7848() {
        return appendStyleTo(literalText(itemDisplayName(this)), style);
    }

    public void method_7851(class_1799 stack, class_1792.class_9635 context, List list, class_1836 type) {
        if (this != StyledItems.tooltipItem) {
            return;
        }

        list.add(newText());
        list.add(concatText(StyledText.plain(text0()), applyFormat(plainText(text1()), formatting())));
        list.add(StyledText.plain(text2()));
    }

    private static class_1792.class_1793 makeSettings(final class_1792.class_1793 settings, final int maxCount) {
        try {
            return (class_1792.class_1793) ((CallSite) Linkage.fetch(0, () -> Linkage.site(bootstrap(), MethodHandles.lookup(), "", settingsType(), "", 1, -965208157))).getTarget().invokeExact(settings, maxCount);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle bootstrap() {
        return (MethodHandle) Linkage.fetch(1, () -> {
            try { return MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()); }
            catch (ReflectiveOperationException failure) { throw Linkage.failure(failure); }
        });
    }

    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class,
                MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class);
    }

    private static MethodType settingsType() {
        return MethodType.methodType(class_1792.class_1793.class, class_1792.class_1793.class, int.class);
    }

    private static class_5250 appendStyle(final class_5250 text, final class_2583 style) {
        try {
            return (class_5250) ((CallSite) Linkage.fetch(2, () -> Linkage.site(bootstrap(), MethodHandles.lookup(), "", appendStyleType(), "", 1, 1276603407))).getTarget().invokeExact(text, style);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType appendStyleType() {
        return MethodType.methodType(class_5250.class, class_5250.class, class_2583.class);
    }

    private static class_5250 literal(final String text) {
        try {
            return (class_5250) ((CallSite) Linkage.fetch(3, () -> Linkage.site(bootstrap(), MethodHandles.lookup(), "", literalType(), "", 0, 46755152))).getTarget().invokeExact(text);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType literalType() {
        return MethodType.methodType(class_5250.class, String.class);
    }

    private static String itemName(final StyledItem item) {
        try {
            return (String) ((CallSite) Linkage.fetch(4, () -> Linkage.site(bootstrap(), MethodHandles.lookup(), "", itemNameType(), "", 1, -1569383787))).getTarget().invokeExact(item);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType itemNameType() {
        return MethodType.methodType(String.class, StyledItem.class);
    }

    private static class_5250 appendStyleTo(final class_5250 text, final class_2583 style) {
        try {
            return (class_5250) ((CallSite) Linkage.fetch(5, () -> Linkage.site(bootstrap(), MethodHandles.lookup(), "", appendStyleType(), "", 1, 1276603407))).getTarget().invokeExact(text, style);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static class_5250 literalText(final String text) {
        try {
            return (class_5250) ((CallSite) Linkage.fetch(6, () -> Linkage.site(bootstrap(), MethodHandles.lookup(), "", literalType(), "", 0, 46755152))).getTarget().invokeExact(text);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String itemDisplayName(final StyledItem item) {
        try {
            return (String) ((CallSite) Linkage.fetch(7, () -> Linkage.site(bootstrap(), MethodHandles.lookup(), "", itemNameType(), "", 1, -1569383787))).getTarget().invokeExact(item);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static class_5250 newText() {
        try {
            return (class_5250) ((CallSite) Linkage.fetch(8, () -> Linkage.site(bootstrap(), MethodHandles.lookup(), "", newTextType(), "", 0, 1385183960))).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType newTextType() {
        return MethodType.methodType(class_5250.class);
    }

    private static class_5250 concatText(final class_5250 text, final class_2561 other) {
        try {
            return (class_5250) ((CallSite) Linkage.fetch(9, () -> Linkage.site(bootstrap(), MethodHandles.lookup(), "", concatTextType(), "", 1, -175879163))).getTarget().invokeExact(text, other);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType concatTextType() {
        return MethodType.methodType(class_5250.class, class_5250.class, class_2561.class);
    }

    private static String text0() {
        return (String) Linkage.fetch(10, () -> Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 2058340015));
    }

    private static MethodHandle constantBootstrap() {
        return (MethodHandle) Linkage.fetch(11, () -> {
            try {
                return MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType());
            } catch (ReflectiveOperationException failure) {
                throw Linkage.failure(failure);
            }
        });
    }

    private static MethodType constantBootstrapType() {
        return MethodType.methodType(String.class,
                MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class);
    }

    private static class_5250 applyFormat(final class_5250 text, final class_124 formatting) {
        try {
            return (class_5250) ((CallSite) Linkage.fetch(12, () -> Linkage.site(bootstrap(), MethodHandles.lookup(), "", applyFormatType(), "", 1, 843101653))).getTarget().invokeExact(text, formatting);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType applyFormatType() {
        return MethodType.methodType(class_5250.class, class_5250.class, class_124.class);
    }

    private static class_5250 plainText(final String text) {
        try {
            return (class_5250) ((CallSite) Linkage.fetch(13, () -> Linkage.site(bootstrap(), MethodHandles.lookup(), "", literalType(), "", 0, -2091971072))).getTarget().invokeExact(text);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String text1() {
        return (String) Linkage.fetch(14, () -> Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -561552399));
    }

    private static class_124 formatting() {
        try {
            return (class_124) ((CallSite) Linkage.fetch(15, () -> Linkage.site(bootstrap(), MethodHandles.lookup(), "", formattingType(), "", 2, 1588779736))).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType formattingType() {
        return MethodType.methodType(class_124.class);
    }

    private static String text2() {
        return (String) Linkage.fetch(16, () -> Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 422553072));
    }

    // Caches each resolved call site, handle or constant in its cell, along with any linkage failure.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(17);

        final Object value;
        final LinkageError error;

        Linkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(final int cell, final Object value, final LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object fetch(final int cell, final java.util.function.Supplier<Object> resolver) {
            Linkage linked = cells.get(cell);
            if (linked == null) {
                try {
                    linked = keep(cell, resolver.get(), null);
                } catch (LinkageError failure) {
                    linked = keep(cell, null, failure);
                }
            }
            return linked.get();
        }

        static Object site(final MethodHandle bootstrap, final Object... arguments) {
            try {
                final Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (final Error failure) {
                throw failure;
            } catch (final Throwable failure) {
                throw new BootstrapMethodError(failure);
            }
        }

        static Object constant(final MethodHandle bootstrap, final Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                final Object raw = bootstrap.invokeWithArguments(arguments);
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(raw);
            } catch (final Error failure) {
                throw failure;
            } catch (final Throwable failure) {
                throw new BootstrapMethodError(failure);
            }
        }

        static LinkageError failure(final ReflectiveOperationException reflective) {
            if (reflective.getCause() instanceof LinkageError) {
                return (LinkageError) reflective.getCause();
            }
            LinkageError rewritten = new IncompatibleClassChangeError(reflective.getMessage());
            if (reflective instanceof IllegalAccessException) {
                rewritten = new IllegalAccessError(reflective.getMessage());
            }
            if (reflective instanceof NoSuchMethodException) {
                rewritten = new NoSuchMethodError(reflective.getMessage());
            }
            if (reflective instanceof NoSuchFieldException) {
                rewritten = new NoSuchFieldError(reflective.getMessage());
            }
            rewritten.initCause(reflective.getCause() == null ? reflective : reflective.getCause());
            return rewritten;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(final Throwable failure) throws T {
            throw (T) failure;
        }
    }
}
