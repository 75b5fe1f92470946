package net.prileria.a;

/** A player's running game in looo: the starter that began it, the world tick it began at, and the starter's settings. */
record oiii(String abstract__2, long abstract__3, oiil abstract__4) {
}
