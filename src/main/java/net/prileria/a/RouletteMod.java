/*
 * Registers a roulette stand block with its item and block entity type. It cancels breaking a
 * stand while its block entity reports an active round, and starts a round when a player uses a
 * stack on it. It also applies a status effect to the round's player while they are near, and at
 * round end broadcasts a result line and reports wins to Missions. handleUse writes the round
 * state into RouletteBlockEntity fields, and applyEffect and endRound read playerId, label and
 * result back from them. Every call into the game, the Fabric API or authlib goes through a
 * private wrapper that links a call site once through Linkage, caches it in a numbered cell and
 * then invokes it with invokeExact; the static fields must initialise in declaration order because
 * BLOCK_ITEM and BLOCK_ENTITY both pass BLOCK.
 */
package net.prileria.a;

import com.mojang.authlib.GameProfile;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.ToIntFunction;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2498;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5250;
import net.minecraft.class_7922;
import net.minecraft.class_9331;
import net.minecraft.server.MinecraftServer;

public final class RouletteMod {
/**
 * Public tick marks for a round: RESET_TICK (216) lies 36 ticks after ROUND_END_TICK (180), and
 * EFFECT_TICK (58) comes before both, so anything comparing elapsed ticks against them meets the
 * effect point first, then the round end, then the reset.
 */
public static final int ROUND_END_TICK = 180;

public static final int RESET_TICK = 216;

public static final int EFFECT_TICK = 58;

/**
 * Passed as the second constructor argument of the class_1293 built in applyEffect.
 */
public static final int EFFECT_DURATION = 100;

/**
 * Built by threading one settings object through the wrappers from the inside out: createSettings,
 * then mapColor with defaultMapColor, strength with -1.0F and 3,600,000.0F, nonOpaque,
 * requiresTool, material with defaultMaterial, sounds with defaultSounds and finally luminance.
 * The luminance function returns 6 for a state whose HALF value is the same object as
 * expectedValue() and 0 for every other state, so only states holding that one HALF value give
 * light. registerBlock returns Object, which is why the result is cast back to RouletteStandBlock.
 */
public static final RouletteStandBlock BLOCK = (RouletteStandBlock) registerBlock(
            builtInRegistries(),
            blockIdentifier(namespace(), path()),
            new RouletteStandBlock(luminance(sounds(material(requiresTool(nonOpaque(strength(mapColor(
                createSettings(),
                defaultMapColor()
            ),
                -1.0F,
                3_600_000.0F
            ))),
                    defaultMaterial()),
                    defaultSounds()),
                    block -> getProperty(
                        block,
                        RouletteStandBlock.HALF
                    ) == expectedValue() ? 6 : 0
            ))
    );
/**
 * Must come after BLOCK, because the class_1747 constructor receives BLOCK; reordering the fields
 * would hand it a null. The identifier is built from the same cached namespace() and path()
 * strings as the block, through its own cell 22.
 */
public static final class_1792 BLOCK_ITEM = (class_1792) registerItem(
        builtInRegistriesItem(),
        itemIdentifier(namespace(), path()),
        new class_1747(
                BLOCK,
                new class_1792.class_1793()
        )
);
/**
 * createBuilder receives the RouletteBlockEntity constructor reference as its factory and a
 * one-element array holding BLOCK. buildBlockEntityType turns that builder into a class_2591, and
 * registerBlockEntityType stores it under a third identifier made from the same namespace and path
 * pair. Like BLOCK_ITEM, it relies on BLOCK already being assigned.
 */
public static final class_2591 BLOCK_ENTITY = (class_2591) registerBlockEntityType(
        blockEntityRegistry(),
        blockEntityIdentifier(namespace(), path()),
        buildBlockEntityType(
                createBuilder(
                RouletteBlockEntity::new,
                new class_2248[]{BLOCK}
                )
        )
);

/**
 * Private constructor: the class carries only static state and helpers and is never instantiated.
 */
private RouletteMod() {}

/**
 * Attaches one listener to the event returned by beforeBreakEvent. The listener vetoes a break
 * only when the state is BLOCK and the related block entity is active; it lets every other break
 * through.
 */
static void registerBreakEvent() {
    // The cast to PlayerBlockBreakEvents.Before gives the lambda that interface's shape (world,
    // player, pos, state, blockEntity), even though registerListener takes a plain Object.
    // Returning false from it cancels the break and returning true lets it go on.
    registerListener(beforeBreakEvent(), (PlayerBlockBreakEvents.Before) (world, player, pos, state, blockEntity) -> {
        // Any state other than BLOCK returns at once, before any property read, so breaking other
        // blocks never reaches the HALF lookups.
        if (!(isOf(state, BLOCK))) return true;
        // The block entity sits in the lower half of the block
        if (getBlockEntity(world, readProperty(state, RouletteStandBlock.HALF) == expectedValueAgain() ? below(pos) : pos)
                instanceof RouletteBlockEntity entity && entity.isActive()) {
            // Reached only when the looked-up position holds a RouletteBlockEntity whose
            // isActive() is true; a missing block entity, or one of another type, fails the
            // instanceof and falls through to the final return. HALF is compared by identity with
            // expectedValueAgain(), which is linked in cell 33 with bootstrap arguments different
            // from those of the expectedValue() that the luminance function uses. The message
            // passes true as overlay and uses the same cached message() string as the busy notice
            // in handleUse.
            sendPlayerMessage(
                        player,
                        styled(literal(message()),
                                formatting()
                        ),
                        true
                );
            // Returning false vetoes the break, so the stand stays in place while its round runs.
            return false;
        }
        // Inactive stands, and stands with no RouletteBlockEntity at the computed position, break
        // normally.
        return true;
    });
}

/**
 * Runs a fixed series of gates, each returning early: verification, the play switch, stack
 * ownership, and whether a round is already active. Only after all four pass does it read two
 * integer components from the stack, set the stack count to 1, send a status line and write the
 * new round's state into blockEntity, calling notifyUpdate once every field is set. The hand
 * argument is accepted alongside the stack.
 */
static void handleUse(
        class_3222 player,
        class_1268 hand,
        class_1799 stack,
        RouletteBlockEntity blockEntity
) {
    // Both gates fail silently: when ConfigStore.isVerified() or PlaySwitch.isOpen() is false, no
    // message is sent and the stand and stack stay untouched.
    if (!(ConfigStore.isVerified())) return;
    if (!(PlaySwitch.isOpen())) return;

    // A stack bound to another player cannot be used
    StackOwner owner = (StackOwner) readComponent(
            stack,
            Components.abstractComponent
    );
    // A stack with no owner component reads as null and passes. Only a present owner whose getId()
    // differs from the player's UUID blocks use, and getId() is called without a null check, so
    // any owner value present must carry an id.
    if (owner != null && !(owner.getId()
            .equals(getUuid(player)))) {
        // The rejection line joins three styled parts in order: label() in formattingValue(), then
        // the text from owner.abstract__4() in plainFormatting(), then suffix() in
        // emphasisFormatting(). appendText joins the first two and append adds the third, and the
        // line is sent with false as overlay.
        sendMessage(
                player,
                append(
                        appendText(
                                styledText(
                                        literalText(
                                                label()
                                        ),
                                        formattingValue()
                                ),
                                styledValue(
                                        literalValue(
                                                owner.abstract__4()
                                        ),
                                        plainFormatting()
                                )
                        ),
                        styledSuffix(
                                literalSuffix(
                                        suffix()
                                ),
                                emphasisFormatting()
                        )
                ),
                false
        );
        // Returning here leaves the round state and the stack count exactly as they were.
        return;
    }
    // The active check comes after the ownership check, so a stack bound to someone else gets the
    // ownership message even when the stand is also busy.
    if (blockEntity.isActive()) {
        // Uses the same message() string as the break veto, styled through its own cell with
        // noticeFormatting() and sent with false as overlay instead of the true used by the break
        // veto.
        sendNotice(
                player,
                styledNotice(
                        literalNotice(
                                message()
                        ),
                        noticeFormatting()
                ),
                false
        );
        return;
    }
    // Both components are read before the stack count is changed. A missing component comes back
    // null and is turned into 0 when the fields are set below.
    Integer level = (Integer) readLevel(
            stack,
            Components.assertComponent
    );
    Integer count = (Integer) readCount(
            stack,
            Components.booleanComponent
    );
    // Every accepted use leaves the stack with a count of 1, whatever count it had before.
    setCount(stack, 1);
    // The status line is the last message of an accepted use; no later step in this method can
    // still reject it.
    sendStatus(
            player,
            styledStatus(
                    literalStatus(
                            status()
                    ),
                    statusFormatting()
            ),
            false
    );
    // startTick is read from the block entity's own world through getWorld and getTime, so it is
    // on that world's clock.
    blockEntity.startTick = getTime(getWorld(blockEntity));
    // label holds the player's profile name. endRound shows it twice, once through
    // PlayerHeadText.withHead and once as styled literal text.
    blockEntity.label = getName(getGameProfile(player));
    // playerId is what applyEffect uses to find the player again and what endRound hands to
    // Missions. It is linked through cell 72, separate from the cell 41 used by getUuid in the
    // ownership test, though both pass the same bootstrap arguments.
    blockEntity.playerId = getPlayerUuid(player);
    // A null level becomes 0. For example, a stack with no assertComponent value gives result 0,
    // and endRound then skips Missions because it reports only result > 0, while a level of 3
    // gives result 3 and is reported.
    blockEntity.result = level == null ? 0 : level;
    // count defaults to 0 the same way and reaches Missions unchanged alongside result.
    blockEntity.count = count == null ? 0 : count;
    // announced is reset on every new round, so a flag left from the previous round cannot carry
    // over.
    blockEntity.announced = false;
    // notifyUpdate comes last, after all six fields hold the new round's values.
    blockEntity.notifyUpdate();
}

/**
 * Gives the round's player a status effect if they are still close to the stand. Each guard
 * returns quietly, in this order: no playerId, no player with that UUID on the world's server, the
 * player standing in a different world object, or the player lying outside the distance limit.
 */
static void applyEffect(class_3218 world, RouletteBlockEntity blockEntity) {
    if (blockEntity.playerId == null) return;

    // getPlayer yields null for a UUID with no matching player, for instance one who left after
    // starting the round, and the next line returns on that null.
    class_3222 target = getPlayer(
            getPlayerManager(
                    getServer(world)
            ),
            blockEntity.playerId
    );
    if (target == null) return;
    // Worlds are compared by reference, so the player must be in the very same world object as the
    // stand.
    if (getServerWorld(target) != world) return;
    // Only players within 48 blocks of the block are affected
    if (squaredDistanceTo(
            target,
            toCenterPos(getPos(blockEntity))
    ) > 48.0 * 48.0) return;

    // Reached only when the squared distance is at most 48 × 48 = 2304. A player 30 blocks away
    // (900) gets the effect and one 50 blocks away (2500) does not, while exactly 48 blocks (2304)
    // still passes because the test is a strict greater-than. Comparing squared values avoids a
    // square root. The class_1293 receives ModStatusEffects.break__2, EFFECT_DURATION (100), 0 and
    // the flags false, false, true, and the boolean from addStatusEffect is dropped.
    addStatusEffect(target, new class_1293(
            ModStatusEffects.break__2,
            EFFECT_DURATION,
            0,
            false,
            false,
            true
    ));
}

/**
 * Broadcasts the round's result line to every player in the server's player list and sends each
 * one a data packet under key(). It then reports a win to Missions when result is positive. It
 * reads label, result, count and playerId from the block entity and changes none of them.
 */
static void endRound(class_3218 world, RouletteBlockEntity blockEntity) {
    // The line is built from the inside out. An empty text gets PlayerHeadText.withHead(label),
    // then label as literal text styled with formattingFirst() and formattingSecond() together,
    // then title() styled with titleFormatting(), so it reads head, name, title in that order.
    // titleFormatting() and formattingFirst() pass the same bootstrap arguments from separate
    // cells. The one text object is reused for every viewer.
    class_5250 text = appendSuffix(
                    appendStyled(
                            appendName(empty(), PlayerHeadText.withHead(blockEntity.label)),
                            styledFormats(
                                    literalId(blockEntity.label),
                                    new class_124[]{formattingFirst(), formattingSecond()}
                            )
                    ),
                    styledTitle(
                            literalTitle(title()),
                            titleFormatting()
                    )
            );

    // getServerOf, getPlayerManagerValue and getPlayerList use cells 95, 94 and 93. The first two
    // pass the same bootstrap arguments as the cells 75 and 74 that applyEffect uses. With no
    // players online the loop body never runs, but the Missions call below still happens.
    for (class_3222 viewer : getPlayerList(getPlayerManagerValue(getServerOf(world)))) {
        sendMessageTo(
                viewer,
                text,
                false
        );
        // Each viewer gets its own new class_2487 instance instead of one shared object, sent
        // under the cached key() string.
        NetworkHandler.sendData(
                viewer,
                key(),
                new class_2487()
        );
    }
    // The win is reported even when the player is offline, since this test looks only at result
    // and playerId. A round started from a stack with no level component has result 0 and is never
    // reported.
    if (blockEntity.result > 0 && blockEntity.playerId != null)
        Missions.onRouletteWin(
                getServerFrom(world),
                blockEntity.playerId,
                blockEntity.label,
                blockEntity.result,
                blockEntity.count
        );
}

/**
 * Every wrapper below follows this pattern. It reads its own cell, and when that is empty it
 * builds a call site by calling the bootstrap handle with a lookup, a name, the MethodType from
 * registerType(), a string and two ints, then caches it through Linkage.keep. A LinkageError
 * during linking is cached in its place, so each later call rethrows that same error without
 * linking again.
 */
private static Object registerBlock(class_2378 registry, class_2960 name, Object block) {
    // A null cell means "not linked yet". Two threads may both link at once, and keep makes both
    // use whichever Linkage was stored first.
    Linkage linked = Linkage.cells.get(0);
    if (linked == null) {
        try {
            linked = Linkage.keep(0,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", registerType(),
                    "",
                    0, -2135507404), null);
        } catch (LinkageError error) {
            // Errors other than LinkageError are not caught here, so they propagate uncached and
            // the next call tries to link again.
            linked = Linkage.keep(0, null, error);
        }
    }
    try {
        // invokeExact requires the static argument types and the (Object) cast here to match
        // registerType() exactly; changing either side alone throws WrongMethodTypeException at
        // call time, which is not cached.
        return (Object) ((CallSite) linked.get()).getTarget().invokeExact(registry, name, block);
    } catch (Throwable thrown) {
        // Any throwable from the target, checked or not, leaves unwrapped through pass; the throw
        // keyword only satisfies the compiler, since pass never returns.
        throw Linkage.pass(thrown);
    }
}

