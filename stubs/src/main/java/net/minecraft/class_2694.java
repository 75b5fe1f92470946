// Stand-in for the game's class_2694 (CachedBlockPosition): only what the mod names directly.
package net.minecraft;

public class class_2694 {
    public class_2694(class_4538 world, class_2338 pos, boolean forceLoad) { }
}
