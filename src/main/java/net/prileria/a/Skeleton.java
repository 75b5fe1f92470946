/*
 * Builds a bone hierarchy from JSON model data and turns per-bone rotation, position and scale
 * deltas into transform matrices. parse reads the groups under the first entry of the key0 array
 * and orders them so a bone is placed only after its parent. It flips each Y value against 24 and
 * collects named poses. The constructor flattens the result into parallel arrays indexed by bone,
 * and updateMatrices relies on that parent-first order when it composes each bone's matrix with
 * its parent's. Every JSON key string comes from constant, which resolves it once through a method
 * handle bootstrap and caches the value or the failure per cell.
 */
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.joml.Matrix4f;

public final class Skeleton {
    public final String[] boneNames;                 // one entry per bone; index = position in these arrays
    public final int[] parents;                      // -1 = none (root)
    final float[] restOffsets;                       // flat x,y,z pivot per bone
    final float[] restRotations;                     // flat x,y,z rest rotations in degrees
    /**
     * Maps a bone name to its index; when two bones share a name, the later index overwrites the
     * earlier one.
     */
    private final Map indexByName = new HashMap();
    final Matrix4f[] matrices;                       // per-bone matrices, filled (and reused) by updateMatrices
    final Map poses = new HashMap();                 // name -> float[]{boneIndex, x, y, z}

    /**
     * The four lists must be the same length and hold one entry per bone, and each offset and
     * rotation array needs at least three floats, because exactly three are copied into the flat
     * arrays.
     */
    private Skeleton(List names, List parents, List offsets, List rotations) {
        int count = names.size();
        this.boneNames = (String[]) names.toArray(new String[0]);
        this.parents = new int[count];
        this.restOffsets = new float[count * 3];
        this.restRotations = new float[count * 3];
        this.matrices = new Matrix4f[count];
        for (int i = 0; i < count; i++) {
            this.parents[i] = (Integer) parents.get(i);
            System.arraycopy(offsets.get(i), 0, this.restOffsets, i * 3, 3);
            System.arraycopy(rotations.get(i), 0, this.restRotations, i * 3, 3);
            this.matrices[i] = new Matrix4f();
            this.indexByName.put(this.boneNames[i], i);
        }
    }

    public int boneCount() {
        return this.boneNames.length;
    }

    public int indexOf(String boneName) {
        Integer index = (Integer) this.indexByName.get(boneName);
        return index == null ? -1 : index.intValue();
    }

    /**
     * Walks up the chain starting at bone itself, so a bone counts as its own ancestor. Example:
     * with parents {-1, 0, 1}, isAncestor(0, 2) visits 2, 1 and 0 and returns true. The loop ends
     * because parse gives every bone a parent that was placed earlier and so has a lower index.
     */
    public boolean isAncestor(int ancestorIndex, int bone) {
        for (int parent = bone; parent >= 0; parent = this.parents[parent]) {
            if (parent == ancestorIndex) {
                return true;
            }
        }
        return false;
    }

