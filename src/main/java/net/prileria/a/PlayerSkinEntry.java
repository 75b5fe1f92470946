package net.prileria.a;

import java.util.UUID;

// An entry of PlayerSkinList's list: whose it is, the name shown, the skin's value and signature, and whether it stays
// when its player leaves creative/spectator play (entries made from a figure do).
record PlayerSkinEntry(UUID uuid, String name, String skinValue, String skinSignature, boolean persistent) {
}
