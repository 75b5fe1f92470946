/*
 * Turns a position d and a speed into a set of public curve values. update clears every output
 * first. It then works out a ramp length from speed (0.35 × speed, capped at 5) and picks one of
 * three compute methods: inside the ramp, before speed is reached (or whenever go is set), or past
 * it. Fields a branch does not write keep their reset values. Both table lookups share the scratch
 * array blended. curve reads curveE, so its result depends on the most recent update.
 */
package net.prileria.a;

public final class ilolii {
	public static final float LIMIT = 60f;

	private static final float C_042 = 0.42f;
	private static final float C_022 = 0.22f;
	private static final float C_5 = 5f;
	private static final float C_035 = 0.35f;
	private static final float C_002 = 0.02f;
	private static final float C_22 = 2.2f;
	private static final float C_008 = 0.08f;
	private static final float C_016 = 0.16f;
	private static final float C_78 = 7.8f;
	private static final float C_07 = 0.7f;
	private static final float C_3 = 3f;
	private static final float C_055 = 0.55f;
	private static final float C_3B = 3f;
	private static final float C_3C = 3f;
	private static final float C_5B = 5f;
	/**
	 * Each row is a breakpoint followed by four values. Rows must be in ascending order of
	 * breakpoint for applyTable.
	 */
	private static final float[][] TABLE_A = {{0.0f, 1f, 1f, 1f, 0.97f}, {1.5f, 0.86f, 0.84f, 0.92f, 0.72f}, {3.0f, 0.78f, 0.76f, 0.88f, 0.58f}, {8.0f, 0.05f, 0.02f, 0.1f, 0.0f}};
	private static final float[][] TABLE_B = {{0.0f, 1f, 1f, 1f, 1f}, {3.0f, 1f, 1f, 1f, 1f}, {8.0f, 1f, 1f, 1f, 0f}};
	private final float[] blended = new float[4];

	// Outputs of update(), reset on every call
	public boolean stageC, stageB, stageA;
	public float smoothA, powerTerm, spanA, logTerm, ampA, ratioA, scaleB;
	public float mixB, decayB, invA, logB, phaseRatio, blendC, baseC, weightD, curveE, fadeF, decayC, flatD;
	public float coeffC, coeffD, coeffE, coeffF, expD, coeffG, tailWeight, expE, coeffH, linearG, expF;
	public float outA, outB, outC, outD, outE, outH, fadeG, outF, outG, outI, outJ;
	public float mixA, tailScore, outM;

	/**
	 * Clamps t to [0, 1], so inputs outside that range give exactly 0 or 1.
	 */
	private static float smoothstep(float t) { t = Math.max(0f, Math.min(t, 1f)); return t * t * (3f - 2f * t); }
	private static float clamp01(float v) { return Math.max(0f, Math.min(v, 1f)); }
	private static float expOf(float x) { return (float) Math.exp(x); }

	/**
	 * Adds the curveE fraction of whatever speed exceeds v × 1.55. For example, v = 2, speed = 5,
	 * curveE = 0.5 gives 3.1 + 1.9 × 0.5 = 4.05. curveE is 0 unless the last update took the
	 * past-target branch with an excess under LIMIT.
	 */
	public float curve(float v, float speed) {
		float base = v * 1.55f;
		return base + Math.max(speed - base, 0f) * curveE; }
	/**
	 * 0.35 × p reaches the cap of 5 at about p = 14.29.
	 */
	public static float scaledCap(float p) {
		return Math.min(C_5, p * C_035); }

	private void resetState() {
		stageA = stageB = stageC = false;
		ampA = logTerm = spanA = powerTerm = smoothA = logB = invA = decayB = scaleB = mixB = ratioA = 0f;
		// phaseRatio stays at -1 unless a branch's own threshold check sets it.
		phaseRatio = -1f; fadeF = curveE = baseC = blendC = fadeG = outH = weightD = tailWeight = 0f;
		coeffF = coeffE = expD = coeffG = coeffC = coeffD = flatD = decayC = expF = linearG = coeffH = expE = 0f;
		outE = outD = outC = outB = outA = outM = tailScore = mixA = outJ = outI = outG = outF = 0f;
	}

	// ── Lookup table: find bracketing entry, interpolate blended[] via smoothstep
	private void applyTable(float[][] t, float a) {
		// If a is below the first breakpoint, i stays 0 and the clamp gives row 0. If a is past
		// the last breakpoint, the interpolation weight clamps to 1 and gives the last row.
		// Example: TABLE_A at a = 2 gives i = 1 and t = 0.333, so smoothstep is 0.259 and
		// blended[0] = 0.86 − 0.08 × 0.259 ≈ 0.839.
		int i = 0;
		while (i < t.length - 2 && a >= t[i + 1][0]) i++;
		float bf = smoothstep((a - t[i][0]) / (t[i + 1][0] - t[i][0]));
		for (int j = 0; j < 4; j++) blended[j] = t[i][j + 1] + (t[i + 1][j + 1] - t[i][j + 1]) * bf;
	}

	public void update(float d, float speed, boolean go) {
		resetState();
		// Example with speed = 10, so the ramp is 3.5. d = 2 goes to the ramp branch with frac
		// 0.571. d = 6 goes to stage B with idle 4 and need 6.5. d = 12 goes to stage C with
		// period 2.
		float stage = scaledCap(speed);
		if (d < stage) { computeStageA(d / stage, stage); return; }
		float mid = d - stage, override = d - speed;
		if (override < 0f || go) {
			// With go set and d already past speed, -override is negative, so idle falls back to
			// 2.
			float idle = go ? Math.max(-override, 2f) : -override;
			computeStageB(mid, idle, speed - stage); return; }
		computeStageC(override);
	}

