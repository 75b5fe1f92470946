/*
 * Overwrites the blocks in columns around a StrikeSpot with the default state of fillBlock, places
 * rim blocks around the tagged spans it replaced, and discards young dropped items nearby, all in
 * time-sliced steps. The constructor builds the column list nearest-first; run then advances a
 * four-phase state machine over repeated calls, keeping its place in phase, index and
 * rangeIterator. Phase 0 fills each column and records y spans of tagged blocks in ranges, phase 1
 * rims each span, phase 2 optionally revisits columns at random, and phase 3 waits on server ticks
 * while removing items. Positions inside the BunkerBounds filter are skipped by every edit and
 * removal. Each world access goes through a static helper that links a call site once, caches it
 * in a Linker cell and calls it with invokeExact.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Predicate;

import net.minecraft.class_1542;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_6862;
import net.minecraft.server.MinecraftServer;

/**
 * run keeps all progress in instance fields, so each call resumes where the previous one stopped,
 * and once it returns true the job is finished.
 */
final class AreaFiller {
    final class_3218 world;
    final StrikeSpot center;
    final boolean secondPass;
    /**
     * Region excluded from every block edit and item removal; null means nothing is excluded, and
     * every use tests for null first.
     */
    final BunkerBounds filter;
    /**
     * Per-column int[4] records in ascending distance order, built once in the constructor and
     * read by index in phases 0 and 2.
     */
    final List columns = new ArrayList();
    /**
     * Maps the packed (x, 0, z) key of a column to {lowest y, highest y} of the tagged blocks
     * replaced in phase 0; because y is packed as 0, all blocks of one column share one entry, and
     * phase 1 walks the map.
     */
    final Map ranges = new HashMap();
    /**
     * Position in columns; phase 0 advances it, and it is reset to 0 on entering phase 2 so the
     * same list can be walked again.
     */
    int index;
    /**
     * 0 scan, 1 rim, 2 late checks, 3 tick wait; it only ever increases.
     */
    int phase;
    /**
     * Created when phase 0 ends, after which nothing here writes to ranges, so the iterator stays
     * valid across calls.
     */
    Iterator rangeIterator;
    /**
     * Packed positions markAround has already examined, so where the 13-by-13 neighbourhoods of
     * nearby spans overlap, each position is tested at most once.
     */
    final Set visited = new HashSet();
    /**
     * Server tick count read when phase 3 begins; -1 until then.
     */
    long startTime = -1L;

    /**
     * Collects every column in the half-open square [x - r, x + r) by [z - r, z + r) around the
     * centre, where r is Strikes.spotRadius(), so a radius of 8 yields 16 by 16 = 256 candidates.
     * Columns for which Strikes.pressureAt returns Integer.MAX_VALUE are dropped, and any other
     * value becomes the column's lowest y.
     */
    AreaFiller(class_3218 world, StrikeSpot center, boolean secondPass) {
        this.world = world;
        this.center = center;
        this.secondPass = secondPass;
        // Looked up once per filler; a null result is treated everywhere as no exclusion.
        this.filter = BunkerChecks.getBunkerIn(world);
        int radius = Strikes.spotRadius();
        List weighted = new ArrayList();
        for (int x = center.x() - radius; x < center.x() + radius; ++x) {
            for (int z = center.z() - radius; z < center.z() + radius; ++z) {
                int floor = Strikes.pressureAt(center, x, z);
                if (floor == Integer.MAX_VALUE) continue;
                // Distance runs from the column's centre (x + 0.5, z + 0.5) to the centre's
                // integer coordinates; for a centre at (0, 0) the column x = 3, z = 4 gives
                // hypot(3.5, 4.5) ≈ 5.70. The floor is held as a double and cast back later, which
                // is exact for int values.
                weighted.add(new double[]{x, z, Math.hypot((double)x + 0.5 - (double)center.x(), (double)z + 0.5 - (double)center.z()), floor});
            }
        }
        // Nearest columns come first, so a run cut short by its deadline has handled the middle
        // before the edges; List.sort is stable, so equal distances keep their x-then-z insertion
        // order.
        weighted.sort((Comparator<double[]>) (a, b) -> Double.compare(a[2], b[2]));
        // each column: x, z, lowest y, 1 when closer than 24.25 blocks to the centre
        for (double[] column : (List<double[]>) weighted) {
            // The near flag uses the unrounded distance: the 5.70 above is under 24.25 and gives
            // 1, which later skips the safe-spot search in scanColumn and raises the late-check
            // chance in checkLate.
            this.columns.add(new int[]{(int)column[0], (int)column[1], (int)column[3], column[2] < 24.25 ? 1 : 0});
        }
    }

