// Stand-in for the game's class_7706 (ItemGroups): only what the mod names directly.
package net.minecraft;

public class class_7706 {
    public static final class_5321<class_1761> field_40197 = null;
    public static final class_5321<class_1761> field_40202 = null;
    public static final class_5321<class_1761> field_40205 = null;
    public static final class_5321<class_1761> field_41060 = null;
    public static final class_5321<class_1761> field_41062 = null;
}
