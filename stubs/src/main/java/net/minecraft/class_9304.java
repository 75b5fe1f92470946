// Stand-in for the game's class_9304 (ItemEnchantmentsComponent): only what the mod names directly.
package net.minecraft;

public final class class_9304 {
    public static class class_9305 { }
}
