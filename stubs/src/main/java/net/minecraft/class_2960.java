// Stand-in for the game's class_2960 (Identifier): only what the mod names directly.
package net.minecraft;

public class class_2960 {
    public static class_2960 method_60655(String namespace, String path) { return null; }
    public static class_2960 method_60654(String id) { return null; }
    public static class_2960 method_12829(String id) { return null; }
}