    static Skeleton parse(String json) {
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        if (root.has(key0()) == false) {
            return null;
        }
        // Only the first element of the key0 array is read. A missing key1 array gives an empty
        // group list and so a skeleton with no bones.
        JsonElement rootGroup = root.getAsJsonArray(key0()).get(0);
        JsonArray children = rootGroup.getAsJsonObject().has(key1())
                ? rootGroup.getAsJsonObject().getAsJsonArray(key1())
                : new JsonArray();
        List pending = new ArrayList();
        Iterator groups = children.iterator();
        while (groups.hasNext()) {
            pending.add(((JsonElement) groups.next()).getAsJsonObject());
        }
        List names = new ArrayList();
        List parentIndices = new ArrayList();
        List offsets = new ArrayList();
        List rotations = new ArrayList();
        boolean placedAny = true;
        // Each pass places every group that has no parent, whose parent is already placed, or
        // whose parent names no group at all; that last case becomes a root with -1. Passes stop
        // once one places nothing, so groups in a parent cycle, including one that names itself,
        // are dropped.
        while (pending.isEmpty() == false && placedAny) {
            placedAny = false;
            for (int i = 0; i < pending.size(); i++) {
                JsonObject group = (JsonObject) pending.get(i);
                String parentName = group.has(key2()) ? group.get(key2()).getAsString() : null;
                // indexOf returns the first match, so a duplicate parent name resolves to the
                // earliest bone with that name.
                int parentIndex = parentName == null ? -1 : names.indexOf(parentName);
                boolean ready = parentName == null || parentIndex >= 0 || containsBoneName(children, parentName) == false;
                if (ready) {
                    names.add(group.get(key3()).getAsString());
                    parentIndices.add(Integer.valueOf(parentIndex));
                    float[] offset = readVector(group, key4(), 0.0f);
                    // Y is stored as 24 minus the file value, so a pivot y of 10 becomes 14.
                    // Rotations keep the file value unchanged.
                    offsets.add(new float[] { offset[0], 24.0f - offset[1], offset[2] });
                    rotations.add(readVector(group, key5(), 0.0f));
                    // Removing an element shifts the rest left, so i is stepped back to revisit
                    // the same index.
                    pending.remove(i);
                    placedAny = true;
                    i--;
                }
            }
        }
        Skeleton skeleton = new Skeleton(names, parentIndices, offsets, rotations);
        // A second pass over every raw group attaches poses. Groups without a key6 object, or
        // whose name did not end up as a placed bone, are skipped.
        groups = children.iterator();
        while (groups.hasNext()) {
            JsonElement node = (JsonElement) groups.next();
            JsonObject group = node.getAsJsonObject();
            if (group.has(key6()) == false) {
                continue;
            }
            int boneIndex = skeleton.indexOf(group.get(key3()).getAsString());
            if (boneIndex < 0) {
                continue;
            }
            Iterator poseEntries = group.getAsJsonObject(key6()).entrySet().iterator();
            while (poseEntries.hasNext()) {
                Map.Entry entry = (Map.Entry) poseEntries.next();
                JsonElement poseValue = (JsonElement) entry.getValue();
                // A pose may be a bare array or an object wrapping one under key7; any other shape
                // is ignored.
                if (poseValue.isJsonObject() && poseValue.getAsJsonObject().has(key7())) {
                    poseValue = poseValue.getAsJsonObject().get(key7());
                }
                if (poseValue.isJsonArray() == false) {
                    continue;
                }
                JsonArray vector = poseValue.getAsJsonArray();
                // Stored as {boneIndex, x, 24 - y, z}, with the same Y flip as the pivots. A later
                // pose with the same name, even on another bone, replaces the earlier one.
                skeleton.poses.put((String) entry.getKey(), new float[] { boneIndex,
                        vector.get(0).getAsFloat(), 24.0f - vector.get(1).getAsFloat(), vector.get(2).getAsFloat() });
            }
        }
        return skeleton;
    }

    // The rigs by name, as PlayerAnimations reads them on each resource reload.
    static final Map<String, Skeleton> loaded = new HashMap<>();

    // The rig loaded under that name, or null.
    static Skeleton getLoaded(String name) {
        return loaded.get(name);
    }

    /**
     * A named pose wins. Otherwise a bone name yields a new array in the same {index, x, y, z}
     * layout holding that bone's rest pivot, and null is returned if neither matches. A named pose
     * is the stored array itself, so writing to it changes the skeleton's pose.
     */
    float[] poseOf(String poseName) {
        float[] explicit = (float[]) this.poses.get(poseName);
        if (explicit != null) {
            return explicit;
        }
        int boneIndex = indexOf(poseName);
        if (boneIndex < 0) {
            return null;
        }
        return new float[] { boneIndex, this.restOffsets[boneIndex * 3], this.restOffsets[boneIndex * 3 + 1], this.restOffsets[boneIndex * 3 + 2] };
    }

