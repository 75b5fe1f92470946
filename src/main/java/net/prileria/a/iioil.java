package net.prileria.a;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1792;
import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_3222;
import net.minecraft.class_9331;

/**
 * The game objects of iioll's block: its block entity type (abstract__6), the tool item that is used on it
 * (abstract__7) and the component its settings travel in on the item (abstract__4), registered by calls that the
 * code hides, so none is built here; and the block that each player last picked with the tool (abstract__6).
 */
public final class iioil {
    public static class_2591<iioli> abstract__6;
    public static class_1792 abstract__7;
    public static class_9331<iioio> abstract__4;

    private static final Map<UUID, class_2338> PICKED = new ConcurrentHashMap<>();

    private iioil() {
    }

    /** The tool used on the block at pos: it becomes the player's picked block. */
    static void abstract__6(class_3222 player, class_2338 pos) {
        PICKED.put(player.method_5667(), pos);
    }
}
