// Stand-in for the game's class_1799 (ItemStack): only what the mod names directly.
package net.minecraft;

public final class class_1799 {
    public class_1792 method_7909() { return null; }
}
