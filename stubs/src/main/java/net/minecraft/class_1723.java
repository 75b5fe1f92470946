// Stand-in for the game's class_1723 (PlayerScreenHandler): only what the mod names directly.
package net.minecraft;

public class class_1723 extends class_1703 {
    class_1723() {
        super(null, 0);
    }
}
