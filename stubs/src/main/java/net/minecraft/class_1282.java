// Stand-in for the game's class_1282 (DamageSource): only what the mod names directly.
package net.minecraft;

public class class_1282 {
    public class_1282(class_6880<class_8110> type) { }
    public class_1297 method_5529() { return null; }
    public boolean method_48789(class_6862<class_8110> tag) { return false; }
}
