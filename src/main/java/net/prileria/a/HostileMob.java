/*
 * A hostile mob that attaches itself to one player and pursues that player until it can send them
 * away with Limbo.sendToLimbo. Each server tick, method_5773 first picks the nearest eligible
 * player within 32 and stores their UUID. From then on it follows that player, teleporting when
 * they change worlds, get far away, or leave the mob stuck. Contact, or a windup of 8 counted
 * ticks, catches the player and the mob vanishes. Ownership is shared with FollowingMobs: the mob
 * registers when it acquires a target and removes itself on some exits. Most calls on game types
 * go through private site$ wrappers, each linked once through Linkage$ and cached in its own
 * numbered cell.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Predicate;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1355;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1408;
import net.minecraft.class_1409;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_4255;
import net.minecraft.class_5132;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

/**
 * Server state (tracked UUID, windup counter, stuck check) is driven by method_5773 and
 * teleportNear. Client state (walk and attack animation values) is filled by updateWalkAnimation
 * and method_5711 and read through the public getters, which take a float that is passed straight
 * to the blending helpers.
 */
public class HostileMob extends class_1588 {
    /**
     * Same value as the literal byte sent through site$61 when a windup starts and the literal
     * tested in method_5711; all three places must agree, or the client never sets
     * attackStartTick.
     */
    static final byte ATTACK_STATUS = 4;
    /**
     * Same value as the literal 20 at which method_5773 resets the windup counter to -1.
     * getAttackProgress also divides by the literal 20.0.
     */
    static final int ATTACK_COOLDOWN_TICKS = 20;
    /**
     * Same value as the literal 8 that method_5773 compares the windup counter with. The hit lands
     * on the seventh tick after the start tick, because the start tick already counts 0 to 1.
     */
    static final int ATTACK_DELAY_TICKS = 8;
    /**
     * A windup starts only while d, the float distance from site$53, is below this; method_5773
     * compares against this constant directly.
     */
    static final double ATTACK_RANGE = 2.0;
    /**
     * Checked against the same d on the landing tick. Because it is larger than ATTACK_RANGE, a
     * player who started a windup at 1.9 and stepped back to 2.5 is still caught.
     */
    static final double ATTACK_HIT_RANGE = 2.6;
    /**
     * Same number as the literal 24.0 * 24.0 = 576 that method_5773 compares site$52's result with
     * before teleporting.
     */
    static final double MAX_PLAYER_DISTANCE = 24.0;
    /**
     * Same value as the literal-free comparison in method_5773: the stuck check runs once every
     * 100 counted ticks.
     */
    static final int TARGET_UPDATE_INTERVAL = 100;
    @Nullable
    UUID trackedPlayerUuid;
    /**
     * Refreshed from site$36 on every server tick that passes the early returns at the top of
     * method_5773; it is package-visible and is not read inside this class.
     */
    int lastServerTick;
    /**
     * -1 means idle. From 0 it counts windup ticks up to 20, and it is forced back to -1 by an
     * invalid target or by teleportNear.
     */
    private int attackCooldown = -1;
    /**
     * Incremented once per tick that reaches the stuck check, and reset to 0 by that check and by
     * teleportNear.
     */
    private int targetPositionUpdateCooldown;
    @Nullable
    private class_243 lastCheckedPosition;
    /**
     * Client-side value from site$89, written when status 4 arrives. It is never reset here, so
     * getAttackProgress relies on its window test to expire old attacks.
     */
    private int attackStartTick = -1;
    /**
     * Previous/current pairs: each client tick copies current into previous before updating, so
     * the getters can blend between the two.
     */
    private float walkSpeedPrevious;
    private float walkSpeed;
    private float walkProgressPrevious;
    private float walkProgress;

    /**
     * Besides the superclass setup, it sets two boolean options to true on the navigation object,
     * but only when that object is a class_1409, which is what method_5965 builds.
     */
    public HostileMob(class_1299 entityType, class_1937 world) {
        super(entityType, world);
        // The pattern match skips the two setters for any other class_1408, so the constructor
        // does not fail if a different navigation is ever installed.
        if (site$0(this) instanceof class_1409 navigation) {
            site$1(navigation, true);
            site$2(navigation, true);
        }
    }

    /**
     * Evaluated innermost first: site$7 creates the builder, then site$6, site$5, site$4 and
     * site$3 each add one class_6880 with 20.0, 2.0, 0.3125 and 64.0, in that order. Each call
     * returns the builder for the next one.
     */
    static class_5132.class_5133 createAttributes() {
        return site$3(site$4(site$5(site$6(site$7(), site$8(), 20.0), site$9(), 2.0), site$10(), 0.3125), site$11(),
                64.0);
    }

    /**
     * Registers five goals on the class_1355 returned by the site$13 family, with priorities 0, 1,
     * 2, 7 and 8. The LookAtPlayerGoal and class_4255 instances receive this mob, and class_1361
     * is given class_1657 and 16.0f.
     */
    protected void method_5959() {
        site$12(site$13(this), 0, new class_1347(this));
        site$14(site$15(this), 1, new LookAtPlayerGoal(this));
        site$16(site$17(this), 2, new class_4255(this, true));
        site$18(site$19(this), 7, new class_1361(this, class_1657.class, 16.0f));
        site$20(site$21(this), 8, new class_1376(this));
    }

    /**
     * Builds a class_1409, which is why the constructor's instanceof check normally matches.
     */
    protected class_1408 method_5965(class_1937 world) {
        return new class_1409(this, world);
    }

    @Nullable
    public UUID getTrackedPlayerUuid() {
        return this.trackedPlayerUuid;
    }

    @Nullable
    class_3222 getTrackedPlayer() {
        // Guards both inputs the lookup needs: no UUID yet, or no MinecraftServer reachable from
        // this mob, gives null before any lookup is made.
        if (this.trackedPlayerUuid == null || site$22(this) == null) {
            return null;
        }
        // The lookup chain is mob to server (site$25), server to class_3324 (site$24), then UUID
        // lookup (site$23); a player who is not found yields null.
        class_3222 player = site$23(site$24(site$25(this)), this.trackedPlayerUuid);
        if (player == null) {
            return null;
        }
        // Compares world objects by reference, so a player in another dimension gives null even
        // though they are online.
        return site$26(player) == site$27(this) ? player : null;
    }

    /**
     * Single predicate used both when choosing the nearest player and on every tick afterwards:
     * site$28 must be true, and site$29 and site$30 must both be false.
     */
    private static boolean isValidTarget(class_3222 player) {
        return site$28(player) && !site$29(player) && !site$30(player);
    }

