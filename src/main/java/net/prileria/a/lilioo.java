package net.prileria.a;

import net.minecraft.class_310;
import net.minecraft.class_437;

// Teleports the player from the world map's right-click menu: closes the map and sends the teleport command.
final class lilioo {
    private lilioo() {
    }

    static void abstract__2(class_437 screen, int x, int y, int z, String dimension) {
        screen.method_25419();
        class_310.method_1551().field_1724.field_3944
                .method_45730(String.format("execute in %s run tp @s %d %d %d", dimension, x, y, z));
    }

    static void abstract__3(class_437 screen, lillil point) {
        abstract__2(screen, point.break__2(), point.byte__2(), point.case__2(),
                point.abstract__4().method_29177().toString());
    }
}
