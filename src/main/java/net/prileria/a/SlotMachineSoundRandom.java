package net.prileria.a;

import net.minecraft.class_5819;

// The random source of the slot machine's client sounds (SlotMachineReelSounds).
final class SlotMachineSoundRandom {
    static final class_5819 random = class_5819.method_43047();

    private SlotMachineSoundRandom() {
    }
}
