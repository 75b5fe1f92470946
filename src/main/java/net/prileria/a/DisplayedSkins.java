package net.prileria.a;

import net.minecraft.class_8685;

/**
 * The skin as the mod shows it, for DelgadosMixin (every player) and PlayerLikeFigureRenderer (its player-like figures). No file of the
 * mod changes a skin, so each is shown as it is.
 */
public final class DisplayedSkins {
    private DisplayedSkins() {
    }

    public static class_8685 displayed(class_8685 skin) {
        return skin;
    }
}
