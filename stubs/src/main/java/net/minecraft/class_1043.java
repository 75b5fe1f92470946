// Stand-in for the game's class_1043 (NativeImageBackedTexture): only what the mod names directly.
package net.minecraft;

public class class_1043 extends class_1044 {
    public class_1043(class_1011 image) { }
}
