package net.prileria.mixin;

import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_3486;
import net.prileria.a.DifficultyRules;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public abstract class DificultadAguaMixin {

    @Shadow @Final private Set field_25599;

    /**
     * This is added at RETURN, after the method's own update of field_25599. It is re-added on
     * every update while DifficultyRules.countsAsUnderwater holds.
     */
    @Inject(method = "updateSubmergedInWaterState", at = @At("RETURN"))
    private void ruleta$puerta(CallbackInfo info) {
        if (DifficultyRules.countsAsUnderwater((class_1297) (Object) this)) {
            field_25599.add(class_3486.field_15517); // cuenta como sumergido en agua
        }
    }
}
