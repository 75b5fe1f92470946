// Stand-in for the game's class_526 (SelectWorldScreen): only what the mod names directly.
package net.minecraft;

public class class_526 extends class_437 {
    public class_526(class_437 parent) {
        super(null);
    }
}
