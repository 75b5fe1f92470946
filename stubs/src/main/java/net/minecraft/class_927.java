// Stand-in for the game's class_927 (MobEntityRenderer): only what the mod names directly.
package net.minecraft;

public abstract class class_927<T extends class_1308, M extends class_583<T>> extends class_922<T, M> {
    public class_927(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    protected float method_55833(T entity) {
        return 0.0f;
    }

    protected boolean method_4071(T entity) {
        return false;
    }
}
