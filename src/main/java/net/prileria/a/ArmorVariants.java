package net.prileria.a;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_2561;

/**
 * The armour variants that VariantArmorItem draws by index: the name colour and tooltip lines of
 * each, and the damage a wearer takes. No file of the mod defines a variant, so the tables are
 * empty and the damage is left as it is.
 */
public final class ArmorVariants {
    static final int[] nameColors = {};

    private ArmorVariants() {
    }

    static List<class_2561> tooltipLines(int index) {
        return List.of();
    }

    public static float adjustDamage(class_1309 living, class_1282 source, float amount) {
        return amount;
    }
}
