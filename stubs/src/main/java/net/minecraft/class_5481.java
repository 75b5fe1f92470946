// Stand-in for the game's class_5481 (OrderedText): only what the mod names directly.
package net.minecraft;

public interface class_5481 {
}
