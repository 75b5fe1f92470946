package net.prileria.client.mixin;

import com.llamalad7.mixinextras.sugar.Local;
import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_811;
import net.minecraft.class_918;
import net.prileria.a.HandModels;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_918.class)
abstract class ModeloManoMixin {
    private static final String RENDER_ITEM = "renderItem(Lnet/minecraft/item/ItemStack;Lnet/minecraft/client/render/model/json/ModelTransformationMode;ZLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;IILnet/minecraft/client/render/model/BakedModel;)V";

    // The item's model is swapped for the one that HandModels loads, in the hand modes it names.
    @ModifyVariable(method = RENDER_ITEM, at = @At("HEAD"), argsOnly = true)
    private class_1087 ruleta$modelo(class_1087 model, @Local(argsOnly = true) class_1799 stack, @Local(argsOnly = true) class_811 mode) {
        return HandModels.modifyBakedModel(model, stack, mode);
    }

    // Whether the item is drawn left-handed.
    @ModifyVariable(method = RENDER_ITEM, at = @At("HEAD"), argsOnly = true)
    private boolean ruleta$zurdo(boolean leftHanded, @Local(argsOnly = true) class_1799 stack, @Local(argsOnly = true) class_811 mode) {
        return HandModels.modifyCondition(leftHanded, stack, mode);
    }
}
