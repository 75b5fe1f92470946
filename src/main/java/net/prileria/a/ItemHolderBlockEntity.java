/*
 * Keeps a three-slot item list and a locked flag for one block position, swaps stacks in and out,
 * saves and loads both through compound tags, and supplies a packet and a tag built from this
 * entity. Apart from plain field reads and the super calls, the public methods hand their work to
 * private static helpers. Each helper links a call site once through a bootstrap method on iioii,
 * stores it in a static Linkage cell, and calls its target with invokeExact. Because the cells are
 * static, linking happens once for all instances, and a failed link is cached and rethrown on
 * every later use of that helper.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_5712;
import net.minecraft.class_5712.class_7397;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7225.class_7874;

import org.jetbrains.annotations.Nullable;

/**
 * Block entity whose state is the items list and the locked flag. The list is final, so loading
 * refills it in place rather than replacing it.
 */
public class ItemHolderBlockEntity extends class_2586 {
    /**
     * Created with three slots and the stack from emptyStack() as the fill argument. getItems
     * hands out this same instance, so a caller that changes it changes the stored contents.
     */
    private final class_2371 items;
    /**
     * Only method_11014 assigns this, from the tag entry under lockKey(); nothing else in this
     * class sets it, so a new entity starts with false.
     */
    private boolean locked;

    /**
     * Java evaluates the arguments left to right, so emptyStack links cell 2 (and, on first use,
     * the bootstrap handle in cell 1) before newItemList links cell 0 for the list itself.
     */
    public ItemHolderBlockEntity(class_2338 pos, class_2680 state) {
        super(ItemHolderBlocks.BLOCK_ENTITY_TYPE, pos, state);
        items = newItemList(3, emptyStack());
    }

    public class_2371 getItems() {
        return items;
    }

    /**
     * Reads through cell 3 and casts the Object result to class_1799; no bounds check on index
     * happens here.
     */
    public class_1799 getItem(int index) {
        return (class_1799) peekItem(items, index);
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Reads the stack at index through cell 4, writes the new stack through cell 5, and returns
     * what was read; the write's own result is discarded. If the two linked targets read and store
     * slot entries, then with slot 1 holding A, swapItem(1, B) returns A and leaves B in slot 1.
     */
    public class_1799 swapItem(int index, class_1799 stack) {
        class_1799 old = (class_1799) readItem(items, index);
        writeItem(items, index, stack);
        return old;
    }

    /**
     * markDirty runs before the level check, so the change is recorded even when the entity has no
     * level yet.
     */
    public void setItemHolder(@Nullable class_6880 holder) {
        markDirty(this);
        // With no level the method stops here, so neither the holder call nor the block update
        // below runs.
        if (getLevel(this) == null) {
            return;
        }
        // A null holder skips only this notification; the setBlock call below still runs.
        if (holder != null) {
            notifyHolder(getWorld(this), holder, getPos(this), getStateInfo(getBlockState(this)));
        }
        // The two state arguments come from cells 16 and 17, which are linked with identical
        // bootstrap arguments; the int passed as flags is 3.
        setBlock(getWorldRef(this), getBlockPosition(this), getCurrentState(this), cachedState(this), 3);
    }

    /**
     * The superclass reads its part first. The list is then reset through clearItems before
     * readInventory fills it, so slots start from the reset state rather than from earlier
     * contents. Finally the flag is read under lockKey().
     */
    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        clearItems(items);
        readInventory(nbt, items, registries);
        locked = readBoolean(nbt, lockKey());
    }

