/*
 * Draws a WheelTableBlockEntity. It first passes the entity to HudRenderer. It then looks up a
 * class_1087 model by a fixed class_2960 and turns it to match the state's WheelTableBlock.FACING
 * value. It tilts the model about the axis from axisX in step with the entity's openness, and
 * submits it with the caller's light and overlay. The other operations on that path each go
 * through a private static helper that, on first use, links a CallSite or a String constant
 * through a bootstrap handle found on iioii and stores it in its own slot of Linkage.cells. Later
 * calls reuse the slot and call its target with invokeExact, so each helper's argument and return
 * types must equal the MethodType it linked with. A link failure is cached and rethrown on every
 * later call, while exceptions from a linked target pass through unwrapped.
 */
package net.prileria.a;

import net.minecraft.class_5614;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1087;
import net.minecraft.class_1092;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4587.class_4665;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614.class_5615;
import net.minecraft.class_776;
import net.minecraft.class_778;
import net.minecraft.class_7833;
import net.minecraft.class_827;

import org.joml.Quaternionf;

public final class WheelRenderer implements class_827 {


     /**
      * Built once during class initialization from namespace() and then path(), since Java
      * evaluates arguments left to right. A link failure in any of these three helpers is thrown
      * from the static initializer, so the class fails to initialize.
      */
     public static final class_2960 location = identifier(namespace(), path());

         /**
          * Only passed to HudRenderer.render; the model transforms below do not use it.
          */
         private static final float HEIGHT = 1.6F;


         /**
          * The context is ignored. The renderer keeps no instance state, because every cached link
          * is static and shared by all instances.
          */
         public WheelRenderer(class_5614.class_5615 context) {}


            /**
             * Typed entry point reached from method_3569. It returns with nothing drawn and the
             * matrix stack untouched when no model is found or the state lacks FACING. Both
             * returns come before push, so on the normal path each push is matched by the pop at
             * the end.
             */
            public void render(WheelTableBlockEntity entity, float delta, class_4587 matrices, class_4597 consumers, int light, int overlay) {


        // Only used below to reach the model manager and the block renderer.
        class_310 client = client();

             // Runs before either early return, so the HUD is handled even when the model or the
             // facing is unavailable.
             HudRenderer.render(entity, HEIGHT, delta, matrices, consumers);


        // Resolved again on every call; only the linkage is cached, while the model itself is not
        // stored.
        class_1087 model = getModel(getModelManager(client), location);

             if (model == null) {
            return;
        }


        // Read through cell 8 each call. It feeds the facing check, the render type and the draw
        // call.
        class_2680 state = getBlockState(entity);

        // Guards the getValue read and the cast below. A state without the property ends the call
        // before any matrix change.
        if (!contains(state, WheelTableBlock.FACING)) {
            return;
        }


        // Paired with pop at the end of the method; every transform below sits between the two.
        push(matrices);

         // Together with translateBack, this shift makes the rotation pivot on (0.5, 0, 0.5)
         // instead of the origin.
         translate(matrices, 0.5, 0.0, 0.5);
       // The facing value is cast to class_2350, and a non-direction value would throw
       // ClassCastException. Adding 180 and taking the remainder wraps the angle: a getYRot of 270
       // gives (270 + 180) % 360 = 90, and 0 gives 180.
       mulPose(matrices, rotationDegrees(axisY(), (getYRot((class_2350) getValue(state, WheelTableBlock.FACING)) + 180.0F) % 360.0F));

           // Owns cell 17 even though it links with the same type and bootstrap arguments as
           // translate, which owns cell 11.
           translateBack(matrices, -0.5, 0.0, -0.5);



           // Computed by the entity from delta. A value of 0 or less skips the tilt block
           // entirely.
           float spinProgress = entity.getOpenness(delta);

          if (spinProgress > 0.0F) {



            // Float is required here, because the pivot helpers link with translateFloatType and
            // invokeExact needs exact primitive types.
            float pivotHeight = 0.9375F;

            // Moves the origin to (0, 0.9375, 1) so the rotation on the next line turns about a
            // line through that point rather than through the origin.
            translatePivot(matrices, 0.0F, pivotHeight, 1.0F);
            // The angle grows linearly with progress: 0.5 gives 45 degrees and 1.0 gives 90.
            // Nothing here clamps the progress, so a value above 1 turns past 90.
            mulPoseSpin(matrices, rotationDegreesSpin(axisX(), 90.0F * spinProgress));
            // Undoes the pivot shift with the negated offsets. It must come after the spin so that
            // only the rotation remains in effect.
            translateUnpivot(matrices, 0.0F, -pivotHeight, -1.0F);
        }


        // Reached per call from the client through two cached call sites, cells 25 and 24.
        class_778 dispatcher = getModelRenderer(getBlockRenderer(client));

          // last is read after all transforms so the entry it returns carries them. The buffer
          // comes from the render type chosen for this state with flag false, and the three colour
          // arguments are all 1.0.
          renderBlockModel(dispatcher, last(matrices),
                   getBuffer(consumers, getRenderType(state, false)), state, model,
                     1.0F, 1.0F, 1.0F, light, overlay);

        // Closes the push made before the transforms.
        pop(matrices);
    }

