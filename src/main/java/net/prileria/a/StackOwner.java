package net.prileria.a;

import java.util.UUID;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_4844;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * The player a stack is bound to (Components.abstractComponent): the player's id and name. abstract__4 and
 * packetCodec are the value's save and network codecs, of its two fields.
 */
public final class StackOwner {
    public static final Codec<StackOwner> abstract__4 = RecordCodecBuilder.create(instance -> instance.group(
            class_4844.field_25122.fieldOf("id").forGetter(StackOwner::getId),
            Codec.STRING.fieldOf("name").forGetter(StackOwner::abstract__4)).apply(instance, StackOwner::new));
    public static final class_9139 packetCodec = class_9135.method_56368(abstract__4);

    private final UUID id;
    private final String name;

    public StackOwner(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public UUID getId() {
        return id;
    }

    public String abstract__4() {
        return name;
    }
}
