package net.prileria.a;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;

// The plain screen of the mod's menus that extend no menu of the game: the game's handled screen draws the menu's
// slots, their items and its titles over the dimmed world; this screen adds no background of its own.
final class SlotScreen<T extends class_1703> extends class_465<T> {
    SlotScreen(T handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
    }
}