    /**
     * Untyped entry point for class_827. The cast throws ClassCastException for any other block
     * entity type.
     */
    public void method_3569(class_2586 entity, float delta, class_4587 matrices, class_4597 consumers, int light, int overlay) {
        render((WheelTableBlockEntity) entity, delta, matrices, consumers, light, overlay);
    }

    /**
     * Links cell 0 once through siteBootstrap, then calls the CallSite target with the two
     * strings. The argument list is the lookup, a name, identifierType and the extra bootstrap
     * data. Linkage.site checks the target against identifierType before anything is cached.
     */
    private static class_2960 identifier(String p0, String p1) {
        // A null slot means no link attempt has finished yet. A non-null slot holds either the
        // linked value or a cached error.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", identifierType(),
                        "",
                        0, -346623037), null);
            } catch (LinkageError error) {
                // BootstrapMethodError from Linkage.site is a LinkageError, so it is caught here
                // and cached. Other Errors leave uncached, and linking is tried again on the next
                // call.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // The class_2960 cast and the two String argument types form the symbolic type that
            // invokeExact compares with the target. They must equal identifierType exactly, or
            // WrongMethodTypeException is thrown.
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            // pass rethrows the original throwable unchanged, checked or not. The throw keyword
            // only lets the compiler see that the method ends here.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves the shared call-site bootstrap once, in cell 1. Each call-site helper calls this,
     * but only while its own slot is still empty.
     */
    private static MethodHandle siteBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // findStatic needs the exact static signature from siteBootstrapType. A lookup
                // failure is turned into a LinkageError and cached, so every later call-site link
                // rethrows it.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The bootstrap takes a lookup, a name, the call's MethodType, a string and two ints, and
     * returns a CallSite. The argument lists given to Linkage.site follow this order.
     */
    private static MethodType siteBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType identifierType() {
        Class<?>[] parameters = {String.class, String.class};
        return MethodType.methodType(class_2960.class, parameters);
    }

    /**
     * Produces a String in cell 2 through Linkage.constant. Unlike the call-site helpers, the slot
     * caches the String itself, so later calls do no invocation at all.
     */
    private static String namespace() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1961573035), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Separate bootstrap for constants, cached in cell 3 and shared by namespace and path.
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
     * Returns String rather than CallSite, because Linkage.constant uses the bootstrap's result
     * directly as the value.
     */
    private static MethodType constantBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Same scheme as namespace, cached in cell 4 with its own int argument.
     */
    private static String path() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        1936646744), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 5. The target takes no arguments, matching clientType.
     */
    private static class_310 client() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", clientType(),
                        "",
                        0, -966662510), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            // A call with no arguments and a class_310 cast, which together must equal clientType.
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType clientType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_310.class, parameters);
    }

    /**
     * Cell 6. Takes the manager first and the location second, in the order given by getModelType.
     */
    private static class_1087 getModel(class_1092 modelManager, class_2960 modelLocation) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", getModelType(),
                        "",
                        1, -563283869), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (class_1087) ((CallSite) linked.get()).getTarget().invokeExact(modelManager, modelLocation);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getModelType() {
        Class<?>[] parameters = {class_1092.class, class_2960.class};
        return MethodType.methodType(class_1087.class, parameters);
    }

    /**
     * Cell 7. Takes the class_310 and returns the class_1092 that render passes on to getModel.
     */
    private static class_1092 getModelManager(class_310 client) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", getModelManagerType(),
                        "",
                        1, -221582505), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_1092) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getModelManagerType() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_1092.class, parameters);
    }

    /**
     * Cell 8. Typed on WheelTableBlockEntity, so the entity must be passed with that static type
     * for invokeExact to match.
     */
    private static class_2680 getBlockState(WheelTableBlockEntity entity) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", getBlockStateType(),
                        "",
                        1, -1211373876), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getBlockStateType() {
        Class<?>[] parameters = {WheelTableBlockEntity.class};
        return MethodType.methodType(class_2680.class, parameters);
    }

    /**
     * Cell 9. The boolean cast gives invokeExact a primitive return that matches containsType, so
     * no boxing takes place.
     */
    private static boolean contains(class_2680 state, class_2769 property) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", containsType(),
                        "",
                        1, -1030723714), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType containsType() {
        Class<?>[] parameters = {class_2680.class, class_2769.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 10. Links with matricesType, which pop also uses, though pop has its own cell 29 and a
     * different int argument.
     */
    private static void push(class_4587 matrices) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", matricesType(),
                        "",
                        1, 1245728187), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType matricesType() {
        Class<?>[] parameters = {class_4587.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Double overload in cell 11. Float arguments would widen to double at the helper's parameters
     * and still match translateType.
     */
    private static void translate(class_4587 matrices, double x, double y, double z) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", translateType(),
                        "",
                        1, 1002039326), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType translateType() {
        Class<?>[] parameters = {class_4587.class, double.class, double.class, double.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 12. mulPoseSpin links the same type and arguments in cell 19.
     */
    private static void mulPose(class_4587 matrices, Quaternionf quaternion) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", mulPoseType(),
                        "",
                        1, -1070383733), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices, quaternion);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType mulPoseType() {
        Class<?>[] parameters = {class_4587.class, Quaternionf.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 13. rotationDegreesSpin repeats this link in cell 20, and the degrees argument is a
     * primitive float as rotationDegreesType requires.
     */
    private static Quaternionf rotationDegrees(class_7833 axis, float degrees) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", rotationDegreesType(),
                        "",
                        1, 36015164), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (Quaternionf) ((CallSite) linked.get()).getTarget().invokeExact(axis, degrees);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType rotationDegreesType() {
        Class<?>[] parameters = {class_7833.class, float.class};
        return MethodType.methodType(Quaternionf.class, parameters);
    }

    /**
     * Cell 14. Links with a first int of 2, like axisX in cell 21; the two differ only in their
     * second int.
     */
    private static class_7833 axisY() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", axisType(),
                        "",
                        2, 640805821), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (class_7833) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType axisType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_7833.class, parameters);
    }

    /**
     * Cell 15. The float cast keeps invokeExact's return type primitive and exact.
     */
    private static float getYRot(class_2350 direction) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", getYRotType(),
                        "",
                        1, -2117066505), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getYRotType() {
        Class<?>[] parameters = {class_2350.class};
        return MethodType.methodType(float.class, parameters);
    }

    /**
     * Cell 16. Returns the raw Comparable, and the caller casts it to class_2350.
     */
    private static Comparable getValue(class_2680 state, class_2769 property) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", getValueType(),
                        "",
                        1, -1175491217), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getValueType() {
        Class<?>[] parameters = {class_2680.class, class_2769.class};
        return MethodType.methodType(Comparable.class, parameters);
    }

    private static void translateBack(class_4587 matrices, double x, double y, double z) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", translateType(),
                        "",
                        1, 1002039326), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Float overload in cell 18, linked with translateFloatType. translateUnpivot repeats this
     * link in cell 22.
     */
    private static void translatePivot(class_4587 matrices, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", translateFloatType(),
                        "",
                        1, -2062221289), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType translateFloatType() {
        Class<?>[] parameters = {class_4587.class, float.class, float.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 19, separate from mulPose's cell 12 though linked the same way.
     */
    private static void mulPoseSpin(class_4587 matrices, Quaternionf quaternion) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", mulPoseType(),
                        "",
                        1, -1070383733), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices, quaternion);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 20; used only for the spin angle.
     */
    private static Quaternionf rotationDegreesSpin(class_7833 axis, float degrees) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", rotationDegreesType(),
                        "",
                        1, 36015164), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (Quaternionf) ((CallSite) linked.get()).getTarget().invokeExact(axis, degrees);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 21. Supplies the spin axis, while axisY supplies the facing axis.
     */
    private static class_7833 axisX() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", axisType(),
                        "",
                        2, 1412133752), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (class_7833) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 22; the second half of the pivot pair started by translatePivot.
     */
    private static void translateUnpivot(class_4587 matrices, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", translateFloatType(),
                        "",
                        1, -2062221289), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 23. The ten arguments go through in declared order, so any change here needs the same
     * change in renderBlockModelType.
     */
    private static void renderBlockModel(class_778 dispatcher, class_4587.class_4665 entry, class_4588 consumer,
            class_2680 state, class_1087 model, float red, float green, float blue, int light, int overlay) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", renderBlockModelType(),
                        "",
                        1, -307896524), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(dispatcher, entry, consumer, state, model, red, green,
                    blue, light, overlay);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType renderBlockModelType() {
        Class<?>[] parameters = {class_778.class, class_4587.class_4665.class, class_4588.class, class_2680.class,
                class_1087.class, float.class, float.class, float.class, int.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 24. Maps the class_776 from getBlockRenderer to the class_778 that renderBlockModel is
     * called on.
     */
    private static class_778 getModelRenderer(class_776 blockRenderer) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", getModelRendererType(),
                        "",
                        1, 1192268670), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (class_778) ((CallSite) linked.get()).getTarget().invokeExact(blockRenderer);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getModelRendererType() {
        Class<?>[] parameters = {class_776.class};
        return MethodType.methodType(class_778.class, parameters);
    }

    /**
     * Cell 25. Reads from the same class_310 that getModelManager uses.
     */
    private static class_776 getBlockRenderer(class_310 client) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", getBlockRendererType(),
                        "",
                        1, -1964142293), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (class_776) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getBlockRendererType() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_776.class, parameters);
    }

    /**
     * Cell 26. Called after all transforms, so the entry it returns reflects them.
     */
    private static class_4587.class_4665 last(class_4587 matrices) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", lastType(),
                        "",
                        1, -612583855), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_4587.class_4665) ((CallSite) linked.get()).getTarget().invokeExact(matrices);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType lastType() {
        Class<?>[] parameters = {class_4587.class};
        return MethodType.methodType(class_4587.class_4665.class, parameters);
    }

    /**
     * Cell 27. Takes the consumer source first and the render type second, matching getBufferType.
     */
    private static class_4588 getBuffer(class_4597 consumers, class_1921 renderType) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", getBufferType(),
                        "",
                        1, 1913048612), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(consumers, renderType);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getBufferType() {
        Class<?>[] parameters = {class_4597.class, class_1921.class};
        return MethodType.methodType(class_4588.class, parameters);
    }

    /**
     * Cell 28. Links with a first int of 0, as identifier and client do, while most other helpers
     * use 1.
     */
    private static class_1921 getRenderType(class_2680 state, boolean flag) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", getRenderTypeType(),
                        "",
                        0, 640925193), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (class_1921) ((CallSite) linked.get()).getTarget().invokeExact(state, flag);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getRenderTypeType() {
        Class<?>[] parameters = {class_2680.class, boolean.class};
        return MethodType.methodType(class_1921.class, parameters);
    }

    /**
     * Cell 29; ends the push/pop pair started in render.
     */
    private static void pop(class_4587 matrices) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", matricesType(),
                        "",
                        1, 489061165), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily linked call sites and constants, one cell per use; a linkage failure is kept and rethrown.
    private static final class Linkage {
        /**
         * One slot per helper, indices 0 to 29, and all 30 are in use. A new helper needs a fresh
         * index and a larger array, or get throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(30);
        final Object value;
        /**
         * When non-null, get throws this error on every call instead of returning value.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet writes only into an empty slot. When threads race, the first stored entry
         * wins and every caller gets that same entry back, even if its own attempt produced a
         * different result or failed.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                // Throws the same cached instance each time, so repeated failures share one stack
                // trace.
                throw error;
            }
            return value;
        }

        /**
         * arguments[2] is the MethodType each helper passes, and the target must have exactly that
         * type because the helpers later call it with invokeExact. A non-CallSite result or a type
         * mismatch is wrapped as BootstrapMethodError, while Errors from the bootstrap pass
         * through unchanged.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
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
         * Requires at least two parameters and a Lookup first, then runs the result through an
         * identity handle of arguments[2]. With String.class, a non-String result fails that cast
         * and comes out as BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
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
         * Maps a reflective failure to a LinkageError: the cause itself if it already is one,
         * otherwise IllegalAccessError, NoSuchMethodError or NoSuchFieldError by type, and
         * IncompatibleClassChangeError for anything else. For example, a NoSuchMethodException
         * without a cause becomes a NoSuchMethodError whose cause is that exception.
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
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Erasure makes the cast to T unchecked, so any Throwable, checked ones included, is
         * thrown as it is. The declared RuntimeException return value is never produced.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