    /**
     * Takes as many single steps as fit before deadline, a System.nanoTime value, and returns true
     * only once phase 3 sees more than 100 ticks since it began; every other exit returns false.
     * One mutable cursor serves every step of a call, and each step sets it before reading through
     * it.
     */
    boolean run(long deadline) {
        class_2338.class_2339 cursor = new class_2338.class_2339();
        // The deadline is checked only before each step, so a single step may overrun it; a long
        // column scan is never split.
        while (System.nanoTime() < deadline) {
            if (this.phase == 0) {
                // An empty columns list moves straight to phase 1 on the first step.
                if (this.index >= this.columns.size()) {
                    this.phase = 1;
                    // The iterator is taken only after every column has been scanned, so it sees
                    // the final spans.
                    this.rangeIterator = this.ranges.entrySet().iterator();
                    continue;
                }
                this.scanColumn((int[])this.columns.get(this.index++), cursor);
                continue;
            }
            if (this.phase == 1) {
                if (!this.rangeIterator.hasNext()) {
                    this.phase = 2;
                    // Phase 2 reuses index to walk columns a second time from the start.
                    this.index = 0;
                    continue;
                }
                Map.Entry entry = (Map.Entry)this.rangeIterator.next();
                // The packed key is split back into x and z; the value is that column's {min, max}
                // span.
                this.markAround(AreaFiller.unpackX((Long)entry.getKey()), AreaFiller.unpackZ((Long)entry.getKey()), (int[])entry.getValue(), cursor);
                continue;
            }
            if (this.phase == 2) {
                // When secondPass is false, phase 2 ends at once and no late checks run.
                if (!this.secondPass || this.index >= this.columns.size()) {
                    this.phase = 3;
                    // Items are removed once at the start of the wait, and the tick count recorded
                    // next is the baseline for the two later removals.
                    this.despawnItems();
                    this.startTime = AreaFiller.serverTicks(AreaFiller.serverOf(this.world));
                    continue;
                }
                this.checkLate((int[])this.columns.get(this.index++), cursor);
                continue;
            }
            // Phase 3 returns on its first check in each call rather than looping to the deadline.
            // With startTime 500, a call at tick 540 removes items and returns false, a call at
            // tick 600 removes them again and still returns false, and the first call at tick 601
            // or later returns true.
            long elapsed = AreaFiller.serverTicksCurrent(AreaFiller.serverOfCurrent(this.world)) - this.startTime;
            // These removals happen only if run is called during exactly those ticks; a call that
            // misses tick 40 or 100 skips that removal.
            if (elapsed == 40L || elapsed == 100L) {
                this.despawnItems();
            }
            return elapsed > 100L;
        }
        // Reached when the deadline passes during phases 0 to 2; the next call resumes from the
        // saved phase and index.
        return false;
    }

    /**
     * Walks from the column's top down to its floor and replaces every block for which isAir is
     * false and hardness is not negative with the default state of fillBlock, skipping positions
     * in filter. Columns in unloaded chunks, or whose capped top lies below the floor, are left
     * untouched.
     */
    private void scanColumn(int[] column, class_2338.class_2339 cursor) {
        int n;
        int chunkX = column[0];
        int chunkZ = column[1];
        int floor = column[2];
        // Strikes.isLoaded is checked first, so no heightmap or block reads touch an unloaded
        // column.
        if (!Strikes.isLoaded(this.world, chunkX, chunkZ)) {
            return;
        }
        // The heightmap value minus one is taken as the top block, capped at 96 above the centre:
        // with a centre at y 64 and a height of 200, the scan starts at y 160.
        int top = Math.min(AreaFiller.heightAt(this.world, AreaFiller.heightmap(), chunkX, chunkZ) - 1, this.center.y() + 96);
        // A column whose floor is above its top has nothing to scan and gets no span.
        if (top < floor) {
            return;
        }
        // Far columns, those with flag 0, are processed only if some y from top down to the floor
        // passes Strikes.isSafeSpot; near columns skip this test. The search is only a yes or no,
        // since the fill loop below restarts at top.
        if (column[3] == 0) {
            n = top;
            // Java evaluates arguments left to right, so posAt moves the cursor to (x, n, z)
            // before stateAt reads the state there.
            while (n >= floor && !Strikes.isSafeSpot(this.world, AreaFiller.posAt(cursor, chunkX, n, chunkZ), AreaFiller.stateAt(this.world, cursor))) {
                --n;
            }
            // With no safe spot anywhere in the column, it is left unchanged and gets no span.
            if (n < floor) {
                return;
            }
        }
        n = top;
        // The floor is inclusive: a top of 70 and a floor of 60 visit 11 positions.
        while (n >= floor) {
            AreaFiller.setPos(cursor, chunkX, n, chunkZ);
            // Positions inside the filter are skipped but n still counts down, so the fill
            // continues beneath them.
            if (this.filter == null || !this.filter.contains(chunkX, n, chunkZ)) {
                class_2680 state = AreaFiller.stateAtPos(this.world, cursor);
                // Blocks with negative hardness are kept, as are those isAir accepts.
                if (!AreaFiller.isAir(state) && !(AreaFiller.hardness(state, this.world, cursor) < 0.0f)) {
                    // Only tagged blocks widen the column's span for phase 1; untagged blocks are
                    // replaced without being recorded.
                    if (AreaFiller.hasTag(state, AreaFiller.blockTag())) {
                        long key = AreaFiller.packColumnKey(chunkX, 0, chunkZ);
                        int[] range = (int[])this.ranges.get(key);
                        // A fresh array is stored each time rather than editing the old one.
                        // Because n only decreases, the first tagged hit sets the maximum and
                        // later hits lower the minimum: hits at 70 then 66 give {70, 70} then {66,
                        // 70}.
                        this.ranges.put(key, range == null ? new int[]{n, n} : new int[]{Math.min(range[0], n), Math.max(range[1], n)});
                    }
                    // The block entity is looked up and handed to markDirty before setBlock
                    // replaces the block at the same cursor.
                    AreaFiller.markDirty(AreaFiller.blockEntityAt(this.world, cursor));
                    // Flag 3 is passed unchanged to the linked block-setting target.
                    AreaFiller.setBlock(this.world, cursor, AreaFiller.defaultStateOf(AreaFiller.fillBlock()), 3);
                }
            }
            --n;
        }
    }

