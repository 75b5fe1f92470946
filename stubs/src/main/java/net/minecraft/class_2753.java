// Stand-in for the game's class_2753 (DirectionProperty): only what the mod names directly.
package net.minecraft;

public class class_2753 extends class_2769<class_2350> {
}
