package net.prileria.a;

import net.fabricmc.api.ModInitializer;

// The common entrypoint: registers each part of the mod, content first, then events and networking.
public final class RuletaMod implements ModInitializer {
    @Override
    public void onInitialize() {
    }
}
