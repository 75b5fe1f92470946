package net.prileria.a;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1865;
import net.minecraft.class_1866;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_747;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

// The bags (yield_) and their menus: the bag of each dye color by the color's index (filled by the bags'
// registration), the serializer of the recipe that dyes them, the sound of the menus, and the opening of a bag.
final class helper {
    static final yield_[] BAGS = new yield_[16];
    static final class_1865<DyeRecipe> DYE_RECIPE = new class_1866<>(DyeRecipe::new);

    private helper() {
    }

    static void playSound(class_1657 player, class_3414 sound, float volume) {
        player.method_5783(sound, volume, 1.0F);
    }

    // The bag's 27 slots show its contents, each change is written back to it, and its own slot stays locked.
    static void openBag(class_3222 player, class_1799 stack, int slot) {
        class_1277 inventory = new class_1277(27);
        stack.method_58695(class_9334.field_49622, class_9288.field_49334).method_57492(inventory.method_54454());
        inventory.method_5489(sender -> stack.method_57379(class_9334.field_49622, class_9288.method_57493(inventory.method_54454())));
        player.method_17355(new class_747((syncId, playerInventory, user) -> new LockedItemScreenHandler(syncId, playerInventory, inventory, stack, slot), stack.method_7964()));
    }
}
