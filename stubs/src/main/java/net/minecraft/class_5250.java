// Stand-in for the game's class_5250 (MutableText): only what the mod names directly.
package net.minecraft;

public class class_5250 implements class_2561 {
}
