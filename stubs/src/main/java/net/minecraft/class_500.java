// Stand-in for the game's class_500 (MultiplayerScreen): only what the mod names directly.
package net.minecraft;

public class class_500 extends class_437 {
    public class_500(class_437 parent) {
        super(null);
    }
}
