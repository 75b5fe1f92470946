package net.prileria.a;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.class_3222;
import net.minecraft.class_5454;
import net.minecraft.server.MinecraftServer;

/** The other world event beside Eclipse's eclipse: whether it runs on a server; while it runs, no player changes worlds. */
public final class oiooi {
    private static final Set<MinecraftServer> running = Collections.newSetFromMap(new WeakHashMap<>());

    private oiooi() {
    }

    public static boolean isRunning(MinecraftServer server) {
        return running.contains(server);
    }

    public static boolean blocksWorldChange(class_3222 player, class_5454 destination) {
        return isRunning(player.method_5682());
    }
}
