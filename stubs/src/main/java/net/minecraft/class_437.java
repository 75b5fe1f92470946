// Stand-in for the game's class_437 (Screen): only what the mod names directly.
package net.minecraft;

public abstract class class_437 {
    public void method_25419() { }
}
