// Stand-in for the game's class_9296 (ProfileComponent): only what the mod names directly.
package net.minecraft;

public record class_9296() {
    public class_9296(com.mojang.authlib.GameProfile profile) { this(); }
}
