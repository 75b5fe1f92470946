// Stand-in for the game's class_3959 (RaycastContext): only what the mod names directly.
package net.minecraft;

public class class_3959 {
    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) { }
    public enum class_3960 { }
    public enum class_242 { }
}
