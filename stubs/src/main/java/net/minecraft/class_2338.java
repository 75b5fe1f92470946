// Stand-in for the game's class_2338 (BlockPos): only what the mod names directly.
package net.minecraft;

public class class_2338 extends class_2382 {
    public static class class_2339 extends class_2338 {
        public class_2339() { super(0, 0, 0); }
        public class_2339 method_10103(int x, int y, int z) { return null; }
    }
    public class_2338(int x, int y, int z) { }
    public class_2338 method_10079(class_2350 direction, int distance) { return null; }
    public class_2338 method_10062() { return null; }
}
