package net.prileria.a;

import java.util.UUID;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

/**
 * The block entity of LightSourceBlock's light: the settings it was placed with (color, light level, reach, intensity) and the
 * player who placed it. Placing it makes it a light source of its world (LightSources), which LightSourceBlock removes with the block.
 */
final class LightSourceBlockEntity extends class_2586 {
    private int color = LightSourceSettings.DEFAULT.color();
    private int level = LightSourceSettings.DEFAULT.level();
    private int reach = LightSourceSettings.DEFAULT.reach();
    private int intensity = LightSourceSettings.DEFAULT.intensity();
    private UUID owner;

    LightSourceBlockEntity(class_2338 pos, class_2680 state) {
        super(LightSourceBlocks.BLOCK_ENTITY_TYPE, pos, state);
    }

    int getColor() {
        return this.color;
    }

    int getLevel() {
        return this.level;
    }

    int getReach() {
        return this.reach;
    }

    int getIntensity() {
        return this.intensity;
    }

    void applySettings(int color, int level, int reach, int intensity, UUID owner) {
        this.color = color & 0xFFFFFF;
        this.level = level;
        this.reach = reach;
        this.intensity = intensity;
        this.owner = owner;
        method_5431();
        if (method_10997() != null) {
            LightSources.update(method_10997(), method_11016(), reach, level);
        }
    }
}
