package net.prileria.a;

/** A player's running game in MinigameSessions: the starter that began it, the world tick it began at, and the starter's settings. */
record MinigameSession(String starter, long startTick, StarterSettings settings) {
}
