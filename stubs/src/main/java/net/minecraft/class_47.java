// Stand-in for the game's class_47 (LootContext): only what the mod names directly.
package net.minecraft;

public class class_47 {
}
