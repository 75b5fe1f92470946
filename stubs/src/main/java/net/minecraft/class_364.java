// Stand-in for the game's class_364 (Element): only what the mod names directly.
package net.minecraft;

public interface class_364 {
}
