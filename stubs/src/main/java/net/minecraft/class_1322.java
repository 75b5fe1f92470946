// Stand-in for the game's class_1322 (EntityAttributeModifier): only what the mod names directly.
package net.minecraft;

public class class_1322 {
    public enum class_1323 { }
}