    /**
     * Scans all raw groups, placed or not, comparing each key3 value. This lets parse tell a
     * parent that is still pending from a parent that does not exist.
     */
    private static boolean containsBoneName(JsonArray children, String boneName) {
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            if (boneName.equals(((JsonElement) iterator.next()).getAsJsonObject().get(key3()).getAsString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the fallback in all three components when the key is missing or not an array;
     * otherwise reads elements 0 to 2, so a shorter array throws.
     */
    private static float[] readVector(JsonObject object, String key, float fallback) {
        if (object.has(key) == false || object.get(key).isJsonArray() == false) {
            return new float[] { fallback, fallback, fallback };
        }
        JsonArray vector = object.getAsJsonArray(key);
        return new float[] { vector.get(0).getAsFloat(), vector.get(1).getAsFloat(), vector.get(2).getAsFloat() };
    }

    /**
     * The three arrays use the same three-floats-per-bone layout as restOffsets. Each matrix is
     * the parent's matrix, then a move to the pivot plus the position delta, the rotation and
     * scale, and a move back, so rotation and scale act about the pivot. Example: a pivot y of 14
     * with a y delta of 2 translates by 12 and then by -14, a net -2. A parent's matrix is already
     * up to date when it is read, because parents have lower indices.
     */
    void updateMatrices(float[] rotationDeltas, float[] positionDeltas, float[] scales) {
        for (int i = 0; i < this.boneNames.length; i++) {
            int slot = i * 3;
            Matrix4f matrix = this.matrices[i];
            if (this.parents[i] >= 0) {
                matrix.set(this.matrices[this.parents[i]]);
            } else {
                matrix.identity();
            }
            float pivotX = this.restOffsets[slot];
            float pivotY = this.restOffsets[slot + 1];
            float pivotZ = this.restOffsets[slot + 2];
            matrix.translate(
                    pivotX + positionDeltas[slot],
                    pivotY - positionDeltas[slot + 1],
                    pivotZ + positionDeltas[slot + 2]);
            float rotationX = this.restRotations[slot] + rotationDeltas[slot];
            float rotationY = this.restRotations[slot + 1] + rotationDeltas[slot + 1];
            float rotationZ = this.restRotations[slot + 2] + rotationDeltas[slot + 2];
            // Skipped when all three totals are zero, since rotating by zero changes nothing.
            if (rotationX != 0.0f || rotationY != 0.0f || rotationZ != 0.0f) {
                matrix.rotateZYX(
                        (float) Math.toRadians(rotationZ),
                        (float) Math.toRadians(rotationY),
                        (float) Math.toRadians(rotationX));
            }
            // Skipped when all three factors are 1, since that scale changes nothing.
            if (scales[slot] != 1.0f || scales[slot + 1] != 1.0f || scales[slot + 2] != 1.0f) {
                matrix.scale(scales[slot], scales[slot + 1], scales[slot + 2]);
            }
            matrix.translate(-pivotX, -pivotY, -pivotZ);
        }
    }

    /**
     * Each keyN resolves one JSON key through constant with its own cell. Cell 1 holds the
     * bootstrap handle, so the key cells go 0, 2, 3 and up.
     */
    private static String key0() {
        return constant(0, -1054022703);
    }

    private static String key1() {
        return constant(2, -1114894153);
    }

    private static String key2() {
        return constant(3, -1042282838);
    }

    private static String key3() {
        return constant(4, -411384007);
    }

    private static String key4() {
        return constant(5, 1510927690);
    }

    private static String key5() {
        return constant(6, 555176084);
    }

    private static String key6() {
        return constant(7, 688840192);
    }

    private static String key7() {
        return constant(8, 683077449);
    }

    // Resolves an encoded string constant through the bootstrap in iioii, caching the result (or failure) per cell.
    private static String constant(int cell, int key) {
        // A failed link is cached like a value, so every later call for this cell rethrows the
        // same error instead of retrying.
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null) {
            try {
                // The five trailing arguments match bootstrapType. String.class sits at index 2,
                // which Linkage.constant uses as the required result type.
                linked = Linkage.keep(cell,
                        Linkage.constant(bootstrap(), MethodHandles.lookup(), "", String.class, "", key), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(cell, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Finds the static handle on iioii with the bootstrapType signature and caches it in cell 1. A
     * reflective failure is turned into the matching LinkageError by failure and cached in the
     * same way.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // Lookup, String, Class, String and int returning String, matching the five arguments that
        // constant passes to the handle.
        Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class };
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Holds either a linked value or the LinkageError raised while linking it. The nine cells
     * cover indices 0 to 8, which are all used above.
     */
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(9);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet from null means the first stored result wins. Re-reading the cell
            // gives a caller that lost a race the winner's result rather than its own.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Accepts the bootstrap result only if it is a CallSite whose target type equals
         * arguments[2]. Errors pass through unchanged, and any other Throwable is wrapped in
         * BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if ((made instanceof CallSite) == false) {
                    throw new ClassCastException();
                }
                if (((CallSite) made).getTarget().type().equals(arguments[2]) == false) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // A bootstrap with fewer than two parameters, or whose first parameter is not
                // Lookup, is rejected before it is invoked.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // Passing the result through identity of type arguments[2] casts it to that type.
                // A mismatch raises ClassCastException, which the catch below wraps as
                // BootstrapMethodError.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * A LinkageError cause is returned as it is. Otherwise the error is chosen by exception
         * type, defaulting to IncompatibleClassChangeError. It keeps the message and is chained to
         * the cause, or to the exception itself if there is none.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Because the cast to T is erased, any Throwable is rethrown without being declared. The
         * RuntimeException return type lets callers write throw pass(e).
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
