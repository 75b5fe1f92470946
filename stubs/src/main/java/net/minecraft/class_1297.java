// Stand-in for the game's class_1297 (Entity): only what the mod names directly.
package net.minecraft;

public abstract class class_1297 {
    public int field_6012;
    public class_2561 method_5476() { return null; }
    public boolean method_5805() { return false; }
    public double method_5858(class_1297 entity) { return 0.0; }
    public boolean method_5675() { return false; }
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) { return false; }
    protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 pos) { }
    public boolean method_5679(class_1282 source) { return false; }
    public enum class_5529 { field_26999 }
    public void method_5773() { }
    public void method_5711(byte status) { }
    protected void method_5693(class_2945.class_9222 builder) { }
    protected void method_5749(class_2487 nbt) { }
    protected void method_5652(class_2487 nbt) { }
    protected class_1297(class_1299<? extends class_1297> type, class_1937 world) { }
    public java.util.Set<String> method_5752() { return null; }
    public class_1299<?> method_5864() { return null; }
    public boolean method_5687(int level) { return false; }
    public java.util.UUID method_5667() { return null; }
    public net.minecraft.server.MinecraftServer method_5682() { return null; }
    public void method_5783(class_3414 sound, float volume, float pitch) { }
    public class_1937 method_37908() { return null; }
    public boolean method_5810() { return false; }
    public void method_5650(class_5529 reason) { }
    public double method_23317() { return 0.0; }
    public double method_23318() { return 0.0; }
    public double method_23321() { return 0.0; }
    public float method_36454() { return 0.0F; }
    public float method_36455() { return 0.0F; }
    public boolean method_24828() { return false; }
    public boolean field_5976;
    public boolean method_5765() { return false; }
    public class_2338 method_24515() { return null; }
    public void method_5814(double x, double y, double z) { }
    public void method_31472() { }
    public void method_5674(class_2940<?> key) { }
    private final java.util.Set<class_6862<class_3611>> field_25599 = null;
    public boolean method_5756(class_1657 player) { return false; }
    public boolean method_5782() { return false; }
    public float field_6004;
    public class_1297 method_5854() { return null; }
    public boolean method_41328(class_4050 pose) { return false; }
    public float method_18381(class_4050 pose) { return 0.0F; }
    public boolean method_5767() { return false; }
}
