package net.prileria.a;

import net.minecraft.class_2960;

// What RiggedModelBlockRenderer draws for one block (a RiggedModelBlock) by the block's id, loaded once: the rig of the model resource of that
// id (rig) with its texture (texture). A missing model leaves the rig null and nothing is drawn.
final class RiggedModelData {
    final class_2960 texture;
    ModelRig rig;

    RiggedModelData(String name) {
        texture = class_2960.method_60654(name);
        try {
            rig = ModelRig.load(texture, texture, new String[1]);
        } catch (Exception ex) {
            ClientHelpers.logger.warn(name, ex);
        }
    }
}
