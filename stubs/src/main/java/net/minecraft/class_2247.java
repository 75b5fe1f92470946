// Stand-in for the game's class_2247 (BlockStateArgument): only what the mod names directly.
package net.minecraft;

public class class_2247 implements java.util.function.Predicate<class_2694> {
    @Override
    public boolean test(class_2694 pos) { return false; }
}
