package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Predicate;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2374;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2382;
import net.minecraft.class_243;
import net.minecraft.class_2541;
import net.minecraft.class_2561;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3610;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.server.MinecraftServer;

public final class Strikes {
    static final int SEARCH_HEIGHT = 48;
    static final int RING_SIZE = 10;
    static final int MAX_DEPTH_ABOVE = 36;
    static final int MAX_SPOTS = 96;
    static final double FALLOFF_RATE = 1.00D;
    static final float LIFT_AMOUNT = 0.08F;
    static final float MIN_LIFT = 0.02F;
    static final int SAMPLE_COUNT = 6;
    static final double MAX_RANGE = 45.00D;
    static final double PUSH_STRENGTH = 2.20D;
    static final double PUSH_UPWARD = 0.90D;
    static final int RECENT_TICKS = 200;
    static final long EFFECT_BUDGET_MS = 15L;
    static final class_5321 DAMAGE_TYPE = site$0(site$1(), site$2(constant$0(), constant$1()));
    private static final List<StrikeSpot> spots = new ArrayList<>();
    private static final List<AreaFiller> hitEffects = new ArrayList<>();
    private static final Map<UUID, Long> lastHitTicks = new HashMap<>();
    static final Random random = new Random();

    private Strikes() {}

    // Height threshold around a spot: lower near the center, rising with distance, unlimited past the cap.
    static int pressureAt(StrikeSpot spot, int x, int z) {
        double core = 24.25D;
        double distance = Math.hypot(x + 0.5D - spot.x(), z + 0.5D - spot.z());
        if (distance < core) {
            return spot.y() - (10 - (int) Math.floor(distance / (core / 10.0D)));
        }
        int pressure = spot.y() + (int) Math.ceil((distance - core) * 1.00D);
        return pressure <= spot.y() + 36 ? pressure : Integer.MAX_VALUE;
    }

    static int spotRadius() {
        return (int) Math.ceil(60.00D) + 1;
    }

    static boolean isLoaded(class_3218 world, int x, int z) {
        return site$3(world, site$4(x), site$5(z));
    }

    static boolean isSafeSpot(class_3218 world, class_2338 pos, class_2680 state) {
        if (!site$6(state) && site$7(site$8(state)) && !site$9(state, getTagOne()) && !site$11(state, getTagTwo())) {
            if (!site$13(state, site$14()) && !site$15(state, site$16()) && !site$17(state, site$18())) {
                return !site$19(site$20(state, world, pos));
            }
            return false;
        }
        return false;
    }

    static boolean isBlocking(class_2680 state) {
        return site$21(state, getTagThree())
                || site$23(state) instanceof class_2541
                || site$24(state, site$25())
                || site$26(state, site$27())
                || site$28(state, site$29())
                || site$30(state, site$31())
                || site$32(state, site$33())
                || site$34(state, site$35())
                || site$36(state, site$37());
    }

    static class_2338 findSafeGround(class_3218 world, class_243 vec) {
        int x = site$38(site$39(vec));
        int z = site$40(site$41(vec));
        int top = site$42(site$43(vec));
        if (!isLoaded(world, x, z)) return site$44(vec);
        class_2338.class_2339 mutablePos = new class_2338.class_2339();
        for (int y = top; y > top - 40 && y > site$45(world); y--) {
            site$46(mutablePos, x, y - 1, z);
            if (isSafeSpot(world, mutablePos, site$47(world, mutablePos))) return new class_2338(x, y, z);
        }
        return site$48(vec);
    }

    static StrikeSpot makeSpot(class_3218 world, class_2338 pos, long expires) {
        return new StrikeSpot(site$49(world), site$50(site$51(pos) + 0.50D), site$52(site$53(pos) + 0.50D), site$54(pos), expires);
    }

    // Steps the position along the direction while it stays inside an active spot's area.
    static class_243 pushAway(class_3218 world, class_243 from, class_243 to, long gameTime) {
        for (int step = 0; step < 4; step++) {
            boolean moved = false;
            for (StrikeSpot spot : spots) {
                if (!spot.world().equals(site$55(world)) || spot.startTick() > gameTime) continue;
                int steps = 0;
                while (steps < 120 && site$56(from) >= pressureAt(spot, site$57(site$58(from)), site$59(site$60(from))) && Math.hypot(site$61(from) - spot.x(), site$62(from) - spot.z()) < spotRadius()) {
                    from = addVec(from, scaleVecOne(to, 0.50D));
                    steps++;
                }
                if (steps > 0) moved = true;
            }
            if (!moved) break;
        }
        return from;
    }

    static void addSpot(StrikeSpot spot) {
        spots.add(spot);
    }

