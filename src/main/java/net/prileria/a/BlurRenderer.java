/*
 * Draws a two-pass screen effect. The first pass renders a full-screen quad with one shader into a
 * half-size offscreen target, sampling the caller's texture and ShadowMapper's texture. The second
 * pass draws another quad with a second shader that samples the offscreen result and the caller's
 * texture, tinted by a colour derived from the shade arguments. Both shaders are set from outside
 * through static setters and read through suppliers at draw time, while render creates or resizes
 * the offscreen target and release destroys it. Every engine call goes through a wrapper that
 * links a call site on first use, caches it (or its linkage error) in a fixed slot of the nested
 * Linkage table, and invokes it with exact types.
 */
package net.prileria.a;

import com.mojang.blaze3d.platform.GlStateManager.class_4534;
import com.mojang.blaze3d.platform.GlStateManager.class_4535;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Supplier;

import net.minecraft.class_243;
import net.minecraft.class_276;
import net.minecraft.class_284;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_4588;
import net.minecraft.class_5944;
import net.minecraft.class_6367;
import net.minecraft.class_9801;

import org.joml.Matrix4f;

/**
 * Static-only holder: the private constructor blocks instances, so the shaders, the offscreen
 * target and the scratch matrix are class-wide state shared by every caller.
 */
final class BlurRenderer {
    /**
     * Equals the divisor render uses when it sizes the offscreen target from the main target.
     */
    private static final int DOWNSCALE_FACTOR = 2;
    /**
     * Base of the tint target: when render's smoothstep value is 0, its target red, green and blue
     * equal these three values.
     */
    private static final float BASE_RED = 0.318f;
    private static final float BASE_GREEN = 0.110f;
    private static final float BASE_BLUE = 0.180f;
    /**
     * End of the tint target: when render's smoothstep value is 1, target red reaches SHADE_LOW,
     * green reaches SHADE_MID and blue reaches SHADE_HIGH.
     */
    private static final float SHADE_LOW = 0.280f;
    private static final float SHADE_MID = 0.250f;
    private static final float SHADE_HIGH = 0.380f;

    /**
     * Shader for the first, offscreen pass. It stays null until setShader runs, and render draws
     * nothing while it is null.
     */
    private static class_5944 shader;
    /**
     * Shader for the second pass, which carries the tint uniform. As with the first shader, a null
     * value makes render return without drawing.
     */
    private static class_5944 colorShader;
    /**
     * Supplier handed to the linked shader-selection call. It reads the field when invoked, not
     * when created, so a later setShader takes effect without building a new supplier.
     */
    private static final Supplier shaderSupplier = () -> {
        return BlurRenderer.shader;
    };
    /**
     * Same late-reading supplier as above, for the second-pass shader.
     */
    private static final Supplier colorShaderSupplier = () -> {
        return BlurRenderer.colorShader;
    };
    /**
     * Half-resolution offscreen target. render creates it lazily and resizes it when the screen
     * size changes, and release destroys it and sets the field back to null.
     */
    private static class_6367 framebuffer;
    /**
     * Scratch matrix reused by every render call to avoid allocating. Because it is shared, two
     * render calls must not run at the same time on different threads.
     */
    private static final Matrix4f tempMatrix = new Matrix4f();

    private BlurRenderer() {
    }

    /**
     * Stores the first-pass shader. render copies the field to a local at its start, so a change
     * made during a call takes effect on the next one.
     */
    static void setShader(class_5944 value) {
        shader = value;
    }

    /**
     * Stores the second-pass shader, read the same way as the first one.
     */
    static void setColorShader(class_5944 value) {
        colorShader = value;
    }

    /**
     * Destroys the offscreen target and clears the field, so the next render builds a fresh one at
     * the current size. With no target, only the ShadowMapper.release(1) step runs.
     */
    static void release() {
        if (framebuffer != null) {
            destroyFramebuffer(framebuffer);
            framebuffer = null;
        }

        ShadowMapper.release(1);
    }

    /**
     * Forwards to ShadowMapper.update with the same argument 1 that release passes to
     * ShadowMapper.release.
     */
    static void init(class_310 client) {
        ShadowMapper.update(client, 1);
    }

    /**
     * Returns ShadowMapper's texture id, the value render binds on unit 1 in its first pass.
     * render skips drawing while this id is negative.
     */
    static int getId() {
        return ShadowMapper.getTextureId();
    }

    /**
     * Returns ShadowMapper.getMaxHeight, which render also reads and sends as the fourth component
     * of the camera-position uniform.
     */
    static float getStrength() {
        return ShadowMapper.getMaxHeight();
    }

