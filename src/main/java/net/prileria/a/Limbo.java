package net.prileria.a;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * The limbo: its world's key (worldKey), named ruleta:limbo as the limbo mixins compare it, and its particle
 * (particle), made and registered when the holder loads (init); and the move of a caught player into it, where
 * they stand.
 */
public final class Limbo {
    public static class_5321<class_1937> worldKey = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("ruleta", "limbo"));
    public static class_2400 particle = class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("ruleta", "ililo.abstract__3"),
        FabricParticleTypes.simple());

    private Limbo() {
    }

    /** Loads the holder, which makes its key and registers its particle. */
    static void init() {
    }

    static void sendToLimbo(class_3222 player) {
        class_3218 limbo = player.method_5682().method_3847(worldKey);
        if (limbo != null) {
            player.method_14251(limbo, player.method_23317(), player.method_23318(), player.method_23321(), player.method_36454(), player.method_36455());
        }
    }
}
