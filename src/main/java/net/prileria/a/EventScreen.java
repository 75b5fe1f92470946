package net.prileria.a;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * The screen that ClientEventState opens when the server's update asks for it. No file of the mod holds what it shows, so it
 * is empty.
 */
final class EventScreen extends class_437 {
    EventScreen() {
        super(class_2561.method_43473());
    }
}
