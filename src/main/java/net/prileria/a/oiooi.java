package net.prileria.a;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.class_3222;
import net.minecraft.class_5454;
import net.minecraft.server.MinecraftServer;

/** The other world event beside llll's eclipse: whether it runs on a server; while it runs, no player changes worlds. */
public final class oiooi {
    private static final Set<MinecraftServer> running = Collections.newSetFromMap(new WeakHashMap<>());

    private oiooi() {
    }

    public static boolean assert__2(MinecraftServer server) {
        return running.contains(server);
    }

    public static boolean abstract__5(class_3222 player, class_5454 destination) {
        return assert__2(player.method_5682());
    }
}
