/*
 * Turns a JSON effect description into time-driven curves and samplers that callers query with an
 * animation time. The constructor reads each section once into final arrays and scalars. An absent
 * section leaves a flag false, an array null or empty, or a scalar at a fixed default, so each
 * query can test that marker and return a neutral value instead of failing. Query results depend
 * only on the time and this stored state; spark spawning draws its randomness from a seeded hash,
 * not a generator. Each JSON key name comes from a private accessor that resolves it once through
 * a bootstrap method handle and caches the result, or its error, in a shared atomic slot table.
 */
package net.prileria.a;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Instances do not change after construction; the bursts list is the only mutable collection, and
 * only the constructor adds to it.
 */
final class Environment {
    
    /**
     * Each row is a [time, amplitude] pair from readPairs; sway adds one exponential decay per
     * row, so an empty array gives zero sway.
     */
    private final float[][] pulses;
    private final float pulseDecay;
    /**
     * Rows are [time, amplitude] pairs; growth adds one rise-and-fall bump per row on top of a
     * base scale of 1.
     */
    private final float[][] growths;
    private final float growthScale;
    /**
     * The has* flags record whether the matching JSON object existed; the numbers beside them
     * still hold readFloat fallbacks when it did not, so query methods check the flag first.
     */
    private final boolean hasFade;
    private final float fadeStart;
    private final float fadeEnd;
    private final float fadeBase;
    private final float fadeScale;
    private final float fadeLimit;
    private final boolean hasGlow;
    private final float glowStart;
    private final float glowEnd;
    private final float glowPeak;
    private final float glowFadeIn;
    private final float glowFadeOut;
    /**
     * Filled in document order: the single burst object first, then each element of the burst
     * array; spawn scans them in that order and the first eligible one wins.
     */
    private final List<SparkBurst> bursts = new ArrayList<>();
    private final boolean hasDecay;
    private final float decayStart;
    private final float decayEnd;
    /**
     * Samples spaced levelStep apart, starting at levelStart; levelAt interpolates between
     * neighbours.
     */
    private final float[] levels;
    private final float levelStep;
    private final float levelStart;
    /**
     * Null when the curve key is absent, which makes scaleAt return 1.
     */
    private final float[][] scaleCurve;
    private final PathGenerator emitter;
    /**
     * Parallel arrays indexed by band row: row i of each int array belongs to sparkTimes[i], and
     * sparkTimes must be ascending for the binary search in sparkAt.
     */
    private final float[] sparkTimes;
    private final int[][] sparkPrimary;
    private final int[][] sparkSecondary;
    private final float sparkEnd;
    private final int firstColor;
    private final int secondColor;
    private final boolean hasHue;
    private final float offsetStart;
    private final float offsetEnd;
    private final float curvePower;
    private final float riseTime;
    private final float fallTime;
    private final float ringFrequency;
    private final float ringGain;
    /**
     * One row per ring entry; an rgba row is null when its entry had no rgba array or fewer than
     * four values, while each points row is a non-null array holding six floats per point.
     */
    private final float[][] ringRgbas;
    private final float[][] ringPoints;
    /**
     * Parsed from a base-16 string, so "FF8000" gives 0xFF8000; 0 when the hue object or its hex
     * key is missing.
     */
    private final int hueRgb;

