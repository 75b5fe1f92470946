package net.prileria.a;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.server.MinecraftServer;

/** The server's announcements (Messages sends through it): the latest one under each key. */
final class Announcements {
    record Announcement(MinecraftServer server, float value, class_2561 message) {
    }

    static final Map<String, Announcement> latest = new HashMap<>();

    private Announcements() {
    }

    static void announce(MinecraftServer server, String key, float value, class_2561 message) {
        latest.put(key, new Announcement(server, value, message));
    }
}
