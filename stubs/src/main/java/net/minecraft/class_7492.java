// Stand-in for the game's class_7492 (MessageDecorator): only what the mod names directly.
package net.minecraft;

@FunctionalInterface
public interface class_7492 {
    class_2561 decorate(class_3222 sender, class_2561 message);
}
