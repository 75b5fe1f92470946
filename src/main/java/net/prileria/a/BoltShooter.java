package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1267;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1355;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1395;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3414;
import net.minecraft.class_5132;
import net.minecraft.class_5819;
import net.minecraft.class_6880;

public class BoltShooter extends AbstractFlyingMob {

    static final float SHOT_SPEED = 1.2f;

    public BoltShooter(class_1299 type, class_1937 world) {
        super(type, world);
    }

    static class_5132.class_5133 createAttributes() {
        return putAttributeE(
                putAttributeD(
                        putAttributeC(
                                putAttributeB(
                                        putAttributeA(
                                                createMobAttributes(), attributeEntryA(), 16.0), attributeEntryB(), 2.0), attributeEntryC(), 0.1), attributeEntryD(), 0.25),
                attributeEntryE(), 32.0);
    }

    @Override
    protected float getFlapVolume() { return 1.5f; }

    protected void method_5959() {
        addGoal(goalSelectorA(this), 1, new RangedAttackGoal(this));
        addGoalB(goalSelector(this), 5, new class_1395(this, 1.0));
        addGoalC(goalSelectorB(this), 6, new class_1361(this, class_1657.class, 16.0f));
        addGoalD(goalSelectorC(this), 7, new class_1376(this));
        addGoalE(targetSelector(this), 1, new class_1399(this, new Class[0]));
        addGoalF(targetSelectorB(this), 2, new class_1400(this, class_1657.class, true));
    }

    // Spawns an ThrownBolt projectile just in front of this mob and fires it toward the target
    void shootAt(class_1309 target) {
        double ox = getPosX(this), oy = getBodyY(this, 0.5), oz = getPosZ(this);
        double dx = targetX(target) - ox, dy = targetBodyY(target, 0.5) - oy, dz = targetZ(target) - oz;
        double dist = Math.sqrt(dx*dx + dy*dy + dz*dz);
        if (dist < 0.001) return;
        ThrownBolt proj = new ThrownBolt(getLevelA(this), this);
        setProjectilePos(proj, ox + dx/dist*0.55, oy + dy/dist*0.55 - getProjectileHeight(proj)*0.5, oz + dz/dist*0.55);
        shoot(proj, dx, dy, dz, SHOT_SPEED, 14 - getDifficultyId(getDifficulty(getLevelB(this))) * 4);
        addFreshEntity(getLevelC(this), proj);
        playSound(this, Registrations.LOIOO_SOUND, 1.0f, 1.5f + nextFloat(getRandom(this)) * 0.2f);
    }

