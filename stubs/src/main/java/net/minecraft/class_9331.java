// Stand-in for the game's class_9331 (ComponentType): only what the mod names directly.
package net.minecraft;

public interface class_9331<T> {
    static <T> class_9332<T> method_57873() { return new class_9332<>(); }

    class class_9332<T> {
        public class_9332<T> method_57881(com.mojang.serialization.Codec<T> codec) { return this; }
        public class_9331<T> method_57880() { return new class_9331<>() { }; }
    }
}
