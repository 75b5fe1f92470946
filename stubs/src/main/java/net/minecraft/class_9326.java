// Stand-in for the game's class_9326 (ComponentChanges): only what the mod names directly.
package net.minecraft;

public final class class_9326 {
}
