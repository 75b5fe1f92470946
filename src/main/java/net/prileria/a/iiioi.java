package net.prileria.a;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1277;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_3914;
import net.minecraft.class_3917;

// The locker of super_'s block: the type of its menu (static_), registered by a call that the code hides, so not
// built here; and the storage each block keeps, in memory per world and position, opened through iiiol.
public final class iiioi {
    static final int ROWS = 6;
    public static class_3917<static_> abstract__5;

    private static final Map<class_1937, Map<class_2338, class_1277>> storage = new WeakHashMap<>();

    private iiioi() {
    }

    // Opens the storage of the block at pos for the player.
    static void abstract__5(class_3222 player, class_2338 pos) {
        class_1937 world = player.method_37908();
        class_1277 inventory;
        synchronized (storage) {
            inventory = storage.computeIfAbsent(world, key -> new HashMap<>()).computeIfAbsent(pos, key -> new class_1277(ROWS * 9));
        }
        player.method_17355(new iiiol(ROWS, inventory, -1, class_3914.method_17392(world, pos)));
    }
}
