// Stand-in for the game's class_5712 (GameEvent): only what the mod names directly.
package net.minecraft;

public record class_5712() {
    public record class_7397() { }
}
