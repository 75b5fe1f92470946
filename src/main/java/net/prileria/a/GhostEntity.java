package net.prileria.a;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1400;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

/**
 * The ghost: a flying mob that fades in as it appears (fadeInProgress, which GhostRenderer draws), hunts players with
 * ChaseAndAttackGoal (its model, GhostModel, eases into a chasing pose and swings the two halves of its attack in turn),
 * and whose hits keep a minimum of damage whatever armour takes off (damageAfterArmor, applied by
 * FantasmaMinimoMixin). Its kinds are GhostEntityTypes's entity types.
 */
public class GhostEntity extends AbstractFlyingMob {
    static final float FADE_TICKS = 20.0F;
    static final float MIN_DAMAGE = 2.0F;
    private static final byte ATTACK_STATUS = 4;
    private int attackTick = -1;
    private int attackCount;
    private int chaseTick;
    private boolean chasing;

    public GhostEntity(class_1299 type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected float getFlapVolume() {
        return 0.0F;
    }

    @Override
    protected void method_5959() {
        field_6201.method_6531(1, new ChaseAndAttackGoal(this));
        field_6185.method_6531(1, new class_1400(this, class_1657.class, true));
    }

    @Override
    public boolean method_6121(class_1297 target) {
        boolean hit = super.method_6121(target);
        if (hit) {
            method_37908().method_8421(this, ATTACK_STATUS);
        }
        return hit;
    }

    @Override
    public void method_5711(byte status) {
        // Sent on a hit: the model plays the next half of the attack from this tick
        if (status == ATTACK_STATUS) {
            attackTick = field_6012;
            attackCount++;
            return;
        }
        super.method_5711(status);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_6510() != chasing) {
            chasing = !chasing;
            chaseTick = field_6012;
        }
    }

    /** The weight of the chasing pose at a time (in ticks): it eases in once the ghost chases and out once it stops. */
    float chaseWeight(float time) {
        float eased = Math.min(1.0F, Math.max(0.0F, (time - chaseTick) / FADE_TICKS));
        return chasing ? eased : 1.0F - eased;
    }

    /** The weight of the appearing pose at a time (in ticks), gone once the ghost has faded in. */
    float appearWeight(float time) {
        return 1.0F - Math.min(1.0F, Math.max(0.0F, time / FADE_TICKS));
    }

    /**
     * Where the attack stands at a time (in ticks), in seconds along the attack's curve: odd hits play its first half,
     * even hits its second; -1 when no half is playing.
     */
    float attackTime(float time, float halfLength) {
        float elapsed = (time - attackTick) / 20.0F;
        if (attackTick < 0 || elapsed < 0.0F || elapsed >= halfLength) {
            return -1.0F;
        }
        return attackCount % 2 == 0 ? halfLength + elapsed : elapsed;
    }

    /** How far the ghost has faded in, from 0 as it appears to 1. */
    float fadeInProgress(float tickDelta) {
        return Math.min(1.0F, (field_6012 + tickDelta) / FADE_TICKS);
    }

    /** The damage that an entity takes after armour: a ghost's hit that still lands keeps at least MIN_DAMAGE. */
    public static float damageAfterArmor(class_1309 entity, class_1282 source, float damage) {
        return source.method_5529() instanceof GhostEntity && damage > 0.0F && damage < MIN_DAMAGE ? MIN_DAMAGE : damage;
    }
}
