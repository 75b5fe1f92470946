// Stand-in for the game's class_2499 (NbtList): only what the mod names directly.
package net.minecraft;

public class class_2499 implements class_2520 {
    public int size() { return 0; }
    public class_2487 method_10602(int index) { return new class_2487(); }
    public boolean add(class_2520 element) { return false; }
}
