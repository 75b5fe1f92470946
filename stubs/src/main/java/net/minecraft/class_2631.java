// Stand-in for the game's class_2631 (SkullBlockEntity): only what the mod names directly.
package net.minecraft;

public class class_2631 extends class_2586 {
    public class_2631(class_2338 pos, class_2680 state) { super(null, pos, state); }
}
