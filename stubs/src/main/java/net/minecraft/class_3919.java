// Stand-in for the game's class_3919 (ArrayPropertyDelegate): only what the mod names directly.
package net.minecraft;

public class class_3919 implements class_3913 {
    public class_3919(int size) {
    }
}
