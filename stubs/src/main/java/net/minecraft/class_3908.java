// Stand-in for the game's class_3908 (NamedScreenHandlerFactory): only what the mod names directly.
package net.minecraft;

public interface class_3908 {
}
