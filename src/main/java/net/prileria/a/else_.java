package net.prileria.a;

import java.util.OptionalInt;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_3222;
import net.minecraft.class_747;

/**
 * The trading of final_: a player who uses a trader opens its trade screen (CraftingScreenHandler over TraderMerchant), one
 * player at a time and within reach; a trade uses its offer; closing frees the trader; the screen's button sends the
 * trader away. Traders take no damage.
 */
final class else_ {
    static final double REACH_SQUARED = 64.0D;

    private else_() {
    }

    /** Registers the use of a trader: it opens the trade screen. */
    static void abstract__2() {
        UseEntityCallback.EVENT.register((player, world, hand, entity, hit) -> {
            if (!(entity instanceof final_ trader) || trader.assert__3()
                    || trader.boolean__2() && trader.abstract__7() != player) {
                return class_1269.field_5811;
            }
            if (!world.method_8608()) {
                open(player, trader);
            }
            return class_1269.field_5812;
        });
    }

    /** Registers the traders' guard: they take no damage. */
    static void assert__2() {
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> !(entity instanceof final_));
    }

    /** Fills the offers of a trader that has none yet: no caller names a trade, so the list starts empty. */
    static void assert__4(final_ trader) {
        trader.abstract__8 = new class_1916();
    }

    static void abstract__17(final_ trader, class_1914 offer) {
        offer.method_8244();
    }

    /** The player closed the trade: the trader is free again. */
    static void abstract__18(final_ trader, class_1657 player) {
        if (trader.abstract__7() == player) {
            trader.customer = null;
        }
    }

    /** Whether the player may keep the trade screen open: the trader is there, trades with them and is in reach. */
    static boolean abstract__19(final_ trader, class_1657 player) {
        return trader.method_5805() && trader.abstract__7() == player && trader.method_5858(player) <= REACH_SQUARED;
    }

    /** The screen's button: the trader is sent away and the screen closes. */
    static void assert__5(class_3222 player, final_ trader) {
        if (trader.abstract__7() == player && !trader.assert__3()) {
            trader.leaveTicks = final_.LEAVE_TICKS;
            player.method_7346();
        }
    }

    private static void open(class_1657 player, final_ trader) {
        TraderMerchant merchant = new TraderMerchant(player, trader);
        trader.customer = player;
        OptionalInt syncId = player.method_17355(new class_747(
                (id, inventory, owner) -> new CraftingScreenHandler(id, inventory, merchant, trader), trader.method_5476()));
        if (syncId.isPresent()) {
            player.method_17354(syncId.getAsInt(), merchant.method_8264(), 0, 0, false, false);
        } else {
            trader.customer = null;
        }
    }
}
