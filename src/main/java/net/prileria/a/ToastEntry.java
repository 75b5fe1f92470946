/*
 * Runs one timed on-screen toast from start to finish. update advances the clock, decides when the
 * toast may start, fires up to two sounds and marks it finished; render draws either a layered
 * frame animation with banner effects or a delegated Renderable, plus a wrapped, animated title.
 * An entry starts only once canShow finds the textures it needs loaded. After that, progress is
 * either pinned to fixedTime for a four-second wall-clock showing, or follows startOffset plus
 * elapsed seconds until endTime. hide starts a timed fade that render reads through
 * ClientHelpers.toastFade and that update turns into finish once it runs out; engine calls go
 * through private helpers that link a call site on first use and cache it, or its failure, in one
 * slot of Linkage.cells.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.Locale;

/**
 * Each constructor sets exactly one of advancement and display and leaves the other null;
 * renderBackground branches on display, and renderText draws only for the advancement-backed kind.
 */
final class ToastEntry {
    /**
     * Passed as the label argument to every log call made in update.
     */
    final String key;
    final ToastDocument advancement;
    final Renderable display;
    /**
     * Zero or more switches to fixed mode: progress is pinned to this value, no TimingStats or
     * sounds are created, and the entry ends four seconds of wall time after it starts; a negative
     * value runs the normal timeline.
     */
    final float fixedTime;
    /**
     * Timeline position where the entry begins; in normal mode progress is startOffset plus
     * seconds since startTime, and canShow checks textures from this point.
     */
    final float startOffset;
    /**
     * Progress at which update marks the entry finished; without a second sound the title exit
     * also begins 0.3 s before it, so the text is gone exactly at the end.
     */
    final float endTime;
    /**
     * Progress at which the main sound starts, triggered 0.04 s early.
     */
    final float midTime;
    /**
     * Progress at which the second sound starts; when secondaryIconId is set it also marks where
     * the title's exit begins.
     */
    final float lateTime;
    /**
     * Id handed to FadingSoundInstance for the main sound; null means no main sound is ever
     * started.
     */
    final net.minecraft.class_2960 iconId;
    /**
     * Id for the second sound; null disables it and makes renderText time the title exit from
     * endTime instead of lateTime.
     */
    final net.minecraft.class_2960 secondaryIconId;
    /**
     * -1 until update lets the entry start. After that it holds the update clock value, which
     * renderText and hide compare directly with System.nanoTime, so update must be fed on that
     * same scale.
     */
    long startTime = -1L;
    boolean finished;
    /**
     * Set when the sound is started, so each sound plays at most once per entry.
     */
    boolean mainSoundPlayed;
    boolean secondSoundPlayed;
    net.minecraft.class_1113 mainSound;
    net.minecraft.class_1113 secondSound;
    /**
     * -1 until the first update after start; render, renderText and renderBackground draw nothing
     * while it is negative.
     */
    float progress = -1f;
    /**
     * Created only when a normal-mode entry starts; tick feeds it and the completion log reports
     * it.
     */
    TimingStats animation;
    /**
     * -1 while not hiding; otherwise the System.nanoTime value at the moment hide was called.
     */
    long hideStartTime = -1L;
    /**
     * Seconds the hide fade lasts, used both by getHideFactor and by update's finish check.
     */
    float hideDuration;
    /**
     * Text drawn only by renderText; null means the entry shows no title.
     */
    net.minecraft.class_2561 title;
    /**
     * While true, update starts neither sound.
     */
    boolean suppressed;
    /**
     * Last frame set whose textures had all loaded; renderBackground draws it instead of the
     * current set while that set is still loading.
     */
    int[] stableFrames;
    /**
     * Number of renderBackground passes that fell back to stableFrames; for streamed documents it
     * is reported in the completion log.
     */
    int stuckCount;

    /**
     * Copies the document's timeline: start and end times plus the id and trigger time of the main
     * and the late sound.
     */
    ToastEntry(String key, ToastDocument advancement, float fixedTime) {
        this.key = key;
        this.advancement = advancement;
        this.display = null;
        this.fixedTime = fixedTime;
        this.startOffset = advancement.startTime;
        this.endTime = advancement.endTime;
        this.iconId = advancement.soundId;
        this.midTime = advancement.soundTime;
        this.secondaryIconId = advancement.lateSoundId;
        this.lateTime = advancement.lateSoundTime;
        // Only documents that do not stream ahead go to ToastTextureLoader.loadTextures here; for
        // those, canShow waits for every texture needed within 2.5 s of the start, while streamed
        // documents are checked against a moving window instead.
        if (advancement.streamAhead <= 0f) ToastTextureLoader.loadTextures(advancement);
    }

    /**
     * Builds the entry around a Renderable: the timeline starts at 0, endTime comes from
     * display.scale(), and the main sound uses display.texture() as its id at progress
     * display.offset(). No second sound is set.
     */
    ToastEntry(String key, Renderable display, float fixedTime) {
        this.key = key;
        this.advancement = null;
        this.display = display;
        this.fixedTime = fixedTime;
        this.startOffset = 0f;
        this.endTime = display.scale();
        this.iconId = display.texture();
        this.midTime = display.offset();
        this.secondaryIconId = null;
        this.lateTime = 0f;
    }

    void tick(long now) {
        // Samples are recorded only once animation exists, which means a normal-mode entry that
        // has started.
        if (animation != null) animation.addSample(now);
    }

    void render(net.minecraft.class_332 draw) {
        // The hide fade is published before both background and text are drawn, and reset to 1
        // afterwards, so drawing after this call is not left faded.
        ClientHelpers.toastFade = getHideFactor();
        // The background is wrapped in ClientHelpers.timedPass only while timing stats exist, the
        // entry is running and progress has been set; otherwise it is drawn directly.
        if (animation != null && !finished && progress >= 0f) ClientHelpers.timedPass(draw, animation, () -> renderBackground(draw));
        else renderBackground(draw);
        renderText(draw);
        ClientHelpers.toastFade = 1f;
    }

