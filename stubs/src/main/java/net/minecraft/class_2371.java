// Stand-in for the game's class_2371 (DefaultedList): only what the mod names directly.
package net.minecraft;

public class class_2371<E> extends java.util.AbstractList<E> {
    public static <E> class_2371<E> method_10213(int size, E defaultValue) {
        return null;
    }

    public E get(int index) {
        return null;
    }

    public int size() {
        return 0;
    }
}
