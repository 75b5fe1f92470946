// Stand-in for the game's class_304 (KeyBinding): only what the mod names directly.
package net.minecraft;

public class class_304 {
    private final String translationKey = null;
    private final String category = null;

    public class_304() {}

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {}

    public boolean method_1436() { return false; }
}