    static void strike(class_3218 world, class_243 from, class_243 to, UUID owner, boolean trueStrike, boolean attraction, boolean damage, float power, StrikeSpot spot) {
        if (spot != null) spots.remove(spot);
        class_243 current = from;
        for (double distance = 0.50D; distance <= 24.00D && isClearPath(world, addVecTwo(current, scaleVecTwo(to, 0.05D))); distance += 0.50D) {
            current = addVecOther(from, scaleVecThree(to, distance));
        }
        class_2338 hit = findSafeGround(world, current);
        class_243 hitPos = centerOf(hit);
        if (damage) {
            damageAround(world, hitPos, owner, power * 2.00F);
        }
        if (trueStrike) {
            hitEffects.add(new AreaFiller(world, makeSpot(world, hit, 0L), attraction));
        }
    }

    private static boolean isClearPath(class_3218 world, class_243 vec) {
        class_2338 pos = site$70(vec);
        if (!isLoaded(world, site$71(pos), site$72(pos))) return false;
        class_2680 state = site$73(world, pos);
        return site$74(state) || !site$75(site$76(state));
    }

    static void damageAround(class_3218 world, class_243 vec, UUID directOwner, double baseDamage) {
        double damageRange = 24.00D;
        class_1282 source = new class_1282(site$77(site$78(site$79(world), site$80()), DAMAGE_TYPE));
        List<class_1309> targets = site$81(world, class_1309.class, site$82(vec, 90.00D, 90.00D, 90.00D),
                (Predicate<class_1309>) living -> site$83(living) && !(living instanceof class_1531));
        BunkerBounds playerData = BunkerChecks.getBunkerIn(world);
        for (class_1309 target : targets) {
            if (directOwner != null && directOwner.equals(site$84(target))) continue;
            if (playerData != null && playerData.contains(site$85(target), site$86(target), site$87(target))) continue;
            if (target instanceof class_1657 player && (site$88(player) || site$89(player))) continue;
            class_243 offset = subtractVecAlt(site$91(target), vec);
            double distance = site$92(offset);
            if (distance > MAX_RANGE) continue;
            if (target instanceof class_3222) {
                lastHitTicks.put(site$93(target), (long) site$94(site$95(world)));
            }
            if (distance < damageRange) {
                float damage = (float) (baseDamage * (1.00D - distance / damageRange) * resistance(target));
                if (damage >= 0.50F) {
                    site$96(target, source, damage);
                }
            }
            if (!site$97(target)) continue;
            double falloffRate = Math.max(0.00D, 1.00D - distance / MAX_RANGE);
            double horizontal = Math.hypot(vecXHyp(offset), vecZHyp(offset));
            if (horizontal < 0.001D) horizontal = 1.00D;
            setVelocity(target, vecXNorm(offset) / horizontal * PUSH_STRENGTH * falloffRate, PUSH_UPWARD * falloffRate, vecZNorm(offset) / horizontal * PUSH_STRENGTH * falloffRate);
            setVelocityChanged(target, true);
        }
    }

    static double resistance(class_1309 living) {
        return 1.00D - Math.min(0.80D, getProtectionValue(living) / 25.00D + getAttributeValue(living, attributeKey()) / 50.00D);
    }

    public static boolean isRecentlyHit(class_3222 player) {
        Long lastHit = lastHitTicks.get(site$107(player));
        MinecraftServer server = site$108(player);
        return lastHit != null && server != null && getServerTickOne(server) - lastHit <= 200L;
    }

    public static class_2561 decorateName(class_3222 player, class_2561 name) {
        return isRecentlyHit(player)
                ? site$110(constant$2(), new Object[] { site$111(player) })
                : name;
    }

    static void tickEffects() {
        if (hitEffects.isEmpty()) return;
        long deadline = System.nanoTime() + EFFECT_BUDGET_MS * 1_000_000L;
        hitEffects.removeIf(effect -> !site$112(getServerOfWorld(effect.world)) || effect.run(deadline));
    }

    static void cleanupHits(MinecraftServer server) {
        lastHitTicks.values().removeIf(tick -> getServerTickTwo(server) - tick > 400L);
    }

    static void clearSpots() {
        spots.clear();
    }

    static void clearAll() {
        hitEffects.clear();
        spots.clear();
        lastHitTicks.clear();
    }

