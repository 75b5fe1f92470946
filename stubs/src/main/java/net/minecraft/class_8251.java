// Stand-in for the game's class_8251 (VertexSorter): only what the mod names directly.
package net.minecraft;

public class class_8251 {
}
