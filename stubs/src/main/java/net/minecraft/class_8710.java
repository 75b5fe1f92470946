// Stand-in for the game's class_8710 (CustomPayload), its class_9154 (Id) and class_9155 (Type): only what the mod names directly.
package net.minecraft;

public interface class_8710 {
    final class class_9154<T extends class_8710> {
    }

    final class class_9155<B, T extends class_8710> {
    }
}
