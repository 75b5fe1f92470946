// Stand-in for the game's class_1747 (BlockItem): only what the mod names directly.
package net.minecraft;

public class class_1747 extends class_1792 {
    public class_1747(class_2248 block, class_1792.class_1793 settings) { super(settings); }

    public class_1269 method_7712(class_1750 context) { return null; }
}
