/*
 * Declares a block property, a data component type, two blocks and an item as static fields and
 * registers them while the class initializes, then registers two more items directly. Most game
 * calls go through a private helper that, on first use, runs a bootstrap method found in iioii to
 * get a CallSite or a constant, caches the outcome in one slot of Linkage.cells, and on every call
 * invokes the cached target with invokeExact. Field initializers run from top to bottom, and each
 * nested builder chain is evaluated innermost call first. A failed link stays cached in its slot,
 * so every later call of that helper rethrows the same error. isHoldingItem is the only public
 * query, and calling the empty init forces all of this initialization to run.
 */
package net.prileria.a;

import com.mojang.serialization.Codec;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.ToIntFunction;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_4970.class_2251;
import net.minecraft.class_7922;
import net.minecraft.class_7923;
import net.minecraft.class_9139;
import net.minecraft.class_9331;
import net.minecraft.class_9331.class_9332;

public final class ModContent {
    /**
     * The class has only static members, and the private constructor prevents instances.
     */
    private ModContent() {
    }

    /**
     * Initialized before every other field, so LEVEL is already set when the block settings below
     * build the lambdas that read it; the value comes from the call site in slot 0.
     */
    public static final class_2758 LEVEL = createIntProperty();
    public static final int SIZE = 16;
    /**
     * The largest index in a range of SIZE values: with SIZE 16, LIMIT is 15.
     */
    public static final int LIMIT = SIZE - 1;

