// Stand-in for the game's class_293 (VertexFormat): only what the mod names directly.
package net.minecraft;

public class class_293 {
    public static class class_5596 {
    }
}
