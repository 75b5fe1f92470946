// Stand-in for the game's class_989: only what the mod names directly.
package net.minecraft;

public class class_989<T extends class_1309, M extends class_583<T>> extends class_3887<T, M> {
    public class_989(class_3883<T, M> context, class_759 heldItemRenderer) { super(context); }
    public void method_17162(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) { }
}