    /**
     * Writes the list with true for the saveEmpty argument, and writes the flag under the same
     * lockKey() string that method_11014 reads, so a saved tag loads back into the same fields.
     */
    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        writeInventory(nbt, items, true, registries);
        writeBoolean(nbt, lockKey(), locked);
    }

    /**
     * Returns the class_2622 built by the cell-25 call for this entity, widened to the class_2596
     * return type.
     */
    @Nullable
    public class_2596 method_38235() {
        return createPacket(this);
    }

    /**
     * Returns the tag produced by the cell-26 call for this entity and the given registries.
     */
    public class_2487 method_16887(class_7225.class_7874 registries) {
        return createNbt(this, registries);
    }

    /**
     * On the first call, the bootstrap receives an empty name and string, the (int, Object) to
     * class_2371 type, and two ints. The resulting call site, or the LinkageError raised while
     * linking, is cached in cell 0, so later calls skip the bootstrap. The (class_2371) cast on
     * invokeExact is part of the call's exact type and must match intObjectToListType; otherwise
     * the call throws WrongMethodTypeException.
     */
    private static class_2371 newItemList(int size, Object fill) {
        Linkage linked = Linkage.cells.get(0);
        // Two threads may both see null here and both link. keep stores only the first result and
        // returns whatever the cell then holds, so both threads use the same winner.
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectToListType(),
                        "",
                        0, 156765585), null);
            } catch (LinkageError error) {
                // A LinkageError from linking, including one rethrown from bootstrapHandle, is
                // stored in the cell, so every later call throws that same error without retrying.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (class_2371) ((CallSite) linked.get()).getTarget().invokeExact(size, fill);
        } catch (Throwable thrown) {
            // Anything the target throws, checked or not, leaves unchanged through pass instead of
            // being wrapped.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Finds the static bootstrap method on iioii, with an empty name and bootstrapType, once in
     * cell 1. Every helper that links through Linkage.site shares this handle. A
     * ReflectiveOperationException from the lookup is turned into the matching LinkageError by
     * failure and cached like any other.
     */
    private static MethodHandle bootstrapHandle() {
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
        // Throws the cached LinkageError if the lookup failed; otherwise returns the same handle
        // on every call.
        return (MethodHandle) linked.get();
    }

    /**
     * Shape the bootstrap must have: lookup, name, expected call type, a string and two ints,
     * returning a CallSite. Linkage.site is always given six arguments in exactly this order.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Linkage.site compares the linked target against this type, and newItemList's invokeExact
     * uses the same shape.
     */
    private static MethodType intObjectToListType() {
        Class<?>[] parameters = {int.class, Object.class};
        return MethodType.methodType(class_2371.class, parameters);
    }

    /**
     * Cell 2 links a no-argument site returning class_1799. The constructor passes its result as
     * the fill argument for the new list.
     */
    private static class_1799 emptyStack() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", noArgsToStackType(),
                        "",
                        2, -1290292879), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            // With no arguments and a class_1799 cast, the exact call type is ()class_1799,
            // matching noArgsToStackType.
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType noArgsToStackType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_1799.class, parameters);
    }

    /**
     * Cell 3 serves getItem. The (Object) cast keeps the exact return type at Object, as
     * listIntToObjectType declares.
     */
    private static Object peekItem(class_2371 list, int index) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listIntToObjectType(),
                        "",
                        1, 1476013276), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(list, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by peekItem and readItem. They pass the same bootstrap arguments but into cells 3 and
     * 4, so each cell still links separately on first use.
     */
    private static MethodType listIntToObjectType() {
        Class<?>[] parameters = {class_2371.class, int.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Same bootstrap arguments as peekItem, but held in its own cell 4, so swapItem's read links
     * independently of getItem's.
     */
    private static Object readItem(class_2371 list, int index) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listIntToObjectType(),
                        "",
                        1, 1476013276), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(list, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 5 takes the list, the index and the new stack typed as Object, and returns Object;
     * swapItem ignores that return.
     */
    private static Object writeItem(class_2371 list, int index, Object stack) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listIntObjectToObjectType(),
                        "",
                        1, -1750868741), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(list, index, stack);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType listIntObjectToObjectType() {
        Class<?>[] parameters = {class_2371.class, int.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Links cell 6 to a call on the owner. With no cast on invokeExact, the exact return type is
     * void, which matches ownerToVoidType.
     */
    private static void markDirty(ItemHolderBlockEntity owner) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerToVoidType(),
                        "",
                        1, -1140511874), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType ownerToVoidType() {
        Class<?>[] parameters = {ItemHolderBlockEntity.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 7. setItemHolder treats a null result as "no level" and returns early.
     */
    private static class_1937 getLevel(ItemHolderBlockEntity owner) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerToWorldType(),
                        "",
                        3, 2031422004), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType ownerToWorldType() {
        Class<?>[] parameters = {ItemHolderBlockEntity.class};
        return MethodType.methodType(class_1937.class, parameters);
    }

    /**
     * Cell 8 takes world, holder, position and state info, and returns nothing. It is reached only
     * when holder is non-null and getLevel returned non-null.
     */
    private static void notifyHolder(class_1937 world, class_6880 holder, class_2338 pos, class_5712.class_7397 info) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", worldHolderPosInfoToVoidType(),
                        "",
                        1, -1900724416), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(world, holder, pos, info);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType worldHolderPosInfoToVoidType() {
        Class<?>[] parameters = {class_1937.class, class_6880.class, class_2338.class, class_5712.class_7397.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 9 links with the same arguments as getLevel and getWorldRef. setItemHolder calls it
     * only after getLevel's null check.
     */
    private static class_1937 getWorld(ItemHolderBlockEntity owner) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerToWorldType(),
                        "",
                        3, 2031422004), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 10. getBlockPosition links the same arguments separately in cell 15.
     */
    private static class_2338 getPos(ItemHolderBlockEntity owner) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerToPosType(),
                        "",
                        3, 1628640003), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType ownerToPosType() {
        Class<?>[] parameters = {ItemHolderBlockEntity.class};
        return MethodType.methodType(class_2338.class, parameters);
    }

    /**
     * Unlike the owner-based helpers, cell 11 takes a class_2680 and returns the
     * class_5712.class_7397 value that setItemHolder hands to notifyHolder.
     */
    private static class_5712.class_7397 getStateInfo(class_2680 state) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stateToInfoType(),
                        "",
                        0, -1090717616), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_5712.class_7397) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stateToInfoType() {
        Class<?>[] parameters = {class_2680.class};
        return MethodType.methodType(class_5712.class_7397.class, parameters);
    }

    /**
     * Cell 12, linked with the same arguments as getCurrentState and cachedState. Its result feeds
     * getStateInfo.
     */
    private static class_2680 getBlockState(ItemHolderBlockEntity owner) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerToStateType(),
                        "",
                        1, 1370561101), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType ownerToStateType() {
        Class<?>[] parameters = {ItemHolderBlockEntity.class};
        return MethodType.methodType(class_2680.class, parameters);
    }

    /**
     * Cell 13 takes five arguments, ending with an int flags value, and returns nothing. Its only
     * caller passes 3.
     */
    private static void setBlock(class_1937 world, class_2338 pos, class_2680 newState, class_2680 oldState, int flags) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setBlockType(),
                        "",
                        1, -1947100901), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(world, pos, newState, oldState, flags);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType setBlockType() {
        Class<?>[] parameters = {class_1937.class, class_2338.class, class_2680.class, class_2680.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 14, with the same bootstrap arguments as getLevel; it supplies the world argument for
     * setBlock.
     */
    private static class_1937 getWorldRef(ItemHolderBlockEntity owner) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerToWorldType(),
                        "",
                        3, 2031422004), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 15 supplies the position argument for setBlock.
     */
    private static class_2338 getBlockPosition(ItemHolderBlockEntity owner) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerToPosType(),
                        "",
                        3, 1628640003), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 16 supplies setBlock's first state argument.
     */
    private static class_2680 getCurrentState(ItemHolderBlockEntity owner) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerToStateType(),
                        "",
                        1, 1370561101), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 17 supplies setBlock's second state argument.
     */
    private static class_2680 cachedState(ItemHolderBlockEntity owner) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerToStateType(),
                        "",
                        1, 1370561101), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 18. method_11014 calls this on the list before readInventory, and that order matters
     * for what readInventory starts from.
     */
    private static void clearItems(class_2371 list) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listToVoidType(),
                        "",
                        1, -2144915261), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType listToVoidType() {
        Class<?>[] parameters = {class_2371.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 19 receives the tag, the list and the registries, and returns nothing; its results can
     * only show through the list.
     */
    private static void readInventory(class_2487 nbt, class_2371 list, class_7225.class_7874 registries) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtListRegistriesToVoidType(),
                        "",
                        0, -1947368729), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(nbt, list, registries);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType nbtListRegistriesToVoidType() {
        Class<?>[] parameters = {class_2487.class, class_2371.class, class_7225.class_7874.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 20 returns the boolean for the tag and key. The primitive (boolean) cast is part of the
     * exact call type in nbtStringToBooleanType.
     */
    private static boolean readBoolean(class_2487 nbt, String key) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtStringToBooleanType(),
                        "",
                        1, -982180417), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType nbtStringToBooleanType() {
        Class<?>[] parameters = {class_2487.class, String.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Resolves the tag key once, through the constant bootstrap in cell 21 with String.class as
     * the expected type. Loading and saving both call this, so they always use the same key,
     * shared by all instances.
     */
    private static String lockKey() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class,
                        "",
                        819088000), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        // Throws the cached LinkageError if resolving failed; otherwise returns the stored String.
        return (String) linked.get();
    }

    /**
     * Cell 22 holds a second static method on iioii, found with the five-parameter
     * constantBootstrapType. Lookup failures are converted through failure, as in bootstrapHandle.
     */
    private static MethodHandle constantHandle() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(22, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Shape the constant bootstrap must have: lookup, name, expected class, a string and an int,
     * returning String. lockKey passes exactly these five values.
     */
    private static MethodType constantBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 23 receives the tag, the list, the boolean and the registries, and returns a tag;
     * method_11007 ignores that returned tag.
     */
    private static class_2487 writeInventory(class_2487 nbt, class_2371 list, boolean saveEmpty, class_7225.class_7874 registries) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtListBooleanRegistriesToNbtType(),
                        "",
                        0, 1858288738), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(nbt, list, saveEmpty, registries);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType nbtListBooleanRegistriesToNbtType() {
        Class<?>[] parameters = {class_2487.class, class_2371.class, boolean.class, class_7225.class_7874.class};
        return MethodType.methodType(class_2487.class, parameters);
    }

    /**
     * Cell 24 receives the tag, the key and the value, and returns nothing.
     */
    private static void writeBoolean(class_2487 nbt, String key, boolean value) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtStringBooleanToVoidType(),
                        "",
                        1, 2031758888), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(nbt, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType nbtStringBooleanToVoidType() {
        Class<?>[] parameters = {class_2487.class, String.class, boolean.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * The parameter is typed class_2586, so blockEntityToPacketType must also use class_2586, not
     * this subclass, or the exact type check in Linkage.site fails.
     */
    private static class_2622 createPacket(class_2586 owner) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockEntityToPacketType(),
                        "",
                        0, 1673678297), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (class_2622) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType blockEntityToPacketType() {
        Class<?>[] parameters = {class_2586.class};
        return MethodType.methodType(class_2622.class, parameters);
    }

    /**
     * Cell 26. Here the owner is typed as this subclass, matching ownerRegistriesToNbtType.
     */
    private static class_2487 createNbt(ItemHolderBlockEntity owner, class_7225.class_7874 registries) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerRegistriesToNbtType(),
                        "",
                        1, -1946312428), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(owner, registries);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType ownerRegistriesToNbtType() {
        Class<?>[] parameters = {ItemHolderBlockEntity.class, class_7225.class_7874.class};
        return MethodType.methodType(class_2487.class, parameters);
    }

    // Lazily linked call sites and constants, cached once per cell together with any linkage failure.
    private static final class Linkage {
        /**
         * One slot for each linked item, indices 0 to 26. A slot goes from null to a Linkage once
         * and is never reset, and because the array is static it is shared by every instance.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(27);
        /**
         * A CallSite, a MethodHandle or a String, depending on the cell; every keep call in this
         * class passes a null value whenever it passes an error.
         */
        final Object value;
        final LinkageError error;

        /**
         * Every keep call in this class passes either a value with a null error, or a null value
         * with an error.
         */
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs into an empty slot only. When two threads race, the loser's
         * result is dropped and both get the stored Linkage, so a cached error is as permanent as
         * a cached value.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the same stored error instance on each call, so a failed link fails the same
         * way every time.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Invokes the bootstrap with the given arguments, where arguments[2] is the expected
         * MethodType. The result must be a CallSite whose target type equals that type exactly,
         * since callers use invokeExact. The ClassCastException and WrongMethodTypeException
         * thrown for those checks are not Errors, so the second catch wraps them in
         * BootstrapMethodError; Errors, including LinkageErrors, pass through unchanged.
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
         * Requires a bootstrap with at least two parameters, the first being a Lookup; otherwise
         * it throws BootstrapMethodError. The bootstrap's result goes through identity for the
         * class in arguments[2], which casts it. With String.class, a non-String result fails with
         * ClassCastException, and the catch wraps that in BootstrapMethodError.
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
         * Maps a reflective failure to a LinkageError. A LinkageError cause is returned as it is.
         * Otherwise IllegalAccessException becomes IllegalAccessError, NoSuchMethodException
         * becomes NoSuchMethodError, NoSuchFieldException becomes NoSuchFieldError, and any other
         * kind becomes IncompatibleClassChangeError. The cause is set to the original's cause, or
         * to the original itself if it has none. For example, a NoSuchMethodException without a
         * cause yields a NoSuchMethodError whose cause is that exception.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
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
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Throws its argument unchanged, checked or not, because the cast to T is erased at run
         * time. It never returns; the RuntimeException return type only lets callers write throw
         * pass(...) so the compiler sees the path end.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
