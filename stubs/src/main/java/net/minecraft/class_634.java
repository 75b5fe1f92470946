// Stand-in for the game's class_634 (ClientPlayNetworkHandler): only what the mod names directly.
package net.minecraft;

public class class_634 {
}
