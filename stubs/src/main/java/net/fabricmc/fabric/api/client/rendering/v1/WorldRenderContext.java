// Stand-in for Fabric API's WorldRenderContext: only what the mod names directly.
package net.fabricmc.fabric.api.client.rendering.v1;

public interface WorldRenderContext {
    net.minecraft.class_4184 camera();

    org.joml.Matrix4f positionMatrix();

    org.joml.Matrix4f projectionMatrix();

    net.minecraft.class_9779 tickCounter();
}
