// Stand-in for the game's class_3913 (PropertyDelegate): only what the mod names directly.
package net.minecraft;

public interface class_3913 {
}
