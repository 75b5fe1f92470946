/*
 * Places a PlacedFigure entity when this item is used, and reaches every game type it touches
 * through lazily linked method-handle call sites. method_7884 runs only when the context's world
 * is a class_3218. It then creates the entity, centres it on the targeted block column, spawns it
 * and plays a sound. It also calls the notify site, passes the stack, the amount 1 and the player
 * to the damageStack site, and returns the success result; in any other world it returns the pass
 * result. Each private helper links its CallSite once through the bootstrap handle on iioii and
 * caches it, or the LinkageError raised, in its own slot of Linkage.cells. A slot stays fixed once
 * filled, so later calls reuse the same site or rethrow the same error.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_6880;

/**
 * Item subclass whose only behaviour beyond the superclass is the method_7884 override; the
 * constructor hands settings straight to the superclass.
 */
final class PlacerItem extends class_1792 {

    PlacerItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Every game call here goes through a helper below, so the order of steps is set by this
     * method alone: position is computed before placement, and the sound and notify sites read the
     * entity's coordinates back after placeEntity and spawnEntity.
     */
    @Override
    public class_1269 method_7884(class_1838 context) {
        // The pattern test both filters and casts. Any world that is not a class_3218, including
        // null, skips the whole body and yields passResult.
        if (world(context) instanceof class_3218 place) {
            // The cast throws ClassCastException if the site returns another class_1297 subtype; a
            // null result passes the cast and is caught by the check below.
            PlacedFigure entity = (PlacedFigure) createEntity(PlacedFigureTypes.entityType, place);
            if (entity == null) return failResult();

            // blockPos takes a class_1750, so the use context is wrapped in a new one before the
            // position is read.
            class_2338 position = blockPos(new class_1750(context));
            // On an upward face the entity stands at the hit height, otherwise at the block's Y
            double y = side(context) == upDirection() ? vecY(hitPos(context)) : blockY(position);

            // Adding 0.5 puts the entity in the middle of the block's column: block X 10 gives
            // 10.5, block X -3 gives -2.5. Yaw is the player's yaw turned half a turn, so 30
            // becomes 210, and pitch is fixed at 0.
            placeEntity(entity, blockX(position) + 0.5, y, blockZ(position) + 0.5, playerYaw(context) + 180.0f, 0.0f);
            // The boolean that spawnEntity returns is ignored; the sound, notify and damage steps
            // run whether or not it reports success.
            spawnEntity(place, entity);
            // The player argument is null. Volume is 1.0 and pitch 0.8, and the position comes
            // from the entity after placement rather than from the computed x, y, z.
            playSound(place, null, entityX(entity), entityY(entity), entityZ(entity), placeSound(), placeSoundCategory(), 1.0f, 0.8f);
            // The player from getPlayer is passed where a class_1297 is expected, together with
            // the event from reference and the entity's position.
            notify(place, getPlayer(context), reference(), entityPos(entity));
            // playerOf is linked with the same type and the same integer arguments as getPlayer
            // but lives in its own slot, 27, so it is bootstrapped separately.
            damageStack(stack(context), 1, playerOf(context));
            return successResult();
        }
        return passResult();
    }

    /**
     * Helper pattern shared by every site helper: read the slot, link on first use, cache the
     * outcome, then invoke the target. This one uses slot 0 with type (class_1838) -> class_1937.
     */
    private static class_1937 world(class_1838 context) {
        // A plain read is enough on the fast path; once filled, a slot never changes, because keep
        // only writes into an empty slot.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Arguments go to the bootstrap in its parameter order: a lookup on this class,
                // the name and string shown, the expected type, the kind value and the site's
                // integer. The kind value is 2 on every zero-parameter site, 3 on vecY and 1 on
                // the rest.
                linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "", worldType(), "", 1, 1065966088), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's static type to equal the target's type exactly: the
            // (class_1937) cast and the class_1838 argument must match worldType, which site
            // already checked at link time.
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            // Anything thrown by the target, checked or not, leaves unchanged through pass; the
            // throw keyword is only there because pass is declared to return.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 1 caches the bootstrap MethodHandle itself rather than a call site. Every other helper
     * calls this first on its own first use, so the static lookup on iioii runs at most a few
     * times under contention.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // findStatic needs a static method on iioii with the name shown and exactly
                // bootstrapType, otherwise it throws a ReflectiveOperationException.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective failures are turned into the matching LinkageError by failure, so
                // callers only ever see LinkageError from a missing bootstrap.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // get rethrows the cached error on every call once the lookup has failed, so one missing
        // bootstrap makes every still-unlinked site fail the same way.
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // These six parameters match, in order, the lookup, name, type, string and two ints that
        // each helper passes through Linkage.site.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Each type builder makes a new MethodType on each call but runs only while a slot is being
     * linked. Its result is what site compares against the target's type.
     */
    private static MethodType worldType() {
        Class<?>[] parameters = {class_1838.class};
        return MethodType.methodType(class_1937.class, parameters);
    }

