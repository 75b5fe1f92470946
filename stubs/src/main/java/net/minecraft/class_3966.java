// Stand-in for the game's class_3966 (EntityHitResult): only what the mod names directly.
package net.minecraft;

public class class_3966 extends class_239 {
}
