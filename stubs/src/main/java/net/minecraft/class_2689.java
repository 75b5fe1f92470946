// Stand-in for the game's class_2689 (StateManager): only what the mod names directly.
package net.minecraft;

public class class_2689<O, S extends class_2688<O, S>> {
    public static class class_2690<O, S extends class_2688<O, S>> {
        public class_2690<O, S> method_11667(class_2769<?>... properties) { return this; }
    }
}
