/*
 * Recomputes level-carrying blocks inside an area over many time-limited calls, taking LightSource
 * targets one at a time. For each target it copies the loaded chunks around it into a LightVolume
 * cube of cell codes and levels, and marks the centre and earlier results as sources. It then
 * hands the cube to LightSources.scan on a background executor, and the packed int[] that comes
 * back is merged into levelByPos with the highest level kept per position. After the last target,
 * level blocks already in the area are corrected or cleared to air, and each remembered position
 * then gets a matching block. The nested Linkage cache links and memoises every world and block
 * operation the task calls.
 */
package net.prileria.a;

import it.unimi.dsi.fastutil.longs.Long2ByteMap;
import it.unimi.dsi.fastutil.longs.Long2ByteOpenHashMap;
import it.unimi.dsi.fastutil.objects.Reference2ByteOpenHashMap;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Predicate;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2404;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_2818;
import net.minecraft.class_2826;
import net.minecraft.class_3215;
import net.minecraft.class_3218;
import net.minecraft.class_3341;

/**
 * All instance state is read and written by runUntil's caller without locking. Only
 * LightSources.scan runs on another thread. Between submitting a scan and its completion, runUntil
 * touches nothing but pending, so this class never writes the job arrays while the scan may be
 * reading them.
 */
final class LightTask
{
    /**
     * PREPARE builds and fills one LightVolume per target, and AWAIT waits for that target's scan;
     * these two repeat once per target. After the last target come SEED and then PROPAGATE, which
     * the switch handles in its default branch.
     */
    static final int STATE_PREPARE = 0;
    static final int STATE_AWAIT = 1;
    static final int STATE_SEED = 2;
    static final int STATE_PROPAGATE = 3;
 
    /**
     * The world is where every block is read and written; no copy of it is kept.
     */
    final class_3218 world;
    /**
     * The area's box bounds the SEED phase and decides which level blocks computeChunk treats as
     * recomputable.
     */
    final Area area;
    /**
     * Entries are cast to LightSource and processed in list order, one per PREPARE and AWAIT
     * round.
     */
    final List targets;
    /**
     * Maps a packed position to the highest level found so far across all targets. Missing keys
     * read as 0, fastutil's default, and both readSeeds and seedChunk depend on that: 0 means
     * nothing is stored and selects air.
     */
    final Long2ByteOpenHashMap levelByPos = new Long2ByteOpenHashMap();
    /**
     * Holds the classify result per block state. The constructor sets its default return to -1 so
     * that a miss can be told apart from the valid codes 0, 2 and 3.
     */
    final Reference2ByteOpenHashMap opacityCache = new Reference2ByteOpenHashMap();
    /**
     * A single reusable position that classify, seedChunk and propagate move before each world
     * query. Its value is meaningful only until the next move.
     */
    final class_2338.class_2339 cursor = new class_2338.class_2339();
    final long startTime = System.nanoTime();
    /**
     * Counters that record finished work, so a call that runs out of time resumes exactly where
     * the previous call stopped.
     */
    int state = 0;
    int targetIndex;
    int chunkIndex;
    int seedIndex;
    int propagateIndex;
    /**
     * airPlaced counts level blocks that seedChunk replaced with air. updated counts blocks that
     * propagate wrote. overflowed records that readSeeds reached the configured cache limit and
     * dropped seeds.
     */
    int airPlaced;
    int updated;
    boolean overflowed;
    /**
     * job is the current target's volume: it is set when PREPARE starts a target and cleared when
     * AWAIT finishes it. pending is that job's scan. positions is the snapshot of levelByPos keys
     * taken when SEED ends.
     */
    LightVolume job;
    CompletableFuture pending;
    long[] positions;
    
    LightTask(class_3218 world, Area area, List targets)
    {
        this.world = world;
        this.area = area;
        this.targets = targets;
        // -1 cannot be a classify result, so getByte returning it means the state has not been
        // classified yet.
        this.opacityCache.defaultReturnValue((byte)-1);
    }
    
    /**
     * Advances the task until deadline, a System.nanoTime value, has passed. It returns true only
     * once every remembered position has been propagated. Each pass of the loop does one bounded
     * unit (one chunk, one seed chunk or 64 positions), so the deadline is checked between units,
     * though a single unit may run past it. It also returns false right after submitting a scan
     * and while that scan is unfinished. A call whose deadline has already passed returns false
     * without doing anything, even when the task is done, so callers must keep calling until they
     * see true.
     */
    boolean runUntil(long deadline)
    {
        while (System.nanoTime() < deadline)
        {
            switch (this.state)
            {
                case STATE_PREPARE:
                {
                    // A null job means no target is in progress, so the next one is set up; when
                    // none is left the task moves on to SEED.
                    if (this.job == null)
                    {
                        if (this.targetIndex >= this.targets.size())
                        {
                            this.state = STATE_SEED;
                            continue;
                        }

                        // Throws ClassCastException if the list holds anything other than a
                        // LightSource.
                        this.job = new LightVolume((LightSource)this.targets.get(this.targetIndex));
                        this.chunkIndex = 0;
                    }

                    // Fills one chunk column of the cube per loop pass. chunkIndex is
                    // post-incremented, so a call that stops on the deadline resumes at the next
                    // column.
                    if (this.chunkIndex < this.job.chunkCount())
                    {
                        this.computeChunk(this.chunkIndex++);
                        continue;
                    }

                    // seedCenter must come after the last computeChunk, because computeChunk
                    // rewrites every cell of a loaded column and would erase the seeds.
                    this.seedCenter();
                    // The lambda captures this local rather than the field, so the scan keeps its
                    // volume even after the field is cleared and replaced.
                    LightVolume jobCopy = this.job;
                    this.pending = CompletableFuture.supplyAsync(() -> LightSources.scan(jobCopy), LightTask.executor());
                    this.state = STATE_AWAIT;
                    // Returns early even if time is left, so the scan can progress on the executor
                    // while the caller goes on.
                    return false;
                }
                case STATE_AWAIT:
                {
                    // Polls without blocking; join below runs only on a completed future, so it
                    // never waits.
                    if (!this.pending.isDone()) return false;

                    try
                    {
                        // The scan result must be an int[] of packed cells in the layout readSeeds
                        // decodes.
                        this.readSeeds((int[])this.pending.join());
                    }
                    catch (Exception e)
                    {
                        // A failed scan arrives from join as a CompletionException, and a result
                        // of another type fails the cast. Either way it is logged with the
                        // target's name, that target adds no seeds, and the task still moves on.
                        LightSources.abstract__2.warn(LightTask.logMessage(), this.job.target.name(), e);
                    }

                    // Clearing job and pending before advancing targetIndex makes PREPARE build
                    // the next target's volume on the following pass.
                    this.job = null;
                    this.pending = null;
                    this.targetIndex++;
                    this.state = STATE_PREPARE;
                    continue;
                }
                case STATE_SEED:
                {
                    // For example, with boxMinX -20 and boxMaxX 40 the columns run from -20>>4 =
                    // -2 to 40>>4 = 2, so chunksX is 5. seedIndex 7 then maps to chunk x -2 + 7%5
                    // = 0 and chunk z (boxMinZ2>>4) + 7/5, one row past the first. The counts are
                    // recomputed from the box on every pass.
                    class_3341 box = this.area.box();
                    int chunksX = (LightTask.boxMaxX(box) >> 4) - (LightTask.boxMinX(box) >> 4) + 1;
                    int chunkCount = chunksX * ((LightTask.boxMaxZ(box) >> 4) - (LightTask.boxMinZ(box) >> 4) + 1);

                    if (this.seedIndex < chunkCount)
                    {
                        this.seedChunk((LightTask.boxMinX2(box) >> 4) + this.seedIndex % chunksX, (LightTask.boxMinZ2(box) >> 4) + this.seedIndex / chunksX);
                        this.seedIndex++;
                        continue;
                    }

                    // The snapshot fixes the set and order of positions that propagate walks;
                    // later changes to levelByPos are not seen by it.
                    this.positions = this.levelByPos.keySet().toLongArray();
                    this.state = STATE_PROPAGATE;
                    continue;
                }
                default:
                {
                    // Done. Any later call that still has time before its deadline also returns
                    // true here.
                    if (this.propagateIndex >= this.positions.length) return true;

                    // Batches of 64 keep the time between deadline checks short, since each
                    // propagate does a full world lookup.
                    for (int n = 0; n < 64 && this.propagateIndex < this.positions.length; n++)
                    {
                        this.propagate(this.positions[this.propagateIndex++]);
                    }
                }   
            }
        }

        return false;
    }
    
