// Stand-in for the game's class_1799 (ItemStack): only what the mod names directly.
package net.minecraft;

public final class class_1799 {
    public class_1799(class_1935 item) { }
    public class_1799(class_1935 item, int count) { }
    public class_1792 method_7909() { return null; }
    public boolean method_31574(class_1792 item) { return false; }
    public static final class_1799 field_8037 = null;
    public boolean method_57826(class_9331<?> type) { return false; }
    public <T> T method_57824(class_9331<? extends T> type) { return null; }
    public int method_7947() { return 0; }
    public class_1799 method_7972() { return null; }
    public boolean method_7960() { return false; }
    public class_1839 method_7976() { return null; }
    public <T> T method_58695(class_9331<? extends T> type, T fallback) { return fallback; }
    public <T> T method_57379(class_9331<? super T> type, T value) { return null; }
    public class_2561 method_7964() { return null; }
    public static java.util.Optional<class_1799> method_57360(class_7225.class_7874 registries, class_2520 nbt) { return java.util.Optional.empty(); }
}
