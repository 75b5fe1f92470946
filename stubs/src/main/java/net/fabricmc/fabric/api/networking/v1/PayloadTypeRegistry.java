// Stand-in for Fabric API's PayloadTypeRegistry: only what the mod names directly.
package net.fabricmc.fabric.api.networking.v1;

public interface PayloadTypeRegistry<B> {
}
