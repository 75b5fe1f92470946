package net.prileria.a;

import net.minecraft.class_5819;

// The random source of the slot machine's client sounds (ioiiil).
final class ioiiii {
    static final class_5819 abstract__4 = class_5819.method_43047();

    private ioiiii() {
    }
}
