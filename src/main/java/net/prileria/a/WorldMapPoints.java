package net.prileria.a;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

// The points that the world map shows (WorldMapPoint), and whether their menus may offer to teleport there.
// The points come from the server's sync: ClientEventState.readEvent reads them into this list (its own panels).
final class WorldMapPoints {
    static final List<WorldMapPoint> points = new ArrayList<>();

    private WorldMapPoints() {
    }

    static List<WorldMapPoint> allPoints() {
        return points;
    }

    // The dimension of a point, from the id that the server sent; null when the id is not a valid one.
    static class_5321<class_1937> parseDimension(String id) {
        class_2960 parsed = class_2960.method_12829(id);
        return parsed == null ? null : class_5321.method_29179(class_7924.field_41223, parsed);
    }

    // Teleport options are offered to a player with permission level 2, the game's level for teleporting.
    static boolean canTeleport() {
        class_310 client = class_310.method_1551();
        return client != null && client.field_1724 != null && client.field_1724.method_5687(2);
    }

    static boolean hasPoint(int id) {
        for (WorldMapPoint point : points) {
            if (point.id() == id) {
                return true;
            }
        }
        return false;
    }
}