    /**
     * Runs both passes only when every input is usable, and otherwise returns without touching
     * state. blurId is bound on unit 0 in pass one and on unit 1 in pass two. red, green and blue
     * feed the first shader's colour uniform, and strength and tint feed its two-float uniform.
     * The shade arguments and alpha feed the second shader's tint.
     */
    static void render(
            int blurId,
            class_243 cameraPos,
            Matrix4f projection,
            Matrix4f view,
            float red,
            float green,
            float blue,
            float alpha,
            float shadeRed,
            float shadeGreen,
            float shadeBlue,
            float shadeAmount,
            float strength,
            float tint
    ) {
        // Snapshot the shader fields and the ShadowMapper values once, so both passes use the same
        // inputs even if a setter runs during the call.
        class_5944 bShader = shader;
        class_5944 cShader = colorShader;
        int depthTexture = ShadowMapper.getTextureId();
        float quality = ShadowMapper.getMaxHeight();
        // Early exit: a missing shader, a negative texture id, or an alpha at or below 0.002 draws
        // nothing and leaves state alone. Because the test is a negated comparison, a NaN alpha is
        // not caught by it and goes on to draw.
        if (bShader != null && cShader != null && depthTexture >= 0 && blurId >= 0 && !(alpha <= 0.002f)) {
            class_276 mainFb = getMainFramebuffer(getClient());
            // Half resolution, rounded up
            int targetWidth = (getScreenWidth(mainFb) + 2 - 1) / 2;
            // Example: a 1920 by 1081 main target gives a 960 by 541 offscreen target, since (1081
            // + 1) / 2 is 541.
            int targetHeight = (getScreenHeight(mainFb) + 2 - 1) / 2;
            // The first call creates the target at the computed size. The filter value set next is
            // passed through unchanged to the linked call.
            if (framebuffer == null) {
                framebuffer = new class_6367(targetWidth, targetHeight, false, shouldUseDepth());
                setFramebufferFilter(framebuffer, 9729);
            } else if (getFramebufferWidth(framebuffer) != targetWidth || getFramebufferHeight(framebuffer) != targetHeight) {
                resizeFramebuffer(framebuffer, targetWidth, targetHeight, isDepthEnabled());
            }

            // The three values read here with arguments 0, 1 and 2 are handed back with the same
            // arguments at the end of render. Any early return added after this point would skip
            // that restore.
            int previousUnit = saveState(0);
            int previousTexture = saveStateValue(1);
            int previousBuffer = saveStateIndex(2);
            // Blending, depth testing and face culling are turned off before the first pass, so
            // each quad overwrites its target whatever its winding.
            disableBlend();
            setDepthTest(false);
            disableCull();
            // Switches drawing to the offscreen target and clears it, so pixels from an earlier
            // frame cannot show through this pass.
            bindFramebuffer(framebuffer, true);
            clearFramebuffer();
            // Selects the first shader through its supplier before any of its uniforms are looked
            // up or set.
            setShaderSupplier(shaderSupplier);
            // Each uniform lookup below may return null. In that case that one uniform is left
            // unset and drawing carries on.
            class_284 matrixUniform = getMatrixUniform(bShader, matrixUniformName());
            if (matrixUniform != null) {
                // JOML multiplies on the right, so this is the inverse of view times projection.
                // tempMatrix is overwritten on every call.
                tempMatrix.set(view).mul(projection).invert();
                setMatrixUniform(matrixUniform, tempMatrix);
            }

            class_284 cameraUniform = getPositionUniform(bShader, positionUniformName());
            if (cameraUniform != null) {
                // X and Z pass through ShadowMapper.wrapCoordinate while Y is a plain cast. The
                // fourth component is the quality value read at the start.
                setPosition(cameraUniform, toFloat(getX(cameraPos)), (float) getY(cameraPos), toFloat(getZ(cameraPos)), quality);
            }

            class_284 colorUniform = getColorUniform(bShader, colorUniformName());
            if (colorUniform != null) {
                // This uniform's fourth component is always 0.
                setColor(colorUniform, red, green, blue, 0.0f);
            }

            class_284 shapeUniform = getSizeUniform(bShader, sizeUniformName());
            if (shapeUniform != null) {
                // strength and tint are written, in that order, to a two-float uniform.
                setSize(shapeUniform, strength, tint);
            }

            // Unit 0 gets the caller's texture and unit 1 gets ShadowMapper's texture.
            // ShadowMapRenderer then sets its own uniforms on the first shader before the draw.
            setSampler(0, blurId);
            setSamplerValue(1, depthTexture);
            ShadowMapRenderer.applyShadowUniforms(bShader);
            // Draws the first pass into the offscreen target.
            drawFullscreenQuad();
            // Second pass setup: the main target is handed to the linked call with true. Then a
            // projection is pushed and replaced with the mode and state returned by the two linked
            // getters.
            setFramebufferDepth(mainFb, true);
            pushProjection();
            setProjection(getProjectionMode(), getProjectionState());
            // Selects the second shader. Its tint uniform is optional, like the first shader's
            // uniforms.
            setColorShaderSupplier(colorShaderSupplier);
            class_284 tintUniform = getTintUniform(cShader, tintUniformName());
            if (tintUniform != null) {
                // Each shade channel is pulled toward 1 by shadeAmount and kept within 0.05 to 1,
                // so the divisions in the tint call never divide by zero.
                float adjustedRed = adjust(shadeRed, shadeAmount);
                float adjustedGreen = adjust(shadeGreen, shadeAmount);
                float adjustedBlue = adjust(shadeBlue, shadeAmount);
                // Adjusted blue picks the target colour: a value of 0.3 or less gives 0, 0.9 or
                // more gives 1, and the smoothstep curve eases between them. Example: adjusted
                // blue 0.6 gives blend 0.5 and smooth 0.5.
                float blend = clamp((adjustedBlue - 0.3f) / 0.6f, 0.0f, 1.0f);
                float smooth = blend * blend * (3.0f - 2.0f * blend);
                // With smooth 0.5 the targets are 0.299, 0.18 and 0.28, halfway between the BASE
                // constants and the SHADE constants.
                float targetRed = 0.318f + (-0.037999988f * smooth);
                float targetGreen = 0.110f + (0.14f * smooth);
                float targetBlue = 0.180f + (0.19999999f * smooth);
                // Each factor is the target divided by the adjusted channel, capped at 1. Example:
                // adjusted 0.7, 0.7 and 0.6 with the targets above give about 0.427, 0.257 and
                // 0.467. alpha passes through as the fourth component.
                setTint(tintUniform, Math.min(targetRed / adjustedRed, 1.0f), Math.min(targetGreen / adjustedGreen, 1.0f), Math.min(targetBlue / adjustedBlue, 1.0f), alpha);
            }

            // Pass two samples the offscreen colour texture on unit 0 and the caller's texture on
            // unit 1.
            bindSampler(0, getColorTextureId(framebuffer));
            setSamplerIndex(1, blurId);
            drawFullscreenQuad();
            // Clean-up runs in a fixed order: textures, shader, blend, depth mask and depth, then
            // the three values saved at the start.
            resetTextures();
            resetShader();
            resetBlend();
            setDepthMask(true);
            resetDepth();
            // Each saved value goes back with the same first argument it was read with, in the
            // order 0, 1, 2.
            restoreState(0, previousUnit);
            restoreStateValue(1, previousTexture);
            restoreStateIndex(2, previousBuffer);
        }
    }

