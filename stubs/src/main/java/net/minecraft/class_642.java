// Stand-in for the game's class_642 (ServerInfo): only what the mod names directly.
package net.minecraft;

public class class_642 {
}
