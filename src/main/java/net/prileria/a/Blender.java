package net.prileria.a;

import java.util.ArrayList;
import java.util.List;

final class Blender {
	/** Time for a weight to ramp from 0 to 1 (or back). */
	private final float fadeTime;
	
	/** Active motions, and their weights. The sum of these weights fluctuates. */
	private final List<BlendEntry> entries = new ArrayList<>();
	/** Numerical time stamp for the previous update() call, used to compute a time delta. */
	private float lastTime = Float.NaN;

    /** Creates a blender; fadeTime is the time the weight takes to ramp from 0 to 1 (or vice versa). */
	Blender(float fadeTime) {
		this.fadeTime = fadeTime;
	}

	/** Updates the blending state; supply the non-null motion you want to fade in, if any. */
	void update(Motion activeMotion, float now) {
		var blendEntry = (BlendEntry) null;
        
        var iterator = entries.iterator();
        while (iterator.hasNext()) {
            var entry = iterator.next();
			if(entry.motion == activeMotion) blendEntry = entry;
        }
		if(activeMotion != null && blendEntry == null)
			entries.add(blendEntry = new BlendEntry(activeMotion, now));
		var dt = Float.isNaN(lastTime) ? 1.0f : clamp((now - lastTime) / fadeTime, 0.0f, 1.0f);
		lastTime = now;
        
        iterator = entries.iterator();
        while (iterator.hasNext()) {
            var entry = iterator.next();
			if(entry == blendEntry) entry.weight = Math.min(1.0f, entry.weight + dt);
			else                    entry.weight -= dt;
			if(entry.weight <= 0.0f && entry != blendEntry) iterator.remove();
        }
	}

	/** Blends the active motions into the given pose, and returns the total weight of the motions that are not finished. */
	float blendPose(Pose p, Pose mp, Context ctx, float now) {
		var totalWeight = 0.0f;
        
		for (var entry : entries) {
            
			mp.reset();
			entry.motion.getSampler().sample(mp, (now - entry.startTime) / 20.0f, ctx);

            for(int i = 0; i < 7; i++) {
			    p.position    [i] += entry.weight * mp.position    [i];
                p.velocity    [i] += entry.weight * mp.velocity    [i];
                p.acceleration[i] += entry.weight * mp.acceleration[i];
                p.jerk        [i] += entry.weight * mp.jerk        [i];
                p.snap        [i] += entry.weight * mp.snap        [i];
                p.crackle     [i] += entry.weight * mp.crackle     [i];
            }

			if(!entry.motion.isFinished()) totalWeight += entry.weight;
        }
        
		return totalWeight;
	}

	/** Resets the given pose and blends channels 2 and 3 from the active motions; the weight left over stays with the pose. */
	void blendWithWeights(Pose p, Pose mp, Context ctx, float now) {
		p.reset();
		var totalWeight = 0.0f;
		for (var entry : entries) totalWeight += entry.weight;
		p.weight[2] = p.weight[3] = Math.max(0.0f, 1.0f - totalWeight);
		for (var entry : entries) {
			mp.reset();
			entry.motion.getSampler().sample(mp, (now - entry.startTime) / 20.0f, ctx);
			for(var i = 2; i <= 3; i++) {
			    p.position    [i] += entry.weight * mp.position    [i];
                p.velocity    [i] += entry.weight * mp.velocity    [i];
                p.acceleration[i] += entry.weight * mp.acceleration[i];
                
                p.weight[i] += entry.weight * mp.weight[i];
            }
        }
	}

	/** The sum of weights, clamped to [0, 1]. */
	float totalWeight() {
		var totalWeight = 0.0f;
		for (var entry : entries) totalWeight += entry.weight;
		return clamp(totalWeight, 0, 1);
	}

	/** Removes all blending history. */
	void reset() {
		entries.clear();
		lastTime = Float.NaN;
	}

	/** Limits value to the range [min, max]. */
	private static float clamp(float value, float min, float max) {
		return Math.max(min, Math.min(max, value));
	}
}
