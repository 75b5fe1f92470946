package net.prileria.a;

import com.mojang.serialization.Codec;

import net.minecraft.class_1799;
import net.minecraft.class_9139;

/**
 * What a stack of ModContent.ITEM carries (ModContent.DATA): the power (reach) of the light source it places and
 * the light level of the placed block. abstract__3 and abstract__4 are its save and network codecs: the game's own
 * objects, made by calls that the code hides (as lill's are), so none is built here.
 */
record ilool(int source, int level) {
    static Codec abstract__3;
    static class_9139 abstract__4;

    // A stack without the data places a full-power source at the block's default level.
    static final ilool DEFAULT = new ilool(16, ModContent.LIMIT);

    static ilool of(class_1799 stack) {
        ilool data = (ilool) stack.method_57824(ModContent.DATA);
        return data == null ? DEFAULT : data;
    }
}
