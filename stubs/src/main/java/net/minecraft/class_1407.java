// Stand-in for the game's class_1407 (BirdNavigation): only what the mod names directly.
package net.minecraft;

public class class_1407 extends class_1409 {
    public class_1407(class_1308 mob, class_1937 world) { super(mob, world); }
}
