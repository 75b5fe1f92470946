// Stand-in for the game's class_3300 (ResourceManager): only what the mod names directly.
package net.minecraft;

public class class_3300 {
}
