/*
 * Draws client-side particle effects over item screens, driven by Fabric screen events.
 * registerEvents hooks screen initialisation. For a class_486 screen it adds an after-render
 * listener that watches slot 0 and spawns letter particles. For class_471 or class_4895 it adds
 * render listeners that shake the pose and draw particles, and click listeners that mark the
 * result slot before a click and burst dots after it. All effects share one static pool of
 * parallel arrays, one random source and wall-clock timestamps, so resetState runs on every
 * matching screen init. Calls on the class_ types go through private helpers that link a CallSite
 * per cell once, cache it in Linkage, and invoke its target exactly.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1703;
import net.minecraft.class_1718;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_465;
import net.minecraft.class_471;
import net.minecraft.class_486;
import net.minecraft.class_4895;
import net.minecraft.class_5250;
import net.minecraft.class_5481;
import net.minecraft.class_5819;
import net.minecraft.class_9304;
import net.minecraft.class_9331;
import net.prileria.client.mixin.PantallaConItemsAccessor;

/**
 * Efectos de partículas en pantallas con ítems: letras que vuelan hacia el
 * slot 0 en class_486, y en class_471 / class_4895 una ráfaga de puntos con
 * sacudida de la pantalla al hacer clic en el slot de resultado.
 */
public final class InventoryEffects {

    /** Tamaño del pool de partículas. */
    private static final int MAX_PARTICLES = 80;

    /**
     * Built once during class initialisation through cell 0 and shared by every spawn and shake
     * routine. A linkage failure here is thrown from the static initialiser, which leaves the
     * whole class unusable.
     */
    private static final class_5819 RANDOM = newRandom();
    /**
     * Static fields initialise in textual order, so FONT_ID is already set when the static block
     * below styles the LETTERS with it.
     */
    private static final class_2960 FONT_ID = newIdentifier(fontPath());

    /** Letras a–z con la fuente FONT_ID, indexadas por (letra - 'a'). */
    private static final class_5481[] LETTERS = new class_5481[26];

    /** Paleta de las partículas-letra. */
    private static final int[] COLORS = {};

    /** Pool de partículas en arrays paralelos: un slot está libre con life <= 0. */
    private static final float[] posX = new float[MAX_PARTICLES];
    /**
     * Positions are screen pixels and velocities are pixels per second, because updateParticles
     * adds velocity times a delta measured in seconds.
     */
    private static final float[] posY = new float[MAX_PARTICLES];
    private static final float[] velX = new float[MAX_PARTICLES];
    private static final float[] velY = new float[MAX_PARTICLES];
    /**
     * Counts down in seconds from the spawn value. Reaching zero or below frees the slot for
     * spawnParticle.
     */
    private static final float[] life = new float[MAX_PARTICLES];
    /**
     * Keeps the spawn lifetime so that life / maxLife gives the remaining fraction that drives the
     * fade.
     */
    private static final float[] maxLife = new float[MAX_PARTICLES];
    /**
     * Read only for letter particles; dots are always one pixel.
     */
    private static final float[] scale = new float[MAX_PARTICLES];
    /**
     * Holds the low 24 bits of colour, because updateParticles ORs the computed alpha into the top
     * byte when drawing.
     */
    private static final int[] color = new int[MAX_PARTICLES];
    /** >= 0 dibuja la letra (i); negativo dibuja un punto de 1x1. */
    private static final int[] letter = new int[MAX_PARTICLES];

    /**
     * Zero means no previous frame, and computeDelta then returns 0. It is shared by both screen
     * kinds and cleared by resetState.
     */
    private static long lastFrameTime;
    /**
     * Zero means no shake is running; drawShake only offsets the pose when this is positive.
     */
    private static long lastShakeTime;
    /**
     * Wall-clock millisecond deadline for the next trickle letter. resetState does not clear it,
     * so a deadline already in the past lets a spawn happen on the first frame.
     */
    private static long nextSpawnTime;
    /**
     * Snapshot of slot 0 from the previous frame, compared each frame to detect a change. It
     * starts as the stack returned by cell 5.
     */
    private static class_1799 lastItem = newEmptyStack();
    /**
     * Set by the before-click listener, and consumed and cleared by the after-click listener of
     * the same click.
     */
    private static class_1735 hoveredSlot;

    static {
        // Builds the 26 one-letter texts once, so that drawing never rebuilds them. For example, i
        // = 2 gives "c", styled with FONT_ID and converted to ordered text at LETTERS[2].
        for (int i = 0; i < 26; i++) {
            LETTERS[i] = toOrderedText(applyStyle(literalText(String.valueOf((char) ('a' + i))),
                    withFont(plainStyle(), FONT_ID)));
        }
    }

    /**
     * Not instantiable; all state and behaviour are static.
     */
    private InventoryEffects() {
    }

