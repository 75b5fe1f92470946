// Stand-in for the game's class_1657 (PlayerEntity): only what the mod names directly.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    public com.mojang.authlib.GameProfile method_7334() { return null; }
    public java.util.OptionalInt method_17355(class_3908 factory) { return java.util.OptionalInt.empty(); }
    public void method_17354(int syncId, class_1916 offers, int levelProgress, int experience, boolean leveled, boolean refreshable) { }
    public void method_7346() { }
    protected class_1657(class_1299<? extends class_1657> type, class_1937 world) { super(type, world); }
    public class_1661 method_31548() { return null; }
    public void method_7353(class_2561 message, boolean overlay) { }
    public class_1656 method_31549() { return null; }
    public boolean method_7325() { return false; }
}
