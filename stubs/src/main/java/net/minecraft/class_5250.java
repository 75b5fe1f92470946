// Stand-in for the game's class_5250 (MutableText): only what the mod names directly.
package net.minecraft;

public class class_5250 implements class_2561 {
    public class_5250 method_27694(java.util.function.UnaryOperator<class_2583> styleUpdater) { return null; }
    public class_5250 method_27692(class_124 formatting) { return null; }
    public class_5250 method_10852(class_2561 text) { return null; }
}
