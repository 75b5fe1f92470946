// Stand-in for the game's class_1299 (EntityType): only what the mod names directly.
package net.minecraft;

public class class_1299<T extends class_1297> implements class_5575<class_1297, T> {
    public static final class_1299<class_1642> field_6051 = null;
    public static java.util.Optional<class_1299<?>> method_5898(String id) { return java.util.Optional.empty(); }
    public static class class_1300<T extends class_1297> {
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) { return new class_1300<>(); }
        public class_1299<T> method_5905(String id) { return new class_1299<>(); }
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
