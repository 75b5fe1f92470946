// Stand-in for the game's class_26 (PersistentStateManager): only what the mod names directly.
package net.minecraft;

public class class_26 {
}
