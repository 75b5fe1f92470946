package net.prileria.a;

import java.util.Arrays;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_583;

// The model CustomRenderer draws HoveringMob with: CustomRenderer's rig, posed as the models beside it pose theirs (the
// first clip looped with the entity's age, the second looped and weighted by its movement, getMovement, against the
// first) and drawn in pixel units on the entity's feet.
final class CustomRendererModel extends class_583<HoveringMob> {
    private float[] rotations = new float[0];
    private float[] offsets = new float[0];
    private float[] scales = new float[0];

    CustomRendererModel() {
    }

    @Override
    public void method_2819(HoveringMob entity, float limbAngle, float limbDistance, float animationProgress, float headYaw,
            float headPitch) {
        CustomRenderer.init();
        if (CustomRenderer.program == null) {
            return;
        }
        int count = CustomRenderer.program.boneCount() * 3;
        if (rotations.length != count) {
            rotations = new float[count];
            offsets = new float[count];
            scales = new float[count];
        }
        Arrays.fill(rotations, 0.0f);
        Arrays.fill(offsets, 0.0f);
        Arrays.fill(scales, 1.0f);
        float time = animationProgress / 20.0f;
        float moving = entity.getMovement(1.0f);
        if (CustomRenderer.alphaUniform != null && moving < 1.0f) {
            CustomRenderer.alphaUniform.blendAll(CustomRenderer.alphaUniform.wrap(time), rotations, offsets, scales,
                    1.0f - moving);
        }
        if (CustomRenderer.colorUniform != null && moving > 0.0f) {
            CustomRenderer.colorUniform.blendAll(CustomRenderer.colorUniform.wrap(time), rotations, offsets, scales,
                    moving);
        }
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        if (CustomRenderer.program == null) {
            return;
        }
        matrices.method_22903();
        matrices.method_46416(0.0f, 1.501f, 0.0f);
        matrices.method_22905(-1.0f, -1.0f, 1.0f);
        matrices.method_22905(0.0625f, 0.0625f, 0.0625f);
        CustomRenderer.program.renderScaled(matrices, vertices, light, overlay, color, rotations, offsets, scales);
        matrices.method_22909();
    }
}
