// Stand-in for the game's class_9334 (DataComponentTypes): only what the mod names directly.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_9288> field_49622 = null;
}
