// Stand-in for the game's class_4185 (ButtonWidget): only what the mod names directly.
package net.minecraft;

public class class_4185 extends class_4264 {
    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narrationSupplier) {
        super(x, y, width, height, message);
    }

    /**
     * Does nothing in this stub, unlike the game's button, which runs its press action.
     */
    public void method_25306() {
    }

    protected void method_47399(class_6382 builder) {
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public interface class_7841 {
        class_5250 createNarrationMessage(java.util.function.Supplier<class_5250> textSupplier);
    }
    public static final class_7841 field_40754 = null;
}
