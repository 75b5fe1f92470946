// Stand-in for the game's class_2611 (EnderChestBlockEntity): only what the mod names directly.
package net.minecraft;

public class class_2611 extends class_2586 {
    public class_2611(class_2338 pos, class_2680 state) { super(null, pos, state); }
}
