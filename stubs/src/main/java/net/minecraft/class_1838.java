// Stand-in for the game's class_1838 (ItemUsageContext): only what the mod names directly.
package net.minecraft;

public class class_1838 {
    public class_1838(class_1657 player, class_1268 hand, class_3965 hit) { }
    public class_1937 method_8045() { return null; }
    public class_2338 method_8037() { return null; }
    public class_1657 method_8036() { return null; }
    public class_2350 method_8042() { return null; }
}
