// Stand-in for the game's class_3283 (ResourcePackManager): only what the mod names directly.
package net.minecraft;

public class class_3283 {
}
