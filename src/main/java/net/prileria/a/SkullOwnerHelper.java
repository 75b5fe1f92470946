/*
 * Puts a block at an open spot near a player and, when the block entity there is a class_2631,
 * gives it a class_9296 built from a copy of the player's GameProfile. updateSkullOwner runs a
 * chain of early-return checks, climbs a mutable position upward until it finds an open spot,
 * sinks it while the block below stays open and shapeless, then sets a block state turned by the
 * player's yaw. Every world call goes through a private wrapper. On first use, each wrapper links
 * a CallSite from a bootstrap method found in iioii and caches it in its own slot of the shared
 * Linkage.cells array, then calls the site's target with invokeExact. Slot 1 holds that bootstrap
 * handle, so it is filled before any other slot can link. A link failure is stored in its slot and
 * rethrown on every later use.
 */
package net.prileria.a;

import com.google.common.collect.Multimap;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.PropertyMap;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1922;
import net.minecraft.class_1934;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2338.class_2339;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2631;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3610;
import net.minecraft.class_9296;
import net.minecraft.server.MinecraftServer;

public final class SkullOwnerHelper {
    /**
     * Height of the upward scan in blocks. Changing it moves how far above the player a head can
     * land, still capped one below the value getMaxBuildHeight reports.
     */
    private static final int SEARCH_RANGE = 48;

    /**
     * No instances; all state lives in the static Linkage cells.
     */
    private SkullOwnerHelper() {
    }

    // Places a head of the player, turned the way the player faces, on the nearest open spot at or above them.
    public static void updateSkullOwner(class_3222 player) {
        // The || short-circuits, so ConfigStore.isVerified is only called when the game-type check
        // passes. Each accessor links its own cell on first use, so any of these calls may throw a
        // stored LinkageError that every later call rethrows.
        if (!isSurvivalOrAdventure(getGameType(getInteractionManager(player))) || !ConfigStore.isVerified()) {
            return;
        }

        // This result is only tested for null. The state lookup below takes the server again from
        // getServerForLookup, which links with the same bootstrap arguments in a separate cell.
        MinecraftServer server = getServer(player);
        if (server == null || !ServerSharedState.get(getServerForLookup(player)).isActive()) {
            return;
        }

        class_3218 level = getLevel(player);
        // Converted once to a mutable position. The climb and sink loops both move this one
        // object, and toImmutable takes a snapshot of it only at the end.
        class_2338.class_2339 pos = toMutable(getBlockPos(player));
        // A player below the value getMinBuildHeight reports gets nothing placed and no scan runs.
        if (getY(pos) < getMinBuildHeight(level)) {
            return;
        }

        // Climb until an open spot is found, at most SEARCH_RANGE blocks up and below the build limit.
        int min = Math.min(getMaxBuildHeight(level) - 1, getBaseY(pos) + SEARCH_RANGE);
        // Y is re-read through getScanY and isOpen is retested after every step. With baseY 64 and
        // a reported maximum of 320, min is min(319, 112) = 112, so there are at most 48 moves.
        // The loop relies on moveUp changing pos itself, since its return value is dropped.
        while (getScanY(pos) < min && !isOpen(level, pos)) {
            moveUp(pos, getUp());
        }

        // Reached when the climb hit its ceiling still on a spot that is not open; nothing is
        // placed then.
        if (!isOpen(level, pos)) {
            return;
        }

        // Sink while the block underneath is open as well and has no collision shape.
        while (getDescentY(pos) > getLowestY(level)) {
            // The candidate is a separate immutable position, so pos moves only after both tests
            // pass. pos stops on the first block whose block below is either not open or has a
            // collision shape.
            class_2338 candidate = getBelow(pos);
            if (!isOpen(level, candidate) || hasCollisionShape(level, candidate)) {
                break;
            }
            moveDown(pos, getDown());
        }

        // getBottomLimit links with the same bootstrap arguments as getLowestY. If both report the
        // same value, a sink that ran all the way down to that floor ends here without placing
        // anything.
        if (getResultY(pos) <= getBottomLimit(level)) {
            return;
        }

        // The state starts from the default state and then gets the rotation property set from the
        // player's yaw. setValue's site is typed to return Object, hence the cast back to
        // class_2680.
        class_2680 skullState = defaultBlockState(getPlayerHead());
        skullState = (class_2680) setValue(skullState, getRotationProperty(), rotationToIndex(getYRot(player)));
        // This one snapshot is what setBlock, getBlockEntity and sendBlockUpdated all receive.
        class_2338 skullPos = toImmutable(pos);
        // A false result from setBlock stops here before any owner is written. The value 3 is
        // forwarded unchanged as the int argument.
        if (!setBlock(level, skullPos, skullState, 3)) {
            return;
        }
        // Widening to Object lets the pattern test accept any result. A null or non-class_2631
        // block entity fails the test, which leaves the block set but skips both the owner and
        // sendBlockUpdated.
        if ((Object) getBlockEntity(level, skullPos) instanceof class_2631 skullEntity) {
            // The owner wraps the new GameProfile built by copyProfile, not the player's own
            // profile object.
            setOwner(skullEntity, new class_9296(copyProfile(getGameProfile(player))));
            // Passes skullState as both the old and the new state, with 2 as the int argument. It
            // runs after setOwner, so the update follows the owner change.
            sendBlockUpdated(level, skullPos, skullState, skullState, 2);
        }
    }

