// Stand-in for the game's class_5912 (ResourceFactory): only what the mod names directly.
package net.minecraft;

public interface class_5912 {
}
