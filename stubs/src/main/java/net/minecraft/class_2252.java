// Stand-in for the game's class_2252 (BlockPredicateArgumentType): only what the mod names directly.
package net.minecraft;

public class class_2252 {
    public static class class_2254 implements java.util.function.Predicate<class_2694> {
        @Override
        public boolean test(class_2694 pos) { return false; }
    }
}
