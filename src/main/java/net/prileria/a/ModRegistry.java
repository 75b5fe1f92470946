/*
 * Builds and registers the mod's game objects as static constants when the class is first used: an
 * entity type and its spawn egg, several items, a block with its item and block-entity type, a
 * screen-handler type and a sound event. Each value is assembled from nested helper calls, and the
 * innermost call runs first. Every helper forwards to a call site or string constant that is
 * resolved lazily through a bootstrap method and cached in a shared cell array. The static methods
 * below the fields then attach entity attributes and add items to caller-supplied group entries.
 * Fields are initialised in declaration order, so a field may only use fields declared above it.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3620;
import net.minecraft.class_3917;
import net.minecraft.class_4970;
import net.minecraft.class_5132;
import net.minecraft.class_7699;
import net.minecraft.class_7922;

/**
 * Holds only static state, so the class is never instantiated and its fields are filled by class
 * initialisation.
 */
public final class ModRegistry {
    /**
     * Private so that the class is used only through its static fields and methods.
     */
    private ModRegistry() {
    }

    /**
     * Built inside out: the builder is created from the TraderEntity constructor and the spawn
     * group, then given 0.9F and 2.3F, then 1.9F, then 10, and finally built with the shared path
     * string. That same path string is also the path of the registration id. It has to come first,
     * because the spawn egg below reads it.
     */
    public static final class_1299 finalEntityType = (class_1299) registerEntityType(
            getEntityTypeRegistry(),
            createEntityTypeId(getNamespace(), sharedPath()),
            buildEntityType(
                    setTrackingRange(
                            setWidth(
                                    setDimensions(
                                            createEntityBuilder(TraderEntity::new, getSpawnGroup()),
                                            0.9F,
                                            2.3F
                                    ),
                                    1.9F
                            ),
                            10
                    ),
                    sharedPath()
            )
    );
    /**
     * Passes finalEntityType into the egg, so it must stay below that field. If the two were
     * swapped, the egg would be built while finalEntityType is still null. The two int literals
     * are passed through exactly as written.
     */
    public static final class_1792 spawnEggItem = (class_1792) registerSpawnEgg(
            getItemRegistryForSpawnEgg(),
            createSpawnEggId(getNamespace(), getSpawnEggPath()),
            new class_1826(
                    finalEntityType,
                    0xB4BEB0,
                    0x3F9A55,
                    new class_1792.class_1793()
            )
    );
    /**
     * Registers a plain item built from default item settings, under its own path constant.
     */
    public static final class_1792 plainItem = (class_1792) registerPlainItem(
            getItemRegistryForPlainItem(),
            createPlainItemId(getNamespace(), getPlainItemPath()),
            new class_1792(new class_1792.class_1793())
    );
    /**
     * The settings chain runs from the inside out: create the settings, set the map color, apply
     * the no-argument configuration, set the sound group, and only then hand the result to
     * UnbreakableSettings.makeUnbreakable. The wrapped settings go into the block, which is then
     * registered under the shared path.
     */
    public static final TallRouletteTableBlock block = (TallRouletteTableBlock) registerBlock(
            getBlockRegistry(),
            createBlockId(getNamespace(), sharedPath()),
            new TallRouletteTableBlock(
                    UnbreakableSettings.makeUnbreakable(
                            withSoundGroup(
                                    configureBlockSettings(
                                            withMapColor(createBlockSettings(), getMapColorValue())
                                    ),
                                    getSoundGroup()
                            )
                    )
            )
    );
    /**
     * Wraps the block field in its item, so it depends on block being declared and registered
     * above it. It uses the same shared path as the block, but in the item registry.
     */
    public static final class_1792 continueItem = (class_1792) registerContinueItem(
            getItemRegistryForContinueItem(),
            createContinueItemId(getNamespace(), sharedPath()),
            new TallRouletteTableItem(block, new class_1792.class_1793())
    );
    /**
     * The builder gets the block-entity constructor and a one-element array that holds only the
     * registered block. The block must therefore already be set, or the array would hold null.
     */
    public static final class_2591 blockEntityType = (class_2591) registerBlockEntityType(
            getBlockEntityTypeRegistry(),
            createBlockEntityTypeId(getNamespace(), sharedPath()),
            buildBlockEntityType(
                    createBlockEntityBuilder(
                            TallRouletteTableBlockEntity::new,
                            new class_2248[]{block}
                    )
            )
    );
    /**
     * Creates the screen-handler type from the CraftingScreenHandler constructor and the feature
     * flags returned by the helper, then registers it under the shared path.
     */
    public static final class_3917 screenHandlerType = (class_3917) registerScreenHandlerType(
            getScreenHandlerRegistry(),
            createScreenHandlerId(getNamespace(), sharedPath()),
            new class_3917(
                    CraftingScreenHandler::new,
                    getDefaultFeatureFlags()
            )
    );
    public static final class_1792 constItem = (class_1792) registerConstItem(
            getItemRegistryForConstItem(),
            createConstItemId(getNamespace(), getConstItemPath()),
            new const_(new class_1792.class_1793())
    );
    public static final class_1792 defaultItem = (class_1792) registerDefaultItem(
            getItemRegistryForDefaultItem(),
            createDefaultItemId(getNamespace(), getDefaultItemPath()),
            new default_(new class_1792.class_1793())
    );
    /**
     * Two separate identifiers are built from the same namespace and path, one at cell 52 as the
     * registration key and one at cell 55 inside the sound event. As a result, the key and the
     * event's own id are equal in value.
     */
    public static final class_3414 soundEvent = (class_3414) registerSoundEvent(
            getSoundRegistry(),
            createSoundId(getNamespace(), getSoundPath()),
            createSoundEvent(createSoundEventId(getNamespace(), getSoundPath()))
    );

