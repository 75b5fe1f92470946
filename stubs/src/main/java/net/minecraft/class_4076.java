// Stand-in for the game's class_4076 (ChunkSectionPos): only what the mod names directly.
package net.minecraft;

public class class_4076 {
    public int method_18674() { return 0; }
    public int method_18683() { return 0; }
    public int method_18687() { return 0; }
}
