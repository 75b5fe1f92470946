package net.prileria.a;

import java.util.UUID;

// An entry of liilll's list: a player's id and name.
record liioil(UUID abstract__2, String abstract__3) {
}
