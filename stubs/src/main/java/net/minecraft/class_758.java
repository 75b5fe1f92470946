// Stand-in for the game's class_758 (BackgroundRenderer): only what the mod names directly.
package net.minecraft;

public class class_758 {
    public enum class_4596 {
        field_20946
    }
}
