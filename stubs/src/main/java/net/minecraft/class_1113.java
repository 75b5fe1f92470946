// Stand-in for the game's class_1113 (SoundInstance): only what the mod names directly.
package net.minecraft;

public interface class_1113 {
    enum class_1114 { }
    default boolean method_4785() { return false; }
}
