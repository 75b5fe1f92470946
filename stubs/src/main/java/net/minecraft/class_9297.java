// Stand-in for the game's class_9297: only what the mod names directly.
package net.minecraft;

public class class_9297 {
    public class_9297(class_5321<?> key, long value) {
    }
}
