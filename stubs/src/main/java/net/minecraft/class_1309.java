// Stand-in for the game's class_1309 (LivingEntity): only what the mod names directly.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    public boolean method_6581() { return false; }
    public void method_6091(class_243 movementInput) { }
    public boolean method_6121(class_1297 target) { return false; }
    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }
    private boolean tryUseTotem(class_1282 source) { return false; }
    public class_1799 method_6118(class_1304 slot) { return null; }
    public class_1799 method_6030() { return null; }
    public boolean method_6115() { return false; }
    public class_1283 method_6066() { return null; }
    public float field_6220;
    public float field_6283;
    public float field_6259;
    public float field_6241;
    public final class_8080 field_42108 = null;
    public boolean method_6109() { return false; }
    public class_2350 method_18401() { return null; }
    public float method_55693() { return 0.0F; }
}
