// Stand-in for the game's class_1764 (CrossbowItem): only what the mod names directly.
package net.minecraft;

public class class_1764 extends class_1792 {
    public class_1764(class_1792.class_1793 settings) { super(settings); }
}
