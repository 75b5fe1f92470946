// Stand-in for the game's class_1277 (SimpleInventory): only what the mod names directly.
package net.minecraft;

public class class_1277 implements class_1263 {
    public class_1277(int size) {
    }

    public class_1799 method_5438(int slot) {
        return null;
    }

    public void method_5447(int slot, class_1799 stack) {
    }

    public void method_5431() {
    }
    public class_2371<class_1799> method_54454() { return null; }
    public void method_5489(class_1265 listener) { }
}
