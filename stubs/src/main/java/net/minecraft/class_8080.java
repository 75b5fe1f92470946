// Stand-in for the game's class_8080 (LimbAnimator): only what the mod names directly.
package net.minecraft;

public class class_8080 {
}
