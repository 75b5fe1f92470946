// Stand-in for the game's class_5294: only what the mod names directly.
package net.minecraft;

public class class_5294 {
    public class_5294(float cloudsHeight, boolean alternateSkyColor, class_5401 skyType, boolean brightenLighting, boolean darkened) {
    }

    public boolean method_28110(int x, int y) {
        return false;
    }

    public enum class_5401 {
    }
}
