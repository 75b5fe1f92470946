// Stand-in for the game's class_2276 (CarvedPumpkinBlock): only what the mod names directly.
package net.minecraft;

public class class_2276 extends class_2383 {
    public class_2276(class_4970.class_2251 settings) { super(settings); }
}
