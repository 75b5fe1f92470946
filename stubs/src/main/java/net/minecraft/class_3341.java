// Stand-in for the game's class_3341 (BlockBox): only what the mod names directly.
package net.minecraft;

public class class_3341 {
    public class_3341(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) { }
    public static class_3341 method_34390(class_2382 first, class_2382 second) { return null; }
}
