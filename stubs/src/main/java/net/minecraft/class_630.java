// Stand-in for the game's class_630 (ModelPart): only what the mod names directly.
package net.minecraft;

public final class class_630 {
    public float field_3657;
    public float field_37938;
    public class_630(java.util.List<class_628> cuboids, java.util.Map<String, class_630> children) {
    }

    public static class class_628 {
        public class_628(int u, int v, float x, float y, float z, float sizeX, float sizeY, float sizeZ, float extraX, float extraY,
                float extraZ, boolean mirror, float textureWidth, float textureHeight, java.util.Set<class_2350> sides) {
        }
    }
}
