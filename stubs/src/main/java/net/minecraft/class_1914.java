// Stand-in for the game's class_1914 (TradeOffer): only what the mod names directly.
package net.minecraft;

public class class_1914 {
    public void method_8244() { }
}
