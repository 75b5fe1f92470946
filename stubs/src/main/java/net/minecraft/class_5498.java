// Stand-in for the game's class_5498 (Perspective): only what the mod names directly.
package net.minecraft;

public enum class_5498 {
    ;
    public boolean method_31034() { return false; }
}