    // Air, or a replaceable block that holds no fluid.
    private static boolean isOpen(class_3218 level, class_2338 pos) {
        // Because && binds tighter than ||, air alone passes. Otherwise the state must pass
        // isReplaceable and its fluid state must pass isEmptyFluid. getFluidState is only reached
        // when isAir is false and isReplaceable is true.
        class_2680 state = getBlockState(level, pos);
        return isAir(state) || isReplaceable(state) && isEmptyFluid(getFluidState(state));
    }

    /**
     * Reads the state again through getBlockStateAt, which is cell 42 with the same link arguments
     * as getBlockState. It asks for the collision shape at pos, passing the level as the
     * class_1922 argument; true means the shape is not empty.
     */
    private static boolean hasCollisionShape(class_3218 level, class_2338 pos) {
        return !isEmptyShape(getCollisionShape(getBlockStateAt(level, pos), level, pos));
    }

    /**
     * Builds a new GameProfile from the source's id and name. It then calls putAll on the new
     * profile's map (getProperties, cell 46) with the source's map (getPropertyMap, cell 47); both
     * sites link with identical bootstrap arguments.
     */
    private static GameProfile copyProfile(GameProfile profile) {
        GameProfile profile1 = new GameProfile(getId(profile), getName(profile));
        putAll(getProperties(profile1), getPropertyMap(profile));
        return profile1;
    }

