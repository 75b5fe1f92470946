package net.prileria.a;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

// ioioio's client registration: the key binding of its screen (ioliii.keyBinding).
final class iolili {
    private iolili() {
    }

    static void register() {
        KeyBindingHelper.registerKeyBinding(ioliii.keyBinding);
    }
}
