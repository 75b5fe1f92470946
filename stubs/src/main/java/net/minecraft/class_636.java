// Stand-in for the game's class_636 (ClientPlayerInteractionManager): only what the mod names directly.
package net.minecraft;

public class class_636 {
}
