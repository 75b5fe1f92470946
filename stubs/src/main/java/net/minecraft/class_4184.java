// Stand-in for the game's class_4184: only what the mod names directly.
package net.minecraft;

public class class_4184 {
    public class_5636 method_19334() { return null; }
}
