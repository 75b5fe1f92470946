// Stand-in for the game's class_2769 (Property): only what the mod names directly.
package net.minecraft;

public abstract class class_2769<T extends Comparable<T>> {
}
