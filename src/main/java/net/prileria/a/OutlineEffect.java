package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceArray;

final class OutlineEffect
{
    static final int STRIP_SIDES = 9;
    static float[] segments = new float[116];
    static int segmentCount;
    static final int RING_SIDES = 7;
    static final int TRAIL_STEPS = 10;
    static final int PASS_COUNT = 4;
    private static final float BODY_SCALE = 0.9f;
    private static final float GLOW_SCALE = 1.05f;
    private static final float SPAN_LOW = 0.3f;
    private static final float STEP_SIZE = 0.25f;
    private static final float SPACING = 0.35f;
    private static final float FADE_LIMIT = 0.65f;
    private static final float HALF_WIDTH = 0.9f;
    private static final float SCALE_FACTOR = 8f;
    private static final float ANGLE_A = 4.3f;
    private static final float SPAN_A = 0.42f;
    private static final float SPAN_B = 1.25f;
    private static final float SPAN_C = 1.65f;
    private static final float SPAN_D = 0.14f;
    private static final float SPAN_E = 0.75f;
    private static final int SEGMENTS = 7;
    private static final int SAMPLES = 10;
    private static final int RINGS = 5;
    private static final float HALF = 0.5f;
    private static final float WEIGHT = 0.6f;
    private static final float STEP_B = 0.45f;
    private static final float LINE_WIDTH = 0.048f;
    private static final float DOT_WIDTH = 0.032f;
    private static final float FAINT_WIDTH = 0.016f;
    private static final float SPAN_F = 1.15f;
    private static final float BASE_ALPHA = 0.058f;
    private static final float ALPHA_STEP = 0.09f;
    private static final float TWO_PI = 6.2831855f;
    private static float phase, cosTilt = 1f, sinTilt, cosYaw = 1f, sinYaw;
    private static final float[] point = new float[3];
    private static final float[] curvePoint = new float[3];
    private static final float[] stripPoints = new float[33];
    static final int STRIDE = 29;
    private OutlineEffect() {}

