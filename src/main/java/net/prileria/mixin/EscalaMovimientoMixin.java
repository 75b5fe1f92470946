package net.prileria.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.prileria.a.MovementScale;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

// Escala el movimiento en el aire y el impulso del salto del jugador segun MovementScale
@Mixin(class_1309.class)
public abstract class EscalaMovimientoMixin {

    // Solo en el aire, salvo que vuele sin montura
    @ModifyReturnValue(method = "getMovementSpeed(F)F", at = @At("RETURN"))
    private float ruleta$aire(float original) {
        // Non-players keep the vanilla speed.
        if (!((Object) this instanceof class_1657)) return original;

        class_1657 player = (class_1657) (Object) this;
        if (player.method_24828() || (player.method_31549().field_7479 && !player.method_5765())) {
            return original;
        }

        // For example, an original 0.02 with a factor of 1.5 gives 0.03.
        return original * MovementScale.getFactor(player);
    }

    @ModifyArg(method = "jump", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/entity/LivingEntity;addVelocityInternal(Lnet/minecraft/util/math/Vec3d;)V"))
    private class_243 ruleta$empujon(class_243 delta) {
        // Se escala el impulso del salto
        if ((Object) this instanceof class_1657) {
            float scale = MovementScale.getFactor((class_1657) (Object) this);
            // For example, delta (0, 0.42, 0) with 0.5 gives (0, 0.21, 0). A factor of exactly 1
            // returns the same vector.
            return scale != 1.0F ? delta.method_1021(scale) : delta;
        }
        return delta;
    }
}
