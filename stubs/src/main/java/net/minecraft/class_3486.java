// Stand-in for the game's class_3486 (FluidTags): only what the mod names directly.
package net.minecraft;

public final class class_3486 {
    public static final class_6862<class_3611> field_15517 = null;
}
