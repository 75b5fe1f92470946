// Stand-in for the game's class_655 (a particle) and its factory class_656: only what the mod names directly.
package net.minecraft;

public class class_655 {
    public static class class_656 implements class_707 {
        public class_656(class_4002 spriteProvider) {
        }
    }
}
