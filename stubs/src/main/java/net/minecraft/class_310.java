// Stand-in for the game's class_310 (MinecraftClient): only what the mod names directly.
package net.minecraft;

public class class_310 {
    public class_638 field_1687;
    public class_746 field_1724;
    /**
     * Returns null in this stub instead of the running client instance the game hands back.
     */
    public static class_310 method_1551() { return null; }
    public class_3300 method_1478() { return null; }
    public class_9779 method_60646() { return null; }
    public final class_327 field_1772 = null;
    public class_1060 method_1531() { return null; }
    public class_315 field_1690;
    public class_1297 method_1560() { return null; }
    public static boolean method_1498() { return false; }
    public class_437 field_1755;
    public final class_312 field_1729 = null;
    public class_1041 method_22683() { return null; }
    public class_757 field_1773;
    public void method_1507(class_437 screen) { }
}
