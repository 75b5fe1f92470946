// Stand-in for the game's class_747 (SimpleNamedScreenHandlerFactory): only what the mod names directly.
package net.minecraft;

public class class_747 implements class_3908 {
    public class_747(class_1270 factory, class_2561 title) {
    }
}
