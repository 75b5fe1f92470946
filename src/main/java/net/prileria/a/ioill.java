package net.prileria.a;

import java.util.UUID;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

/**
 * The block entity of ioilo's light: the settings it was placed with (color, light level, reach, intensity) and the
 * player who placed it. Placing it makes it a light source of its world (iloii), which ioilo removes with the block.
 */
final class ioill extends class_2586 {
    private int color = ioili.DEFAULT.abstract__3();
    private int level = ioili.DEFAULT.assert__2();
    private int reach = ioili.DEFAULT.boolean__2();
    private int intensity = ioili.DEFAULT.break__2();
    private UUID owner;

    ioill(class_2338 pos, class_2680 state) {
        super(ioiio.abstract__6, pos, state);
    }

    int abstract__2() {
        return this.color;
    }

    int assert__2() {
        return this.level;
    }

    int boolean__2() {
        return this.reach;
    }

    int break__2() {
        return this.intensity;
    }

    void abstract__3(int color, int level, int reach, int intensity, UUID owner) {
        this.color = color & 0xFFFFFF;
        this.level = level;
        this.reach = reach;
        this.intensity = intensity;
        this.owner = owner;
        method_5431();
        if (method_10997() != null) {
            iloii.update(method_10997(), method_11016(), reach, level);
        }
    }
}
