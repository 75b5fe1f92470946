package net.prileria.a;

import net.minecraft.class_1799;

/** The settings of ioilo's light kept on its item: color, light level, reach and intensity. */
record ioili(int abstract__3, int assert__2, int boolean__2, int break__2) {
    // The block's default state read back (ioilo's pick stack): level 15, which reaches 14 blocks.
    static final ioili DEFAULT = new ioili(0xFF3030, 15, 14, 100);

    /** The settings on the stack, or the defaults where it has none. */
    static ioili abstract__2(class_1799 stack) {
        ioili data = stack.method_57824(ioiio.abstract__4);
        return data == null ? DEFAULT : data;
    }
}
