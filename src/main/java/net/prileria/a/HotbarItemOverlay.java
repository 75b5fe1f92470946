package net.prileria.a;

import net.minecraft.class_1799;
import net.minecraft.class_332;

/**
 * Drawn by HotbarAnimadaMixin over each hotbar item once the item itself is drawn. No file of the mod marks an item
 * for it, so nothing is drawn over the items.
 */
public final class HotbarItemOverlay {
    private HotbarItemOverlay() {
    }

    public static void drawOverItem(class_332 context, int x, int y, class_1799 stack) {
    }
}
