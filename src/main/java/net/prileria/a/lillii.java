package net.prileria.a;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;

// The points that the world map shows (lillil), and whether their menus may offer to teleport there.
final class lillii {
    static final List<lillil> points = new ArrayList<>();

    private lillii() {
    }

    static List<lillil> abstract__3() {
        return points;
    }

    // Teleporting goes through the game's teleport command, which needs permission level 2.
    static boolean abstract__4() {
        class_310 client = class_310.method_1551();
        return client != null && client.field_1724 != null && client.field_1724.method_5687(2);
    }

    static boolean abstract__5(int id) {
        for (lillil point : points) {
            if (point.abstract__2() == id) {
                return true;
            }
        }
        return false;
    }
}
