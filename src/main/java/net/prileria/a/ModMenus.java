package net.prileria.a;

import net.minecraft.class_2248;
import net.minecraft.class_3917;

// The ticket roulette's menu (ioooo, opened through MenuFactory): the type of the menu and the block that it is
// bound to, the game's objects registered by a call that the code hides, so not built here.
public final class ModMenus {
    public static class_3917<ioooo> ROULETTE_MENU;
    public static class_2248 ROULETTE_BLOCK;

    private ModMenus() {
    }
}
