/*
 * Stores seven channels of motion state, each with a position, its first five time derivatives and
 * a weight, in parallel arrays indexed by channel; reset zeros the derivative arrays and sets each
 * weight to one.
 */
package net.prileria.a;

import java.util.Arrays;

final class Pose {
    final float[] position;
    final float[] velocity;
    final float[] acceleration;
    final float[] jerk;
    final float[] snap;
    final float[] crackle;
    final float[] weight;

	/** Creates a pose with all channels zero and all weights one. */
	Pose() {
		position     = new float[7];
        velocity     = new float[7];
        acceleration = new float[7];
        jerk         = new float[7];
        snap         = new float[7];
        crackle      = new float[7];
        weight       = new float[7];
        reset();
	}

	/**
	 * The constructor and the blender call this before each sample, so no values carry over from
	 * one motion to the next.
	 */
	void reset() {
	    for(var property : new float[][] {
        position, velocity, acceleration, jerk, snap, crackle }) Arrays.fill(property, 0);
        Arrays.fill(weight,   1);
	}
    
    /**
     * The index must be 0 to 6, or the array store throws.
     */
    void setPosVelAcc(int index, float pos, float vel, float acc) {
        position    [index] = pos;
        velocity    [index] = vel;
        acceleration[index] = acc;
    }
    
    void setJerkSnapCrackle(int index, float jerk, float snap, float crackle) {
        this.jerk   [index] = jerk;
        this.snap   [index] = snap;
        this.crackle[index] = crackle;
    }
    
    void setWeight(int i, float v) {
        weight[i] = v;
    }
}
