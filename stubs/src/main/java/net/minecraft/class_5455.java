// Stand-in for the game's class_5455 (DynamicRegistryManager): only what the mod names directly.
package net.minecraft;

public interface class_5455 extends class_7225.class_7874 {
}
