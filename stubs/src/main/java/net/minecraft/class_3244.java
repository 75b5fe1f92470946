// Stand-in for the game's class_3244 (ServerPlayNetworkHandler): only what the mod names directly.
package net.minecraft;

public class class_3244 {
    private int floatingTicks;
    public class_3222 field_14140;
}
