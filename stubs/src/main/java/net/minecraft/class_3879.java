// Stand-in for the game's class_3879 (Model): only what the mod names directly.
package net.minecraft;

import java.util.function.Function;

public abstract class class_3879 {
    public class_3879(Function<class_2960, class_1921> layerFactory) {
    }

    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
    }
    public class_1921 method_23500(class_2960 texture) { return null; }
}
