package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1792.class_1793;
import net.minecraft.class_1792.class_9635;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.class_9288;
import net.minecraft.class_9331;

import org.jetbrains.annotations.Nullable;

public final class BagItem extends class_1792 {
    @Nullable
    public final class_1767 bagColor;

    BagItem(@Nullable class_1767 color) {
        super(withComponent(maxCount(new class_1792.class_1793(), 1), componentType(), defaultContents()));
        this.bagColor = color;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = stackInHand(user, hand);
        if (!isClient(world) && user instanceof class_3222 serverPlayer) {
            // 40 is the offhand slot index
            BagItems.openBag(serverPlayer, stack, hand == mainHand() ? selectedSlot(inventory(serverPlayer)) : 40);
        }
        return success(stack, isClient2(world));
    }

    @Override
    public boolean method_31568() {
        return false;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 type, List tooltip, class_1836 context) {
        tooltip.add(formatted(literal(header()), headerColor()));
        int shown = 0;
        int total = 0;
        for (class_1799 entry : iterate((class_9288) get(stack, componentType2(), defaultContents2()))) {
            total++;
            if (shown < 5) {
                shown++;
                tooltip.add(translatable(entryKey(), new Object[]{name(entry), Integer.valueOf(count(entry))}));
            }
        }
        if (total > shown) {
            tooltip.add(formatted2(translatable2(moreKey(), new Object[]{Integer.valueOf(total - shown)}), moreColor()));
        }
    }