    void renderText(net.minecraft.class_332 draw) {
        // The title needs a document-backed entry with a title, a start time and a first progress
        // value, and is never drawn after finish.
        if (title == null || advancement == null || finished || startTime < 0L || progress < 0f) return;
        // Skips the whole layout when the hide fade has almost reached zero.
        if (ClientHelpers.toastFade < 0.02f) return;
        var client = getClient();
        var font = getTextRenderer(client);
        var adv = advancement;
        int sw = getScaledWidth(draw), sh = getScaledHeight(draw);
        // Same artwork-to-screen scale as renderBackground, so the text keeps its place relative
        // to the artwork: screen height times case__2 over byte__2, raised to sw / char__2 when
        // abstract__4 is set.
        float scale = sh * adv.case__2 / adv.byte__2;
        if (adv.abstract__4) scale = Math.max(scale, sw / adv.char__2);
        var gui = getWindow(client);
        // f converts GUI units to device pixels. Values are snapped by multiplying by f, rounding,
        // then dividing back.
        double f = getScaleFactor(gui);
        final float TB_BASE = 3f;
        // Makes one font unit cover a whole number of device pixels, at least one. For example,
        // scale 1.1 and f 2 give 3 × 1.1 × 2 = 6.6, which rounds to 7, so scaleP is 3.5.
        float scaleP = (float) (Math.max(1L, Math.round(TB_BASE * scale * f)) / f);
        // Wrap width is half the screen in font units. With sw 480 and scaleP 3.5, that is 240 /
        // 3.5, or 68 units; Math.max keeps it at least 1 on tiny screens.
        List<net.minecraft.class_5481> lines = wrapLines(font, title, Math.max(1, (int) (sw * 0.5f / scaleP)));
        // shrink the text pixel-step by pixel-step until it fits in three lines
        while (lines.size() > 3 && scaleP * f > 1.0) {
            // Drops one device pixel per font unit each pass; with scaleP 3.5 and f 2, round(7) −
            // 1 = 6 gives 3.0. The loop stops at one device pixel per font unit even if more than
            // three lines remain.
            scaleP = (float) ((Math.round(scaleP * f) - 1) / f);
            lines = wrapLines2(font, title, Math.max(1, (int) (sw * 0.5f / scaleP)));
        }
        // Fixed mode times the text by wall clock since start, because its progress never moves;
        // normal mode uses seconds of progress since startOffset.
        float rel = fixedTime >= 0f ? (System.nanoTime() - startTime) / 1e9f : progress - startOffset;
        // Exit start: 3.7 s in fixed mode, so the 0.3 s exit ends at the four-second finish;
        // lateTime when a second sound exists; otherwise 0.3 s before endTime.
        float lastStart = fixedTime >= 0f ? 3.7f : (secondaryIconId != null ? lateTime - startOffset : endTime - startOffset - 0.3f);
        // Intro waits 0.3 s, then ramps over 0.55 s; for example, rel 0.575 gives (0.575 − 0.3) /
        // 0.55 = 0.5.
        float introP = Math.min(1f, Math.max(0f, (rel - 0.3f) / 0.55f));
        // Exit ramps from 0 to 1 over 0.3 s after lastStart.
        float exitP = Math.min(1f, Math.max(0f, (rel - lastStart) / 0.3f));
        // Opacity is the eased intro times the inverse of the eased exit, so it is 1 only between
        // the end of the intro and lastStart.
        float a = ClientHelpers.easeInOut(introP) * (1f - ClientHelpers.easeInOut(exitP));
        // The hide fade is folded in here only to skip drawing once the combined alpha is
        // negligible.
        if (a * ClientHelpers.toastFade < 0.02f) return;
        // Cubic ease-out of the intro; at introP 0.5 it is 1 − 0.125 = 0.875.
        float eIn = 1f - (1f - introP) * (1f - introP) * (1f - introP);
        // Text rises from 26 × scale below its rest position during the intro, and sinks up to 16
        // × scale further during the exit.
        float dy = (1f - eIn) * 26f * scale + exitP * exitP * 16f * scale;
        // Size grows from 0.9 to 1.0 as the intro eases in; the float literal is the nearest float
        // step to 0.1.
        float spring = 0.9f + 0.100000024f * eIn;
        // Shrinks to 0.96 of full size at the end of the exit.
        float exitS = 1f - 0.04000002f * exitP;
        float s = spring * exitS;
        float tx = sw / 2f;
        // Renders artwork y = 840 in screen space: renderBackground maps artwork y to cy + (y −
        // break__2) × scale, so this puts the text at that artwork height, ignoring banner sway
        // and growth.
        float by = sh * (0.5f + adv.catch__2) + (840f - adv.break__2) * scale;
        // Top of the first line, lifted 3.5 font units and shifted by the animation, then snapped
        // to a device pixel.
        float bt = (float) (Math.round((by - 3.5f * scaleP + dy) * f) / f);
        float ty = bt + (lines.size() * 10 - 3) * scaleP / 2f;
        var mm = getMatrices(draw);
        pushMatrix(mm);
        // Translating to the block's centre, scaling, then translating back makes spring and exit
        // scaling grow and shrink the text around its centre rather than the screen origin.
        translateMatrix(mm, tx, ty, 0f);
        scaleMatrix(mm, s, s, 1f);
        translateMatrix2(mm, -tx, -ty, 0f);
        for (var line : lines) {
            // Centres each line horizontally and snaps its left edge to a device pixel so glyphs
            // stay sharp.
            float lx = (float) (Math.round((sw - getTextWidth(font, line) * scaleP) / 2f * f) / f);
            pushMatrix2(mm);
            // Depth 3150 places the text in front of the background layers, which are drawn at
            // 3100.
            translateMatrix3(mm, lx, bt, 3150f);
            scaleMatrix2(mm, scaleP, scaleP, 1f);
            // Drawn at the local origin because position and scale are already in the matrix;
            // white is faded by the combined intro and exit alpha.
            drawOrderedText(draw, font, line, 0, 0, ClientHelpers.fadeColor(a, 0xFFFFFF), true);
            popMatrix(mm);
            // Advances by one 10-unit line pitch in GUI units.
            bt += 10f * scaleP;
        }
        // Closes the push made before the centre scaling; each line's own push was already closed
        // inside the loop.
        popMatrix2(mm);
    }

