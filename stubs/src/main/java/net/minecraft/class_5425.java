// Stand-in for the game's class_5425 (ServerWorldAccess): only what the mod names directly.
package net.minecraft;

public interface class_5425 extends class_1936 {
}
