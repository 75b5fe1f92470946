// Stand-in for the game's class_9139 (PacketCodec): only what the mod names directly.
package net.minecraft;

public interface class_9139<B, V> {
}
