/*
 * Holds one joint's blending state: four blenders with their own fade times, best-weight and
 * priority trackers, and the blended position and rotation; resetBlenders clears every blender's
 * entries and time stamp together.
 */
package net.prileria.a;

import org.joml.Quaternionf;
import org.joml.Vector3f;

final class Joint {
	/** Blenders for the motions affecting this joint. */
	final Blender positionBlender = new Blender(4.0f), rotationBlender = new Blender(4.0f),
                  scaleBlender    = new Blender(3.0f), extraBlender    = new Blender(3.0f);
	float bestWeight = Float.NEGATIVE_INFINITY;
	int bestPriority = Integer.MIN_VALUE;
	double time;
	
    /** Resets blending states. */
	void resetBlenders() {
        positionBlender.reset();
        rotationBlender.reset();
        scaleBlender   .reset();
        extraBlender   .reset();
    }
	
	int priority;
	
    /** The result of blending. */
	final Vector3f position = new Vector3f();
	final Quaternionf rotation = new Quaternionf();

    Joint() {  }
}
