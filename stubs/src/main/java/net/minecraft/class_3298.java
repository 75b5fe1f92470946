// Stand-in for the game's class_3298 (Resource): only what the mod names directly.
package net.minecraft;

public class class_3298 {
    public java.io.InputStream method_14482() throws java.io.IOException { return null; }
}
