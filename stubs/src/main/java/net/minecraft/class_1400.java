// Stand-in for the game's class_1400 (ActiveTargetGoal): only what the mod names directly.
package net.minecraft;

public class class_1400<T extends class_1309> extends class_1405 {
    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) { }
    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, java.util.function.Predicate<class_1309> targetPredicate) { }
    public boolean method_6264() { return false; }
}
