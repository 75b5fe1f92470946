/*
 * Draws outlines for zone block entities on the client, with every coordinate taken relative to
 * the camera. The block-entity load and unload listeners keep a shared list of ZoneBlockEntity
 * instances. The after-entities world render hook calls render, which walks that list and draws a
 * small marker cube at each block plus a box or a ring for its zone. The entry matching the
 * position given to setTarget is opaque and the others use 0.60 alpha. Most calls into the game
 * and Fabric go through private helpers that link a call site on first use, cache it in one
 * Linkage cell and invoke it exactly.
 */
package net.prileria.a;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientBlockEntityEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientBlockEntityEvents.Load;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientBlockEntityEvents.Unload;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents.AfterEntities;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3341;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4599;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.jetbrains.annotations.Nullable;

public final class OutlineRenderer {

    private static final int MAX_DISTANCE = 160;
    /**
     * Number of straight pieces the ring is split into, so each piece covers 2π/48 radians, or 7.5
     * degrees. drawRing also divides it by 8 to space the vertical edges six pieces apart. Any
     * value below 8 would make that divisor 0, and the modulo there would throw
     * ArithmeticException.
     */
    private static final int SEGMENTS = 48;

    /**
     * Colour components in the 0 to 1 range, shared by the marker cube, the zone box and the ring.
     * Only alpha differs between the selected entry and the others.
     */
    private static final float RED = 1.00f;
    private static final float GREEN = 0.80f;
    private static final float BLUE = 0.20f;

    /**
     * Zone block entities the load listener has seen and the unload listener has not yet removed,
     * kept in load order. render iterates it every frame and filters out removed entries and
     * entries from another world, so a stale entry is skipped rather than drawn.
     */
    private static final List<ZoneBlockEntity> trackedEntities = new ArrayList<>();
    /**
     * Matrix stack owned by this class and reused every frame, rather than one taken from the
     * render context. render pushes it before drawing, and drawRing reads its current entry
     * through peek and passes that entry with each ring vertex and normal.
     */
    private static final class_4587 matrices = new class_4587();

    /**
     * Position whose zone is drawn as a preview. When isTarget matches an entry against it, render
     * uses targetState and full alpha for that entry. A non-null value also lets render draw at
     * all when ZoneBlocks.shouldShow rejects the player.
     */
    @Nullable
    private static class_2338 targetPos;
    /**
     * Settings paired with targetPos by setTarget. clearTarget leaves this value in place. render
     * reads it only for an entry that isTarget reports as matching, and then both picks the shape
     * from it and passes it to ZoneBlocks.boxOf.
     */
    private static ZoneSettings targetState;

    /**
     * Only static members are used, so no instance is ever created.
     */
    private OutlineRenderer() {
    }

    /**
     * Hooks three Fabric events: block-entity load, block-entity unload and world render after
     * entities. Each event object and each registration is reached through its own helper and
     * cell. So the load, unload and render registrations link separately even though their
     * call-site type is the same.
     */
    static void registerListeners() {
        // The lambda is cast to the Fabric listener interface so it gets a target type. It is then
        // passed as Object, because the linked site's type is (Event, Object) void and invokeExact
        // needs that exact shape. The contains check keeps an entity from being listed twice if it
        // loads again before unloading.
        addLoadListener(loadEvent(), (ClientBlockEntityEvents.Load) (blockEntity, world) -> {
            if (blockEntity instanceof ZoneBlockEntity b && !trackedEntities.contains(b)) {
                trackedEntities.add(b);
            }
        });

        // Block entities of other types are ignored. The load listener never adds duplicates, so
        // one remove call takes the entity out of the list entirely. Removing one that was never
        // added leaves the list unchanged.
        addUnloadListener(unloadEvent(), (ClientBlockEntityEvents.Unload) (blockEntity, world) -> {
            if (blockEntity instanceof ZoneBlockEntity b) {
                trackedEntities.remove(b);
            }
        });

        // Runs render with each frame's context once entities have been drawn. The method
        // reference is cast to the listener interface and handed over as Object, like the two
        // block-entity listeners.
        addAfterEntitiesListener(afterEntitiesEvent(), (WorldRenderEvents.AfterEntities) OutlineRenderer::render);
    }

    /**
     * Selects which position is previewed and with which settings. Both values stay until the next
     * call, and the position stays until clearTarget.
     */
    public static void setTarget(class_2338 pos, ZoneSettings state) {
        targetPos = pos;
        targetState = state;
    }

    /**
     * With targetPos null, render draws only when ZoneBlocks.shouldShow accepts the player. The
     * paired settings remain stored but are not consulted unless isTarget matches.
     */
    public static void clearTarget() {
        targetPos = null;
    }

