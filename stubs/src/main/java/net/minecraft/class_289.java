// Stand-in for the game's class_289 (Tessellator): only what the mod names directly.
package net.minecraft;

public class class_289 {
}
