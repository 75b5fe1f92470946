// Stand-in for the game's class_630 (ModelPart): only what the mod names directly.
package net.minecraft;

public final class class_630 {
    public float field_3657;
    public float field_37938;
    public static class class_628 {
    }
}