    static void drawSegment(float ox, float oy, float oz, float t, float a, int id, float size, boolean dead)
    {
        float lt = t / 8f + a / 6.2831855f;
        int cycle = floorToInt(lt);
        float cycleFrac = lt - cycle;
        OutlineEffect.phase = cycle * 2.1f + a + t * 0.9f;
        float tilt = 0.3f + 0.25f * SpriteStripBuffer.seededValue(cycle, 3);
        float yaw = t * 0.35f + cycle * 1.3f + a;
        cosTilt = cosTilt(tilt);
        sinTilt = sinTilt(tilt);
        cosYaw = cosYaw(yaw);
        sinYaw = sinYaw(yaw);
        float localT = cycleFrac * 8f;
        float t0 = 4.3f, t1 = t0 + 0.42f, t2 = t1 + 1.25f, t3 = t2 + 1.65f, rA = 11.6919f, rB = 13.1919f, rC = 13.4319f, angleScale = rA / t0;
        float[] baseRing = OutlineShape.ringEnd, snap = OutlineShape.snapPoint, trail = OutlineShape.trailPoints;
        int[] samples = OutlineShape.pieceStarts;
        float blade = clampA(localT / t0, 0f, 1f) * rA;
        if (localT > t1) blade = rB + clampB((localT - t1) / 0.14f, 0f, 1f) * (rC - rB);
        float trailRadius = localT > t2 ? clampC((localT - t2) / 1.65f, 0f, 1f) * (rC + 0.1f) : -1f;
        float trailAngle = localT < t0 ? blade : (localT < t1 ? rA + (localT - t0) / SPAN_A * (rB - rA) : (localT < t1 + SPAN_D ? blade : rC + (localT - t1 - SPAN_D) * angleScale * 0.6f));
        float progress = -9f;
        if (localT > t1 + 0.05f && localT < t1 + 0.05f + SPAN_E) progress = lerpA((localT - t1 - 0.05f) / SPAN_E, -0.4f, 4.5267f);
        float minTheta = 1.0E9f, maxTheta = -1.0E9f;
        float[] pieceRanges = OutlineShape.pieceAngleRanges;
        for (int i = 0; i < samples.length - 1; i++)
        {
            if (trail[samples[i] * 3 + 2] < blade && trail[(samples[i + 1] - 1) * 3 + 2] > trailRadius)
            {
                minTheta = Math.min(minTheta, pieceRanges[i * 2]); maxTheta = Math.max(maxTheta, pieceRanges[i * 2 + 1]);
            }
        }
        if (blade > rB && trailRadius < rC) { minTheta = Math.min(minTheta, OutlineShape.ringAngleRange[0]); maxTheta = Math.max(maxTheta, OutlineShape.ringAngleRange[1]); }
        if (maxTheta > minTheta && localT < t3)
        {
            // Each record holds STRIDE floats: origin, three basis vectors and shading parameters.
            if (OutlineEffect.segments.length < (segmentCount + 1) * STRIDE) OutlineEffect.segments = Arrays.copyOf(OutlineEffect.segments, OutlineEffect.segments.length * 2);
            int base = segmentCount++ * STRIDE;
            float[] seg = OutlineEffect.segments;
            seg[base] = ox; seg[base + 1] = oy + GLOW_SCALE * size; seg[base + 2] = oz;
            float bladeAngle = OutlineEffect.phase - 1.4901972f;
            float cosBlade = cosRot(bladeAngle), sinBlade = sinRot(bladeAngle);
            float nx = cosBlade, ny = 0f, nz = sinBlade;
            transformPoint(nx, ny, nz);
            seg[base + 3] = point[0]; seg[base + 4] = point[1]; seg[base + 5] = point[2];
            nx = 0f; ny = 1f; nz = 0f;
            transformPoint(nx, ny, nz);
            seg[base + 6] = point[0]; seg[base + 7] = point[1]; seg[base + 8] = point[2];
            nx = -sinBlade; ny = 0f; nz = cosBlade;
            transformPoint(nx, ny, nz);
            seg[base + 9] = point[0]; seg[base + 10] = point[1]; seg[base + 11] = point[2];
            seg[base + 12] = FADE_LIMIT * size; seg[base + 13] = blade / rC; seg[base + 14] = trailRadius / rC; seg[base + 15] = progress;
            seg[base + 16] = 1.3846154f; seg[base + 17] = rC; seg[base + 18] = -0.1f; seg[base + 19] = 0.66f; seg[base + 20] = 300f;
            seg[base + 21] = 10f; seg[base + 22] = 48f; seg[base + 23] = 1f; seg[base + 24] = minTheta; seg[base + 25] = maxTheta; seg[base + 26] = trailAngle / rC;
            seg[base + 27] = 0f; seg[base + 28] = GLOW_SCALE * size;
        }
        if (localT < t0)
        {
            sampleCurve(blade);
            float entry = smoothstep(localT / 0.15f);

            float flicker = 1f + 0.16f * sinWobble(t * 23f);
            float spin = t * 2.4f;
            emitPoint(curvePoint[0], curvePoint[1], BASE_ALPHA + (curvePoint[2] >= 0f ? ALPHA_STEP * sinHalf(3.1415927f * curvePoint[2]) : 0f));
            SpriteStripBuffer.addSprite(ox + point[0], oy + point[1], oz + point[2], LINE_WIDTH * entry * flicker, spin - floorToIntB(spin / 6.2831855f) * 6.2831855f, SEGMENTS, 90);
            for (int i = 0; i < 8; i++)
            {
                sampleCurve(Math.max(blade - i * 0.035f, 0f));
                emitPoint(curvePoint[0], curvePoint[1], BASE_ALPHA + (curvePoint[2] >= 0f ? ALPHA_STEP * sinHalfB(3.1415927f * curvePoint[2]) : 0f));
                stripPoints[i * 3] = point[0]; stripPoints[i * 3 + 1] = point[1]; stripPoints[i * 3 + 2] = point[2];
            }

            drawStrip(ox, oy, oz, 8, 0.026f, entry);

            for (int i = 0; i < SEGMENTS; i++)
            {
                if (dead) break;
                float lifeTime = t / 0.5f + i / 7f;
                int emit = floorToIntC(lifeTime);
                float particleT = lifeTime - emit, particleBase = localT - particleT * 0.5f;
                if (particleBase < 0.05f) continue;
                sampleCurve(particleBase * angleScale);
                if (curvePoint[2] >= 0f) continue;
                int seed = id * 31 + i * 7919 + emit * 104729;
                float sx = (SpriteStripBuffer.seededValue(seed, 1) - 0.5f) * 0.55f, sy = 0.1f + SpriteStripBuffer.seededValue(seed, 2) * 0.4f, se = 0.1f + SpriteStripBuffer.seededValue(seed, 3) * 0.22f;
                emitPoint(curvePoint[0] + sx * particleT, curvePoint[1] + sy * particleT - 0.75f * particleT * particleT, BASE_ALPHA + se * particleT * (2f - particleT));
                float particleAlpha = (float) Math.pow(1f - particleT, 1.5) * (0.6f + 0.4f * SpriteStripBuffer.seededValue(seed, 4));
                SpriteStripBuffer.addSprite(ox + point[0], oy + point[1], oz + point[2], DOT_WIDTH * particleAlpha, 0f, SEGMENTS, ((i + emit) & 1) != 0 ? 255 : 0);
            }
        }
        float hiltX = trail[trail.length - 3], hiltY = trail[trail.length - 2];
        float gux = baseRing[0] - snap[0], guy = baseRing[1] - snap[1];
        float guardLength = sqrt(gux * gux + guy * guy);
        float guardX = baseRing[0] - gux / guardLength * HALF, guardY = baseRing[1] - guy / guardLength * HALF;
        float spin = baseRing[2] * FADE_LIMIT * 1.35f / 1.9f;
        float hiltScale = spin * SPAN_F;
        if (localT >= t0 && localT < t1)
        {
            float flight = (localT - t0) / SPAN_A;
            float curve = flight * flight * (0.4f + 0.6f * flight);
            float theta = t * 2.4f + curve * 5f;
            sampleBezier(curve, hiltX, hiltY, guardX, guardY, baseRing);
            float swingWidth = lerpB(curve * curve, LINE_WIDTH, hiltScale * 0.8f);
            SpriteStripBuffer.addSprite(ox + point[0], oy + point[1], oz + point[2], swingWidth, theta - floorToIntD(theta / 6.2831855f) * 6.2831855f, SEGMENTS, (int) (90f + 120f * curve));
            for (int i = 0; i < 11; i++)
            {
                sampleBezier(Math.max(curve - i * 0.07f, 0f), hiltX, hiltY, guardX, guardY, baseRing);
                stripPoints[i * 3] = point[0]; stripPoints[i * 3 + 1] = point[1]; stripPoints[i * 3 + 2] = point[2];
            }
            drawStrip(ox, oy, oz, 11, lerpC(curve, 0.028f, 0.04f), 1f);
        }
        if (localT >= t1 && localT < t3)
        {
            float flight = (localT - t1) / 0.4f;
            float impactAge = 1f - clampD(flight, 0f, 1f);
            float quickFade = 1f - smoothstep((localT - (t3 - 0.3f)) / 0.3f);
            float pop = (1f + 0.55f * impactAge * impactAge * impactAge) * (1f + 0.045f * sinRipple((localT - t1) * 5f)) * quickFade;
            float orbitT = 1f - clampE(flight / 1.6f, 0f, 1f);
            float orbitPhase = 9.424778f * orbitT * orbitT + 0.22f * sinB((localT - t1) * 2.2f);
            emitPoint(baseRing[0], baseRing[1], BASE_ALPHA);
            float gx = point[0], gy = point[1], gz = point[2];
            float impactWidth = hiltScale * pop;
            SpriteStripBuffer.addSprite(ox + gx, oy + gy, oz + gz, impactWidth, orbitPhase - floorToIntE(orbitPhase / 6.2831855f) * 6.2831855f, SEGMENTS, (int) (255f * impactAge * impactAge));
            SpriteStripBuffer.beginStrip();
            for (int i = 0; i <= SAMPLES; i++)
            {
                float particle = i / 10f;
                emitPoint(lerpD(particle, baseRing[0], snap[0]), lerpE(particle, baseRing[1], snap[1]), 0.02f + BASE_ALPHA * (1f - particle));
                if (i == 0)
                {
                    float px = point[0], py = point[1], pz = point[2];
                    emitPoint(lerpF(0.1f, baseRing[0], snap[0]), lerpG(0.1f, baseRing[1], snap[1]), 0.0722f);
                    SpriteStripBuffer.addPoint(ox + px, oy + py, oz + pz, point[0] - gx, point[1] - gy, point[2] - gz, 0f);
                }
                else SpriteStripBuffer.addPoint(ox + point[0], oy + point[1], oz + point[2], point[0] - gx, point[1] - gy, point[2] - gz, particle);
            }
            SpriteStripBuffer.endStrip(PASS_COUNT, 0.04f, quickFade);
            if (localT < t1 + 0.6f && !dead)
            {
                float nova = (localT - t1) / 0.6f;
                float age = 1f - (float) Math.pow(1f - nova, 2.5), sprayFade = (float) Math.pow(1f - nova, 1.3);
                for (int i = 0; i < SAMPLES; i++)
                {
                    int seed = id * 131 + i * 7919 + cycle * 104729;
                    float ang = i * 6.2831855f / SAMPLES + (SpriteStripBuffer.seededValue(seed, 1) - 0.5f) * 0.5f, spray = (0.16f + 0.26f * SpriteStripBuffer.seededValue(seed, 2)) * age;
                    emitPoint(baseRing[0] + cosAngle(ang) * spray, baseRing[1] + sinAngle(ang) * spray - 0.1f * nova * nova, BASE_ALPHA + 0.12f * nova);
                    float sparkAlpha = 0.0416f * sprayFade * (0.6f + 0.4f * SpriteStripBuffer.seededValue(seed, 3));
                    SpriteStripBuffer.addSprite(ox + point[0], oy + point[1], oz + point[2], sparkAlpha, 0f, SEGMENTS, (i & 1) != 0 ? 255 : 0);
                }
            }
        }
        if (localT > t2 && localT < t3 && trailRadius < rA && !dead)
        {
            float shardAngle = (rC + 0.1f) / SPAN_C;
            for (int i = 0; i < RINGS; i++)
            {
                float scatterT = t / 0.45f + i / 5f;
                int scatterEmit = floorToIntF(scatterT);
                float phase = scatterT - scatterEmit, birth = localT - phase * 0.45f;
                if (birth < t2) continue;
                sampleCurve((birth - t2) * shardAngle);
                int seed = id * 57 + i * 7919 + scatterEmit * 104729;
                float jx = (SpriteStripBuffer.seededValue(seed, 1) - 0.5f) * 0.3f;
                float jy = 0.04f + SpriteStripBuffer.seededValue(seed, 3) * 0.1f;
                emitPoint(curvePoint[0] + jx * phase, curvePoint[1] - 0.1f * phase - 0.55f * phase * phase, 0.05f + jy * phase);
                SpriteStripBuffer.addSprite(ox + point[0], oy + point[1], oz + point[2], FAINT_WIDTH * (float) Math.pow(1f - phase, 1.2) * (0.6f + 0.4f * SpriteStripBuffer.seededValue(seed, 4)), 0f, 9, (i + scatterEmit) % 3 != 0 ? 0 : 255);
            }
        }
    }

