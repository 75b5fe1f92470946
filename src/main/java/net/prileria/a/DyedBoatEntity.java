package net.prileria.a;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1767;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_3218;

/** The boat that DyedBoatItem places, in the dye color of its item. */
final class DyedBoatEntity extends class_1297 {
    private class_1767 color;

    DyedBoatEntity(class_1299<? extends DyedBoatEntity> type, class_1937 world) {
        super(type, world);
    }

    /** Whether a boat fits in the box: nothing there that it would collide with. */
    static boolean isSpaceClear(class_1937 world, class_238 box) {
        return world.method_18026(box);
    }

    void setColor(class_1767 color) {
        this.color = color;
    }

    // Called once the boat is in the world; no file says what it starts there, so nothing yet.
    void initialize(class_3218 world) {
    }
}
