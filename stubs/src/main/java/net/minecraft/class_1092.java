// Stand-in for the game's class_1092 (BakedModelManager): only named as a type by the mod.
package net.minecraft;

public class class_1092 {
}