    /**
     * Optional sections are detected by a has check or by a null result from
     * getAsJsonObject/getAsJsonArray. A present value of the wrong JSON type, or an array that is
     * too short, throws from Gson inside the constructor instead of being defaulted.
     */
    Environment(JsonObject document) {
        // Empty arrays rather than null let sway and growth loop without a null check.
        pulses = document.has(pulsesKey()) ? readPairs(document.getAsJsonArray(pulsesKey())) : new float[0][];
        pulseDecay = readFloat(document, pulseDecayKey(), 0.1f);
        growths = document.has(growthsKey()) ? readPairs(document.getAsJsonArray(growthsKey())) : new float[0][];
        growthScale = readFloat(document, growthScaleKey(), 0.05f);
        // fade may be null; readFloat returns its fallback for a null node, so the five reads
        // below need no guard.
        JsonObject fade = document.getAsJsonObject(fadeKey());
        hasFade = fade != null;
        fadeStart = readFloat(fade, startKey(), 0f);
        fadeEnd = readFloat(fade, endKey(), 0f);
        fadeBase = readFloat(fade, baseKey(), 0f);
        fadeScale = readFloat(fade, scaleKey(), 0f);
        fadeLimit = readFloat(fade, limitKey(), 0f);
        JsonObject glow = document.getAsJsonObject(glowKey());
        hasGlow = glow != null;
        glowStart = readFloat(glow, startKey(), 0f);
        glowEnd = readFloat(glow, endKey(), 0f);
        glowPeak = readFloat(glow, peakKey(), 0f);
        glowFadeIn = readFloat(glow, fadeInKey(), 0f);
        glowFadeOut = readFloat(glow, fadeOutKey(), 0f);
        // The single-object key and the array key may both appear, and every burst found is kept.
        if (document.has(burstKey())) {
            bursts.add(readBurst(document.getAsJsonObject(burstKey())));
        }
        if (document.has(burstsKey())) {
            document.getAsJsonArray(burstsKey()).forEach(node -> bursts.add(readBurst(node.getAsJsonObject())));
        }
        scaleCurve = document.has(curveKey()) ? readPairs(document.getAsJsonArray(curveKey())) : null;
        // The whole emitter section goes to PathGenerator; emitterAt later forwards times to it.
        emitter = document.has(emitterKey()) ? new PathGenerator(document.getAsJsonObject(emitterKey())) : null;
        JsonObject band = document.getAsJsonObject(bandKey());
        if (band != null) {
            // Each band entry is a three-element array: [time, primary ints, secondary ints].
            JsonArray entries = band.getAsJsonArray(entriesKey());
            sparkTimes = new float[entries.size()];
            sparkPrimary = new int[entries.size()][];
            sparkSecondary = new int[entries.size()][];
            for (int row = 0; row < entries.size(); row++) {
                JsonArray entry = entries.get(row).getAsJsonArray();
                sparkTimes[row] = entry.get(0).getAsFloat();
                sparkPrimary[row] = readInts(entry.get(1).getAsJsonArray());
                sparkSecondary[row] = readInts(entry.get(2).getAsJsonArray());
            }
            // The fallback 3.4028235E38f equals Float.MAX_VALUE, so without a range key the band
            // never ends by time.
            sparkEnd = readFloat(band, rangeKey(), 3.4028235E38f);
            // readRgb packs three integer channels into 0xRRGGBB; a missing or short array uses
            // the fixed fallback.
            firstColor = readRgb(band.getAsJsonArray(firstColorKey()), 0xFBF9F9);
            secondColor = readRgb(band.getAsJsonArray(secondColorKey()), 0xE30A0E);
        } else {
            // A null sparkTimes is the marker sparkAt checks to report no band.
            sparkTimes = null;
            sparkPrimary = null;
            sparkSecondary = null;
            sparkEnd = 0f;
            firstColor = 0;
            secondColor = 0;
        }
        JsonObject hue = document.getAsJsonObject(hueKey());
        hasHue = hue != null;
        // Integer.parseInt with radix 16 throws NumberFormatException for a non-hex string.
        hueRgb = hue == null || !hue.has(hexKey()) ? 0 : Integer.parseInt(hue.get(hexKey()).getAsString(), 16);
        offsetStart = readFloat(hue, offsetStartKey(), 0f);
        offsetEnd = readFloat(hue, offsetEndKey(), 0f);
        // The default exponent of 1 makes curvedOffset linear when the key is absent.
        curvePower = readFloat(hue, curvePowerKey(), 1f);
        riseTime = readFloat(hue, riseTimeKey(), 0f);
        fallTime = readFloat(hue, fallTimeKey(), 0f);
        JsonObject ring = document.getAsJsonObject(ringKey());
        if (ring != null) {
            // Without a frequency key, ringIndex advances one row every 1/20 of a time unit.
            ringFrequency = readFloat(ring, ringFrequencyKey(), 20f);
            ringGain = readFloat(ring, ringGainKey(), 1f);
            JsonArray entries = ring.getAsJsonArray(entriesKey());
            ringRgbas = new float[entries.size()][];
            ringPoints = new float[entries.size()][];
            for (int row = 0; row < entries.size(); row++) {
                JsonObject entry = entries.get(row).getAsJsonObject();
                JsonArray raw = entry.getAsJsonArray(rgbaKey());
                // Rows with no rgba, or fewer than four values, stay null, and ringRgba returns
                // that null for their time slot.
                if (raw != null && raw.size() >= 4) {
                    float r = raw.get(0).getAsFloat();
                    float g = raw.get(1).getAsFloat();
                    float b = raw.get(2).getAsFloat();
                    // values above 1 are treated as 0..255 channels
                    float norm = Math.max(r, Math.max(g, b)) > 1f ? 1f / 255f : 1f;
                    // Only RGB is rescaled. [255, 128, 0, 0.5] becomes about [1, 0.502, 0, 0.5],
                    // and [1, 0.5, 0, 0.5] is kept as is because its largest channel is not above
                    // 1.
                    ringRgbas[row] = new float[]{r * norm, g * norm, b * norm, raw.get(3).getAsFloat()};
                }
                JsonArray entryPoints = entry.getAsJsonArray(pointsKey());
                // Each point is flattened to six floats (four numbers, a hex color and a mode
                // code), so point k starts at index k * 6.
                float[] packed = new float[entryPoints == null ? 0 : entryPoints.size() * 6];
                for (int entryPointIndex = 0; entryPoints != null && entryPointIndex < entryPoints.size(); entryPointIndex++) {
                    JsonArray point = entryPoints.get(entryPointIndex).getAsJsonArray();
                    for (int packedIndex = 0; packedIndex < 4; packedIndex++) {
                        packed[entryPointIndex * 6 + packedIndex] = point.get(packedIndex).getAsFloat();
                    }
                    // The color is parsed as a base-16 int and stored as a float, which is exact
                    // up to 2^24; six-digit hex values fit.
                    packed[entryPointIndex * 6 + 4] = Integer.parseInt(point.get(4).getAsString(), 16);
                    // Unknown mode strings map to code 0.
                    packed[entryPointIndex * 6 + 5] = modeFromString(point.get(5).getAsString());
                }
                ringPoints[row] = packed;
            }
        } else {
            // Without a ring, ringGain still reports 1, and ringIndex sees the null arrays and
            // returns -1.
            ringFrequency = 0f;
            ringGain = 1f;
            ringRgbas = null;
            ringPoints = null;
        }
        JsonObject trail = document.getAsJsonObject(trailKey());
        hasDecay = trail != null;
        decayStart = readFloat(trail, startKey(), 0f);
        decayEnd = readFloat(trail, endKey(), 0f);
        // The scale key is read here as a top-level array, while the same key inside the fade
        // object is the fadeScale number.
        JsonArray levelsJson = document.getAsJsonArray(scaleKey());
        levels = new float[levelsJson == null ? 0 : levelsJson.size()];
        for (int index = 0; index < levels.length; index++) {
            levels[index] = levelsJson.get(index).getAsFloat();
        }
        // The default spacing of 0.05 and start of 0 apply when these keys are absent.
        levelStep = readFloat(document, stepKey(), 0.05f);
        levelStart = readFloat(document, startOffsetKey(), 0f);
    }

