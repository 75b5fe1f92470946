package net.prileria.a;

import java.util.function.BiPredicate;
import java.util.function.Predicate;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3612;
import net.minecraft.class_3730;

/**
 * The difficulty rules that the Dificultad mixins, the fence and door mixins, BridgeGoal and RouletteAccess ask.
 * RouletteAccess hands in canAttack (may this attacker hit the named victim) and nameAllowed (is a name allowed).
 * No file of the mod turns a rule on, so each answer leaves the game's own result as it is.
 */
public final class DifficultyRules {
    public static BiPredicate<class_1657, String> canAttack;
    public static Predicate<String> nameAllowed;

    private DifficultyRules() {
    }

    // Whether the rule of this name is on.
    public static boolean isRuleOn(String rule) {
        return false;
    }

    // Whether a player is one that the rules let BridgeGoal's zombie go after.
    public static boolean isTargetable(class_1657 player) {
        return false;
    }

    // A mob has finished its spawn setup.
    public static void onMobInitialized(class_1308 mob, class_3730 reason) {
    }

    // The damage a living entity takes from this source.
    public static float modifyDamage(class_1309 entity, class_1282 source, float amount) {
        return amount;
    }

    // The air left under water, from the air before and the game's result.
    public static int modifyAir(class_1309 entity, int air, int result) {
        return result;
    }

    // Whether an entity counts as invisible when its attack range is scaled.
    public static boolean countsAsInvisible(boolean invisible) {
        return invisible;
    }

    // Whether a food effect is left out for this entity and this food.
    public static boolean isFoodEffectSkipped(class_1309 entity, class_1293 effect, class_1792 food) {
        return false;
    }

    // Whether golems may not be built.
    public static boolean isGolemBuildingBlocked() {
        return false;
    }

    // Whether an entity counts as under water wherever it is.
    public static boolean countsAsUnderwater(class_1297 entity) {
        return false;
    }

    // Whether the fluid at a position is water, so a block placed there starts waterlogged.
    public static boolean isWater(class_1937 world, class_2338 pos) {
        return world.method_8316(pos).method_39360(class_3612.field_15910);
    }
}
