// Stand-in for the game's class_2246 (Blocks): only what the mod names directly.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_31037 = null;
}
