// Stand-in for the game's class_2945 (DataTracker): only what the mod names directly.
package net.minecraft;

public class class_2945 {
    public static class class_9222 { }
}
