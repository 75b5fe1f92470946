// Stand-in for the game's class_3737 (Waterloggable): only what the mod names directly.
package net.minecraft;

public interface class_3737 extends class_2402 {
    default boolean method_10310(class_1657 player, class_1922 world, class_2338 pos, class_2680 state, class_3611 fluid) { return false; }

    default boolean method_10311(class_1936 world, class_2338 pos, class_2680 state, class_3610 fluidState) { return false; }
}
