package net.prileria.a;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

final class BoneMesh {
    final class_2960 texture;
    final class_2960 secondaryTexture;
    final int frameCount;
    float frameTime;
    int width;
    int height;

    private final int[] boneIds;
    private final int[] vertexStarts;
    private final float[] vertices;
    private final float[] uvs;
    private final float[] normals;

    static BoneMesh create(String json, Skeleton skeleton, class_2960 texture, int textureW, int textureH, class_2960 secondaryTexture) {
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        JsonObject geometry = root.getAsJsonArray(key0()).get(0).getAsJsonObject();
        JsonObject description = geometry.getAsJsonObject(key1());
        float definitionWidth = description.has(key2())
                ? description.get(key2()).getAsFloat()
                : 64.0f;
        float definitionHeight = description.has(key3())
                ? description.get(key3()).getAsFloat()
                : 64.0f;
        float pixelW = definitionWidth;
        float pixelH = definitionHeight;

        // A texture that is a vertical strip of model-sized frames is animated
        int frames = 1;
        if (textureW > 0 && textureH > 0) {
            pixelW = (float) textureW;
            pixelH = (float) textureH;
            int defH = Math.round(definitionHeight);
            int defW = Math.round(definitionWidth);
            if (textureW == defW && defH > 0 && textureH > defH && textureH % defH == 0) {
                frames = textureH / defH;
            }
        }

        List<Integer> boneIds = new ArrayList<>();
        List<Integer> starts = new ArrayList<>();
        List<float[]> faces = new ArrayList<>();
        for (JsonElement element : geometry.getAsJsonArray(key4())) {
            JsonObject bone = element.getAsJsonObject();
            if (!bone.has(key5())) {
                continue;
            }
            int id = skeleton.indexOf(bone.get(key6()).getAsString());
            if (id < 0) {
                continue;
            }
            boolean mirror = bone.has(key7()) && bone.get(key7()).getAsBoolean();
            int start = faces.size();
            for (JsonElement cube : bone.getAsJsonArray(key5())) {
                addBoxFaces(cube.getAsJsonObject(), mirror, pixelW, pixelH, faces);
            }
            if (faces.size() == start) {
                continue;
            }
            boneIds.add(id);
            starts.add(start);
        }

        if (faces.isEmpty()) {
            return null;
        }
        starts.add(faces.size());
        float[] quads = new float[faces.size() * (4 * 3)];
        float[] face_uvs = new float[faces.size() * (4 * 2)];
        float[] normalValues = new float[faces.size() * 3];
        for (int index = 0; index < faces.size(); index++) {
            float[] cube = faces.get(index);
            System.arraycopy(cube, 0, quads, index * (4 * 3), 4 * 3);
            System.arraycopy(cube, 4 * 3, face_uvs, index * (4 * 2), 4 * 2);
            System.arraycopy(cube, 4 * 5, normalValues, index * 3, 3);
        }

        BoneMesh entry = new BoneMesh(texture, secondaryTexture, frames, boneIds, starts, quads, face_uvs, normalValues);
        entry.frameTime = frames > 1 ? definitionHeight / pixelH : 0.0f;
        entry.width = textureW;
        entry.height = textureH;
        return entry;
    }

    private BoneMesh(class_2960 texture, class_2960 secondaryTexture, int frameCount, List<Integer> boneIds, List<Integer> vertexStarts, float[] vertices, float[] uvs, float[] normals) {
        this.texture = texture;
        this.secondaryTexture = secondaryTexture;
        this.frameCount = Math.max(1, frameCount);
        this.boneIds = boneIds.stream().mapToInt(Integer::intValue).toArray();
        this.vertexStarts = vertexStarts.stream().mapToInt(Integer::intValue).toArray();
        this.vertices = vertices;
        this.uvs = uvs;
        this.normals = normals;
    }

    void render(class_4587.class_4665 transform, class_4588 consumer, Skeleton skeleton, int color, int light, int ticks) {
        int frame = Math.floorMod(ticks, this.frameCount);
        for (int boneIndex = 0; boneIndex < this.boneIds.length; ++boneIndex) {
            Matrix4f local = skeleton.matrices[this.boneIds[boneIndex]];
            // Skip bones scaled down to nothing
            if (Math.abs(local.determinant3x3()) < 1.0E-9f) continue;
            modelMatrix.set(positionMatrix(transform)).scale(0.0625f).mul(local);
            normalMatrix.set(local).invert().transpose();
            tmpNormalMatrix.set(normalMatrix(transform)).mul(normalMatrix);
            for (int vertexIndex = this.vertexStarts[boneIndex]; vertexIndex < this.vertexStarts[boneIndex + 1]; ++vertexIndex) {
                tmpNormalMatrix.transform(this.normals[vertexIndex * 3], this.normals[vertexIndex * 3 + 1], this.normals[vertexIndex * 3 + 2], tmpNormal).normalize();
                for (int corner = 0; corner < 4; ++corner) {
                    int position = vertexIndex * 12 + corner * 3;
                    int uv = vertexIndex * 8 + corner * 2;
                    modelMatrix.transformPosition(this.vertices[position], this.vertices[position + 1], this.vertices[position + 2], tmpPos);
                    float animatedV = this.uvs[uv + 1] + (float) frame * this.frameTime;
                    addVertex((class_4588)consumer, tmpPos.x, tmpPos.y, tmpPos.z, color, this.uvs[uv], animatedV, overlayCoords(), light, tmpNormal.x, tmpNormal.y, tmpNormal.z);
                }
            }
        }
    }

