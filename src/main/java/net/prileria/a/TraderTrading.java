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
 * The trading of TraderEntity: a player who uses a trader opens its trade screen (CraftingScreenHandler over TraderMerchant), one
 * player at a time and within reach; a trade uses its offer; closing frees the trader; the screen's button sends the
 * trader away. Traders take no damage.
 */
final class TraderTrading {
    static final double REACH_SQUARED = 64.0D;

    private TraderTrading() {
    }

    /** Registers the use of a trader: it opens the trade screen. */
    static void registerUse() {
        UseEntityCallback.EVENT.register((player, world, hand, entity, hit) -> {
            if (!(entity instanceof TraderEntity trader) || trader.isLeaving()
                    || trader.hasCustomer() && trader.getCustomer() != player) {
                return class_1269.field_5811;
            }
            if (!world.method_8608()) {
                open(player, trader);
            }
            return class_1269.field_5812;
        });
    }

    /** Registers the traders' guard: they take no damage. */
    static void registerDamageGuard() {
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> !(entity instanceof TraderEntity));
    }

    /** Fills the offers of a trader that has none yet: no caller names a trade, so the list starts empty. */
    static void fillOffers(TraderEntity trader) {
        trader.offers = new class_1916();
    }

    static void useOffer(TraderEntity trader, class_1914 offer) {
        offer.method_8244();
    }

    /** The player closed the trade: the trader is free again. */
    static void closeTrade(TraderEntity trader, class_1657 player) {
        if (trader.getCustomer() == player) {
            trader.customer = null;
        }
    }

    /** Whether the player may keep the trade screen open: the trader is there, trades with them and is in reach. */
    static boolean canKeepOpen(TraderEntity trader, class_1657 player) {
        return trader.method_5805() && trader.getCustomer() == player && trader.method_5858(player) <= REACH_SQUARED;
    }

    /** The screen's button: the trader is sent away and the screen closes. */
    static void sendAway(class_3222 player, TraderEntity trader) {
        if (trader.getCustomer() == player && !trader.isLeaving()) {
            trader.leaveTicks = TraderEntity.LEAVE_TICKS;
            player.method_7346();
        }
    }

    private static void open(class_1657 player, TraderEntity trader) {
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
