// Stand-in for the game's class_1838 (ItemUsageContext): only what the mod names directly.
package net.minecraft;

public class class_1838 {
}
