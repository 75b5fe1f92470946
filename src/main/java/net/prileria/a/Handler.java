/*
 * A single-method callback that receives a Pose, a float index and a Context.
 */
package net.prileria.a;

interface Handler {
    void sample(Pose state, float index, Context key);
}
