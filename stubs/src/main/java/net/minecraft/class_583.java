// Stand-in for the game's class_583 (EntityModel): only what the mod names directly.
package net.minecraft;

public abstract class class_583<T extends class_1297> extends class_3879 {
    protected class_583() {
        super(null);
    }

    public class_583(java.util.function.Function<class_2960, class_1921> layerFactory) {
        super(layerFactory);
    }

    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
    }
    public float field_3447;
    public boolean field_3449;
    public boolean field_3448;
}
