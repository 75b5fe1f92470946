package net.prileria.a;

import net.minecraft.class_1799;

/** The settings of LightSourceBlock's light kept on its item: color, light level, reach and intensity. */
record LightSourceSettings(int color, int level, int reach, int intensity) {
    // The block's default state read back (LightSourceBlock's pick stack): level 15, which reaches 14 blocks.
    static final LightSourceSettings DEFAULT = new LightSourceSettings(0xFF3030, 15, 14, 100);

    /** The settings on the stack, or the defaults where it has none. */
    static LightSourceSettings fromStack(class_1799 stack) {
        LightSourceSettings data = stack.method_57824(LightSourceBlocks.SETTINGS_COMPONENT);
        return data == null ? DEFAULT : data;
    }
}
