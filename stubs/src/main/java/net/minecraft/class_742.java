// Stand-in for the game's class_742: only what the mod names directly.
package net.minecraft;

public class class_742 {
}