    /**
     * Copies one chunk column of the world into the current job's cube. index walks the columns
     * that overlap the cube in rows along X. With job.minX -5 and size 20, the cube spans chunk x
     * -1 to 0, so spanChunks is 2, and index 3 lands on chunk x 0 and chunk z (minZ>>4) + 1. The
     * loop bounds intersect the cube with the chunk and with the world's vertical range, so only
     * cells inside all three are written. Cells of an unloaded chunk are left as they are.
     */
    private void computeChunk(int index)
    {
        int minChunkX = this.job.minX >> 4;
        int spanChunks = (this.job.minX + this.job.size - 1 >> 4) - minChunkX + 1;
        int chunkX = minChunkX + index % spanChunks;
        int chunkZ = (this.job.minZ >> 4) + index / spanChunks;
        class_2818 chunk = LightTask.loadedChunk(LightTask.chunkSource(this.world), chunkX, chunkZ);

        if (chunk == null) return;

        int max = Math.max(this.job.minX, chunkX << 4);
        int min = Math.min(this.job.minX + this.job.size - 1, (chunkX << 4) + 15);
        int max1 = Math.max(this.job.minZ, chunkZ << 4);
        int min1 = Math.min(this.job.minZ + this.job.size - 1, (chunkZ << 4) + 15);
        // The y range is clamped to bottomY and topY minus one, so sections outside the world are
        // never requested.
        int max2 = Math.max(this.job.minY, LightTask.bottomY(this.world));
        int min2 = Math.min(this.job.minY + this.job.size - 1, LightTask.topY(this.world) - 1);
        class_3341 box = this.area.box();

        for (int sy = max2 >> 4; sy <= min2 >> 4; sy++)
        {
            class_2826 section = LightTask.sectionAt(chunk, LightTask.sectionIndex(chunk, sy));
            int max3 = Math.max(max2, sy << 4);
            int min3 = Math.min(min2, (sy << 4) + 15);
            // A section that sectionEmpty reports, and in which sectionHas finds nothing matching
            // sectionFilter, gets code 1 in every cell without reading any block.
            boolean skipSection = LightTask.sectionEmpty(section) && !LightTask.sectionHas(section, LightSources.sectionFilter);

            for (int y = max3; y <= min3; y++)
            {
                for (int z = max1; z <= min1; z++)
                {
                    // idx then advances by one per x step. This relies on the cube layout having x
                    // vary fastest, as in (dy*size+dz)*size+dx, which seedCenter and readSeeds
                    // also use.
                    int idx = this.job.index(max, y, z);

                    for (int x = max; x <= min; x++, idx++)
                    {
                        if (skipSection)
                        {
                            this.job.states[idx] = 1;
                            continue;
                        }

                        class_2680 state = LightTask.blockStateAt(section, x & 15, y & 15, z & 15);

                        // Level blocks inside the area get code 1, the same as an empty-section
                        // cell, because their levels are about to be recomputed. The same block
                        // outside the area is kept as a code 4 source by the next branch.
                        if (LightTask.isLevelBlock(state, ModContent.OTHER_BLOCK) && LightTask.boxContains(box, x, y, z))
                        {
                            this.job.states[idx] = 1;
                        }
                        else if (LightTask.isLevelBlock2(state, ModContent.OTHER_BLOCK) || LightTask.isExcludedBlock(state, ModContent.SPECIAL_BLOCK) || LightTask.isExcludedBlock2(state, ExcludedBlocks.block))
                        {
                            // Code 4 marks a source cell carrying the state's LEVEL value. The
                            // cast from Comparable to int unboxes an Integer, so a state whose
                            // value is not an Integer throws here.
                            this.job.states[idx] = 4;
                            this.job.levels[idx] = (byte)(int)LightTask.levelValue(state, ModContent.LEVEL);
                        }
                        else if (LightTask.isFullBlock(state))
                        {
                            // States that isFullBlock reports share code 1 with empty-section
                            // cells.
                            this.job.states[idx] = 1;
                        }
                        else
                        {
                            // Any other state gets its opacity code from classify.
                            this.job.states[idx] = this.classify(state, x, y, z);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Returns 0 for a state that blocksLight reports or whose lightBlock value is 15 or more, 3
     * when its block is a class_2404 instance, and 2 otherwise. The world query uses the position
     * where the state is first met; every later cell with the same state reuses that answer
     * wherever it is.
     */
    private byte classify(class_2680 state, int x, int y, int z)
    {
        // Results are cached per block state; -1 marks an unclassified state
        byte cached = this.opacityCache.getByte(state);
        if (cached >= 0) return cached;

        // The cursor is moved only on a miss, since only blocksLight and lightBlock read it.
        LightTask.moveCursor(this.cursor, x, y, z);
        int result = LightTask.blocksLight(state, this.world, this.cursor) || LightTask.lightBlock(state, this.world, this.cursor) >= 15 ? 0 : (LightTask.blockOf(state) instanceof class_2404 ? 3 : 2);
        this.opacityCache.put(state, (byte)result);
        return (byte)result;
    }
    
    /**
     * Marks the job's centre cell as a source with at least job.sourceLevel. It then copies every
     * level in levelByPos that falls inside the cube onto cells coded 1 or 4, raising each to the
     * larger of the two levels. This is how later targets see earlier targets' results. For
     * example, size 33 and center 16 give the index (16*33+16)*33+16 = 17968.
     */
    private void seedCenter()
    {
        int centerIndex = (this.job.center * this.job.size + this.job.center) * this.job.size + this.job.center;
        this.job.states[centerIndex] = 4;
        this.job.levels[centerIndex] = (byte)Math.max(this.job.levels[centerIndex], this.job.sourceLevel);

        // With no earlier results there is nothing to merge.
        if (this.levelByPos.isEmpty()) return;

        Iterator iterator = this.levelByPos.long2ByteEntrySet().iterator();

        while (iterator.hasNext())
        {
            Long2ByteMap.Entry entry = (Long2ByteMap.Entry)iterator.next();
            long longKey = entry.getLongKey();
            int dx = LightTask.unpackX(longKey) - this.job.minX;
            int dy = LightTask.unpackY(longKey) - this.job.minY;
            int dz = LightTask.unpackZ(longKey) - this.job.minZ;

            // Positions outside this cube are skipped, so they are never mapped to a wrong index.
            if (dx >= 0 && dy >= 0 && dz >= 0 && dx < this.job.size && dy < this.job.size && dz < this.job.size)
            {
                int index = (dy * this.job.size + dz) * this.job.size + dx;
                
                // Only the low three bits of a code are compared, so any higher bits are ignored
                // here. Cells whose low bits are 0, 2 or 3 stay unchanged and get no level.
                if ((this.job.states[index] & 7) == 1 || (this.job.states[index] & 7) == 4)
                {
                    this.job.states[index] = 4;
                    this.job.levels[index] = (byte)Math.max(this.job.levels[index], entry.getByteValue());
                }
            }
        }
    }
    
    /**
     * Merges a scan result into levelByPos, keeping the highest level per world position. Decoding
     * follows the cube layout: with size 33, a low part of 17968 gives dx = 17968%33 = 16, dz =
     * 17968/33%33 = 544%33 = 16 and dy = 17968/1089 = 16, which is the centre cell. A missing key
     * reads 0 and only a strictly greater level is stored, so every stored level is above 0. A top
     * byte of 128 or more becomes a negative byte and is never stored.
     */
    private void readSeeds(int[] packedValues)
    {
        for (int packed : packedValues)
        {
            // The limit is checked before every value, including values for positions already
            // present. Once it is reached, the rest of this result is dropped and overflowed is
            // set. Each later target's result then stops at its first value.
            if (this.levelByPos.size() >= LightSources.config.cacheLimit)
            {
                this.overflowed = true;
                return;
            }

            // Low 24 bits: cell index inside the job cube, high 8 bits: level
            int low = packed & 16777215;
            byte level = (byte)(packed >>> 24);
            int dx = low % this.job.size;
            int dz = low / this.job.size % this.job.size;
            int dy = low / (this.job.size * this.job.size);
            // World coordinates are the job's minimum corner plus the decoded offsets, packed the
            // same way seedChunk packs them.
            long pos = LightTask.packPos(this.job.minX + dx, this.job.minY + dy, this.job.minZ + dz);

            if (this.levelByPos.get(pos) < level)
            {
                this.levelByPos.put(pos, level);
            }
        }
    }
    
    /**
     * Brings the level blocks already in one chunk column of the area in line with levelByPos. The
     * bounds intersect the area box with the chunk and the world's vertical range, sections where
     * sectionHas2 finds nothing matching sectionFilter are skipped, and unloaded chunks are
     * skipped entirely. A level block whose LEVEL differs from the stored level is rewritten with
     * that level. If no level is stored for it, it is replaced by air, which clears blocks left
     * over from earlier results.
     */
    private void seedChunk(int chunkX, int chunkZ)
    {
        class_2818 chunk = LightTask.loadedChunk2(LightTask.chunkSource2(this.world), chunkX, chunkZ);
        if (chunk == null) return;

        class_3341 box = this.area.box();
        int max = Math.max(LightTask.boxMinX3(box), chunkX << 4);
        int min = Math.min(LightTask.boxMaxX2(box), (chunkX << 4) + 15);
        int max1 = Math.max(LightTask.boxMinZ3(box), chunkZ << 4);
        int min1 = Math.min(LightTask.boxMaxZ2(box), (chunkZ << 4) + 15);
        int max2 = Math.max(LightTask.boxMinY(box), LightTask.bottomY2(this.world));
        int min2 = Math.min(LightTask.boxMaxY(box), LightTask.topY2(this.world) - 1);

        for (int sy = max2 >> 4; sy <= min2 >> 4; sy++)
        {
            class_2826 section = LightTask.sectionAt2(chunk, LightTask.sectionIndex2(chunk, sy));
            if (!LightTask.sectionHas2(section, LightSources.sectionFilter)) continue;

            int max3 = Math.max(max2, sy << 4);
            int min3 = Math.min(min2, (sy << 4) + 15);

            for (int y = max3; y <= min3; y++)
            {
                for (int z = max1; z <= min1; z++)
                {
                    for (int x = max; x <= min; x++)
                    {
                        class_2680 state = LightTask.blockStateAt2(section, x & 15, y & 15, z & 15);
                        
                        if (LightTask.isLevelBlock3(state, ModContent.OTHER_BLOCK))
                        {
                            // A missing key returns 0, which selects the air branch below.
                            byte level = this.levelByPos.get(LightTask.packPos2(x, y, z));
                            
                            if (level != (int)LightTask.levelValue2(state, ModContent.LEVEL))
                            {
                                // Integer.valueOf widens the byte level, so the LEVEL property
                                // receives an Integer.
                                LightTask.setBlock(this.world, LightTask.moveCursor2(this.cursor, x, y, z), level > 0 ? (class_2680)LightTask.withLevel(state, ModContent.LEVEL, Integer.valueOf(level)) : LightTask.defaultState(LightTask.airBlock()), 18);
                                
                                // Only replacements by air are counted; changed levels are not.
                                if (level == 0) this.airPlaced++;
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Places a level block with the stored level at one remembered position. It does nothing when
     * the chunk is not loaded, when a level block there already has that level, or when some other
     * block is there for which isFullBlock2 is false. A level block with a different level is
     * overwritten. A position skipped for an unloaded chunk is not retried.
     */
    private void propagate(long pos)
    {
        // The cursor is set from the packed key first, because the chunk lookup and stateAt both
        // read it.
        LightTask.setCursorPos(this.cursor, pos);
        if (LightTask.loadedChunk3(LightTask.chunkSource3(this.world), LightTask.cursorX(this.cursor) >> 4, LightTask.cursorZ(this.cursor) >> 4) == null) return;

        byte level = this.levelByPos.get(pos);
        class_2680 state = LightTask.stateAt(this.world, this.cursor);

        if (LightTask.isLevelBlock4(state, ModContent.OTHER_BLOCK) ? (int)LightTask.levelValue3(state, ModContent.LEVEL) == level : !LightTask.isFullBlock2(state)) return;

        // A fresh OTHER_BLOCK default state gets LEVEL set; level is widened to int and boxed as
        // an Integer for the Comparable parameter.
        LightTask.setBlock2(this.world, this.cursor, (class_2680)LightTask.withLevel2(LightTask.defaultState2(ModContent.OTHER_BLOCK), ModContent.LEVEL, (int)level), 18);
        this.updated++;
    }

    /**
     * A cache of linked operations shared by every LightTask. Each of the 68 cells belongs to
     * exactly one helper below; cells 0 to 67 are all used, each once. Once set, a cell holds
     * either the linked result or the LinkageError that linking raised. Cells are never cleared,
     * so a link, or its failure, lasts as long as the class does.
     */
    private static final class Linkage
    {
        static final AtomicReferenceArray<Linkage> cells;

        static
        {
            cells = new AtomicReferenceArray<>(68);
        }

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error)
        {
            this.value = value;
            this.error = error;
        }

        /**
         * Stores a result only if the cell is still empty and returns whatever the cell then
         * holds. If two threads link the same cell at once, both continue with the first value
         * stored and the other is dropped.
         */
        static Linkage keep(int cell, Object value, LinkageError error)
        {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A cached failure is rethrown on every call, so a helper that failed to link keeps
         * failing the same way and never retries.
         */
        Object get()
        {
            if (this.error != null) throw this.error;
            return this.value;
        }

        /**
         * Runs a bootstrap handle and checks its result. It must be a CallSite whose target type
         * equals arguments[2], the MethodType the helper passed; that match is what lets the
         * helper's invokeExact succeed with its fixed static types. Errors pass through unchanged.
         * Any other Throwable is wrapped in BootstrapMethodError, which is a LinkageError, so the
         * caller caches it.
         */
        static Object site(MethodHandle bootstrap, Object... arguments)
        {
            try
            {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return made;
            }
            catch (Error error)
            {
                throw error;
            }
            catch (Throwable thrown)
            {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Produces a constant value rather than a call site. The bootstrap must take at least two
         * parameters with a Lookup first. Its result is passed through MethodHandles.identity for
         * the class in arguments[2], which throws unless the value converts to that class.
         * Failures are wrapped the same way as in site.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments)
        {
            try
            {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch (Error error)
            {
                throw error;
            }
            catch (Throwable thrown)
            {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective lookup failure to the matching LinkageError. A LinkageError cause is
         * returned as it is. IllegalAccessException becomes IllegalAccessError,
         * NoSuchMethodException becomes NoSuchMethodError, NoSuchFieldException becomes
         * NoSuchFieldError, and anything else becomes IncompatibleClassChangeError, each keeping
         * the message and with the underlying cause attached.
         */
        static LinkageError failure(ReflectiveOperationException thrown)
        {
            if (thrown.getCause() instanceof LinkageError) return (LinkageError)thrown.getCause();

            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) error = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof NoSuchMethodException) error = new NoSuchMethodError(thrown.getMessage());
            if (thrown instanceof NoSuchFieldException) error = new NoSuchFieldError(thrown.getMessage());
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Rethrows any Throwable, checked ones included, without wrapping. At the call sites T is
         * inferred as RuntimeException, so no throws clause is needed, and the cast does nothing
         * at run time because of erasure. It never returns; the RuntimeException return type only
         * lets callers write throw pass(...).
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T
        {
            throw (T)thrown;
        }
    }

    /**
     * Returns the ExecutorService the scans run on, from a call site linked on first use into cell
     * 0. Anything its target throws is rethrown unchanged through pass.
     */
    private static ExecutorService executor()
    {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) try { linked = Linkage.keep(0, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.executorType(), "", 0, 333649942), null); } catch (LinkageError error) { linked = Linkage.keep(0, null, error); }
        try { return (ExecutorService)((CallSite)linked.get()).getTarget().invokeExact(); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Finds the static bootstrap method on iioii with the bootstrapType signature and caches the
     * handle in cell 1. Every site-linked helper calls this first and catches the LinkageError it
     * may throw, so a failure here is cached again in each of those helpers' cells.
     */
    private static MethodHandle bootstrapHandle()
    {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) try { linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", LightTask.bootstrapType()), null); } catch (ReflectiveOperationException error) { linked = Linkage.keep(1, null, Linkage.failure(error)); } catch (LinkageError error) { linked = Linkage.keep(1, null, error); }
        return (MethodHandle)linked.get();
    }

    /**
     * The bootstrap signature: Lookup, String, MethodType, String, int and int, returning
     * CallSite. Every site call passes its arguments in exactly this order.
     */
    private static MethodType bootstrapType()
    {
        return MethodType.methodType(CallSite.class, new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class});
    }

    /**
     * The executor site takes no arguments and must return exactly ExecutorService for invokeExact
     * to match.
     */
    private static MethodType executorType()
    {
        return MethodType.methodType(ExecutorService.class, new Class[0]);
    }

    /**
     * Returns the warning text logged when a scan fails. It is computed once through constant and
     * cached in cell 2, with its bootstrap handle kept in cell 3.
     */
    private static String logMessage()
    {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) try { linked = Linkage.keep(2, Linkage.constant(LightTask.constantHandle(), MethodHandles.lookup(), "", String.class, "", -1154221238), null); } catch (LinkageError error) { linked = Linkage.keep(2, null, error); }
        return (String)linked.get();
    }

    /**
     * The same lookup as bootstrapHandle but for the constantType signature, cached separately in
     * cell 3.
     */
    private static MethodHandle constantHandle()
    {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) try { linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", LightTask.constantType()), null); } catch (ReflectiveOperationException error) { linked = Linkage.keep(3, null, Linkage.failure(error)); } catch (LinkageError error) { linked = Linkage.keep(3, null, error); }
        return (MethodHandle)linked.get();
    }

    /**
     * The constant bootstrap has one int fewer than bootstrapType and takes the expected Class in
     * place of a MethodType.
     */
    private static MethodType constantType()
    {
        return MethodType.methodType(String.class, new Class[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class});
    }

    /**
     * Every helper from here on follows one pattern. It reads its own cell; on first use it links
     * a call site through site with its MethodType and fixed trailing arguments, caching either
     * the site or the LinkageError; then it calls invokeExact on the site's target. The static
     * argument and return types of invokeExact must match that MethodType exactly, so a signature
     * change needs a matching change to the type method. boxMaxX2 links with the same arguments as
     * this helper.
     */
    private static int boxMaxX(class_3341 box)
    {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) try { linked = Linkage.keep(4, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.boxIntType(), "", 1, 1071546837), null); } catch (LinkageError error) { linked = Linkage.keep(4, null, error); }
        try { return (int)((CallSite)linked.get()).getTarget().invokeExact(box); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Shared by every box helper: one box in, one int out.
     */
    private static MethodType boxIntType()
    {
        return MethodType.methodType(int.class, new Class[]{class_3341.class});
    }

    /**
     * boxMinX2 and boxMinX3 link with the same arguments; each still links and caches in its own
     * cell.
     */
    private static int boxMinX(class_3341 box)
    {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) try { linked = Linkage.keep(5, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.boxIntType(), "", 1, 1638581848), null); } catch (LinkageError error) { linked = Linkage.keep(5, null, error); }
        try { return (int)((CallSite)linked.get()).getTarget().invokeExact(box); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * SEED uses this with boxMinZ to count the chunk rows of the area.
     */
    private static int boxMaxZ(class_3341 box)
    {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) try { linked = Linkage.keep(6, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.boxIntType(), "", 1, 230739403), null); } catch (LinkageError error) { linked = Linkage.keep(6, null, error); }
        try { return (int)((CallSite)linked.get()).getTarget().invokeExact(box); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Feeds the row count in SEED; boxMinZ2 supplies the row origin.
     */
    private static int boxMinZ(class_3341 box)
    {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) try { linked = Linkage.keep(7, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.boxIntType(), "", 1, 506441254), null); } catch (LinkageError error) { linked = Linkage.keep(7, null, error); }
        try { return (int)((CallSite)linked.get()).getTarget().invokeExact(box); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * SEED uses this for the chunk origin along X, while boxMinX feeds the column count.
     */
    private static int boxMinX2(class_3341 box)
    {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) try { linked = Linkage.keep(8, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.boxIntType(), "", 1, 1638581848), null); } catch (LinkageError error) { linked = Linkage.keep(8, null, error); }
        try { return (int)((CallSite)linked.get()).getTarget().invokeExact(box); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * The row origin that SEED adds seedIndex / chunksX to.
     */
    private static int boxMinZ2(class_3341 box)
    {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) try { linked = Linkage.keep(9, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.boxIntType(), "", 1, 506441254), null); } catch (LinkageError error) { linked = Linkage.keep(9, null, error); }
        try { return (int)((CallSite)linked.get()).getTarget().invokeExact(box); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Used by computeChunk, which skips the column when this returns null. loadedChunk2 and
     * loadedChunk3 share its type and arguments for seedChunk and propagate.
     */
    private static class_2818 loadedChunk(class_3215 source, int chunkX, int chunkZ)
    {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) try { linked = Linkage.keep(10, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.loadedChunkType(), "", 1, 1074380423), null); } catch (LinkageError error) { linked = Linkage.keep(10, null, error); }
        try { return (class_2818)((CallSite)linked.get()).getTarget().invokeExact(source, chunkX, chunkZ); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType loadedChunkType()
    {
        return MethodType.methodType(class_2818.class, new Class[]{class_3215.class, int.class, int.class});
    }

    /**
     * The source handed to loadedChunk; it is looked up again for every chunk rather than stored
     * in a field.
     */
    private static class_3215 chunkSource(class_3218 world)
    {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) try { linked = Linkage.keep(11, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.chunkSourceType(), "", 1, 1389348196), null); } catch (LinkageError error) { linked = Linkage.keep(11, null, error); }
        try { return (class_3215)((CallSite)linked.get()).getTarget().invokeExact(world); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType chunkSourceType()
    {
        return MethodType.methodType(class_3215.class, new Class[]{class_3218.class});
    }

    /**
     * The lower clamp of computeChunk's y range; bottomY2 does the same for seedChunk.
     */
    private static int bottomY(class_3218 world)
    {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) try { linked = Linkage.keep(12, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.worldIntType(), "", 1, 981101815), null); } catch (LinkageError error) { linked = Linkage.keep(12, null, error); }
        try { return (int)((CallSite)linked.get()).getTarget().invokeExact(world); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType worldIntType()
    {
        return MethodType.methodType(int.class, new Class[]{class_3218.class});
    }

    /**
     * computeChunk subtracts one from this to get the last y it visits.
     */
    private static int topY(class_3218 world)
    {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) try { linked = Linkage.keep(13, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.worldIntType(), "", 1, -1801153589), null); } catch (LinkageError error) { linked = Linkage.keep(13, null, error); }
        try { return (int)((CallSite)linked.get()).getTarget().invokeExact(world); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Takes the result of sectionIndex as its index.
     */
    private static class_2826 sectionAt(class_2818 chunk, int index)
    {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) try { linked = Linkage.keep(14, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.sectionAtType(), "", 1, 1736785798), null); } catch (LinkageError error) { linked = Linkage.keep(14, null, error); }
        try { return (class_2826)((CallSite)linked.get()).getTarget().invokeExact(chunk, index); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType sectionAtType()
    {
        return MethodType.methodType(class_2826.class, new Class[]{class_2818.class, int.class});
    }

    /**
     * computeChunk passes the section coordinate sy, not a block y, as the second argument.
     */
    private static int sectionIndex(class_2818 chunk, int y)
    {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) try { linked = Linkage.keep(15, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.sectionIndexType(), "", 1, 155297270), null); } catch (LinkageError error) { linked = Linkage.keep(15, null, error); }
        try { return (int)((CallSite)linked.get()).getTarget().invokeExact(chunk, y); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType sectionIndexType()
    {
        return MethodType.methodType(int.class, new Class[]{class_2818.class, int.class});
    }

    /**
     * Combined with sectionHas to decide whether a whole section can be filled with code 1 without
     * reading blocks.
     */
    private static boolean sectionEmpty(class_2826 section)
    {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) try { linked = Linkage.keep(16, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.sectionEmptyType(), "", 1, 413436801), null); } catch (LinkageError error) { linked = Linkage.keep(16, null, error); }
        try { return (boolean)((CallSite)linked.get()).getTarget().invokeExact(section); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType sectionEmptyType()
    {
        return MethodType.methodType(boolean.class, new Class[]{class_2826.class});
    }

    /**
     * Called with LightSources.sectionFilter; sectionHas2 runs the same test for seedChunk.
     */
    private static boolean sectionHas(class_2826 section, Predicate predicate)
    {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) try { linked = Linkage.keep(17, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.sectionHasType(), "", 1, -1922545558), null); } catch (LinkageError error) { linked = Linkage.keep(17, null, error); }
        try { return (boolean)((CallSite)linked.get()).getTarget().invokeExact(section, predicate); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType sectionHasType()
    {
        return MethodType.methodType(boolean.class, new Class[]{class_2826.class, Predicate.class});
    }

    /**
     * Coordinates are section-local, 0 to 15, taken with & 15; negative world coordinates fold
     * into the same range, so -1 & 15 is 15.
     */
    private static class_2680 blockStateAt(class_2826 section, int x, int y, int z)
    {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) try { linked = Linkage.keep(18, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.blockStateType(), "", 1, 1153184874), null); } catch (LinkageError error) { linked = Linkage.keep(18, null, error); }
        try { return (class_2680)((CallSite)linked.get()).getTarget().invokeExact(section, x, y, z); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType blockStateType()
    {
        return MethodType.methodType(class_2680.class, new Class[]{class_2826.class, int.class, int.class, int.class});
    }

    /**
     * Tests a state against a block. isLevelBlock2, isExcludedBlock, isExcludedBlock2,
     * isLevelBlock3 and isLevelBlock4 link with the same arguments and differ only in their cell
     * and in the block their callers pass.
     */
    private static boolean isLevelBlock(class_2680 state, class_2248 block)
    {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) try { linked = Linkage.keep(19, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.isBlockType(), "", 1, 1923729278), null); } catch (LinkageError error) { linked = Linkage.keep(19, null, error); }
        try { return (boolean)((CallSite)linked.get()).getTarget().invokeExact(state, block); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Shared by every state-against-block test: a state and a block in, a boolean out.
     */
    private static MethodType isBlockType()
    {
        return MethodType.methodType(boolean.class, new Class[]{class_2680.class, class_2248.class});
    }

    /**
     * Tells computeChunk whether a level block lies inside the area and so gets code 1 instead of
     * becoming a source.
     */
    private static boolean boxContains(class_3341 box, int x, int y, int z)
    {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) try { linked = Linkage.keep(20, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.boxContainsType(), "", 1, -2120331033), null); } catch (LinkageError error) { linked = Linkage.keep(20, null, error); }
        try { return (boolean)((CallSite)linked.get()).getTarget().invokeExact(box, x, y, z); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType boxContainsType()
    {
        return MethodType.methodType(boolean.class, new Class[]{class_3341.class, int.class, int.class, int.class});
    }

    /**
     * computeChunk's second OTHER_BLOCK test, which makes level blocks outside the area into
     * sources.
     */
    private static boolean isLevelBlock2(class_2680 state, class_2248 block)
    {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) try { linked = Linkage.keep(21, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.isBlockType(), "", 1, 1923729278), null); } catch (LinkageError error) { linked = Linkage.keep(21, null, error); }
        try { return (boolean)((CallSite)linked.get()).getTarget().invokeExact(state, block); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Called with ModContent.SPECIAL_BLOCK; a match makes the cell a source with the state's
     * LEVEL.
     */
    private static boolean isExcludedBlock(class_2680 state, class_2248 block)
    {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) try { linked = Linkage.keep(22, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.isBlockType(), "", 1, 1923729278), null); } catch (LinkageError error) { linked = Linkage.keep(22, null, error); }
        try { return (boolean)((CallSite)linked.get()).getTarget().invokeExact(state, block); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Called with ExcludedBlocks.block and handled the same way as isExcludedBlock.
     */
    private static boolean isExcludedBlock2(class_2680 state, class_2248 block)
    {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) try { linked = Linkage.keep(23, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.isBlockType(), "", 1, 1923729278), null); } catch (LinkageError error) { linked = Linkage.keep(23, null, error); }
        try { return (boolean)((CallSite)linked.get()).getTarget().invokeExact(state, block); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * A true result gives code 1 in computeChunk. isFullBlock2 links with the same arguments and
     * decides whether propagate may write.
     */
    private static boolean isFullBlock(class_2680 state)
    {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) try { linked = Linkage.keep(24, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.isFullType(), "", 1, 767883143), null); } catch (LinkageError error) { linked = Linkage.keep(24, null, error); }
        try { return (boolean)((CallSite)linked.get()).getTarget().invokeExact(state); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType isFullType()
    {
        return MethodType.methodType(boolean.class, new Class[]{class_2680.class});
    }

    /**
     * Returns the property's value boxed as Comparable; callers cast it to int, which needs an
     * Integer.
     */
    private static Comparable levelValue(class_2680 state, class_2769 property)
    {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) try { linked = Linkage.keep(25, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.levelValueType(), "", 1, 1134145384), null); } catch (LinkageError error) { linked = Linkage.keep(25, null, error); }
        try { return (Comparable)((CallSite)linked.get()).getTarget().invokeExact(state, property); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Takes a state and a property and returns the boxed value.
     */
    private static MethodType levelValueType()
    {
        return MethodType.methodType(Comparable.class, new Class[]{class_2680.class, class_2769.class});
    }

    /**
     * Moves the shared cursor; classify ignores the cursor returned.
     */
    private static class_2338.class_2339 moveCursor(class_2338.class_2339 cursor, int x, int y, int z)
    {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) try { linked = Linkage.keep(26, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.cursorMoveType(), "", 1, -1431175498), null); } catch (LinkageError error) { linked = Linkage.keep(26, null, error); }
        try { return (class_2338.class_2339)((CallSite)linked.get()).getTarget().invokeExact(cursor, x, y, z); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType cursorMoveType()
    {
        return MethodType.methodType(class_2338.class_2339.class, new Class[]{class_2338.class_2339.class, int.class, int.class, int.class});
    }

    /**
     * Queried with the world and the cursor; the world is passed where the type names class_1922.
     */
    private static boolean blocksLight(class_2680 state, class_1922 world, class_2338 pos)
    {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) try { linked = Linkage.keep(27, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.blocksLightType(), "", 1, -1169214421), null); } catch (LinkageError error) { linked = Linkage.keep(27, null, error); }
        try { return (boolean)((CallSite)linked.get()).getTarget().invokeExact(state, world, pos); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType blocksLightType()
    {
        return MethodType.methodType(boolean.class, new Class[]{class_2680.class, class_1922.class, class_2338.class});
    }

    /**
     * classify treats a value of 15 or more as code 0, the same as a state blocksLight reports.
     */
    private static int lightBlock(class_2680 state, class_1922 world, class_2338 pos)
    {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) try { linked = Linkage.keep(28, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.lightBlockType(), "", 1, 218369087), null); } catch (LinkageError error) { linked = Linkage.keep(28, null, error); }
        try { return (int)((CallSite)linked.get()).getTarget().invokeExact(state, world, pos); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType lightBlockType()
    {
        return MethodType.methodType(int.class, new Class[]{class_2680.class, class_1922.class, class_2338.class});
    }

    /**
     * Its result is tested with instanceof class_2404 to choose code 3.
     */
    private static class_2248 blockOf(class_2680 state)
    {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) try { linked = Linkage.keep(29, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.blockOfType(), "", 1, 1184718089), null); } catch (LinkageError error) { linked = Linkage.keep(29, null, error); }
        try { return (class_2248)((CallSite)linked.get()).getTarget().invokeExact(state); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType blockOfType()
    {
        return MethodType.methodType(class_2248.class, new Class[]{class_2680.class});
    }

    /**
     * Splits a levelByPos key into coordinates for seedCenter, with unpackY and unpackZ for the
     * other two. All three must agree with packPos, which builds the keys.
     */
    private static int unpackX(long pos)
    {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) try { linked = Linkage.keep(30, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.unpackType(), "", 0, -1297820396), null); } catch (LinkageError error) { linked = Linkage.keep(30, null, error); }
        try { return (int)((CallSite)linked.get()).getTarget().invokeExact(pos); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Shared by the three unpack helpers: one packed long in, one int coordinate out.
     */
    private static MethodType unpackType()
    {
        return MethodType.methodType(int.class, new Class[]{long.class});
    }

    /**
     * Gives the y offset that seedCenter subtracts job.minY from.
     */
    private static int unpackY(long pos)
    {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) try { linked = Linkage.keep(31, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.unpackType(), "", 0, 187573514), null); } catch (LinkageError error) { linked = Linkage.keep(31, null, error); }
        try { return (int)((CallSite)linked.get()).getTarget().invokeExact(pos); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Gives the z offset that seedCenter subtracts job.minZ from.
     */
    private static int unpackZ(long pos)
    {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) try { linked = Linkage.keep(32, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.unpackType(), "", 0, -1742715487), null); } catch (LinkageError error) { linked = Linkage.keep(32, null, error); }
        try { return (int)((CallSite)linked.get()).getTarget().invokeExact(pos); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Builds levelByPos keys in readSeeds. seedChunk uses packPos2, linked with the same
     * arguments, and the two must give the same key for a position or seedChunk would miss stored
     * levels.
     */
    private static long packPos(int x, int y, int z)
    {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) try { linked = Linkage.keep(33, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.packType(), "", 0, 290367485), null); } catch (LinkageError error) { linked = Linkage.keep(33, null, error); }
        try { return (long)((CallSite)linked.get()).getTarget().invokeExact(x, y, z); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Three int coordinates in, one packed long out.
     */
    private static MethodType packType()
    {
        return MethodType.methodType(long.class, new Class[]{int.class, int.class, int.class});
    }

    /**
     * seedChunk skips the whole column when this returns null.
     */
    private static class_2818 loadedChunk2(class_3215 source, int chunkX, int chunkZ)
    {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) try { linked = Linkage.keep(34, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.loadedChunkType(), "", 1, 1074380423), null); } catch (LinkageError error) { linked = Linkage.keep(34, null, error); }
        try { return (class_2818)((CallSite)linked.get()).getTarget().invokeExact(source, chunkX, chunkZ); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Looked up again for every column SEED visits.
     */
    private static class_3215 chunkSource2(class_3218 world)
    {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) try { linked = Linkage.keep(35, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.chunkSourceType(), "", 1, 1389348196), null); } catch (LinkageError error) { linked = Linkage.keep(35, null, error); }
        try { return (class_3215)((CallSite)linked.get()).getTarget().invokeExact(world); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * The low X bound of seedChunk's loop before clamping to the chunk.
     */
    private static int boxMinX3(class_3341 box)
    {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) try { linked = Linkage.keep(36, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.boxIntType(), "", 1, 1638581848), null); } catch (LinkageError error) { linked = Linkage.keep(36, null, error); }
        try { return (int)((CallSite)linked.get()).getTarget().invokeExact(box); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * The high X bound of seedChunk's loop before clamping to the chunk.
     */
    private static int boxMaxX2(class_3341 box)
    {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) try { linked = Linkage.keep(37, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.boxIntType(), "", 1, 1071546837), null); } catch (LinkageError error) { linked = Linkage.keep(37, null, error); }
        try { return (int)((CallSite)linked.get()).getTarget().invokeExact(box); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * The low Z bound of seedChunk's loop before clamping to the chunk.
     */
    private static int boxMinZ3(class_3341 box)
    {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) try { linked = Linkage.keep(38, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.boxIntType(), "", 1, 506441254), null); } catch (LinkageError error) { linked = Linkage.keep(38, null, error); }
        try { return (int)((CallSite)linked.get()).getTarget().invokeExact(box); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * The high Z bound of seedChunk's loop before clamping to the chunk.
     */
    private static int boxMaxZ2(class_3341 box)
    {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) try { linked = Linkage.keep(39, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.boxIntType(), "", 1, 230739403), null); } catch (LinkageError error) { linked = Linkage.keep(39, null, error); }
        try { return (int)((CallSite)linked.get()).getTarget().invokeExact(box); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * seedChunk takes the larger of this and bottomY2 as its first y.
     */
    private static int boxMinY(class_3341 box)
    {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) try { linked = Linkage.keep(40, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.boxIntType(), "", 1, 2147054563), null); } catch (LinkageError error) { linked = Linkage.keep(40, null, error); }
        try { return (int)((CallSite)linked.get()).getTarget().invokeExact(box); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Keeps seedChunk from requesting sections below the world.
     */
    private static int bottomY2(class_3218 world)
    {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) try { linked = Linkage.keep(41, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.worldIntType(), "", 1, 981101815), null); } catch (LinkageError error) { linked = Linkage.keep(41, null, error); }
        try { return (int)((CallSite)linked.get()).getTarget().invokeExact(world); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * seedChunk takes the smaller of this and topY2 minus one as its last y.
     */
    private static int boxMaxY(class_3341 box)
    {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) try { linked = Linkage.keep(42, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.boxIntType(), "", 1, -1040870285), null); } catch (LinkageError error) { linked = Linkage.keep(42, null, error); }
        try { return (int)((CallSite)linked.get()).getTarget().invokeExact(box); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Subtracted by one in seedChunk, as topY is in computeChunk.
     */
    private static int topY2(class_3218 world)
    {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) try { linked = Linkage.keep(43, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.worldIntType(), "", 1, -1801153589), null); } catch (LinkageError error) { linked = Linkage.keep(43, null, error); }
        try { return (int)((CallSite)linked.get()).getTarget().invokeExact(world); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * seedChunk's section lookup, indexed through sectionIndex2.
     */
    private static class_2826 sectionAt2(class_2818 chunk, int index)
    {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) try { linked = Linkage.keep(44, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.sectionAtType(), "", 1, 1736785798), null); } catch (LinkageError error) { linked = Linkage.keep(44, null, error); }
        try { return (class_2826)((CallSite)linked.get()).getTarget().invokeExact(chunk, index); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Receives the section coordinate sy from seedChunk.
     */
    private static int sectionIndex2(class_2818 chunk, int y)
    {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) try { linked = Linkage.keep(45, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.sectionIndexType(), "", 1, 155297270), null); } catch (LinkageError error) { linked = Linkage.keep(45, null, error); }
        try { return (int)((CallSite)linked.get()).getTarget().invokeExact(chunk, y); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * A false result skips the whole section in seedChunk, since it then holds no block the filter
     * matches.
     */
    private static boolean sectionHas2(class_2826 section, Predicate predicate)
    {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) try { linked = Linkage.keep(46, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.sectionHasType(), "", 1, -1922545558), null); } catch (LinkageError error) { linked = Linkage.keep(46, null, error); }
        try { return (boolean)((CallSite)linked.get()).getTarget().invokeExact(section, predicate); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Reads states with section-local coordinates, like blockStateAt.
     */
    private static class_2680 blockStateAt2(class_2826 section, int x, int y, int z)
    {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) try { linked = Linkage.keep(47, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.blockStateType(), "", 1, 1153184874), null); } catch (LinkageError error) { linked = Linkage.keep(47, null, error); }
        try { return (class_2680)((CallSite)linked.get()).getTarget().invokeExact(section, x, y, z); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Picks out the level blocks that seedChunk compares with levelByPos.
     */
    private static boolean isLevelBlock3(class_2680 state, class_2248 block)
    {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) try { linked = Linkage.keep(48, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.isBlockType(), "", 1, 1923729278), null); } catch (LinkageError error) { linked = Linkage.keep(48, null, error); }
        try { return (boolean)((CallSite)linked.get()).getTarget().invokeExact(state, block); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Must produce the same key as packPos for the same coordinates.
     */
    private static long packPos2(int x, int y, int z)
    {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) try { linked = Linkage.keep(49, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.packType(), "", 0, 290367485), null); } catch (LinkageError error) { linked = Linkage.keep(49, null, error); }
        try { return (long)((CallSite)linked.get()).getTarget().invokeExact(x, y, z); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Its value is compared as an int with the stored byte level.
     */
    private static Comparable levelValue2(class_2680 state, class_2769 property)
    {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) try { linked = Linkage.keep(50, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.levelValueType(), "", 1, 1134145384), null); } catch (LinkageError error) { linked = Linkage.keep(50, null, error); }
        try { return (Comparable)((CallSite)linked.get()).getTarget().invokeExact(state, property); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Writes a state at a position with an int flags value; seedChunk ignores the boolean it
     * returns.
     */
    private static boolean setBlock(class_3218 world, class_2338 pos, class_2680 state, int flags)
    {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) try { linked = Linkage.keep(51, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.setBlockType(), "", 1, 2108362807), null); } catch (LinkageError error) { linked = Linkage.keep(51, null, error); }
        try { return (boolean)((CallSite)linked.get()).getTarget().invokeExact(world, pos, state, flags); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType setBlockType()
    {
        return MethodType.methodType(boolean.class, new Class[]{class_3218.class, class_2338.class, class_2680.class, int.class});
    }

    /**
     * Its return value is what seedChunk passes to setBlock, so it must be the moved cursor.
     */
    private static class_2338.class_2339 moveCursor2(class_2338.class_2339 cursor, int x, int y, int z)
    {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) try { linked = Linkage.keep(52, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.cursorMoveType(), "", 1, -1431175498), null); } catch (LinkageError error) { linked = Linkage.keep(52, null, error); }
        try { return (class_2338.class_2339)((CallSite)linked.get()).getTarget().invokeExact(cursor, x, y, z); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Returns the state with LEVEL set to the value. It is typed as Object for invokeExact, so
     * seedChunk casts the result back to class_2680.
     */
    private static Object withLevel(class_2680 state, class_2769 property, Comparable value)
    {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) try { linked = Linkage.keep(53, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.withLevelType(), "", 1, -935020830), null); } catch (LinkageError error) { linked = Linkage.keep(53, null, error); }
        try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(state, property, value); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Returns Object rather than class_2680, and withLevel and withLevel2 are declared to match.
     */
    private static MethodType withLevelType()
    {
        return MethodType.methodType(Object.class, new Class[]{class_2680.class, class_2769.class, Comparable.class});
    }

    /**
     * seedChunk applies this to airBlock's result to get the replacement state.
     */
    private static class_2680 defaultState(class_2248 block)
    {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) try { linked = Linkage.keep(54, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.defaultStateType(), "", 1, 1575094230), null); } catch (LinkageError error) { linked = Linkage.keep(54, null, error); }
        try { return (class_2680)((CallSite)linked.get()).getTarget().invokeExact(block); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType defaultStateType()
    {
        return MethodType.methodType(class_2680.class, new Class[]{class_2248.class});
    }

    /**
     * Supplies the block whose default state replaces level blocks that have no stored level.
     */
    private static class_2248 airBlock()
    {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) try { linked = Linkage.keep(55, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.airBlockType(), "", 2, -2041188274), null); } catch (LinkageError error) { linked = Linkage.keep(55, null, error); }
        try { return (class_2248)((CallSite)linked.get()).getTarget().invokeExact(); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * No arguments, returning a block.
     */
    private static MethodType airBlockType()
    {
        return MethodType.methodType(class_2248.class, new Class[0]);
    }

    /**
     * Sets the shared cursor from a packed levelByPos key before propagate reads it.
     */
    private static class_2338.class_2339 setCursorPos(class_2338.class_2339 cursor, long pos)
    {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) try { linked = Linkage.keep(56, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.cursorSetType(), "", 1, -1934216298), null); } catch (LinkageError error) { linked = Linkage.keep(56, null, error); }
        try { return (class_2338.class_2339)((CallSite)linked.get()).getTarget().invokeExact(cursor, pos); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * The cursor and a packed long in, the same cursor type out.
     */
    private static MethodType cursorSetType()
    {
        return MethodType.methodType(class_2338.class_2339.class, new Class[]{class_2338.class_2339.class, long.class});
    }

    /**
     * propagate returns without writing when this is null.
     */
    private static class_2818 loadedChunk3(class_3215 source, int chunkX, int chunkZ)
    {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) try { linked = Linkage.keep(57, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.loadedChunkType(), "", 1, 1074380423), null); } catch (LinkageError error) { linked = Linkage.keep(57, null, error); }
        try { return (class_2818)((CallSite)linked.get()).getTarget().invokeExact(source, chunkX, chunkZ); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Looked up again for every position propagate handles.
     */
    private static class_3215 chunkSource3(class_3218 world)
    {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) try { linked = Linkage.keep(58, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.chunkSourceType(), "", 1, 1389348196), null); } catch (LinkageError error) { linked = Linkage.keep(58, null, error); }
        try { return (class_3215)((CallSite)linked.get()).getTarget().invokeExact(world); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Read right after setCursorPos to find the chunk column; only X and Z are needed for that.
     */
    private static int cursorX(class_2338.class_2339 cursor)
    {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) try { linked = Linkage.keep(59, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.cursorCoordType(), "", 1, -2091382882), null); } catch (LinkageError error) { linked = Linkage.keep(59, null, error); }
        try { return (int)((CallSite)linked.get()).getTarget().invokeExact(cursor); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType cursorCoordType()
    {
        return MethodType.methodType(int.class, new Class[]{class_2338.class_2339.class});
    }

    /**
     * Shifted right by four with cursorX to give the chunk column propagate checks.
     */
    private static int cursorZ(class_2338.class_2339 cursor)
    {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) try { linked = Linkage.keep(60, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.cursorCoordType(), "", 1, 2062198604), null); } catch (LinkageError error) { linked = Linkage.keep(60, null, error); }
        try { return (int)((CallSite)linked.get()).getTarget().invokeExact(cursor); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Reads the current world state at the cursor, which propagate compares with the stored level.
     */
    private static class_2680 stateAt(class_3218 world, class_2338 pos)
    {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) try { linked = Linkage.keep(61, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.stateAtType(), "", 1, 2094556668), null); } catch (LinkageError error) { linked = Linkage.keep(61, null, error); }
        try { return (class_2680)((CallSite)linked.get()).getTarget().invokeExact(world, pos); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType stateAtType()
    {
        return MethodType.methodType(class_2680.class, new Class[]{class_3218.class, class_2338.class});
    }

    /**
     * Decides which branch of propagate's skip test applies.
     */
    private static boolean isLevelBlock4(class_2680 state, class_2248 block)
    {
        Linkage linked = Linkage.cells.get(62);
        if (linked == null) try { linked = Linkage.keep(62, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.isBlockType(), "", 1, 1923729278), null); } catch (LinkageError error) { linked = Linkage.keep(62, null, error); }
        try { return (boolean)((CallSite)linked.get()).getTarget().invokeExact(state, block); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * An equal value means the block is already right and propagate writes nothing.
     */
    private static Comparable levelValue3(class_2680 state, class_2769 property)
    {
        Linkage linked = Linkage.cells.get(63);
        if (linked == null) try { linked = Linkage.keep(63, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.levelValueType(), "", 1, 1134145384), null); } catch (LinkageError error) { linked = Linkage.keep(63, null, error); }
        try { return (Comparable)((CallSite)linked.get()).getTarget().invokeExact(state, property); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * For blocks that are not level blocks, a false result leaves the position untouched.
     */
    private static boolean isFullBlock2(class_2680 state)
    {
        Linkage linked = Linkage.cells.get(64);
        if (linked == null) try { linked = Linkage.keep(64, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.isFullType(), "", 1, 767883143), null); } catch (LinkageError error) { linked = Linkage.keep(64, null, error); }
        try { return (boolean)((CallSite)linked.get()).getTarget().invokeExact(state); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * propagate's write; its boolean result is ignored and updated is counted regardless.
     */
    private static boolean setBlock2(class_3218 world, class_2338 pos, class_2680 state, int flags)
    {
        Linkage linked = Linkage.cells.get(65);
        if (linked == null) try { linked = Linkage.keep(65, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.setBlockType(), "", 1, 2108362807), null); } catch (LinkageError error) { linked = Linkage.keep(65, null, error); }
        try { return (boolean)((CallSite)linked.get()).getTarget().invokeExact(world, pos, state, flags); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Gets the level as an Integer boxed from propagate's int cast.
     */
    private static Object withLevel2(class_2680 state, class_2769 property, Comparable value)
    {
        Linkage linked = Linkage.cells.get(66);
        if (linked == null) try { linked = Linkage.keep(66, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.withLevelType(), "", 1, -935020830), null); } catch (LinkageError error) { linked = Linkage.keep(66, null, error); }
        try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(state, property, value); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Applied to ModContent.OTHER_BLOCK, so propagate always starts from that block's default
     * state before setting LEVEL.
     */
    private static class_2680 defaultState2(class_2248 block)
    {
        Linkage linked = Linkage.cells.get(67);
        if (linked == null) try { linked = Linkage.keep(67, Linkage.site(LightTask.bootstrapHandle(), MethodHandles.lookup(), "", LightTask.defaultStateType(), "", 1, 1575094230), null); } catch (LinkageError error) { linked = Linkage.keep(67, null, error); }
        try { return (class_2680)((CallSite)linked.get()).getTarget().invokeExact(block); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }
}
