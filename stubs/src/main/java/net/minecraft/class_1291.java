// Stand-in for the game's class_1291 (StatusEffect): only what the mod names directly.
package net.minecraft;

public class class_1291 {
    protected class_1291(class_4081 category, int color) { }
}
