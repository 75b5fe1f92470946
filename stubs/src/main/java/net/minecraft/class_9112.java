// Stand-in for the game's class_9112 (CookieStorage): only what the mod names directly.
package net.minecraft;

public final class class_9112 {
}
