/*
 * Registers an entity type, an item built on it and three sound events while the class
 * initializes, and turns a ball entity into an explosion that first sends each nearby player an
 * exposure value. Each call into the game goes through a private wrapper. On first use the wrapper
 * links a call site, or a string constant, through a bootstrap method in iioii and stores the
 * result in its own slot of Linkage.cells, which later calls reuse. A link failure is stored too
 * and rethrown on every later call. explode reads the ball's level and position, scores each
 * player with computeExposure, sends a payload through NetworkHandler, then creates the explosion
 * and discards the ball. Touching any static member first runs the field initializers in textual
 * order, so every registration happens at that moment.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1299.class_1300;
import net.minecraft.class_1299.class_4049;
import net.minecraft.class_1311;
import net.minecraft.class_1761;
import net.minecraft.class_1761.class_7704;
import net.minecraft.class_1792;
import net.minecraft.class_1792.class_1793;
import net.minecraft.class_1826;
import net.minecraft.class_1927;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_1937.class_7867;
import net.minecraft.class_2378;
import net.minecraft.class_239;
import net.minecraft.class_239.class_240;
import net.minecraft.class_2394;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3959;
import net.minecraft.class_3959.class_242;
import net.minecraft.class_3959.class_3960;
import net.minecraft.class_3965;
import net.minecraft.class_5132;
import net.minecraft.class_5132.class_5133;
import net.minecraft.class_5362;
import net.minecraft.class_6880;
import net.minecraft.class_6880.class_6883;
import net.minecraft.class_7922;

/**
 * Static-only holder: the fields register content during class initialization, and the methods run
 * the ball's explosion and exposure scoring.
 */
public final class RouletteBall {
    /**
     * Built from the inside out. createBuilder takes the RouletteBallEntity constructor reference
     * and the category from miscCategory; size then gets 0.6 and 2.1, eyeHeight gets 1.75 and
     * clientTrackingRange gets 10, each returning the builder for the next call. buildEntityType
     * finishes with ballName() as its key, and registerEntry files the result in entityRegistry
     * under the identifier built from modId() and that same ballName(). The cast is needed because
     * registerEntry returns Object.
     */
    public static final class_1299 BALL_ENTITY = (class_1299) registerEntry(
        entityRegistry(),
        entityIdentifier(modId(), ballName()),
        buildEntityType(
            clientTrackingRange(
                eyeHeight(
                    size(
                        createBuilder(RouletteBallEntity::new, miscCategory()),
                        0.6F,
                        2.1F
                    ),
                    1.75F
                ),
                10
            ),
            ballName()
        )
    );

    /**
     * Must stay below BALL_ENTITY: static fields initialize in textual order, so moving this above
     * it would hand the class_1826 constructor a field that is still null. It is registered in
     * itemRegistry under modId() and itemName() through cell 13, separate from the entity's cell 0
     * even though both link with the same key.
     */
    public static final class_1792 BALL_ITEM = (class_1792) registerItemEntry(
        itemRegistry(),
        itemIdentifier(modId(), itemName()),
        new class_1826(
            BALL_ENTITY,
            15921906,
            1447446,
            new class_1792.class_1793()
        )
    );

    /**
     * Kept as the holder itself because createExplosion takes a class_6880 for its sound argument,
     * while the two fields below unwrap their holders to class_3414.
     */
    static final class_6880 EXPLOSION_SOUND = holderOf(explosionSoundName());
    /**
     * Public for use outside this class; holderValue and unwrapHolder link with the same key and
     * signature but own separate cells, 18 and 20, so each is bootstrapped on its own.
     */
    public static final class_3414 LAUNCH_SOUND = (class_3414) holderValue(holderOf(launchSoundName()));
    static final class_3414 LAND_SOUND = (class_3414) unwrapHolder(holderOf(landSoundName()));

    /**
     * Passed as the power argument of createExplosion in explode.
     */
    static final float EXPLOSION_POWER = 1.5F;
    /**
     * computeExposure returns 0 for any distance strictly above this value, before any raycast; it
     * is also the far end of the distance range given to curveScaled. A player exactly 20.0 away
     * is still scored.
     */
    static final double MAX_DISTANCE = 20.0;