    /**
     * Runs from the after-entities hook. It returns early when there is nothing to draw. Otherwise
     * it fills one buffer with a marker cube and a zone outline for each visible entry, then draws
     * that layer with a line width of 2 before restoring the previous width.
     */
    private static void render(WorldRenderContext context) {
        class_310 client = getClient();
        // Without a player or a world there is nothing to compare entries with. This check returns
        // before push, so the class-owned matrix stack is untouched on such frames.
        if (getPlayer(client) == null || getWorld(client) == null) return;
        // An empty list ends the frame before the camera, the buffers or the stack are touched.
        if (trackedEntities.isEmpty()) return;
        // Drawing needs either ZoneBlocks.shouldShow to accept the player or a target to be set.
        // When shouldShow is false but targetPos is set, render still draws every tracked entry
        // within range, not only the target.
        if (!ZoneBlocks.shouldShow(getPlayerAgain(client)) && targetPos == null) return;

        // Camera position subtracted from every coordinate below, so the distance check and all
        // vertex positions are relative to the camera rather than absolute world positions.
        class_243 cameraPos = positionOf(getCamera(context));

        // Pushed once before the loop, and the stack call after the loop also runs once. The two
        // therefore pair up on every frame that gets this far, unless a helper throws in between.
        push(matrices);

        // One buffer for the renderLayer() layer serves every entry. All markers, boxes and rings
        // therefore go into that single buffer and are drawn together by the one drawLayer call at
        // the end.
        class_4597.class_4598 buffers = getImmediate(getBuffers(client));
        class_4588 buffer = getBuffer(buffers, renderLayer());

        for (ZoneBlockEntity entry : trackedEntities) {
            // Entries removed since loading may still be in the list. They are skipped here each
            // frame rather than pruned from it.
            if (isRemoved(entry)) continue;
            // Reference comparison. An entry is drawn only when its world is the very object the
            // client currently holds, so entries belonging to any other world are passed over.
            if (worldOf(entry) != getWorldAgain(client)) continue;

            // Block centre relative to the camera. For example, block 10, 64, -3 with the camera
            // at 10.5, 65.2, -1.0 gives offsets of 0, -0.7 and -1.5.
            class_2338 entryPos = posOf(entry);
            double centerX = getX(entryPos) + 0.5 - getX(cameraPos);
            double centerY = getY(entryPos) + 0.5 - getY(cameraPos);
            double centerZ = getZ(entryPos) + 0.5 - getZ(cameraPos);

            // Culls on squared distance, which avoids a square root; the limit is 160 squared,
            // 25600. An offset of 100, 0, 130 gives 10000 + 16900 = 26900 and is skipped. An
            // offset of 100, 0, 120 gives 24400 and is drawn.
            if (centerX * centerX + centerY * centerY + centerZ * centerZ > 160.0 * 160.0) continue;

            // targetPos is passed even when it is null. The parameter is typed Object, so the
            // exact invocation still matches the linked type.
            boolean selected = isTarget(entryPos, targetPos);
            // A selected entry shows the preview settings and the box that ZoneBlocks.boxOf builds
            // from them at full alpha. Any other entry shows its stored settings and stored box at
            // 0.60 alpha.
            ZoneSettings state = selected ? targetState : entry.getSettings();
            class_3341 box = selected ? ZoneBlocks.boxOf(entryPos, state) : entry.getBox();
            float alpha = selected ? 1.0f : 0.60f;

            // Marker cube around the block itself. It reaches 0.51 from the centre on each axis,
            // so it is 1.02 wide, slightly larger than the block. It always uses alpha 1.0, even
            // for entries that are not selected.
            drawBox(
                    matrices,
                    buffer,
                    centerX - 0.51,
                    centerY - 0.51,
                    centerZ - 0.51,
                    centerX + 0.51,
                    centerY + 0.51,
                    centerZ + 0.51,
                    RED,
                    GREEN,
                    BLUE,
                    1.0f
            );

            // Zone corners relative to the camera. The box holds block coordinates, so 1 is added
            // on the max side to reach the far faces. For example, a box from 10 to 12 on X spans
            // 10 to 13, three blocks wide. The camera coordinates are read again here through
            // separate helpers.
            double minX = minX(box) - getXOf(cameraPos);
            double minY = minY(box) - getYOf(cameraPos);
            double minZ = minZ(box) - getZOf(cameraPos);
            double maxX = maxX(box) + 1 - getXAgain(cameraPos);
            double maxY = maxY(box) + 1 - getYAgain(cameraPos);
            double maxZ = maxZ(box) + 1 - getZAgain(cameraPos);

            // A shape of 1 selects the ring. Every other value, including values this code does
            // not otherwise name, draws a box.
            if (state.getShape() == 1) {
                drawRing(buffer, minX, minY, minZ, maxX, maxY, maxZ, alpha);
            } else {
                drawBoxAgain(matrices, buffer, minX, minY, minZ, maxX, maxY, maxZ, RED, GREEN, BLUE, alpha);
            }
        }
        // Runs after the whole loop, so every peek made by drawRing during the loop sees the entry
        // current before this call.
        matrices.method_22909();

        // The previous width is saved, 2.0 is applied only around drawLayer, and the old value is
        // then put back so later drawing keeps its width. If drawLayer throws, the restore does
        // not happen.
        float previousLineWidth = getLineWidth();
        setLineWidth(2.0f);
        drawLayer(buffers, renderLayerAgain());
        setLineWidthAgain(previousLineWidth);
    }

