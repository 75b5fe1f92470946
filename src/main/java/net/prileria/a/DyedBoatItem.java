/*
 * Places a DyedBoatEntity when the item is used on the face of a block that equals upDirection().
 * method_7884 first lets resolveTarget swap the use context for one re-hit against a tagged
 * block's collision shape. It then sizes a box at the spawn point and passes it to
 * DyedBoatEntity.isSpaceClear, and also requires that no DyedBoatEntity already lies in it. Only
 * after both checks does it create, colour, name, position and spawn the boat, play a sound and
 * shrink the stack. Every platform call goes through a private static helper that links a call
 * site on its first use through the shared bootstrap handle. The helper caches that site, or the
 * LinkageError from linking it, in its own slot of Link.cells, and later calls invoke the cached
 * target with invokeExact, so each helper's MethodType must match the target exactly. Entity
 * creation, sound and stack changes happen only when the world is a class_3218; other worlds pass
 * the checks and go straight to success.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4048;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_9331;

/**
 * Each instance carries one class_1767. method_7884 is the entry point, and every other method is
 * a private static helper that it calls either directly or through resolveTarget.
 */
class DyedBoatItem
extends class_1792 {
    /**
     * Fixed at construction and copied onto every boat this item spawns through setColor, so items
     * of different colours must be separate instances.
     */
    private final class_1767 color;

    /**
     * Package-private, so instances are created from within net.prileria.a. The settings go
     * unchanged to the class_1792 constructor.
     */
    DyedBoatItem(class_1767 color, class_1792.class_1793 settings) {
        super(settings);
        this.color = color;
    }

    /**
     * The checks run in a fixed order: face (fail), space (fail2), then existing boat (fail3, on
     * class_3218 only). Each rejection returns before anything is created or consumed, so a failed
     * use never shrinks the stack.
     */
    public class_1269 method_7884(class_1838 context) {
        // All later world, face and position reads use target, not context, so a re-cast hit from
        // resolveTarget decides where the boat goes. The stack and the player are still read from
        // the original context.
        class_1838 target = DyedBoatItem.resolveTarget(context);
        class_1937 world = DyedBoatItem.getWorld(target);
        class_2350 side = DyedBoatItem.getSide(target);
        // Only a hit whose face equals upDirection() by reference goes on. Any other face returns
        // fail() before a class_1750 or box is built.
        if (side != DyedBoatItem.upDirection()) {
            return DyedBoatItem.fail();
        }
        // The class_1750 is built from the possibly re-cast target. Its block position gives the
        // spawn column, and its yaw gives the boat's rotation.
        class_1750 placement = new class_1750(target);
        class_2338 blockPos = DyedBoatItem.getBlockPos(placement);
        // X and Z are centred on the block column while Y is the raw hit height. For a block at
        // x=10, z=-3 hit at y=64.0, the point is (10.5, 64.0, -2.5); negative coordinates still
        // get +0.5, so the point stays inside the column.
        class_243 spawnPos = new class_243((double)DyedBoatItem.getX(blockPos) + 0.5, DyedBoatItem.getHitY(DyedBoatItem.getHitPos(target)), (double)DyedBoatItem.getZ(blockPos) + 0.5);
        // The box is sized from DyedBoatTypes.entityType's dimensions at spawnPos. The same box is
        // reused for the clearance test and the entity search, so both checks cover the same
        // volume.
        class_238 box = DyedBoatItem.getBoxAt(DyedBoatItem.getDimensions(DyedBoatTypes.entityType), spawnPos);
        // isSpaceClear runs on every world type, so a blocked spot returns fail2() even where no
        // entity would be created.
        if (!DyedBoatEntity.isSpaceClear(world, box)) {
            return DyedBoatItem.fail2();
        }
        // Creation only happens on a class_3218. Any other world skips this block and returns
        // success with isClient(world), with no boat spawned and no stack change.
        if (world instanceof class_3218) {
            class_3218 serverWorld = (class_3218)world;
            // The predicate accepts every entity, so any DyedBoatEntity overlapping the box blocks
            // placement. This search needs the class_3218 type, which is why it sits inside the
            // cast.
            if (!DyedBoatItem.getEntitiesByClass(serverWorld, DyedBoatEntity.class, box, entity -> true).isEmpty()) {
                return DyedBoatItem.fail3();
            }
            // The boat is built against the server world and given this item's colour before
            // spawnEntity is called.
            DyedBoatEntity boat = new DyedBoatEntity(DyedBoatTypes.entityType, serverWorld);
            boat.setColor(this.color);
            // The stack comes from the original context. It is both the name source and the stack
            // shrunk below.
            class_1799 stack = DyedBoatItem.getStack(context);
            // setCustomName is called only when hasComponent reports the getComponentType()
            // component on the stack. Otherwise no name is copied from the item.
            if (DyedBoatItem.hasComponent(stack, DyedBoatItem.getComponentType())) {
                DyedBoatItem.setCustomName(boat, DyedBoatItem.getName(stack));
            }
            // Position and angles are set before spawnEntity, so the entity is added at spawnPos.
            // The yaw passes through fromRotation and then asRotation, so the boat gets the float
            // asRotation returns for that class_2350 rather than the raw player yaw; the last
            // argument is 0.0f.
            DyedBoatItem.refreshPositionAndAngles(boat, DyedBoatItem.getX(spawnPos), DyedBoatItem.getY(spawnPos), DyedBoatItem.getZ(spawnPos), DyedBoatItem.asRotation(DyedBoatItem.fromRotation(DyedBoatItem.getPlayerYaw(placement))), 0.0f);
            // The boolean from spawnEntity is discarded, so initialize, the sound and the stack
            // change below run whatever it returns.
            DyedBoatItem.spawnEntity(serverWorld, boat);
            // initialize is called only after spawnEntity, with the same class_3218.
            boat.initialize(serverWorld);
            // The coordinates are read back from the boat after spawning. The class_1657 slot gets
            // null, and the two trailing floats are 0.75f and 0.8f.
            DyedBoatItem.playSound(serverWorld, null, DyedBoatItem.getX(boat), DyedBoatItem.getY(boat), DyedBoatItem.getZ(boat), ItemHolderBlocks.placeSound, DyedBoatItem.soundCategory(), 0.75f, 0.8f);
            // The player from context may be null and is passed unchanged as the class_1297
            // argument, together with the value from referenceEntry().
            DyedBoatItem.applyToEntity(boat, DyedBoatItem.referenceEntry(), DyedBoatItem.getPlayer(context));
            // The player is read again through its own cell.
            class_1657 player = DyedBoatItem.getPlayer2(context);
            // A null player counts as not creative, so a use with no player always removes one
            // item.
            if (player == null || !DyedBoatItem.isCreative(player)) {
                DyedBoatItem.shrink(stack, 1);
            }
        }
        // Reached only when every applicable check passed. On class_3218 the boat has been spawned
        // by now; on other worlds nothing was changed.
        return DyedBoatItem.success(DyedBoatItem.isClient(world));
    }

    // When the clicked block matches the tag, re-casts the player's look ray against its collision shape
    private static class_1838 resolveTarget(class_1838 context) {
        // Without a player there is no eye position to cast from, so the context is returned
        // unchanged.
        class_1657 player = DyedBoatItem.getPlayer3(context);
        if (player == null) {
            return context;
        }
        class_1937 world = DyedBoatItem.getWorld2(context);
        class_2338 blockPos = DyedBoatItem.getBlockPos2(context);
        class_2680 state = DyedBoatItem.getBlockState(world, blockPos);
        // Blocks outside DyedBoatTypes.replaceableTag keep the original hit.
        if (!DyedBoatItem.isIn(state, DyedBoatTypes.replaceableTag)) {
            return context;
        }
        class_243 eyePos = DyedBoatItem.getEyePos(player);
        // Argument order is hit then eye, so the direction runs from the eye toward the hit.
        class_243 direction = DyedBoatItem.subtract(DyedBoatItem.getHitPos2(context), eyePos);
        // With these helpers as the vector operations they are named for, the end point lies 0.001
        // beyond the original hit along the look line. For example, eye (0, 66, 0) and hit (0, 65,
        // 0) give direction (0, -1, 0) and end (0, 64.999, 0); normalising first keeps the
        // overshoot at 0.001 whatever the reach.
        class_243 end = DyedBoatItem.add(DyedBoatItem.getHitPos3(context), DyedBoatItem.multiply(DyedBoatItem.normalize(direction), 0.001));
        class_265 shape = DyedBoatItem.getCollisionShape(state, world, blockPos);
        // The ray is tested only against this block's collision shape at blockPos, so any hit
        // found lies on that shape.
        class_3965 hit = DyedBoatItem.raycastShape(shape, eyePos, end, blockPos);
        // A null result from raycastShape keeps the original context.
        if (hit == null) {
            return context;
        }
        // The new context keeps the player and hand but carries the re-cast hit, which then
        // decides the face, block position and Y used in method_7884.
        return new class_1838(player, DyedBoatItem.getHand(context), hit);
    }

    /**
     * Cell 0 helper: links a site typed (class_1838)class_1937 through bootstrap() on the first
     * call, then invokes its target with the context on every call.
     */
    private static class_1937 getWorld(class_1838 p0) {
        // A null cell means the site is not linked yet. Concurrent first callers may each link,
        // but Link.keep lets only the first result land, and every caller then uses that stored
        // one.
        Link linked = (Link)Link.cells.get(0);
        if (linked == null) {
            try {
                // The site arguments are a fresh lookup, two strings, the exact MethodType and two
                // ints passed through unchanged. Link.site rejects a site whose target type
                // differs from that MethodType.
                linked = Link.keep(0, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1937.class, new Class[]{class_1838.class}), "", 1, 1770444634), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                // A LinkageError is cached instead of thrown here, so this call and every later
                // one rethrow the same error from linked.get() without trying to link again.
                linked = Link.keep(0, null, LINKAGE_ERROR);
            }
        }
        class_1937 RES;
        try {
            // invokeExact needs the call's static type to match the target exactly, hence the cast
            // on the result and the exact class_1838 parameter.
            RES = (class_1937)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            // Anything the target throws, checked or not, leaves unchanged through Link.pass; the
            // throw keyword only tells the compiler the path ends.
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    // Bootstrap method shared by every call site of this class, resolved once
    private static MethodHandle bootstrap() {
        // Cell 1 holds a MethodHandle rather than a CallSite. Every helper calls this before
        // linking its own cell, so the handle resolves on the first link of any helper.
        Link linked = (Link)Link.cells.get(1);
        if (linked == null) {
            try {
                // findStatic looks up a static method on iioii that takes (Lookup, String,
                // MethodType, String, int, int) and returns CallSite. This list must match the
                // argument array every helper passes to Link.site.
                linked = Link.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE)), null);
            }
            catch (ReflectiveOperationException REFLECTIVE_OPERATION_EXCEPTION) {
                // Reflective failures are turned into a LinkageError by Link.failure, so they are
                // cached in the same way as linkage errors.
                linked = Link.keep(1, null, Link.failure(REFLECTIVE_OPERATION_EXCEPTION));
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(1, null, LINKAGE_ERROR);
            }
        }
        // Each helper calls this inside its own try, so a cached bootstrap failure thrown here is
        // caught there and cached in that helper's cell as well.
        return (MethodHandle)linked.get();
    }

    /**
     * Cell 2: a (class_1838)class_2350 site whose result method_7884 compares with upDirection()
     * using !=.
     */
    private static class_2350 getSide(class_1838 p0) {
        Link linked = (Link)Link.cells.get(2);
        if (linked == null) {
            try {
                linked = Link.keep(2, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_2350.class, new Class[]{class_1838.class}), "", 1, 829080891), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(2, null, LINKAGE_ERROR);
            }
        }
        class_2350 RES;
        try {
            RES = (class_2350)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 3: the MethodType has an empty parameter list, so invokeExact is called with no
     * arguments.
     */
    private static class_2350 upDirection() {
        Link linked = (Link)Link.cells.get(3);
        if (linked == null) {
            try {
                linked = Link.keep(3, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_2350.class, new Class[0]), "", 2, 270026315), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(3, null, LINKAGE_ERROR);
            }
        }
        class_2350 RES;
        try {
            RES = (class_2350)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 4: a no-argument ()class_1269 site, returned by method_7884 when the face check fails.
     */
    private static class_1269 fail() {
        Link linked = (Link)Link.cells.get(4);
        if (linked == null) {
            try {
                linked = Link.keep(4, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1269.class, new Class[0]), "", 2, 1030325732), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(4, null, LINKAGE_ERROR);
            }
        }
        class_1269 RES;
        try {
            RES = (class_1269)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 5: reads a class_2338 from the class_1750 built in method_7884; its X and Z become the
     * spawn column.
     */
    private static class_2338 getBlockPos(class_1750 p0) {
        Link linked = (Link)Link.cells.get(5);
        if (linked == null) {
            try {
                linked = Link.keep(5, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_2338.class, new Class[]{class_1750.class}), "", 1, -1009393883), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(5, null, LINKAGE_ERROR);
            }
        }
        class_2338 RES;
        try {
            RES = (class_2338)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 6: an int result, so the MethodType uses Integer.TYPE, and the (int) cast lets
     * invokeExact match a target returning int exactly.
     */
    private static int getX(class_2338 p0) {
        Link linked = (Link)Link.cells.get(6);
        if (linked == null) {
            try {
                linked = Link.keep(6, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(Integer.TYPE, new Class[]{class_2338.class}), "", 1, -817128918), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(6, null, LINKAGE_ERROR);
            }
        }
        int RES;
        try {
            RES = (int)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 7: a double read from a class_243. It passes the same site arguments as getY(class_243)
     * in cell 22 but is linked and cached separately.
     */
    private static double getHitY(class_243 p0) {
        Link linked = (Link)Link.cells.get(7);
        if (linked == null) {
            try {
                linked = Link.keep(7, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(Double.TYPE, new Class[]{class_243.class}), "", 3, -1347915749), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(7, null, LINKAGE_ERROR);
            }
        }
        double RES;
        try {
            RES = (double)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 8: same site arguments as getHitPos2 and getHitPos3 in cells 48 and 50. This one reads
     * target in method_7884, while the others read the original context in resolveTarget.
     */
    private static class_243 getHitPos(class_1838 p0) {
        Link linked = (Link)Link.cells.get(8);
        if (linked == null) {
            try {
                linked = Link.keep(8, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_243.class, new Class[]{class_1838.class}), "", 1, -132859290), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(8, null, LINKAGE_ERROR);
            }
        }
        class_243 RES;
        try {
            RES = (class_243)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 9: the int companion of getX(class_2338). The getZ overloads for class_243 and
     * DyedBoatEntity differ by parameter type, and each is bound to its own cell.
     */
    private static int getZ(class_2338 p0) {
        Link linked = (Link)Link.cells.get(9);
        if (linked == null) {
            try {
                linked = Link.keep(9, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(Integer.TYPE, new Class[]{class_2338.class}), "", 1, -44208468), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(9, null, LINKAGE_ERROR);
            }
        }
        int RES;
        try {
            RES = (int)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 10: a two-argument site. p0 and p1 are passed in declaration order, which must match
     * the MethodType's parameter order.
     */
    private static class_238 getBoxAt(class_4048 p0, class_243 p1) {
        Link linked = (Link)Link.cells.get(10);
        if (linked == null) {
            try {
                linked = Link.keep(10, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_238.class, new Class[]{class_4048.class, class_243.class}), "", 1, -28563316), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(10, null, LINKAGE_ERROR);
            }
        }
        class_238 RES;
        try {
            RES = (class_238)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 11: takes the class_1299 held in DyedBoatTypes.entityType and returns the class_4048
     * that sizes the spawn box.
     */
    private static class_4048 getDimensions(class_1299 p0) {
        Link linked = (Link)Link.cells.get(11);
        if (linked == null) {
            try {
                linked = Link.keep(11, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_4048.class, new Class[]{class_1299.class}), "", 1, 1099934582), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(11, null, LINKAGE_ERROR);
            }
        }
        class_4048 RES;
        try {
            RES = (class_4048)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 12: same site arguments as fail() and fail3() but its own cell. It is returned when
     * isSpaceClear rejects the box.
     */
    private static class_1269 fail2() {
        Link linked = (Link)Link.cells.get(12);
        if (linked == null) {
            try {
                linked = Link.keep(12, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1269.class, new Class[0]), "", 2, 1030325732), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(12, null, LINKAGE_ERROR);
            }
        }
        class_1269 RES;
        try {
            RES = (class_1269)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 13: raw List, Class and Predicate keep the MethodType on the erased signature.
     * method_7884 only tests the returned list for emptiness.
     */
    private static List getEntitiesByClass(class_3218 p0, Class p1, class_238 p2, Predicate p3) {
        Link linked = (Link)Link.cells.get(13);
        if (linked == null) {
            try {
                linked = Link.keep(13, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(List.class, new Class[]{class_3218.class, Class.class, class_238.class, Predicate.class}), "", 1, 245981119), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(13, null, LINKAGE_ERROR);
            }
        }
        List RES;
        try {
            RES = (List)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 14: returned when a DyedBoatEntity already lies in the spawn box.
     */
    private static class_1269 fail3() {
        Link linked = (Link)Link.cells.get(14);
        if (linked == null) {
            try {
                linked = Link.keep(14, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1269.class, new Class[0]), "", 2, 1030325732), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(14, null, LINKAGE_ERROR);
            }
        }
        class_1269 RES;
        try {
            RES = (class_1269)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 15: called once on the original context. The same class_1799 reference later goes to
     * hasComponent, getName and shrink.
     */
    private static class_1799 getStack(class_1838 p0) {
        Link linked = (Link)Link.cells.get(15);
        if (linked == null) {
            try {
                linked = Link.keep(15, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1799.class, new Class[]{class_1838.class}), "", 1, -1904952875), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(15, null, LINKAGE_ERROR);
            }
        }
        class_1799 RES;
        try {
            RES = (class_1799)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 16: a boolean result typed with Boolean.TYPE. It decides whether the stack's name is
     * copied to the boat.
     */
    private static boolean hasComponent(class_1799 p0, class_9331 p1) {
        Link linked = (Link)Link.cells.get(16);
        if (linked == null) {
            try {
                linked = Link.keep(16, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(Boolean.TYPE, new Class[]{class_1799.class, class_9331.class}), "", 1, -1317968254), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(16, null, LINKAGE_ERROR);
            }
        }
        boolean RES;
        try {
            RES = (boolean)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 17: a no-argument site whose class_9331 result goes straight to hasComponent. The value
     * is fetched on each use; only the call site is cached.
     */
    private static class_9331 getComponentType() {
        Link linked = (Link)Link.cells.get(17);
        if (linked == null) {
            try {
                linked = Link.keep(17, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_9331.class, new Class[0]), "", 2, -1378971213), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(17, null, LINKAGE_ERROR);
            }
        }
        class_9331 RES;
        try {
            RES = (class_9331)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 18: a void site, so the MethodType uses Void.TYPE and invokeExact runs as a statement
     * without a cast.
     */
    private static void setCustomName(DyedBoatEntity p0, class_2561 p1) {
        Link linked = (Link)Link.cells.get(18);
        if (linked == null) {
            try {
                linked = Link.keep(18, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(Void.TYPE, new Class[]{DyedBoatEntity.class, class_2561.class}), "", 1, 1052938991), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(18, null, LINKAGE_ERROR);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
    }

    /**
     * Cell 19: reads the class_2561 handed to setCustomName. It is only called after hasComponent
     * returned true.
     */
    private static class_2561 getName(class_1799 p0) {
        Link linked = (Link)Link.cells.get(19);
        if (linked == null) {
            try {
                linked = Link.keep(19, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_2561.class, new Class[]{class_1799.class}), "", 1, 320937179), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(19, null, LINKAGE_ERROR);
            }
        }
        class_2561 RES;
        try {
            RES = (class_2561)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 20: six parameters. invokeExact does no widening, so callers must supply exactly one
     * DyedBoatEntity, three doubles and two floats, as method_7884 does with 0.0f for the last.
     */
    private static void refreshPositionAndAngles(DyedBoatEntity p0, double p1, double p2, double p3, float p4, float p5) {
        Link linked = (Link)Link.cells.get(20);
        if (linked == null) {
            try {
                linked = Link.keep(20, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(Void.TYPE, new Class[]{DyedBoatEntity.class, Double.TYPE, Double.TYPE, Double.TYPE, Float.TYPE, Float.TYPE}), "", 1, 83146307), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(20, null, LINKAGE_ERROR);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
    }

    /**
     * Cell 21: reads X from spawnPos for refreshPositionAndAngles.
     */
    private static double getX(class_243 p0) {
        Link linked = (Link)Link.cells.get(21);
        if (linked == null) {
            try {
                linked = Link.keep(21, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(Double.TYPE, new Class[]{class_243.class}), "", 3, -1716761075), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(21, null, LINKAGE_ERROR);
            }
        }
        double RES;
        try {
            RES = (double)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 22: same site arguments as getHitY in cell 7. Here it supplies spawnPos's Y.
     */
    private static double getY(class_243 p0) {
        Link linked = (Link)Link.cells.get(22);
        if (linked == null) {
            try {
                linked = Link.keep(22, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(Double.TYPE, new Class[]{class_243.class}), "", 3, -1347915749), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(22, null, LINKAGE_ERROR);
            }
        }
        double RES;
        try {
            RES = (double)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 23: reads Z from spawnPos for refreshPositionAndAngles.
     */
    private static double getZ(class_243 p0) {
        Link linked = (Link)Link.cells.get(23);
        if (linked == null) {
            try {
                linked = Link.keep(23, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(Double.TYPE, new Class[]{class_243.class}), "", 3, -620284397), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(23, null, LINKAGE_ERROR);
            }
        }
        double RES;
        try {
            RES = (double)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 24: turns the class_2350 from fromRotation back into the float yaw given to
     * refreshPositionAndAngles.
     */
    private static float asRotation(class_2350 p0) {
        Link linked = (Link)Link.cells.get(24);
        if (linked == null) {
            try {
                linked = Link.keep(24, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(Float.TYPE, new Class[]{class_2350.class}), "", 1, -485699627), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(24, null, LINKAGE_ERROR);
            }
        }
        float RES;
        try {
            RES = (float)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 25: declared with a double, so the float from getPlayerYaw is widened by the ordinary
     * Java call before it reaches invokeExact.
     */
    private static class_2350 fromRotation(double p0) {
        Link linked = (Link)Link.cells.get(25);
        if (linked == null) {
            try {
                linked = Link.keep(25, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_2350.class, new Class[]{Double.TYPE}), "", 0, -1339694144), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(25, null, LINKAGE_ERROR);
            }
        }
        class_2350 RES;
        try {
            RES = (class_2350)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 26: reads the float yaw from the class_1750 built in method_7884.
     */
    private static float getPlayerYaw(class_1750 p0) {
        Link linked = (Link)Link.cells.get(26);
        if (linked == null) {
            try {
                linked = Link.keep(26, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(Float.TYPE, new Class[]{class_1750.class}), "", 1, 1854501394), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(26, null, LINKAGE_ERROR);
            }
        }
        float RES;
        try {
            RES = (float)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 27: the entity parameter is declared as class_1297, so a DyedBoatEntity argument is
     * upcast at the Java call and invokeExact sees the type the MethodType names.
     */
    private static boolean spawnEntity(class_3218 p0, class_1297 p1) {
        Link linked = (Link)Link.cells.get(27);
        if (linked == null) {
            try {
                linked = Link.keep(27, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(Boolean.TYPE, new Class[]{class_3218.class, class_1297.class}), "", 1, 2096764864), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(27, null, LINKAGE_ERROR);
            }
        }
        boolean RES;
        try {
            RES = (boolean)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 28: nine parameters. p1 is the class_1657 slot that method_7884 fills with null, which
     * is valid for a reference type under invokeExact.
     */
    private static void playSound(class_3218 p0, class_1657 p1, double p2, double p3, double p4, class_3414 p5, class_3419 p6, float p7, float p8) {
        Link linked = (Link)Link.cells.get(28);
        if (linked == null) {
            try {
                linked = Link.keep(28, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(Void.TYPE, new Class[]{class_3218.class, class_1657.class, Double.TYPE, Double.TYPE, Double.TYPE, class_3414.class, class_3419.class, Float.TYPE, Float.TYPE}), "", 1, -656908238), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(28, null, LINKAGE_ERROR);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5, p6, p7, p8);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
    }

    /**
     * Cell 29: reads the boat's X after spawnEntity for playSound.
     */
    private static double getX(DyedBoatEntity p0) {
        Link linked = (Link)Link.cells.get(29);
        if (linked == null) {
            try {
                linked = Link.keep(29, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(Double.TYPE, new Class[]{DyedBoatEntity.class}), "", 1, -125557798), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(29, null, LINKAGE_ERROR);
            }
        }
        double RES;
        try {
            RES = (double)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 30: reads the boat's Y after spawnEntity for playSound.
     */
    private static double getY(DyedBoatEntity p0) {
        Link linked = (Link)Link.cells.get(30);
        if (linked == null) {
            try {
                linked = Link.keep(30, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(Double.TYPE, new Class[]{DyedBoatEntity.class}), "", 1, -1464086980), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(30, null, LINKAGE_ERROR);
            }
        }
        double RES;
        try {
            RES = (double)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 31: reads the boat's Z after spawnEntity for playSound.
     */
    private static double getZ(DyedBoatEntity p0) {
        Link linked = (Link)Link.cells.get(31);
        if (linked == null) {
            try {
                linked = Link.keep(31, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(Double.TYPE, new Class[]{DyedBoatEntity.class}), "", 1, 257110986), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(31, null, LINKAGE_ERROR);
            }
        }
        double RES;
        try {
            RES = (double)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 32: a no-argument site that yields the class_3419 passed to playSound.
     */
    private static class_3419 soundCategory() {
        Link linked = (Link)Link.cells.get(32);
        if (linked == null) {
            try {
                linked = Link.keep(32, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_3419.class, new Class[0]), "", 2, -1174229664), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(32, null, LINKAGE_ERROR);
            }
        }
        class_3419 RES;
        try {
            RES = (class_3419)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 33: the second parameter is declared as class_6880, so the class_6880.class_6883 from
     * referenceEntry() is upcast at the Java call to match this MethodType.
     */
    private static void applyToEntity(DyedBoatEntity p0, class_6880 p1, class_1297 p2) {
        Link linked = (Link)Link.cells.get(33);
        if (linked == null) {
            try {
                linked = Link.keep(33, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(Void.TYPE, new Class[]{DyedBoatEntity.class, class_6880.class, class_1297.class}), "", 1, -1075813075), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(33, null, LINKAGE_ERROR);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
    }

    /**
     * Cell 34: the MethodType names the nested class_6880.class_6883 exactly, matching the cast on
     * the result.
     */
    private static class_6880.class_6883 referenceEntry() {
        Link linked = (Link)Link.cells.get(34);
        if (linked == null) {
            try {
                linked = Link.keep(34, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_6880.class_6883.class, new Class[0]), "", 2, -1861092771), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(34, null, LINKAGE_ERROR);
            }
        }
        class_6880.class_6883 RES;
        try {
            RES = (class_6880.class_6883)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 35: shares site arguments with getPlayer2 and getPlayer3. Its result may be null and
     * goes unchecked to applyToEntity.
     */
    private static class_1657 getPlayer(class_1838 p0) {
        Link linked = (Link)Link.cells.get(35);
        if (linked == null) {
            try {
                linked = Link.keep(35, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1657.class, new Class[]{class_1838.class}), "", 1, 1130630336), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(35, null, LINKAGE_ERROR);
            }
        }
        class_1657 RES;
        try {
            RES = (class_1657)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 36: its result is null-checked before isCreative is reached.
     */
    private static class_1657 getPlayer2(class_1838 p0) {
        Link linked = (Link)Link.cells.get(36);
        if (linked == null) {
            try {
                linked = Link.keep(36, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1657.class, new Class[]{class_1838.class}), "", 1, 1130630336), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(36, null, LINKAGE_ERROR);
            }
        }
        class_1657 RES;
        try {
            RES = (class_1657)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 37: only ever called with a non-null player, thanks to the short-circuit || in
     * method_7884.
     */
    private static boolean isCreative(class_1657 p0) {
        Link linked = (Link)Link.cells.get(37);
        if (linked == null) {
            try {
                linked = Link.keep(37, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(Boolean.TYPE, new Class[]{class_1657.class}), "", 1, 309503986), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(37, null, LINKAGE_ERROR);
            }
        }
        boolean RES;
        try {
            RES = (boolean)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 38: takes the stack and an int amount; method_7884 passes 1.
     */
    private static void shrink(class_1799 p0, int p1) {
        Link linked = (Link)Link.cells.get(38);
        if (linked == null) {
            try {
                linked = Link.keep(38, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(Void.TYPE, new Class[]{class_1799.class, Integer.TYPE}), "", 1, 1026346368), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(38, null, LINKAGE_ERROR);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
    }

    /**
     * Cell 39: takes a primitive boolean, here the value from isClient(world), and returns the
     * class_1269 of the final return.
     */
    private static class_1269 success(boolean p0) {
        Link linked = (Link)Link.cells.get(39);
        if (linked == null) {
            try {
                linked = Link.keep(39, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1269.class, new Class[]{Boolean.TYPE}), "", 0, -521124341), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(39, null, LINKAGE_ERROR);
            }
        }
        class_1269 RES;
        try {
            RES = (class_1269)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 40: evaluated on every path that reaches the final return of method_7884, class_3218
     * worlds included.
     */
    private static boolean isClient(class_1937 p0) {
        Link linked = (Link)Link.cells.get(40);
        if (linked == null) {
            try {
                linked = Link.keep(40, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(Boolean.TYPE, new Class[]{class_1937.class}), "", 3, -1537959020), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(40, null, LINKAGE_ERROR);
            }
        }
        boolean RES;
        try {
            RES = (boolean)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 41: the first call in resolveTarget; a null result ends re-casting at once.
     */
    private static class_1657 getPlayer3(class_1838 p0) {
        Link linked = (Link)Link.cells.get(41);
        if (linked == null) {
            try {
                linked = Link.keep(41, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1657.class, new Class[]{class_1838.class}), "", 1, 1130630336), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(41, null, LINKAGE_ERROR);
            }
        }
        class_1657 RES;
        try {
            RES = (class_1657)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 42: same site arguments as getWorld in cell 0, but applied to the original context
     * inside resolveTarget.
     */
    private static class_1937 getWorld2(class_1838 p0) {
        Link linked = (Link)Link.cells.get(42);
        if (linked == null) {
            try {
                linked = Link.keep(42, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1937.class, new Class[]{class_1838.class}), "", 1, 1770444634), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(42, null, LINKAGE_ERROR);
            }
        }
        class_1937 RES;
        try {
            RES = (class_1937)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 43: reads the class_2338 directly from the class_1838 rather than from a class_1750 as
     * getBlockPos does, so its MethodType differs.
     */
    private static class_2338 getBlockPos2(class_1838 p0) {
        Link linked = (Link)Link.cells.get(43);
        if (linked == null) {
            try {
                linked = Link.keep(43, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_2338.class, new Class[]{class_1838.class}), "", 1, -637472115), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(43, null, LINKAGE_ERROR);
            }
        }
        class_2338 RES;
        try {
            RES = (class_2338)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 44: a (class_1937, class_2338)class_2680 site. The state it returns drives both the tag
     * test and the collision shape.
     */
    private static class_2680 getBlockState(class_1937 p0, class_2338 p1) {
        Link linked = (Link)Link.cells.get(44);
        if (linked == null) {
            try {
                linked = Link.keep(44, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_2680.class, new Class[]{class_1937.class, class_2338.class}), "", 1, -1260488804), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(44, null, LINKAGE_ERROR);
            }
        }
        class_2680 RES;
        try {
            RES = (class_2680)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 45: tests the block state against DyedBoatTypes.replaceableTag.
     */
    private static boolean isIn(class_2680 p0, class_6862 p1) {
        Link linked = (Link)Link.cells.get(45);
        if (linked == null) {
            try {
                linked = Link.keep(45, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(Boolean.TYPE, new Class[]{class_2680.class, class_6862.class}), "", 1, -832479934), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(45, null, LINKAGE_ERROR);
            }
        }
        boolean RES;
        try {
            RES = (boolean)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 46: gives the start point of the re-cast ray.
     */
    private static class_243 getEyePos(class_1657 p0) {
        Link linked = (Link)Link.cells.get(46);
        if (linked == null) {
            try {
                linked = Link.keep(46, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_243.class, new Class[]{class_1657.class}), "", 1, 233383846), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(46, null, LINKAGE_ERROR);
            }
        }
        class_243 RES;
        try {
            RES = (class_243)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 47: receives the hit position first and the eye position second.
     */
    private static class_243 subtract(class_243 p0, class_243 p1) {
        Link linked = (Link)Link.cells.get(47);
        if (linked == null) {
            try {
                linked = Link.keep(47, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_243.class, new Class[]{class_243.class, class_243.class}), "", 1, -1611148524), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(47, null, LINKAGE_ERROR);
            }
        }
        class_243 RES;
        try {
            RES = (class_243)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 48: reads the original hit position to build the ray direction.
     */
    private static class_243 getHitPos2(class_1838 p0) {
        Link linked = (Link)Link.cells.get(48);
        if (linked == null) {
            try {
                linked = Link.keep(48, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_243.class, new Class[]{class_1838.class}), "", 1, -132859290), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(48, null, LINKAGE_ERROR);
            }
        }
        class_243 RES;
        try {
            RES = (class_243)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 49: adds the scaled direction to the original hit to form the ray's end point.
     */
    private static class_243 add(class_243 p0, class_243 p1) {
        Link linked = (Link)Link.cells.get(49);
        if (linked == null) {
            try {
                linked = Link.keep(49, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_243.class, new Class[]{class_243.class, class_243.class}), "", 1, -1233728293), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(49, null, LINKAGE_ERROR);
            }
        }
        class_243 RES;
        try {
            RES = (class_243)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 50: a second read of the original hit, used as the base of the end point.
     */
    private static class_243 getHitPos3(class_1838 p0) {
        Link linked = (Link)Link.cells.get(50);
        if (linked == null) {
            try {
                linked = Link.keep(50, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_243.class, new Class[]{class_1838.class}), "", 1, -132859290), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(50, null, LINKAGE_ERROR);
            }
        }
        class_243 RES;
        try {
            RES = (class_243)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 51: the double factor is passed as p1; resolveTarget uses 0.001.
     */
    private static class_243 multiply(class_243 p0, double p1) {
        Link linked = (Link)Link.cells.get(51);
        if (linked == null) {
            try {
                linked = Link.keep(51, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_243.class, new Class[]{class_243.class, Double.TYPE}), "", 1, -1874278716), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(51, null, LINKAGE_ERROR);
            }
        }
        class_243 RES;
        try {
            RES = (class_243)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 52: applied to the direction before scaling.
     */
    private static class_243 normalize(class_243 p0) {
        Link linked = (Link)Link.cells.get(52);
        if (linked == null) {
            try {
                linked = Link.keep(52, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_243.class, new Class[]{class_243.class}), "", 1, -170937827), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(52, null, LINKAGE_ERROR);
            }
        }
        class_243 RES;
        try {
            RES = (class_243)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 53: arguments are shape, start, end and block position in that order. The result may be
     * null, which resolveTarget checks.
     */
    private static class_3965 raycastShape(class_265 p0, class_243 p1, class_243 p2, class_2338 p3) {
        Link linked = (Link)Link.cells.get(53);
        if (linked == null) {
            try {
                linked = Link.keep(53, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_3965.class, new Class[]{class_265.class, class_243.class, class_243.class, class_2338.class}), "", 1, 1470462696), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(53, null, LINKAGE_ERROR);
            }
        }
        class_3965 RES;
        try {
            RES = (class_3965)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 54: p1 is declared as class_1922, and resolveTarget passes a class_1937, which is
     * upcast at the Java call so invokeExact sees class_1922.
     */
    private static class_265 getCollisionShape(class_2680 p0, class_1922 p1, class_2338 p2) {
        Link linked = (Link)Link.cells.get(54);
        if (linked == null) {
            try {
                linked = Link.keep(54, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_265.class, new Class[]{class_2680.class, class_1922.class, class_2338.class}), "", 1, 411208904), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(54, null, LINKAGE_ERROR);
            }
        }
        class_265 RES;
        try {
            RES = (class_265)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    /**
     * Cell 55, the highest index. Link.cells has 56 slots, so a new helper needs index 56 and a
     * larger array.
     */
    private static class_1268 getHand(class_1838 p0) {
        Link linked = (Link)Link.cells.get(55);
        if (linked == null) {
            try {
                linked = Link.keep(55, Link.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1268.class, new Class[]{class_1838.class}), "", 1, 1427209673), null);
            }
            catch (LinkageError LINKAGE_ERROR) {
                linked = Link.keep(55, null, LINKAGE_ERROR);
            }
        }
        class_1268 RES;
        try {
            RES = (class_1268)((CallSite)linked.get()).getTarget().invokeExact(p0);
        }
        catch (Throwable THROWABLE) {
            throw Link.pass(THROWABLE);
        }
        return RES;
    }

    // Caches each linked call site (or the error from linking it) in its own cell
    private static final class Link {
        /**
         * 56 slots cover indices 0 to 55, one for each helper including bootstrap()'s cell 1.
         * AtomicReferenceArray.get throws IndexOutOfBoundsException for an index past the end.
         */
        static final AtomicReferenceArray cells = new AtomicReferenceArray(56);
        /**
         * Only one of value and error is set: every keep call passes either a value with a null
         * error or a null value with an error.
         */
        final Object value;
        final LinkageError error;

        Link(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Publishes a new Link only if the cell is still empty, then returns whatever the cell
         * holds. Racing linkers all return the first stored result, and the losing Link is
         * dropped.
         */
        static Link keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Link(value, error));
            return (Link)cells.get(cell);
        }

        /**
         * A stored error is thrown again on every call, the same instance each time.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Calls the bootstrap handle with the caller's argument array, where arguments[2] is the
         * MethodType the caller will invoke with. The result must be a CallSite whose target has
         * exactly that type.
         */
        static Object site(MethodHandle bootstrap, Object ... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // This check makes the helpers' invokeExact casts line up. A mismatch fails here
                // at link time and ends up cached, rather than failing at each invocation.
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                // Other throwables, including the ClassCastException and WrongMethodTypeException
                // above, become BootstrapMethodError, a LinkageError that the helpers catch and
                // cache.
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle bootstrap, Object ... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * A LinkageError cause is returned as is. Otherwise the exception type chooses
         * IllegalAccessError, NoSuchMethodError or NoSuchFieldError, with
         * IncompatibleClassChangeError for any other type; a NoSuchMethodException without a cause
         * becomes a NoSuchMethodError with its message.
         */
        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError)reflectiveOperationException.getCause();
            }
            LinkageError linkageError = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(reflectiveOperationException.getMessage());
            }
            // The cause is the original's cause when it has one, else the exception itself, so the
            // trace still reaches the root failure.
            linkageError.initCause(reflectiveOperationException.getCause() != null ? reflectiveOperationException.getCause() : reflectiveOperationException);
            return linkageError;
        }

        // Rethrows any throwable unchecked
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            // Erasure turns the cast to T into a no-op, so the original throwable leaves without
            // wrapping and the RuntimeException return type is never produced.
            throw (T)throwable;
        }
    }
}
