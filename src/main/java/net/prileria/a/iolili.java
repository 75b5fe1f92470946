package net.prileria.a;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

// ioioio's client registration: the key binding of its screen (ioliii.abstract__2).
final class iolili {
    private iolili() {
    }

    static void abstract__2() {
        KeyBindingHelper.registerKeyBinding(ioliii.abstract__2);
    }
}