    /**
     * Registra con Fabric API: en class_486 el dibujo de partículas tras cada
     * frame; en class_471 / class_4895 la sacudida, las partículas y el
     * seguimiento del clic sobre el slot de resultado.
     */
    static void registerEvents() {
        // One global AfterInit listener runs for every screen. Each branch then registers
        // listeners on that particular screen's own events, so other screens get no effects.
        registerInitListener(afterInitEvent(), (ScreenEvents.AfterInit) (client, screen, scaledWidth, scaledHeight) -> {
            // resetState runs first so that no particles or shake from a previous screen carry
            // over. The snapshot of slot 0 then makes the first frame compare the slot with what
            // it already held, rather than with an empty stack.
            if (screen instanceof class_486 creative) {
                resetState();
                // The handler returned as class_1703 is cast to class_1718 to fetch slot index 0.
                lastItem = copyStack(slotStack(slotAt((class_1718) screenHandler(creative), 0)));

                // Letter particles draw after each frame of this screen only, on top of its
                // contents.
                registerRenderListener(screenAfterRenderEvent(screen),
                        (ScreenEvents.AfterRender) (s, context, mouseX, mouseY, tickDelta) ->
                                InventoryEffects.drawInventoryParticles(creative, context));
            } else if (screen instanceof class_471 || screen instanceof class_4895) {
                // Clears leftover particles, any running shake and the frame clock before this
                // screen's listeners start.
                resetState();
                // The screen is kept as class_465 so the click listeners can read its hovered slot
                // and origin through the accessor.
                class_465 h = (class_465) screen;
                // Index of the result slot checked on click: 2 on class_471, 3 on class_4895. Any
                // other hovered slot is ignored.
                int slotId = (screen instanceof class_471) ? 2 : 3;

                // The before-render push and the after-render pop must stay paired on every frame.
                // For that reason both are registered together and drawShake pushes even when
                // there is no shake.
                registerBeforeRenderListener(screenBeforeRenderEvent(screen),
                        (ScreenEvents.BeforeRender) (s, context, mouseX, mouseY, tickDelta) ->
                                InventoryEffects.drawShake(context));
                // Runs after the screen has drawn, so particles appear over the slots and items.
                registerAfterRenderListener(containerAfterRenderEvent(screen),
                        (ScreenEvents.AfterRender) (s, context, mouseX, mouseY, tickDelta) ->
                                InventoryEffects.drawAfterFrame(context));
                // Records the hovered slot only when it is the result slot and slotHasStack holds.
                // Otherwise it stores null, so the after-click listener does nothing.
                registerBeforeClickListener(screenBeforeClickEvent(screen),
                        (ScreenMouseEvents.BeforeMouseClick) (s, mouseX, mouseY, button) -> {
                            // Read before the click is processed, while the slot still shows its
                            // pre-click state.
                            class_1735 hovered = ((PantallaConItemsAccessor) h).ruleta$encima();
                            hoveredSlot = (hovered != null && slotIndex(hovered) == slotId && slotHasStack(hovered))
                                    ? hovered : null;
                        });
                // Ráfaga si el slot marcado antes del clic ya no pasa la misma comprobación después.
                registerAfterClickListener(screenAfterClickEvent(screen),
                        (ScreenMouseEvents.AfterMouseClick) (s, mouseX, mouseY, button) -> {
                            // A null marker means the click was elsewhere or on an empty result
                            // slot, so there is no burst.
                            if (hoveredSlot != null && !slotHasStackAfterClick(hoveredSlot)) {
                                // The burst is centred on the marked slot's position within this
                                // screen.
                                InventoryEffects.spawnBurst(h, hoveredSlot);
                            }
                            // Cleared on every click so a stale slot can never trigger a burst on
                            // a later click.
                            hoveredSlot = null;
                        });
            }
        });
    }

    /** Arranca limpio: sin partículas vivas, sin sacudida y sin dt previo. */
    private static void resetState() {
        // A slot with life <= 0 counts as free, so zeroing life frees the whole pool. The other
        // arrays can stay as they are because spawnParticle overwrites every field.
        Arrays.fill(life, 0f);
        // Zero disables the pose offset in drawShake until the next burst sets a time.
        lastShakeTime = 0;
        // Makes the next computeDelta return 0, so the first frame does not integrate the time
        // spent since the previous screen.
        lastFrameTime = 0;
    }

    /** Dt real del frame en segundos, acotado a 0.1 s. */
    private static float computeDelta() {
        long now = currentMillis();
        // Example: frames 16 ms apart give 0.016 s. A 500 ms stall gives 0.5, which is capped to
        // 0.1 so particles do not leap across the screen.
        float delta = lastFrameTime == 0 ? 0f : Math.min(0.1f, (now - lastFrameTime) / 1000f);
        // Stored on every call, so each delta covers only the interval since the previous call on
        // any screen kind.
        lastFrameTime = now;
        return delta;
    }

    /**
     * Por frame: (1) una ráfaga de 36 letras cuando el ítem del slot 0 pasa a
     * cumplir isBlocked siendo del mismo tipo (o del par targetItem/otherItem);
     * (2) mientras haya un ítem que no la cumpla, letras periódicas que viajan
     * hacia el slot. Temporizado en reloj de pared.
     */
    private static void drawInventoryParticles(class_486 h, class_332 context) {
        // When flag12 is off it returns before computeDelta. The frame clock then stays old, but
        // the 0.1 s cap bounds the first delta after the flag is turned back on.
        if (!ClientSettings.flag12) return;

        // Computed on every drawn frame, even when nothing spawns, so lastFrameTime stays current.
        float delta = computeDelta();

        // The accessor supplies the screen's on-screen origin. All particle coordinates are
        // absolute screen pixels built from it.
        PantallaConItemsAccessor acc = (PantallaConItemsAccessor) h;
        int left = acc.ruleta$x();
        int top = acc.ruleta$y();

        // Centro del slot 0.
        float cx = left + 15 + 8;
        // Slot 0 sits at offset (15, 47) from the screen origin, and adding 8 reaches the middle
        // of a 16-pixel slot. For example, left = 100 and top = 50 give a centre at (123, 105).
        float cy = top + 47 + 8;

        // Re-read every frame from the live menu, so changes made by any source are seen on the
        // next frame.
        class_1799 saved = stackOfSlot(slotAtMenu((class_1718) screenMenu(h), 0));

        // Same kind means slot 0 now holds lastItem's item, or it holds targetItem while the
        // snapshot held otherItem.
        boolean sameKind = stackIsItem(saved, stackItem(lastItem))
                || (stackMatchesItem(saved, targetItem())
                && stackHasItem(lastItem, otherItem()));
        // Fires only on the frame where the item turns from not blocked to blocked. The snapshot
        // is updated below, after this check, so the next frame no longer sees the transition.
        if (!isStackBlank(saved) && !isStackEmpty(lastItem) && sameKind
                && isBlocked(saved) && !isBlocked(lastItem)) {
            // 36 letters fly outward from the slot centre. With a random draw r, the speed is 30 +
            // 70r, so r = 0.5 gives 65 px/s. The lifetime is 0.7 plus 0.6 times a draw, and the
            // scale is 0.9 plus 0.5 times a draw.
            for (int i = 0; i < 36; i++) {
                float angle = nextFloat(RANDOM) * 6.2831855f;   // 2π
                float speed = 30.0f + nextFloatSecond(RANDOM) * 70.0f;
                spawnParticle(cx, cy,
                        directionX(angle) * speed,
                        directionY(angle) * speed,
                        0.7f + nextFloatThird(RANDOM) * 0.6f,
                        COLORS[nextIndex(RANDOM, COLORS.length)], 0.9f + nextFloatFourth(RANDOM) * 0.5f, nextIndex2(RANDOM, 26));
            }
        }

        // The snapshot is replaced only when the stacks differ. An empty slot is stored as the
        // stack from emptyStack, and anything else goes through copyStack2.
        if (!stacksEqual(saved, lastItem)) {
            lastItem = isSavedEmpty(saved) ? emptyStack() : copyStack2(saved);
        }

        // Trickle timing uses its own wall-clock read, independent of the frame delta.
        long now = currentMillisForSpawn();
        // At most one trickle letter per frame, and only while slot 0 holds an item that is not
        // blocked, once the deadline has passed.
        if (!isSpawnStackEmpty(saved) && !isBlocked(saved) && now >= nextSpawnTime) {
            // The next letter is due 90 ms plus a random int below 90 later. A draw of 30, for
            // example, schedules it 120 ms from now.
            nextSpawnTime = now + 90 + randomInt(RANDOM, 90);
            // Punto de salida al azar; la partícula llega al slot al acabar su vida.
            float ox = left + 20 + nextFloatX(RANDOM) * 40f;
            float oy = top + 8 + nextFloatY(RANDOM) * 22f;

            // One value serves as both the particle's lifetime and the travel time used to aim it.
            float lifeSpan = 1.1f;

            // Aims at the slot centre over lifeSpan seconds. With left = 100 and ox = 140, vx =
            // (123 - 140) / 1.1 ≈ -15.5 px/s.
            float vx = (cx - ox) / lifeSpan;
            float vy = (cy - oy) / lifeSpan;

            spawnParticle(ox, oy, vx, vy, lifeSpan, COLORS[nextIndexC(RANDOM, COLORS.length)], 0.8f, nextIndexD(RANDOM, 26));
        }

        // Integra y dibuja todas las partículas vivas, sin gravedad.
        updateParticles(context, delta, false);
    }