    /**
     * Maps the names from modeAKey, modeBKey, modeCKey and modeDKey to codes 1 through 4, matching
     * MODE_1 to MODE_4. The comparison is case-sensitive, and any other string gives 0.
     */
    private static int modeFromString(String raw) {
        if (raw.equals(modeAKey())) {
            return 1;
        }
        if (raw.equals(modeBKey())) {
            return 2;
        }
        if (raw.equals(modeCKey())) {
            return 3;
        }
        if (raw.equals(modeDKey())) {
            return 4;
        }
        return 0;
    }

    // number of floats packed per ring point
    static final int POINT_STRIDE = 6;
    /**
     * These are the codes modeFromString stores in slot 5 of each packed ring point.
     */
    static final int MODE_0 = 0, MODE_1 = 1, MODE_2 = 2, MODE_3 = 3, MODE_4 = 4;

    /**
     * Returns a smoothstep-shaped gain. It ramps up over riseTime from time 0 and down over
     * fallTime before the end time passed as wobble; a zero rise or fall time disables that ramp.
     * For riseTime 0.5, time 0.25 gives linear 0.5, which smoothstep keeps at 0.5, while time 0.1
     * gives linear 0.2, which becomes 0.104. With neither a hue nor a ring it is always 0.
     */
    float envelope(float animationTime, float wobble) {
        if (!hasHue && ringRgbas == null) {
            return 0f;
        }
        float envelope = 1f;
        if (riseTime > 0f) {
            envelope = Math.min(envelope, animationTime / riseTime);
        }
        if (fallTime > 0f) {
            envelope = Math.min(envelope, (wobble - animationTime) / fallTime);
        }
        // Clamping keeps times before 0 or past the end from feeding smoothstep a negative or
        // above-one input.
        float clamped = Math.max(0f, Math.min(1f, envelope));
        // smoothstep
        return clamped * clamped * (3f - 2f * clamped);
    }

    boolean hasHue() {
        return hasHue;
    }

    int hueColor() {
        return hueRgb;
    }

    /**
     * Clamps lerp to [0, 1], raises it to curvePower and maps it between offsetStart and
     * offsetEnd. With start 0, end 10 and power 2, lerp 0.5 gives 2.5, and lerp 1.5 is clamped to
     * give 10.
     */
    float curvedOffset(float lerp) {
        return offsetStart + (offsetEnd - offsetStart) * (float)Math.pow(Math.max(0f, Math.min(1f, lerp)), curvePower);
    }

    /**
     * Truncates time * ringFrequency and clamps it to the row range. With frequency 20 and three
     * rows, time 0.12 gives 2.4 and so row 2, time 1 gives 20, clamped to row 2, and negative
     * times give row 0. Returns -1 only when there is no ring.
     */
    private int ringIndex(float animationTime) {
        return ringRgbas == null ? -1 : Math.max(0, Math.min(ringRgbas.length - 1, (int)(animationTime * ringFrequency)));
    }

    /**
     * Returns null both when there is no ring and when the chosen row's rgba was absent or short;
     * otherwise it returns the stored array itself.
     */
    float[] ringRgba(float animationTime) {
        int index = ringIndex(animationTime);
        return index < 0 ? null : ringRgbas[index];
    }

    float ringGain() {
        return ringGain;
    }

    /**
     * Uses the same row that ringRgba picks, so colors and points stay in step for a given time.
     */
    float[] ringPoints(float animationTime) {
        int index = ringIndex(animationTime);
        return index < 0 ? null : ringPoints[index];
    }

    /**
     * Accepts a null node so optional sections can be read without a guard; a present key with a
     * non-numeric value throws from Gson.
     */
    static float readFloat(JsonObject node, String key, float fallback) {
        return node == null || !node.has(key) ? fallback : node.get(key).getAsFloat();
    }

    /**
     * Returns a [from, to] pair. A missing key gives the fallback twice and a number gives that
     * number twice. An array gives its first and last elements, so [1, 5, 9] gives [1, 9] and
     * middle elements are ignored.
     */
    private static float[] readRange(JsonObject node, String key, float fallback) {
        if (node == null || !node.has(key)) {
            return new float[]{fallback, fallback};
        }
        if (node.get(key).isJsonArray()) {
            JsonArray array = node.getAsJsonArray(key);
            return new float[]{array.get(0).getAsFloat(), array.get(array.size() - 1).getAsFloat()};
        }
        float value = node.get(key).getAsFloat();
        return new float[]{value, value};
    }

