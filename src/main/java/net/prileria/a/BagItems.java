package net.prileria.a;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1865;
import net.minecraft.class_1866;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_747;
import net.minecraft.class_9288;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

// The bags (BagItem) and their menus: the bag of each dye color by the color's index, and the serializer of the
// recipe that dyes them, registered here under their holder and field names (a bag's with its color's index); the
// sound of the menus, and the opening of a bag.
final class BagItems {
    static final BagItem[] BAGS = new BagItem[16];
    static final class_1865<DyeRecipe> DYE_RECIPE = class_2378.method_10230(class_7923.field_41189,
            class_2960.method_60655("ruleta", "helper.dye_recipe"), new class_1866<>(DyeRecipe::new));

    static {
        for (class_1767 color : class_1767.values()) {
            BAGS[color.ordinal()] = class_2378.method_10230(class_7923.field_41178,
                    class_2960.method_60655("ruleta", "helper.bags." + color.ordinal()), new BagItem(color));
        }
    }

    private BagItems() {
    }

    static void init() {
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
