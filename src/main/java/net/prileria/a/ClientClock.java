package net.prileria.a;

import net.minecraft.class_310;
import net.minecraft.class_638;

// The client's clock: the client world's game time in ticks, with the partial tick of the frame being drawn, and wall time.
final class ClientClock {
    private ClientClock() {
    }

    // Game time of the client world in whole ticks; 0 while no world is loaded.
    static long gameTime() {
        class_638 world = class_310.method_1551().field_1687;
        return world == null ? 0L : world.method_8510();
    }

    // Game time in ticks, with the partial tick of the current frame.
    static double partialGameTime() {
        return gameTime() + class_310.method_1551().method_60646().method_60637(true);
    }

    // Wall time in milliseconds.
    static double currentTime() {
        return System.nanoTime() / 1_000_000.0;
    }
}
