// Stand-in for the game's class_7924 (RegistryKeys): only what the mod names directly.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_2248>> field_41254 = null;
    public static final class_5321<class_2378<class_5363>> field_41224 = null;
    public static final class_5321<class_2378<class_1937>> field_41223 = null;
}
