// Stand-in for the game's class_1755 (BucketItem): only what the mod names directly.
package net.minecraft;

public class class_1755 extends class_1792 {
    public class_1755(class_3611 fluid, class_1792.class_1793 settings) { super(settings); }

    public boolean method_7731(class_1657 player, class_1937 world, class_2338 pos, class_3965 hit) { return false; }
}
