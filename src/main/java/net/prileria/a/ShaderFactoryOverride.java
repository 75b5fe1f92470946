package net.prileria.a;

import net.minecraft.class_5912;

/**
 * Hands ProgramasMixin the resource factory that the game loads its shader programs from. The mod's own programs are
 * registered through Fabric's CoreShaderRegistrationCallback (RuletaClient), so the game's factory is handed back.
 */
public final class ShaderFactoryOverride {
    private ShaderFactoryOverride() {
    }

    public static class_5912 resourceFactory(class_5912 factory) {
        return factory;
    }
}
