// Stand-in for the game's class_5819 (Random): only what the mod names directly.
package net.minecraft;

public interface class_5819 {
    int method_43048(int bound);
    static class_5819 method_43047() { return null; }
}
