// Stand-in for the game's class_4174 (FoodComponent): only what the mod names directly.
package net.minecraft;

public class class_4174 {
}
