package net.prileria.mixin;

import com.google.common.collect.ImmutableMap;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.class_2544;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.prileria.a.Waterlogging;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

// Las formas de los muros se guardan por estado: a cada estado se le añade su version con limbo
// con la misma forma, para que tambien tenga entrada en el mapa
@Mixin(class_2544.class)
abstract class AguaLimboMuroMixin {

    @ModifyReturnValue(method = "getShapeMap", at = @At("RETURN"))
    private Map ruleta$conLimbo(Map map) {
        // Entries go into the copy, not into map, because map is being iterated.
        HashMap copy = new HashMap<>(map);
        map.forEach((BiConsumer<class_2680, class_265>) (state, shape) -> {
            if (state.method_28498(Waterlogging.WATERLOGGED)) {
                // For example, a wall state with limbo false and shape S also makes its limbo true
                // twin map to S. putIfAbsent never overwrites an existing entry.
                copy.putIfAbsent(state.method_11657(Waterlogging.WATERLOGGED, true), shape); // su copia con limbo
            }
        });
        // The result is immutable again, and every original key is kept unchanged.
        return ImmutableMap.copyOf(copy);
    }
}