    @Override
    public void method_5773() {
        // The superclass tick runs first on both sides, so movement and goals still run even when
        // a later step returns early.
        super.method_5773();
        // When site$31 is true the tick only updates the walk animation. No server state such as
        // lastServerTick or the windup counter is touched on this path.
        if (site$31(site$32(this))) {
            updateWalkAnimation();
            return;
        }
        // When either site$33 or site$34 is true, nothing else happens this tick. Tracking and
        // attack state stay frozen rather than being reset.
        if (site$33(this) || site$34(this)) {
            return;
        }
        // Reached only when site$31 was false. The cast assumes the mob's world is then a
        // class_3218, and site$35 shares its linkage with site$27.
        class_3218 world = (class_3218) site$35(this);
        this.lastServerTick = site$36(site$37(world));
        // Either event ends this mob, whether or not it has a target. Owner registration is
        // dropped first, so FollowingMobs no longer lists a mob that is about to vanish.
        if (Eclipse.isRunning(site$38(world)) || oiooi.isRunning(site$39(world))) {
            FollowingMobs.removeOwner(this);
            vanish();
            return;
        }
        // Acquisition happens only while no UUID is stored. A mob restored from saved data with a
        // UUID skips it and so also skips registerOwner here.
        if (this.trackedPlayerUuid == null) {
            // Searches from the mob's position (site$41, site$42, site$43) within 32.0. The
            // predicate discards non-class_3222 players and any that fail isValidTarget, so
            // spectator-like rejects are never picked.
            class_1657 nearest = site$40(world, site$41(this), site$42(this),
                    site$43(this), 32.0, candidate -> {
                        return (candidate instanceof class_3222 player) && isValidTarget(player);
                    });
            // With no eligible player in range the tick ends, and the search repeats next tick.
            if (nearest == null) {
                return;
            }
            this.trackedPlayerUuid = site$44(nearest);
            // Registration follows right after the UUID is stored, so hasOwner below can succeed
            // on this same tick.
            FollowingMobs.registerOwner(this);
        }
        // A mob FollowingMobs does not list as an owner, such as one loaded from saved data
        // without registering, gets the site$45 call and does nothing more this tick.
        if (!FollowingMobs.hasOwner(this)) {
            site$45(this);
            return;
        }
        // Looked up by UUID through the world's server every tick rather than through
        // getTrackedPlayer, so a player in another world is still found here and can be followed.
        class_3222 target = site$46(site$47(site$48(world)),
                this.trackedPlayerUuid);
        // An offline player leaves the mob idle but keeps the UUID, so tracking resumes when the
        // same player returns.
        if (target == null) {
            return;
        }
        // Compares world keys by reference with Limbo.worldKey; a player already in that world is
        // out of reach, so the mob vanishes instead of following.
        if (site$49(site$50(target)) == Limbo.worldKey) {
            vanish();
            return;
        }
        // A different world object or a site$52 value above 576 (24 squared) triggers a teleport.
        // For example, a value of 600 teleports and a value of 500 falls through to the stuck
        // check.
        if (site$51(target) != world || site$52(this, target) > 24.0 * 24.0) {
            teleportNear(target);
            return;
        }
        // Float distance used for the stuck threshold and both attack ranges; it is only
        // meaningful within the same world, which the check above guarantees.
        double d = site$53(this, target);
        // Periodically teleport closer if the mob has barely moved while still away from the player.
        if (++this.targetPositionUpdateCooldown >= TARGET_UPDATE_INTERVAL) {
            // With a baseline set 100 ticks ago, a site$54 value of 0.4 counts as stuck and 1.2
            // does not. A null baseline never counts as stuck.
            boolean stuck = this.lastCheckedPosition != null
                    && site$54(site$55(this), this.lastCheckedPosition) < 1.0;
            // The baseline is replaced on every check, stuck or not, so each check measures only
            // the last 100 ticks.
            this.lastCheckedPosition = site$56(this);
            this.targetPositionUpdateCooldown = 0;
            // Stuck alone is not enough: at d = 3.0 the mob stays put, while at d = 6.0 it
            // teleports near the player.
            if (stuck && d > 4.0) {
                teleportNear(target);
                return;
            }
        }
        // An invalid player is not dropped; only the windup is cancelled, so an attack already in
        // progress cannot land while the player is invalid.
        if (!isValidTarget(target)) {
            this.attackCooldown = -1;
            return;
        }
        // Contact test: the mob's box grown by 0.1 (site$58 on site$59) is tested against the
        // player's box (site$60). Overlap catches at once, with no windup.
        if (site$57(site$58(site$59(this), 0.1), site$60(target))) {
            catchTarget(target);
            return;
        }
        // Starts a windup only from idle, so a player staying within 2.0 does not restart the
        // counter each tick. Status 4 goes to the world through site$61.
        if (this.attackCooldown < 0 && d < ATTACK_RANGE) {
            this.attackCooldown = 0;
            site$61(world, this, (byte) 4);
        }
        // Trace: on start tick T the counter goes 0 to 1. On T+7 it reaches 8 and the player is
        // caught if d < 2.6. Otherwise it keeps counting and on T+19 hits 20, returns to idle, and
        // a new windup may start on T+20.
        if (this.attackCooldown >= 0) {
            this.attackCooldown++;
            if (this.attackCooldown == 8 && d < ATTACK_HIT_RANGE) {
                catchTarget(target);
                return;
            }
            if (this.attackCooldown >= 20) {
                this.attackCooldown = -1;
            }
        }
    }

    /**
     * Sends the player first and then vanishes, so the player is moved even though the mob is gone
     * afterwards.
     */
    private void catchTarget(class_3222 target) {
        Limbo.sendToLimbo(target);
        vanish();
    }

    /**
     * Spawns particles in the mob's world at its site$63 position with the site$64 float, then
     * makes the site$65 void call, which shares its linkage with site$45. The cast assumes a
     * class_3218 world, which holds on every server path that calls this.
     */
    void vanish() {
        FollowingMobs.spawnParticles((class_3218) site$62(this),
                site$63(this), site$64(this));
        site$65(this);
    }

    /**
     * Moves the mob into the player's world at a spot from FollowingMobs.findSpotNear, facing the
     * player, with particles at both ends. It returns without effect when no spot is found, which
     * leaves the counters unchanged, so the next check may try again.
     */
    void teleportNear(class_3222 player) {
        class_243 destination = FollowingMobs.findSpotNear(player);
        if (destination == null) {
            return;
        }
        // Departure particles only when the mob is in a class_3218 and site$67 accepts its
        // class_2338 position; otherwise they are skipped silently.
        if (site$66(this) instanceof class_3218 currentWorld) {
            if (site$67(currentWorld, site$68(this))) {
                FollowingMobs.spawnParticles(currentWorld, site$69(this),
                        site$70(this));
            }
        }
        // The target world comes from the player, which lets this method also cross between
        // worlds.
        class_3218 playerWorld = site$71(player);
        // Face the player after arriving at the destination.
        float f = (float) Math.toDegrees(Math.atan2(site$72(player) - site$73(destination),
                site$74(player) - site$75(destination)))
                - 90.0f;
        // The void site$76 call on the current navigation runs before the move.
        site$76(site$77(this));
        // site$78 gets the destination coordinates, an empty Set, the computed float and 0.0f; its
        // boolean result is not read here.
        site$78(this, playerWorld, site$79(destination), site$80(destination),
                site$81(destination), Set.of(), f, 0.0f);
        // Arrival particles use the mob's site$82 float after the move.
        FollowingMobs.spawnParticles(playerWorld, destination, site$82(this));
        // Clears the stuck baseline, restarts the 100-tick cycle and cancels any windup, so a
        // teleport can neither be followed at once by another stuck teleport nor land a hit begun
        // elsewhere.
        this.lastCheckedPosition = null;
        this.targetPositionUpdateCooldown = 0;
        this.attackCooldown = -1;
    }

    @Override
    public void method_5650(class_1297.class_5529 reason) {
        if (!site$83(site$84(this)) && site$85(reason)) {
            FollowingMobs.removeOwner(this);
        }
        super.method_5650(reason);
    }

    /**
     * Constant override returning true; no state is consulted.
     */
    public boolean method_17326() {
        return true;
    }

    /**
     * Constant override returning false; no state is consulted.
     */
    protected boolean method_23734() {
        return false;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        if (this.trackedPlayerUuid != null) {
            site$86(nbt, constant$0(), this.trackedPlayerUuid);
        }
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Assigns null when the key is missing, so loading always overwrites any UUID held before.
        this.trackedPlayerUuid = site$87(nbt, constant$0())
                ? site$88(nbt, constant$0())
                : null;
    }

    @Override
    public void method_5711(byte b) {
        if (b == 4) {
            // Records the start as site$89's int for this mob, which getAttackProgress later
            // subtracts.
            this.attackStartTick = site$89(this);
            return;
        }
        super.method_5711(b);
    }

    // Client-side limb animation driven by horizontal movement.
    private void updateWalkAnimation() {
        // site$90 shares its linkage with site$41 (the first search coordinate) and site$92 with
        // site$43 (the third), so the magnitude covers those two axes only. site$91 and site$93
        // are their paired earlier values.
        double d = site$90(this) - site$91(this);
        double d2 = site$92(this) - site$93(this);
        float f = (float) Math.sqrt(d * d + d2 * d2);
        this.walkSpeedPrevious = this.walkSpeed;
        // Eases walkSpeed a quarter of the way toward (f - 0.02) / 0.1, bounded to 0 and 1 by
        // site$94. For f = 0.07 the goal is 0.5, so a walkSpeed of 0 becomes 0.125.
        this.walkSpeed += (site$94((f - 0.02f) / 0.1f, 0.0f, 1.0f)
                - this.walkSpeed) * 0.25f;
        this.walkProgressPrevious = this.walkProgress;
        // Advances without bound: for f = 0.215 it adds 0.215 / 0.215 / 20 = 0.05 per tick.
        this.walkProgress += f / 0.215f / 20.0f;
    }

