package net.prileria.a;

import java.util.UUID;

// An entry of ClientEventState's list: a player's id and name.
record EventEntry(UUID playerId, String name) {
}
