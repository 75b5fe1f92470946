// Stand-in for the game's class_1265 (InventoryChangedListener): the listener type DuelState hands its inventories.
package net.minecraft;

@FunctionalInterface
public interface class_1265 {
    void method_5453(class_1263 sender);
}
