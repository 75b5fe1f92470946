// Stand-in for the game's class_719 (a particle) and its factory class_720: only what the mod names directly.
package net.minecraft;

public class class_719 {
    public static class class_720 implements class_707 {
        public class_720(class_4002 spriteProvider) {
        }
    }
}
