// Stand-in for the game's class_1928 (GameRules): only what the mod names directly.
package net.minecraft;

public class class_1928 {
    public static final class class_4313<T> { }
}
