package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1792.class_1793;
import net.minecraft.class_1792.class_9635;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5250;

final class BlockScanItem extends class_1747 {
    BlockScanItem() {
        super(BlockScan.BLOCK, new class_1792.class_1793());
    }

    @Override
    public class_1269 method_7712(class_1750 context) {
        if (!(findPlayer(context) instanceof class_3222 player))
            return super.method_7712(context);
        else {
            if (RuletaPermissions.abstract__2(player))
                return super.method_7712(context);
            sendMessage(player, appendStyle(literalText(stringConstant0()), formatting()), true);
            setScreenHandler(createScreenHandler(player));
            return actionResult();
        }
    }

    public void method_7851(class_1799 stack, class_1792.class_9635 tooltipContext, List tooltip, class_1836 tooltipType) {
        tooltip.add(appendStyle1(literalText1(stringConstant1()), tooltipFormatting1()));
        tooltip.add(appendStyle2(literalText2(stringConstant2()), tooltipFormatting2()));
        tooltip.add(appendStyle3(literalText3(stringConstant3()), tooltipFormatting3()));
        tooltip.add(appendStyle4(literalText4(stringConstant4()), tooltipFormatting4()));
        tooltip.add(appendStyle5(literalText5(stringConstant5()), tooltipFormatting5()));
    }

    private static class_1657 findPlayer(class_1750 context) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playerType(), "", 1, -1951328783), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (class_1657) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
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
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, new Class[] { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class });
    }

    private static MethodType playerType() {
        return MethodType.methodType(class_1657.class, new Class[] { class_1750.class });
    }

    private static void sendMessage(class_3222 player, class_2561 message, boolean overlay) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sendMessageType(), "", 1, 734156321), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(player, message, overlay);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType sendMessageType() {
        return MethodType.methodType(void.class, new Class[] { class_3222.class, class_2561.class, boolean.class });
    }

    private static class_5250 appendStyle(class_5250 text, class_124 style) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendStyleType(), "", 1, -749667084), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, style);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType appendStyleType() {
        return MethodType.methodType(class_5250.class, new Class[] { class_5250.class, class_124.class });
    }

    private static class_5250 literalText(String literal) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", literalTextType(), "", 0, -1516035854), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(literal);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType literalTextType() {
        return MethodType.methodType(class_5250.class, new Class[] { String.class });
    }

    private static String stringConstant0() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 645162119), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle constantBootstrapHandle() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, MethodHandles.lookup().findStatic(iioii.class, "", stringConstantType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(6, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType stringConstantType() {
        return MethodType.methodType(String.class, new Class[] { MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class });
    }

    private static class_124 formatting() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", formattingType(), "", 2, 1182889527), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType formattingType() {
        return MethodType.methodType(class_124.class, new Class[] {});
    }

    private static void setScreenHandler(class_1703 screenHandler) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setScreenHandlerType(), "", 1, 601809329), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(screenHandler);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType setScreenHandlerType() {
        return MethodType.methodType(void.class, new Class[] { class_1703.class });
    }

    private static class_1703 createScreenHandler(class_3222 player) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", createScreenHandlerType(), "", 3, 426631360), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_1703) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType createScreenHandlerType() {
        return MethodType.methodType(class_1703.class, new Class[] { class_3222.class });
    }

    private static class_1269 actionResult() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", actionResultType(), "", 2, 685213831), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_1269) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType actionResultType() {
        return MethodType.methodType(class_1269.class, new Class[] {});
    }

    private static class_5250 appendStyle1(class_5250 text, class_124 style) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendStyleType(), "", 1, -749667084), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, style);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_5250 literalText1(String literal) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", literalTextType(), "", 0, -1516035854), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(literal);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String stringConstant1() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1426144241), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_124 tooltipFormatting1() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", formattingType(), "", 2, 2086671268), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_5250 appendStyle2(class_5250 text, class_124 style) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendStyleType(), "", 1, -749667084), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, style);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_5250 literalText2(String literal) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", literalTextType(), "", 0, -1516035854), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(literal);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String stringConstant2() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -692188578), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_124 tooltipFormatting2() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", formattingType(), "", 2, 2086671268), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_5250 appendStyle3(class_5250 text, class_124 style) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendStyleType(), "", 1, -749667084), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, style);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_5250 literalText3(String literal) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", literalTextType(), "", 0, -1516035854), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(literal);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String stringConstant3() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -775995298), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_124 tooltipFormatting3() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", formattingType(), "", 2, 2086671268), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_5250 appendStyle4(class_5250 text, class_124 style) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendStyleType(), "", 1, -749667084), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, style);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_5250 literalText4(String literal) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", literalTextType(), "", 0, -1516035854), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(literal);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String stringConstant4() {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1695812390), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_124 tooltipFormatting4() {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", formattingType(), "", 2, 2086671268), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_5250 appendStyle5(class_5250 text, class_124 style) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendStyleType(), "", 1, -749667084), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, style);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_5250 literalText5(String literal) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", literalTextType(), "", 0, -1516035854), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(literal);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String stringConstant5() {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -910825804), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_124 tooltipFormatting5() {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", formattingType(), "", 2, 2086671268), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // One cached link result per call site; a failed link is stored and rethrown on every use.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(31);

        final Object value;

        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if (error != null) throw error;
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object made = bootstrap.invokeWithArguments(args);
                if (!(made instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) made).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
                return made;
            } catch (Error thrown) {
                throw thrown;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error thrown) {
                throw thrown;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) return (LinkageError) cause.getCause();
            LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) error = new IllegalAccessError(cause.getMessage());
            if (cause instanceof NoSuchMethodException) error = new NoSuchMethodError(cause.getMessage());
            if (cause instanceof NoSuchFieldException) error = new NoSuchFieldError(cause.getMessage());
            error.initCause(cause.getCause() == null ? cause : cause.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
