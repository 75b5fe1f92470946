// Stand-in for the game's class_3611 (Fluid): only what the mod names directly.
package net.minecraft;

public abstract class class_3611 {
    public class_1792 method_15774() { return null; }
    protected void method_15776(class_1937 world, class_2338 pos, class_3610 state, class_5819 random) { }
    protected class_2394 method_15787() { return null; }
    protected boolean method_15777(class_3610 state, class_1922 world, class_2338 pos, class_3611 fluid, class_2350 direction) { return false; }
    public int method_15789(class_4538 world) { return 0; }
    protected float method_15784() { return 0.0F; }
    protected class_2680 method_15790(class_3610 state) { return null; }
    public boolean method_15793(class_3610 state) { return false; }
    public int method_15779(class_3610 state) { return 0; }
    public java.util.Optional<class_3414> method_32359() { return java.util.Optional.empty(); }
    protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) { }
    /**
     * Always false in this stub, even for the same fluid, whereas the game's Fluid returns true
     * when the argument is this fluid.
     */
    public boolean method_15780(class_3611 fluid) { return false; }
}
