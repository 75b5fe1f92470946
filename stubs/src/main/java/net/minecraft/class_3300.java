// Stand-in for the game's class_3300 (ResourceManager): only what the mod names directly.
package net.minecraft;

public class class_3300 {
    public java.util.Optional<class_3298> method_14486(class_2960 id) { return java.util.Optional.empty(); }
}
