package net.prileria.a;

import net.minecraft.class_2561;

/**
 * The icon that BossBarPicture sets beside the boss bars' names when the server turns it on. No file of the mod says what
 * the icon shows, so there is none (null), and the names stay as they are.
 */
final class BossBarIcon {
    private BossBarIcon() {
    }

    static class_2561 icon() {
        return null;
    }
}
