// Stand-in for the game's com.mojang.blaze3d.systems.RenderSystem: only what the mod names directly.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void clearColor(float red, float green, float blue, float alpha) {
    }

    public static void setShaderFogStart(float start) {
    }

    public static float getShaderFogStart() { return 0.0F; }

    public static void setShaderFogEnd(float end) {
    }

    public static float getShaderFogEnd() { return 0.0F; }
}
