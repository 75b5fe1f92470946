package net.prileria.a;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.minecraft.class_9135;

// The ticket roulette's menu (TicketRouletteMenu, opened through MenuFactory): the type of the menu, made with the variant that
// MenuFactory hands the client, and the block that it is bound to, built and registered when the holder loads (init).
public final class ModMenus {
    public static class_3917<TicketRouletteMenu> ROULETTE_MENU = class_2378.method_10230(class_7923.field_41187,
        class_2960.method_60655("ruleta", "modmenus.roulette_menu"), new ExtendedScreenHandlerType<>(TicketRouletteMenu::new, class_9135.field_49675));
    public static class_2248 ROULETTE_BLOCK = class_2378.method_10230(class_7923.field_41175,
        class_2960.method_60655("ruleta", "modmenus.roulette_block"), new class_2248(class_4970.class_2251.method_9637()));

    private ModMenus() {
    }

    /** Loads the holder, which registers its objects. */
    static void init() {
    }
}
