// Stand-in for the game's class_757 (GameRenderer): only what the mod names directly.
package net.minecraft;

public class class_757 {
    public class_4184 method_19418() { return null; }
}
