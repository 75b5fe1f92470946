package net.prileria.a;

import java.util.UUID;

// An entry of lioli's list: whose it is, the name shown, the skin's value and signature, and whether it stays
// when its player leaves creative/spectator play (entries made from a figure do).
record liooo(UUID abstract__2, String abstract__3, String assert__2, String boolean__2, boolean abstract__4) {
}
