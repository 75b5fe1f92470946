package net.prileria.a;

/** A starter's settings in MinigameSessions's config: how long its game runs, in seconds (negative: no limit), and whether damage stops it. */
record StarterSettings(float durationSeconds, boolean stopsOnDamage) {
}
