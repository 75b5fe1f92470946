package net.prileria.a;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class MobsTest {
    @Test
    void eachServerKeepsItsOwnSharedState() {
        MinecraftServer first = new MinecraftServer() {};
        MinecraftServer second = new MinecraftServer() {};
        UUID mob = UUID.randomUUID();
        UUID player = UUID.randomUUID();

        ServerSharedState.get(first).getOwners().put(mob, player);
        ServerSharedState.get(first).setActive(true, 40L);

        assertSame(ServerSharedState.get(first), ServerSharedState.get(first));
        assertNotSame(ServerSharedState.get(first), ServerSharedState.get(second));
        assertEquals(player, ServerSharedState.get(first).getOwners().get(mob));
        assertTrue(ServerSharedState.get(second).getOwners().isEmpty());
        assertTrue(ServerSharedState.get(first).isActive());
        assertEquals(40L, ServerSharedState.get(first).getToggledAt());
    }

    @Test
    void aTraderAnswersOnlyToThePlayerItTradesWith() {
        TraderEntity trader = new TraderEntity(null, null);
        class_3222 customer = new class_3222(null, null) {};
        class_3222 other = new class_3222(null, null) {};
        trader.customer = customer;

        TraderTrading.closeTrade(trader, other);
        TraderTrading.sendAway(other, trader);
        assertSame(customer, trader.getCustomer());
        assertFalse(trader.isLeaving());

        TraderTrading.sendAway(customer, trader);
        assertTrue(trader.isLeaving());
        TraderTrading.closeTrade(trader, customer);
        assertFalse(trader.hasCustomer());
    }

    @Test
    void coinsKeepEachPlayersBalancePerServerAndSplitAmounts() {
        MinecraftServer server = new MinecraftServer() {};
        UUID id = UUID.randomUUID();
        class_3222 player = new class_3222(null, null) {
            @Override
            public MinecraftServer method_5682() {
                return server;
            }

            @Override
            public UUID method_5667() {
                return id;
            }
        };

        CoinBank.addBalance(server, id, 50000L);
        CoinBank.addBalance(server, id, -1234L);
        CoinBank.addBalance(new MinecraftServer() {}, id, 7L);

        assertEquals(48766L, CoinBank.getBalance(player));
        assertArrayEquals(new long[] {4L, 87L, 66L}, CoinBank.splitCoins(48766L));
    }
}
