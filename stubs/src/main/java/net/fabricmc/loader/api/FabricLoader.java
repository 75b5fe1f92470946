// Stand-in for the Fabric loader's FabricLoader: named by the mod as a type only.
package net.fabricmc.loader.api;

public interface FabricLoader {
}
