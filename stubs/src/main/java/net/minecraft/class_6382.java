// Stand-in for the game's class_6382 (NarrationMessageBuilder): only what the mod names directly.
package net.minecraft;

public interface class_6382 {
}
