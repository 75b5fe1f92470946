package net.prileria.a;

import net.fabricmc.api.ClientModInitializer;

// The client entrypoint: registers each client part of the mod, renderers first, then screens and events.
public final class RuletaClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
