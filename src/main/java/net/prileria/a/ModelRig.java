package net.prileria.a;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3298;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

// An animated model rig: the Skeleton and the mesh (BoneMesh) of a model resource, whose text also holds the model's
// animations (handed back to the caller for CurveSet). Posed per frame by per-bone rotations (degrees), offsets and
// scales, three floats a bone, in the order Skeleton.updateMatrices takes them; drawn in the model's pixel units.
public final class ModelRig {
    private final Skeleton skeleton;
    private final BoneMesh mesh;
    private float[] unitScales = new float[0];
    private float[] bounds;

    private ModelRig(Skeleton skeleton, BoneMesh mesh) {
        this.skeleton = skeleton;
        this.mesh = mesh;
    }

    // Reads the model resource through the game's resource manager; text[0] receives its text. A missing resource
    // or one without bones fails, and the callers fall back to their plain texture.
    static ModelRig load(class_2960 model, class_2960 texture, String[] text) throws IOException {
        class_3298 resource = class_310.method_1551().method_1478().method_14486(model).orElseThrow();
        String json;
        try (InputStream in = resource.method_14482()) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Skeleton skeleton = Skeleton.parse(json);
        if (skeleton == null) {
            throw new IOException(String.valueOf(model));
        }
        text[0] = json;
        return new ModelRig(skeleton, BoneMesh.create(json, skeleton, texture, 0, 0, null));
    }

    int boneCount() {
        return skeleton.boneCount();
    }

    // The texture the mesh was built for (null without a mesh).
    class_2960 texture() {
        return mesh == null ? null : mesh.texture;
    }

    int boneIndex(String bone) {
        return skeleton.indexOf(bone);
    }

    // Turns a bone about the point (x, y, z) instead of its own pivot: offsets[bone] becomes the shift that keeps
    // the point in place under the bone's rest and added rotations.
    void rotateAbout(int bone, float x, float y, float z, float[] rotations, float[] offsets) {
        int slot = bone * 3;
        Vector3f arm = new Vector3f(x - skeleton.restOffsets[slot], y - skeleton.restOffsets[slot + 1],
                z - skeleton.restOffsets[slot + 2]);
        Vector3f turned = new Matrix4f().rotateZYX(
                (float) Math.toRadians(skeleton.restRotations[slot + 2] + rotations[slot + 2]),
                (float) Math.toRadians(skeleton.restRotations[slot + 1] + rotations[slot + 1]),
                (float) Math.toRadians(skeleton.restRotations[slot] + rotations[slot]))
                .transformDirection(new Vector3f(arm));
        offsets[slot] = arm.x - turned.x;
        offsets[slot + 1] = turned.y - arm.y;
        offsets[slot + 2] = arm.z - turned.z;
    }

    void render(class_4587 matrices, class_4588 consumer, int light, int overlay, int color, float[] rotations,
            float[] offsets) {
        if (rotations == null) {
            rotations = new float[skeleton.boneCount() * 3];
            offsets = new float[rotations.length];
        }
        if (unitScales.length != offsets.length) {
            unitScales = new float[offsets.length];
            Arrays.fill(unitScales, 1.0f);
        }
        renderScaled(matrices, consumer, light, overlay, color, rotations, offsets, unitScales);
    }

    // The rest pose's bounds in the model's pixels, found once by drawing it into a recorder: its centre
    // (centerX, centerY, centerZ), its far side along z (maxZ) and its largest extent (largestExtent).
    float centerX() {
        return bounds()[0];
    }

    float centerY() {
        return bounds()[1];
    }

    float centerZ() {
        return bounds()[2];
    }

    float maxZ() {
        return bounds()[5];
    }

    float largestExtent() {
        return Math.max(bounds()[3] - bounds()[0], Math.max(bounds()[4] - bounds()[1], bounds()[5] - bounds()[2]));
    }

    private float[] bounds() {
        if (bounds == null) {
            float[] box = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
            render(new class_4587(), new BoundsRecorder(box), 0, 0, -1, null, null);
            bounds = new float[]{(box[0] + box[3]) / 2, (box[1] + box[4]) / 2, (box[2] + box[5]) / 2, box[3], box[4], box[5]};
        }
        return bounds;
    }

    // Takes in each drawn position and nothing else.
    private record BoundsRecorder(float[] box) implements class_4588 {
        public class_4588 method_22912(float x, float y, float z) {
            box[0] = Math.min(box[0], x);
            box[1] = Math.min(box[1], y);
            box[2] = Math.min(box[2], z);
            box[3] = Math.max(box[3], x);
            box[4] = Math.max(box[4], y);
            box[5] = Math.max(box[5], z);
            return this;
        }

        public class_4588 method_1336(int red, int green, int blue, int alpha) {
            return this;
        }

        public class_4588 method_22913(float u, float v) {
            return this;
        }

        public class_4588 method_60796(int u, int v) {
            return this;
        }

        public class_4588 method_22921(int u, int v) {
            return this;
        }

        public class_4588 method_22914(float x, float y, float z) {
            return this;
        }
    }

    // The callers' matrices are in pixels; the mesh draws in blocks (a sixteenth of its pixels), hence the scale.
    void renderScaled(class_4587 matrices, class_4588 consumer, int light, int overlay, int color, float[] rotations,
            float[] offsets, float[] scales) {
        skeleton.updateMatrices(rotations, offsets, scales);
        if (mesh == null) {
            return;
        }
        matrices.method_22903();
        matrices.method_22905(16.0f, 16.0f, 16.0f);
        mesh.render(matrices.method_23760(), consumer, skeleton, color, light, 0);
        matrices.method_22909();
    }
}
