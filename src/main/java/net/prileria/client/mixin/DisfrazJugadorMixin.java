/*
 * Replaces the class_742 render with its own pass when PlayerDisguises.disguiseOf gives a ModelRig
 * and method_7325 is false. The pass fills the class_591 model's flags and derives body yaw, head
 * yaw and pitch. It then scales and sets up the matrix stack, runs the model's two animation
 * methods and lets PlayerModelPoser adjust the pose. Drawing goes to
 * PlayerDisguises.renderDisguise and PlayerAnimations. Every matrix push has a matching pop, and
 * PlayerModelPoser.endPose runs whether or not anything was drawn.
 */
package net.prileria.client.mixin;

import net.minecraft.class_1007;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2350;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4050;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_922;
import net.prileria.a.PlayerDisguises;
import net.prileria.a.ModelRig;
import net.prileria.a.PlayerAnimations;
import net.prileria.a.PlayerModelPoser;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replaces the whole player render with its own pass whenever PlayerDisguises.disguiseOf returns a
 * disguise.
 */
@Mixin(class_1007.class)
abstract class DisfrazJugadorMixin extends class_922 {
    DisfrazJugadorMixin(class_5617.class_5618 contexto, class_591<class_742> model, float shadowRadius) {
        super(contexto, model, shadowRadius);
    }

    @Shadow
    private void method_4218(class_742 player) {
    }

    /**
     * The entity is cast to class_1309 without a check, so any other entity type throws
     * ClassCastException.
     */
    @Override
    protected float method_55831(class_1297 entity) {
        return super.method_55832((class_1309) entity);
    }

