// Stand-in for the game's class_3965 (BlockHitResult): only what the mod names directly.
package net.minecraft;

public class class_3965 extends class_239 {
    public class_2338 method_17777() { return null; }
}
