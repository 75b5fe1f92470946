// Stand-in for the game's class_239 (HitResult): only what the mod names directly.
package net.minecraft;

public abstract class class_239 {
    public enum class_240 { }
}
