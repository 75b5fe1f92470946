// Stand-in for the game's class_1060: only what the mod names directly.
package net.minecraft;

public class class_1060 {
    public void method_4616(class_2960 id, class_1044 texture) { }
    public void method_4615(class_2960 id) { }
}
