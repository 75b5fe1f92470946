package net.prileria.a;

import net.minecraft.class_591;
import net.minecraft.class_630;

// The model OrbRenderer draws the hunter with: the game's player model over the part baked from its model layer.
final class OrbModel extends class_591<Hunter> {
    OrbModel(class_630 root, boolean thinArms) {
        super(root, thinArms);
    }
}
