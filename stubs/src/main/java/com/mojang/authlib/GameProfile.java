// Stand-in for authlib's GameProfile: only what the mod names directly.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
    public GameProfile(UUID id, String name) {
    }
    public String getName() { return null; }
}
