// Stand-in for the game's class_591 (PlayerEntityModel): only what the mod names directly.
package net.minecraft;

public class class_591<T extends class_1309> extends class_572<T> {
    private final boolean thinArms = false;
    private final class_630 cloak = null;

    public class_591(class_630 root, boolean thinArms) {
    }
}
