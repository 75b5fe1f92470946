// Stand-in for the game's class_7923 (Registries): only what the mod names directly.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_2248> field_41175 = null;
    public static final class_2378<class_1792> field_41178 = null;
    public static final class_2378<class_2591<?>> field_41181 = null;
    public static final class_2378<class_1299<?>> field_41177 = null;
    public static final class_2378<class_3414> field_41172 = null;
    public static final class_2378<class_9331<?>> field_49658 = null;
    public static final class_2378<class_1865<?>> field_41189 = null;
    public static final class_2378<class_5338<?>> field_41133 = null;
    public static final class_2378<class_3917<?>> field_41187 = null;
    public static final class_2378<class_2396<?>> field_41180 = null;
}
