package net.prileria.a;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.recipe.v1.ingredient.CustomIngredientSerializer;
import net.minecraft.class_7706;

// The common entrypoint: registers each part of the mod, content first, then events and networking.
public final class RuletaMod implements ModInitializer {
    @Override
    public void onInitialize() {
        // Blocks, items, fluids and content registration
        Components.initialize();
        ModContent.init();
        loli.abstract__2();
        ModBlocks.init();
        liiio.init();
        illoo.init();
        olii.initialize();
        lol.init();
        oliol.abstract__2();
        implements_.abstract__2();
        EffectMaskItems.registerEvents();
        ollo.init();
        loool.abstract__2();
        ooi.abstract__5();
        false_.init();
        iiio.init();
        iioil.init();
        ioiio.init();
        iolii.init();
        oliil.init();
        synchronized_.init();
        iooli.init();
        illii.init();
        lloil.init();
        oiioi.init();
        helper.init();
        lo.init();
        CustomIngredientSerializer.register(DurabilityIgnoringIngredient.SERIALIZER);
        // Item groups: the code names no tab, so each method's items go to the tab of their kind
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(entries -> {
            loloo.abstract__3(entries);
            ModEntities.addToCreativeTab(entries);
            Registrations.addToCreativeTab(entries);
            RouletteBall.addToCreativeTab(entries);
            lllol.addToTab(entries);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            oioi.addDefault(entries.getContext(), entries);
            loool.abstract__3(entries);
            ololo.addToCreativeTab(entries);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> oioi.addOther(entries.getContext(), entries));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
            ModBlocks.addAllToGroup(entries);
            olii.addToItemGroup(entries);
            ooi.abstract__3(entries);
            ModRegistry.addBooleanItem(entries);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            lol.addToTab(entries);
            implements_.abstract__3(entries);
            oliol.abstract__3(entries);
            EffectMaskItems.addToCreativeGroup(entries);
            ModRegistry.addAssertItems(entries);
        });
        // Mobs, AI goals and projectiles
        FluidEffects.register();
        ololo.noop();
        oioi.init();
        illll.init();
        Registrations.registerAttributes();
        ModEntities.registerAttributes();
        ModRegistry.registerAttributes();
        RouletteBall.registerAttributes();
        lllol.putAttributes();
        loloo.abstract__2();
        iiloi.init();
        DamageNotices.register();
        looo.register();
        // Roulette
        RouletteMod.registerBreakEvent();
        RouletteEvents.register();
        RouletteHandler.register();
        RuletaSync.register();
        strictfp_.init();
        // Server logic, networking, persistence, config and helpers
        BlockScan.init();
        NetworkHandler.registerPayloads();
        PlayerTracker.register();
        llilo.register();
        PlayerStateSync.init();
        loili.register();
        // HUD, screens, menus, widgets and settings
        oo.abstract__3();
        StackMover.register();
        lii.registerReceivers();
        // Client rendering effects and sounds
        iollo.registerEvents();
        ollol.initOther();
    }
}
