// Stand-in for the game's class_3675 (InputUtil): only what the mod names directly.
package net.minecraft;

public class class_3675 {
    public static final class class_306 {
    }

    public enum class_307 {
        field_1668
    }
}