    /**
     * Places the rim block's default state at each position in the 13-by-13 columns centred on
     * (centerX, centerZ), from one below the span's minimum to six above its maximum, when the
     * position is loaded, unvisited, outside the filter and passes Strikes.isBlocking. A span of
     * {60, 64} covers y 59 to 70, so up to 169 × 12 = 2028 positions per entry.
     */
    private void markAround(int centerX, int centerZ, int[] range, class_2338.class_2339 cursor) {
        // Both bounds are inclusive, giving six columns on each side of the span's column.
        for (int x = centerX - 6; x <= centerX + 6; ++x) {
            for (int z = centerZ - 6; z <= centerZ + 6; ++z) {
                // Loading is tested per column, so an unloaded neighbour skips its whole vertical
                // range without adding to visited.
                if (!Strikes.isLoaded(this.world, x, z)) continue;
                for (int y = range[0] - 1; y <= range[1] + 6; ++y) {
                    // The tests short-circuit in order. visited.add records the key even when a
                    // later test rejects it, so a position in the filter or not blocking is never
                    // tested again for another span. movePos runs only after the first two tests
                    // pass, which leaves the cursor at (x, y, z) for the placement below.
                    if (!this.visited.add(AreaFiller.visitKey(x, y, z)) || this.filter != null && this.filter.contains(x, y, z) || !Strikes.isBlocking(AreaFiller.stateAtMarked(this.world, AreaFiller.movePos(cursor, x, y, z)))) continue;
                    // placeBlock writes at the cursor position set by movePos in the test above.
                    AreaFiller.placeBlock(this.world, cursor, AreaFiller.defaultStateOfRim(AreaFiller.rimBlock()), 3);
                }
            }
        }
    }

    /**
     * Gives each column a random chance, 8 percent for near columns and 2 percent for far ones, of
     * a further edit at its floor y. A chosen column is skipped if unloaded, if its floor lies in
     * the filter, if the state there fails isValidState, or if Strikes.isSafeSpot rejects it;
     * otherwise the state read at the cursor is written there with flag 3.
     */
    private void checkLate(int[] column, class_2338.class_2339 cursor) {
        // The random draw comes first, so the loaded test runs only for chosen columns; nextFloat
        // lies in [0, 1), so a draw of 0.05 passes for a near column and fails for a far one.
        if (Strikes.random.nextFloat() >= (column[3] == 1 ? 0.08f : 0.02f) || !Strikes.isLoaded(this.world, column[0], column[1])) {
            return;
        }
        // The filter takes (x, y, z), hence the order column[0], column[2], column[1], with the
        // floor as y.
        if (this.filter != null && this.filter.contains(column[0], column[2], column[1])) {
            return;
        }
        AreaFiller.setPosLate(cursor, column[0], column[2], column[1]);
        class_2680 state = AreaFiller.stateAtCheck(this.world, cursor);
        // A column whose floor state fails isValidState gets no edit.
        if (!AreaFiller.isValidState(state)) {
            return;
        }
        // An immutable copy is passed on, because the cursor is the shared mutable position.
        class_2338 pos = AreaFiller.toImmutable(cursor);
        if (!Strikes.isSafeSpot(this.world, pos, AreaFiller.stateAboveOrAt(this.world, pos))) {
            return;
        }
        // stateAtRead is typed on class_1922 rather than class_3218, so it is linked through its
        // own cell and type.
        AreaFiller.placeBlockChecked(this.world, cursor, AreaFiller.stateAtRead(this.world, cursor), 3);
    }

