// Stand-in for the game's class_1937 (World): only what the mod names directly.
package net.minecraft;

public abstract class class_1937 implements class_1936 {
    public class_5819 method_8409() { return null; }
    public void method_8421(class_1297 entity, byte status) { }
    public enum class_7867 { }
    public int method_31607() { return 0; }
    public int method_31605() { return 0; }
    public class_5321<class_1937> method_27983() { return null; }
    public long method_8510() { return 0L; }
    public class_3610 method_8316(class_2338 pos) { return null; }
    public class_2680 method_8320(class_2338 pos) { return null; }
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) { return false; }
    public boolean method_8649(class_1297 entity) { return false; }
    public boolean method_8608() { return false; }
    public boolean method_18026(class_238 box) { return false; }
    public int method_8624(class_2902.class_2903 heightmap, int x, int z) { return 0; }
    public class_5455 method_30349() { return null; }
}
