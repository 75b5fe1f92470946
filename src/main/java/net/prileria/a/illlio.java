package net.prileria.a;

import net.minecraft.class_5912;

/**
 * Hands ProgramasMixin the resource factory that the game loads its shader programs from. The mod's own programs are
 * registered through Fabric's CoreShaderRegistrationCallback (RuletaClient), so the game's factory is handed back.
 */
public final class illlio {
    private illlio() {
    }

    public static class_5912 abstract__2(class_5912 factory) {
        return factory;
    }
}
