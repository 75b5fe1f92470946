/*
 * Builds a 1024×1024 float texture with five mip levels and keeps it refreshed, storing three
 * heights for each world column around the player: a top height, a surface height and a bottom
 * height. update is the entry point. It records the caller's flags and creates the texture through
 * init if needed. Each time the world-time key changes, it redraws 16 chunks taken in turn from a
 * square around the player's chunk, and on every fifth such call it also redraws the 3×3 chunks
 * around the player. updateChunk fills the shared heightData array, uploads it at every level and
 * halves it in place between levels. Every external call goes through a private wrapper that links
 * a CallSite once through Linkage, caches the result in its own numbered cell, and then invokes it
 * exactly.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Predicate;

import net.minecraft.class_1922;
import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_2902;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_3610;
import net.minecraft.class_631;
import net.minecraft.class_638;
import net.minecraft.class_6862;
import net.minecraft.class_746;

final class ShadowMapper {
    private static final int CHUNK_SIZE = 16;
    private static final int MIP_LEVELS = 5;
    /**
     * Fill value written into every texel by init and into every column of an unloaded chunk; it
     * is also the starting value of maxHeight.
     */
    static final float NO_HEIGHT = -2000.0f;
    private static final int MIP_LEVEL_LIMIT = 4;
    private static final int HEIGHT_MARGIN = 3;
    /**
     * Value that findSurfaceBelow returns when it finds no stopping block within its six-block
     * search.
     */
    private static final float NO_SURFACE = -10000.0f;
    private static final int SAMPLE_RANGE = 6;
    /**
     * FLAG_A and FLAG_B are separate bits, so callers can hold the texture independently through
     * update and release.
     */
    static final int FLAG_A = 1;
    static final int FLAG_B = 2;
    static final int TEXTURE_SIZE = 1024;
    /**
     * A value of -1 means no texture exists. update calls init whenever this is negative, and
     * release sets it back to -1 after deleting the texture.
     */
    private static int textureId = -1;
    /**
     * Running position in the square of chunks that update walks. It is taken modulo the square's
     * area and reset to 0 only by init, so the walk carries on from where it stopped even after
     * the player moves.
     */
    private static int sampleCounter;
    /**
     * Counts redraw passes so that the 3×3 chunks around the player are redone on every fifth
     * pass.
     */
    private static int updateCounter;
    /**
     * Bitmask of the callers currently using the texture. update ORs bits in and release clears
     * them, and the texture is deleted only once the mask is zero.
     */
    private static int enabledFlags;
    /**
     * Largest top height written since the last init. updateChunk only ever raises it, so it never
     * falls when terrain is lowered or chunks unload.
     */
    private static float maxHeight;
    /**
     * World time seen at the last redraw. A redraw happens only when the current time differs from
     * it, so repeated calls within the same tick do nothing.
     */
    private static long lastKey;
    /**
     * Upload buffer sized for one chunk, 16 × 16 columns × 3 floats = 768. It is allocated once
     * and kept across release and init cycles.
     */
    private static FloatBuffer heightBuffer;
    /**
     * Holds three floats per column (top, surface, bottom), ordered by z row and then x.
     * updateChunk overwrites it with each smaller mip block in turn, so its contents are valid
     * only inside one updateChunk call.
     */
    private static final float[] heightData;
    /**
     * Scratch value shared between lowestBoxTop and visitBox, because the box callback has no
     * return value.
     */
    private static float minHeight;
    /**
     * One mutable block position reused for every lookup. updateChunk sets x, y and z, and
     * findSurfaceBelow changes only y, so the x and z of the current column must already be set.
     */
    private static final class_2338.class_2339 cursor;

    private ShadowMapper() {
    }

    /**
     * Creates and binds the texture, sets its parameters, and fills every level with -2000 so that
     * unvisited areas read as having no height. Parameters are set while the new texture is bound,
     * so that order must be kept.
     */
    private static void init() {
        ShadowMapper.textureId = genTexture();
        bindTexture(ShadowMapper.textureId);
        setMinFilter(3553, 10241, 9984);
        setMagFilter(3553, 10240, 9728);
        setMaxLevel(3553, 33085, 4);
        setupUnpack();
        // 3,145,728 = 1024 × 1024 × 3 floats, which is enough for level 0. The smaller levels read
        // only the first part of the same buffer.
        final FloatBuffer floatBuffer = allocFillBuffer(3145728);
        for (int i = 0; i < 3145728; ++i) {
            floatBuffer.put(-2000.0f);
        }
        floatBuffer.flip();
        // Levels 0 through 4 have sizes 1024, 512, 256, 128 and 64. The fifth level is also the
        // last level updateChunk uploads to.
        for (int j = 0; j <= 4; ++j) {
            texImage2D(3553, j, 34837, 1024 >> j, 1024 >> j, 0, 6407, 5126, floatBuffer);
        }
        // The fill buffer is needed only for these initial uploads, so it is freed straight away.
        freeBuffer(floatBuffer);
        // The upload buffer survives release, so a texture that is re-created reuses it instead of
        // allocating again.
        if (ShadowMapper.heightBuffer == null) {
            ShadowMapper.heightBuffer = allocUploadBuffer(768);
        }
        // Restarting the walk and the maximum matches the fresh -2000 contents of the new texture.
        ShadowMapper.sampleCounter = 0;
        ShadowMapper.maxHeight = -2000.0f;
    }

    /**
     * Sets four pixel-unpack parameters to fixed values. update calls this again before each batch
     * of uploads, so the 16-column rows of three floats are read the same way whatever was set
     * since init.
     */
    private static void setupUnpack() {
        setUnpackRowLength(3314, 0);
        setUnpackSkipRows(3315, 0);
        setUnpackSkipPixels(3316, 0);
        setUnpackAlignment(3317, 4);
    }

    /**
     * Clears the given bits and deletes the texture once no caller remains. For example, with
     * flags 3, release(1) leaves 2 and keeps the texture, and a later release(2) leaves 0 and
     * deletes it. The next update then re-creates it.
     */
    static void release(final int flags) {
        ShadowMapper.enabledFlags &= ~flags;
        if (ShadowMapper.enabledFlags == 0 && ShadowMapper.textureId >= 0) {
            deleteTexture(ShadowMapper.textureId);
            ShadowMapper.textureId = -1;
        }
    }

    static void update(final class_310 client, final int flags) {
        // Flags are recorded before the world check, so a caller registers even when no world or
        // player exists yet.
        ShadowMapper.enabledFlags |= flags;
        if (getWorld(client) == null || getPlayer(client) == null) {
            return;
        }
        // The redraw below runs only when this key changes or the texture is missing.
        final long key = getWorldTime(getWorldForTime(client));
        if (key != ShadowMapper.lastKey || ShadowMapper.textureId < 0) {
            ShadowMapper.lastKey = key;
            if (ShadowMapper.textureId < 0) {
                // init must run before the bind below, so that a valid id is bound when the chunks
                // are uploaded.
                init();
            }
            rebindTexture(ShadowMapper.textureId);
            setupUnpack();
            final int centerX = getChunkX(getChunkPos(getPlayerForX(client)));
            final int centerZ = getChunkZ(getChunkPosForZ(getPlayerForZ(client)));
            // The view distance, clamped with bounds 4 and 30, becomes the radius. A radius in
            // that range gives a square of 9 to 61 chunks per side, for example 21 × 21 = 441
            // chunks, which 16 per call cover in 28 calls.
            final int radius = clamp(getViewDistance(getOptions(client)), 4, 30);
            final int width = 2 * radius + 1;
            // walk the square around the player a few chunks per call
            for (int i = 0; i < 16; ++i) {
                // Splits the index into a column (index % width) and a row (index / width). With
                // radius 10, width 21 and index 45, the column is 3 and the row is 2, so the chunk
                // drawn is (centerX - 7, centerZ - 8).
                final int index = ShadowMapper.sampleCounter++ % (width * width);
                updateChunk(client, centerX - radius + index % width, centerZ - radius + index / width, centerX, centerZ);
            }
            // the chunks right around the player are refreshed every fifth call
            if (++ShadowMapper.updateCounter % 5 == 0) {
                for (int j = -1; j <= 1; ++j) {
                    for (int k = -1; k <= 1; ++k) {
                        updateChunk(client, centerX + k, centerZ + j, centerX, centerZ);
                    }
                }
            }
        }
    }

    /**
     * Recomputes one chunk's 16×16 columns into heightData, then uploads it at level 0 and halves
     * it for levels 1 to 4. An unloaded chunk is still written, as -2000 in all three heights,
     * which replaces any older data on that tile.
     */
    private static void updateChunk(final class_310 client, final int chunkX, final int chunkZ, final int centerX, final int centerZ) {
        final class_2818 chunk = (isChunkLoaded(getChunkManager(getWorldForLoadCheck(client)), chunkX, chunkZ) ? getChunk(getWorldForChunk(client), chunkX, chunkZ) : null);
        // A chunk counts as near when it lies within 3 chunks on both axes (a 7×7 area). Only near
        // chunks pay for the downward search in findSurfaceBelow.
        final boolean near = Math.abs(chunkX - centerX) <= 3 && Math.abs(chunkZ - centerZ) <= 3;
        for (int i = 0; i < 16; ++i) {
            for (int j = 0; j < 16; ++j) {
                float top = -2000.0f;
                float surface = -2000.0f;
                float bottom = -2000.0f;
                if (chunk != null) {
                    // The heightmap is queried with chunk-local coordinates: j is x and i is z.
                    final int topY = getTopY(chunk, getHeightmapType(), j, i);
                    // The cursor must be set here, before the fluid height query below, and before
                    // findSurfaceBelow, which reuses its x and z and changes only y.
                    setCursor(ShadowMapper.cursor, chunkX * 16 + j, topY, chunkZ * 16 + i);
                    final class_2680 state = getBlockState(chunk, ShadowMapper.cursor);
                    final class_265 shape = getCollisionShape(state, getWorldForShape(client), ShadowMapper.cursor);
                    // If the collision shape is not empty, top is topY plus the shape's upper Y
                    // bound. If it is empty and holds no fluid, top is topY + 1. Otherwise it is
                    // topY plus the fluid height. For example, a shape whose bound is 0.5 at topY
                    // 64 gives 64.5.
                    top = topY + (!isShapeEmpty(shape) ? ((float)getShapeMax(shape, getYAxis())) : (isFluidEmpty(getFluidState(state)) ? 1.0f : getFluidHeight(getFluidStateForHeight(state), getWorldForFluid(client), ShadowMapper.cursor)));
                    // Far chunks round top up, so 64.5 becomes 65. A block in the bias tag adds 2
                    // × 0.25 = 0.5, giving 65.5. For near chunks the bias is added even when the
                    // search returns -10000.
                    surface = (near ? findSurfaceBelow(chunk, topY) : ((float)Math.ceil(top))) + extraBias(state) * 0.25f;
                    // Bottom is the lowest box top, so a shape with box tops 0.5 and 1.0 at topY
                    // 64 gives 64.5. An empty shape falls back to top.
                    bottom = (isShapeEmptyForBottom(shape) ? top : (topY + lowestBoxTop(shape)));
                }
                // Each column takes three floats at index 3 × (z × 16 + x). For example, z 2 and x
                // 5 start at 111.
                ShadowMapper.heightData[3 * (i * 16 + j)] = top;
                ShadowMapper.heightData[3 * (i * 16 + j) + 1] = surface;
                ShadowMapper.heightData[3 * (i * 16 + j) + 2] = bottom;
                if (top > ShadowMapper.maxHeight) {
                    ShadowMapper.maxHeight = top;
                }
            }
        }
        // floorMod keeps the offsets in [0, 1024), so chunk -1 maps to 1008. Chunks 64 apart on an
        // axis therefore share one tile.
        int offsetX = Math.floorMod(chunkX * 16, 1024);
        int offsetZ = Math.floorMod(chunkZ * 16, 1024);
        int size = 16;
        // Sizes 16, 8, 4, 2 and 1 go to levels 0 to 4 at offsets divided by 2^k. For example,
        // offset 1008 at level 2 becomes 252.
        for (int k = 0; k <= 4; ++k) {
            ShadowMapper.heightBuffer.clear();
            // Only the first 3 × size × size floats are sent, because after each reduction the
            // smaller block is packed at the start of the array.
            ShadowMapper.heightBuffer.put(ShadowMapper.heightData, 0, 3 * size * size);
            ShadowMapper.heightBuffer.flip();
            texSubImage2D(3553, k, offsetX >> k, offsetZ >> k, size, size, 6407, 5126, ShadowMapper.heightBuffer);
            // shrink the block in place for the next mip level
            final int half = size / 2;
            for (int l = 0; l < half; ++l) {
                for (int m = 0; m < half; ++m) {
                    final int base = 3 * (2 * l * size + 2 * m);
                    // Top takes the maximum of the 2×2 block, for example 64, 65, 63 and 70 give
                    // 70, while surface and bottom take the minimum. A coarse texel therefore
                    // spans every height found in its block.
                    final float max = Math.max(Math.max(ShadowMapper.heightData[base], ShadowMapper.heightData[base + 3]), Math.max(ShadowMapper.heightData[base + 3 * size], ShadowMapper.heightData[base + 3 * size + 3]));
                    final float min = Math.min(Math.min(ShadowMapper.heightData[base + 1], ShadowMapper.heightData[base + 4]), Math.min(ShadowMapper.heightData[base + 3 * size + 1], ShadowMapper.heightData[base + 3 * size + 4]));
                    final float min2 = Math.min(Math.min(ShadowMapper.heightData[base + 2], ShadowMapper.heightData[base + 5]), Math.min(ShadowMapper.heightData[base + 3 * size + 2], ShadowMapper.heightData[base + 3 * size + 5]));
                    ShadowMapper.heightData[3 * (l * half + m)] = max;
                    ShadowMapper.heightData[3 * (l * half + m) + 1] = min;
                    ShadowMapper.heightData[3 * (l * half + m) + 2] = min2;
                }
            }
            // On the last pass size is 1 and half is 0, so the reduction loop does nothing after
            // the level 4 upload.
            size = half;
        }
    }

    /**
     * Returns the lowest maxY among the shape's boxes, or 1.0 if the box callback is never
     * invoked. It works through the shared static minHeight, so it must not be re-entered.
     */
    private static float lowestBoxTop(final class_265 shape) {
        ShadowMapper.minHeight = Float.MAX_VALUE;
        forEachBox(shape, ShadowMapper::visitBox);
        return (ShadowMapper.minHeight == Float.MAX_VALUE) ? 1.0f : ShadowMapper.minHeight;
    }

    /**
     * Only maxY matters: it records the smallest box top seen so far in the current lowestBoxTop
     * call.
     */
    private static void visitBox(final double minX, final double minY, final double minZ, final double maxX, final double maxY, final double maxZ) {
        if (maxY < ShadowMapper.minHeight) {
            ShadowMapper.minHeight = (float)maxY;
        }
    }

    /**
     * Gives 2 for states in the bias tag and 0 otherwise. updateChunk scales this by 0.25.
     */
    private static int extraBias(final class_2680 state) {
        return isInTag(state, getBiasTag()) ? 2 : 0;
    }

    /**
     * Steps down 1 to 6 blocks below topY and stops at the first block that fails the heightmap
     * predicate, returning the Y just above it. For example, with topY 70, if blocks 69 and 68
     * pass and 67 fails, it returns 68. It returns -10000 if all six pass, and topY if the first
     * one fails.
     */
    private static float findSurfaceBelow(final class_2818 chunk, final int topY) {
        for (int i = 1; i <= 6; ++i) {
            setCursorY(ShadowMapper.cursor, topY - i);
            // Both the predicate and the heightmap type are looked up again on every step.
            if (!getBlockPredicate(getHeightmapTypeForPredicate()).test(getBlockStateBelow(chunk, ShadowMapper.cursor))) {
                return topY - i + 1;
            }
        }
        return -10000.0f;
    }

    /**
     * Returns -1 while no texture exists, either before the first update or after the last
     * release.
     */
    static int getTextureId() {
        return ShadowMapper.textureId;
    }

    /**
     * The value grows only between inits, as updateChunk raises it.
     */
    static float getMaxHeight() {
        return ShadowMapper.maxHeight;
    }

    /**
     * Wraps a world coordinate into [0, 1024) the same way updateChunk places tiles. For example,
     * -5 gives -5 + 1024 = 1019, and 2050 gives 2.
     */
    static float wrapCoordinate(final double value) {
        return (float)(value - Math.floor(value / 1024.0) * 1024.0);
    }

    /**
     * Every wrapper below follows the same pattern. It reads its own cell, links through the
     * bootstrap handle on first use, stores the CallSite or the LinkageError, and then invokes the
     * target with invokeExact.
     */
    private static int genTexture() {
        final Linkage linkage = Linkage.cells.get(0);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                // link checks that the returned CallSite's target type equals intResultType. The
                // (int) cast below must match that type exactly, or invokeExact fails.
                keep = Linkage.keep(0, Linkage.link(bootstrap(), MethodHandles.lookup(), "", intResultType(), "", 0, 356679079), null);
            }
            catch (LinkageError linkageError) {
                // Storing the error means later calls rethrow the same LinkageError through get
                // without trying to link again.
                keep = Linkage.keep(0, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            // get throws the cached error if linking failed, so this line raises it before any
            // invocation.
            return (int)((CallSite)value.get()).getTarget().invokeExact();
        }
        catch (Throwable t) {
            // pass rethrows t unchanged, checked exceptions included, so nothing is wrapped.
            throw Linkage.pass(t);
        }
    }

    /**
     * Resolves and caches in cell 1 the static bootstrap handle on iioii with bootstrapType. Every
     * other wrapper calls this only while its own cell is still empty.
     */
    private static MethodHandle bootstrap() {
        final Linkage linkage = Linkage.cells.get(1);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            }
            catch (ReflectiveOperationException ex) {
                // A lookup failure becomes a LinkageError through failure, so it can be cached
                // like any other linkage error.
                keep = Linkage.keep(1, null, Linkage.failure(ex));
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(1, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        return (MethodHandle)value.get();
    }

    /**
     * The six parameters match the six arguments each wrapper passes to link: a Lookup, a String,
     * a MethodType, a String and two ints.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class[] { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE };
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType intResultType() {
        Class<?>[] parameters = new Class[0];
        return MethodType.methodType(Integer.TYPE, parameters);
    }

    /**
     * Cell 2 is linked with the same arguments as cell 19, which rebindTexture uses, but the two
     * are cached separately.
     */
    private static void bindTexture(final int texture) {
        final Linkage linkage = Linkage.cells.get(2);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(2, Linkage.link(bootstrap(), MethodHandles.lookup(), "", intToVoidType(), "", 0, 1316509270), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(2, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            ((CallSite)value.get()).getTarget().invokeExact(texture);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType intToVoidType() {
        Class<?>[] parameters = new Class[1];
        parameters[0] = Integer.TYPE;
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * setMinFilter, setMagFilter and setMaxLevel, in cells 3, 4 and 5, are linked with the same
     * arguments, so they differ only in the three ints each caller passes.
     */
    private static void setMinFilter(final int target, final int name, final int param) {
        final Linkage linkage = Linkage.cells.get(3);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(3, Linkage.link(bootstrap(), MethodHandles.lookup(), "", threeIntsToVoidType(), "", 0, 1147118547), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(3, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            ((CallSite)value.get()).getTarget().invokeExact(target, name, param);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType threeIntsToVoidType() {
        final Class<?>[] parameters = new Class[3];
        parameters[0] = Integer.TYPE;
        parameters[1] = Integer.TYPE;
        parameters[2] = Integer.TYPE;
        return MethodType.methodType(Void.TYPE, parameters);
    }

    private static void setMagFilter(final int target, final int name, final int param) {
        final Linkage linkage = Linkage.cells.get(4);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(4, Linkage.link(bootstrap(), MethodHandles.lookup(), "", threeIntsToVoidType(), "", 0, 1147118547), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(4, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            ((CallSite)value.get()).getTarget().invokeExact(target, name, param);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void setMaxLevel(final int target, final int name, final int param) {
        final Linkage linkage = Linkage.cells.get(5);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(5, Linkage.link(bootstrap(), MethodHandles.lookup(), "", threeIntsToVoidType(), "", 0, 1147118547), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(5, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            ((CallSite)value.get()).getTarget().invokeExact(target, name, param);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cells 6 and 9 are linked identically. init uses this one for the large fill buffer, which
     * freeBuffer later releases.
     */
    private static FloatBuffer allocFillBuffer(final int size) {
        final Linkage linkage = Linkage.cells.get(6);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(6, Linkage.link(bootstrap(), MethodHandles.lookup(), "", intToFloatBufferType(), "", 0, 1581467261), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(6, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (FloatBuffer)((CallSite)value.get()).getTarget().invokeExact(size);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType intToFloatBufferType() {
        Class<?>[] parameters = new Class[1];
        parameters[0] = Integer.TYPE;
        return MethodType.methodType(FloatBuffer.class, parameters);
    }

    /**
     * The nine arguments must keep exactly the int types and FloatBuffer type of texImageType,
     * since invokeExact does not convert them.
     */
    private static void texImage2D(final int target, final int level, final int internalFormat, final int width, final int height, final int border, final int format, final int type, final FloatBuffer floatBuffer) {
        final Linkage linkage = Linkage.cells.get(7);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(7, Linkage.link(bootstrap(), MethodHandles.lookup(), "", texImageType(), "", 0, 1599932159), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(7, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            ((CallSite)value.get()).getTarget().invokeExact(target, level, internalFormat, width, height, border, format, type, floatBuffer);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Eight ints followed by a FloatBuffer. texImage2D and texSubImage2D both use this type.
     */
    private static MethodType texImageType() {
        final Class<?>[] parameters = new Class[9];
        parameters[0] = Integer.TYPE;
        parameters[1] = Integer.TYPE;
        parameters[2] = Integer.TYPE;
        parameters[3] = Integer.TYPE;
        parameters[4] = Integer.TYPE;
        parameters[5] = Integer.TYPE;
        parameters[6] = Integer.TYPE;
        parameters[7] = Integer.TYPE;
        parameters[8] = FloatBuffer.class;
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Takes the Buffer supertype, matching bufferToVoidType, so the FloatBuffer from init is
     * passed without a cast.
     */
    private static void freeBuffer(final Buffer buffer) {
        final Linkage linkage = Linkage.cells.get(8);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(8, Linkage.link(bootstrap(), MethodHandles.lookup(), "", bufferToVoidType(), "", 0, 250627061), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(8, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            ((CallSite)value.get()).getTarget().invokeExact(buffer);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType bufferToVoidType() {
        final Class<?>[] parameters = new Class[1];
        parameters[0] = Buffer.class;
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Used only to create heightBuffer, and only while heightBuffer is still null.
     */
    private static FloatBuffer allocUploadBuffer(final int size) {
        final Linkage linkage = Linkage.cells.get(9);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(9, Linkage.link(bootstrap(), MethodHandles.lookup(), "", intToFloatBufferType(), "", 0, 1581467261), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(9, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (FloatBuffer)((CallSite)value.get()).getTarget().invokeExact(size);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * The four unpack setters, in cells 10 to 13, are linked with the same arguments and differ
     * only in the values setupUnpack passes.
     */
    private static void setUnpackRowLength(final int name, final int param) {
        final Linkage linkage = Linkage.cells.get(10);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(10, Linkage.link(bootstrap(), MethodHandles.lookup(), "", twoIntsToVoidType(), "", 0, -903846155), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(10, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            ((CallSite)value.get()).getTarget().invokeExact(name, param);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType twoIntsToVoidType() {
        final Class<?>[] parameters = new Class[2];
        parameters[0] = Integer.TYPE;
        parameters[1] = Integer.TYPE;
        return MethodType.methodType(Void.TYPE, parameters);
    }

    private static void setUnpackSkipRows(final int name, final int param) {
        final Linkage linkage = Linkage.cells.get(11);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(11, Linkage.link(bootstrap(), MethodHandles.lookup(), "", twoIntsToVoidType(), "", 0, -903846155), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(11, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            ((CallSite)value.get()).getTarget().invokeExact(name, param);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void setUnpackSkipPixels(final int name, final int param) {
        final Linkage linkage = Linkage.cells.get(12);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(12, Linkage.link(bootstrap(), MethodHandles.lookup(), "", twoIntsToVoidType(), "", 0, -903846155), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(12, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            ((CallSite)value.get()).getTarget().invokeExact(name, param);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void setUnpackAlignment(final int name, final int param) {
        final Linkage linkage = Linkage.cells.get(13);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(13, Linkage.link(bootstrap(), MethodHandles.lookup(), "", twoIntsToVoidType(), "", 0, -903846155), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(13, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            ((CallSite)value.get()).getTarget().invokeExact(name, param);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Called by release once enabledFlags reaches zero, with the current texture id.
     */
    private static void deleteTexture(final int texture) {
        final Linkage linkage = Linkage.cells.get(14);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(14, Linkage.link(bootstrap(), MethodHandles.lookup(), "", intToVoidType(), "", 0, -1130625478), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(14, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            ((CallSite)value.get()).getTarget().invokeExact(texture);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * update checks the result for null and returns before anything else runs. Cells 18, 31, 33,
     * 39 and 47 are linked with the same arguments as this cell but are cached separately.
     */
    private static class_638 getWorld(final class_310 client) {
        final Linkage linkage = Linkage.cells.get(15);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(15, Linkage.link(bootstrap(), MethodHandles.lookup(), "", clientToWorldType(), "", 3, -1060729608), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(15, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (class_638)((CallSite)value.get()).getTarget().invokeExact(client);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType clientToWorldType() {
        final Class<?>[] parameters = new Class[1];
        parameters[0] = class_310.class;
        return MethodType.methodType(class_638.class, parameters);
    }

    /**
     * Also checked for null in update. Cells 22 and 25 are linked the same way for the player
     * lookups that follow.
     */
    private static class_746 getPlayer(final class_310 client) {
        final Linkage linkage = Linkage.cells.get(16);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(16, Linkage.link(bootstrap(), MethodHandles.lookup(), "", clientToPlayerType(), "", 3, -359392346), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(16, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (class_746)((CallSite)value.get()).getTarget().invokeExact(client);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType clientToPlayerType() {
        final Class<?>[] parameters = new Class[1];
        parameters[0] = class_310.class;
        return MethodType.methodType(class_746.class, parameters);
    }

    /**
     * The long result becomes update's change key. The (long) cast must match worldToLongType for
     * invokeExact.
     */
    private static long getWorldTime(final class_638 world) {
        final Linkage linkage = Linkage.cells.get(17);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(17, Linkage.link(bootstrap(), MethodHandles.lookup(), "", worldToLongType(), "", 1, 76106140), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(17, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (long)((CallSite)value.get()).getTarget().invokeExact(world);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType worldToLongType() {
        final Class<?>[] parameters = new Class[1];
        parameters[0] = class_638.class;
        return MethodType.methodType(Long.TYPE, parameters);
    }

    private static class_638 getWorldForTime(final class_310 client) {
        final Linkage linkage = Linkage.cells.get(18);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(18, Linkage.link(bootstrap(), MethodHandles.lookup(), "", clientToWorldType(), "", 3, -1060729608), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(18, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (class_638)((CallSite)value.get()).getTarget().invokeExact(client);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Binds the texture before each redraw, so the uploads in updateChunk go to this texture
     * whatever was bound before.
     */
    private static void rebindTexture(final int texture) {
        final Linkage linkage = Linkage.cells.get(19);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(19, Linkage.link(bootstrap(), MethodHandles.lookup(), "", intToVoidType(), "", 0, 1316509270), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(19, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            ((CallSite)value.get()).getTarget().invokeExact(texture);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Gives the player's chunk X for update. getChunkZ, in cell 23, has the same type but is
     * linked with a different final argument.
     */
    private static int getChunkX(final class_1923 chunkPos) {
        final Linkage linkage = Linkage.cells.get(20);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(20, Linkage.link(bootstrap(), MethodHandles.lookup(), "", chunkPosToIntType(), "", 3, 111878886), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(20, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (int)((CallSite)value.get()).getTarget().invokeExact(chunkPos);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType chunkPosToIntType() {
        final Class<?>[] parameters = new Class[1];
        parameters[0] = class_1923.class;
        return MethodType.methodType(Integer.TYPE, parameters);
    }

    /**
     * Cells 21 and 24 are linked identically and turn the player into the chunk position whose
     * coordinates centre the square.
     */
    private static class_1923 getChunkPos(final class_746 player) {
        final Linkage linkage = Linkage.cells.get(21);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(21, Linkage.link(bootstrap(), MethodHandles.lookup(), "", playerToChunkPosType(), "", 1, 790126208), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(21, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (class_1923)((CallSite)value.get()).getTarget().invokeExact(player);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType playerToChunkPosType() {
        final Class<?>[] parameters = new Class[1];
        parameters[0] = class_746.class;
        return MethodType.methodType(class_1923.class, parameters);
    }

    private static class_746 getPlayerForX(final class_310 client) {
        final Linkage linkage = Linkage.cells.get(22);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(22, Linkage.link(bootstrap(), MethodHandles.lookup(), "", clientToPlayerType(), "", 3, -359392346), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(22, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (class_746)((CallSite)value.get()).getTarget().invokeExact(client);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static int getChunkZ(final class_1923 chunkPos) {
        final Linkage linkage = Linkage.cells.get(23);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(23, Linkage.link(bootstrap(), MethodHandles.lookup(), "", chunkPosToIntType(), "", 3, 964851042), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(23, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (int)((CallSite)value.get()).getTarget().invokeExact(chunkPos);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static class_1923 getChunkPosForZ(final class_746 player) {
        final Linkage linkage = Linkage.cells.get(24);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(24, Linkage.link(bootstrap(), MethodHandles.lookup(), "", playerToChunkPosType(), "", 1, 790126208), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(24, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (class_1923)((CallSite)value.get()).getTarget().invokeExact(player);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static class_746 getPlayerForZ(final class_310 client) {
        final Linkage linkage = Linkage.cells.get(25);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(25, Linkage.link(bootstrap(), MethodHandles.lookup(), "", clientToPlayerType(), "", 3, -359392346), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(25, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (class_746)((CallSite)value.get()).getTarget().invokeExact(client);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Its result is used directly as the radius, so the drawn square depends on it staying within
     * the bounds passed.
     */
    private static int clamp(final int value0, final int min, final int max) {
        final Linkage linkage = Linkage.cells.get(26);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(26, Linkage.link(bootstrap(), MethodHandles.lookup(), "", threeIntsToIntType(), "", 0, -2130827032), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(26, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (int)((CallSite)value.get()).getTarget().invokeExact(value0, min, max);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType threeIntsToIntType() {
        final Class<?>[] parameters = new Class[3];
        parameters[0] = Integer.TYPE;
        parameters[1] = Integer.TYPE;
        parameters[2] = Integer.TYPE;
        return MethodType.methodType(Integer.TYPE, parameters);
    }

    /**
     * The value read from the options object returned by getOptions is the raw input to the radius
     * clamp.
     */
    private static int getViewDistance(final class_315 options) {
        final Linkage linkage = Linkage.cells.get(27);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(27, Linkage.link(bootstrap(), MethodHandles.lookup(), "", optionsToIntType(), "", 1, 555337850), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(27, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (int)((CallSite)value.get()).getTarget().invokeExact(options);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType optionsToIntType() {
        final Class<?>[] parameters = new Class[1];
        parameters[0] = class_315.class;
        return MethodType.methodType(Integer.TYPE, parameters);
    }

    private static class_315 getOptions(final class_310 client) {
        final Linkage linkage = Linkage.cells.get(28);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(28, Linkage.link(bootstrap(), MethodHandles.lookup(), "", clientToOptionsType(), "", 3, -1703214915), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(28, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (class_315)((CallSite)value.get()).getTarget().invokeExact(client);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType clientToOptionsType() {
        final Class<?>[] parameters = new Class[1];
        parameters[0] = class_310.class;
        return MethodType.methodType(class_315.class, parameters);
    }

    /**
     * A false result leaves the chunk null in updateChunk, which then writes -2000 for all of its
     * columns.
     */
    private static boolean isChunkLoaded(final class_631 chunkManager, final int chunkX, final int chunkZ) {
        final Linkage linkage = Linkage.cells.get(29);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(29, Linkage.link(bootstrap(), MethodHandles.lookup(), "", chunkManagerCoordsToBooleanType(), "", 1, 1422700847), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(29, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (boolean)((CallSite)value.get()).getTarget().invokeExact(chunkManager, chunkX, chunkZ);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType chunkManagerCoordsToBooleanType() {
        final Class<?>[] parameters = new Class[3];
        parameters[0] = class_631.class;
        parameters[1] = Integer.TYPE;
        parameters[2] = Integer.TYPE;
        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    private static class_631 getChunkManager(final class_638 world) {
        final Linkage linkage = Linkage.cells.get(30);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(30, Linkage.link(bootstrap(), MethodHandles.lookup(), "", worldToChunkManagerType(), "", 1, 1586706217), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(30, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (class_631)((CallSite)value.get()).getTarget().invokeExact(world);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType worldToChunkManagerType() {
        final Class<?>[] parameters = new Class[1];
        parameters[0] = class_638.class;
        return MethodType.methodType(class_631.class, parameters);
    }

    private static class_638 getWorldForLoadCheck(final class_310 client) {
        final Linkage linkage = Linkage.cells.get(31);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(31, Linkage.link(bootstrap(), MethodHandles.lookup(), "", clientToWorldType(), "", 3, -1060729608), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(31, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (class_638)((CallSite)value.get()).getTarget().invokeExact(client);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Called only after isChunkLoaded returns true for the same coordinates.
     */
    private static class_2818 getChunk(final class_638 world, final int chunkX, final int chunkZ) {
        final Linkage linkage = Linkage.cells.get(32);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(32, Linkage.link(bootstrap(), MethodHandles.lookup(), "", worldCoordsToChunkType(), "", 1, 434578953), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(32, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (class_2818)((CallSite)value.get()).getTarget().invokeExact(world, chunkX, chunkZ);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType worldCoordsToChunkType() {
        final Class<?>[] parameters = new Class[3];
        parameters[0] = class_638.class;
        parameters[1] = Integer.TYPE;
        parameters[2] = Integer.TYPE;
        return MethodType.methodType(class_2818.class, parameters);
    }

    private static class_638 getWorldForChunk(final class_310 client) {
        final Linkage linkage = Linkage.cells.get(33);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(33, Linkage.link(bootstrap(), MethodHandles.lookup(), "", clientToWorldType(), "", 3, -1060729608), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(33, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (class_638)((CallSite)value.get()).getTarget().invokeExact(client);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Returns the heightmap Y for chunk-local x and z. updateChunk passes j as x and i as z.
     */
    private static int getTopY(final class_2818 chunk, final class_2902.class_2903 heightmapType, final int x, final int z) {
        final Linkage linkage = Linkage.cells.get(34);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(34, Linkage.link(bootstrap(), MethodHandles.lookup(), "", heightmapQueryType(), "", 1, 610616171), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(34, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (int)((CallSite)value.get()).getTarget().invokeExact(chunk, heightmapType, x, z);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType heightmapQueryType() {
        final Class<?>[] parameters = new Class[4];
        parameters[0] = class_2818.class;
        parameters[1] = class_2902.class_2903.class;
        parameters[2] = Integer.TYPE;
        parameters[3] = Integer.TYPE;
        return MethodType.methodType(Integer.TYPE, parameters);
    }

    /**
     * Cells 35 and 56 are linked identically. One supplies the heightmap for getTopY and the other
     * the heightmap for the predicate in findSurfaceBelow.
     */
    private static class_2902.class_2903 getHeightmapType() {
        final Linkage linkage = Linkage.cells.get(35);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(35, Linkage.link(bootstrap(), MethodHandles.lookup(), "", heightmapTypeType(), "", 2, -1843559075), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(35, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (class_2902.class_2903)((CallSite)value.get()).getTarget().invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType heightmapTypeType() {
        final Class<?>[] parameters = new Class[0];
        return MethodType.methodType(class_2902.class_2903.class, parameters);
    }

    /**
     * Returns the cursor itself. updateChunk ignores the result and reads the shared cursor field.
     */
    private static class_2338.class_2339 setCursor(final class_2338.class_2339 pos, final int x, final int y, final int z) {
        final Linkage linkage = Linkage.cells.get(36);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(36, Linkage.link(bootstrap(), MethodHandles.lookup(), "", setPosType(), "", 1, -2080569290), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(36, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (class_2338.class_2339)((CallSite)value.get()).getTarget().invokeExact(pos, x, y, z);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType setPosType() {
        final Class<?>[] parameters = new Class[4];
        parameters[0] = class_2338.class_2339.class;
        parameters[1] = Integer.TYPE;
        parameters[2] = Integer.TYPE;
        parameters[3] = Integer.TYPE;
        return MethodType.methodType(class_2338.class_2339.class, parameters);
    }

    /**
     * Cells 37 and 54 are linked identically and read from the chunk at the cursor's current
     * position.
     */
    private static class_2680 getBlockState(final class_2818 chunk, final class_2338 pos) {
        final Linkage linkage = Linkage.cells.get(37);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(37, Linkage.link(bootstrap(), MethodHandles.lookup(), "", blockStateType(), "", 1, 630796484), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(37, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (class_2680)((CallSite)value.get()).getTarget().invokeExact(chunk, pos);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType blockStateType() {
        final Class<?>[] parameters = new Class[2];
        parameters[0] = class_2818.class;
        parameters[1] = class_2338.class;
        return MethodType.methodType(class_2680.class, parameters);
    }

    /**
     * The shape is fetched once per column and reused for top, the empty test and the bottom
     * computation.
     */
    private static class_265 getCollisionShape(final class_2680 state, final class_1922 world, final class_2338 pos) {
        final Linkage linkage = Linkage.cells.get(38);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(38, Linkage.link(bootstrap(), MethodHandles.lookup(), "", collisionShapeType(), "", 1, -1763016298), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(38, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (class_265)((CallSite)value.get()).getTarget().invokeExact(state, world, pos);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType collisionShapeType() {
        final Class<?>[] parameters = new Class[3];
        parameters[0] = class_2680.class;
        parameters[1] = class_1922.class;
        parameters[2] = class_2338.class;
        return MethodType.methodType(class_265.class, parameters);
    }

    private static class_638 getWorldForShape(final class_310 client) {
        final Linkage linkage = Linkage.cells.get(39);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(39, Linkage.link(bootstrap(), MethodHandles.lookup(), "", clientToWorldType(), "", 3, -1060729608), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(39, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (class_638)((CallSite)value.get()).getTarget().invokeExact(client);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cells 40 and 48 are linked identically. One chooses how top is computed and the other how
     * bottom is computed.
     */
    private static boolean isShapeEmpty(final class_265 shape) {
        final Linkage linkage = Linkage.cells.get(40);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(40, Linkage.link(bootstrap(), MethodHandles.lookup(), "", shapeToBooleanType(), "", 1, 1949182376), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(40, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (boolean)((CallSite)value.get()).getTarget().invokeExact(shape);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType shapeToBooleanType() {
        final Class<?>[] parameters = new Class[1];
        parameters[0] = class_265.class;
        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    /**
     * Its double result is narrowed to float and added to topY to give top.
     */
    private static double getShapeMax(final class_265 shape, final class_2350.class_2351 axis) {
        final Linkage linkage = Linkage.cells.get(41);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(41, Linkage.link(bootstrap(), MethodHandles.lookup(), "", shapeMaxType(), "", 1, 2058376511), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(41, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (double)((CallSite)value.get()).getTarget().invokeExact(shape, axis);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType shapeMaxType() {
        final Class<?>[] parameters = new Class[2];
        parameters[0] = class_265.class;
        parameters[1] = class_2350.class_2351.class;
        return MethodType.methodType(Double.TYPE, parameters);
    }

    private static class_2350.class_2351 getYAxis() {
        final Linkage linkage = Linkage.cells.get(42);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(42, Linkage.link(bootstrap(), MethodHandles.lookup(), "", axisType(), "", 2, 2122565980), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(42, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (class_2350.class_2351)((CallSite)value.get()).getTarget().invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType axisType() {
        final Class<?>[] parameters = new Class[0];
        return MethodType.methodType(class_2350.class_2351.class, parameters);
    }

    /**
     * Checked only when the collision shape is empty, to choose between topY + 1 and the fluid
     * height.
     */
    private static boolean isFluidEmpty(final class_3610 fluidState) {
        final Linkage linkage = Linkage.cells.get(43);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(43, Linkage.link(bootstrap(), MethodHandles.lookup(), "", fluidToBooleanType(), "", 1, 608288090), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(43, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (boolean)((CallSite)value.get()).getTarget().invokeExact(fluidState);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType fluidToBooleanType() {
        final Class<?>[] parameters = new Class[1];
        parameters[0] = class_3610.class;
        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    /**
     * Cells 44 and 46 are linked identically, for the emptiness test and the height query on the
     * same state.
     */
    private static class_3610 getFluidState(final class_2680 state) {
        final Linkage linkage = Linkage.cells.get(44);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(44, Linkage.link(bootstrap(), MethodHandles.lookup(), "", fluidStateType(), "", 1, 625425868), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(44, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (class_3610)((CallSite)value.get()).getTarget().invokeExact(state);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType fluidStateType() {
        final Class<?>[] parameters = new Class[1];
        parameters[0] = class_2680.class;
        return MethodType.methodType(class_3610.class, parameters);
    }

    /**
     * Reads the fluid height at the cursor, which at this point still holds the top block's
     * position.
     */
    private static float getFluidHeight(final class_3610 fluidState, final class_1922 world, final class_2338 pos) {
        final Linkage linkage = Linkage.cells.get(45);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(45, Linkage.link(bootstrap(), MethodHandles.lookup(), "", fluidHeightType(), "", 1, 877520263), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(45, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (float)((CallSite)value.get()).getTarget().invokeExact(fluidState, world, pos);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType fluidHeightType() {
        final Class<?>[] parameters = new Class[3];
        parameters[0] = class_3610.class;
        parameters[1] = class_1922.class;
        parameters[2] = class_2338.class;
        return MethodType.methodType(Float.TYPE, parameters);
    }

    private static class_3610 getFluidStateForHeight(final class_2680 state) {
        final Linkage linkage = Linkage.cells.get(46);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(46, Linkage.link(bootstrap(), MethodHandles.lookup(), "", fluidStateType(), "", 1, 625425868), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(46, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (class_3610)((CallSite)value.get()).getTarget().invokeExact(state);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static class_638 getWorldForFluid(final class_310 client) {
        final Linkage linkage = Linkage.cells.get(47);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(47, Linkage.link(bootstrap(), MethodHandles.lookup(), "", clientToWorldType(), "", 3, -1060729608), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(47, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (class_638)((CallSite)value.get()).getTarget().invokeExact(client);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static boolean isShapeEmptyForBottom(final class_265 shape) {
        final Linkage linkage = Linkage.cells.get(48);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(48, Linkage.link(bootstrap(), MethodHandles.lookup(), "", shapeToBooleanType(), "", 1, 1949182376), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(48, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (boolean)((CallSite)value.get()).getTarget().invokeExact(shape);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Uses the same nine-parameter type as texImage2D. Here the third and fourth ints are the
     * offsets of the 16 × 16 (or smaller) block.
     */
    private static void texSubImage2D(final int target, final int level, final int offsetX, final int offsetY, final int width, final int height, final int format, final int type, final FloatBuffer floatBuffer) {
        final Linkage linkage = Linkage.cells.get(49);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(49, Linkage.link(bootstrap(), MethodHandles.lookup(), "", texImageType(), "", 0, 1628864144), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(49, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            ((CallSite)value.get()).getTarget().invokeExact(target, level, offsetX, offsetY, width, height, format, type, floatBuffer);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Calls the consumer once for each box of the shape. With visitBox as the consumer, this
     * drives lowestBoxTop's minimum.
     */
    private static void forEachBox(final class_265 shape, final class_259.class_260 consumer) {
        final Linkage linkage = Linkage.cells.get(50);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(50, Linkage.link(bootstrap(), MethodHandles.lookup(), "", forEachBoxType(), "", 1, 442691668), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(50, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            ((CallSite)value.get()).getTarget().invokeExact(shape, consumer);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType forEachBoxType() {
        final Class<?>[] parameters = new Class[2];
        parameters[0] = class_265.class;
        parameters[1] = class_259.class_260.class;
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * The tag comes from getBiasTag, which is looked up again for every column.
     */
    private static boolean isInTag(final class_2680 state, final class_6862 tag) {
        final Linkage linkage = Linkage.cells.get(51);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(51, Linkage.link(bootstrap(), MethodHandles.lookup(), "", tagTestType(), "", 1, 1241214792), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(51, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (boolean)((CallSite)value.get()).getTarget().invokeExact(state, tag);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType tagTestType() {
        final Class<?>[] parameters = new Class[2];
        parameters[0] = class_2680.class;
        parameters[1] = class_6862.class;
        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    private static class_6862 getBiasTag() {
        final Linkage linkage = Linkage.cells.get(52);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(52, Linkage.link(bootstrap(), MethodHandles.lookup(), "", tagType(), "", 2, -348014830), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(52, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (class_6862)((CallSite)value.get()).getTarget().invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType tagType() {
        final Class<?>[] parameters = new Class[0];
        return MethodType.methodType(class_6862.class, parameters);
    }

    /**
     * Returns the cursor itself. findSurfaceBelow changes only y here, keeping the x and z set for
     * the current column.
     */
    private static class_2338.class_2339 setCursorY(final class_2338.class_2339 pos, final int y) {
        final Linkage linkage = Linkage.cells.get(53);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(53, Linkage.link(bootstrap(), MethodHandles.lookup(), "", setYType(), "", 1, -1972136434), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(53, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (class_2338.class_2339)((CallSite)value.get()).getTarget().invokeExact(pos, y);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType setYType() {
        final Class<?>[] parameters = new Class[2];
        parameters[0] = class_2338.class_2339.class;
        parameters[1] = Integer.TYPE;
        return MethodType.methodType(class_2338.class_2339.class, parameters);
    }

    private static class_2680 getBlockStateBelow(final class_2818 chunk, final class_2338 pos) {
        final Linkage linkage = Linkage.cells.get(54);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(54, Linkage.link(bootstrap(), MethodHandles.lookup(), "", blockStateType(), "", 1, 630796484), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(54, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (class_2680)((CallSite)value.get()).getTarget().invokeExact(chunk, pos);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Returns a raw Predicate that findSurfaceBelow applies directly to block states.
     */
    private static Predicate getBlockPredicate(final class_2902.class_2903 heightmapType) {
        final Linkage linkage = Linkage.cells.get(55);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(55, Linkage.link(bootstrap(), MethodHandles.lookup(), "", predicateType(), "", 1, -500276207), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(55, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (Predicate)((CallSite)value.get()).getTarget().invokeExact(heightmapType);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType predicateType() {
        final Class<?>[] parameters = new Class[1];
        parameters[0] = class_2902.class_2903.class;
        return MethodType.methodType(Predicate.class, parameters);
    }

    private static class_2902.class_2903 getHeightmapTypeForPredicate() {
        final Linkage linkage = Linkage.cells.get(56);
        Linkage value;
        if (linkage == null) {
            Linkage keep = null;
            try {
                keep = Linkage.keep(56, Linkage.link(bootstrap(), MethodHandles.lookup(), "", heightmapTypeType(), "", 2, -1843559075), null);
            }
            catch (LinkageError linkageError) {
                keep = Linkage.keep(56, null, linkageError);
            }
            value = keep;
        }
        else {
            value = linkage;
        }
        try {
            return (class_2902.class_2903)((CallSite)value.get()).getTarget().invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    static {
        // Long.MIN_VALUE makes the first update with a world redraw, unless the world time happens
        // to equal that value.
        lastKey = Long.MIN_VALUE;
        heightData = new float[768];
        cursor = new class_2338.class_2339();
    }

    /**
     * Holds one linkage outcome, either a linked object or the LinkageError raised while linking,
     * together with the shared table of cells that the wrappers index into.
     */
    private static final class Linkage
    {
        /**
         * 57 slots, indices 0 to 56, each read and written by a single wrapper or by bootstrap.
         */
        static final AtomicReferenceArray<Linkage> cells;
        final Object value;
        /**
         * When set, get throws this error instead of returning value.
         */
        final LinkageError error;
        
        Linkage(final Object value, final LinkageError error) {
            super();
            this.value = value;
            this.error = error;
        }
        
        /**
         * compareAndSet keeps the first outcome stored, so when threads race every caller gets the
         * same cached object from the read that follows, even if its own attempt lost.
         */
        static Linkage keep(final int n, final Object o, final LinkageError linkageError) {
            Linkage.cells.compareAndSet(n, null, new Linkage(o, linkageError));
            return Linkage.cells.get(n);
        }
        
        /**
         * A failed link throws the same error instance on every call.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }
        
        /**
         * Invokes the bootstrap handle with the given arguments and requires a CallSite whose
         * target type equals array[2], the MethodType each wrapper passes.
         */
        static Object link(final MethodHandle methodHandle, final Object... array) {
            Object o;
            try {
                o = methodHandle.invokeWithArguments(array);
                if (!(o instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)o).getTarget().type().equals(array[2])) {
                    throw new WrongMethodTypeException();
                }
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
            return o;
        }
        
        /**
         * Requires a handle whose first of at least two parameters is a Lookup. It invokes the
         * handle with the arguments and passes the result through an identity handle for the class
         * in array[2], which casts it to that class.
         */
        static Object constant(final MethodHandle methodHandle, final Object... array) {
            try {
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)array[2]).invoke(methodHandle.invokeWithArguments(array));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }
        
        /**
         * Returns a LinkageError cause as it is. Otherwise it builds an error matching the
         * exception kind, with IncompatibleClassChangeError as the fallback, and chains the
         * original cause or, failing that, the exception itself.
         */
        static LinkageError failure(final ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError)ex.getCause();
            }
            LinkageError linkageError = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(ex.getMessage());
            }
            if (ex instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(ex.getMessage());
            }
            if (ex instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(ex.getMessage());
            }
            linkageError.initCause((ex.getCause() == null) ? ex : ex.getCause());
            return linkageError;
        }
        
        /**
         * The unchecked cast to T lets any Throwable leave without a throws clause. The method
         * never returns, and its RuntimeException return type lets callers write throw
         * Linkage.pass(t).
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(final Throwable t) throws T {
            throw (T)t;
        }
        
        static {
            // The size must cover the highest cell index used, which is 56.
            cells = new AtomicReferenceArray<>(57);
        }
    }
}
