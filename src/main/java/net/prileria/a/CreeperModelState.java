package net.prileria.a;

import net.minecraft.class_2960;

// What a CreeperRenderer draws for one asset name, shared by its renderers and loaded once on first use: the rig
// (baseRig) with its texture (texture), the charged layer's rig (chargedRig, the same model under the layer's
// texture), the model's offset (offsetX, offsetZ), the head bone (headBone, none below 1) and its pivot
// (headPivot), the leg bones (legBones) with their phases (legPhases) and pivots (legPivots). The asset name
// is the id of the model resource; a missing model leaves the rig null and the renderer falls back to its texture.
final class CreeperModelState {
    private final String name;
    private boolean loaded;
    ModelRig baseRig;
    ModelRig chargedRig;
    class_2960 texture;
    float offsetX;
    float offsetZ;
    int headBone = -1;
    float[] headPivot = new float[3];
    int[] legBones = new int[0];
    boolean[] legPhases = new boolean[0];
    float[] legPivots = new float[0];

    CreeperModelState(String name) {
        this.name = name;
    }

    void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        try {
            class_2960 model = class_2960.method_60654(name);
            baseRig = ModelRig.load(model, model, new String[1]);
            chargedRig = ModelRig.load(model, CreeperRenderer.TEXTURE, new String[1]);
            texture = model;
        } catch (Exception ex) {
            baseRig = null;
            ClientHelpers.logger.warn(name, ex);
        }
    }
}