    /**
     * Upper end of the input range passed to curve for the facing value; MIN_DOT is the lower end.
     */
    private static final double MAX_DOT = 0.643;
    private static final double MIN_DOT = -0.5;
    /**
     * Lower end of the output range passed to curve for directionality, whose upper end is 1.0.
     */
    private static final float MIN_FACING_FACTOR = 0.2F;
    /**
     * Near end of the distance range given to curveScaled; MIN_DISTANCE_FACTOR is the output
     * paired with MAX_DISTANCE at the far end, while 1.0 is paired with this value.
     */
    private static final double FULL_EFFECT_DISTANCE = 4.0;
    private static final float MIN_DISTANCE_FACTOR = 0.35F;
    /**
     * Exposures below this are not sent. If both factors in computeExposure came out at the low
     * ends of their output ranges, 0.2 and 0.35, their product 0.07 would fall under it and that
     * player would get no payload.
     */
    private static final float MIN_EXPOSURE = 0.08F;

    /**
     * Blocks instantiation; the class is used only through its static members.
     */
    private RouletteBall() {}

    /**
     * Pairs the registered entity type with the attribute builder from
     * RouletteBallEntity.createAttributes. Calling this also forces class initialization if
     * nothing else has, so BALL_ENTITY is already registered when putAttributes receives it.
     */
    static void registerAttributes() {
        putAttributes(BALL_ENTITY, RouletteBallEntity.createAttributes());
    }

    /**
     * Builds one identifier from modId() and path and uses it both as the registry key and as the
     * argument for the sound event being created, so the key and the event's identifier cannot
     * disagree. It is called only from the three sound field initializers, once per sound name,
     * and returns the holder produced by registerHolder.
     */
    private static class_6880 holderOf(final String path) {
        final class_2960 id = holderIdentifier(modId(), path);
        return registerHolder(soundRegistry(), id, soundEvent(id));
    }

    /**
     * Adds BALL_ITEM to the supplied entries through addTo; the call also triggers class
     * initialization if it is the first use of this class.
     */
    static void addToCreativeTab(final class_1761.class_7704 entries) {
        addTo(entries, BALL_ITEM);
    }

    /**
     * The ball's position is read once and reused for the particle and for every exposure check.
     * Every player in the level is scored and sent a payload before createExplosion runs, so the
     * raycasts in computeExposure see the world as it was before that call. The explosion then
     * uses coordinates read again through ballX, ballY and ballZ, and the ball is discarded last.
     */
    static void explode(final RouletteBallEntity ball) {
        // The cast throws ClassCastException if the ball's level is not a class_3218, so explode
        // may only be called for balls whose level has that type.
        class_3218 level = (class_3218)levelOf(ball);
        class_243 position = ballPosition(ball);
        // One particle at the captured position, with zero offsets and zero speed; the count
        // returned by spawnParticles is ignored.
        spawnParticles(level, particle(), xOf(position), yOf(position), zOf(position), 1, 0.0, 0.0, 0.0, 0.0);

        // playersIn returns a raw List, so the element type is an unchecked cast; an element of
        // another type would fail with ClassCastException when it is read in the loop.
        for (class_3222 player : (List<class_3222>) playersIn(level)) {
            // Players for whom isSpectator returns true, or isAffected returns false, get no
            // exposure check and no payload.
            if (isSpectator(player) || !isAffected(player)) continue;
            float exposure = computeExposure(level, position, player);
            // Filters out weak exposures, including the 0 returned for players out of range or
            // behind blocks.
            if (exposure < MIN_EXPOSURE) continue;
            // A new tag is built for each player, so no payload object is shared between sends.
            class_2487 payload = new class_2487();
            putFloat(payload, exposureKey(), exposure);
            // The channel name is the same ballName() string used as the entity key and identifier
            // path.
            NetworkHandler.sendData(player, ballName(), payload);
        }

        // Context is null and fire is false; the damage source is built from the same level and
        // ball, and the explosion sound is the holder kept in EXPLOSION_SOUND.
        createExplosion(
            level,
            ball,
            damageSource(level, ball),
            null,
            ballX(ball),
            ballY(ball),
            ballZ(ball),
            EXPLOSION_POWER,
            false,
            destroyInteraction(),
            explosionParticle(),
            smokeParticle(),
            EXPLOSION_SOUND
        );
        // Runs after createExplosion, so the ball is still present while it serves as the
        // explosion's source entity.
        discardBall(ball);
    }

