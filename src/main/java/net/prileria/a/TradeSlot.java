/*
 * A container slot tied to a TradeSide: method_7680 returns false while the menu is locked or when
 * CoinBank.isCoin flags the stack, and method_7674 returns false for every player while the menu
 * is locked.
 */
package net.prileria.a;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

final class TradeSlot extends class_1735 {
    final TradeSide menu;

    TradeSlot(TradeSide menu, class_1263 container, int index, int x, int y) {
        super(container, index, x, y);
        this.menu = menu;
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return !menu.isLocked() && !CoinBank.isCoin(stack);
    }

    @Override
    public boolean method_7674(class_1657 player) {
        return !menu.isLocked();
    }
}
