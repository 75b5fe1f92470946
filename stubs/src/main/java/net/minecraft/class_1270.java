// Stand-in for the game's class_1270 (ScreenHandlerFactory): the lambda type class_747 takes.
package net.minecraft;

@FunctionalInterface
public interface class_1270 {
    class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player);
}
