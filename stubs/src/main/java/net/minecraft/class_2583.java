// Stand-in for the game's class_2583 (Style): only what the mod names directly.
package net.minecraft;

public final class class_2583 {
    public static final class_2583 field_24360 = null;
    public class_2583 method_10975(String insertion) { return null; }
    public class_2583 method_36139(int color) { return null; }
    public class_2583 method_27704(class_2960 font) { return null; }
    public class_5251 method_10973() { return null; }
    public class_2960 method_27708() { return null; }
    public String method_10955() { return null; }
}
