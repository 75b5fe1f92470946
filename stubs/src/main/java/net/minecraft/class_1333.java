// Stand-in for the game's class_1333 (LookControl): only what the mod names directly.
package net.minecraft;

public class class_1333 {
}