    private static void drawStrip(float ox, float oy, float oz, int count, float width, float alpha)
    {
        float[] p = stripPoints;
        SpriteStripBuffer.beginStrip();
        for (int i = 0; i < count; i++)
        {
            int o = i * 3;
            int a = Math.max(i - 1, 0) * 3, b = Math.min(i + 1, count - 1) * 3;
            SpriteStripBuffer.addPoint(ox + p[o], oy + p[o + 1], oz + p[o + 2], p[b] - p[a], p[b + 1] - p[a + 1], p[b + 2] - p[a + 2], (float) i / (count - 1));
        }
        SpriteStripBuffer.endStrip(PASS_COUNT, width, alpha);
    }

    // Interpolates the trail at height h; curvePoint[2] gets the blend factor when the sample starts a new piece, else -1.
    private static void sampleCurve(float h)
    {
        float[] trail = OutlineShape.trailPoints;
        int stride = trail.length / 3;
        curvePoint[2] = -1f;
        if (h <= trail[2]) { curvePoint[0] = trail[0]; curvePoint[1] = trail[1]; return; }
        if (h >= trail[(stride - 1) * 3 + 2]) { curvePoint[0] = trail[(stride - 1) * 3]; curvePoint[1] = trail[(stride - 1) * 3 + 1]; return; }
        int lo = 0, hi = stride - 1;
        while (hi - lo > 1) { int mid = (lo + hi) >> 1; if (trail[mid * 3 + 2] <= h) lo = mid; else hi = mid; }
        int l = lo * 3, r = hi * 3;
        float span = trail[r + 2] - trail[l + 2], t = span > 1E-6f ? (h - trail[l + 2]) / span : 0f;
        curvePoint[0] = lerpH(t, trail[l], trail[r]); curvePoint[1] = lerpI(t, trail[l + 1], trail[r + 1]);
        int[] pieces = OutlineShape.pieceStarts;
        int first = 0, last = pieces.length - 1;
        while (last - first > 1) { int mid = (first + last) >> 1; if (pieces[mid] <= hi) first = mid; else last = mid; }
        if (pieces[first] == hi) curvePoint[2] = t;
    }