    /**
     * Moves value toward 1 by the factor power, then clamps the result to 0.05 to 1. Examples:
     * value 0.5 with power 0.6 gives 0.7; power 0 always gives 1; value 0 with power 1 gives 0,
     * raised to 0.05.
     */
    private static float adjust(float value, float power) {
        return clampScale(1.0f + (value - 1.0f) * power, 0.05f, 1.0f);
    }

    /**
     * Builds and draws one quad whose corners span -1 to 1 on x and y at z 0, given bottom-left,
     * bottom-right, top-right, top-left. render disables culling before both draws, so the winding
     * cannot drop the quad. The four vertex wrappers link with the same bootstrap arguments, so
     * the order of the calls alone places the corners.
     */
    private static void drawFullscreenQuad() {
        class_287 buffer = beginBuffer(getTessellator(), getBufferMode(), getVertexFormat());
        vertexBottomLeft(buffer, -1.0f, -1.0f, 0.0f);
        vertexBottomRight(buffer, 1.0f, -1.0f, 0.0f);
        vertexTopRight(buffer, 1.0f, 1.0f, 0.0f);
        vertexTopLeft(buffer, -1.0f, 1.0f, 0.0f);
        // endBuffer runs only after all four vertices are added, and its result is what drawBuffer
        // receives.
        drawBuffer(endBuffer(buffer));
    }

    /**
     * Narrows a double coordinate through ShadowMapper.wrapCoordinate rather than a plain cast.
     * render applies it to the camera's X and Z.
     */
    static float toFloat(double value) {
        return ShadowMapper.wrapCoordinate(value);
    }

