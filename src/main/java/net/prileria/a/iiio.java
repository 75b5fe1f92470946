package net.prileria.a;

import net.minecraft.class_1299;
import net.minecraft.class_2248;
import net.minecraft.class_6862;

/**
 * What DyedBoatItem uses: the entity type of its boats (iill) and the tag of the blocks it looks through to the
 * block beneath, the game's objects, made and registered by calls that the code hides (as false_'s are), so none is
 * built here.
 */
final class iiio {
    static class_1299<iill> entityType;
    static class_6862<class_2248> replaceableTag;

    private iiio() {
    }
}
