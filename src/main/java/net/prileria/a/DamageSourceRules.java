package net.prileria.a;

import net.minecraft.class_1282;

/**
 * The damage after the mod's own rules for a damage source. No file of the mod defines one,
 * so the amount is left as it is.
 */
public final class DamageSourceRules {
    private DamageSourceRules() {
    }

    public static float modifyDamage(class_1282 source, float amount) {
        return amount;
    }
}
