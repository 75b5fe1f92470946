// Stand-in for the game's class_290 (VertexFormats): only what the mod names directly.
package net.minecraft;

public class class_290 {
    public static final class_293 field_1592 = new class_293();
    public static final class_293 field_1575 = new class_293();
}
