/*
 * Finds matching surface columns in the loaded chunks around the player, collects points and lit
 * spots on nearby blocks for each one, caches them per chunk, and draws them as shaded boxes,
 * crossed billboards and camera-facing glow quads. update is the producer: it runs on every second
 * call, drops chunks that are too far away, and rebuilds one chunk of a square window per run into
 * cache. render is the consumer: it reads cache each frame and draws three batches in order
 * (boxes, sparks, glow), each drawn before the next one starts. Static scratch positions, lists
 * and axis vectors are shared by all calls, so rebuilding and rendering must not run at the same
 * time or re-enter. Most game and render calls go through site$ helpers, and each helper resolves
 * its target once into its own Link.cells slot.
 */
package net.prileria.a;

import it.unimi.dsi.fastutil.floats.FloatArrayList;
import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1920;
import net.minecraft.class_1921;
import net.minecraft.class_1923;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2382;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4599;
import net.minecraft.class_631;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_9779;

import org.joml.Quaternionf;
import org.joml.Vector3f;

final class BeamRenderer {
    /**
     * Runs during class initialization, so if the prefix, a suffix or the site$0 call fails, the
     * class fails to initialize and every later use of BeamRenderer fails with it.
     */
    private static final class_2960 TEXTURE = site$0(identifierPrefix(), firstSuffix());
    private static final class_2960 SPARK_TEXTURE = site$1(identifierPrefix(), secondSuffix());
    private static final class_2960 GLOW_TEXTURE = site$2(identifierPrefix(), thirdSuffix());
    /**
     * Static initializers run in textual order, so TEXTURE, SPARK_TEXTURE and GLOW_TEXTURE must
     * stay above the three layers that are built from them.
     */
    private static final class_1921 LAYER = site$3(TEXTURE);
    private static final class_1921 SPARK_LAYER = site$4(SPARK_TEXTURE);
    private static final class_1921 GLOW_LAYER = site$5(GLOW_TEXTURE);
    /**
     * Used in three ways: as the chunk radius of the rebuild window (4 gives a 9x9 window), as the
     * number of blocks findSurface checks below the top block, and as the horizontal half-width of
     * the block search in addFaces.
     */
    private static final int SCAN_RADIUS = 4;
    /**
     * update does work only when the incremented frameCounter is a multiple of this value, so with
     * 2 it works on every second call.
     */
    private static final int MIN_STEP = 2;
    /**
     * Cap on the face entries that addFaces adds for one column, checked in all three of its
     * loops.
     */
    private static final int MAX_QUADS = 70;
    private static final float SIZE_A = 56.0f;
    private static final float SIZE_B = 96.0f;
    /**
     * addFaces picks an entry from this array with hash bits 20 and up, modulo its length.
     */
    private static final int[] PALETTE = {
    };

    /**
     * A candidate block gets a face only when the low byte of its position hash is below 46, so
     * about 46 of every 256 matching blocks (around 18%) get one.
     */
    private static final int FACE_LIMIT = 46;
    /**
     * Half the edge length of the core box at full strength; render multiplies it by the eased
     * strength, so a strength of 1 gives a box 0.25 blocks wide.
     */
    private static final float CORE_SIZE = 0.125f;
    private static final float WOBBLE_SPEED = 0.06f;
    /**
     * Multiplies all three channels of the glow colour, on top of the darkness factor.
     */
    private static final float BRIGHTNESS = 0.9f;
    /**
     * Radians of spin per second of game time for each spark cross.
     */
    private static final float PHASE_SCALE = 0.8f;
    /**
     * Keyed by site$15(chunkX, chunkZ). It holds an entry only for a chunk whose last rebuild
     * found at least one column; update and rebuildChunk remove the rest.
     */
    private static final Long2ObjectOpenHashMap<BeamChunk> cache = new Long2ObjectOpenHashMap<>();
    /**
     * Advanced once per working update; its value modulo 81 picks which window cell gets rebuilt.
     */
    private static int scanCursor = 0;
    private static int frameCounter = 0;
    /**
     * Reused for every block lookup in findSurface and addFaces, so a call that moves it
     * invalidates any position a caller still holds in it.
     */
    private static final class_2338.class_2339 scratchPos = new class_2338.class_2339();
    /**
     * Left at the neighbour that addFaces chose as the face side, where the following site$52 call
     * reads it.
     */
    private static final class_2338.class_2339 scratchNeighbor = new class_2338.class_2339();

    /**
     * Scratch for one chunk rebuild: three floats per face point, x and z relative to the chunk
     * origin and y absolute.
     */
    private static final FloatArrayList facePositions = new FloatArrayList();

    /**
     * Scratch for one chunk rebuild: three floats per matched column, giving the centre of the
     * block above the surface.
     */
    private static final FloatArrayList edgePositions = new FloatArrayList();

    /**
     * Scratch for one chunk rebuild: two ints per face point, a palette colour and then the
     * site$52 value at the chosen neighbour.
     */
    private static final IntArrayList faceColors = new IntArrayList();
    /**
     * Reused by render on every frame, so the glow pass needs no new vectors.
     */
    private static final Vector3f rightAxis = new Vector3f();
    private static final Vector3f upAxis = new Vector3f();

    /**
     * Only static members exist, so no instances are made.
     */
    private BeamRenderer() {
    }

    /**
     * After clearing, update refills the cache one chunk per working call, so a full 9x9 window
     * takes 81 working calls, which is 162 update calls.
     */
    static void clearCache() {
        cache.clear();
    }

    /**
     * Meant to be called once per frame or tick with a flag that says whether the effect is on; it
     * keeps the cache limited to the area around the player.
     */
    static void update(class_310 client, boolean active) {
        // When inactive, or when there is no world or no player, the cache is emptied so render
        // finds nothing to draw and no chunk data is kept.
        if (!active || site$6(client) == null || site$7(client) == null) {
            if (!cache.isEmpty()) {
                cache.clear();
            }
            return;
        }
        // Pre-increment, so the first call sees 1 and returns, and the second sees 2 and goes on.
        // This halves the rebuild cost.
        if (++frameCounter % MIN_STEP != 0) {
            return;
        }
        // Player chunk coordinates. site$10 and site$13 fetch the player again instead of reusing
        // the site$7 result.
        int centerChunkX = site$8(site$9(site$10(client)));
        int centerChunkZ = site$11(site$12(site$13(client)));
        // Removes entries more than SCAN_RADIUS + 1 = 5 chunks away on either axis. The extra ring
        // means a chunk that falls one step outside the 9x9 window keeps its data until the player
        // moves further.
        for (var iterator = cache.values().iterator(); iterator.hasNext(); ) {
            BeamChunk data = iterator.next();
            if (Math.abs(data.chunkCoordX() - centerChunkX) > SCAN_RADIUS + 1 || Math.abs(data.chunkCoordZ() - centerChunkZ) > SCAN_RADIUS + 1) {
                iterator.remove();
            }
        }
        // Rebuilds one chunk of the surrounding 9x9 area per call.
        int window = SCAN_RADIUS * 2 + 1;
        // The index runs row by row through the window. Example: scanCursor 10 gives index 10,
        // column 10 % 9 = 1, row 10 / 9 = 1, so the chunk at (centerChunkX - 3, centerChunkZ - 3)
        // is rebuilt.
        int index = scanCursor++ % (window * window);
        rebuildChunk(site$14(client), centerChunkX - SCAN_RADIUS + index % window, centerChunkZ - SCAN_RADIUS + index / window);
    }

