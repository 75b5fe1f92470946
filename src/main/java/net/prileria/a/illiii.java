package net.prileria.a;

import net.minecraft.class_2561;

/**
 * The icon that ilolll sets beside the boss bars' names when the server turns it on. No file of this commit says what
 * the icon shows, so there is none (null), and the names stay as they are.
 */
final class illiii {
    private illiii() {
    }

    static class_2561 abstract__4() {
        return null;
    }
}
