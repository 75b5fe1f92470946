package net.prileria.a;

import java.util.UUID;

import com.mojang.serialization.Codec;

import net.minecraft.class_9139;

/**
 * The player a stack is bound to (Components.abstractComponent): the player's id and name. abstract__4 and
 * abstract__5 are the value's save and network codecs: the game's own objects, made by calls that the code
 * hides (as lill's are), so none is built here.
 */
public final class ioii {
    public static Codec abstract__4;
    public static class_9139 abstract__5;

    private final UUID id;
    private final String name;

    public ioii(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public UUID abstract__3() {
        return id;
    }

    public String abstract__4() {
        return name;
    }
}