    /**
     * Replaces the cache entry for one chunk with fresh data from the world, or removes it when
     * the chunk fails the check or yields no column. All three scratch lists are refilled here.
     */
    private static void rebuildChunk(class_638 world, int chunkX, int chunkZ) {
        long key = site$15(chunkX, chunkZ);
        // When site$16 on the world's chunk source returns false for this chunk, any old entry is
        // dropped so stale data is not drawn.
        if (!site$16(site$17(world), chunkX, chunkZ)) {
            cache.remove(key);
            return;
        }
        site$18(world, chunkX, chunkZ);
        // The lists are shared across chunks and rebuilds, so they must be emptied before the scan
        // or data from the previous chunk would be stored again.
        facePositions.clear();
        edgePositions.clear();
        faceColors.clear();
        // Visits the 256 columns of the chunk in world block coordinates. Neighbour checks below
        // can reach into the adjacent chunks.
        for (int localZ = 0; localZ < 16; localZ++) {
            for (int localX = 0; localX < 16; localX++) {
                int x = chunkX * 16 + localX;
                int z = chunkZ * 16 + localZ;
                int surfaceY = findSurface(world, x, z);
                if (surfaceY == Integer.MIN_VALUE) {
                    continue;
                }
                // These three checks keep only the corner column of a cluster: a column is skipped
                // when its -x, -z or -x-z neighbour also matches. Example: if (0,0), (1,0), (0,1)
                // and (1,1) all match, only (0,0) passes.
                if (findSurface(world, x - 1, z) != Integer.MIN_VALUE) {
                    continue;
                }
                if (findSurface(world, x, z - 1) != Integer.MIN_VALUE) {
                    continue;
                }
                if (findSurface(world, x - 1, z - 1) != Integer.MIN_VALUE) {
                    continue;
                }
                // A column counts as large when both its +x and its +z neighbours match; the +x+z
                // diagonal is not checked. The entry then uses the highest of the three surface
                // heights.
                boolean large = findSurface(world, x + 1, z) != Integer.MIN_VALUE && findSurface(world, x, z + 1) != Integer.MIN_VALUE;
                if (large) {
                    surfaceY = Math.max(surfaceY, Math.max(findSurface(world, x + 1, z), findSurface(world, x, z + 1)));
                }
                // An offset of 1.0 puts the point on the shared edge between the column and its
                // +x/+z neighbours; 0.5 puts it at the centre of the single column. Example:
                // localX 3, large, gives x 4.0.
                float sizeOffset = large ? 1.0f : 0.5f;
                edgePositions.add(localX + sizeOffset);
                // surfaceY is the y of the matching top block, so +1.5 is the centre of the block
                // above it.
                edgePositions.add(surfaceY + 1.5f);
                edgePositions.add(localZ + sizeOffset);
                // Adds up to MAX_QUADS face points for this column to facePositions and
                // faceColors. The lists keep growing across all columns of the chunk.
                addFaces(world, x, surfaceY, z, large, chunkX, chunkZ);
            }
        }
        // No column matched, so any old entry is removed instead of storing empty arrays.
        if (edgePositions.isEmpty()) {
            cache.remove(key);
            return;
        }
        // Copies the scratch lists into new arrays, so the stored entry does not change when the
        // lists are reused. The constructor receives face positions, face colours and column
        // positions in that order.
        cache.put(key, new BeamChunk(chunkX, chunkZ, facePositions.toFloatArray(), faceColors.toIntArray(), edgePositions.toFloatArray()));
    }

    // Returns the height of the top block if it matches and is backed by the expected blocks below, else MIN_VALUE.
    private static int findSurface(class_638 world, int x, int z) {
        // One below the height that site$19 reports for the site$20 value, which is the y that the
        // checks below treat as the top block.
        int startY = site$19(world, site$20(), x, z) - 1;
        site$21(scratchPos, x, startY, z);
        // The top block must match the site$24 block, or the column is rejected at once.
        if (!site$22(site$23(world, scratchPos), site$24())) {
            return Integer.MIN_VALUE;
        }
        // Checks up to 4 blocks downward. The first block that matches site$28 accepts the column;
        // any block before it that does not match site$30 rejects it. Example: top at 70, blocks
        // 69 and 68 match site$30, block 67 matches site$28: returns 70.
        for (int i = 1; i <= SCAN_RADIUS; i++) {
            site$25(scratchPos, startY - i);
            class_2680 below = site$26(world, scratchPos);
            if (site$27(below, site$28())) {
                return startY;
            }
            if (!site$29(below, site$30())) {
                return Integer.MIN_VALUE;
            }
        }
        // All 4 blocks matched site$30 and none matched site$28, so the column is rejected.
        return Integer.MIN_VALUE;
    }

    /**
     * Scans the blocks under and around a column for blocks that match site$34 and, from a
     * position hash, places at most MAX_QUADS points just outside one open side of each chosen
     * block. The points are stored relative to the chunk origin.
     */
    private static void addFaces(class_638 world, int x, int surfaceY, int z, boolean large, int chunkX, int chunkZ) {
        // Half-width 4, or 5 for a large column. Large columns also extend one block further on
        // the + side, because their point lies on the edge between two columns: 9x9 versus 12x12
        // blocks per layer.
        int size = large ? SCAN_RADIUS + 1 : SCAN_RADIUS;
        // Layers scanned from surfaceY down to surfaceY - depth inclusive: 19 layers for a single
        // column, 31 for a large one.
        int depth = large ? 30 : 18;
        int added = 0;
        // Scanning goes from the top layer down, so when the 70-entry cap is reached the lower
        // layers are left out. Every loop tests the cap so all three stop together.
        for (int y = surfaceY, endY = surfaceY - depth; y >= endY && added < MAX_QUADS; y--) {
            for (int dz = -size; dz <= size + (large ? 1 : 0) && added < MAX_QUADS; dz++) {
                for (int dx = -size; dx <= size + (large ? 1 : 0) && added < MAX_QUADS; dx++) {
                    int faceX = x + dx;
                    int faceZ = z + dz;
                    site$31(scratchPos, faceX, y, faceZ);
                    if (!site$32(site$33(world, scratchPos), site$34())) {
                        continue;
                    }
                    // Hash of the block position. A rebuild of the same blocks gives the same
                    // faces. Bits 0-7 decide inclusion, 8-9 the first direction, 12-14 u, 15-17 v
                    // and 20 up the palette entry.
                    long random = site$35(faceX, y, faceZ);
                    if ((random & 0xFFL) >= FACE_LIMIT) {
                        continue;
                    }
                    class_2350 side = null;
                    // Starting direction index 0-3 from hash bits 8-9.
                    int firstDirection = (int) (random >>> 8 & 3L);
                    // Tries the four directions from site$36, rotating from the hashed start; +
                    // binds before &, so the index is (firstDirection + i) & 3. Example: a start
                    // of 3 tries 3, 0, 1, 2. The first neighbour that passes site$37 wins.
                    for (int i = 0; i < 4 && side == null; i++) {
                        class_2350 candidate = site$36(firstDirection + i & 3);
                        if (site$37(site$38(world, site$39(scratchNeighbor, scratchPos, candidate)))) {
                            side = candidate;
                        }
                    }
                    // Fallback used only when none of the four directions passed: one fixed
                    // direction from site$43, which has the same arguments as site$44, so side
                    // matches the neighbour just tested.
                    if (side == null && site$40(site$41(world, site$42(scratchNeighbor, scratchPos, site$43())))) {
                        side = site$44();
                    }
                    // The block has no neighbour that passes, so it gets no face.
                    if (side == null) {
                        continue;
                    }
                    // u and v come from three hash bits each: 0.3 + k/16 for k 0-7, which gives
                    // 0.3 to 0.7375 across the face.
                    float u = 0.3f + (random >>> 12 & 7L) / 16.0f;
                    float v = 0.3f + (random >>> 15 & 7L) / 16.0f;
                    // The point starts at the block centre and moves 0.56 along the side's offset,
                    // which puts it 0.06 beyond the face. Example: a side offset of +1 on x gives
                    // px = faceX + 1.06.
                    float inset = 0.56f;
                    float px = faceX + 0.5f + site$45(side) * inset;
                    float py = y + 0.5f + site$46(side) * inset;
                    float pz = faceZ + 0.5f + site$47(side) * inset;
                    // Spreads the point within the plane of the face. The two coordinates that are
                    // not along the side's axis get u - 0.5 and v - 0.5, a range of -0.2 to
                    // 0.2375, and the third branch covers the remaining axis.
                    if (site$48(side) == site$49()) {
                        pz += u - 0.5f;
                        py += v - 0.5f;
                    } else if (site$50(side) == site$51()) {
                        px += u - 0.5f;
                        py += v - 0.5f;
                    } else {
                        px += u - 0.5f;
                        pz += v - 0.5f;
                    }
                    // Stored relative to the chunk origin in x and z so the floats stay small;
                    // render adds the camera-relative chunk origin back.
                    facePositions.add(px - chunkX * 16);
                    facePositions.add(py);
                    facePositions.add(pz - chunkZ * 16);
                    // Two ints per point. render later reads them in pairs for every three floats,
                    // and passes the second one as the light argument of addBox.
                    faceColors.add(PALETTE[(int) Math.floorMod(random >>> 20, (long) PALETTE.length)]);
                    // scratchNeighbor still holds the neighbour on the chosen side, because the
                    // direction loop stops once side is set and the fallback sets it to the same
                    // direction.
                    faceColors.add(site$52(world, scratchNeighbor));
                    added++;
                }
            }
        }
    }

