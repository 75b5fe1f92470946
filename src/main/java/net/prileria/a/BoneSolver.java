/*
 * Animates and draws a jointed figure over a fixed age window from 16.6 up to 30.42, keeping one
 * simulation state per PlacedFigure key. render samples computeRegions at three nearby ages to get
 * a root position with finite-difference velocity and acceleration. computeTargetPose then blends
 * ten key poses by time-based weights and layers noise, inertial lean and aiming on top.
 * stepSimulation pulls each of 22 channels toward that target with a damped spring, and the result
 * is applied to a cached model drawn through a reset pose stack with a fading alpha. Every engine
 * and math call runs through a call site that the nested Linkage table caches by cell index.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_630;
import net.minecraft.class_7833;
import net.minecraft.class_8685;

import org.joml.Quaternionf;

final class BoneSolver {
    /**
     * Fixed light value passed to renderPart on every draw; nothing in this class reads light from
     * the world.
     */
    private static final int FULL_BRIGHT = 15_728_880;
    /**
     * Resolved during class initialization, before the static block below runs, so
     * resolveNoOverlay can rely only on Linkage and bootstrap and not on the arrays built there. A
     * link failure at this point makes class initialization fail.
     */
    private static final int NO_OVERLAY = BoneSolver.resolveNoOverlay();
    /**
     * Start of the active window; render checks the same value as a literal.
     */
    static final float THRESHOLD_A = 16.6f;
    /**
     * Age of the cut: stepSimulation applies velocity kicks when a step crosses it, and from here
     * computeRegions takes its height from REGION_PHASE.
     */
    static final float THRESHOLD_B = 27.87f;
    /**
     * End of the active window; render drops the state at or past this age.
     */
    static final float THRESHOLD_C = 30.42f;
    private static final float SCALE_SMALL = 3.0f;
    private static final float SCALE_LARGE = 6.0f;
    /**
     * Same factor that render passes to scaleModel as a literal.
     */
    private static final float CUBE_SCALE = 0.9375f;
    /**
     * Same value as REGION_PHASE[9] and as the height offset added in computeRegions.
     */
    private static final float BASE_OFFSET = 0.703125f;
    /**
     * Channel indices into targetPose and the state arrays. render feeds index 21 to the yaw
     * rotation, 0 to pitch and 20 to roll, and computeTargetPose aims 15 by yaw and 2 by pitch;
     * the first three also index the three-element root and bone-space vectors.
     */
    private static final int BONE_0 = 0;
    private static final int BONE_1 = 1;
    private static final int BONE_2 = 2;
    private static final int BONE_3 = 3;
    private static final int BONE_4 = 4;
    private static final int BONE_5 = 5;
    private static final int BONE_6 = 6;
    private static final int BONE_7 = 7;
    private static final int BONE_8 = 8;
    private static final int BONE_9 = 9;
    private static final int BONE_10 = 10;
    private static final int BONE_11 = 11;
    private static final int BONE_12 = 12;
    private static final int BONE_13 = 13;
    private static final int BONE_14 = 14;
    private static final int BONE_15 = 15;
    private static final int BONE_16 = 16;
    private static final int BONE_17 = 17;
    private static final int BONE_18 = 18;
    private static final int BONE_19 = 19;
    private static final int BONE_20 = 20;
    private static final int BONE_21 = 21;
    private static final int BONE_22 = 22;
    /**
     * Length of every POSES row; computeTargetPose blends this many leading channels and leaves 18
     * to 21 to the additive terms.
     */
    private static final int POSE_CHANNELS = 18;
    /**
     * Per-channel spring frequency with 22 entries: stepSimulation uses it as ω in ω²·error −
     * 2ζω·velocity, so larger values pull harder and settle faster.
     */
    private static final float[] BONE_MASS = new float[]{4.5f, 6.0f, 7.0f, 8.0f, 8.0f, 10.0f, 8.0f, 8.0f, 10.0f, 7.0f, 7.0f, 9.0f, 7.0f, 7.0f, 9.0f, 6.0f, 8.0f, 8.0f, 6.0f, 6.0f, 4.0f, 3.5f};
    /**
     * Per-channel damping ratio ζ for the same spring; below 1 a channel overshoots before
     * settling, and from age 28.1 it is raised to at least 0.75.
     */
    private static final float[] BONE_DAMPING = new float[]{0.9f, 0.7f, 0.75f, 0.5f, 0.5f, 0.45f, 0.5f, 0.5f, 0.45f, 0.6f, 0.6f, 0.5f, 0.6f, 0.6f, 0.5f, 0.8f, 0.5f, 0.5f, 0.8f, 0.7f, 0.9f, 0.95f};
    /**
     * Key poses of 18 channel values each, filled in the static block; POSES orders them so that
     * row i pairs with region weight i.
     */
    private static final float[] POSE_9;
    private static final float[] POSE_8;
    private static final float[] POSE_7;
    private static final float[] POSE_6;
    private static final float[] POSE_5;
    private static final float[] POSE_4;
    private static final float[] POSE_3;
    private static final float[] POSE_2;
    private static final float[] POSE_1;
    private static final float[] POSE_0;
    private static final float[][] POSES;
    /**
     * Per-region noise amplitude, blended by weight in computeTargetPose; it scales the sine
     * noise, not the spring.
     */
    private static final float[] REGION_DAMPING;
    /**
     * Per-region rate at which the state's noise clock lastValue advances; region 4 at 6.0 makes
     * the noise cycle fastest while it dominates.
     */
    private static final float[] REGION_STIFFNESS;
    /**
     * Per-region root height read by computeRegions from the cut onward; only entries 5 to 9 are
     * read there, and 0 to 4 are zero.
     */
    private static final float[] REGION_PHASE;
    /**
     * One state per figure, created on its first render in the window and removed when age leaves
     * the window or through removeState and clearStates.
     */
    private static final Map<PlacedFigure, BoneSolverState> states;
    /**
     * Scratch arrays that every render rewrites; their contents hold only until the next call.
     */
    private static final float[] regionWeights;
    private static final float[] targetPose;
    private static final float[] poseBefore;
    private static final float[] poseNow;
    private static final float[] poseAfter;
    /**
     * A single stack reused by every render, which pushes, resets and pops around each draw.
     */
    private static final class_4587 poseStack;
    /**
     * Built lazily by cacheFor, one per value of the emissive flag, and then reused.
     */
    private static Models plainCache;
    private static Models flaggedCache;
    /**
     * Output buffer of toBoneSpace; each call overwrites it, so callers copy the components out
     * before calling again.
     */
    private static final float[] boneSpace;

    /**
     * Returns the array that the varargs call builds, so each POSE row is its own fresh array.
     */
    private static float[] floats(float ... values) {
        return values;
    }

    /**
     * Cubic ease t²(3−2t) applied after the value passes through clamp with bounds 0 and 1; t =
     * 0.25 gives 0.0625·2.5 = 0.15625, and t = 0.5 gives 0.5.
     */
    private static float smoothstep(float value) {
        float t = clamp(value, 0.0f, 1.0f);
        return t * t * (3.0f - 2.0f * t);
    }

    /**
     * Plateau window: 0 at or beyond start and end, eased up from start to fullStart, 1 from
     * fullStart to fullEnd, then eased down to end. With 25.5, 25.8, 26.0 and 26.4, a value of
     * 26.2 eases down with argument 0.5 and gives 0.5. When fullStart equals fullEnd the plateau
     * shrinks to one point.
     */
    private static float smoothBox(float value, float start, float fullStart, float fullEnd, float end) {
        if (value <= start || value >= end) {
            return 0.0f;
        }
        if (value < fullStart) {
            return smoothstep((value - start) / (fullStart - start));
        }
        if (value > fullEnd) {
            return 1.0f - smoothstep((value - fullEnd) / (end - fullEnd));
        }
        return 1.0f;
    }

    /**
     * Fills ten weights, one per key pose, from time alone. They overlap during transitions, so
     * callers divide by their sum. Weight 0 fades over 1.7 after 16.9, and weight 1 takes what it
     * gives up and then fades after 25.3. Weights 2, 3, 6, 7 and 8 are plateau windows, 4 hands
     * over to 5 at 27.87, and 9 rises from 29.6.
     */
    private static void computeRegionWeights(float time, float[] weights) {
        // At time 17.75 the argument is 0.5, so weight 0 is 0.5 and weight 1 gets the remaining
        // 0.5 times its own fade-out factor.
        float first = 1.0f - BoneSolver.smoothstep((time - 16.9f) / 1.7f);
        weights[0] = first;
        weights[1] = (1.0f - first) * (1.0f - BoneSolver.smoothstep((time - 25.3f) / 0.4f));
        weights[2] = BoneSolver.smoothBox(time, 25.3f, 25.6f, 25.6f, 25.9f);
        weights[3] = BoneSolver.smoothBox(time, 25.5f, 25.8f, 26.0f, 26.4f);
        weights[4] = BoneSolver.smoothstep((time - 25.9f) / 1.0f) * (1.0f - BoneSolver.smoothstep((time - 27.87f) / 0.12f));
        weights[5] = BoneSolver.smoothstep((time - 27.87f) / 0.12f) * (1.0f - BoneSolver.smoothstep((time - 28.2f) / 0.25f));
        weights[6] = BoneSolver.smoothBox(time, 28.05f, 28.3f, 28.35f, 28.6f);
        weights[7] = BoneSolver.smoothBox(time, 28.35f, 28.7f, 28.85f, 29.15f);
        weights[8] = BoneSolver.smoothBox(time, 28.9f, 29.35f, 29.6f, 30.0f);
        weights[9] = BoneSolver.smoothstep((time - 29.6f) / 0.55f);
    }

    /**
     * Orbit angle in radians, 1.0471976 per unit of spinR past 16.6. spinR stops at 24.6, and
     * after that only the eased recovery term moves, adding at most 0.8·0.5 = 0.4. The ease r − r³
     * + 0.5r⁴ gives 0.5 at r = 1 and 0.5 − 0.125 + 0.03125 = 0.40625 at r = 0.5.
     */
    private static float computePhase(float time) {
        float recovery = BoneSolver.clampRecovery((time - 24.6f) / 0.8f, 0.0f, 1.0f);
        float easedRecovery = recovery - recovery * recovery * recovery + 0.5f * recovery * recovery * recovery * recovery;
        float spinR = Math.min(time, 24.6f);
        return 1.0471976f * (spinR - 16.6f + 0.8f * easedRecovery);
    }

    /**
     * Writes the root position at a given time into region[0..2]; render calls it at three times
     * to differentiate. x and z start on a circle of growing radius at the orbit angle, and y
     * follows SkyDarkening.centerPieceHeight with a bob and a sink after 25.4. Later stages then
     * override these in turn, from 25.5, from 27.1 and from 27.87. From 27.87 the method also
     * rewrites the weights array it is given.
     */
    private static void computeRegions(float time, float vx, float vz, float dx, float dz, float[] weights, float[] region) {
        // Capping at 25.4 freezes the radius and the centerPieceHeight term after that time.
        float spinR = Math.min(time, 25.4f);
        // The radius eases from 0 to 3 over 1.5 after 16.6; at spinR 17.35 the argument is 0.5, so
        // the radius is 1.5.
        float approachRadius = 3.0f * BoneSolver.smoothstep((spinR - 16.6f) / 1.5f);
        float phase = BoneSolver.computePhase(time);
        float x = approachRadius * BoneSolver.sinPhase(phase);
        float z = approachRadius * BoneSolver.cosPhase(phase);
        // Bob of amplitude 0.22 and period 2.8, eased in after 16.6 and out after 26.6.
        float bob = 0.22f * BoneSolver.sinOfTime(6.2831855f * time / 2.8f) * BoneSolver.smoothstep((time - 16.6f) / 1.5f) * (1.0f - BoneSolver.smoothstep((time - 26.6f) / 0.5f));
        float y = SkyDarkening.centerPieceHeight(spinR) - 1.8f + 0.703125f + bob - 0.35f * BoneSolver.smoothstep((time - 25.4f) / 0.7f);
        // From 25.5 the orbit position blends over 0.6 toward a point 6.5 along the unit direction
        // (dx, dz); with direction (0.6, 0.8) that point is (3.9, 5.2).
        if (time >= 25.5f) {
            float resolve = BoneSolver.smoothstep((time - 25.5f) / 0.6f);
            x = BoneSolver.lerpFirst(resolve, x, dx * 6.5f);
            z = BoneSolver.lerpSecond(resolve, z, dz * 6.5f);
        }
        // After 27.1 the horizontal position moves to the offset (vx, vz) over 0.77000046,
        // reaching it at 27.87. Height uses t·t, so it leaves slowly and then speeds up toward
        // REGION_PHASE[5].
        if (time > 27.1f) {
            float t = Math.min(1.0f, (time - 27.1f) / 0.77000046f);
            float launch = BoneSolver.smoothstep(t);
            x = BoneSolver.lerpThird(launch, x, vx);
            z = BoneSolver.lerpFourth(launch, z, vz);
            y = BoneSolver.lerpFifth(t * t, y, REGION_PHASE[BONE_5]);
        }
        // From the cut onward the height is the weighted mean of REGION_PHASE over weights 5 to 9,
        // so it glides between region heights, with REGION_PHASE[5] as the fallback when those
        // weights sum below 1e-4. A ripple of amplitude 0.05 decays as exp(−10·dt); at dt = 0.1
        // its envelope is about 0.018.
        if (time >= 27.87f) {
            // Overwrites the shared weights array; computeTargetPose recomputes it for its own
            // time anyway.
            BoneSolver.computeRegionWeights(time, weights);
            float weightSum = 0.0f;
            float weightedY = 0.0f;
            for (int i = 5; i < POSES.length; ++i) {
                weightSum += weights[i];
                weightedY += weights[i] * REGION_PHASE[i];
            }
            float dt = time - 27.87f;
            y = (weightSum > 1.0E-4f ? weightedY / weightSum : REGION_PHASE[BONE_5]) + 0.05f * (float)Math.exp(-10.0f * dt) * BoneSolver.sinRipple(22.0f * dt);
        }
        region[0] = x;
        region[1] = y;
        region[2] = z;
    }

    /**
     * Builds the 22-channel target in targetPose for this time. targetX and targetZ are the
     * offset, dx and dz its unit direction, root is the current root position, and the velocity
     * and acceleration come from render's differences. It must run before stepSimulation, which
     * reads targetPose and then overwrites the state.lastIndex read here.
     */
    private static void computeTargetPose(BoneSolverState state, float time, float targetX, float targetZ, float dx, float dz, float[] root, float vx, float vy, float vz, float ax, float az) {
        BoneSolver.computeRegionWeights(time, regionWeights);
        float weightSum = 0.0f;
        float damping = 0.0f;
        float stiffness = 0.0f;
        for (int i = 0; i < POSES.length; ++i) {
            weightSum += regionWeights[i];
        }
        // A sum near zero is replaced by 1 so the divisions below stay finite; the blend then adds
        // nothing.
        if (weightSum < 1.0E-4f) {
            weightSum = 1.0f;
        }
        // All 22 channels are cleared, but only the first 18 get pose values; 18 to 21 start at
        // zero and receive only the additive terms.
        for (int i = 0; i < 22; ++i) {
            BoneSolver.targetPose[i] = 0.0f;
        }
        for (int i = 0; i < POSES.length; ++i) {
            float weight = regionWeights[i] / weightSum;
            // Regions with zero weight are skipped, so their damping and stiffness add nothing.
            if (!(weight <= 0.0f)) {
                for (int j = 0; j < 18; ++j) {
                    BoneSolver.targetPose[j] = BoneSolver.targetPose[j] + weight * POSES[i][j];
                }
                damping += weight * REGION_DAMPING[i];
                stiffness += weight * REGION_STIFFNESS[i];
            }
        }
        // Time since the previous frame, held to [0, 0.1], so a long pause cannot jump the noise
        // clock. On the first frame lastIndex is negative, which makes this 0.
        float penaltyDt = Math.max(0.0f, Math.min(0.1f, time - (state.lastIndex < 0.0f ? time : state.lastIndex)));
        // Per-figure noise clock that runs faster in stiff regions; stiffness 1.2 with a step of
        // 0.05 adds 0.06.
        state.lastValue += stiffness * penaltyDt;
        // Channels 1 to 19 each get two sine terms whose frequencies and offsets grow with the
        // index, so the channels don't move in step; the blended damping sets the amplitude.
        for (int i = 1; i < 20; ++i) {
            float cycle = state.lastValue;
            BoneSolver.targetPose[i] = BoneSolver.targetPose[i] + damping * (0.6f * BoneSolver.sinSweep(cycle * (0.9f + 0.37f * (float)i) + 1.7f * (float)i) + 0.4f * BoneSolver.sinDrift(cycle * (1.6f + 0.23f * (float)i) + 0.6f * (float)i * (float)i));
        }
        // Channel 0 gets its own term at 0.3 of the noise amplitude.
        BoneSolver.targetPose[BONE_0] += 0.3f * damping * BoneSolver.sinBias(state.lastValue * 0.8f + 2.0f);
        // Channel 1 gets a 0.035 term with period 3.2, plus a 0.07 term with period 1.3 scaled by
        // region 8's share.
        BoneSolver.targetPose[BONE_1] += 0.035f * BoneSolver.sinBreath(6.2831855f * time / 3.2f) + regionWeights[8] / weightSum * 0.07f * BoneSolver.sinFlutter(6.2831855f * time / 1.3f);
        // The same term is added to channel 4 and subtracted from channel 7, so the two move in
        // opposite directions.
        float flutter = 0.02f * BoneSolver.sinBreathAlt(6.2831855f * time / 3.2f);
        BoneSolver.targetPose[BONE_4] += flutter;
        BoneSolver.targetPose[BONE_7] -= flutter;
        float orbit = BoneSolver.computePhase(time);
        float outWeight = regionWeights[BONE_1] / weightSum;
        // Before 25.2, yaw is atan2 of the negated sinSwing and cosSwing of the orbit angle, plus
        // a small lean scaled by region 1's share. From 25.2 it is atan2(−dx, −dz); direction (1,
        // 0) gives −π/2.
        float facing = time < 25.2f ? (float)Math.atan2(-BoneSolver.sinSwing(orbit), -BoneSolver.cosSwing(orbit)) + 0.12f * BoneSolver.sinLean(0.5f * time) * outWeight : (float)Math.atan2(-dx, -dz);
        // Channels 20 and 21 are set outright; the noise loop stops at 19 and never touches them.
        BoneSolver.targetPose[BONE_21] = facing;
        BoneSolver.targetPose[BONE_20] = 0.06f * BoneSolver.sinSway(0.7f * time) * outWeight;
        // Inertial lean: each axis opposes acceleration by 0.045 and velocity by the drag term
        // 0.0012·v·|v|. ax = 10 with vx = 5 gives −0.45 − 0.03 = −0.48. The vertical axis has no
        // acceleration term because render only passes x and z acceleration.
        float lx = -0.045f * ax - 0.0012f * vx * Math.abs(vx);
        float ly = -0.0012f * vy * Math.abs(vy);
        float localForward = -0.045f * az - 0.0012f * vz * Math.abs(vz);
        // Rotated into the figure's current frame. Each component is then passed through clampA,
        // clampB and clampC with bounds ±0.7 and held in a local before the aim step calls
        // toBoneSpace again.
        float[] local = BoneSolver.toBoneSpace(state, lx, ly, localForward);
        float localLx = BoneSolver.clampA(local[0], -0.7f, 0.7f);
        float localLy = BoneSolver.clampB(local[1], -0.7f, 0.7f);
        float localForwardClamped = BoneSolver.clampC(local[2], -0.7f, 0.7f);
        // Forward lean drives channels 3 and 6 in full and 9 and 12 at 0.6, and feeds 11 and 14
        // only when it is negative. Side lean moves 4 and 7 together, while vertical lean pushes
        // them apart.
        BoneSolver.targetPose[BONE_3] -= localForwardClamped;
        BoneSolver.targetPose[BONE_6] -= localForwardClamped;
        BoneSolver.targetPose[BONE_4] += -localLx + 0.6f * localLy;
        BoneSolver.targetPose[BONE_7] += -localLx - 0.6f * localLy;
        BoneSolver.targetPose[BONE_9] -= 0.6f * localForwardClamped;
        BoneSolver.targetPose[BONE_12] -= 0.6f * localForwardClamped;
        BoneSolver.targetPose[BONE_10] -= 0.4f * localLx;
        BoneSolver.targetPose[BONE_13] -= 0.4f * localLx;
        BoneSolver.targetPose[BONE_11] += 0.5f * Math.max(0.0f, -localForwardClamped);
        BoneSolver.targetPose[BONE_14] += 0.5f * Math.max(0.0f, -localForwardClamped);
        BoneSolver.targetPose[BONE_1] += 0.3f * localForwardClamped;
        // The default aim point sits above the origin, 0.6 below centerPieceHeight at the capped
        // time.
        float spinY = SkyDarkening.centerPieceHeight(Math.min(time, 25.4f));
        float destinationX = 0.0f;
        float destinationY = spinY - 0.6f;
        float destinationZ = 0.0f;
        // The default blend takes region 1's share at 0.85 and regions 2 and 3 at 0.5.
        float aimBlend = 0.85f * outWeight + 0.5f * (regionWeights[2] + regionWeights[3]) / weightSum;
        // From 25.9 to the cut the aim goes to the offset at height 0. After the cut it aims until
        // 29.2 at a point 3 back along the direction at height 0.5, and then at (0, 2.5, 0). Each
        // window sets its own blend from its region weights.
        if (time >= 25.9f && time < 27.87f) {
            destinationX = targetX;
            destinationY = 0.0f;
            destinationZ = targetZ;
            aimBlend = 0.6f * regionWeights[4] / weightSum;
        } else if (time >= 27.87f) {
            if (time < 29.2f) {
                destinationX = targetX - dx * 3.0f;
                destinationY = 0.5f;
                destinationZ = targetZ - dz * 3.0f;
                aimBlend = 0.5f * (regionWeights[6] + regionWeights[7]) / weightSum;
            } else {
                destinationX = 0.0f;
                destinationY = 2.5f;
                destinationZ = 0.0f;
                aimBlend = 0.7f * regionWeights[9] / weightSum;
                // Past 30.05, channel 15 gets an extra swing eased in over 0.12, which the aim
                // blend below then mixes with the aim yaw.
                BoneSolver.targetPose[BONE_15] += 0.5f * BoneSolver.smoothstep((time - 30.05f) / 0.12f) * BoneSolver.sinFlare((time - 30.05f) * 6.0f);
            }
        }
        // Below 0.004 the aim step is skipped, leaving channels 15 and 2 as the blend and noise
        // set them.
        if (aimBlend > 0.004f) {
            // The aim vector runs from 0.95 above the root to the destination, expressed in the
            // figure's frame.
            float[] localAim = BoneSolver.toBoneSpace(state, destinationX - root[0], destinationY - (root[1] + 0.95f), destinationZ - root[2]);
            // Yaw is −atan2(x, z), held to ±1.25, and pitch is −atan2 of height over horizontal
            // length, held to [−0.9, 0.8]. Both pass through the clamp wrappers and are then
            // lerped in by aimBlend.
            float aimYaw = BoneSolver.clampD(-(float)Math.atan2(localAim[0], localAim[2]), -1.25f, 1.25f);
            float aimPitch = BoneSolver.clampE(-(float)Math.atan2(localAim[1], BoneSolver.sqrtSum(localAim[0] * localAim[0] + localAim[2] * localAim[2])), -0.9f, 0.8f);
            BoneSolver.targetPose[BONE_15] = BoneSolver.lerpYaw(aimBlend, BoneSolver.targetPose[BONE_15], aimYaw);
            BoneSolver.targetPose[BONE_2] = BoneSolver.lerpPitch(aimBlend, BoneSolver.targetPose[BONE_2], aimPitch);
        }
    }

    /**
     * Turns a world vector into the figure's frame by rotating by the simulated yaw (channel 21),
     * then pitch (channel 0), then roll (channel 20), each a plane rotation built from the cos and
     * sin wrappers. It reads state.values, which at this point still hold the previous frame's
     * result, and returns the shared boneSpace buffer.
     */
    private static float[] toBoneSpace(BoneSolverState state, float wx, float wy, float wz) {
        float tx = BoneSolver.cosYaw(state.values[BONE_21]);
        float tz = BoneSolver.sinYaw(state.values[BONE_21]);
        float yawX = wx * tx - wz * tz;
        float yawZ = wx * tz + wz * tx;
        float cosPitch = BoneSolver.cosPitch(state.values[BONE_0]);
        float sinPitch = BoneSolver.sinPitch(state.values[BONE_0]);
        // Pitch mixes y with the yaw-rotated z and leaves x alone.
        float pitchY = wy * cosPitch + yawZ * sinPitch;
        float pitchZ = -wy * sinPitch + yawZ * cosPitch;
        float cosRoll = BoneSolver.cosRoll(state.values[BONE_20]);
        float sinRoll = BoneSolver.sinRoll(state.values[BONE_20]);
        // Roll mixes x with the pitched y; the pitched z becomes the third component.
        boneSpace[BONE_0] = yawX * cosRoll + pitchY * sinRoll;
        boneSpace[BONE_1] = -yawX * sinRoll + pitchY * cosRoll;
        boneSpace[BONE_2] = pitchZ;
        return boneSpace;
    }

    /**
     * Moves each channel's value and velocity (state.previous) toward targetPose over the time
     * since the last call, and records the time in state.lastIndex.
     */
    private static void stepSimulation(BoneSolverState state, float time) {
        // −1 on the first frame, so that frame falls into the snap branch.
        float dt = state.lastIndex < 0.0f ? -1.0f : time - state.lastIndex;
        // True only for the one step that starts before 27.87 and reaches it; a state first
        // created after 27.87 never gets the kicks.
        boolean cut = state.lastIndex >= 0.0f && state.lastIndex < 27.87f && time >= 27.87f;
        state.lastIndex = time;
        // The first frame, time running backwards, or a gap over 0.25 (for example 0.3) snaps
        // every channel to its target with zero velocity instead of integrating one large step.
        if (dt < 0.0f || dt > 0.25f) {
            for (int i = 0; i < 22; ++i) {
                state.values[i] = BoneSolver.targetPose[i];
                state.previous[i] = 0.0f;
            }
            return;
        }
        // Velocity kicks on selected channels, applied before integration so the springs then pull
        // them back.
        if (cut) {
            state.previous[BONE_3] = state.previous[BONE_3] - 5.0f;
            state.previous[BONE_6] = state.previous[BONE_6] - 5.0f;
            state.previous[BONE_5] = state.previous[BONE_5] - 4.0f;
            state.previous[BONE_8] = state.previous[BONE_8] - 4.0f;
            state.previous[BONE_9] = state.previous[BONE_9] + 3.0f;
            state.previous[BONE_12] = state.previous[BONE_12] + 3.0f;
            state.previous[BONE_11] = state.previous[BONE_11] + 4.0f;
            state.previous[BONE_14] = state.previous[BONE_14] + 4.0f;
            state.previous[BONE_1] = state.previous[BONE_1] - 3.0f;
            state.previous[BONE_2] = state.previous[BONE_2] + 4.0f;
            state.previous[BONE_0] = state.previous[BONE_0] + 1.2f;
        }
        // From 28.1 every channel's frequency is multiplied by 1.35 and its damping ratio lifted
        // to at least 0.75, so motion settles faster and overshoots less.
        float softenScale = time >= 28.1f ? 1.35f : 1.0f;
        // Sub-steps keep each step at or below about 1/120; dt 0.03 gives ceil(3.6) = 4 steps of
        // 0.0075.
        int steps = Math.max(1, (int)Math.ceil(dt * 120.0f));
        float step = dt / (float)steps;
        // Damped spring per channel, integrated in fixed sub-steps.
        for (int s = 0; s < steps; ++s) {
            for (int i = 0; i < 22; ++i) {
                float mass = BONE_MASS[i] * softenScale;
                float damping = time >= 28.1f ? Math.max(BONE_DAMPING[i], 0.75f) : BONE_DAMPING[i];
                float error = BoneSolver.targetPose[i] - state.values[i];
                if (i == BONE_21) {
                    // The yaw channel's error is taken in degrees through wrapDegrees and
                    // converted back, instead of being the plain difference used for the other
                    // channels.
                    error = BoneSolver.wrapDegrees(error * 57.295776f) * 0.017453292f;
                }
                // Spring of the form ω²·error − 2ζω·velocity, where ζ = 1 is critically damped.
                // With ω 8, error 0.1 and velocity 0, the acceleration is 6.4.
                float acceleration = mass * mass * error - 2.0f * damping * mass * state.previous[i];
                // Velocity is updated first and the new velocity then moves the value, which is a
                // semi-implicit Euler step.
                state.previous[i] += acceleration * step;
                state.values[i] += state.previous[i] * step;
            }
        }
    }

    /**
     * Returns one of two models built on first request, chosen by the flag, and reuses it on every
     * later call.
     */
    private static Models cacheFor(boolean emissive) {
        if (emissive) {
            if (flaggedCache == null) {
                flaggedCache = new Models(true);
            }
            return flaggedCache;
        }
        if (plainCache == null) {
            plainCache = new Models(false);
        }
        return plainCache;
    }

    /**
     * Dropping a state makes the figure's next render in the window start again from a snap.
     */
    static void removeState(PlacedFigure displayUuid) {
        states.remove(displayUuid);
    }

    static void clearStates() {
        states.clear();
    }

    /**
     * Per-frame entry point: age drives the whole timeline, and dx, dy, dz is added to the root
     * position in the translation. Outside [16.6, 30.42) it only drops the state and draws
     * nothing.
     */
    static void render(class_4597 consumers, PlacedFigure displayUuid, class_8685 data, float dx, float dy, float dz, float age) {
        if (age < 16.6f || age >= 30.42f) {
            states.remove(displayUuid);
            return;
        }
        // The figure's offset becomes the final horizontal destination of the root.
        float vx = displayUuid.getOffsetX();
        float vz = displayUuid.getOffsetZ();
        float approachDistance = BoneSolver.sqrt(vx * vx + vz * vz);
        // Unit direction of the offset, falling back to (0, 1) when its length is 0.001 or less so
        // the later stages still have a heading. Offset (3, 4) gives length 5 and direction (0.6,
        // 0.8).
        float dirX = approachDistance > 0.001f ? vx / approachDistance : 0.0f;
        float dirZ = approachDistance > 0.001f ? vz / approachDistance : 1.0f;
        BoneSolverState state = states.computeIfAbsent(displayUuid, key -> new BoneSolverState());
        float eps = 0.04f;
        // Samples at age ± 0.04 give central differences: x values 1.0, 1.1, 1.2 give velocity 0.2
        // / 0.08 = 2.5 and acceleration (1.2 − 2.2 + 1.0) / 0.0016 = 0.
        BoneSolver.computeRegions(age - eps, vx, vz, dirX, dirZ, regionWeights, poseBefore);
        BoneSolver.computeRegions(age + eps, vx, vz, dirX, dirZ, regionWeights, poseAfter);
        BoneSolver.computeRegions(age, vx, vz, dirX, dirZ, regionWeights, poseNow);
        float velocityX = (poseAfter[0] - poseBefore[0]) / (2.0f * eps);
        float velocityY = (poseAfter[1] - poseBefore[1]) / (2.0f * eps);
        float velocityZ = (poseAfter[2] - poseBefore[2]) / (2.0f * eps);
        float accelerationX = (poseAfter[0] - 2.0f * poseNow[0] + poseBefore[0]) / (eps * eps);
        float accelerationZ = (poseAfter[2] - 2.0f * poseNow[2] + poseBefore[2]) / (eps * eps);
        // Target first, then step: stepSimulation reads targetPose and overwrites the lastIndex
        // that computeTargetPose needs as the previous frame's time.
        BoneSolver.computeTargetPose(state, age, vx, vz, dirX, dirZ, poseNow, velocityX, velocityY, velocityZ, accelerationX, accelerationZ);
        BoneSolver.stepSimulation(state, age);
        // The cached model is chosen by comparing typeOf(data) with flaggedType by reference.
        boolean emissive = BoneSolver.typeOf(data) == BoneSolver.flaggedType();
        Models model = BoneSolver.cacheFor(emissive);
        // The simulated channel values are handed to the model before drawing.
        model.applyPose(state.values);
        // Fades in over 0.3 after 16.6 and out over 0.15 from 30.27, finishing at the window end
        // of 30.42; at age 16.75 the argument is 0.5, so alpha is 0.5.
        float alpha = BoneSolver.smoothstep((age - 16.6f) / 0.3f) * (1.0f - BoneSolver.smoothstep((age - 30.27f) / 0.15f));
        // Pushes and then resets to identity, so the draw ignores whatever the stack held. The
        // transform is built as translate, yaw, pitch, roll, flip, then scale.
        BoneSolver.pushPose(poseStack);
        BoneSolver.setIdentity(poseStack);
        BoneSolver.translate(poseStack, dx + poseNow[BONE_0], dy + poseNow[BONE_1], dz + poseNow[BONE_2]);
        BoneSolver.mulPoseYaw(poseStack, BoneSolver.rotationAboutYaw(BoneSolver.yAxis(), state.values[BONE_21]));
        BoneSolver.mulPosePitch(poseStack, BoneSolver.rotationAboutPitch(BoneSolver.xAxis(), state.values[BONE_0]));
        BoneSolver.mulPoseRoll(poseStack, BoneSolver.rotationAboutRoll(BoneSolver.zAxis(), state.values[BONE_20]));
        BoneSolver.flipModel(poseStack, 1.0f, -1.0f, -1.0f);
        BoneSolver.scaleModel(poseStack, 0.9375f, 0.9375f, 0.9375f);
        // The color packs alpha into the top byte over white: alpha 0.5 gives 128 << 24 |
        // 0xFFFFFF.
        BoneSolver.renderPart(model.body, poseStack, BoneSolver.getVertexConsumer(consumers, BoneSolver.getRenderType(BoneSolver.getTexture(data))), FULL_BRIGHT, NO_OVERLAY, Math.round(255.0f * alpha) << 24 | 0xFFFFFF);
        BoneSolver.popPose(poseStack);
    }

    /**
     * Passes inflate once for each of the three axes, false, 64 and 64 as fixed arguments, and
     * faces through unchanged.
     */
    static class_630.class_628 newCube(int u, int v, float ox, float oy, float oz, float width, float height, float depth, float inflate, Set<class_2350> faces) {
        return new class_630.class_628(u, v, ox, oy, oz, width, height, depth, inflate, inflate, inflate, false, 64.0f, 64.0f, faces);
    }

    static class_630 newPart(List<class_630.class_628> cubes, Map<String, class_630> children) {
        return new class_630(cubes, children);
    }

    static {
        // Rows are filled from 9 down to 0; each row's 18 values feed channels 0 to 17.
        POSE_9 = BoneSolver.floats(0.0f, -0.02f, -0.05f, 0.05f, 0.08f, -0.2f, -0.02f, -0.08f, -0.15f, -0.03f, 0.03f, 0.06f, 0.02f, -0.03f, 0.04f, 0.0f, 0.0f, 0.0f);
        POSE_8 = BoneSolver.floats(0.12f, 0.2f, 0.5f, -0.8f, 0.0f, 0.0f, -0.1f, -0.12f, -0.35f, -1.35f, 0.08f, 1.35f, 0.12f, -0.06f, 1.35f, 0.0f, -0.4f, 0.0f);
        POSE_7 = BoneSolver.floats(1.13f, -0.3f, -0.45f, -1.15f, 0.15f, -0.1f, -1.15f, -0.15f, -0.1f, 0.05f, 0.06f, 0.15f, 0.05f, -0.06f, 0.15f, 0.0f, 0.0f, 0.0f);
        POSE_6 = BoneSolver.floats(1.5708f, 0.0f, -0.3f, 0.6f, 1.6f, -2.2f, 0.6f, -1.6f, -2.2f, 0.0f, 0.1f, 0.25f, 0.0f, -0.1f, 0.3f, 0.0f, 0.8f, -0.8f);
        POSE_5 = BoneSolver.floats(1.5708f, 0.0f, -0.1f, -1.4f, 0.2f, -1.4f, -1.4f, -0.2f, -1.4f, 0.0f, 0.15f, 0.2f, 0.05f, -0.1f, 0.35f, 1.0f, 1.2f, -1.2f);
        POSE_4 = BoneSolver.floats(1.5f, -0.4f, -0.55f, -1.6f, 0.0f, -1.8f, -1.6f, 0.0f, -1.8f, 0.15f, 0.35f, 1.0f, 0.1f, -0.32f, 1.15f, 0.0f, 1.2f, -1.2f);
        POSE_3 = BoneSolver.floats(-0.15f, 0.45f, 0.35f, -0.95f, 0.45f, -0.45f, -0.85f, -0.5f, -0.5f, -0.6f, 0.1f, 0.35f, -0.5f, -0.1f, 0.45f, 0.0f, 0.0f, 0.0f);
        POSE_2 = BoneSolver.floats(0.05f, 0.25f, 0.3f, -0.4f, 0.5f, -1.0f, -0.35f, -0.55f, -0.95f, -0.5f, 0.12f, 0.85f, -0.3f, -0.12f, 0.7f, 0.0f, 0.0f, 0.0f);
        POSE_1 = BoneSolver.floats(0.18f, -0.12f, -0.1f, -0.25f, 1.05f, -0.5f, -0.1f, -0.95f, -0.62f, -0.3f, 0.18f, 0.55f, 0.05f, -0.22f, 0.38f, 0.0f, 0.0f, 0.0f);
        POSE_0 = BoneSolver.floats(0.2f, 0.65f, 0.55f, -0.95f, 0.3f, -2.0f, -0.9f, -0.3f, -2.05f, -1.7f, 0.12f, 2.15f, -1.55f, -0.12f, 2.05f, 0.0f, 0.0f, 0.0f);
        // The row index fixes the region index: row i is weighted by regionWeights[i], and the
        // REGION_ arrays use the same index.
        POSES = new float[][]{POSE_0, POSE_1, POSE_2, POSE_3, POSE_4, POSE_5, POSE_6, POSE_7, POSE_8, POSE_9};
        REGION_DAMPING = new float[]{0.05f, 0.16f, 0.06f, 0.1f, 0.14f, 0.015f, 0.02f, 0.03f, 0.03f, 0.035f};
        REGION_STIFFNESS = new float[]{1.2f, 0.7f, 1.2f, 1.2f, 6.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f};
        REGION_PHASE = new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.13f, 0.14f, 0.23f, 0.47f, 0.703125f};
        // Scratch buffers sized to the pose count, the channel count and three components.
        states = new HashMap<PlacedFigure, BoneSolverState>();
        regionWeights = new float[POSES.length];
        targetPose = new float[22];
        poseBefore = new float[3];
        poseNow = new float[3];
        poseAfter = new float[3];
        poseStack = new class_4587();
        boneSpace = new float[3];
    }

    /**
     * These fields initialize after the static block, in textual order, so each face wrapper binds
     * its cell when the class loads.
     */
    static final Set<class_2350> ALL_FACES = EnumSet.allOf(class_2350.class);
    /**
     * firstFace to fourthFace and sixthFace to ninthFace pass the same four keys, but into
     * separate cells.
     */
    static final Set<class_2350> FOUR_FACES = EnumSet.of(BoneSolver.firstFace(), BoneSolver.secondFace(), BoneSolver.thirdFace(), BoneSolver.fourthFace());
    static final Set<class_2350> FIVE_FACES = EnumSet.of(BoneSolver.fifthFace(), BoneSolver.sixthFace(), BoneSolver.seventhFace(), BoneSolver.eighthFace(), BoneSolver.ninthFace());
    static final Set<class_2350> ONE_FACE = EnumSet.of(BoneSolver.tenthFace());

    /**
     * Reads cell 0 or binds it once, passing bootstrap, a lookup, the int-returning type and this
     * key to Linkage.site.
     */
    private static int resolveNoOverlay() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(BoneSolver.bootstrap(), MethodHandles.lookup(), "", BoneSolver.intResultType(), "", 2, 1280077035), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // The (int) cast makes the call type of invokeExact exactly ()int; without it the
            // invocation would fail with WrongMethodTypeException.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Looks up a static method on iioii with bootstrapType and caches the handle in cell 1.
     * failure converts reflective exceptions to LinkageError so they can be stored like other link
     * failures.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", BoneSolver.bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Shape the looked-up handle must have: a lookup, two strings, the call's MethodType and two
     * ints, returning a CallSite, in the same order callers pass them to Linkage.site.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Each type builder must match the cast and arguments of the invokeExact call that uses it,
     * because Linkage.site rejects a site whose target type differs.
     */
    private static MethodType intResultType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(int.class, parameters);
    }

    private static MethodType faceType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2350.class, parameters);
    }

    /**
     * Used by ternary; unary uses the one-float variant below.
     */
    private static MethodType floatTernaryType() {
        Class<?>[] parameters = {float.class, float.class, float.class};
        return MethodType.methodType(float.class, parameters);
    }

    private static MethodType floatUnaryType() {
        Class<?>[] parameters = {float.class};
        return MethodType.methodType(float.class, parameters);
    }

    /**
     * Used by typeOf; the next builder takes no argument and serves flaggedType.
     */
    private static MethodType skinModelType() {
        Class<?>[] parameters = {class_8685.class};
        return MethodType.methodType(class_8685.class_7920.class, parameters);
    }

    private static MethodType modelConstantType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_8685.class_7920.class, parameters);
    }

    private static MethodType stackType() {
        Class<?>[] parameters = {class_4587.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Used by translate, flipModel and scaleModel.
     */
    private static MethodType stackFloatsType() {
        Class<?>[] parameters = {class_4587.class, float.class, float.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType stackRotationType() {
        Class<?>[] parameters = {class_4587.class, Quaternionf.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType axisRotationType() {
        Class<?>[] parameters = {class_7833.class, float.class};
        return MethodType.methodType(Quaternionf.class, parameters);
    }

    private static MethodType axisType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_7833.class, parameters);
    }

    /**
     * Argument order matches renderPart: part, stack, consumer, then three ints.
     */
    private static MethodType renderPartType() {
        Class<?>[] parameters = {class_630.class, class_4587.class, class_4588.class, int.class, int.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType bufferType() {
        Class<?>[] parameters = {class_4597.class, class_1921.class};
        return MethodType.methodType(class_4588.class, parameters);
    }

    private static MethodType renderLayerType() {
        Class<?>[] parameters = {class_2960.class};
        return MethodType.methodType(class_1921.class, parameters);
    }

    private static MethodType textureType() {
        Class<?>[] parameters = {class_8685.class};
        return MethodType.methodType(class_2960.class, parameters);
    }

    /**
     * Shared body of the ten face wrappers; each caches its own cell and invokes its target with
     * no arguments.
     */
    private static class_2350 face(int cell, int key) {
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null) {
            try {
                linked = Linkage.keep(cell, Linkage.site(BoneSolver.bootstrap(), MethodHandles.lookup(), "", BoneSolver.faceType(), "", 2, key), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(cell, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 2, the first of ten face cells running to 11.
     */
    private static class_2350 firstFace() {
        return BoneSolver.face(2, 2036275967);
    }

    private static class_2350 secondFace() {
        return BoneSolver.face(3, -785039504);
    }

    private static class_2350 thirdFace() {
        return BoneSolver.face(4, -1849705388);
    }

    private static class_2350 fourthFace() {
        return BoneSolver.face(5, 1721164440);
    }

    private static class_2350 fifthFace() {
        return BoneSolver.face(6, -933741374);
    }

    private static class_2350 sixthFace() {
        return BoneSolver.face(7, 2036275967);
    }

    private static class_2350 seventhFace() {
        return BoneSolver.face(8, -785039504);
    }

    private static class_2350 eighthFace() {
        return BoneSolver.face(9, -1849705388);
    }

    private static class_2350 ninthFace() {
        return BoneSolver.face(10, 1721164440);
    }

    private static class_2350 tenthFace() {
        return BoneSolver.face(11, -809628807);
    }

    /**
     * Common path for three-float calls. The caller's cell decides which cached site is used, so
     * two wrappers that pass the same key still bind separately.
     */
    private static float ternary(int cell, int key, float first, float second, float third) {
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null) {
            try {
                linked = Linkage.keep(cell, Linkage.site(BoneSolver.bootstrap(), MethodHandles.lookup(), "", BoneSolver.floatTernaryType(), "", 0, key), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(cell, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(first, second, third);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern as ternary for one-float calls.
     */
    private static float unary(int cell, int key, float value) {
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null) {
            try {
                linked = Linkage.keep(cell, Linkage.site(BoneSolver.bootstrap(), MethodHandles.lookup(), "", BoneSolver.floatUnaryType(), "", 0, key), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(cell, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 12, with the key also passed by clamp and clampA to clampE, each of which holds its own
     * site.
     */
    private static float clampRecovery(float input, float min, float max) {
        return BoneSolver.ternary(12, 994935461, input, min, max);
    }

    /**
     * Cell 70, the highest index the 71-cell table allows.
     */
    private static float clamp(float input, float min, float max) {
        return BoneSolver.ternary(70, 994935461, input, min, max);
    }

    /**
     * The cos-named wrappers share one key, and the sin-named wrappers share another.
     */
    private static float cosPhase(float value) {
        return BoneSolver.unary(14, 1378146686, value);
    }

    private static float sinPhase(float value) {
        return BoneSolver.unary(13, 483544819, value);
    }

    private static float sinOfTime(float value) {
        return BoneSolver.unary(15, 483544819, value);
    }

    /**
     * Every lerp-named wrapper passes factor first, then start and end, under one shared key.
     */
    private static float lerpFirst(float factor, float start, float end) {
        return BoneSolver.ternary(16, -975703945, factor, start, end);
    }

    private static float lerpSecond(float factor, float start, float end) {
        return BoneSolver.ternary(17, -975703945, factor, start, end);
    }

    private static float lerpThird(float factor, float start, float end) {
        return BoneSolver.ternary(18, -975703945, factor, start, end);
    }

    private static float lerpFourth(float factor, float start, float end) {
        return BoneSolver.ternary(19, -975703945, factor, start, end);
    }

    private static float lerpFifth(float factor, float start, float end) {
        return BoneSolver.ternary(20, -975703945, factor, start, end);
    }

    private static float sinRipple(float value) {
        return BoneSolver.unary(21, 483544819, value);
    }

    /**
     * Shares its key with sqrtSum in cell 60.
     */
    private static float sqrt(float value) {
        return BoneSolver.unary(22, -628664585, value);
    }

    /**
     * Cell 23, called with the data argument.
     */
    private static class_8685.class_7920 typeOf(class_8685 data) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(BoneSolver.bootstrap(), MethodHandles.lookup(), "", BoneSolver.skinModelType(), "", 1, 713961371), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (class_8685.class_7920) ((CallSite) linked.get()).getTarget().invokeExact(data);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 24, called with no argument; render compares its result by reference.
     */
    private static class_8685.class_7920 flaggedType() {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(BoneSolver.bootstrap(), MethodHandles.lookup(), "", BoneSolver.modelConstantType(), "", 2, -472851029), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (class_8685.class_7920) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Void one-argument stack calls; pushPose, setIdentity and popPose each pass their own cell
     * and key.
     */
    private static void stackCall(int cell, int key, class_4587 matrices) {
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null) {
            try {
                linked = Linkage.keep(cell, Linkage.site(BoneSolver.bootstrap(), MethodHandles.lookup(), "", BoneSolver.stackType(), "", 1, key), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(cell, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Stack calls taking three floats; flipModel and scaleModel pass the same key but different
     * cells.
     */
    private static void stackFloatsCall(int cell, int key, class_4587 matrices, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null) {
            try {
                linked = Linkage.keep(cell, Linkage.site(BoneSolver.bootstrap(), MethodHandles.lookup(), "", BoneSolver.stackFloatsType(), "", 1, key), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(cell, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The key is fixed here, so the three rotation wrappers differ only by cell.
     */
    private static void stackRotationCall(int cell, class_4587 matrices, Quaternionf rotation) {
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null) {
            try {
                linked = Linkage.keep(cell, Linkage.site(BoneSolver.bootstrap(), MethodHandles.lookup(), "", BoneSolver.stackRotationType(), "", 1, -470771635), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(cell, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices, rotation);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The key is fixed here too; rotationAboutYaw, rotationAboutPitch and rotationAboutRoll use
     * cells 29, 32 and 35.
     */
    private static Quaternionf axisRotation(int cell, class_7833 axis, float angle) {
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null) {
            try {
                linked = Linkage.keep(cell, Linkage.site(BoneSolver.bootstrap(), MethodHandles.lookup(), "", BoneSolver.axisRotationType(), "", 1, 97798710), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(cell, null, error);
            }
        }
        try {
            return (Quaternionf) ((CallSite) linked.get()).getTarget().invokeExact(axis, angle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Axis lookups with no argument; yAxis, xAxis and zAxis pass their own keys.
     */
    private static class_7833 axis(int cell, int key) {
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null) {
            try {
                linked = Linkage.keep(cell, Linkage.site(BoneSolver.bootstrap(), MethodHandles.lookup(), "", BoneSolver.axisType(), "", 2, key), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(cell, null, error);
            }
        }
        try {
            return (class_7833) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Must be paired with popPose in render so the shared stack returns to its depth before the
     * push.
     */
    private static void pushPose(class_4587 matrices) {
        BoneSolver.stackCall(25, 2029681889, matrices);
    }

    private static void setIdentity(class_4587 matrices) {
        BoneSolver.stackCall(26, 2126951834, matrices);
    }

    private static void translate(class_4587 matrices, float x, float y, float z) {
        BoneSolver.stackFloatsCall(27, 1997569611, matrices, x, y, z);
    }

    private static void mulPoseYaw(class_4587 matrices, Quaternionf yaw) {
        BoneSolver.stackRotationCall(28, matrices, yaw);
    }

    private static Quaternionf rotationAboutYaw(class_7833 yAxis, float yaw) {
        return BoneSolver.axisRotation(29, yAxis, yaw);
    }

    private static class_7833 yAxis() {
        return BoneSolver.axis(30, 508167438);
    }

    private static void mulPosePitch(class_4587 matrices, Quaternionf pitch) {
        BoneSolver.stackRotationCall(31, matrices, pitch);
    }

    private static Quaternionf rotationAboutPitch(class_7833 xAxis, float pitch) {
        return BoneSolver.axisRotation(32, xAxis, pitch);
    }

    private static class_7833 xAxis() {
        return BoneSolver.axis(33, 1944922650);
    }

    private static void mulPoseRoll(class_4587 matrices, Quaternionf roll) {
        BoneSolver.stackRotationCall(34, matrices, roll);
    }

    private static Quaternionf rotationAboutRoll(class_7833 zAxis, float roll) {
        return BoneSolver.axisRotation(35, zAxis, roll);
    }

    private static class_7833 zAxis() {
        return BoneSolver.axis(36, -1157125608);
    }

    private static void flipModel(class_4587 matrices, float x, float y, float z) {
        BoneSolver.stackFloatsCall(37, 1930355345, matrices, x, y, z);
    }

    private static void scaleModel(class_4587 matrices, float x, float y, float z) {
        BoneSolver.stackFloatsCall(38, 1930355345, matrices, x, y, z);
    }

    /**
     * Cell 39, with six arguments; render passes FULL_BRIGHT, NO_OVERLAY and the packed color as
     * the three ints.
     */
    private static void renderPart(class_630 part, class_4587 matrices, class_4588 consumer, int light, int overlay, int color) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.site(BoneSolver.bootstrap(), MethodHandles.lookup(), "", BoneSolver.renderPartType(), "", 1, -1113844249), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(part, matrices, consumer, light, overlay, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 40, fed the result of getRenderType.
     */
    private static class_4588 getVertexConsumer(class_4597 consumers, class_1921 renderType) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, Linkage.site(BoneSolver.bootstrap(), MethodHandles.lookup(), "", BoneSolver.bufferType(), "", 1, -851299145), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(consumers, renderType);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 41, fed the result of getTexture.
     */
    private static class_1921 getRenderType(class_2960 texture) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.site(BoneSolver.bootstrap(), MethodHandles.lookup(), "", BoneSolver.renderLayerType(), "", 0, -2014019507), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            return (class_1921) ((CallSite) linked.get()).getTarget().invokeExact(texture);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2960 getTexture(class_8685 data) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, Linkage.site(BoneSolver.bootstrap(), MethodHandles.lookup(), "", BoneSolver.textureType(), "", 1, -1309081031), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(data);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 43; undoes the push made at the start of the draw.
     */
    private static void popPose(class_4587 matrices) {
        BoneSolver.stackCall(43, 193028966, matrices);
    }

    /**
     * The sin-named wrappers from here through sinSway use cells 44 to 53, one site each.
     */
    private static float sinSweep(float value) {
        return BoneSolver.unary(44, 483544819, value);
    }

    private static float sinDrift(float value) {
        return BoneSolver.unary(45, 483544819, value);
    }

    private static float sinBias(float value) {
        return BoneSolver.unary(46, 483544819, value);
    }

    private static float sinBreath(float value) {
        return BoneSolver.unary(47, 483544819, value);
    }

    private static float sinFlutter(float value) {
        return BoneSolver.unary(48, 483544819, value);
    }

    private static float sinBreathAlt(float value) {
        return BoneSolver.unary(49, 483544819, value);
    }

    private static float sinSwing(float value) {
        return BoneSolver.unary(50, 483544819, value);
    }

    private static float cosSwing(float value) {
        return BoneSolver.unary(51, 1378146686, value);
    }

    private static float sinLean(float value) {
        return BoneSolver.unary(52, 483544819, value);
    }

    private static float sinSway(float value) {
        return BoneSolver.unary(53, 483544819, value);
    }

    /**
     * clampA to clampC hold the ±0.7 lean limits; clampD and clampE hold the aim limits.
     */
    private static float clampA(float input, float min, float max) {
        return BoneSolver.ternary(54, 994935461, input, min, max);
    }

    private static float clampB(float input, float min, float max) {
        return BoneSolver.ternary(55, 994935461, input, min, max);
    }

    private static float clampC(float input, float min, float max) {
        return BoneSolver.ternary(56, 994935461, input, min, max);
    }

    private static float sinFlare(float value) {
        return BoneSolver.unary(57, 483544819, value);
    }

    private static float clampD(float input, float min, float max) {
        return BoneSolver.ternary(58, 994935461, input, min, max);
    }

    private static float clampE(float input, float min, float max) {
        return BoneSolver.ternary(59, 994935461, input, min, max);
    }

    private static float sqrtSum(float value) {
        return BoneSolver.unary(60, -628664585, value);
    }

    private static float lerpYaw(float factor, float start, float end) {
        return BoneSolver.ternary(61, -975703945, factor, start, end);
    }

    private static float lerpPitch(float factor, float start, float end) {
        return BoneSolver.ternary(62, -975703945, factor, start, end);
    }

    private static float cosYaw(float value) {
        return BoneSolver.unary(63, 1378146686, value);
    }

    private static float sinYaw(float value) {
        return BoneSolver.unary(64, 483544819, value);
    }

    private static float cosPitch(float value) {
        return BoneSolver.unary(65, 1378146686, value);
    }

    private static float sinPitch(float value) {
        return BoneSolver.unary(66, 483544819, value);
    }

    private static float cosRoll(float value) {
        return BoneSolver.unary(67, 1378146686, value);
    }

    private static float sinRoll(float value) {
        return BoneSolver.unary(68, 483544819, value);
    }

    /**
     * Cell 69, with a key no other wrapper passes.
     */
    private static float wrapDegrees(float angle) {
        return BoneSolver.unary(69, 1559084212, angle);
    }

    // Lazily bound call sites, one cell per site; a failed link is kept and rethrown on every use.
    private static final class Linkage {
        /**
         * Indices 0 to 70 cover every cell this class passes; once a cell is set, it is never
         * replaced.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(71);
        /**
         * A CallSite or MethodHandle when linking succeeded; otherwise null, with error set.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Installs only if the cell is still empty and then returns whatever the cell holds, so
         * threads that race all use the first stored result.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Calls bootstrap with the arguments and checks that the result is a CallSite whose target
         * type equals arguments[2], the requested MethodType. Errors pass through unchanged. Any
         * other throwable, including the two thrown here, is wrapped in BootstrapMethodError, a
         * LinkageError that the callers catch and store.
         */
        static Object site(MethodHandle bootstrap, Object ... arguments) {
            try {
                Object[] values = arguments;
                Object result = bootstrap.invokeWithArguments(values);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)result).getTarget().type().equals(values[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Checks that the handle takes a Lookup first and at least two parameters. It then invokes
         * it and converts the result through an identity handle for the class in arguments[2].
         */
        static Object constant(MethodHandle bootstrap, Object ... arguments) {
            try {
                Object[] values = arguments;
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)values[2]).invoke(bootstrap.invokeWithArguments(values));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Maps a reflective exception to a LinkageError, using its cause directly when that cause
         * already is one. NoSuchMethodException with no cause becomes a NoSuchMethodError whose
         * cause is the exception; unlisted types become IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError)exception.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                error = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(exception.getMessage());
            }
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        /**
         * Rethrows any throwable without wrapping, because the cast to T is unchecked and lets
         * checked exceptions escape too. It never returns; the RuntimeException return type only
         * lets callers write throw Linkage.pass(t).
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T)throwable;
        }
    }
}
