/*
 * Defines a client particle that falls at a steady rate while swaying sideways along sine and
 * cosine curves, which are added to a shared wind vector. It fades in from full transparency, and
 * it is removed when its age reaches a limit, when it sinks below a surface height, or when it
 * strays outside a radius around the camera. Every access to inherited state and game APIs goes
 * through a private static helper. On first use, each helper links a call site through a bootstrap
 * method on iioii and caches it in a numbered slot of Linkage.cells. The constructor draws the
 * per-instance random fields once, and method_3070 combines them each tick with static wind and
 * counter fields on SparkStorm. Once a slot is filled it is never linked again, whether it holds a
 * call site or a failure.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_4184;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_757;

/**
 * Subclass of class_4003 that keeps only three per-instance floats. All other state is read and
 * written through the linked helpers below, which take the particle as their first argument.
 */
final class SparkParticle extends class_4003 {
    /**
     * Starting angle, in radians, of both sway curves. It is a random draw times 2π, so sparks
     * spawned on the same tick start at different points of the curve.
     */
    private final float phase;
    /**
     * Angular step of the sway per unit of age. X uses it directly and Z uses 0.8 of it, so the
     * two horizontal components drift out of step instead of moving together.
     */
    private final float spin;
    /**
     * Constant downward speed per tick. method_3070 writes its negation as the Y velocity on every
     * tick.
     */
    private final float drift;

    /**
     * Passes the spawn position to the superclass, then configures the particle through linked
     * helpers and draws the random fields. Java evaluates these calls in source order, left
     * operand first. If the random helpers draw from one generator, reordering statements changes
     * which draw feeds which property. Alpha is written last as 0, so the spark is invisible until
     * method_3070 raises it.
     */
    SparkParticle(class_638 world, double x, double y, double z, class_4002 sprite) {
        super(world, x, y, z);
        setSprite(this, sprite);
        // Fixed values go to setCollidable, setGravityStrength and setVelocityMultiplier.
        // method_3070 sets all three velocity components afresh each tick before calling move.
        setCollidable(this, false);
        setGravityStrength(this, 0.0F);
        setVelocityMultiplier(this, 1.0F);
        // 900 is passed as an int to match intSetterType. If getMaxAge returns this value, the age
        // check in method_3070 lets the spark move for ages 0 through 899 and removes it on the
        // call that reads 900.
        setMaxAge(this, 900);
        // Multiplies two draws, so small sizes are favoured. Example: draws of 0.5 and 0.5 give
        // 0.035 + 0.25 × 0.075 = 0.05375. Draws in [0, 1) keep the scale between 0.035 and 0.11.
        // Every literal carries the F suffix, so the expression stays float for setScale's
        // parameter.
        setScale(this, 0.035F + nextSpeed(getRandomForSpeed(this)) * nextSpeedScale(getRandomForSpeedScale(this)) * 0.075F);
        // Fall speed combines a base, a random part and 0.3 of getBaseSpeed's value. Example: a
        // draw of 0.5 and a base speed of 0.1 give 0.03 + 0.0175 + 0.03 = 0.0775 per tick.
        this.drift = 0.03F + nextDrift(getRandomForDrift(this)) * 0.035F + getBaseSpeed(this) * 0.3F;
        // 6.2831855F is 2π rounded to float, so a draw in [0, 1) maps to an angle anywhere in one
        // full turn.
        this.phase = nextPhase(getRandomForPhase(this)) * 6.2831855F;
        // For draws in [0, 1), spin lies in [0.05, 0.12). One X sway cycle then takes about 2π /
        // 0.05 ≈ 126 ticks at the slow end and about 52 at the fast end. Z is slower by the 0.8
        // factor.
        this.spin = 0.05F + nextSpin(getRandomForSpin(this)) * 0.07F;
        // One brightness value is shared by red and green, so the colour stays neutral. Draws in
        // [0, 1) keep it between 0.92 and 1.0.
        float brightness = 0.92F + nextBrightness(getRandomForBrightness(this)) * 0.08F;
        setColorRed(this, brightness);
        setColorGreen(this, brightness);
        // Blue is lifted by 0.03 for a slight cool tint and capped at 1. Example: 0.93 gives 0.96,
        // while 0.99 would give 1.02 and is clamped to 1.0.
        setColorBlue(this, Math.min(1.0F, brightness + 0.03F));
        // Starts fully transparent. method_3070 adds 0.1 per tick, so the spark reaches full
        // opacity after ten ticks.
        setColorAlpha(this, 0.0F);
    }

