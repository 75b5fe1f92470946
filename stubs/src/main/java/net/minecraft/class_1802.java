// Stand-in for the game's class_1802 (Items): only what the mod names directly.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8577 = null;
    public static final class_1792 field_8873 = null;
    public static final class_1792 field_8523 = null;
    public static final class_1792 field_8678 = null;
    public static final class_1792 field_8058 = null;
    public static final class_1792 field_22028 = null;
}