    /**
     * Returns 0 early in two cases: when distance is above MAX_DISTANCE, and when a raycast from
     * the blast to the player hits anything other than the miss type. Otherwise it multiplies a
     * facing factor by a distance factor. For example, a player 25 blocks away returns 0 at once
     * without a raycast.
     */
    static float computeExposure(final class_3218 level, final class_243 explosionPos, final class_3222 player) {
        class_243 playerPos = playerPosition(player);
        double distance = distance(playerPos, explosionPos);
        if (distance > MAX_DISTANCE) return 0.0F;

        // A blocked line of sight means no exposure at all.
        if (distance > 0.01) {
            // The ray starts at the explosion and ends at the player's position, with the player
            // passed as the context entity.
            class_3959 clip = new class_3959(explosionPos, playerPos, clipBlockShape(), clipFluidMode(), player);
            class_3965 hit = raycast(level, clip);
            // Any hit type other than the one returned by missType ends scoring with 0.
            if (hitType(hit) != missType()) return 0.0F;
        }

        // When the two positions are more than 0.01 apart, the vector from the player to the blast
        // is scaled by 1/distance before dot compares it with the look vector. With positions 5
        // apart the scalar is 0.2. At 0.01 or less, 1.0 is used, which avoids dividing by a
        // near-zero distance; the raycast is skipped in that case as well.
        double dot = distance > 0.01
            ? dot(lookVector(player, 1.0F), scaleVec(subtract(explosionPos, playerPos), 1.0 / distance))
            : 1.0;

        // Exposure grows the more directly the player looks at the blast and shrinks with distance.
        double directionality = curve(dot, MIN_DOT, MAX_DOT, MIN_FACING_FACTOR, 1.0);
        // The output range runs backwards, from 1.0 at FULL_EFFECT_DISTANCE down to
        // MIN_DISTANCE_FACTOR at MAX_DISTANCE, so distance is mapped by this call with both ends
        // reversed against the facing range.
        double distanceBoost = curveScaled(distance, FULL_EFFECT_DISTANCE, MAX_DISTANCE, 1.0, MIN_DISTANCE_FACTOR);
        // Each factor is narrowed to float before the multiply. For example, factors of 0.5 and
        // 0.5 give 0.25, which clears MIN_EXPOSURE.
        return (float)directionality * (float)distanceBoost;
    }

    /**
     * Uses cell 0. The registry, identifier and value must reach invokeExact with exactly the
     * types in registerSignature, and the Object return is what this wrapper hands back.
     */
    private static Object registerEntry(class_2378 registry, class_2960 location, Object value) {
        Linkage linked = Linkage.cells.get(0);
        // A null cell means not linked yet. Two threads may both bootstrap here, but keep stores
        // only the first result, and both threads go on with that stored one.
        if (linked == null) {
            try {
                // siteBootstrap() is evaluated inside this try, so a failure cached in cell 1 is
                // caught here as a LinkageError and cached in cell 0 as well.
                linked = Linkage.keep(0,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registerSignature(),
                        "",
                        0, -1961187567), null);
            } catch (LinkageError error) {
                // Caching the error makes every later call rethrow it from get() instead of
                // bootstrapping again; only LinkageError is cached, so any other Error escapes
                // uncached and the next call retries the link.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // get() throws the cached error if linking failed. The (Object) cast fixes the return
            // type that invokeExact checks, so it must match the signature's return type.
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(registry, location, value);
        } catch (Throwable thrown) {
            // pass rethrows the throwable unchanged, including checked exceptions from the target;
            // the throw keyword is there for the compiler only, because pass never returns.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 1 holds the bootstrap handle shared by every call-site wrapper. A
     * ReflectiveOperationException from the lookup is converted by failure so it fits
     * Linkage.error, and every site wrapper then sees that same cached error.
     */
    private static MethodHandle siteBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapSignature()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * These six parameter types match the six values each site wrapper passes: a lookup, a string,
     * the call type, another string and two ints. Linkage.site spreads them onto these parameters
     * with invokeWithArguments.
     */
    private static MethodType siteBootstrapSignature() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Shared by cells 0 and 13. It takes Object for the value and returns Object, which is why
     * both register wrappers cast their results.
     */
    private static MethodType registerSignature() {
        Class<?>[] parameters = {class_2378.class, class_2960.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Cell 2. It is linked with no arguments, and its class_7922 result is passed where class_2378
     * is expected, which compiles only because it is that type's subtype.
     */
    private static class_7922 entityRegistry() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", defaultedRegistrySignature(),
                        "",
                        2, -1707357872), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by entityRegistry and itemRegistry, whose cells are linked with different keys.
     */
    private static MethodType defaultedRegistrySignature() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_7922.class, parameters);
    }

    /**
     * Cell 3. It is linked with the same key as itemIdentifier (cell 15) and holderIdentifier
     * (cell 23); each still bootstraps its own call site.
     */
    private static class_2960 entityIdentifier(String namespace, String path) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", identifierSignature(),
                        "",
                        0, 1212494198), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Two String parameters and a class_2960 result, used by all three identifier wrappers.
     */
    private static MethodType identifierSignature() {
        Class<?>[] parameters = {String.class, String.class};
        return MethodType.methodType(class_2960.class, parameters);
    }

