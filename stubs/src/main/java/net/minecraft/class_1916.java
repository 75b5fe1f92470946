// Stand-in for the game's class_1916 (TradeOfferList): only what the mod names directly.
package net.minecraft;

public class class_1916 {
}