    /**
     * Builds a SparkBurst from scalar defaults (start and end 0, spread 30, speed 1, count 0) and
     * from readRange pairs. Most pairs default to [0, 0]; the curve range defaults to [1, 1].
     */
    private static SparkBurst readBurst(JsonObject node) {
        return new SparkBurst(
            readFloat(node, startKey(), 0f),
            readFloat(node, endKey(), 0f),
            readFloat(node, spreadKey(), 30f),
            readFloat(node, speedKey(), 1f),
            node.has(countKey()) ? node.get(countKey()).getAsInt() : 0,
            readRange(node, lifeKey(), 0f),
            readRange(node, alphaKey(), 0f),
            readRange(node, sizeKey(), 0f),
            readRange(node, spinKey(), 0f),
            readRange(node, secondColorKey(), 0f),
            readRange(node, curveKey(), 1f)
        );
    }

    /**
     * An empty JSON array gives an empty result, which sparkAt treats as an empty row.
     */
    private static int[] readInts(JsonArray array) {
        int[] values = new int[array.size()];
        for (int index = 0; index < values.length; index++) {
            values[index] = array.get(index).getAsInt();
        }
        return values;
    }

    /**
     * Shifts the three channels into one int, so [255, 128, 0] gives 0xFF8000; any fourth element
     * is ignored.
     */
    private static int readRgb(JsonArray color, int fallback) {
        return color == null || color.size() < 3 ? fallback : color.get(0).getAsInt() << 16 | color.get(1).getAsInt() << 8 | color.get(2).getAsInt();
    }

    /**
     * Keeps the first two numbers of each inner array and ignores the rest; an inner array with
     * fewer than two throws from Gson.
     */
    private static float[][] readPairs(JsonArray array) {
        float[][] pairs = new float[array.size()][];
        for (int index = 0; index < pairs.length; index++) {
            JsonArray pair = array.get(index).getAsJsonArray();
            pairs[index] = new float[]{pair.get(0).getAsFloat(), pair.get(1).getAsFloat()};
        }
        return pairs;
    }

    /**
     * Mixes two sines with weights 1 and 0.6 and divides by 1.6, so the result stays within [-1,
     * 1].
     */
    private static double wave(double animationTime, double firstFrequency, double secondFrequency, double firstPhase, double secondPhase) {
        return (Math.sin(2.0 * Math.PI * firstFrequency * animationTime + firstPhase) + 0.6 * Math.sin(2.0 * Math.PI * secondFrequency * animationTime + secondPhase)) / 1.6;
    }

    /**
     * Adds, for each pulse that has started, its amplitude decayed by exp(-age / pulseDecay), then
     * multiplies that intensity by two different waves to get the x and y outputs. A pulse at time
     * 1 with amplitude 2 and decay 0.1 contributes 2 * e^-1, about 0.736, at time 1.1; pulses
     * still in the future add nothing.
     */
    float[] sway(float animationTime) {
        double intensity = 0.0;
        for (float[] spawn : pulses) {
            if (animationTime >= spawn[0]) {
                intensity += spawn[1] * Math.exp(-(animationTime - spawn[0]) / pulseDecay);
            }
        }
        return new float[]{(float)(intensity * wave(animationTime, 27.3, 41.7, 0.0, 1.3)), (float)(intensity * wave(animationTime, 23.1, 37.9, 0.7, 2.1))};
    }

    /**
     * Each bloom adds amplitude * (age / growthScale) * exp(1 - age / growthScale). This is 0 at
     * age 0, peaks at exactly the amplitude when age equals growthScale, then decays. With
     * growthScale 0.05 and amplitude 1, age 0.05 adds 1 and age 0.1 adds 2 * e^-1, about 0.736.
     */
    float growth(float animationTime) {
        double scale = 1.0;
        for (float[] bloom : growths) {
            double age = animationTime - bloom[0];
            if (age > 0.0) {
                scale += bloom[1] * (age / growthScale) * Math.exp(1.0 - age / growthScale);
            }
        }
        return (float)scale;
    }

    /**
     * Gives 0 outside [start, end). Inside, it gives the smaller of a linear ramp in from start
     * and a linear ramp out to end, capped at 1; a zero fade length skips that ramp. With start 1,
     * end 3 and fadeIn 0.5, time 1.25 gives 0.5.
     */
    private static float window(float animationTime, float start, float end, float fadeIn, float fadeOut) {
        if (animationTime < start || animationTime >= end) {
            return 0f;
        }
        float alpha = 1f;
        if (fadeIn > 0f) {
            alpha = Math.min(alpha, (animationTime - start) / fadeIn);
        }
        if (fadeOut > 0f) {
            alpha = Math.min(alpha, (end - animationTime) / fadeOut);
        }
        return alpha;
    }

