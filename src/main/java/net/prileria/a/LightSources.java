package net.prileria.a;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The placed light sources (LevelWaterBlock) of each world: the power (reach) and light level of each.
 * A source without a known power has the full power of a stack without data (16).
 */
final class LightSources {
    static final Logger abstract__2 = LoggerFactory.getLogger(LightSources.class);

    // The limits of LightTask's work (Settings.load() reads them from the config).
    static Settings config = Settings.load();

    // The sections LightTask looks into: those that hold the mod's light block.
    static final Predicate<class_2680> sectionFilter = state -> state.method_26204() == ModContent.OTHER_BLOCK;

    // The client's lookup of a source's power; RangeRings installs its ring lookup.
    static ToIntFunction<class_2338> POWER_AT = pos -> 16;

    private static final Map<class_1937, Map<class_2338, Source>> sources = new WeakHashMap<>();

    private record Source(int power, int level) {
    }

    private LightSources() {
    }

    // A light level as an index of the light block's levels.
    static int abstract__2(int level) {
        return Math.max(0, Math.min(level, 15));
    }

    static void update(class_1937 world, class_2338 pos, int power, int level) {
        sourcesOf(world).put(pos.method_10062(), new Source(power, level));
    }

    // The block was set without a stack: it keeps its known power.
    static void scheduleUpdate(class_1937 world, class_2338 pos, int level) {
        update(world, pos, powerAt(world, pos), level);
    }

    // Used with the item in hand: the source is applied again.
    static void onUse(class_3222 player, class_2338 pos) {
        class_1937 world = player.method_37908();
        Source source = sourcesOf(world).get(pos);
        if (source != null) {
            update(world, pos, source.power(), source.level());
        }
    }

    static void remove(class_1937 world, class_2338 pos) {
        sourcesOf(world).remove(pos);
    }

    // LightSourceBlock's removal of its source.
    static void removeSource(class_1937 world, class_2338 pos) {
        remove(world, pos);
    }

    static int powerAt(class_1937 world, class_2338 pos) {
        Source source = sourcesOf(world).get(pos);
        return source == null ? 16 : source.power();
    }

    private static Map<class_2338, Source> sourcesOf(class_1937 world) {
        return sources.computeIfAbsent(world, key -> new HashMap<>());
    }

    // The cells of a LightVolume that its light reaches, packed as LightTask reads them: the cell's index in the
    // low 24 bits, the level of the light block it takes in the high 8. Light leaves each source cell (4) at that
    // cell's level and goes through air (1), other open cells (2) and fluids (3) as far as the reach (center);
    // opaque (0) and unloaded (5) cells stop it. A cell keeps the highest level that reaches it; only air takes one.
    static int[] scan(LightVolume job) {
        int size = job.size;
        int cells = job.states.length;
        byte[] reached = new byte[cells];
        int[] distance = new int[cells];
        int[] queue = new int[cells];
        for (int level = 15; level > 0; level--) {
            int head = 0;
            int tail = 0;
            for (int i = 0; i < cells; i++) {
                if ((job.states[i] & 7) == 4 && job.levels[i] == level && reached[i] < level) {
                    reached[i] = (byte) level;
                    distance[i] = 0;
                    queue[tail++] = i;
                }
            }
            while (head < tail) {
                int i = queue[head++];
                if (distance[i] >= job.center) {
                    continue;
                }
                int x = i % size;
                int z = i / size % size;
                int y = i / (size * size);
                for (int side = 0; side < 6; side++) {
                    int nx = x + (side == 0 ? -1 : side == 1 ? 1 : 0);
                    int ny = y + (side == 2 ? -1 : side == 3 ? 1 : 0);
                    int nz = z + (side == 4 ? -1 : side == 5 ? 1 : 0);
                    if (nx < 0 || ny < 0 || nz < 0 || nx >= size || ny >= size || nz >= size) {
                        continue;
                    }
                    int n = (ny * size + nz) * size + nx;
                    int state = job.states[n] & 7;
                    if (state == 0 || state == 5 || reached[n] >= level) {
                        continue;
                    }
                    reached[n] = (byte) level;
                    distance[n] = distance[i] + 1;
                    queue[tail++] = n;
                }
            }
        }
        int[] packed = new int[cells];
        int count = 0;
        for (int i = 0; i < cells; i++) {
            if ((job.states[i] & 7) == 1 && reached[i] > 0) {
                packed[count++] = i | reached[i] << 24;
            }
        }
        return Arrays.copyOf(packed, count);
    }
}
