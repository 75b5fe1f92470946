// Stand-in for the game's class_3468 (Stats): only what the mod names directly.
package net.minecraft;

public class class_3468 {
    public static final class_3448<class_1792> field_15372 = null;
}
