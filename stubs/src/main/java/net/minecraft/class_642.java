// Stand-in for the game's class_642 (ServerInfo): only what the mod names directly.
package net.minecraft;

public class class_642 {
    public class_642(String name, String address, class_8678 serverType) {
    }

    public enum class_8678 {
    }
}