    /**
     * Draws every cached entry near the camera in up to three batches, each scaled by the eased
     * storm strength, while SparkStorm reports itself active.
     */
    static void render(WorldRenderContext context) {
        class_310 client = site$53();
        if (cache.isEmpty() || site$54(client) == null || !SparkStorm.isActive()) {
            return;
        }
        float strength = SparkStorm.currentStrength();
        // A strength at or below 0.01 would give near-invisible geometry, so nothing is drawn.
        if (strength <= 0.01f) {
            return;
        }
        class_243 camera = site$55(site$56(context));
        class_4597.class_4598 buffers = site$57(site$58(client));
        // Smoothstep easing s²(3 - 2s): strength 0.5 gives 0.5, 0.8 gives 0.896 and 1 gives 1,
        // with flat ends so the effect fades in and out smoothly.
        float scale = strength * strength * (3.0f - 2.0f * strength);
        // One consumer for all boxes; the batch is drawn by site$63 before another layer's
        // consumer is taken.
        class_4588 beam = site$59(buffers, LAYER);
        float coreHalf = CORE_SIZE * scale;
        // The cap box is 2 x 0.0625 = 0.125 wide and 0.0625 tall at full scale and sits on top of
        // the core box.
        float coreThickness = 0.0625f * scale;
        for (BeamChunk data : cache.values()) {
            // Camera-relative chunk origin, kept in double so large world coordinates lose no
            // precision before the float cast.
            double worldX = data.chunkCoordX() * 16 - site$60(camera);
            double worldZ = data.chunkCoordZ() * 16 - site$61(camera);
            // Culls whole chunks by the horizontal distance of their centre (origin + 8). 68
            // exceeds the per-point limit of 56 by more than a chunk's half diagonal (about 11.3),
            // so no point within 56 is lost.
            if ((worldX + 8.0) * (worldX + 8.0) + (worldZ + 8.0) * (worldZ + 8.0) > 68.0 * 68.0) {
                continue;
            }
            float[] positions = data.beamPositions();
            int[] colors = data.beamColors();
            // i steps through three floats per point and j through two ints per point; the two
            // arrays must stay in that 3:2 ratio.
            for (int i = 0, j = 0; i < positions.length; i += 3, j += 2) {
                float x = (float) (worldX + positions[i]);
                float y = (float) (positions[i + 1] - site$62(camera));
                float z = (float) (worldZ + positions[i + 2]);
                // Squared-distance test against 56 blocks, which avoids a square root.
                if (x * x + y * y + z * z > 56.0f * 56.0f) {
                    continue;
                }
                // Core cube drawn with the left half of the texture (u 0 to 0.5, all of v), in the
                // entry's colour and with its stored light value.
                addBox(beam, x - coreHalf, y - coreHalf, z - coreHalf, x + coreHalf, y + coreHalf, z + coreHalf, 0.0f, 0.0f, 0.5f, 1.0f, colors[j], colors[j + 1]);
                // Cap drawn with u 0.5 to 0.75 and v 0 to 0.5 in white; shade supplies the opaque
                // alpha.
                addBox(beam, x - coreThickness, y + coreHalf, z - coreThickness, x + coreThickness, y + coreHalf + coreThickness, z + coreThickness, 0.5f, 0.0f, 0.75f, 0.5f,
                        0xFFFFFF, colors[j + 1]);
            }
        }
        // Draws the box batch. This must come before the spark layer's consumer is taken.
        site$63(buffers, LAYER);
        // Game time divided by 20 and wrapped at 3600, which keeps the float small enough that the
        // spin angle keeps its fractional precision.
        float seconds = (float) (ClientClock.partialGameTime() / 20.0 % 3600.0);
        float size = 0.45f * scale;
        class_4588 sparks = site$64(buffers, SPARK_LAYER);
        // Set when any spark is within range; the glow pass runs only then.
        boolean drew = false;
        for (BeamChunk data : cache.values()) {
            double worldX = data.chunkCoordX() * 16 - site$65(camera);
            double worldZ = data.chunkCoordZ() * 16 - site$66(camera);
            float[] positions = data.sparkPositions();
            for (int i = 0; i < positions.length; i += 3) {
                float x = (float) (worldX + positions[i]);
                float y = (float) (positions[i + 1] - site$67(camera));
                float z = (float) (worldZ + positions[i + 2]);
                // Sparks and glows use a wider 96-block limit than the boxes, with no per-chunk
                // cull first.
                if (x * x + y * y + z * z > 96.0f * 96.0f) {
                    continue;
                }
                // Each point's phase is offset by its local position (x*7.1 + z*3.7), so nearby
                // crosses do not turn in step. Example: local x 1, z 4 adds 21.9 radians.
                float spin = seconds * PHASE_SCALE + (positions[i] * 7.1f + positions[i + 2] * 3.7f);
                float rightX = site$68(spin) * size;
                float rightZ = site$69(spin) * size;
                // The second quad uses (-rightZ, rightX), which is perpendicular to (rightX,
                // rightZ) in the horizontal plane, so the pair forms a vertical cross.
                addBillboard(sparks, x, y, z, rightX, rightZ, size);
                addBillboard(sparks, x, y, z, -rightZ, rightX, size);
                drew = true;
            }
        }
        // Draws the spark batch before the glow pass, which may return early.
        site$70(buffers, SPARK_LAYER);
        // darkness = clamp((0.75 - b) / 0.45, 0, 1) with b from site$72 at the frame's tick delta.
        // Example: b 0.3 gives 1, b 0.525 gives 0.5, and b at or above 0.75 gives 0, which skips
        // the glow.
        float darkness = site$71((0.75f - site$72(site$73(client), site$74(site$75(context), false))) / 0.45f, 0.0f, 1.0f);
        if (!drew || darkness <= 0.0f) {
            return;
        }
        // The camera rotation turns the unit x and y axes into world space, so each glow quad
        // faces the camera.
        Quaternionf rotation = site$76(site$77(context));
        rightAxis.set(1.0f, 0.0f, 0.0f).rotate(rotation);
        upAxis.set(0.0f, 1.0f, 0.0f).rotate(rotation);
        // Channels 255, 200 and 90 scaled by darkness * 0.9 and truncated, with full alpha.
        // Example: darkness 1 gives 229, 180, 81, which is 0xFFE5B451.
        int glowColor = (int) (255.0f * darkness * BRIGHTNESS) << 16 | (int) (200.0f * darkness * BRIGHTNESS) << 8 | (int) (90.0f * darkness * BRIGHTNESS) | 0xFF000000;
        // Glow half-size 1.4 at full scale, about eleven times the core half-size.
        float glowSize = 1.4f * scale;
        class_4588 glow = site$78(buffers, GLOW_LAYER);
        for (BeamChunk data : cache.values()) {
            double worldX = data.chunkCoordX() * 16 - site$79(camera);
            double worldZ = data.chunkCoordZ() * 16 - site$80(camera);
            float[] positions = data.sparkPositions();
            for (int i = 0; i < positions.length; i += 3) {
                float x = (float) (worldX + positions[i]);
                float y = (float) (positions[i + 1] - site$81(camera));
                float z = (float) (worldZ + positions[i + 2]);
                if (x * x + y * y + z * z > 96.0f * 96.0f) {
                    continue;
                }
                // Corners -r-u, +r-u, +r+u, -r+u, matching UVs (0,1), (1,1), (1,0), (0,0), at the
                // constant light value 0xF000F0.
                addVertex(glow, x - (rightAxis.x + upAxis.x) * glowSize, y - (rightAxis.y + upAxis.y) * glowSize, z - (rightAxis.z + upAxis.z) * glowSize, 0.0f, 1.0f, glowColor, 0xF000F0);
                addVertex(glow, x + (rightAxis.x - upAxis.x) * glowSize, y + (rightAxis.y - upAxis.y) * glowSize, z + (rightAxis.z - upAxis.z) * glowSize, 1.0f, 1.0f, glowColor, 0xF000F0);
                addVertex(glow, x + (rightAxis.x + upAxis.x) * glowSize, y + (rightAxis.y + upAxis.y) * glowSize, z + (rightAxis.z + upAxis.z) * glowSize, 1.0f, 0.0f, glowColor, 0xF000F0);
                addVertex(glow, x - (rightAxis.x - upAxis.x) * glowSize, y - (rightAxis.y - upAxis.y) * glowSize, z - (rightAxis.z - upAxis.z) * glowSize, 0.0f, 0.0f, glowColor, 0xF000F0);
            }
        }
        // Draws the glow batch; this is reached only when something was drawn and darkness is
        // positive.
        site$82(buffers, GLOW_LAYER);
    }

    /**
     * Adds one vertical quad centred at (x, y, z), 2*size tall and spanning ±(rightX, rightZ)
     * horizontally, in colour -1 (all bits set) at light 0xF000F0.
     */
    private static void addBillboard(class_4588 consumer, float x, float y, float z, float rightX, float rightZ, float size) {
        int light = 0xF000F0;
        addVertex(consumer, x - rightX, y - size, z - rightZ, 0.0f, 1.0f, -1, light);
        addVertex(consumer, x + rightX, y - size, z + rightZ, 1.0f, 1.0f, -1, light);
        addVertex(consumer, x + rightX, y + size, z + rightZ, 1.0f, 0.0f, -1, light);
        addVertex(consumer, x - rightX, y + size, z - rightZ, 0.0f, 0.0f, -1, light);
    }

