// Stand-in for the game's class_2388 (BlockStateParticleEffect): only what the mod names directly.
package net.minecraft;

public class class_2388 implements class_2394 {
    public class_2388(class_2396<class_2388> type, class_2680 state) { }
    public class_2396<class_2388> method_10295() { return null; }
}