	// ── Stage A: d lies within the initial ramp; frac is the progress through it
	private void computeStageA(float frac, float ramp) {
		stageC = true;
		// The added 0.02 keeps invFrac at or above 0.02 for frac < 1, so the log below stays
		// finite. At frac = 0 the log term is log(1.02/1.02) = 0.
		float invFrac = 1f - frac + C_002;
		float decayFactor = clamp01((frac - C_016) / 0.84000003f);
		smoothA = smoothstep(frac / 0.04f);
		powerTerm = C_22 * (C_008 + 0.92f * smoothstep(frac / C_016))
				* (float) Math.pow(1f - decayFactor * (float) Math.sqrt(decayFactor) * 0.98f, 0.85);
		spanA = 2.25f;
		logTerm = ramp * 18f * frac + 14f * (float) Math.log(1.02f / invFrac);
		ampA = 1.3f * smoothstep((frac - 0.3f) / 0.7f);
		mixA = 0.3f * smoothstep((frac - 0.45f) / 0.5f);
		outD = mixA * 0.7f;
	}

	// ── Stage B: past the ramp but before the target time, or forced by go
	private void computeStageB(float dist, float wall, float need) {
		stageB = true;
		ratioA = clamp01(dist / Math.max(need, 0.01f));
		scaleB = smoothstep(dist / 2.5f);
		logB = -3f * (float) Math.log((wall + 1f) / (need + 1f));
		// Takes the fractional part of logB, which lies in [0, 1). That bounds decayB between e^-5
		// × distTaper and distTaper.
		float angVel = logB - (float) Math.floor(logB);
		float distTaper = 0.2f + 0.8f * (1f - clamp01(wall / 20f));
		decayB = expOf(-angVel * 5f) * distTaper;
		invA = 1f - clamp01(wall / C_78);
		float distNext = 1f - clamp01(wall / C_07);
		float peakDecel = invA * invA;
		mixB = (0.5f + 0.5f * smoothstep(dist / 1f)) * (1f + 0.03f * decayB) * (1f + C_055 * peakDecel);
		outE = smoothstep(dist / 1.2f);
		decayC = 0.8f * expOf(-dist * 4.5f);
		flatD = 1f;
		weightD = smoothstep(1f - wall / C_3);
		coeffE = 0.6f * expOf(-dist * 1.2f) + 0.12f + 0.35f * decayB
				+ 0.5f * peakDecel + 1.1f * weightD;
		coeffC = 0.35f * expOf(-dist * 1.5f) + 0.5f * peakDecel;
		expE = 0.25f * expOf(-dist * 4f);
		coeffH = 0.25f * expOf(-dist * 3f) + 0.12f * decayB * invA + 0.3f * distNext;
		linearG = dist * 0.9f;
		expF = 0.6f * expOf(-dist * 2f);
		// Cubic ease-out from 0 to 1 as dist goes from 0 to 3.
		if (dist < C_3) { phaseRatio = dist / C_3; float c = 1f - phaseRatio; blendC = 1f - c * c * c; }
		float intensity = 0.85f + 0.2f * expOf(-dist * 1.2f) + 0.35f * decayB;
		outF = 1f * intensity;
		outG = 0.43f * intensity;
		outI = 0.28f * intensity;
		outH = outJ = outE;
		outA = 0.95f;
		outB = 0.48f;
		outC = 0.24f;
		tailScore = outE;
		tailWeight = 0.5f * tailScore;
	}

	// ── Stage C: period is the time elapsed after the target time
	private void computeStageC(float period) {
		float p2 = period;
		baseC = 1f;
		// Holds decayC at 1 for the first 0.12 of period, then decays it exponentially.
		decayC = p2 < 0.12f ? 1f : expOf(-(p2 - 0.12f) * C_22);
		coeffE = expOf(-p2 * 0.45f);
		coeffC = 0.9f * expOf(-p2 * 0.3f);
		expD = expOf(-p2 * 0.4f);
		coeffD = expD;
		expE = expOf(-p2 * 1.6f);
		coeffH = 0.9f * expOf(-p2 * 1.2f);
		linearG = p2 * 0.75f;
		expF = expOf(-p2 * 1.1f);
		if (p2 < C_5) { float f = p2 / C_5; float c = 1f - f; phaseRatio = f; blendC = 1.4f * (1f - c * c * c); }
		if (p2 < LIMIT) {
			stageA = true;
			curveE = C_042 * (1f - expOf(-p2 / C_07)) + 0.58f * (float) Math.pow(p2 / 18f, 0.8);
			// fadeF falls from 1 to 0 as period goes from 42 to 60.
			fadeF = 1f - smoothstep((p2 - 42f) / 18f);
			coeffD = (C_042 + 0.58000004f * expD) * fadeF;
			coeffG = C_022 * fadeF * smoothstep(p2 / 1.5f);
			applyTable(TABLE_A, p2);
			// blended is reused by the next applyTable call, so its values must be copied out
			// before that call.
			outA = blended[0]; outB = blended[1]; outC = blended[2]; outD = blended[3];
			applyTable(TABLE_B, p2);
			outF = blended[0]; outG = blended[1]; outI = blended[2]; outH = outJ = blended[3];
			fadeG = fadeF;
			tailScore = 1f - smoothstep((p2 - 3f) / 5f);
			coeffF = C_042 * smoothstep(p2 / 1.5f) * tailScore;
			tailWeight = 0.6f * tailScore;
			// outM rises over period 2 to 8 and falls over 40 to 60.
			outM = smoothstep((p2 - 2f) / 6f) * (1f - smoothstep((p2 - 40f) / 20f));
		}
	}
}
