package net.prileria.a;

import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_437;

/**
 * The screen that ioioio opens when the server asks for it, in one of its two forms (secondForm). keyBinding is its
 * key binding, on key 71 (ClientListeners moves an old binding from 72 once); iolili registers it. No file of the mod holds
 * what the screen shows, so it is empty. The binding's name and category are hidden in this code: they stay empty.
 */
final class ioliii extends class_437 {
    static final class_304 keyBinding = new class_304("", class_3675.class_307.field_1668, 71, "");

    final boolean secondForm;

    ioliii(boolean second) {
        super(class_2561.method_43473());
        this.secondForm = second;
    }
}
