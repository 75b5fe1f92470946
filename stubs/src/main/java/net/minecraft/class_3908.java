// Stand-in for the game's class_3908: only what the mod names directly.
package net.minecraft;

public class class_3908 {
}
