package net.prileria.a;

import java.util.UUID;

// A player of the event that liilll receives: id, name, rank (its list is ordered by rank, then name), a flag, a
// count and a time.
record liiloo(UUID abstract__2, String abstract__3, int abstract__4, boolean assert__2, int assert__3,
        long boolean__2) {
}
