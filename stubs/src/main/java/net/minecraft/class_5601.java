// Stand-in for the game's class_5601 (EntityModelLayer): only what the mod names directly.
package net.minecraft;

public final class class_5601 {
}
