// Stand-in for the game's class_7919 (Tooltip): only what the mod names directly.
package net.minecraft;

public class class_7919 {
}
