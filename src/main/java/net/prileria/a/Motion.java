package net.prileria.a;

/** A motion that a Blender fades in and out: its sampler writes the pose at a time, and it says when it is done. */
interface Motion {
    Sampler getSampler();

    boolean isFinished();

    interface Sampler {
        void sample(Pose pose, float time, Context context);
    }
}
