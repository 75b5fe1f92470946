// Stand-in for the Fabric loader's ModContainer: named by the mod as a type only.
package net.fabricmc.loader.api;

public interface ModContainer {
}
