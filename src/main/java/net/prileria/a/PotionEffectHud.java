/*
 * Draws status-effect frames and icons along the bottom of the GUI. renderEffects reads the
 * client, player, effect collection and screen through the private site helpers. It lays out one
 * horizontal run of slots for effects that pass the positive check and a second run for the rest,
 * and it holds back each icon draw until every frame is down. Every helper follows one pattern: it
 * checks its own cell of Linkage.cells, links a call site through a bootstrap method on first use,
 * caches either the site or the LinkageError, and then calls the site's target with invokeExact.
 * The two sprite ids and their paths are linked the same way during class initialization, so a
 * linking failure there stops the class from initializing.
 */
package net.prileria.a;

import com.google.common.collect.Ordering;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1058;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4074;
import net.minecraft.class_408;
import net.minecraft.class_437;
import net.minecraft.class_485;
import net.minecraft.class_6880;
import net.minecraft.class_746;

/**
 * Renderiza el HUD de pociones en la parte inferior: los efectos beneficiosos en una fila y,
 * si los hay, los perjudiciales en la fila de encima.
 */
public final class PotionEffectHud {
    /**
     * Resolved once, at class initialization, from the path constant, and drawn behind every
     * effect that is not ambient. Static fields initialize in textual order, so this initializer
     * runs before AMBIENT_SPRITE's, and its call to siteBootstrap is the one that fills cell 1.
     */
    private static final class_2960 BASE_SPRITE = siteBaseSpriteId(baseSpritePath());
    /**
     * Drawn instead of BASE_SPRITE for ambient effects. It is linked in cells 4 and 5 with the
     * same site arguments as the base id but a different int for its path constant.
     */
    private static final class_2960 AMBIENT_SPRITE = siteAmbientSpriteId(ambientSpritePath());
    /**
     * Width and height of each frame in GUI pixels. The 18-pixel icon inset by 3 on each side
     * fills it exactly, since 3 + 18 + 3 = 24.
     */
    private static final int ICON_SIZE = 24;
    /**
     * Horizontal distance between slots, one pixel wider than a frame. Slot 0 starts at x = 1,
     * slot 1 at 26 and slot 2 at 51, which leaves a 1-pixel gap between frames.
     */
    private static final int ROW_STEP = 25;
    /**
     * Vertical lift of the non-positive run when a positive icon exists. 26 moves that run up a
     * full frame plus a 2-pixel gap, so it sits above the bottom run.
     */
    private static final int COLUMN_OFFSET = 26;
    /**
     * Extra lift applied to the whole layout when the current screen is a class_408.
     */
    private static final int SCREEN_OFFSET = 14;
    /**
     * Icon draws collected during one renderEffects call and run after the loop. The list is
     * static and shared across calls, so it is cleared before filling and again after running.
     */
    private static final List pendingDraws = new ArrayList();

    /**
     * Private constructor: the class holds only static members.
     */
    private PotionEffectHud() {
    }

