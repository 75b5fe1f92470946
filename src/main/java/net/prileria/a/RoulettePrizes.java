package net.prileria.a;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

// The roulette's prize lists, 21 stacks for each cost, one table per server, like RouletteServerData; and the type of
// RouletteScreenHandler that edits them, registered when the holder loads (init).
public final class RoulettePrizes {
    static final int SIZE = 21;
    public static class_3917<RouletteScreenHandler> menuType = class_2378.method_10230(class_7923.field_41187,
        class_2960.method_60655("ruleta", "oiiil.abstract__2"), new class_3917<>(RouletteScreenHandler::new, class_7701.field_40182));

    private static final Map<MinecraftServer, Map<Integer, class_2371<class_1799>>> prizes = new WeakHashMap<>();

    private RoulettePrizes() {
    }

    /** Loads the holder, which registers its menu type. */
    static void init() {
    }

    private static Map<Integer, class_2371<class_1799>> of(MinecraftServer server) {
        synchronized (prizes) {
            return prizes.computeIfAbsent(server, key -> new HashMap<>());
        }
    }

    // The prizes kept for the cost, an empty list where none are.
    static class_2371<class_1799> getPrizes(MinecraftServer server, int cost) {
        class_2371<class_1799> items = of(server).get(cost);
        return items != null ? items : class_2371.method_10213(SIZE, class_1799.field_8037);
    }

    // Keeps copies of the stacks as the prizes for the cost.
    static void setPrizes(MinecraftServer server, int cost, class_2371<class_1799> items) {
        class_2371<class_1799> copy = class_2371.method_10213(SIZE, class_1799.field_8037);
        for (int slot = 0; slot < SIZE && slot < items.size(); slot++) {
            copy.set(slot, items.get(slot).method_7972());
        }
        of(server).put(cost, copy);
    }

    // Every prize kept for the server, of all costs.
    static Map<Integer, class_2371<class_1799>> all(MinecraftServer server) {
        return of(server);
    }
}
