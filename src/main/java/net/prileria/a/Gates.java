package net.prileria.a;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * The gate of the 3x3 frame (GateFrameBlock): its entity's type (ENTITY_TYPE), the frame's block entity type (BLOCK_ENTITY_TYPE),
 * its item (ITEM) and its sound (SOUND), built and registered here when the holder loads (init), with
 * the frame's block (GateFrameBlock) that the block entity type is bound to; and the gate's life: a frame opened with the item (openFrame) keeps a GateEntity gate in its
 * middle while it stays open (tickFrame, from the frame's block entity), the item used on the gate closes it
 * (closeGate), a gate that its frame no longer keeps goes when a player meets it (removeIfStale), and a removed gate
 * is forgotten (forgetGate).
 */
public final class Gates {
    public static class_1299<GateEntity> ENTITY_TYPE = class_2378.method_10230(class_7923.field_41177, id("entity_type"),
        class_1299.class_1300.<GateEntity>method_5903(GateEntity::new, class_1311.field_17715).method_5905("lolil.entity_type"));
    public static class_2591<CustomBlockEntity> BLOCK_ENTITY_TYPE = class_2378.method_10230(class_7923.field_41181, id("abstract__4"),
        class_2591.class_2592.<CustomBlockEntity>method_20528(CustomBlockEntity::new, class_2378.method_10230(class_7923.field_41175,
            class_2960.method_60655("ruleta", "lolli"), new GateFrameBlock(class_4970.class_2251.method_9637()))).method_11034(null));
    public static class_1792 ITEM = class_2378.method_10230(class_7923.field_41178, id("abstract__6"),
        new CustomItem(new class_1792.class_1793()));
    public static class_3414 SOUND = class_2378.method_10230(class_7923.field_41172, id("abstract__7"),
        class_3414.method_47908(id("abstract__7")));

    // The gates kept by open frames, by world and frame origin (the part at 0, 0).
    private static final Map<class_1937, Map<class_2338, GateEntity>> GATES = new WeakHashMap<>();

    private Gates() {
    }

    /** Loads the holder, which registers its objects. */
    static void init() {
    }

    private static class_2960 id(String field) {
        return class_2960.method_60655("ruleta", "lolil." + field);
    }

    /** Opens the closed frame at pos; returns its origin, or null where there is no closed frame. */
    static class_2338 openFrame(class_3218 world, class_2338 pos, class_2350 side) {
        class_2680 state = world.method_8320(pos);
        if (state == null || !(state.method_26204() instanceof GateFrameBlock) || state.method_11654(GateFrameBlock.OPEN)) {
            return null;
        }
        class_2338 origin = GateFrameBlock.abstract__3(state, pos);
        setOpen(world, origin, state.method_11654(GateFrameBlock.abstract__3), true);
        return origin;
    }

    /** The frame's tick at its origin: while open, it keeps its gate there and alive. */
    static void tickFrame(class_3218 world, class_2338 pos, class_2680 state) {
        if (!state.method_11654(GateFrameBlock.OPEN)) {
            return;
        }
        Map<class_2338, GateEntity> gates = GATES.computeIfAbsent(world, key -> new HashMap<>());
        GateEntity gate = gates.get(pos);
        if (gate == null) {
            class_2350 facing = state.method_11654(GateFrameBlock.abstract__3);
            class_2338 middle = pos.method_10079(GateFrameBlock.abstract__2(facing), 1).method_10079(GateFrameBlock.assert__2(facing), 1);
            gate = new GateEntity(ENTITY_TYPE, world);
            gate.method_5814(middle.method_10263() + 0.5, middle.method_10264() + 0.5, middle.method_10260() + 0.5);
            gate.setFacing(facing);
            gates.put(pos, gate);
            world.method_8649(gate);
        }
        gate.refreshExpiry();
    }

    /** The item used on a gate: its frame closes and the gate goes. */
    static void closeGate(class_3222 player, GateEntity gate) {
        class_2338 origin = originOf(gate);
        if (origin != null) {
            setOpen(gate.method_37908(), origin, gate.getFacing(), false);
        }
        gate.method_31472();
    }

    /** A player in a gate that its frame no longer keeps alive: the gate goes. */
    static void removeIfStale(GateEntity gate, class_3222 player) {
        if (!gate.isStillValid()) {
            gate.method_31472();
        }
    }

    /** A removed gate: its frame makes a new one on its next tick while it stays open. */
    static void forgetGate(GateEntity gate) {
        Map<class_2338, GateEntity> gates = GATES.get(gate.method_37908());
        if (gates != null) {
            gates.values().remove(gate);
        }
    }

    private static class_2338 originOf(GateEntity gate) {
        Map<class_2338, GateEntity> gates = GATES.getOrDefault(gate.method_37908(), Map.of());
        for (Map.Entry<class_2338, GateEntity> entry : gates.entrySet()) {
            if (entry.getValue() == gate) {
                return entry.getKey();
            }
        }
        return null;
    }

    // Sets the open flag of each of the frame's parts that still stands.
    private static void setOpen(class_1937 world, class_2338 origin, class_2350 facing, boolean open) {
        for (int i = 0; i < GateFrameBlock.SIZE; i++) {
            for (int j = 0; j < GateFrameBlock.SIZE; j++) {
                class_2338 part = origin.method_10079(GateFrameBlock.abstract__2(facing), i).method_10079(GateFrameBlock.assert__2(facing), j);
                class_2680 state = world.method_8320(part);
                if (state != null && state.method_26204() instanceof GateFrameBlock && state.method_11654(GateFrameBlock.abstract__3) == facing) {
                    world.method_8652(part, state.method_11657(GateFrameBlock.OPEN, open), 3);
                }
            }
        }
    }
}
