// Stand-in for the game's class_1921 (RenderLayer): only what the mod names directly.
package net.minecraft;

public class class_1921 {
    public static class class_4687 extends class_1921 {
    }
    public static final class class_4688 {
        public static class class_4689 {
        }
    }
    public static class_1921 method_51784() { return null; }
}
