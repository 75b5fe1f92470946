package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1796;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_5250;
import net.minecraft.class_6880;

final class EffectToggleItem extends class_1792 {
    private final class_6880<class_1291> effect;

    EffectToggleItem(class_6880<class_1291> effect) {
        super(withMaxStackSize(new class_1792.class_1793(), 1));
        this.effect = effect;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = getStackInHand(user, hand);
        if (!isClient(world)) {
            boolean removed = hasEffect(user, effect);
            if (removed) {
                removeEffect(user, effect);
            } else {
                addEffect(user, new class_1293(effect, -1, 0, false, false, true));
            }
            sendMessage(user, translatable(removed
                    ? textWhenPresent()
                    : textWhenAbsent(), new Object[]{literal(translationKeyOf(this))}), true);
            playSound(world, null, getX(user), getY(user), getZ(user), soundEvent(), soundSource(), 0.8f, removed ? 0.8f : 1.3f);
        }
        setCooldown(cooldownsOf(user), this, 10);
        return resultOf(stack, isClientCheck(world));
    }

    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 navigation) {
        tooltip.add(withTitleFormatting(literalTitle(titleText()), titleColor()));
        tooltip.add(withDetailFormatting(literalDetail(detailText()), detailColor()));
    }

    // Each call below is linked once through the bootstrap and cached in its own cell.
    private static class_1792.class_1793 withMaxStackSize(class_1792.class_1793 settings, int maxStackSize) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withMaxStackSizeType(),
                        "",
                        1, -1918641996), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (class_1792.class_1793) ((CallSite) linked.get()).getTarget().invokeExact(settings, maxStackSize);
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
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType withMaxStackSizeType() {
        Class<?>[] parameters = {class_1792.class_1793.class, int.class};
        return MethodType.methodType(class_1792.class_1793.class, parameters);
    }

    private static class_1799 getStackInHand(class_1657 player, class_1268 hand) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getStackInHandType(),
                        "",
                        1, -1784501074), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(player, hand);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getStackInHandType() {
        Class<?>[] parameters = {class_1657.class, class_1268.class};
        return MethodType.methodType(class_1799.class, parameters);
    }

    private static boolean isClient(class_1937 world) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isClientType(),
                        "",
                        1, 2003864734), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType isClientType() {
        Class<?>[] parameters = {class_1937.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static boolean hasEffect(class_1657 player, class_6880<class_1291> effect) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", effectType(),
                        "",
                        1, -1013675676), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player, effect);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType effectType() {
        Class<?>[] parameters = {class_1657.class, class_6880.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static boolean removeEffect(class_1657 player, class_6880<class_1291> effect) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", effectType(),
                        "",
                        1, 1757091982), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player, effect);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean addEffect(class_1657 player, class_1293 effect) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", addEffectType(),
                        "",
                        1, -741913611), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player, effect);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType addEffectType() {
        Class<?>[] parameters = {class_1657.class, class_1293.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static void sendMessage(class_1657 player, class_2561 message, boolean overlay) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sendMessageType(),
                        "",
                        1, 1292482283), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(player, message, overlay);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType sendMessageType() {
        Class<?>[] parameters = {class_1657.class, class_2561.class, boolean.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_5250 translatable(String key, Object[] args) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", translatableType(),
                        "",
                        0, 1880988539), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(key, args);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType translatableType() {
        Class<?>[] parameters = {String.class, Object[].class};
        return MethodType.methodType(class_5250.class, parameters);
    }

    private static String textWhenPresent() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class,
                        "",
                        -1366909464), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle constantBootstrapHandle() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(10, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType constantBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String textWhenAbsent() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class,
                        "",
                        -239203377), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_5250 literal(String value) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", literalType(),
                        "",
                        0, -696358559), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType literalType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(class_5250.class, parameters);
    }

    private static String translationKeyOf(EffectToggleItem item) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", translationKeyOfType(),
                        "",
                        1, 1152198804), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(item);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType translationKeyOfType() {
        Class<?>[] parameters = {EffectToggleItem.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static void playSound(class_1937 world, class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playSoundType(),
                        "",
                        1, 1420016635), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(world, player, x, y, z, sound, category, volume, pitch);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType playSoundType() {
        Class<?>[] parameters = {class_1937.class, class_1657.class, double.class, double.class, double.class,
                class_3414.class, class_3419.class, float.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static double getX(class_1657 player) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", positionType(),
                        "",
                        1, -1128624669), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType positionType() {
        Class<?>[] parameters = {class_1657.class};
        return MethodType.methodType(double.class, parameters);
    }

    private static double getY(class_1657 player) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", positionType(),
                        "",
                        1, -399321320), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static double getZ(class_1657 player) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", positionType(),
                        "",
                        1, -1442529512), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_3414 soundEvent() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", soundEventType(),
                        "",
                        2, -411783500), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (class_3414) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType soundEventType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_3414.class, parameters);
    }

    private static class_3419 soundSource() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", soundSourceType(),
                        "",
                        2, -1400567807), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_3419) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType soundSourceType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_3419.class, parameters);
    }

    private static void setCooldown(class_1796 cooldowns, class_1792 item, int duration) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setCooldownType(),
                        "",
                        1, -2116403896), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(cooldowns, item, duration);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType setCooldownType() {
        Class<?>[] parameters = {class_1796.class, class_1792.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_1796 cooldownsOf(class_1657 player) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", cooldownsOfType(),
                        "",
                        1, 453795476), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (class_1796) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType cooldownsOfType() {
        Class<?>[] parameters = {class_1657.class};
        return MethodType.methodType(class_1796.class, parameters);
    }

    private static class_1271<class_1799> resultOf(Object stack, boolean syncStack) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", resultOfType(),
                        "",
                        0, 2027136324), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (class_1271<class_1799>) ((CallSite) linked.get()).getTarget().invokeExact(stack, syncStack);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType resultOfType() {
        Class<?>[] parameters = {Object.class, boolean.class};
        return MethodType.methodType(class_1271.class, parameters);
    }

    private static boolean isClientCheck(class_1937 world) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isClientType(),
                        "",
                        1, 2003864734), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_5250 withTitleFormatting(class_5250 text, class_124 color) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", formattingType(),
                        "",
                        1, -1105539690), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType formattingType() {
        Class<?>[] parameters = {class_5250.class, class_124.class};
        return MethodType.methodType(class_5250.class, parameters);
    }

    private static class_5250 literalTitle(String value) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", literalType(),
                        "",
                        0, -696358559), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String titleText() {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class,
                        "",
                        316873278), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_124 titleColor() {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", colorType(),
                        "",
                        2, -910282530), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType colorType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_124.class, parameters);
    }

    private static class_5250 withDetailFormatting(class_5250 text, class_124 color) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", formattingType(),
                        "",
                        1, -1105539690), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_5250 literalDetail(String value) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", literalType(),
                        "",
                        0, -696358559), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String detailText() {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class,
                        "",
                        -1520879245), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_124 detailColor() {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", colorType(),
                        "",
                        2, 1889381178), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Holds a linked value or the linkage error; the first result stored in a cell wins.
    private static final class Linkage {
        private static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells =
                new java.util.concurrent.atomic.AtomicReferenceArray<>(32);
        private final Object value;
        private final LinkageError error;

        private Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        private static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        private Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        private static Object site(java.lang.invoke.MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof java.lang.invoke.CallSite callSite)) {
                    throw new ClassCastException();
                }
                if (!callSite.getTarget().type().equals(args[2])) {
                    throw new java.lang.invoke.WrongMethodTypeException();
                }
                return result;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        private static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return java.lang.invoke.MethodHandles.identity((Class<?>) args[2])
                        .invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        private static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError linkageError) {
                return linkageError;
            }
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                error = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(exception.getMessage());
            }
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        // Rethrows any throwable without wrapping it.
        private static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
