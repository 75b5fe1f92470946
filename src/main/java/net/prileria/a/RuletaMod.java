package net.prileria.a;

import net.fabricmc.api.ModInitializer;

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
        oloo.init();
        iiiil.init();
        lolil.init();
        // Roulette
        RouletteMod.registerBreakEvent();
        RouletteEvents.register();
        RouletteHandler.register();
        RuletaSync.register();
        strictfp_.init();
        ModMenus.init();
        oiiil.init();
        iiooio.init();
        // Server logic, networking, persistence, config and helpers
        BlockScan.init();
        NetworkHandler.registerPayloads();
        PlayerTracker.register();
        llilo.register();
        PlayerStateSync.init();
        loili.register();
        iiioi.init();
        Sounds.init();
        iliilo.init();
        ililo.init();
        // HUD, screens, menus, widgets and settings
        oo.abstract__3();
        StackMover.register();
        lii.registerReceivers();
        // Client rendering effects and sounds
        iollo.registerEvents();
        ollol.initOther();
    }
}