    private static class_1297 createEntity(class_1299 type, class_1937 world) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "", createEntityType(), "", 1, 755401780), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_1297) ((CallSite) linked.get()).getTarget().invokeExact(type, world);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType createEntityType() {
        Class<?>[] parameters = {class_1299.class, class_1937.class};
        return MethodType.methodType(class_1297.class, parameters);
    }

    private static class_1269 failResult() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "", resultType(), "", 2, -863052185), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_1269) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by failResult, successResult and passResult; their three sites differ only in the
     * integer argument.
     */
    private static MethodType resultType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_1269.class, parameters);
    }

    private static class_2338 blockPos(class_1750 context) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "", blockPosType(), "", 1, 1309737005), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType blockPosType() {
        Class<?>[] parameters = {class_1750.class};
        return MethodType.methodType(class_2338.class, parameters);
    }

    private static class_2350 side(class_1838 context) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "", sideType(), "", 1, -972578852), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType sideType() {
        Class<?>[] parameters = {class_1838.class};
        return MethodType.methodType(class_2350.class, parameters);
    }

    private static class_2350 upDirection() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "", directionType(), "", 2, -1077428764), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType directionType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2350.class, parameters);
    }

    private static double vecY(class_243 vec) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "", vecYType(), "", 3, -1272193157), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType vecYType() {
        Class<?>[] parameters = {class_243.class};
        return MethodType.methodType(double.class, parameters);
    }

    private static class_243 hitPos(class_1838 context) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "", hitPosType(), "", 1, -373128642), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType hitPosType() {
        Class<?>[] parameters = {class_1838.class};
        return MethodType.methodType(class_243.class, parameters);
    }

    private static int blockY(class_2338 pos) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "", blockIntType(), "", 1, -58490877), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by blockY, blockX and blockZ, which link three separate sites that differ only in
     * their integer argument.
     */
    private static MethodType blockIntType() {
        Class<?>[] parameters = {class_2338.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Void site in slot 10. Its type uses PlacedFigure, not class_1297, because invokeExact
     * matches the static types at the call, and entity is declared PlacedFigure here.
     */
    private static void placeEntity(PlacedFigure entity, double x, double y, double z, float yaw, float pitch) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "", placeEntityType(), "", 1, -1495847671), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        // With no cast on the result, invokeExact expects a void return, matching placeEntityType.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(entity, x, y, z, yaw, pitch);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType placeEntityType() {
        Class<?>[] parameters = {PlacedFigure.class, double.class, double.class, double.class, float.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static int blockX(class_2338 pos) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "", blockIntType(), "", 1, -1579790996), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int blockZ(class_2338 pos) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "", blockIntType(), "", 1, -1615079127), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static float playerYaw(class_1838 context) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrap(), MethodHandles.lookup(), "", playerYawType(), "", 1, -1587063523), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType playerYawType() {
        Class<?>[] parameters = {class_1838.class};
        return MethodType.methodType(float.class, parameters);
    }

    /**
     * The entity parameter is declared class_1297, so the call type is (class_3218, class_1297)
     * boolean even though method_7884 passes a PlacedFigure.
     */
    private static boolean spawnEntity(class_3218 world, class_1297 entity) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrap(), MethodHandles.lookup(), "", spawnEntityType(), "", 1, -1165198102), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world, entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType spawnEntityType() {
        Class<?>[] parameters = {class_3218.class, class_1297.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Nine-argument void site in slot 15; the player parameter may be null, as method_7884 passes
     * it.
     */
    private static void playSound(class_3218 world, class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrap(), MethodHandles.lookup(), "", playSoundType(), "", 1, -155627055), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(world, player, x, y, z, sound, category, volume, pitch);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType playSoundType() {
        Class<?>[] parameters = {class_3218.class, class_1657.class, double.class, double.class, double.class, class_3414.class, class_3419.class, float.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static double entityX(PlacedFigure entity) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrap(), MethodHandles.lookup(), "", entityDoubleType(), "", 1, 704201106), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by entityX, entityY and entityZ (slots 16 to 18), each with its own integer argument.
     */
    private static MethodType entityDoubleType() {
        Class<?>[] parameters = {PlacedFigure.class};
        return MethodType.methodType(double.class, parameters);
    }

    private static double entityY(PlacedFigure entity) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrap(), MethodHandles.lookup(), "", entityDoubleType(), "", 1, 9995214), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static double entityZ(PlacedFigure entity) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrap(), MethodHandles.lookup(), "", entityDoubleType(), "", 1, -1910963054), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_3414 placeSound() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrap(), MethodHandles.lookup(), "", placeSoundType(), "", 2, 799301731), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_3414) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType placeSoundType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_3414.class, parameters);
    }

    private static class_3419 placeSoundCategory() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrap(), MethodHandles.lookup(), "", placeSoundCategoryType(), "", 2, -1896019970), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (class_3419) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType placeSoundCategoryType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_3419.class, parameters);
    }

    /**
     * The event parameter is declared class_6880, so the class_6880.class_6883 from reference is
     * widened at the call and the site type stays (class_3218, class_1297, class_6880, class_243)
     * void.
     */
    private static void notify(class_3218 world, class_1297 entity, class_6880 event, class_243 pos) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(bootstrap(), MethodHandles.lookup(), "", notifyType(), "", 1, 1673712164), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(world, entity, event, pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType notifyType() {
        Class<?>[] parameters = {class_3218.class, class_1297.class, class_6880.class, class_243.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_1657 getPlayer(class_1838 context) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrap(), MethodHandles.lookup(), "", playerType(), "", 1, 249636950), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (class_1657) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by getPlayer and playerOf; both sites return class_1657 from a class_1838.
     */
    private static MethodType playerType() {
        Class<?>[] parameters = {class_1838.class};
        return MethodType.methodType(class_1657.class, parameters);
    }

    private static class_6880.class_6883 reference() {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrap(), MethodHandles.lookup(), "", referenceType(), "", 2, -616069417), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (class_6880.class_6883) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType referenceType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_6880.class_6883.class, parameters);
    }

    private static class_243 entityPos(PlacedFigure entity) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrap(), MethodHandles.lookup(), "", entityPosType(), "", 1, -1803303788), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType entityPosType() {
        Class<?>[] parameters = {PlacedFigure.class};
        return MethodType.methodType(class_243.class, parameters);
    }

    /**
     * The user parameter is declared class_1309, so method_7884's class_1657 from playerOf is
     * widened and the call type matches damageStackType.
     */
    private static void damageStack(class_1799 stack, int amount, class_1309 user) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(bootstrap(), MethodHandles.lookup(), "", damageStackType(), "", 1, -1321195376), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(stack, amount, user);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType damageStackType() {
        Class<?>[] parameters = {class_1799.class, int.class, class_1309.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_1799 stack(class_1838 context) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(bootstrap(), MethodHandles.lookup(), "", stackType(), "", 1, 1153237323), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stackType() {
        Class<?>[] parameters = {class_1838.class};
        return MethodType.methodType(class_1799.class, parameters);
    }

    private static class_1657 playerOf(class_1838 context) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(bootstrap(), MethodHandles.lookup(), "", playerType(), "", 1, 249636950), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (class_1657) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slots 28 and 29 finish the table of 30; a new helper needs a new index and a larger cells
     * array.
     */
    private static class_1269 successResult() {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(bootstrap(), MethodHandles.lookup(), "", resultType(), "", 2, -1836806945), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (class_1269) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1269 passResult() {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(bootstrap(), MethodHandles.lookup(), "", resultType(), "", 2, -2002937310), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (class_1269) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Per-site cache of bootstrapped call sites, or of the linkage error that occurred
    private static final class Linkage {
        /**
         * One slot per helper, indexed 0 to 29; an index outside 0 to 29 throws
         * IndexOutOfBoundsException, so the size must match the highest index used.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(30);
        /**
         * Holds the linked CallSite, or the bootstrap MethodHandle in slot 1; it is null whenever
         * error is set.
         */
        final Object value;
        /**
         * When non-null this error is rethrown by get on every call, and value is ignored.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs the new Linkage only into an empty slot, and the slot is read
         * back afterwards. If two threads link slot 4 together, both may run the bootstrap, but
         * the loser drops its own result, error included, and returns the winner's Linkage.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * The same error instance is thrown each time, so its stack trace points to the first
         * failed link rather than the current call.
         */
        Object get() {
            if (error != null) throw error;
            return value;
        }

        /**
         * arguments[0] is the lookup and arguments[2] the expected MethodType; invokeWithArguments
         * spreads them over the bootstrap's six parameters.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                // A bootstrap returning null or a non-CallSite is turned into ClassCastException,
                // which the catch below wraps as BootstrapMethodError.
                if (!(made instanceof CallSite)) throw new ClassCastException();
                // Rejects a site whose target type is not exactly the requested one, so the
                // helper's invokeExact cannot fail with a type mismatch later.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                // Every other throwable, including the two checks above, becomes a
                // BootstrapMethodError, which is a LinkageError the helpers cache.
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * A LinkageError cause is returned as it is. Otherwise the error type follows the
         * exception type, and each later test overrides the earlier default. A
         * NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause is that
         * exception; an unlisted subtype becomes IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) return (LinkageError) thrown.getCause();
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) error = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof NoSuchMethodException) error = new NoSuchMethodError(thrown.getMessage());
            if (thrown instanceof NoSuchFieldException) error = new NoSuchFieldError(thrown.getMessage());
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * T is inferred as RuntimeException at each call site and the cast is erased, so no check
         * happens and the original throwable, checked or not, propagates unchanged. Callers write
         * throw pass(...) only to satisfy the compiler, since this method never returns.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
