package net.prileria.a;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class MobsTest {
    @Test
    void eachServerKeepsItsOwnSharedState() {
        MinecraftServer first = new MinecraftServer() {};
        MinecraftServer second = new MinecraftServer() {};
        UUID mob = UUID.randomUUID();
        UUID player = UUID.randomUUID();

        lioll.abstract__2(first).case__2().put(mob, player);
        lioll.abstract__2(first).abstract__19(true, 40L);

        assertSame(lioll.abstract__2(first), lioll.abstract__2(first));
        assertNotSame(lioll.abstract__2(first), lioll.abstract__2(second));
        assertEquals(player, lioll.abstract__2(first).case__2().get(mob));
        assertTrue(lioll.abstract__2(second).case__2().isEmpty());
        assertTrue(lioll.abstract__2(first).assert__4());
        assertEquals(40L, lioll.abstract__2(first).abstract__18());
    }
}
