// Stand-in for the game's class_1007 (PlayerEntityRenderer): only what the mod names directly.
package net.minecraft;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
    public class_1007(class_5617.class_5618 context, boolean slim) {
        super(context, null, 0.5F);
    }

    public void method_4215(class_742 player, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
    }

    private void method_4218(class_742 player) {
    }
}
