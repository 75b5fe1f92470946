// Stand-in for the game's class_1322 (EntityAttributeModifier): only what the mod names directly.
package net.minecraft;

public class class_1322 {
    public class_1322(class_2960 id, double value, class_1323 operation) { }

    public enum class_1323 { }
}
