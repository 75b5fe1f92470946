package net.prileria.mixin;

import net.minecraft.class_1263;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.prileria.a.Components;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1735.class)
public abstract class DeditaMisionSlotMixin {

    @Shadow @Final public class_1263 field_7871;

    @Inject(method = "canInsert", at = @At("HEAD"), cancellable = true)
    private void ruleta$soloInventario(class_1799 stack, CallbackInfoReturnable<Boolean> returnable) {
        // Stacks marked by Components.hasAssertComponent are refused by any slot not backed by class_1661.
        // Other stacks fall through to the original canInsert.
        if (Components.hasAssertComponent(stack) && !(field_7871 instanceof class_1661)) {
            returnable.setReturnValue(false);
        }
    }
}
