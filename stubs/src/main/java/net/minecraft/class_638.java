// Stand-in for the game's class_638 (ClientWorld): only what the mod names directly.
package net.minecraft;

public class class_638 extends class_1937 {
}