    /**
     * Adds 24 vertices, four for each face of the axis-aligned box from (x0,y0,z0) to (x1,y1,z1),
     * in the order top, bottom, z0, z1, x1, x0. Each face pair gets its own shade factor (1.0,
     * 0.5, 0.8, 0.6), so the faces read as lit from above.
     */
    private static void addBox(class_4588 consumer, float x0, float y0, float z0, float x1, float y1, float z1, float u0, float v0, float u1, float v1, int color, int light) {
        int topColor = shade(color, 1.0f);
        int bottomColor = shade(color, 0.5f);
        int northSouthColor = shade(color, 0.8f);
        int eastWestColor = shade(color, 0.6f);
        addVertex(consumer, x0, y1, z0, u0, v0, topColor, light);
        addVertex(consumer, x0, y1, z1, u0, v1, topColor, light);
        addVertex(consumer, x1, y1, z1, u1, v1, topColor, light);
        addVertex(consumer, x1, y1, z0, u1, v0, topColor, light);
        addVertex(consumer, x0, y0, z0, u0, v0, bottomColor, light);
        addVertex(consumer, x1, y0, z0, u1, v0, bottomColor, light);
        addVertex(consumer, x1, y0, z1, u1, v1, bottomColor, light);
        addVertex(consumer, x0, y0, z1, u0, v1, bottomColor, light);
        addVertex(consumer, x0, y1, z0, u0, v0, northSouthColor, light);
        addVertex(consumer, x1, y1, z0, u1, v0, northSouthColor, light);
        addVertex(consumer, x1, y0, z0, u1, v1, northSouthColor, light);
        addVertex(consumer, x0, y0, z0, u0, v1, northSouthColor, light);
        addVertex(consumer, x1, y1, z1, u0, v0, northSouthColor, light);
        addVertex(consumer, x0, y1, z1, u1, v0, northSouthColor, light);
        addVertex(consumer, x0, y0, z1, u1, v1, northSouthColor, light);
        addVertex(consumer, x1, y0, z1, u0, v1, northSouthColor, light);
        addVertex(consumer, x1, y1, z0, u0, v0, eastWestColor, light);
        addVertex(consumer, x1, y1, z1, u1, v0, eastWestColor, light);
        addVertex(consumer, x1, y0, z1, u1, v1, eastWestColor, light);
        addVertex(consumer, x1, y0, z0, u0, v1, eastWestColor, light);
        addVertex(consumer, x0, y1, z1, u0, v0, eastWestColor, light);
        addVertex(consumer, x0, y1, z0, u1, v0, eastWestColor, light);
        addVertex(consumer, x0, y0, z0, u1, v1, eastWestColor, light);
        addVertex(consumer, x0, y0, z1, u0, v1, eastWestColor, light);
    }

    /**
     * Multiplies each RGB channel by factor, truncating, and forces alpha to 255 whatever the
     * input alpha was. Example: 0xFFFFFF at 0.5 gives 127 per channel, 0xFF7F7F7F.
     */
    private static int shade(int color, float factor) {
        return 0xFF000000 | (int) ((color >> 16 & 0xFF) * factor) << 16 | (int) ((color >> 8 & 0xFF) * factor) << 8 | (int) ((color & 0xFF) * factor);
    }

    /**
     * Writes one vertex through a chain in which each call returns the consumer for the next:
     * site$88 position, site$87 colour, site$86 u/v, site$85 with the site$89 value, site$84
     * light, then site$83 with 0, 1, 0. The innermost call runs first.
     */
    private static void addVertex(class_4588 consumer, float x, float y, float z, float u, float v, int color, int light) {
        site$83(site$84(site$85(site$86(site$87(site$88(consumer, x, y, z), color), u, v), site$89()), light), 0.0f, 1.0f, 0.0f);
    }

