/*
 * Keeps one box, given as six inclusive int bounds, and two optional single-block points, each set
 * tagged with a world id string, and draws outlines for them relative to the camera inside a
 * render callback. readBox and readPoints fill the static fields from a compound tag, clear
 * empties them, isInsideBox tests a position against the box, and render draws whatever matches
 * the current world id when a hand stack passes the isItem check against
 * AreaOutlineItems.selectionTool. Every value read from a tag, position, client, camera or vector,
 * and every drawing step, goes through a small private wrapper. On first use each wrapper links a
 * call site or string constant into its own slot of Linkage.cells, and later calls reuse that
 * slot, including a cached failure.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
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

/**
 * All members are static and the constructor is private, so the fields below form one global
 * selection that every caller shares; they are plain statics, written by the read methods and
 * clear and read by render and isInsideBox without synchronization.
 */
final class AreaOutline {
    /**
     * A single matrix stack object, reused by every render call and passed to each drawBox; render
     * hands it to resetMatrices before any box is emitted.
     */
    private static final class_4587 matrices = new class_4587();
    /**
     * World id the box belongs to, or null when the tag had no world entry; null makes isInsideBox
     * and the box branch of render both false, because String.equals(null) is false.
     */
    private static String boxWorld;
    /**
     * One world id governs both points, so pointA and pointB are shown or hidden together.
     */
    private static String pointWorld;
    /**
     * Either null or exactly six ints; indices 0, 1 and 2 are lower limits compared with posX,
     * posY and posZ, and indices 3, 4 and 5 are the matching upper limits, all inclusive. The
     * values are used as given, without reordering.
     */
    private static int[] boxBounds;
    /**
     * First marked block, or null when its tag entry is not exactly three ints long.
     */
    private static class_2338 pointA;
    /**
     * Second marked block, read and checked the same way as pointA.
     */
    private static class_2338 pointB;

    /**
     * Never instantiated; the class only offers static entry points.
     */
    private AreaOutline() {
    }

    /**
     * Replaces both box fields each time it is called; a tag without a usable entry sets the field
     * to null rather than keeping the earlier value.
     */
    static void readBox(class_2487 tag) {
        // The presence test decides the result: without the key, boxWorld becomes null and the box
        // can never match a world, and getString is only called when the key exists.
        boxWorld = hasKey(tag, worldKey()) ? getString(tag, worldKey()) : null;
        // The result's length is read right away, so getIntArray must return an array, possibly
        // empty, and never null, or this method throws.
        int[] bounds = getIntArray(tag, boxKey());
        // Any length other than six, such as zero or five ints, drops the box instead of reading
        // partial bounds.
        boxBounds = bounds.length == 6 ? bounds : null;
    }

    /**
     * True only when a box is loaded, each of the position's three accessor values lies within its
     * inclusive pair of limits, and world equals boxWorld. Example: bounds {0, 60, 0, 4, 64, 4}
     * accept a position whose posX, posY, posZ are 4, 60, 0 and reject one whose posX is 5.
     */
    static boolean isInsideBox(String world, class_2338 pos) {
        // Reads the field once into a local so the null check and all six index reads see the same
        // array, even if readBox or clear replaces the field meanwhile.
        int[] bounds = boxBounds;
        // The && chain short-circuits: with no box, false is returned before world is touched, but
        // once every limit matches, a null world throws on equals. Each axis uses two wrappers,
        // one for the lower and one for the upper limit; each pair links the same bootstrap
        // arguments in separate cells.
        return bounds != null
                && posX(pos) >= bounds[0]
                && posXAgain(pos) <= bounds[3]
                && posY(pos) >= bounds[1]
                && posYAgain(pos) <= bounds[4]
                && posZ(pos) >= bounds[2]
                && posZAgain(pos) <= bounds[5]
                && world.equals(boxWorld);
    }

