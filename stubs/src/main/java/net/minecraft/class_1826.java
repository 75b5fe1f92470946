// Stand-in for the game's class_1826 (SpawnEggItem): only what the mod names directly.
package net.minecraft;

public class class_1826 extends class_1792 {
    public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1792.class_1793 settings) { super(settings); }
}
