// Stand-in for Fabric API's ParticleFactoryRegistry: only what the mod names directly.
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.class_2394;
import net.minecraft.class_707;

public interface ParticleFactoryRegistry {
    interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(FabricSpriteProvider provider);
    }
}
