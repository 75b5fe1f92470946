// Stand-in for the game's class_1703 (ScreenHandler): only what the mod names directly.
package net.minecraft;

public abstract class class_1703 {
    public class_3917<?> method_17358() { return null; }
    public boolean method_7604(class_1657 player, int id) { return false; }
    public final class_2371<class_1735> field_7761 = null;
    protected class_1703(class_3917<?> type, int syncId) { }
    public class_1799 method_7601(class_1657 player, int slot) { return null; }
    public boolean method_7597(class_1657 player) { return false; }
    public void method_7595(class_1657 player) { }
    public void method_7593(int slot, int button, class_1713 actionType, class_1657 player) { }
    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) { return false; }
    public void method_7623() { }
    /**
     * Returns the slot without adding it to field_7761, which stays null here, unlike the game,
     * where the slot is appended to that list.
     */
    protected class_1735 method_7621(class_1735 slot) { return slot; }
    protected void method_17360(class_3913 properties) { }
    protected static boolean method_17694(class_3914 context, class_1657 player, class_2248 block) { return false; }
}
