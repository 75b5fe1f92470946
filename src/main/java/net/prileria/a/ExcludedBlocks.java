package net.prileria.a;

import net.minecraft.class_2246;
import net.minecraft.class_2248;

// The block besides the mod's own whose light LightTask keeps as a source and never overwrites: the game's light
// block, which holds its light in the same level property (ModContent.LEVEL).
final class ExcludedBlocks {
    static final class_2248 block = class_2246.field_31037;

    private ExcludedBlocks() {
    }
}
