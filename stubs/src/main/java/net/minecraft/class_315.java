// Stand-in for the game's class_315 (GameOptions): only what the mod names directly.
package net.minecraft;

public class class_315 {
    public class_5498 method_31044() { return null; }
    public boolean field_1842;
}
