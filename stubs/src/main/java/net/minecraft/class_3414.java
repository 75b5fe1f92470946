// Stand-in for the game's class_3414 (SoundEvent): only what the mod names directly.
package net.minecraft;

public class class_3414 {
    public static class_3414 method_47908(class_2960 id) { return new class_3414(); }
}