    /** Cierto si stackFlag lo marca o si lleva un class_9304 no vacío. */
    private static boolean isBlocked(class_1799 stack) {
        // Short-circuit order matters: stackComponent is fetched and cast to class_9304 only after
        // hasComponent has reported that the component is present.
        return stackFlag(stack) || (hasComponent(stack, componentType()) && !isComponentEmpty((class_9304) stackComponent(stack, dataComponentType())));
    }

    /** Ráfaga de puntos desde el slot y arranque de la sacudida. */
    private static void spawnBurst(class_465 h, class_1735 slot) {
        // With the flag off, neither dots nor shake start, because lastShakeTime is left
        // unchanged.
        if (!ClientSettings.flag12) return;
        // Recorded before spawning; drawShake measures the 300 ms window from this time.
        lastShakeTime = currentMillisBurst();

        PantallaConItemsAccessor acc = (PantallaConItemsAccessor) h;
        // The slot's position is relative to the screen origin, so adding the origin and 8 gives
        // the slot centre on screen.
        float cx = acc.ruleta$x() + slotX(slot) + 8;
        float cy = acc.ruleta$y() + slotY(slot) + 8;

        // 22 dots spread in random directions at 40 + 80r px/s. Subtracting 40 from vy gives every
        // dot an upward kick, since screen y grows downward, and the gravity in drawAfterFrame
        // pulls them back.
        for (int i = 0; i < 22; i++) {
            float angle = nextUnit(RANDOM) * 6.2831855f;
            float speed = 40.0f + nextRange(RANDOM) * 80.0f;
            // Letter index -1 makes a one-pixel dot, with a lifetime of 0.35 plus 0.35 times a
            // draw, in one of two fixed 24-bit colours.
            spawnParticle(cx, cy,
                    burstDirectionX(angle) * speed,
                    burstDirectionY(angle) * speed - 40f,
                    0.35f + nextUnit2(RANDOM) * 0.35f,
                    nextBool(RANDOM) ? 0xFFB347 : 0xFFE9A0, 1f, -1);
        }
    }

    /**
     * Antes del render: empuja la pose y, durante 300 ms tras una ráfaga, la
     * desplaza al azar con amplitud decreciente.
     */
    private static void drawShake(class_332 context) {
        // When lastShakeTime is 0, elapsed is the full clock value; the positivity check below is
        // what rules that case out.
        long elapsed = currentMillisShake() - lastShakeTime;
        // Pushed unconditionally so that the pop in drawAfterFrame always has a matching entry.
        pushShakePose(poseOf(context));
        if (lastShakeTime > 0 && elapsed < 300) {
            // Amplitude falls linearly from 3 px to 0 over 300 ms. At elapsed = 150 the amplitude
            // is 1.5, and a draw of 0.75 shifts by (0.25 × 2 × 1.5) = 0.75 px.
            float amp = 3.0f * (1.0f - elapsed / 300.0f);
            translatePose(poseOf2(context), (nextUnitX(RANDOM) - 0.5f) * 2.0f * amp, (nextUnitY(RANDOM) - 0.5f) * 2.0f * amp, 0f);
        }
    }

    /** Tras el render: restaura la pose y dibuja las partículas con gravedad. */
    private static void drawAfterFrame(class_332 context) {
        // Popped before drawing, so particles use the unshaken pose and the pose stack returns to
        // its depth before the frame.
        popShakePose(poseOf3(context));
        float delta = computeDelta();
        // true selects gravity for the dots of the result-slot burst.
        updateParticles(context, delta, true);
    }

    /** Crea una partícula en el primer slot libre; si no hay, no hace nada. */
    private static void spawnParticle(float x, float y, float vx, float vy, float life0, int colorv, float scalev, int letterv) {
        // Linear scan for the first free slot. When all 80 are alive the request is dropped
        // silently, so a large burst can be cut short.
        for (int i = 0; i < MAX_PARTICLES; i++) {
            if (InventoryEffects.life[i] > 0f) continue;
            InventoryEffects.posX[i] = x;
            InventoryEffects.posY[i] = y;
            InventoryEffects.velX[i] = vx;
            InventoryEffects.velY[i] = vy;
            // maxLife is set equal to the starting life. A life0 of 0 or less fills the slot but
            // leaves it free, so it is never drawn.
            InventoryEffects.life[i] = InventoryEffects.maxLife[i] = life0;
            InventoryEffects.color[i] = colorv;
            InventoryEffects.scale[i] = scalev;
            InventoryEffects.letter[i] = letterv;
            // Stops after claiming one slot, so each call creates at most one particle.
            return;
        }
    }

