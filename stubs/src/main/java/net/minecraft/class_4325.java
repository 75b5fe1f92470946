// Stand-in for the game's class_4325 (RealmsMainScreen): only what the mod names directly.
package net.minecraft;

public class class_4325 extends class_437 {
    public class_4325(class_437 parent) {
        super(null);
    }
}