/**
 * Finds the static bootstrap method in iioii whose type is bootstrapType() and caches the handle
 * in cell 1. Every site-linking wrapper calls this while its own cell is still empty. A reflective
 * failure is turned into a LinkageError by Linkage.failure and cached, so every later caller gets
 * that same error.
 */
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
    // get() either returns the cached handle or rethrows the cached error; this cell only ever
    // stores a findStatic result, so the cast holds.
    return (MethodHandle) linked.get();
}

/**
 * Describes a bootstrap that takes a lookup, a String, a MethodType, a String and two ints and
 * returns a CallSite. Linkage.site relies on the MethodType being the third of these arguments
 * when it checks the site's target type.
 */
private static MethodType bootstrapType() {
    Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
            int.class};
    return MethodType.methodType(CallSite.class, parameters);
}

/**
 * Shared by all three registrations in cells 0, 20 and 23: registry, identifier and an Object
 * value, returning Object. Widening the value to Object lets one type serve the block, the item
 * and the block entity type, which is why each caller casts the result back.
 */
private static MethodType registerType() {
    Class<?>[] parameters = {class_2378.class, class_2960.class, Object.class};
    return MethodType.methodType(Object.class, parameters);
}

/**
 * Takes no arguments and returns the class_7922 used to register BLOCK. builtInRegistriesItem in
 * cell 21 has the same type but different bootstrap arguments.
 */
