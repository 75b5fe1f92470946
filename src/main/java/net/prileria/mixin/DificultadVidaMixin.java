package net.prileria.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.v2.WrapWithCondition;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1642;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_4174;
import net.prileria.a.DifficultyRules;
import net.prileria.a.ArmorVariants;
import net.prileria.a.DamageSourceRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class DificultadVidaMixin {

    @Unique private class_1792 ruleta$comiendo; // ultimo objeto que se empezo a comer

    // Cada vez que le pegan a un ser vivo: aqui pasa todo danho, sea del mundo o de otro mob
    @ModifyVariable(method = "damage", at = @At("HEAD"), argsOnly = true, ordinal = 0)
    private float ruleta$dano(float amount, class_1282 source) {
        class_1309 living = (class_1309) (Object) this;
        // Order matters: each step receives the previous result. DifficultyRules.modifyDamage goes first,
        // then DamageSourceRules.modifyDamage, and ArmorVariants.adjustDamage has the last word.
        amount = DifficultyRules.modifyDamage(living, source, amount);
        amount = DamageSourceRules.modifyDamage(source, amount);
        return ArmorVariants.adjustDamage(living, source, amount);
    }

    @Inject(method = "getNextAirUnderwater", at = @At("RETURN"), cancellable = true)
    private void ruleta$aire(int air, CallbackInfoReturnable<Integer> returnable) {
        // DifficultyRules.modifyAir gets both the incoming air and the original result, and its answer
        // always replaces that result.
        returnable.setReturnValue(DifficultyRules.modifyAir(
                (class_1309) (Object) this, air, returnable.getReturnValueI()));
    }

    // =============================================================================
    // Comer: recordar que se esta comiendo para filtrar sus efectos
    // =============================================================================

    @Inject(method = "eatFood", at = @At("HEAD"))
    private void ruleta$queCome(class_1937 world, class_1799 stack, class_4174 foodComponent, CallbackInfoReturnable<class_1799> returnable) {
        // Only the item is stored. It is null before the first eatFood and is never cleared, so
        // DifficultyRules.isFoodEffectSkipped may see null or the last item eaten.
        ruleta$comiendo = stack.method_7909();
    }

    /**
     * Each addStatusEffect call inside applyFoodEffects is wrapped on its own, so returning false
     * skips only that one effect.
     */
    @WrapWithCondition(method = "applyFoodEffects", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/LivingEntity;addStatusEffect(Lnet/minecraft/entity/effect/StatusEffectInstance;)Z"))
    private boolean ruleta$comida(class_1309 entity, class_1293 effect) {
        return !DifficultyRules.isFoodEffectSkipped(entity, effect, ruleta$comiendo); // el efecto se omite si DifficultyRules lo decide
    }

    /**
     * This changes only the isInvisible value that getAttackDistanceScalingFactor reads; the
     * entity's real invisibility is untouched.
     */
    @ModifyExpressionValue(method = "getAttackDistanceScalingFactor", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/LivingEntity;isInvisible()Z"))
    private boolean ruleta$invisible(boolean invisible) {
        return DifficultyRules.countsAsInvisible(invisible);
    }

    @Inject(method = "isClimbing", at = @At("RETURN"), cancellable = true)
    private void ruleta$trepa(CallbackInfoReturnable<Boolean> returnable) {
        // A true result is never changed; this code can only add climbing.
        if (returnable.getReturnValueZ()) return;

        // Los zombis marcados como trepadores suben al chocar contra una pared
        class_1309 living = (class_1309) (Object) this;
        // All four conditions must hold. The exact type check on class_1299.field_6051 leaves out
        // class_1642 subclasses with another type.
        if (living instanceof class_1642 && living.method_5864() == class_1299.field_6051
                && living.field_5976 && living.method_5752().contains("ruleta_trepador")) {
            returnable.setReturnValue(true);
        }
    }
}
