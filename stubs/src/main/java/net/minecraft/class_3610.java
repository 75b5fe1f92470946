// Stand-in for the game's class_3610 (FluidState): only what the mod names directly.
package net.minecraft;

public final class class_3610 extends class_2688<class_3611, class_3610> {
    public boolean method_15771() { return false; }
    public boolean method_15767(class_6862<class_3611> tag) { return false; }
    public boolean method_39360(class_3611 fluid) { return false; }
    public void method_15770(class_1937 world, class_2338 pos) { }
}
