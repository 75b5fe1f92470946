// Stand-in for the game's class_3919 (ArrayPropertyDelegate): only what the mod names directly.
package net.minecraft;

public class class_3919 implements class_3913 {
    public class_3919(int size) {
    }

    public int method_17390(int index) {
        return 0;
    }

    public void method_17391(int index, int value) {
    }

    public int method_17389() {
        return 0;
    }
}
