package net.prileria.a;

import net.minecraft.class_1792;
import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_2758;
import net.minecraft.class_3222;
import net.minecraft.class_9331;

/**
 * The game objects of ioilo's light block: the light level of its state (abstract__2), the block entity type of
 * ioill (abstract__6), the component its settings travel in on the item (abstract__4) and its item (abstract__7),
 * made and registered by calls that the code hides (as ModContent's are), so none is built here; the light level
 * that a source of the settings gives its block, and the item's use on a placed block.
 */
final class ioiio {
    static class_2758 abstract__2;
    static class_2591<ioill> abstract__6;
    static class_9331<ioili> abstract__4;
    static class_1792 abstract__7;

    private ioiio() {
    }

    // A light of level n reaches n - 1 blocks, so a shorter reach lowers the block's own level (ioilo reads the
    // settings of a block without data back from its level: that level, and its reach).
    static Integer abstract__2(int level, int reach) {
        return Math.min(level, reach + 1);
    }

    // The item used on a placed block applies its source again, as LevelWaterBlock's use does.
    static void abstract__7(class_3222 player, class_2338 pos) {
        iloii.onUse(player, pos);
    }
}
