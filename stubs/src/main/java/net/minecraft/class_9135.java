// Stand-in for the game's class_9135 (PacketCodecs): only what the mod names directly.
package net.minecraft;

public interface class_9135 {
    class_9139<Object, Integer> field_49675 = new class_9139<>() { };
}
