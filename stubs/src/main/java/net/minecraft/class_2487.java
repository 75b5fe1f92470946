// Stand-in for the game's class_2487 (NbtCompound): only what the mod names directly.
package net.minecraft;

public class class_2487 implements class_2520 {
    public static final com.mojang.serialization.Codec<class_2487> field_25128 = null;
    public void method_25927(String key, java.util.UUID value) { }
    public boolean method_25928(String key) { return false; }
    public java.util.UUID method_25926(String key) { return null; }
    public String method_10558(String key) { return null; }
    public void method_10551(String key) { }
    public void method_10556(String key, boolean value) { }
    public void method_10582(String key, String value) { }
    public float method_10583(String key) { return 0.0F; }
    public double method_10574(String key) { return 0.0; }
    public long method_10537(String key) { return 0L; }
    public void method_10544(String key, long value) { }
    public class_2499 method_10554(String key, int type) { return new class_2499(); }
    public void method_10569(String key, int value) { }
    public int method_10550(String key) { return 0; }
    public boolean method_10577(String key) { return false; }
    public class_2520 method_10566(String key, class_2520 value) { return null; }
}
