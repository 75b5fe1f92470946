package net.prileria.a;

import java.util.UUID;

import net.minecraft.class_8685;

public final class MapPlayerEntry {
    final UUID uuid;
    String name;
    double x;
    double y;
    double z;
    double weight;
    long timestamp;
    public double radius;
    public double height;
    public float scale;
    boolean active;

    MapPlayerEntry(UUID uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return this.name;
    }

    public class_8685 getEntity() {
        return ProfileCache.getProfile(this.uuid);
    }
}
