// Stand-in for the game's class_2404 (FluidBlock): only what the mod names directly.
package net.minecraft;

public class class_2404 extends class_2248 {
    public class_2404(class_3609 fluid, class_4970.class_2251 settings) { super(settings); }
}
