// Stand-in for the game's class_1117 (TickableSoundInstance): only what the mod names directly.
package net.minecraft;

public interface class_1117 extends class_1113 {
    void method_16896();
}
