// Stand-in for the game's class_2561 (Text): only what the mod names directly.
package net.minecraft;

public interface class_2561 extends class_5348 {
    static class_5250 method_43471(String key) { return null; }
    static class_5250 method_43470(String string) { return null; }
    static class_2561 method_30163(String string) { return null; }
    static class_2561 method_43473() { return null; }
}
