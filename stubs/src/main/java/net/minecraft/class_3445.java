// Stand-in for the game's class_3445 (Stat): only what the mod names directly.
package net.minecraft;

public class class_3445<T> {
    public class_3448<T> method_14949() { return null; }
    public T method_14951() { return null; }
}
