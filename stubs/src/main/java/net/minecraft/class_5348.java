// Stand-in for the game's class_5348 (StringVisitable): only what the mod names directly.
package net.minecraft;

public interface class_5348 {
    public static class class_5246 {
    }
}
