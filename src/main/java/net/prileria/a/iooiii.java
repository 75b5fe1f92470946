package net.prileria.a;

import net.minecraft.class_3414;
import net.minecraft.class_3419;

// An extra sound of a roulette table (iolooo): the sound event, its category and whether it loops (RuletaSound plays it).
record iooiii(class_3414 abstract__2, class_3419 abstract__3, boolean abstract__4) {
}
