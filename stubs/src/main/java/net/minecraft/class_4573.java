// Stand-in for the game's class_4573 (a render call): only what the mod names directly.
package net.minecraft;

@FunctionalInterface
public interface class_4573 {
    void execute();
}