    /**
     * Returns whatever getRenderType yields. That is a no-argument call site linked once in slot
     * 24 and shared by every particle of this class.
     */
    public class_3999 method_18122() {
        return getRenderType();
    }

    /**
     * Per-tick update. It counts the tick, saves the previous position, ages the particle and
     * checks its lifetime. It then sets velocity from wind plus sway, moves, fades in, and finally
     * applies the surface test and the camera-distance test. Each removal path returns or ends the
     * method, so at most one removal helper runs per tick.
     */
    public void method_3070() {
        // Incremented before any early return, so every spark's last tick is counted on the shared
        // static field as well.
        SparkStorm.sparkTicks++;
        // The previous position must be copied before move changes the current one. The three
        // previous-position setters capture where the spark stood at the end of the last tick.
        setPrevX(this, getX(this));
        setPrevY(this, getY(this));
        setPrevZ(this, getZ(this));
        // The age is read, written back plus one, and then compared in its old value. With a limit
        // of 900, the call that reads 899 still moves the spark. The call that reads 900 writes
        // 901 and removes it without moving.
        int age = getAge(this);
        setAge(this, age + 1);
        if (age >= getMaxAge(this)) {
            markDead(this);
            return;
        }

        // getAgeForX is linked with the same bootstrap arguments as getAge and is read after
        // setAge. Example: spin 0.1, an age of 10 and phase 0 give sin(1.0) × 0.012 ≈ 0.0101 added
        // to SparkStorm.windX.
        setVelocityX(this, SparkStorm.windX + sin(getAgeForX(this) * this.spin + this.phase) * 0.012F);
        // Uses cosine and 0.8 × spin, unlike the X sway. The amplitude of 0.012 matches, so both
        // axes sway equally far, but with different timing.
        setVelocityZ(this, SparkStorm.windZ + cos(getAgeForZ(this) * this.spin * 0.8F + this.phase) * 0.012F);
        // Written as a negative value so that Y decreases. It does not depend on age, so the fall
        // rate never changes after the constructor.
        setVelocityY(this, -this.drift);
        // Passes back the velocities just written, read through slots 43 to 45, so move receives
        // this tick's values rather than last tick's.
        move(this, getVelocityX(this), getVelocityY(this), getVelocityZ(this));
        // increaseAlpha receives the already computed target, raised by 0.1 and capped at 1.
        // Example: 0.3 becomes 0.4, and 0.95 becomes 1.0 instead of 1.05.
        increaseAlpha(this, Math.min(1.0F, getAlpha(this) + 0.1F));
        // The test runs after move, so the Y compared is the new position. It is checked against
        // SparkStorm.surfaceHeight at the spark's current X and Z. Returning here keeps the camera
        // check from calling a second removal helper on an already removed spark.
        if (getYForSurface(this) < SparkStorm.surfaceHeight(getWorld(this), getXForSurface(this), getZForSurface(this))) {
            markDeadBelowSurface(this);
            return;
        }

        // Drop sparks that drift too far sideways or fall well below the camera
        class_243 cameraPos = getPos(getCamera(getGameRenderer(getInstance())));
        // The camera position is fetched per spark per tick through the chain getInstance,
        // getGameRenderer, getCamera, getPos. Bounds therefore follow the camera as it moves. Only
        // X and Z offsets enter the horizontal test.
        double dx = getXForCamera(this) - vecX(cameraPos);
        double dz = getZForCamera(this) - vecZ(cameraPos);
        // The squared distance is compared with 34² = 1156 to avoid a square root. Example: dx 30
        // and dz 20 give 900 + 400 = 1300, which exceeds 1156, so the spark is removed.
        double radius = 34.0;
        // The vertical bound is one-sided, at 12 + 8 = 20 blocks below the camera. With the camera
        // at Y 70, sparks under Y 50 are dropped, and sparks above the camera are never dropped
        // for height.
        if (dx * dx + dz * dz > radius * radius || getYForCamera(this) < vecY(cameraPos) - 12.0 - 8.0) {
            markDeadFarFromCamera(this);
        }
    }

