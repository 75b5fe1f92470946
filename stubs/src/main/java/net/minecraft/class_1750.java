// Stand-in for the game's class_1750 (ItemPlacementContext): only what the mod names directly.
package net.minecraft;

public class class_1750 extends class_1838 {
    public class_1750(class_1838 context) { super(null, null, null); }
}
