package net.prileria.a;

import net.minecraft.class_1792;

/**
 * The styled items (StyledItem): abstract__4 is the one whose tooltip carries the extra lines. They are the game's
 * objects, registered by calls that the code hides (as lill's and lolil's are), so none is built here.
 */
final class oiioi {
    static class_1792 abstract__4;

    private oiioi() {
    }
}
