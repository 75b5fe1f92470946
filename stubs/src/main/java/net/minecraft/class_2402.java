// Stand-in for the game's class_2402 (FluidFillable): only what the mod names directly.
package net.minecraft;

public interface class_2402 {
}
