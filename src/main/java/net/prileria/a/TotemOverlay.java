/*
 * Draws a full-screen animated overlay, a textured spinning disc between two tinted washes, and
 * plays a looping sound while the overlay is active. handleStatus reads a status string from a
 * class_2487 and moves the shared static state to active (1) or released (2). render runs every
 * frame and advances that state by elapsed time. It switches active to cancelled (3) when the hold
 * runs past 1.3 s or no GateEntity is near the player, and returns to idle (0) when the release or
 * cancel animation ends. Each platform call goes through a private wrapper that links a call site
 * once into a CallSiteCache slot and then invokes it with an exact method type.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.class_1041;
import net.minecraft.class_1044;
import net.minecraft.class_1060;
import net.minecraft.class_1109;
import net.minecraft.class_1113;
import net.minecraft.class_1144;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_4588;
import net.minecraft.class_5819;
import net.minecraft.class_5944;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_8251;
import net.minecraft.class_9801;

import org.joml.Matrix4f;
import org.joml.Matrix4fStack;

public final class TotemOverlay {
   private static final float CHARGE_TIME = 0.5F;
   private static final float HOLD_LIMIT = 1.3F;
   private static final float FADE_TIME = 0.3F;
   private static final float FLASH_TIME = 0.3F;
   private static final float RELEASE_TIME = 1.5F;
   private static final int RING_SEGMENTS = 64;
   /**
    * Frame identifiers, all built once by the static initialiser. render picks one per frame from
    * the integer part of frame, so this length also sets where frame wraps around.
    */
   private static final class_2960[] TEXTURES = new class_2960[174];
   // 0 = idle, 1 = active, 2 = released, 3 = cancelled
   private static int state;
   /**
    * Millisecond timestamp of the moment the current state began, taken from currentMillis or
    * renderMillis. render turns the difference into age in seconds. Every state change writes it,
    * so a status message that arrives mid-animation restarts the timing of the new state.
    */
   private static long stateStart;
   /**
    * Charge level captured when the active state is cancelled, computed as smoothstep(0, 0.5,
    * age). A cancel after 0.25 s stores 0.5, and a cancel after 0.5 s or more stores 1. The cancel
    * fade scales down from this value to zero.
    */
   private static float playStrength;
   /**
    * Counts rendered frames in a row, while active, in which hasNearbyTargets found nothing. Any
    * frame that finds a target resets it to 0. A count above 3 cancels the overlay, so four empty
    * frames in a row are needed.
    */
   private static int gone;
   /**
    * Accumulated spin angle in radians. Each frame adds dt times spinSpeed and it is never
    * wrapped. Both rings derive their texture rotation from it.
    */
   private static float rotation;
   /**
    * Fractional index into TEXTURES, kept within [0, TEXTURES.length) by the modulo in render.
    */
   private static float frame;
   /**
    * Time in seconds of the previous drawn frame, used to derive dt. It is not updated while state
    * is 0 because render returns first. The first frame after an activation therefore sees a large
    * gap, starting from 0 on the very first use, and the 0.1 bound on dt absorbs it.
    */
   private static float lastTimeSec;
   /**
    * One matrix reused for each frame's orthographic projection. setOrtho overwrites every
    * element, so nothing from the previous frame carries over, and the same object is handed to
    * setProjectionMatrix each time.
    */
   private static final Matrix4f ortho;
   /**
    * The sound instance started by the first status, or null when none is held. It is kept so
    * stopSound can stop that exact instance later.
    */
   private static class_1113 loop;

   private TotemOverlay() {
   }

   /**
    * Reads the string stored under statusKey() and switches on its hash first, then confirms with
    * equals, so a different string with the same hash falls through. A string that matches neither
    * status leaves branch at -1 and changes nothing.
    */
   public static void handleStatus(class_2487 data) {
      long now = currentMillis();
      String status = readString(data, statusKey());
      byte branch = -1;
      switch(status.hashCode()) {
      // This label must be the hashCode of the string firstStatus() returns. If that linked string
      // changes, this number must change with it or branch 0 can never be chosen.
      case 96667738:
         if (status.equals(firstStatus())) {
            branch = 0;
         }
         break;
      // Must equal the hashCode of the string secondStatus() returns, for the same reason as the
      // label above.
      case 103058061:
         if (status.equals(secondStatus())) {
            branch = 1;
         }
      }

      switch(branch) {
      case 0:
         // A repeated first status while already active is ignored, so it neither restarts the 0.5
         // s charge nor starts a second sound. From any other state, including released and
         // cancelled, the timer, the gone count and the sound all start fresh.
         if (state != 1) {
            state = 1;
            stateStart = now;
            gone = 0;
            // Stops any earlier instance before loop is replaced, so the field never loses track
            // of a sound that is still held.
            stopSound();
            // The new instance goes into loop before play is called. A later stopSound, whether
            // from reset or from the cancel path in render, can then reach it.
            loop = new class_1109(soundId(Gates.SOUND), soundSource(), 1.0F, 1.0F, random(), false, 0, soundSettings(), 0.0D, 0.0D, 0.0D, true);
            play(soundManager(client()), loop);
         }
         break;
      case 1:
         // The second status enters the release animation from whatever state it finds, even idle,
         // and restarts the timer. It does not touch loop or gone.
         state = 2;
         stateStart = now;
      }

   }

   /**
    * Returns to idle at once with no fade and releases the sound. The next render call draws
    * nothing.
    */
   static void reset() {
      state = 0;
      stopSound();
   }

   /**
    * Fetches the manager through currentClient and currentSoundManager, which are linked with the
    * same arguments as client and soundManager, the pair used when the sound was started. loop is
    * cleared even when it was already null, so repeated calls do nothing extra.
    */
   private static void stopSound() {
      if (loop != null) {
         stop(currentSoundManager(currentClient()), loop);
      }

      loop = null;
   }

   /**
    * Hermite ease: maps value into 0..1 between a and b, then applies v²(3 − 2v), which has zero
    * slope at both ends. For smoothstep(0, 0.5, 0.25), v = 0.5 and the result is 0.25 × 2 = 0.5.
    * Every caller passes b greater than a; equal bounds would divide by zero.
    */
   private static float smoothstep(float a, float b, float value) {
      float v = clamp((value - a) / (b - a), 0.0F, 1.0F);
      return v * v * (3.0F - 2.0F * v);
   }

   /**
    * True when the world query, given the player's box inflated by 2.0, returns at least one
    * GateEntity whose own getSearchBox intersects the player's uninflated box. The inflated area
    * only limits which entities the query considers; the lambda makes the final decision. With no
    * player or no world it returns false, and render counts that as a frame without targets.
    */
   private static boolean hasNearbyTargets(class_310 mc) {
      if (player(mc) != null && world(mc) != null) {
         // area is captured by the lambda, so each candidate is tested against the player's own
         // box and not the inflated one. player(mc) and currentPlayer(mc) are separate links made
         // with the same arguments.
         class_238 area = boundingBox(currentPlayer(mc));
         return !findEntities(currentWorld(mc), GateEntity.class, inflate(area, 2.0D), (Predicate<GateEntity>) (entity) -> {
            return intersects(entity.getSearchBox(), area);
         }).isEmpty();
      } else {
         return false;
      }
   }

   /**
    * Does nothing while idle. Otherwise it finds age in seconds since stateStart and advances the
    * state machine. It then picks the radius, the fades and the spin speed for the current state,
    * and draws under a temporary orthographic projection. At the end it puts back the projection,
    * the model-view matrix and the render flags it changed.
    */
   public static void render() {
      if (state != 0) {
         class_310 mc = clientForRender();
         long now = renderMillis();
         // Both timestamps are in milliseconds, so 750 ms after the state began gives an age of
         // 0.75.
         float age = (float)(now - stateStart) / 1000.0F;
         float nowSec = (float)now / 1000.0F;
         // clampStep gets the bounds 0 and 0.1, so one frame advances rotation and frame by at
         // most a tenth of a second of spin. Without this, the first frame after idle, where
         // lastTimeSec is old or 0, would jump by many seconds.
         float dt = clampStep(nowSec - lastTimeSec, 0.0F, 0.1F);
         lastTimeSec = nowSec;
         // Sizes are the window's scaled width and height, the same units as the orthographic
         // projection set below. At 480 × 270 the diagonal is about 550.7 and minSide is 270.
         // Every radius and swipe distance below scales from these.
         float width = (float)scaledWidth(window(mc));
         float height = (float)scaledHeight(currentWindow(mc));
         float diagonal = (float)Math.sqrt((double)(width * width + height * height));
         float minSide = Math.min(width, height);
         if (state == 1) {
            // A frame that finds a target resets the count, so only consecutive empty frames add
            // up.
            gone = hasNearbyTargets(mc) ? 0 : gone + 1;
            // Cancels once the hold has lasted longer than 1.3 s or targets have been missing for
            // four frames. The sound stops and the charge reached so far is stored in
            // playStrength. Zeroing age lets the cancel branch below start its 0.3 s fade in this
            // same frame.
            if (age > 1.3F || gone > 3) {
               stopSound();
               playStrength = smoothstep(0.0F, 0.5F, age);
               state = 3;
               stateStart = now;
               age = 0.0F;
            }
         }

         // Negative infinity means no swipe: drawRing then draws the whole disc at full alpha, and
         // fade returns 1. Only the release branch replaces this value.
         float swipeOffset = Float.NEGATIVE_INFINITY;
         // The soft edge of the swipe is 0.4 diagonals wide, about 220 at a diagonal of 550.7.
         float swipeWidth = 0.4F * diagonal;
         // Left at 0 outside the release branch, so the bright flash below is drawn only during
         // release.
         float strength = 0.0F;
         float radius;
         float starFade;
         float globalBrightness;
         float spinSpeed;
         // Reached only with state 2: state 0 returned at the top, and states 1 and 3 take the
         // else branch.
         if (state != 1 && state != 3) {
            // Release ends after 1.5 s. Returning here, before the projection is saved and the
            // matrix pushed, leaves nothing to restore.
            if (age >= 1.5F) {
               state = 0;
               return;
            }

            float t = age / 1.5F;
            // Ease-out curve: fast at first, then slowing. At age 0.75, t = 0.5 and eased = 1 −
            // 0.25 = 0.75.
            float eased = 1.0F - (1.0F - t) * (1.0F - t);
            // The disc grows from 1.25 to 3.2 diagonals. 1.25 diagonals is exactly where the
            // active state ends at full charge, so the release continues from the charged size. At
            // a diagonal of 550.7 and eased 0.75 this gives about 688 + 0.75 × 1074 ≈ 1494.
            radius = lerpRadius(eased, 1.25F * diagonal, 3.2F * diagonal);
            // The swipe starts at −swipeWidth, where fade still returns 1 and the disc is whole,
            // and moves out to 1.3 diagonals. drawRing stops drawing a ring once swipeOffset
            // reaches that ring's outer radius, half its radius argument.
            swipeOffset = lerpOffset(smoothstep(0.05F, 1.0F, t), -swipeWidth, 1.3F * diagonal);
            // The stars fade out over the last 40% of the release. globalBrightness starts at 0.3,
            // the same value the active state reaches at full charge, and is gone by t = 0.7.
            starFade = 1.0F - smoothstep(0.6F, 1.0F, t);
            globalBrightness = 0.3F * (1.0F - smoothstep(0.0F, 0.7F, t));
            // A flash of up to 0.8 opacity that fades over the first 0.3 s, measured in seconds of
            // age rather than in t.
            strength = 0.8F * (1.0F - smoothstep(0.0F, 0.3F, age));
            // Spin falls from 4.5 at the start of the release to 0.8 at its end, following eased.
            spinSpeed = 3.7F * (1.0F - eased) + 0.8F;
         } else {
            float fade;
            if (state == 3) {
               // The cancel fade lasts 0.3 s and then goes idle. Like the release return, this
               // happens before any render state is saved.
               if (age >= 0.3F) {
                  state = 0;
                  return;
               }

               // Fades down from the stored charge. With playStrength 0.5 at age 0.15, smoothstep
               // gives 0.5, so fade = 0.25.
               fade = playStrength * (1.0F - smoothstep(0.0F, 0.3F, age));
            } else {
               // Charge progress over 0.5 s, bounded to 0..1, so the overlay holds at full size
               // from 0.5 s until the 1.3 s limit.
               float t = clampProgress(age / 0.5F, 0.0F, 1.0F);
               // Rises from 0 to exactly 1 at t = 1. At t = 0.5, fade = 0.25 × 1.3 = 0.325.
               fade = t * t * (1.6F - 0.6F * t);
            }

            // The disc grows from 0.2 of the shorter side to 1.25 diagonals. At 480 × 270 that is
            // 54 at fade 0 and about 688 at fade 1.
            radius = lerpActiveRadius(fade, 0.2F * minSide, 1.25F * diagonal);
            // The stars reach full alpha early, once fade is at least 1/2.2 ≈ 0.455.
            starFade = Math.min(1.0F, fade * 2.2F);
            globalBrightness = 0.3F * fade;
            // Spin goes from 1.2 at fade 0 to 3.7 at full charge.
            spinSpeed = 1.2F + 2.5F * fade;
         }

         rotation += dt * spinSpeed;
         // Moves through TEXTURES.length / 4 frames per radian of spin, so one pass over all
         // frames takes 4 / spinSpeed seconds, about 1.08 s at 3.7. At dt 0.016 and spin 3.7 one
         // frame advances about 0.016 × 3.7 × 43.5 ≈ 2.58 frames.
         frame = (frame + dt * spinSpeed * (float)TEXTURES.length / 4.0F) % (float)TEXTURES.length;
         // Copied before the projection is replaced, so the restore at the end does not depend on
         // the returned matrix object staying unchanged.
         Matrix4f previousProjection = new Matrix4f(projectionMatrix());
         class_8251 previousSorting = savedSorting();
         // The projection has its origin at the top left and y growing downward in scaled units,
         // matching the vertex positions used below. Its depth range of ±1000 easily covers the z
         // = 0 vertices.
         setProjectionMatrix(ortho.setOrtho(0.0F, width, height, 0.0F, -1000.0F, 1000.0F), orthographicSorting());
         Matrix4fStack modelViewStack = modelViewStack();
         // Pushed and set to identity so the overlay ignores any model-view transform in effect.
         // It is popped below, and no return sits between the push and the pop.
         modelViewStack.pushMatrix();
         modelViewStack.identity();
         // Blending lets the alpha in the vertex colours show through. With depth writes and depth
         // testing off, the overlay covers everything and leaves the depth buffer untouched.
         // Culling is off so the quads draw whichever way they wind.
         enableBlend();
         defaultBlendFunc();
         setDepthMask(false);
         disableDepthTest();
         disableCull();
         resetShaderColor();
         // 0.004 is just under one 8-bit alpha step (0.004 × 255 ≈ 1.02), so anything fainter is
         // skipped.
         if (globalBrightness > 0.004F) {
            // Background wash drawn under the rings.
            drawTint(width, height, 1997354, globalBrightness);
         }

         if (starFade > 0.004F) {
            // The integer part of frame picks the texture. The min keeps the index in range should
            // frame ever round to the array length.
            class_2960 texture = TEXTURES[Math.min(TEXTURES.length - 1, (int)frame)];
            setFilter(textureOf(textureManager(mc), texture), true, false);
            setRingShader(RenderLayerHelper::getShaderProgram);
            // Binds the chosen frame to texture slot 0 before either ring emits vertices.
            setShaderTexture(0, texture);
            float centerX = width / 2.0F;
            float centerY = height / 2.0F;
            // Main ring, centred on the screen.
            drawRing(centerX, centerY, radius, rotation, starFade, swipeOffset, swipeWidth);
            // Inner ring at 0.55 of the size, spinning the other way 1.6 times as fast with a
            // fixed offset of 1.3 radians, at 60% alpha. It uses the same swipe values, so the
            // expanding hole clears it sooner because its outer radius is smaller.
            drawRing(centerX, centerY, radius * 0.55F, -rotation * 1.6F + 1.3F, starFade * 0.6F, swipeOffset, swipeWidth);
         }

         // Flash drawn over the rings; only the release branch sets strength.
         if (strength > 0.004F) {
            drawTint(width, height, 15138790, strength);
         }

         // From here the changed flags are put back: culling, depth writes and depth testing are
         // turned on again.
         disableBlend();
         enableCull();
         restoreDepthMask(true);
         enableDepthTest();
         // Matches the push above.
         modelViewStack.popMatrix();
         // Linked with the same arguments as enableBlend, so blending ends this method enabled
         // even though disableBlend ran earlier.
         enableBlendAgain();
         // Restores the projection and sorting saved before drawing.
         restoreProjectionMatrix(previousProjection, previousSorting);
      }
   }

   /**
    * Fills the whole screen with one quad in a single colour, using the shader that
    * positionColorShader returns.
    */
   private static void drawTint(float width, float height, int rgb, float opacity) {
      setColorShader(() -> {
         return positionColorShader();
      });
      // Opacity is expected in 0..1 so that alpha stays within 0..255. Callers pass at most 0.3
      // for the wash and 0.8 for the flash. For 0.3, round(76.5) gives 77.
      int a = Math.round(opacity * 255.0F);
      // rgb must fit in the low 24 bits or it would spill into the alpha byte. Both colour
      // constants passed in are below 2²⁴.
      int argb = a << 24 | rgb;
      // The corners go (0,0), (0,h), (w,h), (w,0). The four colour wrappers and the four vertex
      // wrappers each link the same arguments and differ only in their slot.
      class_287 mesh = beginQuadBuffer(tessellator(), quadsMode(), vertexFormat());
      setColor(addVertex(mesh, 0.0F, 0.0F, 0.0F), argb);
      applyColor(addVertexY(mesh, 0.0F, height, 0.0F), argb);
      tintColor(addVertexXY(mesh, width, height, 0.0F), argb);
      applyTint(addVertexX(mesh, width, 0.0F, 0.0F), argb);
      // Ends the builder and draws what it holds.
      drawBuilt(endBuilder(mesh));
   }

   /**
    * Draws a textured disc of radius/2 whose centre is hollowed by the swipe. Inside swipeOffset
    * nothing is drawn. A band swipeWidth wide then ramps alpha up from the hole's edge, and the
    * rest out to the rim uses the full alpha.
    */
   private static void drawRing(float centerX, float centerY, float radius, float rotation, float alpha, float swipeOffset, float swipeWidth) {
      // The radius argument is treated as a diameter.
      float outer = radius / 2.0F;
      // These clamps keep both band edges within 0..outer. In the active state swipeOffset is
      // negative infinity, so both values are 0: the feather band is skipped, and one band from 0
      // to outer is drawn with fade = 1.
      float swipeStart = Math.max(0.0F, swipeOffset);
      // Example, with diagonal 550.7: swipeWidth is 220.3. With swipeOffset 100 and outer 700,
      // swipeStart = 100 and swipeFinish = 320.3.
      float swipeFinish = Math.min(outer, Math.max(0.0F, swipeOffset + swipeWidth));
      // Once the hole reaches the rim, no buffer is begun and nothing is drawn for this ring.
      if (swipeStart < outer) {
         class_287 mesh = beginRingBuffer(ringTessellator(), ringMode(), ringVertexFormat());

         // 64 wedges of 2π/64 ≈ 0.098 rad each, with up to two quads per wedge.
         for(int i = 0; i < 64; ++i) {
            float a0 = 6.2831855F * (float)i / 64.0F;
            float a1 = 6.2831855F * (float)(i + 1) / 64.0F;
            // The feather band exists only when it has width. Its alpha runs from fade at
            // swipeStart, 0 when the swipe has passed the centre, to fade at swipeFinish, which is
            // 1 when the band ends inside the rim.
            if (swipeFinish > swipeStart) {
               drawRingSegment(mesh, centerX, centerY, outer, rotation, a0, a1, swipeStart, swipeFinish, alpha * fade(swipeStart, swipeOffset, swipeWidth), alpha * fade(swipeFinish, swipeOffset, swipeWidth));
            }

            // The outer band runs from the end of the feather band to the rim, ending at full
            // alpha. In the 100 / 320.3 / 700 example it spans 320.3 to 700, with alpha going from
            // fade(320.3) = 1 to alpha.
            drawRingSegment(mesh, centerX, centerY, outer, rotation, a0, a1, Math.max(swipeStart, swipeFinish), outer, alpha * fade(Math.max(swipeStart, swipeFinish), swipeOffset, swipeWidth), alpha);
         }

         drawRingMesh(endRingBuilder(mesh));
      }
   }

   /**
    * Swipe alpha at a radius: 0 at swipeOffset, rising linearly to 1 at swipeOffset + swipeWidth.
    * The first test returns 1 while the swipe has not yet reached the centre, which includes
    * negative infinity.
    */
   private static float fade(float value, float swipeOffset, float swipeWidth) {
      return swipeOffset <= -swipeWidth ? 1.0F : clampRatio((value - swipeOffset) / swipeWidth, 0.0F, 1.0F);
   }

   /**
    * Emits one quad between two angles: inner0 is the smaller radius and takes inAlpha, inner1 is
    * the larger and takes outAlpha. The order around the quad is a0 inner, a0 outer, a1 outer, a1
    * inner.
    */
   private static void drawRingSegment(class_287 mesh, float centerX, float centerY, float outer, float rotation, float a0, float a1, float inner0, float inner1, float inAlpha, float outAlpha) {
      drawRingVertex(mesh, centerX, centerY, outer, rotation, a0, inner0, inAlpha);
      drawRingVertex(mesh, centerX, centerY, outer, rotation, a0, inner1, outAlpha);
      drawRingVertex(mesh, centerX, centerY, outer, rotation, a1, inner1, outAlpha);
      drawRingVertex(mesh, centerX, centerY, outer, rotation, a1, inner0, inAlpha);
   }

   /**
    * Position uses the fixed angle, while texture coordinates use angle − rotation. The mesh
    * therefore stays still on screen and the texture turns inside it.
    */
   private static void drawRingVertex(class_287 mesh, float centerX, float centerY, float outer, float rotation, float angle, float radius, float alpha) {
      float dx = cos(angle);
      float dy = sin(angle);
      float sx = cosRelative(angle - rotation);
      float sy = sinRelative(angle - rotation);
      // The low 24 bits are all set, so the vertex is white and only its alpha varies, bounded to
      // 0..1 before scaling to 0..255.
      int color = Math.round(clampAlpha(alpha, 0.0F, 1.0F) * 255.0F) << 24 | 16777215;
      // The texture coordinates map the disc onto the texture's inscribed circle. At the centre
      // they are (0.5, 0.5), and at radius outer they reach 0 or 1 along the rotated direction.
      multiplyColor(texCoord(addVertexAt(mesh, centerX + radius * dx, centerY + radius * dy, 0.0F),
         0.5F + 0.5F * radius / outer * sx, 0.5F + 0.5F * radius / outer * sy), color);
   }

   /**
    * The supplier in drawTint returns this; the call happens whenever setColorShader's target
    * invokes the supplier.
    */
   private static class_5944 positionColorShader() {
      return positionColorShaderInstance();
   }

   /**
    * Cell 0 holds the linked call site. On the first call it links through bootstrapHandle using
    * identifierType and fixed arguments, then caches either the site or the LinkageError. Every
    * later call reuses that entry.
    */
   private static class_2960 identifier(String namespace, String path) {
      CallSiteCache linked = CallSiteCache.cells.get(0);
      if (linked == null) {
         try {
            // A LinkageError is stored in place of the site. get() below rethrows it on this call
            // and on every later one, so a failed link is never retried.
            linked = CallSiteCache.keep(0, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", identifierType(), "", 0, 642031453), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(0, null, error);
         }
      }
      try {
         // invokeExact needs the cast and the argument types to match identifierType exactly, or
         // it throws WrongMethodTypeException. site has already checked that the target has that
         // type.
         return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
      } catch (Throwable thrown) {
         // Whatever the target throws is rethrown unchanged, checked or not.
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Resolves a static method named "" on iioii with bootstrapType and caches it in cell 1. Every
    * site wrapper calls this first, so a failure here is cached again in each wrapper's own slot
    * the first time that wrapper runs.
    */
   private static MethodHandle bootstrapHandle() {
      CallSiteCache linked = CallSiteCache.cells.get(1);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            // A reflective failure is turned into a LinkageError first, so one catch type in the
            // callers covers every kind of failure.
            linked = CallSiteCache.keep(1, null, CallSiteCache.failure(error));
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(1, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   /**
    * The static method findStatic looks up must have exactly this signature: it returns a CallSite
    * and takes a Lookup, a String, a MethodType, a String and two ints.
    */
   private static MethodType bootstrapType() {
      return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE);
   }

   /**
    * The target returns a class_2960 from two Strings. It must stay in step with the invokeExact
    * call in identifier.
    */
   private static MethodType identifierType() {
      return MethodType.methodType(class_2960.class, String.class, String.class);
   }

   /**
    * Cell 2 holds a String constant produced through constantHandle; constant checks that the
    * result is a String. The static initialiser asks for it 174 times but links it only once.
    */
   private static String namespace() {
      CallSiteCache linked = CallSiteCache.cells.get(2);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(2, CallSiteCache.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -1671686694), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(2, null, error);
         }
      }
      return (String) linked.get();
   }

   /**
    * Like bootstrapHandle, but for the constant-producing method with stringConstantType, cached
    * in cell 3.
    */
   private static MethodHandle constantHandle() {
      CallSiteCache linked = CallSiteCache.cells.get(3);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", stringConstantType()), null);
         } catch (ReflectiveOperationException error) {
            linked = CallSiteCache.keep(3, null, CallSiteCache.failure(error));
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(3, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   /**
    * The method looked up must return a String and take a Lookup, a String, a Class, a String and
    * one int.
    */
   private static MethodType stringConstantType() {
      return MethodType.methodType(String.class, MethodHandles.Lookup.class, String.class, Class.class, String.class, Integer.TYPE);
   }

   /**
    * Cell 4: the pattern the static initialiser passes to String.format with each frame index.
    */
   private static String framePathFormat() {
      CallSiteCache linked = CallSiteCache.cells.get(4);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(4, CallSiteCache.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -508637198), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(4, null, error);
         }
      }
      return (String) linked.get();
   }

   /**
    * Cell 5, a long from a no-argument target. renderMillis in cell 30 links the same arguments,
    * and stateStart is compared across values from both.
    */
   private static long currentMillis() {
      CallSiteCache linked = CallSiteCache.cells.get(5);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(5, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", longType(), "", 0, 1419644502), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(5, null, error);
         }
      }
      try {
         return (long) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType longType() {
      return MethodType.methodType(Long.TYPE);
   }

   /**
    * Cell 6: returns a String from data and key, with the exact types from readStringType.
    */
   private static String readString(class_2487 data, String key) {
      CallSiteCache linked = CallSiteCache.cells.get(6);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(6, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", readStringType(), "", 1, 1600331146), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(6, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(data, key);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType readStringType() {
      return MethodType.methodType(String.class, class_2487.class, String.class);
   }

   /**
    * Cell 7: the key that handleStatus reads the status under.
    */
   private static String statusKey() {
      CallSiteCache linked = CallSiteCache.cells.get(7);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(7, CallSiteCache.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -537979385), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(7, null, error);
         }
      }
      return (String) linked.get();
   }

   /**
    * Cell 8: the string that handleStatus compares for branch 0.
    */
   private static String firstStatus() {
      CallSiteCache linked = CallSiteCache.cells.get(8);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(8, CallSiteCache.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -1286601218), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(8, null, error);
         }
      }
      return (String) linked.get();
   }

   /**
    * Cell 9: the string that handleStatus compares for branch 1.
    */
   private static String secondStatus() {
      CallSiteCache linked = CallSiteCache.cells.get(9);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(9, CallSiteCache.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 405704644), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(9, null, error);
         }
      }
      return (String) linked.get();
   }

   /**
    * Cell 10: turns a class_3414 into the class_2960 that the looping sound instance is built
    * from.
    */
   private static class_2960 soundId(class_3414 sound) {
      CallSiteCache linked = CallSiteCache.cells.get(10);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(10, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", soundIdType(), "", 1, 1837109219), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(10, null, error);
         }
      }
      try {
         return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(sound);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType soundIdType() {
      return MethodType.methodType(class_2960.class, class_3414.class);
   }

   /**
    * Cell 11: a no-argument value passed to the sound instance constructor.
    */
   private static class_3419 soundSource() {
      CallSiteCache linked = CallSiteCache.cells.get(11);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(11, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", soundSourceType(), "", 2, 2052258195), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(11, null, error);
         }
      }
      try {
         return (class_3419) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType soundSourceType() {
      return MethodType.methodType(class_3419.class);
   }

   /**
    * Cell 12: the class_5819 passed to the sound instance constructor.
    */
   private static class_5819 random() {
      CallSiteCache linked = CallSiteCache.cells.get(12);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(12, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", randomType(), "", 0, -1289852419), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(12, null, error);
         }
      }
      try {
         return (class_5819) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType randomType() {
      return MethodType.methodType(class_5819.class);
   }

   /**
    * Cell 13: the class_1113.class_1114 value passed to the sound instance constructor.
    */
   private static class_1113.class_1114 soundSettings() {
      CallSiteCache linked = CallSiteCache.cells.get(13);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(13, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", soundSettingsType(), "", 2, 1187100579), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(13, null, error);
         }
      }
      try {
         return (class_1113.class_1114) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType soundSettingsType() {
      return MethodType.methodType(class_1113.class_1114.class);
   }

   /**
    * Cell 14: void, taking a manager and a sound, with playType. stop in cell 17 uses the same
    * method type but a different trailing argument.
    */
   private static void play(class_1144 manager, class_1113 sound) {
      CallSiteCache linked = CallSiteCache.cells.get(14);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(14, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", playType(), "", 1, 1820279845), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(14, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(manager, sound);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType playType() {
      return MethodType.methodType(Void.TYPE, class_1144.class, class_1113.class);
   }

   /**
    * Cell 15. currentSoundManager in cell 18 links identical arguments; handleStatus uses this one
    * and stopSound uses the other.
    */
   private static class_1144 soundManager(class_310 mc) {
      CallSiteCache linked = CallSiteCache.cells.get(15);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(15, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", soundManagerType(), "", 1, -1648424054), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(15, null, error);
         }
      }
      try {
         return (class_1144) ((CallSite) linked.get()).getTarget().invokeExact(mc);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType soundManagerType() {
      return MethodType.methodType(class_1144.class, class_310.class);
   }

   /**
    * Cell 16. currentClient in cell 19 and clientForRender in cell 29 link identical arguments.
    */
   private static class_310 client() {
      CallSiteCache linked = CallSiteCache.cells.get(16);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(16, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", clientType(), "", 0, 412175729), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(16, null, error);
         }
      }
      try {
         return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType clientType() {
      return MethodType.methodType(class_310.class);
   }

   /**
    * Cell 17: called only from stopSound, with the instance held in loop.
    */
   private static void stop(class_1144 manager, class_1113 sound) {
      CallSiteCache linked = CallSiteCache.cells.get(17);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(17, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", playType(), "", 1, -780295917), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(17, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(manager, sound);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 18, same link arguments as soundManager.
    */
   private static class_1144 currentSoundManager(class_310 mc) {
      CallSiteCache linked = CallSiteCache.cells.get(18);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(18, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", soundManagerType(), "", 1, -1648424054), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(18, null, error);
         }
      }
      try {
         return (class_1144) ((CallSite) linked.get()).getTarget().invokeExact(mc);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 19, same link arguments as client.
    */
   private static class_310 currentClient() {
      CallSiteCache linked = CallSiteCache.cells.get(19);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(19, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", clientType(), "", 0, 412175729), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(19, null, error);
         }
      }
      try {
         return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 20, three floats to a float. clampStep, clampProgress, clampRatio and clampAlpha (cells
    * 31, 38, 83 and 88) link identical arguments. smoothstep relies on this one to bound its input
    * to 0..1.
    */
   private static float clamp(float value, float min, float max) {
      CallSiteCache linked = CallSiteCache.cells.get(20);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(20, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", floatOpType(), "", 0, 1359417084), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(20, null, error);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType floatOpType() {
      return MethodType.methodType(Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE);
   }

   /**
    * Cell 21. currentPlayer in cell 24 links identical arguments.
    */
   private static class_746 player(class_310 mc) {
      CallSiteCache linked = CallSiteCache.cells.get(21);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(21, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", playerType(), "", 3, 555306431), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(21, null, error);
         }
      }
      try {
         return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(mc);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType playerType() {
      return MethodType.methodType(class_746.class, class_310.class);
   }

   /**
    * Cell 22. currentWorld in cell 26 links identical arguments.
    */
   private static class_638 world(class_310 mc) {
      CallSiteCache linked = CallSiteCache.cells.get(22);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(22, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", worldType(), "", 3, 1995921645), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(22, null, error);
         }
      }
      try {
         return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(mc);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType worldType() {
      return MethodType.methodType(class_638.class, class_310.class);
   }

   /**
    * Cell 23: the box that hasNearbyTargets inflates and intersects against.
    */
   private static class_238 boundingBox(class_746 player) {
      CallSiteCache linked = CallSiteCache.cells.get(23);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(23, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", boundingBoxType(), "", 1, -1052338084), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(23, null, error);
         }
      }
      try {
         return (class_238) ((CallSite) linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType boundingBoxType() {
      return MethodType.methodType(class_238.class, class_746.class);
   }

   /**
    * Cell 24, same link arguments as player.
    */
   private static class_746 currentPlayer(class_310 mc) {
      CallSiteCache linked = CallSiteCache.cells.get(24);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(24, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", playerType(), "", 3, 555306431), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(24, null, error);
         }
      }
      try {
         return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(mc);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 25. Raw List, Class and Predicate are used so the static types match findEntitiesType
    * exactly for invokeExact. The GateEntity-typed lambda is passed as a raw Predicate.
    */
   private static List findEntities(class_638 world, Class type, class_238 area, Predicate filter) {
      CallSiteCache linked = CallSiteCache.cells.get(25);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(25, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", findEntitiesType(), "", 1, 1901677792), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(25, null, error);
         }
      }
      try {
         return (List) ((CallSite) linked.get()).getTarget().invokeExact(world, type, area, filter);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType findEntitiesType() {
      return MethodType.methodType(List.class, class_638.class, Class.class, class_238.class, Predicate.class);
   }

   /**
    * Cell 26, same link arguments as world.
    */
   private static class_638 currentWorld(class_310 mc) {
      CallSiteCache linked = CallSiteCache.cells.get(26);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(26, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", worldType(), "", 3, 1995921645), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(26, null, error);
         }
      }
      try {
         return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(mc);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 27: takes a box and a double; hasNearbyTargets passes 2.0.
    */
   private static class_238 inflate(class_238 box, double amount) {
      CallSiteCache linked = CallSiteCache.cells.get(27);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(27, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", inflateType(), "", 1, 2144473790), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(27, null, error);
         }
      }
      try {
         return (class_238) ((CallSite) linked.get()).getTarget().invokeExact(box, amount);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType inflateType() {
      return MethodType.methodType(class_238.class, class_238.class, Double.TYPE);
   }

   /**
    * Cell 28: a boolean from two boxes, used inside the entity filter.
    */
   private static boolean intersects(class_238 box, class_238 other) {
      CallSiteCache linked = CallSiteCache.cells.get(28);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(28, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", intersectsType(), "", 1, 447936970), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(28, null, error);
         }
      }
      try {
         return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(box, other);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType intersectsType() {
      return MethodType.methodType(Boolean.TYPE, class_238.class, class_238.class);
   }

   /**
    * Cell 29, same link arguments as client; used only by render.
    */
   private static class_310 clientForRender() {
      CallSiteCache linked = CallSiteCache.cells.get(29);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(29, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", clientType(), "", 0, 412175729), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(29, null, error);
         }
      }
      try {
         return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 30, same link arguments as currentMillis.
    */
   private static long renderMillis() {
      CallSiteCache linked = CallSiteCache.cells.get(30);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(30, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", longType(), "", 0, 1419644502), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(30, null, error);
         }
      }
      try {
         return (long) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 31, same link arguments as clamp; render passes the bounds 0 and 0.1 for dt.
    */
   private static float clampStep(float value, float min, float max) {
      CallSiteCache linked = CallSiteCache.cells.get(31);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(31, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", floatOpType(), "", 0, 1359417084), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(31, null, error);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 32. scaledHeight in cell 34 shares intWindowType but has a different trailing argument.
    */
   private static int scaledWidth(class_1041 window) {
      CallSiteCache linked = CallSiteCache.cells.get(32);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(32, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", intWindowType(), "", 1, 1389994220), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(32, null, error);
         }
      }
      try {
         return (int) ((CallSite) linked.get()).getTarget().invokeExact(window);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType intWindowType() {
      return MethodType.methodType(Integer.TYPE, class_1041.class);
   }

   /**
    * Cell 33. currentWindow in cell 35 links identical arguments.
    */
   private static class_1041 window(class_310 mc) {
      CallSiteCache linked = CallSiteCache.cells.get(33);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(33, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", windowType(), "", 1, 2144234605), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(33, null, error);
         }
      }
      try {
         return (class_1041) ((CallSite) linked.get()).getTarget().invokeExact(mc);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType windowType() {
      return MethodType.methodType(class_1041.class, class_310.class);
   }

   /**
    * Cell 34: the height that render uses for the projection and the tint quads.
    */
   private static int scaledHeight(class_1041 window) {
      CallSiteCache linked = CallSiteCache.cells.get(34);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(34, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", intWindowType(), "", 1, -699253614), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(34, null, error);
         }
      }
      try {
         return (int) ((CallSite) linked.get()).getTarget().invokeExact(window);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 35, same link arguments as window.
    */
   private static class_1041 currentWindow(class_310 mc) {
      CallSiteCache linked = CallSiteCache.cells.get(35);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(35, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", windowType(), "", 1, 2144234605), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(35, null, error);
         }
      }
      try {
         return (class_1041) ((CallSite) linked.get()).getTarget().invokeExact(mc);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 36, taking delta, start and end. lerpOffset and lerpActiveRadius (cells 37 and 39) link
    * identical arguments.
    */
   private static float lerpRadius(float delta, float start, float end) {
      CallSiteCache linked = CallSiteCache.cells.get(36);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(36, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", floatOpType(), "", 0, -1298577506), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(36, null, error);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(delta, start, end);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 37, same link arguments as lerpRadius; render uses it for the swipe position.
    */
   private static float lerpOffset(float delta, float start, float end) {
      CallSiteCache linked = CallSiteCache.cells.get(37);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(37, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", floatOpType(), "", 0, -1298577506), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(37, null, error);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(delta, start, end);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 38, same link arguments as clamp; bounds the active charge progress to 0..1.
    */
   private static float clampProgress(float value, float min, float max) {
      CallSiteCache linked = CallSiteCache.cells.get(38);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(38, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", floatOpType(), "", 0, 1359417084), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(38, null, error);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 39, same link arguments as lerpRadius; render uses it for the active and cancelled
    * radius.
    */
   private static float lerpActiveRadius(float delta, float start, float end) {
      CallSiteCache linked = CallSiteCache.cells.get(39);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(39, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", floatOpType(), "", 0, -1298577506), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(39, null, error);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(delta, start, end);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 40: render copies the returned matrix before replacing the projection.
    */
   private static Matrix4f projectionMatrix() {
      CallSiteCache linked = CallSiteCache.cells.get(40);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(40, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", matrix4fType(), "", 0, -1483533516), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(40, null, error);
         }
      }
      try {
         return (Matrix4f) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType matrix4fType() {
      return MethodType.methodType(Matrix4f.class);
   }

   /**
    * Cell 41: the sorting value saved alongside the projection and restored with it.
    */
   private static class_8251 savedSorting() {
      CallSiteCache linked = CallSiteCache.cells.get(41);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(41, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", sortingType(), "", 0, -1862608992), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(41, null, error);
         }
      }
      try {
         return (class_8251) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType sortingType() {
      return MethodType.methodType(class_8251.class);
   }

   /**
    * Cell 42. restoreProjectionMatrix in cell 61 links identical arguments.
    */
   private static void setProjectionMatrix(Matrix4f matrix, class_8251 sorting) {
      CallSiteCache linked = CallSiteCache.cells.get(42);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(42, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", setProjectionType(), "", 0, 1987257489), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(42, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(matrix, sorting);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType setProjectionType() {
      return MethodType.methodType(Void.TYPE, Matrix4f.class, class_8251.class);
   }

   /**
    * Cell 43: the sorting passed together with the orthographic matrix.
    */
   private static class_8251 orthographicSorting() {
      CallSiteCache linked = CallSiteCache.cells.get(43);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(43, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", sortingType(), "", 2, 789546221), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(43, null, error);
         }
      }
      try {
         return (class_8251) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 44: the stack that render pushes, sets to identity and pops.
    */
   private static Matrix4fStack modelViewStack() {
      CallSiteCache linked = CallSiteCache.cells.get(44);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(44, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", matrix4fStackType(), "", 0, 315243608), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(44, null, error);
         }
      }
      try {
         return (Matrix4fStack) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType matrix4fStackType() {
      return MethodType.methodType(Matrix4fStack.class);
   }

   /**
    * Cell 45. enableBlendAgain in cell 60 links identical arguments.
    */
   private static void enableBlend() {
      CallSiteCache linked = CallSiteCache.cells.get(45);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(45, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidNoArgsType(), "", 0, 1202795842), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(45, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType voidNoArgsType() {
      return MethodType.methodType(Void.TYPE);
   }

   /**
    * Cell 46, called right after blending is enabled.
    */
   private static void defaultBlendFunc() {
      CallSiteCache linked = CallSiteCache.cells.get(46);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(46, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidNoArgsType(), "", 0, 413033231), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(46, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 47. restoreDepthMask in cell 58 links identical arguments; render passes false here and
    * true there.
    */
   private static void setDepthMask(boolean enabled) {
      CallSiteCache linked = CallSiteCache.cells.get(47);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(47, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanVoidType(), "", 0, -1768136103), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(47, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(enabled);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType booleanVoidType() {
      return MethodType.methodType(Void.TYPE, Boolean.TYPE);
   }

   /**
    * Cell 48. enableDepthTest in cell 59 uses the same method type but a different trailing
    * argument.
    */
   private static void disableDepthTest() {
      CallSiteCache linked = CallSiteCache.cells.get(48);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(48, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidNoArgsType(), "", 0, -1320892211), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(48, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 49; enableCull in cell 57 has a different trailing argument.
    */
   private static void disableCull() {
      CallSiteCache linked = CallSiteCache.cells.get(49);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(49, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidNoArgsType(), "", 0, 589133138), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(49, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 50, called once before any drawing.
    */
   private static void resetShaderColor() {
      CallSiteCache linked = CallSiteCache.cells.get(50);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(50, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidNoArgsType(), "", 0, -1088149900), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(50, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 51: applied to the chosen frame texture with the flags true and false.
    */
   private static void setFilter(class_1044 texture, boolean blur, boolean mipmap) {
      CallSiteCache linked = CallSiteCache.cells.get(51);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(51, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", textureFilterType(), "", 1, 1091708169), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(51, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(texture, blur, mipmap);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType textureFilterType() {
      return MethodType.methodType(Void.TYPE, class_1044.class, Boolean.TYPE, Boolean.TYPE);
   }

   /**
    * Cell 52: looks up the texture object for a frame identifier.
    */
   private static class_1044 textureOf(class_1060 manager, class_2960 id) {
      CallSiteCache linked = CallSiteCache.cells.get(52);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(52, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", textureType(), "", 1, 1281803258), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(52, null, error);
         }
      }
      try {
         return (class_1044) ((CallSite) linked.get()).getTarget().invokeExact(manager, id);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType textureType() {
      return MethodType.methodType(class_1044.class, class_1060.class, class_2960.class);
   }

   /**
    * Cell 53: the manager that textureOf reads from.
    */
   private static class_1060 textureManager(class_310 mc) {
      CallSiteCache linked = CallSiteCache.cells.get(53);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(53, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", textureManagerType(), "", 1, -1718721019), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(53, null, error);
         }
      }
      try {
         return (class_1060) ((CallSite) linked.get()).getTarget().invokeExact(mc);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType textureManagerType() {
      return MethodType.methodType(class_1060.class, class_310.class);
   }

   /**
    * Cell 54. setColorShader in cell 62 links identical arguments.
    */
   private static void setRingShader(Supplier shader) {
      CallSiteCache linked = CallSiteCache.cells.get(54);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(54, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", supplierVoidType(), "", 0, -683478127), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(54, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(shader);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType supplierVoidType() {
      return MethodType.methodType(Void.TYPE, Supplier.class);
   }

   /**
    * Cell 55: render binds the frame texture to slot 0 through this.
    */
   private static void setShaderTexture(int slot, class_2960 texture) {
      CallSiteCache linked = CallSiteCache.cells.get(55);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(55, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", intIdentifierVoidType(), "", 0, -872756297), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(55, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(slot, texture);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType intIdentifierVoidType() {
      return MethodType.methodType(Void.TYPE, Integer.TYPE, class_2960.class);
   }

   /**
    * Cell 56, called first in the restore sequence.
    */
   private static void disableBlend() {
      CallSiteCache linked = CallSiteCache.cells.get(56);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(56, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidNoArgsType(), "", 0, 1834029449), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(56, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 57, part of the restore sequence.
    */
   private static void enableCull() {
      CallSiteCache linked = CallSiteCache.cells.get(57);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(57, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidNoArgsType(), "", 0, -1167122790), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(57, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 58, same link arguments as setDepthMask.
    */
   private static void restoreDepthMask(boolean enabled) {
      CallSiteCache linked = CallSiteCache.cells.get(58);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(58, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanVoidType(), "", 0, -1768136103), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(58, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(enabled);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 59, part of the restore sequence.
    */
   private static void enableDepthTest() {
      CallSiteCache linked = CallSiteCache.cells.get(59);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(59, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidNoArgsType(), "", 0, -444835908), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(59, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 60, same link arguments as enableBlend; called after the matrix pop.
    */
   private static void enableBlendAgain() {
      CallSiteCache linked = CallSiteCache.cells.get(60);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(60, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidNoArgsType(), "", 0, 1202795842), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(60, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 61, same link arguments as setProjectionMatrix; called last, with the copy and sorting
    * saved at the start.
    */
   private static void restoreProjectionMatrix(Matrix4f matrix, class_8251 sorting) {
      CallSiteCache linked = CallSiteCache.cells.get(61);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(61, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", setProjectionType(), "", 0, 1987257489), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(61, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(matrix, sorting);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 62, same link arguments as setRingShader; drawTint passes a supplier that calls
    * positionColorShader.
    */
   private static void setColorShader(Supplier shader) {
      CallSiteCache linked = CallSiteCache.cells.get(62);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(62, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", supplierVoidType(), "", 0, -683478127), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(62, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(shader);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 63. beginRingBuffer in cell 77 links identical arguments.
    */
   private static class_287 beginQuadBuffer(class_289 tessellator, class_293.class_5596 mode, class_293 format) {
      CallSiteCache linked = CallSiteCache.cells.get(63);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(63, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", beginType(), "", 1, -1726376793), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(63, null, error);
         }
      }
      try {
         return (class_287) ((CallSite) linked.get()).getTarget().invokeExact(tessellator, mode, format);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType beginType() {
      return MethodType.methodType(class_287.class, class_289.class, class_293.class_5596.class, class_293.class);
   }

   /**
    * Cell 64. ringTessellator in cell 78 links identical arguments.
    */
   private static class_289 tessellator() {
      CallSiteCache linked = CallSiteCache.cells.get(64);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(64, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", tessellatorType(), "", 0, -1986550658), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(64, null, error);
         }
      }
      try {
         return (class_289) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType tessellatorType() {
      return MethodType.methodType(class_289.class);
   }

   /**
    * Cell 65. ringMode in cell 79 links identical arguments, so both meshes get their mode from
    * the same link.
    */
   private static class_293.class_5596 quadsMode() {
      CallSiteCache linked = CallSiteCache.cells.get(65);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(65, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", drawModeType(), "", 2, -2136804166), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(65, null, error);
         }
      }
      try {
         return (class_293.class_5596) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType drawModeType() {
      return MethodType.methodType(class_293.class_5596.class);
   }

   /**
    * Cell 66. ringVertexFormat in cell 80 has a different trailing argument. Ring vertices add
    * texCoord and tint vertices do not, so the two formats are not interchangeable.
    */
   private static class_293 vertexFormat() {
      CallSiteCache linked = CallSiteCache.cells.get(66);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(66, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexFormatType(), "", 2, 1788127339), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(66, null, error);
         }
      }
      try {
         return (class_293) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType vertexFormatType() {
      return MethodType.methodType(class_293.class);
   }

   /**
    * Cell 67, taking a vertex and an ARGB int. applyColor, tintColor, applyTint and multiplyColor
    * (cells 69, 71, 73 and 89) link identical arguments.
    */
   private static class_4588 setColor(class_4588 vertex, int argb) {
      CallSiteCache linked = CallSiteCache.cells.get(67);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(67, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", colorType(), "", 1, -254209438), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(67, null, error);
         }
      }
      try {
         return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertex, argb);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType colorType() {
      return MethodType.methodType(class_4588.class, class_4588.class, Integer.TYPE);
   }

   /**
    * Cell 68, taking a mesh and x, y, z. addVertexY, addVertexXY, addVertexX and addVertexAt
    * (cells 70, 72, 74 and 91) link identical arguments.
    */
   private static class_4588 addVertex(class_287 mesh, float x, float y, float z) {
      CallSiteCache linked = CallSiteCache.cells.get(68);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(68, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexType(), "", 1, 1564185483), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(68, null, error);
         }
      }
      try {
         return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(mesh, x, y, z);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType vertexType() {
      return MethodType.methodType(class_4588.class, class_287.class, Float.TYPE, Float.TYPE, Float.TYPE);
   }

   /**
    * Cell 69, same link arguments as setColor.
    */
   private static class_4588 applyColor(class_4588 vertex, int argb) {
      CallSiteCache linked = CallSiteCache.cells.get(69);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(69, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", colorType(), "", 1, -254209438), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(69, null, error);
         }
      }
      try {
         return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertex, argb);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 70, same link arguments as addVertex.
    */
   private static class_4588 addVertexY(class_287 mesh, float x, float y, float z) {
      CallSiteCache linked = CallSiteCache.cells.get(70);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(70, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexType(), "", 1, 1564185483), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(70, null, error);
         }
      }
      try {
         return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(mesh, x, y, z);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 71, same link arguments as setColor.
    */
   private static class_4588 tintColor(class_4588 vertex, int argb) {
      CallSiteCache linked = CallSiteCache.cells.get(71);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(71, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", colorType(), "", 1, -254209438), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(71, null, error);
         }
      }
      try {
         return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertex, argb);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 72, same link arguments as addVertex.
    */
   private static class_4588 addVertexXY(class_287 mesh, float x, float y, float z) {
      CallSiteCache linked = CallSiteCache.cells.get(72);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(72, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexType(), "", 1, 1564185483), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(72, null, error);
         }
      }
      try {
         return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(mesh, x, y, z);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 73, same link arguments as setColor.
    */
   private static class_4588 applyTint(class_4588 vertex, int argb) {
      CallSiteCache linked = CallSiteCache.cells.get(73);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(73, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", colorType(), "", 1, -254209438), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(73, null, error);
         }
      }
      try {
         return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertex, argb);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 74, same link arguments as addVertex.
    */
   private static class_4588 addVertexX(class_287 mesh, float x, float y, float z) {
      CallSiteCache linked = CallSiteCache.cells.get(74);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(74, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexType(), "", 1, 1564185483), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(74, null, error);
         }
      }
      try {
         return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(mesh, x, y, z);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 75. drawRingMesh in cell 81 links identical arguments.
    */
   private static void drawBuilt(class_9801 built) {
      CallSiteCache linked = CallSiteCache.cells.get(75);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(75, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", meshVoidType(), "", 0, 1819855048), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(75, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(built);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType meshVoidType() {
      return MethodType.methodType(Void.TYPE, class_9801.class);
   }

   /**
    * Cell 76. endRingBuilder in cell 82 links identical arguments; its result goes straight to
    * drawBuilt.
    */
   private static class_9801 endBuilder(class_287 mesh) {
      CallSiteCache linked = CallSiteCache.cells.get(76);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(76, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", meshType(), "", 1, 1064346016), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(76, null, error);
         }
      }
      try {
         return (class_9801) ((CallSite) linked.get()).getTarget().invokeExact(mesh);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType meshType() {
      return MethodType.methodType(class_9801.class, class_287.class);
   }

   /**
    * Cell 77, same link arguments as beginQuadBuffer; drawRing begins it only when the ring is
    * visible.
    */
   private static class_287 beginRingBuffer(class_289 tessellator, class_293.class_5596 mode, class_293 format) {
      CallSiteCache linked = CallSiteCache.cells.get(77);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(77, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", beginType(), "", 1, -1726376793), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(77, null, error);
         }
      }
      try {
         return (class_287) ((CallSite) linked.get()).getTarget().invokeExact(tessellator, mode, format);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 78, same link arguments as tessellator.
    */
   private static class_289 ringTessellator() {
      CallSiteCache linked = CallSiteCache.cells.get(78);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(78, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", tessellatorType(), "", 0, -1986550658), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(78, null, error);
         }
      }
      try {
         return (class_289) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 79, same link arguments as quadsMode.
    */
   private static class_293.class_5596 ringMode() {
      CallSiteCache linked = CallSiteCache.cells.get(79);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(79, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", drawModeType(), "", 2, -2136804166), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(79, null, error);
         }
      }
      try {
         return (class_293.class_5596) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 80: the ring format, linked with a different trailing argument from vertexFormat.
    */
   private static class_293 ringVertexFormat() {
      CallSiteCache linked = CallSiteCache.cells.get(80);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(80, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexFormatType(), "", 2, 1010933409), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(80, null, error);
         }
      }
      try {
         return (class_293) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 81, same link arguments as drawBuilt.
    */
   private static void drawRingMesh(class_9801 built) {
      CallSiteCache linked = CallSiteCache.cells.get(81);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(81, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", meshVoidType(), "", 0, 1819855048), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(81, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(built);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 82, same link arguments as endBuilder.
    */
   private static class_9801 endRingBuilder(class_287 mesh) {
      CallSiteCache linked = CallSiteCache.cells.get(82);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(82, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", meshType(), "", 1, 1064346016), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(82, null, error);
         }
      }
      try {
         return (class_9801) ((CallSite) linked.get()).getTarget().invokeExact(mesh);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 83, same link arguments as clamp; fade uses it to keep the swipe ratio within 0..1.
    */
   private static float clampRatio(float value, float min, float max) {
      CallSiteCache linked = CallSiteCache.cells.get(83);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(83, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", floatOpType(), "", 0, 1359417084), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(83, null, error);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 84, float to float. cosRelative in cell 86 links identical arguments.
    */
   private static float cos(float angle) {
      CallSiteCache linked = CallSiteCache.cells.get(84);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(84, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, 1233359571), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(84, null, error);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(angle);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType floatToFloatType() {
      return MethodType.methodType(Float.TYPE, Float.TYPE);
   }

   /**
    * Cell 85. sinRelative in cell 87 links identical arguments.
    */
   private static float sin(float angle) {
      CallSiteCache linked = CallSiteCache.cells.get(85);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(85, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, 344586148), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(85, null, error);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(angle);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 86, same link arguments as cos; used for texture coordinates.
    */
   private static float cosRelative(float angle) {
      CallSiteCache linked = CallSiteCache.cells.get(86);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(86, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, 1233359571), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(86, null, error);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(angle);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 87, same link arguments as sin; used for texture coordinates.
    */
   private static float sinRelative(float angle) {
      CallSiteCache linked = CallSiteCache.cells.get(87);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(87, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, 344586148), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(87, null, error);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(angle);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 88, same link arguments as clamp; keeps each ring vertex's alpha within 0..1.
    */
   private static float clampAlpha(float value, float min, float max) {
      CallSiteCache linked = CallSiteCache.cells.get(88);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(88, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", floatOpType(), "", 0, 1359417084), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(88, null, error);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 89, same link arguments as setColor; applied last in the ring vertex chain.
    */
   private static class_4588 multiplyColor(class_4588 vertex, int argb) {
      CallSiteCache linked = CallSiteCache.cells.get(89);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(89, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", colorType(), "", 1, -254209438), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(89, null, error);
         }
      }
      try {
         return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertex, argb);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 90: adds u and v to a vertex, and only ring vertices use it.
    */
   private static class_4588 texCoord(class_4588 vertex, float u, float v) {
      CallSiteCache linked = CallSiteCache.cells.get(90);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(90, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", texCoordType(), "", 1, 785281468), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(90, null, error);
         }
      }
      try {
         return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertex, u, v);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType texCoordType() {
      return MethodType.methodType(class_4588.class, class_4588.class, Float.TYPE, Float.TYPE);
   }

   /**
    * Cell 91, same link arguments as addVertex.
    */
   private static class_4588 addVertexAt(class_287 mesh, float x, float y, float z) {
      CallSiteCache linked = CallSiteCache.cells.get(91);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(91, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexType(), "", 1, 1564185483), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(91, null, error);
         }
      }
      try {
         return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(mesh, x, y, z);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Cell 92: the shader that drawTint's supplier ends up returning.
    */
   private static class_5944 positionColorShaderInstance() {
      CallSiteCache linked = CallSiteCache.cells.get(92);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(92, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", shaderType(), "", 0, 866229639), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(92, null, error);
         }
      }
      try {
         return (class_5944) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType shaderType() {
      return MethodType.methodType(class_5944.class);
   }

   static {
      // Runs before any method of the class can be used. Each of the 174 indices is formatted into
      // the linked path pattern and paired with the linked namespace. A linkage failure here is
      // thrown out of class initialisation, and the class cannot be used afterwards.
      for(int i = 0; i < TEXTURES.length; ++i) {
         TEXTURES[i] = identifier(namespace(), String.format(framePathFormat(), i));
      }

      // Created after the texture loop, which never uses it.
      ortho = new Matrix4f();
   }

   // Lazily links call sites, constants and bootstrap handles once per slot and caches the result or the linkage error.
   private static final class CallSiteCache {
      /**
       * One slot per wrapper: indices 0 to 92 each belong to one fixed wrapper. A new wrapper
       * needs an unused index, and the array length must grow past 92 to fit it.
       */
      static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(93);
      /**
       * The linked CallSite, MethodHandle or constant, or null when error is set.
       */
      final Object value;
      /**
       * Non-null only when linking failed; get() then throws it in place of returning value.
       */
      final LinkageError error;

      CallSiteCache(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * compareAndSet lets only the first store into an empty slot succeed, and the method returns
       * whatever the slot then holds. Two threads linking at once therefore end up sharing one
       * entry, and a stored error is never replaced by a later success.
       */
      static CallSiteCache keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new CallSiteCache(value, error));
         return cells.get(cell);
      }

      /**
       * Throws the same cached error instance on every call, so the first failure is what every
       * later caller sees.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * Calls a constant-producing handle with all the arguments, where arguments[2] is the Class
       * the result must have.
       */
      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            // Rejects a handle whose first parameter is not a Lookup, with a BootstrapMethodError
            // that the callers cache.
            if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
               // identity(type).invoke converts the result to the requested class, or throws if it
               // cannot.
               return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } else {
               throw new BootstrapMethodError();
            }
         } catch (Error error) {
            // Errors, LinkageErrors among them, pass through unchanged so the caller's catch
            // caches them as they are.
            throw error;
         } catch (Throwable thrown) {
            // Anything else becomes a BootstrapMethodError, itself a LinkageError, so the
            // wrappers' single catch still records it.
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Calls a call-site bootstrap handle with all the arguments and accepts only a CallSite
       * whose target type equals arguments[2]. This check is what makes the later invokeExact in
       * each wrapper line up.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            // A ClassCastException is not an Error, so the Throwable catch below wraps it in a
            // BootstrapMethodError.
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
               // Also wrapped below, so a type mismatch is cached like any other link failure.
               throw new WrongMethodTypeException();
            } else {
               return made;
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Turns a failure from findStatic into a LinkageError that a wrapper can cache. An existing
       * LinkageError cause is returned as it is.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
            // IncompatibleClassChangeError is the fallback. The three checks below replace it for
            // the matching exception types, which are disjoint, so at most one applies.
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

            // The new error's cause is the original exception, or that exception's own cause when
            // it has one, so the stack trace keeps the root failure.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
         }
      }

      // Rethrows any throwable without having to declare it.
      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         // The declared RuntimeException return lets callers write "throw pass(t)", which
         // satisfies definite return; the method itself never returns.
         throw (T) thrown;
      }
   }
}
