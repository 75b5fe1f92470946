// Stand-in for the game's class_2741 (Properties): only what the mod names directly.
package net.minecraft;

public class class_2741 {
    public static final class_2758 field_12538 = null;
    public static final class_2746 field_12508 = null;
    public static final class_2753 field_12525 = null;
}
