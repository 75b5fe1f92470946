// Stand-in for the game's class_4844 (Uuids): only what the mod names directly.
package net.minecraft;

public final class class_4844 {
    public static final com.mojang.serialization.Codec<java.util.UUID> field_25122 = null;
}
