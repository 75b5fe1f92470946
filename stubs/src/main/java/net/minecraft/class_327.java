// Stand-in for the game's class_327 (TextRenderer): only what the mod names directly.
package net.minecraft;

public class class_327 {
    public static class class_6415 {
    }
    public java.util.List<class_5481> method_1728(class_5348 text, int width) { return null; }
    public class class_5232 {
        final class_4597 field_24239 = null;
        private final org.joml.Matrix4f field_24247 = null;
        private final boolean field_24241 = false;
        private final float field_24242 = 0.0F, field_24243 = 0.0F, field_24244 = 0.0F, field_24245 = 0.0F, field_24246 = 0.0F;
        private final class_6415 field_33997 = null;
        private final int field_24249 = 0;
        float field_24250;
        float field_24251;

        public boolean accept(int index, class_2583 style, int codePoint) { return false; }
    }
}