    /**
     * Cell 4 keeps the string returned by the constant bootstrap, so it is computed once and
     * reused by every identifier built in this class.
     */
    private static String modId() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -230687835), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 5 holds the bootstrap handle for the string wrappers; lookup failures are converted and
     * cached the same way as in siteBootstrap.
     */
    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapSignature()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Five parameters for the five values the string wrappers pass to Linkage.constant, with a
     * String result that the identity adaptation in constant then checks.
     */
    private static MethodType constantBootstrapSignature() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 6. The same string serves as the entity key, the identifier path and the NetworkHandler
     * channel name in explode.
     */
    private static String ballName() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -646426137), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 7; it turns the finished builder and key into the entity type stored in BALL_ENTITY.
     */
    private static class_1299 buildEntityType(class_1299.class_1300 builder, String key) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", buildSignature(),
                        "",
                        1, 1409797617), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_1299) ((CallSite) linked.get()).getTarget().invokeExact(builder, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The first parameter is the nested builder type, so the builder passed in must be declared as
     * class_1299.class_1300 for invokeExact to match.
     */
    private static MethodType buildSignature() {
        Class<?>[] parameters = {class_1299.class_1300.class, String.class};
        return MethodType.methodType(class_1299.class, parameters);
    }

    /**
     * Cell 8. The builder comes back from the call site so the chain in BALL_ENTITY can continue.
     */
    private static class_1299.class_1300 clientTrackingRange(class_1299.class_1300 builder, int range) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", builderIntSignature(),
                        "",
                        1, -1400145700), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_1299.class_1300) ((CallSite) linked.get()).getTarget().invokeExact(builder, range);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType builderIntSignature() {
        Class<?>[] parameters = {class_1299.class_1300.class, int.class};
        return MethodType.methodType(class_1299.class_1300.class, parameters);
    }

    /**
     * Cell 9. The argument stays a float because invokeExact performs no widening, so a double
     * here would fail the exact type match.
     */
    private static class_1299.class_1300 eyeHeight(class_1299.class_1300 builder, float eyeHeight) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", builderFloatSignature(),
                        "",
                        1, -918258001), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_1299.class_1300) ((CallSite) linked.get()).getTarget().invokeExact(builder, eyeHeight);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType builderFloatSignature() {
        Class<?>[] parameters = {class_1299.class_1300.class, float.class};
        return MethodType.methodType(class_1299.class_1300.class, parameters);
    }

    /**
     * Cell 10; it takes two floats and returns the builder, matching builderSizeSignature.
     */
    private static class_1299.class_1300 size(class_1299.class_1300 builder, float width, float height) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", builderSizeSignature(),
                        "",
                        1, 1901130753), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_1299.class_1300) ((CallSite) linked.get()).getTarget().invokeExact(builder, width, height);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType builderSizeSignature() {
        Class<?>[] parameters = {class_1299.class_1300.class, float.class, float.class};
        return MethodType.methodType(class_1299.class_1300.class, parameters);
    }

    /**
     * Cell 11. It starts the builder chain; RouletteBallEntity::new is converted to
     * class_1299.class_4049 by the declared parameter type.
     */
    private static class_1299.class_1300 createBuilder(class_1299.class_4049 factory, class_1311 category) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", createBuilderSignature(),
                        "",
                        0, 240170235), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_1299.class_1300) ((CallSite) linked.get()).getTarget().invokeExact(factory, category);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType createBuilderSignature() {
        Class<?>[] parameters = {class_1299.class_4049.class, class_1311.class};
        return MethodType.methodType(class_1299.class_1300.class, parameters);
    }

    /**
     * Cell 12; it is linked with no arguments and supplies the category for createBuilder.
     */
    private static class_1311 miscCategory() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", categorySignature(),
                        "",
                        2, -943303373), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_1311) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType categorySignature() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_1311.class, parameters);
    }

    /**
     * Cell 13. It matches registerEntry in key and signature but keeps a separate cached call
     * site.
     */
    private static Object registerItemEntry(class_2378 registry, class_2960 location, Object value) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registerSignature(),
                        "",
                        0, -1961187567), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(registry, location, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 14; it is passed to registerItemEntry as a class_2378, which works because class_7922
     * is a subtype of it.
     */
    private static class_7922 itemRegistry() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", defaultedRegistrySignature(),
                        "",
                        2, -1197292855), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 15; it builds the item's identifier from modId() and itemName().
     */
    private static class_2960 itemIdentifier(String namespace, String path) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", identifierSignature(),
                        "",
                        0, 1212494198), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 16; it supplies the item's path in its identifier.
     */
    private static String itemName() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        1099958495), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 17; its string is handed to holderOf for EXPLOSION_SOUND.
     */
    private static String explosionSoundName() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        -1046054023), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 18; it returns Object, so LAUNCH_SOUND casts the result to class_3414.
     */
    private static Object holderValue(class_6880 holder) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", holderValueSignature(),
                        "",
                        1, -1092474707), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(holder);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by holderValue and unwrapHolder: a class_6880 parameter and an Object result.
     */
    private static MethodType holderValueSignature() {
        Class<?>[] parameters = {class_6880.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Cell 19; its string is handed to holderOf for LAUNCH_SOUND.
     */
    private static String launchSoundName() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        -1722961399), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 20; same key and signature as holderValue, used for LAND_SOUND.
     */
    private static Object unwrapHolder(class_6880 holder) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", holderValueSignature(),
                        "",
                        1, -1092474707), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(holder);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 21; its string is handed to holderOf for LAND_SOUND.
     */
    private static String landSoundName() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        -1677277127), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 22. The call has a void signature, which is why invokeExact is written as a plain
     * statement with no cast.
     */
    private static void putAttributes(class_1299 type, class_5132.class_5133 attributes) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", attributesSignature(),
                        "",
                        0, 968736844), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(type, attributes);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The void return here must stay in step with the statement-form invokeExact in putAttributes.
     */
    private static MethodType attributesSignature() {
        Class<?>[] parameters = {class_1299.class, class_5132.class_5133.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 23; holderOf uses it to build the identifier for each sound.
     */
    private static class_2960 holderIdentifier(String namespace, String path) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", identifierSignature(),
                        "",
                        0, 1212494198), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 24. It returns class_6883, which holderOf hands back as class_6880; that only compiles
     * because the first is nested in and assignable to the second.
     */
    private static class_6880.class_6883 registerHolder(class_2378 registry, class_2960 location, Object value) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registerHolderSignature(),
                        "",
                        0, -10325220), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (class_6880.class_6883) ((CallSite) linked.get()).getTarget().invokeExact(registry, location, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType registerHolderSignature() {
        Class<?>[] parameters = {class_2378.class, class_2960.class, Object.class};
        return MethodType.methodType(class_6880.class_6883.class, parameters);
    }

    /**
     * Cell 25. It is linked with no arguments and used as the registry for all three sounds.
     */
    private static class_2378 soundRegistry() {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registrySignature(),
                        "",
                        2, -1701048492), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (class_2378) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType registrySignature() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2378.class, parameters);
    }

    /**
     * Cell 26; it creates the sound event value from the same identifier used as its registry key.
     */
    private static class_3414 soundEvent(class_2960 identifier) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", soundEventSignature(),
                        "",
                        0, -1126439772), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_3414) ((CallSite) linked.get()).getTarget().invokeExact(identifier);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType soundEventSignature() {
        Class<?>[] parameters = {class_2960.class};
        return MethodType.methodType(class_3414.class, parameters);
    }

    /**
     * Cell 27. BALL_ITEM is passed as class_1935, and addToTabSignature names that type, because
     * invokeExact compares against the parameter's declared type.
     */
    private static void addTo(class_1761.class_7704 entries, class_1935 item) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", addToTabSignature(),
                        "",
                        1, 1461778454), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(entries, item);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType addToTabSignature() {
        Class<?>[] parameters = {class_1761.class_7704.class, class_1935.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 28. It returns class_1937, which explode casts down to class_3218.
     */
    private static class_1937 levelOf(RouletteBallEntity ball) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", levelOfSignature(),
                        "",
                        1, -1968569440), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(ball);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType levelOfSignature() {
        Class<?>[] parameters = {RouletteBallEntity.class};
        return MethodType.methodType(class_1937.class, parameters);
    }

    /**
     * Cell 29; it reads the ball's position once, for the particle and for the exposure checks in
     * explode.
     */
    private static class_243 ballPosition(RouletteBallEntity ball) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", ballPositionSignature(),
                        "",
                        1, 1865100306), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(ball);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType ballPositionSignature() {
        Class<?>[] parameters = {RouletteBallEntity.class};
        return MethodType.methodType(class_243.class, parameters);
    }

    /**
     * Cell 30. It takes ten arguments in a fixed order: level, particle, three coordinates, a
     * count, three offsets and a speed. explode passes 1 and four zeros for the last five.
     */
    private static int spawnParticles(class_3218 level, class_2394 particle, double x, double y, double z, int count,
            double offsetX, double offsetY, double offsetZ, double maxSpeed) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", spawnParticlesSignature(),
                        "",
                        1, -753085216), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget()
                    .invokeExact(level, particle, x, y, z, count, offsetX, offsetY, offsetZ, maxSpeed);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType spawnParticlesSignature() {
        Class<?>[] parameters = {class_3218.class, class_2394.class, double.class, double.class, double.class,
                int.class, double.class, double.class, double.class, double.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Cell 31; it is linked with no arguments and supplies the particle spawned at the start of
     * explode.
     */
    private static class_2400 particle() {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", particleSignature(),
                        "",
                        2, 1112266793), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (class_2400) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType particleSignature() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2400.class, parameters);
    }

    /**
     * Cell 32. xOf, yOf and zOf share vecComponentSignature but use separate cells and keys.
     */
    private static double xOf(class_243 vec) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", vecComponentSignature(),
                        "",
                        3, -2032626194), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType vecComponentSignature() {
        Class<?>[] parameters = {class_243.class};
        return MethodType.methodType(double.class, parameters);
    }

    /**
     * Cell 33; it gives the second coordinate of the position captured in explode.
     */
    private static double yOf(class_243 vec) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", vecComponentSignature(),
                        "",
                        3, 1268320716), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 34; it gives the third coordinate of the position captured in explode.
     */
    private static double zOf(class_243 vec) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", vecComponentSignature(),
                        "",
                        3, 387532192), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 35. The raw List return matches playersSignature exactly; a parameterized type in the
     * cast would not change the erased type that invokeExact checks.
     */
    private static List playersIn(class_3218 level) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playersSignature(),
                        "",
                        1, 201375608), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(level);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType playersSignature() {
        Class<?>[] parameters = {class_3218.class};
        return MethodType.methodType(List.class, parameters);
    }

    /**
     * Cell 36; a true result skips the player in explode.
     */
    private static boolean isSpectator(class_3222 player) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerFlagSignature(),
                        "",
                        1, 483858777), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by isSpectator and isAffected: one class_3222 parameter and a boolean result.
     */
    private static MethodType playerFlagSignature() {
        Class<?>[] parameters = {class_3222.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 37; a false result skips the player in explode.
     */
    private static boolean isAffected(class_3222 player) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerFlagSignature(),
                        "",
                        1, -1156683779), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 38; it writes the float under the given key in the tag, with no return value.
     */
    private static void putFloat(class_2487 tag, String key, float value) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putFloatSignature(),
                        "",
                        1, 2094282248), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType putFloatSignature() {
        Class<?>[] parameters = {class_2487.class, String.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 39; its string is the key under which each player's exposure is stored in the payload.
     */
    private static String exposureKey() {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -664115774), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 40. It takes thirteen arguments whose static types must match explosionSignature one
     * for one, including the null context typed as class_5362 and the sound holder as class_6880.
     */
    private static class_1927 createExplosion(class_3218 level, class_1297 source, class_1282 damageSource,
            class_5362 context, double x, double y, double z, float power, boolean fire,
            class_1937.class_7867 interaction, class_2394 smallParticle, class_2394 largeParticle, class_6880 sound) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", explosionSignature(),
                        "",
                        1, -1649749146), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (class_1927) ((CallSite) linked.get()).getTarget()
                    .invokeExact(level, source, damageSource, context, x, y, z, power, fire, interaction,
                            smallParticle, largeParticle, sound);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The parameter order here decides where each argument of createExplosion lands; reordering it
     * without changing the call breaks the exact match when the site is linked.
     */
    private static MethodType explosionSignature() {
        Class<?>[] parameters = {class_3218.class, class_1297.class, class_1282.class, class_5362.class, double.class,
                double.class, double.class, float.class, boolean.class, class_1937.class_7867.class, class_2394.class,
                class_2394.class, class_6880.class};
        return MethodType.methodType(class_1927.class, parameters);
    }

    /**
     * Cell 41. The level parameter is declared as class_1937 even though explode passes a
     * class_3218, because the signature names the wider type.
     */
    private static class_1282 damageSource(class_1937 level, class_1297 source) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", damageSourceSignature(),
                        "",
                        0, 57065345), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            return (class_1282) ((CallSite) linked.get()).getTarget().invokeExact(level, source);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType damageSourceSignature() {
        Class<?>[] parameters = {class_1937.class, class_1297.class};
        return MethodType.methodType(class_1282.class, parameters);
    }

    /**
     * Cell 42; it supplies the explosion's first coordinate, read at the time of the call rather
     * than from the captured position.
     */
    private static double ballX(RouletteBallEntity ball) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", ballCoordinateSignature(),
                        "",
                        1, 989415795), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(ball);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType ballCoordinateSignature() {
        Class<?>[] parameters = {RouletteBallEntity.class};
        return MethodType.methodType(double.class, parameters);
    }

    /**
     * Cell 43; it supplies the explosion's second coordinate.
     */
    private static double ballY(RouletteBallEntity ball) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", ballCoordinateSignature(),
                        "",
                        1, -800190601), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(ball);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 44; it supplies the explosion's third coordinate.
     */
    private static double ballZ(RouletteBallEntity ball) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", ballCoordinateSignature(),
                        "",
                        1, 1978979339), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(ball);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 45; it is linked with no arguments and passed as the interaction argument of
     * createExplosion.
     */
    private static class_1937.class_7867 destroyInteraction() {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", explosionInteractionSignature(),
                        "",
                        2, 277231726), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        try {
            return (class_1937.class_7867) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType explosionInteractionSignature() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_1937.class_7867.class, parameters);
    }

    /**
     * Cell 46. It shares particleSignature with particle and smokeParticle but has its own key.
     */
    private static class_2400 explosionParticle() {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", particleSignature(),
                        "",
                        2, 43268015), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        try {
            return (class_2400) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 47; it supplies the large-particle argument of createExplosion.
     */
    private static class_2400 smokeParticle() {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", particleSignature(),
                        "",
                        2, -1683074042), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        }
        try {
            return (class_2400) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 48; it is called after the explosion, with no return value.
     */
    private static void discardBall(RouletteBallEntity ball) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", ballActionSignature(),
                        "",
                        1, 1776822648), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(ball);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType ballActionSignature() {
        Class<?>[] parameters = {RouletteBallEntity.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 49; it supplies the end point of the raycast and the base of the direction vector.
     */
    private static class_243 playerPosition(class_3222 player) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerPositionSignature(),
                        "",
                        1, -593882241), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType playerPositionSignature() {
        Class<?>[] parameters = {class_3222.class};
        return MethodType.methodType(class_243.class, parameters);
    }

    /**
     * Cell 50. It returns the double that computeExposure compares with MAX_DISTANCE and 0.01.
     */
    private static double distance(class_243 a, class_243 b) {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", vecPairDoubleSignature(),
                        "",
                        1, 2114983547), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType vecPairDoubleSignature() {
        Class<?>[] parameters = {class_243.class, class_243.class};
        return MethodType.methodType(double.class, parameters);
    }

    /**
     * Cell 51; its result is compared by reference with the value from missType.
     */
    private static class_239.class_240 hitType(class_3965 hit) {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", hitTypeSignature(),
                        "",
                        1, -628725104), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        }
        try {
            return (class_239.class_240) ((CallSite) linked.get()).getTarget().invokeExact(hit);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType hitTypeSignature() {
        Class<?>[] parameters = {class_3965.class};
        return MethodType.methodType(class_239.class_240.class, parameters);
    }

    /**
     * Cell 52; it runs the clip built in computeExposure against the level.
     */
    private static class_3965 raycast(class_3218 level, class_3959 clip) {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", raycastSignature(),
                        "",
                        1, -1660908377), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        }
        try {
            return (class_3965) ((CallSite) linked.get()).getTarget().invokeExact(level, clip);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType raycastSignature() {
        Class<?>[] parameters = {class_3218.class, class_3959.class};
        return MethodType.methodType(class_3965.class, parameters);
    }

    /**
     * Cell 53; it is linked with no arguments and supplies the block-shape option for the clip.
     */
    private static class_3959.class_3960 clipBlockShape() {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", blockShapeSignature(),
                        "",
                        2, -727239182), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        }
        try {
            return (class_3959.class_3960) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType blockShapeSignature() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_3959.class_3960.class, parameters);
    }

    /**
     * Cell 54; it is linked with no arguments and supplies the fluid option for the clip.
     */
    private static class_3959.class_242 clipFluidMode() {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", fluidModeSignature(),
                        "",
                        2, 1495310982), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        }
        try {
            return (class_3959.class_242) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType fluidModeSignature() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_3959.class_242.class, parameters);
    }

    /**
     * Cell 55; it supplies the hit type that counts as an unobstructed ray.
     */
    private static class_239.class_240 missType() {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.keep(55,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", hitTypeConstantSignature(),
                        "",
                        2, -1752673121), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(55, null, error);
            }
        }
        try {
            return (class_239.class_240) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType hitTypeConstantSignature() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_239.class_240.class, parameters);
    }

    /**
     * Cell 56. It has the same key and signature as curveScaled in cell 61; computeExposure uses
     * this one for the facing value.
     */
    private static double curve(double value, double fromMin, double fromMax, double toMin, double toMax) {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.keep(56,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", remapSignature(),
                        "",
                        0, 1951449263), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(56, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value, fromMin, fromMax, toMin, toMax);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Five doubles in and one out, shared by curve and curveScaled.
     */
    private static MethodType remapSignature() {
        Class<?>[] parameters = {double.class, double.class, double.class, double.class, double.class};
        return MethodType.methodType(double.class, parameters);
    }

    /**
     * Cell 57. It shares vecPairDoubleSignature with distance but has a different key.
     */
    private static double dot(class_243 left, class_243 right) {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.keep(57,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", vecPairDoubleSignature(),
                        "",
                        1, -2072792802), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(57, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(left, right);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 58. computeExposure passes 1.0F as the float argument, and it must stay a float to
     * match lookVectorSignature.
     */
    private static class_243 lookVector(class_3222 player, float tickDelta) {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.keep(58,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", lookVectorSignature(),
                        "",
                        1, 383607738), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(58, null, error);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(player, tickDelta);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType lookVectorSignature() {
        Class<?>[] parameters = {class_3222.class, float.class};
        return MethodType.methodType(class_243.class, parameters);
    }

    /**
     * Cell 59; it takes the vector and a double scalar, which is 1/distance in computeExposure.
     */
    private static class_243 scaleVec(class_243 vec, double scalar) {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.keep(59,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", scaleSignature(),
                        "",
                        1, -928522867), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(59, null, error);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(vec, scalar);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType scaleSignature() {
        Class<?>[] parameters = {class_243.class, double.class};
        return MethodType.methodType(class_243.class, parameters);
    }

    /**
     * Cell 60. vecPairSignature differs from vecPairDoubleSignature only in its class_243 return
     * type.
     */
    private static class_243 subtract(class_243 left, class_243 right) {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.keep(60,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", vecPairSignature(),
                        "",
                        1, 1968890978), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(60, null, error);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(left, right);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType vecPairSignature() {
        Class<?>[] parameters = {class_243.class, class_243.class};
        return MethodType.methodType(class_243.class, parameters);
    }

    /**
     * Cell 61, the last slot: cells holds 62 entries, so any new wrapper needs a new index and a
     * larger array.
     */
    private static double curveScaled(double value, double fromMin, double fromMax, double toMin, double toMax) {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.keep(61,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", remapSignature(),
                        "",
                        0, 1951449263), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(61, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value, fromMin, fromMax, toMin, toMax);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Links each dynamic call site once and caches either the result or the linkage error.
    private static final class Linkage {
        /**
         * One slot per wrapper, indexed 0 to 61. A slot holds null until its first link, then one
         * Linkage for good. Sharing an index between two wrappers would hand one of them the
         * other's cached object.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(62);
        /**
         * Set when linking succeeded; keep is called with either a value or an error, never both.
         */
        final Object value;
        /**
         * Set when linking failed; get rethrows it on every call.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet only fills an empty slot, so a thread that loses the race drops its own
         * result and returns the one already stored.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Returns the stored value, or rethrows the same stored error object on each call.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments[2] is the expected MethodType, so the bootstrap's CallSite is rejected unless
         * its target has exactly the type the wrapper will use with invokeExact.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                // A non-CallSite result raises ClassCastException, which the catch below wraps in
                // BootstrapMethodError.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // The target type must equal the expected type exactly, so a mismatch surfaces at
                // link time rather than in invokeExact.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                // Wrapping turns every other failure into a LinkageError, so the wrapper caches
                // it.
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * arguments[2] is the expected Class. The bootstrap must take a Lookup first and at least
         * two parameters, or linking fails before it is called.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // invoke adapts the bootstrap's Object result to the identity handle of the
                // expected class, so a result of any other type throws ClassCastException, which
                // becomes a BootstrapMethodError.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Returns the cause unchanged when it is already a LinkageError. Otherwise it maps
         * IllegalAccessException, NoSuchMethodException and NoSuchFieldException to their Error
         * counterparts, and anything else to IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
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
            // The new error gets the exception's own cause if there is one, and otherwise the
            // exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * The unchecked cast to T is erased, so the original throwable propagates unwrapped. The
         * RuntimeException return type exists only so callers can write throw pass(...).
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
