/*
 * Defines an item extending class_1755 whose use and placement logic calls game code through
 * lazily linked call sites rather than ordinary method calls. Each private static helper owns one
 * slot in Linkage.cells. On first use it links a CallSite through the bootstrap handle found on
 * iioii and caches either the site or the LinkageError; it then calls the site's target with
 * invokeExact. method_7836 handles a server player who fails RuletaPermissions.abstract__2: it
 * sends a message, resends block and screen-handler data, and returns success without calling
 * super. method_7731 picks a target position from the hit and tries a waterloggable placement,
 * then a class_2402 fill, before deferring to super.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1755;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2402;
import net.minecraft.class_2561;
import net.minecraft.class_2596;
import net.minecraft.class_2626;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_2874;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_5250;

import org.jetbrains.annotations.Nullable;

/**
 * Linkage.cells is static, so every instance of this class shares the same linked sites and any
 * cached linking failure.
 */
final class FluidBucketItem
extends class_1755 {
    /**
     * Builds the settings from the inside out. A fresh class_1792.class_1793 and remainderItem's
     * result go to withRecipeRemainder, and that result goes to withMaxCount with 1. Only then
     * does the super constructor receive FluidEffects.FLUID and the settings. Cells 3, 1, 2 and 0
     * are therefore linked during construction, and a linking failure is thrown out of this
     * constructor.
     */
    FluidBucketItem() {
        super(FluidEffects.FLUID, FluidBucketItem.withMaxCount(FluidBucketItem.withRecipeRemainder(new class_1792.class_1793(), FluidBucketItem.remainderItem()), 1));
    }

    /**
     * Intercepts use only for class_3222 players that fail RuletaPermissions.abstract__2, and
     * never calls super for them. Such a player gets a message and packets for the looked-at block
     * and its neighbour, then a screen-handler update and a success result carrying the held
     * stack. Every other player goes through super.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        // The pattern variable binds only when instanceof succeeds, so abstract__2 is never called
        // for a class_1657 that is not a class_3222.
        if (player instanceof class_3222 serverPlayer && !RuletaPermissions.abstract__2(serverPlayer)) {
            // The text is built in the order message, literal, formatting, applyFormatting and
            // sent with the boolean true. This happens before the raycast, so it goes out even
            // when nothing is hit.
            FluidBucketItem.sendMessage(serverPlayer, FluidBucketItem.applyFormatting(FluidBucketItem.literal(FluidBucketItem.message()), FluidBucketItem.formatting()), true);
            // The raycast uses the world, the player and whatever fluidHandling yields; its result
            // drives both packet sends below.
            class_3965 hit = FluidBucketItem.raycast(world, player, FluidBucketItem.fluidHandling());
            // Compared by reference identity with blockHitType. For any other hit type both packet
            // sends are skipped, but the screen-handler update below still runs.
            if (FluidBucketItem.hitType(hit) == FluidBucketItem.blockHitType()) {
                // One position feeds both packets; the second is shifted by offset using hitSide.
                class_2338 hitPos = FluidBucketItem.hitBlockPos(hit);
                // Resend the targeted block and the block on the hit side to the player.
                FluidBucketItem.sendBlockUpdate(FluidBucketItem.connectionOf(serverPlayer), new class_2626(world, hitPos));
                FluidBucketItem.sendNeighborUpdate(FluidBucketItem.neighborConnectionOf(serverPlayer), new class_2626(world, FluidBucketItem.offset(hitPos, FluidBucketItem.hitSide(hit))));
            }
            // Runs on every denied use, whether or not a block was hit.
            FluidBucketItem.sendContentUpdates(FluidBucketItem.screenHandlerOf(serverPlayer));
            // Returns successResult of the held stack instead of super's result, so the base use
            // logic does not run on this path.
            return FluidBucketItem.successResult(FluidBucketItem.heldStack(player, hand));
        }
        // Permitted server players and all non-class_3222 players get the inherited behaviour.
        return super.method_7836(world, player, hand);
    }

    /**
     * Tries, in order, a waterloggable block and then a class_2402 fill at a target position
     * chosen from the hit. It defers to super when neither applies, when the dimension type
     * reports ultra-warm, or when the target fails Waterlogging.canPlaceWater. It returns true
     * only from its own two placement branches.
     */
    @Override
    public boolean method_7731(@Nullable class_1657 player, class_1937 world, class_2338 pos, @Nullable class_3965 hit) {
        // With a non-null hit whose checked position and state pass canPlaceWater, hitPlacePos
        // becomes the target; otherwise pos is used. Example: a null hit short-circuits the && so
        // no hit helper runs and targetPos equals pos.
        class_2338 targetPos = hit != null && Waterlogging.canPlaceWater(world, FluidBucketItem.hitCheckPos(hit), FluidBucketItem.stateAt(world, FluidBucketItem.hitStatePos(hit))) ? FluidBucketItem.hitPlacePos(hit) : pos;
        // Read after the target is chosen, so the second check and both branches see the state
        // actually at targetPos.
        class_2680 state = FluidBucketItem.currentState(world, targetPos);
        // The ultra-warm test runs first. When it is true, canPlaceWater is not evaluated and
        // control reaches the final super call.
        if (!FluidBucketItem.isUltraWarm(FluidBucketItem.dimensionType(world)) && Waterlogging.canPlaceWater(world, targetPos, state)) {
            if (Waterlogging.isWaterloggable(FluidBucketItem.blockOf(state))) {
                // The new state is derived by Waterlogging.addWater from the state read above; the
                // flags value 3 is also used for the post-fill rewrite.
                FluidBucketItem.setBlock(world, targetPos, Waterlogging.addWater(state), 3);
                // Scheduled after the write so the tick targets the block now at targetPos;
                // FluidEffects.FLUID serves as both the fluid and the tick-rate source.
                FluidBucketItem.scheduleFluidTick(world, targetPos, FluidEffects.FLUID, FluidBucketItem.fluidTickRate(FluidEffects.FLUID, world));
                // player may be null here, as the parameter annotation allows.
                FluidBucketItem.finishPlacement(this, player, world, targetPos);
                return true;
            }
            // Widening to Object lets the instanceof compile whatever the static relation between
            // class_2248 and class_2402. tryFill runs only when the test binds fillable.
            if ((Object) FluidBucketItem.blockOfState(state) instanceof class_2402 fillable
                    && FluidBucketItem.tryFill(fillable, world, targetPos, state, FluidBucketItem.stillFluidState(FluidBucketItem.waterFluid(), false))) {
                // Read again because the fill may have replaced the state captured before it.
                class_2680 filledState = FluidBucketItem.blockStateAt(world, targetPos);
                // The && order makes propertyValue run only after both property checks return
                // true. The cast then unboxes the value, so a non-Boolean value would throw
                // ClassCastException.
                if (FluidBucketItem.hasProperty(filledState, Waterlogging.WATERLOGGED) && FluidBucketItem.hasWaterlogged(filledState, FluidBucketItem.waterloggedProperty())
                        && (Boolean) FluidBucketItem.propertyValue(filledState, FluidBucketItem.waterloggedValueKey())) {
                    // Rewrites the re-read state with WATERLOGGED set to true, using the same
                    // flags as the waterloggable branch.
                    FluidBucketItem.replaceWithWaterlogged(world, targetPos, (class_2680) FluidBucketItem.withProperty(filledState, Waterlogging.WATERLOGGED, true), 3);
                }
                // Runs after every successful fill, whether or not the rewrite above happened.
                FluidBucketItem.finishPlacementLogged(this, player, world, targetPos);
                return true;
            }
            // A target that passed the checks but is neither waterloggable nor filled falls back
            // to super with the original pos and hit, not targetPos.
            return super.method_7731(player, world, pos, hit);
        }
        // The ultra-warm or failed-canPlaceWater case; it also hands super the original pos and
        // hit.
        return super.method_7731(player, world, pos, hit);
    }

    /**
     * Calls the site in cell 0 with settings and count and returns the settings its target
     * produces. Every call-site helper below follows this shape. It reads its cell, and if the
     * cell is null, links a site through bootstrapHandle using this helper's MethodType and its
     * two int arguments. It then caches the site or the LinkageError and invokes the target.
     */
    private static class_1792.class_1793 withMaxCount(class_1792.class_1793 settings, int count) {
        // A non-null cell is used as is, so after the first call no bootstrap runs again for this
        // helper.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // bootstrapHandle is called inside this try, so a cached failure to find the
                // bootstrap method is also stored in this cell as this helper's own failure.
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withMaxCountType(),
                        "",
                        1, 26568199), null);
            } catch (LinkageError error) {
                // Caching the failure makes later calls throw the same error at once instead of
                // re-running the bootstrap.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact takes its symbolic type from the static types here:
            // class_1792.class_1793 and int in, and class_1792.class_1793 out through the cast.
            // That equals withMaxCountType, which site checked against the target. Changing the
            // cast or the parameter types would make this throw WrongMethodTypeException.
            return (class_1792.class_1793) ((CallSite) linked.get()).getTarget().invokeExact(settings, count);
        } catch (Throwable thrown) {
            // A cached error thrown by get, or any failure from the target, is rethrown unchanged
            // rather than wrapped.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Finds the static bootstrap method on iioii with an empty name and bootstrapType0's type,
     * caching the handle in cell 1. Every helper that links a CallSite goes through here, so one
     * failed lookup makes all of them fail.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType0()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective exceptions are converted to LinkageError because keep stores errors
                // only of that type.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // No try here; a cached error is thrown straight to the helper that asked for the handle.
        return (MethodHandle) linked.get();
    }

    /**
     * Lookup, String, MethodType, String, int, int, returning CallSite. This is the layout of the
     * arguments each helper passes to site, with the helper's own MethodType at index 2.
     */
    private static MethodType bootstrapType0() {
        Class<?>[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * The exact type withMaxCount's invokeExact must present; site compares the linked target
     * against this value.
     */
    private static MethodType withMaxCountType() {
        Class<?>[] parameters = new Class[]{class_1792.class_1793.class, Integer.TYPE};
        return MethodType.methodType(class_1792.class_1793.class, parameters);
    }

    /**
     * Cell 2, called with the settings and an item; the constructor supplies the item from
     * remainderItem.
     */
    private static class_1792.class_1793 withRecipeRemainder(class_1792.class_1793 settings, class_1792 item) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withRecipeRemainderType(),
                        "",
                        1, 14848403), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_1792.class_1793) ((CallSite) linked.get()).getTarget().invokeExact(settings, item);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType withRecipeRemainderType() {
        // Must match the static argument types and the return cast in withRecipeRemainder exactly.
        Class<?>[] parameters = new Class[]{class_1792.class_1793.class, class_1792.class};
        return MethodType.methodType(class_1792.class_1793.class, parameters);
    }

    /**
     * Cell 3, no arguments, yields a class_1792. Java evaluates arguments left to right, so this
     * is the first helper the constructor runs, right after the settings object is created.
     */
    private static class_1792 remainderItem() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", itemType(),
                        "",
                        2, 1368308250), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_1792) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * An empty parameter array gives a no-argument type returning class_1792.
     */
    private static MethodType itemType() {
        Class<?>[] parameters = new Class[0];
        return MethodType.methodType(class_1792.class, parameters);
    }

    /**
     * Cell 4, a void target taking the player, the text and a boolean. The invokeExact is a bare
     * statement with no cast, which gives it the void return that sendMessageType declares.
     */
    private static void sendMessage(class_3222 player, class_2561 text, boolean overlay) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sendMessageType(),
                        "",
                        1, 1930681762), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(player, text, overlay);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Void.TYPE as the return type matches the statement-form invokeExact in sendMessage.
     */
    private static MethodType sendMessageType() {
        Class<?>[] parameters = new Class[]{class_3222.class, class_2561.class, Boolean.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Cell 5. method_7836 feeds it the outputs of literal and formatting, so literal runs first.
     */
    private static class_5250 applyFormatting(class_5250 text, class_124 formatting) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", formatTextType(),
                        "",
                        1, 347729641), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, formatting);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Text in, text out, plus the class_124 argument; shared by no other helper.
     */
    private static MethodType formatTextType() {
        Class<?>[] parameters = new Class[]{class_5250.class, class_124.class};
        return MethodType.methodType(class_5250.class, parameters);
    }

    /**
     * Cell 6; turns a String into a class_5250 through the linked target. Its argument in
     * method_7836 comes from message.
     */
    private static class_5250 literal(String content) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", literalType(),
                        "",
                        0, 680251349), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(content);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A single String parameter; the caller's String argument already matches without conversion.
     */
    private static MethodType literalType() {
        Class<?>[] parameters = new Class[]{String.class};
        return MethodType.methodType(class_5250.class, parameters);
    }

    /**
     * Returns the String cached in cell 7, produced once by constant through
     * constantBootstrapHandle rather than by a call site. No try surrounds get because nothing is
     * invoked after linking, so a cached error propagates directly.
     */
    private static String message() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class,
                        "",
                        -521965475), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Finds a second static bootstrap on iioii with the same empty name but constantType0's
     * five-parameter type, caching it in cell 8; message is its only user.
     */
    private static MethodHandle constantBootstrapHandle() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, MethodHandles.lookup().findStatic(iioii.class, "", constantType0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(8, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Lookup, String, Class, String, int, returning String. This is the argument layout constant
     * expects, with the expected class at index 2.
     */
    private static MethodType constantType0() {
        Class<?>[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, Integer.TYPE};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 9, no arguments, supplies the class_124 value that applyFormatting receives.
     */
    private static class_124 formatting() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", formattingType(),
                        "",
                        2, 850455800), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType formattingType() {
        Class<?>[] parameters = new Class[0];
        return MethodType.methodType(class_124.class, parameters);
    }

    /**
     * Cell 10, called with the world, the player and fluidHandling's result, yields the class_3965
     * that method_7836 inspects.
     */
    private static class_3965 raycast(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", raycastType(),
                        "",
                        0, 1170225180), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_3965) ((CallSite) linked.get()).getTarget().invokeExact(world, player, fluidHandling);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType raycastType() {
        Class<?>[] parameters = new Class[]{class_1937.class, class_1657.class, class_3959.class_242.class};
        return MethodType.methodType(class_3965.class, parameters);
    }

    /**
     * Cell 11, no arguments. Because it is an argument to raycast, it is linked and run before
     * raycast links.
     */
    private static class_3959.class_242 fluidHandling() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fluidHandlingType(),
                        "",
                        2, 1783404569), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_3959.class_242) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType fluidHandlingType() {
        Class<?>[] parameters = new Class[0];
        return MethodType.methodType(class_3959.class_242.class, parameters);
    }

    /**
     * Cell 12; extracts the class_239.class_240 that method_7836 compares by identity with
     * blockHitType.
     */
    private static class_239.class_240 hitType(class_3965 hit) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", hitTypeType(),
                        "",
                        1, 280190730), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_239.class_240) ((CallSite) linked.get()).getTarget().invokeExact(hit);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType hitTypeType() {
        Class<?>[] parameters = new Class[]{class_3965.class};
        return MethodType.methodType(class_239.class_240.class, parameters);
    }

    /**
     * Cell 13, no arguments. A hit type must be this exact object for method_7836 to send the
     * block packets.
     */
    private static class_239.class_240 blockHitType() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockHitTypeType(),
                        "",
                        2, -792425802), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_239.class_240) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType blockHitTypeType() {
        Class<?>[] parameters = new Class[0];
        return MethodType.methodType(class_239.class_240.class, parameters);
    }

    /**
     * Cell 14; yields the position method_7836 resends and offsets. hitCheckPos, hitStatePos and
     * hitPlacePos pass the same type and ints to the bootstrap, but each has its own cell, so each
     * is linked and cached separately.
     */
    private static class_2338 hitBlockPos(class_3965 hit) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", hitBlockPosType(),
                        "",
                        1, 1156298816), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(hit);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by hitBlockPos, hitCheckPos, hitStatePos and hitPlacePos.
     */
    private static MethodType hitBlockPosType() {
        Class<?>[] parameters = new Class[]{class_3965.class};
        return MethodType.methodType(class_2338.class, parameters);
    }

    /**
     * Cell 15, a void target sending a class_2596 over a class_3244. sendNeighborUpdate repeats
     * its bootstrap inputs in cell 17, and method_7836 calls this one first.
     */
    private static void sendBlockUpdate(class_3244 connection, class_2596 packet) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sendPacketType(),
                        "",
                        1, -872247864), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(connection, packet);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by sendBlockUpdate and sendNeighborUpdate. The packets are class_2626 objects, but
     * the parameter is declared class_2596, so that is what invokeExact sees.
     */
    private static MethodType sendPacketType() {
        Class<?>[] parameters = new Class[]{class_3244.class, class_2596.class};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Cell 16; maps the class_3222 to the class_3244 that sendBlockUpdate writes to.
     * neighborConnectionOf uses identical bootstrap inputs in cell 18.
     */
    private static class_3244 connectionOf(class_3222 player) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", connectionType(),
                        "",
                        3, 440993463), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (class_3244) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType connectionType() {
        Class<?>[] parameters = new Class[]{class_3222.class};
        return MethodType.methodType(class_3244.class, parameters);
    }

    /**
     * Cell 17; the second send in method_7836, for the position offset from the hit block by
     * hitSide.
     */
    private static void sendNeighborUpdate(class_3244 connection, class_2596 packet) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sendPacketType(),
                        "",
                        1, -872247864), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(connection, packet);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 18; feeds sendNeighborUpdate. It links on its own first use, independently of
     * connectionOf, even though its bootstrap inputs are identical.
     */
    private static class_3244 neighborConnectionOf(class_3222 player) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", connectionType(),
                        "",
                        3, 440993463), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (class_3244) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 19; combines a position with the class_2350 from hitSide to give the second position
     * method_7836 resends.
     */
    private static class_2338 offset(class_2338 pos, class_2350 direction) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", offsetType(),
                        "",
                        1, 163892897), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos, direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType offsetType() {
        Class<?>[] parameters = new Class[]{class_2338.class, class_2350.class};
        return MethodType.methodType(class_2338.class, parameters);
    }

    /**
     * Cell 20; the class_2350 taken from the hit and consumed by offset.
     */
    private static class_2350 hitSide(class_3965 hit) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", hitSideType(),
                        "",
                        1, 1535036390), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(hit);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType hitSideType() {
        Class<?>[] parameters = new Class[]{class_3965.class};
        return MethodType.methodType(class_2350.class, parameters);
    }

    /**
     * Cell 21, a void target run on the class_1703 from screenHandlerOf at the end of the denial
     * path.
     */
    private static void sendContentUpdates(class_1703 screenHandler) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sendContentUpdatesType(),
                        "",
                        1, 1088446798), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(screenHandler);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType sendContentUpdatesType() {
        Class<?>[] parameters = new Class[]{class_1703.class};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Cell 22; yields the class_1703 passed to sendContentUpdates.
     */
    private static class_1703 screenHandlerOf(class_3222 player) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", screenHandlerType(),
                        "",
                        3, 952458821), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (class_1703) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType screenHandlerType() {
        Class<?>[] parameters = new Class[]{class_3222.class};
        return MethodType.methodType(class_1703.class, parameters);
    }

    /**
     * Cell 23. The parameter is declared Object and the return is a raw class_1271 so that
     * invokeExact matches successResultType; method_7836 returns it as class_1271<class_1799> by
     * unchecked conversion.
     */
    private static class_1271 successResult(Object value) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", successResultType(),
                        "",
                        0, 962419769), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (class_1271) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType successResultType() {
        Class<?>[] parameters = new Class[]{Object.class};
        return MethodType.methodType(class_1271.class, parameters);
    }

    /**
     * Cell 24; takes the player and hand and supplies the stack method_7836 passes to
     * successResult.
     */
    private static class_1799 heldStack(class_1657 player, class_1268 hand) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", heldStackType(),
                        "",
                        1, -1886574016), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(player, hand);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType heldStackType() {
        Class<?>[] parameters = new Class[]{class_1657.class, class_1268.class};
        return MethodType.methodType(class_1799.class, parameters);
    }

    /**
     * Cell 25; the position used as the location argument of the first canPlaceWater check in
     * method_7731.
     */
    private static class_2338 hitCheckPos(class_3965 hit) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", hitBlockPosType(),
                        "",
                        1, 1156298816), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(hit);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 26; reads a class_2680 at a position. currentState and blockStateAt reuse its type and
     * ints in cells 29 and 41.
     */
    private static class_2680 stateAt(class_1937 world, class_2338 pos) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stateAtType(),
                        "",
                        1, -1053456170), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(world, pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by stateAt, currentState and blockStateAt; the world parameter is class_1937, which
     * method_7731 passes directly.
     */
    private static MethodType stateAtType() {
        Class<?>[] parameters = new Class[]{class_1937.class, class_2338.class};
        return MethodType.methodType(class_2680.class, parameters);
    }

    /**
     * Cell 27; the position whose state stateAt reads for the first canPlaceWater check.
     */
    private static class_2338 hitStatePos(class_3965 hit) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", hitBlockPosType(),
                        "",
                        1, 1156298816), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(hit);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 28; becomes targetPos in method_7731 when the first canPlaceWater check passes.
     */
    private static class_2338 hitPlacePos(class_3965 hit) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", hitBlockPosType(),
                        "",
                        1, 1156298816), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(hit);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 29; the state at the chosen target, read once and reused by the second check and by
     * both placement branches.
     */
    private static class_2680 currentState(class_1937 world, class_2338 pos) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stateAtType(),
                        "",
                        1, -1053456170), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(world, pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 30. The primitive boolean return means the cast is (boolean), not (Boolean), to match
     * ultraWarmType exactly.
     */
    private static boolean isUltraWarm(class_2874 dimension) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ultraWarmType(),
                        "",
                        1, -151903094), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(dimension);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType ultraWarmType() {
        Class<?>[] parameters = new Class[]{class_2874.class};
        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    /**
     * Cell 31; supplies the class_2874 that isUltraWarm tests.
     */
    private static class_2874 dimensionType(class_1937 world) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", dimensionTypeType(),
                        "",
                        1, 1986398928), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (class_2874) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType dimensionTypeType() {
        Class<?>[] parameters = new Class[]{class_1937.class};
        return MethodType.methodType(class_2874.class, parameters);
    }

    /**
     * Cell 32; the block of a state, passed to Waterlogging.isWaterloggable. blockOfState uses
     * identical bootstrap inputs in cell 37 for the fill branch.
     */
    private static class_2248 blockOf(class_2680 state) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockOfType(),
                        "",
                        1, 549463174), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType blockOfType() {
        Class<?>[] parameters = new Class[]{class_2680.class};
        return MethodType.methodType(class_2248.class, parameters);
    }

    /**
     * Cell 33; a four-argument write with an int flags value and a boolean result. method_7731
     * ignores the result and schedules the tick regardless.
     */
    private static boolean setBlock(class_1937 world, class_2338 pos, class_2680 state, int flags) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setBlockType(),
                        "",
                        1, -1587625694), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world, pos, state, flags);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by setBlock and replaceWithWaterlogged; the int flags parameter is primitive,
     * matching the literal 3 the callers pass.
     */
    private static MethodType setBlockType() {
        Class<?>[] parameters = new Class[]{class_1937.class, class_2338.class, class_2680.class, Integer.TYPE};
        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    /**
     * Cell 34, a void target taking the world, a position, a class_3611 and a delay. The delay
     * comes from fluidTickRate, which therefore links and runs first.
     */
    private static void scheduleFluidTick(class_1937 world, class_2338 pos, class_3611 fluid, int delay) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", scheduleFluidTickType(),
                        "",
                        1, 1934986101), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(world, pos, fluid, delay);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType scheduleFluidTickType() {
        Class<?>[] parameters = new Class[]{class_1937.class, class_2338.class, class_3611.class, Integer.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Cell 35. It takes the fluid as class_3609 and the world as class_4538; method_7731 passes
     * FluidEffects.FLUID here and, typed as class_3611, to scheduleFluidTick.
     */
    private static int fluidTickRate(class_3609 fluid, class_4538 world) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fluidTickRateType(),
                        "",
                        1, -498711787), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(fluid, world);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType fluidTickRateType() {
        Class<?>[] parameters = new Class[]{class_3609.class, class_4538.class};
        return MethodType.methodType(Integer.TYPE, parameters);
    }

    /**
     * Cell 36, a void target that receives this item, the possibly null player, the world typed as
     * class_1936 and the position after a waterloggable placement.
     */
    private static void finishPlacement(FluidBucketItem item, class_1657 player, class_1936 world, class_2338 pos) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", finishPlacementType(),
                        "",
                        1, -1403770954), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(item, player, world, pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared with finishPlacementLogged. The first parameter is FluidBucketItem itself, so callers
     * pass this.
     */
    private static MethodType finishPlacementType() {
        Class<?>[] parameters = new Class[]{FluidBucketItem.class, class_1657.class, class_1936.class, class_2338.class};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Cell 37; the block tested against class_2402 in method_7731's fill branch.
     */
    private static class_2248 blockOfState(class_2680 state) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockOfType(),
                        "",
                        1, 549463174), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 38; offers a class_3610 to a class_2402 at a position and returns a boolean. A false
     * result sends method_7731 to the super fallback.
     */
    private static boolean tryFill(class_2402 fillable, class_1936 world, class_2338 pos, class_2680 state, class_3610 fluidState) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", tryFillType(),
                        "",
                        1, 1089400082), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(fillable, world, pos, state, fluidState);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType tryFillType() {
        Class<?>[] parameters = new Class[]{class_2402.class, class_1936.class, class_2338.class, class_2680.class, class_3610.class};
        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    /**
     * Cell 39; builds tryFill's class_3610 from waterFluid's class_3609 and a boolean, which
     * method_7731 sets to false.
     */
    private static class_3610 stillFluidState(class_3609 fluid, boolean falling) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stillFluidStateType(),
                        "",
                        1, 1715424053), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            return (class_3610) ((CallSite) linked.get()).getTarget().invokeExact(fluid, falling);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stillFluidStateType() {
        Class<?>[] parameters = new Class[]{class_3609.class, Boolean.TYPE};
        return MethodType.methodType(class_3610.class, parameters);
    }

    /**
     * Cell 40, no arguments; the class_3609 used for the fill state, obtained through its own call
     * site rather than from FluidEffects.FLUID.
     */
    private static class_3609 waterFluid() {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fluidType(),
                        "",
                        2, 1346374624), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (class_3609) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType fluidType() {
        Class<?>[] parameters = new Class[0];
        return MethodType.methodType(class_3609.class, parameters);
    }

    /**
     * Cell 41; the post-fill re-read in method_7731, cached apart from stateAt and currentState.
     */
    private static class_2680 blockStateAt(class_1937 world, class_2338 pos) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stateAtType(),
                        "",
                        1, -1053456170), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(world, pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 42; a boolean test of a property on a state, the first post-fill condition, applied
     * with Waterlogging.WATERLOGGED.
     */
    private static boolean hasProperty(class_2680 state, class_2769 property) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", hasPropertyType(),
                        "",
                        1, -383345919), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by hasProperty and hasWaterlogged; the property parameter is class_2769, so
     * class_2746 arguments are widened to it.
     */
    private static MethodType hasPropertyType() {
        Class<?>[] parameters = new Class[]{class_2680.class, class_2769.class};
        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    /**
     * Cell 43; the same bootstrap inputs as hasProperty in its own cell. It is the second
     * condition, applied with waterloggedProperty's value.
     */
    private static boolean hasWaterlogged(class_2680 state, class_2769 property) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", hasPropertyType(),
                        "",
                        1, -383345919), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 44, no arguments; the class_2746 tested by hasWaterlogged. waterloggedValueKey repeats
     * these bootstrap inputs in cell 46.
     */
    private static class_2746 waterloggedProperty() {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanPropertyType(),
                        "",
                        2, 65720919), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        try {
            return (class_2746) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType booleanPropertyType() {
        Class<?>[] parameters = new Class[0];
        return MethodType.methodType(class_2746.class, parameters);
    }

    /**
     * Cell 45; returns the value as Comparable. method_7731 casts it to Boolean and unboxes it, so
     * a null value would throw NullPointerException there.
     */
    private static Comparable propertyValue(class_2680 state, class_2769 property) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", propertyValueType(),
                        "",
                        1, -1331317340), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType propertyValueType() {
        Class<?>[] parameters = new Class[]{class_2680.class, class_2769.class};
        return MethodType.methodType(Comparable.class, parameters);
    }

    /**
     * Cell 46; the property whose value propertyValue reads for the third post-fill condition.
     */
    private static class_2746 waterloggedValueKey() {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanPropertyType(),
                        "",
                        2, 65720919), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        try {
            return (class_2746) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 47; the same type and ints as setBlock, cached separately. It writes the state built by
     * withProperty.
     */
    private static boolean replaceWithWaterlogged(class_1937 world, class_2338 pos, class_2680 state, int flags) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setBlockType(),
                        "",
                        1, -1587625694), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world, pos, state, flags);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 48. The return is Object, hence the (Object) cast on invokeExact and the class_2680
     * cast in method_7731. The true passed there is boxed and widened to Comparable.
     */
    private static Object withProperty(class_2680 state, class_2769 property, Comparable value) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withPropertyType(),
                        "",
                        1, -1981365371), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Object rather than class_2680 as the return type, which is why the callers need an explicit
     * cast.
     */
    private static MethodType withPropertyType() {
        Class<?>[] parameters = new Class[]{class_2680.class, class_2769.class, Comparable.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Cell 49, the last slot. It uses the same type and ints as finishPlacement and runs after
     * every successful fill.
     */
    private static void finishPlacementLogged(FluidBucketItem item, class_1657 player, class_1936 world, class_2338 pos) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", finishPlacementType(),
                        "",
                        1, -1403770954), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(item, player, world, pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily linked call sites; a linkage failure is cached and rethrown on every use.
    private static final class Linkage {
        /**
         * One slot per linked value, indices 0 to 49, each used by exactly one method of
         * FluidBucketItem. A slot starts null, meaning not yet linked; keep writes only over null,
         * so once set a slot never changes.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(50);
        /**
         * The linked result: a CallSite, a MethodHandle or a String, depending on the slot; null
         * when error is set.
         */
        final Object value;
        /**
         * The failure from linking, thrown by get on every use; null on success.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Publishes a slot's result with first-writer-wins rules. Two threads racing on one slot
         * may both run the bootstrap, but compareAndSet stores only the first Linkage. The re-read
         * then hands that stored instance to both, so all callers agree on one value or one error.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            // Re-reads instead of returning the new object, because a losing compareAndSet leaves
            // the other thread's Linkage in place.
            return cells.get(cell);
        }

        /**
         * Throws the same cached LinkageError instance each time, so its stack trace reflects the
         * first linking attempt, not the current call.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Runs a call-site bootstrap with args laid out as in bootstrapType0 and validates the
         * result before the caller caches it.
         */
        static Object site(MethodHandle bootstrap, Object ... args) {
            try {
                // invokeWithArguments spreads the Object array over the handle's parameters. An
                // arity or type mismatch throws here and is wrapped by the last catch.
                Object target = bootstrap.invokeWithArguments(args);
                // The ClassCastException is a RuntimeException, so the last catch wraps it in
                // BootstrapMethodError, which the caller can cache.
                if (!(target instanceof CallSite)) {
                    throw new ClassCastException();
                }
                CallSite site = (CallSite)target;
                // args[2] is the helper's own MethodType. Requiring equality here means the
                // helper's invokeExact, whose symbolic type is that same type, cannot fail for a
                // type mismatch. A mismatch is wrapped as BootstrapMethodError.
                if (!site.getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            }
            catch (Error error) {
                // Errors pass through unchanged. A LinkageError, including BootstrapMethodError,
                // is then cached by the helper's catch. Any other Error escapes that catch and
                // leaves the slot null, so the next call retries the bootstrap.
                throw error;
            }
            catch (Throwable throwable) {
                // Checked and runtime exceptions become BootstrapMethodError, a LinkageError
                // subtype that keep can store.
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Runs a constant bootstrap with args laid out as in constantType0 and returns the value
         * it yields rather than a CallSite.
         */
        static Object constant(MethodHandle bootstrap, Object ... args) {
            try {
                // Rejects, before any invocation, a handle that lacks at least two parameters with
                // a Lookup first.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // Passing the result through identity for args[2] checks it against the expected
                // class. A wrong-typed value fails here with ClassCastException, wrapped below,
                // rather than at the String cast in message.
                return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Maps a reflective lookup failure onto a LinkageError so it can be cached like other
         * linking failures. IllegalAccessException, NoSuchMethodException and NoSuchFieldException
         * map to their Error counterparts. Any other kind, such as ClassNotFoundException, becomes
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException ex) {
            // A LinkageError cause is returned itself, with no new error built around it.
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError) ex.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(ex.getMessage());
            // The three exception types are siblings under ReflectiveOperationException, so at
            // most one of these overrides applies to the default.
            if (ex instanceof IllegalAccessException) {
                error = new IllegalAccessError(ex.getMessage());
            }
            if (ex instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(ex.getMessage());
            }
            if (ex instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(ex.getMessage());
            }
            // The new error's cause is the underlying cause when present, otherwise the reflective
            // exception itself, keeping the original message and trace reachable.
            error.initCause(ex.getCause() == null ? ex : ex.getCause());
            return error;
        }

        /**
         * Rethrows any Throwable, checked or not, without wrapping. T is inferred as
         * RuntimeException at the call sites, so no throws clause is needed. The cast is erased,
         * so the original exception object is what gets thrown.
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            // It never returns; callers write throw before the call only so the compiler treats
            // the catch branch as ending there.
            throw (T) throwable;
        }
    }
}
