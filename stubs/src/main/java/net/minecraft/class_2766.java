// Stand-in for the game's class_2766 (NoteBlockInstrument): only what the mod names directly.
package net.minecraft;

public enum class_2766 {
}
