/*
 * Covers state kept per server, a trader that only responds to its current customer, and coin
 * balances kept per server and player.
 */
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

        // State is looked up by server, so the mob-to-player entry and the flag with value 40
        // written for first must not show up for second.
        lioll.abstract__2(first).case__2().put(mob, player);
        lioll.abstract__2(first).abstract__19(true, 40L);

        assertSame(lioll.abstract__2(first), lioll.abstract__2(first));
        assertNotSame(lioll.abstract__2(first), lioll.abstract__2(second));
        assertEquals(player, lioll.abstract__2(first).case__2().get(mob));
        assertTrue(lioll.abstract__2(second).case__2().isEmpty());
        assertTrue(lioll.abstract__2(first).assert__4());
        assertEquals(40L, lioll.abstract__2(first).abstract__18());
    }

    @Test
    void aTraderAnswersOnlyToThePlayerItTradesWith() {
        final_ trader = new final_(null, null);
        class_3222 customer = new class_3222(null, null) {};
        class_3222 other = new class_3222(null, null) {};
        trader.customer = customer;

        // Calls from a player other than the customer leave the customer in place and leave
        // assert__3 false.
        else_.abstract__18(trader, other);
        else_.assert__5(other, trader);
        assertSame(customer, trader.abstract__7());
        assertFalse(trader.assert__3());

        else_.assert__5(customer, trader);
        assertTrue(trader.assert__3());
        else_.abstract__18(trader, customer);
        assertFalse(trader.boolean__2());
    }

    @Test
    void coinsKeepEachPlayersBalancePerServerAndSplitAmounts() {
        MinecraftServer server = new MinecraftServer() {};
        UUID id = UUID.randomUUID();
        // The player reports this server and id, and the balance lookup below finds the entries
        // written by abstract__6 through them.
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

        lili.abstract__6(server, id, 50000L);
        lili.abstract__6(server, id, -1234L);
        // A credit on a different server instance is kept apart and does not reach this player's
        // total.
        lili.abstract__6(new MinecraftServer() {}, id, 7L);

        assertEquals(48766L, lili.abstract__5(player));
        // The two entries sum to 50000 - 1234 = 48766, which splits as 4 × 10000 + 87 × 100 + 66.
        assertArrayEquals(new long[] {4L, 87L, 66L}, lili.abstract__8(48766L));
    }
}