    /**
     * Integra, desvanece y dibuja cada partícula viva: un punto de 1x1 o una
     * letra trasladada y escalada.
     */
    private static void updateParticles(class_332 context, float delta, boolean gravity) {
        // Fetched once per call; used only to get the font for letter particles.
        class_310 client = minecraftClient();

        for (int i = 0; i < MAX_PARTICLES; i++) {
            // Free slots are skipped, so their stale fields are never integrated or drawn.
            if (InventoryEffects.life[i] <= 0f) continue;
            // Life is decremented before drawing. A particle that drops to zero this frame gives a
            // fade of zero or less, which clamps alpha to 0 and skips the draw.
            InventoryEffects.life[i] -= delta;
            InventoryEffects.posX[i] += InventoryEffects.velX[i] * delta;
            // Position is advanced with the velocity from before this frame's gravity or drag is
            // applied.
            InventoryEffects.posY[i] += InventoryEffects.velY[i] * delta;
            if (gravity) {
                // Gravity adds 220 px/s² downward; at delta 0.016 that is about 3.5 px/s per
                // frame.
                InventoryEffects.velY[i] += 220f * delta;   // gravedad
            } else {
                // The drag factor is 0.976 at delta 0.016 and 0.85 at the 0.1 cap. It stays
                // positive, so velocities shrink but never flip sign.
                float drag = 1f - 1.5f * delta;             // frenado
                InventoryEffects.velX[i] *= drag;
                InventoryEffects.velY[i] *= drag;
            }

            // The fraction of life left runs from 1 at spawn towards 0. maxLife is positive for
            // any slot that passed the life > 0 check above.
            float lifePct = InventoryEffects.life[i] / InventoryEffects.maxLife[i];
            // Alpha is the smaller of a fade-in ramp and a fade-out ramp. At lifePct 1 it is
            // min(3, 0.2) = 0.2; at 0.9 it is min(2.7, 0.8) = 0.8; at 0.5 it is 1; at 0.1 it is
            // min(0.3, 5.6) = 0.3.
            float alpha = clamp(Math.min(lifePct * 3.0f, (1.0f - lifePct) * 6.0f + 0.2f), 0f, 1f);
            int a = (int) (255f * alpha);
            // Nearly invisible particles are skipped for drawing only; their motion has already
            // been updated this frame.
            if (a < 5) continue;

            if (InventoryEffects.letter[i] < 0) {
                // Rounded to whole pixels so the 1x1 fill lands on a single pixel.
                int px = Math.round(InventoryEffects.posX[i]);
                int py = Math.round(InventoryEffects.posY[i]);
                // The ARGB colour is formed from the 8-bit alpha in the top byte and the 24-bit
                // colour below it.
                fillRect(context, px, py, px + 1, py + 1, (a << 24) | InventoryEffects.color[i]);
            } else {
                // Each letter gets its own push and pop, so its translate and scale never leak
                // into the next particle or the screen.
                pushPose(poseOf4(context));
                translatePose2(poseOf5(context), InventoryEffects.posX[i], InventoryEffects.posY[i], 300f);   // por encima de los ítems
                // z stays at 1 so only screen x and y are scaled.
                scalePose(poseOf6(context), InventoryEffects.scale[i], InventoryEffects.scale[i], 1f);
                // Drawn at (-3, -4) in the scaled frame. At scale 0.8 the text origin sits 2.4 px
                // left of and 3.2 px above the particle position. The returned int is not used.
                drawText(context, clientFont(client), LETTERS[InventoryEffects.letter[i]], -3, -4, (a << 24) | InventoryEffects.color[i], false);
                popPose(poseOf7(context));
            }
        }
    }

    // --- Llamadas enlazadas con el bootstrap de iioii, una celda por sitio ---

