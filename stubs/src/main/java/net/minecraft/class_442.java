// Stand-in for the game's class_442 (TitleScreen): only what the mod names directly.
package net.minecraft;

public class class_442 extends class_437 {
    public class_442() {
        super(null);
    }
}
