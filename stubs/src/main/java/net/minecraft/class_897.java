// Stand-in for the game's class_897 (EntityRenderer): only what the mod names directly.
package net.minecraft;

/**
 * Every body here is empty or returns null, zero or false, unlike the game's entity renderer.
 */
public abstract class class_897<T extends class_1297> {
    protected class_897(class_5617.class_5618 context) {
    }

    public class_2960 method_3931(T entity) { return null; }

    protected float method_55831(T entity) { return 0.0f; }

    protected boolean method_3921(T entity) { return false; }

    protected void method_3926(T entity, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light, float tickDelta) {
    }

    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
    }
}
