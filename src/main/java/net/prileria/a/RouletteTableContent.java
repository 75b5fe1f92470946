package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1703;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2498;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3917;
import net.minecraft.class_4970;
import net.minecraft.class_7699;
import net.minecraft.class_7922;

public final class RouletteTableContent {

    public static final RouletteTableBlock tableBlock = (RouletteTableBlock)
            registerBlockSite(blockRegistrySite(), blockIdSite(namespaceConstant(), pathConstant()), new RouletteTableBlock(settingsModifierSite(soundsSite(pistonBehaviorSite(strengthSite(mapColorSite(createSettingsSite(), mapColorValueSite()), -1.0F, 3.6E6F), pistonBehaviorValueSite()), soundGroupSite())))
    );

    public static final class_1792 abstract__3 = (class_1792)
            registerItemSite(itemRegistrySite(), itemIdSite(namespaceConstant(), pathConstant()), new class_1747(RouletteTableContent.tableBlock, new class_1792.class_1793()))
    ;

    public static final class_2591 tableBlockEntityType = (class_2591)
            registerBlockEntitySite(blockEntityRegistrySite(), blockEntityIdSite(namespaceConstant(), pathConstant()), buildSite(createBuilderSite(RouletteTableBlockEntity::new, new class_2248[]{RouletteTableContent.tableBlock})))
    ;

    public static final class_3917 tableMenuType = (class_3917)
            registerScreenSite(screenRegistrySite(), screenIdSite(namespaceConstant(), pathConstant()), new class_3917(RouletteTableMenu::new, featureSetSite()))
    ;

    private RouletteTableContent() {
    }

    private static RouletteTableMenu findHandler(class_3222 player) {
        return currentHandlerSite(player) instanceof RouletteTableMenu handler ? handler : null;
    }

    static void abstract__3() {
        NetworkHandler.registerHandler(channelOneConstant(), false, (BiConsumer<class_3222, class_2487>) (player, buf) -> {
            RouletteTableMenu handler = findHandler(player);

            if (handler != null) {
                handler.showEntry(getLongSite(buf, tagKeyConstant()));
            }
        });
        NetworkHandler.registerHandler(channelTwoConstant(), false, (BiConsumer<class_3222, class_2487>) (player, buf) -> {
            RouletteTableMenu handler = findHandler(player);

            if (handler != null) {
                handler.openSlots();
            }
        });
        NetworkHandler.registerHandler(channelThreeConstant(), false, (BiConsumer<class_3222, class_2487>) (player, buf) -> {
            RouletteTableMenu handler = findHandler(player);

            if (handler != null) {
                handler.closeSlots();
            }
        });
        NetworkHandler.registerHandler(channelFourConstant(), false, (BiConsumer<class_3222, class_2487>) (player, buf) -> {
            RouletteTableMenu handler = findHandler(player);

            if (handler != null) {
                handler.takeBackAndClose();
            }
        });
        NetworkHandler.registerHandler(channelFiveConstant(), false, (BiConsumer<class_3222, class_2487>) (player, buf) -> {
            RouletteTableMenu handler = findHandler(player);

            if (handler != null) {
                handler.abstract__6(getStringSite(buf, tagNameAConstant()), getSecondStringSite(buf, tagNameBConstant()));
            }
        });
    }