    /**
     * Calling this static method first triggers class initialisation. All fields above are
     * therefore registered before the attributes are attached to finalEntityType. The two
     * TraderTrading calls follow in that order.
     */
    static void registerAttributes() {
        putDefaultAttributes(finalEntityType, TraderEntity.createAttributes());
        TraderTrading.registerUse();
        TraderTrading.registerDamageGuard();
    }

    /**
     * Adds continueItem to the given entries through its own call site.
     */
    static void addBooleanItem(class_1761.class_7704 entries) {
        addBooleanItemToGroup(entries, continueItem);
    }

    /**
     * Adds plainItem first and then constItem, each through a different call site. The entries
     * receive them in that order.
     */
    static void addAssertItems(class_1761.class_7704 entries) {
        addAssertItemToGroup(entries, plainItem);
        addBreakItemToGroup(entries, constItem);
    }

    /**
     * All register helpers share this pattern. The site is resolved or fetched from its cell, and
     * its target is invoked with invokeExact. invokeExact needs the static argument types and the
     * (Object) result cast to match registerType() exactly, otherwise it throws
     * WrongMethodTypeException. Any throwable from linking or from the target is rethrown
     * unchanged through Linkage.pass.
     */
    private static Object registerEntityType(class_2378 registry, class_2960 entityId, Object entityType) {
        try {
            // Every register site passes the same type and key, but each one has its own cell (0,
            // 13, 17, 21, 30, 33, 38, 42, 46, 50). Each one is therefore resolved and cached
            // separately.
            return (Object) linkSite(0, registerType(), 0, 131669287).getTarget().invokeExact(registry, entityId, entityType);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_7922 getEntityTypeRegistry() {
        try {
            // A zero-argument site whose result is cast to the registry type. The cast must match
            // the MethodType's return type for invokeExact to succeed.
            return (class_7922) linkSite(2, MethodType.methodType(class_7922.class), 2, -249898300).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2960 createEntityTypeId(String namespace, String name) {
        try {
            // Every identifier helper uses identifierType() and the same key, passing namespace
            // then path in that order.
            return (class_2960) linkSite(3, identifierType(), 0, -19595317).getTarget().invokeExact(namespace, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String getNamespace() {
        // Resolved once through the constant bootstrap and cached in cell 4. Every id in the field
        // initialisers calls this, so the first field to initialise resolves it.
        return linkConstant(4, -1286191854);
    }

    private static String sharedPath() {
        // Cached in cell 6 and used as the path for the entity type, block, block item,
        // block-entity type and screen handler. It is also the string passed to buildEntityType.
        return linkConstant(6, 245314073);
    }

    private static class_1299 buildEntityType(class_1299.class_1300 builder, String id) {
        try {
            // The builder is the first argument, followed by the id string, so the MethodType
            // lists the builder class before String.
            return (class_1299) linkSite(7, MethodType.methodType(class_1299.class, class_1299.class_1300.class, String.class), 1, -316081362)
                    .getTarget().invokeExact(builder, id);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1299.class_1300 setTrackingRange(class_1299.class_1300 builder, int value) {
        try {
            // Declared with a primitive int in the MethodType, so the value must be passed as int
            // and not boxed.
            return (class_1299.class_1300) linkSite(8, MethodType.methodType(class_1299.class_1300.class, class_1299.class_1300.class, int.class), 1, -660852903)
                    .getTarget().invokeExact(builder, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1299.class_1300 setWidth(class_1299.class_1300 builder, float value) {
        try {
            // The float parameter must stay primitive float for invokeExact to match the declared
            // type.
            return (class_1299.class_1300) linkSite(9, MethodType.methodType(class_1299.class_1300.class, class_1299.class_1300.class, float.class), 1, 706705573)
                    .getTarget().invokeExact(builder, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1299.class_1300 setDimensions(class_1299.class_1300 builder, float width, float height) {
        try {
            // Two floats follow the builder, in the same order as they are passed from the entity
            // field: 0.9F then 2.3F.
            return (class_1299.class_1300) linkSite(10, MethodType.methodType(class_1299.class_1300.class, class_1299.class_1300.class, float.class, float.class), 1, 1280041922)
                    .getTarget().invokeExact(builder, width, height);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1299.class_1300 createEntityBuilder(class_1299.class_4049 factory, class_1311 spawnGroup) {
        try {
            // The factory comes before the spawn group, which matches the MethodType.
            return (class_1299.class_1300) linkSite(11, MethodType.methodType(class_1299.class_1300.class, class_1299.class_4049.class, class_1311.class), 0, -1487139781)
                    .getTarget().invokeExact(factory, spawnGroup);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1311 getSpawnGroup() {
        try {
            // Zero-argument site cached in cell 12. Its result is passed to createEntityBuilder.
            return (class_1311) linkSite(12, MethodType.methodType(class_1311.class), 2, -430231805).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object registerSpawnEgg(class_2378 registry, class_2960 itemId, Object item) {
        try {
            // Same register pattern, on cell 13. The item argument is the spawn egg built in the
            // field initialiser.
            return (Object) linkSite(13, registerType(), 0, 131669287).getTarget().invokeExact(registry, itemId, item);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_7922 getItemRegistryForSpawnEgg() {
        try {
            // This site, and the other item-registry getters at cells 18, 31, 43 and 47, pass the
            // same type and key. Each is still resolved in its own cell.
            return (class_7922) linkSite(14, MethodType.methodType(class_7922.class), 2, -1072799960).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2960 createSpawnEggId(String namespace, String name) {
        try {
            // Same identifier site pattern, on cell 15.
            return (class_2960) linkSite(15, identifierType(), 0, -19595317).getTarget().invokeExact(namespace, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String getSpawnEggPath() {
        // String constant cached in cell 16, used only as the spawn egg's path.
        return linkConstant(16, -242940326);
    }

    private static Object registerPlainItem(class_2378 registry, class_2960 itemId, Object item) {
        try {
            // Same register pattern, on cell 17, for the plain item.
            return (Object) linkSite(17, registerType(), 0, 131669287).getTarget().invokeExact(registry, itemId, item);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_7922 getItemRegistryForPlainItem() {
        try {
            // Same item-registry getter pattern, on cell 18.
            return (class_7922) linkSite(18, MethodType.methodType(class_7922.class), 2, -1072799960).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2960 createPlainItemId(String namespace, String name) {
        try {
            // Same identifier site pattern, on cell 19.
            return (class_2960) linkSite(19, identifierType(), 0, -19595317).getTarget().invokeExact(namespace, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String getPlainItemPath() {
        // String constant cached in cell 20, used only as the plain item's path.
        return linkConstant(20, 1731555784);
    }

    private static Object registerBlock(class_2378 registry, class_2960 blockId, Object block) {
        try {
            // Same register pattern, on cell 21. The result is cast to TallRouletteTableBlock in
            // the field, so the target must return that object.
            return (Object) linkSite(21, registerType(), 0, 131669287).getTarget().invokeExact(registry, blockId, block);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_7922 getBlockRegistry() {
        try {
            // Zero-argument site cached in cell 22, used for the block's registration.
            return (class_7922) linkSite(22, MethodType.methodType(class_7922.class), 2, -1535463588).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2960 createBlockId(String namespace, String name) {
        try {
            // Same identifier site pattern, on cell 23.
            return (class_2960) linkSite(23, identifierType(), 0, -19595317).getTarget().invokeExact(namespace, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_4970.class_2251 withSoundGroup(class_4970.class_2251 settings, class_2498 soundGroup) {
        try {
            // The settings come before the sound group, and the returned settings go on to
            // makeUnbreakable.
            return (class_4970.class_2251) linkSite(24, MethodType.methodType(class_4970.class_2251.class, class_4970.class_2251.class, class_2498.class), 1, 267539827)
                    .getTarget().invokeExact(settings, soundGroup);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_4970.class_2251 configureBlockSettings(class_4970.class_2251 settings) {
        try {
            // Takes and returns the settings with no other argument. It runs between the map-color
            // and sound-group steps.
            return (class_4970.class_2251) linkSite(25, MethodType.methodType(class_4970.class_2251.class, class_4970.class_2251.class), 1, -1604215574)
                    .getTarget().invokeExact(settings);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_4970.class_2251 withMapColor(class_4970.class_2251 settings, class_3620 mapColor) {
        try {
            // The settings come before the color value, which matches the MethodType.
            return (class_4970.class_2251) linkSite(26, MethodType.methodType(class_4970.class_2251.class, class_4970.class_2251.class, class_3620.class), 1, 987925688)
                    .getTarget().invokeExact(settings, mapColor);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_4970.class_2251 createBlockSettings() {
        try {
            // Starts the block settings chain with no input. Its result is the innermost value of
            // the chain.
            return (class_4970.class_2251) linkSite(27, MethodType.methodType(class_4970.class_2251.class), 0, -872734393).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_3620 getMapColorValue() {
        try {
            // Zero-argument site cached in cell 28, whose value is passed to withMapColor.
            return (class_3620) linkSite(28, MethodType.methodType(class_3620.class), 2, -640234572).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2498 getSoundGroup() {
        try {
            // Zero-argument site cached in cell 29, whose value is passed to withSoundGroup.
            return (class_2498) linkSite(29, MethodType.methodType(class_2498.class), 2, 978116635).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object registerContinueItem(class_2378 registry, class_2960 itemId, Object item) {
        try {
            // Same register pattern, on cell 30, for the block's item.
            return (Object) linkSite(30, registerType(), 0, 131669287).getTarget().invokeExact(registry, itemId, item);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_7922 getItemRegistryForContinueItem() {
        try {
            // Same item-registry getter pattern, on cell 31.
            return (class_7922) linkSite(31, MethodType.methodType(class_7922.class), 2, -1072799960).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2960 createContinueItemId(String namespace, String name) {
        try {
            // Same identifier site pattern, on cell 32.
            return (class_2960) linkSite(32, identifierType(), 0, -19595317).getTarget().invokeExact(namespace, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object registerBlockEntityType(class_2378 registry, class_2960 typeId, Object type) {
        try {
            // Same register pattern, on cell 33. The registry argument here is typed as
            // class_2378, not class_7922.
            return (Object) linkSite(33, registerType(), 0, 131669287).getTarget().invokeExact(registry, typeId, type);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2378 getBlockEntityTypeRegistry() {
        try {
            // Returns class_2378, so this site's MethodType return differs from the class_7922
            // getters.
            return (class_2378) linkSite(34, MethodType.methodType(class_2378.class), 2, -1004054667).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2960 createBlockEntityTypeId(String namespace, String name) {
        try {
            // Same identifier site pattern, on cell 35.
            return (class_2960) linkSite(35, identifierType(), 0, -19595317).getTarget().invokeExact(namespace, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2591 buildBlockEntityType(FabricBlockEntityTypeBuilder builder) {
        try {
            // Turns the Fabric builder into the block-entity type that gets registered.
            return (class_2591) linkSite(36, MethodType.methodType(class_2591.class, FabricBlockEntityTypeBuilder.class), 1, -638225162)
                    .getTarget().invokeExact(builder);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static FabricBlockEntityTypeBuilder createBlockEntityBuilder(FabricBlockEntityTypeBuilder.Factory factory, class_2248[] blocks) {
        try {
            // The array type class_2248[] in the MethodType must match the static type of the
            // argument exactly. A varargs-style call would not match here.
            return (FabricBlockEntityTypeBuilder) linkSite(37,
                    MethodType.methodType(FabricBlockEntityTypeBuilder.class, FabricBlockEntityTypeBuilder.Factory.class, class_2248[].class), 0, -1790208337)
                    .getTarget().invokeExact(factory, blocks);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object registerScreenHandlerType(class_2378 registry, class_2960 typeId, Object type) {
        try {
            // Same register pattern, on cell 38, for the screen-handler type.
            return (Object) linkSite(38, registerType(), 0, 131669287).getTarget().invokeExact(registry, typeId, type);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2378 getScreenHandlerRegistry() {
        try {
            // Zero-argument site cached in cell 39 that returns class_2378.
            return (class_2378) linkSite(39, MethodType.methodType(class_2378.class), 2, -485271168).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2960 createScreenHandlerId(String namespace, String name) {
        try {
            // Same identifier site pattern, on cell 40.
            return (class_2960) linkSite(40, identifierType(), 0, -19595317).getTarget().invokeExact(namespace, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_7699 getDefaultFeatureFlags() {
        try {
            // Zero-argument site cached in cell 41, whose value goes into the screen-handler
            // type's constructor.
            return (class_7699) linkSite(41, MethodType.methodType(class_7699.class), 2, 193636721).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object registerConstItem(class_2378 registry, class_2960 itemId, Object item) {
        try {
            // Same register pattern, on cell 42.
            return (Object) linkSite(42, registerType(), 0, 131669287).getTarget().invokeExact(registry, itemId, item);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_7922 getItemRegistryForConstItem() {
        try {
            // Same item-registry getter pattern, on cell 43.
            return (class_7922) linkSite(43, MethodType.methodType(class_7922.class), 2, -1072799960).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2960 createConstItemId(String namespace, String name) {
        try {
            // Same identifier site pattern, on cell 44.
            return (class_2960) linkSite(44, identifierType(), 0, -19595317).getTarget().invokeExact(namespace, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String getConstItemPath() {
        // String constant cached in cell 45, used only as the const item's path.
        return linkConstant(45, -191700222);
    }

    private static Object registerDefaultItem(class_2378 registry, class_2960 itemId, Object item) {
        try {
            // Same register pattern, on cell 46.
            return (Object) linkSite(46, registerType(), 0, 131669287).getTarget().invokeExact(registry, itemId, item);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_7922 getItemRegistryForDefaultItem() {
        try {
            // Same item-registry getter pattern, on cell 47.
            return (class_7922) linkSite(47, MethodType.methodType(class_7922.class), 2, -1072799960).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2960 createDefaultItemId(String namespace, String name) {
        try {
            // Same identifier site pattern, on cell 48.
            return (class_2960) linkSite(48, identifierType(), 0, -19595317).getTarget().invokeExact(namespace, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String getDefaultItemPath() {
        // String constant cached in cell 49, used only as the default item's path.
        return linkConstant(49, 101790647);
    }

    private static Object registerSoundEvent(class_2378 registry, class_2960 soundId, Object soundEvent) {
        try {
            // Same register pattern, on cell 50, for the sound event.
            return (Object) linkSite(50, registerType(), 0, 131669287).getTarget().invokeExact(registry, soundId, soundEvent);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2378 getSoundRegistry() {
        try {
            // Zero-argument site cached in cell 51 that returns class_2378.
            return (class_2378) linkSite(51, MethodType.methodType(class_2378.class), 2, 844997482).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2960 createSoundId(String namespace, String name) {
        try {
            // Same identifier site pattern, on cell 52, for the registration key.
            return (class_2960) linkSite(52, identifierType(), 0, -19595317).getTarget().invokeExact(namespace, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String getSoundPath() {
        // String constant cached in cell 53, read twice when the sound field is initialised. The
        // second read returns the cached value.
        return linkConstant(53, -2050940274);
    }

    private static class_3414 createSoundEvent(class_2960 identifier) {
        try {
            // Wraps an identifier in a sound event. The field initialiser passes in the identifier
            // from cell 55.
            return (class_3414) linkSite(54, MethodType.methodType(class_3414.class, class_2960.class), 0, -516746470)
                    .getTarget().invokeExact(identifier);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2960 createSoundEventId(String namespace, String name) {
        try {
            // Builds a separate identifier instance on cell 55, with the same inputs as cell 52.
            return (class_2960) linkSite(55, identifierType(), 0, -19595317).getTarget().invokeExact(namespace, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void putDefaultAttributes(class_1299 entityType, class_5132.class_5133 builder) {
        try {
            // A void site. invokeExact needs no result cast here, because the MethodType returns
            // void.
            linkSite(56, MethodType.methodType(void.class, class_1299.class, class_5132.class_5133.class), 0, 567751140)
                    .getTarget().invokeExact(entityType, builder);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void addBooleanItemToGroup(class_1761.class_7704 entries, class_1935 item) {
        try {
            // The three group helpers share type and key but use cells 57, 58 and 59. The entries
            // object is passed first, then the item.
            linkSite(57, groupEntryType(), 1, -442262025).getTarget().invokeExact(entries, item);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void addAssertItemToGroup(class_1761.class_7704 entries, class_1935 item) {
        try {
            // Same group pattern, on cell 58.
            linkSite(58, groupEntryType(), 1, -442262025).getTarget().invokeExact(entries, item);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void addBreakItemToGroup(class_1761.class_7704 entries, class_1935 item) {
        try {
            // Same group pattern, on cell 59.
            linkSite(59, groupEntryType(), 1, -442262025).getTarget().invokeExact(entries, item);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType registerType() {
        // Shared by every register helper. Its Object parameter and Object return are why those
        // helpers take and return Object.
        return MethodType.methodType(Object.class, class_2378.class, class_2960.class, Object.class);
    }

    private static MethodType identifierType() {
        // Shared by every identifier helper: two String arguments that produce an identifier.
        return MethodType.methodType(class_2960.class, String.class, String.class);
    }

    private static MethodType groupEntryType() {
        // Shared by the three group helpers: entries and item in, nothing returned.
        return MethodType.methodType(void.class, class_1761.class_7704.class, class_1935.class);
    }

    // Resolves the call site for the given slot through the bootstrap method once and caches it, including a failure.
    private static CallSite linkSite(int cell, MethodType type, int kind, int key) {
        // The cell is read first, so after the first resolution the call is a single array read
        // with no bootstrap call.
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null) {
            try {
                // Argument order matters: Linkage.site checks arguments[2], which is the requested
                // MethodType, against the resolved target.
                linked = Linkage.keep(cell,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type, "", kind, key), null);
            } catch (LinkageError error) {
                // A failed resolution is stored too, so every later call on this cell rethrows the
                // same error instead of retrying.
                linked = Linkage.keep(cell, null, error);
            }
        }
        // Returns whatever keep left in the cell. If another thread stored first, that thread's
        // result is used.
        return (CallSite) linked.get();
    }

    private static String linkConstant(int cell, int key) {
        // Same cache-then-resolve steps as linkSite, but for a String constant.
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null) {
            try {
                // Passes String.class at index 2. Linkage.constant uses that index to cast the
                // bootstrap result.
                linked = Linkage.keep(cell,
                        Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", key), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(cell, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle bootstrapHandle() {
        // Cell 1 is reserved for this handle and no call site uses it.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // The handle is found once and then reused by every linkSite call.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "",
                        MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class,
                                String.class, int.class, int.class)), null);
            } catch (ReflectiveOperationException error) {
                // Converted into the matching LinkageError so that it can be cached and rethrown
                // like the other failures.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodHandle constantBootstrapHandle() {
        // Cell 5 is reserved for the constant bootstrap handle.
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                // The constant bootstrap returns String and takes a Class rather than a
                // MethodType.
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(iioii.class, "",
                        MethodType.methodType(String.class, MethodHandles.Lookup.class, String.class, Class.class,
                                String.class, int.class)), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    // Holds a resolved linkage value, or the error raised while resolving it.
    private static final class Linkage {
        /**
         * Sixty cells cover indices 0 to 59, and each index is used by exactly one method in this
         * class. Adding a new site needs an unused index and a larger array. Index 60 or above
         * throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(60);
        /**
         * The resolved object: a call site, a method handle or a String, depending on the cell. It
         * is null when error is set.
         */
        final Object value;
        /**
         * The failure recorded for the cell, or null when the value resolved.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet only fills an empty cell. If two threads race, the first stored Linkage
         * wins and both callers get it from the read that follows.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the stored error each time instead of returning null.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Rejects a bootstrap result that is not a CallSite, or whose target type differs from the
         * requested MethodType. Errors pass through as they are, and any other throwable is
         * wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Index 2 holds the MethodType in the order that linkSite builds its arguments.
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
                // Requires at least two bootstrap parameters with a Lookup first, and otherwise
                // fails before invoking anything.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // invoke adapts the identity handle to the bootstrap's Object result, casting it
                // to the Class at index 2. A value of the wrong type raises ClassCastException,
                // which the catch below wraps in BootstrapMethodError.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            // A LinkageError that is already the cause is returned as it is, with no new wrapper.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // The default is IncompatibleClassChangeError. The checks below replace it with a more
            // specific subtype, and a later matching check overrides an earlier one.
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
            // The cause is set to the exception's own cause when it has one, otherwise to the
            // exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable unchanged, without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is unchecked and erased at runtime, so checked throwables escape
            // without wrapping. The RuntimeException return type only lets callers write throw
            // Linkage.pass(...).
            throw (T) thrown;
        }
    }
}
