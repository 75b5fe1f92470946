// Stand-in for the game's class_8710 (CustomPayload), its class_9154 (Id) and class_9155 (Type): only what the mod names directly.
package net.minecraft;

public interface class_8710 {
    static <B, T extends class_8710> class_9139<B, T> method_56484(class_9143<B, T> encoder, class_9141<B, T> decoder) { return new class_9139<>() { }; }

    final class class_9154<T extends class_8710> {
        public class_9154(class_2960 id) { }
    }

    final class class_9155<B, T extends class_8710> {
    }
}
