// Stand-in for the game's class_433 (GameMenuScreen, the pause menu): only what the mod names directly.
package net.minecraft;

public class class_433 extends class_437 {
    protected class_433(class_2561 title) {
        super(title);
    }

    public boolean method_53558() { return false; }
}
