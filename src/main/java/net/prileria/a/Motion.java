package net.prileria.a;

/**
 * A named pose that a Blender fades in and out: its sampler writes the pose at a time. A finished motion
 * still blends, but its weight does not count in what Blender.blendPose returns.
 */
final class Motion {
    final String name;
    final boolean finished;
    final Handler sampler;

    Motion(String name, boolean finished, Handler sampler) {
        this.name = name;
        this.finished = finished;
        this.sampler = sampler;
    }

    Handler getSampler() {
        return sampler;
    }

    boolean isFinished() {
        return finished;
    }
}
