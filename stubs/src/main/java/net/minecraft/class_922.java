// Stand-in for the game's class_922 (LivingEntityRenderer): only what the mod names directly.
package net.minecraft;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
    }

    public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
    }

    protected class_1921 method_24302(T entity, boolean showBody, boolean translucent, boolean showOutline) {
        return null;
    }

    protected void method_4058(T entity, class_4587 matrices, float animationProgress, float bodyYaw, float tickDelta, float scale) {
    }

    protected float method_4039(T entity) {
        return 0.0f;
    }

    protected void method_4042(T entity, class_4587 matrices, float tickDelta) {
    }

    protected float method_55832(T entity) {
        return 0.0f;
    }

    protected boolean method_4055(T entity) {
        return false;
    }
    public M method_4038() { return null; }
    protected float method_4044(T entity, float tickDelta) { return 0.0F; }
    protected float method_4045(T entity, float tickDelta) { return 0.0F; }
    protected float method_23185(T entity, float tickDelta) { return 0.0F; }
    public static boolean method_38563(class_1309 entity) { return false; }
    public static int method_23622(class_1309 entity, float whiteOverlayProgress) { return 0; }
}