    /**
     * Starts a fade-out lasting delay seconds. Calls after finish or during an existing hide are
     * ignored.
     */
    void hide(float delay) {
        if (finished || hideStartTime >= 0L) return;
        // An entry that never started has nothing on screen and no sounds, because sounds begin
        // only after startTime is set, so it is finished at once.
        if (startTime < 0L) {
            finish();
            return;
        }
        hideStartTime = System.nanoTime();
        hideDuration = delay;
        // Running sounds fade over the same delay as the visuals.
        if (mainSound != null) ClientHelpers.fadeOutSound(mainSound, delay);
        if (secondSound != null) ClientHelpers.fadeOutSound(secondSound, delay);
    }

    /**
     * Returns 1 when not hiding, then falls smoothly to 0 over hideDuration.
     */
    float getHideFactor() {
        if (hideStartTime < 0L) return 1f;
        // p is the fraction of the fade still remaining. A quarter of the way in, p is 0.75, and
        // the smoothstep below gives 0.5625 × 1.5 = 0.84375; halfway, it gives 0.5.
        float p = 1f - Math.min(1f, (System.nanoTime() - hideStartTime) / 1e9f / hideDuration);
        return p * p * (3f - 2f * p);
    }

    /**
     * Advances the entry by one step at time now, which must be on the System.nanoTime scale. It
     * waits for textures, then moves progress, starts sounds at their trigger points, and finishes
     * at endTime or when a hide fade ends.
     */
    void update(long now) {
        if (finished) return;
        // Stamped before the start check, so the document records activity even while the entry is
        // still waiting.
        if (advancement != null) advancement.lastUpdate = now;
        if (startTime < 0L) {
            // Fixed mode checks textures at its pinned time; normal mode checks them at the start
            // of its timeline.
            float t = fixedTime >= 0f ? this.fixedTime : startOffset;
            // Not started yet: returns and tries again on the next update, leaving startTime at
            // -1.
            if (!canShow(t)) return;
            startTime = now;
            // Only normal mode gets timing stats, a reset wait counter and a start log line; fixed
            // mode starts silently.
            if (fixedTime < 0f) {
                animation = new TimingStats();
                if (advancement != null) advancement.waitNanos = 0L;
                ClientHelpers.logger.info(showLogMessage(), key);
            }
        }
        // Once the hide duration has passed, the entry finishes here, even before its timeline
        // reaches endTime.
        if (hideStartTime >= 0L && (now - hideStartTime) / 1e9f >= hideDuration) {
            ClientHelpers.logger.info(hideLogMessage(), key);
            finish();
            return;
        }
        float elapsed = (now - startTime) / 1e9f;
        if (fixedTime >= 0f) {
            progress = fixedTime;
            // Fixed mode ends after four seconds of wall time, matching renderText's exit window
            // of 3.7 to 4.0 s.
            if (elapsed >= 4f) finished = true;
            return;
        }
        // For example, startOffset 1.5 and 2 s since start give progress 3.5.
        progress = startOffset + elapsed;
        // Starts the main sound 0.04 s before midTime, once only, unless suppressed. This check
        // does not look at hiding, so the sound can still start during a hide.
        if (!mainSoundPlayed && iconId != null && !suppressed && progress >= midTime - 0.04f) {
            mainSoundPlayed = true;
            mainSound = new FadingSoundInstance(iconId);
            playSound(getSoundManager(getClient2()), mainSound);
        }
        // The second sound is not started once a hide has begun, and its start is logged with
        // progress formatted under Locale.ROOT.
        if (!secondSoundPlayed && secondaryIconId != null && !suppressed && hideStartTime < 0L && progress >= lateTime - 0.04f) {
            secondSoundPlayed = true;
            secondSound = new FadingSoundInstance(secondaryIconId);
            playSound2(getSoundManager2(getClient3()), secondSound);
            ClientHelpers.logger.info(readyLogMessage(), key, String.format(Locale.ROOT, progressFormat(), progress));
        }
        // animation is never null here, because this path runs only in normal mode after start,
        // where it was created.
        if (progress >= endTime) {
            finished = true;
            // Also cleared in finish, so it is reset however the entry ends.
            if (advancement != null) advancement.abstract__14 = 0L;
            // For streamed documents, the log includes the wait time converted from nanoseconds to
            // milliseconds and the stuck-frame count; otherwise a fixed text is logged.
            ClientHelpers.logger.info(completeLogMessage(), new Object[]{
                key,
                animation.report(),
                advancement != null && advancement.streamAhead > 0f
                    ? String.format(timeFormat(), advancement.waitNanos / 1e6, stuckCount)
                    : noTimeText()
            });
        }
    }

    /**
     * Returns true when the textures that are not yet loaded cannot be needed soon after time t.
     * Renderable-backed entries always pass.
     */
    private boolean canShow(float t) {
        if (advancement == null) return true;
        if (advancement.streamAhead > 0f) {
            // Looks ahead 80% of streamAhead, capped at 2.5 s: streamAhead 2 gives a 1.6 s window,
            // while streamAhead 5 is capped to 2.5 s.
            float end = t + Math.min(2.5f, advancement.streamAhead * 0.8f);
            for (ToastFrameTexture tr : advancement.textures) {
                // The window starts 0.05 s before t, so a texture needed right at the start also
                // counts.
                if (!tr.hasLoaded && tr.isNeededWithin(t - 0.05f, end)) return false;
            }
            return true;
        }
        for (ToastFrameTexture tr : advancement.textures) {
            // Without streaming, any unloaded texture first needed less than 2.5 s after t blocks
            // the start.
            if (!tr.hasLoaded && tr.firstNeeded < t + 2.5f) return false;
        }
        return true;
    }

    /**
     * Ends the entry immediately and stops both sounds if they were started. It can be called more
     * than once.
     */
    void finish() {
        // Stats are reset only on the first finish, so a second call does not clear them again.
        if (!finished && animation != null) animation.reset();
        finished = true;
        if (advancement != null) advancement.abstract__14 = 0L;
        if (mainSound != null) stopSound(getSoundManager3(getClient4()), mainSound);
        if (secondSound != null) stopSound2(getSoundManager4(getClient5()), secondSound);
    }

