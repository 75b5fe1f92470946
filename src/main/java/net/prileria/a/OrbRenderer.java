/*
 * Renders the Hunter entity through the inherited class_922 pipeline, and separately draws
 * translucent glow shapes for every charged Hunter in the client world. Before each entity render,
 * method_4054 copies the entity's charge into the static renderCharge and then hands off to the
 * superclass. The static renderRings walks the world's entities and builds a per-orb basis in the
 * shared SIDE, UP and FORWARD vectors. For each orb it feeds two quads and two 12-triangle ring
 * fans into one lazily begun buffer, which is drawn once while the model-view stack is temporarily
 * replaced. Most engine calls, and the two parts of the texture identifier, go through private
 * wrappers. Each wrapper resolves a CallSite or constant once through Linkage and caches it, or
 * caches the resolution error, in a fixed slot of a 60-slot array.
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

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_293;
import net.minecraft.class_293.class_5596;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5601;
import net.minecraft.class_5617.class_5618;
import net.minecraft.class_5944;
import net.minecraft.class_630;
import net.minecraft.class_638;
import net.minecraft.class_922;
import net.minecraft.class_9801;

import org.joml.Matrix4f;
import org.joml.Matrix4fStack;
import org.joml.Vector3f;

/**
 * Extends class_922 with Hunter as the entity type and OrbModel as the model. The overrides supply
 * the texture, the render layer, a fixed scale and a constant false from method_4055. The static
 * half of the class draws the extra glow geometry without using any instance.
 */
public final class OrbRenderer extends class_922<Hunter, OrbModel> {
    /**
     * Built during class initialization. namespace() and path() each resolve a String through
     * constantBootstrap, then identifier combines them through a bound call site, so a failure in
     * any of these resolutions surfaces while the class is being initialized.
     */
    private static final class_2960 TEXTURE = identifier(namespace(), path());
    private static final float RING_HALF_WIDTH = 3.75F / 64.0F;
    /**
     * Vertical lift added to each orb's camera-relative y before the glow offsets: 0.75 + 0.65625
     * = 1.40625 world units.
     */
    private static final float HEIGHT_OFFSET = 0.75F + 0.65625F;
    /**
     * Offset of each glow position along SIDE. The sign loop places them at -0.1171875 and
     * +0.1171875, so they are 0.234375 apart.
     */
    private static final float SIDE_SPREAD = 0.1171875F;
    /**
     * Distance moved along the computed UP axis from the lifted point; both glow positions get the
     * same amount.
     */
    private static final float UP_OFFSET = 0.20507812F;
    /**
     * Half the quad's extent along SIDE: 15/256 = 0.05859375, so each quad is 0.1171875 wide.
     */
    private static final float QUAD_HALF_WIDTH = 15.0F / 256.0F;
    /**
     * Half the quad's extent along UP, 0.029296875, so each quad is twice as long along SIDE as
     * along UP.
     */
    private static final float QUAD_HALF_DEPTH = QUAD_HALF_WIDTH / 2.0F;
    /**
     * Distance moved along FORWARD; both glow positions sit the same distance ahead of the lifted
     * point.
     */
    private static final float FORWARD_OFFSET = 0.2373047F;
    /**
     * Ring radius at zero camera distance; renderRings grows it by 3% per unit of distance.
     */
    private static final float BASE_RADIUS = 0.16F;
    /**
     * Alpha factor for each ring's centre vertex. With charge 1.0 the centre gets 0.45 while rim
     * vertices always get 0, so the disc fades outward.
     */
    private static final float CENTER_ALPHA = 0.45F;
    /**
     * Triangles per ring fan. Each triangle adds 3 vertices, so one ring emits 36 vertices, and
     * each step spans 2π/12 ≈ 0.5236 radians.
     */
    private static final int SEGMENTS = 12;
    // Scratch basis vectors reused by renderRings, addQuad and addRing.
    private static final Vector3f SIDE = new Vector3f();
    private static final Vector3f UP = new Vector3f();
    private static final Vector3f FORWARD = new Vector3f();

    /**
     * Charge of the most recent Hunter passed to method_4054, starting at 1.0. It is written just
     * before the superclass render runs, so other code in the package can read it during that
     * render. It is shared by all instances and keeps its value until the next render call.
     */
    static float renderCharge = 1.0F;

    /**
     * Bakes a model part for the layer from getModelLayer, using two resolved call sites, and
     * wraps it in a new OrbModel with false as its second argument. The 0.0F is the superclass
     * constructor's third argument.
     */
    public OrbRenderer(class_5618 context) {
        super(context, new OrbModel(bakeModelPart(context, getModelLayer()), false), 0.0F);
    }

