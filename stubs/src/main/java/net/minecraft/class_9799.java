// Stand-in for the game's class_9799 (BufferAllocator): only what the mod names directly.
package net.minecraft;

public class class_9799 {
    public class_9799(int size) { }
}
