// Stand-in for the game's class_9285 (AttributeModifiersComponent): only what the mod names directly.
package net.minecraft;

public record class_9285() {
    public static class class_9286 { }
}
