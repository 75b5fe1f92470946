// Stand-in for the game's class_304 (KeyBinding): only what the mod names directly.
package net.minecraft;

public class class_304 {
    private final String translationKey = null;
    private final String category = null;
}
