// Stand-in for the game's class_641 (ServerList): only what the mod names directly.
package net.minecraft;

public class class_641 {
    public class_641(class_310 client) {
    }
}
