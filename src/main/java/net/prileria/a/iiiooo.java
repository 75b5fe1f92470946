package net.prileria.a;

import net.minecraft.class_8685;

/**
 * The skin as the mod shows it, for DelgadosMixin (every player) and iiliio (its player-like figures). No file of this
 * commit changes a skin, so each is shown as it is.
 */
public final class iiiooo {
    private iiiooo() {
    }

    public static class_8685 abstract__3(class_8685 skin) {
        return skin;
    }
}
