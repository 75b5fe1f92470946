// Stand-in for the game's class_259 (VoxelShapes): only what the mod names directly.
package net.minecraft;

public final class class_259 {
    @FunctionalInterface
    public interface class_260 {
        void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);
    }
}
