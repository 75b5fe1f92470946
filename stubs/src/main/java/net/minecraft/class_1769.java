// Stand-in for the game's class_1769 (DyeItem): only what the mod names directly.
package net.minecraft;

public class class_1769 extends class_1792 {
    public class_1769(class_1767 color, class_1792.class_1793 settings) { super(settings); }
}
