// Stand-in for the game's class_7701 (FeatureFlags): only what the mod names directly.
package net.minecraft;

public final class class_7701 {
    public static final class_7699 field_40182 = null;
}