    /**
     * Replaces the point world and both points; each point is checked on its own, so one may be
     * set while the other is null.
     */
    static void readPoints(class_2487 tag) {
        // Uses the same worldKey constant as readBox, through its own hasKeyAgain and
        // getStringAgain cells; without the key, pointWorld is null and neither point is drawn.
        pointWorld = hasKeyAgain(tag, worldKey()) ? getStringAgain(tag, worldKey()) : null;
        // Both points are read on every call, so a tag that carries only one of the two keys
        // leaves the other point null.
        pointA = readPoint(tag, pointAKey());
        pointB = readPoint(tag, pointBKey());
    }

    /**
     * Builds a position from a three-int array stored under key, and any other length yields null.
     * Example: {10, 70, -3} gives class_2338(10, 70, -3), while an empty or four-element array
     * gives null.
     */
    private static class_2338 readPoint(class_2487 tag, String key) {
        // As with getIntArray, a null return would throw on the length test below.
        int[] coords = getIntArrayAgain(tag, key);
        return coords.length == 3 ? new class_2338(coords[0], coords[1], coords[2]) : null;
    }

    /**
     * Drops all selection state, so isInsideBox returns false and render draws nothing until the
     * next read call; the linked cells in Linkage are left as they are.
     */
    static void clear() {
        boxWorld = null;
        pointWorld = null;
        boxBounds = null;
        pointA = null;
        pointB = null;
    }

    /**
     * Draws the outlines for the current frame: it returns early without a player or world, or
     * when neither hand passes the isItem check, then reads the world id, gathers up to three
     * boxes into one lines buffer, and flushes that buffer with a temporary line width.
     */
    static void render(WorldRenderContext context) {
        class_310 client = getClient();
        // Both must be present, because later steps read the player's stacks and the world's key;
        // those steps fetch the player and world again through other wrappers instead of reusing
        // these results.
        if (getPlayer(client) == null || getWorld(client) == null) {
            return;
        }
        // The main hand is checked first, and the off hand is only read when the main hand fails,
        // because && short-circuits.
        if (!isItem(getMainHandStack(getPlayerAgain(client)), AreaOutlineItems.selectionTool)
                && !isItemAgain(getOffHandStack(getPlayerAgainAgain(client)), AreaOutlineItems.selectionTool)) {
            return;
        }
        // The world id is the getPath result of the world key's value; the stored ids are compared
        // to it with String.equals, so they must be saved in exactly that form.
        String worldId = getPath(getValue(getRegistryKey(getWorldAgain(client))));
        // Camera position, subtracted from every corner in drawExpandedBox so the vertices are
        // expressed relative to the camera.
        class_243 cameraPos = getCameraPos(getCamera(context));
        // The shared matrix stack goes through resetMatrices before any box uses it.
        resetMatrices(matrices);
        // Every box is written into this one buffer for the lines layer, and the whole buffer is
        // flushed at once by draw below.
        class_4597.class_4598 immediate = getImmediate(getBufferBuilders(client));
        class_4588 lines = getBuffer(immediate, getLinesLayer());
        // The upper edges add 1 because the bounds are inclusive block coordinates: bounds {0, 60,
        // 0, 2, 61, 2} produce a box from (0, 60, 0) to (3, 62, 3), which covers 3 by 2 by 3
        // blocks. The box grows by 0.006 on every side.
        if (boxBounds != null && worldId.equals(boxWorld)) {
            drawExpandedBox(lines, cameraPos, boxBounds[0], boxBounds[1], boxBounds[2], boxBounds[3] + 1, boxBounds[4] + 1, boxBounds[5] + 1, 0.006D, 1.0f, 0.67f, 0.1f, 0.95f);
        }
        // Both points depend on pointWorld, but each still needs its own null check, since
        // readPoint may have left either one null.
        if (worldId.equals(pointWorld)) {
            if (pointA != null) {
                // A point outlines its single block, from p to p + 1 on each axis, grown by 0.012,
                // twice the box's 0.006; where a point block sits in a box corner, its faces lie
                // 0.006 farther out than the box's, so the two outlines don't coincide.
                drawExpandedBox(lines, cameraPos, pointX(pointA), pointY(pointA), pointZ(pointA), pointXAgain(pointA) + 1, pointYAgain(pointA) + 1, pointZAgain(pointA) + 1, 0.012D, 0.81f, 0.98f, 0.39f, 1.0f);
            }
            if (pointB != null) {
                // Same shape as point A, read through the secondPoint wrappers; only the four
                // color values differ.
                drawExpandedBox(lines, cameraPos, secondPointX(pointB), secondPointY(pointB), secondPointZ(pointB), secondPointXAgain(pointB) + 1, secondPointYAgain(pointB) + 1, secondPointZAgain(pointB) + 1, 0.012D, 0.31f, 0.92f, 0.95f, 1.0f);
            }
        }
        // The current width is saved before it is changed and written back after the flush, so
        // drawing that reads the width after render sees the value it had before.
        float previousLineWidth = getLineWidth();
        setLineWidth(2.5f);
        // getLinesLayerAgain links the same arguments as getLinesLayer but in its own cell; the
        // layer flushed here has to be the one whose buffer was filled above.
        draw(immediate, getLinesLayerAgain());
        setLineWidthAgain(previousLineWidth);
    }

