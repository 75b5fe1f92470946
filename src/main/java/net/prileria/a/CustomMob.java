/*
 * A flying mob subclass that sets its attribute values, registers its goals, handles its melee hit
 * and widened hitbox, and exposes a timer for its attack. Nearly every call into the game goes
 * through lazily linked call sites rather than direct calls. createAttributes threads one builder
 * through seven additions, and method_5959 fills two selectors. method_6121 runs a pre-hit step on
 * living targets and lets the superclass decide the hit; on success it sends status 4 and plays a
 * sound. method_5711 records the tick when status 4 arrives, and getAttackProgress turns it into
 * elapsed time within a window; each helper links once into its own Linkage.cells slot and reuses
 * it.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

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
import net.minecraft.class_238;
import net.minecraft.class_3414;
import net.minecraft.class_5132;
import net.minecraft.class_5819;
import net.minecraft.class_6880;

public class CustomMob extends AbstractFlyingMob {

    /**
     * Passed with attributeHolder10 in createAttributes, so changing it changes that entry of the
     * built attribute set.
     */
    static final double MOVE_SPEED = 0.14D;
    /**
     * Passed with attributeHolder12 in createAttributes.
     */
    static final double BASE_RANGE = 5.0D;
    /**
     * The byte that method_6121 sends on a successful hit and that method_5711 matches; the two
     * must stay equal, and any other status goes to the superclass.
     */
    private static final byte START_EVENT_ID = 4;
    /**
     * Stays at -1 until the first status 4 arrives, and getAttackProgress returns -1 while it is
     * negative; only method_5711 writes it.
     */
    private int startTick = -1;

    /**
     * Hands both arguments to AbstractFlyingMob unchanged; startTick starts at -1 for every new
     * instance.
     */
    public CustomMob(class_1299 entityType, class_1937 level) {
        super(entityType, level);
    }

    /**
     * Each helper returns the builder that becomes the target of the next, so values land in this
     * order: 30, 4, 0.14, 0.3, 5, 0.8, 32, paired with holders 8 through 14. If any site fails to
     * link, its LinkageError escapes here, and each later call to that helper throws the same
     * cached error.
     */
    static class_5132.class_5133 createAttributes() {
        // The starting builder comes from the call site in slot 8, which takes no arguments.
        class_5132.class_5133 attributes = baseAttributes();
        attributes = addAttributeValue6(attributes, attributeHolder8(), 30.0D);
        attributes = addAttributeValue5(attributes, attributeHolder9(), 4.0D);
        attributes = addAttributeValue4(attributes, attributeHolder10(), MOVE_SPEED);
        attributes = addAttributeValue3(attributes, attributeHolder11(), 0.3D);
        attributes = addAttributeValue2(attributes, attributeHolder12(), BASE_RANGE);
        attributes = addAttributeValue1(attributes, attributeHolder13(), 0.8D);
        attributes = addAttributeValue(attributes, attributeHolder14(), 32.0D);
        return attributes;
    }

    @Override
    protected float getFlapVolume() {
        // A constant, independent of the mob's state.
        return 2.2F;
    }

    /**
     * Adds four goals to the selectors from goalSelector through goalSelector3 at priorities 1, 5,
     * 6 and 7, and two to the selectors from targetSelector1 and targetSelector2 at priorities 1
     * and 2. Each selector is fetched fresh through its own slot. The goalSelector helpers share
     * identical bootstrap arguments, and so do the two targetSelector helpers, so each group links
     * to the same kind of target.
     */
    protected void method_5959() {
        // ChaseAttackGoal receives this mob and holds the top priority number passed here, 1.
        addGoal(goalSelector(this), 1, new ChaseAttackGoal(this));
        addGoal1(goalSelector1(this), 5, new class_1395(this, 1.0D));
        addGoal2(goalSelector2(this), 6, new class_1361(this, class_1657.class, 16.0F));
        addGoal3(goalSelector3(this), 7, new class_1376(this));
        addGoal4(targetSelector1(this), 1, new class_1399(this));
        addGoal5(targetSelector2(this), 2, new class_1400(this, class_1657.class, true));
    }

    @Override
    public boolean method_6121(class_1297 entity) {
        class_1309 living;

        // The pre-hit step runs before the superclass decides the hit, so it happens even when
        // super.method_6121 returns false; entities that are not class_1309 skip it.
        if (entity instanceof class_1309) {
            living = (class_1309) entity;
            // The int passed here is 0, matching applyEffectType's second parameter.
            applyEffect(living, 0);
        }

        // The superclass result is returned unchanged, so callers see the same hit outcome as
        // without this override.
        boolean hit = super.method_6121(entity);
        if (hit) {
            // The byte sent here is the one method_5711 checks, so the attack timer and this send
            // must use the same constant.
            sendStatus(world(this), this, START_EVENT_ID);
            // Pitch is 0.9 plus a fifth of the random draw; for a draw of 0.5 that gives 0.9 + 0.1
            // = 1.0.
            playSound(this, Registrations.OIOIO_SOUND, 1.0F, 0.9F + nextFloat(random(this)) * 0.2F);
        }

        return hit;
    }

    /**
     * Takes the current box from boundingBox and passes it to expand with 0.6 on the first and
     * third axes and 0 on the second, so the vertical extent is left as is.
     */
    public class_238 method_5830() {
        return expand(boundingBox(this), 0.6D, 0.0D, 0.6D);
    }

    @Override
    public void method_5711(byte status) {
        // Status sent on a successful hit; remembers the tick the attack started
        if (status == START_EVENT_ID) {
            // Overwritten on every status 4, so a second hit restarts the timer from the newer
            // tick.
            startTick = currentTick(this);
            return;
        }

        // Any status other than START_EVENT_ID keeps the superclass behaviour.
        super.method_5711(status);
    }

    /**
     * Returns -1 when no attack has been recorded, when tickProgress is before startTick, or once
     * the elapsed time reaches duration. Otherwise it returns the elapsed ticks divided by 20, so
     * duration uses the same unit. For example, with startTick 100 and duration 1.0, tickProgress
     * 110.5 gives 10.5 / 20 = 0.525, and tickProgress 125 gives 1.25, which is at least 1.0, so
     * -1.
     */
    public float getAttackProgress(float tickProgress, float duration) {
        if (startTick < 0) {
            return -1.0F;
        }

        // Float division keeps fractional ticks; the int startTick is widened to float before the
        // subtraction.
        float attackProgress = (tickProgress - startTick) / 20.0F;
        if (attackProgress < 0.0F || attackProgress >= duration) {
            return -1.0F;
        }

        return attackProgress;
    }

    /**
     * Links on first use and then reuses the site. It reads slot 0, and if the slot is empty it
     * asks Linkage.site to bootstrap a site of attributeType with the fixed trailing ints, then
     * stores the result with keep. The call then goes through invokeExact. Every helper below
     * follows this pattern with its own slot, type and ints.
     */
    private static class_5132.class_5133 addAttributeValue(class_5132.class_5133 target, class_6880 attribute, double baseValue) {
        // Each helper owns a distinct index; two helpers sharing one would get a site built for
        // the other's type.
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            // Any LinkageError from linking, including the BootstrapMethodError that site wraps
            // other failures in, is stored in the slot. Later calls then rethrow it instead of
            // linking again. If two threads link at once, keep keeps the first result and both use
            // it.
            try { linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", attributeType(), "", 1, 1470435240), null); } catch (LinkageError failure) { linkage = Linkage.keep(0, null, failure); }
        }
        // invokeExact needs the static argument types and the cast to match attributeType exactly,
        // or it throws WrongMethodTypeException. Anything thrown by the target is rethrown
        // unchanged through pass.
        try { return (class_5132.class_5133) ((CallSite) linkage.get()).getTarget().invokeExact(target, attribute, baseValue); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Finds the static bootstrap method in iioii once and caches the handle in slot 1. A
     * reflective failure is turned into a LinkageError by Linkage.failure and cached, so a missing
     * bootstrap makes every helper's first link fail. That error is then also cached in the
     * helper's own slot.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try { linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null); } catch (ReflectiveOperationException failure) { linkage = Linkage.keep(1, null, Linkage.failure(failure)); } catch (LinkageError failure) { linkage = Linkage.keep(1, null, failure); }
        }
        // Rethrows a cached failure on every call rather than returning null.
        return (MethodHandle) linkage.get();
    }

    /**
     * The order here must match the argument list each helper gives Linkage.site: lookup, name,
     * site type, a string and two ints, with a CallSite result.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {
            MethodHandles.Lookup.class,
            String.class,
            MethodType.class,
            String.class,
            int.class,
            int.class
        };
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Shared by all seven addAttributeValue helpers; Linkage.site rejects a site whose target type
     * differs from it.
     */
    private static MethodType attributeType() {
        Class<?>[] parameters = {
            class_5132.class_5133.class,
            class_6880.class,
            double.class
        };
        return MethodType.methodType(class_5132.class_5133.class, parameters);
    }

    /**
     * Same linking as addAttributeValue but in slot 2; createAttributes uses it for the 0.8 entry.
     */
    private static class_5132.class_5133 addAttributeValue1(class_5132.class_5133 target, class_6880 attribute, double baseValue) {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try { linkage = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", attributeType(), "", 1, 1470435240), null); } catch (LinkageError failure) { linkage = Linkage.keep(2, null, failure); }
        }
        try { return (class_5132.class_5133) ((CallSite) linkage.get()).getTarget().invokeExact(target, attribute, baseValue); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Slot 3; carries the BASE_RANGE entry.
     */
    private static class_5132.class_5133 addAttributeValue2(class_5132.class_5133 target, class_6880 attribute, double baseValue) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try { linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", attributeType(), "", 1, 1470435240), null); } catch (LinkageError failure) { linkage = Linkage.keep(3, null, failure); }
        }
        try { return (class_5132.class_5133) ((CallSite) linkage.get()).getTarget().invokeExact(target, attribute, baseValue); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Slot 4; carries the 0.3 entry.
     */
    private static class_5132.class_5133 addAttributeValue3(class_5132.class_5133 target, class_6880 attribute, double baseValue) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try { linkage = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", attributeType(), "", 1, 1470435240), null); } catch (LinkageError failure) { linkage = Linkage.keep(4, null, failure); }
        }
        try { return (class_5132.class_5133) ((CallSite) linkage.get()).getTarget().invokeExact(target, attribute, baseValue); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Slot 5; carries the MOVE_SPEED entry.
     */
    private static class_5132.class_5133 addAttributeValue4(class_5132.class_5133 target, class_6880 attribute, double baseValue) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try { linkage = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", attributeType(), "", 1, 1470435240), null); } catch (LinkageError failure) { linkage = Linkage.keep(5, null, failure); }
        }
        try { return (class_5132.class_5133) ((CallSite) linkage.get()).getTarget().invokeExact(target, attribute, baseValue); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Slot 6; carries the 4.0 entry.
     */
    private static class_5132.class_5133 addAttributeValue5(class_5132.class_5133 target, class_6880 attribute, double baseValue) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try { linkage = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", attributeType(), "", 1, 1470435240), null); } catch (LinkageError failure) { linkage = Linkage.keep(6, null, failure); }
        }
        try { return (class_5132.class_5133) ((CallSite) linkage.get()).getTarget().invokeExact(target, attribute, baseValue); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Slot 7; carries the first entry, 30.0, which is applied directly to the baseAttributes
     * result.
     */
    private static class_5132.class_5133 addAttributeValue6(class_5132.class_5133 target, class_6880 attribute, double baseValue) {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try { linkage = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", attributeType(), "", 1, 1470435240), null); } catch (LinkageError failure) { linkage = Linkage.keep(7, null, failure); }
        }
        try { return (class_5132.class_5133) ((CallSite) linkage.get()).getTarget().invokeExact(target, attribute, baseValue); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Slot 8, bootstrapped with the ints 0 and its own constant, and invoked with no arguments.
     */
    private static class_5132.class_5133 baseAttributes() {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try { linkage = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", baseAttributesType(), "", 0, 1232144252), null); } catch (LinkageError failure) { linkage = Linkage.keep(8, null, failure); }
        }
        try { return (class_5132.class_5133) ((CallSite) linkage.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * An empty parameter list, so the target is invoked with nothing and must return the builder
     * type.
     */
    private static MethodType baseAttributesType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_5132.class_5133.class, parameters);
    }

    /**
     * Slot 16; the site returns void, so the invokeExact call has no cast and its result is
     * discarded.
     */
    private static void addGoal(class_1355 selector, int priority, class_1352 goal) {
        Linkage linkage = Linkage.cells.get(16);
        if (linkage == null) {
            try { linkage = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", goalType(), "", 1, 2045266983), null); } catch (LinkageError failure) { linkage = Linkage.keep(16, null, failure); }
        }
        try { ((CallSite) linkage.get()).getTarget().invokeExact(selector, priority, goal); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Shared by the six addGoal helpers: a selector, an int priority and a goal.
     */
    private static MethodType goalType() {
        Class<?>[] parameters = {
            class_1355.class,
            int.class,
            class_1352.class
        };
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 17; the mob is passed as CustomMob, which must match selectorType for invokeExact.
     */
    private static class_1355 goalSelector(CustomMob mob) {
        Linkage linkage = Linkage.cells.get(17);
        if (linkage == null) {
            try { linkage = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", selectorType(), "", 3, -1526459847), null); } catch (LinkageError failure) { linkage = Linkage.keep(17, null, failure); }
        }
        try { return (class_1355) ((CallSite) linkage.get()).getTarget().invokeExact(mob); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Declares CustomMob rather than a supertype, so sites linked with it accept only this static
     * type.
     */
    private static MethodType selectorType() {
        Class<?>[] parameters = {CustomMob.class};
        return MethodType.methodType(class_1355.class, parameters);
    }

    /**
     * Slot 18; used for the priority 5 goal.
     */
    private static void addGoal1(class_1355 selector, int priority, class_1352 goal) {
        Linkage linkage = Linkage.cells.get(18);
        if (linkage == null) {
            try { linkage = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", goalType(), "", 1, 2045266983), null); } catch (LinkageError failure) { linkage = Linkage.keep(18, null, failure); }
        }
        try { ((CallSite) linkage.get()).getTarget().invokeExact(selector, priority, goal); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Slot 19; linked with the same arguments as goalSelector, but as a separate site.
     */
    private static class_1355 goalSelector1(CustomMob mob) {
        Linkage linkage = Linkage.cells.get(19);
        if (linkage == null) {
            try { linkage = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", selectorType(), "", 3, -1526459847), null); } catch (LinkageError failure) { linkage = Linkage.keep(19, null, failure); }
        }
        try { return (class_1355) ((CallSite) linkage.get()).getTarget().invokeExact(mob); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Slot 20; used for the priority 6 goal.
     */
    private static void addGoal2(class_1355 selector, int priority, class_1352 goal) {
        Linkage linkage = Linkage.cells.get(20);
        if (linkage == null) {
            try { linkage = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", goalType(), "", 1, 2045266983), null); } catch (LinkageError failure) { linkage = Linkage.keep(20, null, failure); }
        }
        try { ((CallSite) linkage.get()).getTarget().invokeExact(selector, priority, goal); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Slot 21; same bootstrap arguments as goalSelector.
     */
    private static class_1355 goalSelector2(CustomMob mob) {
        Linkage linkage = Linkage.cells.get(21);
        if (linkage == null) {
            try { linkage = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", selectorType(), "", 3, -1526459847), null); } catch (LinkageError failure) { linkage = Linkage.keep(21, null, failure); }
        }
        try { return (class_1355) ((CallSite) linkage.get()).getTarget().invokeExact(mob); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Slot 22; used for the priority 7 goal.
     */
    private static void addGoal3(class_1355 selector, int priority, class_1352 goal) {
        Linkage linkage = Linkage.cells.get(22);
        if (linkage == null) {
            try { linkage = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", goalType(), "", 1, 2045266983), null); } catch (LinkageError failure) { linkage = Linkage.keep(22, null, failure); }
        }
        try { ((CallSite) linkage.get()).getTarget().invokeExact(selector, priority, goal); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Slot 23; same bootstrap arguments as goalSelector.
     */
    private static class_1355 goalSelector3(CustomMob mob) {
        Linkage linkage = Linkage.cells.get(23);
        if (linkage == null) {
            try { linkage = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", selectorType(), "", 3, -1526459847), null); } catch (LinkageError failure) { linkage = Linkage.keep(23, null, failure); }
        }
        try { return (class_1355) ((CallSite) linkage.get()).getTarget().invokeExact(mob); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Slot 24; used for the first target goal.
     */
    private static void addGoal4(class_1355 selector, int priority, class_1352 goal) {
        Linkage linkage = Linkage.cells.get(24);
        if (linkage == null) {
            try { linkage = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", goalType(), "", 1, 2045266983), null); } catch (LinkageError failure) { linkage = Linkage.keep(24, null, failure); }
        }
        try { ((CallSite) linkage.get()).getTarget().invokeExact(selector, priority, goal); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Slot 25; its last bootstrap int differs from the goalSelector helpers, so it links to a
     * different target than they do.
     */
    private static class_1355 targetSelector1(CustomMob mob) {
        Linkage linkage = Linkage.cells.get(25);
        if (linkage == null) {
            try { linkage = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", selectorType(), "", 3, 1415508452), null); } catch (LinkageError failure) { linkage = Linkage.keep(25, null, failure); }
        }
        try { return (class_1355) ((CallSite) linkage.get()).getTarget().invokeExact(mob); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Slot 26; used for the second target goal.
     */
    private static void addGoal5(class_1355 selector, int priority, class_1352 goal) {
        Linkage linkage = Linkage.cells.get(26);
        if (linkage == null) {
            try { linkage = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", goalType(), "", 1, 2045266983), null); } catch (LinkageError failure) { linkage = Linkage.keep(26, null, failure); }
        }
        try { ((CallSite) linkage.get()).getTarget().invokeExact(selector, priority, goal); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Slot 27; linked with the same arguments as targetSelector1.
     */
    private static class_1355 targetSelector2(CustomMob mob) {
        Linkage linkage = Linkage.cells.get(27);
        if (linkage == null) {
            try { linkage = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", selectorType(), "", 3, 1415508452), null); } catch (LinkageError failure) { linkage = Linkage.keep(27, null, failure); }
        }
        try { return (class_1355) ((CallSite) linkage.get()).getTarget().invokeExact(mob); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Slot 9; the holders 8 through 14 use slots 9 through 15 with holderType and bootstrap int 2,
     * and differ only in their last int.
     */
    private static class_6880 attributeHolder8() {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try { linkage = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", holderType(), "", 2, -923503096), null); } catch (LinkageError failure) { linkage = Linkage.keep(9, null, failure); }
        }
        try { return (class_6880) ((CallSite) linkage.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * No parameters; the target must return a class_6880.
     */
    private static MethodType holderType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_6880.class, parameters);
    }

    /**
     * Slot 10; paired with the 4.0 value.
     */
    private static class_6880 attributeHolder9() {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try { linkage = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", holderType(), "", 2, -1014436862), null); } catch (LinkageError failure) { linkage = Linkage.keep(10, null, failure); }
        }
        try { return (class_6880) ((CallSite) linkage.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Slot 11; paired with MOVE_SPEED.
     */
    private static class_6880 attributeHolder10() {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try { linkage = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", holderType(), "", 2, 679740302), null); } catch (LinkageError failure) { linkage = Linkage.keep(11, null, failure); }
        }
        try { return (class_6880) ((CallSite) linkage.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Slot 12; paired with 0.3.
     */
    private static class_6880 attributeHolder11() {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try { linkage = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", holderType(), "", 2, -1313661024), null); } catch (LinkageError failure) { linkage = Linkage.keep(12, null, failure); }
        }
        try { return (class_6880) ((CallSite) linkage.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Slot 13; paired with BASE_RANGE.
     */
    private static class_6880 attributeHolder12() {
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try { linkage = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", holderType(), "", 2, 1064472034), null); } catch (LinkageError failure) { linkage = Linkage.keep(13, null, failure); }
        }
        try { return (class_6880) ((CallSite) linkage.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Slot 14; paired with 0.8.
     */
    private static class_6880 attributeHolder13() {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try { linkage = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", holderType(), "", 2, 1127925230), null); } catch (LinkageError failure) { linkage = Linkage.keep(14, null, failure); }
        }
        try { return (class_6880) ((CallSite) linkage.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Slot 15; paired with 32.0.
     */
    private static class_6880 attributeHolder14() {
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try { linkage = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", holderType(), "", 2, 2036980279), null); } catch (LinkageError failure) { linkage = Linkage.keep(15, null, failure); }
        }
        try { return (class_6880) ((CallSite) linkage.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Slot 28, bootstrapped with the int 5; method_6121 calls it before the superclass hit.
     */
    private static void applyEffect(class_1309 target, int amplifier) {
        Linkage linkage = Linkage.cells.get(28);
        if (linkage == null) {
            try { linkage = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", applyEffectType(), "", 5, -1212160218), null); } catch (LinkageError failure) { linkage = Linkage.keep(28, null, failure); }
        }
        try { ((CallSite) linkage.get()).getTarget().invokeExact(target, amplifier); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * A target and an int, returning void, which matches applyEffect's invokeExact call.
     */
    private static MethodType applyEffectType() {
        Class<?>[] parameters = {
            class_1309.class,
            int.class
        };
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 29; the status stays a byte all the way through, because invokeExact would reject an
     * int here.
     */
    private static void sendStatus(class_1937 level, class_1297 entity, byte status) {
        Linkage linkage = Linkage.cells.get(29);
        if (linkage == null) {
            try { linkage = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sendStatusType(), "", 1, 1285112466), null); } catch (LinkageError failure) { linkage = Linkage.keep(29, null, failure); }
        }
        try { ((CallSite) linkage.get()).getTarget().invokeExact(level, entity, status); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Matches sendStatus: a world, an entity and a byte status.
     */
    private static MethodType sendStatusType() {
        Class<?>[] parameters = {
            class_1937.class,
            class_1297.class,
            byte.class
        };
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 30; supplies the world argument for sendStatus in method_6121.
     */
    private static class_1937 world(CustomMob mob) {
        Linkage linkage = Linkage.cells.get(30);
        if (linkage == null) {
            try { linkage = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", worldType(), "", 1, 223945562), null); } catch (LinkageError failure) { linkage = Linkage.keep(30, null, failure); }
        }
        try { return (class_1937) ((CallSite) linkage.get()).getTarget().invokeExact(mob); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType worldType() {
        Class<?>[] parameters = {CustomMob.class};
        return MethodType.methodType(class_1937.class, parameters);
    }

    /**
     * Slot 31; volume and pitch are passed as primitive floats to match playSoundType.
     */
    private static void playSound(CustomMob mob, class_3414 sound, float volume, float pitch) {
        Linkage linkage = Linkage.cells.get(31);
        if (linkage == null) {
            try { linkage = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playSoundType(), "", 1, -2029320479), null); } catch (LinkageError failure) { linkage = Linkage.keep(31, null, failure); }
        }
        try { ((CallSite) linkage.get()).getTarget().invokeExact(mob, sound, volume, pitch); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType playSoundType() {
        Class<?>[] parameters = {
            CustomMob.class,
            class_3414.class,
            float.class,
            float.class
        };
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 32; the (float) cast on the result is needed for invokeExact to see a float return.
     */
    private static float nextFloat(class_5819 random) {
        Linkage linkage = Linkage.cells.get(32);
        if (linkage == null) {
            try { linkage = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nextFloatType(), "", 1, 685663442), null); } catch (LinkageError failure) { linkage = Linkage.keep(32, null, failure); }
        }
        try { return (float) ((CallSite) linkage.get()).getTarget().invokeExact(random); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType nextFloatType() {
        Class<?>[] parameters = {class_5819.class};
        return MethodType.methodType(float.class, parameters);
    }

    /**
     * Slot 33; supplies the source that nextFloat draws from for the sound pitch.
     */
    private static class_5819 random(CustomMob mob) {
        Linkage linkage = Linkage.cells.get(33);
        if (linkage == null) {
            try { linkage = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", randomType(), "", 3, 69914861), null); } catch (LinkageError failure) { linkage = Linkage.keep(33, null, failure); }
        }
        try { return (class_5819) ((CallSite) linkage.get()).getTarget().invokeExact(mob); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType randomType() {
        Class<?>[] parameters = {CustomMob.class};
        return MethodType.methodType(class_5819.class, parameters);
    }

    /**
     * Slot 34; the three offsets are doubles in the order method_5830 passes them.
     */
    private static class_238 expand(class_238 box, double dx, double dy, double dz) {
        Linkage linkage = Linkage.cells.get(34);
        if (linkage == null) {
            try { linkage = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", expandType(), "", 1, -510897163), null); } catch (LinkageError failure) { linkage = Linkage.keep(34, null, failure); }
        }
        try { return (class_238) ((CallSite) linkage.get()).getTarget().invokeExact(box, dx, dy, dz); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType expandType() {
        Class<?>[] parameters = {
            class_238.class,
            double.class,
            double.class,
            double.class
        };
        return MethodType.methodType(class_238.class, parameters);
    }

    /**
     * Slot 35; supplies the box that method_5830 widens.
     */
    private static class_238 boundingBox(CustomMob mob) {
        Linkage linkage = Linkage.cells.get(35);
        if (linkage == null) {
            try { linkage = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", boundingBoxType(), "", 1, -1423339148), null); } catch (LinkageError failure) { linkage = Linkage.keep(35, null, failure); }
        }
        try { return (class_238) ((CallSite) linkage.get()).getTarget().invokeExact(mob); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType boundingBoxType() {
        Class<?>[] parameters = {CustomMob.class};
        return MethodType.methodType(class_238.class, parameters);
    }

    /**
     * Slot 36 is the highest index used here, so adding a helper needs slot 37 and a larger cells
     * array.
     */
    private static int currentTick(CustomMob mob) {
        Linkage linkage = Linkage.cells.get(36);
        if (linkage == null) {
            try { linkage = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", tickType(), "", 3, 2033273261), null); } catch (LinkageError failure) { linkage = Linkage.keep(36, null, failure); }
        }
        try { return (int) ((CallSite) linkage.get()).getTarget().invokeExact(mob); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType tickType() {
        Class<?>[] parameters = {CustomMob.class};
        return MethodType.methodType(int.class, parameters);
    }

    // Lazily bootstrapped call sites, one cached cell per site; a linkage failure is cached and rethrown
    private static final class Linkage {
        /**
         * Indices 0 through 36 are each claimed by exactly one helper. The atomic array publishes
         * each slot once and lets threads read it without locking.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(37);
        /**
         * Holds the linked CallSite or MethodHandle when error is null; each Linkage is created
         * with exactly one of the two set.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * First writer wins. compareAndSet only fills an empty slot, and the re-read returns
         * whichever Linkage was stored. For example, if two threads link slot 5 together, the
         * loser's site is discarded and both return the winner's.
         */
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

        /**
         * Runs the bootstrap with the given arguments and insists it returns a CallSite whose
         * target type equals arguments[2], the MethodType each helper passes third. Errors pass
         * through untouched. Other throwables, including the ClassCastException and
         * WrongMethodTypeException thrown here, become a BootstrapMethodError, so callers only
         * ever catch LinkageError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object value = bootstrap.invokeWithArguments(arguments);
                if (!(value instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) value).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return value;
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
         * Converts a reflective lookup failure into the matching LinkageError. If the cause is
         * already a LinkageError, it is returned as is. Otherwise IllegalAccessException maps to
         * IllegalAccessError, NoSuchMethodException to NoSuchMethodError, NoSuchFieldException to
         * NoSuchFieldError, and anything else to IncompatibleClassChangeError. For example, a
         * NoSuchMethodException without a cause becomes a NoSuchMethodError whose cause is that
         * exception.
         */
        static LinkageError failure(ReflectiveOperationException failure) {
            if (failure.getCause() instanceof LinkageError) {
                return (LinkageError) failure.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(failure.getMessage());
            if (failure instanceof IllegalAccessException) {
                error = new IllegalAccessError(failure.getMessage());
            }
            if (failure instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(failure.getMessage());
            }
            if (failure instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(failure.getMessage());
            }
            // initCause can succeed here because each error was built with only a message and has
            // no cause set yet.
            error.initCause(failure.getCause() == null ? failure : failure.getCause());
            return error;
        }

        /**
         * Rethrows any throwable, checked ones included, without wrapping, because the cast to T
         * is erased. The RuntimeException return type lets callers write throw pass(...), but the
         * method never returns.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable failure) throws T {
            throw (T) failure;
        }
    }
}