    private static void addBoxFaces(JsonObject cube, boolean bedrockMirror, float textureW, float textureH, List<float[]> output) {
        float[] rawOrigin = BoneMesh.readVec3(cube, key8());
        float[] size = BoneMesh.readVec3(cube, key9());
        float inflate = cube.has(key10()) ? cube.get(key10()).getAsFloat() : 0.0f;
        boolean mirror = cube.has(key7()) ? cube.get(key7()).getAsBoolean() : bedrockMirror;
        // Y axis is flipped around a 24 pixel high model origin
        float minX = rawOrigin[0] - inflate;
        float minY = 24.0f - rawOrigin[1] - size[1] - inflate;
        float minZ = rawOrigin[2] - inflate;
        float maxX = rawOrigin[0] + size[0] + inflate;
        float maxY = 24.0f - rawOrigin[1] - size[1] + size[1] + inflate;
        float maxZ = rawOrigin[2] + size[2] + inflate;
        JsonElement uvElement = cube.get(key11());
        boolean perFaceUv = uvElement != null && uvElement.isJsonObject();
        if (mirror && !perFaceUv) {
            float swap = minX;
            minX = maxX;
            maxX = swap;
        }

        float[][] corners = new float[][]{
            {minX, minY, minZ}, {maxX, minY, minZ}, {maxX, maxY, minZ}, {minX, maxY, minZ},
            {minX, minY, maxZ}, {maxX, minY, maxZ}, {maxX, maxY, maxZ}, {minX, maxY, maxZ}
        };
        float[][][] faces = new float[][][]{
            {corners[5], corners[4], corners[0], corners[1]},
            {corners[2], corners[3], corners[7], corners[6]},
            {corners[0], corners[4], corners[7], corners[3]},
            {corners[1], corners[0], corners[3], corners[2]},
            {corners[5], corners[1], corners[2], corners[6]},
            {corners[4], corners[5], corners[6], corners[7]}
        };
        float[][] normals = new float[][]{
            {0.0f, -1.0f, 0.0f}, {0.0f, 1.0f, 0.0f}, {-1.0f, 0.0f, 0.0f},
            {0.0f, 0.0f, -1.0f}, {1.0f, 0.0f, 0.0f}, {0.0f, 0.0f, 1.0f}
        };
        String[] names = new String[]{key12(), key13(), key14(), key15(), key16(), key17()};
        float[][] rectangles = new float[6][];
        if (perFaceUv) {
            JsonObject perFace = uvElement.getAsJsonObject();
            for (int index = 0; index < 6; ++index) {
                if (!perFace.has(names[index])) continue;
                JsonObject face = perFace.getAsJsonObject(names[index]);
                JsonArray uv = face.getAsJsonArray(key11());
                JsonArray size_uv = face.has(key18()) ? face.getAsJsonArray(key18()) : null;
                float u = uv.get(0).getAsFloat();
                float v = uv.get(1).getAsFloat();
                float width = size_uv == null ? 0.0f : size_uv.get(0).getAsFloat();
                float height = size_uv == null ? 0.0f : size_uv.get(1).getAsFloat();
                rectangles[index] = new float[]{u, v, u + width, v + height};
            }
        } else {
            // Box UV layout unfolded from a single texture origin
            float originU = 0.0f;
            float originV = 0.0f;
            if (uvElement != null && uvElement.isJsonArray()) {
                originU = uvElement.getAsJsonArray().get(0).getAsFloat();
                originV = uvElement.getAsJsonArray().get(1).getAsFloat();
            }
            float sx = (float)Math.floor(size[0] + 1.0E-4);
            float sy = (float)Math.floor(size[1] + 1.0E-4);
            float sz = (float)Math.floor(size[2] + 1.0E-4);
            float x0 = originU;
            float x1 = originU + sz;
            float x2 = originU + sz + sx;
            float x3 = originU + sz + sx + sx;
            float x4 = originU + sz + sx + sz;
            float x5 = originU + sz + sx + sz + sx;
            float y0 = originV;
            float y1 = originV + sz;
            float y2 = originV + sz + sy;
            rectangles[0] = new float[]{x1, y0, x2, y1};
            rectangles[1] = new float[]{x2, y1, x3, y0};
            rectangles[2] = new float[]{x0, y1, x1, y2};
            rectangles[3] = new float[]{x1, y1, x2, y2};
            rectangles[4] = new float[]{x2, y1, x4, y2};
            rectangles[5] = new float[]{x4, y1, x5, y2};
        }

        boolean flipU = mirror && !perFaceUv;
        for (int faceIndex = 0; faceIndex < 6; ++faceIndex) {
            float[] rectangle = rectangles[faceIndex];
            if (rectangle == null) continue;
            float[][] faceCorners = faces[faceIndex];
            float[][] faceUvs = new float[][]{
                {rectangle[2], rectangle[1]}, {rectangle[0], rectangle[1]},
                {rectangle[0], rectangle[3]}, {rectangle[2], rectangle[3]}
            };
            // 4 positions (12), 4 UVs (8), face normal (3)
            float[] quad = new float[23];
            for (int corner = 0; corner < 4; ++corner) {
                int source = flipU ? 3 - corner : corner;
                System.arraycopy(faceCorners[source], 0, quad, corner * 3, 3);
                quad[12 + corner * 2] = faceUvs[source][0] / textureW;
                quad[12 + corner * 2 + 1] = faceUvs[source][1] / textureH;
            }
            quad[20] = flipU ? -normals[faceIndex][0] : normals[faceIndex][0];
            quad[21] = normals[faceIndex][1];
            quad[22] = normals[faceIndex][2];
            output.add(quad);
        }
    }