    /**
     * Turns world coordinates into camera-relative ones and grows the box by expand on all six
     * sides before handing it to drawBox with the shared matrices. Example: minX 10, camera x 8.5
     * and expand 0.006 give 1.494, and maxX 11 gives 2.506.
     */
    private static void drawExpandedBox(class_4588 consumer, class_243 cameraPos, double minX, double minY, double minZ, double maxX, double maxY, double maxZ, double expand, float red, float green, float blue, float alpha) {
        drawBox(matrices, consumer, minX - cameraX(cameraPos) - expand, minY - cameraY(cameraPos) - expand, minZ - cameraZ(cameraPos) - expand, maxX - cameraXAgain(cameraPos) + expand, maxY - cameraYAgain(cameraPos) + expand, maxZ - cameraZAgain(cameraPos) + expand, red, green, blue, alpha);
    }

    /**
     * Cell 0. On the first call, siteBootstrap supplies the bootstrap handle, and Linkage.site
     * checks that the returned call site's target has type (class_2487, String) boolean before it
     * is cached; later calls skip linking and invoke the cached target.
     */
    private static boolean hasKey(class_2487 p0, String p1) {
        Linkage linked = Linkage.cells.get(0);
        // A null cell means the slot is not linked yet; if two threads link at once, the
        // compareAndSet in keep lets the first stored result win and both use it.
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.nbtKeyCheckType(), "", 1, 394755128), null);
            } catch (LinkageError e) {
                // A LinkageError, including one rethrown from a cached siteBootstrap failure, is
                // stored in this cell, so every later call fails the same way without trying to
                // link again.
                linked = Linkage.keep(0, null, e);
            }
        }
        try {
            // invokeExact needs the cast and argument types here to match the target type exactly;
            // site has already compared that type with nbtKeyCheckType.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable t) {
            // Whatever the target throws reaches the caller unchanged through pass.
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 1. Looks up the static method named "" on iioii with siteBootstrapType and caches the
     * handle; every site wrapper evaluates this call as its first bootstrap argument, so the
     * lookup happens on the first call of any of them.
     */
    private static MethodHandle siteBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", Linkage.siteBootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(1, null, e);
            }
        }
        // get throws the cached error if the lookup failed, which then fails the calling wrapper's
        // own linking and is cached there as well.
        return (MethodHandle) linked.get();
    }

    /**
     * Cell 2. Holds a String made once by the constant bootstrap and checked to be a String by
     * Linkage.constant; readBox and readPoints both use it as the world key.
     */
    private static String worldKey() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1820127605), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(2, null, e);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 3. Same pattern as siteBootstrap, but with constantBootstrapType, whose handle returns
     * a String and takes a Class in place of a MethodType.
     */
    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", Linkage.constantBootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(3, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(3, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Cell 4, with type nbtStringType; readBox calls it only after hasKey returned true.
     */
    private static String getString(class_2487 p0, String p1) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.nbtStringType(), "", 1, -834001431), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(4, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 5, with type nbtIntArrayType and used by readBox; getIntArrayAgain links the same
     * arguments in cell 17 for readPoint.
     */
    private static int[] getIntArray(class_2487 p0, String p1) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.nbtIntArrayType(), "", 1, 619701343), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(5, null, e);
            }
        }
        try {
            return (int[]) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 6. The string constant under which readBox expects its six ints.
     */
    private static String boxKey() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -22015061), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(6, null, e);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 7, an int read from a class_2338. It uses the same bootstrap integers as posXAgain,
     * pointX, pointXAgain, secondPointX and secondPointXAgain, but each of them links separately
     * in its own cell.
     */
    private static int posX(class_2338 p0) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.blockPosIntType(), "", 1, -1144511036), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(7, null, e);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 8, used for the upper-limit test against bounds[3] in isInsideBox.
     */
    private static int posXAgain(class_2338 p0) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.blockPosIntType(), "", 1, -1144511036), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(8, null, e);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 9. Shares its bootstrap integers with posYAgain, pointY, pointYAgain, secondPointY and
     * secondPointYAgain.
     */
    private static int posY(class_2338 p0) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.blockPosIntType(), "", 1, 768820963), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(9, null, e);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 10, used for the upper-limit test against bounds[4].
     */
    private static int posYAgain(class_2338 p0) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.blockPosIntType(), "", 1, 768820963), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(10, null, e);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 11. Shares its bootstrap integers with posZAgain, pointZ, pointZAgain, secondPointZ and
     * secondPointZAgain.
     */
    private static int posZ(class_2338 p0) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.blockPosIntType(), "", 1, -1803198967), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(11, null, e);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 12, used for the upper-limit test against bounds[5].
     */
    private static int posZAgain(class_2338 p0) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.blockPosIntType(), "", 1, -1803198967), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(12, null, e);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 13, linked with the same arguments as hasKey and used only by readPoints.
     */
    private static boolean hasKeyAgain(class_2487 p0, String p1) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.nbtKeyCheckType(), "", 1, 394755128), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(13, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 14, the same link as getString, used by readPoints after hasKeyAgain returned true.
     */
    private static String getStringAgain(class_2487 p0, String p1) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.nbtStringType(), "", 1, -834001431), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(14, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 15. The string constant under which readPoint looks for the first point.
     */
    private static String pointAKey() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1487072431), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(15, null, e);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 16. The string constant for the second point; its bootstrap integer differs from
     * pointAKey's, so the two constants are produced separately.
     */
    private static String pointBKey() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1879388574), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(16, null, e);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 17. readPoint calls this for both keys, so both points share this one linked site; as
     * at getIntArray, the result must not be null.
     */
    private static int[] getIntArrayAgain(class_2487 p0, String p1) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.nbtIntArrayType(), "", 1, 619701343), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(17, null, e);
            }
        }
        try {
            return (int[]) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 18. A call site that takes no argument; render calls it once per frame and passes the
     * result to each client wrapper.
     */
    private static class_310 getClient() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.clientSupplierType(), "", 0, -566934868), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(18, null, e);
            }
        }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 19. render only compares this result with null; getPlayerAgain and getPlayerAgainAgain
     * link the same arguments for the two stack reads.
     */
    private static class_746 getPlayer(class_310 client) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.clientToPlayerType(), "", 3, -905407781), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(19, null, e);
            }
        }
        try {
            return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 20. Used only for the null check in render; getWorldAgain links the same arguments for
     * the world id lookup.
     */
    private static class_638 getWorld(class_310 client) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.clientToWorldType(), "", 3, -738014240), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(20, null, e);
            }
        }
        try {
            return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 21. Checks the main-hand stack against the given item; isItemAgain links the same
     * arguments for the off hand.
     */
    private static boolean isItem(class_1799 stack, class_1792 item) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.stackItemCheckType(), "", 1, 1961711671), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(21, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack, item);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 22. Yields the stack that render checks first.
     */
    private static class_1799 getMainHandStack(class_746 player) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.playerToStackType(), "", 1, -2037364666), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(22, null, e);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 23. Same arguments as getPlayer; its result feeds getMainHandStack.
     */
    private static class_746 getPlayerAgain(class_310 client) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.clientToPlayerType(), "", 3, -905407781), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(23, null, e);
            }
        }
        try {
            return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 24, the same link as isItem, applied to the off-hand stack.
     */
    private static boolean isItemAgain(class_1799 stack, class_1792 item) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.stackItemCheckType(), "", 1, 1961711671), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(24, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack, item);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 25. Has the same type as getMainHandStack but a different bootstrap integer, so it is a
     * separate link.
     */
    private static class_1799 getOffHandStack(class_746 player) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.playerToStackType(), "", 1, -1361157219), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(25, null, e);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 26. A third link with getPlayer's arguments; it is only reached when the main-hand
     * check fails.
     */
    private static class_746 getPlayerAgainAgain(class_310 client) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.clientToPlayerType(), "", 3, -905407781), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(26, null, e);
            }
        }
        try {
            return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 27. The last step of the world id chain in render, from class_2960 to the String
     * compared with the stored world ids.
     */
    private static String getPath(class_2960 id) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.identifierPathType(), "", 1, -1338501761), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(27, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(id);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 28. The middle step of the world id chain, from class_5321 to class_2960.
     */
    private static class_2960 getValue(class_5321 key) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.registryKeyToIdType(), "", 1, -695039524), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(28, null, e);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 29. The first step of the world id chain, taking the world returned by getWorldAgain.
     */
    private static class_5321 getRegistryKey(class_638 world) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.worldToRegistryKeyType(), "", 1, 1437132043), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(29, null, e);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 30. Its result is not null-checked here; render relies on the getWorld check made
     * earlier in the same call.
     */
    private static class_638 getWorldAgain(class_310 client) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.clientToWorldType(), "", 3, -738014240), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(30, null, e);
            }
        }
        try {
            return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 31. The returned vector's coordinates are read through the camera wrappers in
     * drawExpandedBox.
     */
    private static class_243 getCameraPos(class_4184 camera) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.cameraPosType(), "", 1, -1034098617), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(31, null, e);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(camera);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 32. The only wrapper whose argument type comes from the Fabric API.
     */
    private static class_4184 getCamera(WorldRenderContext context) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.contextCameraType(), "", 1, -246437023), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(32, null, e);
            }
        }
        try {
            return (class_4184) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 33. The target returns void, so the invokeExact call below is a statement, matching the
     * void return in matricesResetType.
     */
    private static void resetMatrices(class_4587 matrices) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.matricesResetType(), "", 1, -276692067), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(33, null, e);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 34. Turns the provider from getBufferBuilders into the immediate provider that render
     * both fills and flushes.
     */
    private static class_4597.class_4598 getImmediate(class_4599 provider) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.immediateType(), "", 1, 1905117683), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(34, null, e);
            }
        }
        try {
            return (class_4597.class_4598) ((CallSite) linked.get()).getTarget().invokeExact(provider);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 35, the first step toward the immediate provider in render.
     */
    private static class_4599 getBufferBuilders(class_310 client) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.clientBufferBuildersType(), "", 1, -1252460357), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(35, null, e);
            }
        }
        try {
            return (class_4599) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 36. Takes the immediate provider and a layer, and returns the consumer that every
     * drawExpandedBox call writes into.
     */
    private static class_4588 getBuffer(class_4597.class_4598 immediate, class_1921 layer) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.bufferType(), "", 1, -1455785555), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(36, null, e);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(immediate, layer);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 37. Takes no argument; getLinesLayerAgain links the same arguments for the flush.
     */
    private static class_1921 getLinesLayer() {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.linesLayerType(), "", 0, -157337641), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(37, null, e);
            }
        }
        try {
            return (class_1921) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 38. This and the next five wrappers serve only point A: three for the lower corner and
     * three for the upper corner, to which render adds 1.
     */
    private static int pointX(class_2338 p0) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.blockPosIntType(), "", 1, -1144511036), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(38, null, e);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 39, the lower corner for point A.
     */
    private static int pointY(class_2338 p0) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.blockPosIntType(), "", 1, 768820963), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(39, null, e);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 40, the lower corner for point A.
     */
    private static int pointZ(class_2338 p0) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.blockPosIntType(), "", 1, -1803198967), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(40, null, e);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 41, the upper corner for point A before render adds 1.
     */
    private static int pointXAgain(class_2338 p0) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.blockPosIntType(), "", 1, -1144511036), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(41, null, e);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 42, the upper corner for point A before render adds 1.
     */
    private static int pointYAgain(class_2338 p0) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.blockPosIntType(), "", 1, 768820963), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(42, null, e);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 43, the upper corner for point A before render adds 1.
     */
    private static int pointZAgain(class_2338 p0) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.blockPosIntType(), "", 1, -1803198967), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(43, null, e);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 44. This and the next five wrappers serve only point B, in the same order as the point
     * A set.
     */
    private static int secondPointX(class_2338 p0) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.blockPosIntType(), "", 1, -1144511036), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(44, null, e);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 45, the lower corner for point B.
     */
    private static int secondPointY(class_2338 p0) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.blockPosIntType(), "", 1, 768820963), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(45, null, e);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 46, the lower corner for point B.
     */
    private static int secondPointZ(class_2338 p0) {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.blockPosIntType(), "", 1, -1803198967), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(46, null, e);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 47, the upper corner for point B before render adds 1.
     */
    private static int secondPointXAgain(class_2338 p0) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.blockPosIntType(), "", 1, -1144511036), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(47, null, e);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 48, the upper corner for point B before render adds 1.
     */
    private static int secondPointYAgain(class_2338 p0) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.blockPosIntType(), "", 1, 768820963), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(48, null, e);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 49, the upper corner for point B before render adds 1.
     */
    private static int secondPointZAgain(class_2338 p0) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.blockPosIntType(), "", 1, -1803198967), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(49, null, e);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 50. A call site with no argument that returns a float; render keeps the result so it
     * can restore it after the flush.
     */
    private static float getLineWidth() {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.lineWidthGetType(), "", 0, -1457622831), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(50, null, e);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 51. Sets the 2.5 width; setLineWidthAgain links the same arguments in cell 54 to write
     * back the saved value.
     */
    private static void setLineWidth(float lineWidth) {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.lineWidthSetType(), "", 0, -851505860), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(51, null, e);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(lineWidth);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 52. Flushes the immediate provider for the given layer; render calls it once, after all
     * the boxes have been written.
     */
    private static void draw(class_4597.class_4598 immediate, class_1921 layer) {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.drawType(), "", 1, -2029271455), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(52, null, e);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(immediate, layer);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 53, the same arguments as getLinesLayer, fetched again for the flush.
     */
    private static class_1921 getLinesLayerAgain() {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.linesLayerType(), "", 0, -157337641), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(53, null, e);
            }
        }
        try {
            return (class_1921) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 54, used only to restore the width saved by getLineWidth.
     */
    private static void setLineWidthAgain(float lineWidth) {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.lineWidthSetType(), "", 0, -851505860), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(54, null, e);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(lineWidth);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 55. Twelve arguments in a fixed order: matrices, consumer, six doubles for the corners,
     * then four floats for color; changing any parameter type here requires the same change in
     * drawBoxType, or the type check in site fails.
     */
    private static void drawBox(class_4587 matrices, class_4588 consumer, double minX, double minY, double minZ, double maxX, double maxY, double maxZ, float red, float green, float blue, float alpha) {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.keep(55, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.drawBoxType(), "", 0, 1109275582), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(55, null, e);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices, consumer, minX, minY, minZ, maxX, maxY, maxZ, red, green, blue, alpha);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 56. A double read from a class_243, subtracted from minX; cameraXAgain links the same
     * arguments for maxX.
     */
    private static double cameraX(class_243 vec) {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.keep(56, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.vecCoordType(), "", 3, -1305310954), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(56, null, e);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 57, subtracted from minY; cameraYAgain covers maxY.
     */
    private static double cameraY(class_243 vec) {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.keep(57, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.vecCoordType(), "", 3, -859770617), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(57, null, e);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 58, subtracted from minZ; cameraZAgain covers maxZ.
     */
    private static double cameraZ(class_243 vec) {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.keep(58, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.vecCoordType(), "", 3, 1478348011), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(58, null, e);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 59, the same link as cameraX, used for the maximum corner.
     */
    private static double cameraXAgain(class_243 vec) {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.keep(59, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.vecCoordType(), "", 3, -1305310954), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(59, null, e);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 60, the same link as cameraY, used for the maximum corner.
     */
    private static double cameraYAgain(class_243 vec) {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.keep(60, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.vecCoordType(), "", 3, -859770617), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(60, null, e);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 61, the highest id in use and the last slot of cells.
     */
    private static double cameraZAgain(class_243 vec) {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.keep(61, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", Linkage.vecCoordType(), "", 3, 1478348011), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(61, null, e);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    // Lazily linked call sites and constants, one cell per use; a link failure is cached and rethrown on every use.
    private static final class Linkage {
        /**
         * One slot for each wrapper, 62 in all for ids 0 to 61; a new wrapper needs an unused id
         * and a larger length, or cells.get throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(62);
        /**
         * The linked object: a CallSite for site cells, a MethodHandle for cells 1 and 3, and a
         * String for constant cells; it is null whenever error is set.
         */
        final Object value;
        /**
         * Set when linking failed; get rethrows this same instance on every call.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet only fills an empty slot, and the slot is read again afterwards, so a
         * thread that loses a race returns the winner's result and drops its own, which keeps one
         * result per cell for good.
         */
        static Linkage keep(int id, Object value, LinkageError error) {
            cells.compareAndSet(id, null, new Linkage(value, error));
            return cells.get(id);
        }

        /**
         * Throwing here rather than at link time lets wrappers cache a failure and raise it again
         * on each use.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Calls the bootstrap with the wrapper's arguments, which are lookup, name, MethodType, a
         * string and two ints, and accepts only a CallSite whose target type equals arguments[2];
         * the wrappers rely on this check for their invokeExact casts.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    // A result that is not a CallSite becomes ClassCastException, which the catch
                    // below wraps as BootstrapMethodError.
                    throw new ClassCastException();
                }
                // arguments[2] is the MethodType that each wrapper passes third; without this
                // check, a mismatch would only show up later as an invokeExact failure.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Checks the bootstrap's shape, runs it, and casts the result to arguments[2], the Class
         * passed by the wrapper, through an identity handle.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // Requires at least two parameters with Lookup first; the handle found with
                // constantBootstrapType has five, with Lookup first, so it passes.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // invoke, unlike invokeExact, adapts the Object result with a checked cast to the
                // identity handle's type, so a wrong type raises ClassCastException, which is
                // wrapped below, while null passes as null.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Turns a reflective lookup exception into a LinkageError for caching: a LinkageError
         * cause is returned as is, otherwise IllegalAccessException, NoSuchMethodException and
         * NoSuchFieldException map to their Error counterparts, and anything else maps to
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                error = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(e.getMessage());
            }
            // The cause is the original's cause when it has one, else the exception itself;
            // initCause succeeds because each new error was built from a message alone.
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        // Rethrows any throwable unchanged, checked or not.
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            // The cast to T is erased, so nothing is checked at run time; the RuntimeException
            // return type lets callers write throw pass(t) so the compiler sees every path end.
            throw (T) t;
        }

        /**
         * Call-site bootstrap shape looked up on iioii: Lookup, name, MethodType, a string and two
         * ints, returning CallSite; site passes exactly these six arguments in this order.
         */
        static MethodType siteBootstrapType() { return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class); }
        /**
         * Constant bootstrap shape: Lookup, name, Class, a string and one int, returning String,
         * which matches the five arguments passed to constant.
         */
        static MethodType constantBootstrapType() { return MethodType.methodType(String.class, MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class); }
        /**
         * This and each type below is passed as arguments[2] to site and must equal the parameter
         * and return types of its wrapper's invokeExact call.
         */
        static MethodType nbtKeyCheckType() { return MethodType.methodType(boolean.class, class_2487.class, String.class); }
        static MethodType nbtStringType() { return MethodType.methodType(String.class, class_2487.class, String.class); }
        static MethodType nbtIntArrayType() { return MethodType.methodType(int[].class, class_2487.class, String.class); }
        /**
         * Shared by the eighteen coordinate wrappers for class_2338, including those in
         * isInsideBox.
         */
        static MethodType blockPosIntType() { return MethodType.methodType(int.class, class_2338.class); }
        static MethodType clientSupplierType() { return MethodType.methodType(class_310.class); }
        static MethodType clientToPlayerType() { return MethodType.methodType(class_746.class, class_310.class); }
        static MethodType clientToWorldType() { return MethodType.methodType(class_638.class, class_310.class); }
        static MethodType stackItemCheckType() { return MethodType.methodType(boolean.class, class_1799.class, class_1792.class); }
        static MethodType playerToStackType() { return MethodType.methodType(class_1799.class, class_746.class); }
        static MethodType identifierPathType() { return MethodType.methodType(String.class, class_2960.class); }
        static MethodType registryKeyToIdType() { return MethodType.methodType(class_2960.class, class_5321.class); }
        static MethodType worldToRegistryKeyType() { return MethodType.methodType(class_5321.class, class_638.class); }
        static MethodType cameraPosType() { return MethodType.methodType(class_243.class, class_4184.class); }
        static MethodType contextCameraType() { return MethodType.methodType(class_4184.class, WorldRenderContext.class); }
        /**
         * A void return; resetMatrices, setLineWidth and draw are the wrappers that call a void
         * target.
         */
        static MethodType matricesResetType() { return MethodType.methodType(void.class, class_4587.class); }
        static MethodType immediateType() { return MethodType.methodType(class_4597.class_4598.class, class_4599.class); }
        static MethodType clientBufferBuildersType() { return MethodType.methodType(class_4599.class, class_310.class); }
        static MethodType bufferType() { return MethodType.methodType(class_4588.class, class_4597.class_4598.class, class_1921.class); }
        static MethodType linesLayerType() { return MethodType.methodType(class_1921.class); }
        static MethodType lineWidthGetType() { return MethodType.methodType(float.class); }
        static MethodType lineWidthSetType() { return MethodType.methodType(void.class, float.class); }
        static MethodType drawType() { return MethodType.methodType(void.class, class_4597.class_4598.class, class_1921.class); }
        /**
         * Twelve parameters matching drawBox's declared parameters one for one, in the same order.
         */
        static MethodType drawBoxType() { return MethodType.methodType(void.class, class_4587.class, class_4588.class, double.class, double.class, double.class, double.class, double.class, double.class, float.class, float.class, float.class, float.class); }
        /**
         * Shared by the six camera wrappers, all of which return a double read from a class_243.
         */
        static MethodType vecCoordType() { return MethodType.methodType(double.class, class_243.class); }
    }
}
