// Stand-in for the game's class_2131 (TameAnimalCriterion): only what the mod names directly.
package net.minecraft;

public class class_2131 {
}