    private static float[] readVec3(JsonObject object, String name) {
        JsonArray array = object.getAsJsonArray(name);
        return new float[]{
            array.get(0).getAsFloat(),
            array.get(1).getAsFloat(),
            array.get(2).getAsFloat()
        };
    }

    private static String key0() {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(0, Linkage.constant(BoneMesh.stringBootstrap(), MethodHandles.lookup(), "", String.class, "", 155286022), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(0, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static MethodHandle stringBootstrap() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", BoneMesh.stringBootstrapType()), null);
            }
            catch (ReflectiveOperationException exception) {
                linkage = Linkage.keep(1, null, Linkage.failure(exception));
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle)linkage.get();
    }

    private static MethodType stringBootstrapType() {
        return MethodType.methodType(String.class, MethodHandles.Lookup.class, String.class, Class.class, String.class, Integer.TYPE);
    }

    private static String key1() {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.constant(BoneMesh.stringBootstrap(), MethodHandles.lookup(), "", String.class, "", 808767820), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String key2() {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.constant(BoneMesh.stringBootstrap(), MethodHandles.lookup(), "", String.class, "", -1249656353), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String key3() {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.constant(BoneMesh.stringBootstrap(), MethodHandles.lookup(), "", String.class, "", -1379355724), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(4, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String key4() {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.constant(BoneMesh.stringBootstrap(), MethodHandles.lookup(), "", String.class, "", -1250446151), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(5, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String key5() {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.constant(BoneMesh.stringBootstrap(), MethodHandles.lookup(), "", String.class, "", -404317835), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(6, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String key6() {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.constant(BoneMesh.stringBootstrap(), MethodHandles.lookup(), "", String.class, "", -371470495), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(7, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String key7() {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, Linkage.constant(BoneMesh.stringBootstrap(), MethodHandles.lookup(), "", String.class, "", 379289574), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(8, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String key8() {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, Linkage.constant(BoneMesh.stringBootstrap(), MethodHandles.lookup(), "", String.class, "", -2083228438), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(9, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String key9() {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.constant(BoneMesh.stringBootstrap(), MethodHandles.lookup(), "", String.class, "", -818143285), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(10, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String key10() {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, Linkage.constant(BoneMesh.stringBootstrap(), MethodHandles.lookup(), "", String.class, "", 1736163596), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(11, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String key11() {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(12, Linkage.constant(BoneMesh.stringBootstrap(), MethodHandles.lookup(), "", String.class, "", -1000284958), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(12, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String key12() {
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(13, Linkage.constant(BoneMesh.stringBootstrap(), MethodHandles.lookup(), "", String.class, "", 734158525), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(13, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String key13() {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(14, Linkage.constant(BoneMesh.stringBootstrap(), MethodHandles.lookup(), "", String.class, "", 282232019), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(14, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String key14() {
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(15, Linkage.constant(BoneMesh.stringBootstrap(), MethodHandles.lookup(), "", String.class, "", -392834777), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(15, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String key15() {
        Linkage linkage = Linkage.cells.get(16);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(16, Linkage.constant(BoneMesh.stringBootstrap(), MethodHandles.lookup(), "", String.class, "", -541727004), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(16, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String key16() {
        Linkage linkage = Linkage.cells.get(17);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(17, Linkage.constant(BoneMesh.stringBootstrap(), MethodHandles.lookup(), "", String.class, "", 1457102881), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(17, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String key17() {
        Linkage linkage = Linkage.cells.get(18);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(18, Linkage.constant(BoneMesh.stringBootstrap(), MethodHandles.lookup(), "", String.class, "", 1733701664), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(18, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String key18() {
        Linkage linkage = Linkage.cells.get(19);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(19, Linkage.constant(BoneMesh.stringBootstrap(), MethodHandles.lookup(), "", String.class, "", -660361514), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(19, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static final Matrix4f modelMatrix = new Matrix4f();
    private static final Matrix3f normalMatrix = new Matrix3f();
    private static final Matrix3f tmpNormalMatrix = new Matrix3f();
    private static final Vector3f tmpPos = new Vector3f();
    private static final Vector3f tmpNormal = new Vector3f();

    private static Matrix4f positionMatrix(class_4587.class_4665 entry) {
        Linkage linkage = Linkage.cells.get(20);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(20, Linkage.site(BoneMesh.siteBootstrap(), MethodHandles.lookup(), "", BoneMesh.positionMatrixType(), "", 1, 421151706), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(20, null, error);
            }
        }
        try {
            return (Matrix4f)((CallSite)linkage.get()).getTarget().invokeExact(entry);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle siteBootstrap() {
        Linkage linkage = Linkage.cells.get(21);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(21, MethodHandles.lookup().findStatic(iioii.class, "", BoneMesh.siteBootstrapType()), null);
            }
            catch (ReflectiveOperationException exception) {
                linkage = Linkage.keep(21, null, Linkage.failure(exception));
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(21, null, error);
            }
        }
        return (MethodHandle)linkage.get();
    }

    private static MethodType siteBootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE);
    }

    private static MethodType positionMatrixType() {
        return MethodType.methodType(Matrix4f.class, class_4587.class_4665.class);
    }

    private static Matrix3f normalMatrix(class_4587.class_4665 entry) {
        Linkage linkage = Linkage.cells.get(22);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(22, Linkage.site(BoneMesh.siteBootstrap(), MethodHandles.lookup(), "", BoneMesh.normalMatrixType(), "", 1, -1819674043), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(22, null, error);
            }
        }
        try {
            return (Matrix3f)((CallSite)linkage.get()).getTarget().invokeExact(entry);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType normalMatrixType() {
        return MethodType.methodType(Matrix3f.class, class_4587.class_4665.class);
    }

    private static void addVertex(class_4588 consumer, float x, float y, float z, int color, float u, float v, int overlay, int light, float nx, float ny, float nz) {
        Linkage linkage = Linkage.cells.get(23);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(23, Linkage.site(BoneMesh.siteBootstrap(), MethodHandles.lookup(), "", BoneMesh.addVertexType(), "", 1, -1677531472), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(23, null, error);
            }
        }
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact(consumer, x, y, z, color, u, v, overlay, light, nx, ny, nz);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType addVertexType() {
        return MethodType.methodType(Void.TYPE, class_4588.class, Float.TYPE, Float.TYPE, Float.TYPE, Integer.TYPE, Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Float.TYPE, Float.TYPE, Float.TYPE);
    }

    private static int overlayCoords() {
        Linkage linkage = Linkage.cells.get(24);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(24, Linkage.site(BoneMesh.siteBootstrap(), MethodHandles.lookup(), "", BoneMesh.overlayType(), "", 2, -2091446608), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(24, null, error);
            }
        }
        try {
            return (int)((CallSite)linkage.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType overlayType() {
        return MethodType.methodType(Integer.TYPE);
    }

    // Lazily resolved constants and call sites, cached once per slot
    private static final class Linkage {
        final Object value;
        final LinkageError error;
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(25);

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int i, Object value, LinkageError error) {
            cells.compareAndSet(i, null, new Linkage(value, error));
            return cells.get(i);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object constant(MethodHandle bootstrap, Object ... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Object value = bootstrap.invokeWithArguments(args);
                return MethodHandles.identity((Class)args[2]).invoke(value);
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object site(MethodHandle bootstrap, Object ... args) {
            try {
                Object site = bootstrap.invokeWithArguments(args);
                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)site).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError)exception.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                error = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(exception.getMessage());
            }
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
