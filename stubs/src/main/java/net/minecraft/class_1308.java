// Stand-in for the game's class_1308 (MobEntity): only what the mod names directly.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected class_1355 field_6201;
    public boolean method_6510() { return false; }
    protected class_1355 field_6185;
    public static class_5132.class_5133 method_26828() { return null; }
    /**
     * Returns null in this stub, unlike the game, whose default builds a ground navigation for the
     * mob.
     */
    protected class_1408 method_5965(class_1937 world) { return null; }
    protected void method_5959() { }
    protected boolean method_23734() { return false; }
    public boolean method_17326() { return false; }
    protected void method_5958() { }
    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) { super(type, world); }
    protected class_1355 goalSelector;
}