    private static net.minecraft.class_1792.class_1793 withComponent(net.minecraft.class_1792.class_1793 p0, net.minecraft.class_9331 p1, Object p2) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "", withComponentType(), "", 1, 1765622005), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (net.minecraft.class_1792.class_1793) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrap() {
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
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType withComponentType() {
        Class<?>[] parameters = {net.minecraft.class_1792.class_1793.class, net.minecraft.class_9331.class, Object.class};
        return MethodType.methodType(net.minecraft.class_1792.class_1793.class, parameters);
    }

    private static net.minecraft.class_1792.class_1793 maxCount(net.minecraft.class_1792.class_1793 p0, int p1) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "", maxCountType(), "", 1, 52541013), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (net.minecraft.class_1792.class_1793) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType maxCountType() {
        Class<?>[] parameters = {net.minecraft.class_1792.class_1793.class, int.class};
        return MethodType.methodType(net.minecraft.class_1792.class_1793.class, parameters);
    }

    private static net.minecraft.class_9331 componentType() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "", componentTypeType(), "", 2, -2029674493), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (net.minecraft.class_9331) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType componentTypeType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(net.minecraft.class_9331.class, parameters);
    }

    private static net.minecraft.class_9288 defaultContents() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "", defaultContentsType(), "", 2, -1032639321), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (net.minecraft.class_9288) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType defaultContentsType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(net.minecraft.class_9288.class, parameters);
    }

    private static net.minecraft.class_1799 stackInHand(net.minecraft.class_1657 p0, net.minecraft.class_1268 p1) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "", stackInHandType(), "", 1, -21398811), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (net.minecraft.class_1799) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stackInHandType() {
        Class<?>[] parameters = {net.minecraft.class_1657.class, net.minecraft.class_1268.class};
        return MethodType.methodType(net.minecraft.class_1799.class, parameters);
    }

    private static boolean isClient(net.minecraft.class_1937 p0) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "", isClientType(), "", 3, 714790828), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType isClientType() {
        Class<?>[] parameters = {net.minecraft.class_1937.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static net.minecraft.class_1268 mainHand() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "", mainHandType(), "", 2, 1552277677), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (net.minecraft.class_1268) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType mainHandType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(net.minecraft.class_1268.class, parameters);
    }

    private static int selectedSlot(net.minecraft.class_1661 p0) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "", selectedSlotType(), "", 3, -1272755001), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType selectedSlotType() {
        Class<?>[] parameters = {net.minecraft.class_1661.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static net.minecraft.class_1661 inventory(net.minecraft.class_3222 p0) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "", inventoryType(), "", 1, 817571140), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (net.minecraft.class_1661) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType inventoryType() {
        Class<?>[] parameters = {net.minecraft.class_3222.class};
        return MethodType.methodType(net.minecraft.class_1661.class, parameters);
    }

    private static net.minecraft.class_1271 success(Object p0, boolean p1) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "", successType(), "", 0, -1560497451), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (net.minecraft.class_1271) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType successType() {
        Class<?>[] parameters = {Object.class, boolean.class};
        return MethodType.methodType(net.minecraft.class_1271.class, parameters);
    }

    private static boolean isClient2(net.minecraft.class_1937 p0) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "", isClientType(), "", 1, 2113825423), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static net.minecraft.class_5250 formatted(net.minecraft.class_5250 p0, net.minecraft.class_124 p1) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "", formattedType(), "", 1, 1017764435), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (net.minecraft.class_5250) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType formattedType() {
        Class<?>[] parameters = {net.minecraft.class_5250.class, net.minecraft.class_124.class};
        return MethodType.methodType(net.minecraft.class_5250.class, parameters);
    }

    private static net.minecraft.class_5250 literal(String p0) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrap(), MethodHandles.lookup(), "", literalType(), "", 0, -1111819013), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (net.minecraft.class_5250) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType literalType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(net.minecraft.class_5250.class, parameters);
    }

    private static String header() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 660263924), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(15, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType constantBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static net.minecraft.class_124 headerColor() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrap(), MethodHandles.lookup(), "", formattingType(), "", 2, 1639816722), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (net.minecraft.class_124) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType formattingType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(net.minecraft.class_124.class, parameters);
    }

    private static Iterable<class_1799> iterate(net.minecraft.class_9288 p0) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrap(), MethodHandles.lookup(), "", iterateType(), "", 1, -508769239), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (Iterable) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType iterateType() {
        Class<?>[] parameters = {net.minecraft.class_9288.class};
        return MethodType.methodType(Iterable.class, parameters);
    }

    private static Object get(net.minecraft.class_1799 p0, net.minecraft.class_9331 p1, Object p2) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrap(), MethodHandles.lookup(), "", getType(), "", 1, -1517471690), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getType() {
        Class<?>[] parameters = {net.minecraft.class_1799.class, net.minecraft.class_9331.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static net.minecraft.class_9331 componentType2() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrap(), MethodHandles.lookup(), "", componentTypeType(), "", 2, -2029674493), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (net.minecraft.class_9331) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static net.minecraft.class_9288 defaultContents2() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrap(), MethodHandles.lookup(), "", defaultContentsType(), "", 2, -1032639321), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (net.minecraft.class_9288) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static net.minecraft.class_5250 translatable(String p0, Object[] p1) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(bootstrap(), MethodHandles.lookup(), "", translatableType(), "", 0, -968674312), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (net.minecraft.class_5250) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType translatableType() {
        Class<?>[] parameters = {String.class, Object[].class};
        return MethodType.methodType(net.minecraft.class_5250.class, parameters);
    }

    private static String entryKey() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1744940503), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        return (String) linked.get();
    }

    private static net.minecraft.class_2561 name(net.minecraft.class_1799 p0) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrap(), MethodHandles.lookup(), "", nameType(), "", 1, -843974838), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (net.minecraft.class_2561) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType nameType() {
        Class<?>[] parameters = {net.minecraft.class_1799.class};
        return MethodType.methodType(net.minecraft.class_2561.class, parameters);
    }

    private static int count(net.minecraft.class_1799 p0) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrap(), MethodHandles.lookup(), "", countType(), "", 1, -461617948), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType countType() {
        Class<?>[] parameters = {net.minecraft.class_1799.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static net.minecraft.class_5250 formatted2(net.minecraft.class_5250 p0, net.minecraft.class_124 p1) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(bootstrap(), MethodHandles.lookup(), "", formattedType(), "", 1, 1017764435), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (net.minecraft.class_5250) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static net.minecraft.class_5250 translatable2(String p0, Object[] p1) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(bootstrap(), MethodHandles.lookup(), "", translatableType(), "", 0, -968674312), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (net.minecraft.class_5250) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String moreKey() {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -571526624), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        return (String) linked.get();
    }

    private static net.minecraft.class_124 moreColor() {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(bootstrap(), MethodHandles.lookup(), "", formattingType(), "", 2, -2066682311), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (net.minecraft.class_124) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily resolved call sites and constants, cached per slot; a linkage failure is cached and rethrown.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(29);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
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
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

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

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