    @Override
    public void method_4054(Hunter entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Has to come before the super call: anything reading renderCharge during the superclass
        // render then sees this entity's charge rather than the previous entity's.
        renderCharge = entity.getCharge();
        super.method_4054(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    /**
     * Ignores the entity and all three flags and returns the layer renderLayerOf builds from
     * TEXTURE. Because renderLayerOf caches its call site, later calls only invoke the stored
     * target.
     */
    @Override
    protected class_1921 method_24302(Hunter entity, boolean showBody, boolean translucent, boolean showOutline) {
        return renderLayerOf(TEXTURE);
    }

    /**
     * Every Hunter shares the single TEXTURE identifier built at class initialization.
     */
    @Override
    public class_2960 method_3931(Hunter entity) {
        return TEXTURE;
    }

    /**
     * Returns false for every entity, regardless of its state.
     */
    @Override
    protected boolean method_4055(Hunter entity) {
        return false;
    }

    /**
     * Applies a uniform 0.9375 scale on all three axes, shrinking the model by 1/16 per axis. The
     * scale does not depend on the entity or on tickDelta.
     */
    @Override
    protected void method_4042(Hunter entity, class_4587 matrices, float tickDelta) {
        scaleMatrices(matrices, 0.9375F, 0.9375F, 0.9375F);
    }

    /**
     * Draws the glow for every Hunter in the client world that isIgnored does not reject and whose
     * charge is positive. Vertex positions are computed relative to the camera position taken from
     * camera, and matrix replaces the model-view matrix for the single draw. Every orb overwrites
     * the shared SIDE, UP and FORWARD vectors, so calls must not overlap.
     */
    static void renderRings(class_4184 camera, Matrix4f matrix, float tickDelta) {
        class_310 client = getClient();
        // With no world there is nothing to walk, so the method returns before any buffer is begun
        // or render state is changed.
        if (getWorld(client) == null) {
            return;
        }

        class_243 cameraPos = getCameraPos(camera);
        // Stays null until the first orb passes both filters. A frame with no charged orbs
        // therefore never begins a buffer or touches render state.
        class_287 buffer = null;

        for (class_1297 entity : getEntities(getClientWorld(client))) {
            // getWorld above serves only as a null check. The entities come from getClientWorld, a
            // separate slot bound with the same bootstrap arguments as getWorld.
            if (entity instanceof Hunter orb && !isIgnored(orb)) {
                float charge = orb.getCharge();
                // Zero or negative charge produces no geometry. Otherwise the charge becomes the
                // alpha of every quad vertex and scales the ring centre alpha.
                if (charge <= 0.0F) {
                    continue;
                }

                // Begun at most once per call, for the first orb that reaches this point, with the
                // results of getTessellator, getTriangleMode and getVertexFormat. Every later orb
                // appends to this same buffer.
                if (buffer == null) {
                    buffer = beginBuffer(
                        getTessellator(),
                        getTriangleMode(),
                        getVertexFormat()
                    );
                }

                // Position, yaw and pitch all use the same tickDelta. Yaw comes from lerp between
                // the previous and current body yaw, and both angles are converted from degrees to
                // radians.
                class_243 pos = getEntityPos(orb, tickDelta);
                float yawRad = (float)Math.toRadians(lerp(tickDelta, getPrevBodyYaw(orb), getBodyYaw(orb)));
                float pitchRad = (float)Math.toRadians(getLerpedPitch(orb, tickDelta));

                // If the four trig call sites return sine and cosine of their argument, yaw 0 and
                // pitch 0 give (0, 0, 1), and the vector has unit length for any angles. Pitch
                // enters y negated.
                FORWARD.set(
                    -sinYaw(yawRad) * cosPitch(pitchRad),
                    -sinPitch(pitchRad),
                    cosYaw(yawRad) * cosPitch2(pitchRad)
                );

                // World up's component along FORWARD is FORWARD.y times FORWARD. Subtracting it
                // and normalizing leaves UP perpendicular to a unit FORWARD. For example, FORWARD
                // (0, 0, 1) leaves UP at (0, 1, 0).
                UP.set(0.0F, 1.0F, 0.0F).sub(
                    FORWARD.x * FORWARD.y,
                    FORWARD.y * FORWARD.y,
                    FORWARD.z * FORWARD.y
                ).normalize();

                // JOML's cross(v, dest) writes FORWARD × UP into SIDE and leaves FORWARD
                // unchanged. For FORWARD (0, 0, 1) and UP (0, 1, 0), SIDE becomes (-1, 0, 0),
                // completing the basis that addQuad and addRing read.
                FORWARD.cross(UP, SIDE);

                // The subtraction is done in double before narrowing to float, so large world
                // coordinates are not rounded to float before the difference is taken.
                float dx = (float)(getX(pos) - getCameraX(cameraPos));
                // Only y gets HEIGHT_OFFSET, so dist below measures to the lifted point rather
                // than to the entity position.
                float dy = (float)(getY(pos) - getCameraY(cameraPos)) + HEIGHT_OFFSET;
                float dz = (float)(getZ(pos) - getCameraZ(cameraPos));
                // Distance from the camera to the lifted point. For example, dx 3, dy 4, dz 0
                // gives 5, which enlarges the ring radius to 0.16 × 1.15 = 0.184.
                float dist = sqrt(dx * dx + dy * dy + dz * dz);

                // Runs exactly twice, sign -1 then +1, placing the two glow positions mirrored
                // across the plane spanned by FORWARD and UP.
                for (int sign = -1; sign <= 1; sign += 2) {
                    // Each glow centre is the lifted offset plus UP_OFFSET along UP,
                    // FORWARD_OFFSET along FORWARD and sign × SIDE_SPREAD along SIDE, computed one
                    // component per line.
                    float px = dx + UP.x * UP_OFFSET + FORWARD.x * FORWARD_OFFSET + SIDE.x * SIDE_SPREAD * sign;
                    float py = dy + UP.y * UP_OFFSET + FORWARD.y * FORWARD_OFFSET + SIDE.y * SIDE_SPREAD * sign;
                    float pz = dz + UP.z * UP_OFFSET + FORWARD.z * FORWARD_OFFSET + SIDE.z * SIDE_SPREAD * sign;

                    // A quad, then a ring, at the same centre, both using the orb's charge as
                    // alpha. Each pass adds 6 + 36 = 42 vertices, or 84 per orb.
                    addQuad(buffer, px, py, pz, charge);
                    // The radius grows linearly with distance: at dist 10 it is 0.16 × 1.3 =
                    // 0.208, and at dist 0 it is exactly BASE_RADIUS.
                    addRing(buffer, px, py, pz, BASE_RADIUS * (1.0F + dist * 0.03F), charge);
                }
            }
        }

        // Every orb was filtered out, so nothing was begun and the render state is left untouched.
        if (buffer == null) {
            return;
        }

        // The stack is pushed, reset to identity and multiplied by matrix, so its top equals
        // matrix exactly during the draw. popMatrix below restores the previous top.
        Matrix4fStack stack = getModelViewStack();
        stack.pushMatrix();
        stack.identity();
        stack.mul(matrix);

        // Comes after the stack change so the draw uses the new top. The shader is handed over
        // lazily as a Supplier that calls getShader.
        applyModelViewMatrix();
        setShader(() -> getShader());
        disableCull();
        blendFunc(getSourceFactor(), getDestFactor());
        enableDepthTest();
        // false goes to setDepthMask for the draw and true goes to restoreDepthMask afterwards,
        // with the depth test enabled in between and disabled after.
        setDepthMask(false);
        enableCull();

        // endBuffer finishes the buffer begun in the loop, and its result goes straight to
        // drawBuffer. The buffer is not touched again.
        drawBuffer(endBuffer(buffer));

        disableDepthTest();
        restoreDepthMask(true);
        disableLightmap();
        enableLightmap();
        // popMatrix undoes the pushMatrix above. Then reapplyModelViewMatrix, bound with the same
        // bootstrap arguments as applyModelViewMatrix, runs with the restored top in place.
        stack.popMatrix();
        reapplyModelViewMatrix();
    }

    /**
     * Emits two triangles covering a rectangle centred on (x, y, z), with half-extents
     * QUAD_HALF_WIDTH along SIDE and QUAD_HALF_DEPTH along UP. All six vertices get the given
     * alpha. It reads SIDE and UP as renderRings left them for the current orb.
     */
    private static void addQuad(class_287 buffer, float x, float y, float z, float alpha) {
        float hx = SIDE.x * QUAD_HALF_WIDTH;
        float hy = SIDE.y * QUAD_HALF_WIDTH;
        float hz = SIDE.z * QUAD_HALF_WIDTH;
        float ux = UP.x * QUAD_HALF_DEPTH;
        float uy = UP.y * QUAD_HALF_DEPTH;
        float uz = UP.z * QUAD_HALF_DEPTH;

        // Corner order: (-side,-up), (+side,-up), (+side,+up) form the first triangle. The second
        // repeats (-side,-up) and (+side,+up) and adds (-side,+up). The two triangles share a
        // diagonal and cover the rectangle once.
        addVertex(buffer, x - hx - ux, y - hy - uy, z - hz - uz, alpha);
        addVertex(buffer, x + hx - ux, y + hy - uy, z + hz - uz, alpha);
        addVertex(buffer, x + hx + ux, y + hy + uy, z + hz + uz, alpha);
        addVertex(buffer, x - hx - ux, y - hy - uy, z - hz - uz, alpha);
        addVertex(buffer, x + hx + ux, y + hy + uy, z + hz + uz, alpha);
        addVertex(buffer, x - hx + ux, y - hy + uy, z - hz + uz, alpha);
    }

    /**
     * Emits SEGMENTS triangles fanning around (x, y, z) in the plane of SIDE and UP. Each triangle
     * has a centre vertex at CENTER_ALPHA × alpha and two rim vertices at alpha 0. Neighbouring
     * triangles share a rim point, because angle1 of step i equals angle0 of step i + 1.
     */
    private static void addRing(class_287 buffer, float x, float y, float z, float radius, float alpha) {
        for (int i = 0; i < SEGMENTS; ++i) {
            // 6.2831855F is 2π in float. For i = 3 of 12, angle0 is π/2 and angle1 is 2π/3, and
            // the last step ends at 2π, closing the circle.
            float angle0 = i * 6.2831855F / SEGMENTS;
            float angle1 = (i + 1) * 6.2831855F / SEGMENTS;
            // Rim offsets are the cosine and sine scaled by radius and laid along SIDE and UP.
            // cosNext and sinNext are separate slots, bound with the same bootstrap arguments as
            // cos and sin.
            float cos0 = cos(angle0) * radius;
            float sin0 = sin(angle0) * radius;
            float cos1 = cosNext(angle1) * radius;
            float sin1 = sinNext(angle1) * radius;

            // The centre is emitted again for every triangle, since each triangle is written as
            // three separate vertices with nothing shared between them.
            addVertex(buffer, x, y, z, CENTER_ALPHA * alpha);
            addVertex(
                buffer,
                x + SIDE.x * cos0 + UP.x * sin0,
                y + SIDE.y * cos0 + UP.y * sin0,
                z + SIDE.z * cos0 + UP.z * sin0,
                0.0F
            );
            addVertex(
                buffer,
                x + SIDE.x * cos1 + UP.x * sin1,
                y + SIDE.y * cos1 + UP.y * sin1,
                z + SIDE.z * cos1 + UP.z * sin1,
                0.0F
            );
        }
    }

    /**
     * Every vertex is white and only its alpha varies. vertex starts the vertex at the position,
     * and color sets the colour on the class_4588 that vertex returns.
     */
    private static void addVertex(class_287 buffer, float x, float y, float z, float alpha) {
        color(vertex(buffer, x, y, z), 1.0F, 1.0F, 1.0F, alpha);
    }

    /**
     * Resolves slot 0 on first use by binding, through bootstrap(), a call site of type (String,
     * String) → class_2960; later calls reuse the stored cell. If binding throws a LinkageError,
     * that error is stored instead, and cell.get() rethrows it on this call and every later one.
     */
    private static class_2960 identifier(String namespace, String path) {
        Linkage cell = Linkage.cells.get(0);
        if (cell == null) {
            try {
                cell = Linkage.store(0, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, -1686836437), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(0, null, failure);
            }
        }
        try {
            // The cast to class_2960 becomes part of invokeExact's call descriptor. It must match
            // the target type (String, String)class_2960 exactly, or the call throws
            // WrongMethodTypeException.
            return (class_2960)((CallSite)cell.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            // pass rethrows any Throwable, checked or not, without wrapping it. The throw keyword
            // here only satisfies the compiler's flow analysis.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 1 holds the handle every bindSite call uses: a static method of iioii with
     * bootstrapType. A ReflectiveOperationException from the lookup is turned into a LinkageError
     * by Linkage.failure. Both that error and a LinkageError thrown directly are cached, then
     * thrown by get().
     */
    private static MethodHandle bootstrap() {
        Linkage cell = Linkage.cells.get(1);
        if (cell != null) {
            return (MethodHandle)cell.get();
        }
        try {
            // store keeps whichever cell reached slot 1 first, and get() reads from that cell, so
            // threads that race here all end up with one handle.
            return (MethodHandle)Linkage.store(
                1,
                MethodHandles.lookup().findStatic(
                    iioii.class,
                    "",
                    bootstrapType()
                ),
                null
            ).get();
        } catch (ReflectiveOperationException failure) {
            return (MethodHandle)Linkage.store(1, null, Linkage.failure(failure)).get();
        } catch (LinkageError failure) {
            return (MethodHandle)Linkage.store(1, null, failure).get();
        }
    }

    /**
     * Parameters (Lookup, String, MethodType, String, int, int) returning CallSite, in the same
     * order as the arguments each bindSite call passes after the handle.
     */
    private static MethodType bootstrapType() {
        Class<?>[] params = new Class<?>[6];
        params[0] = MethodHandles.Lookup.class;
        params[1] = String.class;
        params[2] = MethodType.class;
        params[3] = String.class;
        params[4] = int.class;
        params[5] = int.class;
        return MethodType.methodType(CallSite.class, params);
    }

    /**
     * The target type expected for slot 0. bindSite rejects any site whose target type differs
     * from it.
     */
    private static MethodType identifierType() {
        Class<?>[] params = new Class<?>[2];
        params[0] = String.class;
        params[1] = String.class;
        return MethodType.methodType(class_2960.class, params);
    }

    /**
     * Resolves slot 2 once to a String produced by constantBootstrap for the given key, then
     * returns the cached value. Only LinkageError is caught here, because bindConstant wraps every
     * other non-Error failure in BootstrapMethodError, which is a LinkageError.
     */
    private static String namespace() {
        Linkage cell = Linkage.cells.get(2);
        if (cell != null) {
            return (String)cell.get();
        }
        try {
            return (String)Linkage.store(
                2,
                Linkage.bindConstant(
                    constantBootstrap(),
                    MethodHandles.lookup(),
                    "",
                    String.class,
                    "",
                    1302039477
                ),
                null
            ).get();
        } catch (LinkageError failure) {
            return (String)Linkage.store(2, null, failure).get();
        }
    }

    /**
     * Slot 3 works like bootstrap() but for the constant resolver: a static method of iioii of
     * type constantBootstrapType, cached with the same error handling.
     */
    private static MethodHandle constantBootstrap() {
        Linkage cell = Linkage.cells.get(3);
        if (cell != null) {
            return (MethodHandle)cell.get();
        }
        try {
            return (MethodHandle)Linkage.store(
                3,
                MethodHandles.lookup().findStatic(
                    iioii.class,
                    "",
                    constantBootstrapType()
                ),
                null
            ).get();
        } catch (ReflectiveOperationException failure) {
            return (MethodHandle)Linkage.store(3, null, Linkage.failure(failure)).get();
        } catch (LinkageError failure) {
            return (MethodHandle)Linkage.store(3, null, failure).get();
        }
    }

    /**
     * (Lookup, String, Class, String, int) returning String, matching the argument list that
     * namespace() and path() pass to bindConstant.
     */
    private static MethodType constantBootstrapType() {
        Class<?>[] params = new Class<?>[5];
        params[0] = MethodHandles.Lookup.class;
        params[1] = String.class;
        params[2] = Class.class;
        params[3] = String.class;
        params[4] = int.class;
        return MethodType.methodType(String.class, params);
    }

    /**
     * Works like namespace() but uses slot 4 and a different key. Together the two supply the
     * parts of TEXTURE.
     */
    private static String path() {
        Linkage cell = Linkage.cells.get(4);
        if (cell != null) {
            return (String)cell.get();
        }
        try {
            return (String)Linkage.store(
                4,
                Linkage.bindConstant(
                    constantBootstrap(),
                    MethodHandles.lookup(),
                    "",
                    String.class,
                    "",
                    -1645355148
                ),
                null
            ).get();
        } catch (LinkageError failure) {
            return (String)Linkage.store(4, null, failure).get();
        }
    }

    /**
     * Slot 5, (class_5618, class_5601) → class_630. Called from the constructor's super argument,
     * after getModelLayer has run, because Java evaluates arguments first.
     */
    private static class_630 bakeModelPart(class_5618 context, class_5601 layer) {
        Linkage cell = Linkage.cells.get(5);
        if (cell == null) {
            try {
                cell = Linkage.store(5, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", bakeModelPartType(), "", 1, 963046907), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(5, null, failure);
            }
        }
        try {
            return (class_630)((CallSite)cell.get()).getTarget().invokeExact(context, layer);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType bakeModelPartType() {
        Class<?>[] params = new Class<?>[2];
        params[0] = class_5618.class;
        params[1] = class_5601.class;
        return MethodType.methodType(class_630.class, params);
    }

    /**
     * Slot 6 takes no arguments. Its result is the layer handed to bakeModelPart.
     */
    private static class_5601 getModelLayer() {
        Linkage cell = Linkage.cells.get(6);
        if (cell == null) {
            try {
                cell = Linkage.store(6, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", getModelLayerType(), "", 2, 1930813162), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(6, null, failure);
            }
        }
        try {
            return (class_5601)((CallSite)cell.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getModelLayerType() {
        return MethodType.methodType(class_5601.class);
    }

    /**
     * Slot 7 maps a texture identifier to the class_1921 that method_24302 returns.
     */
    private static class_1921 renderLayerOf(class_2960 texture) {
        Linkage cell = Linkage.cells.get(7);
        if (cell == null) {
            try {
                cell = Linkage.store(7, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", renderLayerOfType(), "", 0, -1478174364), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(7, null, failure);
            }
        }
        try {
            return (class_1921)((CallSite)cell.get()).getTarget().invokeExact(texture);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType renderLayerOfType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = class_2960.class;
        return MethodType.methodType(class_1921.class, params);
    }

    /**
     * Slot 8 takes the matrices and three floats and returns void, so the invocation below needs
     * no cast to match its descriptor.
     */
    private static void scaleMatrices(class_4587 matrices, float x, float y, float z) {
        Linkage cell = Linkage.cells.get(8);
        if (cell == null) {
            try {
                cell = Linkage.store(8, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", scaleMatricesType(), "", 1, 220083894), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(8, null, failure);
            }
        }
        try {
            ((CallSite)cell.get()).getTarget().invokeExact(matrices, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType scaleMatricesType() {
        Class<?>[] params = new Class<?>[4];
        params[0] = class_4587.class;
        params[1] = float.class;
        params[2] = float.class;
        params[3] = float.class;
        return MethodType.methodType(Void.TYPE, params);
    }

    /**
     * Slot 9 takes no arguments and returns the class_310 that renderRings passes to both getWorld
     * and getClientWorld.
     */
    private static class_310 getClient() {
        Linkage cell = Linkage.cells.get(9);
        if (cell == null) {
            try {
                cell = Linkage.store(9, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", getClientType(), "", 0, -1372570327), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(9, null, failure);
            }
        }
        try {
            return (class_310)((CallSite)cell.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getClientType() {
        return MethodType.methodType(class_310.class);
    }

    /**
     * Slot 10 returns a class_638, which renderRings only checks for null.
     */
    private static class_638 getWorld(class_310 client) {
        Linkage cell = Linkage.cells.get(10);
        if (cell == null) {
            try {
                cell = Linkage.store(10, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", getWorldType(), "", 3, 323454422), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(10, null, failure);
            }
        }
        try {
            return (class_638)((CallSite)cell.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getWorldType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = class_310.class;
        return MethodType.methodType(class_638.class, params);
    }

    /**
     * Slot 11 returns the class_243 whose components are subtracted from each orb's position.
     */
    private static class_243 getCameraPos(class_4184 camera) {
        Linkage cell = Linkage.cells.get(11);
        if (cell == null) {
            try {
                cell = Linkage.store(11, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", getCameraPosType(), "", 1, 126518735), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(11, null, failure);
            }
        }
        try {
            return (class_243)((CallSite)cell.get()).getTarget().invokeExact(camera);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getCameraPosType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = class_4184.class;
        return MethodType.methodType(class_243.class, params);
    }

    /**
     * Slot 12 returns a raw Iterable. The Iterable cast matches the descriptor, and the result is
     * used unchecked as class_1297 elements in the loop.
     */
    private static Iterable<class_1297> getEntities(class_638 world) {
        Linkage cell = Linkage.cells.get(12);
        if (cell == null) {
            try {
                cell = Linkage.store(12, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", getEntitiesType(), "", 1, 1099113757), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(12, null, failure);
            }
        }
        try {
            return (Iterable)((CallSite)cell.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getEntitiesType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = class_638.class;
        return MethodType.methodType(Iterable.class, params);
    }

    /**
     * Slot 13 has its own cell but reuses getWorldType and the same bootstrap arguments as slot
     * 10, so it makes an identical request that is resolved separately.
     */
    private static class_638 getClientWorld(class_310 client) {
        Linkage cell = Linkage.cells.get(13);
        if (cell == null) {
            try {
                cell = Linkage.store(13, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", getWorldType(), "", 3, 323454422), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(13, null, failure);
            }
        }
        try {
            return (class_638)((CallSite)cell.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 14 returns a boolean per orb. A true result makes renderRings skip that orb before
     * reading its charge.
     */
    private static boolean isIgnored(Hunter orb) {
        Linkage cell = Linkage.cells.get(14);
        if (cell == null) {
            try {
                cell = Linkage.store(14, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", isIgnoredType(), "", 1, 1833696861), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(14, null, failure);
            }
        }
        try {
            return (boolean)((CallSite)cell.get()).getTarget().invokeExact(orb);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType isIgnoredType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = Hunter.class;
        return MethodType.methodType(boolean.class, params);
    }

    /**
     * Slot 15 takes the three values renderRings fetches in this order and returns the class_287
     * that receives every vertex.
     */
    private static class_287 beginBuffer(class_289 tessellator, class_5596 mode, class_293 format) {
        Linkage cell = Linkage.cells.get(15);
        if (cell == null) {
            try {
                cell = Linkage.store(15, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", beginBufferType(), "", 1, 568204424), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(15, null, failure);
            }
        }
        try {
            return (class_287)((CallSite)cell.get()).getTarget().invokeExact(tessellator, mode, format);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType beginBufferType() {
        Class<?>[] params = new Class<?>[3];
        params[0] = class_289.class;
        params[1] = class_5596.class;
        params[2] = class_293.class;
        return MethodType.methodType(class_287.class, params);
    }

    /**
     * Slot 16 supplies the class_289 passed first to beginBuffer.
     */
    private static class_289 getTessellator() {
        Linkage cell = Linkage.cells.get(16);
        if (cell == null) {
            try {
                cell = Linkage.store(16, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", getTessellatorType(), "", 0, -1608594297), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(16, null, failure);
            }
        }
        try {
            return (class_289)((CallSite)cell.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getTessellatorType() {
        return MethodType.methodType(class_289.class);
    }

    /**
     * Slots 17 and 18 take no arguments and supply beginBuffer's second and third arguments.
     */
    private static class_5596 getTriangleMode() {
        Linkage cell = Linkage.cells.get(17);
        if (cell == null) {
            try {
                cell = Linkage.store(17, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", getTriangleModeType(), "", 2, -1253519318), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(17, null, failure);
            }
        }
        try {
            return (class_5596)((CallSite)cell.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getTriangleModeType() {
        return MethodType.methodType(class_5596.class);
    }

    private static class_293 getVertexFormat() {
        Linkage cell = Linkage.cells.get(18);
        if (cell == null) {
            try {
                cell = Linkage.store(18, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", getVertexFormatType(), "", 2, 685914886), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(18, null, failure);
            }
        }
        try {
            return (class_293)((CallSite)cell.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getVertexFormatType() {
        return MethodType.methodType(class_293.class);
    }

    /**
     * Slot 19 returns the orb's position for tickDelta as a class_243.
     */
    private static class_243 getEntityPos(Hunter orb, float tickDelta) {
        Linkage cell = Linkage.cells.get(19);
        if (cell == null) {
            try {
                cell = Linkage.store(19, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", getEntityPosType(), "", 1, 1506619322), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(19, null, failure);
            }
        }
        try {
            return (class_243)((CallSite)cell.get()).getTarget().invokeExact(orb, tickDelta);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getEntityPosType() {
        Class<?>[] params = new Class<?>[2];
        params[0] = Hunter.class;
        params[1] = float.class;
        return MethodType.methodType(class_243.class, params);
    }

    /**
     * Slot 20 takes three floats in the order delta, start, end. renderRings passes the previous
     * yaw as start and the current yaw as end.
     */
    private static float lerp(float delta, float start, float end) {
        Linkage cell = Linkage.cells.get(20);
        if (cell == null) {
            try {
                cell = Linkage.store(20, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", lerpType(), "", 0, -1569018233), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(20, null, failure);
            }
        }
        try {
            return (float)((CallSite)cell.get()).getTarget().invokeExact(delta, start, end);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType lerpType() {
        Class<?>[] params = new Class<?>[3];
        params[0] = float.class;
        params[1] = float.class;
        params[2] = float.class;
        return MethodType.methodType(float.class, params);
    }

    /**
     * Slots 21 and 22 share entityToFloatType but use different keys, resolving the previous and
     * current yaw separately.
     */
    private static float getPrevBodyYaw(Hunter orb) {
        Linkage cell = Linkage.cells.get(21);
        if (cell == null) {
            try {
                cell = Linkage.store(21, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", entityToFloatType(), "", 3, 167632870), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(21, null, failure);
            }
        }
        try {
            return (float)((CallSite)cell.get()).getTarget().invokeExact(orb);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType entityToFloatType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = Hunter.class;
        return MethodType.methodType(float.class, params);
    }

    private static float getBodyYaw(Hunter orb) {
        Linkage cell = Linkage.cells.get(22);
        if (cell == null) {
            try {
                cell = Linkage.store(22, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", entityToFloatType(), "", 3, 1157279425), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(22, null, failure);
            }
        }
        try {
            return (float)((CallSite)cell.get()).getTarget().invokeExact(orb);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 23 takes tickDelta itself and returns the pitch directly, whereas yaw is interpolated
     * in renderRings.
     */
    private static float getLerpedPitch(Hunter orb, float tickDelta) {
        Linkage cell = Linkage.cells.get(23);
        if (cell == null) {
            try {
                cell = Linkage.store(23, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", getLerpedPitchType(), "", 1, -98265829), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(23, null, failure);
            }
        }
        try {
            return (float)((CallSite)cell.get()).getTarget().invokeExact(orb, tickDelta);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getLerpedPitchType() {
        Class<?>[] params = new Class<?>[2];
        params[0] = Hunter.class;
        params[1] = float.class;
        return MethodType.methodType(float.class, params);
    }

    /**
     * Shared (float) → float type for the four angle functions, sqrt, and the four trig functions
     * used by addRing.
     */
    private static MethodType floatToFloatType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = float.class;
        return MethodType.methodType(float.class, params);
    }

    /**
     * sinYaw and sinPitch (slots 24 and 26) are bound with identical arguments, as are cosPitch,
     * cosYaw and cosPitch2 (slots 25, 27 and 28). Each still keeps its own cell.
     */
    private static float sinYaw(float yaw) {
        Linkage cell = Linkage.cells.get(24);
        if (cell == null) {
            try {
                cell = Linkage.store(24, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -1578947058), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(24, null, failure);
            }
        }
        try {
            return (float)((CallSite)cell.get()).getTarget().invokeExact(yaw);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static float cosPitch(float pitch) {
        Linkage cell = Linkage.cells.get(25);
        if (cell == null) {
            try {
                cell = Linkage.store(25, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -312610505), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(25, null, failure);
            }
        }
        try {
            return (float)((CallSite)cell.get()).getTarget().invokeExact(pitch);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static float sinPitch(float pitch) {
        Linkage cell = Linkage.cells.get(26);
        if (cell == null) {
            try {
                cell = Linkage.store(26, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -1578947058), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(26, null, failure);
            }
        }
        try {
            return (float)((CallSite)cell.get()).getTarget().invokeExact(pitch);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static float cosYaw(float yaw) {
        Linkage cell = Linkage.cells.get(27);
        if (cell == null) {
            try {
                cell = Linkage.store(27, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -312610505), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(27, null, failure);
            }
        }
        try {
            return (float)((CallSite)cell.get()).getTarget().invokeExact(yaw);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static float cosPitch2(float pitch) {
        Linkage cell = Linkage.cells.get(28);
        if (cell == null) {
            try {
                cell = Linkage.store(28, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -312610505), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(28, null, failure);
            }
        }
        try {
            return (float)((CallSite)cell.get()).getTarget().invokeExact(pitch);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slots 29 to 34 come in pairs: getX and getCameraX, getY and getCameraY, getZ and getCameraZ
     * are each bound with identical arguments. Each pair therefore requests the same target for
     * the orb position and the camera position.
     */
    private static double getX(class_243 vec) {
        Linkage cell = Linkage.cells.get(29);
        if (cell == null) {
            try {
                cell = Linkage.store(29, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", positionToDoubleType(), "", 3, -1164815261), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(29, null, failure);
            }
        }
        try {
            return (double)((CallSite)cell.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType positionToDoubleType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = class_243.class;
        return MethodType.methodType(Double.TYPE, params);
    }

    private static double getCameraX(class_243 cameraPos) {
        Linkage cell = Linkage.cells.get(30);
        if (cell == null) {
            try {
                cell = Linkage.store(30, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", positionToDoubleType(), "", 3, -1164815261), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(30, null, failure);
            }
        }
        try {
            return (double)((CallSite)cell.get()).getTarget().invokeExact(cameraPos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static double getY(class_243 vec) {
        Linkage cell = Linkage.cells.get(31);
        if (cell == null) {
            try {
                cell = Linkage.store(31, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", positionToDoubleType(), "", 3, -1823280613), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(31, null, failure);
            }
        }
        try {
            return (double)((CallSite)cell.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static double getCameraY(class_243 cameraPos) {
        Linkage cell = Linkage.cells.get(32);
        if (cell == null) {
            try {
                cell = Linkage.store(32, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", positionToDoubleType(), "", 3, -1823280613), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(32, null, failure);
            }
        }
        try {
            return (double)((CallSite)cell.get()).getTarget().invokeExact(cameraPos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static double getZ(class_243 vec) {
        Linkage cell = Linkage.cells.get(33);
        if (cell == null) {
            try {
                cell = Linkage.store(33, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", positionToDoubleType(), "", 3, 1727675327), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(33, null, failure);
            }
        }
        try {
            return (double)((CallSite)cell.get()).getTarget().invokeExact(vec);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static double getCameraZ(class_243 cameraPos) {
        Linkage cell = Linkage.cells.get(34);
        if (cell == null) {
            try {
                cell = Linkage.store(34, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", positionToDoubleType(), "", 3, 1727675327), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(34, null, failure);
            }
        }
        try {
            return (double)((CallSite)cell.get()).getTarget().invokeExact(cameraPos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 35 is applied once per orb to the squared length of its lifted offset.
     */
    private static float sqrt(float value) {
        Linkage cell = Linkage.cells.get(35);
        if (cell == null) {
            try {
                cell = Linkage.store(35, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, 915772753), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(35, null, failure);
            }
        }
        try {
            return (float)((CallSite)cell.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 36 returns the Matrix4fStack that renderRings pushes, replaces and pops.
     */
    private static Matrix4fStack getModelViewStack() {
        Linkage cell = Linkage.cells.get(36);
        if (cell == null) {
            try {
                cell = Linkage.store(36, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", getModelViewStackType(), "", 0, -1414949658), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(36, null, failure);
            }
        }
        try {
            return (Matrix4fStack)((CallSite)cell.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getModelViewStackType() {
        return MethodType.methodType(Matrix4fStack.class);
    }

    /**
     * Slot 37 takes no arguments and returns nothing. It is called right after the stack is
     * replaced.
     */
    private static void applyModelViewMatrix() {
        Linkage cell = Linkage.cells.get(37);
        if (cell == null) {
            try {
                cell = Linkage.store(37, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", voidType(), "", 0, -285729804), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(37, null, failure);
            }
        }
        try {
            ((CallSite)cell.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The ()void type shared by the eight argument-free state calls.
     */
    private static MethodType voidType() {
        return MethodType.methodType(Void.TYPE);
    }

    /**
     * Slot 38 takes a raw Supplier. renderRings passes a lambda that calls getShader whenever the
     * Supplier is asked, not once up front.
     */
    private static void setShader(Supplier shader) {
        Linkage cell = Linkage.cells.get(38);
        if (cell == null) {
            try {
                cell = Linkage.store(38, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", setShaderType(), "", 0, -1649030758), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(38, null, failure);
            }
        }
        try {
            ((CallSite)cell.get()).getTarget().invokeExact(shader);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType setShaderType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = Supplier.class;
        return MethodType.methodType(Void.TYPE, params);
    }

    /**
     * Slot 39. renderRings calls enableCull (slot 45) a few calls after it.
     */
    private static void disableCull() {
        Linkage cell = Linkage.cells.get(39);
        if (cell == null) {
            try {
                cell = Linkage.store(39, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", voidType(), "", 0, 791674993), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(39, null, failure);
            }
        }
        try {
            ((CallSite)cell.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 40 receives the factors from slots 41 and 42, which run first because they are its
     * arguments.
     */
    private static void blendFunc(class_4535 source, class_4534 dest) {
        Linkage cell = Linkage.cells.get(40);
        if (cell == null) {
            try {
                cell = Linkage.store(40, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", blendFuncType(), "", 0, -328513502), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(40, null, failure);
            }
        }
        try {
            ((CallSite)cell.get()).getTarget().invokeExact(source, dest);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType blendFuncType() {
        Class<?>[] params = new Class<?>[2];
        params[0] = class_4535.class;
        params[1] = class_4534.class;
        return MethodType.methodType(Void.TYPE, params);
    }

    /**
     * Slots 41 and 42 take no arguments and return the two factors that blendFunc receives.
     */
    private static class_4535 getSourceFactor() {
        Linkage cell = Linkage.cells.get(41);
        if (cell == null) {
            try {
                cell = Linkage.store(41, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", getSourceFactorType(), "", 2, -1820716053), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(41, null, failure);
            }
        }
        try {
            return (class_4535)((CallSite)cell.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getSourceFactorType() {
        return MethodType.methodType(class_4535.class);
    }

    private static class_4534 getDestFactor() {
        Linkage cell = Linkage.cells.get(42);
        if (cell == null) {
            try {
                cell = Linkage.store(42, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", getDestFactorType(), "", 2, -2112412693), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(42, null, failure);
            }
        }
        try {
            return (class_4534)((CallSite)cell.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getDestFactorType() {
        return MethodType.methodType(class_4534.class);
    }

    /**
     * Slot 43, called after blendFunc and before the depth mask is set.
     */
    private static void enableDepthTest() {
        Linkage cell = Linkage.cells.get(43);
        if (cell == null) {
            try {
                cell = Linkage.store(43, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", voidType(), "", 0, -198824691), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(43, null, failure);
            }
        }
        try {
            ((CallSite)cell.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 44 takes one boolean. restoreDepthMask (slot 49) is bound with the same arguments.
     */
    private static void setDepthMask(boolean enabled) {
        Linkage cell = Linkage.cells.get(44);
        if (cell == null) {
            try {
                cell = Linkage.store(44, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", booleanVoidType(), "", 0, 513496020), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(44, null, failure);
            }
        }
        try {
            ((CallSite)cell.get()).getTarget().invokeExact(enabled);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType booleanVoidType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = boolean.class;
        return MethodType.methodType(Void.TYPE, params);
    }

    /**
     * Slot 45, the last state call before the draw.
     */
    private static void enableCull() {
        Linkage cell = Linkage.cells.get(45);
        if (cell == null) {
            try {
                cell = Linkage.store(45, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", voidType(), "", 0, 974379135), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(45, null, failure);
            }
        }
        try {
            ((CallSite)cell.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 46 consumes the class_9801 that endBuffer (slot 47) returns.
     */
    private static void drawBuffer(class_9801 built) {
        Linkage cell = Linkage.cells.get(46);
        if (cell == null) {
            try {
                cell = Linkage.store(46, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", drawBufferType(), "", 0, 790552511), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(46, null, failure);
            }
        }
        try {
            ((CallSite)cell.get()).getTarget().invokeExact(built);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType drawBufferType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = class_9801.class;
        return MethodType.methodType(Void.TYPE, params);
    }

    /**
     * Slot 47 turns the filled class_287 into a class_9801. It runs only when at least one orb
     * added vertices.
     */
    private static class_9801 endBuffer(class_287 buffer) {
        Linkage cell = Linkage.cells.get(47);
        if (cell == null) {
            try {
                cell = Linkage.store(47, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", endBufferType(), "", 1, -1055006555), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(47, null, failure);
            }
        }
        try {
            return (class_9801)((CallSite)cell.get()).getTarget().invokeExact(buffer);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType endBufferType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = class_287.class;
        return MethodType.methodType(class_9801.class, params);
    }

    /**
     * Slot 48, the first call after the draw.
     */
    private static void disableDepthTest() {
        Linkage cell = Linkage.cells.get(48);
        if (cell == null) {
            try {
                cell = Linkage.store(48, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", voidType(), "", 0, -1836392741), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(48, null, failure);
            }
        }
        try {
            ((CallSite)cell.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void restoreDepthMask(boolean enabled) {
        Linkage cell = Linkage.cells.get(49);
        if (cell == null) {
            try {
                cell = Linkage.store(49, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", booleanVoidType(), "", 0, 513496020), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(49, null, failure);
            }
        }
        try {
            ((CallSite)cell.get()).getTarget().invokeExact(enabled);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slots 50 and 51 run back to back after the draw, 50 first.
     */
    private static void disableLightmap() {
        Linkage cell = Linkage.cells.get(50);
        if (cell == null) {
            try {
                cell = Linkage.store(50, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", voidType(), "", 0, 724854896), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(50, null, failure);
            }
        }
        try {
            ((CallSite)cell.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void enableLightmap() {
        Linkage cell = Linkage.cells.get(51);
        if (cell == null) {
            try {
                cell = Linkage.store(51, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", voidType(), "", 0, -458293011), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(51, null, failure);
            }
        }
        try {
            ((CallSite)cell.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void reapplyModelViewMatrix() {
        Linkage cell = Linkage.cells.get(52);
        if (cell == null) {
            try {
                cell = Linkage.store(52, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", voidType(), "", 0, -285729804), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(52, null, failure);
            }
        }
        try {
            ((CallSite)cell.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slots 53 to 56 are addRing's trig functions, each called once per segment. cos and cosNext
     * share bootstrap arguments with the cos-named angle slots, and sin and sinNext with the
     * sin-named ones.
     */
    private static float cos(float radians) {
        Linkage cell = Linkage.cells.get(53);
        if (cell == null) {
            try {
                cell = Linkage.store(53, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -312610505), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(53, null, failure);
            }
        }
        try {
            return (float)((CallSite)cell.get()).getTarget().invokeExact(radians);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static float sin(float radians) {
        Linkage cell = Linkage.cells.get(54);
        if (cell == null) {
            try {
                cell = Linkage.store(54, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -1578947058), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(54, null, failure);
            }
        }
        try {
            return (float)((CallSite)cell.get()).getTarget().invokeExact(radians);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static float cosNext(float radians) {
        Linkage cell = Linkage.cells.get(55);
        if (cell == null) {
            try {
                cell = Linkage.store(55, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -312610505), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(55, null, failure);
            }
        }
        try {
            return (float)((CallSite)cell.get()).getTarget().invokeExact(radians);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static float sinNext(float radians) {
        Linkage cell = Linkage.cells.get(56);
        if (cell == null) {
            try {
                cell = Linkage.store(56, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", floatToFloatType(), "", 0, -1578947058), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(56, null, failure);
            }
        }
        try {
            return (float)((CallSite)cell.get()).getTarget().invokeExact(radians);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 57 sets an RGBA colour on a class_4588 and returns a class_4588, so addVertex can apply
     * it directly to the result of vertex.
     */
    private static class_4588 color(class_4588 consumer, float r, float g, float b, float a) {
        Linkage cell = Linkage.cells.get(57);
        if (cell == null) {
            try {
                cell = Linkage.store(57, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", colorType(), "", 1, 1742609024), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(57, null, failure);
            }
        }
        try {
            return (class_4588)((CallSite)cell.get()).getTarget().invokeExact(consumer, r, g, b, a);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType colorType() {
        Class<?>[] params = new Class<?>[5];
        params[0] = class_4588.class;
        params[1] = float.class;
        params[2] = float.class;
        params[3] = float.class;
        params[4] = float.class;
        return MethodType.methodType(class_4588.class, params);
    }

    /**
     * Slot 58 starts a vertex in the class_287 at a position and returns the class_4588 that color
     * then receives.
     */
    private static class_4588 vertex(class_287 buffer, float x, float y, float z) {
        Linkage cell = Linkage.cells.get(58);
        if (cell == null) {
            try {
                cell = Linkage.store(58, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", vertexType(), "", 1, -1088882913), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(58, null, failure);
            }
        }
        try {
            return (class_4588)((CallSite)cell.get()).getTarget().invokeExact(buffer, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType vertexType() {
        Class<?>[] params = new Class<?>[4];
        params[0] = class_287.class;
        params[1] = float.class;
        params[2] = float.class;
        params[3] = float.class;
        return MethodType.methodType(class_4588.class, params);
    }

    /**
     * Slot 59 is reached through the lambda given to setShader, never called directly by
     * renderRings.
     */
    private static class_5944 getShader() {
        Linkage cell = Linkage.cells.get(59);
        if (cell == null) {
            try {
                cell = Linkage.store(59, Linkage.bindSite(bootstrap(), MethodHandles.lookup(), "", getShaderType(), "", 0, -504775721), null);
            } catch (LinkageError failure) {
                cell = Linkage.store(59, null, failure);
            }
        }
        try {
            return (class_5944)((CallSite)cell.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getShaderType() {
        return MethodType.methodType(class_5944.class);
    }

    // Lazily resolved call sites and constants, one slot per site; a failed resolution is cached as its error.
    private static final class Linkage {
        /**
         * Sixty slots, indices 0 through 59, one per wrapper above. A slot is filled once and
         * never cleared, so its first stored outcome lasts as long as the class.
         */
        private static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(60);
        /**
         * Every call to store passes either a resolved value with a null error, or a null value
         * with an error.
         */
        private final Object value;
        private final LinkageError error;

        private Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs the new cell only if the slot is still empty, and the slot is
         * read back afterwards. A caller that lost a race therefore gets the winner's value or
         * error, not its own.
         */
        private static Linkage store(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * Rethrows the cached error on every call, so a failed resolution fails each later use the
         * same way and is never retried.
         */
        private Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Invokes the bootstrap handle with the given arguments and accepts the result only if it
         * is a CallSite whose target type equals args[2], the requested MethodType. Errors pass
         * through unchanged. Any other Throwable, including the ClassCastException and
         * WrongMethodTypeException thrown here, is wrapped in BootstrapMethodError, which the
         * wrappers catch as a LinkageError.
         */
        private static Object bindSite(MethodHandle bootstrap, Object... args) {
            try {
                Object site = bootstrap.invokeWithArguments(args);
                if (!(site instanceof CallSite callSite)) {
                    throw new ClassCastException();
                }
                // Checking the type at binding rejects a mismatched target once, instead of
                // letting each later invokeExact fail.
                if (!callSite.getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error error) {
                throw error;
            } catch (Throwable failure) {
                throw new BootstrapMethodError(failure);
            }
        }

        /**
         * Checks that the bootstrap takes at least two parameters with Lookup first, then invokes
         * it. The result passes through MethodHandles.identity for args[2], which is String.class
         * in each caller, so a result of another type fails the conversion. Non-Error failures
         * become BootstrapMethodError.
         */
        private static Object bindConstant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable failure) {
                throw new BootstrapMethodError(failure);
            }
        }

        /**
         * Maps a reflective lookup failure to a LinkageError. A LinkageError cause is returned as
         * it is. Otherwise IllegalAccessException, NoSuchMethodException and NoSuchFieldException
         * become the matching Error, and anything else becomes an IncompatibleClassChangeError.
         */
        private static LinkageError failure(ReflectiveOperationException failure) {
            if (failure.getCause() instanceof LinkageError linkageError) {
                return linkageError;
            }
            // The default is replaced by at most one of the checks below, because the three
            // exception types are separate subclasses of ReflectiveOperationException.
            LinkageError converted = new IncompatibleClassChangeError(failure.getMessage());
            if (failure instanceof IllegalAccessException) {
                converted = new IllegalAccessError(failure.getMessage());
            }
            if (failure instanceof NoSuchMethodException) {
                converted = new NoSuchMethodError(failure.getMessage());
            }
            if (failure instanceof NoSuchFieldException) {
                converted = new NoSuchFieldError(failure.getMessage());
            }
            // The new error's cause is the original cause, or the exception itself when it has
            // none.
            converted.initCause(failure.getCause() == null ? failure : failure.getCause());
            return converted;
        }

        /**
         * Throws its argument unchanged. T is inferred as an unchecked type at each call site, so
         * callers need not declare checked exceptions, and the RuntimeException return type lets
         * them write throw Linkage.pass(...).
         */
        private static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T)throwable;
        }
    }
}
