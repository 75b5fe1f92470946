/*
 * Defines an abstract mob base that extends class_1588 and implements class_1432. Apart from the
 * two super calls, its constructor, navigation factory, movement step and tick logic reach other
 * members through private static helpers. Each helper links a CallSite on first use through a
 * static method of iioii, stores the call site or the LinkageError in its own slot of
 * LinkCell.cells, and then calls the target with invokeExact. method_6091 uses usesFlightPhysics
 * and isFlying to choose between two movement paths. method_5773 updates four smoothing fields on
 * the client side, and getFlapAmount and getSmoothedSpeed interpolate between them. Subclasses
 * supply getFlapVolume, whose value method_6108 passes to Registrations.spawnEffect.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1313;
import net.minecraft.class_1331;
import net.minecraft.class_1335;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1432;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_7;

public abstract class AbstractFlyingMob extends class_1588 implements class_1432 {
    /**
     * Lower bound, inclusive, for the count that method_6108 reads through getIdleTicksAlt. The
     * effect call fires once that count is 12 or more, not from 11.
     */
    static final int IDLE_THRESHOLD = 12;

    /**
     * Java gives these four fields the default 0.0F, and only the client branch of method_5773
     * writes them. On any other side both public getters therefore interpolate between zeros.
     */
    private float flapAmount;
    private float prevFlapAmount;
    /**
     * Holds an exponential running average of per-tick movement length. prevSmoothedSpeed keeps
     * the value from before the latest update, so the pair brackets one tick for getSmoothedSpeed.
     */
    private float smoothedSpeed;
    private float prevSmoothedSpeed;

    /**
     * super must run first, as the language requires. new class_1331 is passed where addGoal
     * declares class_1335, so class_1331 has to be a subtype of class_1335 for this to compile.
     */
    protected AbstractFlyingMob(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        addGoal(this, new class_1331(this, 20, true));
        // Both attribute helpers receive 0.0F. The helper that returns the attribute is evaluated
        // first, and that result becomes the second argument of the setter call.
        setAttributeBase(this, getSpeedAttribute(), 0.0F);
        setAttributeBaseAlt(this, getSecondAttribute(), 0.0F);
    }

    /**
     * Subclasses return the float that method_6108 forwards to Registrations.spawnEffect once its
     * idle count test passes.
     */
    protected abstract float getFlapVolume();

    /**
     * Builds a class_1407 and returns it as a class_1408, which requires class_1407 to extend or
     * implement class_1408. The three flag helpers each link their own call site and receive
     * false, true and true in that order before the object is returned.
     */
    protected class_1408 method_5965(class_1937 world) {
        class_1407 navigation = new class_1407(this, world);
        setPathFlagOne(navigation, false);
        setPathFlagTwo(navigation, true);
        setPathFlagThree(navigation, true);
        return navigation;
    }

    /**
     * Takes one of three routes. If usesFlightPhysics is false, the superclass handles the step.
     * Otherwise either a fixed-speed path with factor 0.5 or a getSpeed path with factor 0.91F
     * runs, and setFlying(false) follows either of them.
     */
    @Override
    public void method_6091(class_243 velocity) {
        // In the superclass route none of the helpers below run, setFlying included, so the flag
        // it writes is left as it was.
        if (!usesFlightPhysics(this)) {
            super.method_6091(velocity);
        } else {
            // The two branches call the same kinds of helpers but through separate cells: 11, 12,
            // 13, 14, 15, 16 and 17 here, and 18, 19, 20, 21, 22, 23, 24 and 25 below. Their
            // shared bootstrap arguments are linked independently in each cell.
            if (isFlying(this)) {
                // Passes the fixed 0.02F as the speed argument. The else branch instead passes
                // whatever getSpeed returns for this mob.
                moveRelative(this, 0.02F, velocity);
                applyMovement(this, getMoveInput(), getDeltaMovement(this));
                // The movement vector is read again after applyMovement has run, so the 0.5 factor
                // goes to the value that call leaves behind, not to the one it was given.
                setDeltaMovement(this, scale(getDeltaMovementAlt(this), 0.5));
            } else {
                moveRelativeAlt(this, getSpeed(this), velocity);
                applyMovementAlt(this, getMoveInputAlt(), getDeltaMovementTwo(this));
                // 0.9100000262260437 is the double that the float literal 0.91F widens to, so
                // scaleAlt receives exactly that value as its double argument.
                setDeltaMovementAlt(this, scaleAlt(getDeltaMovementThree(this), 0.9100000262260437));
            }

            // Runs after both branches whatever isFlying returned. The flag therefore starts false
            // at the next call unless something else sets it in between.
            setFlying(this, false);
        }
    }

    /**
     * Returns the constant 180 regardless of state.
     */
    public int method_5986() {
        return 180;
    }

    public boolean method_5675() {
        return false;
    }

    /**
     * Returns the negation of isOnGround for this mob, so true whenever that helper reports false.
     */
    public boolean method_6581() {
        return !isOnGround(this);
    }

    /**
     * Ignores distance, multiplier and source and always returns false.
     */
    public boolean method_5747(float distance, float damageMultiplier, class_1282 source) {
        return false;
    }

    /**
     * The body is empty, so calls with any height, ground flag, block state or position have no
     * effect in this class.
     */
    protected void method_5623(double y, boolean onGround, class_2680 state, class_2338 pos) {
    }

    public boolean method_23734() {
        return true;
    }

    public boolean method_17326() {
        return true;
    }

    /**
     * Advances a count by writing the value read through getIdleTicks plus one. The effect call
     * then depends on three conditions checked in order.
     */
    protected void method_6108() {
        setIdleTicks(this, getIdleTicks(this) + 1);
        // && stops at the first false test. While the count read through getIdleTicksAlt is below
        // 12, getLevel, isClientSideAlt and isSilenced are not called at all. For example, a count
        // of 11 skips them, and 12 goes on to the side check.
        if (getIdleTicksAlt(this) >= IDLE_THRESHOLD && !isClientSideAlt(getLevel(this)) && !isSilenced(this)) {
            // getFlapVolume is evaluated only when all three tests pass, so a subclass
            // implementation runs once per qualifying call.
            Registrations.spawnEffect(this, getFlapVolume());
        }

    }

    /**
     * Always returns null.
     */
    protected class_3414 method_6002() {
        return null;
    }

    /**
     * The superclass tick runs first, so the position reads below see whatever state it leaves
     * behind.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        // The smoothing update runs only when isClientSide is true for the level returned by
        // getLevelAlt. Elsewhere the four fields keep their last values, which are 0.0F if this
        // branch never ran.
        if (isClientSide(getLevelAlt(this))) {
            double moveX = getX(this) - getPrevX(this);
            double moveY = getY(this) - getPrevY(this);
            double moveZ = getZ(this) - getPrevZ(this);
            // Speed is the Euclidean length of the difference between the current and previous
            // coordinates. For example, a step of (0.03, 0.04, 0) gives 0.05.
            float speed = (float) Math.sqrt(moveX * moveX + moveY * moveY + moveZ * moveZ);
            // The old value is saved before the update so that getFlapAmount can interpolate
            // between the last two ticks. Saving it afterwards would make both ends equal.
            this.prevFlapAmount = this.flapAmount;
            // The flap target is (speed − 0.02) / 0.08, passed to clamp with bounds 0 and 1.
            // Speeds at or below 0.02 give values of 0 or less, and speeds at or above 0.10 give
            // values of 1 or more. With speed 0.05 the target is 0.375, and from flapAmount 0 one
            // step of 0.2 moves it to 0.075.
            this.flapAmount += (clamp((speed - 0.02F) / 0.08F, 0.0F, 1.0F) - this.flapAmount) * 0.2F;
            this.prevSmoothedSpeed = this.smoothedSpeed;
            // Each tick moves the average one fifth of the way toward the current speed. At a
            // steady speed of 0.05 starting from 0, it reads 0.01 after one tick and 0.018 after
            // two.
            this.smoothedSpeed += (speed - this.smoothedSpeed) * 0.2F;
        }

    }

    /**
     * Passes tickDelta first, then the previous and current flap values, matching the (float,
     * float, float) order that floatTripleType declares for the lerp call site.
     */
    public float getFlapAmount(float tickDelta) {
        return lerp(tickDelta, this.prevFlapAmount, this.flapAmount);
    }

    /**
     * Uses lerpSpeed, which sits in cell 44 with the same bootstrap arguments as lerp in cell 43,
     * so the two getters link separate call sites.
     */
    public float getSmoothedSpeed(float tickDelta) {
        return lerpSpeed(tickDelta, this.prevSmoothedSpeed, this.smoothedSpeed);
    }

    // Every helper below resolves its target once through the iioii bootstrap and caches the call site in its own cell.
    private static void addGoal(AbstractFlyingMob mob, class_1335 control) {
        // A null cell means no link result has been stored yet. A non-null cell skips linking
        // whether it holds a call site or a cached error.
        LinkCell linked = LinkCell.cells.get(0);
        if (linked == null) {
            try {
                // The six values follow bootstrapType: this class's lookup, a name string, the
                // MethodType the target must have, a second string, and two ints. A LinkageError
                // from bootstrap() or site is stored in the cell instead of the call site.
                linked = LinkCell.keep(0,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", addGoalType(),
                        "",
                        5, 1141211689), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(0, null, error);
            }
        }
        // invokeExact demands that the call's argument and return types match the target type
        // exactly. site has already checked the target against addGoalType, which is
        // (AbstractFlyingMob, class_1335) returning void.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(mob, control);
        } catch (Throwable thrown) {
            // pass rethrows whatever the target threw, checked or unchecked, without wrapping it.
            // The throw keyword here only tells the compiler that control ends, because pass never
            // returns normally.
            throw LinkCell.pass(thrown);
        }
    }

    /**
     * Resolves the static bootstrap method of iioii, named "" with bootstrapType, and caches it in
     * cell 1. Each helper calls this during its first link attempt.
     */
    private static MethodHandle bootstrap() {
        LinkCell linked = LinkCell.cells.get(1);
        if (linked == null) {
            try {
                // The lookup is created in this class, so findStatic succeeds only if iioii and
                // that method are accessible from here.
                linked = LinkCell.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Checked reflection failures become a LinkageError so that they fit the cell,
                // which holds only LinkageError, and so that helpers catching LinkageError see
                // them.
                linked = LinkCell.keep(1, null, LinkCell.failure(error));
            } catch (LinkageError error) {
                linked = LinkCell.keep(1, null, error);
            }
        }
        // get rethrows a cached failure. If the lookup failed once, each helper's first link
        // attempt receives that same error inside its try and stores it in its own cell.
        return (MethodHandle) linked.get();
    }

    /**
     * Declares a CallSite return and six parameters matching, in order, the six arguments every
     * helper passes to LinkCell.site after the bootstrap handle itself.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Target type for cell 0: a void call taking the mob and a class_1335, the types addGoal
     * passes to invokeExact.
     */
    private static MethodType addGoalType() {
        Class<?>[] parameters = {AbstractFlyingMob.class, class_1335.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Receives the mob, a class_7 and a float as a void call. setAttributeBaseAlt passes the same
     * bootstrap arguments but keeps its own call site in cell 4.
     */
    private static void setAttributeBase(AbstractFlyingMob mob, class_7 type, float base) {
        LinkCell linked = LinkCell.cells.get(2);
        if (linked == null) {
            try {
                linked = LinkCell.keep(2,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", setAttributeType(),
                        "",
                        1, -1271782709), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(2, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(mob, type, base);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static MethodType setAttributeType() {
        Class<?>[] parameters = {AbstractFlyingMob.class, class_7.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Takes no arguments and returns class_7 through cell 3. getSecondAttribute shares the type
     * and the first int but passes a different second int.
     */
    private static class_7 getSpeedAttribute() {
        LinkCell linked = LinkCell.cells.get(3);
        if (linked == null) {
            try {
                linked = LinkCell.keep(3,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", speedAttributeType(),
                        "",
                        2, -806680267), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(3, null, error);
            }
        }
        try {
            // The (class_7) cast is part of the call's symbolic type for invokeExact. Without it
            // the expected return type would be Object, which does not match the checked target
            // and would raise WrongMethodTypeException.
            return (class_7) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static MethodType speedAttributeType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_7.class, parameters);
    }

    /**
     * Differs from setAttributeBase only in its cell, so its first call links a second call site
     * even though the bootstrap arguments are identical.
     */
    private static void setAttributeBaseAlt(AbstractFlyingMob mob, class_7 type, float base) {
        LinkCell linked = LinkCell.cells.get(4);
        if (linked == null) {
            try {
                linked = LinkCell.keep(4,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", setAttributeType(),
                        "",
                        1, -1271782709), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(4, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(mob, type, base);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    /**
     * Same no-argument class_7 signature as getSpeedAttribute, but a different second int is
     * passed to the bootstrap, so the two may link to different targets.
     */
    private static class_7 getSecondAttribute() {
        LinkCell linked = LinkCell.cells.get(5);
        if (linked == null) {
            try {
                linked = LinkCell.keep(5,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", speedAttributeType(),
                        "",
                        2, -460700665), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(5, null, error);
            }
        }
        try {
            return (class_7) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    /**
     * setPathFlagOne, setPathFlagTwo and setPathFlagThree share navigationFlagType and the first
     * int, and differ in the second int and in their cells, 6, 7 and 8.
     */
    private static void setPathFlagOne(class_1407 navigation, boolean enabled) {
        LinkCell linked = LinkCell.cells.get(6);
        if (linked == null) {
            try {
                linked = LinkCell.keep(6,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", navigationFlagType(),
                        "",
                        1, -882805581), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(6, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(navigation, enabled);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    /**
     * Describes a void call on a class_1407 with one boolean, the exact shape of the three path
     * flag calls in method_5965.
     */
    private static MethodType navigationFlagType() {
        Class<?>[] parameters = {class_1407.class, boolean.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void setPathFlagTwo(class_1407 navigation, boolean enabled) {
        LinkCell linked = LinkCell.cells.get(7);
        if (linked == null) {
            try {
                linked = LinkCell.keep(7,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", navigationFlagType(),
                        "",
                        1, 1100924868), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(7, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(navigation, enabled);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static void setPathFlagThree(class_1407 navigation, boolean enabled) {
        LinkCell linked = LinkCell.cells.get(8);
        if (linked == null) {
            try {
                linked = LinkCell.keep(8,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", navigationFlagType(),
                        "",
                        1, 1132261008), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(8, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(navigation, enabled);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    /**
     * Returns a boolean for the mob from cell 9. isFlying, isOnGround and isSilenced use the same
     * flyingMobToBooleanType but pass other second ints.
     */
    private static boolean usesFlightPhysics(AbstractFlyingMob mob) {
        LinkCell linked = LinkCell.cells.get(9);
        if (linked == null) {
            try {
                linked = LinkCell.keep(9,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", flyingMobToBooleanType(),
                        "",
                        1, -658488167), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(9, null, error);
            }
        }
        try {
            // The (boolean) cast makes the call's return type boolean so that it matches the
            // checked target type exactly under invokeExact.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(mob);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static MethodType flyingMobToBooleanType() {
        Class<?>[] parameters = {AbstractFlyingMob.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static boolean isFlying(AbstractFlyingMob mob) {
        LinkCell linked = LinkCell.cells.get(10);
        if (linked == null) {
            try {
                linked = LinkCell.keep(10,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", flyingMobToBooleanType(),
                        "",
                        1, 272780034), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(10, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(mob);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    /**
     * A void call taking the mob, a float speed and a class_243. moveRelativeAlt in cell 18 uses
     * the same bootstrap arguments for the second movement path.
     */
    private static void moveRelative(AbstractFlyingMob mob, float speed, class_243 input) {
        LinkCell linked = LinkCell.cells.get(11);
        if (linked == null) {
            try {
                linked = LinkCell.keep(11,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", moveRelativeType(),
                        "",
                        1, 958478011), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(11, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(mob, speed, input);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static MethodType moveRelativeType() {
        Class<?>[] parameters = {AbstractFlyingMob.class, float.class, class_243.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Takes the value from getMoveInput or getMoveInputAlt together with a class_243. The type's
     * first parameter is AbstractFlyingMob, so only this class's instances can be passed.
     */
    private static void applyMovement(AbstractFlyingMob mob, class_1313 moveInput, class_243 movement) {
        LinkCell linked = LinkCell.cells.get(12);
        if (linked == null) {
            try {
                linked = LinkCell.keep(12,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", applyMovementType(),
                        "",
                        1, -2067278459), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(12, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(mob, moveInput, movement);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static MethodType applyMovementType() {
        Class<?>[] parameters = {AbstractFlyingMob.class, class_1313.class, class_243.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * A no-argument call returning class_1313. The first int here is 2, as for the attribute
     * getters, while most instance calls pass 1.
     */
    private static class_1313 getMoveInput() {
        LinkCell linked = LinkCell.cells.get(13);
        if (linked == null) {
            try {
                linked = LinkCell.keep(13,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", moveInputType(),
                        "",
                        2, -398323395), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(13, null, error);
            }
        }
        try {
            return (class_1313) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static MethodType moveInputType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_1313.class, parameters);
    }

    /**
     * getDeltaMovement, getDeltaMovementAlt, getDeltaMovementTwo and getDeltaMovementThree pass
     * identical bootstrap arguments in cells 14, 17, 22 and 25, so each links its own call site on
     * its first use.
     */
    private static class_243 getDeltaMovement(AbstractFlyingMob mob) {
        LinkCell linked = LinkCell.cells.get(14);
        if (linked == null) {
            try {
                linked = LinkCell.keep(14,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", flyingMobToVecType(),
                        "",
                        1, 589269220), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(14, null, error);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(mob);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static MethodType flyingMobToVecType() {
        Class<?>[] parameters = {AbstractFlyingMob.class};
        return MethodType.methodType(class_243.class, parameters);
    }

    /**
     * A void call taking the mob and a class_243. setDeltaMovementAlt in cell 23 repeats the same
     * arguments for the second movement path.
     */
    private static void setDeltaMovement(AbstractFlyingMob mob, class_243 movement) {
        LinkCell linked = LinkCell.cells.get(15);
        if (linked == null) {
            try {
                linked = LinkCell.keep(15,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", setDeltaType(),
                        "",
                        1, 44947624), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(15, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(mob, movement);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static MethodType setDeltaType() {
        Class<?>[] parameters = {AbstractFlyingMob.class, class_243.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Takes a class_243 and a double and returns a class_243. Each literal factor in method_6091
     * is a double, so it reaches invokeExact as the declared double.
     */
    private static class_243 scale(class_243 vector, double scalar) {
        LinkCell linked = LinkCell.cells.get(16);
        if (linked == null) {
            try {
                linked = LinkCell.keep(16,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", scaleType(),
                        "",
                        1, 363610457), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(16, null, error);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(vector, scalar);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static MethodType scaleType() {
        Class<?>[] parameters = {class_243.class, double.class};
        return MethodType.methodType(class_243.class, parameters);
    }

    private static class_243 getDeltaMovementAlt(AbstractFlyingMob mob) {
        LinkCell linked = LinkCell.cells.get(17);
        if (linked == null) {
            try {
                linked = LinkCell.keep(17,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", flyingMobToVecType(),
                        "",
                        1, 589269220), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(17, null, error);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(mob);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static void moveRelativeAlt(AbstractFlyingMob mob, float speed, class_243 input) {
        LinkCell linked = LinkCell.cells.get(18);
        if (linked == null) {
            try {
                linked = LinkCell.keep(18,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", moveRelativeType(),
                        "",
                        1, 958478011), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(18, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(mob, speed, input);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    /**
     * Returns the float passed as the speed in the second movement path. mobToFloatType is the
     * only float-returning instance type in this class.
     */
    private static float getSpeed(AbstractFlyingMob mob) {
        LinkCell linked = LinkCell.cells.get(19);
        if (linked == null) {
            try {
                linked = LinkCell.keep(19,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", mobToFloatType(),
                        "",
                        1, 1605339089), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(19, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(mob);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static MethodType mobToFloatType() {
        Class<?>[] parameters = {AbstractFlyingMob.class};
        return MethodType.methodType(float.class, parameters);
    }

    private static void applyMovementAlt(AbstractFlyingMob mob, class_1313 moveInput, class_243 movement) {
        LinkCell linked = LinkCell.cells.get(20);
        if (linked == null) {
            try {
                linked = LinkCell.keep(20,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", applyMovementType(),
                        "",
                        1, -2067278459), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(20, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(mob, moveInput, movement);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static class_1313 getMoveInputAlt() {
        LinkCell linked = LinkCell.cells.get(21);
        if (linked == null) {
            try {
                linked = LinkCell.keep(21,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", moveInputType(),
                        "",
                        2, -398323395), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(21, null, error);
            }
        }
        try {
            return (class_1313) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static class_243 getDeltaMovementTwo(AbstractFlyingMob mob) {
        LinkCell linked = LinkCell.cells.get(22);
        if (linked == null) {
            try {
                linked = LinkCell.keep(22,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", flyingMobToVecType(),
                        "",
                        1, 589269220), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(22, null, error);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(mob);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    /**
     * Linked separately from setDeltaMovement in cell 15 despite identical arguments, so a failure
     * to link one does not put an error in the other's cell.
     */
    private static void setDeltaMovementAlt(AbstractFlyingMob mob, class_243 movement) {
        LinkCell linked = LinkCell.cells.get(23);
        if (linked == null) {
            try {
                linked = LinkCell.keep(23,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", setDeltaType(),
                        "",
                        1, 44947624), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(23, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(mob, movement);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static class_243 scaleAlt(class_243 vector, double scalar) {
        LinkCell linked = LinkCell.cells.get(24);
        if (linked == null) {
            try {
                linked = LinkCell.keep(24,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", scaleType(),
                        "",
                        1, 363610457), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(24, null, error);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(vector, scalar);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static class_243 getDeltaMovementThree(AbstractFlyingMob mob) {
        LinkCell linked = LinkCell.cells.get(25);
        if (linked == null) {
            try {
                linked = LinkCell.keep(25,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", flyingMobToVecType(),
                        "",
                        1, 589269220), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(25, null, error);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(mob);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    /**
     * A void call taking the mob and a boolean. method_6091 always passes false after its flight
     * physics branch.
     */
    private static void setFlying(AbstractFlyingMob mob, boolean flying) {
        LinkCell linked = LinkCell.cells.get(26);
        if (linked == null) {
            try {
                linked = LinkCell.keep(26,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", setFlyingType(),
                        "",
                        1, 844093597), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(26, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(mob, flying);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static MethodType setFlyingType() {
        Class<?>[] parameters = {AbstractFlyingMob.class, boolean.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * method_6581 returns the negation of this result, and nothing else in this class reads it.
     */
    private static boolean isOnGround(AbstractFlyingMob mob) {
        LinkCell linked = LinkCell.cells.get(27);
        if (linked == null) {
            try {
                linked = LinkCell.keep(27,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", flyingMobToBooleanType(),
                        "",
                        1, 1522941168), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(27, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(mob);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    /**
     * Writes an int for the mob. method_6108 passes one more than the value read through
     * getIdleTicks, so an int at Integer.MAX_VALUE would wrap to Integer.MIN_VALUE.
     */
    private static void setIdleTicks(AbstractFlyingMob mob, int ticks) {
        LinkCell linked = LinkCell.cells.get(28);
        if (linked == null) {
            try {
                linked = LinkCell.keep(28,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", setIdleTicksType(),
                        "",
                        5, -1513361342), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(28, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(mob, ticks);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static MethodType setIdleTicksType() {
        Class<?>[] parameters = {AbstractFlyingMob.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * getIdleTicks and getIdleTicksAlt pass the same arguments with first int 3. method_6108
     * increments through this one and compares through the other.
     */
    private static int getIdleTicks(AbstractFlyingMob mob) {
        LinkCell linked = LinkCell.cells.get(29);
        if (linked == null) {
            try {
                linked = LinkCell.keep(29,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", mobToIntType(),
                        "",
                        3, -350936596), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(29, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(mob);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static MethodType mobToIntType() {
        Class<?>[] parameters = {AbstractFlyingMob.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static int getIdleTicksAlt(AbstractFlyingMob mob) {
        LinkCell linked = LinkCell.cells.get(30);
        if (linked == null) {
            try {
                linked = LinkCell.keep(30,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", mobToIntType(),
                        "",
                        3, -350936596), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(30, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(mob);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    /**
     * isClientSideAlt in cell 31 and isClientSide in cell 34 share arguments. method_6108 uses
     * this one, and method_5773 uses the other.
     */
    private static boolean isClientSideAlt(class_1937 level) {
        LinkCell linked = LinkCell.cells.get(31);
        if (linked == null) {
            try {
                linked = LinkCell.keep(31,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", levelToBooleanType(),
                        "",
                        1, -951562295), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(31, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(level);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static MethodType levelToBooleanType() {
        Class<?>[] parameters = {class_1937.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Returns the class_1937 for the mob. getLevelAlt in cell 35 repeats these arguments for
     * method_5773.
     */
    private static class_1937 getLevel(AbstractFlyingMob mob) {
        LinkCell linked = LinkCell.cells.get(32);
        if (linked == null) {
            try {
                linked = LinkCell.keep(32,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", mobToLevelType(),
                        "",
                        1, -345272172), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(32, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(mob);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static MethodType mobToLevelType() {
        Class<?>[] parameters = {AbstractFlyingMob.class};
        return MethodType.methodType(class_1937.class, parameters);
    }

    /**
     * The third test in method_6108. It is reached only when the count passes the threshold and
     * the side check returns false.
     */
    private static boolean isSilenced(AbstractFlyingMob mob) {
        LinkCell linked = LinkCell.cells.get(33);
        if (linked == null) {
            try {
                linked = LinkCell.keep(33,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", flyingMobToBooleanType(),
                        "",
                        1, 307232894), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(33, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(mob);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static boolean isClientSide(class_1937 level) {
        LinkCell linked = LinkCell.cells.get(34);
        if (linked == null) {
            try {
                linked = LinkCell.keep(34,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", levelToBooleanType(),
                        "",
                        1, -951562295), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(34, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(level);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static class_1937 getLevelAlt(AbstractFlyingMob mob) {
        LinkCell linked = LinkCell.cells.get(35);
        if (linked == null) {
            try {
                linked = LinkCell.keep(35,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", mobToLevelType(),
                        "",
                        1, -345272172), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(35, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(mob);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    /**
     * getX, getY and getZ pass first int 1. getPrevX, getPrevY and getPrevZ pass 3, and each of
     * the six has its own second int. All return double through mobToDoubleType.
     */
    private static double getX(AbstractFlyingMob mob) {
        LinkCell linked = LinkCell.cells.get(36);
        if (linked == null) {
            try {
                linked = LinkCell.keep(36,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", mobToDoubleType(),
                        "",
                        1, 524928158), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(36, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(mob);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static MethodType mobToDoubleType() {
        Class<?>[] parameters = {AbstractFlyingMob.class};
        return MethodType.methodType(double.class, parameters);
    }

    /**
     * Supplies the previous x used in the speed difference in method_5773. That the pair is
     * computed as current minus previous matters only for direction, since the result is squared.
     */
    private static double getPrevX(AbstractFlyingMob mob) {
        LinkCell linked = LinkCell.cells.get(37);
        if (linked == null) {
            try {
                linked = LinkCell.keep(37,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", mobToDoubleType(),
                        "",
                        3, -753598260), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(37, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(mob);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static double getY(AbstractFlyingMob mob) {
        LinkCell linked = LinkCell.cells.get(38);
        if (linked == null) {
            try {
                linked = LinkCell.keep(38,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", mobToDoubleType(),
                        "",
                        1, -399908284), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(38, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(mob);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static double getPrevY(AbstractFlyingMob mob) {
        LinkCell linked = LinkCell.cells.get(39);
        if (linked == null) {
            try {
                linked = LinkCell.keep(39,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", mobToDoubleType(),
                        "",
                        3, -818986370), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(39, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(mob);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static double getZ(AbstractFlyingMob mob) {
        LinkCell linked = LinkCell.cells.get(40);
        if (linked == null) {
            try {
                linked = LinkCell.keep(40,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", mobToDoubleType(),
                        "",
                        1, -304862579), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(40, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(mob);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    private static double getPrevZ(AbstractFlyingMob mob) {
        LinkCell linked = LinkCell.cells.get(41);
        if (linked == null) {
            try {
                linked = LinkCell.keep(41,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", mobToDoubleType(),
                        "",
                        3, -393379269), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(41, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(mob);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    /**
     * Receives the value and the bounds 0.0F and 1.0F. It shares floatTripleType and first int 0
     * with the two interpolation helpers, but its second int differs from theirs.
     */
    private static float clamp(float value, float min, float max) {
        LinkCell linked = LinkCell.cells.get(42);
        if (linked == null) {
            try {
                linked = LinkCell.keep(42,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", floatTripleType(),
                        "",
                        0, -2060485052), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(42, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    /**
     * A float result from three floats, matching the argument order of clamp as well as lerp and
     * lerpSpeed.
     */
    private static MethodType floatTripleType() {
        Class<?>[] parameters = {float.class, float.class, float.class};
        return MethodType.methodType(float.class, parameters);
    }

    /**
     * Receives tickDelta and the previous and current values in that order. lerpSpeed passes the
     * same bootstrap arguments from cell 44.
     */
    private static float lerp(float tickDelta, float previous, float current) {
        LinkCell linked = LinkCell.cells.get(43);
        if (linked == null) {
            try {
                linked = LinkCell.keep(43,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", floatTripleType(),
                        "",
                        0, 1775593039), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(43, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(tickDelta, previous, current);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    /**
     * Used only by getSmoothedSpeed. Because it has its own cell, a link failure here leaves
     * getFlapAmount unaffected.
     */
    private static float lerpSpeed(float tickDelta, float previous, float current) {
        LinkCell linked = LinkCell.cells.get(44);
        if (linked == null) {
            try {
                linked = LinkCell.keep(44,
                        LinkCell.site(bootstrap(), MethodHandles.lookup(), "", floatTripleType(),
                        "",
                        0, 1775593039), null);
            } catch (LinkageError error) {
                linked = LinkCell.keep(44, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(tickDelta, previous, current);
        } catch (Throwable thrown) {
            throw LinkCell.pass(thrown);
        }
    }

    /**
     * A write-once record for one link attempt, holding either a value or a LinkageError. Its
     * static array shares these records between all threads and all instances.
     */
    private static final class LinkCell {
        /**
         * Has 45 slots, one per helper index from 0 through 44. A new helper needs a new index and
         * a larger size, or it will collide with an existing cell or fail with an index error.
         */
        static final AtomicReferenceArray<LinkCell> cells = new AtomicReferenceArray<>(45);
        /**
         * Holds a CallSite in the helper cells and a MethodHandle in cell 1. It is null whenever
         * error is set.
         */
        final Object value;
        final LinkageError error;

        LinkCell(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Stores a new record only if the slot is still null, then returns whatever the slot
         * holds. When two threads race, both get the first stored record and the loser's result is
         * discarded.
         */
        static LinkCell keep(int cell, Object value, LinkageError error) {
            // compareAndSet keeps the first result, so a cached error is never replaced by a later
            // successful link, and a successful link is never replaced by an error.
            cells.compareAndSet(cell, null, new LinkCell(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the stored error on every call, so one failed link makes each later use of that
         * helper fail the same way without running the bootstrap again.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Calls the bootstrap with the six link arguments and returns the result only if it is a
         * CallSite whose target type equals the requested MethodType.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // invokeWithArguments spreads the array over the bootstrap's six declared
                // parameters and adapts the types, so the two ints are passed as int.
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the MethodType that each helper passes. Comparing it here lets
                // the later invokeExact rely on an exact match.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                // Wrapping in BootstrapMethodError, a LinkageError, makes the failure catchable by
                // the helpers' LinkageError handlers, so it ends up cached in the cell.
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Turns a reflection failure into a LinkageError. A LinkageError cause is returned as it
         * is, and otherwise the exception's class picks the error type.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // IncompatibleClassChangeError is the fallback. The checks below replace it for
            // IllegalAccessException, NoSuchMethodException and NoSuchFieldException, and each
            // keeps the original message.
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            // The cause is the reflection exception's own cause when there is one, and otherwise
            // the exception itself, so the error's cause is never null here.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable unchecked.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // Type erasure makes the cast unchecked, so the original throwable leaves unchanged
            // even when it is a checked exception. The declared RuntimeException return lets
            // callers write throw pass(thrown).
            throw (T) thrown;
        }
    }
}
