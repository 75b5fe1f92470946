package net.prileria.a;

import net.minecraft.class_2960;

// What iiliol draws for one block (an oiol) by the block's id, loaded once: the rig of the model resource of that
// id (abstract__3) with its texture (abstract__2). A missing model leaves the rig null and nothing is drawn.
final class iilioo {
    final class_2960 abstract__2;
    ModelRig abstract__3;

    iilioo(String name) {
        abstract__2 = class_2960.method_60654(name);
        try {
            abstract__3 = ModelRig.load(abstract__2, abstract__2, new String[1]);
        } catch (Exception ex) {
            ClientHelpers.logger.warn(name, ex);
        }
    }
}
