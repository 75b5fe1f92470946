// Stand-in for the game's class_9143 (ValueFirstEncoder): only what the mod names directly.
package net.minecraft;

@FunctionalInterface
public interface class_9143<O, T> {
    void encode(T value, O buf);
}