    /**
     * Draws the moving artwork for the current progress: the Renderable itself, or the document's
     * banner fills, backdrop, ring points, frame set, lines and spark.
     */
    void renderBackground(net.minecraft.class_332 draw) {
        if (finished || startTime < 0L || progress < 0f) return;
        // A Renderable draws everything itself at depth 3100 and gets no banner or frame logic.
        if (display != null) {
            var mm = getMatrices2(draw);
            pushMatrix3(mm);
            translateMatrix4(mm, 0f, 0f, 3100f);
            display.render(draw, progress);
            popMatrix3(mm);
            return;
        }
        var a = advancement;
        var banner = a.banner;
        // abstract__6(progress) picks the index of the frame set for this moment; the array
        // abstract__6 holds the frames those indices point to.
        int[] kfs = a.frameSets[a.abstract__6(progress)];
        boolean loaded = true;
        for (int i : kfs) if (!a.abstract__6[i].holder.hasLoaded) {
            loaded = false;
        }
        // keep showing the last fully loaded frame set while textures are still loading
        if (loaded) stableFrames = kfs;
        else if (stableFrames != null) {
            // Reuses the last complete set, so loading never shows a half-drawn set. If no set has
            // loaded yet, the current set is kept and its unloaded frames are skipped below.
            kfs = stableFrames;
            stuckCount++;
        }
        int sw = getScaledWidth2(draw), sh = getScaledHeight2(draw);
        // Must stay equal to renderText's formula, or the title drifts away from the artwork.
        float scale = sh * a.case__2 / a.byte__2;
        if (a.abstract__4) scale = Math.max(scale, sw / a.char__2);
        float cx = sw / 2f;
        // Artwork anchor: the screen centre shifted vertically by the fraction catch__2 of the
        // screen height.
        float cy = sh * (0.5f + a.catch__2);
        var mm = getMatrices3(draw);
        // All banner values are read at the current progress; without a banner the background
        // alpha is 0 and the effects below are off.
        float bgA = banner != null ? banner.envelope(progress, endTime) : 0f;
        // Alphas at or below 0.003 are treated as invisible throughout, which saves a draw call.
        if (bgA > 0.003f) ClientHelpers.fillBanner(draw, banner, progress, bgA, sw, sh);
        float ovA = banner != null ? banner.glowAt(progress) : 0f;
        // The backdrop overlay needs a glow value, a backdropFrame index of 0 or more, and a
        // loaded texture.
        if (ovA > 0.003f && a.backdropFrame >= 0 && a.abstract__6[a.backdropFrame].holder.hasLoaded) {
            var bg = a.abstract__6[a.backdropFrame].holder;
            pushMatrix4(mm);
            translateMatrix5(mm, 0f, 0f, 3100f);
            // Stretches the backdrop to fill the screen. For example, a 480-wide screen over a
            // 960-wide drawing scales x by 0.5.
            scaleMatrix3(mm, (float) sw / bg.drawnWidth, (float) sh / bg.drawnHeight, 1f);
            GuiDrawing.drawTexturedQuad(draw, RenderLayerHelper.PRIMARY_LAYER, bg.id, 0f, 0f, 0f, 0f, bg.drawnWidth, bg.drawnHeight, bg.drawnWidth, bg.drawnHeight, bg.textureWidth, bg.textureHeight, ClientHelpers.fadeColor(ovA, 0xFFFFFF));
            popMatrix4(mm);
        }
        // Ring points are fetched only while the banner background is visible.
        float[] parts = bgA > 0.003f ? banner.ringPoints(progress) : null;
        boolean hasParts = parts != null && parts.length > 0;
        // Nothing in artwork space to draw: skips the matrix work entirely.
        if (kfs.length == 0 && !hasParts) return;
        var off = banner != null ? banner.sway(progress) : new float[]{0f, 0f};
        float is = banner != null ? banner.growth(progress) : 1f;
        var tint = banner != null ? banner.spawn(progress) : null;
        float ga = banner != null ? banner.decayAt(progress) : 1f;
        float sa = banner != null ? banner.levelAt(progress) : 0f;
        float gaa = banner != null ? banner.scaleAt(progress) : 1f;
        pushMatrix5(mm);
        // Screen position = centre + sway × scale; artwork is scaled by scale × growth, and the
        // point (boolean__2, break__2) in artwork coordinates lands on that position.
        translateMatrix6(mm, cx + off[0] * scale, cy + off[1] * scale, 3100f);
        scaleMatrix4(mm, scale * is, scale * is, 1f);
        translateMatrix7(mm, -a.boolean__2, -a.break__2, 0f);
        // Ring points share the artwork transform and are drawn beneath the frames.
        if (hasParts) ClientHelpers.drawRingPoints(draw, mm, parts, bgA, banner.ringGain());
        for (int i : kfs) {
            var f = a.abstract__6[i];
            var st = f.holder;
            // Unloaded frames are skipped one by one, which matters when no stable fallback set
            // exists.
            if (!st.hasLoaded) continue;
            if (f.color != 0) {
                pushMatrix6(mm);
                loadIdentity(mm);
                translateMatrix8(mm, 0f, 0f, 3100f);
                // Tint frames fill the whole screen under an identity matrix, so the artwork
                // transform does not affect them. Alpha comes from the top byte: 0x80 gives 128 /
                // 255, about 0.5.
                fillRect(draw, 0, 0, sw, sh, ClientHelpers.fadeColor((f.color >>> 24) / 255f, f.color));
                popMatrix5(mm);
            }
            // A frame with a slot index first draws that linked frame, faded by the banner level.
            if (f.slot >= 0 && sa > 0.003f && a.abstract__6[f.slot].holder.hasLoaded) ClientHelpers.drawFrameTexture(draw, mm, a.abstract__6[f.slot], 0f, RenderLayerHelper.PRIMARY_LAYER, ClientHelpers.fadeColor(sa, 0xFFFFFF));
            // Enabled frames use the scaleAt alpha and vanish when it is negligible; the other
            // frames use decayAt.
            if (f.enabled && gaa <= 0.003f) continue;
            // With a spawn tint, enabled frames go through ClientHelpers.drawBurstFrame instead of
            // a plain texture draw.
            if (f.enabled && tint != null) ClientHelpers.drawBurstFrame(draw, mm, f, tint, gaa);
            else ClientHelpers.drawFrameTexture(draw, mm, f, 0f, RenderLayerHelper.PRIMARY_LAYER, ClientHelpers.fadeColor(f.enabled ? gaa : ga, 0xFFFFFF));
        }
        // Lines and the spark are drawn last, so they sit on top of every frame.
        var particles = banner != null ? banner.emitterAt(progress) : null;
        if (particles != null && !particles.isEmpty()) ClientHelpers.drawLines(draw, mm, particles);
        var flash = banner != null ? banner.sparkAt(progress) : null;
        if (flash != null) ClientHelpers.drawSpark(draw, mm, flash);
        // Matches the push before the artwork transform; every other push in this method is closed
        // inside its own block.
        popMatrix6(mm);
    }