    /**
     * Arguments evaluate left to right: first the registry from slot 3, then the identifier from
     * the cached namespace and path strings, then the builder chain newDataComponentBuilder,
     * withCodec, withStreamCodec, buildDataType. register gets all three and returns Object, so
     * the cast back to class_9331 is needed here.
     */
    public static final class_9331 DATA = (class_9331) register(
            builtInRegistry(),
            identifier(namespace(), path()),
            buildDataType(withStreamCodec(withCodec(newDataComponentBuilder(), LightSourceData.CODEC), LightSourceData.PACKET_CODEC))
    );
    /**
     * The settings are built innermost first: createSettings, defaultMapColor, mapColor, strength
     * with the two given floats, requiresCorrectToolForDrops, noOcclusion, then luminance. The
     * lambda runs later, once per state, and casts the Comparable read for LEVEL to Integer before
     * unboxing it, so a null or non-Integer value would throw at that point rather than here.
     * namespace() and path() return their cached strings, the same ones DATA used.
     */
    public static final class_2248 SPECIAL_BLOCK = (class_2248) registerBlock(
            blockRegistries(),
            identifierBlock(namespace(), path()),
            new LevelWaterBlock(
                    luminance(
                            noOcclusion(
                                    requiresCorrectToolForDrops(
                                            strength(
                                                    mapColor(createSettings(), defaultMapColor()),
                                                    -1.0F,
                                                    3.6000008E06F
                                            )
                                    )
                            ),
                            state -> (Integer) getPropertyValue(state, LEVEL)
                    )
            )
    );
    /**
     * Built the same way as SPECIAL_BLOCK but through its own slots 23 to 33 and with
     * alternatePath. The settings chain is createSettingsAlt, noTerrainCollision, dynamicShape,
     * nonOpaque, noCollision, then lightLevel, whose lambda reads LEVEL through readPropertyValue.
     */
    public static final class_2248 OTHER_BLOCK = (class_2248) registerBlockAlt(
            blockRegistriesAlt(),
            identifierAlt(namespace(), alternatePath()),
            new InvisibleLightBlock(
                    lightLevel(
                            noCollision(
                                    nonOpaque(
                                            dynamicShape(
                                                    noTerrainCollision(createSettingsAlt())
                                            )
                                    )
                            ),
                            state -> (Integer) readPropertyValue(state, LEVEL)
                    )
            )
    );
    /**
     * Registered after both blocks, with the same cached namespace and path strings as DATA and
     * SPECIAL_BLOCK, and a RestrictedBlockItem created with no arguments.
     */
    public static final class_1792 ITEM = (class_1792) registerItem(
            itemRegistries(),
            identifierItem(namespace(), path()),
            new RestrictedBlockItem()
    );
    public static final int MASK = 8189384;
    // RouletteItem and PortableEnderChestItem, which no field names, registered beside the items under their class names.
    static final class_1792 ROULETTE_ITEM = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("ruleta", "rouletteitem"), new RouletteItem(new class_1792.class_1793()));
    static final class_1792 RECORD_ITEM = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("ruleta", "record_"), new PortableEnderChestItem());

    /**
     * The || short-circuits: if the main-hand stack matches ITEM, the off-hand stack is never
     * read, so slots 39 and 40 stay unlinked until a call finds no match in the main hand. The two
     * stack checks pass identical bootstrap arguments but link separately in slots 37 and 39.
     */
    public static boolean isHoldingItem(class_1657 p) {
        return stackIsItem(getMainHandStack(p), ITEM) || stackIsItemOffHand(getOffHandStack(p), ITEM);
    }

    /**
     * Shows the pattern every call site helper follows: read the slot, and only if it is empty run
     * Linkage.site with this helper's MethodType and bootstrap arguments, then store the CallSite
     * or the LinkageError. Two threads can both bootstrap at once; keep hands both the result that
     * was stored first, so they share one site.
     */
    private static class_2758 createIntProperty() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        createIntPropertyType(),
                        "",
                        2,
                        319655170
                ), null);
            } catch (LinkageError error) {
                // Caching the error makes later calls rethrow it without retrying the bootstrap.
                // Errors that are not LinkageError are not caught here, so they leave the slot
                // empty and the next call tries again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact takes its expected type from the static argument types and the cast,
            // here no arguments and class_2758, and that type must equal createIntPropertyType;
            // site has already checked that the target has exactly that type. A cached error
            // thrown by get is caught below and rethrown unchanged.
            return (class_2758) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // pass always throws, so this throw never runs; it only tells the compiler that the
            // method ends here.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Finds the static bootstrap method in iioii once, using the given name and bootstrapType, and
     * caches the handle in slot 1. Every call site helper calls this, so one failed lookup makes
     * all of them fail with the same cached error.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // failure turns the reflective exception into the matching LinkageError, so it
                // fits the slot's error field and the site helpers' LinkageError catch.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * A Lookup, a name, the call site's MethodType, a String and two ints, returning CallSite: the
     * same six values, in the same order, that each site helper passes to Linkage.site.
     */
    private static MethodType bootstrapType() {
        Class<?>[] types = {
                MethodHandles.Lookup.class,
                String.class,
                MethodType.class,
                String.class,
                int.class,
                int.class
        };
        return MethodType.methodType(CallSite.class, types);
    }

    /**
     * No parameters, returning class_2758. Each of these *Type methods builds the exact MethodType
     * that one helper's call site target has to have.
     */
    private static MethodType createIntPropertyType() {
        Class<?>[] types = {};
        return MethodType.methodType(class_2758.class, types);
    }

    /**
     * Works for any registered object: the static types class_2378, class_2960 and Object,
     * together with the Object cast on the result, make invokeExact match registerType, which is
     * why each field initializer has to cast the result back itself.
     */
    private static Object register(class_2378 r, class_2960 i, Object s) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        registerType(),
                        "",
                        0,
                        -328139988
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            // The Object cast looks redundant, but it fixes the return type that invokeExact
            // checks; without it the call would be typed differently and fail with
            // WrongMethodTypeException.
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(r, i, s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType registerType() {
        Class<?>[] types = {class_2378.class, class_2960.class, Object.class};
        return MethodType.methodType(Object.class, types);
    }

    /**
     * Resolved once into slot 3 and used only while DATA is initialized.
     */
    private static class_2378 builtInRegistry() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        builtInRegistryType(),
                        "",
                        2,
                        -465613530
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_2378) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType builtInRegistryType() {
        Class<?>[] types = {};
        return MethodType.methodType(class_2378.class, types);
    }

    /**
     * Resolved in slot 4. identifierBlock, identifierAlt and identifierItem pass the same
     * bootstrap arguments but link in slots 14, 25 and 36, so changing this helper leaves their
     * links as they were.
     */
    private static class_2960 identifier(String namespace, String _path) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        identifierType(),
                        "",
                        0,
                        345077218
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, _path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType identifierType() {
        Class<?>[] types = {String.class, String.class};
        return MethodType.methodType(class_2960.class, types);
    }

    /**
     * Resolved once through Linkage.constant with String.class as the expected type. DATA, both
     * blocks and ITEM all call this, but only the first call runs the bootstrap; the others read
     * slot 5.
     */
    private static String namespace() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.constant(
                        constantBootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        String.class,
                        "",
                        2085235156
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        // Unlike the call site helpers, nothing is invoked here: the cached value is the result
        // itself, and a cached error is thrown straight out of get to the caller.
        return (String) linked.get();
    }

    /**
     * Works like bootstrapHandle but uses constantBootstrapType and slot 6; namespace, path and
     * alternatePath all depend on it.
     */
    private static MethodHandle constantBootstrapHandle() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(6, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Five parameters, with a Class where bootstrapType has a MethodType and with only one int,
     * returning String. Linkage.constant checks only the parameter count and the first parameter
     * before invoking it.
     */
    private static MethodType constantBootstrapType() {
        Class<?>[] types = {
                MethodHandles.Lookup.class,
                String.class,
                Class.class,
                String.class,
                int.class
        };
        return MethodType.methodType(String.class, types);
    }

    /**
     * Slot 7; this is the path shared by the DATA, SPECIAL_BLOCK and ITEM identifiers.
     */
    private static String path() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.constant(
                        constantBootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        String.class,
                        "",
                        803552482
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * The last step of the DATA builder chain: it takes the builder returned by withStreamCodec
     * and produces the class_9331 that register stores.
     */
    private static class_9331 buildDataType(class_9331.class_9332 b) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        buildDataTypeType(),
                        "",
                        1,
                        346377701
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_9331) ((CallSite) linked.get()).getTarget().invokeExact(b);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType buildDataTypeType() {
        Class<?>[] types = {class_9331.class_9332.class};
        return MethodType.methodType(class_9331.class, types);
    }

    /**
     * Receives the builder from withCodec along with LightSourceData.PACKET_CODEC. The parameters
     * must stay declared as class_9331.class_9332 and class_9139, or invokeExact will no longer
     * match withStreamCodecType.
     */
    private static class_9331.class_9332 withStreamCodec(
            class_9331.class_9332 b,
            class_9139 c
    ) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        withStreamCodecType(),
                        "",
                        1,
                        1139635991
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_9331.class_9332) ((CallSite) linked.get()).getTarget().invokeExact(b, c);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType withStreamCodecType() {
        Class<?>[] types = {class_9331.class_9332.class, class_9139.class};
        return MethodType.methodType(class_9331.class_9332.class, types);
    }

    /**
     * Receives the new builder and LightSourceData.CODEC. Codec is raw both here and in
     * withCodecType, and generics play no part in invokeExact matching.
     */
    private static class_9331.class_9332 withCodec(
            class_9331.class_9332 b,
            Codec c
    ) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        withCodecType(),
                        "",
                        1,
                        -1794954138
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_9331.class_9332) ((CallSite) linked.get()).getTarget().invokeExact(b, c);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType withCodecType() {
        Class<?>[] types = {class_9331.class_9332.class, Codec.class};
        return MethodType.methodType(class_9331.class_9332.class, types);
    }

    /**
     * Starts the DATA chain with no arguments; it runs during DATA's initialization and is not
     * called anywhere else in this class.
     */
    private static class_9331.class_9332 newDataComponentBuilder() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        newDataComponentBuilderType(),
                        "",
                        0,
                        -382146505
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_9331.class_9332) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType newDataComponentBuilderType() {
        Class<?>[] types = {};
        return MethodType.methodType(class_9331.class_9332.class, types);
    }

    /**
     * Same MethodType and bootstrap arguments as register, linked separately in slot 12 and used
     * for SPECIAL_BLOCK.
     */
    private static Object registerBlock(class_2378 r, class_2960 i, Object s) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        registerType(),
                        "",
                        0,
                        -328139988
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(r, i, s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Returns class_7922, which the initializer then passes to a class_2378 parameter, so
     * class_7922 has to be assignable to class_2378. The cast before invokeExact still has to name
     * class_7922 to match registryType.
     */
    private static class_7922 blockRegistries() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        registryType(),
                        "",
                        2,
                        -531714817
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType registryType() {
        Class<?>[] types = {};
        return MethodType.methodType(class_7922.class, types);
    }

    /**
     * Slot 14. The namespace comes first as p and the path second as i, the same order
     * identifierType uses.
     */
    private static class_2960 identifierBlock(String p, String i) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        identifierType(),
                        "",
                        0,
                        345077218
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(p, i);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The settings from noOcclusion and the lambda over LEVEL go in; ToIntFunction is raw in
     * luminanceType, so any ToIntFunction matches.
     */
    private static class_4970.class_2251 luminance(
            class_4970.class_2251 s,
            ToIntFunction<class_2680> l
    ) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        luminanceType(),
                        "",
                        1,
                        -2144163871
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(s, l);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType luminanceType() {
        Class<?>[] types = {class_4970.class_2251.class, ToIntFunction.class};
        return MethodType.methodType(class_4970.class_2251.class, types);
    }

    /**
     * One of several single-argument settings modifiers that share settingsModifierType. Only the
     * slot and the bootstrap number tell them apart, so the MethodType alone does not show which
     * one a helper links.
     */
    private static class_4970.class_2251 noOcclusion(class_4970.class_2251 s) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        settingsModifierType(),
                        "",
                        1,
                        1395376939
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes settings and returns settings, which is what lets these modifiers be nested one inside
     * another in the field initializers.
     */
    private static MethodType settingsModifierType() {
        Class<?>[] types = {class_4970.class_2251.class};
        return MethodType.methodType(class_4970.class_2251.class, types);
    }

    /**
     * Slot 17; its result goes to noOcclusion in SPECIAL_BLOCK's chain.
     */
    private static class_4970.class_2251 requiresCorrectToolForDrops(class_4970.class_2251 s) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        settingsModifierType(),
                        "",
                        1,
                        78097904
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * h and r stay primitive floats in strengthType; calling the target with boxed Float values
     * would change the type that invokeExact checks and make it fail.
     */
    private static class_4970.class_2251 strength(
            class_4970.class_2251 s,
            float h,
            float r
    ) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        strengthType(),
                        "",
                        1,
                        395054807
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(s, h, r);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType strengthType() {
        Class<?>[] types = {class_4970.class_2251.class, float.class, float.class};
        return MethodType.methodType(class_4970.class_2251.class, types);
    }

    /**
     * Receives the settings from createSettings and the color from defaultMapColor; both are
     * evaluated before this call, createSettings first.
     */
    private static class_4970.class_2251 mapColor(class_4970.class_2251 s, class_3620 c) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        mapColorType(),
                        "",
                        1,
                        -730232421
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(s, c);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType mapColorType() {
        Class<?>[] types = {class_4970.class_2251.class, class_3620.class};
        return MethodType.methodType(class_4970.class_2251.class, types);
    }

    /**
     * The first call in SPECIAL_BLOCK's settings chain. createSettingsAlt repeats these arguments
     * in slot 32 for OTHER_BLOCK, so each block gets its own link.
     */
    private static class_4970.class_2251 createSettings() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        createSettingsType(),
                        "",
                        0,
                        690489268
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType createSettingsType() {
        Class<?>[] types = {};
        return MethodType.methodType(class_4970.class_2251.class, types);
    }

    /**
     * Slot 21. It is used only as the mapColor argument during SPECIAL_BLOCK's initialization.
     */
    private static class_3620 defaultMapColor() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        defaultMapColorType(),
                        "",
                        2,
                        -818481788
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (class_3620) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType defaultMapColorType() {
        Class<?>[] types = {};
        return MethodType.methodType(class_3620.class, types);
    }

    /**
     * The first call comes from SPECIAL_BLOCK's luminance lambda rather than from a field
     * initializer, so slot 22 is linked when that lambda first runs. LEVEL is passed in as
     * class_2769, so class_2758 has to be assignable to it.
     */
    private static Comparable getPropertyValue(class_2680 s, class_2769 p) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        getPropertyValueType(),
                        "",
                        1,
                        -845040023
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(s, p);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getPropertyValueType() {
        Class<?>[] types = {class_2680.class, class_2769.class};
        return MethodType.methodType(Comparable.class, types);
    }

    /**
     * Same arguments as register, linked separately in slot 23 for OTHER_BLOCK.
     */
    private static Object registerBlockAlt(class_2378 r, class_2960 i, Object s) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        registerType(),
                        "",
                        0,
                        -328139988
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(r, i, s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same MethodType and bootstrap arguments as blockRegistries, but its own slot, 24.
     */
    private static class_7922 blockRegistriesAlt() {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        registryType(),
                        "",
                        2,
                        -531714817
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 25; its path argument comes from alternatePath instead of path.
     */
    private static class_2960 identifierAlt(String n, String p) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        identifierType(),
                        "",
                        0,
                        345077218
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(n, p);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The third cached constant, in slot 26. Only OTHER_BLOCK's identifier uses it.
     */
    private static String alternatePath() {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.constant(
                        constantBootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        String.class,
                        "",
                        -850561235
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Same MethodType and bootstrap arguments as luminance, linked in slot 27; it receives the
     * lambda that reads LEVEL through readPropertyValue.
     */
    private static class_4970.class_2251 lightLevel(
            class_4970.class_2251 s,
            ToIntFunction<class_2680> light
    ) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        luminanceType(),
                        "",
                        1,
                        -2144163871
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(s, light);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 28; it applies to the result of nonOpaque in OTHER_BLOCK's chain.
     */
    private static class_4970.class_2251 noCollision(class_4970.class_2251 s) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        settingsModifierType(),
                        "",
                        1,
                        1637217438
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 29; it applies to the result of dynamicShape.
     */
    private static class_4970.class_2251 nonOpaque(class_4970.class_2251 s) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        settingsModifierType(),
                        "",
                        1,
                        78097904
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 30; it applies to the result of noTerrainCollision.
     */
    private static class_4970.class_2251 dynamicShape(class_4970.class_2251 s) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        settingsModifierType(),
                        "",
                        1,
                        -1180235269
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 31; the first modifier applied to the settings that createSettingsAlt returns.
     */
    private static class_4970.class_2251 noTerrainCollision(class_4970.class_2251 s) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        settingsModifierType(),
                        "",
                        1,
                        358874335
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 32; the starting settings for OTHER_BLOCK, built before any of its modifiers run.
     */
    private static class_4970.class_2251 createSettingsAlt() {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        createSettingsType(),
                        "",
                        0,
                        690489268
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Called from OTHER_BLOCK's lambda. It has its own slot, 33, so the two blocks' property reads
     * link and fail independently.
     */
    private static Comparable readPropertyValue(class_2680 s, class_2769 p) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        getPropertyValueType(),
                        "",
                        1,
                        -845040023
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(s, p);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same arguments as register, linked in slot 34 and used only for ITEM.
     */
    private static Object registerItem(class_2378 r, class_2960 i, Object s) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        registerType(),
                        "",
                        0,
                        -328139988
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(r, i, s);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same registryType as blockRegistries but with a different bootstrap number, linked in slot
     * 35.
     */
    private static class_7922 itemRegistries() {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        registryType(),
                        "",
                        2,
                        -1274496079
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 36; it receives the same cached namespace and path strings as identifier and
     * identifierBlock.
     */
    private static class_2960 identifierItem(String n, String p) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        identifierType(),
                        "",
                        0,
                        345077218
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(n, p);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The boolean cast before invokeExact must stay primitive to match stackIsItemType; casting to
     * Boolean would make the call fail with WrongMethodTypeException.
     */
    private static boolean stackIsItem(class_1799 s, class_1792 i) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        stackIsItemType(),
                        "",
                        1,
                        457616638
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(s, i);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Both stack checks share this type, with the stack first and the item second, which is the
     * order isHoldingItem passes them in.
     */
    private static MethodType stackIsItemType() {
        Class<?>[] types = {class_1799.class, class_1792.class};
        return MethodType.methodType(boolean.class, types);
    }

    /**
     * Slot 38; it is linked on the first isHoldingItem call.
     */
    private static class_1799 getMainHandStack(class_1657 p) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        getHandStackType(),
                        "",
                        1,
                        1831978548
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(p);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by both hand helpers; only their bootstrap numbers differ.
     */
    private static MethodType getHandStackType() {
        Class<?>[] types = {class_1657.class};
        return MethodType.methodType(class_1799.class, types);
    }

    /**
     * Same arguments as stackIsItem, linked separately in slot 39; it is reached only when the
     * main hand does not match.
     */
    private static boolean stackIsItemOffHand(class_1799 s, class_1792 i) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        stackIsItemType(),
                        "",
                        1,
                        457616638
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(s, i);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 40, the highest index in cells; a new helper needs a new index and a larger array.
     */
    private static class_1799 getOffHandStack(class_1657 p) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        getHandStackType(),
                        "",
                        1,
                        -1029934087
                ), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(p);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Lazily resolved call sites and constants; each slot keeps either the
     * resolved value or the linkage error, whichever was stored first.
     */
    private static final class Linkage {
        /**
         * One slot per helper, indices 0 to 40. A null entry means not yet resolved; an index
         * outside the array makes get throw IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(41);

        /**
         * Set when resolution succeeded. keep is always given a null value together with an error,
         * so a value is never stored alongside an error.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int slot, Object value, LinkageError error) {
            // Stores only if the slot is still empty, so the first result wins and a result from a
            // thread that loses the race is dropped.
            cells.compareAndSet(slot, null, new Linkage(value, error));
            // Reading the slot again returns the winning entry, whether or not this call was the
            // one that stored it.
            return cells.get(slot);
        }

        Object get() {
            // Rethrows the same cached error instance on every call, so a slot that failed once
            // never recovers while the class is loaded.
            if (error != null) throw error;
            return value;
        }

        static Object site(
                MethodHandle bootstrap,
                Object... args
        ) {
            try {
                // invokeWithArguments spreads the varargs into the bootstrap's parameters and
                // boxes or unboxes the int arguments as needed.
                Object value = bootstrap.invokeWithArguments(args);
                // This ClassCastException, like the WrongMethodTypeException below, is caught by
                // the Throwable clause and wrapped in BootstrapMethodError, which is a
                // LinkageError, so callers cache it.
                if (!(value instanceof CallSite))
                    throw new ClassCastException();
                // args[2] is the expected call site type
                if (!((CallSite) value).getTarget().type().equals(args[2]))
                    throw new WrongMethodTypeException();
                return value;
            } catch (Error error) {
                // Errors pass through unwrapped, so a LinkageError raised by the bootstrap reaches
                // the caller's catch as it is.
                throw error;
            } catch (Throwable failure) {
                // Checked exceptions and runtime exceptions from the bootstrap become
                // BootstrapMethodError with the original exception as its cause.
                throw new BootstrapMethodError(failure);
            }
        }

        static Object constant(
                MethodHandle bootstrap,
                Object... args
        ) {
            try {
                // Rejects a handle whose first parameter is not a Lookup or that has fewer than
                // two parameters, before invoking it.
                if (bootstrap.type().parameterCount() < 2 ||
                        bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                // args[2] is the expected constant type, String.class in every caller. invoke
                // converts the bootstrap's result through identity of that type, so a result of
                // another type throws ClassCastException, which is then wrapped below.
                return MethodHandles
                        .identity((Class<?>) args[2])
                        .invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable failure) {
                // As in site, only non-Error throwables are wrapped, so Errors keep their own
                // type.
                throw new BootstrapMethodError(failure);
            }
        }

        static LinkageError failure(ReflectiveOperationException exception) {
            // If the cause is already a LinkageError, it is returned as it is and no new error is
            // created.
            if (exception.getCause() instanceof LinkageError)
                return (LinkageError) exception.getCause();
            // IncompatibleClassChangeError is the fallback for any reflective exception not
            // matched below; each later check replaces it when it applies.
            LinkageError error = new IncompatibleClassChangeError(
                    exception.getMessage()
            );
            if (exception instanceof IllegalAccessException)
                error = new IllegalAccessError(exception.getMessage());
            if (exception instanceof NoSuchMethodException)
                error = new NoSuchMethodError(exception.getMessage());
            if (exception instanceof NoSuchFieldException)
                error = new NoSuchFieldError(exception.getMessage());
            // The cause is the underlying cause when there is one and otherwise the reflective
            // exception itself, so the original failure stays in the trace.
            error.initCause(
                    exception.getCause() == null ? exception : exception.getCause()
            );
            return error;
        }

        // Rethrows any throwable without declaring it
        static <T extends Throwable> RuntimeException pass(
                Throwable failure
        ) throws T {
            // Because of erasure, the cast to T is not checked at run time, so the original
            // throwable is thrown as it is, even a checked one. The RuntimeException return type
            // lets callers write throw before the call.
            throw (T) failure;
        }
    }

    /**
     * Empty, but calling it forces the class to initialize, which runs every field initializer and
     * registration above in order.
     */
    static void init() {
    }
}
