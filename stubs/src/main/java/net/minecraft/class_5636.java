// Stand-in for the game's class_5636: only what the mod names directly.
package net.minecraft;

public class class_5636 {
    public static final class_5636 field_27888 = null;
}