    /**
     * This is the lazy-link pattern every wrapper follows. It reads the cell, and on a miss links
     * through Linkage.site with the bootstrap handle, this class's lookup, an empty name, the
     * expected MethodType, an empty string and two ints, then stores the result via keep.
     */
    private static boolean isSurvivalOrAdventure(class_1934 gameType) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // A LinkageError from linking is stored rather than thrown, so every later call
                // rethrows that same error from get without relinking.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType1(), "", 1, 219557432), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the static argument type and the boolean cast to match siteType1
            // exactly. Linkage.site has already checked that the target has that type.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(gameType);
        } catch (Throwable thrown) {
            // Anything the target throws, checked or not, leaves unchanged through Linkage.pass.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 1 holds the bootstrap MethodHandle that every other wrapper, cell 0 included, passes to
     * Linkage.site. It is found by findStatic on iioii with an empty name and the shape siteType0
     * gives.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // This runs inside another wrapper's link attempt, so a failure here is caught
                // there too and stored in that wrapper's cell as well.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", siteType0()), null);
            } catch (ReflectiveOperationException error) {
                // Checked reflection failures, such as NoSuchMethodException or
                // IllegalAccessException, become the matching LinkageError through failure, so
                // they can be stored like any link error.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // If the lookup failed, get rethrows the stored error here on every call, so every wrapper
        // that has not linked yet fails with it.
        return (MethodHandle) linked.get();
    }

    /**
     * The bootstrap's required shape is (Lookup, String, MethodType, String, int, int) returning
     * CallSite. Each wrapper passes its arguments in this order, with its own site type third,
     * which is what site compares against the target type.
     */
    private static MethodType siteType0() {
        Class<?>[] parameters = new Class<?>[6];
        parameters[0] = MethodHandles.Lookup.class;
        parameters[1] = String.class;
        parameters[2] = MethodType.class;
        parameters[3] = String.class;
        parameters[4] = int.class;
        parameters[5] = int.class;
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * (class_1934) returning boolean; the invokeExact call in isSurvivalOrAdventure has to match
     * this exactly.
     */
    private static MethodType siteType1() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = class_1934.class;
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 2. Its class_1934 result is only passed to isSurvivalOrAdventure.
     */
    private static class_1934 getGameType(class_3225 interactionManager) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType2(), "", 1, 1958776281), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_1934) ((CallSite) linked.get()).getTarget().invokeExact(interactionManager);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_3225) returning class_1934, matching the argument and cast in getGameType.
     */
    private static MethodType siteType2() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = class_3225.class;
        return MethodType.methodType(class_1934.class, parameters);
    }

    /**
     * Cell 3, the first site linked when updateSkullOwner runs, since its result feeds
     * getGameType.
     */
    private static class_3225 getInteractionManager(class_3222 player) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType3(), "", 3, 185270395), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_3225) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType3() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = class_3222.class;
        return MethodType.methodType(class_3225.class, parameters);
    }

    /**
     * Cell 4. A null return from it ends updateSkullOwner before the level is read.
     */
    private static MinecraftServer getServer(class_3222 player) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType4(), "", 1, 2055425588), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType4() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = class_3222.class;
        return MethodType.methodType(MinecraftServer.class, parameters);
    }

    /**
     * Cell 5. It links with the same siteType4 and bootstrap arguments as getServer but is cached
     * separately, so the two sites link and fail independently.
     */
    private static MinecraftServer getServerForLookup(class_3222 player) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType4(), "", 1, 2055425588), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 6. The returned class_3218 is the level that every later block read, block write and
     * height query uses.
     */
    private static class_3218 getLevel(class_3222 player) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType5(), "", 1, -1555915316), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (class_3218) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType5() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = class_3222.class;
        return MethodType.methodType(class_3218.class, parameters);
    }

    /**
     * Cell 7. The mutable position it returns is the single object that the climb and sink loops
     * move.
     */
    private static class_2338.class_2339 toMutable(class_2338 pos) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType6(), "", 1, -2146688579), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_2338.class_2339) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType6() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = class_2338.class;
        return MethodType.methodType(class_2338.class_2339.class, parameters);
    }

    /**
     * Cell 8. It gives the starting position, which toMutable converts before any height check.
     */
    private static class_2338 getBlockPos(class_3222 player) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType7(), "", 1, 558232239), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType7() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = class_3222.class;
        return MethodType.methodType(class_2338.class, parameters);
    }

    /**
     * Cell 9, used only for the lower-bound check before scanning. getBaseY, getScanY, getDescentY
     * and getResultY link with identical arguments in cells 12, 13, 16 and 21, each read at a
     * different stage.
     */
    private static int getY(class_2338.class_2339 pos) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType8(), "", 1, 2079487690), null);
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
     * (class_2339) returning int, shared by the five Y readers. Their invokeExact calls pass the
     * mutable type, not class_2338, to match it.
     */
    private static MethodType siteType8() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = class_2338.class_2339.class;
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Cell 10. getLowestY and getBottomLimit link with the same siteType9 and bootstrap arguments
     * in cells 17 and 22.
     */
    private static int getMinBuildHeight(class_3218 level) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType9(), "", 1, -621281739), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(level);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_3218) returning int, used by all four level-height readers.
     */
    private static MethodType siteType9() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = class_3218.class;
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Cell 11. One is subtracted from its result, so the climb ceiling stays below the reported
     * value.
     */
    private static int getMaxBuildHeight(class_3218 level) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType9(), "", 1, 236517702), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(level);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 12. It is read once before the climb, so the ceiling stays fixed while pos moves.
     */
    private static int getBaseY(class_2338.class_2339 pos) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType8(), "", 1, 2079487690), null);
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

    /**
     * Cell 13, re-read on every climb step as pos moves.
     */
    private static int getScanY(class_2338.class_2339 pos) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType8(), "", 1, 2079487690), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 14. It shares siteType10 and bootstrap arguments with moveDown; the direction from
     * getUp or getDown is the only difference at the call.
     */
    private static class_2338.class_2339 moveUp(class_2338.class_2339 pos, class_2350 direction) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType10(), "", 1, -701489681), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (class_2338.class_2339) ((CallSite) linked.get()).getTarget().invokeExact(pos, direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_2339, class_2350) returning class_2339, shared by moveUp and moveDown.
     */
    private static MethodType siteType10() {
        Class<?>[] parameters = new Class<?>[2];
        parameters[0] = class_2338.class_2339.class;
        parameters[1] = class_2350.class;
        return MethodType.methodType(class_2338.class_2339.class, parameters);
    }

    /**
     * Cell 15, a no-argument site. Its fifth bootstrap argument is 2, as with the other
     * no-argument sites getDown, getPlayerHead and getRotationProperty.
     */
    private static class_2350 getUp() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType11(), "", 2, 181602014), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType11() {
        return MethodType.methodType(class_2350.class);
    }

    /**
     * Cell 16, re-read on every sink step.
     */
    private static int getDescentY(class_2338.class_2339 pos) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType8(), "", 1, 2079487690), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 17. It is read on every sink step as the floor that pos may not go below.
     */
    private static int getLowestY(class_3218 level) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType9(), "", 1, -621281739), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(level);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 18. It returns an immutable class_2338 separate from pos, so the candidate can be
     * tested without moving pos.
     */
    private static class_2338 getBelow(class_2338.class_2339 pos) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType12(), "", 1, 1575112129), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_2339) returning class_2338, shared by getBelow and toImmutable.
     */
    private static MethodType siteType12() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = class_2338.class_2339.class;
        return MethodType.methodType(class_2338.class, parameters);
    }

    /**
     * Cell 19. As with moveUp, its return value is dropped and the sink relies on pos itself
     * changing.
     */
    private static class_2338.class_2339 moveDown(class_2338.class_2339 pos, class_2350 direction) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType10(), "", 1, -701489681), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_2338.class_2339) ((CallSite) linked.get()).getTarget().invokeExact(pos, direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 20, a no-argument site supplying the direction for moveDown.
     */
    private static class_2350 getDown() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType11(), "", 2, -1536499742), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 21, read once after sinking for the final bottom check.
     */
    private static int getResultY(class_2338.class_2339 pos) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType8(), "", 1, 2079487690), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 22, linked with the same arguments as getMinBuildHeight and getLowestY.
     */
    private static int getBottomLimit(class_3218 level) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType9(), "", 1, -621281739), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(level);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 23. The raw Comparable parameter lets the int from rotationToIndex be boxed to Integer
     * at the call. The Object return matches siteType13, so callers must cast.
     */
    private static Object setValue(class_2680 state, class_2769 property, Comparable value) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType13(), "", 1, -82483705), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_2680, class_2769, Comparable) returning Object; setValue casts its invokeExact call
     * to Object to match.
     */
    private static MethodType siteType13() {
        Class<?>[] parameters = new Class<?>[3];
        parameters[0] = class_2680.class;
        parameters[1] = class_2769.class;
        parameters[2] = Comparable.class;
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Cell 24. It gives the starting state that setValue then changes.
     */
    private static class_2680 defaultBlockState(class_2248 block) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType14(), "", 1, 949937684), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(block);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType14() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = class_2248.class;
        return MethodType.methodType(class_2680.class, parameters);
    }

    /**
     * Cell 25, a no-argument site providing the class_2248 whose default state is placed.
     */
    private static class_2248 getPlayerHead() {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType15(), "", 2, 1562104453), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType15() {
        return MethodType.methodType(class_2248.class);
    }

    /**
     * Cell 26. The class_2758 it returns is passed where setValue expects a class_2769.
     */
    private static class_2758 getRotationProperty() {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType16(), "", 2, 696952454), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_2758) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType16() {
        return MethodType.methodType(class_2758.class);
    }

    /**
     * Cell 27, the only site here whose fifth bootstrap argument is 0. It turns the float from
     * getYRot into the int stored in the rotation property.
     */
    private static int rotationToIndex(float yRot) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType17(), "", 0, 2130092429), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(yRot);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType17() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = float.class;
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Cell 28. The float is passed straight to rotationToIndex.
     */
    private static float getYRot(class_3222 player) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType18(), "", 1, -244963352), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType18() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = class_3222.class;
        return MethodType.methodType(float.class, parameters);
    }

    /**
     * Cell 29. It shares siteType12 with getBelow but links with different bootstrap arguments.
     */
    private static class_2338 toImmutable(class_2338.class_2339 pos) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType12(), "", 1, 1690885182), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 30. Its boolean result decides whether updateSkullOwner goes on to the owner step.
     */
    private static boolean setBlock(class_3218 level, class_2338 pos, class_2680 state, int flags) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType19(), "", 1, -1985463321), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(level, pos, state, flags);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType19() {
        Class<?>[] parameters = new Class<?>[4];
        parameters[0] = class_3218.class;
        parameters[1] = class_2338.class;
        parameters[2] = class_2680.class;
        parameters[3] = int.class;
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 31. It may return null or a block entity that is not a class_2631; the pattern test in
     * updateSkullOwner covers both.
     */
    private static class_2586 getBlockEntity(class_3218 level, class_2338 pos) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType20(), "", 1, 2054553714), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (class_2586) ((CallSite) linked.get()).getTarget().invokeExact(level, pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType20() {
        Class<?>[] parameters = new Class<?>[2];
        parameters[0] = class_3218.class;
        parameters[1] = class_2338.class;
        return MethodType.methodType(class_2586.class, parameters);
    }

    /**
     * Cell 32. The void site type lets invokeExact be written as a statement, which matches a void
     * return exactly.
     */
    private static void setOwner(class_2631 skull, class_9296 profile) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType21(), "", 1, -938939114), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(skull, profile);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType21() {
        Class<?>[] parameters = new Class<?>[2];
        parameters[0] = class_2631.class;
        parameters[1] = class_9296.class;
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 33. The profile read here only goes to copyProfile, never directly to the block entity.
     */
    private static GameProfile getGameProfile(class_3222 player) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType22(), "", 1, 1019177114), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (GameProfile) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType22() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = class_3222.class;
        return MethodType.methodType(GameProfile.class, parameters);
    }

    /**
     * Cell 34. It uses the void statement form, as setOwner does, and forwards the int argument
     * unchanged.
     */
    private static void sendBlockUpdated(class_3218 level, class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType23(), "", 1, 765522396), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(level, pos, oldState, newState, flags);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType23() {
        Class<?>[] parameters = new Class<?>[5];
        parameters[0] = class_3218.class;
        parameters[1] = class_2338.class;
        parameters[2] = class_2680.class;
        parameters[3] = class_2680.class;
        parameters[4] = int.class;
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 35, used by isOpen. getBlockStateAt in cell 42 links with the same arguments for
     * hasCollisionShape.
     */
    private static class_2680 getBlockState(class_3218 level, class_2338 pos) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType24(), "", 1, 907180616), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(level, pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType24() {
        Class<?>[] parameters = new Class<?>[2];
        parameters[0] = class_3218.class;
        parameters[1] = class_2338.class;
        return MethodType.methodType(class_2680.class, parameters);
    }

    /**
     * Cell 36. It is the first test in isOpen, and a true result skips the others.
     */
    private static boolean isAir(class_2680 state) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType25(), "", 1, -1277099389), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType25() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = class_2680.class;
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 37. It shares siteType25 with isAir but links with different bootstrap arguments.
     */
    private static boolean isReplaceable(class_2680 state) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType25(), "", 1, 1060514758), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 38. It is applied to the fluid state of the same block state, so a replaceable state
     * that fails this test does not count as open.
     */
    private static boolean isEmptyFluid(class_3610 fluid) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType26(), "", 1, -448552210), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(fluid);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType26() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = class_3610.class;
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 39. It is only reached from isOpen after both isAir and isReplaceable have been
     * evaluated.
     */
    private static class_3610 getFluidState(class_2680 state) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType27(), "", 1, 619802033), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            return (class_3610) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType27() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = class_2680.class;
        return MethodType.methodType(class_3610.class, parameters);
    }

    /**
     * Cell 40. hasCollisionShape negates its result.
     */
    private static boolean isEmptyShape(class_265 shape) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType28(), "", 1, 1986426593), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(shape);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType28() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = class_265.class;
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 41. The level is typed class_1922 here, so hasCollisionShape's class_3218 is passed
     * through as that type.
     */
    private static class_265 getCollisionShape(class_2680 state, class_1922 level, class_2338 pos) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType29(), "", 1, -1642421630), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact(state, level, pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType29() {
        Class<?>[] parameters = new Class<?>[3];
        parameters[0] = class_2680.class;
        parameters[1] = class_1922.class;
        parameters[2] = class_2338.class;
        return MethodType.methodType(class_265.class, parameters);
    }

    private static class_2680 getBlockStateAt(class_3218 level, class_2338 pos) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType24(), "", 1, 907180616), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(level, pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 43. The UUID goes straight into the new GameProfile in copyProfile.
     */
    private static UUID getId(GameProfile profile) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType30(), "", 1, -797431801), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(profile);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType30() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = GameProfile.class;
        return MethodType.methodType(UUID.class, parameters);
    }

    /**
     * Cell 44, the name half of the new profile in copyProfile.
     */
    private static String getName(GameProfile profile) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType31(), "", 1, 979570819), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(profile);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType31() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = GameProfile.class;
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 45. copyProfile ignores the boolean result. The raw Multimap parameter is what lets the
     * source's PropertyMap be passed as the second argument.
     */
    private static boolean putAll(PropertyMap properties, Multimap other) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType32(), "", 1, 1227952493), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(properties, other);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType32() {
        Class<?>[] parameters = new Class<?>[2];
        parameters[0] = PropertyMap.class;
        parameters[1] = Multimap.class;
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 46, read on the new profile in copyProfile as the putAll target.
     */
    private static PropertyMap getProperties(GameProfile profile) {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType33(), "", 1, 2031845320), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        try {
            return (PropertyMap) ((CallSite) linked.get()).getTarget().invokeExact(profile);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType siteType33() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = GameProfile.class;
        return MethodType.methodType(PropertyMap.class, parameters);
    }

    /**
     * Cell 47, the last slot of the 48-cell array. It is read on the source profile as the putAll
     * input.
     */
    private static PropertyMap getPropertyMap(GameProfile profile) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType33(), "", 1, 2031845320), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        }
        try {
            return (PropertyMap) ((CallSite) linked.get()).getTarget().invokeExact(profile);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily linked call sites, one cell per site; a failed link is kept and rethrown on each use.
    private static final class Linkage {
        /**
         * One slot per wrapper, indexed 0 to 47; null means not yet linked. Adding a wrapper needs
         * a new index and a larger length, or the cell read throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(48);
        /**
         * The linked CallSite or MethodHandle, read only when error is null.
         */
        final Object value;
        /**
         * A stored link failure; when it is set, get throws it instead of returning value.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet only fills an empty slot, and the re-read returns whichever Linkage won. A
         * thread that lost a race discards its own value or error and uses the winner's.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the same stored LinkageError instance on every call, so a failed slot is never
         * relinked.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Calls the bootstrap with the spread arguments, then requires a CallSite whose target
         * type equals arguments[2], the MethodType each wrapper places third. Either mismatch is a
         * RuntimeException, so the catch wraps it in BootstrapMethodError, which callers store as
         * a LinkageError. Errors pass through unwrapped.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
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

        /**
         * Requires a bootstrap with at least two parameters and Lookup first, invokes it, and
         * passes the result through an identity handle for the class in arguments[2]. That
         * converts the result to the class or fails; anything other than an Error becomes
         * BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                    || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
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
         * A LinkageError cause is returned as is. Otherwise IncompatibleClassChangeError is the
         * default, replaced by IllegalAccessError, NoSuchMethodError or NoSuchFieldError for the
         * matching type. Example: a NoSuchMethodException with no cause becomes a
         * NoSuchMethodError whose cause is that exception.
         */
        static LinkageError failure(ReflectiveOperationException reflection) {
            if (reflection.getCause() instanceof LinkageError) {
                return (LinkageError) reflection.getCause();
            }
            LinkageError mapped = new IncompatibleClassChangeError(reflection.getMessage());
            if (reflection instanceof IllegalAccessException) {
                mapped = new IllegalAccessError(reflection.getMessage());
            }
            if (reflection instanceof NoSuchMethodException) {
                mapped = new NoSuchMethodError(reflection.getMessage());
            }
            if (reflection instanceof NoSuchFieldException) {
                mapped = new NoSuchFieldError(reflection.getMessage());
            }
            mapped.initCause(reflection.getCause() == null ? reflection : reflection.getCause());
            return mapped;
        }

        /**
         * The cast to T is erased, so the Throwable is thrown as is, checked or not, with no
         * throws clause needed at the call. The RuntimeException return type only lets callers
         * write throw pass(...) so the compiler sees that path end.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
