// Stand-in for the game's class_9135 (PacketCodecs): only what the mod names directly.
package net.minecraft;

public interface class_9135 {
    static <B, T> class_9139<B, T> method_56368(com.mojang.serialization.Codec<T> codec) { return null; }
    class_9139<Object, Integer> field_49675 = new class_9139<>() { };
}
