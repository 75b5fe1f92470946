package net.prileria.a;

import net.minecraft.class_3414;

// The sound that ScreenBlur plays as it starts: the game's object, registered by a call that the code hides, so none
// is built here.
final class Sounds {
    static class_3414 SOUND;

    private Sounds() {
    }
}