    /**
     * Returns early, before touching render state, when the player lookup gives null, when the
     * effect collection is empty, or when the current screen is a class_485 for which
     * siteShouldSkipRendering is true. sitePrepareRender and siteFinishRender bracket everything
     * drawn, so any new early return must come before the prepare call.
     */
    public static void renderEffects(class_332 guiGraphics) {
        class_310 minecraft = siteGetClient();
        if (sitePlayer(minecraft) == null) {
            return;
        }

        // The player is looked up a second time, through its own cell 9, rather than reusing the
        // result above. The collection must hold class_1293 values, because both loops below cast
        // each element.
        Collection effects = siteActiveEffects(sitePlayerForEffects(minecraft));
        if (effects.isEmpty()) {
            return;
        }

        // screen is bound only when the result is a class_485. A null screen fails instanceof, so
        // having no screen means rendering goes on.
        if ((Object) siteActiveScreen(minecraft) instanceof class_485 screen
                && siteShouldSkipRendering(screen)) {
            return;
        }

        // Set to 1 when at least one effect passes siteShowsIcon and also has a held value that
        // passes siteIsBeneficialEffect; it decides whether the other run is lifted. The loop has
        // no break, so it always scans every effect.
        int replacementColumn = 0;
        for (class_1293 effect : (Collection<class_1293>) effects) {
            if (siteShowsIcon(effect)
                    && siteIsBeneficialEffect((class_1291) siteUnwrapHolder(siteGetHolder(effect)))) {
                replacementColumn = 1;
            }
        }

        // Top edge shared by the frames. For a GUI height of 240 with no class_408 screen it is
        // 240 - 1 - 24 = 215, so frames end one pixel above the bottom; with a class_408 screen it
        // becomes 201.
        int baseY = siteGuiHeight(guiGraphics) - 1 - ICON_SIZE
            - ((Object) siteCurrentScreenOrNull(minecraft) instanceof class_408 ? SCREEN_OFFSET : 0);
        // Called only after all the early returns, so each prepare is matched by the finish call
        // at the end unless a site throws in between.
        sitePrepareRender();

        // Separate slot counters for the two runs, each starting at the left edge.
        int positiveRow = 0;
        int negativeRow = 0;
        // Drops anything left behind by an earlier call that threw before its final clear, so
        // those icons are not drawn again.
        pendingDraws.clear();
        // Sorts a copy in reverse natural order, so the player's collection itself is not
        // reordered. Every element must be Comparable to the others, or sortedCopy throws
        // ClassCastException.
        for (class_1293 effect : (List<class_1293>) Ordering.natural().reverse().sortedCopy(effects)) {
            // Effects that fail siteIsVisible take no slot, so later effects shift left to fill
            // the gap.
            if (!siteIsVisible(effect)) {
                continue;
            }

            // This check, not replacementColumn, picks the run and the counter for each effect. It
            // repeats the unwrap through cells 20 to 22.
            boolean isBeneficial = siteIsPositiveEffect((class_1291) siteUnwrapHolderValue(siteGetSortHolder(effect)));
            // row is the slot index within the effect's run and is used only for x.
            int row;
            if (isBeneficial) {
                row = positiveRow;
                positiveRow++;
            } else {
                row = negativeRow;
                negativeRow++;
            }

            // Example: the third positive effect has row 2, which gives x = 1 + 25 * 2 = 51.
            int x = 1 + ROW_STEP * row;
            // Only non-positive effects move up, and only when replacementColumn was set. With
            // baseY 215 they sit at 189; otherwise every frame shares baseY.
            int y = !isBeneficial && replacementColumn != 0 ? baseY - COLUMN_OFFSET : baseY;

            // Ambient effects, and effects not below the duration threshold, keep this full
            // opacity.
            float alpha = 1.0F;
            if (siteIsAmbient(effect)) {
                siteDrawAmbientSprite(guiGraphics, AMBIENT_SPRITE, x, y, ICON_SIZE, ICON_SIZE);
            } else {
                siteDrawSprite(guiGraphics, BASE_SPRITE, x, y, ICON_SIZE, ICON_SIZE);
                // The threshold of 200 ticks is passed to the site, and only below it does the
                // icon alpha vary.
                if (siteIsDurationBelow(effect, 200)) {
                    int remainingTicks = siteGetDuration(effect);
                    // Integer division: 199 remaining ticks gives 199 / 20 = 9, so secondsLeft is
                    // 1, while 100 ticks gives 5.
                    int secondsLeft = 10 - remainingTicks / 20;
                    // Alpha is the fade term plus the sine term times the pulse term. For 100
                    // ticks the fade site gets 100 / 10 / 5 * 0.5 = 1.0 with bounds 0 and 0.5, the
                    // sine site gets 100 * pi / 5 = 20 pi, and the pulse site gets 5 / 10 * 0.25 =
                    // 0.125 with bounds 0 and 0.25.
                    alpha = siteClampFade((float) remainingTicks / 10.0F / 5.0F * 0.5F, 0.0F, 0.5F)
                            + siteSine((float) remainingTicks * 3.1415927F / 5.0F)
                            * siteClampPulse((float) secondsLeft / 10.0F * 0.25F, 0.0F, 0.25F);
                }
            }

            // The icon sprite is looked up now, outside the queued lambda, so the lambda only sets
            // color and draws.
            class_1058 effectSprite = siteGetSprite(siteTextureManager(minecraft), siteGetSpriteHolder(effect));
            // alpha is reassigned above, so the lambda needs this effectively final copy. x, y and
            // effectSprite are already effectively final.
            float drawAlpha = alpha;
            // Queued rather than drawn at once, so every effect's frame is drawn before any icon.
            pendingDraws.add((Runnable) () -> {
            // Tints the next draw with the computed alpha at full red, green and blue.
            siteSetColor(guiGraphics, 1.0F, 1.0F, 1.0F, drawAlpha);
            // The offset of 3 in each direction centers the 18-by-18 icon in the 24-pixel frame,
            // since 3 + 18 + 3 = 24. The fourth argument is passed as 0.
            siteDrawEffectIcon(guiGraphics, x + 3, y + 3, 0, 18, 18, effectSprite);
            // Resets the color to opaque white so later draws are not left faded.
            siteResetColor(guiGraphics, 1.0F, 1.0F, 1.0F, 1.0F);
            });
        }

        // Runs the queued draws in insertion order, which matches the sorted order of the visible
        // effects.
        for (Runnable runnable : (List<Runnable>) pendingDraws) {
            runnable.run();
        }
        // Clears after use so the list does not keep this call's graphics and sprites until the
        // next call.
        pendingDraws.clear();

        // Paired with sitePrepareRender above and called once, after all queued icons have run.
        siteFinishRender();
    }

