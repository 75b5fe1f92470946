// Stand-in for the game's class_9288 (ContainerComponent): only what the mod names directly.
package net.minecraft;

public final class class_9288 {
}
