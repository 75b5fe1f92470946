package net.prileria.a;

import net.minecraft.class_2591;
import net.minecraft.class_3414;

/**
 * What the item holder and the dyed boats use: the block entity type of ItemHolderBlockEntity and the sound
 * DyedBoatItem plays when it places a boat. They are the game's objects, registered by calls that the code hides
 * (as lill's and lolil's are), so none is built here.
 */
final class false_ {
    static class_2591<ItemHolderBlockEntity> BLOCK_ENTITY_TYPE;
    static class_3414 placeSound;

    private false_() {
    }
}
