package net.prileria.a;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_3917;
import net.minecraft.server.MinecraftServer;

// The roulette's prize lists, 21 stacks for each cost, one table per server, like iillo; and the type of
// RouletteScreenHandler that edits them, registered by a call that the code hides, so not built here.
public final class oiiil {
    static final int SIZE = 21;
    public static class_3917<RouletteScreenHandler> abstract__2;

    private static final Map<MinecraftServer, Map<Integer, class_2371<class_1799>>> prizes = new WeakHashMap<>();

    private oiiil() {
    }

    private static Map<Integer, class_2371<class_1799>> of(MinecraftServer server) {
        synchronized (prizes) {
            return prizes.computeIfAbsent(server, key -> new HashMap<>());
        }
    }

    // The prizes kept for the cost, an empty list where none are.
    static class_2371<class_1799> abstract__5(MinecraftServer server, int cost) {
        class_2371<class_1799> items = of(server).get(cost);
        return items != null ? items : class_2371.method_10213(SIZE, class_1799.field_8037);
    }

    // Keeps copies of the stacks as the prizes for the cost.
    static void abstract__6(MinecraftServer server, int cost, class_2371<class_1799> items) {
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
