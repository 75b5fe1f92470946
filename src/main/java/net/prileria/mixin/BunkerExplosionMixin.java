/*
 * Removes the positions that BunkerChecks.isInBunker reports from the explosion's affected-block
 * list at the start of affectWorld, so the rest of that method never touches them.
 */
package net.prileria.mixin;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.prileria.a.BunkerChecks;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1927.class)
abstract class BunkerExplosionMixin {

    @Shadow @Final private class_1937 field_9187;
    @Shadow @Final private ObjectArrayList field_9188;

    // Antes de aplicar la explosion se quitan de la lista los bloques del bunker
    @Inject(method = "affectWorld(Z)V", at = @At("HEAD"))
    private void ruleta$sinBunker(boolean spawnParticles, CallbackInfo info) {
        // The list is left unchanged when field_9187.method_8608() is true, and an empty list has
        // nothing to filter.
        if (field_9187.method_8608() || field_9188.isEmpty()) return;

        // With three positions where only index 1 is in the bunker, i=2 is kept, i=1 is removed,
        // and i=0 is kept; each shifted entry was already checked.
        for (int i = field_9188.size() - 1; i >= 0; i--) { // al reves, porque esta mengua mientras recorre
            if (BunkerChecks.isInBunker(field_9187, (class_2338) field_9188.get(i))) {
                field_9188.remove(i);
            }
        }
    }
}
