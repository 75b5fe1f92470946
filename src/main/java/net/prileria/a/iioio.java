package net.prileria.a;

import net.minecraft.class_1799;

/** The settings of iioll's block kept on its item: color, count, speed, mode and slot. */
record iioio(int color, int count, int speed, int mode, int slot) {
    private static final iioio DEFAULT = new iioio(0x8C8C8C, 8, 50, 0, 0);

    /** The settings on the stack, or the block's defaults where it has none. */
    static iioio fromStack(class_1799 stack) {
        iioio data = stack.method_57824(iioil.SETTINGS_COMPONENT);
        return data == null ? DEFAULT : data;
    }
}