    /**
     * Multiplies the fade window, which uses fadeLimit for both ramps, by min(1, fadeBase +
     * fadeScale * level), where level is interpolated from the level samples. Outside the sampled
     * span level is 0, so the result falls back to presence * min(1, fadeBase).
     */
    float levelAt(float animationTime) {
        if (!hasFade) {
            return 0f;
        }
        float presence = window(animationTime, fadeStart, fadeEnd, fadeLimit, fadeLimit);
        if (presence <= 0f) {
            return 0f;
        }
        float local = animationTime - levelStart;
        float level = 0f;
        // With levels [0.2, 0.6] and step 0.05, local time 0.025 gives cursor 0.5, index 0 and
        // level 0.4. At 0.075 the next index is clamped to the last sample, so 0.6 is used alone.
        if (levels.length > 0 && local >= 0f && local < levels.length * levelStep) {
            float cursor = local / levelStep;
            int index = Math.min((int)cursor, levels.length - 1);
            level = levels[index] + (levels[Math.min(index + 1, levels.length - 1)] - levels[index]) * (cursor - index);
        }
        return presence * Math.min(1f, fadeBase + fadeScale * level);
    }

    /**
     * Scales glowPeak by the glow window; 0 when there is no glow section.
     */
    float glowAt(float animationTime) {
        return !hasGlow ? 0f : glowPeak * window(animationTime, glowStart, glowEnd, glowFadeIn, glowFadeOut);
    }

    // deterministic hash of two seeds mapped to [0, 1]
    static double hash(long seedA, long seedB) {
        // Each seed is multiplied by its own constant and masked to 32 bits before the xor, so the
        // result depends on both seeds and stays within 32 bits.
        long value = (seedA * 73856093L & 4294967295L) ^ (seedB * 19349663L & 4294967295L);
        // A further shift-xor and multiply, masked back to 32 bits, spreads high bits into the low
        // bits kept below.
        value = (value ^ value >>> 13) * 1274126177L & 4294967295L;
        value ^= value >>> 16;
        // Keeping the low 24 bits and dividing by 16777215 gives 0 when those bits are all zero
        // and exactly 1 when they are all one.
        return (value & 16777215L) / 1.6777215E7;
    }

    /**
     * Returns at most one spark per call: the first burst whose time window contains the time and
     * that passes its chance test. The seed is time * stepRate truncated, so calls within the same
     * step give the same spark, and the fixed salts passed to hash keep each draw separate from
     * the others.
     */
    Bounds spawn(float animationTime) {
        for (SparkBurst burst : bursts) {
            if (animationTime < burst.abstract__2 || animationTime >= burst.windowEnd) continue;
            long seed = (long)(animationTime * burst.stepRate);
            // The test is skipped when stepChance is 1 or more. Otherwise a step is kept with
            // probability about stepChance, and a rejected burst lets later bursts try.
            if (burst.stepChance < 1f && hash(seed, 977L) >= burst.stepChance) continue;
            Bounds spark = new Bounds();
            // The size is scaled by a factor in [0.4, 1.0] drawn from the seed.
            spark.left = (float)((double)burst.abstract__2(burst.sizeRange, animationTime) * (0.4 + 0.6 * hash(seed, 101L)));
            float alignment = burst.abstract__2(burst.spreadRange, animationTime);
            spark.values = new float[burst.spreadDimensions];
            for (int dimension = 0; dimension < burst.spreadDimensions; dimension++) {
                // Each dimension is non-zero with probability about 0.55; when it is, its value is
                // spread across [-alignment, alignment].
                spark.values[dimension] = hash(seed, 50 + dimension) > 0.45 ? (float)((double)alignment * (hash(seed, dimension) * 2.0 - 1.0)) : 0f;
            }
            // energy lies in [0.6, 1.0] and scales both spin and speed; spin also gets a random
            // sign from a separate salt.
            float energy = (float)(0.6 + 0.4 * hash(seed, 303L));
            spark.top = burst.abstract__2(burst.spinRange, animationTime) * energy * (hash(seed, 304L) > 0.5 ? 1f : -1f);
            spark.right = burst.abstract__2(burst.speedRange, animationTime) * energy;
            spark.bottom = burst.abstract__2(burst.byte__2, animationTime);
            spark.padding = burst.abstract__2(burst.case__2, animationTime);
            return spark;
        }
        // Null means no burst covers this time, or each burst that does failed its chance test.
        return null;
    }

    /**
     * Interpolates linearly between (time, value) rows that are assumed sorted by time. It holds
     * the first value before the curve and the last after it; with rows [[0, 1], [1, 2]], time
     * 0.25 gives 1.25. An absent or empty curve gives 1.
     */
    float scaleAt(float animationTime) {
        if (scaleCurve == null || scaleCurve.length == 0) {
            return 1f;
        }
        if (animationTime <= scaleCurve[0][0]) {
            return scaleCurve[0][1];
        }
        for (int index = 1; index < scaleCurve.length; index++) {
            // A row is reached only when the time is at or past the previous row's time and before
            // this one. Its time is therefore strictly greater, the division never has a zero
            // divisor, and rows sharing a time are stepped over.
            if (animationTime < scaleCurve[index][0]) {
                float[] prior = scaleCurve[index - 1];
                float[] next = scaleCurve[index];
                return prior[1] + (next[1] - prior[1]) * (animationTime - prior[0]) / (next[0] - prior[0]);
            }
        }
        return scaleCurve[scaleCurve.length - 1][1];
    }

    /**
     * Forwards the time to the PathGenerator built from the emitter section, or returns null when
     * there is none.
     */
    List emitterAt(float animationTime) {
        return emitter == null ? null : emitter.generate(animationTime);
    }

