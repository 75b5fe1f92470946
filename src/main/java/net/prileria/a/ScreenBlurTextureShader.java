package net.prileria.a;

import net.minecraft.class_5944;

// The shader program that ScreenBlur draws its copy of the frame with. It is one of the mod's own programs, loaded with
// the game's programs through Fabric's CoreShaderRegistrationCallback (RuletaClient): until then there is none.
final class ScreenBlurTextureShader {
    static class_5944 program;

    private ScreenBlurTextureShader() {
    }

    static class_5944 getProgram() {
        return program;
    }
}
