// Stand-in for the game's class_3922 (CampfireBlock): only what the mod names directly.
package net.minecraft;

public class class_3922 extends class_2248 {
    public static final class_2746 field_17352 = null;
}
