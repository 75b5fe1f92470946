// Stand-in for the game's class_1927 (Explosion): only what the mod names directly.
package net.minecraft;

public class class_1927 {
    private final class_1937 field_9187 = null;
    private final it.unimi.dsi.fastutil.objects.ObjectArrayList<class_2338> field_9188 = null;
}
