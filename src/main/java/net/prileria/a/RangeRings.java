/*
 * Keeps a static list of ring records read from a class_2487 compound, answers per-position radius
 * lookups once install has put rangeFor into LightSources.POWER_AT, and draws each ring as three
 * perpendicular 64-segment circles plus a small box around its centre while
 * ModContent.isHoldingItem accepts the player. load and clear replace the shared list that
 * rangeFor and render both read, so after clear rangeFor returns 16 for every position and render
 * draws nothing. Most calls on the game types go through private wrappers that link a CallSite or
 * String once, through BootstrapLinker, and keep the result, or the LinkageError from linking, in
 * a fixed cell of a 54-slot array.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.ToIntFunction;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4599;
import net.minecraft.class_5321;
import net.minecraft.class_638;
import net.minecraft.class_746;

public final class RangeRings {
    /**
     * Shared by load, clear, rangeFor and render. Entries keep load order, and rangeFor returns
     * the first centre that matches, so when two records share a centre the earlier one wins.
     */
    private static final List<RangeRing> rings = new ArrayList<>();
    /**
     * One class_4587 is reused by every render call. render brackets its use with pushMatrix and
     * method_22909, so the pair must stay balanced within each frame.
     */
    private static final class_4587 matrices = new class_4587();
    /**
     * Slack of 160 added to each ring's radius for the distance cull in render. For example, a
     * radius-16 ring is skipped once the camera is more than 176 away from its centre.
     */
    private static final int BASE_RANGE = 16 * 10;
    /**
     * Segments per circle. Each segment adds two vertices, so the three circles of one ring emit
     * 384 vertices besides the box.
     */
    private static final int SEGMENTS = 64;
    /**
     * Components in the 0..1 range, shared by the box and the circles. The box uses alpha 1 and
     * the circles use alpha 0.55.
     */
    private static final float RING_RED = 0.49f;
    private static final float RING_GREEN = 0.96f;
    private static final float RING_BLUE = 0.78f;

    private RangeRings() {
    }

    /**
     * Must run before other code reads LightSources.POWER_AT. Until load fills the list, every
     * position gets the fallback of 16.
     */
    static void install() {
        LightSources.POWER_AT = (ToIntFunction<class_2338>) RangeRings::rangeFor;
    }

    /**
     * Always empties the list first, so each call replaces the rings rather than adding to them.
     * Records are not checked for duplicates.
     */
    static void load(class_2487 compound) {
        rings.clear();
        // The list is fetched with listKey() and an entry-type argument of 10. listSize is
        // re-evaluated on each pass of the loop.
        class_2499 list = getList(compound, listKey(), 10);
        for(int i = 0; i < listSize(list); i++) {
            class_2487 ring = getCompound(list, i);
            // Any record that carries the flagKey() entry is dropped whatever else it holds.
            if(!contains(ring, flagKey())) {
                int[] pos = getIntArray(ring, posKey());
                // Only a position array of exactly three ints is accepted. A shorter or longer
                // one, for example length 0, silently skips the record instead of throwing.
                if(pos.length == 3) {
                    // The radius is read as an int and later widened to float for drawing, so a
                    // stored 0 still produces a ring record.
                    rings.add(new RangeRing(getString(ring, dimensionKey()), new class_2338(pos[0], pos[1], pos[2]), getInt(ring, radiusKey())));
                }
            }
        }
    }

    /**
     * Leaves install's hook in place. rangeFor then falls back to 16 and render returns early on
     * the empty list.
     */
    static void clear() {
        rings.clear();
    }

    /**
     * Linear scan in list order, comparing each centre with pos through matches. The cost grows
     * with the ring count on every lookup.
     */
    private static int rangeFor(class_2338 pos) {
        for(RangeRing ring : rings) {
            if(matches(ring.center(), pos)) {
                return ring.ringRadius();
            }
        }
        // Fallback for a position that is no ring's centre, including when the list is empty.
        return 16;
    }

    /**
     * All five guards below must pass before any matrix or buffer work begins, so an early return
     * leaves the shared matrices untouched.
     */
    static void render(WorldRenderContext context) {
        class_310 client = getClient();
        // The player is fetched twice through separate cells (16 and 18) and the world through
        // cell 17. A null client player or world stops rendering before anything touches the
        // world.
        if(getPlayer(client) == null || getWorld(client) == null || rings.isEmpty() || !ModContent.isHoldingItem(getPlayerAgain(client))) {
            return;
        }
        // The world's key is turned into a string and compared with each ring's dimensionId by
        // equals, so rings recorded for another world are skipped.
        String dimension = asString(getValue(getDimension(getWorldOf(client))));
        // Ring positions are made camera-relative below, so the vertex coordinates and the cull
        // distance are measured from this point.
        class_243 camera = getCameraPos(getCamera(context));
        // Pushed once for the whole loop rather than per ring. getEntry inside drawRing reads the
        // top of this stack.
        pushMatrix(matrices);
        // All rings go into one buffer from one layer and are flushed together by the draw call
        // after the loop.
        class_4597.class_4598 consumers = getImmediate(getBufferBuilders(client));
        class_4588 buffer = getBuffer(consumers, getLayer());
        for(RangeRing ring : rings) {
            if(!ring.dimensionId().equals(dimension)) continue;
            // Adding 0.5 moves from the integer corner to the middle of the unit cell. For
            // example, a centre at x=10 with the camera at x=4.25 gives dx=6.25.
            double dx = blockX(ring.center()) + 0.5 - vecX(camera);
            double dy = blockY(ring.center()) + 0.5 - vecY(camera);
            double dz = blockZ(ring.center()) + 0.5 - vecZ(camera);
            // Squared distances avoid a square root. The cast to double comes before multiplying,
            // so a large radius cannot overflow int. For example, with radius 16 the limit is
            // 176²=30976, and dx=dy=dz=100 gives 30000, so the ring is drawn.
            if(dx * dx + dy * dy + dz * dz > (double) (BASE_RANGE + ring.ringRadius()) * (BASE_RANGE + ring.ringRadius())) continue;
            drawRing(matrices, buffer, dx, dy, dz, ring.ringRadius(), RING_RED, RING_GREEN, RING_BLUE);
        }
        // Balances pushMatrix before flushing. The vertices were already transformed with the
        // entry taken inside drawRing.
        matrices.method_22909();
        // The current width is saved, set to 2 only around the flush, then restored. Drawing
        // outside this window would use whatever width other code left set.
        float width = getLineWidth();
        setLineWidth(2.0f);
        draw(consumers, getLayerAgain());
        restoreLineWidth(width);
    }

    /**
     * x, y and z are the camera-relative centre. Every circle is centred there with the given
     * radius, and each segment's normal is its own unit direction.
     */
    static void drawRing(class_4587 matrices, class_4588 buffer, double x, double y, double z, float radius, float red, float green, float blue) {
        // Fetched once per ring and passed to every vertex and normal call, so all 384 vertices
        // share one transform.
        class_4587.class_4665 matrix = getEntry(matrices);
        // A cube reaching 0.51 from the centre on each axis, which is 0.01 beyond each face of the
        // unit cell around it.
        drawBox(matrices, buffer, x - 0.51d, y - 0.51d, z - 0.51d, x + 0.51d, y + 0.51d, z + 0.51d, red, green, blue, 1.0f);
        // Axis 0 puts the circle in the X-Z plane, axis 1 in X-Y and axis 2 in Y-Z, as the
        // selections below show.
        for(int axis = 0; axis < 3; axis++) {
            for(int i = 0; i < SEGMENTS; i++) {
                // The step is 2π/64 ≈ 0.098 rad. At i=63 nextAngle is exactly 2π, so the last
                // segment ends where the first began and the loop closes.
                float angle = 2.0f * (float) Math.PI * i / SEGMENTS;
                float nextAngle = 2.0f * (float) Math.PI * (i + 1) / SEGMENTS;
                float firstX = cos(angle) * radius;
                float firstY = sin(angle) * radius;
                float secondX = cosNext(nextAngle) * radius;
                float secondY = sinNext(nextAngle) * radius;
                // firstX and firstY are mapped into the chosen plane. For example, on axis 2 the
                // circle's x goes to Z, its y to Y, and X stays 0.
                float startX = axis == 2 ? 0.0f : firstX;
                float startY = axis == 0 ? 0.0f : firstY;
                float startZ = axis == 0 ? firstY : axis == 1 ? 0.0f : firstX;
                float endX = axis == 2 ? 0.0f : secondX;
                float endY = axis == 0 ? 0.0f : secondY;
                float endZ = axis == 0 ? secondY : axis == 1 ? 0.0f : secondX;
                float dx = endX - startX;
                float dy = endY - startY;
                float dz = endZ - startZ;
                // length is the chord of one step, 2·radius·sin(π/64) ≈ 0.098·radius. Dividing by
                // it makes the normal a unit vector along the segment.
                float length = sqrt(dx * dx + dy * dy + dz * dz);
                // Each vertex is built as position, then colour, then normal, with each call
                // handing its class_4588 to the next. The two endpoints get the same normal.
                normal(color(vertex(buffer, matrix, (float) x + startX, (float) y + startY, (float) z + startZ), red, green, blue, 0.55f), matrix, dx / length, dy / length, dz / length);
                normalAgain(colorAgain(vertexAgain(buffer, matrix, (float) x + endX, (float) y + endY, (float) z + endZ), red, green, blue, 0.55f), matrix, dx / length, dy / length, dz / length);
            }
        }
    }

    // Each call below is resolved lazily through the bootstrap methods in iioii and cached in its own cell.
    private static CallSite link(int cell, MethodType type, int kind, int key) {
        // The cell is read without locking. Two threads may both link, but keep stores only the
        // first result, and both callers get that stored one.
        BootstrapLinker linked = BootstrapLinker.cells.get(cell);
        if(linked == null) {
            try {
                // The bootstrap receives a lookup for this class, the wanted MethodType, the kind
                // and the key. site rejects a result whose target type differs from type.
                linked = BootstrapLinker.keep(cell, BootstrapLinker.site(siteBootstrap(), MethodHandles.lookup(), "", type, "", kind, key), null);
            } catch(LinkageError e) {
                // A failure is cached too, so every later call through this cell rethrows the same
                // LinkageError without trying to link again.
                linked = BootstrapLinker.keep(cell, null, e);
            }
        }
        // The wrappers call getTarget on this site and then invokeExact, so the MethodType built
        // in each wrapper must match its cast and arguments exactly.
        return (CallSite) linked.get();
    }

    /**
     * Same caching as link, but the bootstrap result is stored as a String, so each key string is
     * produced only once per cell.
     */
    private static String constant(int cell, int key) {
        BootstrapLinker linked = BootstrapLinker.cells.get(cell);
        if(linked == null) {
            try {
                // arguments[2] is String.class, which BootstrapLinker.constant uses to check the
                // result's type.
                linked = BootstrapLinker.keep(cell, BootstrapLinker.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", key), null);
            } catch(LinkageError e) {
                linked = BootstrapLinker.keep(cell, null, e);
            }
        }
        return (String) linked.get();
    }

    /**
     * Kept in cell 1. It is shared by every link call, so a lookup failure there breaks all
     * call-site wrappers alike.
     */
    private static MethodHandle siteBootstrap() {
        return bootstrap(1, MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class));
    }

    /**
     * Kept in cell 3 and shared by every constant call.
     */
    private static MethodHandle constantBootstrap() {
        return bootstrap(3, MethodType.methodType(String.class, MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class));
    }

    private static MethodHandle bootstrap(int cell, MethodType type) {
        BootstrapLinker linked = BootstrapLinker.cells.get(cell);
        if(linked == null) {
            try {
                // A static method of iioii with exactly the given type is looked up, so a change
                // to either bootstrap signature makes this lookup fail.
                linked = BootstrapLinker.keep(cell, MethodHandles.lookup().findStatic(iioii.class, "", type), null);
            } catch(ReflectiveOperationException e) {
                // Reflective failures are turned into a LinkageError by failure, so the cell can
                // store them in the same form as the errors caught below.
                linked = BootstrapLinker.keep(cell, null, BootstrapLinker.failure(e));
            } catch(LinkageError e) {
                linked = BootstrapLinker.keep(cell, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping it. It never returns normally; the
     * RuntimeException return type only lets callers write throw in front of it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky_throw_function(Throwable arg0) throws T { throw (T) arg0; }

    /**
     * Each wrapper follows one pattern: a unique cell, a MethodType matching its own cast and
     * parameters, a kind and a key. Any Throwable from linking or from the target escapes
     * unchanged through sneaky_throw_function.
     */
    private static class_2499 getList(class_2487 data, String id, int entryType) {
        try {
            return (class_2499) link(0, MethodType.methodType(class_2499.class, class_2487.class, String.class, int.class), 1, 621594969).getTarget().invokeExact(data, id, entryType);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    /**
     * Linked once into cell 2 and reused on each later load.
     */
    private static String listKey() {
        return constant(2, 643502535);
    }

    private static int listSize(class_2499 list) {
        try {
            return (int) link(4, MethodType.methodType(int.class, class_2499.class), 1, 1770562894).getTarget().invokeExact(list);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static class_2487 getCompound(class_2499 list, int index) {
        try {
            return (class_2487) link(5, MethodType.methodType(class_2487.class, class_2499.class, int.class), 1, 778901996).getTarget().invokeExact(list, index);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static boolean contains(class_2487 data, String id) {
        try {
            return (boolean) link(6, MethodType.methodType(boolean.class, class_2487.class, String.class), 1, 699456304).getTarget().invokeExact(data, id);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static String flagKey() {
        return constant(7, -2359453);
    }

    private static int[] getIntArray(class_2487 data, String id) {
        try {
            return (int[]) link(8, MethodType.methodType(int[].class, class_2487.class, String.class), 1, -1623159795).getTarget().invokeExact(data, id);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static String posKey() {
        return constant(9, 1050047604);
    }

    private static String getString(class_2487 data, String id) {
        try {
            return (String) link(10, MethodType.methodType(String.class, class_2487.class, String.class), 1, -1812878769).getTarget().invokeExact(data, id);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static String dimensionKey() {
        return constant(11, -1579145343);
    }

    private static int getInt(class_2487 data, String id) {
        try {
            return (int) link(12, MethodType.methodType(int.class, class_2487.class, String.class), 1, 1299238193).getTarget().invokeExact(data, id);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static String radiusKey() {
        return constant(13, -1626271360);
    }

    /**
     * The second parameter is typed Object in both the Java signature and the MethodType, and the
     * two must agree for invokeExact.
     */
    private static boolean matches(class_2338 ring, Object pos) {
        try {
            return (boolean) link(14, MethodType.methodType(boolean.class, class_2338.class, Object.class), 1, 1893410494).getTarget().invokeExact(ring, pos);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static class_310 getClient() {
        try {
            return (class_310) link(15, MethodType.methodType(class_310.class), 0, -800350424).getTarget().invokeExact();
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static class_746 getPlayer(class_310 client) {
        try {
            return (class_746) link(16, MethodType.methodType(class_746.class, class_310.class), 3, -1412081731).getTarget().invokeExact(client);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static class_638 getWorld(class_310 client) {
        try {
            return (class_638) link(17, MethodType.methodType(class_638.class, class_310.class), 3, 1906743796).getTarget().invokeExact(client);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    /**
     * Same key as getPlayer but its own cell 18, so each call place links and caches separately.
     */
    private static class_746 getPlayerAgain(class_310 client) {
        try {
            return (class_746) link(18, MethodType.methodType(class_746.class, class_310.class), 3, -1412081731).getTarget().invokeExact(client);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    /**
     * Together with getValue, getDimension and getWorldOf, this forms the chain render uses to
     * build its dimension string.
     */
    private static String asString(class_2960 id) {
        try {
            return (String) link(19, MethodType.methodType(String.class, class_2960.class), 1, 64760067).getTarget().invokeExact(id);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static class_2960 getValue(class_5321 registryKey) {
        try {
            return (class_2960) link(20, MethodType.methodType(class_2960.class, class_5321.class), 1, 425436688).getTarget().invokeExact(registryKey);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static class_5321 getDimension(class_638 world) {
        try {
            return (class_5321) link(21, MethodType.methodType(class_5321.class, class_638.class), 1, -30180786).getTarget().invokeExact(world);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static class_638 getWorldOf(class_310 client) {
        try {
            return (class_638) link(22, MethodType.methodType(class_638.class, class_310.class), 3, 1906743796).getTarget().invokeExact(client);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static class_243 getCameraPos(class_4184 camera) {
        try {
            return (class_243) link(23, MethodType.methodType(class_243.class, class_4184.class), 1, -1584944592).getTarget().invokeExact(camera);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static class_4184 getCamera(WorldRenderContext context) {
        try {
            return (class_4184) link(24, MethodType.methodType(class_4184.class, WorldRenderContext.class), 1, 1885325026).getTarget().invokeExact(context);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    /**
     * Must pair with the method_22909 call in render. An exception between the two leaves the
     * static stack one level deeper.
     */
    private static void pushMatrix(class_4587 matrices) {
        try {
            link(25, MethodType.methodType(void.class, class_4587.class), 1, -567484567).getTarget().invokeExact(matrices);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static class_4597.class_4598 getImmediate(class_4599 source) {
        try {
            return (class_4597.class_4598) link(26, MethodType.methodType(class_4597.class_4598.class, class_4599.class), 1, 908977978).getTarget().invokeExact(source);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static class_4599 getBufferBuilders(class_310 client) {
        try {
            return (class_4599) link(27, MethodType.methodType(class_4599.class, class_310.class), 1, -1195457272).getTarget().invokeExact(client);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static class_4588 getBuffer(class_4597.class_4598 source, class_1921 renderLayer) {
        try {
            return (class_4588) link(28, MethodType.methodType(class_4588.class, class_4597.class_4598.class, class_1921.class), 1, 1676586499).getTarget().invokeExact(source, renderLayer);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    /**
     * getLayer and getLayerAgain share a key but use cells 29 and 39. The buffer is taken from the
     * first and flushed through the second.
     */
    private static class_1921 getLayer() {
        try {
            return (class_1921) link(29, MethodType.methodType(class_1921.class), 0, -1109433693).getTarget().invokeExact();
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static int blockX(class_2338 pos) {
        try {
            return (int) link(30, MethodType.methodType(int.class, class_2338.class), 1, -1235697169).getTarget().invokeExact(pos);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static double vecX(class_243 pos) {
        try {
            return (double) link(31, MethodType.methodType(double.class, class_243.class), 3, 1567759349).getTarget().invokeExact(pos);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static int blockY(class_2338 pos) {
        try {
            return (int) link(32, MethodType.methodType(int.class, class_2338.class), 1, -565169960).getTarget().invokeExact(pos);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static double vecY(class_243 pos) {
        try {
            return (double) link(33, MethodType.methodType(double.class, class_243.class), 3, 127059903).getTarget().invokeExact(pos);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static int blockZ(class_2338 pos) {
        try {
            return (int) link(34, MethodType.methodType(int.class, class_2338.class), 1, 1161329189).getTarget().invokeExact(pos);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static double vecZ(class_243 pos) {
        try {
            return (double) link(35, MethodType.methodType(double.class, class_243.class), 3, -765964539).getTarget().invokeExact(pos);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    /**
     * Kind 0 with no receiver in the MethodType, as for the other no-argument wrappers.
     */
    private static float getLineWidth() {
        try {
            return (float) link(36, MethodType.methodType(float.class), 0, -639314200).getTarget().invokeExact();
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static void setLineWidth(float width) {
        try {
            link(37, MethodType.methodType(void.class, float.class), 0, 1504259189).getTarget().invokeExact(width);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static void draw(class_4597.class_4598 consumers, class_1921 renderLayer) {
        try {
            link(38, MethodType.methodType(void.class, class_4597.class_4598.class, class_1921.class), 1, -649591955).getTarget().invokeExact(consumers, renderLayer);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static class_1921 getLayerAgain() {
        try {
            return (class_1921) link(39, MethodType.methodType(class_1921.class), 0, -1109433693).getTarget().invokeExact();
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    /**
     * Same key as setLineWidth but cell 40. render passes it the width saved before drawing.
     */
    private static void restoreLineWidth(float width) {
        try {
            link(40, MethodType.methodType(void.class, float.class), 0, 1504259189).getTarget().invokeExact(width);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static class_4587.class_4665 getEntry(class_4587 matrices) {
        try {
            return (class_4587.class_4665) link(41, MethodType.methodType(class_4587.class_4665.class, class_4587.class), 1, -1120641311).getTarget().invokeExact(matrices);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    /**
     * Called with the matrix stack itself rather than the entry drawRing fetched, with alpha as
     * the last argument.
     */
    private static void drawBox(class_4587 matrices, class_4588 buffer, double x0, double y0, double z0, double x1, double y1, double z1, float red, float green, float blue, float alpha) {
        try {
            link(42, MethodType.methodType(void.class, class_4587.class, class_4588.class, double.class, double.class, double.class, double.class, double.class, double.class, float.class, float.class, float.class, float.class), 0, -401511673).getTarget().invokeExact(matrices, buffer, x0, y0, z0, x1, y1, z1, red, green, blue, alpha);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static float cos(float value) {
        try {
            return (float) link(43, MethodType.methodType(float.class, float.class), 0, 63579927).getTarget().invokeExact(value);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static float sin(float value) {
        try {
            return (float) link(44, MethodType.methodType(float.class, float.class), 0, 1109787448).getTarget().invokeExact(value);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    /**
     * Linked separately from cos in cell 45 under the same key. sinNext mirrors sin the same way
     * in cell 46.
     */
    private static float cosNext(float value) {
        try {
            return (float) link(45, MethodType.methodType(float.class, float.class), 0, 63579927).getTarget().invokeExact(value);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static float sinNext(float value) {
        try {
            return (float) link(46, MethodType.methodType(float.class, float.class), 0, 1109787448).getTarget().invokeExact(value);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static float sqrt(float value) {
        try {
            return (float) link(47, MethodType.methodType(float.class, float.class), 0, 2089287233).getTarget().invokeExact(value);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    /**
     * Returns the class_4588 so it can close the vertex-colour-normal chain in drawRing.
     * normalAgain repeats this in cell 51.
     */
    private static class_4588 normal(class_4588 buffer, class_4587.class_4665 entry, float x, float y, float z) {
        try {
            return (class_4588) link(48, MethodType.methodType(class_4588.class, class_4588.class, class_4587.class_4665.class, float.class, float.class, float.class), 1, 1648817209).getTarget().invokeExact(buffer, entry, x, y, z);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static class_4588 color(class_4588 buffer, float red, float green, float blue, float alpha) {
        try {
            return (class_4588) link(49, MethodType.methodType(class_4588.class, class_4588.class, float.class, float.class, float.class, float.class), 1, 1228717334).getTarget().invokeExact(buffer, red, green, blue, alpha);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    /**
     * First step of each vertex chain in drawRing. Its result is handed to color and then normal.
     */
    private static class_4588 vertex(class_4588 buffer, class_4587.class_4665 entry, float x, float y, float z) {
        try {
            return (class_4588) link(50, MethodType.methodType(class_4588.class, class_4588.class, class_4587.class_4665.class, float.class, float.class, float.class), 1, -1662142982).getTarget().invokeExact(buffer, entry, x, y, z);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static class_4588 normalAgain(class_4588 buffer, class_4587.class_4665 entry, float x, float y, float z) {
        try {
            return (class_4588) link(51, MethodType.methodType(class_4588.class, class_4588.class, class_4587.class_4665.class, float.class, float.class, float.class), 1, 1648817209).getTarget().invokeExact(buffer, entry, x, y, z);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static class_4588 colorAgain(class_4588 buffer, float red, float green, float blue, float alpha) {
        try {
            return (class_4588) link(52, MethodType.methodType(class_4588.class, class_4588.class, float.class, float.class, float.class, float.class), 1, 1228717334).getTarget().invokeExact(buffer, red, green, blue, alpha);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    private static class_4588 vertexAgain(class_4588 buffer, class_4587.class_4665 entry, float x, float y, float z) {
        try {
            return (class_4588) link(53, MethodType.methodType(class_4588.class, class_4588.class, class_4587.class_4665.class, float.class, float.class, float.class), 1, -1662142982).getTarget().invokeExact(buffer, entry, x, y, z);
        } catch(Throwable e) {
            throw sneaky_throw_function(e);
        }
    }

    /**
     * Holds either a linked value or the LinkageError from linking. Exactly one is set in each
     * instance stored by the wrappers above.
     */
    private static final class BootstrapLinker {
        /**
         * Slots 0 to 53 are each used by exactly one wrapper or bootstrap getter. A new call place
         * needs a new unused index and a larger array.
         */
        static final AtomicReferenceArray<BootstrapLinker> cells = new AtomicReferenceArray<>(54);
        final Object value;
        final LinkageError error;

        BootstrapLinker(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet only fills an empty slot, so the first result stored, success or error,
         * stays for the life of the class. The return value is re-read so a losing thread adopts
         * the winner.
         */
        static BootstrapLinker keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new BootstrapLinker(value, error));
            return cells.get(cell);
        }

        /**
         * A cached failure is thrown again as the very same LinkageError object on every call.
         */
        Object get() {
            if(error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Any Error passes through unchanged. Other throwables, including the two checks here,
         * become a BootstrapMethodError, which link's LinkageError catch then caches.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if(!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the MethodType that link passed to the bootstrap, so the site's
                // target must have exactly the type the wrapper will invoke.
                if(!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch(Error e) {
                throw e;
            } catch(Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Unlike site, the bootstrap's own type is checked before it is invoked.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // A bootstrap taking fewer than two parameters, or not taking a Lookup first, is
                // rejected before invocation.
                if(bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // The identity handle for arguments[2] (String.class here) converts the result to
                // that type, so a non-String result throws and is wrapped as BootstrapMethodError.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch(Error e) {
                throw e;
            } catch(Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * A LinkageError cause is returned as it is. Otherwise the exception type picks the error:
         * IllegalAccessException gives IllegalAccessError, NoSuchMethodException gives
         * NoSuchMethodError, NoSuchFieldException gives NoSuchFieldError, and anything else gives
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if(thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if(thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if(thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if(thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            // The new error's cause is the original cause when there is one, otherwise the
            // reflective exception itself, so the stack trace reaches the root failure.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }
    }
}
