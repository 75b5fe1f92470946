// Stand-in for the game's class_2398 (ParticleTypes): only what the mod names directly.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11247 = null;
    public static final class_2400 field_11202 = null;
    public static final class_2400 field_11210 = null;
    public static final class_2400 field_11232 = null;
    public static final class_2400 field_18306 = null;
}
