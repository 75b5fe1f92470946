// Stand-in for the game's class_2626 (BlockUpdateS2CPacket): only what the mod names directly.
package net.minecraft;

public class class_2626 implements class_2596<Object> {
    public class_2626(class_1922 world, class_2338 pos) { }
}
