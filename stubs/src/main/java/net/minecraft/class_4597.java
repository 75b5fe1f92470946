// Stand-in for the game's class_4597 (VertexConsumerProvider): only what the mod names directly.
package net.minecraft;

public interface class_4597 {
    public static class class_4598 implements class_4597 {
        public class_4588 getBuffer(class_1921 layer) { return null; }
    }
    class_4588 getBuffer(class_1921 layer);
}
