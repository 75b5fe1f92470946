// Stand-in for the game's class_5132 (DefaultAttributeContainer): only what the mod names directly.
package net.minecraft;

public class class_5132 {
    public static class class_5133 { }
}