    private static void sampleBezier(float t, float ax, float ay, float bx, float by, float[] end)
    {
        float ia = (1f - t) * (1f - t), ib = 2f * t * (1f - t), ic = t * t;
        emitPoint(ia * ax + ib * bx + ic * end[0], ia * ay + ib * by + ic * end[1], BASE_ALPHA + 0.09f * sinBezier(3.1415927f * t));
    }

    private static void emitPoint(float rx, float ry, float yOff)
    {
        float ang = OutlineEffect.phase - rx * FADE_LIMIT / HALF_WIDTH;
        float radial = HALF_WIDTH + yOff * FADE_LIMIT;
        transformPoint(cosSpin(ang) * radial, ry * FADE_LIMIT, sinSpin(ang) * radial);
        point[1] += GLOW_SCALE;
    }

    private static void transformPoint(float x, float y, float z)
    {
        float cs = OutlineEffect.cosYaw, sn = OutlineEffect.sinYaw, ct = OutlineEffect.cosTilt, st = OutlineEffect.sinTilt;
        float dot = (x * cs + z * sn) * (1f - ct);
        point[0] = x * ct - y * sn * st + dot * cs;
        point[1] = y * ct + (x * sn - z * cs) * st;
        point[2] = z * ct + y * cs * st + dot * sn;
    }

