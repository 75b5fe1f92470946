/*
 * Keeps chunk height maps in the ruleta:limbo dimension in step with the world's vertical values.
 * The serialize hook writes a marker string under ruleta_alto into each saved chunk. The
 * deserialize hook reads that marker back on load and compares it with a freshly built one. Other
 * dimensions are skipped by the same identifier check in both hooks.
 */
package net.prileria.mixin;

import net.minecraft.class_1923;
import net.minecraft.class_2487;
import net.minecraft.class_2791;
import net.minecraft.class_2852;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4153;
import net.minecraft.class_9240;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// En el limbo, si la altura anotada en el trozo no coincide con la del mundo,
// se descartan los mapas de alturas y el trozo se marca para guardarse de nuevo.
@Mixin(class_2852.class)
abstract class LimboAlturasMixin {

    @Unique
    private static final class_2960 RULETA$LIMBO = class_2960.method_60655("ruleta", "limbo");

    @Unique
    private static final String RULETA$CLAVE = "ruleta_alto";

    /**
     * Joins method_31607 and method_31605 with a slash, so values -64 and 384 give "-64/384". A
     * change in either value alters the string and counts as a mismatch.
     */
    @Unique
    private static String ruleta$alto(class_3218 mundo) {
        return mundo.method_31607() + "/" + mundo.method_31605();
    }

    /**
     * Runs at HEAD so the tag is changed before the vanilla deserializer reads Heightmaps and
     * shouldSave.
     */
    @Inject(method = "deserialize", at = @At("HEAD"))
    private static void ruleta$alturasDeAntes(class_3218 mundo, class_4153 almacen,
            class_9240 opciones, class_1923 pos, class_2487 nbt, CallbackInfoReturnable<class_2791> cir) {
        if (!mundo.method_27983().method_29177().equals(RULETA$LIMBO)) return;
        if (ruleta$alto(mundo).equals(nbt.method_10558(RULETA$CLAVE))) return;
        nbt.method_10551("Heightmaps");
        nbt.method_10556("shouldSave", true);
    }

    @Inject(method = "serialize", at = @At("RETURN"))
    private static void ruleta$anotarAlto(class_3218 mundo, class_2791 chunk,
            CallbackInfoReturnable<class_2487> cir) {
        if (!mundo.method_27983().method_29177().equals(RULETA$LIMBO)) return;
        // Runs at RETURN so the key is added to the compound the vanilla serializer has just
        // built, which the deserialize hook checks on the next load.
        cir.getReturnValue().method_10582(RULETA$CLAVE, ruleta$alto(mundo));
    }
}
