package net.prileria.a;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.recipe.v1.ingredient.CustomIngredientSerializer;
import net.minecraft.class_1642;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_5242;
import net.minecraft.class_7706;
import net.prileria.mixin.MobAccessor;

// The common entrypoint: registers each part of the mod, content first, then events and networking.
public final class RuletaMod implements ModInitializer {
    @Override
    public void onInitialize() {
        // Blocks, items, fluids and content registration
        Components.initialize();
        ModContent.init();
        ModStatusEffects.abstract__2();
        ModBlocks.init();
        EightPartBlocks.init();
        UnbreakableSlabs.init();
        RiggedModelBlocks.initialize();
        lol.init();
        oliol.abstract__2();
        implements_.abstract__2();
        EffectMaskItems.registerEvents();
        ollo.init();
        ChargedItem.abstract__2();
        WheelTableBlocks.abstract__5();
        ItemHolderBlocks.init();
        DyedBoatTypes.init();
        iioil.init();
        LightSourceBlocks.init();
        DisplayBlocks.init();
        LinkBlocks.init();
        ZoneBlocks.init();
        PrizeDisplays.init();
        Lantern.init();
        AreaOutlineItems.init();
        StyledItems.init();
        BagItems.init();
        RollItemDropsHolder.init();
        CustomIngredientSerializer.register(DurabilityIgnoringIngredient.SERIALIZER);
        // Item groups: the code names no tab, so each method's items go to the tab of their kind
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(entries -> {
            FollowingMobs.abstract__3(entries);
            ModEntities.addToCreativeTab(entries);
            Registrations.addToCreativeTab(entries);
            RouletteBall.addToCreativeTab(entries);
            HoveringMobTypes.addToTab(entries);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            EnchantedSword.addDefault(entries.getContext(), entries);
            ChargedItem.abstract__3(entries);
            RiptideItem.addToCreativeTab(entries);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> EnchantedSword.addOther(entries.getContext(), entries));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
            ModBlocks.addAllToGroup(entries);
            RiggedModelBlocks.addToItemGroup(entries);
            WheelTableBlocks.abstract__3(entries);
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
        RiptideItem.noop();
        EnchantedSword.init();
        UnbreakableSlabBlock.init();
        Registrations.registerAttributes();
        ModEntities.registerAttributes();
        ModRegistry.registerAttributes();
        RouletteBall.registerAttributes();
        HoveringMobTypes.putAttributes();
        FollowingMobs.abstract__2();
        HunterSpawner.init();
        DamageNotices.register();
        MinigameSessions.register();
        GhostEntityTypes.init();
        PlacedFigureTypes.init();
        Gates.init();
        // Each zombie's goals take BridgeGoal, which starts only for the zombies that it picks; it holds no controls,
        // so its priority never decides.
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            if (entity instanceof class_1642 zombie) {
                ((MobAccessor) (Object) zombie).ruleta$objetivos().method_6531(1, new BridgeGoal(zombie));
            }
        });
        // Roulette
        RouletteMod.registerBreakEvent();
        RouletteEvents.register();
        RouletteHandler.register();
        RuletaSync.register();
        LockerBlocks.init();
        ModMenus.init();
        RoulettePrizes.init();
        AudioDecoder.init();
        // Server logic, networking, persistence, config and helpers
        BlockScan.init();
        NetworkHandler.registerPayloads();
        PlayerTracker.register();
        llilo.register();
        PlayerStateSync.init();
        PlayerSkinSync.register();
        LockerStorage.init();
        Sounds.init();
        FlybySounds.init();
        Limbo.init();
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            PlayerStateSync.sync(server);
            Strikes.tickEffects();
            Strikes.cleanupHits(server);
            PlayerSkinList.tick(server);
        });
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> PlayerSkinList.sendData(handler.field_14140));
        // Commands
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> registerCommands(dispatcher));
        // HUD, screens, menus, widgets and settings
        RouletteTableContent.abstract__3();
        StackMover.register();
        WagerContent.registerReceivers();
        // Client rendering effects and sounds
        ChatMentions.registerEvents();
        SlotMachineBlocks.initOther();
    }

    // The ruleta command: each sub-command is named after the method that it calls, its arguments after the
    // method's parameters, and all of them need RuletaPermissions's permission.
    private static void registerCommands(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("ruleta").requires(RuletaPermissions::sourceHasPermission)
            .then(class_2170.method_9247("create")
                .then(class_2170.method_9244("sizeX", IntegerArgumentType.integer())
                    .then(class_2170.method_9244("sizeY", IntegerArgumentType.integer())
                        .then(class_2170.method_9244("sizeZ", IntegerArgumentType.integer())
                            .executes(context -> reply(context, RouletteHandler.create(context.getSource().method_9207(),
                                IntegerArgumentType.getInteger(context, "sizeX"), IntegerArgumentType.getInteger(context, "sizeY"),
                                IntegerArgumentType.getInteger(context, "sizeZ"))))))))
            .then(class_2170.method_9247("start")
                .executes(context -> reply(context, RouletteHandler.start(context.getSource().method_9211()))))
            .then(class_2170.method_9247("setActive")
                .then(class_2170.method_9244("active", BoolArgumentType.bool())
                    .executes(context -> reply(context, RouletteHandler.setActive(context.getSource().method_9211(),
                        BoolArgumentType.getBool(context, "active"))))))
            .then(class_2170.method_9247("setCount")
                .then(class_2170.method_9244("count", IntegerArgumentType.integer())
                    .executes(context -> reply(context, RouletteHandler.setCount(context.getSource().method_9211(),
                        IntegerArgumentType.getInteger(context, "count"))))))
            .then(class_2170.method_9247("setEnabled")
                .then(class_2170.method_9244("dimensionId", StringArgumentType.string())
                    .then(class_2170.method_9244("enabled", BoolArgumentType.bool())
                        .executes(context -> {
                            RouletteEvents.setEnabled(context.getSource().method_9211(), StringArgumentType.getString(context, "dimensionId"),
                                BoolArgumentType.getBool(context, "enabled"));
                            return 1;
                        }))))
            .then(class_2170.method_9247("status")
                .executes(context -> reply(context, RouletteEvents.status(context.getSource().method_9211()).toString())))
            .then(class_2170.method_9247("addPlayer")
                .then(class_2170.method_9244("player", class_2186.method_9305())
                    .executes(context -> {
                        PlayerSkinList.addPlayer(class_2186.method_9315(context, "player"));
                        return 1;
                    })))
            .then(class_2170.method_9247("removeUuid")
                .then(class_2170.method_9244("uuid", class_5242.method_27643())
                    .executes(context -> {
                        PlayerSkinList.removeUuid(context.getSource().method_9211(), class_5242.method_27645(context, "uuid"));
                        return 1;
                    })))
            .then(class_2170.method_9247("removeName")
                .then(class_2170.method_9244("name", StringArgumentType.string())
                    .executes(context -> {
                        int removed = PlayerSkinList.removeName(context.getSource().method_9211(), StringArgumentType.getString(context, "name"));
                        reply(context, String.valueOf(removed));
                        return removed;
                    })))
            .then(class_2170.method_9247("getNames")
                .executes(context -> reply(context, String.valueOf(PlayerSkinList.getNames(context.getSource().method_9211()))))));
    }

    // Shows a command's result to whoever ran it.
    private static int reply(CommandContext<class_2168> context, String message) {
        context.getSource().method_9226(() -> class_2561.method_43470(message), false);
        return 1;
    }
}
