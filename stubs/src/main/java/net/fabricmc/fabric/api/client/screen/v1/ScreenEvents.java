// Stand-in for Fabric API's ScreenEvents: only what the mod names directly.
package net.fabricmc.fabric.api.client.screen.v1;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

public final class ScreenEvents {
    public static final net.fabricmc.fabric.api.event.Event<AfterInit> AFTER_INIT = new net.fabricmc.fabric.api.event.Event<>() { };

    private ScreenEvents() {
    }

    @FunctionalInterface
    public interface AfterInit {
        void afterInit(class_310 client, class_437 screen, int scaledWidth, int scaledHeight);
    }

    @FunctionalInterface
    public interface BeforeRender {
        void beforeRender(class_437 screen, class_332 drawContext, int mouseX, int mouseY, float tickDelta);
    }

    @FunctionalInterface
    public interface AfterRender {
        void afterRender(class_437 screen, class_332 drawContext, int mouseX, int mouseY, float tickDelta);
    }
}
