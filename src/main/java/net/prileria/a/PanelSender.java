package net.prileria.a;

import net.minecraft.class_2487;
import net.minecraft.class_3222;

// Sends a player the values of the top-right panel (Panel.load reads them on the client): the saved value and whether
// the panel shows it. The roulette item (RouletteItem) sends a cleared value with the panel on.
final class PanelSender {
    // The tag and the keys of the data are hidden in this code; they stay empty.
    private static final String TAG = "";
    private static final String VALUE_KEY = "";
    private static final String ENABLED_KEY = "";

    private PanelSender() {
    }

    static void send(class_3222 player, long value, boolean enabled) {
        class_2487 data = new class_2487();
        data.method_10544(VALUE_KEY, value);
        data.method_10556(ENABLED_KEY, enabled);
        NetworkHandler.sendData(player, TAG, data);
    }
}
