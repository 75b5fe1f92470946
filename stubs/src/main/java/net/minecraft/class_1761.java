// Stand-in for the game's class_1761 (ItemGroup): only what the mod names directly.
package net.minecraft;

public class class_1761 {
    public interface class_7704 { }
    public interface class_8128 { }
}