    /**
     * Cell 0 keeps the linked site, whose target takes the path and returns a class_2960. Linking
     * failures, including a failure inside siteBootstrap, are stored as this cell's error, so
     * every later call rethrows that same error without linking again.
     */
    private static class_2960 siteBaseSpriteId(String path) {
        Linkage linked = Linkage.cells.get(0);
        // Null means the site is not linked yet. Two threads may both link here, but keep stores
        // only the first result and both threads return it.
        if (linked == null) {
            try {
                // The six arguments match siteBootstrapType: a lookup, a name, the expected
                // MethodType, a second string and two ints. site rejects a result whose target
                // type differs from identifierType().
                linked = Linkage.keep(0,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", identifierType(),
                        "",
                        0, 993763353), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's static type to be exactly (String)class_2960, which the
            // cast and the String argument provide. Changing either one throws
            // WrongMethodTypeException here.
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(path);
        } catch (Throwable thrown) {
            // pass rethrows anything the target throws unchanged, checked exceptions included; the
            // throw keyword only tells the compiler that the method ends here.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Finds the static bootstrap method on iioii once and caches the handle, or the failure, in
     * cell 1. Every site helper calls this before linking its own cell.
     */
    private static MethodHandle siteBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // findStatic matches the exact signature, so siteBootstrapType must equal the
                // target's declared parameter and return types.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective failures are turned into the matching LinkageError, so the helpers'
                // LinkageError catch blocks also handle them.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // Throws the stored error if the lookup failed.
        return (MethodHandle) linked.get();
    }

    /**
     * CallSite (Lookup, String, MethodType, String, int, int): the shape of the six arguments that
     * each site helper passes.
     */
    private static java.lang.invoke.MethodType siteBootstrapType() {
        return java.lang.invoke.MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class,
                MethodType.class, String.class, int.class, int.class);
    }

    /**
     * The site type for sprite ids: one String in, a class_2960 out, shared by cells 0 and 4.
     */
    private static java.lang.invoke.MethodType identifierType() {
        return java.lang.invoke.MethodType.methodType(class_2960.class, String.class);
    }

    /**
     * Resolves a String constant once through constantBootstrap and caches it in cell 2. A failure
     * is cached and rethrown on every call.
     */
    private static String baseSpritePath() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                // The five arguments match constantBootstrapType, and constant casts the result to
                // String.class.
                linked = Linkage.keep(2,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        1984811184), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Same lookup pattern as siteBootstrap, but for the constant bootstrap, cached in cell 3.
     */
    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * String (Lookup, String, Class, String, int): the shape of the five arguments passed to
     * constant.
     */
    private static java.lang.invoke.MethodType constantBootstrapType() {
        return java.lang.invoke.MethodType.methodType(String.class, MethodHandles.Lookup.class, String.class,
                Class.class, String.class, int.class);
    }

    /**
     * Same as siteBaseSpriteId but uses cell 4, so it links its own site even though the arguments
     * are the same.
     */
    private static class_2960 siteAmbientSpriteId(String path) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", identifierType(),
                        "",
                        0, 993763353), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same as baseSpritePath but uses cell 5 and a different int argument.
     */
    private static String ambientSpritePath() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        -1553714098), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 6; the site takes no arguments, and its target must have type clientType().
     */
    private static class_310 siteGetClient() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", clientType(),
                        "",
                        0, -945444378), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType clientType() {
        return java.lang.invoke.MethodType.methodType(class_310.class);
    }

    /**
     * Cell 7; renderEffects treats a null result as nothing to draw.
     */
    private static class_746 sitePlayer(class_310 client) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerType(),
                        "",
                        3, -741410153), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by cells 7 and 9.
     */
    private static java.lang.invoke.MethodType playerType() {
        return java.lang.invoke.MethodType.methodType(class_746.class, class_310.class);
    }

    /**
     * Cell 8; renderEffects only reads and copies the returned collection and never modifies it.
     */
    private static Collection siteActiveEffects(class_746 player) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", activeEffectsType(),
                        "",
                        1, -1604632540), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (Collection) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType activeEffectsType() {
        return java.lang.invoke.MethodType.methodType(Collection.class, class_746.class);
    }

    /**
     * Cell 9, linked with the same arguments as sitePlayer in cell 7. Each cell runs the bootstrap
     * separately.
     */
    private static class_746 sitePlayerForEffects(class_310 client) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerType(),
                        "",
                        3, -741410153), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 10; a null result lets rendering proceed, because null fails the class_485 pattern.
     */
    private static class_437 siteActiveScreen(class_310 client) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", screenType(),
                        "",
                        3, -1619107767), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_437) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by cells 10 and 17.
     */
    private static java.lang.invoke.MethodType screenType() {
        return java.lang.invoke.MethodType.methodType(class_437.class, class_310.class);
    }

    /**
     * Cell 11; a true result makes renderEffects return before drawing anything.
     */
    private static boolean siteShouldSkipRendering(class_485 screen) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", skipRenderingType(),
                        "",
                        1, 659619146), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(screen);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType skipRenderingType() {
        return java.lang.invoke.MethodType.methodType(boolean.class, class_485.class);
    }

    /**
     * Cell 12; used only in the scan that sets replacementColumn.
     */
    private static boolean siteShowsIcon(class_1293 effect) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", effectPredicateType(),
                        "",
                        1, 772103543), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(effect);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by cells 12, 19 and 23.
     */
    private static java.lang.invoke.MethodType effectPredicateType() {
        return java.lang.invoke.MethodType.methodType(boolean.class, class_1293.class);
    }

    /**
     * Cell 13; takes the class_1291 obtained by unwrapping the effect's holder.
     */
    private static boolean siteIsBeneficialEffect(class_1291 effect) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", mobEffectPredicateType(),
                        "",
                        1, 2070604775), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(effect);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by cells 13 and 20.
     */
    private static java.lang.invoke.MethodType mobEffectPredicateType() {
        return java.lang.invoke.MethodType.methodType(boolean.class, class_1291.class);
    }

    /**
     * Cell 14; it returns Object, so callers cast the result, and a value of another type fails at
     * that cast rather than here.
     */
    private static Object siteUnwrapHolder(class_6880 holder) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", unwrapType(),
                        "",
                        1, -400671310), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(holder);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by cells 14 and 21; the site must declare exactly Object as its return type.
     */
    private static java.lang.invoke.MethodType unwrapType() {
        return java.lang.invoke.MethodType.methodType(Object.class, class_6880.class);
    }

    /**
     * Cell 15; the same arguments also link cells 22 and 33.
     */
    private static class_6880 siteGetHolder(class_1293 effect) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", effectHolderType(),
                        "",
                        1, -828333157), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_6880) ((CallSite) linked.get()).getTarget().invokeExact(effect);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType effectHolderType() {
        return java.lang.invoke.MethodType.methodType(class_6880.class, class_1293.class);
    }

    /**
     * Cell 16; the returned height is the starting point for baseY.
     */
    private static int siteGuiHeight(class_332 guiGraphics) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", guiHeightType(),
                        "",
                        1, 737830149), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(guiGraphics);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType guiHeightType() {
        return java.lang.invoke.MethodType.methodType(int.class, class_332.class);
    }

    /**
     * Cell 17, with the same arguments as siteActiveScreen in cell 10; its result decides the
     * class_408 lift.
     */
    private static class_437 siteCurrentScreenOrNull(class_310 client) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", screenType(),
                        "",
                        3, -1619107767), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (class_437) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 18; it must run before any draw, and renderEffects calls it only after its early
     * returns.
     */
    private static void sitePrepareRender() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", voidNoArgType(),
                        "",
                        0, -1711095985), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by the prepare and finish sites.
     */
    private static java.lang.invoke.MethodType voidNoArgType() {
        return java.lang.invoke.MethodType.methodType(void.class);
    }

    /**
     * Cell 19, linked with the same arguments as siteShowsIcon but in a separate cell. A false
     * result skips the effect in the draw loop.
     */
    private static boolean siteIsVisible(class_1293 effect) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", effectPredicateType(),
                        "",
                        1, 772103543), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(effect);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 20; picks the run for each visible effect.
     */
    private static boolean siteIsPositiveEffect(class_1291 effect) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", mobEffectPredicateType(),
                        "",
                        1, 2070604775), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(effect);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 21, the unwrap used in the draw loop.
     */
    private static Object siteUnwrapHolderValue(class_6880 holder) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", unwrapType(),
                        "",
                        1, -400671310), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(holder);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 22, the holder lookup used in the draw loop.
     */
    private static class_6880 siteGetSortHolder(class_1293 effect) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", effectHolderType(),
                        "",
                        1, -828333157), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (class_6880) ((CallSite) linked.get()).getTarget().invokeExact(effect);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 23; a true result selects AMBIENT_SPRITE and leaves alpha at 1.
     */
    private static boolean siteIsAmbient(class_1293 effect) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", effectPredicateType(),
                        "",
                        1, 568358584), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(effect);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 24; the target takes the graphics, sprite id, x, y, width and height in that order.
     */
    private static void siteDrawAmbientSprite(class_332 guiGraphics, class_2960 spriteId, int x, int y, int width, int height) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", drawSpriteType(),
                        "",
                        1, 749038980), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(guiGraphics, spriteId, x, y, width, height);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by cells 24 and 25.
     */
    private static java.lang.invoke.MethodType drawSpriteType() {
        return java.lang.invoke.MethodType
                .methodType(void.class, class_332.class, class_2960.class, int.class, int.class, int.class, int.class);
    }

    /**
     * Cell 25, linked like cell 24 but used with BASE_SPRITE.
     */
    private static void siteDrawSprite(class_332 guiGraphics, class_2960 spriteId, int x, int y, int width, int height) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", drawSpriteType(),
                        "",
                        1, 749038980), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(guiGraphics, spriteId, x, y, width, height);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 26; the threshold is passed through as the second argument.
     */
    private static boolean siteIsDurationBelow(class_1293 effect, int ticks) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", durationBelowType(),
                        "",
                        1, -1902516992), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(effect, ticks);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType durationBelowType() {
        return java.lang.invoke.MethodType.methodType(boolean.class, class_1293.class, int.class);
    }

    /**
     * Cell 27; the returned tick count drives secondsLeft and both terms of alpha.
     */
    private static int siteGetDuration(class_1293 effect) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", durationType(),
                        "",
                        1, -2075951631), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(effect);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType durationType() {
        return java.lang.invoke.MethodType.methodType(int.class, class_1293.class);
    }

    /**
     * Cell 28; receives the fade term with bounds 0 and 0.5.
     */
    private static float siteClampFade(float value, float min, float max) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", clampType(),
                        "",
                        0, -689189914), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by cells 28 and 30: three floats in, one float out.
     */
    private static java.lang.invoke.MethodType clampType() {
        return java.lang.invoke.MethodType.methodType(float.class, float.class, float.class, float.class);
    }

    /**
     * Cell 29; its argument grows by pi for every 5 ticks of remaining duration.
     */
    private static float siteSine(float radians) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", sineType(),
                        "",
                        0, 1267082362), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(radians);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType sineType() {
        return java.lang.invoke.MethodType.methodType(float.class, float.class);
    }

    /**
     * Cell 30; receives the pulse term with bounds 0 and 0.25.
     */
    private static float siteClampPulse(float value, float min, float max) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", clampType(),
                        "",
                        0, -689189914), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 31; the lookup takes the texture manager and the effect's holder.
     */
    private static class_1058 siteGetSprite(class_4074 textureManager, class_6880 effect) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", spriteType(),
                        "",
                        1, -176720211), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (class_1058) ((CallSite) linked.get()).getTarget().invokeExact(textureManager, effect);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType spriteType() {
        return java.lang.invoke.MethodType.methodType(class_1058.class, class_4074.class, class_6880.class);
    }

    /**
     * Cell 32; supplies the first argument of siteGetSprite.
     */
    private static class_4074 siteTextureManager(class_310 client) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", textureManagerType(),
                        "",
                        1, 159495915), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (class_4074) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType textureManagerType() {
        return java.lang.invoke.MethodType.methodType(class_4074.class, class_310.class);
    }

    /**
     * Cell 33, the third cell linked with the holder arguments.
     */
    private static class_6880 siteGetSpriteHolder(class_1293 effect) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", effectHolderType(),
                        "",
                        1, -828333157), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (class_6880) ((CallSite) linked.get()).getTarget().invokeExact(effect);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 34; each queued draw calls it with the computed alpha.
     */
    private static void siteSetColor(class_332 guiGraphics, float red, float green, float blue, float alpha) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", colorType(),
                        "",
                        1, -1496298342), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(guiGraphics, red, green, blue, alpha);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by cells 34 and 36: graphics plus four float channels.
     */
    private static java.lang.invoke.MethodType colorType() {
        return java.lang.invoke.MethodType.methodType(void.class, class_332.class, float.class, float.class, float.class, float.class);
    }

    /**
     * Cell 35; the target gets x, y, a third int passed as 0, width, height and the sprite.
     */
    private static void siteDrawEffectIcon(class_332 guiGraphics, int x, int y, int z, int width, int height, class_1058 sprite) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", drawEffectIconType(),
                        "",
                        1, -319993567), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(guiGraphics, x, y, z, width, height, sprite);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType drawEffectIconType() {
        return java.lang.invoke.MethodType
                .methodType(void.class, class_332.class, int.class, int.class, int.class, int.class, int.class, class_1058.class);
    }

    /**
     * Cell 36, linked like cell 34 and called with 1.0 for every channel after each icon.
     */
    private static void siteResetColor(class_332 guiGraphics, float red, float green, float blue, float alpha) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", colorType(),
                        "",
                        1, -1496298342), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(guiGraphics, red, green, blue, alpha);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 37; called once at the end of renderEffects, after every queued icon has run.
     */
    private static void siteFinishRender() {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", voidNoArgType(),
                        "",
                        0, -342028243), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Enlaza cada sitio de llamada dinámica una sola vez y guarda el resultado o el error de enlace.
     */
    private static final class Linkage {
        /**
         * One slot for each site helper, indexed 0 to 37. A slot is written once and never
         * cleared, so a cached error stays for the life of the class.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(38);
        /**
         * The linked CallSite, MethodHandle or constant; null when error is set.
         */
        final Object value;
        /**
         * The cached linking failure, or null on success.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet replaces only null, so when threads race, the first stored Linkage wins
         * and every caller gets that one back, even a caller whose own result differed.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the same error object on every call instead of trying to link again.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Invokes the bootstrap with the helper's arguments, where arguments[2] is the expected
         * MethodType.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                // ClassCastException and WrongMethodTypeException are not Errors, so the catch
                // below wraps them in BootstrapMethodError.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Makes sure the helper's later invokeExact sees a target of exactly the type it
                // was written for.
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

        /**
         * Resolves a constant value, where arguments[2] is the wanted Class.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // Rejects a bootstrap that cannot take a lookup as its first argument.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // The identity handle for the wanted class converts the bootstrap's result through
                // invoke, so a result of another type throws ClassCastException, which is wrapped
                // below.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective exception to the matching LinkageError subclass. A LinkageError cause
         * is returned as is; otherwise the exception's type chooses the error.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // Default for any other ReflectiveOperationException.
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
            // The cause is the underlying cause when there is one, else the exception itself, so
            // the original stack trace is kept.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Throws any Throwable without declaring it: T is inferred as RuntimeException at each
         * call, and the unchecked cast to T does nothing at run time. It never returns; the
         * RuntimeException return type only lets callers write throw Linkage.pass(...).
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
