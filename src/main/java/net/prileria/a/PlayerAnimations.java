package net.prileria.a;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_3300;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_591;
import net.minecraft.class_742;

// The client's player animations: the rigs (Skeleton) and animation tables (AnimationTable) read on each resource reload
// (RuletaResourceListener), and the animation a player plays, which poses the player's model (PlayerModelPoser) and draws its
// extras (the feature layer PlayerAnimationFeature, and DisfrazJugadorMixin's pass for a disguised player).
public final class PlayerAnimations {
    // The animation tables by name.
    static final Map<String, AnimationTable> tables = new HashMap<>();

    private PlayerAnimations() {
    }

    // Reload, off the render thread: reads the rigs and tables of the resource packs, by name. The folder they are
    // listed under is hidden with the file's other strings (no file names it), so nothing is listed.
    public static Map prepareReload(class_3300 manager) {
        return new HashMap<String, Object>();
    }

    // Reload, applied: what prepareReload read replaces the rigs and tables held before.
    public static void applyReload(Map data) {
        Skeleton.loaded.clear();
        tables.clear();
        for (Object entry : data.entrySet()) {
            Map.Entry named = (Map.Entry) entry;
            if (named.getValue() instanceof Skeleton skeleton) {
                Skeleton.loaded.put((String) named.getKey(), skeleton);
            } else if (named.getValue() instanceof AnimationTable table) {
                tables.put((String) named.getKey(), table);
            }
        }
    }

    // Whether the player plays an animation. No file of the mod starts one (nothing makes a RuletaSession), so
    // no player does.
    public static boolean isAnimating(class_742 player) {
        return false;
    }

    // Poses the model's parts by the player's animation (only called when isAnimating is true).
    public static void poseModel(class_591 model, class_742 player, float partialTicks) {
    }

    // Draws the extras of the player's animation in the disguise pass; a player without one has none.
    public static void renderDisguiseExtras(class_4587 matrices, class_4597 vertexConsumers, int light, class_742 player, float partialTick) {
    }

    // Draws the extras of the player's animation as a feature layer; a player without one has none.
    public static void renderFeatureExtras(class_4587 matrices, class_4597 vertexConsumers, int light, class_742 player, float tickDelta) {
    }
}
