// Stand-in for the game's class_1738 (ArmorItem): only what the mod names directly.
package net.minecraft;

public class class_1738 extends class_1792 {
    public class_1738(class_6880<?> material, class_8051 type, class_1792.class_1793 settings) { super(settings); }

    public enum class_8051 { }
}
