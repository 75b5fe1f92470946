package net.prileria.a;

import com.mojang.serialization.Codec;

import net.minecraft.class_9139;

/**
 * The value of Components.byteComponent. Nothing in the mod reads or writes that component by name, so all
 * that is known of the value are its save (abstract__6) and network (abstract__7) codecs: the game's own
 * objects, made by calls that the code hides (as lill's are), so none is built here.
 */
public final class ioil {
    public static Codec abstract__6;
    public static class_9139 abstract__7;

    private ioil() {
    }
}
