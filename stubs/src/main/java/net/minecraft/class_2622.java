// Stand-in for the game's class_2622 (BlockEntityUpdateS2CPacket): only what the mod names directly.
package net.minecraft;

public class class_2622 implements class_2596<Object> {
}
