package net.prileria.a;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.CoreShaderRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_1007;
import net.minecraft.class_290;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_342;
import net.minecraft.class_408;
import net.minecraft.class_3929;
import net.minecraft.class_492;
import java.util.function.Consumer;

// The client entrypoint: registers each client part of the mod, renderers first, then screens and events.
public final class RuletaClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Entity and block-entity renderers and models
        EntityRendererRegistry.register(Registrations.ILILL_ENTITY, OutlineBoxRenderer::new);
        EntityRendererRegistry.register(Registrations.LOIOO_ENTITY, BoltShooterRenderer::new);
        EntityRendererRegistry.register(Registrations.OIOIO_ENTITY, CustomMobRenderer::new);
        EntityRendererRegistry.register(RouletteBall.BALL_ENTITY, RouletteBallRenderer::new);
        EntityRendererRegistry.register(HunterSpawner.ENTITY_TYPE, OrbRenderer::new);
        EntityRendererRegistry.register(FollowingMobs.abstract__2, HostileMobRenderer::new);
        EntityRendererRegistry.register(HoveringMobTypes.entityType, CustomRenderer::new);
        EntityRendererRegistry.register(GhostEntityTypes.assert__2, GhostRenderer::new);
        EntityRendererRegistry.register(GhostEntityTypes.boolean__2, GhostRenderer::new);
        EntityRendererRegistry.register(GhostEntityTypes.break__2, GhostRenderer::new);
        EntityRendererRegistry.register(Gates.ENTITY_TYPE, GateRenderer::new);
        EntityRendererRegistry.register(PlacedFigureTypes.entityType, PlayerLikeFigureRenderer::new);
        BlockEntityRendererRegistry.register(ModRegistry.blockEntityType, RouletteRenderer::new);
        BlockEntityRendererRegistry.register(WheelTableBlocks.wheelTableEntityType, WheelRenderer::new);
        BlockEntityRendererRegistry.register(WheelTableBlocks.secondWheelEntityType, WheelRenderer::new);
        BlockEntityRendererRegistry.register(PrizeDisplays.blockEntityType, SpinningItemRenderer::new);
        BlockEntityRendererRegistry.register(RiggedModelBlocks.blockEntityType, RiggedModelBlockRenderer::new);
        BlockEntityRendererRegistry.register(ItemHolderBlocks.BLOCK_ENTITY_TYPE, ItemHolderRenderer::new);
        // Roulette
        RouletteAccess.register();
        ResourceManagerHelper.get(class_3264.field_14188).registerReloadListener(new RuletaResourceListener());
        // Client rendering effects and sounds
        EntityRendererRegistry.register(ModEntities.ENTITY_TYPE, VindicatorMobRenderer::new);
        ClientSetup.registerClient();
        ScreenEffects.registerTickListener();
        LimboShaderEffect.abstract__2();
        RangeRings.install();
        OutlineRenderer.registerListeners();
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register((type, renderer, helper, context) -> {
            if (renderer instanceof class_1007 player) helper.register(new PlayerAnimationFeature(player));
        });
        WorldRenderEvents.AFTER_ENTITIES.register(context -> {
            AreaOutline.render(context);
            BeamRenderer.render(context);
            DamageIndicators.render(context);
            Highlights.render(context);
            RangeRings.render(context);
            float tickDelta = context.tickCounter().method_60637(false);
            OrbRenderer.renderRings(context.camera(), context.positionMatrix(), tickDelta);
            LimboShaderEffect.render(context.camera(), context.positionMatrix(), context.projectionMatrix(), tickDelta);
            if (ScreenEffects.shouldRender(tickDelta)) {
                ScreenEffects.render(context.camera(), context.positionMatrix(), context.projectionMatrix(), tickDelta, DarkeningEffect.activeLayer());
            }
        });
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            BeamRenderer.update(client, SparkStorm.isActive());
            DamageIndicators.tick();
            BlurRenderer.init(client);
        });
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
            TotemOverlay.reset();
            DamageIndicators.clear();
            BeamRenderer.clearCache();
            Highlights.clear();
            RangeRings.clear();
            ScreenEffects.reset();
            AreaOutline.clear();
            BlurRenderer.release();
        });
        BuiltinItemRendererRegistry.INSTANCE.register(ModRegistry.continueItem, RouletteRenderer::renderItem);
        BuiltinItemRendererRegistry.INSTANCE.register(RiggedModelBlocks.itemA, RiggedModelBlockRenderer::renderItem);
        BuiltinItemRendererRegistry.INSTANCE.register(RiggedModelBlocks.itemB, RiggedModelBlockRenderer::renderItem);
        BuiltinItemRendererRegistry.INSTANCE.register(RiggedModelBlocks.itemC, RiggedModelBlockRenderer::renderItem);
        CoreShaderRegistrationCallback.EVENT.register(context -> {
            context.register(class_2960.method_60655("ruleta", "screenblurtextureshader.program"), class_290.field_1575, program -> ScreenBlurTextureShader.program = program);
            context.register(class_2960.method_60655("ruleta", "renderlayerhelper.shaderprogramoverride"), class_290.field_1575, RenderLayerHelper::setShaderProgram);
            context.register(class_2960.method_60655("ruleta", "screeneffects.shader"), class_290.field_1592, ScreenEffects::setShader);
            context.register(class_2960.method_60655("ruleta", "blurrenderer.shader"), class_290.field_1592, BlurRenderer::setShader);
            context.register(class_2960.method_60655("ruleta", "blurrenderer.colorshader"), class_290.field_1592, BlurRenderer::setColorShader);
            context.register(class_2960.method_60655("ruleta", "ilolil.firstshader"), class_290.field_1592, GlowRenderer::setFirstShader);
            context.register(class_2960.method_60655("ruleta", "ilolil.secondshader"), class_290.field_1592, GlowRenderer::setSecondShader);
            context.register(class_2960.method_60655("ruleta", "ilolil.thirdshader"), class_290.field_1592, GlowRenderer::setThirdShader);
            context.register(class_2960.method_60655("ruleta", "ilolil.fourthshader"), class_290.field_1592, GlowRenderer::setFourthShader);
            context.register(class_2960.method_60655("ruleta", "iilool.shader"), class_290.field_1592, LimboShaderEffect::onShaderLoaded);
        });
        // HUD, screens, menus, widgets and settings
        InventoryEffects.registerEvents();
        InventoryOverlay.register();
        SlotMachineBlockEntity.CLIENT_SPIN_TICK = (Consumer<SlotMachineBlockEntity>) Highlights::track;
        ClientListeners.abstract__2();
        ioioio.registerClient();
        ClientTickEvents.END_CLIENT_TICK.register(ClientListeners::onClientTick);
        LinkHighlight.register();
        class_3929.method_17542(RouletteTableContent.tableMenuType, SlotScreen::new);
        class_3929.method_17542(WagerContent.wagerMenuType, SlotScreen::new);
        class_3929.method_17542(ModRegistry.screenHandlerType, class_492::new);
        class_3929.method_17542(LockerStorage.abstract__5, SlotScreen::new);
        class_3929.method_17542(RoulettePrizes.menuType, SlotScreen::new);
        class_3929.method_17542(ModMenus.ROULETTE_MENU, SlotScreen::new);
        KeyBindingHelper.registerKeyBinding(RouletteOverlay.toggleKey);
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (RouletteOverlay.toggleKey.method_1436()) RouletteOverlay.toggleExpanded();
            Roulette.tick();
        });
        HudRenderCallback.EVENT.register((context, tickCounter) -> {
            EffectOverlay.render();
            EffectOverlay.updateTarget();
            ScreenBlur.render(context);
            HeatmapOverlay.render(context);
            TotemOverlay.render();
            RouletteHud.render(context, tickCounter.method_60637(true));
            if (Roulette.shouldRender()) Roulette.render(context);
        });
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
            Roulette.close();
            RouletteHud.clear();
            ScreenBlur.reset();
            HeatmapOverlay.update();
            EffectOverlay.reset();
            CommandCompleter.reset();
            ProfileCache.clear();
        });
        ScreenEvents.AFTER_INIT.register((client, screen, width, height) -> {
            if (screen instanceof class_408) {
                CommandCompleter.requestSuggestions();
                ScreenKeyboardEvents.allowKeyPress(screen).register((chat, key, scancode, modifiers) ->
                        key != 258 || !(chat.method_25399() instanceof class_342 input) || !CommandCompleter.complete(input));
            }
        });
        // World-map integration
        MapPlayerMarkers.register();
        WorldMapIntegration.renderer();
        CursorRendererState.getRenderer();
        // Server logic, networking, persistence, config and helpers
        ClientSettings.load();
        HandModels.register();
    }
}
