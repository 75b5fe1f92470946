// Stand-in for the game's class_640 (PlayerListEntry): only what the mod names directly.
package net.minecraft;

public class class_640 {
    public com.mojang.authlib.GameProfile method_2966() { return null; }
}
