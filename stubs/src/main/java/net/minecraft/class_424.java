// Stand-in for the game's class_424 (MessageScreen): only what the mod names directly.
package net.minecraft;

public class class_424 extends class_437 {
    public class_424(class_2561 text) {
        super(text);
    }
}
