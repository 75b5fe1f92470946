/*
 * After setVisible prepares the armor model, two of its parts are narrowed and shifted when the
 * piece in slot field_6174 is one of six listed items and the renderer's context model is a
 * class_591 whose ModeloJugadorAccessor reports ruleta$delgado. The changes are made on the model
 * passed to renderArmor, after the visibility call and before that model is drawn.
 */
package net.prileria.client.mixin;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_591;
import net.minecraft.class_970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_970.class)
abstract class ArmaduraDelgadaMixin {
    /**
     * Factor for field_37938 on both parts, so 1.0 becomes 0.75.
     */
    private static final float ANGOSTO = 0.75F;
    /**
     * Subtracted from field_27433's field_3657 and added to field_3401's, moving the two parts
     * opposite ways by the same amount.
     */
    private static final float CORRE = 0.25F;

    @Inject(
            method = "renderArmor",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/render/entity/feature/ArmorFeatureRenderer;setVisible(Lnet/minecraft/client/render/entity/model/BipedEntityModel;Lnet/minecraft/entity/EquipmentSlot;)V",
                    shift = At.Shift.AFTER
            )
    )
    private void ruleta$delgada(
            class_4587 matrices,
            class_4597 vertexConsumers,
            class_1309 entity,
            class_1304 slot,
            int light,
            class_572 model,
            CallbackInfo ci
    ) {
        if (slot != class_1304.field_6174) {
            return;
        }

        class_1792 pieza = entity.method_6118(slot).method_7909();
        if (pieza != class_1802.field_8577
                && pieza != class_1802.field_8873
                && pieza != class_1802.field_8523
                && pieza != class_1802.field_8678
                && pieza != class_1802.field_8058
                && pieza != class_1802.field_22028) {
            return;
        }

        // Casting through Object reaches the target instance's method_17165, because the mixin
        // class does not extend class_3887 itself.
        if (!(((class_3887<?, ?>) (Object) this).method_17165() instanceof class_591 modeloJugador)
                || !((ModeloJugadorAccessor) modeloJugador).ruleta$delgado()) {
            return;
        }

        model.field_27433.field_37938 *= ANGOSTO;
        model.field_27433.field_3657 -= CORRE;
        model.field_3401.field_37938 *= ANGOSTO;
        model.field_3401.field_3657 += CORRE;
    }
}