    /** Devuelve el CallSite de la celda, enlazándolo (o guardando el error) la primera vez. */
    private static CallSite link(int cell, Supplier<MethodType> type, int kind, int key) {
        // Fast path: once a cell holds a Linkage, every later call reuses its CallSite or rethrows
        // its stored error without linking again.
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null) {
            try {
                // The bootstrap receives a lookup on this class, an empty name, the type built by
                // the supplier, an empty string, the kind and the key. The type is built only on
                // the first link.
                linked = Linkage.keep(cell, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type.get(), "", kind, key), null);
            } catch (LinkageError error) {
                // A LinkageError is cached, so every later call through this cell rethrows the
                // same error instead of retrying. Other Errors propagate without being cached.
                linked = Linkage.keep(cell, null, error);
            }
        }
        // Throws the cached LinkageError if linking failed; otherwise returns the linked CallSite.
        return (CallSite) linked.get();
    }

    /**
     * Cell 1 caches the static method handle from iioii with bootstrapHandleType. It is shared by
     * every call site linked through link.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapHandleType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective failures are turned into LinkageErrors by failure, so each cell
                // stores only a value or a LinkageError.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Cell 3 caches a String obtained through the constant bootstrap with the given key. A failure
     * here surfaces while FONT_ID is initialised.
     */
    private static String fontPath() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1654665952), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 4 caches the handle for the constant bootstrap, looked up the same way as cell 1 but
     * with constantBootstrapHandleType.
     */
    private static MethodHandle constantBootstrapHandle() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapHandleType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(4, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Its parameters match, in order, the arguments link passes to site: lookup, name, requested
     * MethodType, string, kind and key. It must return a CallSite.
     */
    private static MethodType bootstrapHandleType() { Class<?>[] p = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class}; return MethodType.methodType(CallSite.class, p); }
    /**
     * Its parameters match, in order, the arguments fontPath passes to constant: lookup, name, the
     * String class, string and key.
     */
    private static MethodType constantBootstrapHandleType() { Class<?>[] p = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class}; return MethodType.methodType(String.class, p); }
    /**
     * Each factory states the exact signature its helper uses with invokeExact. site checks the
     * target type against it, so a helper whose cast or arguments disagree with its factory fails.
     */
    private static MethodType randomFactoryType() { Class<?>[] p = {}; return MethodType.methodType(class_5819.class, p); }
    private static MethodType identifierFactoryType() { Class<?>[] p = {String.class}; return MethodType.methodType(class_2960.class, p); }
    private static MethodType emptyStackType() { Class<?>[] p = {}; return MethodType.methodType(class_1799.class, p); }
    private static MethodType charSeqType() { Class<?>[] p = {class_5250.class}; return MethodType.methodType(class_5481.class, p); }
    private static MethodType mutTextStyle() { Class<?>[] p = {class_5250.class, class_2583.class}; return MethodType.methodType(class_5250.class, p); }
    private static MethodType literalTextType() { Class<?>[] p = {String.class}; return MethodType.methodType(class_5250.class, p); }
    private static MethodType fontStyleType() { Class<?>[] p = {class_2583.class, class_2960.class}; return MethodType.methodType(class_2583.class, p); }
    private static MethodType styleFactoryType() { Class<?>[] p = {}; return MethodType.methodType(class_2583.class, p); }
    /**
     * Shared by all five listener-registration helpers: an Event plus the listener as Object,
     * returning nothing.
     */
    private static MethodType registerListenerType() { Class<?>[] p = {Event.class, Object.class}; return MethodType.methodType(void.class, p); }
    private static MethodType eventType() { Class<?>[] p = {}; return MethodType.methodType(Event.class, p); }
    private static MethodType copyStackType() { Class<?>[] p = {class_1799.class}; return MethodType.methodType(class_1799.class, p); }
    private static MethodType slotStackType() { Class<?>[] p = {class_1735.class}; return MethodType.methodType(class_1799.class, p); }
    private static MethodType slotAtType() { Class<?>[] p = {class_1718.class, int.class}; return MethodType.methodType(class_1735.class, p); }
    private static MethodType screenHandlerType() { Class<?>[] p = {class_486.class}; return MethodType.methodType(class_1703.class, p); }
    private static MethodType screenEventType() { Class<?>[] p = {class_437.class}; return MethodType.methodType(Event.class, p); }
    private static MethodType intSlotType() { Class<?>[] p = {class_1735.class}; return MethodType.methodType(int.class, p); }
    private static MethodType boolSlotType() { Class<?>[] p = {class_1735.class}; return MethodType.methodType(boolean.class, p); }
    private static MethodType longType() { Class<?>[] p = {}; return MethodType.methodType(long.class, p); }
    private static MethodType boolStackItemType() { Class<?>[] p = {class_1799.class, class_1792.class}; return MethodType.methodType(boolean.class, p); }
    private static MethodType itemStackType() { Class<?>[] p = {class_1799.class}; return MethodType.methodType(class_1792.class, p); }
    private static MethodType noArgItemType() { Class<?>[] p = {}; return MethodType.methodType(class_1792.class, p); }
    private static MethodType boolStackType() { Class<?>[] p = {class_1799.class}; return MethodType.methodType(boolean.class, p); }
    private static MethodType randomFloatType() { Class<?>[] p = {class_5819.class}; return MethodType.methodType(float.class, p); }
    private static MethodType floatToFloatType() { Class<?>[] p = {float.class}; return MethodType.methodType(float.class, p); }
    private static MethodType randomIntType() { Class<?>[] p = {class_5819.class, int.class}; return MethodType.methodType(int.class, p); }
    private static MethodType boolStackStackType() { Class<?>[] p = {class_1799.class, class_1799.class}; return MethodType.methodType(boolean.class, p); }
    private static MethodType boolStackTypeType() { Class<?>[] p = {class_1799.class, class_9331.class}; return MethodType.methodType(boolean.class, p); }
    private static MethodType typeNoArgType() { Class<?>[] p = {}; return MethodType.methodType(class_9331.class, p); }
    private static MethodType componentCheckType() { Class<?>[] p = {class_9304.class}; return MethodType.methodType(boolean.class, p); }
    /**
     * Returns Object, so the caller in isBlocked has to cast the result to class_9304 itself.
     */
    private static MethodType stackComponentType() { Class<?>[] p = {class_1799.class, class_9331.class}; return MethodType.methodType(Object.class, p); }
    private static MethodType randomBoolType() { Class<?>[] p = {class_5819.class}; return MethodType.methodType(boolean.class, p); }
    /**
     * Used for both the push helpers and the pop helpers on the pose.
     */
    private static MethodType poseVoidType() { Class<?>[] p = {class_4587.class}; return MethodType.methodType(void.class, p); }
    private static MethodType poseFactoryType() { Class<?>[] p = {class_332.class}; return MethodType.methodType(class_4587.class, p); }
    /**
     * Also used by scalePose, since scale takes the same pose and three floats.
     */
    private static MethodType translateType() { Class<?>[] p = {class_4587.class, float.class, float.class, float.class}; return MethodType.methodType(void.class, p); }
    private static MethodType clientType() { Class<?>[] p = {}; return MethodType.methodType(class_310.class, p); }
    private static MethodType clampType() { Class<?>[] p = {float.class, float.class, float.class}; return MethodType.methodType(float.class, p); }
    private static MethodType fillRectType() { Class<?>[] p = {class_332.class, int.class, int.class, int.class, int.class, int.class}; return MethodType.methodType(void.class, p); }
    private static MethodType drawTextType() { Class<?>[] p = {class_332.class, class_327.class, class_5481.class, int.class, int.class, int.class, boolean.class}; return MethodType.methodType(int.class, p); }
    private static MethodType clientFactoryType() { Class<?>[] p = {class_310.class}; return MethodType.methodType(class_327.class, p); }

    /**
     * Every helper follows this pattern: fetch its own cell's CallSite, invoke the target with an
     * exact cast, and rethrow any failure unchanged through pass.
     */
    private static class_5819 newRandom() { try { return (class_5819) link(0, InventoryEffects::randomFactoryType, 0, -2076970680).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_2960 newIdentifier(String path) { try { return (class_2960) link(2, InventoryEffects::identifierFactoryType, 0, 1625090300).getTarget().invokeExact(path); } catch (Throwable t) { throw Linkage.pass(t); } }
    /**
     * Cells 5 and 52 both produce an empty stack but are linked and cached independently.
     */
    private static class_1799 newEmptyStack() { try { return (class_1799) link(5, InventoryEffects::emptyStackType, 2, 1101413160).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_5481 toOrderedText(class_5250 text) { try { return (class_5481) link(6, InventoryEffects::charSeqType, 1, -966128812).getTarget().invokeExact(text); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_5250 applyStyle(class_5250 text, class_2583 style) { try { return (class_5250) link(7, InventoryEffects::mutTextStyle, 1, 667904795).getTarget().invokeExact(text, style); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_5250 literalText(String s) { try { return (class_5250) link(8, InventoryEffects::literalTextType, 0, -1424951316).getTarget().invokeExact(s); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_2583 withFont(class_2583 style, class_2960 id) { try { return (class_2583) link(9, InventoryEffects::fontStyleType, 1, 1505358515).getTarget().invokeExact(style, id); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_2583 plainStyle() { try { return (class_2583) link(10, InventoryEffects::styleFactoryType, 2, 531289105).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage.pass(t); } }
    /**
     * The four-digit-pattern argument after the cell index and type is the kind, passed through to
     * the bootstrap with the key.
     */
    private static void registerInitListener(Event event, Object listener) { try { link(11, InventoryEffects::registerListenerType, 1, -1286105308).getTarget().invokeExact(event, listener); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static Event afterInitEvent() { try { return (Event) link(12, InventoryEffects::eventType, 2, -1888607216).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_1799 copyStack(class_1799 stack) { try { return (class_1799) link(13, InventoryEffects::copyStackType, 1, 1943893195).getTarget().invokeExact(stack); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_1799 slotStack(class_1735 slot) { try { return (class_1799) link(14, InventoryEffects::slotStackType, 1, -783083256).getTarget().invokeExact(slot); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_1735 slotAt(class_1718 handler, int index) { try { return (class_1735) link(15, InventoryEffects::slotAtType, 1, 773689083).getTarget().invokeExact(handler, index); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_1703 screenHandler(class_486 s) { try { return (class_1703) link(16, InventoryEffects::screenHandlerType, 1, -1168594241).getTarget().invokeExact(s); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static void registerRenderListener(Event event, Object listener) { try { link(17, InventoryEffects::registerListenerType, 1, -1286105308).getTarget().invokeExact(event, listener); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static Event screenAfterRenderEvent(class_437 screen) { try { return (Event) link(18, InventoryEffects::screenEventType, 0, -1611020475).getTarget().invokeExact(screen); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static void registerBeforeRenderListener(Event event, Object listener) { try { link(19, InventoryEffects::registerListenerType, 1, -1286105308).getTarget().invokeExact(event, listener); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static Event screenBeforeRenderEvent(class_437 screen) { try { return (Event) link(20, InventoryEffects::screenEventType, 0, 1062769559).getTarget().invokeExact(screen); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static void registerAfterRenderListener(Event event, Object listener) { try { link(21, InventoryEffects::registerListenerType, 1, -1286105308).getTarget().invokeExact(event, listener); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static Event containerAfterRenderEvent(class_437 screen) { try { return (Event) link(22, InventoryEffects::screenEventType, 0, -1611020475).getTarget().invokeExact(screen); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static void registerBeforeClickListener(Event event, Object listener) { try { link(23, InventoryEffects::registerListenerType, 1, -1286105308).getTarget().invokeExact(event, listener); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static Event screenBeforeClickEvent(class_437 screen) { try { return (Event) link(24, InventoryEffects::screenEventType, 0, -1503810566).getTarget().invokeExact(screen); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static int slotIndex(class_1735 slot) { try { return (int) link(25, InventoryEffects::intSlotType, 3, 1871881656).getTarget().invokeExact(slot); } catch (Throwable t) { throw Linkage.pass(t); } }
    /**
     * Cells 26 and 29 share the same type and key. The before-click and after-click listeners
     * therefore run the same check through separately cached sites.
     */
    private static boolean slotHasStack(class_1735 slot) { try { return (boolean) link(26, InventoryEffects::boolSlotType, 1, 1361366767).getTarget().invokeExact(slot); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static void registerAfterClickListener(Event event, Object listener) { try { link(27, InventoryEffects::registerListenerType, 1, -1286105308).getTarget().invokeExact(event, listener); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static Event screenAfterClickEvent(class_437 screen) { try { return (Event) link(28, InventoryEffects::screenEventType, 0, -1056409325).getTarget().invokeExact(screen); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static boolean slotHasStackAfterClick(class_1735 slot) { try { return (boolean) link(29, InventoryEffects::boolSlotType, 1, 1361366767).getTarget().invokeExact(slot); } catch (Throwable t) { throw Linkage.pass(t); } }
    /**
     * Cells 30, 54, 67 and 76 share the same type and key. They are the four wall-clock reads for
     * frame delta, trickle spawns, burst start and shake.
     */
    private static long currentMillis() { try { return (long) link(30, InventoryEffects::longType, 0, 633121382).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_1799 stackOfSlot(class_1735 slot) { try { return (class_1799) link(31, InventoryEffects::slotStackType, 1, -783083256).getTarget().invokeExact(slot); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_1735 slotAtMenu(class_1718 menu, int index) { try { return (class_1735) link(32, InventoryEffects::slotAtType, 1, 773689083).getTarget().invokeExact(menu, index); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_1703 screenMenu(class_486 screen) { try { return (class_1703) link(33, InventoryEffects::screenHandlerType, 1, -1168594241).getTarget().invokeExact(screen); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static boolean stackIsItem(class_1799 stack, class_1792 item) { try { return (boolean) link(34, InventoryEffects::boolStackItemType, 1, -2132716054).getTarget().invokeExact(stack, item); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_1792 stackItem(class_1799 stack) { try { return (class_1792) link(35, InventoryEffects::itemStackType, 1, -599803165).getTarget().invokeExact(stack); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static boolean stackMatchesItem(class_1799 stack, class_1792 item) { try { return (boolean) link(36, InventoryEffects::boolStackItemType, 1, -2132716054).getTarget().invokeExact(stack, item); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_1792 targetItem() { try { return (class_1792) link(37, InventoryEffects::noArgItemType, 2, -1253857136).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static boolean stackHasItem(class_1799 stack, class_1792 item) { try { return (boolean) link(38, InventoryEffects::boolStackItemType, 1, -2132716054).getTarget().invokeExact(stack, item); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_1792 otherItem() { try { return (class_1792) link(39, InventoryEffects::noArgItemType, 2, 1270903709).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage.pass(t); } }
    /**
     * Cells 40, 41, 51 and 55 share the same type and key, each used at a different point in
     * drawInventoryParticles.
     */
    private static boolean isStackBlank(class_1799 stack) { try { return (boolean) link(40, InventoryEffects::boolStackType, 1, -859847535).getTarget().invokeExact(stack); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static boolean isStackEmpty(class_1799 stack) { try { return (boolean) link(41, InventoryEffects::boolStackType, 1, -859847535).getTarget().invokeExact(stack); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static float nextFloat(class_5819 random) { try { return (float) link(42, InventoryEffects::randomFloatType, 1, -318954430).getTarget().invokeExact(random); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static float nextFloatSecond(class_5819 random) { try { return (float) link(43, InventoryEffects::randomFloatType, 1, -318954430).getTarget().invokeExact(random); } catch (Throwable t) { throw Linkage.pass(t); } }
    /**
     * Cells 44 and 72 share a key, as do 45 and 73, so the letter burst and the dot burst use
     * matching direction helpers for x and y.
     */
    private static float directionX(float value) { try { return (float) link(44, InventoryEffects::floatToFloatType, 0, 1732203709).getTarget().invokeExact(value); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static float directionY(float value) { try { return (float) link(45, InventoryEffects::floatToFloatType, 0, 1240799550).getTarget().invokeExact(value); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static float nextFloatThird(class_5819 random) { try { return (float) link(46, InventoryEffects::randomFloatType, 1, -318954430).getTarget().invokeExact(random); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static int nextIndex(class_5819 random, int bound) { try { return (int) link(47, InventoryEffects::randomIntType, 1, -1255991456).getTarget().invokeExact(random, bound); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static float nextFloatFourth(class_5819 random) { try { return (float) link(48, InventoryEffects::randomFloatType, 1, -318954430).getTarget().invokeExact(random); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static int nextIndex2(class_5819 random, int bound) { try { return (int) link(49, InventoryEffects::randomIntType, 1, -1255991456).getTarget().invokeExact(random, bound); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static boolean stacksEqual(class_1799 stack, class_1799 other) { try { return (boolean) link(50, InventoryEffects::boolStackStackType, 0, -1803745443).getTarget().invokeExact(stack, other); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static boolean isSavedEmpty(class_1799 stack) { try { return (boolean) link(51, InventoryEffects::boolStackType, 1, -859847535).getTarget().invokeExact(stack); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_1799 emptyStack() { try { return (class_1799) link(52, InventoryEffects::emptyStackType, 2, 1101413160).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_1799 copyStack2(class_1799 stack) { try { return (class_1799) link(53, InventoryEffects::copyStackType, 1, 1943893195).getTarget().invokeExact(stack); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static long currentMillisForSpawn() { try { return (long) link(54, InventoryEffects::longType, 0, 633121382).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static boolean isSpawnStackEmpty(class_1799 stack) { try { return (boolean) link(55, InventoryEffects::boolStackType, 1, -859847535).getTarget().invokeExact(stack); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static int randomInt(class_5819 random, int bound) { try { return (int) link(56, InventoryEffects::randomIntType, 1, -1255991456).getTarget().invokeExact(random, bound); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static float nextFloatX(class_5819 random) { try { return (float) link(57, InventoryEffects::randomFloatType, 1, -318954430).getTarget().invokeExact(random); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static float nextFloatY(class_5819 random) { try { return (float) link(58, InventoryEffects::randomFloatType, 1, -318954430).getTarget().invokeExact(random); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static int nextIndexC(class_5819 random, int bound) { try { return (int) link(59, InventoryEffects::randomIntType, 1, -1255991456).getTarget().invokeExact(random, bound); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static int nextIndexD(class_5819 random, int bound) { try { return (int) link(60, InventoryEffects::randomIntType, 1, -1255991456).getTarget().invokeExact(random, bound); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static boolean stackFlag(class_1799 stack) { try { return (boolean) link(61, InventoryEffects::boolStackType, 1, 2116252135).getTarget().invokeExact(stack); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static boolean hasComponent(class_1799 stack, class_9331 type) { try { return (boolean) link(62, InventoryEffects::boolStackTypeType, 1, -1785658526).getTarget().invokeExact(stack, type); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_9331 componentType() { try { return (class_9331) link(63, InventoryEffects::typeNoArgType, 2, 1210785375).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static boolean isComponentEmpty(class_9304 component) { try { return (boolean) link(64, InventoryEffects::componentCheckType, 1, -798180673).getTarget().invokeExact(component); } catch (Throwable t) { throw Linkage.pass(t); } }
    /**
     * The returned Object is cast to class_9304 by the only caller, isBlocked.
     */
    private static Object stackComponent(class_1799 stack, class_9331 type) { try { return (Object) link(65, InventoryEffects::stackComponentType, 1, -528923696).getTarget().invokeExact(stack, type); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_9331 dataComponentType() { try { return (class_9331) link(66, InventoryEffects::typeNoArgType, 2, 1210785375).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static long currentMillisBurst() { try { return (long) link(67, InventoryEffects::longType, 0, 633121382).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static int slotX(class_1735 slot) { try { return (int) link(68, InventoryEffects::intSlotType, 3, -573499708).getTarget().invokeExact(slot); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static int slotY(class_1735 slot) { try { return (int) link(69, InventoryEffects::intSlotType, 3, -202203044).getTarget().invokeExact(slot); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static float nextUnit(class_5819 random) { try { return (float) link(70, InventoryEffects::randomFloatType, 1, -318954430).getTarget().invokeExact(random); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static float nextRange(class_5819 random) { try { return (float) link(71, InventoryEffects::randomFloatType, 1, -318954430).getTarget().invokeExact(random); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static float burstDirectionX(float angle) { try { return (float) link(72, InventoryEffects::floatToFloatType, 0, 1732203709).getTarget().invokeExact(angle); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static float burstDirectionY(float angle) { try { return (float) link(73, InventoryEffects::floatToFloatType, 0, 1240799550).getTarget().invokeExact(angle); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static float nextUnit2(class_5819 random) { try { return (float) link(74, InventoryEffects::randomFloatType, 1, -318954430).getTarget().invokeExact(random); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static boolean nextBool(class_5819 random) { try { return (boolean) link(75, InventoryEffects::randomBoolType, 1, 1270935270).getTarget().invokeExact(random); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static long currentMillisShake() { try { return (long) link(76, InventoryEffects::longType, 0, 633121382).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static void pushShakePose(class_4587 pose) { try { link(77, InventoryEffects::poseVoidType, 1, -1237494435).getTarget().invokeExact(pose); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_4587 poseOf(class_332 context) { try { return (class_4587) link(78, InventoryEffects::poseFactoryType, 1, 1222474510).getTarget().invokeExact(context); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static void translatePose(class_4587 pose, float x, float y, float z) { try { link(79, InventoryEffects::translateType, 1, 676618009).getTarget().invokeExact(pose, x, y, z); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_4587 poseOf2(class_332 context) { try { return (class_4587) link(80, InventoryEffects::poseFactoryType, 1, 1222474510).getTarget().invokeExact(context); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static float nextUnitX(class_5819 random) { try { return (float) link(81, InventoryEffects::randomFloatType, 1, -318954430).getTarget().invokeExact(random); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static float nextUnitY(class_5819 random) { try { return (float) link(82, InventoryEffects::randomFloatType, 1, -318954430).getTarget().invokeExact(random); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static void popShakePose(class_4587 pose) { try { link(83, InventoryEffects::poseVoidType, 1, 1943897177).getTarget().invokeExact(pose); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_4587 poseOf3(class_332 context) { try { return (class_4587) link(84, InventoryEffects::poseFactoryType, 1, 1222474510).getTarget().invokeExact(context); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_310 minecraftClient() { try { return (class_310) link(85, InventoryEffects::clientType, 0, -1145311647).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage.pass(t); } }
    /**
     * Used by updateParticles to keep alpha within 0 to 1 before it is scaled to 0–255.
     */
    private static float clamp(float v, float min, float max) { try { return (float) link(86, InventoryEffects::clampType, 0, 1988307864).getTarget().invokeExact(v, min, max); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static void fillRect(class_332 context, int x1, int y1, int x2, int y2, int color) { try { link(87, InventoryEffects::fillRectType, 1, -608719707).getTarget().invokeExact(context, x1, y1, x2, y2, color); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static void pushPose(class_4587 pose) { try { link(88, InventoryEffects::poseVoidType, 1, -1237494435).getTarget().invokeExact(pose); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_4587 poseOf4(class_332 context) { try { return (class_4587) link(89, InventoryEffects::poseFactoryType, 1, 1222474510).getTarget().invokeExact(context); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static void translatePose2(class_4587 pose, float x, float y, float z) { try { link(90, InventoryEffects::translateType, 1, 676618009).getTarget().invokeExact(pose, x, y, z); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_4587 poseOf5(class_332 context) { try { return (class_4587) link(91, InventoryEffects::poseFactoryType, 1, 1222474510).getTarget().invokeExact(context); } catch (Throwable t) { throw Linkage.pass(t); } }
    /**
     * Linked with translateType because the scale call takes the same pose and three floats.
     */
    private static void scalePose(class_4587 pose, float x, float y, float z) { try { link(92, InventoryEffects::translateType, 1, 1611872523).getTarget().invokeExact(pose, x, y, z); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_4587 poseOf6(class_332 context) { try { return (class_4587) link(93, InventoryEffects::poseFactoryType, 1, 1222474510).getTarget().invokeExact(context); } catch (Throwable t) { throw Linkage.pass(t); } }
    /**
     * The int result is returned to updateParticles, which discards it.
     */
    private static int drawText(class_332 context, class_327 font, class_5481 text, int x, int y, int color, boolean shadow) { try { return (int) link(94, InventoryEffects::drawTextType, 1, -323838716).getTarget().invokeExact(context, font, text, x, y, color, shadow); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static class_327 clientFont(class_310 client) { try { return (class_327) link(95, InventoryEffects::clientFactoryType, 3, -1601455169).getTarget().invokeExact(client); } catch (Throwable t) { throw Linkage.pass(t); } }
    private static void popPose(class_4587 pose) { try { link(96, InventoryEffects::poseVoidType, 1, 1943897177).getTarget().invokeExact(pose); } catch (Throwable t) { throw Linkage.pass(t); } }
    /**
     * Every poseOf helper has its own cell with the same type and key, so each call site in the
     * drawing code is linked independently.
     */
    private static class_4587 poseOf7(class_332 context) { try { return (class_4587) link(97, InventoryEffects::poseFactoryType, 1, 1222474510).getTarget().invokeExact(context); } catch (Throwable t) { throw Linkage.pass(t); } }

    /** Celda de enlace: guarda el valor enlazado o el error de enlace para relanzarlo en cada uso. */
    private static final class Linkage {
        /**
         * One cell per index from 0 to 97, covering every helper's cell number. An empty cell
         * means it has not yet been linked.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(98);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet lets the first writer win when threads race. The loser discards its
            // own result and returns the winner's, so every caller of a cell sees one outcome.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            // Reads back whichever Linkage was stored, which may not be the one created by this
            // call.
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                // The same error instance is thrown on every use of a failed cell.
                throw error;
            }
            return value;
        }

        /** Llama al bootstrap y exige un CallSite con exactamente el tipo pedido. */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // invokeWithArguments spreads the varargs array into the bootstrap's parameters,
                // in the order given by link.
                Object made = bootstrap.invokeWithArguments(arguments);
                // A non-CallSite result raises ClassCastException, which the catch below wraps in
                // BootstrapMethodError because it is not an Error.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the requested MethodType. A target of any other type is rejected
                // here, so the exact invocation in the helpers cannot meet a mismatch later.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                // Any checked or runtime failure becomes a BootstrapMethodError, which is a
                // LinkageError, so link caches it.
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // The constant bootstrap must take at least two parameters, the first of them a
                // Lookup. Any other handle is refused before it is called.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // Passing the result through identity on arguments[2] converts it to the requested
                // class. A result of another class raises ClassCastException, which is wrapped
                // below.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective failure to a LinkageError so it can be cached. An existing
         * LinkageError cause is returned as is.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            // The later checks overwrite the default IncompatibleClassChangeError. These exception
            // classes do not overlap, so at most one of them applies.
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            // The cause is the original exception's own cause when present, otherwise the
            // exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /** Relanza cualquier Throwable sin envolverlo. */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // T is erased, so the throwable is thrown as it is, checked or not, without wrapping.
            // The RuntimeException return type lets callers write throw pass(t) so the compiler
            // sees the path end.
            throw (T) thrown;
        }
    }
}
