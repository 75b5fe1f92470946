package net.prileria.a;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1277;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3914;
import net.minecraft.class_3917;
import net.minecraft.class_7923;
import net.minecraft.class_9135;

// The locker of LockerBlock's block: the type of its menu (LockerMenu), made with the row count that LockerMenuFactory hands the client
// and registered when the holder loads (init); and the storage each block keeps, in memory per world and position,
// opened through LockerMenuFactory.
public final class LockerStorage {
    static final int ROWS = 6;
    public static class_3917<LockerMenu> abstract__5 = class_2378.method_10230(class_7923.field_41187,
        class_2960.method_60655("ruleta", "iiioi.abstract__5"), new ExtendedScreenHandlerType<>(LockerMenu::new, class_9135.field_49675));

    private static final Map<class_1937, Map<class_2338, class_1277>> storage = new WeakHashMap<>();

    private LockerStorage() {
    }

    /** Loads the holder, which registers its menu type. */
    static void init() {
    }

    // Opens the storage of the block at pos for the player.
    static void abstract__5(class_3222 player, class_2338 pos) {
        class_1937 world = player.method_37908();
        class_1277 inventory;
        synchronized (storage) {
            inventory = storage.computeIfAbsent(world, key -> new HashMap<>()).computeIfAbsent(pos, key -> new class_1277(ROWS * 9));
        }
        player.method_17355(new LockerMenuFactory(ROWS, inventory, -1, class_3914.method_17392(world, pos)));
    }
}
