package net.prileria.a;

import net.minecraft.class_2960;

// What a CreeperRenderer draws for one asset name, shared by its renderers and loaded once on first use: the rig
// (abstract__4) with its texture (assert__2), the charged layer's rig (assert__3, the same model under the layer's
// texture), the model's offset (abstract__6, assert__4), the head bone (abstract__7, none below 1) and its pivot
// (abstract__8), the leg bones (abstract__9) with their phases (abstract__10) and pivots (assert__5). The asset name
// is the id of the model resource; a missing model leaves the rig null and the renderer falls back to its texture.
final class iiioll {
    private final String name;
    private boolean loaded;
    iolloo abstract__4;
    iolloo assert__3;
    class_2960 assert__2;
    float abstract__6;
    float assert__4;
    int abstract__7 = -1;
    float[] abstract__8 = new float[3];
    int[] abstract__9 = new int[0];
    boolean[] abstract__10 = new boolean[0];
    float[] assert__5 = new float[0];

    iiioll(String name) {
        this.name = name;
    }

    void abstract__2() {
        if (loaded) {
            return;
        }
        loaded = true;
        try {
            class_2960 model = class_2960.method_60654(name);
            abstract__4 = iolloo.abstract__6(model, model, new String[1]);
            assert__3 = iolloo.abstract__6(model, CreeperRenderer.TEXTURE, new String[1]);
            assert__2 = model;
        } catch (Exception ex) {
            abstract__4 = null;
            lloill.abstract__2.warn(name, ex);
        }
    }
}
