package net.prileria.a;

import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.minecraft.class_2400;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * The factory of the spark particle (Limbo.particle), registered by LimboShaderEffect: it makes a SparkParticle with the
 * sprites it was handed; the velocity the game passes is not used, since a spark drifts with the storm's wind.
 */
final class SparkParticleFactory implements class_707<class_2400> {
    private final FabricSpriteProvider sprites;

    SparkParticleFactory(FabricSpriteProvider sprites) {
        this.sprites = sprites;
    }

    public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z,
            double velocityX, double velocityY, double velocityZ) {
        return new SparkParticle(world, x, y, z, this.sprites);
    }
}
