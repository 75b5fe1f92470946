// Stand-in for Fabric API's ItemTooltipCallback: the listener type of the item tooltip event (ioiiio).
package net.fabricmc.fabric.api.client.item.v1;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

@FunctionalInterface
public interface ItemTooltipCallback {
    void getTooltip(class_1799 stack, class_1792.class_9635 context, class_1836 type, List<class_2561> lines);
}
