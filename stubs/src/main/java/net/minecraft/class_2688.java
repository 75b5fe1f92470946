// Stand-in for the game's class_2688 (State): only what the mod names directly.
package net.minecraft;

public abstract class class_2688<O, S> {
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return null; }
    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) { return null; }
    public boolean method_28498(class_2769<?> property) { return false; }
}
