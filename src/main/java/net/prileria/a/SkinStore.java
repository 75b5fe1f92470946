package net.prileria.a;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_8685;

// Skins kept by player id, which ProfileCache falls back on while a profile has no texture or its skin is loading.
final class SkinStore {
    private static final Map<UUID, class_8685> skins = new HashMap<>();

    private SkinStore() {
    }

    static class_8685 get(UUID id) {
        return skins.get(id);
    }

    static boolean contains(UUID id) {
        return skins.containsKey(id);
    }
}
