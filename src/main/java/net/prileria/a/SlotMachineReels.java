package net.prileria.a;

// The slot machine's reels (SlotMachineBlockEntity) as they turn: a face every 30 degrees (SlotMachineGame.FACES to a turn).
final class SlotMachineReels {
    private SlotMachineReels() {
    }

    // How far, in degrees, reel i turns in a spin: from the face it showed (slots) to the face drawn (savedSlots),
    // after one more full turn for each reel before it, so that the reels stop one after another (SLOT_POSITIONS).
    static float spinDegrees(SlotMachineBlockEntity machine, int i) {
        int faces = Math.floorMod(machine.getSavedSlot(i) - machine.getSlot(i), SlotMachineGame.FACES);
        return 360.0F * (i + 1) + 30.0F * faces;
    }
}
