// Stand-in for Fabric API's FabricSpriteProvider: only what the mod's particle factories are handed.
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.class_4002;

public interface FabricSpriteProvider extends class_4002 {
}
