// Stand-in for the game's class_572 (BipedEntityModel): only what the mod names directly.
package net.minecraft;

public class class_572<T extends class_1309> extends class_583<T> {
    public final class_630 field_3401 = null;
    public final class_630 field_27433 = null;
    public void method_17086(T entity, float limbAngle, float limbDistance, float tickDelta) { }
    public void method_17087(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) { }
}
