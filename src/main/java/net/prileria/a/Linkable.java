package net.prileria.a;

// A profile entry that the server syncs to ProfileCache: the player's name and the signed texture property.
record Linkable(String name, String value, String signature) {
}
