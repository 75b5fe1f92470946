// Stand-in for the game's class_2350 (Direction): only what the mod names directly.
package net.minecraft;

public enum class_2350 {
    ;

    public class_2350 method_10153() { return null; }

    public enum class_2351 { }

    public enum class_2353 { }
    public int method_10148() { return 0; }
    public int method_10165() { return 0; }
}