    /**
     * Emits a ring as pairs of vertices. It draws a circle at the bottom height and one at the top
     * height, each made of SEGMENTS straight pieces, plus vertical edges at evenly spaced points.
     * The bounds arrive already relative to the camera, and the circle is centred on the box in X
     * and Z.
     */
    private static void drawRing(
            class_4588 buffer,
            double minX,
            double minY,
            double minZ,
            double maxX,
            double maxY,
            double maxZ,
            float alpha
    ) {
        // Current entry of the class-owned stack, read once and passed with every vertex and
        // normal of this ring.
        final class_4587.class_4665 path = peek(matrices);
        final float centerX = (float) ((minX + maxX) / 2.0);
        final float centerZ = (float) ((minZ + maxZ) / 2.0);
        // The radius comes from the X extent alone and is used for Z as well, so the ring stays
        // circular. For example, X from 0 to 6 gives radius 3, and the ring is centred on the Z
        // midpoint whatever the Z extent.
        final float radiusX = (float) (maxX - minX) / 2.0f;
        // Bottom and top heights shared by every piece; y1 already includes the +1 added in
        // render.
        final float y0 = (float) minY;
        final float y1 = (float) maxY;

        // Each pass emits one bottom piece and one top piece as two vertex pairs, plus a third
        // pair for a vertical edge on some passes.
        for (int i = 0; i < SEGMENTS; i++) {
            // Angles are computed as fractions of 2π in float. Piece 0 runs from 0 to about 0.1309
            // radians, and the last piece, i = 47, ends at 2π. The ring therefore closes on its
            // start point up to float rounding.
            final float angle0 = i * 6.2831855F / SEGMENTS;
            final float angle1 = (i + 1) * 6.2831855F / SEGMENTS;

            // Both ends are recomputed on every pass, so each point on the circle is evaluated
            // twice: once as a piece's end and once as the next piece's start.
            final float x0 = centerX + cos(angle0) * radiusX;
            final float z0 = centerZ + sin(angle0) * radiusX;
            final float x1 = centerX + cosAgain(angle1) * radiusX;
            final float z1 = centerZ + sinAgain(angle1) * radiusX;

            final float dx = x1 - x0;
            final float dz = z1 - z0;
            // Unit direction of the piece, used as the normal at both of its ends. The 0.0001
            // floor keeps the divisions below from dividing by zero if both ends coincide.
            final float length = Math.max(0.0001f, sqrt(dx * dx + dz * dz));
            final float dirX = dx / length;
            final float dirZ = dz / length;

            // Bottom piece from x0, z0 to x1, z1. Each vertex is built by vertex, then colour,
            // then normal, nested so that each call receives the buffer the previous one returned;
            // the nesting fixes that order.
            normal(color(vertex(buffer, path, x0, y0, z0), RED, GREEN, BLUE, alpha), path, dirX, 0, dirZ);
            normalAgain(colorAgain(vertexAgain(buffer, path, x1, y0, z1), RED, GREEN, BLUE, alpha), path, dirX, 0, dirZ);

            // Top piece at y1, with the same ends, colour and direction as the bottom piece.
            normalThird(colorThird(vertexThird(buffer, path, x0, y1, z0), RED, GREEN, BLUE, alpha), path, dirX, 0, dirZ);
            normalFourth(colorFourth(vertexFourth(buffer, path, x1, y1, z1), RED, GREEN, BLUE, alpha), path, dirX, 0, dirZ);

            // a vertical edge every eighth of the ring
            if (i % (SEGMENTS / 8) == 0) {
                // The edge runs from y0 to y1 at the piece's start point with an upward normal.
                // With SEGMENTS at 48 this happens for i = 0, 6, 12 and so on up to 42, eight
                // edges in all.
                normalFifth(colorFifth(vertexFifth(buffer, path, x0, y0, z0), RED, GREEN, BLUE, alpha), path, 0, 1, 0);
                normalSixth(colorSixth(vertexSixth(buffer, path, x0, y1, z0), RED, GREEN, BLUE, alpha), path, 0, 1, 0);
            }
        }
    }