    /**
     * On first use, builds a CallSite through siteBootstrap for the type (String, String) ->
     * class_2960 and keeps it in slot 0; a LinkageError is stored there instead and rethrown on
     * every later call. invokeExact needs the cast and argument types to match that type exactly.
     */
    private static class_2960 site$0(String p0, String p1) {
        Link linked = Link.cells.get(0);
        if (linked == null) {
            try {
                linked = Link.keep(0,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, -430149611),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(0, null, error);
            }
        }
        try {
            // Link.pass rethrows whatever the target throws, checked or not, without wrapping it.
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Looks up the static method named "" on iioii with siteBootstrapType and keeps the handle in
     * slot 1. A reflective failure is turned into the matching LinkageError by Link.failure.
     */
    private static MethodHandle siteBootstrap() {
        Link linked = Link.cells.get(1);
        if (linked == null) {
            try {
                linked = Link.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Link.keep(1, null, Link.failure(error));
            } catch (LinkageError error) {
                linked = Link.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Six parameters matching what each site helper passes to Link.site: lookup, name, method
     * type, a string and two ints.
     */
    private static MethodType siteBootstrapType() {
        Class<?>[] p = {MethodHandles.Lookup.class, String.class, MethodType.class,
                String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, p);
    }

    /**
     * Type of the three texture calls site$0, site$1 and site$2.
     */
    private static MethodType identifierType() {
        Class<?>[] p = {String.class, String.class};
        return MethodType.methodType(class_2960.class, p);
    }

    /**
     * Resolves a String constant once through constantBootstrap and keeps it in slot 2; all three
     * textures use it as their first argument.
     */
    private static String identifierPrefix() {
        Link linked = Link.cells.get(2);
        if (linked == null) {
            try {
                linked = Link.keep(2,
                        Link.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -533528822),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Same lookup as siteBootstrap but with the five-parameter constant type, kept in slot 3.
     */
    private static MethodHandle constantBootstrap() {
        Link linked = Link.cells.get(3);
        if (linked == null) {
            try {
                linked = Link.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Link.keep(3, null, Link.failure(error));
            } catch (LinkageError error) {
                linked = Link.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Five parameters ending in one int, returning String; Link.constant relies on the first being
     * a Lookup.
     */
    private static MethodType constantBootstrapType() {
        Class<?>[] p = {MethodHandles.Lookup.class, String.class, Class.class,
                String.class, int.class};
        return MethodType.methodType(String.class, p);
    }

    /**
     * First-texture string constant, slot 4; same pattern as identifierPrefix with a different
     * final argument.
     */
    private static String firstSuffix() {
        Link linked = Link.cells.get(4);
        if (linked == null) {
            try {
                linked = Link.keep(4,
                        Link.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 176416735),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Same arguments as site$0 but its own cell, slot 5, so SPARK_TEXTURE gets a separately
     * resolved site.
     */
    private static class_2960 site$1(String p0, String p1) {
        Link linked = Link.cells.get(5);
        if (linked == null) {
            try {
                linked = Link.keep(5,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, -430149611),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(5, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Second-texture string constant, slot 6.
     */
    private static String secondSuffix() {
        Link linked = Link.cells.get(6);
        if (linked == null) {
            try {
                linked = Link.keep(6,
                        Link.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 2062068848),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(6, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Third texture site, slot 7, same arguments as site$0.
     */
    private static class_2960 site$2(String p0, String p1) {
        Link linked = Link.cells.get(7);
        if (linked == null) {
            try {
                linked = Link.keep(7,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, -430149611),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(7, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Third-texture string constant, slot 8.
     */
    private static String thirdSuffix() {
        Link linked = Link.cells.get(8);
        if (linked == null) {
            try {
                linked = Link.keep(8,
                        Link.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -591929134),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(8, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Layer site for TEXTURE, slot 9, typed class_2960 -> class_1921.
     */
    private static class_1921 site$3(class_2960 p0) {
        Link linked = Link.cells.get(9);
        if (linked == null) {
            try {
                linked = Link.keep(9,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", layerType(), "", 0, 149695997),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(9, null, error);
            }
        }
        try {
            return (class_1921) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Type shared by the three layer helpers.
     */
    private static MethodType layerType() {
        Class<?>[] p = {class_2960.class};
        return MethodType.methodType(class_1921.class, p);
    }

    /**
     * Layer site for SPARK_TEXTURE, slot 10, with the same arguments as site$3.
     */
    private static class_1921 site$4(class_2960 p0) {
        Link linked = Link.cells.get(10);
        if (linked == null) {
            try {
                linked = Link.keep(10,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", layerType(), "", 0, 149695997),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(10, null, error);
            }
        }
        try {
            return (class_1921) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Layer site for GLOW_TEXTURE, slot 11; its final bootstrap argument differs from site$3 and
     * site$4, so it is resolved to a different target.
     */
    private static class_1921 site$5(class_2960 p0) {
        Link linked = Link.cells.get(11);
        if (linked == null) {
            try {
                linked = Link.keep(11,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", layerType(), "", 0, 102901695),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(11, null, error);
            }
        }
        try {
            return (class_1921) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * World lookup from class_310 used by update's null check, slot 12; site$14, site$54 and
     * site$73 use the same arguments in their own slots.
     */
    private static class_638 site$6(class_310 p0) {
        Link linked = Link.cells.get(12);
        if (linked == null) {
            try {
                linked = Link.keep(12,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", clientWorldType(), "", 3, -383658885),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(12, null, error);
            }
        }
        try {
            return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Shared by the four world-from-client helpers.
     */
    private static MethodType clientWorldType() {
        Class<?>[] p = {class_310.class};
        return MethodType.methodType(class_638.class, p);
    }

    /**
     * Player lookup used by update's null check, slot 13; site$10 and site$13 repeat it for the
     * chunk coordinates.
     */
    private static class_746 site$7(class_310 p0) {
        Link linked = Link.cells.get(13);
        if (linked == null) {
            try {
                linked = Link.keep(13,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", clientPlayerType(), "", 3, 1259299815),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(13, null, error);
            }
        }
        try {
            return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType clientPlayerType() {
        Class<?>[] p = {class_310.class};
        return MethodType.methodType(class_746.class, p);
    }

    /**
     * Reads one int from a class_1923; update uses it for centerChunkX. site$11 has a different
     * final argument and supplies centerChunkZ.
     */
    private static int site$8(class_1923 p0) {
        Link linked = Link.cells.get(14);
        if (linked == null) {
            try {
                linked = Link.keep(14,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", chunkCoordType(), "", 3, -1628092576),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(14, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType chunkCoordType() {
        Class<?>[] p = {class_1923.class};
        return MethodType.methodType(int.class, p);
    }

    /**
     * Gets a class_1923 from the player, slot 15; site$12 repeats it for the z coordinate.
     */
    private static class_1923 site$9(class_746 p0) {
        Link linked = Link.cells.get(15);
        if (linked == null) {
            try {
                linked = Link.keep(15,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", playerChunkType(), "", 1, 589357698),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(15, null, error);
            }
        }
        try {
            return (class_1923) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType playerChunkType() {
        Class<?>[] p = {class_746.class};
        return MethodType.methodType(class_1923.class, p);
    }

    /**
     * Player lookup feeding site$9, slot 16.
     */
    private static class_746 site$10(class_310 p0) {
        Link linked = Link.cells.get(16);
        if (linked == null) {
            try {
                linked = Link.keep(16,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", clientPlayerType(), "", 3, 1259299815),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(16, null, error);
            }
        }
        try {
            return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Int from class_1923 for centerChunkZ, slot 17.
     */
    private static int site$11(class_1923 p0) {
        Link linked = Link.cells.get(17);
        if (linked == null) {
            try {
                linked = Link.keep(17,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", chunkCoordType(), "", 3, 504300003),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(17, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Player-to-class_1923 call for the z path, slot 18.
     */
    private static class_1923 site$12(class_746 p0) {
        Link linked = Link.cells.get(18);
        if (linked == null) {
            try {
                linked = Link.keep(18,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", playerChunkType(), "", 1, 589357698),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(18, null, error);
            }
        }
        try {
            return (class_1923) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Player lookup feeding site$12, slot 19.
     */
    private static class_746 site$13(class_310 p0) {
        Link linked = Link.cells.get(19);
        if (linked == null) {
            try {
                linked = Link.keep(19,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", clientPlayerType(), "", 3, 1259299815),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(19, null, error);
            }
        }
        try {
            return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * World passed to rebuildChunk, slot 20.
     */
    private static class_638 site$14(class_310 p0) {
        Link linked = Link.cells.get(20);
        if (linked == null) {
            try {
                linked = Link.keep(20,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", clientWorldType(), "", 3, -383658885),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(20, null, error);
            }
        }
        try {
            return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Packs two chunk ints into the long key of cache, slot 21. Every put, get and remove must use
     * this same packing.
     */
    private static long site$15(int p0, int p1) {
        Link linked = Link.cells.get(21);
        if (linked == null) {
            try {
                linked = Link.keep(21,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", chunkKeyType(), "", 0, -72293342),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(21, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType chunkKeyType() {
        Class<?>[] p = {int.class, int.class};
        return MethodType.methodType(long.class, p);
    }

    /**
     * Boolean check on the world's chunk source for a chunk, slot 22; false makes rebuildChunk
     * drop the entry.
     */
    private static boolean site$16(class_631 p0, int p1, int p2) {
        Link linked = Link.cells.get(22);
        if (linked == null) {
            try {
                linked = Link.keep(22,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", chunkSourceCheckType(), "", 1, -986872680),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(22, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType chunkSourceCheckType() {
        Class<?>[] p = {class_631.class, int.class, int.class};
        return MethodType.methodType(boolean.class, p);
    }

    /**
     * Gets the chunk source from the world, slot 23.
     */
    private static class_631 site$17(class_638 p0) {
        Link linked = Link.cells.get(23);
        if (linked == null) {
            try {
                linked = Link.keep(23,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", chunkSourceType(), "", 1, -1392455816),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(23, null, error);
            }
        }
        try {
            return (class_631) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType chunkSourceType() {
        Class<?>[] p = {class_638.class};
        return MethodType.methodType(class_631.class, p);
    }

    /**
     * Fetches a class_2818 for the chunk, slot 24.
     */
    private static class_2818 site$18(class_638 p0, int p1, int p2) {
        Link linked = Link.cells.get(24);
        if (linked == null) {
            try {
                linked = Link.keep(24,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", chunkType(), "", 1, 1454784061),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(24, null, error);
            }
        }
        try {
            return (class_2818) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType chunkType() {
        Class<?>[] p = {class_638.class, int.class, int.class};
        return MethodType.methodType(class_2818.class, p);
    }

    /**
     * Height query by world, class_2902.class_2903 and block x/z, slot 25; findSurface subtracts 1
     * from its result.
     */
    private static int site$19(class_638 p0, class_2902.class_2903 p1, int p2, int p3) {
        Link linked = Link.cells.get(25);
        if (linked == null) {
            try {
                linked = Link.keep(25,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", heightType(), "", 1, -838957089),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(25, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType heightType() {
        Class<?>[] p = {class_638.class, class_2902.class_2903.class, int.class, int.class};
        return MethodType.methodType(int.class, p);
    }

    /**
     * Takes no arguments and returns the class_2902.class_2903 value passed to site$19, slot 26.
     */
    private static class_2902.class_2903 site$20() {
        Link linked = Link.cells.get(26);
        if (linked == null) {
            try {
                linked = Link.keep(26,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", heightmapType(), "", 2, 140002336),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(26, null, error);
            }
        }
        try {
            return (class_2902.class_2903) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType heightmapType() {
        Class<?>[] p = {};
        return MethodType.methodType(class_2902.class_2903.class, p);
    }

    /**
     * Sets the mutable position to x, y, z and returns it, slot 27; used by findSurface.
     */
    private static class_2338.class_2339 site$21(class_2338.class_2339 p0, int p1, int p2, int p3) {
        Link linked = Link.cells.get(27);
        if (linked == null) {
            try {
                linked = Link.keep(27,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", mutablePosType(), "", 1, -1916012280),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(27, null, error);
            }
        }
        try {
            return (class_2338.class_2339) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType mutablePosType() {
        Class<?>[] p = {class_2338.class_2339.class, int.class, int.class, int.class};
        return MethodType.methodType(class_2338.class_2339.class, p);
    }

    /**
     * Compares a class_2680 with a class_2248, slot 28; site$27, site$29 and site$32 have the same
     * arguments in their own slots.
     */
    private static boolean site$22(class_2680 p0, class_2248 p1) {
        Link linked = Link.cells.get(28);
        if (linked == null) {
            try {
                linked = Link.keep(28,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", stateBlockType(), "", 1, -791902325),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(28, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType stateBlockType() {
        Class<?>[] p = {class_2680.class, class_2248.class};
        return MethodType.methodType(boolean.class, p);
    }

    /**
     * Reads the class_2680 at a position, slot 29; site$26, site$33, site$38 and site$41 share
     * these arguments.
     */
    private static class_2680 site$23(class_638 p0, class_2338 p1) {
        Link linked = Link.cells.get(29);
        if (linked == null) {
            try {
                linked = Link.keep(29,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", stateType(), "", 1, 1086801163),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(29, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType stateType() {
        Class<?>[] p = {class_638.class, class_2338.class};
        return MethodType.methodType(class_2680.class, p);
    }

    /**
     * No-argument class_2248 constant, slot 30; site$30 and site$34 have identical arguments, so
     * all three compare against the same block.
     */
    private static class_2248 site$24() {
        Link linked = Link.cells.get(30);
        if (linked == null) {
            try {
                linked = Link.keep(30,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", blockType(), "", 2, -1733031059),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(30, null, error);
            }
        }
        try {
            return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType blockType() {
        Class<?>[] p = {};
        return MethodType.methodType(class_2248.class, p);
    }

    /**
     * Changes only the y of the mutable position, slot 31; findSurface uses it to step down
     * without resetting x and z.
     */
    private static class_2338.class_2339 site$25(class_2338.class_2339 p0, int p1) {
        Link linked = Link.cells.get(31);
        if (linked == null) {
            try {
                linked = Link.keep(31,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", mutablePosYType(), "", 1, 1977040480),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(31, null, error);
            }
        }
        try {
            return (class_2338.class_2339) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType mutablePosYType() {
        Class<?>[] p = {class_2338.class_2339.class, int.class};
        return MethodType.methodType(class_2338.class_2339.class, p);
    }

    /**
     * State read for each block below the top block in findSurface, slot 32.
     */
    private static class_2680 site$26(class_638 p0, class_2338 p1) {
        Link linked = Link.cells.get(32);
        if (linked == null) {
            try {
                linked = Link.keep(32,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", stateType(), "", 1, 1086801163),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(32, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Check for the block that accepts a column in findSurface, slot 33.
     */
    private static boolean site$27(class_2680 p0, class_2248 p1) {
        Link linked = Link.cells.get(33);
        if (linked == null) {
            try {
                linked = Link.keep(33,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", stateBlockType(), "", 1, -791902325),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(33, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * No-argument class_2248 constant with a different final argument from site$24, slot 34; it is
     * the block that ends the downward scan successfully.
     */
    private static class_2248 site$28() {
        Link linked = Link.cells.get(34);
        if (linked == null) {
            try {
                linked = Link.keep(34,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", blockType(), "", 2, 977580922),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(34, null, error);
            }
        }
        try {
            return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Check for the block that lets the downward scan continue, slot 35.
     */
    private static boolean site$29(class_2680 p0, class_2248 p1) {
        Link linked = Link.cells.get(35);
        if (linked == null) {
            try {
                linked = Link.keep(35,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", stateBlockType(), "", 1, -791902325),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(35, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Same arguments as site$24, slot 35's comparison block, kept in slot 36.
     */
    private static class_2248 site$30() {
        Link linked = Link.cells.get(36);
        if (linked == null) {
            try {
                linked = Link.keep(36,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", blockType(), "", 2, -1733031059),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(36, null, error);
            }
        }
        try {
            return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Sets scratchPos to each candidate block in addFaces, slot 37.
     */
    private static class_2338.class_2339 site$31(class_2338.class_2339 p0, int p1, int p2, int p3) {
        Link linked = Link.cells.get(37);
        if (linked == null) {
            try {
                linked = Link.keep(37,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", mutablePosType(), "", 1, -1916012280),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(37, null, error);
            }
        }
        try {
            return (class_2338.class_2339) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Candidate block check in addFaces, slot 38.
     */
    private static boolean site$32(class_2680 p0, class_2248 p1) {
        Link linked = Link.cells.get(38);
        if (linked == null) {
            try {
                linked = Link.keep(38,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", stateBlockType(), "", 1, -791902325),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(38, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Candidate block state read, slot 39.
     */
    private static class_2680 site$33(class_638 p0, class_2338 p1) {
        Link linked = Link.cells.get(39);
        if (linked == null) {
            try {
                linked = Link.keep(39,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", stateType(), "", 1, 1086801163),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(39, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Candidate block constant, slot 40, same arguments as site$24 and site$30.
     */
    private static class_2248 site$34() {
        Link linked = Link.cells.get(40);
        if (linked == null) {
            try {
                linked = Link.keep(40,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", blockType(), "", 2, -1733031059),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(40, null, error);
            }
        }
        try {
            return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Position hash from three ints into a long, slot 41; addFaces depends on it returning the
     * same value for the same position.
     */
    private static long site$35(int p0, int p1, int p2) {
        Link linked = Link.cells.get(41);
        if (linked == null) {
            try {
                linked = Link.keep(41,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", positionHashType(), "", 0, 702264064),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(41, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType positionHashType() {
        Class<?>[] p = {int.class, int.class, int.class};
        return MethodType.methodType(long.class, p);
    }

    /**
     * Maps an int 0-3 to a class_2350 for the direction loop, slot 42.
     */
    private static class_2350 site$36(int p0) {
        Link linked = Link.cells.get(42);
        if (linked == null) {
            try {
                linked = Link.keep(42,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", directionType(), "", 0, -1742435825),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(42, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType directionType() {
        Class<?>[] p = {int.class};
        return MethodType.methodType(class_2350.class, p);
    }

    /**
     * Boolean test on a neighbour's class_2680, slot 43; site$40 has the same arguments.
     */
    private static boolean site$37(class_2680 p0) {
        Link linked = Link.cells.get(43);
        if (linked == null) {
            try {
                linked = Link.keep(43,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", stateCheckType(), "", 1, 1017098198),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(43, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType stateCheckType() {
        Class<?>[] p = {class_2680.class};
        return MethodType.methodType(boolean.class, p);
    }

    /**
     * State read of the neighbour being tried, slot 44.
     */
    private static class_2680 site$38(class_638 p0, class_2338 p1) {
        Link linked = Link.cells.get(44);
        if (linked == null) {
            try {
                linked = Link.keep(44,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", stateType(), "", 1, 1086801163),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(44, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Sets the first mutable position to the second position offset by one step in a direction,
     * slot 45; it writes into scratchNeighbor so scratchPos stays unchanged.
     */
    private static class_2338.class_2339 site$39(class_2338.class_2339 p0, class_2382 p1, class_2350 p2) {
        Link linked = Link.cells.get(45);
        if (linked == null) {
            try {
                linked = Link.keep(45,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", stepPosType(), "", 1, 1487346023),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(45, null, error);
            }
        }
        try {
            return (class_2338.class_2339) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType stepPosType() {
        Class<?>[] p = {class_2338.class_2339.class, class_2382.class, class_2350.class};
        return MethodType.methodType(class_2338.class_2339.class, p);
    }

    /**
     * Test for the fallback neighbour, slot 46.
     */
    private static boolean site$40(class_2680 p0) {
        Link linked = Link.cells.get(46);
        if (linked == null) {
            try {
                linked = Link.keep(46,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", stateCheckType(), "", 1, 1017098198),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(46, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * State read of the fallback neighbour, slot 47.
     */
    private static class_2680 site$41(class_638 p0, class_2338 p1) {
        Link linked = Link.cells.get(47);
        if (linked == null) {
            try {
                linked = Link.keep(47,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", stateType(), "", 1, 1086801163),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(47, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Moves scratchNeighbor to the fallback side, slot 48.
     */
    private static class_2338.class_2339 site$42(class_2338.class_2339 p0, class_2382 p1, class_2350 p2) {
        Link linked = Link.cells.get(48);
        if (linked == null) {
            try {
                linked = Link.keep(48,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", stepPosType(), "", 1, 1487346023),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(48, null, error);
            }
        }
        try {
            return (class_2338.class_2339) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * No-argument class_2350 constant for the fallback side, slot 49.
     */
    private static class_2350 site$43() {
        Link linked = Link.cells.get(49);
        if (linked == null) {
            try {
                linked = Link.keep(49,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", directionConstType(), "", 2, 2021140895),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(49, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType directionConstType() {
        Class<?>[] p = {};
        return MethodType.methodType(class_2350.class, p);
    }

    /**
     * Same arguments as site$43, slot 50, so side equals the direction just tested.
     */
    private static class_2350 site$44() {
        Link linked = Link.cells.get(50);
        if (linked == null) {
            try {
                linked = Link.keep(50,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", directionConstType(), "", 2, 2021140895),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(50, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Int from a direction, used as the x offset in addFaces, slot 51.
     */
    private static int site$45(class_2350 p0) {
        Link linked = Link.cells.get(51);
        if (linked == null) {
            try {
                linked = Link.keep(51,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", directionIntType(), "", 1, 2099888462),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(51, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType directionIntType() {
        Class<?>[] p = {class_2350.class};
        return MethodType.methodType(int.class, p);
    }

    /**
     * Int from a direction with a different final argument, used as the y offset, slot 52.
     */
    private static int site$46(class_2350 p0) {
        Link linked = Link.cells.get(52);
        if (linked == null) {
            try {
                linked = Link.keep(52,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", directionIntType(), "", 1, 86945531),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(52, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Int from a direction used as the z offset, slot 53.
     */
    private static int site$47(class_2350 p0) {
        Link linked = Link.cells.get(53);
        if (linked == null) {
            try {
                linked = Link.keep(53,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", directionIntType(), "", 1, 1889670207),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(53, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * class_2350.class_2351 of a direction for the first branch test, slot 54; site$50 has the
     * same arguments.
     */
    private static class_2350.class_2351 site$48(class_2350 p0) {
        Link linked = Link.cells.get(54);
        if (linked == null) {
            try {
                linked = Link.keep(54,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", axisType(), "", 1, 1405467266),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(54, null, error);
            }
        }
        try {
            return (class_2350.class_2351) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType axisType() {
        Class<?>[] p = {class_2350.class};
        return MethodType.methodType(class_2350.class_2351.class, p);
    }

    /**
     * First axis constant compared against, slot 55.
     */
    private static class_2350.class_2351 site$49() {
        Link linked = Link.cells.get(55);
        if (linked == null) {
            try {
                linked = Link.keep(55,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", axisConstType(), "", 2, -1281400495),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(55, null, error);
            }
        }
        try {
            return (class_2350.class_2351) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType axisConstType() {
        Class<?>[] p = {};
        return MethodType.methodType(class_2350.class_2351.class, p);
    }

    /**
     * Same call as site$48 for the second branch test, slot 56.
     */
    private static class_2350.class_2351 site$50(class_2350 p0) {
        Link linked = Link.cells.get(56);
        if (linked == null) {
            try {
                linked = Link.keep(56,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", axisType(), "", 1, 1405467266),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(56, null, error);
            }
        }
        try {
            return (class_2350.class_2351) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Second axis constant, with a different final argument from site$49, slot 57.
     */
    private static class_2350.class_2351 site$51() {
        Link linked = Link.cells.get(57);
        if (linked == null) {
            try {
                linked = Link.keep(57,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", axisConstType(), "", 2, -1438218922),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(57, null, error);
            }
        }
        try {
            return (class_2350.class_2351) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Int for a class_1920 at a position, slot 58; the world is passed as class_1920 and the value
     * is stored as the second int of each face.
     */
    private static int site$52(class_1920 p0, class_2338 p1) {
        Link linked = Link.cells.get(58);
        if (linked == null) {
            try {
                linked = Link.keep(58,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", lightType(), "", 0, -373026659),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(58, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType lightType() {
        Class<?>[] p = {class_1920.class, class_2338.class};
        return MethodType.methodType(int.class, p);
    }

    /**
     * No-argument class_310 source for render, slot 59.
     */
    private static class_310 site$53() {
        Link linked = Link.cells.get(59);
        if (linked == null) {
            try {
                linked = Link.keep(59,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", clientType(), "", 0, 897268278),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(59, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType clientType() {
        Class<?>[] p = {};
        return MethodType.methodType(class_310.class, p);
    }

    /**
     * World check in render, slot 60.
     */
    private static class_638 site$54(class_310 p0) {
        Link linked = Link.cells.get(60);
        if (linked == null) {
            try {
                linked = Link.keep(60,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", clientWorldType(), "", 3, -383658885),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(60, null, error);
            }
        }
        try {
            return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * class_243 position from a class_4184, slot 61.
     */
    private static class_243 site$55(class_4184 p0) {
        Link linked = Link.cells.get(61);
        if (linked == null) {
            try {
                linked = Link.keep(61,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", positionType(), "", 1, 1371461010),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(61, null, error);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType positionType() {
        Class<?>[] p = {class_4184.class};
        return MethodType.methodType(class_243.class, p);
    }

    /**
     * class_4184 from the render context, slot 62; site$77 repeats it for the rotation.
     */
    private static class_4184 site$56(WorldRenderContext p0) {
        Link linked = Link.cells.get(62);
        if (linked == null) {
            try {
                linked = Link.keep(62,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", cameraType(), "", 1, -1009019559),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(62, null, error);
            }
        }
        try {
            return (class_4184) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType cameraType() {
        Class<?>[] p = {WorldRenderContext.class};
        return MethodType.methodType(class_4184.class, p);
    }

    /**
     * class_4597.class_4598 from a class_4599, slot 63.
     */
    private static class_4597.class_4598 site$57(class_4599 p0) {
        Link linked = Link.cells.get(63);
        if (linked == null) {
            try {
                linked = Link.keep(63,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", immediateType(), "", 1, -721642044),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(63, null, error);
            }
        }
        try {
            return (class_4597.class_4598) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType immediateType() {
        Class<?>[] p = {class_4599.class};
        return MethodType.methodType(class_4597.class_4598.class, p);
    }

    /**
     * class_4599 from the client, slot 64.
     */
    private static class_4599 site$58(class_310 p0) {
        Link linked = Link.cells.get(64);
        if (linked == null) {
            try {
                linked = Link.keep(64,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", bufferBuildersType(), "", 1, 535132113),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(64, null, error);
            }
        }
        try {
            return (class_4599) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType bufferBuildersType() {
        Class<?>[] p = {class_310.class};
        return MethodType.methodType(class_4599.class, p);
    }

    /**
     * Gets the class_4588 for a layer, slot 65; site$64 and site$78 share these arguments for the
     * other two layers.
     */
    private static class_4588 site$59(class_4597.class_4598 p0, class_1921 p1) {
        Link linked = Link.cells.get(65);
        if (linked == null) {
            try {
                linked = Link.keep(65,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", beginLayerType(), "", 1, 944517688),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(65, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType beginLayerType() {
        Class<?>[] p = {class_4597.class_4598.class, class_1921.class};
        return MethodType.methodType(class_4588.class, p);
    }

    /**
     * One double from class_243, subtracted as camera x, slot 66; site$65 and site$79 have the
     * same arguments.
     */
    private static double site$60(class_243 p0) {
        Link linked = Link.cells.get(66);
        if (linked == null) {
            try {
                linked = Link.keep(66,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", doubleOfVecType(), "", 3, 931590510),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(66, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType doubleOfVecType() {
        Class<?>[] p = {class_243.class};
        return MethodType.methodType(double.class, p);
    }

    /**
     * Double with a different final argument, subtracted as camera z, slot 67.
     */
    private static double site$61(class_243 p0) {
        Link linked = Link.cells.get(67);
        if (linked == null) {
            try {
                linked = Link.keep(67,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", doubleOfVecType(), "", 3, 959589420),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(67, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Third double, subtracted from y, slot 68.
     */
    private static double site$62(class_243 p0) {
        Link linked = Link.cells.get(68);
        if (linked == null) {
            try {
                linked = Link.keep(68,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", doubleOfVecType(), "", 3, 1778212882),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(68, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * void call on the buffer source with a layer, slot 69; it draws the box batch.
     */
    private static void site$63(class_4597.class_4598 p0, class_1921 p1) {
        Link linked = Link.cells.get(69);
        if (linked == null) {
            try {
                linked = Link.keep(69,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", drawLayerType(), "", 1, 333691356),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(69, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Shared by the three batch-ending helpers.
     */
    private static MethodType drawLayerType() {
        Class<?>[] p = {class_4597.class_4598.class, class_1921.class};
        return MethodType.methodType(void.class, p);
    }

    /**
     * Spark layer consumer, slot 70.
     */
    private static class_4588 site$64(class_4597.class_4598 p0, class_1921 p1) {
        Link linked = Link.cells.get(70);
        if (linked == null) {
            try {
                linked = Link.keep(70,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", beginLayerType(), "", 1, 944517688),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(70, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Camera x for the spark pass, slot 71.
     */
    private static double site$65(class_243 p0) {
        Link linked = Link.cells.get(71);
        if (linked == null) {
            try {
                linked = Link.keep(71,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", doubleOfVecType(), "", 3, 931590510),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(71, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Camera z for the spark pass, slot 72.
     */
    private static double site$66(class_243 p0) {
        Link linked = Link.cells.get(72);
        if (linked == null) {
            try {
                linked = Link.keep(72,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", doubleOfVecType(), "", 3, 959589420),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(72, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Camera y for the spark pass, slot 73.
     */
    private static double site$67(class_243 p0) {
        Link linked = Link.cells.get(73);
        if (linked == null) {
            try {
                linked = Link.keep(73,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", doubleOfVecType(), "", 3, 1778212882),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(73, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * float -> float function of spin, slot 74; its result times size is rightX.
     */
    private static float site$68(float p0) {
        Link linked = Link.cells.get(74);
        if (linked == null) {
            try {
                linked = Link.keep(74,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", floatType(), "", 0, -876691118),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(74, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType floatType() {
        Class<?>[] p = {float.class};
        return MethodType.methodType(float.class, p);
    }

    /**
     * Second float -> float function of spin with a different final argument, slot 75; its result
     * times size is rightZ.
     */
    private static float site$69(float p0) {
        Link linked = Link.cells.get(75);
        if (linked == null) {
            try {
                linked = Link.keep(75,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", floatType(), "", 0, 1182555940),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(75, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Draws the spark batch, slot 76.
     */
    private static void site$70(class_4597.class_4598 p0, class_1921 p1) {
        Link linked = Link.cells.get(76);
        if (linked == null) {
            try {
                linked = Link.keep(76,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", drawLayerType(), "", 1, 333691356),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(76, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Three-float function that render uses to hold darkness between 0 and 1, slot 77.
     */
    private static float site$71(float p0, float p1, float p2) {
        Link linked = Link.cells.get(77);
        if (linked == null) {
            try {
                linked = Link.keep(77,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", floatClampType(), "", 0, 1640929348),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(77, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType floatClampType() {
        Class<?>[] p = {float.class, float.class, float.class};
        return MethodType.methodType(float.class, p);
    }

    /**
     * Float from the world at a tick delta, slot 78; darkness falls as this value rises.
     */
    private static float site$72(class_638 p0, float p1) {
        Link linked = Link.cells.get(78);
        if (linked == null) {
            try {
                linked = Link.keep(78,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", brightnessType(), "", 1, -665608560),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(78, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType brightnessType() {
        Class<?>[] p = {class_638.class, float.class};
        return MethodType.methodType(float.class, p);
    }

    /**
     * World lookup for the darkness value, slot 79.
     */
    private static class_638 site$73(class_310 p0) {
        Link linked = Link.cells.get(79);
        if (linked == null) {
            try {
                linked = Link.keep(79,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", clientWorldType(), "", 3, -383658885),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(79, null, error);
            }
        }
        try {
            return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Float from class_9779 with a boolean, called with false, slot 80.
     */
    private static float site$74(class_9779 p0, boolean p1) {
        Link linked = Link.cells.get(80);
        if (linked == null) {
            try {
                linked = Link.keep(80,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", tickDeltaType(), "", 1, -1927642068),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(80, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType tickDeltaType() {
        Class<?>[] p = {class_9779.class, boolean.class};
        return MethodType.methodType(float.class, p);
    }

    /**
     * class_9779 from the render context, slot 81.
     */
    private static class_9779 site$75(WorldRenderContext p0) {
        Link linked = Link.cells.get(81);
        if (linked == null) {
            try {
                linked = Link.keep(81,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", tickCounterType(), "", 1, 1176066440),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(81, null, error);
            }
        }
        try {
            return (class_9779) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType tickCounterType() {
        Class<?>[] p = {WorldRenderContext.class};
        return MethodType.methodType(class_9779.class, p);
    }

    /**
     * Quaternion from the camera, slot 82; render rotates its scratch axes by it.
     */
    private static Quaternionf site$76(class_4184 p0) {
        Link linked = Link.cells.get(82);
        if (linked == null) {
            try {
                linked = Link.keep(82,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", rotationType(), "", 1, 204533238),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(82, null, error);
            }
        }
        try {
            return (Quaternionf) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType rotationType() {
        Class<?>[] p = {class_4184.class};
        return MethodType.methodType(Quaternionf.class, p);
    }

    /**
     * Camera for the rotation, slot 83.
     */
    private static class_4184 site$77(WorldRenderContext p0) {
        Link linked = Link.cells.get(83);
        if (linked == null) {
            try {
                linked = Link.keep(83,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", cameraType(), "", 1, -1009019559),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(83, null, error);
            }
        }
        try {
            return (class_4184) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Glow layer consumer, slot 84.
     */
    private static class_4588 site$78(class_4597.class_4598 p0, class_1921 p1) {
        Link linked = Link.cells.get(84);
        if (linked == null) {
            try {
                linked = Link.keep(84,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", beginLayerType(), "", 1, 944517688),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(84, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Camera x for the glow pass, slot 85.
     */
    private static double site$79(class_243 p0) {
        Link linked = Link.cells.get(85);
        if (linked == null) {
            try {
                linked = Link.keep(85,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", doubleOfVecType(), "", 3, 931590510),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(85, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Camera z for the glow pass, slot 86.
     */
    private static double site$80(class_243 p0) {
        Link linked = Link.cells.get(86);
        if (linked == null) {
            try {
                linked = Link.keep(86,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", doubleOfVecType(), "", 3, 959589420),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(86, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Camera y for the glow pass, slot 87.
     */
    private static double site$81(class_243 p0) {
        Link linked = Link.cells.get(87);
        if (linked == null) {
            try {
                linked = Link.keep(87,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", doubleOfVecType(), "", 3, 1778212882),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(87, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Draws the glow batch, slot 88.
     */
    private static void site$82(class_4597.class_4598 p0, class_1921 p1) {
        Link linked = Link.cells.get(88);
        if (linked == null) {
            try {
                linked = Link.keep(88,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", drawLayerType(), "", 1, 333691356),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(88, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Final link of addVertex's chain, given three floats, slot 89; its type equals site$88's but
     * its final argument differs.
     */
    private static class_4588 site$83(class_4588 p0, float p1, float p2, float p3) {
        Link linked = Link.cells.get(89);
        if (linked == null) {
            try {
                linked = Link.keep(89,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", vertexType(), "", 1, -1203083750),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(89, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Shared by the first and last links of the vertex chain.
     */
    private static MethodType vertexType() {
        Class<?>[] p = {class_4588.class, float.class, float.class, float.class};
        return MethodType.methodType(class_4588.class, p);
    }

    /**
     * Vertex chain link taking the light int, slot 90.
     */
    private static class_4588 site$84(class_4588 p0, int p1) {
        Link linked = Link.cells.get(90);
        if (linked == null) {
            try {
                linked = Link.keep(90,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", intArgConsumerType(), "", 1, 1953111646),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(90, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Shared by the three int-taking vertex links, which differ only in their final argument.
     */
    private static MethodType intArgConsumerType() {
        Class<?>[] p = {class_4588.class, int.class};
        return MethodType.methodType(class_4588.class, p);
    }

    /**
     * Vertex chain link taking the site$89 int, slot 91.
     */
    private static class_4588 site$85(class_4588 p0, int p1) {
        Link linked = Link.cells.get(91);
        if (linked == null) {
            try {
                linked = Link.keep(91,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", intArgConsumerType(), "", 1, -1436661784),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(91, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * Vertex chain link taking u and v, slot 92.
     */
    private static class_4588 site$86(class_4588 p0, float p1, float p2) {
        Link linked = Link.cells.get(92);
        if (linked == null) {
            try {
                linked = Link.keep(92,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", uvType(), "", 1, -2069711004),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(92, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType uvType() {
        Class<?>[] p = {class_4588.class, float.class, float.class};
        return MethodType.methodType(class_4588.class, p);
    }

    /**
     * Vertex chain link taking the colour int, slot 93.
     */
    private static class_4588 site$87(class_4588 p0, int p1) {
        Link linked = Link.cells.get(93);
        if (linked == null) {
            try {
                linked = Link.keep(93,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", intArgConsumerType(), "", 1, 1427770860),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(93, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * First vertex chain link, taking the position, slot 94.
     */
    private static class_4588 site$88(class_4588 p0, float p1, float p2, float p3) {
        Link linked = Link.cells.get(94);
        if (linked == null) {
            try {
                linked = Link.keep(94,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", vertexType(), "", 1, 2006524182),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(94, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    /**
     * No-argument int constant fed to site$85, slot 95, the last cell index.
     */
    private static int site$89() {
        Link linked = Link.cells.get(95);
        if (linked == null) {
            try {
                linked = Link.keep(95,
                        Link.site(siteBootstrap(), MethodHandles.lookup(), "", intConstType(), "", 2, 1908389044),
                        null);
            } catch (LinkageError error) {
                linked = Link.keep(95, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Link.pass(thrown);
        }
    }

    private static MethodType intConstType() {
        Class<?>[] p = {};
        return MethodType.methodType(int.class, p);
    }

    // Holds each lazily resolved call site or constant, or the linkage error it failed with.
    private static final class Link {
        /**
         * Sized 96 for slots 0-95; each helper must own a distinct index or two helpers would
         * share one resolved target.
         */
        static final AtomicReferenceArray<Link> cells = new AtomicReferenceArray<>(96);
        final Object value;
        final LinkageError error;

        Link(Object v, LinkageError e) {
            value = v;
            error = e;
        }

        /**
         * compareAndSet installs the Link only if the slot is still empty; when two threads race,
         * both get the winner's Link back. A stored failure is never replaced, so resolution is
         * not retried.
         */
        static Link keep(int slot, Object o, LinkageError e) {
            cells.compareAndSet(slot, null, new Link(o, e));
            return cells.get(slot);
        }

        /**
         * Rethrows the same stored LinkageError each time a failed slot is used.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs the bootstrap handle with the given arguments and checks that it returned a
         * CallSite whose target type equals args[2]. Errors pass through unchanged; anything else,
         * including the two checks' own exceptions, is wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle target, Object... args) {
            Object callSite;
            try {
                callSite = target.invokeWithArguments(args);
                if (!(callSite instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) callSite).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
            } catch (Error err) {
                throw err;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
            return callSite;
        }

        /**
         * Requires a handle with at least two parameters whose first is a Lookup, then runs it.
         * identity(expected).invoke casts the result to args[2], so a result of the wrong type
         * fails as a wrapped ClassCastException.
         */
        static Object constant(MethodHandle target, Object... args) {
            try {
                if (target.type().parameterCount() < 2
                    || target.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Class<?> expected = (Class<?>) args[2];
                return MethodHandles.identity(expected).invoke(target.invokeWithArguments(args));
            } catch (Error err) {
                throw err;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Uses a LinkageError cause as it is; otherwise it maps illegal access, missing method and
         * missing field to the matching Error, and anything else to IncompatibleClassChangeError,
         * keeping the original cause or the exception itself as cause.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError cause) return cause;
            LinkageError le = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) le = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException) le = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException) le = new NoSuchFieldError(e.getMessage());
            le.initCause(e.getCause() != null ? e.getCause() : e);
            return le;
        }

        /**
         * The unchecked cast is erased, so any throwable, checked ones included, leaves the method
         * undeclared. The RuntimeException return type lets callers write throw Link.pass(t),
         * which tells the compiler that branch ends there.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t)
            throws T {
            throw (T) t;
        }
    }
}
