// Stand-in for the game's class_9141 (PacketDecoder): only what the mod names directly.
package net.minecraft;

@FunctionalInterface
public interface class_9141<I, T> {
    T decode(I buf);
}