    /**
     * Passes the caller's float first, then the previous and current speed, to site$95, which
     * shares its linkage with site$96.
     */
    public float getWalkSpeed(float f) {
        return site$95(f, this.walkSpeedPrevious,
                this.walkSpeed);
    }

    /**
     * Same pattern as getWalkSpeed, applied to the walk progress pair.
     */
    public float getWalkProgress(float f) {
        return site$96(f, this.walkProgressPrevious, this.walkProgress);
    }

    /**
     * Returns elapsed time since status 4 divided by 20.0, or -1.0 when no attack was recorded or
     * the value falls outside [0, f2).
     */
    public float getAttackProgress(float f, float f2) {
        if (this.attackStartTick < 0) {
            return -1.0f;
        }
        // With attackStartTick 100 and f = 110.5, f3 = 10.5 / 20 = 0.525, which is returned when
        // f2 = 1.0. At f = 121 it is 1.05 and gives -1.0.
        float f3 = (f - (float) this.attackStartTick) / 20.0f;
        if (f3 < 0.0f || f3 >= f2) {
            return -1.0f;
        }
        return f3;
    }

    /**
     * Cell 0; returns the class_1408 for a mob, with call type type$1. Like each wrapper below,
     * the first call links and stores either the CallSite or the LinkageError, and later calls
     * reuse it. site$77 passes identical bootstrap arguments and so reaches the same target.
     */
    private static class_1408 site$0(HostileMob which) {
        Linkage$ linked;
        // A null cell means not linked yet. Two threads may both link, and keep makes them agree
        // on whichever entry was stored first.
        if ((linked = Linkage$.cells.get(0)) == null) {
            try {
                // The values after the lookup are a name, the call type, a second name and two
                // ints. The call type sits at index 2, which Linkage$.site checks the returned
                // CallSite's target against.
                linked = Linkage$.keep(0, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
                        "", 1, -197664759), null);
            } catch (LinkageError throwable) {
                // Failure is cached, so every later call rethrows the same error instead of
                // retrying the link.
                linked = Linkage$.keep(0, null, throwable);
            }
        }
        try {
            // invokeExact requires the call shape (HostileMob) to class_1408 to equal type$1
            // exactly, which is why the cast sits directly on the invocation.
            return (class_1408) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            // pass rethrows the original throwable, checked or unchecked, without wrapping. The
            // throw keyword is only there so the method compiles, since pass never returns
            // normally.
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Resolves and caches in cell 1 the bootstrap handle used by every site$ wrapper: a static
     * method of iioii with the type$0 shape. Lookup failures are mapped to LinkageError subclasses
     * so they cache and rethrow like link failures.
     */
    private static MethodHandle handle$0() {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(1)) == null) {
            try {
                linked = Linkage$.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", type$0()),
                        null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linked = Linkage$.keep(1, null, Linkage$.failure(reflectiveOperationException));
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(1, null, throwable);
            }
        }
        // Throws the cached error if the lookup failed; each calling wrapper catches it as a
        // LinkageError and stores it in its own cell.
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap shape: Lookup, String, MethodType, String, int, int, returning CallSite. It
     * matches the six values each wrapper hands to Linkage$.site.
     */
    private static MethodType type$0() {
        Class<?>[] objarray = new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class,
                String.class, Integer.TYPE, Integer.TYPE };
        return MethodType.methodType(CallSite.class, objarray);
    }

    /**
     * Call type for site$0 and site$77: one HostileMob, returning class_1408.
     */
    private static MethodType type$1() {
        Class<?>[] objarray = new Class<?>[] { HostileMob.class };
        return MethodType.methodType(class_1408.class, objarray);
    }

    /**
     * Cell 2; a void call taking a class_1409 and a boolean, which the constructor calls with
     * true. It shares type$2 with site$2 but not the final int, so the two link to different
     * targets.
     */
    private static void site$1(class_1409 which, boolean b) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(2)) == null) {
            try {
                linked = Linkage$.keep(2, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$2(),
                        "", 1, 1209050870), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(2, null, throwable);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(which, b);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape for the two constructor setters: class_1409 and boolean, returning void.
     */
    private static MethodType type$2() {
        Class<?>[] objarray = new Class<?>[] { class_1409.class, Boolean.TYPE };
        return MethodType.methodType(Void.TYPE, objarray);
    }

    /**
     * Cell 3; the second constructor setter, also called with true.
     */
    private static void site$2(class_1409 which, boolean b) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(3)) == null) {
            try {
                linked = Linkage$.keep(3, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$2(),
                        "", 1, -934335857), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(3, null, throwable);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(which, b);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 4; takes a builder, a class_6880 and a double and returns a builder, which lets
     * createAttributes nest the calls. site$3 to site$6 pass identical bootstrap arguments and
     * differ only in their cell.
     */
    private static class_5132.class_5133 site$3(class_5132.class_5133 builder, class_6880 attribute, double value) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(4)) == null) {
            try {
                linked = Linkage$.keep(4, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        "", 1, 2089869721), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(4, null, throwable);
            }
        }
        try {
            return (class_5132.class_5133) ((CallSite) linked.get()).getTarget().invokeExact(builder, attribute,
                    value);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape shared by the four builder steps.
     */
    private static MethodType type$3() {
        Class<?>[] objarray = new Class<?>[] { class_5132.class_5133.class, class_6880.class, Double.TYPE };
        return MethodType.methodType(class_5132.class_5133.class, objarray);
    }

    /**
     * Cell 5; the step that receives site$10 and 0.3125.
     */
    private static class_5132.class_5133 site$4(class_5132.class_5133 builder, class_6880 attribute, double value) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(5)) == null) {
            try {
                linked = Linkage$.keep(5, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        "", 1, 2089869721), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(5, null, throwable);
            }
        }
        try {
            return (class_5132.class_5133) ((CallSite) linked.get()).getTarget().invokeExact(builder, attribute,
                    value);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 6; the step that receives site$9 and 2.0.
     */
    private static class_5132.class_5133 site$5(class_5132.class_5133 builder, class_6880 attribute, double value) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(6)) == null) {
            try {
                linked = Linkage$.keep(6, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        "", 1, 2089869721), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(6, null, throwable);
            }
        }
        try {
            return (class_5132.class_5133) ((CallSite) linked.get()).getTarget().invokeExact(builder, attribute,
                    value);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 7; the innermost step, which receives site$8 and 20.0 on the fresh builder.
     */
    private static class_5132.class_5133 site$6(class_5132.class_5133 builder, class_6880 attribute, double value) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(7)) == null) {
            try {
                linked = Linkage$.keep(7, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        "", 1, 2089869721), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(7, null, throwable);
            }
        }
        try {
            return (class_5132.class_5133) ((CallSite) linked.get()).getTarget().invokeExact(builder, attribute,
                    value);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 8; takes no arguments and returns the builder that starts the chain. Its first int is 0
     * rather than 1.
     */
    private static class_5132.class_5133 site$7() {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(8)) == null) {
            try {
                linked = Linkage$.keep(8, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        "", 0, -177924088), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(8, null, throwable);
            }
        }
        try {
            return (class_5132.class_5133) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * No-argument shape returning the builder.
     */
    private static MethodType type$4() {
        Class<?>[] objarray = new Class<?>[] {};
        return MethodType.methodType(class_5132.class_5133.class, objarray);
    }

    /**
     * Cell 9; returns a class_6880 with no arguments. site$8 to site$11 use a first int of 2 and
     * different final ints, so each yields a different value.
     */
    private static class_6880 site$8() {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(9)) == null) {
            try {
                linked = Linkage$.keep(9, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$5(), "",
                        2, 217210940), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(9, null, throwable);
            }
        }
        try {
            return (class_6880) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * No-argument shape returning class_6880, shared by site$8 to site$11.
     */
    private static MethodType type$5() {
        Class<?>[] objarray = new Class<?>[] {};
        return MethodType.methodType(class_6880.class, objarray);
    }

    /**
     * Cell 10; the class_6880 paired with 2.0.
     */
    private static class_6880 site$9() {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(10)) == null) {
            try {
                linked = Linkage$.keep(10, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$5(), "",
                        2, -666882781), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(10, null, throwable);
            }
        }
        try {
            return (class_6880) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 11; the class_6880 paired with 0.3125.
     */
    private static class_6880 site$10() {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(11)) == null) {
            try {
                linked = Linkage$.keep(11, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$5(), "",
                        2, 96113062), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(11, null, throwable);
            }
        }
        try {
            return (class_6880) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 12; the class_6880 paired with 64.0, in the outermost step.
     */
    private static class_6880 site$11() {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(12)) == null) {
            try {
                linked = Linkage$.keep(12, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$5(), "",
                        2, 362637434), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(12, null, throwable);
            }
        }
        try {
            return (class_6880) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 13; adds a goal to a class_1355 at an int priority. site$12, site$14, site$16, site$18
     * and site$20 share bootstrap arguments, so all five registrations reach the same target.
     */
    private static void site$12(class_1355 which, int n, class_1352 goal) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(13)) == null) {
            try {
                linked = Linkage$.keep(13, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$6(), "",
                        1, 1271614984), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(13, null, throwable);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(which, n, goal);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape of the goal-adding call: class_1355, int, class_1352, returning void.
     */
    private static MethodType type$6() {
        Class<?>[] objarray = new Class<?>[] { class_1355.class, Integer.TYPE, class_1352.class };
        return MethodType.methodType(Void.TYPE, objarray);
    }

    /**
     * Cell 14; returns a class_1355 for a mob, using first int 3. site$15, site$17, site$19 and
     * site$21 are identical, so all five goals go to the same kind of container.
     */
    private static class_1355 site$13(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(14)) == null) {
            try {
                linked = Linkage$.keep(14, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$7(),
                        "", 3, -1864826067), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(14, null, throwable);
            }
        }
        try {
            return (class_1355) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: HostileMob to class_1355.
     */
    private static MethodType type$7() {
        Class<?>[] objarray = new Class<?>[] { HostileMob.class };
        return MethodType.methodType(class_1355.class, objarray);
    }

    /**
     * Cell 15; registers LookAtPlayerGoal at priority 1.
     */
    private static void site$14(class_1355 which, int n, class_1352 goal) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(15)) == null) {
            try {
                linked = Linkage$.keep(15, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$6(), "",
                        1, 1271614984), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(15, null, throwable);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(which, n, goal);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 16; the container used for priority 1.
     */
    private static class_1355 site$15(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(16)) == null) {
            try {
                linked = Linkage$.keep(16, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$7(),
                        "", 3, -1864826067), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(16, null, throwable);
            }
        }
        try {
            return (class_1355) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 17; registers the class_4255 goal at priority 2.
     */
    private static void site$16(class_1355 which, int n, class_1352 goal) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(17)) == null) {
            try {
                linked = Linkage$.keep(17, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$6(), "",
                        1, 1271614984), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(17, null, throwable);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(which, n, goal);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 18; the container used for priority 2.
     */
    private static class_1355 site$17(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(18)) == null) {
            try {
                linked = Linkage$.keep(18, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$7(),
                        "", 3, -1864826067), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(18, null, throwable);
            }
        }
        try {
            return (class_1355) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 19; registers class_1361 at priority 7.
     */
    private static void site$18(class_1355 which, int n, class_1352 goal) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(19)) == null) {
            try {
                linked = Linkage$.keep(19, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$6(), "",
                        1, 1271614984), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(19, null, throwable);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(which, n, goal);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 20; the container used for priority 7.
     */
    private static class_1355 site$19(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(20)) == null) {
            try {
                linked = Linkage$.keep(20, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$7(),
                        "", 3, -1864826067), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(20, null, throwable);
            }
        }
        try {
            return (class_1355) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 21; registers class_1376 at priority 8.
     */
    private static void site$20(class_1355 which, int n, class_1352 goal) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(21)) == null) {
            try {
                linked = Linkage$.keep(21, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$6(), "",
                        1, 1271614984), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(21, null, throwable);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(which, n, goal);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 22; the container used for priority 8.
     */
    private static class_1355 site$21(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(22)) == null) {
            try {
                linked = Linkage$.keep(22, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$7(),
                        "", 3, -1864826067), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(22, null, throwable);
            }
        }
        try {
            return (class_1355) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 23; MinecraftServer reachable from the mob, which getTrackedPlayer null-checks. site$25
     * passes identical arguments.
     */
    private static MinecraftServer site$22(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(23)) == null) {
            try {
                linked = Linkage$.keep(23, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
                        "", 1, 2131500178), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(23, null, throwable);
            }
        }
        try {
            return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: HostileMob to MinecraftServer.
     */
    private static MethodType type$8() {
        Class<?>[] objarray = new Class<?>[] { HostileMob.class };
        return MethodType.methodType(MinecraftServer.class, objarray);
    }

    /**
     * Cell 24; finds a class_3222 in a class_3324 by UUID. Callers treat a null result as an
     * offline player. site$46 is identical.
     */
    private static class_3222 site$23(class_3324 which, UUID uuid) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(24)) == null) {
            try {
                linked = Linkage$.keep(24, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(),
                        "", 1, -50398827), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(24, null, throwable);
            }
        }
        try {
            return (class_3222) ((CallSite) linked.get()).getTarget().invokeExact(which, uuid);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: class_3324 and UUID, returning class_3222.
     */
    private static MethodType type$9() {
        Class<?>[] objarray = new Class<?>[] { class_3324.class, UUID.class };
        return MethodType.methodType(class_3222.class, objarray);
    }

    /**
     * Cell 25; the class_3324 of a server. site$47 is identical.
     */
    private static class_3324 site$24(MinecraftServer server) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(25)) == null) {
            try {
                linked = Linkage$.keep(25, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$10(),
                        "", 1, 1182768445), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(25, null, throwable);
            }
        }
        try {
            return (class_3324) ((CallSite) linked.get()).getTarget().invokeExact(server);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: MinecraftServer to class_3324.
     */
    private static MethodType type$10() {
        Class<?>[] objarray = new Class<?>[] { MinecraftServer.class };
        return MethodType.methodType(class_3324.class, objarray);
    }

    /**
     * Cell 26; the server used for the lookup itself, while the null test uses cell 23.
     */
    private static MinecraftServer site$25(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(26)) == null) {
            try {
                linked = Linkage$.keep(26, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
                        "", 1, 2131500178), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(26, null, throwable);
            }
        }
        try {
            return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 27; a player's world as class_1937, compared by reference in getTrackedPlayer. site$50
     * and site$51 are identical.
     */
    private static class_1937 site$26(class_3222 which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(27)) == null) {
            try {
                linked = Linkage$.keep(27, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(),
                        "", 1, 1939616082), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(27, null, throwable);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: class_3222 to class_1937.
     */
    private static MethodType type$11() {
        Class<?>[] objarray = new Class<?>[] { class_3222.class };
        return MethodType.methodType(class_1937.class, objarray);
    }

    /**
     * Cell 28; the mob's world as class_1937. site$32, site$35, site$62, site$66 and site$84 pass
     * identical arguments.
     */
    private static class_1937 site$27(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(28)) == null) {
            try {
                linked = Linkage$.keep(28, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$12(),
                        "", 1, -1858423778), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(28, null, throwable);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: HostileMob to class_1937.
     */
    private static MethodType type$12() {
        Class<?>[] objarray = new Class<?>[] { HostileMob.class };
        return MethodType.methodType(class_1937.class, objarray);
    }

    /**
     * Cell 29; the boolean that must be true for isValidTarget.
     */
    private static boolean site$28(class_3222 player) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(29)) == null) {
            try {
                linked = Linkage$.keep(29, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$13(),
                        "", 1, -555116522), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(29, null, throwable);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: class_3222 to boolean, shared by the three isValidTarget tests.
     */
    private static MethodType type$13() {
        Class<?>[] objarray = new Class<?>[] { class_3222.class };
        return MethodType.methodType(Boolean.TYPE, objarray);
    }

    /**
     * Cell 30; the first boolean that must be false for isValidTarget.
     */
    private static boolean site$29(class_3222 player) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(30)) == null) {
            try {
                linked = Linkage$.keep(30, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$13(),
                        "", 1, 574530659), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(30, null, throwable);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 31; the second boolean that must be false for isValidTarget.
     */
    private static boolean site$30(class_3222 player) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(31)) == null) {
            try {
                linked = Linkage$.keep(31, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$13(),
                        "", 1, 1172244825), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(31, null, throwable);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 32; a world test whose true result sends method_5773 down the animation-only path.
     * site$83 is identical.
     */
    private static boolean site$31(class_1937 world) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(32)) == null) {
            try {
                linked = Linkage$.keep(32, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(),
                        "", 1, -98551760), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(32, null, throwable);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: class_1937 to boolean.
     */
    private static MethodType type$14() {
        Class<?>[] objarray = new Class<?>[] { class_1937.class };
        return MethodType.methodType(Boolean.TYPE, objarray);
    }

    /**
     * Cell 33; the world checked by the animation branch in method_5773.
     */
    private static class_1937 site$32(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(33)) == null) {
            try {
                linked = Linkage$.keep(33, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$12(),
                        "", 1, -1858423778), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(33, null, throwable);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 34; the first mob boolean that ends method_5773 early when true.
     */
    private static boolean site$33(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(34)) == null) {
            try {
                linked = Linkage$.keep(34, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$15(),
                        "", 1, 1544353557), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(34, null, throwable);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: HostileMob to boolean.
     */
    private static MethodType type$15() {
        Class<?>[] objarray = new Class<?>[] { HostileMob.class };
        return MethodType.methodType(Boolean.TYPE, objarray);
    }

    /**
     * Cell 35; the second mob boolean that ends method_5773 early.
     */
    private static boolean site$34(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(35)) == null) {
            try {
                linked = Linkage$.keep(35, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$15(),
                        "", 1, -997246360), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(35, null, throwable);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 36; the world that method_5773 casts to class_3218.
     */
    private static class_1937 site$35(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(36)) == null) {
            try {
                linked = Linkage$.keep(36, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$12(),
                        "", 1, -1858423778), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(36, null, throwable);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 37; the int from the server that is stored in lastServerTick.
     */
    private static int site$36(MinecraftServer server) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(37)) == null) {
            try {
                linked = Linkage$.keep(37, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$16(),
                        "", 1, -514990355), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(37, null, throwable);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(server);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: MinecraftServer to int.
     */
    private static MethodType type$16() {
        Class<?>[] objarray = new Class<?>[] { MinecraftServer.class };
        return MethodType.methodType(Integer.TYPE, objarray);
    }

    /**
     * Cell 38; the server of a class_3218. site$38, site$39 and site$48 pass identical arguments.
     */
    private static MinecraftServer site$37(class_3218 world) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(38)) == null) {
            try {
                linked = Linkage$.keep(38, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$17(),
                        "", 1, 1485819583), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(38, null, throwable);
            }
        }
        try {
            return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: class_3218 to MinecraftServer.
     */
    private static MethodType type$17() {
        Class<?>[] objarray = new Class<?>[] { class_3218.class };
        return MethodType.methodType(MinecraftServer.class, objarray);
    }

    /**
     * Cell 39; the server handed to Eclipse.isRunning.
     */
    private static MinecraftServer site$38(class_3218 world) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(39)) == null) {
            try {
                linked = Linkage$.keep(39, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$17(),
                        "", 1, 1485819583), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(39, null, throwable);
            }
        }
        try {
            return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 40; the server handed to oiooi.isRunning.
     */
    private static MinecraftServer site$39(class_3218 world) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(40)) == null) {
            try {
                linked = Linkage$.keep(40, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$17(),
                        "", 1, 1485819583), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(40, null, throwable);
            }
        }
        try {
            return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 41; returns the nearest class_1657 to a point within a distance that passes the
     * predicate, or null. method_5773 supplies 32.0 and a lambda.
     */
    private static class_1657 site$40(class_3218 world, double x, double y, double z, double distance,
            Predicate predicate) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(41)) == null) {
            try {
                linked = Linkage$.keep(41, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$18(),
                        "", 1, 1389596084), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(41, null, throwable);
            }
        }
        try {
            return (class_1657) ((CallSite) linked.get()).getTarget().invokeExact(world, x, y, z,
                    distance, predicate);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * The Predicate is raw in this shape, so the lambda in method_5773 receives candidates as
     * Object and must test their type itself.
     */
    private static MethodType type$18() {
        Class<?>[] objarray = new Class<?>[] { class_3218.class, Double.TYPE, Double.TYPE, Double.TYPE,
                Double.TYPE, Predicate.class };
        return MethodType.methodType(class_1657.class, objarray);
    }

    /**
     * Cell 42; the mob's first search coordinate. site$90 is identical, which ties the walk
     * animation to the same axis.
     */
    private static double site$41(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(42)) == null) {
            try {
                linked = Linkage$.keep(42, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$19(),
                        "", 1, 220888686), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(42, null, throwable);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: HostileMob to double, shared by the coordinate readers.
     */
    private static MethodType type$19() {
        Class<?>[] objarray = new Class<?>[] { HostileMob.class };
        return MethodType.methodType(Double.TYPE, objarray);
    }

    /**
     * Cell 43; the second search coordinate, which the walk animation does not use.
     */
    private static double site$42(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(43)) == null) {
            try {
                linked = Linkage$.keep(43, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$19(),
                        "", 1, -810486643), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(43, null, throwable);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 44; the third search coordinate. site$92 is identical.
     */
    private static double site$43(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(44)) == null) {
            try {
                linked = Linkage$.keep(44, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$19(),
                        "", 1, 1664513202), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(44, null, throwable);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 45; the UUID of the chosen class_1657 that becomes trackedPlayerUuid.
     */
    private static UUID site$44(class_1657 player) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(45)) == null) {
            try {
                linked = Linkage$.keep(45, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$20(),
                        "", 1, 223227992), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(45, null, throwable);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: class_1657 to UUID.
     */
    private static MethodType type$20() {
        Class<?>[] objarray = new Class<?>[] { class_1657.class };
        return MethodType.methodType(UUID.class, objarray);
    }

    /**
     * Cell 46; a void call on the mob for the not-an-owner case. site$65 in vanish passes
     * identical arguments.
     */
    private static void site$45(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(46)) == null) {
            try {
                linked = Linkage$.keep(46, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$21(),
                        "", 1, 1743393252), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(46, null, throwable);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: HostileMob, returning void.
     */
    private static MethodType type$21() {
        Class<?>[] objarray = new Class<?>[] { HostileMob.class };
        return MethodType.methodType(Void.TYPE, objarray);
    }

    /**
     * Cell 47; the per-tick player lookup in method_5773.
     */
    private static class_3222 site$46(class_3324 which, UUID uuid) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(47)) == null) {
            try {
                linked = Linkage$.keep(47, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(),
                        "", 1, -50398827), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(47, null, throwable);
            }
        }
        try {
            return (class_3222) ((CallSite) linked.get()).getTarget().invokeExact(which, uuid);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 48; the class_3324 for the per-tick lookup.
     */
    private static class_3324 site$47(MinecraftServer server) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(48)) == null) {
            try {
                linked = Linkage$.keep(48, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$10(),
                        "", 1, 1182768445), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(48, null, throwable);
            }
        }
        try {
            return (class_3324) ((CallSite) linked.get()).getTarget().invokeExact(server);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 49; the server for the per-tick lookup.
     */
    private static MinecraftServer site$48(class_3218 world) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(49)) == null) {
            try {
                linked = Linkage$.keep(49, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$17(),
                        "", 1, 1485819583), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(49, null, throwable);
            }
        }
        try {
            return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 50; the class_5321 key of a world. method_5773 compares it with == to Limbo.worldKey,
     * so it must be the very same instance.
     */
    private static class_5321 site$49(class_1937 world) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(50)) == null) {
            try {
                linked = Linkage$.keep(50, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$22(),
                        "", 1, 1266392430), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(50, null, throwable);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: class_1937 to class_5321.
     */
    private static MethodType type$22() {
        Class<?>[] objarray = new Class<?>[] { class_1937.class };
        return MethodType.methodType(class_5321.class, objarray);
    }

    /**
     * Cell 51; the player world whose key is tested.
     */
    private static class_1937 site$50(class_3222 which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(51)) == null) {
            try {
                linked = Linkage$.keep(51, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(),
                        "", 1, 1939616082), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(51, null, throwable);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 52; the player world compared by reference with the mob's world.
     */
    private static class_1937 site$51(class_3222 which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(52)) == null) {
            try {
                linked = Linkage$.keep(52, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(),
                        "", 1, 1939616082), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(52, null, throwable);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 53; a double between the mob and an entity, compared with 576 to decide on a long-range
     * teleport.
     */
    private static double site$52(HostileMob which, class_1297 entity) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(53)) == null) {
            try {
                linked = Linkage$.keep(53, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$23(),
                        "", 1, 376393037), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(53, null, throwable);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(which, entity);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: HostileMob and class_1297, returning double.
     */
    private static MethodType type$23() {
        Class<?>[] objarray = new Class<?>[] { HostileMob.class, class_1297.class };
        return MethodType.methodType(Double.TYPE, objarray);
    }

    /**
     * Cell 54; the float d between the mob and an entity, used for the stuck and attack
     * thresholds.
     */
    private static float site$53(HostileMob which, class_1297 entity) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(54)) == null) {
            try {
                linked = Linkage$.keep(54, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$24(),
                        "", 1, -1126531272), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(54, null, throwable);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(which, entity);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: HostileMob and class_1297, returning float.
     */
    private static MethodType type$24() {
        Class<?>[] objarray = new Class<?>[] { HostileMob.class, class_1297.class };
        return MethodType.methodType(Float.TYPE, objarray);
    }

    /**
     * Cell 55; a double between two class_243 values, compared with 1.0 by the stuck check.
     */
    private static double site$54(class_243 first, class_243 second) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(55)) == null) {
            try {
                linked = Linkage$.keep(55, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$25(),
                        "", 1, -1934257403), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(55, null, throwable);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: two class_243, returning double.
     */
    private static MethodType type$25() {
        Class<?>[] objarray = new Class<?>[] { class_243.class, class_243.class };
        return MethodType.methodType(Double.TYPE, objarray);
    }

    /**
     * Cell 56; the mob's current class_243 compared with the baseline. site$56, site$63 and
     * site$69 are identical.
     */
    private static class_243 site$55(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(56)) == null) {
            try {
                linked = Linkage$.keep(56, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$26(),
                        "", 1, 713525497), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(56, null, throwable);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: HostileMob to class_243.
     */
    private static MethodType type$26() {
        Class<?>[] objarray = new Class<?>[] { HostileMob.class };
        return MethodType.methodType(class_243.class, objarray);
    }

    /**
     * Cell 57; the class_243 stored as the new stuck baseline.
     */
    private static class_243 site$56(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(57)) == null) {
            try {
                linked = Linkage$.keep(57, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$26(),
                        "", 1, 713525497), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(57, null, throwable);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 58; the boolean box test that decides immediate contact.
     */
    private static boolean site$57(class_238 box, class_238 other) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(58)) == null) {
            try {
                linked = Linkage$.keep(58, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$27(),
                        "", 1, 1178962018), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(58, null, throwable);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(box, other);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: two class_238, returning boolean.
     */
    private static MethodType type$27() {
        Class<?>[] objarray = new Class<?>[] { class_238.class, class_238.class };
        return MethodType.methodType(Boolean.TYPE, objarray);
    }

    /**
     * Cell 59; derives a class_238 from a box and a double. method_5773 passes 0.1.
     */
    private static class_238 site$58(class_238 box, double d) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(59)) == null) {
            try {
                linked = Linkage$.keep(59, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$28(),
                        "", 1, -711852546), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(59, null, throwable);
            }
        }
        try {
            return (class_238) ((CallSite) linked.get()).getTarget().invokeExact(box, d);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: class_238 and double, returning class_238.
     */
    private static MethodType type$28() {
        Class<?>[] objarray = new Class<?>[] { class_238.class, Double.TYPE };
        return MethodType.methodType(class_238.class, objarray);
    }

    /**
     * Cell 60; the mob's class_238 before it is grown.
     */
    private static class_238 site$59(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(60)) == null) {
            try {
                linked = Linkage$.keep(60, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$29(),
                        "", 1, -1161605790), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(60, null, throwable);
            }
        }
        try {
            return (class_238) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: HostileMob to class_238.
     */
    private static MethodType type$29() {
        Class<?>[] objarray = new Class<?>[] { HostileMob.class };
        return MethodType.methodType(class_238.class, objarray);
    }

    /**
     * Cell 61; the player's class_238 for the contact test.
     */
    private static class_238 site$60(class_3222 player) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(61)) == null) {
            try {
                linked = Linkage$.keep(61, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$30(),
                        "", 1, -1096353170), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(61, null, throwable);
            }
        }
        try {
            return (class_238) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: class_3222 to class_238.
     */
    private static MethodType type$30() {
        Class<?>[] objarray = new Class<?>[] { class_3222.class };
        return MethodType.methodType(class_238.class, objarray);
    }

    /**
     * Cell 62; a void call taking the world, an entity and a status byte. The byte 4 sent here is
     * the value method_5711 reacts to.
     */
    private static void site$61(class_3218 world, class_1297 entity, byte status) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(62)) == null) {
            try {
                linked = Linkage$.keep(62, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$31(),
                        "", 1, -484168915), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(62, null, throwable);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(world, entity, status);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: class_3218, class_1297 and byte, returning void.
     */
    private static MethodType type$31() {
        Class<?>[] objarray = new Class<?>[] { class_3218.class, class_1297.class, Byte.TYPE };
        return MethodType.methodType(Void.TYPE, objarray);
    }

    /**
     * Cell 63; the world that vanish casts for its particles.
     */
    private static class_1937 site$62(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(63)) == null) {
            try {
                linked = Linkage$.keep(63, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$12(),
                        "", 1, -1858423778), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(63, null, throwable);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 64; the position where vanish spawns particles.
     */
    private static class_243 site$63(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(64)) == null) {
            try {
                linked = Linkage$.keep(64, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$26(),
                        "", 1, 713525497), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(64, null, throwable);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 65; the float of the mob that is passed to FollowingMobs.spawnParticles. site$70 and
     * site$82 are identical.
     */
    private static float site$64(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(65)) == null) {
            try {
                linked = Linkage$.keep(65, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$32(),
                        "", 1, 618738383), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(65, null, throwable);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: HostileMob to float.
     */
    private static MethodType type$32() {
        Class<?>[] objarray = new Class<?>[] { HostileMob.class };
        return MethodType.methodType(Float.TYPE, objarray);
    }

    /**
     * Cell 66; the final void call of vanish, with the same target as site$45.
     */
    private static void site$65(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(66)) == null) {
            try {
                linked = Linkage$.keep(66, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$21(),
                        "", 1, 1743393252), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(66, null, throwable);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 67; the world tested against class_3218 before the departure particles.
     */
    private static class_1937 site$66(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(67)) == null) {
            try {
                linked = Linkage$.keep(67, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$12(),
                        "", 1, -1858423778), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(67, null, throwable);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 68; a boolean test of a world and a class_2338 that gates the departure particles.
     */
    private static boolean site$67(class_3218 world, class_2338 pos) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(68)) == null) {
            try {
                linked = Linkage$.keep(68, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$33(),
                        "", 1, -744921462), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(68, null, throwable);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world, pos);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: class_3218 and class_2338, returning boolean.
     */
    private static MethodType type$33() {
        Class<?>[] objarray = new Class<?>[] { class_3218.class, class_2338.class };
        return MethodType.methodType(Boolean.TYPE, objarray);
    }

    /**
     * Cell 69; the mob's class_2338 handed to site$67.
     */
    private static class_2338 site$68(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(69)) == null) {
            try {
                linked = Linkage$.keep(69, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$34(),
                        "", 1, -518735674), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(69, null, throwable);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: HostileMob to class_2338.
     */
    private static MethodType type$34() {
        Class<?>[] objarray = new Class<?>[] { HostileMob.class };
        return MethodType.methodType(class_2338.class, objarray);
    }

    /**
     * Cell 70; the departure particle position.
     */
    private static class_243 site$69(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(70)) == null) {
            try {
                linked = Linkage$.keep(70, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$26(),
                        "", 1, 713525497), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(70, null, throwable);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 71; the departure particle float.
     */
    private static float site$70(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(71)) == null) {
            try {
                linked = Linkage$.keep(71, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$32(),
                        "", 1, 618738383), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(71, null, throwable);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 72; a player's world typed as class_3218, the destination world for site$78. Its
     * bootstrap arguments differ from site$26.
     */
    private static class_3218 site$71(class_3222 player) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(72)) == null) {
            try {
                linked = Linkage$.keep(72, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$35(),
                        "", 1, -780636302), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(72, null, throwable);
            }
        }
        try {
            return (class_3218) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: class_3222 to class_3218.
     */
    private static MethodType type$35() {
        Class<?>[] objarray = new Class<?>[] { class_3222.class };
        return MethodType.methodType(class_3218.class, objarray);
    }

    /**
     * Cell 73; the player double from which the destination's third coordinate is subtracted.
     */
    private static double site$72(class_3222 player) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(73)) == null) {
            try {
                linked = Linkage$.keep(73, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$36(),
                        "", 1, -1071616028), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(73, null, throwable);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: class_3222 to double.
     */
    private static MethodType type$36() {
        Class<?>[] objarray = new Class<?>[] { class_3222.class };
        return MethodType.methodType(Double.TYPE, objarray);
    }

    /**
     * Cell 74; a class_243 component with first int 3. site$81 is identical, so the angle and the
     * third site$78 argument read the same component.
     */
    private static double site$73(class_243 vec) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(74)) == null) {
            try {
                linked = Linkage$.keep(74, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$37(),
                        "", 3, 2002909568), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(74, null, throwable);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: class_243 to double.
     */
    private static MethodType type$37() {
        Class<?>[] objarray = new Class<?>[] { class_243.class };
        return MethodType.methodType(Double.TYPE, objarray);
    }

    /**
     * Cell 75; the player double from which the destination's first coordinate is subtracted.
     */
    private static double site$74(class_3222 player) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(75)) == null) {
            try {
                linked = Linkage$.keep(75, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$36(),
                        "", 1, 1931913765), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(75, null, throwable);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 76; a class_243 component identical to site$79, the first coordinate passed to site$78.
     */
    private static double site$75(class_243 vec) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(76)) == null) {
            try {
                linked = Linkage$.keep(76, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$37(),
                        "", 3, -1883408464), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(76, null, throwable);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 77; a void call on a class_1408 made just before teleporting.
     */
    private static void site$76(class_1408 navigation) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(77)) == null) {
            try {
                linked = Linkage$.keep(77, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$38(),
                        "", 1, 799004337), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(77, null, throwable);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(navigation);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: class_1408, returning void.
     */
    private static MethodType type$38() {
        Class<?>[] objarray = new Class<?>[] { class_1408.class };
        return MethodType.methodType(Void.TYPE, objarray);
    }

    /**
     * Cell 78; the navigation object handed to site$76, with the same target as site$0.
     */
    private static class_1408 site$77(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(78)) == null) {
            try {
                linked = Linkage$.keep(78, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
                        "", 1, -197664759), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(78, null, throwable);
            }
        }
        try {
            return (class_1408) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 79; moves the mob with a world, three doubles, a Set and two floats, returning a
     * boolean that teleportNear ignores.
     */
    private static boolean site$78(HostileMob which, class_3218 world, double d, double d2,
            double d3, Set set, float f, float f2) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(79)) == null) {
            try {
                linked = Linkage$.keep(79, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$39(),
                        "", 1, -470346435), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(79, null, throwable);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(which, world, d, d2,
                    d3, set, f, f2);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape of the move: HostileMob, class_3218, three doubles, a raw Set and two floats,
     * returning boolean.
     */
    private static MethodType type$39() {
        Class<?>[] objarray = new Class<?>[] { HostileMob.class, class_3218.class, Double.TYPE, Double.TYPE,
                Double.TYPE, Set.class, Float.TYPE, Float.TYPE };
        return MethodType.methodType(Boolean.TYPE, objarray);
    }

    /**
     * Cell 80; the destination's first coordinate.
     */
    private static double site$79(class_243 vec) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(80)) == null) {
            try {
                linked = Linkage$.keep(80, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$37(),
                        "", 3, -1883408464), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(80, null, throwable);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 81; the destination's second coordinate, which is not used in the facing angle.
     */
    private static double site$80(class_243 vec) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(81)) == null) {
            try {
                linked = Linkage$.keep(81, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$37(),
                        "", 3, -872119449), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(81, null, throwable);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 82; the destination's third coordinate.
     */
    private static double site$81(class_243 vec) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(82)) == null) {
            try {
                linked = Linkage$.keep(82, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$37(),
                        "", 3, 2002909568), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(82, null, throwable);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 83; the arrival particle float.
     */
    private static float site$82(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(83)) == null) {
            try {
                linked = Linkage$.keep(83, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$32(),
                        "", 1, 618738383), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(83, null, throwable);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 84; the world test used by method_5650, with the same target as site$31.
     */
    private static boolean site$83(class_1937 world) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(84)) == null) {
            try {
                linked = Linkage$.keep(84, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(),
                        "", 1, -98551760), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(84, null, throwable);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 85; the world handed to site$83.
     */
    private static class_1937 site$84(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(85)) == null) {
            try {
                linked = Linkage$.keep(85, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$12(),
                        "", 1, -1858423778), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(85, null, throwable);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 86; a boolean about the removal reason that must hold before owner registration is
     * dropped.
     */
    private static boolean site$85(class_1297.class_5529 reason) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(86)) == null) {
            try {
                linked = Linkage$.keep(86, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$40(),
                        "", 1, 1163214482), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(86, null, throwable);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(reason);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: class_1297.class_5529 to boolean.
     */
    private static MethodType type$40() {
        Class<?>[] objarray = new Class<?>[] { class_1297.class_5529.class };
        return MethodType.methodType(Boolean.TYPE, objarray);
    }

    /**
     * Cell 87; a void call that stores a UUID under a String key in a class_2487.
     */
    private static void site$86(class_2487 nbt, String string, UUID uuid) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(87)) == null) {
            try {
                linked = Linkage$.keep(87, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$41(),
                        "", 1, 1351773736), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(87, null, throwable);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(nbt, string, uuid);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: class_2487, String and UUID, returning void.
     */
    private static MethodType type$41() {
        Class<?>[] objarray = new Class<?>[] { class_2487.class, String.class, UUID.class };
        return MethodType.methodType(Void.TYPE, objarray);
    }

    /**
     * Cell 88; the key String, resolved once through handle$1 and shared by the write, presence
     * and read calls so all three use one key.
     */
    private static String constant$0() {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(88)) == null) {
            try {
                linked = Linkage$.keep(88, Linkage$.constant(handle$1(), MethodHandles.lookup(), "", String.class,
                        "", 97380681), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(88, null, throwable);
            }
        }
        // Returns the cached String, or rethrows the cached failure on every call if resolution
        // failed.
        return (String) linked.get();
    }

    /**
     * Cell 89; the second bootstrap handle, a static method of iioii with the type$42 shape, used
     * only for constants.
     */
    private static MethodHandle handle$1() {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(89)) == null) {
            try {
                linked = Linkage$.keep(89, MethodHandles.lookup().findStatic(iioii.class, "", type$42()),
                        null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linked = Linkage$.keep(89, null, Linkage$.failure(reflectiveOperationException));
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(89, null, throwable);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Constant bootstrap shape: Lookup, String, Class, String and int, returning String. It
     * matches the five values constant$0 passes.
     */
    private static MethodType type$42() {
        Class<?>[] objarray = new Class<?>[] { MethodHandles.Lookup.class, String.class, Class.class, String.class,
                Integer.TYPE };
        return MethodType.methodType(String.class, objarray);
    }

    /**
     * Cell 90; whether the class_2487 holds the key, checked before reading.
     */
    private static boolean site$87(class_2487 nbt, String string) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(90)) == null) {
            try {
                linked = Linkage$.keep(90, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$43(),
                        "", 1, -1146603196), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(90, null, throwable);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(nbt, string);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: class_2487 and String, returning boolean.
     */
    private static MethodType type$43() {
        Class<?>[] objarray = new Class<?>[] { class_2487.class, String.class };
        return MethodType.methodType(Boolean.TYPE, objarray);
    }

    /**
     * Cell 91; reads the UUID stored under the key.
     */
    private static UUID site$88(class_2487 nbt, String string) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(91)) == null) {
            try {
                linked = Linkage$.keep(91, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$44(),
                        "", 1, 511948715), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(91, null, throwable);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(nbt, string);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: class_2487 and String, returning UUID.
     */
    private static MethodType type$44() {
        Class<?>[] objarray = new Class<?>[] { class_2487.class, String.class };
        return MethodType.methodType(UUID.class, objarray);
    }

    /**
     * Cell 92; the mob int recorded as attackStartTick, with first int 3.
     */
    private static int site$89(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(92)) == null) {
            try {
                linked = Linkage$.keep(92, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$45(),
                        "", 3, -1309979136), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(92, null, throwable);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: HostileMob to int.
     */
    private static MethodType type$45() {
        Class<?>[] objarray = new Class<?>[] { HostileMob.class };
        return MethodType.methodType(Integer.TYPE, objarray);
    }

    /**
     * Cell 93; the current first-axis value, with the same target as site$41.
     */
    private static double site$90(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(93)) == null) {
            try {
                linked = Linkage$.keep(93, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$19(),
                        "", 1, 220888686), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(93, null, throwable);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 94; the first-axis value subtracted from site$90, with first int 3.
     */
    private static double site$91(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(94)) == null) {
            try {
                linked = Linkage$.keep(94, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$19(),
                        "", 3, 1765918501), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(94, null, throwable);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 95; the current third-axis value, with the same target as site$43.
     */
    private static double site$92(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(95)) == null) {
            try {
                linked = Linkage$.keep(95, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$19(),
                        "", 1, 1664513202), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(95, null, throwable);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 96; the third-axis value subtracted from site$92, with first int 3.
     */
    private static double site$93(HostileMob which) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(96)) == null) {
            try {
                linked = Linkage$.keep(96, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$19(),
                        "", 3, -2058674853), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(96, null, throwable);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(which);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 97; a three-float call given a value and the bounds 0 and 1 in updateWalkAnimation.
     */
    private static float site$94(float f, float f2, float f3) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(97)) == null) {
            try {
                linked = Linkage$.keep(97, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$46(),
                        "", 0, -1615220125), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(97, null, throwable);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(f, f2, f3);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Shape: three floats, returning float.
     */
    private static MethodType type$46() {
        Class<?>[] objarray = new Class<?>[] { Float.TYPE, Float.TYPE, Float.TYPE };
        return MethodType.methodType(Float.TYPE, objarray);
    }

    /**
     * Cell 98; the speed blend. site$96 passes identical arguments.
     */
    private static float site$95(float f, float f2, float f3) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(98)) == null) {
            try {
                linked = Linkage$.keep(98, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$46(),
                        "", 0, 264546641), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(98, null, throwable);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(f, f2, f3);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    /**
     * Cell 99, the last slot of the 100-cell table; the progress blend.
     */
    private static float site$96(float f, float f2, float f3) {
        Linkage$ linked;
        if ((linked = Linkage$.cells.get(99)) == null) {
            try {
                linked = Linkage$.keep(99, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$46(),
                        "", 0, 264546641), null);
            } catch (LinkageError throwable) {
                linked = Linkage$.keep(99, null, throwable);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(f, f2, f3);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    // Lazily bootstraps and caches the dynamically linked call sites and constants.
    private static final class Linkage$ {
        /**
         * One slot per wrapper, handle and constant, indices 0 to 99. A new wrapper needs a fresh
         * index and a larger array, or it would share another cell's cached entry.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray(100);
        /**
         * The linked CallSite, MethodHandle or constant; null when error is set.
         */
        final Object value;
        /**
         * The cached failure; non-null makes get throw on every call.
         */
        final LinkageError error;

        Linkage$(Object object, LinkageError throwable) {
            this.value = object;
            this.error = throwable;
        }

        /**
         * Publishes the entry only if the cell is still empty, then returns whatever the cell
         * holds. A thread that loses the race therefore uses the winner's entry, even when the
         * winner stored a failure and the loser succeeded.
         */
        static Linkage$ keep(int cell, Object object, LinkageError throwable) {
            Linkage$ entry = new Linkage$(object, throwable);
            cells.compareAndSet(cell, null, entry);
            return cells.get(cell);
        }

        /**
         * Throws the stored error rather than returning, so callers never see a null value from a
         * failed link.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Runs a bootstrap handle with the lookup, name, call type and extra values, then checks
         * that the result is a CallSite whose target type equals the requested call type at index
         * 2.
         */
        static Object site(MethodHandle methodHandle, Object ... objectArray) {
            try {
                Object object = methodHandle.invokeWithArguments(objectArray);
                // A non-CallSite result becomes a ClassCastException, which the catch below wraps
                // in a BootstrapMethodError.
                if (!(object instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // A type mismatch is rejected here so that the later invokeExact cannot fail
                // differently on each call.
                if (!((CallSite)object).getTarget().type().equals(objectArray[2])) {
                    throw new WrongMethodTypeException();
                }
                return object;
            }
            catch (Error th) {
                throw th;
            }
            catch (Throwable th3) {
                // Any other failure becomes a BootstrapMethodError, a LinkageError, so it is
                // cached too.
                throw new BootstrapMethodError(th3);
            }
        }

        /**
         * Runs a constant bootstrap after checking that it takes at least two parameters and
         * starts with a Lookup. The result then goes through an identity handle for the Class at
         * index 2, so a value of the wrong type fails instead of being returned.
         */
        static Object constant(MethodHandle methodHandle, Object ... objectArray) {
            try {
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)objectArray[2]).invoke(methodHandle.invokeWithArguments(objectArray));
            }
            catch (Error th) {
                throw th;
            }
            catch (Throwable th3) {
                throw new BootstrapMethodError(th3);
            }
        }

        /**
         * Converts a reflective lookup failure into a LinkageError. A LinkageError cause is
         * returned as it is. Otherwise IllegalAccessException maps to IllegalAccessError,
         * NoSuchMethodException to NoSuchMethodError, NoSuchFieldException to NoSuchFieldError,
         * and anything else to IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError)reflectiveOperationException.getCause();
            }
            IncompatibleClassChangeError incompatibleClassChangeError = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof IllegalAccessException) {
                incompatibleClassChangeError = new IllegalAccessError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchMethodException) {
                incompatibleClassChangeError = new NoSuchMethodError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchFieldException) {
                incompatibleClassChangeError = new NoSuchFieldError(reflectiveOperationException.getMessage());
            }
            // The new error's cause is the original cause when there is one, otherwise the
            // exception itself, so the reflective detail is kept.
            incompatibleClassChangeError.initCause(reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause());
            return incompatibleClassChangeError;
        }

        /**
         * Throws any throwable without declaring it: the unchecked generic cast lets checked
         * exceptions escape as they are. The RuntimeException return type only lets callers write
         * throw pass(...), since no value is ever returned.
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
