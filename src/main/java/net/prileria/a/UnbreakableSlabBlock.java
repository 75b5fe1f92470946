package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1792.class_1793;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2388;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2464;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.minecraft.class_2771;
import net.minecraft.class_2960;
import net.minecraft.class_3610;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_4970.class_2251;
import net.minecraft.class_4970.class_4972;
import net.minecraft.class_5819;
import net.minecraft.class_7922;

import org.jetbrains.annotations.Nullable;

public final class UnbreakableSlabBlock extends class_2482 {

    public static final UnbreakableSlabBlock BLOCK = (UnbreakableSlabBlock) register(blockRegistry(),
            identifier(namespace(), path()),
            new UnbreakableSlabBlock(
                    pistonBehavior(
                            settingsStepA(
                                    allowsSpawning(
                                            settingsStepB(
                                                    settingsStepC(
                                                            mapColor(
                                                                    strength(createSettings(), -1.0F, 3.6000008E06F),
                                                                    state -> ((Boolean) stateValue(
                                                                            state,
                                                                            booleanProperty()
                                                                    )).booleanValue() ? mapColorWhenTrue() : mapColorWhenFalse()
                                                            )
                                                    )
                                            ),
                                            (state, view, pos, type) -> allowSpawn(state, view, pos, (class_1299) type)
                                    )
                            ),
                            pistonBehaviorValue()
                    )
            )
    );
    public static final class_1792 ITEM = (class_1792) registerItem(itemRegistry(),
            itemIdentifier(namespace(), path()),
            new class_1747(BLOCK, rarity(new class_1792.class_1793(), rarityValue()))
    );
    public static BooleanSupplier CONDITION = () -> false;

    public UnbreakableSlabBlock(
            class_4970.class_2251 class_

    ) {
        super(class_);
    }

    // Calling this forces class initialization.
    static void init() {}

    @Override
    protected class_2464 method_9604(class_2680 class_) {
        return renderType();
    }

    @Override
    protected boolean method_9579(class_2680 class_, class_1922 class_1, class_2338 class_2) {
        return testFluid(fluidState(class_));
    }

    @Override
    protected float method_9575(class_2680 class_, class_1922 class_1, class_2338 class_2) {
        return 1.0F;
    }

    @Override
    public class_1799 method_9700(@Nullable class_1657 class_, class_1936 class_1, class_2338 class_2, class_2680 class_3) {
        return class_ != null && testPlayer(class_)
                ? super.method_9700(class_, class_1, class_2, class_3)
                : fallbackStack();
    }

    @Override
    public void method_9496(class_2680 class_, class_1937 class_1, class_2338 class_2, class_5819 class_3) {
        if (!CONDITION.getAsBoolean()) return;
        final double d = switch (SlabTypeSwitch.slabTypeCases[ordinal((class_2771) slabStateValue(class_, slabTypeProperty()))]) {
            case 1 -> 0.25;
            case 2 -> 0.75;
            case 3 -> 0.5;
            default -> throw new MatchException(null, null);
        };
        addParticle(class_1, new class_2388(particleType(), class_), blockX(class_2) + 0.5, blockY(class_2) + d, blockZ(class_2) + 0.5, 0.0, 0.0, 0.0);
    }

    private static Boolean allowSpawn(class_2680 class_, class_1922 class_1, class_2338 class_2, class_1299 class_3) {
        return spawnCheck(class_, class_1, class_2, class_3);
    }

