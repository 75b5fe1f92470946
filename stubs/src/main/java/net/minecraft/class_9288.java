// Stand-in for the game's class_9288 (ContainerComponent): only what the mod names directly.
package net.minecraft;

public final class class_9288 {
    public static final class_9288 field_49334 = null;
    public static class_9288 method_57493(java.util.List<class_1799> stacks) { return null; }
    public void method_57492(class_2371<class_1799> stacks) { }
}
