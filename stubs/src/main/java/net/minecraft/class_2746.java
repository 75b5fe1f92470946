// Stand-in for the game's class_2746 (BooleanProperty): only what the mod names directly.
package net.minecraft;

public class class_2746 extends class_2769<Boolean> {
}
