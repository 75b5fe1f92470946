// Stand-in for the game's class_4588 (VertexConsumer): only what the mod names directly.
package net.minecraft;

public interface class_4588 {
    class_4588 method_22912(float x, float y, float z);

    class_4588 method_1336(int red, int green, int blue, int alpha);

    class_4588 method_22913(float u, float v);

    class_4588 method_60796(int u, int v);

    class_4588 method_22921(int u, int v);

    class_4588 method_22914(float x, float y, float z);
    default class_4588 method_22918(org.joml.Matrix4f matrix, float x, float y, float z) { return null; }
    default class_4588 method_39415(int argb) { return null; }
}
