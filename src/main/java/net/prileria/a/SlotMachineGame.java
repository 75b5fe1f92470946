package net.prileria.a;

import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

// The slot machine's game side (the block SlotMachineBlock, its block entity SlotMachineBlockEntity, its content in SlotMachineBlocks): the spin a player
// starts by using it, the centre its sounds come from, and the end of a spin.
public final class SlotMachineGame {
    // Each reel shows 12 faces, 30 degrees apart (SlotMachineReelSounds counts a reel's steps in 30 degree turns).
    static final int FACES = 12;

    private SlotMachineGame() {
    }

    // Called by SlotMachineBlocks.initOther, which loads SlotMachineBlocks: the block, its item, its block-entity type and its sounds are
    // registered in SlotMachineBlocks's static block. No file holds anything more to set up.
    static void init() {
    }

    // A player used the machine (SlotMachineBlock): a machine at rest starts a spin for that player. Each reel's result is drawn
    // now (savedSlots); SlotMachineBlockEntity.tick ends the spin after SPIN_DURATION ticks and shows the results.
    static void startSpin(class_3222 player, SlotMachineBlockEntity machine) {
        class_1937 level = player.method_37908();
        if (machine.isSpinning() || level == null) {
            return;
        }
        for (int i = 0; i < SlotMachineBlockEntity.SLOT_COUNT; i++) {
            machine.savedSlots[i] = level.method_8409().method_43048(FACES);
        }
        machine.startTime = level.method_8510();
        machine.ownerId = player.method_5667();
        machine.ownerName = player.method_7334().getName();
        machine.rewarded = false;
        machine.finished = false;
        machine.stopSpin();
    }

    // The point the machine's sounds come from: the centre of its base (SlotMachineBlocks.getCenter) by the way it faces.
    static class_243 getSoundCenter(SlotMachineBlockEntity machine) {
        return SlotMachineBlocks.getCenter(machine.method_11016(), (class_2350) machine.method_11010().method_11654(SlotMachineBlock.FACING));
    }

    // A spin ended (SlotMachineBlockEntity.tick, once, on the server). What a result pays is held by no file, so nothing is given.
    static void onSpinEnd(class_3218 level, SlotMachineBlockEntity machine) {
    }

    // The machine's menu (SlotMachineMenu) closed: what is left in its inventory goes back to the player.
    static void onMenuClosed(class_3222 player, class_1799 stack, boolean enabled, class_1277 inventory) {
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 left = inventory.method_5441(i);
            if (!left.method_7960()) {
                player.method_31548().method_7398(left);
            }
        }
    }
}
