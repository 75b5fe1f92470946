// Stand-in for the game's class_4597 (VertexConsumerProvider): only what the mod names directly.
package net.minecraft;

public interface class_4597 {
    public static class class_4598 {
    }
    class_4588 getBuffer(class_1921 layer);
}
