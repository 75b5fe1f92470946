// Stand-in for the game's class_3612 (Fluids): only what the mod names directly.
package net.minecraft;

public class class_3612 {
    public static final class_3609 field_15910 = null;
}
