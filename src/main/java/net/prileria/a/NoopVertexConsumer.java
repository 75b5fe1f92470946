/*
 * Implements class_4588 by discarding every argument and returning itself from each of its six
 * methods. Chained calls therefore complete without recording anything, and the class has no
 * fields to hold state.
 */
package net.prileria.a;

import net.minecraft.class_4588;

final class NoopVertexConsumer implements class_4588 {
    @Override
    public class_4588 method_22912(float x, float y, float z) {
        return this;
    }

    @Override
    public class_4588 method_1336(int red, int green, int blue, int alpha) {
        return this;
    }

    @Override
    public class_4588 method_22913(float u, float v) {
        return this;
    }

    @Override
    public class_4588 method_60796(int overlay, int light) {
        return this;
    }

    @Override
    public class_4588 method_22921(int u, int v) {
        return this;
    }

    @Override
    public class_4588 method_22914(float nx, float ny, float nz) {
        return this;
    }
}
