// Stand-in for the game's class_2541, a block class: only what the mod names directly.
package net.minecraft;

public class class_2541 extends class_2248 {
}