    private static Object register(class_2378 registry, class_2960 id, Object value) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", registerType(),
                        "",
                        0, -842291158), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(registry, id, value);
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

    private static MethodType registerType() {
        Class<?>[] parameters = {class_2378.class, class_2960.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static class_7922 blockRegistry() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", registryType(),
                        "",
                        2, -1344619602), null);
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

    private static MethodType registryType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_7922.class, parameters);
    }

    private static class_2960 identifier(String namespace, String path) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", identifierType(),
                        "",
                        0, 1627193163), null);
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

    private static String namespace() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class,
                        "", -1433833038), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle constantBootstrapHandle() {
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

    private static MethodType constantBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String path() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class,
                        "", 1192065507), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_4970.class_2251 pistonBehavior(class_4970.class_2251 settings, class_3619 behavior) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", pistonBehaviorSettingType(),
                        "",
                        1, -242009953), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings, behavior);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType pistonBehaviorSettingType() {
        Class<?>[] parameters = {class_4970.class_2251.class, class_3619.class};
        return MethodType.methodType(class_4970.class_2251.class, parameters);
    }

    private static class_4970.class_2251 settingsStepA(class_4970.class_2251 settings) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", settingsType(),
                        "",
                        1, -214610084), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType settingsType() {
        Class<?>[] parameters = {class_4970.class_2251.class};
        return MethodType.methodType(class_4970.class_2251.class, parameters);
    }

    private static class_4970.class_2251 allowsSpawning(class_4970.class_2251 settings, class_4970.class_4972 predicate) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", spawnSettingType(),
                        "",
                        1, -1032861151), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings, predicate);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType spawnSettingType() {
        Class<?>[] parameters = {class_4970.class_2251.class, class_4970.class_4972.class};
        return MethodType.methodType(class_4970.class_2251.class, parameters);
    }

    private static class_4970.class_2251 settingsStepB(class_4970.class_2251 settings) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", settingsType(),
                        "",
                        1, 1625423609), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_4970.class_2251 settingsStepC(class_4970.class_2251 settings) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", settingsType(),
                        "",
                        1, 1349460365), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_4970.class_2251 mapColor(class_4970.class_2251 settings, Function<class_2680, class_3620> color) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", mapColorSettingType(),
                        "",
                        1, -264407636), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType mapColorSettingType() {
        Class<?>[] parameters = {class_4970.class_2251.class, Function.class};
        return MethodType.methodType(class_4970.class_2251.class, parameters);
    }

    private static class_4970.class_2251 strength(class_4970.class_2251 settings, float hardness, float resistance) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", strengthType(),
                        "",
                        1, 879954753), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings, hardness, resistance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType strengthType() {
        Class<?>[] parameters = {class_4970.class_2251.class, float.class, float.class};
        return MethodType.methodType(class_4970.class_2251.class, parameters);
    }

    private static class_4970.class_2251 createSettings() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", createSettingsType(),
                        "",
                        0, 1080879515), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType createSettingsType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_4970.class_2251.class, parameters);
    }

    private static Comparable stateValue(class_2680 state, class_2769 property) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", propertyGetType(),
                        "",
                        1, -1374403391), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType propertyGetType() {
        Class<?>[] parameters = {class_2680.class, class_2769.class};
        return MethodType.methodType(Comparable.class, parameters);
    }

    private static class_2746 booleanProperty() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanPropertyType(),
                        "",
                        2, -648122164), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (class_2746) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType booleanPropertyType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2746.class, parameters);
    }

    private static class_3620 mapColorWhenTrue() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", mapColorType(),
                        "",
                        2, -459601081), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (class_3620) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType mapColorType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_3620.class, parameters);
    }

    private static class_3620 mapColorWhenFalse() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", mapColorType(),
                        "",
                        2, 1762405052), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (class_3620) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_3619 pistonBehaviorValue() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", pistonBehaviorType(),
                        "",
                        2, -298852869), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_3619) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType pistonBehaviorType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_3619.class, parameters);
    }

    private static Object registerItem(class_2378 registry, class_2960 id, Object value) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", registerType(),
                        "",
                        0, -842291158), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(registry, id, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_7922 itemRegistry() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", registryType(),
                        "",
                        2, -1241198407), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2960 itemIdentifier(String namespace, String path) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", identifierType(),
                        "",
                        0, 1627193163), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1792.class_1793 rarity(class_1792.class_1793 settings, class_1814 rarity) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", raritySettingType(),
                        "",
                        1, -51262467), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (class_1792.class_1793) ((CallSite) linked.get()).getTarget().invokeExact(settings, rarity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType raritySettingType() {
        Class<?>[] parameters = {class_1792.class_1793.class, class_1814.class};
        return MethodType.methodType(class_1792.class_1793.class, parameters);
    }

    private static class_1814 rarityValue() {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", rarityType(),
                        "",
                        2, -531221938), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (class_1814) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType rarityType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_1814.class, parameters);
    }

    private static class_2464 renderType() {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", renderTypeType(),
                        "",
                        2, -1289504935), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (class_2464) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType renderTypeType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2464.class, parameters);
    }

    private static boolean testFluid(class_3610 fluid) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fluidCheckType(),
                        "",
                        1, -1398182049), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(fluid);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType fluidCheckType() {
        Class<?>[] parameters = {class_3610.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static class_3610 fluidState(class_2680 state) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fluidStateType(),
                        "",
                        1, -552157462), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (class_3610) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType fluidStateType() {
        Class<?>[] parameters = {class_2680.class};
        return MethodType.methodType(class_3610.class, parameters);
    }

    private static boolean testPlayer(class_1657 player) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playerCheckType(),
                        "",
                        1, -769555441), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType playerCheckType() {
        Class<?>[] parameters = {class_1657.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static class_1799 fallbackStack() {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", itemStackType(),
                        "",
                        2, 273601500), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType itemStackType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_1799.class, parameters);
    }

    private static int ordinal(class_2771 slabType) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ordinalType(),
                        "",
                        1, -35368048), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(slabType);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType ordinalType() {
        Class<?>[] parameters = {class_2771.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static Comparable slabStateValue(class_2680 state, class_2769 property) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", propertyGetType(),
                        "",
                        1, -1374403391), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2754 slabTypeProperty() {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", enumPropertyType(),
                        "",
                        2, 506061887), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (class_2754) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType enumPropertyType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2754.class, parameters);
    }

    private static void addParticle(class_1937 world, class_2394 particle, double x, double y, double z, double vx,
            double vy, double vz) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", addParticleType(),
                        "",
                        1, 848399148), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(world, particle, x, y, z, vx, vy, vz);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType addParticleType() {
        Class<?>[] parameters = {class_1937.class, class_2394.class, double.class, double.class, double.class,
                double.class, double.class, double.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_2396 particleType() {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", particleTypeType(),
                        "",
                        2, 737886752), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (class_2396) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType particleTypeType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2396.class, parameters);
    }

    private static int blockX(class_2338 pos) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", coordinateType(),
                        "",
                        1, -1051046066), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType coordinateType() {
        Class<?>[] parameters = {class_2338.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static int blockY(class_2338 pos) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", coordinateType(),
                        "",
                        1, 1735667602), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int blockZ(class_2338 pos) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", coordinateType(),
                        "",
                        1, -151806450), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Boolean spawnCheck(class_2680 state, class_1922 view, class_2338 pos, class_1299 type) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", spawnCheckType(),
                        "",
                        0, 2046188358), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return (Boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, view, pos, type);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType spawnCheckType() {
        Class<?>[] parameters = {class_2680.class, class_1922.class, class_2338.class, class_1299.class};
        return MethodType.methodType(Boolean.class, parameters);
    }

    // Links each call site lazily through its bootstrap and caches the result or the linkage error per cell.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(39);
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
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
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