    /**
     * Finds the last band row whose time is at or before the given time and wraps its two index
     * arrays with the band colors. Times before the first row, or at or after sparkEnd, give null,
     * as does a row whose arrays are both empty.
     */
    SparkFrame sparkAt(float animationTime) {
        if (sparkTimes == null || animationTime < sparkTimes[0] || animationTime >= sparkEnd) {
            return null;
        }
        int low = 0;
        int high = sparkTimes.length - 1;
        while (low < high) {
            // The midpoint is rounded up, (low + high + 1) >>> 1, so setting low = middle always
            // makes progress; rounding down would loop forever when high = low + 1. With times [0,
            // 1, 2] and time 1.5, middle 1 moves low to 1, then middle 2 moves high to 1, ending
            // at row 1.
            int middle = low + high + 1 >>> 1;
            if (sparkTimes[middle] <= animationTime) {
                low = middle;
            } else {
                high = middle - 1;
            }
        }
        return sparkPrimary[low].length == 0 && sparkSecondary[low].length == 0 ? null : new SparkFrame(sparkPrimary[low], sparkSecondary[low], firstColor, secondColor);
    }

    /**
     * Holds 1 before decayStart, then falls linearly to 0 at decayEnd and stays there; with start
     * 2 and end 4, time 3 gives 0.5. Without a trail section it is always 1.
     */
    float decayAt(float animationTime) {
        return !hasDecay || animationTime < decayStart ? 1f : Math.max(0f, 1f - (animationTime - decayStart) / (decayEnd - decayStart));
    }

