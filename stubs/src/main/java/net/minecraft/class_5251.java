// Stand-in for the game's class_5251 (TextColor): only what the mod names directly.
package net.minecraft;

public final class class_5251 {
    public int method_27716() { return 0; }
}
