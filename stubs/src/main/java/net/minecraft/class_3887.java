// Stand-in for the game's class_3887 (FeatureRenderer): only what the mod names directly.
package net.minecraft;

public abstract class class_3887<T extends class_1297, M extends class_583<T>> {
    public M method_17165() { return null; }
    public class_3887(class_3883<T, M> context) { }
    protected class_3887() { }
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) { }
}
