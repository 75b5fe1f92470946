package net.prileria.a;

import net.minecraft.class_3414;
import net.minecraft.class_3419;

// An extra sound of a roulette table (AnimationTable): the sound event, its category and whether it loops (RuletaSound plays it).
record ExtraSound(class_3414 sound, class_3419 category, boolean looping) {
}
