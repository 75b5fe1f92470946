package net.prileria.a;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_591;
import net.minecraft.class_742;

/**
 * The disguise that DisfrazJugadorMixin draws in place of a player: disguiseOf is a player's disguise, a model rig
 * (null draws the player as the game does), labelHeight the height its name label is raised by, renderDisguise draws it
 * where the player model would be drawn. No file of the mod gives a player a disguise, so every player is drawn
 * as the game draws it.
 */
public final class PlayerDisguises {
    private PlayerDisguises() {
    }

    public static ModelRig disguiseOf(class_742 player) {
        return null;
    }

    public static float labelHeight(ModelRig disguise) {
        return 0.0F;
    }

    // The rig at rest, in its own texture through the player model's render layer: mirrored and lowered as the game
    // draws an entity model, then scaled to the rig's pixel units.
    public static void renderDisguise(ModelRig disguise, class_742 player, class_591<class_742> model, class_4587 matrices,
            class_4597 consumers, int light, int overlay, int color) {
        class_2960 texture = disguise.texture();
        if (texture == null) {
            return;
        }
        int values = disguise.boneCount() * 3;
        matrices.method_22903();
        matrices.method_22905(-1.0F, -1.0F, 1.0F);
        matrices.method_46416(0.0F, -1.501F, 0.0F);
        matrices.method_22905(0.0625F, 0.0625F, 0.0625F);
        disguise.render(matrices, consumers.getBuffer(model.method_23500(texture)), light, overlay, color,
                new float[values], new float[values]);
        matrices.method_22909();
    }
}