    private static class_5321 site$0(class_5321 p0, class_2960 p1) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$1(), "", 0, 2135030995), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(0, null, err);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", type$0()), null);
            } catch (ReflectiveOperationException err) {
                linked = Linkage.keep(1, null, Linkage.failure(err));
            } catch (LinkageError err) {
                linked = Linkage.keep(1, null, err);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType type$0() {
        Class<?>[] parameters = new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class };
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType type$1() {
        Class<?>[] parameters = new Class<?>[] { class_5321.class, class_2960.class };
        return MethodType.methodType(class_5321.class, parameters);
    }

    private static class_5321 site$1() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$2(), "", 2, -2004404631), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(2, null, err);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$2() {
        Class<?>[] parameters = new Class<?>[] {};
        return MethodType.methodType(class_5321.class, parameters);
    }

    private static class_2960 site$2(String p0, String p1) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$3(), "", 0, 2073953319), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(3, null, err);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$3() {
        Class<?>[] parameters = new Class<?>[] { String.class, String.class };
        return MethodType.methodType(class_2960.class, parameters);
    }

    private static String constant$0() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 2104775533), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(4, null, err);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle constantBootstrapHandle() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(iioii.class, "", type$4()), null);
            } catch (ReflectiveOperationException err) {
                linked = Linkage.keep(5, null, Linkage.failure(err));
            } catch (LinkageError err) {
                linked = Linkage.keep(5, null, err);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType type$4() {
        Class<?>[] parameters = new Class<?>[] { MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class };
        return MethodType.methodType(String.class, parameters);
    }

    private static String constant$1() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -267391928), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(6, null, err);
            }
        }
        return (String) linked.get();
    }

    private static boolean site$3(class_3218 p0, int p1, int p2) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$5(), "", 1, -843777189), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(7, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$5() {
        Class<?>[] parameters = new Class<?>[] { class_3218.class, int.class, int.class };
        return MethodType.methodType(boolean.class, parameters);
    }

    private static int site$4(int p0) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$6(), "", 0, -188702974), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(8, null, err);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$6() {
        Class<?>[] parameters = new Class<?>[] { int.class };
        return MethodType.methodType(int.class, parameters);
    }

    private static int site$5(int p0) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$6(), "", 0, -188702974), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(9, null, err);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static boolean site$6(class_2680 p0) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$7(), "", 1, 803046227), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(10, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$7() {
        Class<?>[] parameters = new Class<?>[] { class_2680.class };
        return MethodType.methodType(boolean.class, parameters);
    }

    private static boolean site$7(class_3610 p0) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$8(), "", 1, 1237575177), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(11, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$8() {
        Class<?>[] parameters = new Class<?>[] { class_3610.class };
        return MethodType.methodType(boolean.class, parameters);
    }

    private static class_3610 site$8(class_2680 p0) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$9(), "", 1, -803806907), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(12, null, err);
            }
        }
        try {
            return (class_3610) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$9() {
        Class<?>[] parameters = new Class<?>[] { class_2680.class };
        return MethodType.methodType(class_3610.class, parameters);
    }

    private static boolean site$9(class_2680 p0, class_6862 p1) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$10(), "", 1, 415749820), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(13, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$10() {
        Class<?>[] parameters = new Class<?>[] { class_2680.class, class_6862.class };
        return MethodType.methodType(boolean.class, parameters);
    }

    private static class_6862 getTagOne() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$11(), "", 2, -2080965342), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(14, null, err);
            }
        }
        try {
            return (class_6862) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$11() {
        Class<?>[] parameters = new Class<?>[] {};
        return MethodType.methodType(class_6862.class, parameters);
    }

    private static boolean site$11(class_2680 p0, class_6862 p1) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$10(), "", 1, 415749820), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(15, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_6862 getTagTwo() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$11(), "", 2, 10724219), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(16, null, err);
            }
        }
        try {
            return (class_6862) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static boolean site$13(class_2680 p0, class_2248 p1) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$12(), "", 1, 230967256), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(17, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$12() {
        Class<?>[] parameters = new Class<?>[] { class_2680.class, class_2248.class };
        return MethodType.methodType(boolean.class, parameters);
    }

    private static class_2248 site$14() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$13(), "", 2, 620285131), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(18, null, err);
            }
        }
        try {
            return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$13() {
        Class<?>[] parameters = new Class<?>[] {};
        return MethodType.methodType(class_2248.class, parameters);
    }

    private static boolean site$15(class_2680 p0, class_2248 p1) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$12(), "", 1, 230967256), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(19, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_2248 site$16() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$13(), "", 2, 1064120255), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(20, null, err);
            }
        }
        try {
            return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static boolean site$17(class_2680 p0, class_2248 p1) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$12(), "", 1, 230967256), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(21, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_2248 site$18() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$13(), "", 2, 1081705471), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(22, null, err);
            }
        }
        try {
            return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static boolean site$19(class_265 p0) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$14(), "", 1, 1451530165), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(23, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$14() {
        Class<?>[] parameters = new Class<?>[] { class_265.class };
        return MethodType.methodType(boolean.class, parameters);
    }

    private static class_265 site$20(class_2680 p0, class_1922 p1, class_2338 p2) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$15(), "", 1, -1984103027), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(24, null, err);
            }
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$15() {
        Class<?>[] parameters = new Class<?>[] { class_2680.class, class_1922.class, class_2338.class };
        return MethodType.methodType(class_265.class, parameters);
    }

    private static boolean site$21(class_2680 p0, class_6862 p1) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$10(), "", 1, 415749820), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(25, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_6862 getTagThree() {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$11(), "", 2, -2080965342), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(26, null, err);
            }
        }
        try {
            return (class_6862) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_2248 site$23(class_2680 p0) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$16(), "", 1, -1847941686), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(27, null, err);
            }
        }
        try {
            return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$16() {
        Class<?>[] parameters = new Class<?>[] { class_2680.class };
        return MethodType.methodType(class_2248.class, parameters);
    }

    private static boolean site$24(class_2680 p0, class_2248 p1) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$12(), "", 1, 230967256), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(28, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_2248 site$25() {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$13(), "", 2, 831807343), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(29, null, err);
            }
        }
        try {
            return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static boolean site$26(class_2680 p0, class_2248 p1) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$12(), "", 1, 230967256), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(30, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_2248 site$27() {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$13(), "", 2, -209658869), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(31, null, err);
            }
        }
        try {
            return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static boolean site$28(class_2680 p0, class_2248 p1) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$12(), "", 1, 230967256), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(32, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_2248 site$29() {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$13(), "", 2, 1081705471), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(33, null, err);
            }
        }
        try {
            return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static boolean site$30(class_2680 p0, class_2248 p1) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$12(), "", 1, 230967256), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(34, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_2248 site$31() {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$13(), "", 2, 1677011587), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(35, null, err);
            }
        }
        try {
            return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static boolean site$32(class_2680 p0, class_2248 p1) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$12(), "", 1, 230967256), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(36, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_2248 site$33() {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$13(), "", 2, -1925062385), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(37, null, err);
            }
        }
        try {
            return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static boolean site$34(class_2680 p0, class_2248 p1) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$12(), "", 1, 230967256), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(38, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_2248 site$35() {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$13(), "", 2, 99216872), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(39, null, err);
            }
        }
        try {
            return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static boolean site$36(class_2680 p0, class_2248 p1) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$12(), "", 1, 230967256), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(40, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_2248 site$37() {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$13(), "", 2, -61611676), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(41, null, err);
            }
        }
        try {
            return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static int site$38(double p0) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$17(), "", 0, 346184091), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(42, null, err);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$17() {
        Class<?>[] parameters = new Class<?>[] { double.class };
        return MethodType.methodType(int.class, parameters);
    }

    private static double site$39(class_243 p0) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$18(), "", 3, -1216799102), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(43, null, err);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$18() {
        Class<?>[] parameters = new Class<?>[] { class_243.class };
        return MethodType.methodType(double.class, parameters);
    }

    private static int site$40(double p0) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$17(), "", 0, 346184091), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(44, null, err);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static double site$41(class_243 p0) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$18(), "", 3, 1922406022), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(45, null, err);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static int site$42(double p0) {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$17(), "", 0, 346184091), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(46, null, err);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static double site$43(class_243 p0) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$18(), "", 3, -1136245931), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(47, null, err);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_2338 site$44(class_2374 p0) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$19(), "", 0, -489268341), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(48, null, err);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$19() {
        Class<?>[] parameters = new Class<?>[] { class_2374.class };
        return MethodType.methodType(class_2338.class, parameters);
    }

    private static int site$45(class_3218 p0) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$20(), "", 1, -1545669721), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(49, null, err);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$20() {
        Class<?>[] parameters = new Class<?>[] { class_3218.class };
        return MethodType.methodType(int.class, parameters);
    }

    private static class_2338.class_2339 site$46(class_2338.class_2339 p0, int p1, int p2, int p3) {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$21(), "", 1, -806389973), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(50, null, err);
            }
        }
        try {
            return (class_2338.class_2339) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$21() {
        Class<?>[] parameters = new Class<?>[] { class_2338.class_2339.class, int.class, int.class, int.class };
        return MethodType.methodType(class_2338.class_2339.class, parameters);
    }

    private static class_2680 site$47(class_3218 p0, class_2338 p1) {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$22(), "", 1, 1155619497), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(51, null, err);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$22() {
        Class<?>[] parameters = new Class<?>[] { class_3218.class, class_2338.class };
        return MethodType.methodType(class_2680.class, parameters);
    }

    private static class_2338 site$48(class_2374 p0) {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$19(), "", 0, -489268341), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(52, null, err);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_5321 site$49(class_3218 p0) {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$23(), "", 1, 1366649463), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(53, null, err);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$23() {
        Class<?>[] parameters = new Class<?>[] { class_3218.class };
        return MethodType.methodType(class_5321.class, parameters);
    }

    private static int site$50(double p0) {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$17(), "", 0, 346184091), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(54, null, err);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static int site$51(class_2338 p0) {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.keep(55, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$24(), "", 1, -1549759186), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(55, null, err);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$24() {
        Class<?>[] parameters = new Class<?>[] { class_2338.class };
        return MethodType.methodType(int.class, parameters);
    }

    private static int site$52(double p0) {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.keep(56, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$17(), "", 0, 346184091), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(56, null, err);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static int site$53(class_2338 p0) {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.keep(57, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$24(), "", 1, 950379648), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(57, null, err);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static int site$54(class_2338 p0) {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.keep(58, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$24(), "", 1, 169573616), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(58, null, err);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_5321 site$55(class_3218 p0) {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.keep(59, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$23(), "", 1, 1366649463), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(59, null, err);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static double site$56(class_243 p0) {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.keep(60, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$18(), "", 3, -1136245931), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(60, null, err);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static int site$57(double p0) {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.keep(61, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$17(), "", 0, 346184091), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(61, null, err);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static double site$58(class_243 p0) {
        Linkage linked = Linkage.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage.keep(62, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$18(), "", 3, -1216799102), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(62, null, err);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static int site$59(double p0) {
        Linkage linked = Linkage.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage.keep(63, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$17(), "", 0, 346184091), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(63, null, err);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static double site$60(class_243 p0) {
        Linkage linked = Linkage.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage.keep(64, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$18(), "", 3, 1922406022), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(64, null, err);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static double site$61(class_243 p0) {
        Linkage linked = Linkage.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage.keep(65, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$18(), "", 3, -1216799102), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(65, null, err);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static double site$62(class_243 p0) {
        Linkage linked = Linkage.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage.keep(66, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$18(), "", 3, 1922406022), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(66, null, err);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_243 addVec(class_243 p0, class_243 p1) {
        Linkage linked = Linkage.cells.get(67);
        if (linked == null) {
            try {
                linked = Linkage.keep(67, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$25(), "", 1, 794513599), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(67, null, err);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$25() {
        Class<?>[] parameters = new Class<?>[] { class_243.class, class_243.class };
        return MethodType.methodType(class_243.class, parameters);
    }

    private static class_243 scaleVecOne(class_243 p0, double p1) {
        Linkage linked = Linkage.cells.get(68);
        if (linked == null) {
            try {
                linked = Linkage.keep(68, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$26(), "", 1, -675488063), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(68, null, err);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$26() {
        Class<?>[] parameters = new Class<?>[] { class_243.class, double.class };
        return MethodType.methodType(class_243.class, parameters);
    }

    private static class_243 addVecTwo(class_243 p0, class_243 p1) {
        Linkage linked = Linkage.cells.get(69);
        if (linked == null) {
            try {
                linked = Linkage.keep(69, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$25(), "", 1, 794513599), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(69, null, err);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_243 scaleVecTwo(class_243 p0, double p1) {
        Linkage linked = Linkage.cells.get(70);
        if (linked == null) {
            try {
                linked = Linkage.keep(70, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$26(), "", 1, -675488063), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(70, null, err);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_243 addVecOther(class_243 p0, class_243 p1) {
        Linkage linked = Linkage.cells.get(71);
        if (linked == null) {
            try {
                linked = Linkage.keep(71, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$25(), "", 1, 794513599), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(71, null, err);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_243 scaleVecThree(class_243 p0, double p1) {
        Linkage linked = Linkage.cells.get(72);
        if (linked == null) {
            try {
                linked = Linkage.keep(72, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$26(), "", 1, -675488063), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(72, null, err);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_243 centerOf(class_2382 p0) {
        Linkage linked = Linkage.cells.get(73);
        if (linked == null) {
            try {
                linked = Linkage.keep(73, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$27(), "", 0, -707074503), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(73, null, err);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$27() {
        Class<?>[] parameters = new Class<?>[] { class_2382.class };
        return MethodType.methodType(class_243.class, parameters);
    }

    private static class_2338 site$70(class_2374 p0) {
        Linkage linked = Linkage.cells.get(74);
        if (linked == null) {
            try {
                linked = Linkage.keep(74, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$19(), "", 0, -489268341), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(74, null, err);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static int site$71(class_2338 p0) {
        Linkage linked = Linkage.cells.get(75);
        if (linked == null) {
            try {
                linked = Linkage.keep(75, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$24(), "", 1, -1549759186), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(75, null, err);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static int site$72(class_2338 p0) {
        Linkage linked = Linkage.cells.get(76);
        if (linked == null) {
            try {
                linked = Linkage.keep(76, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$24(), "", 1, 950379648), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(76, null, err);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_2680 site$73(class_3218 p0, class_2338 p1) {
        Linkage linked = Linkage.cells.get(77);
        if (linked == null) {
            try {
                linked = Linkage.keep(77, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$22(), "", 1, 1155619497), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(77, null, err);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static boolean site$74(class_2680 p0) {
        Linkage linked = Linkage.cells.get(78);
        if (linked == null) {
            try {
                linked = Linkage.keep(78, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$7(), "", 1, 803046227), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(78, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static boolean site$75(class_3610 p0) {
        Linkage linked = Linkage.cells.get(79);
        if (linked == null) {
            try {
                linked = Linkage.keep(79, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$8(), "", 1, 1237575177), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(79, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_3610 site$76(class_2680 p0) {
        Linkage linked = Linkage.cells.get(80);
        if (linked == null) {
            try {
                linked = Linkage.keep(80, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$9(), "", 1, -803806907), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(80, null, err);
            }
        }
        try {
            return (class_3610) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_6880.class_6883 site$77(class_2378 p0, class_5321 p1) {
        Linkage linked = Linkage.cells.get(81);
        if (linked == null) {
            try {
                linked = Linkage.keep(81, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$28(), "", 1, 1287549852), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(81, null, err);
            }
        }
        try {
            return (class_6880.class_6883) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$28() {
        Class<?>[] parameters = new Class<?>[] { class_2378.class, class_5321.class };
        return MethodType.methodType(class_6880.class_6883.class, parameters);
    }

    private static class_2378 site$78(class_5455 p0, class_5321 p1) {
        Linkage linked = Linkage.cells.get(82);
        if (linked == null) {
            try {
                linked = Linkage.keep(82, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$29(), "", 1, -36314733), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(82, null, err);
            }
        }
        try {
            return (class_2378) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$29() {
        Class<?>[] parameters = new Class<?>[] { class_5455.class, class_5321.class };
        return MethodType.methodType(class_2378.class, parameters);
    }

    private static class_5455 site$79(class_3218 p0) {
        Linkage linked = Linkage.cells.get(83);
        if (linked == null) {
            try {
                linked = Linkage.keep(83, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$30(), "", 1, 1866677614), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(83, null, err);
            }
        }
        try {
            return (class_5455) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$30() {
        Class<?>[] parameters = new Class<?>[] { class_3218.class };
        return MethodType.methodType(class_5455.class, parameters);
    }

    private static class_5321 site$80() {
        Linkage linked = Linkage.cells.get(84);
        if (linked == null) {
            try {
                linked = Linkage.keep(84, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$2(), "", 2, -2004404631), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(84, null, err);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static List site$81(class_3218 p0, Class p1, class_238 p2, Predicate p3) {
        Linkage linked = Linkage.cells.get(85);
        if (linked == null) {
            try {
                linked = Linkage.keep(85, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$31(), "", 1, 389829659), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(85, null, err);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$31() {
        Class<?>[] parameters = new Class<?>[] { class_3218.class, Class.class, class_238.class, Predicate.class };
        return MethodType.methodType(List.class, parameters);
    }

    private static class_238 site$82(class_243 p0, double p1, double p2, double p3) {
        Linkage linked = Linkage.cells.get(86);
        if (linked == null) {
            try {
                linked = Linkage.keep(86, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$32(), "", 0, 94980438), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(86, null, err);
            }
        }
        try {
            return (class_238) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$32() {
        Class<?>[] parameters = new Class<?>[] { class_243.class, double.class, double.class, double.class };
        return MethodType.methodType(class_238.class, parameters);
    }

    private static boolean site$83(class_1309 p0) {
        Linkage linked = Linkage.cells.get(87);
        if (linked == null) {
            try {
                linked = Linkage.keep(87, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$33(), "", 1, 594409090), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(87, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$33() {
        Class<?>[] parameters = new Class<?>[] { class_1309.class };
        return MethodType.methodType(boolean.class, parameters);
    }

    private static UUID site$84(class_1309 p0) {
        Linkage linked = Linkage.cells.get(88);
        if (linked == null) {
            try {
                linked = Linkage.keep(88, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$34(), "", 1, -621890334), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(88, null, err);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$34() {
        Class<?>[] parameters = new Class<?>[] { class_1309.class };
        return MethodType.methodType(UUID.class, parameters);
    }

    private static int site$85(class_1309 p0) {
        Linkage linked = Linkage.cells.get(89);
        if (linked == null) {
            try {
                linked = Linkage.keep(89, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$35(), "", 1, 390362179), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(89, null, err);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$35() {
        Class<?>[] parameters = new Class<?>[] { class_1309.class };
        return MethodType.methodType(int.class, parameters);
    }

    private static int site$86(class_1309 p0) {
        Linkage linked = Linkage.cells.get(90);
        if (linked == null) {
            try {
                linked = Linkage.keep(90, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$35(), "", 1, -1014017224), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(90, null, err);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static int site$87(class_1309 p0) {
        Linkage linked = Linkage.cells.get(91);
        if (linked == null) {
            try {
                linked = Linkage.keep(91, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$35(), "", 1, -1979320432), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(91, null, err);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static boolean site$88(class_1657 p0) {
        Linkage linked = Linkage.cells.get(92);
        if (linked == null) {
            try {
                linked = Linkage.keep(92, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$36(), "", 1, 1615670385), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(92, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$36() {
        Class<?>[] parameters = new Class<?>[] { class_1657.class };
        return MethodType.methodType(boolean.class, parameters);
    }

    private static boolean site$89(class_1657 p0) {
        Linkage linked = Linkage.cells.get(93);
        if (linked == null) {
            try {
                linked = Linkage.keep(93, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$36(), "", 1, 501172512), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(93, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_243 subtractVecAlt(class_243 p0, class_243 p1) {
        Linkage linked = Linkage.cells.get(94);
        if (linked == null) {
            try {
                linked = Linkage.keep(94, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$25(), "", 1, -1255614412), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(94, null, err);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_243 site$91(class_1309 p0) {
        Linkage linked = Linkage.cells.get(95);
        if (linked == null) {
            try {
                linked = Linkage.keep(95, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$37(), "", 1, -1219116617), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(95, null, err);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$37() {
        Class<?>[] parameters = new Class<?>[] { class_1309.class };
        return MethodType.methodType(class_243.class, parameters);
    }

    private static double site$92(class_243 p0) {
        Linkage linked = Linkage.cells.get(96);
        if (linked == null) {
            try {
                linked = Linkage.keep(96, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$18(), "", 1, 1332823663), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(96, null, err);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static UUID site$93(class_1309 p0) {
        Linkage linked = Linkage.cells.get(97);
        if (linked == null) {
            try {
                linked = Linkage.keep(97, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$34(), "", 1, -621890334), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(97, null, err);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static int site$94(MinecraftServer p0) {
        Linkage linked = Linkage.cells.get(98);
        if (linked == null) {
            try {
                linked = Linkage.keep(98, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$38(), "", 1, -1807149698), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(98, null, err);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$38() {
        Class<?>[] parameters = new Class<?>[] { MinecraftServer.class };
        return MethodType.methodType(int.class, parameters);
    }

    private static MinecraftServer site$95(class_3218 p0) {
        Linkage linked = Linkage.cells.get(99);
        if (linked == null) {
            try {
                linked = Linkage.keep(99, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$39(), "", 1, 395698625), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(99, null, err);
            }
        }
        try {
            return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$39() {
        Class<?>[] parameters = new Class<?>[] { class_3218.class };
        return MethodType.methodType(MinecraftServer.class, parameters);
    }

    private static boolean site$96(class_1309 p0, class_1282 p1, float p2) {
        Linkage linked = Linkage.cells.get(100);
        if (linked == null) {
            try {
                linked = Linkage.keep(100, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$40(), "", 1, 1291994633), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(100, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$40() {
        Class<?>[] parameters = new Class<?>[] { class_1309.class, class_1282.class, float.class };
        return MethodType.methodType(boolean.class, parameters);
    }

    private static boolean site$97(class_1309 p0) {
        Linkage linked = Linkage.cells.get(101);
        if (linked == null) {
            try {
                linked = Linkage.keep(101, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$33(), "", 1, 594409090), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(101, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static double vecXHyp(class_243 p0) {
        Linkage linked = Linkage.cells.get(102);
        if (linked == null) {
            try {
                linked = Linkage.keep(102, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$18(), "", 3, -1216799102), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(102, null, err);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static double vecZHyp(class_243 p0) {
        Linkage linked = Linkage.cells.get(103);
        if (linked == null) {
            try {
                linked = Linkage.keep(103, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$18(), "", 3, 1922406022), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(103, null, err);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static void setVelocity(class_1309 p0, double p1, double p2, double p3) {
        Linkage linked = Linkage.cells.get(104);
        if (linked == null) {
            try {
                linked = Linkage.keep(104, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$41(), "", 1, 2027135444), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(104, null, err);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$41() {
        Class<?>[] parameters = new Class<?>[] { class_1309.class, double.class, double.class, double.class };
        return MethodType.methodType(void.class, parameters);
    }

    private static double vecXNorm(class_243 p0) {
        Linkage linked = Linkage.cells.get(105);
        if (linked == null) {
            try {
                linked = Linkage.keep(105, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$18(), "", 3, -1216799102), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(105, null, err);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static double vecZNorm(class_243 p0) {
        Linkage linked = Linkage.cells.get(106);
        if (linked == null) {
            try {
                linked = Linkage.keep(106, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$18(), "", 3, 1922406022), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(106, null, err);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static void setVelocityChanged(class_1309 p0, boolean p1) {
        Linkage linked = Linkage.cells.get(107);
        if (linked == null) {
            try {
                linked = Linkage.keep(107, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$42(), "", 5, 923482739), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(107, null, err);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$42() {
        Class<?>[] parameters = new Class<?>[] { class_1309.class, boolean.class };
        return MethodType.methodType(void.class, parameters);
    }

    private static int getProtectionValue(class_1309 p0) {
        Linkage linked = Linkage.cells.get(108);
        if (linked == null) {
            try {
                linked = Linkage.keep(108, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$35(), "", 1, -641436470), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(108, null, err);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static double getAttributeValue(class_1309 p0, class_6880 p1) {
        Linkage linked = Linkage.cells.get(109);
        if (linked == null) {
            try {
                linked = Linkage.keep(109, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$43(), "", 1, 1142069997), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(109, null, err);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$43() {
        Class<?>[] parameters = new Class<?>[] { class_1309.class, class_6880.class };
        return MethodType.methodType(double.class, parameters);
    }

    private static class_6880 attributeKey() {
        Linkage linked = Linkage.cells.get(110);
        if (linked == null) {
            try {
                linked = Linkage.keep(110, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$44(), "", 2, -2134410213), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(110, null, err);
            }
        }
        try {
            return (class_6880) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$44() {
        Class<?>[] parameters = new Class<?>[] {};
        return MethodType.methodType(class_6880.class, parameters);
    }

    private static UUID site$107(class_3222 p0) {
        Linkage linked = Linkage.cells.get(111);
        if (linked == null) {
            try {
                linked = Linkage.keep(111, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$45(), "", 1, -1499187155), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(111, null, err);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$45() {
        Class<?>[] parameters = new Class<?>[] { class_3222.class };
        return MethodType.methodType(UUID.class, parameters);
    }

    private static MinecraftServer site$108(class_3222 p0) {
        Linkage linked = Linkage.cells.get(112);
        if (linked == null) {
            try {
                linked = Linkage.keep(112, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$46(), "", 1, 1829360979), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(112, null, err);
            }
        }
        try {
            return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$46() {
        Class<?>[] parameters = new Class<?>[] { class_3222.class };
        return MethodType.methodType(MinecraftServer.class, parameters);
    }

    private static int getServerTickOne(MinecraftServer p0) {
        Linkage linked = Linkage.cells.get(113);
        if (linked == null) {
            try {
                linked = Linkage.keep(113, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$38(), "", 1, -1807149698), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(113, null, err);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static class_5250 site$110(String p0, Object[] p1) {
        Linkage linked = Linkage.cells.get(114);
        if (linked == null) {
            try {
                linked = Linkage.keep(114, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$47(), "", 0, -1744243292), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(114, null, err);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$47() {
        Class<?>[] parameters = new Class<?>[] { String.class, Object[].class };
        return MethodType.methodType(class_5250.class, parameters);
    }

    private static String constant$2() {
        Linkage linked = Linkage.cells.get(115);
        if (linked == null) {
            try {
                linked = Linkage.keep(115, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 128993809), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(115, null, err);
            }
        }
        return (String) linked.get();
    }

    private static class_2561 site$111(class_3222 p0) {
        Linkage linked = Linkage.cells.get(116);
        if (linked == null) {
            try {
                linked = Linkage.keep(116, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$48(), "", 1, 440999559), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(116, null, err);
            }
        }
        try {
            return (class_2561) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$48() {
        Class<?>[] parameters = new Class<?>[] { class_3222.class };
        return MethodType.methodType(class_2561.class, parameters);
    }

    private static boolean site$112(MinecraftServer p0) {
        Linkage linked = Linkage.cells.get(117);
        if (linked == null) {
            try {
                linked = Linkage.keep(117, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$49(), "", 1, 939139391), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(117, null, err);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static MethodType type$49() {
        Class<?>[] parameters = new Class<?>[] { MinecraftServer.class };
        return MethodType.methodType(boolean.class, parameters);
    }

    private static MinecraftServer getServerOfWorld(class_3218 p0) {
        Linkage linked = Linkage.cells.get(118);
        if (linked == null) {
            try {
                linked = Linkage.keep(118, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$39(), "", 1, 395698625), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(118, null, err);
            }
        }
        try {
            return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    private static int getServerTickTwo(MinecraftServer p0) {
        Linkage linked = Linkage.cells.get(119);
        if (linked == null) {
            try {
                linked = Linkage.keep(119, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type$38(), "", 1, -1807149698), null);
            } catch (LinkageError err) {
                linked = Linkage.keep(119, null, err);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable err) {
            throw Linkage.pass(err);
        }
    }

    // Lazily resolved call sites and constants, cached per slot; a failed link is cached and rethrown.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(120);
        final Object value;
        final LinkageError error;

        Linkage(Object v, LinkageError e) {
            this.value = v;
            this.error = e;
        }

        static Linkage keep(int i, Object v, LinkageError e) {
            cells.compareAndSet(i, null, new Linkage(v, e));
            return cells.get(i);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object made = bootstrap.invokeWithArguments(args);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error err) {
                throw err;
            } catch (Throwable err) {
                throw new BootstrapMethodError(err);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2])
                        .invoke(bootstrap.invokeWithArguments(args));
            } catch (Error err) {
                throw err;
            } catch (Throwable err) {
                throw new BootstrapMethodError(err);
            }
        }

        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError) cause.getCause();
            }
            LinkageError err = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                err = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                err = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                err = new NoSuchFieldError(cause.getMessage());
            }
            err.initCause(cause.getCause() == null ? cause : cause.getCause());
            return err;
        }

        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
