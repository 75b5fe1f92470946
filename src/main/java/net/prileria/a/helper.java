package net.prileria.a;

import net.minecraft.class_1657;
import net.minecraft.class_3414;

// Sound helper of the menus: plays a sound at a player, at normal pitch.
final class helper {
    private helper() {
    }

    static void playSound(class_1657 player, class_3414 sound, float volume) {
        player.method_5783(sound, volume, 1.0F);
    }
}
