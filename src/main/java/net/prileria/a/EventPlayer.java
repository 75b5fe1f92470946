package net.prileria.a;

import java.util.UUID;

// A player of the event that ClientEventState receives: id, name, rank (its list is ordered by rank, then name), a flag, a
// count and a time.
record EventPlayer(UUID playerId, String name, int rank, boolean assert__2, int count,
        long time) {
}
