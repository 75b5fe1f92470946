// Stand-in for the game's class_2758 (IntProperty): only what the mod names directly.
package net.minecraft;

public class class_2758 extends class_2769<Integer> {
}
