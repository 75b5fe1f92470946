package net.prileria.a;

/** What a motion's sampler is handed along with the pose: the time in seconds, the aim, the head pitch and the body yaw. */
record Context(float abstract__2, float assert__2, float boolean__2, float break__2) {
}
