/*
 * Builds three class_1299 values, two class_1826 items wrapping the first two of them, and three
 * class_3414 values as static fields during class initialization, then hands one PlacerItem and
 * one DyedBoatItem per class_1767 constant to class_2378.method_10230. Almost every other game
 * call goes through a small private helper that links a CallSite on first use and then calls the
 * site's target with invokeExact. Linking invokes a static bootstrap in iioii with the expected
 * MethodType and integer arguments. Each helper owns one fixed slot of Linkage.cells, and only the
 * first stored result for a slot is kept, even if a race links it twice. Later calls reuse that
 * site, or rethrow the LinkageError that linking raised. The package-private methods
 * registerAttributes, addToCreativeTab, isCustomEntity and spawnEffect are short compositions of
 * these helpers.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_1297.class_5529;
import net.minecraft.class_1299;
import net.minecraft.class_1299.class_1300;
import net.minecraft.class_1299.class_4049;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1761;
import net.minecraft.class_1761.class_7704;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1792.class_1793;
import net.minecraft.class_1826;
import net.minecraft.class_1927;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_1937.class_7867;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_5132;
import net.minecraft.class_5132.class_5133;
import net.minecraft.class_7922;
import net.minecraft.class_7923;

public final class Registrations {
    /**
     * Arguments evaluate left to right, so the registries site, then the id, then the builder
     * chain are resolved before the register site runs. The chain starts at createLoiooBuilder and
     * then applies the size 0.9 by 0.9, the float 0.45 and the int 10, from the innermost call
     * outward. buildLoiooEntity receives loiooEntityPath() a second time. The Object returned by
     * the register site is cast back to class_1299. Any exception here surfaces as
     * ExceptionInInitializerError on first use of the class.
     */
    public static final class_1299 LOIOO_ENTITY = (class_1299) registerLoiooEntity(
        loiooEntityRegistries(),
        loiooEntityId(namespace(), loiooEntityPath()),
        buildLoiooEntity(setLoiooRange(setLoiooFloat(setLoiooSize(
            createLoiooBuilder(BoltShooter::new, loiooSpawnGroup()), 0.9f, 0.9f), 0.45f), 10), loiooEntityPath())
    );
    /**
     * Same pipeline as LOIOO_ENTITY but through its own slots 13 to 22, with CustomMob::new as the
     * factory, size 2.0 by 2.0, float 1.0 and int 10.
     */
    public static final class_1299 OIOIO_ENTITY = (class_1299) registerOioioEntity(
        oioioEntityRegistries(),
        oioioEntityId(namespace(), oioioEntityPath()),
        buildOioioEntity(setOioioRange(setOioioFloat(setOioioSize(
            createOioioBuilder(CustomMob::new, oioioSpawnGroup()), 2.0f, 2.0f), 1.0f), 10), oioioEntityPath())
    );
    /**
     * Unlike the other two chains, this one applies two int setters and no float setter:
     * setIlillRange gets 8 and setIlillOption then gets 10, on a 0.25 by 0.25 size, with
     * ThrownBolt::new as the factory; its slots run 23 to 32.
     */
    public static final class_1299 ILILL_ENTITY = (class_1299) registerIlillEntity(
        ilillEntityRegistries(),
        ilillEntityId(namespace(), ilillEntityPath()),
        buildIlillEntity(setIlillOption(setIlillRange(setIlillSize(
            createIlillBuilder(ThrownBolt::new, ilillSpawnGroup()), 0.25f, 0.25f), 8), 10), ilillEntityPath())
    );
    /**
     * Must stay below LOIOO_ENTITY: static fields initialize in text order, so moving this field
     * up would hand the class_1826 constructor a null first argument; the two hex ints go straight
     * to that constructor.
     */
    public static final class_1792 LOIOO_ITEM = (class_1792) registerLoiooItem(
        loiooItemRegistries(),
        loiooItemId(namespace(), loiooItemPath()),
        new class_1826(LOIOO_ENTITY, 0x303030, 0x2F8263, new class_1792.class_1793())
    );
    /**
     * Depends on OIOIO_ENTITY being initialized first in the same way; its helpers use slots 37 to
     * 40, while LOIOO_ITEM's use 33 to 36.
     */
    public static final class_1792 OIOIO_ITEM = (class_1792) registerOioioItem(
        oioioItemRegistries(),
        oioioItemId(namespace(), oioioItemPath()),
        new class_1826(OIOIO_ENTITY, 0x0F0F0F, 0xDD8E2F, new class_1792.class_1793())
    );
    /**
     * Each sound field calls createSound once while the class initializes; the three differ only
     * in the path constant, fetched from slots 41, 42 and 43.
     */
    public static final class_3414 LOIOO_SOUND = createSound(loiooSoundPath());
    public static final class_3414 OIOIO_SOUND = createSound(oioioSoundPath());
    public static final class_3414 ILILL_SOUND = createSound(ilillSoundPath());
    // PlacerItem, which no field names, registered beside the items under its class name.
    static final class_1792 PLACER_ITEM = class_2378.method_10230(class_7923.field_41178,
        class_2960.method_60655("ruleta", "placeritem"), new PlacerItem(new class_1792.class_1793()));

    // DyedBoatItem, which no field names: one for each dye color, whose boats take that color, under its class name
    // and the color's index.
    static {
        // Walks every class_1767 constant in declaration order; ordinals are distinct, so each id
        // path is unique, for example the constant with ordinal 3 gets "dyedboatitem.3".
        for (class_1767 color : class_1767.values()) {
            // The value method_10230 returns is dropped, so this class holds no reference to these
            // items; the block runs after the sound fields and PLACER_ITEM have been initialized.
            class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("ruleta", "dyedboatitem." + color.ordinal()),
                new DyedBoatItem(color, new class_1792.class_1793()));
        }
    }
    /**
     * SIZE_A and SIZE_B are constant variables, so the compiler copies 1.5 and 2.2 into every
     * class that reads them; changing either one requires recompiling those readers too.
     */
    static final float SIZE_A = 1.5f;
    static final float SIZE_B = 2.2f;

    /**
     * Only static members are used, and the private constructor keeps the class from being
     * instantiated.
     */
    private Registrations() {}

    /**
     * Pairs each of the first two entity types with what its class's createAttributes returns;
     * ILILL_ENTITY gets nothing here. The first call triggers class initialization, so every
     * static field above exists before either helper runs.
     */
    static void registerAttributes() {
        putLoiooAttributes(LOIOO_ENTITY, BoltShooter.createAttributes());
        putOioioAttributes(OIOIO_ENTITY, CustomMob.createAttributes());
    }

    /**
     * The same id object goes both to createSoundEvent and, as the key, to registerSound, so both
     * calls receive one instance. The register site returns Object, which is cast back to
     * class_3414.
     */
    private static class_3414 createSound(String path) {
        class_2960 id = soundId(namespace(), path);
        return (class_3414) registerSound(soundRegistry(), id, createSoundEvent(id));
    }

    /**
     * Adds only the two class_1826 items, LOIOO_ITEM first; PLACER_ITEM and the dyed items are not
     * added. Each item goes through its own slot, 50 and 51, even though both sites are linked
     * with identical arguments.
     */
    static void addToCreativeTab(class_1761.class_7704 entries) {
        addLoiooItemToTab(entries, LOIOO_ITEM);
        addOioioItemToTab(entries, OIOIO_ITEM);
    }

    /**
     * True for any AbstractFlyingMob, subclasses included, and false for null, since instanceof
     * never matches null.
     */
    static boolean isCustomEntity(class_1297 entity) {
        return entity instanceof AbstractFlyingMob;
    }

    /**
     * Every argument helper runs left to right before createExplosion: the world, x, y at the 0.5
     * fraction given to getBodyY, z, and then destructionType(). radius is forwarded unchanged as
     * the float. The returned class_1927 is ignored. If createExplosion throws, applySetting is
     * never reached.
     */
    static void spawnEffect(class_1309 entity, float radius) {
        createExplosion(getWorld(entity), entity, getX(entity), getBodyY(entity, 0.5), getZ(entity), radius, destructionType());
        applySetting(entity, setting());
    }

    /**
     * Pattern shared by every call-site helper below. Read the slot; if it is empty, link by
     * calling the iioii bootstrap and store the CallSite, or the LinkageError, with keep. Whatever
     * keep returns is the slot's winner, so concurrent first calls end up using one site. The
     * invokeExact call's static types must equal registerType() exactly, which is why the third
     * parameter is typed Object and the result is cast to Object.
     */
    private static Object registerLoiooEntity(class_2378 registry, class_2960 id, Object entity) {
        // Slot 0 belongs to this helper alone; any other helper reading it would get this site,
        // and its invokeExact would throw WrongMethodTypeException unless its types happened to
        // match.
        Linkage item = Linkage.cells.get(0);
        if (item == null) {
            try {
                // The arguments line up with siteBootstrapType: lookup, name, MethodType, a second
                // String, then the two ints. MethodHandles.lookup() is created here, so the
                // bootstrap sees Registrations as the caller.
                item = Linkage.keep(0, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registerType(),
                    "", 0, -518367141), null);
            } catch (LinkageError error) {
                // Only LinkageError is caught; Linkage.site wraps every non-Error throwable in
                // BootstrapMethodError, a LinkageError subtype, so a failed link is stored and
                // rethrown on later calls instead of retried. Other Errors escape without being
                // cached.
                item = Linkage.keep(0, null, error);
            }
        }
        try {
            // get() rethrows a cached error before the cast; getTarget() is read on every call, so
            // a mutable site retargeted by the bootstrap side is followed immediately.
            return (Object) ((CallSite) item.get()).getTarget().invokeExact(registry, id, entity);
        } catch (Throwable thrown) {
            // pass rethrows whatever the target threw, checked or not, without wrapping; the throw
            // keyword only satisfies the compiler, since pass never returns.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves the static method of iioii whose type is siteBootstrapType() into slot 1. Every
     * site helper calls this while linking, but none calls it once its own slot is filled.
     */
    private static MethodHandle siteBootstrap() {
        Linkage item = Linkage.cells.get(1);
        if (item == null) {
            try {
                item = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // findStatic reports lookup problems as ReflectiveOperationException; failure
                // turns them into a LinkageError so they are cached and rethrown like link
                // failures.
                item = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                // A LinkageError raised by the lookup itself, for example when iioii cannot be
                // loaded, is cached unchanged.
                item = Linkage.keep(1, null, error);
            }
        }
        // After a failed resolution this throws the cached error on every call, so every site not
        // yet linked fails in the same way.
        return (MethodHandle) item.get();
    }

    private static MethodType siteBootstrapType() {
        // Six parameters: Lookup, name, MethodType, a String and two ints; Linkage.site later
        // checks the returned site against the MethodType passed third.
        Class<?>[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType registerType() {
        // Shared by all six register helpers, for three entity types, two items and the sounds;
        // because the value parameter and the result are Object, one target shape serves values of
        // any class.
        Class<?>[] parameters = new Class[]{class_2378.class, class_2960.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Zero-argument site whose result is cast to class_7922; the static initializer passes it
     * where class_2378 is expected, which compiles only because class_7922 is assignable to
     * class_2378.
     */
    private static class_7922 loiooEntityRegistries() {
        Linkage item = Linkage.cells.get(2);
        if (item == null) {
            try {
                item = Linkage.keep(2, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registriesType(),
                    "", 2, 853624140), null);
            } catch (LinkageError error) {
                item = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite) item.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType registriesType() {
        // An empty parameter array, so the target takes nothing and must return exactly
        // class_7922.
        Class<?>[] parameters = new Class[0];
        return MethodType.methodType(class_7922.class, parameters);
    }

    /**
     * Builds an id from two strings through the site in slot 3; six id helpers in this class link
     * with identical arguments, each in its own slot.
     */
    private static class_2960 loiooEntityId(String a, String b) {
        Linkage item = Linkage.cells.get(3);
        if (item == null) {
            try {
                item = Linkage.keep(3, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", identifierType(),
                    "", 0, 1336640493), null);
            } catch (LinkageError error) {
                item = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) item.get()).getTarget().invokeExact(a, b);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType identifierType() {
        // Two String parameters, in the order the id helpers receive them: the namespace first,
        // then a path.
        Class<?>[] parameters = new Class[]{String.class, String.class};
        return MethodType.methodType(class_2960.class, parameters);
    }

    /**
     * Constant helper: instead of a CallSite, slot 4 caches the String that the constant bootstrap
     * returns, and every id in the class is built from that one value.
     */
    private static String namespace() {
        Linkage item = Linkage.cells.get(4);
        if (item == null) {
            try {
                // Arguments match constantType: lookup, name, expected Class, a String, then one
                // int key.
                item = Linkage.keep(4, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                    "", 681008928), null);
            } catch (LinkageError error) {
                item = Linkage.keep(4, null, error);
            }
        }
        // Linkage.constant has already converted the stored value to String, so this cast only
        // restates the type.
        return (String) item.get();
    }

    /**
     * Fills slot 5 the same way siteBootstrap fills slot 1; only the MethodType it looks up
     * differs.
     */
    private static MethodHandle constantBootstrap() {
        Linkage item = Linkage.cells.get(5);
        if (item == null) {
            try {
                item = Linkage.keep(5, MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);
            } catch (ReflectiveOperationException error) {
                item = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                item = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) item.get();
    }

    private static MethodType constantType() {
        // Five parameters returning String; Linkage.constant insists only that there are at least
        // two parameters and that the first is the Lookup.
        Class<?>[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Read twice while LOIOO_ENTITY initializes, once for the id and once for buildLoiooEntity,
     * but resolved only once thanks to slot 6.
     */
    private static String loiooEntityPath() {
        Linkage item = Linkage.cells.get(6);
        if (item == null) {
            try {
                item = Linkage.keep(6, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                    "", 728348680), null);
            } catch (LinkageError error) {
                item = Linkage.keep(6, null, error);
            }
        }
        return (String) item.get();
    }

    /**
     * Last step of the builder chain; the three build helpers link with identical arguments in
     * slots 7, 17 and 27.
     */
    private static class_1299 buildLoiooEntity(class_1299.class_1300 builder, String path) {
        Linkage item = Linkage.cells.get(7);
        if (item == null) {
            try {
                item = Linkage.keep(7, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", buildType(),
                    "", 1, -1110659329), null);
            } catch (LinkageError error) {
                item = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_1299) ((CallSite) item.get()).getTarget().invokeExact(builder, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType buildType() {
        // The builder comes first and the String second, in the same order as the invokeExact call
        // in each build helper.
        Class<?>[] parameters = new Class[]{class_1299.class_1300.class, String.class};
        return MethodType.methodType(class_1299.class, parameters);
    }

    /**
     * Takes and returns the builder, so calls nest; what this returns is what the next outer
     * helper in the field initializer receives.
     */
    private static class_1299.class_1300 setLoiooRange(class_1299.class_1300 builder, int maxRange) {
        Linkage item = Linkage.cells.get(8);
        if (item == null) {
            try {
                item = Linkage.keep(8, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", intBuilderType(),
                    "", 1, -21336446), null);
            } catch (LinkageError error) {
                item = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_1299.class_1300) ((CallSite) item.get()).getTarget().invokeExact(builder, maxRange);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType intBuilderType() {
        // Shared by the range and option setters; their sites differ only in the key, not in the
        // type.
        Class<?>[] parameters = new Class[]{class_1299.class_1300.class, int.class};
        return MethodType.methodType(class_1299.class_1300.class, parameters);
    }

    /**
     * LOIOO_ENTITY passes 0.45 here; the parameter is declared float so the invokeExact descriptor
     * equals floatBuilderType.
     */
    private static class_1299.class_1300 setLoiooFloat(class_1299.class_1300 builder, float height) {
        Linkage item = Linkage.cells.get(9);
        if (item == null) {
            try {
                item = Linkage.keep(9, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatBuilderType(),
                    "", 1, -1172866750), null);
            } catch (LinkageError error) {
                item = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_1299.class_1300) ((CallSite) item.get()).getTarget().invokeExact(builder, height);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType floatBuilderType() {
        Class<?>[] parameters = new Class[]{class_1299.class_1300.class, float.class};
        return MethodType.methodType(class_1299.class_1300.class, parameters);
    }

    /**
     * The two floats are forwarded in order; every caller in this class passes equal values (0.9,
     * 2.0, 0.25), so a swap of the two would not show in the current fields.
     */
    private static class_1299.class_1300 setLoiooSize(class_1299.class_1300 builder, float width, float height) {
        Linkage item = Linkage.cells.get(10);
        if (item == null) {
            try {
                item = Linkage.keep(10, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", sizeType(),
                    "", 1, -1791890654), null);
            } catch (LinkageError error) {
                item = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_1299.class_1300) ((CallSite) item.get()).getTarget().invokeExact(builder, width, height);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType sizeType() {
        Class<?>[] parameters = new Class[]{class_1299.class_1300.class, float.class, float.class};
        return MethodType.methodType(class_1299.class_1300.class, parameters);
    }

    /**
     * First step of each chain: receives the factory as class_4049, BoltShooter::new at the call
     * site, plus the group value from loiooSpawnGroup().
     */
    private static class_1299.class_1300 createLoiooBuilder(class_1299.class_4049 factory, class_1311 group) {
        Linkage item = Linkage.cells.get(11);
        if (item == null) {
            try {
                item = Linkage.keep(11, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", createBuilderType(),
                    "", 0, 510223290), null);
            } catch (LinkageError error) {
                item = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_1299.class_1300) ((CallSite) item.get()).getTarget().invokeExact(factory, group);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType createBuilderType() {
        // The factory type comes first and the group second, matching the argument order of the
        // three create helpers.
        Class<?>[] parameters = new Class[]{class_1299.class_4049.class, class_1311.class};
        return MethodType.methodType(class_1299.class_1300.class, parameters);
    }

    /**
     * LOIOO and OIOIO link their group sites with identical arguments, while the ILILL helper uses
     * a different key.
     */
    private static class_1311 loiooSpawnGroup() {
        Linkage item = Linkage.cells.get(12);
        if (item == null) {
            try {
                item = Linkage.keep(12, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", spawnGroupType(),
                    "", 2, -429312807), null);
            } catch (LinkageError error) {
                item = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_1311) ((CallSite) item.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType spawnGroupType() {
        Class<?>[] parameters = new Class[0];
        return MethodType.methodType(class_1311.class, parameters);
    }

    /**
     * A copy of registerLoiooEntity with slot 13; because the slots are separate, the bootstrap
     * runs again and links a second site for the same arguments.
     */
    private static Object registerOioioEntity(class_2378 registry, class_2960 id, Object entity) {
        Linkage item = Linkage.cells.get(13);
        if (item == null) {
            try {
                item = Linkage.keep(13, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registerType(),
                    "", 0, -518367141), null);
            } catch (LinkageError error) {
                item = Linkage.keep(13, null, error);
            }
        }
        try {
            return (Object) ((CallSite) item.get()).getTarget().invokeExact(registry, id, entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 14, linked with the same arguments as loiooEntityRegistries but stored separately.
     */
    private static class_7922 oioioEntityRegistries() {
        Linkage item = Linkage.cells.get(14);
        if (item == null) {
            try {
                item = Linkage.keep(14, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registriesType(),
                    "", 2, 853624140), null);
            } catch (LinkageError error) {
                item = Linkage.keep(14, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite) item.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 15; builds OIOIO_ENTITY's id from the shared namespace and oioioEntityPath().
     */
    private static class_2960 oioioEntityId(String a, String b) {
        Linkage item = Linkage.cells.get(15);
        if (item == null) {
            try {
                item = Linkage.keep(15, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", identifierType(),
                    "", 0, 1336640493), null);
            } catch (LinkageError error) {
                item = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) item.get()).getTarget().invokeExact(a, b);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 16, read twice while OIOIO_ENTITY initializes, like loiooEntityPath.
     */
    private static String oioioEntityPath() {
        Linkage item = Linkage.cells.get(16);
        if (item == null) {
            try {
                item = Linkage.keep(16, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                    "", 1159236720), null);
            } catch (LinkageError error) {
                item = Linkage.keep(16, null, error);
            }
        }
        return (String) item.get();
    }

    /**
     * Slot 17; receives the builder after size, float and range have been applied.
     */
    private static class_1299 buildOioioEntity(class_1299.class_1300 builder, String path) {
        Linkage item = Linkage.cells.get(17);
        if (item == null) {
            try {
                item = Linkage.keep(17, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", buildType(),
                    "", 1, -1110659329), null);
            } catch (LinkageError error) {
                item = Linkage.keep(17, null, error);
            }
        }
        try {
            return (class_1299) ((CallSite) item.get()).getTarget().invokeExact(builder, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Receives 10 for OIOIO_ENTITY and returns the builder for buildOioioEntity.
     */
    private static class_1299.class_1300 setOioioRange(class_1299.class_1300 builder, int maxRange) {
        Linkage item = Linkage.cells.get(18);
        if (item == null) {
            try {
                item = Linkage.keep(18, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", intBuilderType(),
                    "", 1, -21336446), null);
            } catch (LinkageError error) {
                item = Linkage.keep(18, null, error);
            }
        }
        try {
            return (class_1299.class_1300) ((CallSite) item.get()).getTarget().invokeExact(builder, maxRange);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Receives 1.0 for OIOIO_ENTITY, on the builder already sized 2.0 by 2.0.
     */
    private static class_1299.class_1300 setOioioFloat(class_1299.class_1300 builder, float height) {
        Linkage item = Linkage.cells.get(19);
        if (item == null) {
            try {
                item = Linkage.keep(19, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatBuilderType(),
                    "", 1, -1172866750), null);
            } catch (LinkageError error) {
                item = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_1299.class_1300) ((CallSite) item.get()).getTarget().invokeExact(builder, height);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Receives 2.0 for both floats, applied directly to the builder that createOioioBuilder
     * returns.
     */
    private static class_1299.class_1300 setOioioSize(class_1299.class_1300 builder, float width, float height) {
        Linkage item = Linkage.cells.get(20);
        if (item == null) {
            try {
                item = Linkage.keep(20, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", sizeType(),
                    "", 1, -1791890654), null);
            } catch (LinkageError error) {
                item = Linkage.keep(20, null, error);
            }
        }
        try {
            return (class_1299.class_1300) ((CallSite) item.get()).getTarget().invokeExact(builder, width, height);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 21, the first step of OIOIO_ENTITY's chain, with CustomMob::new as the factory.
     */
    private static class_1299.class_1300 createOioioBuilder(class_1299.class_4049 factory, class_1311 group) {
        Linkage item = Linkage.cells.get(21);
        if (item == null) {
            try {
                item = Linkage.keep(21, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", createBuilderType(),
                    "", 0, 510223290), null);
            } catch (LinkageError error) {
                item = Linkage.keep(21, null, error);
            }
        }
        try {
            return (class_1299.class_1300) ((CallSite) item.get()).getTarget().invokeExact(factory, group);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 22; the result feeds createOioioBuilder's second argument.
     */
    private static class_1311 oioioSpawnGroup() {
        Linkage item = Linkage.cells.get(22);
        if (item == null) {
            try {
                item = Linkage.keep(22, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", spawnGroupType(),
                    "", 2, -429312807), null);
            } catch (LinkageError error) {
                item = Linkage.keep(22, null, error);
            }
        }
        try {
            return (class_1311) ((CallSite) item.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 23; the last register helper for entity types, reached only after ILILL_ENTITY's whole
     * chain has been built.
     */
    private static Object registerIlillEntity(class_2378 registry, class_2960 id, Object entity) {
        Linkage item = Linkage.cells.get(23);
        if (item == null) {
            try {
                item = Linkage.keep(23, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registerType(),
                    "", 0, -518367141), null);
            } catch (LinkageError error) {
                item = Linkage.keep(23, null, error);
            }
        }
        try {
            return (Object) ((CallSite) item.get()).getTarget().invokeExact(registry, id, entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 24, linked with the same arguments as the other two entity registries helpers.
     */
    private static class_7922 ilillEntityRegistries() {
        Linkage item = Linkage.cells.get(24);
        if (item == null) {
            try {
                item = Linkage.keep(24, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registriesType(),
                    "", 2, 853624140), null);
            } catch (LinkageError error) {
                item = Linkage.keep(24, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite) item.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 25; builds ILILL_ENTITY's id.
     */
    private static class_2960 ilillEntityId(String a, String b) {
        Linkage item = Linkage.cells.get(25);
        if (item == null) {
            try {
                item = Linkage.keep(25, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", identifierType(),
                    "", 0, 1336640493), null);
            } catch (LinkageError error) {
                item = Linkage.keep(25, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) item.get()).getTarget().invokeExact(a, b);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 26; read twice during ILILL_ENTITY's initialization.
     */
    private static String ilillEntityPath() {
        Linkage item = Linkage.cells.get(26);
        if (item == null) {
            try {
                item = Linkage.keep(26, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                    "", 1384279115), null);
            } catch (LinkageError error) {
                item = Linkage.keep(26, null, error);
            }
        }
        return (String) item.get();
    }

    /**
     * Slot 27; receives the builder after the option setter, the outermost of the three builder
     * steps.
     */
    private static class_1299 buildIlillEntity(class_1299.class_1300 builder, String path) {
        Linkage item = Linkage.cells.get(27);
        if (item == null) {
            try {
                item = Linkage.keep(27, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", buildType(),
                    "", 1, -1110659329), null);
            } catch (LinkageError error) {
                item = Linkage.keep(27, null, error);
            }
        }
        try {
            return (class_1299) ((CallSite) item.get()).getTarget().invokeExact(builder, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The only builder setter whose site is linked with its own key; it shares intBuilderType with
     * setIlillRange, so swapping the two helpers' keys would still link and would send 8 and 10 to
     * each other's targets.
     */
    private static class_1299.class_1300 setIlillOption(class_1299.class_1300 builder, int value) {
        Linkage item = Linkage.cells.get(28);
        if (item == null) {
            try {
                item = Linkage.keep(28, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", intBuilderType(),
                    "", 1, 11932272), null);
            } catch (LinkageError error) {
                item = Linkage.keep(28, null, error);
            }
        }
        try {
            return (class_1299.class_1300) ((CallSite) item.get()).getTarget().invokeExact(builder, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Receives 8 for ILILL_ENTITY, applied after the size and before setIlillOption.
     */
    private static class_1299.class_1300 setIlillRange(class_1299.class_1300 builder, int maxRange) {
        Linkage item = Linkage.cells.get(29);
        if (item == null) {
            try {
                item = Linkage.keep(29, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", intBuilderType(),
                    "", 1, -21336446), null);
            } catch (LinkageError error) {
                item = Linkage.keep(29, null, error);
            }
        }
        try {
            return (class_1299.class_1300) ((CallSite) item.get()).getTarget().invokeExact(builder, maxRange);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Receives 0.25 for both floats, the smallest size of the three entity types.
     */
    private static class_1299.class_1300 setIlillSize(class_1299.class_1300 builder, float width, float height) {
        Linkage item = Linkage.cells.get(30);
        if (item == null) {
            try {
                item = Linkage.keep(30, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", sizeType(),
                    "", 1, -1791890654), null);
            } catch (LinkageError error) {
                item = Linkage.keep(30, null, error);
            }
        }
        try {
            return (class_1299.class_1300) ((CallSite) item.get()).getTarget().invokeExact(builder, width, height);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 31; ThrownBolt::new is the factory here.
     */
    private static class_1299.class_1300 createIlillBuilder(class_1299.class_4049 factory, class_1311 group) {
        Linkage item = Linkage.cells.get(31);
        if (item == null) {
            try {
                item = Linkage.keep(31, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", createBuilderType(),
                    "", 0, 510223290), null);
            } catch (LinkageError error) {
                item = Linkage.keep(31, null, error);
            }
        }
        try {
            return (class_1299.class_1300) ((CallSite) item.get()).getTarget().invokeExact(factory, group);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses a different key from the other two group helpers, so ILILL_ENTITY's group value comes
     * from a separately described target.
     */
    private static class_1311 ilillSpawnGroup() {
        Linkage item = Linkage.cells.get(32);
        if (item == null) {
            try {
                item = Linkage.keep(32, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", spawnGroupType(),
                    "", 2, -1987547208), null);
            } catch (LinkageError error) {
                item = Linkage.keep(32, null, error);
            }
        }
        try {
            return (class_1311) ((CallSite) item.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Register helper for LOIOO_ITEM in slot 33; the value parameter is called registeredItem
     * because the local Linkage variable is already named item.
     */
    private static Object registerLoiooItem(class_2378 registry, class_2960 id, Object registeredItem) {
        Linkage item = Linkage.cells.get(33);
        if (item == null) {
            try {
                item = Linkage.keep(33, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registerType(),
                    "", 0, -518367141), null);
            } catch (LinkageError error) {
                item = Linkage.keep(33, null, error);
            }
        }
        try {
            return (Object) ((CallSite) item.get()).getTarget().invokeExact(registry, id, registeredItem);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Linked with a different key from the entity registries helpers; both item helpers share that
     * key, each in its own slot.
     */
    private static class_7922 loiooItemRegistries() {
        Linkage item = Linkage.cells.get(34);
        if (item == null) {
            try {
                item = Linkage.keep(34, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registriesType(),
                    "", 2, -1187298023), null);
            } catch (LinkageError error) {
                item = Linkage.keep(34, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite) item.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 35; builds LOIOO_ITEM's id from the shared namespace and loiooItemPath().
     */
    private static class_2960 loiooItemId(String a, String b) {
        Linkage item = Linkage.cells.get(35);
        if (item == null) {
            try {
                item = Linkage.keep(35, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", identifierType(),
                    "", 0, 1336640493), null);
            } catch (LinkageError error) {
                item = Linkage.keep(35, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) item.get()).getTarget().invokeExact(a, b);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 36; unlike the entity paths, each item path is read only once.
     */
    private static String loiooItemPath() {
        Linkage item = Linkage.cells.get(36);
        if (item == null) {
            try {
                item = Linkage.keep(36, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                    "", -1432922111), null);
            } catch (LinkageError error) {
                item = Linkage.keep(36, null, error);
            }
        }
        return (String) item.get();
    }

    /**
     * Slot 37; receives the class_1826 built from OIOIO_ENTITY, typed as Object to match
     * registerType.
     */
    private static Object registerOioioItem(class_2378 registry, class_2960 id, Object registeredItem) {
        Linkage item = Linkage.cells.get(37);
        if (item == null) {
            try {
                item = Linkage.keep(37, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registerType(),
                    "", 0, -518367141), null);
            } catch (LinkageError error) {
                item = Linkage.keep(37, null, error);
            }
        }
        try {
            return (Object) ((CallSite) item.get()).getTarget().invokeExact(registry, id, registeredItem);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 38, same arguments as loiooItemRegistries.
     */
    private static class_7922 oioioItemRegistries() {
        Linkage item = Linkage.cells.get(38);
        if (item == null) {
            try {
                item = Linkage.keep(38, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registriesType(),
                    "", 2, -1187298023), null);
            } catch (LinkageError error) {
                item = Linkage.keep(38, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite) item.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 39; builds OIOIO_ITEM's id.
     */
    private static class_2960 oioioItemId(String a, String b) {
        Linkage item = Linkage.cells.get(39);
        if (item == null) {
            try {
                item = Linkage.keep(39, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", identifierType(),
                    "", 0, 1336640493), null);
            } catch (LinkageError error) {
                item = Linkage.keep(39, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) item.get()).getTarget().invokeExact(a, b);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 40; the last of the item helpers.
     */
    private static String oioioItemPath() {
        Linkage item = Linkage.cells.get(40);
        if (item == null) {
            try {
                item = Linkage.keep(40, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                    "", -1485632357), null);
            } catch (LinkageError error) {
                item = Linkage.keep(40, null, error);
            }
        }
        return (String) item.get();
    }

    /**
     * Slot 41; read only by the LOIOO_SOUND initializer through createSound.
     */
    private static String loiooSoundPath() {
        Linkage item = Linkage.cells.get(41);
        if (item == null) {
            try {
                item = Linkage.keep(41, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                    "", -216446139), null);
            } catch (LinkageError error) {
                item = Linkage.keep(41, null, error);
            }
        }
        return (String) item.get();
    }

    /**
     * Slot 42; read only by the OIOIO_SOUND initializer.
     */
    private static String oioioSoundPath() {
        Linkage item = Linkage.cells.get(42);
        if (item == null) {
            try {
                item = Linkage.keep(42, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                    "", -404434139), null);
            } catch (LinkageError error) {
                item = Linkage.keep(42, null, error);
            }
        }
        return (String) item.get();
    }

    /**
     * Slot 43; read only by the ILILL_SOUND initializer.
     */
    private static String ilillSoundPath() {
        Linkage item = Linkage.cells.get(43);
        if (item == null) {
            try {
                item = Linkage.keep(43, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                    "", -1025473378), null);
            } catch (LinkageError error) {
                item = Linkage.keep(43, null, error);
            }
        }
        return (String) item.get();
    }

    /**
     * Void site: invokeExact is used as a statement, so its symbolic return type is void, matching
     * attributesType().
     */
    private static void putLoiooAttributes(class_1299 entity, class_5132.class_5133 attributes) {
        Linkage item = Linkage.cells.get(44);
        if (item == null) {
            try {
                item = Linkage.keep(44, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", attributesType(),
                    "", 0, -2114716779), null);
            } catch (LinkageError error) {
                item = Linkage.keep(44, null, error);
            }
        }
        try {
            ((CallSite) item.get()).getTarget().invokeExact(entity, attributes);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType attributesType() {
        // Takes the entity type and the attributes value and returns void, so neither helper gets
        // a result back.
        Class<?>[] parameters = new Class[]{class_1299.class, class_5132.class_5133.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 45, linked with the same arguments as putLoiooAttributes.
     */
    private static void putOioioAttributes(class_1299 entity, class_5132.class_5133 attributes) {
        Linkage item = Linkage.cells.get(45);
        if (item == null) {
            try {
                item = Linkage.keep(45, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", attributesType(),
                    "", 0, -2114716779), null);
            } catch (LinkageError error) {
                item = Linkage.keep(45, null, error);
            }
        }
        try {
            ((CallSite) item.get()).getTarget().invokeExact(entity, attributes);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 46; shared by all three createSound calls, so only the first sound links it.
     */
    private static class_2960 soundId(String a, String b) {
        Linkage item = Linkage.cells.get(46);
        if (item == null) {
            try {
                item = Linkage.keep(46, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", identifierType(),
                    "", 0, 1336640493), null);
            } catch (LinkageError error) {
                item = Linkage.keep(46, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) item.get()).getTarget().invokeExact(a, b);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 47; linked during LOIOO_SOUND's initialization and reused for the other two sounds.
     */
    private static Object registerSound(class_2378 registry, class_2960 id, Object sound) {
        Linkage item = Linkage.cells.get(47);
        if (item == null) {
            try {
                item = Linkage.keep(47, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registerType(),
                    "", 0, -518367141), null);
            } catch (LinkageError error) {
                item = Linkage.keep(47, null, error);
            }
        }
        try {
            return (Object) ((CallSite) item.get()).getTarget().invokeExact(registry, id, sound);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Returns class_2378 directly, unlike the registries helpers that return class_7922, and
     * therefore has its own type, soundRegistryType.
     */
    private static class_2378 soundRegistry() {
        Linkage item = Linkage.cells.get(48);
        if (item == null) {
            try {
                item = Linkage.keep(48, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", soundRegistryType(),
                    "", 2, -735073730), null);
            } catch (LinkageError error) {
                item = Linkage.keep(48, null, error);
            }
        }
        try {
            return (class_2378) ((CallSite) item.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType soundRegistryType() {
        Class<?>[] parameters = new Class[0];
        return MethodType.methodType(class_2378.class, parameters);
    }

    /**
     * Slot 49; takes only the id and must return exactly class_3414.
     */
    private static class_3414 createSoundEvent(class_2960 id) {
        Linkage item = Linkage.cells.get(49);
        if (item == null) {
            try {
                item = Linkage.keep(49, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", soundType(),
                    "", 0, 2133108248), null);
            } catch (LinkageError error) {
                item = Linkage.keep(49, null, error);
            }
        }
        try {
            return (class_3414) ((CallSite) item.get()).getTarget().invokeExact(id);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType soundType() {
        Class<?>[] parameters = new Class[]{class_2960.class};
        return MethodType.methodType(class_3414.class, parameters);
    }

    /**
     * Void site whose item parameter is class_1935, so any class_1792 passes because the language
     * allows it to be assigned there.
     */
    private static void addLoiooItemToTab(class_1761.class_7704 entries, class_1935 tabItem) {
        Linkage item = Linkage.cells.get(50);
        if (item == null) {
            try {
                item = Linkage.keep(50, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", tabType(),
                    "", 1, -985533474), null);
            } catch (LinkageError error) {
                item = Linkage.keep(50, null, error);
            }
        }
        try {
            ((CallSite) item.get()).getTarget().invokeExact(entries, tabItem);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType tabType() {
        Class<?>[] parameters = new Class[]{class_1761.class_7704.class, class_1935.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 51, linked with the same arguments as addLoiooItemToTab.
     */
    private static void addOioioItemToTab(class_1761.class_7704 entries, class_1935 tabItem) {
        Linkage item = Linkage.cells.get(51);
        if (item == null) {
            try {
                item = Linkage.keep(51, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", tabType(),
                    "", 1, -985533474), null);
            } catch (LinkageError error) {
                item = Linkage.keep(51, null, error);
            }
        }
        try {
            ((CallSite) item.get()).getTarget().invokeExact(entries, tabItem);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Seven-argument site; the coordinates stay double and the power float in the invokeExact
     * call, so changing any parameter type also requires changing explosionType.
     */
    private static class_1927 createExplosion(class_1937 world, class_1297 source, double x, double y, double z, float power, class_1937.class_7867 effect) {
        Linkage item = Linkage.cells.get(52);
        if (item == null) {
            try {
                item = Linkage.keep(52, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", explosionType(),
                    "", 1, -1583488554), null);
            } catch (LinkageError error) {
                item = Linkage.keep(52, null, error);
            }
        }
        try {
            return (class_1927) ((CallSite) item.get()).getTarget().invokeExact(world, source, x, y, z, power, effect);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType explosionType() {
        Class<?>[] parameters = new Class[]{class_1937.class, class_1297.class, double.class, double.class, double.class, float.class, class_1937.class_7867.class};
        return MethodType.methodType(class_1927.class, parameters);
    }

    /**
     * Slot 53; this helper and getX, getBodyY and getZ all take a class_1309.
     */
    private static class_1937 getWorld(class_1309 entity) {
        Linkage item = Linkage.cells.get(53);
        if (item == null) {
            try {
                item = Linkage.keep(53, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", worldType(),
                    "", 1, 1032959354), null);
            } catch (LinkageError error) {
                item = Linkage.keep(53, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) item.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType worldType() {
        Class<?>[] parameters = new Class[]{class_1309.class};
        return MethodType.methodType(class_1937.class, parameters);
    }

    /**
     * getX and getZ share doubleType but differ in key, so each has its own slot, 54 and 56.
     */
    private static double getX(class_1309 entity) {
        Linkage item = Linkage.cells.get(54);
        if (item == null) {
            try {
                item = Linkage.keep(54, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", doubleType(),
                    "", 1, 1987967740), null);
            } catch (LinkageError error) {
                item = Linkage.keep(54, null, error);
            }
        }
        try {
            return (double) ((CallSite) item.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType doubleType() {
        Class<?>[] parameters = new Class[]{class_1309.class};
        return MethodType.methodType(double.class, parameters);
    }

    /**
     * spawnEffect passes 0.5 as the fraction; it stays double to match bodyYType.
     */
    private static double getBodyY(class_1309 entity, double percent) {
        Linkage item = Linkage.cells.get(55);
        if (item == null) {
            try {
                item = Linkage.keep(55, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", bodyYType(),
                    "", 1, 1280262173), null);
            } catch (LinkageError error) {
                item = Linkage.keep(55, null, error);
            }
        }
        try {
            return (double) ((CallSite) item.get()).getTarget().invokeExact(entity, percent);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType bodyYType() {
        Class<?>[] parameters = new Class[]{class_1309.class, double.class};
        return MethodType.methodType(double.class, parameters);
    }

    /**
     * Slot 56; read after getBodyY while spawnEffect evaluates its arguments.
     */
    private static double getZ(class_1309 entity) {
        Linkage item = Linkage.cells.get(56);
        if (item == null) {
            try {
                item = Linkage.keep(56, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", doubleType(),
                    "", 1, -623728533), null);
            } catch (LinkageError error) {
                item = Linkage.keep(56, null, error);
            }
        }
        try {
            return (double) ((CallSite) item.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 57; a zero-argument site supplying the last explosion argument.
     */
    private static class_1937.class_7867 destructionType() {
        Linkage item = Linkage.cells.get(57);
        if (item == null) {
            try {
                item = Linkage.keep(57, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", destructionTypeType(),
                    "", 2, 31757659), null);
            } catch (LinkageError error) {
                item = Linkage.keep(57, null, error);
            }
        }
        try {
            return (class_1937.class_7867) ((CallSite) item.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType destructionTypeType() {
        Class<?>[] parameters = new Class[0];
        return MethodType.methodType(class_1937.class_7867.class, parameters);
    }

    /**
     * Void site in slot 58; spawnEffect calls it only after createExplosion has returned.
     */
    private static void applySetting(class_1309 entity, class_1297.class_5529 setting) {
        Linkage item = Linkage.cells.get(58);
        if (item == null) {
            try {
                item = Linkage.keep(58, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", applySettingType(),
                    "", 1, 2078207963), null);
            } catch (LinkageError error) {
                item = Linkage.keep(58, null, error);
            }
        }
        try {
            ((CallSite) item.get()).getTarget().invokeExact(entity, setting);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType applySettingType() {
        Class<?>[] parameters = new Class[]{class_1309.class, class_1297.class_5529.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 59, the last index of Linkage.cells.
     */
    private static class_1297.class_5529 setting() {
        Linkage item = Linkage.cells.get(59);
        if (item == null) {
            try {
                item = Linkage.keep(59, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", settingType(),
                    "", 2, -1688649103), null);
            } catch (LinkageError error) {
                item = Linkage.keep(59, null, error);
            }
        }
        try {
            return (class_1297.class_5529) ((CallSite) item.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType settingType() {
        Class<?>[] parameters = new Class[0];
        return MethodType.methodType(class_1297.class_5529.class, parameters);
    }

    // One cached slot per call site or constant; a failed link is cached as its error and rethrown on use.
    private static final class Linkage {
        /**
         * Sixty slots, indexed 0 to 59, each owned by one helper; a new helper needs a fresh index
         * and a larger array, since get(60) throws IndexOutOfBoundsException. Because the array
         * lives in this nested class, it is created when Linkage first loads during LOIOO_ENTITY's
         * initializer, so Registrations' field order cannot leave it null.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(60);
        /**
         * Holds a linked CallSite, a bootstrap MethodHandle or a constant String, depending on the
         * slot; it is null whenever error is set.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet stores only into an empty slot, so the first result wins and reading the
         * slot back hands that winner to every racer. Example: threads A and B both link slot 0; A
         * stores first, B's compareAndSet fails, and B returns A's Linkage.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return Linkage.cells.get(index);
        }

        /**
         * Every call throws the same LinkageError instance, so its stack trace shows where linking
         * first failed, not the current caller.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Spreads arguments as positional bootstrap parameters, then requires a CallSite whose
         * target type equals arguments[2], the MethodType the caller passed. Both checks throw
         * inside the try, reach the last catch and leave as BootstrapMethodError, while Errors
         * from the bootstrap pass through unwrapped.
         */
        static Object site(MethodHandle bootstrap, Object ... arguments) {
            try {
                Object value = bootstrap.invokeWithArguments(arguments);
                if (!(value instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Exact equality is needed because callers use invokeExact; checking here turns a
                // mismatch into a cached link failure instead of a WrongMethodTypeException on
                // every call.
                if (!((CallSite)value).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return value;
            } catch (Error error) {
                throw error;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        /**
         * Produces a constant instead of a call site; a bootstrap with fewer than two parameters,
         * or without a Lookup first, is rejected with a cause-less BootstrapMethodError.
         * arguments[2] is the expected Class, which every caller here sets to String.class.
         */
        static Object constant(MethodHandle bootstrap, Object ... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // identity(type).invoke converts the bootstrap's result to that type, so a result
                // of another class raises ClassCastException and is wrapped like any other
                // non-Error throwable; null passes through.
                return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        /**
         * Maps a reflective lookup failure to a LinkageError. A LinkageError cause is returned as
         * it is; otherwise the default is IncompatibleClassChangeError, replaced by
         * IllegalAccessError, NoSuchMethodError or NoSuchFieldError for the matching exception.
         * For example, ClassNotFoundException ends up as IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError)cause.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                error = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(cause.getMessage());
            }
            // The new error's cause is the wrapped cause when there is one, otherwise the
            // reflective exception itself.
            error.initCause(cause.getCause() == null ? cause : cause.getCause());
            return error;
        }

        // Rethrows any throwable unchecked.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            // T is inferred as RuntimeException at each call, and the cast is unchecked, so the
            // original throwable propagates as it is. The declared RuntimeException return type
            // lets callers write throw pass(...).
            throw (T) error;
        }
    }
}