    private static class_5132.class_5133 putAttributeA(class_5132.class_5133 builder, class_6880 attribute, double value) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", attributeType(),
                        "",
                        1, -1971597246), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_5132.class_5133) ((CallSite) linked.get()).getTarget().invokeExact(builder, attribute, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_5132.class_5133 putAttributeB(class_5132.class_5133 builder, class_6880 attribute, double value) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", attributeType(),
                        "",
                        1, -1971597246), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (class_5132.class_5133) ((CallSite) linked.get()).getTarget().invokeExact(builder, attribute, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_5132.class_5133 putAttributeC(class_5132.class_5133 builder, class_6880 attribute, double value) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", attributeType(),
                        "",
                        1, -1971597246), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_5132.class_5133) ((CallSite) linked.get()).getTarget().invokeExact(builder, attribute, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_5132.class_5133 putAttributeD(class_5132.class_5133 builder, class_6880 attribute, double value) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", attributeType(),
                        "",
                        1, -1971597246), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_5132.class_5133) ((CallSite) linked.get()).getTarget().invokeExact(builder, attribute, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_5132.class_5133 putAttributeE(class_5132.class_5133 builder, class_6880 attribute, double value) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", attributeType(),
                        "",
                        1, -1971597246), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (class_5132.class_5133) ((CallSite) linked.get()).getTarget().invokeExact(builder, attribute, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_5132.class_5133 createMobAttributes() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderFactoryType(),
                        "",
                        0, 825291067), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (class_5132.class_5133) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_6880 attributeEntryA() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", holderType(),
                        "",
                        2, -2035614681), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_6880) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_6880 attributeEntryB() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", holderType(),
                        "",
                        2, -2094061211), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_6880) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_6880 attributeEntryC() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", holderType(),
                        "",
                        2, 532994879), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_6880) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_6880 attributeEntryD() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", holderType(),
                        "",
                        2, -1626647420), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_6880) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_6880 attributeEntryE() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", holderType(),
                        "",
                        2, -1532798543), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_6880) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void addGoal(class_1355 selector, int priority, class_1352 goal) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", addGoalType(),
                        "",
                        1, -982939806), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(selector, priority, goal);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1355 goalSelectorA(BoltShooter subject) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", selectorType(),
                        "",
                        3, -849243532), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_1355) ((CallSite) linked.get()).getTarget().invokeExact(subject);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void addGoalB(class_1355 selector, int priority, class_1352 goal) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", addGoalType(),
                        "",
                        1, -982939806), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(selector, priority, goal);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1355 goalSelector(BoltShooter subject) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", selectorType(),
                        "",
                        3, -849243532), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_1355) ((CallSite) linked.get()).getTarget().invokeExact(subject);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void addGoalC(class_1355 selector, int priority, class_1352 goal) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", addGoalType(),
                        "",
                        1, -982939806), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(selector, priority, goal);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1355 goalSelectorB(BoltShooter subject) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", selectorType(),
                        "",
                        3, -849243532), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (class_1355) ((CallSite) linked.get()).getTarget().invokeExact(subject);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void addGoalD(class_1355 selector, int priority, class_1352 goal) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", addGoalType(),
                        "",
                        1, -982939806), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(selector, priority, goal);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1355 goalSelectorC(BoltShooter subject) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", selectorType(),
                        "",
                        3, -849243532), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_1355) ((CallSite) linked.get()).getTarget().invokeExact(subject);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void addGoalE(class_1355 selector, int priority, class_1352 goal) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", addGoalType(),
                        "",
                        1, -982939806), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(selector, priority, goal);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1355 targetSelector(BoltShooter subject) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", selectorType(),
                        "",
                        3, 368441369), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (class_1355) ((CallSite) linked.get()).getTarget().invokeExact(subject);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void addGoalF(class_1355 selector, int priority, class_1352 goal) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", addGoalType(),
                        "",
                        1, -982939806), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(selector, priority, goal);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1355 targetSelectorB(BoltShooter subject) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", selectorType(),
                        "",
                        3, 368441369), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (class_1355) ((CallSite) linked.get()).getTarget().invokeExact(subject);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static double getPosX(BoltShooter subject) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", coordinateType(),
                        "",
                        1, 267668340), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(subject);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static double getBodyY(BoltShooter subject, double multiplier) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", bodyYType(),
                        "",
                        1, -1984843996), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(subject, multiplier);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static double getPosZ(BoltShooter subject) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", coordinateType(),
                        "",
                        1, -165696623), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(subject);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static double targetX(class_1309 target) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", targetCoordinateType(),
                        "",
                        1, 656604774), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static double targetBodyY(class_1309 target, double multiplier) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", targetBodyYType(),
                        "",
                        1, 663094764), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(target, multiplier);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static double targetZ(class_1309 target) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", targetCoordinateType(),
                        "",
                        1, -1625309417), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1937 getLevelA(BoltShooter subject) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", levelType(),
                        "",
                        1, 655294724), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(subject);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void setProjectilePos(ThrownBolt projectile, double x, double y, double z) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", positionType(),
                        "",
                        1, -1087816131), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(projectile, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static float getProjectileHeight(ThrownBolt projectile) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", heightType(),
                        "",
                        1, 581461991), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(projectile);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void shoot(ThrownBolt projectile, double x, double y, double z, float speed, float inaccuracy) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", shootType(),
                        "",
                        1, 1166765632), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(projectile, x, y, z, speed, inaccuracy);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int getDifficultyId(class_1267 difficulty) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", difficultyIdType(),
                        "",
                        1, -1106590522), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(difficulty);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1267 getDifficulty(class_1937 level) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", difficultyType(),
                        "",
                        1, 805451739), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (class_1267) ((CallSite) linked.get()).getTarget().invokeExact(level);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1937 getLevelB(BoltShooter subject) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", levelType(),
                        "",
                        1, 655294724), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(subject);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean addFreshEntity(class_1937 level, class_1297 entity) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", spawnType(),
                        "",
                        1, -280634251), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(level, entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1937 getLevelC(BoltShooter subject) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", levelType(),
                        "",
                        1, 655294724), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(subject);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void playSound(BoltShooter subject, class_3414 sound, float volume, float pitch) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", soundType(),
                        "",
                        1, -48618570), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(subject, sound, volume, pitch);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static float nextFloat(class_5819 random) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nextFloatType(),
                        "",
                        1, -138462092), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(random);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_5819 getRandom(BoltShooter subject) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", randomType(),
                        "",
                        3, -1102990790), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            return (class_5819) ((CallSite) linked.get()).getTarget().invokeExact(subject);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Bootstrap method shared by every call site above, resolved once and cached in cell 1
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType attributeType() {
        Class<?>[] parameters = {class_5132.class_5133.class, class_6880.class, double.class};
        return MethodType.methodType(class_5132.class_5133.class, parameters);
    }

    private static MethodType builderFactoryType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_5132.class_5133.class, parameters);
    }

    private static MethodType holderType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_6880.class, parameters);
    }

    private static MethodType addGoalType() {
        Class<?>[] parameters = {class_1355.class, int.class, class_1352.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType selectorType() {
        Class<?>[] parameters = {BoltShooter.class};
        return MethodType.methodType(class_1355.class, parameters);
    }

    private static MethodType coordinateType() {
        Class<?>[] parameters = {BoltShooter.class};
        return MethodType.methodType(double.class, parameters);
    }

    private static MethodType bodyYType() {
        Class<?>[] parameters = {BoltShooter.class, double.class};
        return MethodType.methodType(double.class, parameters);
    }

    private static MethodType targetCoordinateType() {
        Class<?>[] parameters = {class_1309.class};
        return MethodType.methodType(double.class, parameters);
    }

    private static MethodType targetBodyYType() {
        Class<?>[] parameters = {class_1309.class, double.class};
        return MethodType.methodType(double.class, parameters);
    }

    private static MethodType levelType() {
        Class<?>[] parameters = {BoltShooter.class};
        return MethodType.methodType(class_1937.class, parameters);
    }

    private static MethodType positionType() {
        Class<?>[] parameters = {ThrownBolt.class, double.class, double.class, double.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType heightType() {
        Class<?>[] parameters = {ThrownBolt.class};
        return MethodType.methodType(float.class, parameters);
    }

    private static MethodType shootType() {
        Class<?>[] parameters = {ThrownBolt.class, double.class, double.class, double.class, float.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType difficultyIdType() {
        Class<?>[] parameters = {class_1267.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static MethodType difficultyType() {
        Class<?>[] parameters = {class_1937.class};
        return MethodType.methodType(class_1267.class, parameters);
    }

    private static MethodType spawnType() {
        Class<?>[] parameters = {class_1937.class, class_1297.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static MethodType soundType() {
        Class<?>[] parameters = {BoltShooter.class, class_3414.class, float.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType nextFloatType() {
        Class<?>[] parameters = {class_5819.class};
        return MethodType.methodType(float.class, parameters);
    }

    private static MethodType randomType() {
        Class<?>[] parameters = {BoltShooter.class};
        return MethodType.methodType(class_5819.class, parameters);
    }

    // Lazily linked call sites; each cell holds either the linked value or the linkage error
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(42);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object value = bootstrap.invokeWithArguments(args);
                if (!(value instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) value).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return value;
            } catch (Error error) {
                throw error;
            } catch (Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        static LinkageError failure(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError) {
                return (LinkageError) error.getCause();
            }
            LinkageError result = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) {
                result = new IllegalAccessError(error.getMessage());
            }
            if (error instanceof NoSuchMethodException) {
                result = new NoSuchMethodError(error.getMessage());
            }
            if (error instanceof NoSuchFieldException) {
                result = new NoSuchFieldError(error.getMessage());
            }
            result.initCause(error.getCause() == null ? error : error.getCause());
            return result;
        }

        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            throw (T) error;
        }
    }
}
