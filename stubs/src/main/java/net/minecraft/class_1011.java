// Stand-in for the game's class_1011 (NativeImage): only what the mod names directly.
package net.minecraft;

public final class class_1011 {
    public class_1011(int width, int height, boolean useStb) { }
    public static class_1011 method_4309(java.io.InputStream stream) throws java.io.IOException { return null; }
    public static class_1011 method_49277(byte[] bytes) throws java.io.IOException { return null; }
    public int method_4307() { return 0; }
    public int method_4323() { return 0; }
    public int method_4315(int x, int y) { return 0; }
    public void method_4305(int x, int y, int color) { }
}
