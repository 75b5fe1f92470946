// Stand-in for the game's GlStateManager: only what the mod names directly (its blend factor enums).
package com.mojang.blaze3d.platform;

public class GlStateManager {
    public enum class_4534 {
    }

    public enum class_4535 {
    }
}
