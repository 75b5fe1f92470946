// Stand-in for the game's class_2902 (Heightmap): only what the mod names directly.
package net.minecraft;

public class class_2902 {
    public enum class_2903 { field_13197 }
}