    /**
     * The first call asks Linkage.constant to run the bootstrap handle with a lookup, an empty
     * name, String as the result type and an int argument, then stores the String, or the
     * LinkageError, in cell 0. Later calls reuse the stored holder, so an error is rethrown on
     * every call instead of being retried.
     */
    private static String pulsesKey() {
        Linkage holder = Linkage.cells.get(0);
        if (holder == null) {
            try {
                holder = Linkage.keep(0, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -542607920), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(0, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Finds a static method with an empty name on iioii, with the type from bootstrapType, and
     * caches the handle in cell 1 for every key accessor. A reflective failure is converted by
     * Linkage.failure so it is stored as a LinkageError like the other cells.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage holder = Linkage.cells.get(1);
        if (holder == null) {
            try {
                holder = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                holder = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                holder = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle)holder.get();
    }

    /**
     * The type (Lookup, String, Class, String, int) returning String matches the argument list
     * each key accessor passes to Linkage.constant.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameterTypes = {
            MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class
        };
        return MethodType.methodType(String.class, parameterTypes);
    }

    /**
     * Cell 2, same pattern as pulsesKey; the key for pulseDecay, which defaults to 0.1.
     */
    private static String pulseDecayKey() {
        Linkage holder = Linkage.cells.get(2);
        if (holder == null) {
            try {
                holder = Linkage.keep(2, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -428504712), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(2, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 3; the key for the growth pairs.
     */
    private static String growthsKey() {
        Linkage holder = Linkage.cells.get(3);
        if (holder == null) {
            try {
                holder = Linkage.keep(3, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 232968060), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(3, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 4; the key for growthScale, which defaults to 0.05.
     */
    private static String growthScaleKey() {
        Linkage holder = Linkage.cells.get(4);
        if (holder == null) {
            try {
                holder = Linkage.keep(4, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -498614549), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(4, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 5; the key for the fade object.
     */
    private static String fadeKey() {
        Linkage holder = Linkage.cells.get(5);
        if (holder == null) {
            try {
                holder = Linkage.keep(5, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -215051923), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(5, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 6; shared by fade, glow, trail and each burst for their start values, so it affects all
     * four.
     */
    private static String startKey() {
        Linkage holder = Linkage.cells.get(6);
        if (holder == null) {
            try {
                holder = Linkage.keep(6, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 331179023), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(6, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 7; shared by the same four sections for their end values.
     */
    private static String endKey() {
        Linkage holder = Linkage.cells.get(7);
        if (holder == null) {
            try {
                holder = Linkage.keep(7, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -258097612), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(7, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 8; the key for fadeBase inside fade.
     */
    private static String baseKey() {
        Linkage holder = Linkage.cells.get(8);
        if (holder == null) {
            try {
                holder = Linkage.keep(8, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 2008341583), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(8, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 9; used twice, for the fadeScale number inside fade and for the top-level levels array.
     */
    private static String scaleKey() {
        Linkage holder = Linkage.cells.get(9);
        if (holder == null) {
            try {
                holder = Linkage.keep(9, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 618679783), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(9, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 10; the key for fadeLimit, which serves as both fade ramp lengths.
     */
    private static String limitKey() {
        Linkage holder = Linkage.cells.get(10);
        if (holder == null) {
            try {
                holder = Linkage.keep(10, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1513270038), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(10, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 11; the key for the glow object.
     */
    private static String glowKey() {
        Linkage holder = Linkage.cells.get(11);
        if (holder == null) {
            try {
                holder = Linkage.keep(11, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1152551130), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(11, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 12; the key for glowPeak.
     */
    private static String peakKey() {
        Linkage holder = Linkage.cells.get(12);
        if (holder == null) {
            try {
                holder = Linkage.keep(12, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 757314608), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(12, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 13; the key for the glow ramp-in length.
     */
    private static String fadeInKey() {
        Linkage holder = Linkage.cells.get(13);
        if (holder == null) {
            try {
                holder = Linkage.keep(13, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1213697439), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(13, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 14; the key for the glow ramp-out length.
     */
    private static String fadeOutKey() {
        Linkage holder = Linkage.cells.get(14);
        if (holder == null) {
            try {
                holder = Linkage.keep(14, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1110841695), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(14, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 15; the key for the single burst object.
     */
    private static String burstKey() {
        Linkage holder = Linkage.cells.get(15);
        if (holder == null) {
            try {
                holder = Linkage.keep(15, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1297987501), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(15, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 16; the key for the burst array.
     */
    private static String burstsKey() {
        Linkage holder = Linkage.cells.get(16);
        if (holder == null) {
            try {
                holder = Linkage.keep(16, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -23702731), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(16, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 17; used for the top-level scale curve and for each burst's curve range.
     */
    private static String curveKey() {
        Linkage holder = Linkage.cells.get(17);
        if (holder == null) {
            try {
                holder = Linkage.keep(17, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 79160448), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(17, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 18; the key for the emitter section.
     */
    private static String emitterKey() {
        Linkage holder = Linkage.cells.get(18);
        if (holder == null) {
            try {
                holder = Linkage.keep(18, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1216720243), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(18, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 19; the key for the band object.
     */
    private static String bandKey() {
        Linkage holder = Linkage.cells.get(19);
        if (holder == null) {
            try {
                holder = Linkage.keep(19, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -2070980578), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(19, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 20; read inside both the band and the ring sections for their entry arrays.
     */
    private static String entriesKey() {
        Linkage holder = Linkage.cells.get(20);
        if (holder == null) {
            try {
                holder = Linkage.keep(20, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1576506758), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(20, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 21; the key for sparkEnd inside band.
     */
    private static String rangeKey() {
        Linkage holder = Linkage.cells.get(21);
        if (holder == null) {
            try {
                holder = Linkage.keep(21, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 618356084), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(21, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 22; the key for the band's first color array.
     */
    private static String firstColorKey() {
        Linkage holder = Linkage.cells.get(22);
        if (holder == null) {
            try {
                holder = Linkage.keep(22, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 816064741), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(22, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 23; used for the band's second color array and for a range inside each burst.
     */
    private static String secondColorKey() {
        Linkage holder = Linkage.cells.get(23);
        if (holder == null) {
            try {
                holder = Linkage.keep(23, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -472851731), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(23, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 24; the key for the hue object.
     */
    private static String hueKey() {
        Linkage holder = Linkage.cells.get(24);
        if (holder == null) {
            try {
                holder = Linkage.keep(24, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -657737069), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(24, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 25; the key for the hex string inside hue.
     */
    private static String hexKey() {
        Linkage holder = Linkage.cells.get(25);
        if (holder == null) {
            try {
                holder = Linkage.keep(25, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1669440282), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(25, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 26; the key for offsetStart.
     */
    private static String offsetStartKey() {
        Linkage holder = Linkage.cells.get(26);
        if (holder == null) {
            try {
                holder = Linkage.keep(26, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1873194631), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(26, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 27; the key for offsetEnd.
     */
    private static String offsetEndKey() {
        Linkage holder = Linkage.cells.get(27);
        if (holder == null) {
            try {
                holder = Linkage.keep(27, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1130460279), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(27, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 28; the key for curvePower.
     */
    private static String curvePowerKey() {
        Linkage holder = Linkage.cells.get(28);
        if (holder == null) {
            try {
                holder = Linkage.keep(28, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1662102224), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(28, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 29; the key for riseTime.
     */
    private static String riseTimeKey() {
        Linkage holder = Linkage.cells.get(29);
        if (holder == null) {
            try {
                holder = Linkage.keep(29, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 628916149), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(29, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 30; the key for fallTime.
     */
    private static String fallTimeKey() {
        Linkage holder = Linkage.cells.get(30);
        if (holder == null) {
            try {
                holder = Linkage.keep(30, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -457710074), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(30, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 31; the key for the ring object.
     */
    private static String ringKey() {
        Linkage holder = Linkage.cells.get(31);
        if (holder == null) {
            try {
                holder = Linkage.keep(31, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 77548684), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(31, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 32; the key for ringFrequency.
     */
    private static String ringFrequencyKey() {
        Linkage holder = Linkage.cells.get(32);
        if (holder == null) {
            try {
                holder = Linkage.keep(32, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -689925950), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(32, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 33; the key for ringGain.
     */
    private static String ringGainKey() {
        Linkage holder = Linkage.cells.get(33);
        if (holder == null) {
            try {
                holder = Linkage.keep(33, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1005590425), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(33, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 34; the key for each ring entry's rgba array.
     */
    private static String rgbaKey() {
        Linkage holder = Linkage.cells.get(34);
        if (holder == null) {
            try {
                holder = Linkage.keep(34, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1966469934), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(34, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 35; the key for each ring entry's point list.
     */
    private static String pointsKey() {
        Linkage holder = Linkage.cells.get(35);
        if (holder == null) {
            try {
                holder = Linkage.keep(35, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 2090905449), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(35, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 36; the key for the trail object that enables decayAt.
     */
    private static String trailKey() {
        Linkage holder = Linkage.cells.get(36);
        if (holder == null) {
            try {
                holder = Linkage.keep(36, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1835570178), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(36, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 37; the key for levelStep.
     */
    private static String stepKey() {
        Linkage holder = Linkage.cells.get(37);
        if (holder == null) {
            try {
                holder = Linkage.keep(37, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 980092830), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(37, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 38; the key for levelStart.
     */
    private static String startOffsetKey() {
        Linkage holder = Linkage.cells.get(38);
        if (holder == null) {
            try {
                holder = Linkage.keep(38, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1100396906), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(38, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 39; a point mode equal to this string gives code 4.
     */
    private static String modeDKey() {
        Linkage holder = Linkage.cells.get(39);
        if (holder == null) {
            try {
                holder = Linkage.keep(39, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1237443871), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(39, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 40; a point mode equal to this string gives code 1.
     */
    private static String modeAKey() {
        Linkage holder = Linkage.cells.get(40);
        if (holder == null) {
            try {
                holder = Linkage.keep(40, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1354882893), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(40, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 41; a point mode equal to this string gives code 3.
     */
    private static String modeCKey() {
        Linkage holder = Linkage.cells.get(41);
        if (holder == null) {
            try {
                holder = Linkage.keep(41, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1300429517), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(41, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 42; a point mode equal to this string gives code 2.
     */
    private static String modeBKey() {
        Linkage holder = Linkage.cells.get(42);
        if (holder == null) {
            try {
                holder = Linkage.keep(42, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 470489632), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(42, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 43; the key for a burst's spread, which defaults to 30.
     */
    private static String spreadKey() {
        Linkage holder = Linkage.cells.get(43);
        if (holder == null) {
            try {
                holder = Linkage.keep(43, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 239463244), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(43, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 44; the key for a burst's speed, which defaults to 1.
     */
    private static String speedKey() {
        Linkage holder = Linkage.cells.get(44);
        if (holder == null) {
            try {
                holder = Linkage.keep(44, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 343164690), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(44, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 45; the key for a burst's integer count, which defaults to 0.
     */
    private static String countKey() {
        Linkage holder = Linkage.cells.get(45);
        if (holder == null) {
            try {
                holder = Linkage.keep(45, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1527826593), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(45, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 46; the key for a burst's life range.
     */
    private static String lifeKey() {
        Linkage holder = Linkage.cells.get(46);
        if (holder == null) {
            try {
                holder = Linkage.keep(46, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -997742329), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(46, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 47; the key for a burst's alpha range.
     */
    private static String alphaKey() {
        Linkage holder = Linkage.cells.get(47);
        if (holder == null) {
            try {
                holder = Linkage.keep(47, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1680711522), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(47, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 48; the key for a burst's size range.
     */
    private static String sizeKey() {
        Linkage holder = Linkage.cells.get(48);
        if (holder == null) {
            try {
                holder = Linkage.keep(48, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1625973362), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(48, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Cell 49; the key for a burst's spin range.
     */
    private static String spinKey() {
        Linkage holder = Linkage.cells.get(49);
        if (holder == null) {
            try {
                holder = Linkage.keep(49, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 15911656), null);
            } catch (LinkageError error) {
                holder = Linkage.keep(49, null, error);
            }
        }
        return (String)holder.get();
    }

    /**
     * Holds either a resolved value or the LinkageError raised while resolving it.
     */
    private static final class Linkage {
        /**
         * Fifty slots, indexes 0 to 49, each used by exactly one accessor above; a slot stays null
         * until its first resolution.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(50);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Publishes the holder only if the slot is still empty, then returns whatever the slot
         * holds. When threads race, each one gets the first holder stored, so all see the same
         * value or error.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            Linkage holder = new Linkage(value, error);
            cells.compareAndSet(cell, null, holder);
            return cells.get(cell);
        }

        /**
         * Rethrows the stored error on every call, so a failed resolution stays failed for that
         * slot.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... bootstrapArguments) {
            try {
                Object linked = bootstrap.invokeWithArguments(bootstrapArguments);
                if (!(linked instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite)linked).getTarget().type().equals(bootstrapArguments[2])) throw new WrongMethodTypeException();
                return linked;
            } catch (Error challenge) {
                throw challenge;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Requires a handle whose first of at least two parameters is a Lookup. It invokes the
         * handle with all arguments and passes the result through an identity handle for the class
         * at argument index 2, which casts it to that type. Errors pass through unchanged; any
         * other throwable, including a failed cast, is wrapped in BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... bootstrapArguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class)bootstrapArguments[2]).invoke(bootstrap.invokeWithArguments(bootstrapArguments));
            } catch (Error challenge) {
                throw challenge;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * A LinkageError cause is returned as is. Otherwise IllegalAccessException,
         * NoSuchMethodException and NoSuchFieldException map to their Error counterparts and
         * anything else to IncompatibleClassChangeError. The new error's cause is the original
         * cause or, when there is none, the exception itself.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) return (LinkageError)thrown.getCause();
            LinkageError failure = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) failure = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof NoSuchMethodException) failure = new NoSuchMethodError(thrown.getMessage());
            if (thrown instanceof NoSuchFieldException) failure = new NoSuchFieldError(thrown.getMessage());
            failure.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return failure;
        }

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T)thrown;
        }
    }
}
