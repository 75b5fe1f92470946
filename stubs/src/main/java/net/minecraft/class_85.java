// Stand-in for the game's class_85: only what the mod names directly.
package net.minecraft;

public abstract class class_85 {
    protected class_85(int weight, int quality, java.util.List conditions, java.util.List functions) {
    }
}
