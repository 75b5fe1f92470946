// Stand-in for the game's class_1829 (SwordItem): only what the mod names directly.
package net.minecraft;

public class class_1829 extends class_1792 {
    public class_1829(class_1832 material, class_1792.class_1793 settings) { super(settings); }
}
