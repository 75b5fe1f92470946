package net.prileria.a;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

// The spinning prize display (PrizeDisplayBlockEntity): its block entity type, registered here under its holder and field name (no
// block of the code makes a PrizeDisplayBlockEntity, so the type names none), and the stack it shows next, drawn from the roulette's
// prizes of the server (RoulettePrizes).
public final class PrizeDisplays {
    public static final class_2591<PrizeDisplayBlockEntity> blockEntityType = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60655("ruleta", "iooli.abstract__7"), FabricBlockEntityTypeBuilder.create(PrizeDisplayBlockEntity::new).build());

    private PrizeDisplays() {
    }

    static void init() {
    }

    // A random prize of the server, an empty stack where it keeps none.
    static class_1799 randomPrize(MinecraftServer server, class_5819 random, class_1799 current) {
        List<class_1799> pool = new ArrayList<>();
        for (class_2371<class_1799> items : RoulettePrizes.all(server).values()) {
            for (class_1799 stack : items) {
                if (!stack.method_7960()) {
                    pool.add(stack);
                }
            }
        }
        if (pool.isEmpty()) {
            return class_1799.field_8037;
        }
        return pool.get(random.method_43048(pool.size())).method_7972();
    }
}