    /**
     * Discards every class_1542 entity whose itemAge is under 400 and whose block position lies
     * outside the filter, within a box reaching spotRadius + 6 horizontally and from 14 below to
     * 100 above the centre. With a radius of 8 and a centre at (0, 64, 0), the box spans x and z
     * from -14 to 14 and y from 50 to 164.
     */
    private void despawnItems() {
        // Six wider than the column square, the same margin markAround uses around each span.
        int radius = Strikes.spotRadius() + 6;
        // The age test is strict, so an item aged exactly 400 is kept.
        Iterator iterator = AreaFiller.entitiesInBox(this.world, class_1542.class, new class_238(this.center.x() - radius, this.center.y() - 10 - 4, this.center.z() - radius, this.center.x() + radius, this.center.y() + 96 + 4, this.center.z() + radius), (Predicate<class_1542>) item -> AreaFiller.itemAge(item) < 400 && (this.filter == null || !this.filter.contains(AreaFiller.itemBlockX(item), AreaFiller.itemBlockY(item), AreaFiller.itemBlockZ(item)))).iterator();
        while (iterator.hasNext()) {
            AreaFiller.discard((class_1542)iterator.next());
        }
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static int unpackX(long packed) {
        // Reads cell 0. On first use it links a call site of type (long)int through bootstrap and
        // stores it; on a LinkageError it stores the error instead, so every later call rethrows
        // that same error without linking again.
        Linker linked = Linker.cells.get(0);
        if (linked == null) {
            try {
                // keep publishes with compare-and-set, so if two threads link at once, both
                // continue with whichever Linker landed first.
                linked = Linker.keep(0,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.longToIntType(),
                        "",
                        0, 176412056), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the static call type to be exactly (long)int, which is why the
            // result is cast to int; Linker.site has already checked the target against
            // longToIntType, so the two agree.
            return (int) ((CallSite)linked.get()).getTarget().invokeExact(packed);
        }
        catch (Throwable thrown) {
            // pass rethrows the original throwable unchanged, including a stored LinkageError from
            // get, while the throw statement satisfies the compiler.
            throw Linker.pass(thrown);
        }
    }

    /**
     * Resolves and caches in cell 1 the static method on iioii, of the type from bootstrapType,
     * that every call site here is linked through. Each helper calls this while filling its own
     * cell, so the lookup runs once, and a failure comes out as a LinkageError that the helper
     * also stores in its own cell.
     */
    private static MethodHandle bootstrap() {
        Linker linked = Linker.cells.get(1);
        if (linked == null) {
            try {
                linked = Linker.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", AreaFiller.bootstrapType()), null);
            }
            catch (ReflectiveOperationException error) {
                // A reflective failure is converted by Linker.failure to the matching LinkageError
                // before it is stored.
                linked = Linker.keep(1, null, Linker.failure(error));
            }
            catch (LinkageError error) {
                linked = Linker.keep(1, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * The parameter list the bootstrap method must have: the lookup, a name, the call site type,
     * then a string and two ints, returning a CallSite. findStatic fails if iioii declares it
     * differently.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Shared by unpackX and unpackZ; Linker.site compares the linked target's type against it with
     * equals.
     */
    private static MethodType longToIntType() {
        Class<?>[] parameters = {long.class};
        return MethodType.methodType(int.class, parameters);
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static int unpackZ(long packed) {
        // Same linking and invocation as unpackX but in cell 2 with its own bootstrap constants;
        // both read the long produced by packColumnKey during phase 1.
        Linker linked = Linker.cells.get(2);
        if (linked == null) {
            try {
                linked = Linker.keep(2,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.longToIntType(),
                        "",
                        0, 503306358), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(2, null, error);
            }
        }
        try {
            return (int) ((CallSite)linked.get()).getTarget().invokeExact(packed);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static int serverTicks(MinecraftServer server) {
        // Cell 3. The int it returns becomes startTime when phase 3 begins, widened to long.
        Linker linked = Linker.cells.get(3);
        if (linked == null) {
            try {
                linked = Linker.keep(3,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.serverToIntType(),
                        "",
                        1, -1887610414), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(3, null, error);
            }
        }
        try {
            return (int) ((CallSite)linked.get()).getTarget().invokeExact(server);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /**
     * Shared by serverTicks and serverTicksCurrent.
     */
    private static MethodType serverToIntType() {
        Class<?>[] parameters = {MinecraftServer.class};
        return MethodType.methodType(int.class, parameters);
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static MinecraftServer serverOf(class_3218 world) {
        // Cell 4; its result feeds only serverTicks.
        Linker linked = Linker.cells.get(4);
        if (linked == null) {
            try {
                linked = Linker.keep(4,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.worldToServerType(),
                        "",
                        1, -595331933), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(4, null, error);
            }
        }
        try {
            return (MinecraftServer) ((CallSite)linked.get()).getTarget().invokeExact(world);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /**
     * Shared by serverOf and serverOfCurrent.
     */
    private static MethodType worldToServerType() {
        Class<?>[] parameters = {class_3218.class};
        return MethodType.methodType(MinecraftServer.class, parameters);
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static int serverTicksCurrent(MinecraftServer server) {
        // Passes the same bootstrap arguments as serverTicks but through cell 5, so it is linked
        // separately; run subtracts startTime from its result on every phase 3 call.
        Linker linked = Linker.cells.get(5);
        if (linked == null) {
            try {
                linked = Linker.keep(5,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.serverToIntType(),
                        "",
                        1, -1887610414), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(5, null, error);
            }
        }
        try {
            return (int) ((CallSite)linked.get()).getTarget().invokeExact(server);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static MinecraftServer serverOfCurrent(class_3218 world) {
        // Cell 6, paired with serverTicksCurrent the way serverOf is paired with serverTicks.
        Linker linked = Linker.cells.get(6);
        if (linked == null) {
            try {
                linked = Linker.keep(6,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.worldToServerType(),
                        "",
                        1, -595331933), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(6, null, error);
            }
        }
        try {
            return (MinecraftServer) ((CallSite)linked.get()).getTarget().invokeExact(world);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static int heightAt(class_3218 world, class_2902.class_2903 heightmap, int chunkX, int chunkZ) {
        // Cell 7; scanColumn subtracts one from its result to get the top y.
        Linker linked = Linker.cells.get(7);
        if (linked == null) {
            try {
                linked = Linker.keep(7,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.heightAtType(),
                        "",
                        1, -412888651), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(7, null, error);
            }
        }
        try {
            return (int) ((CallSite)linked.get()).getTarget().invokeExact(world, heightmap, chunkX, chunkZ);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /**
     * The heightmap argument is a nested type, and invokeExact needs it declared exactly this way.
     */
    private static MethodType heightAtType() {
        Class<?>[] parameters = {class_3218.class, class_2902.class_2903.class, int.class, int.class};
        return MethodType.methodType(int.class, parameters);
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static class_2902.class_2903 heightmap() {
        // Cell 8; a zero-argument site whose result is passed straight to heightAt.
        Linker linked = Linker.cells.get(8);
        if (linked == null) {
            try {
                linked = Linker.keep(8,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.heightmapType(),
                        "",
                        2, 1422325395), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(8, null, error);
            }
        }
        try {
            return (class_2902.class_2903) ((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /**
     * An empty parameter list, since heightmap takes no arguments.
     */
    private static MethodType heightmapType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2902.class_2903.class, parameters);
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static class_2338.class_2339 posAt(class_2338.class_2339 cursor, int chunkX, int n, int chunkZ) {
        // Cell 9. It returns the cursor after moving it, which lets scanColumn chain it straight
        // into stateAt.
        Linker linked = Linker.cells.get(9);
        if (linked == null) {
            try {
                linked = Linker.keep(9,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.setPosType(),
                        "",
                        1, -915103050), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(9, null, error);
            }
        }
        try {
            return (class_2338.class_2339) ((CallSite)linked.get()).getTarget().invokeExact(cursor, chunkX, n, chunkZ);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /**
     * Shared by posAt, setPos, movePos and setPosLate, each linked in its own cell.
     */
    private static MethodType setPosType() {
        Class<?>[] parameters = {class_2338.class_2339.class, int.class, int.class, int.class};
        return MethodType.methodType(class_2338.class_2339.class, parameters);
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static class_2680 stateAt(class_3218 world, class_2338 pos) {
        // Cell 10; used only by the safe-spot search in scanColumn.
        Linker linked = Linker.cells.get(10);
        if (linked == null) {
            try {
                linked = Linker.keep(10,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.stateAtType(),
                        "",
                        1, -594532392), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(10, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite)linked.get()).getTarget().invokeExact(world, pos);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /**
     * Shared by the five state readers typed on class_3218: stateAt, stateAtPos, stateAtMarked,
     * stateAtCheck and stateAboveOrAt.
     */
    private static MethodType stateAtType() {
        Class<?>[] parameters = {class_3218.class, class_2338.class};
        return MethodType.methodType(class_2680.class, parameters);
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static class_2338.class_2339 setPos(class_2338.class_2339 cursor, int chunkX, int n, int chunkZ) {
        // Cell 11; scanColumn ignores its return value and relies only on the cursor move.
        Linker linked = Linker.cells.get(11);
        if (linked == null) {
            try {
                linked = Linker.keep(11,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.setPosType(),
                        "",
                        1, -915103050), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(11, null, error);
            }
        }
        try {
            return (class_2338.class_2339) ((CallSite)linked.get()).getTarget().invokeExact(cursor, chunkX, n, chunkZ);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static class_2680 stateAtPos(class_3218 world, class_2338 pos) {
        // Cell 12; reads the state that decides whether scanColumn replaces a block.
        Linker linked = Linker.cells.get(12);
        if (linked == null) {
            try {
                linked = Linker.keep(12,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.stateAtType(),
                        "",
                        1, -594532392), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(12, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite)linked.get()).getTarget().invokeExact(world, pos);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static boolean isAir(class_2680 state) {
        // Cell 13; isValidState passes the same bootstrap arguments through cell 30.
        Linker linked = Linker.cells.get(13);
        if (linked == null) {
            try {
                linked = Linker.keep(13,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.statePredicateType(),
                        "",
                        1, 1312607872), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(13, null, error);
            }
        }
        try {
            return (boolean) ((CallSite)linked.get()).getTarget().invokeExact(state);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /**
     * Shared by isAir and isValidState.
     */
    private static MethodType statePredicateType() {
        Class<?>[] parameters = {class_2680.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static float hardness(class_2680 state, class_1922 world, class_2338 pos) {
        // Cell 14. The world parameter is class_1922, so the class_3218 passed by scanColumn is
        // widened at the call and invokeExact sees class_1922.
        Linker linked = Linker.cells.get(14);
        if (linked == null) {
            try {
                linked = Linker.keep(14,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.hardnessType(),
                        "",
                        1, 1226955577), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(14, null, error);
            }
        }
        try {
            return (float) ((CallSite)linked.get()).getTarget().invokeExact(state, world, pos);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /**
     * Its middle parameter is class_1922, matching hardness's declared parameter.
     */
    private static MethodType hardnessType() {
        Class<?>[] parameters = {class_2680.class, class_1922.class, class_2338.class};
        return MethodType.methodType(float.class, parameters);
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static boolean hasTag(class_2680 state, class_6862 tag) {
        // Cell 15; takes the tag from blockTag.
        Linker linked = Linker.cells.get(15);
        if (linked == null) {
            try {
                linked = Linker.keep(15,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.hasTagType(),
                        "",
                        1, -1346598810), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(15, null, error);
            }
        }
        try {
            return (boolean) ((CallSite)linked.get()).getTarget().invokeExact(state, tag);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /**
     * Used only by hasTag.
     */
    private static MethodType hasTagType() {
        Class<?>[] parameters = {class_2680.class, class_6862.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static class_6862 blockTag() {
        // Cell 16; the tag is fetched through the linked site on every block that scanColumn
        // tests.
        Linker linked = Linker.cells.get(16);
        if (linked == null) {
            try {
                linked = Linker.keep(16,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.tagType(),
                        "",
                        2, 880011182), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(16, null, error);
            }
        }
        try {
            return (class_6862) ((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /**
     * Used only by blockTag.
     */
    private static MethodType tagType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_6862.class, parameters);
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static long packColumnKey(int x, int y, int z) {
        // Cell 17. scanColumn always passes 0 for y, so its keys depend on x and z alone.
        Linker linked = Linker.cells.get(17);
        if (linked == null) {
            try {
                linked = Linker.keep(17,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.packType(),
                        "",
                        0, 822695025), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(17, null, error);
            }
        }
        try {
            return (long) ((CallSite)linked.get()).getTarget().invokeExact(x, y, z);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /**
     * Shared by packColumnKey and visitKey.
     */
    private static MethodType packType() {
        Class<?>[] parameters = {int.class, int.class, int.class};
        return MethodType.methodType(long.class, parameters);
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static void markDirty(Object be) {
        // Cell 18. It is typed on Object, so the class_2586 from blockEntityAt is passed as
        // Object, and the void result needs no cast around invokeExact.
        Linker linked = Linker.cells.get(18);
        if (linked == null) {
            try {
                linked = Linker.keep(18,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.objectConsumerType(),
                        "",
                        0, 1553092785), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(18, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(be);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /**
     * Its void return type is why markDirty calls invokeExact as a statement, with no cast.
     */
    private static MethodType objectConsumerType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static class_2586 blockEntityAt(class_3218 world, class_2338 pos) {
        // Cell 19; scanColumn calls it at the same cursor that setBlock writes next.
        Linker linked = Linker.cells.get(19);
        if (linked == null) {
            try {
                linked = Linker.keep(19,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.blockEntityAtType(),
                        "",
                        1, 1146306784), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(19, null, error);
            }
        }
        try {
            return (class_2586) ((CallSite)linked.get()).getTarget().invokeExact(world, pos);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /**
     * Used only by blockEntityAt.
     */
    private static MethodType blockEntityAtType() {
        Class<?>[] parameters = {class_3218.class, class_2338.class};
        return MethodType.methodType(class_2586.class, parameters);
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static boolean setBlock(class_3218 world, class_2338 pos, class_2680 state, int n) {
        // Cell 20. It shares setBlockType with placeBlock and placeBlockChecked, and every caller
        // ignores the boolean result.
        Linker linked = Linker.cells.get(20);
        if (linked == null) {
            try {
                linked = Linker.keep(20,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.setBlockType(),
                        "",
                        1, -125060859), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(20, null, error);
            }
        }
        try {
            return (boolean) ((CallSite)linked.get()).getTarget().invokeExact(world, pos, state, n);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /**
     * Shared by setBlock, placeBlock and placeBlockChecked.
     */
    private static MethodType setBlockType() {
        Class<?>[] parameters = {class_3218.class, class_2338.class, class_2680.class, int.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static class_2680 defaultStateOf(class_2248 block) {
        // Cell 21; defaultStateOfRim passes the same bootstrap arguments through cell 27.
        Linker linked = Linker.cells.get(21);
        if (linked == null) {
            try {
                linked = Linker.keep(21,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.defaultStateType(),
                        "",
                        1, -1828755494), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(21, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite)linked.get()).getTarget().invokeExact(block);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /**
     * Shared by defaultStateOf and defaultStateOfRim.
     */
    private static MethodType defaultStateType() {
        Class<?>[] parameters = {class_2248.class};
        return MethodType.methodType(class_2680.class, parameters);
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static class_2248 fillBlock() {
        // Cell 22; rimBlock passes the same bootstrap arguments through cell 28.
        Linker linked = Linker.cells.get(22);
        if (linked == null) {
            try {
                linked = Linker.keep(22,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.blockType(),
                        "",
                        2, 814010230), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(22, null, error);
            }
        }
        try {
            return (class_2248) ((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /**
     * Shared by fillBlock and rimBlock.
     */
    private static MethodType blockType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2248.class, parameters);
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static long visitKey(int x, int y, int z) {
        // Cell 23, with the same bootstrap arguments as packColumnKey; its keys go only into
        // visited, apart from those in ranges.
        Linker linked = Linker.cells.get(23);
        if (linked == null) {
            try {
                linked = Linker.keep(23,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.packType(),
                        "",
                        0, 822695025), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(23, null, error);
            }
        }
        try {
            return (long) ((CallSite)linked.get()).getTarget().invokeExact(x, y, z);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static class_2680 stateAtMarked(class_3218 world, class_2338 pos) {
        // Cell 24; markAround reads through it only after movePos has placed the cursor.
        Linker linked = Linker.cells.get(24);
        if (linked == null) {
            try {
                linked = Linker.keep(24,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.stateAtType(),
                        "",
                        1, -594532392), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(24, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite)linked.get()).getTarget().invokeExact(world, pos);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static class_2338.class_2339 movePos(class_2338.class_2339 cursor, int x, int y, int z) {
        // Cell 25. It returns the moved cursor, which markAround passes straight to stateAtMarked.
        Linker linked = Linker.cells.get(25);
        if (linked == null) {
            try {
                linked = Linker.keep(25,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.setPosType(),
                        "",
                        1, -915103050), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(25, null, error);
            }
        }
        try {
            return (class_2338.class_2339) ((CallSite)linked.get()).getTarget().invokeExact(cursor, x, y, z);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static boolean placeBlock(class_3218 world, class_2338 pos, class_2680 state, int n) {
        // Cell 26; writes the rim block for markAround.
        Linker linked = Linker.cells.get(26);
        if (linked == null) {
            try {
                linked = Linker.keep(26,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.setBlockType(),
                        "",
                        1, -125060859), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(26, null, error);
            }
        }
        try {
            return (boolean) ((CallSite)linked.get()).getTarget().invokeExact(world, pos, state, n);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static class_2680 defaultStateOfRim(class_2248 block) {
        // Cell 27; the rim state is fetched again for each placement.
        Linker linked = Linker.cells.get(27);
        if (linked == null) {
            try {
                linked = Linker.keep(27,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.defaultStateType(),
                        "",
                        1, -1828755494), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(27, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite)linked.get()).getTarget().invokeExact(block);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static class_2248 rimBlock() {
        // Cell 28; supplies the block for defaultStateOfRim.
        Linker linked = Linker.cells.get(28);
        if (linked == null) {
            try {
                linked = Linker.keep(28,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.blockType(),
                        "",
                        2, 814010230), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(28, null, error);
            }
        }
        try {
            return (class_2248) ((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static class_2338.class_2339 setPosLate(class_2338.class_2339 cursor, int chunkX, int n, int chunkZ) {
        // Cell 29; positions the cursor at a column's floor for checkLate.
        Linker linked = Linker.cells.get(29);
        if (linked == null) {
            try {
                linked = Linker.keep(29,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.setPosType(),
                        "",
                        1, -915103050), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(29, null, error);
            }
        }
        try {
            return (class_2338.class_2339) ((CallSite)linked.get()).getTarget().invokeExact(cursor, chunkX, n, chunkZ);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static boolean isValidState(class_2680 state) {
        // Cell 30; decides whether checkLate continues with a chosen column.
        Linker linked = Linker.cells.get(30);
        if (linked == null) {
            try {
                linked = Linker.keep(30,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.statePredicateType(),
                        "",
                        1, 1312607872), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(30, null, error);
            }
        }
        try {
            return (boolean) ((CallSite)linked.get()).getTarget().invokeExact(state);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static class_2680 stateAtCheck(class_3218 world, class_2338 pos) {
        // Cell 31; reads the floor state that isValidState tests.
        Linker linked = Linker.cells.get(31);
        if (linked == null) {
            try {
                linked = Linker.keep(31,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.stateAtType(),
                        "",
                        1, -594532392), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(31, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite)linked.get()).getTarget().invokeExact(world, pos);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static class_2338 toImmutable(class_2338.class_2339 cursor) {
        // Cell 32; its result is what checkLate hands to Strikes.isSafeSpot and stateAboveOrAt.
        Linker linked = Linker.cells.get(32);
        if (linked == null) {
            try {
                linked = Linker.keep(32,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.toImmutableType(),
                        "",
                        1, -1043759905), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(32, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite)linked.get()).getTarget().invokeExact(cursor);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /**
     * Used only by toImmutable.
     */
    private static MethodType toImmutableType() {
        Class<?>[] parameters = {class_2338.class_2339.class};
        return MethodType.methodType(class_2338.class, parameters);
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static class_2680 stateAboveOrAt(class_3218 world, class_2338 pos) {
        // Cell 33, with the same bootstrap arguments as stateAt; its result goes only to
        // Strikes.isSafeSpot in checkLate.
        Linker linked = Linker.cells.get(33);
        if (linked == null) {
            try {
                linked = Linker.keep(33,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.stateAtType(),
                        "",
                        1, -594532392), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(33, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite)linked.get()).getTarget().invokeExact(world, pos);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static boolean placeBlockChecked(class_3218 world, class_2338 pos, class_2680 state, int n) {
        // Cell 34; performs the single write in checkLate.
        Linker linked = Linker.cells.get(34);
        if (linked == null) {
            try {
                linked = Linker.keep(34,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.setBlockType(),
                        "",
                        1, -125060859), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(34, null, error);
            }
        }
        try {
            return (boolean) ((CallSite)linked.get()).getTarget().invokeExact(world, pos, state, n);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static class_2680 stateAtRead(class_1922 world, class_2338 pos) {
        // Cell 35. Its world parameter is class_1922, which is why it has its own type,
        // viewStateType.
        Linker linked = Linker.cells.get(35);
        if (linked == null) {
            try {
                linked = Linker.keep(35,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.viewStateType(),
                        "",
                        0, 1711394318), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(35, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite)linked.get()).getTarget().invokeExact(world, pos);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /**
     * Used only by stateAtRead.
     */
    private static MethodType viewStateType() {
        Class<?>[] parameters = {class_1922.class, class_2338.class};
        return MethodType.methodType(class_2680.class, parameters);
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static List entitiesInBox(class_3218 world, Class type, class_238 box, Predicate predicate) {
        // Cell 36. The raw Class and Predicate parameter types must match entitiesInBoxType
        // exactly, so despawnItems passes its lambda as a plain Predicate.
        Linker linked = Linker.cells.get(36);
        if (linked == null) {
            try {
                linked = Linker.keep(36,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.entitiesInBoxType(),
                        "",
                        1, 1997934160), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(36, null, error);
            }
        }
        try {
            return (List) ((CallSite)linked.get()).getTarget().invokeExact(world, type, box, predicate);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /**
     * Used only by entitiesInBox; the result is a raw List, so despawnItems casts each element.
     */
    private static MethodType entitiesInBoxType() {
        Class<?>[] parameters = {class_3218.class, Class.class, class_238.class, Predicate.class};
        return MethodType.methodType(List.class, parameters);
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static int itemAge(class_1542 item) {
        // Cell 37; despawnItems compares its result against 400.
        Linker linked = Linker.cells.get(37);
        if (linked == null) {
            try {
                linked = Linker.keep(37,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.itemToIntType(),
                        "",
                        1, -604235082), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(37, null, error);
            }
        }
        try {
            return (int) ((CallSite)linked.get()).getTarget().invokeExact(item);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /**
     * Shared by itemAge and the three itemBlock coordinate readers.
     */
    private static MethodType itemToIntType() {
        Class<?>[] parameters = {class_1542.class};
        return MethodType.methodType(int.class, parameters);
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static int itemBlockX(class_1542 item) {
        // Cell 38; supplies x for the filter test in despawnItems.
        Linker linked = Linker.cells.get(38);
        if (linked == null) {
            try {
                linked = Linker.keep(38,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.itemToIntType(),
                        "",
                        1, 1874431448), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(38, null, error);
            }
        }
        try {
            return (int) ((CallSite)linked.get()).getTarget().invokeExact(item);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static int itemBlockY(class_1542 item) {
        // Cell 39; supplies y for the same filter test.
        Linker linked = Linker.cells.get(39);
        if (linked == null) {
            try {
                linked = Linker.keep(39,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.itemToIntType(),
                        "",
                        1, -1311946349), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(39, null, error);
            }
        }
        try {
            return (int) ((CallSite)linked.get()).getTarget().invokeExact(item);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static int itemBlockZ(class_1542 item) {
        // Cell 40; supplies z for the same filter test.
        Linker linked = Linker.cells.get(40);
        if (linked == null) {
            try {
                linked = Linker.keep(40,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.itemToIntType(),
                        "",
                        1, 522878098), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(40, null, error);
            }
        }
        try {
            return (int) ((CallSite)linked.get()).getTarget().invokeExact(item);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /*
     * Call site resolved through the bootstrap method (cached in its own Linker cell)
     */
    private static void discard(class_1542 item) {
        // Cell 41, the highest index in use.
        Linker linked = Linker.cells.get(41);
        if (linked == null) {
            try {
                linked = Linker.keep(41,
                        Linker.site(AreaFiller.bootstrap(), MethodHandles.lookup(), "", AreaFiller.itemConsumerType(),
                        "",
                        1, 1358088434), null);
            }
            catch (LinkageError error) {
                linked = Linker.keep(41, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(item);
        }
        catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }

    /**
     * Its void return type is why discard calls invokeExact as a statement.
     */
    private static MethodType itemConsumerType() {
        Class<?>[] parameters = {class_1542.class};
        return MethodType.methodType(void.class, parameters);
    }

    /*
     * One lazily filled cell per call site or handle; a link failure is kept and rethrown on every use.
     */
    private static final class Linker {
        /**
         * One slot for each index from 0 to 41. A new helper needs an unused index and a larger
         * array; get on an index past 41 throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linker> cells = new AtomicReferenceArray<>(42);
        /**
         * The linked CallSite or MethodHandle; null whenever error is set.
         */
        final Object value;
        /**
         * The failure kept for this cell; while it is non-null, get throws it and never returns
         * value.
         */
        final LinkageError error;

        Linker(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only the first Linker stored for an index stays: later calls leave the slot alone and
         * return what is there, so an error, once kept, is never replaced by a later success.
         */
        static Linker keep(int state, Object value, LinkageError error) {
            Linker.cells.compareAndSet(state, null, new Linker(value, error));
            return Linker.cells.get(state);
        }

        /**
         * Throws the same LinkageError instance on every call, so a failed link is never retried.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Calls bootstrap with the arguments in order (lookup, name, type, then the constants) and
         * accepts only a CallSite whose target type equals arguments[2], the expected MethodType.
         * Errors pass through unchanged; any other throwable, including the ClassCastException and
         * WrongMethodTypeException raised here, is wrapped in BootstrapMethodError, a LinkageError
         * the helpers store.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object result = bootstrap.invokeWithArguments(arguments);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // This check is what makes the later invokeExact calls type-safe, since each
                // helper passes the same MethodType it later invokes with.
                if (!((CallSite)result).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            }
            catch (Error e) {
                // Errors, including those raised inside the bootstrap method, are rethrown without
                // wrapping.
                throw e;
            }
            catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Invokes a bootstrap method whose first parameter is a Lookup and which takes at least
         * two parameters, then converts its result to the class in arguments[2] by calling an
         * identity handle with invoke, which applies asType conversions. A result that cannot be
         * converted ends up wrapped in BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // The shape checks run before the bootstrap method is invoked, so a handle of the
                // wrong shape fails without being called.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch (Error e) {
                throw e;
            }
            catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Returns the exception's own cause when that is a LinkageError. Otherwise it maps
         * IllegalAccessException, NoSuchMethodException and NoSuchFieldException to the matching
         * error, and any other type to IncompatibleClassChangeError, keeping the message.
         */
        static LinkageError failure(ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError)ex.getCause();
            }
            LinkageError e = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) {
                e = new IllegalAccessError(ex.getMessage());
            }
            if (ex instanceof NoSuchMethodException) {
                e = new NoSuchMethodError(ex.getMessage());
            }
            if (ex instanceof NoSuchFieldException) {
                e = new NoSuchFieldError(ex.getMessage());
            }
            // The new error's cause is the underlying cause when there is one, else the reflective
            // exception itself, so the trace that explains the failure is kept.
            e.initCause(ex.getCause() == null ? ex : ex.getCause());
            return e;
        }

        /**
         * The cast to T is erased, so t is thrown as it is, checked or not, without wrapping. The
         * declared RuntimeException return type lets callers write throw Linker.pass(t), and the
         * method never returns normally.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T)t;
        }
    }
}
