// Stand-in for the game's class_9779 (RenderTickCounter): only what the mod names directly.
package net.minecraft;

public interface class_9779 {
    float method_60637(boolean ignoreFreeze);
}
