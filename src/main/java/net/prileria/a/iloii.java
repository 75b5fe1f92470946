package net.prileria.a;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.ToIntFunction;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The placed light sources (LevelWaterBlock) of each world: the power (reach) and light level of each.
 * A source without a known power has the full power of a stack without data (16).
 */
final class iloii {
    static final Logger abstract__2 = LoggerFactory.getLogger(iloii.class);

    // The client's lookup of a source's power; RangeRings installs its ring lookup.
    static ToIntFunction<class_2338> POWER_AT = pos -> 16;

    private static final Map<class_1937, Map<class_2338, Source>> sources = new WeakHashMap<>();

    private record Source(int power, int level) {
    }

    private iloii() {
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

    // ioilo's removal of its source.
    static void abstract__7(class_1937 world, class_2338 pos) {
        remove(world, pos);
    }

    static int powerAt(class_1937 world, class_2338 pos) {
        Source source = sourcesOf(world).get(pos);
        return source == null ? 16 : source.power();
    }

    private static Map<class_2338, Source> sourcesOf(class_1937 world) {
        return sources.computeIfAbsent(world, key -> new HashMap<>());
    }
}
