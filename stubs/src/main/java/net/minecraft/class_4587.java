// Stand-in for the game's class_4587 (MatrixStack): only what the mod names directly.
package net.minecraft;

public class class_4587 {
    public static final class class_4665 {
    }
}