    private static Object registerBlockSite(class_2378 root, class_2960 id, Object object) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", registerType(),
                        "",
                        0, 2129783254), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(root, id, object);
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
        Class<?>[] ptypes = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(CallSite.class, ptypes);
    }

    private static MethodType registerType() {
        Class<?>[] ptypes = new Class[]{class_2378.class, class_2960.class, Object.class};
        return MethodType.methodType(Object.class, ptypes);
    }

    private static class_7922 blockRegistrySite() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", defaultedRegistryType(),
                        "",
                        2, -436902791), null);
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

    private static MethodType defaultedRegistryType() {
        Class<?>[] ptypes = new Class[]{};
        return MethodType.methodType(class_7922.class, ptypes);
    }

    private static class_2960 blockIdSite(String namespace, String path) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", identifierType(),
                        "",
                        0, 407834886), null);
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
        Class<?>[] ptypes = new Class[]{String.class, String.class};
        return MethodType.methodType(class_2960.class, ptypes);
    }

    private static String namespaceConstant() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1404851487), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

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

    private static MethodType constantBootstrapType() {
        Class<?>[] ptypes = new Class[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, Integer.TYPE};
        return MethodType.methodType(String.class, ptypes);
    }

    private static String pathConstant() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1594183933), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_4970.class_2251 settingsModifierSite(class_4970.class_2251 settings) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", settingsModifierType(),
                        "",
                        1, -1069854953), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType settingsModifierType() {
        Class<?>[] ptypes = new Class[]{class_4970.class_2251.class};
        return MethodType.methodType(class_4970.class_2251.class, ptypes);
    }

    private static class_4970.class_2251 soundsSite(class_4970.class_2251 settings, class_2498 sound) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundsType(),
                        "",
                        1, -2037880641), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings, sound);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType soundsType() {
        Class<?>[] ptypes = new Class[]{class_4970.class_2251.class, class_2498.class};
        return MethodType.methodType(class_4970.class_2251.class, ptypes);
    }

    private static class_4970.class_2251 pistonBehaviorSite(class_4970.class_2251 settings, class_3619 behavior) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", pistonBehaviorType(),
                        "",
                        1, 1854369112), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings, behavior);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType pistonBehaviorType() {
        Class<?>[] ptypes = new Class[]{class_4970.class_2251.class, class_3619.class};
        return MethodType.methodType(class_4970.class_2251.class, ptypes);
    }

    private static class_4970.class_2251 strengthSite(class_4970.class_2251 settings, float hardness, float resistance) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", strengthType(),
                        "",
                        1, -2005544210), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings, hardness, resistance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType strengthType() {
        Class<?>[] ptypes = new Class[]{class_4970.class_2251.class, Float.TYPE, Float.TYPE};
        return MethodType.methodType(class_4970.class_2251.class, ptypes);
    }

    private static class_4970.class_2251 mapColorSite(class_4970.class_2251 settings, class_3620 mapColor) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", mapColorType(),
                        "",
                        1, -336099913), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings, mapColor);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType mapColorType() {
        Class<?>[] ptypes = new Class[]{class_4970.class_2251.class, class_3620.class};
        return MethodType.methodType(class_4970.class_2251.class, ptypes);
    }

    private static class_4970.class_2251 createSettingsSite() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", createSettingsType(),
                        "",
                        0, 1664779991), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType createSettingsType() {
        Class<?>[] ptypes = new Class[]{};
        return MethodType.methodType(class_4970.class_2251.class, ptypes);
    }

    private static class_3620 mapColorValueSite() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", mapColorValueType(),
                        "",
                        2, -1899951905), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_3620) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType mapColorValueType() {
        Class<?>[] ptypes = new Class[]{};
        return MethodType.methodType(class_3620.class, ptypes);
    }

    private static class_3619 pistonBehaviorValueSite() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", pistonBehaviorValueType(),
                        "",
                        2, 2121701287), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (class_3619) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType pistonBehaviorValueType() {
        Class<?>[] ptypes = new Class[]{};
        return MethodType.methodType(class_3619.class, ptypes);
    }

    private static class_2498 soundGroupSite() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundGroupType(),
                        "",
                        2, 1651137696), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_2498) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType soundGroupType() {
        Class<?>[] ptypes = new Class[]{};
        return MethodType.methodType(class_2498.class, ptypes);
    }

    private static Object registerItemSite(class_2378 root, class_2960 id, Object object) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", registerType(),
                        "",
                        0, 2129783254), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(root, id, object);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_7922 itemRegistrySite() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", defaultedRegistryType(),
                        "",
                        2, 1584199656), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2960 itemIdSite(String namespace, String path) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", identifierType(),
                        "",
                        0, 407834886), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object registerBlockEntitySite(class_2378 root, class_2960 id, Object object) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", registerType(),
                        "",
                        0, 2129783254), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(root, id, object);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2378 blockEntityRegistrySite() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", registryType(),
                        "",
                        2, -424810103), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (class_2378) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType registryType() {
        Class<?>[] ptypes = new Class[]{};
        return MethodType.methodType(class_2378.class, ptypes);
    }

    private static class_2960 blockEntityIdSite(String namespace, String path) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", identifierType(),
                        "",
                        0, 407834886), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2591 buildSite(FabricBlockEntityTypeBuilder builder) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", buildType(),
                        "",
                        1, 990452707), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (class_2591) ((CallSite) linked.get()).getTarget().invokeExact(builder);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType buildType() {
        Class<?>[] ptypes = new Class[]{FabricBlockEntityTypeBuilder.class};
        return MethodType.methodType(class_2591.class, ptypes);
    }

    private static FabricBlockEntityTypeBuilder createBuilderSite(FabricBlockEntityTypeBuilder.Factory factory, class_2248[] blocks) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", createBuilderType(),
                        "",
                        0, 1028865889), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (FabricBlockEntityTypeBuilder) ((CallSite) linked.get()).getTarget().invokeExact(factory, blocks);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType createBuilderType() {
        Class<?>[] ptypes = new Class[]{FabricBlockEntityTypeBuilder.Factory.class, class_2248[].class};
        return MethodType.methodType(FabricBlockEntityTypeBuilder.class, ptypes);
    }

    private static Object registerScreenSite(class_2378 root, class_2960 id, Object object) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", registerType(),
                        "",
                        0, 2129783254), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(root, id, object);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2378 screenRegistrySite() {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", registryType(),
                        "",
                        2, 1957110905), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (class_2378) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2960 screenIdSite(String namespace, String path) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", identifierType(),
                        "",
                        0, 407834886), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_7699 featureSetSite() {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", featureSetType(),
                        "",
                        2, -284441050), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (class_7699) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType featureSetType() {
        Class<?>[] ptypes = new Class[]{};
        return MethodType.methodType(class_7699.class, ptypes);
    }

    private static class_1703 currentHandlerSite(class_3222 player) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", currentHandlerType(),
                        "",
                        3, 203833562), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (class_1703) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType currentHandlerType() {
        Class<?>[] ptypes = new Class[]{class_3222.class};
        return MethodType.methodType(class_1703.class, ptypes);
    }

    private static String channelOneConstant() {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 1822997885), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        return (String) linked.get();
    }

    private static long getLongSite(class_2487 buf, String key) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", getLongType(),
                        "",
                        1, 1113716154), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(buf, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getLongType() {
        Class<?>[] ptypes = new Class[]{class_2487.class, String.class};
        return MethodType.methodType(Long.TYPE, ptypes);
    }

    private static String tagKeyConstant() {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "",
                        -2077057142), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String channelTwoConstant() {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        1303999553), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String channelThreeConstant() {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 1617954105), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String channelFourConstant() {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -954844657), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String channelFiveConstant() {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 647830823),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String getStringSite(class_2487 buf, String key) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", getStringType(),
                        "",
                        1, -1638368259), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(buf, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getStringType() {
        Class<?>[] ptypes = new Class[]{class_2487.class, String.class};
        return MethodType.methodType(String.class, ptypes);
    }

    private static String tagNameAConstant() {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -762509891), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String getSecondStringSite(class_2487 buf, String key) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", getStringType(),
                        "",
                        1, -1638368259), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(buf, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String tagNameBConstant() {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1172748689),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        return (String) linked.get();
    }

    // Caches each linked call site, constant or bootstrap handle once, together with any linkage error.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(40);
        final Object value;
        final LinkageError error;

        Linkage(Object value2, LinkageError error2) {
            this.value = value2;
            this.error = error2;
        }

        // The first stored result wins; later callers get that one.
        static Linkage keep(int index, Object value2, LinkageError error2) {
            cells.compareAndSet(index, null, new Linkage(value2, error2));
            return cells.get(index);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object frame = bootstrap.invokeWithArguments(args);

                if (!(frame instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) frame).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return frame;
            } catch (Error problem) {
                throw problem;
            } catch (Throwable problem) {
                throw new BootstrapMethodError(problem);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error problem) {
                throw problem;
            } catch (Throwable problem) {
                throw new BootstrapMethodError(problem);
            }
        }

        static LinkageError failure(ReflectiveOperationException problem) {
            if (problem.getCause() instanceof LinkageError) {
                return (LinkageError) problem.getCause();
            }
            LinkageError stored = new IncompatibleClassChangeError(problem.getMessage());

            if (problem instanceof IllegalAccessException) {
                stored = new IllegalAccessError(problem.getMessage());
            }
            if (problem instanceof NoSuchMethodException) {
                stored = new NoSuchMethodError(problem.getMessage());
            }
            if (problem instanceof NoSuchFieldException) {
                stored = new NoSuchFieldError(problem.getMessage());
            }

            stored.initCause(problem.getCause() == null ? problem : problem.getCause());
            return stored;
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable problem) throws T {
            throw (T) problem;
        }
    }

}
