// Stand-in for the game's class_1656 (PlayerAbilities): only what the mod names directly.
package net.minecraft;

public class class_1656 {
    public boolean field_7479;
}