    /**
     * Every linked helper follows this pattern: read its own cell; on first use, link a site
     * through the bootstrap handle with the given type and trailing arguments, and store it; then
     * invoke the stored target. A link failure is stored too, so every later call rethrows that
     * same error.
     */
    private static net.minecraft.class_310 getClient() {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                // If two threads race, keep stores only the first result, and both threads then
                // use that one.
                linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getClientType(), "", 0, 160644709), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's shape to match the target type exactly, which
            // Linkage.site checked when linking.
            return (net.minecraft.class_310) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            // Rethrows whatever the target threw, checked exceptions included, without wrapping.
            throw Linkage.pass(e);
        }
    }

    /**
     * Looks up the static bootstrap method on iioii once and caches it in cell 1. A lookup failure
     * becomes a LinkageError and is cached, so every later link attempt fails the same way.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective exceptions are converted to the matching linkage error so the cache
                // can hold them.
                linkage = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linkage = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * Bootstrap signature: lookup, name, call type, a string, and two ints, returning a CallSite.
     */
    private static MethodType bootstrapType() {
        Class<?>[] p = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class };
        return MethodType.methodType(CallSite.class, p);
    }

    /**
     * Type of a zero-argument site returning class_310, shared by getClient through getClient5.
     */
    private static MethodType getClientType() {
        Class<?>[] parameterTypes = {};
        return MethodType.methodType(net.minecraft.class_310.class, parameterTypes);
    }

    /**
     * Links a one-argument site from class_310 to class_327 in cell 2 and returns its result for
     * the given client.
     */
    private static net.minecraft.class_327 getTextRenderer(net.minecraft.class_310 client) {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getTextRendererType(), "", 3, -597837754), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }
        try {
            return (net.minecraft.class_327) ((CallSite) linkage.get()).getTarget().invokeExact(client);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType getTextRendererType() {
        Class<?>[] parameterTypes = { net.minecraft.class_310.class };
        return MethodType.methodType(net.minecraft.class_327.class, parameterTypes);
    }

    /**
     * Cell 3 is used by renderText; renderBackground links the same arguments separately in cell
     * 45.
     */
    private static int getScaledWidth(net.minecraft.class_332 context) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intFromDrawContextType(), "", 1, -1018800789), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(context);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType intFromDrawContextType() {
        Class<?>[] parameterTypes = { net.minecraft.class_332.class };
        return MethodType.methodType(int.class, parameterTypes);
    }

    /**
     * Cell 4, with twin cell 46 used by renderBackground.
     */
    private static int getScaledHeight(net.minecraft.class_332 context) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intFromDrawContextType(), "", 1, -448339141), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(4, null, error);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(context);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Returns the double that renderText uses as the GUI-to-device-pixel factor f.
     */
    private static double getScaleFactor(net.minecraft.class_1041 window) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", scaleFactorType(), "", 1, -1422594605), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(5, null, error);
            }
        }
        try {
            return (double) ((CallSite) linkage.get()).getTarget().invokeExact(window);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType scaleFactorType() {
        Class<?>[] parameterTypes = { net.minecraft.class_1041.class };
        return MethodType.methodType(double.class, parameterTypes);
    }

    /**
     * Links a site from class_310 to class_1041 in cell 6; its result feeds getScaleFactor.
     */
    private static net.minecraft.class_1041 getWindow(net.minecraft.class_310 client) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getWindowType(), "", 1, 762837129), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(6, null, error);
            }
        }
        try {
            return (net.minecraft.class_1041) ((CallSite) linkage.get()).getTarget().invokeExact(client);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType getWindowType() {
        Class<?>[] parameterTypes = { net.minecraft.class_310.class };
        return MethodType.methodType(net.minecraft.class_1041.class, parameterTypes);
    }

    /**
     * Returns a raw List that renderText treats as class_5481 lines; the width is in font units.
     */
    private static List wrapLines(net.minecraft.class_327 textRenderer, net.minecraft.class_5348 text, int width) {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", wrapLinesType(), "", 1, -1311237617), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(7, null, error);
            }
        }
        try {
            return (List) ((CallSite) linkage.get()).getTarget().invokeExact(textRenderer, text, width);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType wrapLinesType() {
        Class<?>[] parameterTypes = { net.minecraft.class_327.class, net.minecraft.class_5348.class, int.class };
        return MethodType.methodType(List.class, parameterTypes);
    }

    /**
     * Same bootstrap arguments as wrapLines, but in its own cell 8, so the shrink loop links once
     * independently of the first wrap.
     */
    private static List wrapLines2(net.minecraft.class_327 textRenderer, net.minecraft.class_5348 text, int width) {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", wrapLinesType(), "", 1, -1311237617), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(8, null, error);
            }
        }
        try {
            return (List) ((CallSite) linkage.get()).getTarget().invokeExact(textRenderer, text, width);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Each drawing pass fetches the matrix stack through its own cell: 9 here, 41 and 47 in
     * renderBackground.
     */
    private static net.minecraft.class_4587 getMatrices(net.minecraft.class_332 context) {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getMatricesType(), "", 1, -879372855), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(9, null, error);
            }
        }
        try {
            return (net.minecraft.class_4587) ((CallSite) linkage.get()).getTarget().invokeExact(context);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType getMatricesType() {
        Class<?>[] parameterTypes = { net.minecraft.class_332.class };
        return MethodType.methodType(net.minecraft.class_4587.class, parameterTypes);
    }

    /**
     * Pushes use voidMatrixType with one shared trailing argument; pops use the same type with
     * another. Every push helper must be paired with a pop in the calling method.
     */
    private static void pushMatrix(net.minecraft.class_4587 matrices) {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidMatrixType(), "", 1, -906988216), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(10, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrices);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Shape shared by every one-argument matrix helper: push, pop and identity.
     */
    private static MethodType voidMatrixType() {
        Class<?>[] parameterTypes = { net.minecraft.class_4587.class };
        return MethodType.methodType(void.class, parameterTypes);
    }

    /**
     * Translate helpers share matrixFloatsType and one trailing argument; they differ only by
     * cell.
     */
    private static void translateMatrix(net.minecraft.class_4587 matrices, float x, float y, float z) {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", matrixFloatsType(), "", 1, -1569951004), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(11, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrices, x, y, z);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Shape shared by translate and scale: the matrix plus x, y and z floats.
     */
    private static MethodType matrixFloatsType() {
        Class<?>[] parameterTypes = { net.minecraft.class_4587.class, float.class, float.class, float.class };
        return MethodType.methodType(void.class, parameterTypes);
    }

    /**
     * Scale helpers share matrixFloatsType with a different trailing argument from the translate
     * helpers.
     */
    private static void scaleMatrix(net.minecraft.class_4587 matrices, float x, float y, float z) {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", matrixFloatsType(), "", 1, 1638626545), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(12, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrices, x, y, z);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void translateMatrix2(net.minecraft.class_4587 matrices, float x, float y, float z) {
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", matrixFloatsType(), "", 1, -1569951004), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(13, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrices, x, y, z);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Returns the line's width in font units; renderText multiplies it by scaleP to centre the
     * line.
     */
    private static int getTextWidth(net.minecraft.class_327 textRenderer, net.minecraft.class_5481 text) {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textWidthType(), "", 1, -1841632444), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(14, null, error);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(textRenderer, text);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType textWidthType() {
        Class<?>[] parameterTypes = { net.minecraft.class_327.class, net.minecraft.class_5481.class };
        return MethodType.methodType(int.class, parameterTypes);
    }

    private static void pushMatrix2(net.minecraft.class_4587 matrices) {
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidMatrixType(), "", 1, -906988216), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(15, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrices);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void translateMatrix3(net.minecraft.class_4587 matrices, float x, float y, float z) {
        Linkage linkage = Linkage.cells.get(16);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", matrixFloatsType(), "", 1, -1569951004), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(16, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrices, x, y, z);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void scaleMatrix2(net.minecraft.class_4587 matrices, float x, float y, float z) {
        Linkage linkage = Linkage.cells.get(17);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", matrixFloatsType(), "", 1, 1638626545), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(17, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrices, x, y, z);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * The int result is ignored by renderText.
     */
    private static int drawOrderedText(net.minecraft.class_332 context, net.minecraft.class_327 textRenderer, net.minecraft.class_5481 text, int x, int y, int color, boolean shadow) {
        Linkage linkage = Linkage.cells.get(18);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", drawOrderedTextType(), "", 1, 496334376), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(18, null, error);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(context, textRenderer, text, x, y, color, shadow);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType drawOrderedTextType() {
        Class<?>[] parameterTypes = { net.minecraft.class_332.class, net.minecraft.class_327.class, net.minecraft.class_5481.class, int.class, int.class, int.class, boolean.class };
        return MethodType.methodType(int.class, parameterTypes);
    }

    /**
     * Called for each line inside the loop; popMatrix2 closes the outer push.
     */
    private static void popMatrix(net.minecraft.class_4587 matrices) {
        Linkage linkage = Linkage.cells.get(19);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidMatrixType(), "", 1, 1664328588), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(19, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrices);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void popMatrix2(net.minecraft.class_4587 matrices) {
        Linkage linkage = Linkage.cells.get(20);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidMatrixType(), "", 1, 1664328588), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(20, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrices);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Returns a string constant from cell 21 through the constant bootstrap; used as the start log
     * message.
     */
    private static String showLogMessage() {
        Linkage linkage = Linkage.cells.get(21);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(21, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1074432344), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(21, null, error);
            }
        }
        return (String) linkage.get();
    }

    /**
     * Bootstrap for string constants, cached in cell 22 with the same failure handling as
     * bootstrapHandle.
     */
    private static MethodHandle constantBootstrapHandle() {
        Linkage linkage = Linkage.cells.get(22);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(22, MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);
            } catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(22, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linkage = Linkage.keep(22, null, error);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * Constant bootstrap signature: lookup, name, class, a string and an int, returning a String.
     */
    private static MethodType constantType() {
        Class<?>[] p = { MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class };
        return MethodType.methodType(String.class, p);
    }

    /**
     * Log text used when a hide fade completes in update.
     */
    private static String hideLogMessage() {
        Linkage linkage = Linkage.cells.get(23);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(23, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1367941562), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(23, null, error);
            }
        }
        return (String) linkage.get();
    }

    /**
     * Calls a two-argument site with a class_1144 and a class_1113; used for the main sound.
     */
    private static void playSound(net.minecraft.class_1144 soundManager, net.minecraft.class_1113 sound) {
        Linkage linkage = Linkage.cells.get(24);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playSoundType(), "", 1, 1045084133), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(24, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(soundManager, sound);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Shape shared by the play and stop helpers: class_1144 and class_1113 in, nothing out.
     */
    private static MethodType playSoundType() {
        Class<?>[] parameterTypes = { net.minecraft.class_1144.class, net.minecraft.class_1113.class };
        return MethodType.methodType(void.class, parameterTypes);
    }

    /**
     * Returns the class_1144 that update passes to playSound together with the new sound.
     */
    private static net.minecraft.class_1144 getSoundManager(net.minecraft.class_310 client) {
        Linkage linkage = Linkage.cells.get(25);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getSoundManagerType(), "", 1, 489669096), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(25, null, error);
            }
        }
        try {
            return (net.minecraft.class_1144) ((CallSite) linkage.get()).getTarget().invokeExact(client);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType getSoundManagerType() {
        Class<?>[] parameterTypes = { net.minecraft.class_310.class };
        return MethodType.methodType(net.minecraft.class_1144.class, parameterTypes);
    }

    /**
     * Same bootstrap arguments as getClient, but its own cell 26.
     */
    private static net.minecraft.class_310 getClient2() {
        Linkage linkage = Linkage.cells.get(26);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getClientType(), "", 0, 160644709), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(26, null, error);
            }
        }
        try {
            return (net.minecraft.class_310) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Second-sound twin of playSound in cell 27.
     */
    private static void playSound2(net.minecraft.class_1144 soundManager, net.minecraft.class_1113 sound) {
        Linkage linkage = Linkage.cells.get(27);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playSoundType(), "", 1, 1045084133), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(27, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(soundManager, sound);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static net.minecraft.class_1144 getSoundManager2(net.minecraft.class_310 client) {
        Linkage linkage = Linkage.cells.get(28);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getSoundManagerType(), "", 1, 489669096), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(28, null, error);
            }
        }
        try {
            return (net.minecraft.class_1144) ((CallSite) linkage.get()).getTarget().invokeExact(client);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static net.minecraft.class_310 getClient3() {
        Linkage linkage = Linkage.cells.get(29);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getClientType(), "", 0, 160644709), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(29, null, error);
            }
        }
        try {
            return (net.minecraft.class_310) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Log text used when the second sound starts, with the entry key and the formatted progress.
     */
    private static String readyLogMessage() {
        Linkage linkage = Linkage.cells.get(30);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(30, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 568182455), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(30, null, error);
            }
        }
        return (String) linkage.get();
    }

    /**
     * Format string applied to progress with Locale.ROOT, so the decimal separator does not depend
     * on the user's locale.
     */
    private static String progressFormat() {
        Linkage linkage = Linkage.cells.get(31);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(31, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1272056761), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(31, null, error);
            }
        }
        return (String) linkage.get();
    }

    /**
     * Message for the completion log, which receives an Object array of key, stats report and
     * timing text.
     */
    private static String completeLogMessage() {
        Linkage linkage = Linkage.cells.get(32);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(32, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -51971919), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(32, null, error);
            }
        }
        return (String) linkage.get();
    }

    /**
     * Format applied to the wait in milliseconds and the stuck-frame count for streamed documents.
     */
    private static String timeFormat() {
        Linkage linkage = Linkage.cells.get(33);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(33, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1737086512), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(33, null, error);
            }
        }
        return (String) linkage.get();
    }

    /**
     * Text logged in place of timing details for documents that do not stream.
     */
    private static String noTimeText() {
        Linkage linkage = Linkage.cells.get(34);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(34, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 2141911547), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(34, null, error);
            }
        }
        return (String) linkage.get();
    }

    /**
     * Same shape as playSound but a different trailing argument; finish uses it on mainSound.
     */
    private static void stopSound(net.minecraft.class_1144 soundManager, net.minecraft.class_1113 sound) {
        Linkage linkage = Linkage.cells.get(35);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playSoundType(), "", 1, 2110600157), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(35, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(soundManager, sound);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static net.minecraft.class_1144 getSoundManager3(net.minecraft.class_310 client) {
        Linkage linkage = Linkage.cells.get(36);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getSoundManagerType(), "", 1, 489669096), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(36, null, error);
            }
        }
        try {
            return (net.minecraft.class_1144) ((CallSite) linkage.get()).getTarget().invokeExact(client);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static net.minecraft.class_310 getClient4() {
        Linkage linkage = Linkage.cells.get(37);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getClientType(), "", 0, 160644709), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(37, null, error);
            }
        }
        try {
            return (net.minecraft.class_310) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Twin of stopSound for the second sound, in cell 38.
     */
    private static void stopSound2(net.minecraft.class_1144 soundManager, net.minecraft.class_1113 sound) {
        Linkage linkage = Linkage.cells.get(38);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playSoundType(), "", 1, 2110600157), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(38, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(soundManager, sound);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static net.minecraft.class_1144 getSoundManager4(net.minecraft.class_310 client) {
        Linkage linkage = Linkage.cells.get(39);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getSoundManagerType(), "", 1, 489669096), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(39, null, error);
            }
        }
        try {
            return (net.minecraft.class_1144) ((CallSite) linkage.get()).getTarget().invokeExact(client);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static net.minecraft.class_310 getClient5() {
        Linkage linkage = Linkage.cells.get(40);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getClientType(), "", 0, 160644709), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(40, null, error);
            }
        }
        try {
            return (net.minecraft.class_310) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Matrix stack for the Renderable branch of renderBackground.
     */
    private static net.minecraft.class_4587 getMatrices2(net.minecraft.class_332 context) {
        Linkage linkage = Linkage.cells.get(41);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getMatricesType(), "", 1, -879372855), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(41, null, error);
            }
        }
        try {
            return (net.minecraft.class_4587) ((CallSite) linkage.get()).getTarget().invokeExact(context);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void pushMatrix3(net.minecraft.class_4587 matrices) {
        Linkage linkage = Linkage.cells.get(42);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidMatrixType(), "", 1, -906988216), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(42, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrices);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void translateMatrix4(net.minecraft.class_4587 matrices, float x, float y, float z) {
        Linkage linkage = Linkage.cells.get(43);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", matrixFloatsType(), "", 1, -1569951004), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(43, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrices, x, y, z);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void popMatrix3(net.minecraft.class_4587 matrices) {
        Linkage linkage = Linkage.cells.get(44);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(44, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidMatrixType(), "", 1, 1664328588), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(44, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrices);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static int getScaledWidth2(net.minecraft.class_332 context) {
        Linkage linkage = Linkage.cells.get(45);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(45, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intFromDrawContextType(), "", 1, -1018800789), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(45, null, error);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(context);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static int getScaledHeight2(net.minecraft.class_332 context) {
        Linkage linkage = Linkage.cells.get(46);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(46, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intFromDrawContextType(), "", 1, -448339141), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(46, null, error);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(context);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static net.minecraft.class_4587 getMatrices3(net.minecraft.class_332 context) {
        Linkage linkage = Linkage.cells.get(47);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(47, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getMatricesType(), "", 1, -879372855), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(47, null, error);
            }
        }
        try {
            return (net.minecraft.class_4587) ((CallSite) linkage.get()).getTarget().invokeExact(context);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void pushMatrix4(net.minecraft.class_4587 matrices) {
        Linkage linkage = Linkage.cells.get(48);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(48, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidMatrixType(), "", 1, -906988216), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(48, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrices);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void translateMatrix5(net.minecraft.class_4587 matrices, float x, float y, float z) {
        Linkage linkage = Linkage.cells.get(49);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(49, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", matrixFloatsType(), "", 1, -1569951004), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(49, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrices, x, y, z);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void scaleMatrix3(net.minecraft.class_4587 matrices, float x, float y, float z) {
        Linkage linkage = Linkage.cells.get(50);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(50, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", matrixFloatsType(), "", 1, 1638626545), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(50, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrices, x, y, z);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void popMatrix4(net.minecraft.class_4587 matrices) {
        Linkage linkage = Linkage.cells.get(51);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(51, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidMatrixType(), "", 1, 1664328588), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(51, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrices);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void pushMatrix5(net.minecraft.class_4587 matrices) {
        Linkage linkage = Linkage.cells.get(52);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(52, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidMatrixType(), "", 1, -906988216), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(52, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrices);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void translateMatrix6(net.minecraft.class_4587 matrices, float x, float y, float z) {
        Linkage linkage = Linkage.cells.get(53);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(53, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", matrixFloatsType(), "", 1, -1569951004), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(53, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrices, x, y, z);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void scaleMatrix4(net.minecraft.class_4587 matrices, float x, float y, float z) {
        Linkage linkage = Linkage.cells.get(54);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(54, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", matrixFloatsType(), "", 1, 1638626545), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(54, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrices, x, y, z);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void translateMatrix7(net.minecraft.class_4587 matrices, float x, float y, float z) {
        Linkage linkage = Linkage.cells.get(55);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(55, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", matrixFloatsType(), "", 1, -1569951004), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(55, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrices, x, y, z);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void pushMatrix6(net.minecraft.class_4587 matrices) {
        Linkage linkage = Linkage.cells.get(56);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(56, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidMatrixType(), "", 1, -906988216), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(56, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrices);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Takes the matrix stack alone; renderBackground calls it inside a push, before the
     * full-screen tint fill, which therefore ignores the artwork transform.
     */
    private static void loadIdentity(net.minecraft.class_4587 matrices) {
        Linkage linkage = Linkage.cells.get(57);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(57, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidMatrixType(), "", 1, 1376581515), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(57, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrices);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void translateMatrix8(net.minecraft.class_4587 matrices, float x, float y, float z) {
        Linkage linkage = Linkage.cells.get(58);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(58, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", matrixFloatsType(), "", 1, -1569951004), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(58, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrices, x, y, z);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Takes a draw context, four int corners and a colour; renderBackground passes the full screen
     * from 0,0 to sw,sh.
     */
    private static void fillRect(net.minecraft.class_332 context, int x1, int y1, int x2, int y2, int color) {
        Linkage linkage = Linkage.cells.get(59);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(59, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fillRectType(), "", 1, 1539613505), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(59, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(context, x1, y1, x2, y2, color);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Context, four ints and a colour, returning nothing.
     */
    private static MethodType fillRectType() {
        Class<?>[] parameterTypes = {
                net.minecraft.class_332.class, int.class, int.class, int.class, int.class, int.class
        };
        return MethodType.methodType(void.class, parameterTypes);
    }

    /**
     * Closes the push made around a tint fill.
     */
    private static void popMatrix5(net.minecraft.class_4587 matrices) {
        Linkage linkage = Linkage.cells.get(60);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(60, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidMatrixType(), "", 1, 1664328588), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(60, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrices);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Closes the artwork-transform push; this is the last cell index, 61.
     */
    private static void popMatrix6(net.minecraft.class_4587 matrices) {
        Linkage linkage = Linkage.cells.get(61);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(61, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidMatrixType(), "", 1, 1664328588), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(61, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(matrices);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    // lazily linked call sites and constants, one cell per use
    private static final class Linkage {
        /**
         * One slot per helper call, indices 0 to 61; a new helper needs an unused index and a
         * larger array. A slot holds null until it is first linked, and is never cleared
         * afterwards.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells =
            new java.util.concurrent.atomic.AtomicReferenceArray<>(62);
        /**
         * The linked object: a CallSite, a MethodHandle or a String, depending on the slot.
         */
        final Object value;
        /**
         * Non-null when linking failed; value is then null.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Stores only if the slot is still empty, then returns whatever the slot holds, which may
         * be another thread's entry rather than the one just built.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            // Rethrows the same cached error instance on every call, so a failed link is never
            // retried.
            if (error != null) throw error;
            return value;
        }

        /**
         * values are the bootstrap arguments in order: lookup, name, MethodType, string, int, int.
         */
        static Object site(MethodHandle bootstrap, Object... values) {
            try {
                Object site = bootstrap.invokeWithArguments(values);
                if (!(site instanceof CallSite)) throw new ClassCastException();
                // values[2] is the requested type. Checking it here turns a mismatch into a link
                // failure, instead of a WrongMethodTypeException on each later invokeExact.
                if (!((CallSite) site).getTarget().type().equals(values[2])) throw new WrongMethodTypeException();
                return site;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                // Non-Error failures, including the two checks above, are wrapped in
                // BootstrapMethodError, a LinkageError that callers cache.
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Calls a constant bootstrap and casts its result to the class in values[2].
         */
        static Object constant(MethodHandle bootstrap, Object... values) {
            try {
                // Refuses any bootstrap that cannot take a lookup as its first argument.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                Class<?> type = (Class<?>) values[2];
                // Passing the result through MethodHandles.identity(type) casts it, so a result of
                // the wrong class fails with ClassCastException, which is then wrapped below.
                return MethodHandles.identity(type).invoke(bootstrap.invokeWithArguments(values));
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Maps reflective lookup errors onto linkage errors. A linkage-error cause is reused as
         * is; otherwise the matching error type is chosen, defaulting to
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError) return (LinkageError) error.getCause();
            LinkageError failure = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) failure = new IllegalAccessError(error.getMessage());
            if (error instanceof NoSuchMethodException) failure = new NoSuchMethodError(error.getMessage());
            if (error instanceof NoSuchFieldException) failure = new NoSuchFieldError(error.getMessage());
            // The new error keeps the underlying cause, or the reflective exception itself when
            // there is no cause.
            failure.initCause(error.getCause() == null ? error : error.getCause());
            return failure;
        }

        /**
         * Throws any Throwable unchecked through an unchecked generic cast. The RuntimeException
         * return type lets callers write throw Linkage.pass(e), although the method never returns.
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
