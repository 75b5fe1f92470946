package net.prileria.a;

import net.minecraft.class_1657;

/**
 * The factor that EscalaMovimientoMixin applies to a player's movement in the air and to the jump impulse. No file of
 * the mod sets a factor for a player, so every player has 1, which leaves both as they are.
 */
public final class MovementScale {
    private MovementScale() {
    }

    public static float getFactor(class_1657 player) {
        return 1.0F;
    }
}
