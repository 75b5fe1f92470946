// Stand-in for the game's class_2394 (ParticleEffect): only what the mod names directly.
package net.minecraft;

public interface class_2394 {
    class_2396<?> method_10295();
}