    /**
     * Every linking helper has this shape. It reads its own cell. If the cell is empty, it asks
     * the bootstrap handle for a CallSite with this helper's type and constants, and stores either
     * the site or the LinkageError raised. It then invokes the site's target with invokeExact,
     * whose argument and return types must equal the site's type, here listenerType.
     */
    private static void addLoadListener(Event event, Object listener) {
        // Cell 0 belongs to this helper alone. Each index from 0 to 71 is read by exactly one
        // method, so sites of different types never share a cell.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The bootstrap receives this class's own lookup, a name, the method type, a
                // second name and two ints. bootstrapHandle() is evaluated inside this try, so a
                // failure to find the bootstrap method is caught below and cached in this cell
                // too.
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listenerType(),
                        "",
                        1, 879965585), null);
            } catch (LinkageError error) {
                // Caching the error means linking is attempted only once per cell. Every later
                // call rethrows the same error instance from linked.get().
                linked = Linkage.keep(0, null, error);
            }
        }
        // linked.get() throws a cached error inside this try, so the error reaches the catch and
        // is rethrown by pass unchanged.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, listener);
        } catch (Throwable thrown) {
            // pass never returns; putting throw in front of it lets the compiler treat this branch
            // as ending the method. Checked throwables from the target therefore propagate without
            // being wrapped or declared.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Yields the Event that addLoadListener registers on. The (Event) cast fixes the return type
     * of the exact invocation so it matches eventType, which takes no arguments.
     */
    private static Event loadEvent() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", eventType(),
                        "",
                        2, 1491625296), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same shape, type and constants as addLoadListener, but in cell 3, so this registration links
     * independently. registerListeners passes it the result of unloadEvent.
     */
    private static void addUnloadListener(Event event, Object listener) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listenerType(),
                        "",
                        1, 879965585), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, listener);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Event for the unload registration, in cell 4. It has the same type as loadEvent but its own
     * constant arguments.
     */
    private static Event unloadEvent() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", eventType(),
                        "",
                        2, 522447193), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Registration helper for the after-entities hook, in cell 5, with the same type and constants
     * as the two block-entity registrations.
     */
    private static void addAfterEntitiesListener(Event event, Object listener) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listenerType(),
                        "",
                        1, 879965585), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, listener);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Event for the after-entities hook, in cell 6. It is typed by eventType and has its own
     * constants.
     */
    private static Event afterEntitiesEvent() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", eventType(),
                        "",
                        2, 1424876876), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Returns the class_310 that render reads the player, the world and the buffers from. The site
     * takes no arguments, and render calls this once per frame.
     */
    private static class_310 getClient() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", clientType(),
                        "",
                        0, 2000421256), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Player read from the client, in cell 8. render treats a null result as a reason to skip the
     * frame.
     */
    private static class_746 getPlayer(class_310 client) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playerType(),
                        "",
                        3, 1739114521), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * World read from the client, in cell 9; a null result ends render early. getWorldAgain links
     * the same type and constants in a separate cell.
     */
    private static class_638 getWorld(class_310 client) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", worldType(),
                        "",
                        3, -247730978), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same type and constants as getPlayer, but in cell 10. Its result is what render hands to
     * ZoneBlocks.shouldShow.
     */
    private static class_746 getPlayerAgain(class_310 client) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playerType(),
                        "",
                        3, 1739114521), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Vector position of the camera, in cell 11. Every offset and distance in render is measured
     * from it.
     */
    private static class_243 positionOf(class_4184 camera) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", cameraPositionType(),
                        "",
                        1, -1929105592), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(camera);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Camera taken from the frame's render context, in cell 12. Its position is read straight
     * after.
     */
    private static class_4184 getCamera(WorldRenderContext context) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", cameraType(),
                        "",
                        1, 885576452), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_4184) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Applied to the class-owned stack before the entry loop. The void return gives the site the
     * type matricesActionType.
     */
    private static void push(class_4587 matrices) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", matricesActionType(),
                        "",
                        1, -1698896886), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Immediate buffer set derived from the class_4599 that getBuffers returns. render keeps it
     * both to obtain the line buffer and to draw the layer at the end.
     */
    private static class_4597.class_4598 getImmediate(class_4599 buffers) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", immediateType(),
                        "",
                        1, 1473730040), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (class_4597.class_4598) ((CallSite) linked.get()).getTarget().invokeExact(buffers);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Vertex consumer for a layer in the immediate set, in cell 16, while getBuffers uses cell 15.
     * Cell numbers only need to be unique, not to follow the order of the methods.
     */
    private static class_4588 getBuffer(class_4597.class_4598 buffers, class_1921 layer) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", bufferType(),
                        "",
                        1, 1785619304), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffers, layer);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Buffer holder read from the client, in cell 15; its result feeds getImmediate.
     */
    private static class_4599 getBuffers(class_310 client) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", buffersType(),
                        "",
                        1, 1779392956), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_4599) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Render layer used to fetch the buffer before the loop. renderLayerAgain links the same type
     * and constants in cell 46 for the drawLayer call.
     */
    private static class_1921 renderLayer() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", renderLayerType(),
                        "",
                        0, -140996046), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (class_1921) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Per-entry check returning boolean, in cell 18; a true result makes render skip the entry.
     */
    private static boolean isRemoved(ZoneBlockEntity entry) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", entryCheckType(),
                        "",
                        1, -213629126), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(entry);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * World of an entry, in cell 19. render compares it by reference with the client's current
     * world.
     */
    private static class_1937 worldOf(ZoneBlockEntity entry) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", entryWorldType(),
                        "",
                        1, -1346472717), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(entry);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Client world for the per-entry comparison, in cell 20. It is read again for each entry
     * rather than reusing the value checked at the start of render.
     */
    private static class_638 getWorldAgain(class_310 client) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", worldType(),
                        "",
                        3, -247730978), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Block position of an entry, in cell 21. render uses it for the marker, the distance check,
     * the target check and, for a selected entry, ZoneBlocks.boxOf.
     */
    private static class_2338 posOf(ZoneBlockEntity entry) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", entryPosType(),
                        "",
                        1, -1750920117), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(entry);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Integer coordinate of a block position, in cell 22. Each getX, getY and getZ overload for
     * class_2338 and class_243 has its own cell, and Java picks the overload from the argument's
     * static type.
     */
    private static int getX(class_2338 pos) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockCoordinateType(),
                        "",
                        1, -1075415267), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Double coordinate of a vector, in cell 23. getXOf and getXAgain link with the same type and
     * constants in cells 31 and 37.
     */
    private static double getX(class_243 vec) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vectorCoordinateType(),
                        "",
                        3, -814266625), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Integer block coordinate, in cell 24. The int widens to double in render's offset
     * arithmetic.
     */
    private static int getY(class_2338 pos) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockCoordinateType(),
                        "",
                        1, -1858212224), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Double vector coordinate, in cell 25, read when render builds the block-centre offset.
     */
    private static double getY(class_243 vec) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vectorCoordinateType(),
                        "",
                        3, -1680252211), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Integer block coordinate, in cell 26, with the same type as the other class_2338 readers but
     * its own constants.
     */
    private static int getZ(class_2338 pos) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockCoordinateType(),
                        "",
                        1, -1287043776), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Double vector coordinate, in cell 27, used for the block-centre offset on the third axis.
     */
    private static double getZ(class_243 vec) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vectorCoordinateType(),
                        "",
                        3, 1588604940), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Compares an entry's position with the target. The second parameter is Object, so a null
     * targetPos can be passed and the call still matches targetCheckType exactly.
     */
    private static boolean isTarget(class_2338 pos, @Nullable Object otherPos) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", targetCheckType(),
                        "",
                        1, 1898957523), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(pos, otherPos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Draws a box through the linked site from six corner coordinates and four colour components.
     * render uses it for the marker cube, and uses drawBoxAgain, which has identical type and
     * constants in cell 42, for the zone box.
     */
    private static void drawBox(
            class_4587 matrices,
            class_4588 buffer,
            double minX,
            double minY,
            double minZ,
            double maxX,
            double maxY,
            double maxZ,
            float red,
            float green,
            float blue,
            float alpha
    ) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", drawBoxType(),
                        "",
                        0, -854531012), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices, buffer, minX, minY, minZ, maxX, maxY, maxZ,
                    red, green, blue, alpha);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Lower X corner of a zone box as an int. Together with minY and minZ it gives the corner that
     * render offsets by the camera position.
     */
    private static int minX(class_3341 box) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", boxCoordinateType(),
                        "",
                        1, 297510811), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Camera X for the lower corner, in cell 31, read again rather than reusing the value from the
     * block-centre step.
     */
    private static double getXOf(class_243 vec) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vectorCoordinateType(),
                        "",
                        3, -814266625), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Lower Y corner of the zone box, in cell 32.
     */
    private static int minY(class_3341 box) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", boxCoordinateType(),
                        "",
                        1, 1907272939), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Camera Y for the lower corner, in cell 33.
     */
    private static double getYOf(class_243 vec) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vectorCoordinateType(),
                        "",
                        3, -1680252211), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Lower Z corner of the zone box, in cell 34.
     */
    private static int minZ(class_3341 box) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", boxCoordinateType(),
                        "",
                        1, 1473554409), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Camera Z for the lower corner, in cell 35.
     */
    private static double getZOf(class_243 vec) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vectorCoordinateType(),
                        "",
                        3, 1588604940), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Upper X corner of the zone box, in cell 36. render adds 1 to it so the outline covers that
     * last block.
     */
    private static int maxX(class_3341 box) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", boxCoordinateType(),
                        "",
                        1, -1689027658), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Camera X for the upper corner, in cell 37.
     */
    private static double getXAgain(class_243 vec) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vectorCoordinateType(),
                        "",
                        3, -814266625), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Upper Y corner of the zone box, in cell 38, also extended by 1 in render.
     */
    private static int maxY(class_3341 box) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", boxCoordinateType(),
                        "",
                        1, -2144874905), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Camera Y for the upper corner, in cell 39.
     */
    private static double getYAgain(class_243 vec) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vectorCoordinateType(),
                        "",
                        3, -1680252211), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Upper Z corner of the zone box, in cell 40, also extended by 1 in render.
     */
    private static int maxZ(class_3341 box) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", boxCoordinateType(),
                        "",
                        1, -963663576), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Camera Z for the upper corner, in cell 41.
     */
    private static double getZAgain(class_243 vec) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vectorCoordinateType(),
                        "",
                        3, 1588604940), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Zone box outline, drawn through cell 42 with the alpha chosen per entry, while the marker
     * cube goes through cell 29.
     */
    private static void drawBoxAgain(
            class_4587 matrices,
            class_4588 buffer,
            double minX,
            double minY,
            double minZ,
            double maxX,
            double maxY,
            double maxZ,
            float red,
            float green,
            float blue,
            float alpha
    ) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", drawBoxType(),
                        "",
                        0, -854531012), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices, buffer, minX, minY, minZ, maxX, maxY, maxZ,
                    red, green, blue, alpha);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Reads the current line width so render can restore it after drawing. It takes no arguments
     * and returns a float.
     */
    private static float getLineWidth() {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatSupplierType(),
                        "",
                        0, -1420418066), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Applies a line width, in cell 44. render calls it with 2.0 just before drawLayer.
     */
    private static void setLineWidth(float lineWidth) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatConsumerType(),
                        "",
                        0, 1328328079), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(lineWidth);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Draws what has been buffered for a layer in the immediate set. render calls it once per
     * frame, after all entries are emitted.
     */
    private static void drawLayer(class_4597.class_4598 buffers, class_1921 layer) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", drawLayerType(),
                        "",
                        1, -664614055), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(buffers, layer);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Layer passed to drawLayer, linked in cell 46 with the same type and constants as
     * renderLayer.
     */
    private static class_1921 renderLayerAgain() {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", renderLayerType(),
                        "",
                        0, -140996046), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        try {
            return (class_1921) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Restores the saved width after drawLayer, in cell 47, with the same type and constants as
     * setLineWidth.
     */
    private static void setLineWidthAgain(float lineWidth) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatConsumerType(),
                        "",
                        0, 1328328079), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(lineWidth);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Current entry of a matrix stack, in cell 48. drawRing reads it once and passes it to every
     * vertex and normal call.
     */
    private static class_4587.class_4665 peek(class_4587 matrices) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", peekType(),
                        "",
                        1, 207559168), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        }
        try {
            return (class_4587.class_4665) ((CallSite) linked.get()).getTarget().invokeExact(matrices);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Float to float, in cell 49. drawRing uses it for the start X of each piece, and cosAgain for
     * the end X.
     */
    private static float cos(float value) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatFunctionType(),
                        "",
                        0, -853866018), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Float to float, in cell 50, used for the start Z of each piece.
     */
    private static float sin(float value) {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatFunctionType(),
                        "",
                        0, 97253661), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same type and constants as cos, in cell 51, used for the end X of each piece.
     */
    private static float cosAgain(float value) {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatFunctionType(),
                        "",
                        0, -853866018), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same type and constants as sin, in cell 52, used for the end Z of each piece.
     */
    private static float sinAgain(float value) {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatFunctionType(),
                        "",
                        0, 97253661), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Float to float, in cell 53. Its result gives the piece length, which drawRing floors at
     * 0.0001.
     */
    private static float sqrt(float value) {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatFunctionType(),
                        "",
                        0, 133253345), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes the buffer returned by color plus the stack entry and a direction, and returns a
     * buffer. It is the last link of each vertex chain in drawRing.
     */
    private static class_4588 normal(class_4588 buffer, class_4587.class_4665 entry, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexDataType(),
                        "",
                        1, 722631631), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, entry, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes the buffer returned by vertex and the four colour components, and returns the buffer
     * that normal then receives.
     */
    private static class_4588 color(class_4588 buffer, float red, float green, float blue, float alpha) {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.keep(55,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", colorType(),
                        "",
                        1, -1323359123), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(55, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, red, green, blue, alpha);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Starts a vertex chain from the ring buffer, the stack entry and a position. It shares
     * vertexDataType with normal, but its constants differ.
     */
    private static class_4588 vertex(class_4588 buffer, class_4587.class_4665 entry, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.keep(56,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexDataType(),
                        "",
                        1, 1680940632), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(56, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, entry, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Normal for the end vertex of the bottom piece, in cell 57.
     */
    private static class_4588 normalAgain(class_4588 buffer, class_4587.class_4665 entry, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.keep(57,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexDataType(),
                        "",
                        1, 722631631), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(57, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, entry, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Colour for the end vertex of the bottom piece, in cell 58.
     */
    private static class_4588 colorAgain(class_4588 buffer, float red, float green, float blue, float alpha) {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.keep(58,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", colorType(),
                        "",
                        1, -1323359123), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(58, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, red, green, blue, alpha);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Position of the end vertex of the bottom piece, in cell 59.
     */
    private static class_4588 vertexAgain(class_4588 buffer, class_4587.class_4665 entry, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.keep(59,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexDataType(),
                        "",
                        1, 1680940632), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(59, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, entry, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Normal for the start vertex of the top piece, in cell 60.
     */
    private static class_4588 normalThird(class_4588 buffer, class_4587.class_4665 entry, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.keep(60,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexDataType(),
                        "",
                        1, 722631631), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(60, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, entry, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Colour for the start vertex of the top piece, in cell 61.
     */
    private static class_4588 colorThird(class_4588 buffer, float red, float green, float blue, float alpha) {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.keep(61,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", colorType(),
                        "",
                        1, -1323359123), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(61, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, red, green, blue, alpha);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Position of the start vertex of the top piece, in cell 62.
     */
    private static class_4588 vertexThird(class_4588 buffer, class_4587.class_4665 entry, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage.keep(62,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexDataType(),
                        "",
                        1, 1680940632), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(62, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, entry, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Normal for the end vertex of the top piece, in cell 63.
     */
    private static class_4588 normalFourth(class_4588 buffer, class_4587.class_4665 entry, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage.keep(63,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexDataType(),
                        "",
                        1, 722631631), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(63, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, entry, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Colour for the end vertex of the top piece, in cell 64.
     */
    private static class_4588 colorFourth(class_4588 buffer, float red, float green, float blue, float alpha) {
        Linkage linked = Linkage.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage.keep(64,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", colorType(),
                        "",
                        1, -1323359123), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(64, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, red, green, blue, alpha);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Position of the end vertex of the top piece, in cell 65.
     */
    private static class_4588 vertexFourth(class_4588 buffer, class_4587.class_4665 entry, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage.keep(65,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexDataType(),
                        "",
                        1, 1680940632), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(65, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, entry, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Upward normal for the lower end of a vertical edge, in cell 66.
     */
    private static class_4588 normalFifth(class_4588 buffer, class_4587.class_4665 entry, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage.keep(66,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexDataType(),
                        "",
                        1, 722631631), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(66, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, entry, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Colour for the lower end of a vertical edge, in cell 67.
     */
    private static class_4588 colorFifth(class_4588 buffer, float red, float green, float blue, float alpha) {
        Linkage linked = Linkage.cells.get(67);
        if (linked == null) {
            try {
                linked = Linkage.keep(67,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", colorType(),
                        "",
                        1, -1323359123), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(67, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, red, green, blue, alpha);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Position of the lower end of a vertical edge, in cell 68.
     */
    private static class_4588 vertexFifth(class_4588 buffer, class_4587.class_4665 entry, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(68);
        if (linked == null) {
            try {
                linked = Linkage.keep(68,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexDataType(),
                        "",
                        1, 1680940632), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(68, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, entry, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Upward normal for the upper end of a vertical edge, in cell 69.
     */
    private static class_4588 normalSixth(class_4588 buffer, class_4587.class_4665 entry, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(69);
        if (linked == null) {
            try {
                linked = Linkage.keep(69,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexDataType(),
                        "",
                        1, 722631631), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(69, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, entry, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Colour for the upper end of a vertical edge, in cell 70.
     */
    private static class_4588 colorSixth(class_4588 buffer, float red, float green, float blue, float alpha) {
        Linkage linked = Linkage.cells.get(70);
        if (linked == null) {
            try {
                linked = Linkage.keep(70,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", colorType(),
                        "",
                        1, -1323359123), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(70, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, red, green, blue, alpha);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Position of the upper end of a vertical edge, in cell 71, the last cell of the array.
     */
    private static class_4588 vertexSixth(class_4588 buffer, class_4587.class_4665 entry, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(71);
        if (linked == null) {
            try {
                linked = Linkage.keep(71,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexDataType(),
                        "",
                        1, 1680940632), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(71, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, entry, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Finds the static method on iioii that every helper calls to build its CallSite, and caches
     * it in cell 1. A failure here is cached too, so every helper linking afterwards fails with
     * the same error.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // findStatic needs the method's type to equal bootstrapType exactly, otherwise it
                // throws a ReflectiveOperationException.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // The reflective exception is turned into a LinkageError by failure, so it can be
                // cached and caught in the same way as the other link errors.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // Returns the handle or throws the cached error. That error reaches the calling helper's
        // catch for LinkageError and is stored in that helper's cell.
        return (MethodHandle) linked.get();
    }

    /**
     * Six parameters matching the arguments each helper passes to Linkage.site, and a CallSite
     * result.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Type of the three registration sites. The listener is typed Object, so any listener
     * interface can be passed without a cast to a more specific type.
     */
    private static MethodType listenerType() {
        Class<?>[] parameters = {Event.class, Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Type of the sites that yield an Event and take no arguments.
     */
    private static MethodType eventType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(Event.class, parameters);
    }

    private static MethodType clientType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_310.class, parameters);
    }

    /**
     * Type of both player readers; getPlayer and getPlayerAgain use it.
     */
    private static MethodType playerType() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_746.class, parameters);
    }

    private static MethodType worldType() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_638.class, parameters);
    }

    private static MethodType cameraPositionType() {
        Class<?>[] parameters = {class_4184.class};
        return MethodType.methodType(class_243.class, parameters);
    }

    private static MethodType cameraType() {
        Class<?>[] parameters = {WorldRenderContext.class};
        return MethodType.methodType(class_4184.class, parameters);
    }

    private static MethodType matricesActionType() {
        Class<?>[] parameters = {class_4587.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType immediateType() {
        Class<?>[] parameters = {class_4599.class};
        return MethodType.methodType(class_4597.class_4598.class, parameters);
    }

    private static MethodType buffersType() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_4599.class, parameters);
    }

    private static MethodType bufferType() {
        Class<?>[] parameters = {class_4597.class_4598.class, class_1921.class};
        return MethodType.methodType(class_4588.class, parameters);
    }

    private static MethodType renderLayerType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_1921.class, parameters);
    }

    private static MethodType entryCheckType() {
        Class<?>[] parameters = {ZoneBlockEntity.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static MethodType entryWorldType() {
        Class<?>[] parameters = {ZoneBlockEntity.class};
        return MethodType.methodType(class_1937.class, parameters);
    }

    private static MethodType entryPosType() {
        Class<?>[] parameters = {ZoneBlockEntity.class};
        return MethodType.methodType(class_2338.class, parameters);
    }

    /**
     * Shared by the six-argument getX, getY and getZ readers for block positions, which differ
     * only in their constants.
     */
    private static MethodType blockCoordinateType() {
        Class<?>[] parameters = {class_2338.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Shared by the nine camera coordinate readers, which differ only in cell and constants.
     */
    private static MethodType vectorCoordinateType() {
        Class<?>[] parameters = {class_243.class};
        return MethodType.methodType(double.class, parameters);
    }

    /**
     * The Object second parameter is what lets a null target position reach the site.
     */
    private static MethodType targetCheckType() {
        Class<?>[] parameters = {class_2338.class, Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Six doubles for the corners and four floats for colour, in the order drawBox passes them.
     */
    private static MethodType drawBoxType() {
        Class<?>[] parameters = {class_4587.class, class_4588.class, double.class, double.class, double.class,
                double.class, double.class, double.class, float.class, float.class, float.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Shared by the six box corner readers.
     */
    private static MethodType boxCoordinateType() {
        Class<?>[] parameters = {class_3341.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static MethodType floatSupplierType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(float.class, parameters);
    }

    private static MethodType floatConsumerType() {
        Class<?>[] parameters = {float.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType drawLayerType() {
        Class<?>[] parameters = {class_4597.class_4598.class, class_1921.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType peekType() {
        Class<?>[] parameters = {class_4587.class};
        return MethodType.methodType(class_4587.class_4665.class, parameters);
    }

    /**
     * Shared by cos, sin, their second copies and sqrt.
     */
    private static MethodType floatFunctionType() {
        Class<?>[] parameters = {float.class};
        return MethodType.methodType(float.class, parameters);
    }

    /**
     * Shared by every vertex and normal helper: buffer, stack entry and three floats, returning a
     * buffer so calls can be chained.
     */
    private static MethodType vertexDataType() {
        Class<?>[] parameters = {class_4588.class, class_4587.class_4665.class, float.class, float.class, float.class};
        return MethodType.methodType(class_4588.class, parameters);
    }

    /**
     * Shared by every colour helper: buffer and four floats, returning a buffer.
     */
    private static MethodType colorType() {
        Class<?>[] parameters = {class_4588.class, float.class, float.class, float.class, float.class};
        return MethodType.methodType(class_4588.class, parameters);
    }

    // Lazily links each call site once and caches it; a failed link is cached and rethrown on every call.
    private static final class Linkage {
        /**
         * Seventy-two cells, indices 0 to 71, each read by exactly one method. A cell is null
         * until that method first links, then it is fixed for the life of the class.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(72);
        /**
         * Exactly one of value and error is set by the callers: the linked site or handle with a
         * null error, or a null value with the failure.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet only replaces null, so the first Linkage stored wins. Returning the
            // cell's content makes racing threads use that same winner, which may discard a site a
            // slower thread just built; the bootstrap can therefore run more than once for one
            // cell.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Throwing here rather than returning null makes a cached failure surface on every call,
         * as the same instance.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Calls the bootstrap and checks its result before it is cached, so a mismatch shows up
         * during linking instead of at invokeExact.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // invokeWithArguments spreads the array, so the bootstrap receives the lookup, a
                // name, the type, a second name and two ints as separate arguments.
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the MethodType the helper expects. The target's type must equal
                // it exactly, or the exact invocation in the helper could not succeed.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                // Errors pass through unchanged, including any LinkageError the bootstrap throws.
                // Errors that are not LinkageErrors are not caught by the helpers and so are not
                // cached.
                throw error;
            } catch (Throwable thrown) {
                // The two exceptions thrown above, and any exception from the bootstrap, become a
                // BootstrapMethodError. It is a LinkageError, so the helper caches it.
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective lookup failure to the matching LinkageError so it can be stored in a
         * cell.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            // A cause that is already a LinkageError is returned as it is, without wrapping.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // IncompatibleClassChangeError is the default, replaced by a more specific error for
            // access, method or field failures. Those exception types are distinct classes, so at
            // most one of the checks below matches.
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
            // For example, a NoSuchMethodException without a cause becomes a NoSuchMethodError
            // whose cause is that exception. An exception with a non-linkage cause gets that cause
            // instead.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable unchanged, checked or not.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so no check happens at run time and the
            // original object is thrown. At the call sites T is inferred as RuntimeException, so
            // no throws clause is needed.
            throw (T) thrown;
        }
    }
}
