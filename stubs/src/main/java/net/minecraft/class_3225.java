// Stand-in for the game's class_3225 (ServerPlayerInteractionManager): only what the mod names directly.
package net.minecraft;

public class class_3225 {
}