private static class_7922 builtInRegistries() {
    Linkage linked = Linkage.cells.get(2);
    if (linked == null) {
        try {
            linked = Linkage.keep(2,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", builtInRegistriesType(),
                    "",
                    2, -445503766), null);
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

/**
 * An empty parameter array gives a no-argument type; the wrappers for registries and other fixed
 * values use such types and call invokeExact with no arguments.
 */
private static MethodType builtInRegistriesType() {
    Class<?>[] parameters = {};
    return MethodType.methodType(class_7922.class, parameters);
}

/**
 * Builds a class_2960 from two strings. itemIdentifier and blockEntityIdentifier pass the same
 * bootstrap arguments from cells 22 and 25, and all three receive namespace() and path(), so the
 * block, item and block entity type share one identifier string pair.
 */
private static class_2960 blockIdentifier(String namespace, String path) {
    Linkage linked = Linkage.cells.get(3);
    if (linked == null) {
        try {
            linked = Linkage.keep(3,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", identifierType(),
                    "",
                    0, -104732951), null);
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

/**
 * Links a constant instead of a call site. Linkage.constant runs the constant bootstrap and
 * converts its result to String, and the cached string is returned directly with no invoke step.
 * It is resolved once and then shared by all three identifiers.
 */
private static String namespace() {
    Linkage linked = Linkage.cells.get(4);
    if (linked == null) {
        try {
            linked = Linkage.keep(4,
                    Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                    "", -338367841), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
        }
    }
    // get() rethrows a cached error on every call. A null constant would also be cached, and
    // returned as null each time.
    return (String) linked.get();
}

/**
 * Mirrors bootstrap(), but finds a method of type constantType() in iioii and caches it in cell 5.
 * It serves the eight string constants: namespace, path, message, label, suffix, status, title and
 * key.
 */
private static MethodHandle constantBootstrap() {
    Linkage linked = Linkage.cells.get(5);
    if (linked == null) {
        try {
            linked = Linkage.keep(5, MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);
        } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(5, null, Linkage.failure(error));
        } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
        }
    }
    return (MethodHandle) linked.get();
}

/**
 * Five parameters: lookup, String, Class, String and int, returning String. Linkage.constant
 * checks only that the handle has at least two parameters with a Lookup first, and takes the third
 * argument as the class to convert the result to.
 */
private static MethodType constantType() {
    Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
    return MethodType.methodType(String.class, parameters);
}

/**
 * The second string of the identifier pair, resolved once through cell 6 with the same checks as
 * namespace().
 */
private static String path() {
    Linkage linked = Linkage.cells.get(6);
    if (linked == null) {
        try {
            linked = Linkage.keep(6,
                    Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                    "", -1059145984), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
        }
    }
    return (String) linked.get();
}

/**
 * Passes the settings and the ToIntFunction from BLOCK's declaration to its call site. Each time
 * that function runs it calls getProperty and expectedValue, which after their first link only
 * read their cached cells.
 */
private static class_4970.class_2251 luminance(class_4970.class_2251 settings, ToIntFunction<class_2680> luminance) {
    Linkage linked = Linkage.cells.get(7);
    if (linked == null) {
        try {
            linked = Linkage.keep(7,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", luminanceType(),
                    "",
                    1, -831575365), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
        }
    }
    try {
        return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings, luminance);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * ToIntFunction appears raw here; the lambda's type ToIntFunction<class_2680> erases to the same
 * class, so invokeExact matches it.
 */
private static MethodType luminanceType() {
    Class<?>[] parameters = {class_4970.class_2251.class, ToIntFunction.class};
    return MethodType.methodType(class_4970.class_2251.class, parameters);
}

/**
 * One link in BLOCK's settings chain. Like luminance, material, requiresTool, nonOpaque, strength
 * and mapColor, it takes the settings first and returns settings, which is what lets the calls
 * nest.
 */
private static class_4970.class_2251 sounds(class_4970.class_2251 settings, class_2498 sounds) {
    Linkage linked = Linkage.cells.get(8);
    if (linked == null) {
        try {
            linked = Linkage.keep(8,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundsType(),
                    "",
                    1, -1953257979), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
        }
    }
    try {
        return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings, sounds);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType soundsType() {
    Class<?>[] parameters = {class_4970.class_2251.class, class_2498.class};
    return MethodType.methodType(class_4970.class_2251.class, parameters);
}

/**
 * Applies defaultMaterial() to the settings; the class_3619 parameter must match materialType()
 * exactly for invokeExact.
 */
private static class_4970.class_2251 material(class_4970.class_2251 settings, class_3619 material) {
    Linkage linked = Linkage.cells.get(9);
    if (linked == null) {
        try {
            linked = Linkage.keep(9,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", materialType(),
                    "",
                    1, 1151447269), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
        }
    }
    try {
        return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings, material);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType materialType() {
    Class<?>[] parameters = {class_4970.class_2251.class, class_3619.class};
    return MethodType.methodType(class_4970.class_2251.class, parameters);
}

/**
 * Takes only the settings. It shares settingsType() with nonOpaque but links with different
 * bootstrap arguments in its own cell 10.
 */
private static class_4970.class_2251 requiresTool(class_4970.class_2251 settings) {
    Linkage linked = Linkage.cells.get(10);
    if (linked == null) {
        try {
            linked = Linkage.keep(10,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", settingsType(),
                    "",
                    1, -2018831463), null);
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

private static MethodType settingsType() {
    Class<?>[] parameters = {class_4970.class_2251.class};
    return MethodType.methodType(class_4970.class_2251.class, parameters);
}

/**
 * Applied right after strength and before requiresTool in BLOCK's chain; the nesting fixes which
 * call's returned settings the next one receives.
 */
private static class_4970.class_2251 nonOpaque(class_4970.class_2251 settings) {
    Linkage linked = Linkage.cells.get(11);
    if (linked == null) {
        try {
            linked = Linkage.keep(11,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", settingsType(),
                    "",
                    1, 1226964568), null);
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

/**
 * Carries two floats after the settings, and BLOCK passes -1.0F and 3,600,000.0F. strengthType()
 * lists float.class twice, so passing a double or a boxed Float through this call site would fail
 * invokeExact.
 */
private static class_4970.class_2251 strength(class_4970.class_2251 settings, float hardness, float resistance) {
    Linkage linked = Linkage.cells.get(12);
    if (linked == null) {
        try {
            linked = Linkage.keep(12,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", strengthType(),
                    "",
                    1, 540070330), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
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

/**
 * The first call applied to the new settings, given the class_3620 from defaultMapColor().
 */
private static class_4970.class_2251 mapColor(class_4970.class_2251 settings, class_3620 mapColor) {
    Linkage linked = Linkage.cells.get(13);
    if (linked == null) {
        try {
            linked = Linkage.keep(13,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", mapColorType(),
                    "",
                    1, 1606083409), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(13, null, error);
        }
    }
    try {
        return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings, mapColor);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType mapColorType() {
    Class<?>[] parameters = {class_4970.class_2251.class, class_3620.class};
    return MethodType.methodType(class_4970.class_2251.class, parameters);
}

/**
 * Starts BLOCK's chain with a settings object from a no-argument call site; every later settings
 * wrapper works on what this returns, directly or through the wrappers before it.
 */
private static class_4970.class_2251 createSettings() {
    Linkage linked = Linkage.cells.get(14);
    if (linked == null) {
        try {
            linked = Linkage.keep(14,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", createSettingsType(),
                    "",
                    0, -306774899), null);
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

/**
 * Only the call site is cached, not the value, so each call invokes the target again for the
 * class_3620 handed to mapColor.
 */
private static class_3620 defaultMapColor() {
    Linkage linked = Linkage.cells.get(15);
    if (linked == null) {
        try {
            linked = Linkage.keep(15,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", mapColorValueType(),
                    "",
                    2, 539126654), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(15, null, error);
        }
    }
    try {
        return (class_3620) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType mapColorValueType() {
    Class<?>[] parameters = {};
    return MethodType.methodType(class_3620.class, parameters);
}

/**
 * No-argument wrapper for the class_3619 handed to material in BLOCK's chain.
 */
private static class_3619 defaultMaterial() {
    Linkage linked = Linkage.cells.get(16);
    if (linked == null) {
        try {
            linked = Linkage.keep(16,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", materialValueType(),
                    "",
                    2, 1449004323), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(16, null, error);
        }
    }
    try {
        return (class_3619) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType materialValueType() {
    Class<?>[] parameters = {};
    return MethodType.methodType(class_3619.class, parameters);
}

/**
 * No-argument wrapper for the class_2498 handed to sounds in BLOCK's chain.
 */
private static class_2498 defaultSounds() {
    Linkage linked = Linkage.cells.get(17);
    if (linked == null) {
        try {
            linked = Linkage.keep(17,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundValueType(),
                    "",
                    2, -518841664), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(17, null, error);
        }
    }
    try {
        return (class_2498) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType soundValueType() {
    Class<?>[] parameters = {};
    return MethodType.methodType(class_2498.class, parameters);
}

/**
 * Reads a property from a block state as a Comparable; only the luminance function calls it. The
 * break listener reads HALF through readProperty, which passes the same bootstrap arguments from
 * cell 32. Both results are compared with == against class_2756 values, so they match only as the
 * very same object.
 */
private static Comparable getProperty(class_2680 state, class_2769 property) {
    Linkage linked = Linkage.cells.get(18);
    if (linked == null) {
        try {
            linked = Linkage.keep(18,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", propertyType(),
                    "",
                    1, -1176919958), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(18, null, error);
        }
    }
    try {
        return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType propertyType() {
    Class<?>[] parameters = {class_2680.class, class_2769.class};
    return MethodType.methodType(Comparable.class, parameters);
}

/**
 * Supplies the class_2756 that the luminance function compares HALF against.
 */
private static class_2756 expectedValue() {
    Linkage linked = Linkage.cells.get(19);
    if (linked == null) {
        try {
            linked = Linkage.keep(19,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", expectedValueType(),
                    "",
                    2, -1383893052), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(19, null, error);
        }
    }
    try {
        return (class_2756) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType expectedValueType() {
    Class<?>[] parameters = {};
    return MethodType.methodType(class_2756.class, parameters);
}

/**
 * Same type and bootstrap arguments as registerBlock, but its own cell 20, so the item
 * registration links its own call site.
 */
private static Object registerItem(class_2378 registry, class_2960 name, Object item) {
    Linkage linked = Linkage.cells.get(20);
    if (linked == null) {
        try {
            linked = Linkage.keep(20,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", registerType(),
                    "",
                    0, -2135507404), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(20, null, error);
        }
    }
    try {
        return (Object) ((CallSite) linked.get()).getTarget().invokeExact(registry, name, item);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * The registry handed to registerItem, linked with bootstrap arguments that differ from those of
 * builtInRegistries.
 */
private static class_7922 builtInRegistriesItem() {
    Linkage linked = Linkage.cells.get(21);
    if (linked == null) {
        try {
            linked = Linkage.keep(21,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", builtInRegistriesType(),
                    "",
                    2, 949849613), null);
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

/**
 * Builds the item's identifier from namespace() and path() through cell 22.
 */
private static class_2960 itemIdentifier(String namespace, String path) {
    Linkage linked = Linkage.cells.get(22);
    if (linked == null) {
        try {
            linked = Linkage.keep(22,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", identifierType(),
                    "",
                    0, -104732951), null);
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

/**
 * The third registration through registerType(); its registry comes from blockEntityRegistry().
 */
private static Object registerBlockEntityType(class_2378 registry, class_2960 name, Object blockEntityType) {
    Linkage linked = Linkage.cells.get(23);
    if (linked == null) {
        try {
            linked = Linkage.keep(23,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", registerType(),
                    "",
                    0, -2135507404), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(23, null, error);
        }
    }
    try {
        return (Object) ((CallSite) linked.get()).getTarget().invokeExact(registry, name, blockEntityType);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * A no-argument site returning a class_2378; its type method is the only one here whose return
 * type is that class.
 */
private static class_2378 blockEntityRegistry() {
    Linkage linked = Linkage.cells.get(24);
    if (linked == null) {
        try {
            linked = Linkage.keep(24,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", blockEntityRegistryType(),
                    "",
                    2, -203205597), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(24, null, error);
        }
    }
    try {
        return (class_2378) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType blockEntityRegistryType() {
    Class<?>[] parameters = {};
    return MethodType.methodType(class_2378.class, parameters);
}

/**
 * Builds the block entity type's identifier through cell 25, with the same arguments and strings
 * as the other two identifiers.
 */
private static class_2960 blockEntityIdentifier(String namespace, String path) {
    Linkage linked = Linkage.cells.get(25);
    if (linked == null) {
        try {
            linked = Linkage.keep(25,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", identifierType(),
                    "",
                    0, -104732951), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(25, null, error);
        }
    }
    try {
        return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Turns the builder from createBuilder into the class_2591 that becomes BLOCK_ENTITY.
 */
private static class_2591 buildBlockEntityType(FabricBlockEntityTypeBuilder builder) {
    Linkage linked = Linkage.cells.get(26);
    if (linked == null) {
        try {
            linked = Linkage.keep(26,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", buildBlockEntityTypeType(),
                    "",
                    1, 817405769), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(26, null, error);
        }
    }
    try {
        return (class_2591) ((CallSite) linked.get()).getTarget().invokeExact(builder);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType buildBlockEntityTypeType() {
    Class<?>[] parameters = {FabricBlockEntityTypeBuilder.class};
    return MethodType.methodType(class_2591.class, parameters);
}

/**
 * Receives the factory and a block array; createBuilderType() types the second parameter as
 * class_2248[], so callers must pass an array object, as BLOCK_ENTITY does with its one-element
 * array.
 */
private static FabricBlockEntityTypeBuilder createBuilder(FabricBlockEntityTypeBuilder.Factory factory, class_2248[] blocks) {
    Linkage linked = Linkage.cells.get(27);
    if (linked == null) {
        try {
            linked = Linkage.keep(27,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", createBuilderType(),
                    "",
                    0, 797059705), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(27, null, error);
        }
    }
    try {
        return (FabricBlockEntityTypeBuilder) ((CallSite) linked.get()).getTarget().invokeExact(factory, blocks);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType createBuilderType() {
    Class<?>[] parameters = {FabricBlockEntityTypeBuilder.Factory.class, class_2248[].class};
    return MethodType.methodType(FabricBlockEntityTypeBuilder.class, parameters);
}

/**
 * The call site's type returns void, so its invokeExact call stands as a plain statement with no
 * cast.
 */
private static void registerListener(Event event, Object listener) {
    Linkage linked = Linkage.cells.get(28);
    if (linked == null) {
        try {
            linked = Linkage.keep(28,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", registerListenerType(),
                    "",
                    1, 1743419), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(28, null, error);
        }
    }
    try {
        ((CallSite) linked.get()).getTarget().invokeExact(event, listener);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType registerListenerType() {
    Class<?>[] parameters = {Event.class, Object.class};
    return MethodType.methodType(void.class, parameters);
}

/**
 * A no-argument site returning the Event that registerBreakEvent attaches its listener to.
 */
private static Event beforeBreakEvent() {
    Linkage linked = Linkage.cells.get(29);
    if (linked == null) {
        try {
            linked = Linkage.keep(29,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", beforeBreakEventType(),
                    "",
                    2, -1848133389), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(29, null, error);
        }
    }
    try {
        return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType beforeBreakEventType() {
    Class<?>[] parameters = {};
    return MethodType.methodType(Event.class, parameters);
}

/**
 * The (boolean) cast keeps the exact primitive return type that isOfType() declares, so the break
 * listener gets the target's answer unboxed.
 */
private static boolean isOf(class_2680 state, class_2248 block) {
    Linkage linked = Linkage.cells.get(30);
    if (linked == null) {
        try {
            linked = Linkage.keep(30,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", isOfType(),
                    "",
                    1, 1010283439), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(30, null, error);
        }
    }
    try {
        return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, block);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType isOfType() {
    Class<?>[] parameters = {class_2680.class, class_2248.class};
    return MethodType.methodType(boolean.class, parameters);
}

/**
 * Looks up the block entity at pos in world. The break listener tests the result with instanceof,
 * so a null result is handled the same way as a wrong type.
 */
private static class_2586 getBlockEntity(class_1937 world, class_2338 pos) {
    Linkage linked = Linkage.cells.get(31);
    if (linked == null) {
        try {
            linked = Linkage.keep(31,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", getBlockEntityType(),
                    "",
                    1, 956204457), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(31, null, error);
        }
    }
    try {
        return (class_2586) ((CallSite) linked.get()).getTarget().invokeExact(world, pos);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType getBlockEntityType() {
    Class<?>[] parameters = {class_1937.class, class_2338.class};
    return MethodType.methodType(class_2586.class, parameters);
}

/**
 * Same type and bootstrap arguments as getProperty, but in cell 32, used only by the break
 * listener to read HALF.
 */
private static Comparable readProperty(class_2680 state, class_2769 property) {
    Linkage linked = Linkage.cells.get(32);
    if (linked == null) {
        try {
            linked = Linkage.keep(32,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", propertyType(),
                    "",
                    1, -1176919958), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(32, null, error);
        }
    }
    try {
        return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * The class_2756 the break listener compares HALF against to decide whether to look one position
 * lower. It is linked in cell 33 with its own bootstrap arguments, apart from expectedValue.
 */
private static class_2756 expectedValueAgain() {
    Linkage linked = Linkage.cells.get(33);
    if (linked == null) {
        try {
            linked = Linkage.keep(33,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", expectedValueType(),
                    "",
                    2, 421897544), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(33, null, error);
        }
    }
    try {
        return (class_2756) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Maps a position to the one the break listener checks in its place when the HALF value matches.
 */
private static class_2338 below(class_2338 pos) {
    Linkage linked = Linkage.cells.get(34);
    if (linked == null) {
        try {
            linked = Linkage.keep(34,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", belowType(),
                    "",
                    1, -963585951), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(34, null, error);
        }
    }
    try {
        return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType belowType() {
    Class<?>[] parameters = {class_2338.class};
    return MethodType.methodType(class_2338.class, parameters);
}

/**
 * The only message wrapper typed on class_1657 rather than class_3222, matching the player the
 * break event supplies; the boolean goes through as overlay.
 */
private static void sendPlayerMessage(class_1657 player, class_2561 message, boolean overlay) {
    Linkage linked = Linkage.cells.get(35);
    if (linked == null) {
        try {
            linked = Linkage.keep(35,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", sendPlayerMessageType(),
                    "",
                    1, 157013246), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(35, null, error);
        }
    }
    try {
        ((CallSite) linked.get()).getTarget().invokeExact(player, message, overlay);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType sendPlayerMessageType() {
    Class<?>[] parameters = {class_1657.class, class_2561.class, boolean.class};
    return MethodType.methodType(void.class, parameters);
}

/**
 * Applies one class_124 to a text and returns it as class_5250, so the caller can hand the result
 * straight to another text wrapper. Seven styling wrappers share these bootstrap arguments, each
 * in its own cell.
 */
private static class_5250 styled(class_5250 text, class_124 formatting) {
    Linkage linked = Linkage.cells.get(36);
    if (linked == null) {
        try {
            linked = Linkage.keep(36,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", styledType(),
                    "",
                    1, -875230257), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(36, null, error);
        }
    }
    try {
        return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, formatting);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType styledType() {
    Class<?>[] parameters = {class_5250.class, class_124.class};
    return MethodType.methodType(class_5250.class, parameters);
}

/**
 * Wraps a String as class_5250 text. Eight literal wrappers share these bootstrap arguments, each
 * in its own cell.
 */
private static class_5250 literal(String value) {
    Linkage linked = Linkage.cells.get(37);
    if (linked == null) {
        try {
            linked = Linkage.keep(37,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", literalType(),
                    "",
                    0, 1443168578), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(37, null, error);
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

/**
 * A cached string shared by the break veto and the busy notice in handleUse, so both show the same
 * words.
 */
private static String message() {
    Linkage linked = Linkage.cells.get(38);
    if (linked == null) {
        try {
            linked = Linkage.keep(38,
                    Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                    "",
                    86801349), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(38, null, error);
        }
    }
    return (String) linked.get();
}

/**
 * The formatting for the break veto's message. Cells 48, 55 and 59 pass the same bootstrap
 * arguments for the other messages in handleUse.
 */
private static class_124 formatting() {
    Linkage linked = Linkage.cells.get(39);
    if (linked == null) {
        try {
            linked = Linkage.keep(39,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", formattingType(),
                    "",
                    2, -1906325408), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(39, null, error);
        }
    }
    try {
        return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType formattingType() {
    Class<?>[] parameters = {};
    return MethodType.methodType(class_124.class, parameters);
}

/**
 * Reads one component from a stack as Object. handleUse casts the result to StackOwner and treats
 * null as "no owner".
 */
private static Object readComponent(class_1799 stack, class_9331 component) {
    Linkage linked = Linkage.cells.get(40);
    if (linked == null) {
        try {
            linked = Linkage.keep(40,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", readComponentType(),
                    "",
                    1, -40030624), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(40, null, error);
        }
    }
    try {
        return (Object) ((CallSite) linked.get()).getTarget().invokeExact(stack, component);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType readComponentType() {
    Class<?>[] parameters = {class_1799.class, class_9331.class};
    return MethodType.methodType(Object.class, parameters);
}

/**
 * Returns the player's UUID for comparison with the stack owner's id in handleUse.
 */
private static UUID getUuid(class_3222 player) {
    Linkage linked = Linkage.cells.get(41);
    if (linked == null) {
        try {
            linked = Linkage.keep(41,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", uuidType(),
                    "",
                    1, -1982545508), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(41, null, error);
        }
    }
    try {
        return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(player);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType uuidType() {
    Class<?>[] parameters = {class_3222.class};
    return MethodType.methodType(UUID.class, parameters);
}

/**
 * Sends the ownership rejection in handleUse. It is typed on class_3222 and shares
 * sendMessageType() and its bootstrap arguments with sendNotice, sendStatus and sendMessageTo.
 */
private static void sendMessage(class_3222 player, class_2561 message, boolean overlay) {
    Linkage linked = Linkage.cells.get(42);
    if (linked == null) {
        try {
            linked = Linkage.keep(42,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", sendMessageType(),
                    "",
                    1, -159664755), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(42, null, error);
        }
    }
    try {
        ((CallSite) linked.get()).getTarget().invokeExact(player, message, overlay);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType sendMessageType() {
    Class<?>[] parameters = {class_3222.class, class_2561.class, boolean.class};
    return MethodType.methodType(void.class, parameters);
}

/**
 * Appends part to text and returns class_5250, which lets the calls nest. append, appendText,
 * appendSuffix, appendStyled and appendName all use these arguments from separate cells.
 */
private static class_5250 append(class_5250 text, class_2561 part) {
    Linkage linked = Linkage.cells.get(43);
    if (linked == null) {
        try {
            linked = Linkage.keep(43,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", appendType(),
                    "",
                    1, -1470521352), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(43, null, error);
        }
    }
    try {
        return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, part);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType appendType() {
    Class<?>[] parameters = {class_5250.class, class_2561.class};
    return MethodType.methodType(class_5250.class, parameters);
}

/**
 * Joins the styled label with the styled owner text before append adds the suffix.
 */
private static class_5250 appendText(class_5250 text, class_2561 part) {
    Linkage linked = Linkage.cells.get(44);
    if (linked == null) {
        try {
            linked = Linkage.keep(44,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", appendType(),
                    "",
                    1, -1470521352), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(44, null, error);
        }
    }
    try {
        return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, part);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Styles the label() text with formattingValue() at the start of the ownership rejection.
 */
private static class_5250 styledText(class_5250 text, class_124 formatting) {
    Linkage linked = Linkage.cells.get(45);
    if (linked == null) {
        try {
            linked = Linkage.keep(45,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", styledType(),
                    "",
                    1, -875230257), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(45, null, error);
        }
    }
    try {
        return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, formatting);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Turns label() into text for the first part of the ownership rejection.
 */
private static class_5250 literalText(String value) {
    Linkage linked = Linkage.cells.get(46);
    if (linked == null) {
        try {
            linked = Linkage.keep(46,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", literalType(),
                    "",
                    0, 1443168578), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(46, null, error);
        }
    }
    try {
        return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Cached string that opens the ownership rejection, resolved through cell 47.
 */
private static String label() {
    Linkage linked = Linkage.cells.get(47);
    if (linked == null) {
        try {
            linked = Linkage.keep(47,
                    Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                    "",
                    464619459), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(47, null, error);
        }
    }
    return (String) linked.get();
}

/**
 * Formatting for the label part of the rejection; it passes the same bootstrap arguments as
 * formatting() in cell 39.
 */
private static class_124 formattingValue() {
    Linkage linked = Linkage.cells.get(48);
    if (linked == null) {
        try {
            linked = Linkage.keep(48,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", formattingType(),
                    "",
                    2, -1906325408), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(48, null, error);
        }
    }
    try {
        return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Styles the owner text from abstract__4() with plainFormatting().
 */
private static class_5250 styledValue(class_5250 text, class_124 formatting) {
    Linkage linked = Linkage.cells.get(49);
    if (linked == null) {
        try {
            linked = Linkage.keep(49,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", styledType(),
                    "",
                    1, -875230257), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(49, null, error);
        }
    }
    try {
        return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, formatting);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Turns the string from owner.abstract__4() into text; that string is read fresh from the owner on
 * each rejection, not cached.
 */
private static class_5250 literalValue(String value) {
    Linkage linked = Linkage.cells.get(50);
    if (linked == null) {
        try {
            linked = Linkage.keep(50,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", literalType(),
                    "",
                    0, 1443168578), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(50, null, error);
        }
    }
    try {
        return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Formatting for the owner part of the rejection, linked with bootstrap arguments unlike those of
 * the other formatting cells.
 */
private static class_124 plainFormatting() {
    Linkage linked = Linkage.cells.get(51);
    if (linked == null) {
        try {
            linked = Linkage.keep(51,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", formattingType(),
                    "",
                    2, 1680861598), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(51, null, error);
        }
    }
    try {
        return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Styles the closing suffix() text of the rejection with emphasisFormatting().
 */
private static class_5250 styledSuffix(class_5250 text, class_124 formatting) {
    Linkage linked = Linkage.cells.get(52);
    if (linked == null) {
        try {
            linked = Linkage.keep(52,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", styledType(),
                    "",
                    1, -875230257), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(52, null, error);
        }
    }
    try {
        return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, formatting);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Turns suffix() into text for the last part of the rejection.
 */
private static class_5250 literalSuffix(String value) {
    Linkage linked = Linkage.cells.get(53);
    if (linked == null) {
        try {
            linked = Linkage.keep(53,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", literalType(),
                    "",
                    0, 1443168578), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(53, null, error);
        }
    }
    try {
        return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Cached string that closes the ownership rejection, resolved through cell 54.
 */
private static String suffix() {
    Linkage linked = Linkage.cells.get(54);
    if (linked == null) {
        try {
            linked = Linkage.keep(54,
                    Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                    "",
                    702131455), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(54, null, error);
        }
    }
    return (String) linked.get();
}

/**
 * Formatting for the suffix part; it passes the same bootstrap arguments as formatting() and
 * formattingValue().
 */
private static class_124 emphasisFormatting() {
    Linkage linked = Linkage.cells.get(55);
    if (linked == null) {
        try {
            linked = Linkage.keep(55,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", formattingType(),
                    "",
                    2, -1906325408), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(55, null, error);
        }
    }
    try {
        return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Sends the busy notice from handleUse through cell 56, with false as overlay.
 */
private static void sendNotice(class_3222 player, class_2561 message, boolean overlay) {
    Linkage linked = Linkage.cells.get(56);
    if (linked == null) {
        try {
            linked = Linkage.keep(56,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", sendMessageType(),
                    "",
                    1, -159664755), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(56, null, error);
        }
    }
    try {
        ((CallSite) linked.get()).getTarget().invokeExact(player, message, overlay);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Styles the busy notice's message() text with noticeFormatting().
 */
private static class_5250 styledNotice(class_5250 text, class_124 formatting) {
    Linkage linked = Linkage.cells.get(57);
    if (linked == null) {
        try {
            linked = Linkage.keep(57,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", styledType(),
                    "",
                    1, -875230257), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(57, null, error);
        }
    }
    try {
        return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, formatting);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Turns message() into text for the busy notice, independent of the text the break veto builds.
 */
private static class_5250 literalNotice(String value) {
    Linkage linked = Linkage.cells.get(58);
    if (linked == null) {
        try {
            linked = Linkage.keep(58,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", literalType(),
                    "",
                    0, 1443168578), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(58, null, error);
        }
    }
    try {
        return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Formatting for the busy notice, sharing bootstrap arguments with formatting() in cell 39.
 */
private static class_124 noticeFormatting() {
    Linkage linked = Linkage.cells.get(59);
    if (linked == null) {
        try {
            linked = Linkage.keep(59,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", formattingType(),
                    "",
                    2, -1906325408), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(59, null, error);
        }
    }
    try {
        return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Reads the assertComponent value that becomes the round's result; handleUse casts it to Integer
 * and maps null to 0.
 */
private static Object readLevel(class_1799 stack, class_9331 component) {
    Linkage linked = Linkage.cells.get(60);
    if (linked == null) {
        try {
            linked = Linkage.keep(60,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", readComponentType(),
                    "",
                    1, -40030624), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(60, null, error);
        }
    }
    try {
        return (Object) ((CallSite) linked.get()).getTarget().invokeExact(stack, component);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Reads the booleanComponent value that becomes the round's count. It passes the same arguments as
 * readComponent and readLevel from its own cell 61.
 */
private static Object readCount(class_1799 stack, class_9331 component) {
    Linkage linked = Linkage.cells.get(61);
    if (linked == null) {
        try {
            linked = Linkage.keep(61,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", readComponentType(),
                    "",
                    1, -40030624), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(61, null, error);
        }
    }
    try {
        return (Object) ((CallSite) linked.get()).getTarget().invokeExact(stack, component);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Sets the stack's count. setCountType() declares a primitive int, which the literal 1 in
 * handleUse matches without boxing.
 */
private static void setCount(class_1799 stack, int count) {
    Linkage linked = Linkage.cells.get(62);
    if (linked == null) {
        try {
            linked = Linkage.keep(62,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", setCountType(),
                    "",
                    1, 659181948), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(62, null, error);
        }
    }
    try {
        ((CallSite) linked.get()).getTarget().invokeExact(stack, count);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType setCountType() {
    Class<?>[] parameters = {class_1799.class, int.class};
    return MethodType.methodType(void.class, parameters);
}

/**
 * Sends the status line that confirms an accepted use, with false as overlay.
 */
private static void sendStatus(class_3222 player, class_2561 message, boolean overlay) {
    Linkage linked = Linkage.cells.get(63);
    if (linked == null) {
        try {
            linked = Linkage.keep(63,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", sendMessageType(),
                    "",
                    1, -159664755), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(63, null, error);
        }
    }
    try {
        ((CallSite) linked.get()).getTarget().invokeExact(player, message, overlay);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Styles the status() text with statusFormatting().
 */
private static class_5250 styledStatus(class_5250 text, class_124 formatting) {
    Linkage linked = Linkage.cells.get(64);
    if (linked == null) {
        try {
            linked = Linkage.keep(64,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", styledType(),
                    "",
                    1, -875230257), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(64, null, error);
        }
    }
    try {
        return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, formatting);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Turns status() into text for the accepted-use line.
 */
private static class_5250 literalStatus(String value) {
    Linkage linked = Linkage.cells.get(65);
    if (linked == null) {
        try {
            linked = Linkage.keep(65,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", literalType(),
                    "",
                    0, 1443168578), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(65, null, error);
        }
    }
    try {
        return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Cached string for the accepted-use line, resolved through cell 66.
 */
private static String status() {
    Linkage linked = Linkage.cells.get(66);
    if (linked == null) {
        try {
            linked = Linkage.keep(66,
                    Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                    "",
                    40008418), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(66, null, error);
        }
    }
    return (String) linked.get();
}

/**
 * Formatting for the accepted-use line, linked with its own bootstrap arguments.
 */
private static class_124 statusFormatting() {
    Linkage linked = Linkage.cells.get(67);
    if (linked == null) {
        try {
            linked = Linkage.keep(67,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", formattingType(),
                    "",
                    2, 1805542984), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(67, null, error);
        }
    }
    try {
        return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Returns a primitive long, matching getTimeType(), which handleUse stores straight into
 * startTick.
 */
private static long getTime(class_1937 world) {
    Linkage linked = Linkage.cells.get(68);
    if (linked == null) {
        try {
            linked = Linkage.keep(68,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", getTimeType(),
                    "",
                    1, -1614629432), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(68, null, error);
        }
    }
    try {
        return (long) ((CallSite) linked.get()).getTarget().invokeExact(world);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType getTimeType() {
    Class<?>[] parameters = {class_1937.class};
    return MethodType.methodType(long.class, parameters);
}

/**
 * Returns the world of the block entity; getWorldType() names RouletteBlockEntity as the receiver
 * type.
 */
private static class_1937 getWorld(RouletteBlockEntity blockEntity) {
    Linkage linked = Linkage.cells.get(69);
    if (linked == null) {
        try {
            linked = Linkage.keep(69,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", getWorldType(),
                    "",
                    1, -774422999), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(69, null, error);
        }
    }
    try {
        return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(blockEntity);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType getWorldType() {
    Class<?>[] parameters = {RouletteBlockEntity.class};
    return MethodType.methodType(class_1937.class, parameters);
}

/**
 * Reads the name from an authlib GameProfile for the round's label.
 */
private static String getName(GameProfile profile) {
    Linkage linked = Linkage.cells.get(70);
    if (linked == null) {
        try {
            linked = Linkage.keep(70,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", getNameType(),
                    "",
                    1, 1085073978), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(70, null, error);
        }
    }
    try {
        return (String) ((CallSite) linked.get()).getTarget().invokeExact(profile);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType getNameType() {
    Class<?>[] parameters = {GameProfile.class};
    return MethodType.methodType(String.class, parameters);
}

/**
 * Fetches the player's GameProfile so getName can read the label from it.
 */
private static GameProfile getGameProfile(class_3222 player) {
    Linkage linked = Linkage.cells.get(71);
    if (linked == null) {
        try {
            linked = Linkage.keep(71,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", getGameProfileType(),
                    "",
                    1, 1278411733), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(71, null, error);
        }
    }
    try {
        return (GameProfile) ((CallSite) linked.get()).getTarget().invokeExact(player);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType getGameProfileType() {
    Class<?>[] parameters = {class_3222.class};
    return MethodType.methodType(GameProfile.class, parameters);
}

/**
 * Returns the UUID stored as playerId; same type and bootstrap arguments as getUuid, but in cell
 * 72.
 */
private static UUID getPlayerUuid(class_3222 player) {
    Linkage linked = Linkage.cells.get(72);
    if (linked == null) {
        try {
            linked = Linkage.keep(72,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", uuidType(),
                    "",
                    1, -1982545508), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(72, null, error);
        }
    }
    try {
        return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(player);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Looks up an online player by UUID in the player manager; applyEffect returns when this yields
 * null.
 */
private static class_3222 getPlayer(class_3324 playerManager, UUID uuid) {
    Linkage linked = Linkage.cells.get(73);
    if (linked == null) {
        try {
            linked = Linkage.keep(73,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", getPlayerType(),
                    "",
                    1, 1069986028), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(73, null, error);
        }
    }
    try {
        return (class_3222) ((CallSite) linked.get()).getTarget().invokeExact(playerManager, uuid);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType getPlayerType() {
    Class<?>[] parameters = {class_3324.class, UUID.class};
    return MethodType.methodType(class_3222.class, parameters);
}

/**
 * Fetches the player manager from the server for applyEffect's lookup by UUID.
 */
private static class_3324 getPlayerManager(MinecraftServer server) {
    Linkage linked = Linkage.cells.get(74);
    if (linked == null) {
        try {
            linked = Linkage.keep(74,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", getPlayerManagerType(),
                    "",
                    1, -623943714), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(74, null, error);
        }
    }
    try {
        return (class_3324) ((CallSite) linked.get()).getTarget().invokeExact(server);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType getPlayerManagerType() {
    Class<?>[] parameters = {MinecraftServer.class};
    return MethodType.methodType(class_3324.class, parameters);
}

/**
 * Fetches the server from a class_3218 world; getServerOf and getServerFrom in cells 95 and 98
 * pass the same arguments.
 */
private static MinecraftServer getServer(class_3218 world) {
    Linkage linked = Linkage.cells.get(75);
    if (linked == null) {
        try {
            linked = Linkage.keep(75,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", getServerType(),
                    "",
                    1, 1108716008), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(75, null, error);
        }
    }
    try {
        return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(world);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType getServerType() {
    Class<?>[] parameters = {class_3218.class};
    return MethodType.methodType(MinecraftServer.class, parameters);
}

/**
 * Returns the player's world, which applyEffect compares by reference with the stand's world.
 */
private static class_3218 getServerWorld(class_3222 player) {
    Linkage linked = Linkage.cells.get(76);
    if (linked == null) {
        try {
            linked = Linkage.keep(76,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", getServerWorldType(),
                    "",
                    1, 1263611324), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(76, null, error);
        }
    }
    try {
        return (class_3218) ((CallSite) linked.get()).getTarget().invokeExact(player);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType getServerWorldType() {
    Class<?>[] parameters = {class_3222.class};
    return MethodType.methodType(class_3218.class, parameters);
}

/**
 * Returns a primitive double, so applyEffect can compare it directly against 48.0 * 48.0.
 */
private static double squaredDistanceTo(class_3222 player, class_243 pos) {
    Linkage linked = Linkage.cells.get(77);
    if (linked == null) {
        try {
            linked = Linkage.keep(77,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", squaredDistanceToType(),
                    "",
                    1, 1487701227), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(77, null, error);
        }
    }
    try {
        return (double) ((CallSite) linked.get()).getTarget().invokeExact(player, pos);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType squaredDistanceToType() {
    Class<?>[] parameters = {class_3222.class, class_243.class};
    return MethodType.methodType(double.class, parameters);
}

/**
 * Converts the block entity's position to the class_243 that squaredDistanceTo measures against.
 */
private static class_243 toCenterPos(class_2338 pos) {
    Linkage linked = Linkage.cells.get(78);
    if (linked == null) {
        try {
            linked = Linkage.keep(78,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", toCenterPosType(),
                    "",
                    1, 1519203137), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(78, null, error);
        }
    }
    try {
        return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(pos);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType toCenterPosType() {
    Class<?>[] parameters = {class_2338.class};
    return MethodType.methodType(class_243.class, parameters);
}

/**
 * Returns the block entity's position; only applyEffect uses it, to find the point that distances
 * are measured from.
 */
private static class_2338 getPos(RouletteBlockEntity blockEntity) {
    Linkage linked = Linkage.cells.get(79);
    if (linked == null) {
        try {
            linked = Linkage.keep(79,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", getPosType(),
                    "",
                    1, 400436247), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(79, null, error);
        }
    }
    try {
        return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(blockEntity);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType getPosType() {
    Class<?>[] parameters = {RouletteBlockEntity.class};
    return MethodType.methodType(class_2338.class, parameters);
}

/**
 * Returns a boolean from the target, which applyEffect drops.
 */
private static boolean addStatusEffect(class_3222 player, class_1293 effect) {
    Linkage linked = Linkage.cells.get(80);
    if (linked == null) {
        try {
            linked = Linkage.keep(80,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", addStatusEffectType(),
                    "",
                    1, -1799153193), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(80, null, error);
        }
    }
    try {
        return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player, effect);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType addStatusEffectType() {
    Class<?>[] parameters = {class_3222.class, class_1293.class};
    return MethodType.methodType(boolean.class, parameters);
}

/**
 * Adds the styled title as the last part of endRound's line.
 */
private static class_5250 appendSuffix(class_5250 text, class_2561 part) {
    Linkage linked = Linkage.cells.get(81);
    if (linked == null) {
        try {
            linked = Linkage.keep(81,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", appendType(),
                    "",
                    1, -1470521352), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(81, null, error);
        }
    }
    try {
        return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, part);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Adds the styled name after the head part in endRound's line.
 */
private static class_5250 appendStyled(class_5250 text, class_2561 part) {
    Linkage linked = Linkage.cells.get(82);
    if (linked == null) {
        try {
            linked = Linkage.keep(82,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", appendType(),
                    "",
                    1, -1470521352), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(82, null, error);
        }
    }
    try {
        return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, part);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Adds the PlayerHeadText.withHead result to the empty text, giving endRound's line its first
 * part.
 */
private static class_5250 appendName(class_5250 text, class_2561 part) {
    Linkage linked = Linkage.cells.get(83);
    if (linked == null) {
        try {
            linked = Linkage.keep(83,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", appendType(),
                    "",
                    1, -1470521352), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(83, null, error);
        }
    }
    try {
        return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, part);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * A no-argument site giving the empty text that endRound builds its line on.
 */
private static class_5250 empty() {
    Linkage linked = Linkage.cells.get(84);
    if (linked == null) {
        try {
            linked = Linkage.keep(84,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", emptyType(),
                    "",
                    0, -2104883007), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(84, null, error);
        }
    }
    try {
        return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType emptyType() {
    Class<?>[] parameters = {};
    return MethodType.methodType(class_5250.class, parameters);
}

/**
 * Applies a whole class_124 array at once; endRound passes formattingFirst() and
 * formattingSecond() together for the name.
 */
private static class_5250 styledFormats(class_5250 text, class_124[] formatting) {
    Linkage linked = Linkage.cells.get(85);
    if (linked == null) {
        try {
            linked = Linkage.keep(85,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", styledFormatsType(),
                    "",
                    1, -693819877), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(85, null, error);
        }
    }
    try {
        return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, formatting);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType styledFormatsType() {
    Class<?>[] parameters = {class_5250.class, class_124[].class};
    return MethodType.methodType(class_5250.class, parameters);
}

/**
 * Turns the player's label into the plain name text of endRound's line.
 */
private static class_5250 literalId(String value) {
    Linkage linked = Linkage.cells.get(86);
    if (linked == null) {
        try {
            linked = Linkage.keep(86,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", literalType(),
                    "",
                    0, 1443168578), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(86, null, error);
        }
    }
    try {
        return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * First of the two formattings applied to the name in endRound; titleFormatting() passes the same
 * bootstrap arguments.
 */
private static class_124 formattingFirst() {
    Linkage linked = Linkage.cells.get(87);
    if (linked == null) {
        try {
            linked = Linkage.keep(87,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", formattingType(),
                    "",
                    2, -1246976858), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(87, null, error);
        }
    }
    try {
        return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Second formatting applied to the name, linked with its own bootstrap arguments.
 */
private static class_124 formattingSecond() {
    Linkage linked = Linkage.cells.get(88);
    if (linked == null) {
        try {
            linked = Linkage.keep(88,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", formattingType(),
                    "",
                    2, -159686425), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(88, null, error);
        }
    }
    try {
        return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Styles the title() text with titleFormatting() at the end of endRound's line.
 */
private static class_5250 styledTitle(class_5250 text, class_124 formatting) {
    Linkage linked = Linkage.cells.get(89);
    if (linked == null) {
        try {
            linked = Linkage.keep(89,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", styledType(),
                    "",
                    1, -875230257), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(89, null, error);
        }
    }
    try {
        return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, formatting);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Turns title() into text for the end of the line.
 */
private static class_5250 literalTitle(String value) {
    Linkage linked = Linkage.cells.get(90);
    if (linked == null) {
        try {
            linked = Linkage.keep(90,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", literalType(),
                    "",
                    0, 1443168578), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(90, null, error);
        }
    }
    try {
        return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Cached string for the title part, resolved through cell 91.
 */
private static String title() {
    Linkage linked = Linkage.cells.get(91);
    if (linked == null) {
        try {
            linked = Linkage.keep(91,
                    Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                    "",
                    -1154225616), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(91, null, error);
        }
    }
    return (String) linked.get();
}

/**
 * Formatting for the title, linked from cell 92 with the same arguments as formattingFirst() in
 * cell 87.
 */
private static class_124 titleFormatting() {
    Linkage linked = Linkage.cells.get(92);
    if (linked == null) {
        try {
            linked = Linkage.keep(92,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", formattingType(),
                    "",
                    2, -1246976858), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(92, null, error);
        }
    }
    try {
        return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Returns the online player list. The raw (List) cast matches getPlayerListType(), and the
 * unchecked conversion to List<class_3222> is what the loop in endRound iterates.
 */
private static List<class_3222> getPlayerList(class_3324 playerManager) {
    Linkage linked = Linkage.cells.get(93);
    if (linked == null) {
        try {
            linked = Linkage.keep(93,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", getPlayerListType(),
                    "",
                    1, 723243499), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(93, null, error);
        }
    }
    try {
        return (List) ((CallSite) linked.get()).getTarget().invokeExact(playerManager);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

private static MethodType getPlayerListType() {
    Class<?>[] parameters = {class_3324.class};
    return MethodType.methodType(List.class, parameters);
}

/**
 * Same lookup as getPlayerManager, from cell 94, used by endRound.
 */
private static class_3324 getPlayerManagerValue(MinecraftServer server) {
    Linkage linked = Linkage.cells.get(94);
    if (linked == null) {
        try {
            linked = Linkage.keep(94,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", getPlayerManagerType(),
                    "",
                    1, -623943714), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(94, null, error);
        }
    }
    try {
        return (class_3324) ((CallSite) linked.get()).getTarget().invokeExact(server);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Same lookup as getServer, from cell 95, used to reach endRound's player list.
 */
private static MinecraftServer getServerOf(class_3218 world) {
    Linkage linked = Linkage.cells.get(95);
    if (linked == null) {
        try {
            linked = Linkage.keep(95,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", getServerType(),
                    "",
                    1, 1108716008), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(95, null, error);
        }
    }
    try {
        return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(world);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Sends endRound's line to one viewer, with false as overlay.
 */
private static void sendMessageTo(class_3222 player, class_2561 message, boolean overlay) {
    Linkage linked = Linkage.cells.get(96);
    if (linked == null) {
        try {
            linked = Linkage.keep(96,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", sendMessageType(),
                    "",
                    1, -159664755), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(96, null, error);
        }
    }
    try {
        ((CallSite) linked.get()).getTarget().invokeExact(player, message, overlay);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

/**
 * Cached string under which endRound sends each viewer's class_2487, resolved through cell 97.
 */
private static String key() {
    Linkage linked = Linkage.cells.get(97);
    if (linked == null) {
        try {
            linked = Linkage.keep(97,
                    Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                    "", -1162645715), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(97, null, error);
        }
    }
    return (String) linked.get();
}

/**
 * Same lookup as getServer, from cell 98; its result is the server handed to
 * Missions.onRouletteWin.
 */
private static MinecraftServer getServerFrom(class_3218 world) {
    Linkage linked = Linkage.cells.get(98);
    if (linked == null) {
        try {
            linked = Linkage.keep(98,
                    Linkage.site(bootstrap(), MethodHandles.lookup(), "", getServerType(),
                    "",
                    1, 1108716008), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(98, null, error);
        }
    }
    try {
        return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(world);
    } catch (Throwable thrown) {
        throw Linkage.pass(thrown);
    }
}

// Links each call site once and caches either the result or the linkage failure
private static final class Linkage {
    /**
     * 99 slots, indexes 0 to 98, one per linking method above. An atomic array lets concurrent
     * first calls agree on a single stored Linkage per slot.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(99);
    /**
     * Exactly one of value and error is meant to be read: get() throws error when it is set and
     * returns value otherwise.
     */
    final Object value;
    final LinkageError error;

    /**
     * Either field may be null; a null error with a null value is read back as a null result.
     */
    Linkage(Object value, LinkageError error) {
        this.value = value;
        this.error = error;
    }

    /**
     * Stores only into an empty cell, then reads the cell back, so a caller that loses the race
     * returns the winner's Linkage and drops its own.
     */
    static Linkage keep(int cell, Object value, LinkageError error) {
        // A failed compareAndSet is expected and ignored; an earlier stored result or error is
        // never replaced.
        cells.compareAndSet(cell, null, new Linkage(value, error));
        return cells.get(cell);
    }

    /**
     * Rethrows the same LinkageError instance on every call, so the stack trace always points at
     * the first failed link.
     */
    Object get() {
        if (error != null) {
            throw error;
        }
        return value;
    }

    /**
     * Runs the bootstrap with the given arguments and accepts the result only if it is a CallSite
     * whose target type equals arguments[2], the MethodType the wrapper asked for. That check is
     * what makes the later invokeExact calls line up with each wrapper's signature.
     */
    static Object site(MethodHandle bootstrap, Object... arguments) {
        try {
            // invokeWithArguments adapts the argument list to the bootstrap's type, so the two
            // ints passed as Integer objects are unboxed.
            Object made = bootstrap.invokeWithArguments(arguments);
            // A null or non-CallSite result fails here; the ClassCastException is wrapped below
            // into a BootstrapMethodError.
            if (!(made instanceof CallSite)) {
                throw new ClassCastException();
            }
            // For example, a site whose target returns Object for a wrapper that asked for
            // class_2960 fails here, and the WrongMethodTypeException becomes a
            // BootstrapMethodError that the caller caches.
            if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                throw new WrongMethodTypeException();
            }
            return made;
        } catch (Error error) {
            // Errors pass through unchanged, so a LinkageError keeps its own type and any other
            // Error escapes the wrappers' catch without being cached.
            throw error;
        } catch (Throwable thrown) {
            // Wrapping turns any exception into a LinkageError, which the wrappers catch and
            // cache.
            throw new BootstrapMethodError(thrown);
        }
    }

    /**
     * Runs a constant bootstrap and converts its result to the class in arguments[2] through an
     * identity handle, so a result of the wrong type fails with ClassCastException, which then
     * becomes a BootstrapMethodError.
     */
    static Object constant(MethodHandle bootstrap, Object... arguments) {
        try {
            // Rejects a handle with fewer than two parameters or without a Lookup first, before
            // calling it at all.
            if (bootstrap.type().parameterCount() < 2
                    || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                throw new BootstrapMethodError();
            }
            // invoke on the identity handle casts the bootstrap's Object result to the requested
            // class; a null result passes the cast and is returned as null.
            return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
        } catch (Error error) {
            throw error;
        } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
        }
    }

    /**
     * Converts a reflective lookup failure into a LinkageError that can be cached and rethrown as
     * an unchecked error.
     */
    static LinkageError failure(ReflectiveOperationException thrown) {
        // A cause that is already a LinkageError is returned as it is, with no extra wrapper.
        if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError) thrown.getCause();
        }
        // IncompatibleClassChangeError is the fallback; the checks below replace it for the three
        // specific subtypes, which cannot overlap. A NoSuchMethodException with no cause, for
        // example, becomes a NoSuchMethodError with the same message.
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
        // The cause is the original cause when there is one, otherwise the exception itself; the
        // new error was created without a cause, so initCause can be called here.
        error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
        return error;
    }

    /**
     * Throws any throwable without declaring or wrapping it: the cast to T is erased, so the
     * original object is thrown as it is. The RuntimeException return type exists only so callers
     * can write throw pass(...) and satisfy the compiler; the method never returns.
     */
    static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
}
