// Stand-in for the game's class_1283 (DamageTracker): only what the mod names directly.
package net.minecraft;

public class class_1283 {
    public class_2561 method_5548() { return null; }
}
