// Stand-in for the game's class_4538 (WorldView): only what the mod names directly.
package net.minecraft;

public interface class_4538 extends class_1922, class_1920 {
}
