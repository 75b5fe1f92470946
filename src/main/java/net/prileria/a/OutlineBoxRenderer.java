/*
 * Draws a thin, elongated, single-colored box for each rendered ThrownBolt, then hands the same
 * call on to the superclass's method_3936. The override of method_3936 casts the entity and enters
 * renderOutline, which calls pushPose on matrices, translates up by half of getHeight, and applies
 * two rotations built from per-entity floats interpolated with tickDelta. It then emits six quads
 * through drawBox and drawQuad and calls popPose before the superclass call. Apart from the
 * constructor and the superclass call, every call on the external types goes through a private
 * static helper. Each helper links a CallSite on first use through the static method that
 * bootstrapHandle finds on iioii, and caches it, or the LinkageError from linking, in one of the
 * thirty cells of Linkage.cells. A cached failure is rethrown on every later call and is never
 * retried.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public final class OutlineBoxRenderer extends class_897 {
    /**
     * Half the box's width on both X and Y, so each side of the cross-section spans -0.03125 to
     * 0.03125, which is 0.0625 units. renderOutline also passes it as the box's maxZ.
     */
    private static final float THICKNESS = 1f / 32f;
    /**
     * Negated into drawBox's minZ, so the box runs along Z from -0.8 to 0.03125, a length of
     * 0.83125 units.
     */
    private static final float OFFSET = 0.8f;
    /**
     * Passed as the argb value of every one of the 24 vertices, so all six faces share one flat
     * color with no per-face variation.
     */
    private static final int COLOR = 0xFF2F8263;

    /**
     * Hands the factory context straight to class_897; the renderer keeps no instance state of its
     * own.
     */
    public OutlineBoxRenderer(class_5617.class_5618 context) {
        super(context);
    }

    /**
     * The pushPose/popPose pair brackets every transform, so the translation and both rotations
     * affect only the box, and the superclass call receives matrices as they were on entry. The
     * position matrix is read after both rotations, so the box's vertices carry them; moving
     * lastEntry/positionMatrix above a transform would leave that transform out of the box.
     * super.method_3936 reaches class_897's implementation, not the override below, so control
     * does not loop back into this method.
     */
    public void renderOutline(ThrownBolt entity, float bodyYaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        pushPose(matrices);
        translate(matrices, 0.0F, getHeight(entity) * 0.5F, 0.0F);
        // The first rotation's angle comes from interpolateAngle, called with tickDelta first and
        // then the entity's start and end floats, and is used as given.
        rotate(matrices, rotation(yAxis(), interpolateAngle(tickDelta, getStartAngle(entity), getEndAngle(entity))));
        // The second rotation negates its interpolated value before building the quaternion. It
        // fetches its axis, interpolation and quaternion through separate helpers and cells (12,
        // 13, 11) from the first rotation's, even though the method types match.
        rotateNegated(matrices, rotationNegated(yAxisCopy(), -interpolateSwing(tickDelta, getStartAngleAlt(entity), getEndAngleAlt(entity))));
        class_4588 consumer = getVertexConsumer(vertexConsumers, getRenderLayer());
        Matrix4f matrix = positionMatrix(lastEntry(matrices));
        // THICKNESS as both outsetX and maxZ puts the near Z face at the half-width, while -OFFSET
        // places the far face 0.8 units the other way.
        drawBox(matrix, consumer, THICKNESS, -OFFSET, THICKNESS, COLOR);
        popPose(matrices);
        super.method_3936(entity, bodyYaw, tickDelta, matrices, vertexConsumers, light);
    }

    /**
     * Uses outsetX for both X and Y, giving a square cross-section from -outsetX to outsetX and a
     * length from minZ to maxZ along Z. Each quad lists its corners so that, by the right-hand
     * rule, the normal points out of the box. For example, the first face at maxZ goes
     * (minX,minY), (maxX,minY), (maxX,maxY), (minX,maxY), which is counter-clockwise seen from +Z.
     * Keep that winding when editing a face, because reversing the corner order turns the face
     * inward.
     */
    private static void drawBox(Matrix4f matrix4f, class_4588 consumer, float outsetX, float minZ, float maxZ, int color) {
        float minX = -outsetX;
        float maxX = outsetX;
        float minY = -outsetX;
        float maxY = outsetX;
        // Faces are emitted as +Z, -Z, +X, -X, +Y, -Y. With renderOutline's constants, the two Z
        // faces are 0.0625-unit squares and the other four are 0.0625 by 0.83125 strips.
        drawQuad(matrix4f, consumer, color, minX, minY, maxZ, maxX, minY, maxZ, maxX, maxY, maxZ, minX, maxY, maxZ);
        drawQuad(matrix4f, consumer, color, maxX, minY, minZ, minX, minY, minZ, minX, maxY, minZ, maxX, maxY, minZ);
        drawQuad(matrix4f, consumer, color, maxX, minY, maxZ, maxX, minY, minZ, maxX, maxY, minZ, maxX, maxY, maxZ);
        drawQuad(matrix4f, consumer, color, minX, minY, minZ, minX, minY, maxZ, minX, maxY, maxZ, minX, maxY, minZ);
        drawQuad(matrix4f, consumer, color, minX, maxY, maxZ, maxX, maxY, maxZ, maxX, maxY, minZ, minX, maxY, minZ);
        drawQuad(matrix4f, consumer, color, minX, minY, minZ, maxX, minY, minZ, maxX, minY, maxZ, minX, minY, maxZ);
    }

    /**
     * Emits the four corners in argument order. Each corner is a vertex call on consumer with
     * matrix4f, followed by a color call on the object that vertex call returned, so the vertex
     * always comes before its color. Each corner has its own helper pair, so one quad touches
     * eight separate cached call sites (cells 21 to 28), although the pairs share method types and
     * bootstrap arguments.
     */
    private static void drawQuad(
        Matrix4f matrix4f,
        class_4588 consumer,
        int color,
        float x1,
        float y1,
        float z1,
        float x2,
        float y2,
        float z2,
        float x3,
        float y3,
        float z3,
        float x4,
        float y4,
        float z4
    ) {
        colorVertex(vertex(consumer, matrix4f, x1, y1, z1), color);
        colorSecond(vertexSecond(consumer, matrix4f, x2, y2, z2), color);
        colorThird(vertexThird(consumer, matrix4f, x3, y3, z3), color);
        colorFourth(vertexFourth(consumer, matrix4f, x4, y4, z4), color);
    }

    /**
     * Ignores the entity: every ThrownBolt gets whatever the call site cached in cell 29 returns.
     */
    public class_2960 getTexture(ThrownBolt entity) {
        return texture();
    }

    /**
     * Casts to ThrownBolt before delegating, so an entity of any other class_1297 subtype fails
     * here with ClassCastException.
     */
    public class_2960 method_3931(class_1297 entity) {
        return getTexture((ThrownBolt) entity);
    }

    /**
     * Entry point that routes drawing to renderOutline, with the same cast rule as method_3931;
     * renderOutline in turn finishes with class_897's version of this method.
     */
    @Override
    public void method_3936(class_1297 entity, float bodyYaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        renderOutline((ThrownBolt) entity, bodyYaw, tickDelta, matrices, vertexConsumers, light);
    }

    /**
     * Shows the pattern every helper below follows. On first use cell 0 is empty, so the helper
     * has Linkage.site run the bootstrap handle with this class's lookup, the type from
     * bootstrapType1 and the trailing arguments, and stores the resulting CallSite. A LinkageError
     * from linking is stored instead, including one rethrown from bootstrapHandle's own cell, so
     * every later call throws that same error without relinking. Linkage.keep only fills an empty
     * cell, so racing threads may each run the bootstrap but all end up using the first stored
     * result.
     */
    private static void pushPose(class_4587 pose) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", bootstrapType1(), "", 1, 1853349522), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        // invokeExact requires the call's static signature to match the target's type exactly.
        // Here (class_4587)void matches bootstrapType1, which Linkage.site already compared with
        // the target. Changing the arguments, or the cast in the helpers that return a value,
        // without changing the type given to site gives a WrongMethodTypeException at run time. A
        // cached error thrown by linked.get() inside this try also goes through Linkage.pass.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(pose);
        } catch (Throwable th) {
            // Linkage.pass rethrows th unchanged, checked or not; the throw keyword is only there
            // for the compiler, since pass never returns.
            throw Linkage.pass(th);
        }
    }

    /**
     * Resolves the static method on iioii with the type from bootstrapType once, and caches it in
     * cell 1 for every other helper. A reflective failure is converted by Linkage.failure into a
     * LinkageError and cached, so each helper that links afterwards catches that error and caches
     * it in its own cell too.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The bootstrap signature is a lookup, a String, the site's MethodType, another String and two
     * ints, returning a CallSite. The argument lists given to Linkage.site follow this order,
     * which is why site finds the MethodType at index 2.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, new Class[] {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class});
    }

    /**
     * Shared by pushPose and popPose, which both take only a class_4587 and return nothing.
     */
    private static MethodType bootstrapType1() {
        return MethodType.methodType(Void.TYPE, new Class[] {class_4587.class});
    }

    /**
     * Cell 2, with translateType. The three floats stay primitive in invokeExact to match the
     * Float.TYPE entries; renderOutline passes zero for x and z.
     */
    private static void translate(class_4587 pose, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", translateType(), "", 1, -1807062077), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(pose, x, y, z);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    private static MethodType translateType() {
        return MethodType.methodType(Void.TYPE, new Class[] {class_4587.class, Float.TYPE, Float.TYPE, Float.TYPE});
    }

    /**
     * Cell 3. The (float) cast is what gives invokeExact a float return type; without it the call
     * would be typed to return Object and would not match entityFloatType.
     */
    private static float getHeight(ThrownBolt entity) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", entityFloatType(), "", 1, -2035152640), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Used by getHeight and the four angle getters (cells 3, 8, 9, 14, 15). Each of them still
     * links its own call site with its own trailing bootstrap arguments.
     */
    private static MethodType entityFloatType() {
        return MethodType.methodType(Float.TYPE, new Class[] {ThrownBolt.class});
    }

    /**
     * Cell 4. rotateNegated links the same method type and bootstrap arguments in cell 10, so the
     * two never share a CallSite object.
     */
    private static void rotate(class_4587 pose, Quaternionf rotation) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", rotateType(), "", 1, -1522695424), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(pose, rotation);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    private static MethodType rotateType() {
        return MethodType.methodType(Void.TYPE, new Class[] {class_4587.class, Quaternionf.class});
    }

    /**
     * Cell 5. Takes the axis from yAxis and the already interpolated angle; renderOutline passes
     * the returned Quaternionf straight to rotate.
     */
    private static Quaternionf rotation(class_7833 axis, float angle) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", rotationType(), "", 1, -55975054), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (Quaternionf) ((CallSite) linked.get()).getTarget().invokeExact(axis, angle);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    private static MethodType rotationType() {
        return MethodType.methodType(Quaternionf.class, new Class[] {class_7833.class, Float.TYPE});
    }

    /**
     * Cell 6, with no arguments. Only the call site is cached, not its result, so the target is
     * invoked again on every frame.
     */
    private static class_7833 yAxis() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", yAxisType(), "", 2, 1691990331), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (class_7833) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    private static MethodType yAxisType() {
        return MethodType.methodType(class_7833.class, new Class[0]);
    }

    /**
     * Cell 7. Takes progress first, then start and end, all primitive floats, and returns the
     * float that renderOutline feeds to rotation.
     */
    private static float interpolateAngle(float progress, float start, float end) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", interpolateType(), "", 0, -118615128), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(progress, start, end);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    private static MethodType interpolateType() {
        return MethodType.methodType(Float.TYPE, new Class[] {Float.TYPE, Float.TYPE, Float.TYPE});
    }

    /**
     * Cells 8 and 9 supply the per-entity start and end floats for the first rotation;
     * getStartAngleAlt and getEndAngleAlt (cells 14 and 15) do the same for the second.
     */
    private static float getStartAngle(ThrownBolt entity) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", entityFloatType(), "", 3, -825911992), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 9, the end value paired with getStartAngle in interpolateAngle's third argument.
     */
    private static float getEndAngle(ThrownBolt entity) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", entityFloatType(), "", 1, -1169496625), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Same shape as rotate, in cell 10; the negation happens in renderOutline's argument, not
     * here.
     */
    private static void rotateNegated(class_4587 pose, Quaternionf negatedRotation) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", rotateType(), "", 1, -1522695424), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(pose, negatedRotation);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Passes angle through unchanged to its call site in cell 11; renderOutline supplies the value
     * already negated.
     */
    private static Quaternionf rotationNegated(class_7833 axis, float angle) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", rotationType(), "", 1, -55975054), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (Quaternionf) ((CallSite) linked.get()).getTarget().invokeExact(axis, angle);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 12. Has the same no-argument type as yAxis but is linked separately with its own
     * trailing bootstrap arguments.
     */
    private static class_7833 yAxisCopy() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", yAxisType(), "", 2, -941919290), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_7833) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 13. Has the same type as interpolateAngle, with its own call site; renderOutline
     * negates its result.
     */
    private static float interpolateSwing(float progress, float startAngle, float endAngle) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", interpolateType(), "", 0, 149491350), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(progress, startAngle, endAngle);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 14, the start value for interpolateSwing's second argument.
     */
    private static float getStartAngleAlt(ThrownBolt entity) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", entityFloatType(), "", 3, 1464487628), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 15, the end value for interpolateSwing's third argument.
     */
    private static float getEndAngleAlt(ThrownBolt entity) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", entityFloatType(), "", 1, 1424219298), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 16. Called once per draw with the result of getRenderLayer; the returned class_4588
     * receives all 24 vertices of the box.
     */
    private static class_4588 getVertexConsumer(class_4597 providers, class_1921 layer) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexConsumerType(), "", 1, 1600550363), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(providers, layer);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    private static MethodType vertexConsumerType() {
        return MethodType.methodType(class_4588.class, new Class[] {class_4597.class, class_1921.class});
    }

    /**
     * Cell 17, taking no arguments, so every draw requests the same layer value from the site's
     * target.
     */
    private static class_1921 getRenderLayer() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", renderLayerType(), "", 0, -815005131), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (class_1921) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    private static MethodType renderLayerType() {
        return MethodType.methodType(class_1921.class, new Class[0]);
    }

    /**
     * Cell 18. renderOutline applies it to lastEntry's result after both rotations and hands the
     * Matrix4f to drawBox.
     */
    private static Matrix4f positionMatrix(class_4587.class_4665 entry) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", positionMatrixType(), "", 1, -2005551442), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (Matrix4f) ((CallSite) linked.get()).getTarget().invokeExact(entry);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    private static MethodType positionMatrixType() {
        return MethodType.methodType(Matrix4f.class, new Class[] {class_4587.class_4665.class});
    }

    /**
     * Cell 19. Takes the same class_4587 that pushPose, translate and both rotations worked on.
     */
    private static class_4587.class_4665 lastEntry(class_4587 pose) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", lastEntryType(), "", 1, 1692060870), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_4587.class_4665) ((CallSite) linked.get()).getTarget().invokeExact(pose);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    private static MethodType lastEntryType() {
        return MethodType.methodType(class_4587.class_4665.class, new Class[] {class_4587.class});
    }

    /**
     * Cell 20, with the same type as pushPose. renderOutline calls it after drawBox and before the
     * superclass call.
     */
    private static void popPose(class_4587 pose) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", bootstrapType1(), "", 1, -2037041432), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(pose);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 21. Returns a class_4588 that drawQuad does not use further.
     */
    private static class_4588 colorVertex(class_4588 vertex, int argb) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", colorType(), "", 1, -351391922), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertex, argb);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    private static MethodType colorType() {
        return MethodType.methodType(class_4588.class, new Class[] {class_4588.class, Integer.TYPE});
    }

    /**
     * Cell 22. Passes the matrix together with the box's local coordinates, so the coordinates
     * reach the site's target untransformed.
     */
    private static class_4588 vertex(class_4588 consumer, Matrix4f transform, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexType(), "", 1, -679651868), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(consumer, transform, x, y, z);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    private static MethodType vertexType() {
        return MethodType.methodType(class_4588.class, new Class[] {class_4588.class, Matrix4f.class, Float.TYPE, Float.TYPE, Float.TYPE});
    }

    /**
     * Cell 23. Has the same type as colorVertex and colors the second corner.
     */
    private static class_4588 colorSecond(class_4588 vertex, int argb) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", colorType(), "", 1, -351391922), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertex, argb);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 24. Emits the second corner with the same type as vertex.
     */
    private static class_4588 vertexSecond(class_4588 consumer, Matrix4f transform, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexType(), "", 1, -679651868), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(consumer, transform, x, y, z);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 25, for the third corner's color.
     */
    private static class_4588 colorThird(class_4588 vertex, int argb) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", colorType(), "", 1, -351391922), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertex, argb);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 26, for the third corner's position.
     */
    private static class_4588 vertexThird(class_4588 consumer, Matrix4f transform, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexType(), "", 1, -679651868), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(consumer, transform, x, y, z);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 27, for the last corner's color.
     */
    private static class_4588 colorFourth(class_4588 vertex, int argb) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", colorType(), "", 1, -351391922), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertex, argb);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 28, for the last corner's position.
     */
    private static class_4588 vertexFourth(class_4588 consumer, Matrix4f transform, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexType(), "", 1, -679651868), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(consumer, transform, x, y, z);
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    /**
     * Cell 29, the last of the thirty cells, with no arguments.
     */
    private static class_2960 texture() {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textureType(), "", 0, 267370692), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    private static MethodType textureType() {
        return MethodType.methodType(class_2960.class, new Class[0]);
    }

    // Lazily bootstrapped call sites, cached per cell together with any linkage failure.
    private static final class Linkage {
        /**
         * Thirty slots indexed 0 to 29, one per helper; a slot stays null until its first link
         * attempt is stored and never changes afterwards.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(30);

        /**
         * The linked result: a CallSite for most cells and the bootstrap MethodHandle for cell 1,
         * or null when linking failed.
         */
        final Object value;
        /**
         * Non-null exactly when linking failed, in which case get() throws it instead of returning
         * value.
         */
        final LinkageError error;

        private Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet from null means the first thread to store wins. A later caller's new
         * Linkage is discarded and cells.get returns the winner, so all callers of a cell see one
         * result.
         */
        static Linkage keep(int i, Object value, LinkageError error) {
            cells.compareAndSet(i, null, new Linkage(value, error));
            return cells.get(i);
        }

        /**
         * Throws the same LinkageError instance on every call for a failed cell, so its stack
         * trace comes from the first failure.
         */
        Object get() {
            if (error != null) {
                throw error;
            }

            return value;
        }

        /**
         * Runs bootstrap only when it takes at least two parameters and the first is a Lookup,
         * otherwise throws a BootstrapMethodError with no cause. The result then passes through an
         * identity handle for the Class in arguments[2], which fails when the value does not fit
         * that class; that failure, like any other non-Error throwable, becomes a
         * BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() >= 2
                    && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class
                ) {
                    Object value = bootstrap.invokeWithArguments(arguments);
                    return MethodHandles.identity((Class<?>) arguments[2]).invoke(value);
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable th) {
                throw new BootstrapMethodError(th);
            }

            throw new BootstrapMethodError();
        }

        /**
         * Checks that the bootstrap produced a CallSite and that its current target's type equals
         * arguments[2], the MethodType the helper invokes with. Either mismatch, and any other
         * non-Error throwable from the bootstrap, is wrapped in a BootstrapMethodError, so the
         * helpers' catch of LinkageError handles it.
         */
        static CallSite site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }

                MethodHandle target = ((CallSite) made).getTarget();
                if (!target.type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }

                return (CallSite) made;
            } catch (Error error) {
                throw error;
            } catch (Throwable th) {
                throw new BootstrapMethodError(th);
            }
        }

        /**
         * Returns the cause itself when it is already a LinkageError. Otherwise it picks
         * IllegalAccessError, NoSuchMethodError or NoSuchFieldError for the matching exception
         * type, and IncompatibleClassChangeError for any other, keeping the message. The new
         * error's cause is the exception's cause when present, else the exception itself.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }

            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                error = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(e.getMessage());
            }

            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        /**
         * The unchecked cast to T is erased, so the original throwable is rethrown unchanged even
         * when it is checked. Callers write throw pass(th) only so the compiler sees the statement
         * end the method.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