    @Inject(
            method = "render(Lnet/minecraft/client/network/AbstractClientPlayerEntity;FFLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void ruleta$disfraz(
            class_742 player,
            float entityYaw,
            float partialTick,
            class_4587 matricesBase,
            class_4597 vertexConsumers,
            int light,
            CallbackInfo ci
    ) {
        ModelRig disfraz = PlayerDisguises.disguiseOf(player);
        // This return comes before the cancel, so the original render still runs for players
        // without a disguise or with method_7325 true.
        if (disfraz == null || player.method_7325()) {
            return;
        }

        // From here on the original render never runs, so every step it would take has to be
        // repeated below.
        ci.cancel();
        method_4218(player);

        class_591<class_742> model = (class_591<class_742>) method_4038();
        // Outer push, popped after endPose; the label block pushes its own copy afterwards.
        matricesBase.method_22903();
        model.field_3447 = method_4044(player, partialTick);
        model.field_3449 = player.method_5765();
        model.field_3448 = player.method_6109();

        // Each yaw comes from method_17821 over partialTick and two player fields; netHeadYaw
        // starts as their difference.
        float bodyYaw = class_3532.method_17821(partialTick, player.field_6220, player.field_6283);
        float headYaw = class_3532.method_17821(partialTick, player.field_6259, player.field_6241);
        float netHeadYaw = headYaw - bodyYaw;
        // When riding a class_1309, body yaw is rebuilt from the vehicle. For example, delta 100
        // clamps to 85, so bodyYaw = headYaw - 85; since 85 * 85 = 7225 > 2500, bodyYaw gains 17,
        // which leaves netHeadYaw at 85 - 17 = 68. The extra turn applies only when |delta|
        // exceeds 50.
        if (player.method_5765() && player.method_5854() instanceof class_1309 vehiculo) {
            float vehiculoYaw = class_3532.method_17821(partialTick, vehiculo.field_6220, vehiculo.field_6283);
            netHeadYaw = headYaw - vehiculoYaw;
            float delta = class_3532.method_15393(netHeadYaw);

            if (delta < -85.0F) {
                delta = -85.0F;
            }

            if (delta >= 85.0F) {
                delta = 85.0F;
            }

            bodyYaw = headYaw - delta;
            if (delta * delta > 2500.0F) {
                bodyYaw += delta * 0.2F;
            }

            netHeadYaw = headYaw - bodyYaw;
        }

        float headPitch = class_3532.method_16439(partialTick, player.field_6004, player.method_36455());
        // When method_38563 holds, pitch and net head yaw are both negated, before the yaw is
        // normalized with method_15393.
        if (method_38563(player)) {
            headPitch *= -1.0F;
            netHeadYaw *= -1.0F;
        }

        netHeadYaw = class_3532.method_15393(netHeadYaw);
        // In pose field_18078 with a non-null direction, the stack moves against the direction's x
        // and z components by method_18381(field_18076) minus 0.1.
        if (player.method_41328(class_4050.field_18078)) {
            class_2350 direction = player.method_18401();
            if (direction != null) {
                float sneakOffset = player.method_18381(class_4050.field_18076) - 0.1F;
                matricesBase.method_46416(
                        -direction.method_10148() * sneakOffset,
                        0.0F,
                        -direction.method_10165() * sneakOffset
                );
            }
        }

        // The scale is applied to the stack before method_4058 and is also passed to it as its
        // last argument.
        float escala = player.method_55693();
        matricesBase.method_22905(escala, escala, escala);
        float edadAnimacion = method_4045(player, partialTick);
        method_4058(player, matricesBase, edadAnimacion, bodyYaw, partialTick, escala);

        float velocidadAnimacion = 0.0F;
        float posicionAnimacion = 0.0F;
        // Limb speed and position stay at zero when riding or when method_5805 is false; the speed
        // is capped at 1.
        if (!player.method_5765() && player.method_5805()) {
            velocidadAnimacion = Math.min(1.0F, player.field_42108.method_48570(partialTick));
            posicionAnimacion = player.field_42108.method_48572(partialTick);
        }

        model.method_17086(player, posicionAnimacion, velocidadAnimacion, partialTick);
        model.method_17087(player, posicionAnimacion, velocidadAnimacion, edadAnimacion, netHeadYaw, headPitch);
        // PlayerModelPoser works on the model after both model methods have set its angles, so its
        // changes take priority over theirs.
        PlayerModelPoser.abstract__2(model, player, partialTick, netHeadYaw, headPitch);

        class_310 client = class_310.method_1551();
        // If method_5767 is false, the disguise is drawn with color -1. If method_5767 is true and
        // method_5756 fails for the local player, it is drawn with 0x26FFFFFF. Otherwise nothing
        // is drawn, but endPose and the label step still run.
        boolean visibleNormal = !player.method_5767();
        boolean renderizarTraslucido = !visibleNormal && !player.method_5756(client.field_1724);
        if (visibleNormal || renderizarTraslucido) {
            PlayerDisguises.renderDisguise(
                    disfraz,
                    player,
                    model,
                    matricesBase,
                    vertexConsumers,
                    light,
                    method_23622(player, method_23185(player, partialTick)),
                    renderizarTraslucido ? 0x26FFFFFF : -1
            );
        }

        // The extras use a nested push: mirrored on x and y, then method_4042, then moved down
        // 1.501, and are drawn only in the normal visible case.
        if (visibleNormal) {
            matricesBase.method_22903();
            matricesBase.method_22905(-1.0F, -1.0F, 1.0F);
            method_4042(player, matricesBase, partialTick);
            matricesBase.method_46416(0.0F, -1.501F, 0.0F);
            PlayerAnimations.renderDisguiseExtras(matricesBase, vertexConsumers, light, player, partialTick);
            matricesBase.method_22909();
        }

        // Called after drawing, closing the pass that PlayerModelPoser.abstract__2 opened before it.
        PlayerModelPoser.endPose();
        matricesBase.method_22909();

        // The label is drawn after the outer pop, so it uses the base transform raised by
        // PlayerDisguises.labelHeight of the disguise.
        if (method_4055(player)) {
            matricesBase.method_22903();
            matricesBase.method_46416(0.0F, PlayerDisguises.labelHeight(disfraz), 0.0F);
            method_3926(player, player.method_5476(), matricesBase, vertexConsumers, light, partialTick);
            matricesBase.method_22909();
        }
    }
}
