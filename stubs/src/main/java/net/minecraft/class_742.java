// Stand-in for the game's class_742 (AbstractClientPlayerEntity): only what the mod names directly.
package net.minecraft;

public abstract class class_742 extends class_1657 {
    protected class_742(class_1299<? extends class_742> type, class_1937 world) { super(type, world); }
    public class_8685 method_52814() { return null; }
}