    private static float smoothstep(float f)
    {
        f = clampF(f, 0f, 1f);
        return f * f * (3f - 2f * f);
    }

    private static int floorToInt(float f)
    {
        Linkage v = Linkage.cells.get(0);
        if (v == null) try { v = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToIntType(), "", 0, 624716789), null); } catch (LinkageError e) { v = Linkage.keep(0, null, e); }
        try { return (int) ((CallSite) v.get()).getTarget().invokeExact(f); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static MethodHandle bootstrapHandle()
    {
        Linkage v = Linkage.cells.get(1);
        if (v == null) try { v = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null); } catch (ReflectiveOperationException e) { v = Linkage.keep(1, null, Linkage.failure(e)); } catch (LinkageError e) { v = Linkage.keep(1, null, e); }
        return (MethodHandle) v.get();
    }

    private static MethodType bootstrapType()
    {
        Class<?>[] parameters = new Class<?>[6];
        parameters[0] = MethodHandles.Lookup.class; parameters[1] = String.class; parameters[2] = MethodType.class; parameters[3] = String.class; parameters[4] = int.class; parameters[5] = int.class;
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType floatToIntType()
    {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = float.class;
        return MethodType.methodType(int.class, parameters);
    }

    private static float cosTilt(float a)
    {
        Linkage v = Linkage.cells.get(2);
        if (v == null) try { v = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -1938811759), null); } catch (LinkageError e) { v = Linkage.keep(2, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(a); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static MethodType floatToFloatType()
    {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = float.class;
        return MethodType.methodType(float.class, parameters);
    }

    private static float sinTilt(float a)
    {
        Linkage v = Linkage.cells.get(3);
        if (v == null) try { v = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -1428347331), null); } catch (LinkageError e) { v = Linkage.keep(3, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(a); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float cosYaw(float a)
    {
        Linkage v = Linkage.cells.get(4);
        if (v == null) try { v = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -1938811759), null); } catch (LinkageError e) { v = Linkage.keep(4, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(a); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float sinYaw(float a)
    {
        Linkage v = Linkage.cells.get(5);
        if (v == null) try { v = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -1428347331), null); } catch (LinkageError e) { v = Linkage.keep(5, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(a); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float clampA(float value, float low, float high)
    {
        Linkage v = Linkage.cells.get(6);
        if (v == null) try { v = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", float3ToFloatType(), "", 0, 109408483), null); } catch (LinkageError e) { v = Linkage.keep(6, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(value, low, high); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static MethodType float3ToFloatType()
    {
        Class<?>[] parameters = new Class<?>[3];
        parameters[0] = float.class; parameters[1] = float.class; parameters[2] = float.class;
        return MethodType.methodType(float.class, parameters);
    }

    private static float clampB(float value, float low, float high)
    {
        Linkage v = Linkage.cells.get(7);
        if (v == null) try { v = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", float3ToFloatType(), "", 0, 109408483), null); } catch (LinkageError e) { v = Linkage.keep(7, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(value, low, high); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float clampC(float value, float low, float high)
    {
        Linkage v = Linkage.cells.get(8);
        if (v == null) try { v = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", float3ToFloatType(), "", 0, 109408483), null); } catch (LinkageError e) { v = Linkage.keep(8, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(value, low, high); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float lerpA(float blend, float start, float end)
    {
        Linkage v = Linkage.cells.get(9);
        if (v == null) try { v = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", float3ToFloatType(), "", 0, -597479088), null); } catch (LinkageError e) { v = Linkage.keep(9, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(blend, start, end); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float cosRot(float a)
    {
        Linkage v = Linkage.cells.get(10);
        if (v == null) try { v = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -1938811759), null); } catch (LinkageError e) { v = Linkage.keep(10, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(a); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float sinRot(float a)
    {
        Linkage v = Linkage.cells.get(11);
        if (v == null) try { v = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -1428347331), null); } catch (LinkageError e) { v = Linkage.keep(11, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(a); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float sinWobble(float a)
    {
        Linkage v = Linkage.cells.get(12);
        if (v == null) try { v = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -1428347331), null); } catch (LinkageError e) { v = Linkage.keep(12, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(a); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float sinHalf(float a)
    {
        Linkage v = Linkage.cells.get(13);
        if (v == null) try { v = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -1428347331), null); } catch (LinkageError e) { v = Linkage.keep(13, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(a); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static int floorToIntB(float f)
    {
        Linkage v = Linkage.cells.get(14);
        if (v == null) try { v = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToIntType(), "", 0, 624716789), null); } catch (LinkageError e) { v = Linkage.keep(14, null, e); }
        try { return (int) ((CallSite) v.get()).getTarget().invokeExact(f); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float sinHalfB(float a)
    {
        Linkage v = Linkage.cells.get(15);
        if (v == null) try { v = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -1428347331), null); } catch (LinkageError e) { v = Linkage.keep(15, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(a); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static int floorToIntC(float f)
    {
        Linkage v = Linkage.cells.get(16);
        if (v == null) try { v = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToIntType(), "", 0, 624716789), null); } catch (LinkageError e) { v = Linkage.keep(16, null, e); }
        try { return (int) ((CallSite) v.get()).getTarget().invokeExact(f); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float sqrt(float f)
    {
        Linkage v = Linkage.cells.get(17);
        if (v == null) try { v = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -694594894), null); } catch (LinkageError e) { v = Linkage.keep(17, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(f); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float lerpB(float blend, float start, float end)
    {
        Linkage v = Linkage.cells.get(18);
        if (v == null) try { v = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", float3ToFloatType(), "", 0, -597479088), null); } catch (LinkageError e) { v = Linkage.keep(18, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(blend, start, end); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static int floorToIntD(float f)
    {
        Linkage v = Linkage.cells.get(19);
        if (v == null) try { v = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToIntType(), "", 0, 624716789), null); } catch (LinkageError e) { v = Linkage.keep(19, null, e); }
        try { return (int) ((CallSite) v.get()).getTarget().invokeExact(f); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float lerpC(float blend, float start, float end)
    {
        Linkage v = Linkage.cells.get(20);
        if (v == null) try { v = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", float3ToFloatType(), "", 0, -597479088), null); } catch (LinkageError e) { v = Linkage.keep(20, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(blend, start, end); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float clampD(float value, float low, float high)
    {
        Linkage v = Linkage.cells.get(21);
        if (v == null) try { v = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", float3ToFloatType(), "", 0, 109408483), null); } catch (LinkageError e) { v = Linkage.keep(21, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(value, low, high); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float sinRipple(float a)
    {
        Linkage v = Linkage.cells.get(22);
        if (v == null) try { v = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -1428347331), null); } catch (LinkageError e) { v = Linkage.keep(22, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(a); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float clampE(float value, float low, float high)
    {
        Linkage v = Linkage.cells.get(23);
        if (v == null) try { v = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", float3ToFloatType(), "", 0, 109408483), null); } catch (LinkageError e) { v = Linkage.keep(23, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(value, low, high); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float sinB(float a)
    {
        Linkage v = Linkage.cells.get(24);
        if (v == null) try { v = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -1428347331), null); } catch (LinkageError e) { v = Linkage.keep(24, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(a); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static int floorToIntE(float f)
    {
        Linkage v = Linkage.cells.get(25);
        if (v == null) try { v = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToIntType(), "", 0, 624716789), null); } catch (LinkageError e) { v = Linkage.keep(25, null, e); }
        try { return (int) ((CallSite) v.get()).getTarget().invokeExact(f); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float lerpD(float blend, float start, float end)
    {
        Linkage v = Linkage.cells.get(26);
        if (v == null) try { v = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", float3ToFloatType(), "", 0, -597479088), null); } catch (LinkageError e) { v = Linkage.keep(26, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(blend, start, end); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float lerpE(float blend, float start, float end)
    {
        Linkage v = Linkage.cells.get(27);
        if (v == null) try { v = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", float3ToFloatType(), "", 0, -597479088), null); } catch (LinkageError e) { v = Linkage.keep(27, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(blend, start, end); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float lerpF(float blend, float start, float end)
    {
        Linkage v = Linkage.cells.get(28);
        if (v == null) try { v = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", float3ToFloatType(), "", 0, -597479088), null); } catch (LinkageError e) { v = Linkage.keep(28, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(blend, start, end); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float lerpG(float blend, float start, float end)
    {
        Linkage v = Linkage.cells.get(29);
        if (v == null) try { v = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", float3ToFloatType(), "", 0, -597479088), null); } catch (LinkageError e) { v = Linkage.keep(29, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(blend, start, end); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float cosAngle(float a)
    {
        Linkage v = Linkage.cells.get(30);
        if (v == null) try { v = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -1938811759), null); } catch (LinkageError e) { v = Linkage.keep(30, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(a); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float sinAngle(float a)
    {
        Linkage v = Linkage.cells.get(31);
        if (v == null) try { v = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -1428347331), null); } catch (LinkageError e) { v = Linkage.keep(31, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(a); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static int floorToIntF(float f)
    {
        Linkage v = Linkage.cells.get(32);
        if (v == null) try { v = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToIntType(), "", 0, 624716789), null); } catch (LinkageError e) { v = Linkage.keep(32, null, e); }
        try { return (int) ((CallSite) v.get()).getTarget().invokeExact(f); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float lerpH(float blend, float start, float end)
    {
        Linkage v = Linkage.cells.get(33);
        if (v == null) try { v = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", float3ToFloatType(), "", 0, -597479088), null); } catch (LinkageError e) { v = Linkage.keep(33, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(blend, start, end); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float lerpI(float blend, float start, float end)
    {
        Linkage v = Linkage.cells.get(34);
        if (v == null) try { v = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", float3ToFloatType(), "", 0, -597479088), null); } catch (LinkageError e) { v = Linkage.keep(34, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(blend, start, end); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float sinBezier(float a)
    {
        Linkage v = Linkage.cells.get(35);
        if (v == null) try { v = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -1428347331), null); } catch (LinkageError e) { v = Linkage.keep(35, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(a); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float cosSpin(float a)
    {
        Linkage v = Linkage.cells.get(36);
        if (v == null) try { v = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -1938811759), null); } catch (LinkageError e) { v = Linkage.keep(36, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(a); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float sinSpin(float a)
    {
        Linkage v = Linkage.cells.get(37);
        if (v == null) try { v = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -1428347331), null); } catch (LinkageError e) { v = Linkage.keep(37, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(a); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static float clampF(float value, float low, float high)
    {
        Linkage v = Linkage.cells.get(38);
        if (v == null) try { v = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", float3ToFloatType(), "", 0, 109408483), null); } catch (LinkageError e) { v = Linkage.keep(38, null, e); }
        try { return (float) ((CallSite) v.get()).getTarget().invokeExact(value, low, high); } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static final class Linkage
    {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(39);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error)
        {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error)
        {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get()
        {
            if (error != null) throw error;
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments)
        {
            try
            {
                Object result = bootstrap.invokeWithArguments(arguments);
                if (!(result instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) result).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return result;
            }
            catch (Error e) { throw e; }
            catch (Throwable t) { throw new BootstrapMethodError(t); }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments)
        {
            try
            {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch (Error e) { throw e; }
            catch (Throwable t) { throw new BootstrapMethodError(t); }
        }

        static LinkageError failure(ReflectiveOperationException failure)
        {
            if (failure.getCause() instanceof LinkageError) return (LinkageError) failure.getCause();
            LinkageError error = new IncompatibleClassChangeError(failure.getMessage());
            if (failure instanceof IllegalAccessException) error = new IllegalAccessError(failure.getMessage());
            if (failure instanceof NoSuchMethodException) error = new NoSuchMethodError(failure.getMessage());
            if (failure instanceof NoSuchFieldException) error = new NoSuchFieldError(failure.getMessage());
            error.initCause(failure.getCause() == null ? failure : failure.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T
        {
            throw (T) throwable;
        }
    }
}