    /**
     * Takes the superclass's packed light for this frame and splits it with getBlockLight and
     * getSkyLight. It raises block light to at least 2 and repacks with the sky part unchanged.
     * Example: block 0 and sky 15 come back as block 2 and sky 15, while block 9 stays 9.
     */
    @Override
    protected int method_3068(float tickDelta) {
        int light = super.method_3068(tickDelta);
        return pack(Math.max(getBlockLight(light), 2), getSkyLight(light));
    }

    /**
     * Pattern shared by every linked helper below. On first use it asks the bootstrap for a call
     * site, passing the lookup, name, MethodType and trailing constants. It stores the result or
     * the LinkageError in its own slot (0 here) via Linkage.keep. Later calls skip linking and
     * either invoke the cached site's current target or rethrow the cached error. invokeExact
     * requires the call's static types to equal the MethodType exactly, which Linkage.site
     * verifies at link time. Throwables from the target are rethrown unchanged through
     * Linkage.pass.
     */
    private static void setSprite(SparkParticle particle, class_4002 sprite) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", spriteSetterType(),
                        "",
                        1, -187463788), null);
            } catch (LinkageError error) {
                // bootstrap() is called inside the try. If slot 1 holds a failure, its
                // LinkageError is caught here and cached in slot 0 as well, and this slot never
                // retries afterwards.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(particle, sprite);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves, once, the static bootstrap handle on iioii, using the name and bootstrapType
     * shown, and caches it in slot 1. Every other helper calls this during its own first link, so
     * a failure here is stored in each of those slots as the same error instance.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // The helper's own lookup is used, so access to iioii is checked from this class.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // findStatic reports problems as checked reflective exceptions. failure converts
                // them to the matching LinkageError so the slot can store them like any other link
                // failure.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Slot 2 links a void (SparkParticle, boolean) site. The argument must stay a primitive
     * boolean for invokeExact to match.
     */
    private static void setCollidable(SparkParticle particle, boolean value) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", boolSetterType(),
                        "",
                        5, -1918718000), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(particle, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 3 links a void (SparkParticle, float) site. Slots 4, 6, 20–23 and 46 share this
     * MethodType but differ in their trailing constants.
     */
    private static void setGravityStrength(SparkParticle particle, float value) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", floatSetterType(),
                        "",
                        5, 1481906876), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(particle, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 4 has the same MethodType and trailing int as slot 3 but a different final constant. It
     * is linked and cached independently.
     */
    private static void setVelocityMultiplier(SparkParticle particle, float value) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", floatSetterType(),
                        "",
                        5, 1794685083), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(particle, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 5 links a void (SparkParticle, int) site, the same shape as setAge in slot 32.
     */
    private static void setMaxAge(SparkParticle particle, int value) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", intSetterType(),
                        "",
                        5, -206872340), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(particle, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 6 holds a float setter. The constructor's computed size reaches it as a float, matching
     * floatSetterType exactly.
     */
    private static void setScale(SparkParticle particle, float value) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", floatSetterType(),
                        "",
                        5, 148230463), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(particle, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 7 links a float (class_5819) site. Slots 9, 11, 14, 16 and 18 use identical bootstrap
     * arguments but are cached separately, so each one links on its own first use.
     */
    private static float nextSpeed(class_5819 random) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", randomFloatType(),
                        "",
                        1, 334970222), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            // The (float) cast is part of the invokeExact call's type. Without it the return type
            // would be Object and fail the exact match.
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(random);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 8 links a class_5819 (SparkParticle) site. Slots 10, 12, 15, 17 and 19 are linked with
     * identical bootstrap arguments.
     */
    private static class_5819 getRandomForSpeed(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", randomGetterType(),
                        "",
                        3, -1745948234), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_5819) ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 9 has the same arguments as slot 7. It supplies the second factor of the scale product.
     */
    private static float nextSpeedScale(class_5819 random) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", randomFloatType(),
                        "",
                        1, 334970222), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(random);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 10 is the random-source getter paired with nextSpeedScale.
     */
    private static class_5819 getRandomForSpeedScale(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", randomGetterType(),
                        "",
                        3, -1745948234), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_5819) ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 11 supplies the random part of drift.
     */
    private static float nextDrift(class_5819 random) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", randomFloatType(),
                        "",
                        1, 334970222), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(random);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 12 is the random-source getter paired with nextDrift.
     */
    private static class_5819 getRandomForDrift(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", randomGetterType(),
                        "",
                        3, -1745948234), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_5819) ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 13 links a float (SparkParticle) getter, the same MethodType as getAlpha in slot 47. It
     * is read during construction after setScale and before phase and spin are drawn.
     */
    private static float getBaseSpeed(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", floatGetterType(),
                        "",
                        3, -1221956385), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 14 supplies the draw scaled to an angle for phase.
     */
    private static float nextPhase(class_5819 random) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", randomFloatType(),
                        "",
                        1, 334970222), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(random);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 15 is the random-source getter paired with nextPhase.
     */
    private static class_5819 getRandomForPhase(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", randomGetterType(),
                        "",
                        3, -1745948234), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_5819) ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 16 supplies the random part of spin.
     */
    private static float nextSpin(class_5819 random) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", randomFloatType(),
                        "",
                        1, 334970222), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(random);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 17 is the random-source getter paired with nextSpin.
     */
    private static class_5819 getRandomForSpin(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", randomGetterType(),
                        "",
                        3, -1745948234), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (class_5819) ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 18 supplies the random part of brightness.
     */
    private static float nextBrightness(class_5819 random) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", randomFloatType(),
                        "",
                        1, 334970222), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(random);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 19 is the random-source getter paired with nextBrightness.
     */
    private static class_5819 getRandomForBrightness(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", randomGetterType(),
                        "",
                        3, -1745948234), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_5819) ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 20 is a float setter fed the shared brightness.
     */
    private static void setColorRed(SparkParticle particle, float value) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", floatSetterType(),
                        "",
                        5, 618193750), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(particle, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 21 is a float setter fed the same brightness as slot 20.
     */
    private static void setColorGreen(SparkParticle particle, float value) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", floatSetterType(),
                        "",
                        5, 205630042), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(particle, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 22 is a float setter fed the capped, tinted brightness.
     */
    private static void setColorBlue(SparkParticle particle, float value) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", floatSetterType(),
                        "",
                        5, 182803484), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(particle, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 23 uses the same bootstrap arguments as slot 46 (increaseAlpha). The constructor and
     * the tick therefore write through identically linked sites.
     */
    private static void setColorAlpha(SparkParticle particle, float value) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", floatSetterType(),
                        "",
                        5, -649107112), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(particle, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 24 links a site with no parameters. invokeExact is called with no arguments, and the
     * result is cast to class_3999 to match renderTypeType.
     */
    private static class_3999 getRenderType() {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", renderTypeType(),
                        "",
                        2, -2134127580), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (class_3999) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 25 holds a double setter. It is given getX's value before move runs.
     */
    private static void setPrevX(SparkParticle particle, double value) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", doubleSetterType(),
                        "",
                        5, 89895563), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(particle, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 26 links a double (SparkParticle) getter. Slots 50 and 57 use identical bootstrap
     * arguments.
     */
    private static double getX(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", doubleGetterType(),
                        "",
                        3, 859435802), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 27 holds a double setter fed from getY.
     */
    private static void setPrevY(SparkParticle particle, double value) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", doubleSetterType(),
                        "",
                        5, 1308835862), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(particle, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 28 is a double getter. Slots 48 and 61 use identical bootstrap arguments.
     */
    private static double getY(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", doubleGetterType(),
                        "",
                        3, -2056812644), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 29 holds a double setter fed from getZ.
     */
    private static void setPrevZ(SparkParticle particle, double value) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", doubleSetterType(),
                        "",
                        5, -1091464961), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(particle, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 30 is a double getter. Slots 51 and 59 use identical bootstrap arguments.
     */
    private static double getZ(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", doubleGetterType(),
                        "",
                        3, 655193441), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 31 links an int (SparkParticle) getter. Slots 37 and 40 use identical bootstrap
     * arguments.
     */
    private static int getAge(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(),
                        "",
                        3, -1176846182), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 32 holds an int setter. It receives the old age plus one before the lifetime
     * comparison.
     */
    private static void setAge(SparkParticle particle, int value) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", intSetterType(),
                        "",
                        5, -1312915613), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(particle, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 33 holds an int getter whose value bounds the age check in method_3070.
     */
    private static int getMaxAge(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(),
                        "",
                        3, -643155597), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 34 links a void (SparkParticle) site. Slots 52 and 63 use identical bootstrap
     * arguments, so the three removal paths link alike.
     */
    private static void markDead(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", voidType(),
                        "",
                        1, 1983120999), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 35 holds a double setter. The float sway sum widens to double at the call.
     */
    private static void setVelocityX(SparkParticle particle, double value) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", doubleSetterType(),
                        "",
                        5, -152858995), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(particle, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 36 links a float (float) site that takes no particle. The sway argument is computed in
     * float.
     */
    private static float sin(float value) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", floatFunctionType(),
                        "",
                        0, 75012743), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 37 uses getAge's bootstrap arguments. It is read after setAge within the same tick.
     */
    private static int getAgeForX(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(),
                        "",
                        3, -1176846182), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 38 holds a double setter for the Z sway plus SparkStorm.windZ.
     */
    private static void setVelocityZ(SparkParticle particle, double value) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", doubleSetterType(),
                        "",
                        5, -958827049), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(particle, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 39 links a float (float) site, the same MethodType as sin but with a different final
     * constant.
     */
    private static float cos(float value) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", floatFunctionType(),
                        "",
                        0, -210517034), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 40 uses getAge's bootstrap arguments, read for the Z sway.
     */
    private static int getAgeForZ(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(),
                        "",
                        3, -1176846182), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 41 holds a double setter fed the negated drift.
     */
    private static void setVelocityY(SparkParticle particle, double value) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", doubleSetterType(),
                        "",
                        5, 1112748970), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(particle, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 42 links a void (SparkParticle, double, double, double) site. The three doubles are
     * passed in X, Y, Z order.
     */
    private static void move(SparkParticle particle, double dx, double dy, double dz) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", moveType(),
                        "",
                        1, 247441012), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(particle, dx, dy, dz);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 43 holds a double getter that supplies move's first offset.
     */
    private static double getVelocityX(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", doubleGetterType(),
                        "",
                        3, -580040030), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 44 holds a double getter that supplies move's second offset.
     */
    private static double getVelocityY(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", doubleGetterType(),
                        "",
                        3, 839306825), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 45 holds a double getter that supplies move's third offset.
     */
    private static double getVelocityZ(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", doubleGetterType(),
                        "",
                        3, -198013338), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 46 is a plain float setter with slot 23's arguments. The increase and the cap at 1 are
     * computed by the caller, not here.
     */
    private static void increaseAlpha(SparkParticle particle, float value) {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", floatSetterType(),
                        "",
                        5, -649107112), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(particle, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 47 holds a float getter. Its value plus 0.1 becomes the new alpha.
     */
    private static float getAlpha(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", floatGetterType(),
                        "",
                        3, -772801091), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 48 uses getY's bootstrap arguments and is read after move for the surface comparison.
     */
    private static double getYForSurface(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", doubleGetterType(),
                        "",
                        3, -2056812644), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 49 links a class_638 (SparkParticle) getter. The result is passed to
     * SparkStorm.surfaceHeight.
     */
    private static class_638 getWorld(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", worldGetterType(),
                        "",
                        3, -1966400523), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        }
        try {
            return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 50 uses getX's bootstrap arguments and supplies the surface lookup's X.
     */
    private static double getXForSurface(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", doubleGetterType(),
                        "",
                        3, 859435802), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 51 uses getZ's bootstrap arguments and supplies the surface lookup's Z.
     */
    private static double getZForSurface(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", doubleGetterType(),
                        "",
                        3, 655193441), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 52 is the removal path for sparks below the surface.
     */
    private static void markDeadBelowSurface(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", voidType(),
                        "",
                        1, 1983120999), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 53 links a class_243 (class_4184) site. It takes the camera object, not the particle.
     */
    private static class_243 getPos(class_4184 camera) {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", cameraPosType(),
                        "",
                        1, 961666274), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(camera);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 54 links a class_4184 (class_757) site. It is the second step of the camera chain.
     */
    private static class_4184 getCamera(class_757 renderer) {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", cameraType(),
                        "",
                        1, -1288423469), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        }
        try {
            return (class_4184) ((CallSite) linked.get()).getTarget().invokeExact(renderer);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 55 links a class_757 (class_310) site. It is the first step after getInstance.
     */
    private static class_757 getGameRenderer(class_310 client) {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.keep(55,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", gameRendererType(),
                        "",
                        3, -957343021), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(55, null, error);
            }
        }
        try {
            return (class_757) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 56 links a no-argument site returning class_310. It is called once per tick per spark.
     */
    private static class_310 getInstance() {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.keep(56,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", clientType(),
                        "",
                        0, 1574460761), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(56, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 57 uses getX's bootstrap arguments, read for the horizontal camera offset.
     */
    private static double getXForCamera(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.keep(57,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", doubleGetterType(),
                        "",
                        3, 859435802), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(57, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 58 links a double (class_243) site. vecY and vecZ share vecCoordType but differ in
     * their final constant.
     */
    private static double vecX(class_243 vec) {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.keep(58,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", vecCoordType(),
                        "",
                        3, -1306075520), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(58, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 59 uses getZ's bootstrap arguments, read for the horizontal camera offset.
     */
    private static double getZForCamera(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.keep(59,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", doubleGetterType(),
                        "",
                        3, 655193441), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(59, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 60 holds a double extractor from the camera vector, subtracted from the spark's Z.
     */
    private static double vecZ(class_243 vec) {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.keep(60,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", vecCoordType(),
                        "",
                        3, -99804985), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(60, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 61 uses getY's bootstrap arguments, read for the vertical camera bound.
     */
    private static double getYForCamera(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.keep(61,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", doubleGetterType(),
                        "",
                        3, -2056812644), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(61, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 62 holds a double extractor from the camera vector. The 20-block lower bound is
     * measured from its value.
     */
    private static double vecY(class_243 vec) {
        Linkage linked = Linkage.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage.keep(62,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", vecCoordType(),
                        "",
                        3, -979374165), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(62, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 63 is the removal path for sparks outside the camera bounds.
     */
    private static void markDeadFarFromCamera(SparkParticle particle) {
        Linkage linked = Linkage.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage.keep(63,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", voidType(),
                        "",
                        1, 1983120999), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(63, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(particle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 64 links an int (int, int) site. Arguments go in the order the light override passes
     * them: block value first, then sky value.
     */
    private static int pack(int blockLight, int skyLight) {
        Linkage linked = Linkage.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage.keep(64,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", intPairType(),
                        "",
                        0, 1039724596), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(64, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(blockLight, skyLight);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 65 links an int (int) site applied to the superclass's packed light.
     */
    private static int getBlockLight(int light) {
        Linkage linked = Linkage.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage.keep(65,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", intFunctionType(),
                        "",
                        0, -1099803476), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(65, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(light);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 66 is the highest slot index. Linkage.cells has 67 entries, so indices run from 0 to
     * 66.
     */
    private static int getSkyLight(int light) {
        Linkage linked = Linkage.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage.keep(66,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", intFunctionType(),
                        "",
                        0, 287682272), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(66, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(light);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Parameters are Lookup, String, MethodType, String, int and int, returning CallSite. This is
     * the same order in which every helper passes arguments to Linkage.site, which forwards them
     * to the bootstrap.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class});
    }

    /**
     * Call shape for slot 0. The factories from here on run only while a slot is being linked.
     */
    private static MethodType spriteSetterType() {
        return MethodType.methodType(void.class, new Class[]{SparkParticle.class, class_4002.class});
    }

    /**
     * Call shape for slot 2.
     */
    private static MethodType boolSetterType() {
        return MethodType.methodType(void.class, new Class[]{SparkParticle.class, boolean.class});
    }

    /**
     * Call shape shared by slots 3, 4, 6, 20–23 and 46.
     */
    private static MethodType floatSetterType() {
        return MethodType.methodType(void.class, new Class[]{SparkParticle.class, float.class});
    }

    /**
     * Call shape shared by slots 5 and 32.
     */
    private static MethodType intSetterType() {
        return MethodType.methodType(void.class, new Class[]{SparkParticle.class, int.class});
    }

    /**
     * Call shape shared by slots 7, 9, 11, 14, 16 and 18.
     */
    private static MethodType randomFloatType() {
        return MethodType.methodType(float.class, new Class[]{class_5819.class});
    }

    /**
     * Call shape shared by slots 8, 10, 12, 15, 17 and 19.
     */
    private static MethodType randomGetterType() {
        return MethodType.methodType(class_5819.class, new Class[]{SparkParticle.class});
    }

    /**
     * Call shape shared by slots 13 and 47.
     */
    private static MethodType floatGetterType() {
        return MethodType.methodType(float.class, new Class[]{SparkParticle.class});
    }

    /**
     * Call shape with no parameters, for slot 24.
     */
    private static MethodType renderTypeType() {
        return MethodType.methodType(class_3999.class, new Class[0]);
    }

    /**
     * Call shape shared by slots 25, 27, 29, 35, 38 and 41.
     */
    private static MethodType doubleSetterType() {
        return MethodType.methodType(void.class, new Class[]{SparkParticle.class, double.class});
    }

    /**
     * Call shape shared by slots 26, 28, 30, 43–45, 48, 50, 51, 57, 59 and 61.
     */
    private static MethodType doubleGetterType() {
        return MethodType.methodType(double.class, new Class[]{SparkParticle.class});
    }

    /**
     * Call shape shared by slots 31, 33, 37 and 40.
     */
    private static MethodType intGetterType() {
        return MethodType.methodType(int.class, new Class[]{SparkParticle.class});
    }

    /**
     * Call shape shared by slots 34, 52 and 63.
     */
    private static MethodType voidType() {
        return MethodType.methodType(void.class, new Class[]{SparkParticle.class});
    }

    /**
     * Call shape shared by slots 36 and 39.
     */
    private static MethodType floatFunctionType() {
        return MethodType.methodType(float.class, new Class[]{float.class});
    }

    /**
     * Call shape for slot 42. Its three doubles must stay doubles at the call site.
     */
    private static MethodType moveType() {
        return MethodType.methodType(void.class, new Class[]{SparkParticle.class, double.class, double.class, double.class});
    }

    /**
     * Call shape for slot 49.
     */
    private static MethodType worldGetterType() {
        return MethodType.methodType(class_638.class, new Class[]{SparkParticle.class});
    }

    /**
     * Call shape for slot 53.
     */
    private static MethodType cameraPosType() {
        return MethodType.methodType(class_243.class, new Class[]{class_4184.class});
    }

    /**
     * Call shape for slot 54.
     */
    private static MethodType cameraType() {
        return MethodType.methodType(class_4184.class, new Class[]{class_757.class});
    }

    /**
     * Call shape for slot 55.
     */
    private static MethodType gameRendererType() {
        return MethodType.methodType(class_757.class, new Class[]{class_310.class});
    }

    /**
     * Call shape with no parameters, for slot 56.
     */
    private static MethodType clientType() {
        return MethodType.methodType(class_310.class, new Class[0]);
    }

    /**
     * Call shape shared by slots 58, 60 and 62.
     */
    private static MethodType vecCoordType() {
        return MethodType.methodType(double.class, new Class[]{class_243.class});
    }

    /**
     * Call shape for slot 64.
     */
    private static MethodType intPairType() {
        return MethodType.methodType(int.class, new Class[]{int.class, int.class});
    }

    /**
     * Call shape shared by slots 65 and 66.
     */
    private static MethodType intFunctionType() {
        return MethodType.methodType(int.class, new Class[]{int.class});
    }

    // Lazily linked call sites, each cached in its own slot together with any linkage failure
    private static final class Linkage {
        /**
         * One entry per helper index. A null entry means the slot is not yet linked; once filled,
         * an entry is never replaced or cleared.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(67);
        /**
         * The linked CallSite, or for slot 1 the bootstrap MethodHandle. Callers store null here
         * whenever they record an error.
         */
        final Object value;
        /**
         * The failure recorded for this slot. When non-null, get rethrows it instead of returning
         * value.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet lets only the first writer fill the slot, and the re-read returns that
         * winner so racing threads all use one result. A losing thread's result is discarded even
         * if it differs, for example a success arriving after a stored failure.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the same cached error instance on every call, so its stack trace is always that
         * of the first failure.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * invokeWithArguments spreads the array into the bootstrap's six parameters, unboxing the
         * two trailing Integers. The result is accepted only if it is a CallSite whose target type
         * equals the requested MethodType. That equality is what lets the helpers' invokeExact
         * calls match.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }

                // arguments[2] is the MethodType each helper passes third, after the lookup and
                // the name.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }

                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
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
         * Converts a reflective failure into the LinkageError that resolution would report. An
         * existing LinkageError cause is returned as is. Otherwise the type is picked by the
         * exception's class. Example: a NoSuchMethodException with message m becomes a
         * NoSuchMethodError with message m and that exception as its cause.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // This default is kept only when none of the three checks below matches. Those three
            // exception classes are distinct, so at most one replacement applies.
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

            // initCause succeeds because every error built above uses a message-only constructor
            // and so has no cause yet. The original exception becomes the cause when it has none
            // of its own.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * The cast to T is unchecked and erased, so any Throwable, checked or not, propagates
         * unwrapped. Callers write throw before it to satisfy definite-return rules, but it never
         * returns.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
