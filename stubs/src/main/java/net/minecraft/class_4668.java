// Stand-in for the game's class_4668 (RenderPhase): only what the mod names directly.
package net.minecraft;

import java.util.function.Supplier;

public abstract class class_4668 {
    public static class class_4672 extends class_4668 {
    }

    public static class class_4685 extends class_4668 {
    }

    public static class class_5939 extends class_4668 {
    }

    public static class class_4683 extends class_5939 {
        /**
         * Ignores all three arguments, which the game's texture phase keeps and uses when binding
         * the texture.
         */
        public class_4683(class_2960 id, boolean blur, boolean mipmap) {
        }
    }

    public static class class_5942 extends class_4668 {
        public class_5942(Supplier<class_5944> supplier) {
        }
    }
    public static class class_4671 {
    }
    public static class class_4676 {
    }
    public static class class_4679 {
    }
    public static class class_4686 {
    }
}
