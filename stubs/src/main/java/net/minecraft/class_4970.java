// Stand-in for the game's class_4970 (AbstractBlock): only what the mod names directly.
package net.minecraft;

public abstract class class_4970 {
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return false; }
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) { return null; }
    protected com.mojang.serialization.MapCodec<? extends class_2248> method_53969() { return null; }
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return null; }
    protected class_2464 method_9604(class_2680 state) { return null; }
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return null; }
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) { }
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) { return null; }
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) { return null; }
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) { }
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return null; }
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) { return null; }
    protected class_3610 method_9545(class_2680 state) { return null; }
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { }
    protected float method_9575(class_2680 state, class_1922 world, class_2338 pos) { return 0.0F; }
    protected boolean method_9498(class_2680 state) { return false; }
    protected int method_9572(class_2680 state, class_1937 world, class_2338 pos) { return 0; }
    protected boolean method_9516(class_2680 state, class_10 type) { return false; }
    protected boolean method_9526(class_2680 state) { return false; }
    protected boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) { return false; }
    protected boolean method_9616(class_2680 state, class_1750 context) { return false; }
    public static class class_2251 {
        public static class_2251 method_9637() { return new class_2251(); }
    }
    public interface class_4972<A> {
        boolean test(class_2680 state, class_1922 world, class_2338 pos, A value);
    }
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        private class_3610 field_40339;
        public class_2248 method_26204() { return null; }
    }
}