    /**
     * Slot 0. Every wrapper below has this shape. It reads its own slot and, if the slot is empty,
     * links a call site through the shared bootstrap handle and stores it, or stores the
     * LinkageError. It then invokes the site with invokeExact. A stored error is rethrown on every
     * later call, so a failed link is never retried.
     */
    private static void destroyFramebuffer(class_6367 buffer) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Linkage.bootstrap checks that the call site's type equals framebufferVoidType.
                // That keeps the invokeExact below, with static types exactly (class_6367)
                // returning void, matching the linked target.
                linked = Linkage.keep(0, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", framebufferVoidType(), "", 1, -985963661), null);
            } catch (LinkageError error) {
                // Caching the error as well means later calls fail at once with that same error
                // instead of linking again.
                linked = Linkage.keep(0, null, error);
            }
        }

        // Anything the target throws, checked or not, is rethrown unchanged through pass. The
        // throw keyword in front only tells the compiler that this path ends.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(buffer);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Type (class_6367) returning void. It is built only while slot 0 is being linked.
     */
    private static MethodType framebufferVoidType() {
        Class<?>[] p0 = new Class[]{class_6367.class};
        return MethodType.methodType(Void.TYPE, p0);
    }

    /**
     * Slot 1 holds the static method looked up on iioii with bootstrapType, and every bootstrap
     * call shares it. If the lookup failed, get throws the stored LinkageError, and the calling
     * wrapper then caches that error in its own slot too.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap shape: a lookup, a name, the requested type, a string and two ints, returning a
     * CallSite. Linkage.bootstrap relies on the requested type being the third argument.
     */
    private static MethodType bootstrapType() {
        Class<?>[] p0 = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(CallSite.class, p0);
    }

    /**
     * Slot 2: takes the client and returns the main target that render sizes the offscreen target
     * from and later passes to setFramebufferDepth.
     */
    private static class_276 getMainFramebuffer(class_310 client) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", clientFramebufferType(), "", 1, -1982454773), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }

        try {
            // The cast to class_276 is part of the exact call shape. invokeExact fails with
            // WrongMethodTypeException if the static return type differs from the linked type.
            return (class_276) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType clientFramebufferType() {
        Class<?>[] p0 = new Class[]{class_310.class};
        return MethodType.methodType(class_276.class, p0);
    }

    /**
     * Slot 3: a call with no arguments that returns the client passed to getMainFramebuffer.
     */
    private static class_310 getClient() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", clientType(), "", 0, 461980363), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }

        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType clientType() {
        Class<?>[] p0 = new Class[0];
        return MethodType.methodType(class_310.class, p0);
    }

    /**
     * Slot 4: reads an int from the main target. render rounds it up to half for the offscreen
     * width.
     */
    private static int getScreenWidth(class_276 buffer) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", screenFramebufferToIntType(), "", 3, 1650289650), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }

        try {
            // The int cast must stay exactly int, because invokeExact matches the static return
            // type against the linked type.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(buffer);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType screenFramebufferToIntType() {
        Class<?>[] p0 = new Class[]{class_276.class};
        return MethodType.methodType(Integer.TYPE, p0);
    }

    /**
     * Slot 5: same type as slot 4 but with a different final bootstrap argument, so it links its
     * own call site and supplies the height.
     */
    private static int getScreenHeight(class_276 buffer) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", screenFramebufferToIntType(), "", 3, -241382742), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }

        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(buffer);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 6: a boolean with no arguments. Its result is the last constructor argument when render
     * first creates the offscreen target.
     */
    private static boolean shouldUseDepth() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", booleanType(), "", 2, -1813355481), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }

        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType booleanType() {
        return MethodType.methodType(Boolean.TYPE);
    }

    /**
     * Slot 7: passes the target and an int filter value. render calls it only once, right after
     * creating the target.
     */
    private static void setFramebufferFilter(class_6367 buffer, int filter) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", framebufferIntVoidType(), "", 1, -2084172082), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(buffer, filter);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType framebufferIntVoidType() {
        Class<?>[] p0 = new Class[]{class_6367.class, Integer.TYPE};
        return MethodType.methodType(Void.TYPE, p0);
    }

    /**
     * Slot 8: render compares this width with the wanted width to decide whether to resize.
     */
    private static int getFramebufferWidth(class_6367 buffer) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", framebufferToIntType(), "", 3, -111436732), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }

        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(buffer);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType framebufferToIntType() {
        Class<?>[] p0 = new Class[]{class_6367.class};
        return MethodType.methodType(Integer.TYPE, p0);
    }

    /**
     * Slot 9: the height counterpart of slot 8, used in the same resize check.
     */
    private static int getFramebufferHeight(class_6367 buffer) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", framebufferToIntType(), "", 3, -1550976488), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }

        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(buffer);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 10: resizes the existing target. The fourth argument comes from isDepthEnabled.
     */
    private static void resizeFramebuffer(class_6367 buffer, int width, int height, boolean clear) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", framebufferResizeType(), "", 1, 2141455290), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(buffer, width, height, clear);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType framebufferResizeType() {
        Class<?>[] p0 = new Class[]{class_6367.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE};
        return MethodType.methodType(Void.TYPE, p0);
    }

    /**
     * Slot 11: links with exactly the same bootstrap arguments as shouldUseDepth but is cached
     * separately in its own slot.
     */
    private static boolean isDepthEnabled() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", booleanType(), "", 2, -1813355481), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }

        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 12. saveStateValue and saveStateIndex use the same type and final bootstrap argument in
     * slots 13 and 14; only the argument render passes (0, 1 or 2) tells the three calls apart.
     */
    private static int saveState(int unit) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", intToIntType(), "", 0, -1209119814), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }

        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(unit);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Type (int) returning int, shared by the three save wrappers.
     */
    private static MethodType intToIntType() {
        Class<?>[] p0 = new Class[]{Integer.TYPE};
        return MethodType.methodType(Integer.TYPE, p0);
    }

    /**
     * Slot 13: render passes 1 and keeps the result for restoreStateValue.
     */
    private static int saveStateValue(int previous) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", intToIntType(), "", 0, -1209119814), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }

        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(previous);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 14: render passes 2 and keeps the result for restoreStateIndex.
     */
    private static int saveStateIndex(int previous) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", intToIntType(), "", 0, -1209119814), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }

        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(previous);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 15: no arguments. render calls it before the first pass.
     */
    private static void disableBlend() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), "", 0, -359205515), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Type taking no arguments and returning void, shared by the wrappers that take no parameters
     * and return nothing.
     */
    private static MethodType voidType() {
        Class<?>[] p0 = new Class[0];
        return MethodType.methodType(Void.TYPE, p0);
    }

    /**
     * Slot 16. setDepthMask links with the same bootstrap arguments in slot 55; render passes
     * false here and true there.
     */
    private static void setDepthTest(boolean enabled) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", booleanVoidType(), "", 0, -847427021), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(enabled);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Type (boolean) returning void, used by slots 16 and 55.
     */
    private static MethodType booleanVoidType() {
        Class<?>[] p0 = new Class[]{Boolean.TYPE};
        return MethodType.methodType(Void.TYPE, p0);
    }

    /**
     * Slot 17: no arguments. It is called once, before the first pass.
     */
    private static void disableCull() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), "", 0, 2039355036), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 18: passes the offscreen target and a flag, and render always passes true.
     */
    private static void bindFramebuffer(class_6367 buffer, boolean clear) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", framebufferBooleanVoidType(), "", 1, -943763050), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(buffer, clear);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Type (class_6367, boolean) returning void, used only by slot 18.
     */
    private static MethodType framebufferBooleanVoidType() {
        Class<?>[] p0 = new Class[]{class_6367.class, Boolean.TYPE};
        return MethodType.methodType(Void.TYPE, p0);
    }

    /**
     * Slot 19. resetShader links with the same bootstrap arguments in slot 53; here it runs right
     * after the target is bound.
     */
    private static void clearFramebuffer() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), "", 0, 1513184835), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 20. setColorShaderSupplier in slot 44 uses the same arguments, so which shader is
     * active depends only on the supplier passed.
     */
    private static void setShaderSupplier(Supplier supplier) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", supplierVoidType(), "", 0, 1212464300), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(supplier);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Type (Supplier) returning void, shared by both shader-selection wrappers.
     */
    private static MethodType supplierVoidType() {
        Class<?>[] p0 = new Class[]{Supplier.class};
        return MethodType.methodType(Void.TYPE, p0);
    }

    /**
     * Slot 21. The lookups in slots 21, 25, 31 and 45 share one type and one set of bootstrap
     * arguments. Each returns whatever uniform the linked call finds for the name it is given, and
     * render treats a null result as absent.
     */
    private static class_284 getMatrixUniform(class_5944 source, String name) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", shaderNameUniformType(), "", 1, 226898363), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }

        try {
            return (class_284) ((CallSite) linked.get()).getTarget().invokeExact(source, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Type (class_5944, String) returning class_284, shared by all four uniform lookups.
     */
    private static MethodType shaderNameUniformType() {
        Class<?>[] p0 = new Class[]{class_5944.class, String.class};
        return MethodType.methodType(class_284.class, p0);
    }

    /**
     * Slot 22: produced once through Linkage.constant with constantHandle and then cached. The
     * returned string goes straight to getMatrixUniform.
     */
    private static String matrixUniformName() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -105174955), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }

        return (String) linked.get();
    }

    /**
     * Slot 23 holds a second static method looked up on iioii with constantBootstrapType, shared
     * by all four name getters. A failed lookup is cached and rethrown the same way as in slot 1.
     */
    private static MethodHandle constantHandle() {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(23, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * Shape: a lookup, a name, a class, a string and an int, returning String. Linkage.constant
     * accepts a handle only if it has at least two parameters and a Lookup first.
     */
    private static MethodType constantBootstrapType() {
        Class<?>[] p0 = new Class[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, Integer.TYPE};
        return MethodType.methodType(String.class, p0);
    }

    /**
     * Slot 24: writes tempMatrix into the uniform found in slot 21.
     */
    private static void setMatrixUniform(class_284 uniform, Matrix4f value) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", uniformMatrixVoidType(), "", 1, -412290255), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(uniform, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Type (class_284, Matrix4f) returning void, used only by slot 24.
     */
    private static MethodType uniformMatrixVoidType() {
        Class<?>[] p0 = new Class[]{class_284.class, Matrix4f.class};
        return MethodType.methodType(Void.TYPE, p0);
    }

    /**
     * Slot 25: the lookup whose result receives the camera coordinates and the quality value.
     */
    private static class_284 getPositionUniform(class_5944 source, String name) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", shaderNameUniformType(), "", 1, 226898363), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }

        try {
            return (class_284) ((CallSite) linked.get()).getTarget().invokeExact(source, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 26: a cached constant string passed to getPositionUniform.
     */
    private static String positionUniformName() {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 689663920), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }

        return (String) linked.get();
    }

    /**
     * Slot 27. setColor in slot 33 and setTint in slot 48 link with the same type and bootstrap
     * arguments, so all three write four floats to a uniform the same way.
     */
    private static void setPosition(class_284 uniform, float x, float y, float z, float w) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", uniformColorVoidType(), "", 1, 2081718633), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(uniform, x, y, z, w);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Type (class_284, four floats) returning void, used for the position, colour and tint writes.
     */
    private static MethodType uniformColorVoidType() {
        Class<?>[] p0 = new Class[]{class_284.class, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE};
        return MethodType.methodType(Void.TYPE, p0);
    }

    /**
     * Slot 28: reads one double from the camera position, which render then narrows through
     * toFloat.
     */
    private static double getX(class_243 value) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", positionAxisType(), "", 3, 361072343), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }

        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Type (class_243) returning double, shared by the three axis readers.
     */
    private static MethodType positionAxisType() {
        Class<?>[] p0 = new Class[]{class_243.class};
        return MethodType.methodType(Double.TYPE, p0);
    }

    /**
     * Slot 29: same type as slot 28 with a different final bootstrap argument. render casts its
     * result directly to float.
     */
    private static double getY(class_243 value) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", positionAxisType(), "", 3, 1416988410), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }

        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 30: the third axis reader, also narrowed through toFloat by render.
     */
    private static double getZ(class_243 value) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", positionAxisType(), "", 3, 21665179), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }

        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 31: a lookup on the first shader whose result receives the caller's red, green and
     * blue.
     */
    private static class_284 getColorUniform(class_5944 source, String name) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", shaderNameUniformType(), "", 1, 226898363), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }

        try {
            return (class_284) ((CallSite) linked.get()).getTarget().invokeExact(source, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 32: a cached constant string passed to getColorUniform.
     */
    private static String colorUniformName() {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 497990062), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }

        return (String) linked.get();
    }

    /**
     * Slot 33: render always sends 0 as the fourth value.
     */
    private static void setColor(class_284 uniform, float red, float green, float blue, float extra) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", uniformColorVoidType(), "", 1, 2081718633), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(uniform, red, green, blue, extra);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 34: a lookup on the first shader whose result receives strength and tint.
     */
    private static class_284 getSizeUniform(class_5944 source, String name) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", shaderNameUniformType(), "", 1, 226898363), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }

        try {
            return (class_284) ((CallSite) linked.get()).getTarget().invokeExact(source, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 35: a cached constant string passed to getSizeUniform.
     */
    private static String sizeUniformName() {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 1830022844), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }

        return (String) linked.get();
    }

    /**
     * Slot 36: writes two floats in the order they are given.
     */
    private static void setSize(class_284 uniform, float first, float second) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", uniformSizeVoidType(), "", 1, 1067046921), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(uniform, first, second);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Type (class_284, float, float) returning void, used only by slot 36.
     */
    private static MethodType uniformSizeVoidType() {
        Class<?>[] p0 = new Class[]{class_284.class, Float.TYPE, Float.TYPE};
        return MethodType.methodType(Void.TYPE, p0);
    }

    /**
     * Slot 37. The wrappers in slots 37, 38, 49, 51, 57, 58 and 59 share the (int, int) type and
     * bootstrap arguments; only the arguments render passes, a unit number first and then an id or
     * saved value, differ.
     */
    private static void setSampler(int unit, int texture) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", intIntVoidType(), "", 0, 866789322), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(unit, texture);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Type (int, int) returning void, shared by the sampler and restore wrappers.
     */
    private static MethodType intIntVoidType() {
        Class<?>[] p0 = new Class[]{Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(Void.TYPE, p0);
    }

    /**
     * Slot 38: render passes unit 1 and ShadowMapper's texture id.
     */
    private static void setSamplerValue(int unit, int texture) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", intIntVoidType(), "", 0, 866789322), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(unit, texture);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 39: passes the main target and a flag, and render always passes true.
     */
    private static void setFramebufferDepth(class_276 buffer, boolean enabled) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", screenFramebufferBooleanVoidType(), "", 1, 1956821109), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(buffer, enabled);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Type (class_276, boolean) returning void, used only by slot 39.
     */
    private static MethodType screenFramebufferBooleanVoidType() {
        Class<?>[] p0 = new Class[]{class_276.class, Boolean.TYPE};
        return MethodType.methodType(Void.TYPE, p0);
    }

    /**
     * Slot 40: no arguments. It is called before setProjection in the second pass.
     */
    private static void pushProjection() {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), "", 0, -1783205781), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 41: render feeds it the results of getProjectionMode and getProjectionState.
     */
    private static void setProjection(class_4535 mode, class_4534 mat) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", matrixModeVoidType(), "", 0, 34837644), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(mode, mat);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType matrixModeVoidType() {
        Class<?>[] p0 = new Class[]{class_4535.class, class_4534.class};
        return MethodType.methodType(Void.TYPE, p0);
    }

    /**
     * Slot 42: no arguments, and returns the first value handed to setProjection.
     */
    private static class_4535 getProjectionMode() {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", matrixModeGetterType(), "", 2, -534062137), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }

        try {
            return (class_4535) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType matrixModeGetterType() {
        Class<?>[] p0 = new Class[0];
        return MethodType.methodType(class_4535.class, p0);
    }

    /**
     * Slot 43: no arguments, and returns the second value handed to setProjection.
     */
    private static class_4534 getProjectionState() {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", matrixStateGetterType(), "", 2, -528744308), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }

        try {
            return (class_4534) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType matrixStateGetterType() {
        Class<?>[] p0 = new Class[0];
        return MethodType.methodType(class_4534.class, p0);
    }

    /**
     * Slot 44: selects the second-pass shader through colorShaderSupplier.
     */
    private static void setColorShaderSupplier(Supplier value) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", supplierVoidType(), "", 0, 1212464300), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 45: the only uniform lookup done on the second shader rather than the first.
     */
    private static class_284 getTintUniform(class_5944 source, String name) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", shaderNameUniformType(), "", 1, 226898363), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }

        try {
            return (class_284) ((CallSite) linked.get()).getTarget().invokeExact(source, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 46: a cached constant string passed to getTintUniform.
     */
    private static String tintUniformName() {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 405763857), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }

        return (String) linked.get();
    }

    /**
     * Slot 47. clampScale in slot 60 shares its type and bootstrap arguments. render feeds this
     * one (adjusted blue - 0.3) / 0.6 with bounds 0 and 1.
     */
    private static float clamp(float value, float min, float max) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", clampType(), "", 0, 2043147188), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        }

        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Type (float, float, float) returning float, shared by the two clamping wrappers.
     */
    private static MethodType clampType() {
        Class<?>[] p0 = new Class[]{Float.TYPE, Float.TYPE, Float.TYPE};
        return MethodType.methodType(Float.TYPE, p0);
    }

    /**
     * Slot 48: receives the three capped factors and alpha.
     */
    private static void setTint(class_284 uniform, float red, float green, float blue, float alpha) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", uniformColorVoidType(), "", 1, 2081718633), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(uniform, red, green, blue, alpha);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 49: render passes unit 0 and the offscreen colour texture id.
     */
    private static void bindSampler(int unit, int texture) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", intIntVoidType(), "", 0, 866789322), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(unit, texture);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 50: uses the same type as the width and height getters but different bootstrap
     * arguments. render binds its result on unit 0 for pass two.
     */
    private static int getColorTextureId(class_6367 buffer) {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", framebufferToIntType(), "", 1, 559144307), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        }

        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(buffer);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 51: render passes unit 1 and blurId for pass two.
     */
    private static void setSamplerIndex(int unit, int texture) {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", intIntVoidType(), "", 0, 866789322), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(unit, texture);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 52: the first clean-up step after the second draw.
     */
    private static void resetTextures() {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), "", 0, 2067368455), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 53: linked with the same bootstrap arguments as clearFramebuffer, and run after
     * resetTextures.
     */
    private static void resetShader() {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), "", 0, 1513184835), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 54: runs between resetShader and setDepthMask.
     */
    private static void resetBlend() {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), "", 0, -717143747), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 55: render passes true here after the second draw.
     */
    private static void setDepthMask(boolean enabled) {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.keep(55, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", booleanVoidType(), "", 0, -847427021), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(55, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(enabled);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 56: the last reset before the three saved values are written back.
     */
    private static void resetDepth() {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.keep(56, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), "", 0, 178659418), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(56, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 57: receives unit 0 and the value saved by saveState(0).
     */
    private static void restoreState(int unit, int texture) {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.keep(57, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", intIntVoidType(), "", 0, 866789322), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(57, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(unit, texture);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 58: receives unit 1 and the value saved by saveStateValue(1).
     */
    private static void restoreStateValue(int unit, int texture) {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.keep(58, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", intIntVoidType(), "", 0, 866789322), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(58, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(unit, texture);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 59: receives unit 2 and the value saved by saveStateIndex(2), the final step of render.
     */
    private static void restoreStateIndex(int unit, int texture) {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.keep(59, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", intIntVoidType(), "", 0, 866789322), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(59, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(unit, texture);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 60: adjust uses it to keep its result between 0.05 and 1.
     */
    private static float clampScale(float value, float min, float max) {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.keep(60, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", clampType(), "", 0, 2043147188), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(60, null, error);
            }
        }

        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 61: starts a buffer from the tessellator, mode and format fetched by the next three
     * getters, which drawFullscreenQuad passes in that argument order.
     */
    private static class_287 beginBuffer(class_289 tessellator, class_293.class_5596 mode, class_293 format) {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.keep(61, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", beginBufferType(), "", 1, 1264105791), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(61, null, error);
            }
        }

        try {
            return (class_287) ((CallSite) linked.get()).getTarget().invokeExact(tessellator, mode, format);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Type (class_289, class_293.class_5596, class_293) returning class_287.
     */
    private static MethodType beginBufferType() {
        Class<?>[] p0 = new Class[]{class_289.class, class_293.class_5596.class, class_293.class};
        return MethodType.methodType(class_287.class, p0);
    }

    /**
     * Slot 62: no arguments, and returns the first argument for beginBuffer.
     */
    private static class_289 getTessellator() {
        Linkage linked = Linkage.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage.keep(62, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", tessellatorGetterType(), "", 0, -1829465899), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(62, null, error);
            }
        }

        try {
            return (class_289) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType tessellatorGetterType() {
        Class<?>[] p0 = new Class[0];
        return MethodType.methodType(class_289.class, p0);
    }

    /**
     * Slot 63: no arguments, and returns the mode passed to beginBuffer.
     */
    private static class_293.class_5596 getBufferMode() {
        Linkage linked = Linkage.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage.keep(63, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", vertexFormatModeGetterType(), "", 2, 1263447016), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(63, null, error);
            }
        }

        try {
            return (class_293.class_5596) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType vertexFormatModeGetterType() {
        Class<?>[] p0 = new Class[0];
        return MethodType.methodType(class_293.class_5596.class, p0);
    }

    /**
     * Slot 64: no arguments, and returns the format passed to beginBuffer.
     */
    private static class_293 getVertexFormat() {
        Linkage linked = Linkage.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage.keep(64, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", vertexFormatGetterType(), "", 2, 904719149), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(64, null, error);
            }
        }

        try {
            return (class_293) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType vertexFormatGetterType() {
        Class<?>[] p0 = new Class[0];
        return MethodType.methodType(class_293.class, p0);
    }

    /**
     * Slot 65. drawFullscreenQuad ignores the returned consumer and keeps using its own buffer
     * reference for the next vertex.
     */
    private static class_4588 vertexBottomLeft(class_287 buffer, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage.keep(65, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", vertexPutType(), "", 1, -43352484), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(65, null, error);
            }
        }

        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Type (class_287, three floats) returning class_4588, shared by the four vertex wrappers.
     */
    private static MethodType vertexPutType() {
        Class<?>[] p0 = new Class[]{class_287.class, Float.TYPE, Float.TYPE, Float.TYPE};
        return MethodType.methodType(class_4588.class, p0);
    }

    /**
     * Slot 66: the second corner, at x 1 and y -1.
     */
    private static class_4588 vertexBottomRight(class_287 buffer, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage.keep(66, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", vertexPutType(), "", 1, -43352484), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(66, null, error);
            }
        }

        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 67: the third corner, at x 1 and y 1.
     */
    private static class_4588 vertexTopRight(class_287 buffer, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(67);
        if (linked == null) {
            try {
                linked = Linkage.keep(67, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", vertexPutType(), "", 1, -43352484), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(67, null, error);
            }
        }

        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 68: the fourth corner, at x -1 and y 1.
     */
    private static class_4588 vertexTopLeft(class_287 buffer, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(68);
        if (linked == null) {
            try {
                linked = Linkage.keep(68, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", vertexPutType(), "", 1, -43352484), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(68, null, error);
            }
        }

        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 69: takes the finished buffer from endBuffer.
     */
    private static void drawBuffer(class_9801 buffer) {
        Linkage linked = Linkage.cells.get(69);
        if (linked == null) {
            try {
                linked = Linkage.keep(69, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", drawType(), "", 0, 10843945), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(69, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(buffer);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType drawType() {
        Class<?>[] p0 = new Class[]{class_9801.class};
        return MethodType.methodType(Void.TYPE, p0);
    }

    /**
     * Slot 70, the highest slot, which is why the table holds 71 entries.
     */
    private static class_9801 endBuffer(class_287 buffer) {
        Linkage linked = Linkage.cells.get(70);
        if (linked == null) {
            try {
                linked = Linkage.keep(70, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", endBufferType(), "", 1, -1382244463), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(70, null, error);
            }
        }

        try {
            return (class_9801) ((CallSite) linked.get()).getTarget().invokeExact(buffer);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType endBufferType() {
        Class<?>[] p0 = new Class[]{class_287.class};
        return MethodType.methodType(class_9801.class, p0);
    }

    // Lazily resolved call sites, handles and constants, cached once per slot (or the linkage error)
    private static final class Linkage {
        /**
         * One slot per wrapper, numbered 0 to 70. Slots are only ever filled, never cleared, so a
         * link or a cached error lasts as long as the class does.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(71);
        /**
         * The linked result, which is a CallSite, a MethodHandle or a constant string depending on
         * the slot. It is null when error is set.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * First writer wins. compareAndSet fills only an empty slot, and the method returns
         * whatever the slot then holds, so two threads linking the same slot both use the first
         * stored entry and the other result is dropped.
         */
        static Linkage keep(int slot, Object value, LinkageError error) {
            cells.compareAndSet(slot, null, new Linkage(value, error));
            return cells.get(slot);
        }

        /**
         * Rethrows the cached error on every access instead of returning a null value.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * Calls the handle with args laid out as lookup, name, type, string, int, int, and accepts
         * only a CallSite whose target type equals args[2]. Any other result raises
         * WrongMethodTypeException or ClassCastException, which the catch below wraps in
         * BootstrapMethodError. Errors pass through as they are, so only LinkageErrors are cached
         * by the wrappers.
         */
        static Object bootstrap(MethodHandle handle, Object... args) {
            try {
                Object callSite = handle.invokeWithArguments(args);
                if (callSite instanceof CallSite) {
                    if (((CallSite) callSite).getTarget().type().equals(args[2])) {
                        return callSite;
                    } else {
                        throw new WrongMethodTypeException();
                    }
                } else {
                    throw new ClassCastException();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Accepts only a handle with at least two parameters whose first is Lookup. The result
         * passes through MethodHandles.identity of args[2], so a value that is not of that class
         * fails with ClassCastException, which is then wrapped in BootstrapMethodError.
         */
        static Object constant(MethodHandle handle, Object... args) {
            try {
                if (handle.type().parameterCount() >= 2 && handle.type().parameterType(0) == MethodHandles.Lookup.class) {
                    Object value = handle.invokeWithArguments(args);
                    return MethodHandles.identity((Class<?>) args[2]).invoke(value);
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Converts a reflective lookup failure into a LinkageError. A LinkageError cause is
         * returned as it is. Otherwise the exception class picks IllegalAccessError,
         * NoSuchMethodError or NoSuchFieldError, with IncompatibleClassChangeError as the default.
         */
        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError) cause.getCause();
            } else {
                LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
                if (cause instanceof IllegalAccessException) {
                    error = new IllegalAccessError(cause.getMessage());
                }

                if (cause instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(cause.getMessage());
                }

                if (cause instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(cause.getMessage());
                }

                // Attaches the underlying cause, or the reflective exception itself when there is
                // none, so the original stack trace stays reachable from the error.
                error.initCause(cause.getCause() == null ? cause : cause.getCause());
                return error;
            }
        }

        /**
         * Rethrows any throwable, checked ones included, without wrapping. The cast to T is
         * erased, so the compiler sees no checked exception. The method never returns, and the
         * RuntimeException return type only lets callers write throw pass(...).
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            throw (T) error;
        }
    }
}
