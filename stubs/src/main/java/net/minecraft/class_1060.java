// Stand-in for the game's class_1060: only what the mod names directly.
package net.minecraft;

public class class_1060 {
}
