package net.prileria.a;

import net.minecraft.class_4587;
import net.minecraft.class_4597;

// The model of the tall roulette table (TallRouletteTableBlock), drawn in pixels from the table's base by its block-entity renderer
// (RouletteRenderer) and by the item renderer. No file of the mod holds the table's model, so it draws nothing.
final class TallRouletteTableModel {
    private TallRouletteTableModel() {
    }

    static void render(class_4587 matrices, class_4597 consumers, int light, int overlay) {
    }
}
