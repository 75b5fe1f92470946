// Stand-in for the game's class_429 (OptionsScreen): only what the mod names directly.
package net.minecraft;

public class class_429 extends class_437 {
    public class_429(class_437 parent, class_315 gameOptions) {
        super(null);
    }
}
