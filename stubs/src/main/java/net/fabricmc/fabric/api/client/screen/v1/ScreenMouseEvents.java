// Stand-in for Fabric API's ScreenMouseEvents: only what the mod names directly.
package net.fabricmc.fabric.api.client.screen.v1;

import net.minecraft.class_437;

public final class ScreenMouseEvents {
    private ScreenMouseEvents() {
    }

    @FunctionalInterface
    public interface BeforeMouseClick {
        void beforeMouseClick(class_437 screen, double mouseX, double mouseY, int button);
    }

    @FunctionalInterface
    public interface AfterMouseClick {
        void afterMouseClick(class_437 screen, double mouseX, double mouseY, int button);
    }
}
