// Stand-in for the game's class_1796 (ItemCooldownManager): only what the mod names directly.
package net.minecraft;

public class class_1796 {
}
