// Stand-in for the game's class_2248 (Block): only what the mod names directly.
package net.minecraft;

public class class_2248 extends class_4970 {
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) { return null; }
    class_2248() { }

    public class_2248(class_4970.class_2251 settings) { }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { }

    public class_2680 method_9605(class_1750 context) { return null; }

    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) { return null; }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) { }
    /**
     * Null in this stub, while the game returns the state registered through method_9590 and never
     * null.
     */
    public final class_2680 method_9564() { return null; }
    protected final void method_9590(class_2680 state) { }
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) { }
    public class_1799 method_9700(class_1657 player, class_1936 world, class_2338 pos, class_2680 state) { return null; }
}
