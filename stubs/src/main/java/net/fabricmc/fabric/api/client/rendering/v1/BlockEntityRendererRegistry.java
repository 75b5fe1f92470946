// Stand-in for Fabric API's BlockEntityRendererRegistry: only what the mod names directly.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_5614;

public final class BlockEntityRendererRegistry {
    public static <E extends class_2586> void register(class_2591<? extends E> type, class_5614<E> factory) {
    }
}
