package net.prileria.a;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;

// The points that the world map shows (lillil), and whether their menus may offer to teleport there.
// The points come from the server's sync: liilll.abstract__4 reads them into its own list (liilll.abstract__5()),
// which is this list's source once liilll is in the build; until then nothing fills it.
final class lillii {
    static final List<lillil> points = new ArrayList<>();

    private lillii() {
    }

    static List<lillil> abstract__3() {
        return points;
    }

    // Teleport options are offered to a player with permission level 2, the game's level for teleporting.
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
