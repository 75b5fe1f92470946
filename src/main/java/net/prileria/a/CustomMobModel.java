package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_583;

final class CustomMobModel extends class_583 {
   private float[] xs = new float[0];
   private float[] ys = new float[0];
   private float[] alphas = new float[0];

   CustomMobModel() {
      super((java.util.function.Function<class_2960, class_1921>) CustomMobModel::renderLayer);
   }

   public void animate(CustomMob state, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
      CustomMobRenderer.init();
      if (CustomMobRenderer.rig != null) {
         int count = CustomMobRenderer.rig.boneCount() * 3;
         if (this.xs.length != count) {
            this.xs = new float[count];
            this.ys = new float[count];
            this.alphas = new float[count];
         }

         Arrays.fill(this.xs, 0.0F);
         Arrays.fill(this.ys, 0.0F);
         Arrays.fill(this.alphas, 1.0F);
         float relTime = ageInTicks - getBaseHeight(state);
         float phase = (ageInTicks + getSpan(state) * 13) / 20.0F;
         float blend = state.getFlapAmount(relTime);
         float mix = clamp((state.getSmoothedSpeed(relTime) - 0.15F) / 0.1F, 0.0F, 1.0F);
         if (CustomMobRenderer.dataB == null) {
            blend = 0.0F;
         }

         if (CustomMobRenderer.dataC == null) {
            mix = 0.0F;
         }

         float blendRest = 1.0F - blend;
         float blendLow = blend * (1.0F - mix);
         float blendHigh = blend * mix;
         if (CustomMobRenderer.restClip != null && blendRest > 0.0F) {
            CustomMobRenderer.restClip.blendAll(CustomMobRenderer.restClip.wrap(phase), this.xs, this.ys, this.alphas, blendRest);
         }

         if (CustomMobRenderer.dataB != null && blendLow > 0.0F) {
            CustomMobRenderer.dataB.blendAll(CustomMobRenderer.dataB.wrap(phase), this.xs, this.ys, this.alphas, blendLow);
         }

         if (CustomMobRenderer.dataC != null && blendHigh > 0.0F) {
            CustomMobRenderer.dataC.blendAll(CustomMobRenderer.dataC.wrap(phase), this.xs, this.ys, this.alphas, blendHigh);
         }

         if (CustomMobRenderer.attackClip != null) {
            float period = CustomMobRenderer.attackClip.period();
            float phaseOffset = state.getAttackProgress(ageInTicks, period);
            if (phaseOffset >= 0.0F) {
               // fade in and out near both ends of the period, smoothstepped
               float edge = clampSmooth(Math.min(phaseOffset, period - phaseOffset) / 0.05F, 0.0F, 1.0F);
               CustomMobRenderer.attackClip.assignAll(phaseOffset, this.xs, this.ys, this.alphas, edge * edge * (3.0F - 2.0F * edge));
            }
         }

         if (getCount(state) > 0 && CustomMobRenderer.size > 0) {
            this.xs[CustomMobRenderer.size * 3 + 2] += 25.0F * clampRamp((getStart(state) + relTime - 1.0F) / 20.0F / 0.5F, 0.0F, 1.0F);
         }

      }
   }

   public void method_2828(class_4587 matrices, class_4588 consumer, int light, int overlay, int color) {
      if (CustomMobRenderer.rig != null) {
         pushPose(matrices);
         translate(matrices, 0.0F, 1.501F, 0.0F);
         mirror(matrices, -1.0F, -1.0F, 1.0F);
         scale(matrices, 0.0625F, 0.0625F, 0.0625F);
         CustomMobRenderer.rig.renderScaled(matrices, consumer, light, overlay, color, this.xs, this.ys, this.alphas);
         popPose(matrices);
      }
   }

   public void method_2819(class_1297 entity, float f, float f1, float f2, float f3, float f4) {
      this.animate((CustomMob) entity, f, f1, f2, f3, f4);
   }

   private static class_1921 renderLayer(class_2960 id) {
      return layerFor(id);
   }

   private static int getBaseHeight(CustomMob state) {
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            linked = Linkage.keep(0,
                  Linkage.site(bootstrap(), MethodHandles.lookup(), "", typeOfIntState(),
                  "",
                  3, -48733416), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(0, null, error);
         }
      }
      try {
         return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle bootstrap() {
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

   private static MethodType bootstrapType() {
      Class<?>[] es = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
      return MethodType.methodType(CallSite.class, es);
   }

   private static MethodType typeOfIntState() {
      Class<?>[] es = {CustomMob.class};
      return MethodType.methodType(int.class, es);
   }

   private static int getSpan(CustomMob state) {
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage.keep(2,
                  Linkage.site(bootstrap(), MethodHandles.lookup(), "", typeOfIntState(),
                  "",
                  1, -1452846984), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }
      try {
         return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static float clamp(float value, float low, float high) {
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage.keep(3,
                  Linkage.site(bootstrap(), MethodHandles.lookup(), "", typeOfFloatClamp(),
                  "",
                  0, -1576956313), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, low, high);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType typeOfFloatClamp() {
      Class<?>[] es = {float.class, float.class, float.class};
      return MethodType.methodType(float.class, es);
   }

   private static float clampSmooth(float value, float low, float high) {
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.keep(4,
                  Linkage.site(bootstrap(), MethodHandles.lookup(), "", typeOfFloatClamp(),
                  "",
                  0, -1576956313), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, low, high);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static int getCount(CustomMob state) {
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage.keep(5,
                  Linkage.site(bootstrap(), MethodHandles.lookup(), "", typeOfIntState(),
                  "",
                  3, 171527980), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }
      try {
         return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static float clampRamp(float value, float low, float high) {
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage.keep(6,
                  Linkage.site(bootstrap(), MethodHandles.lookup(), "", typeOfFloatClamp(),
                  "",
                  0, -1576956313), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, low, high);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static int getStart(CustomMob state) {
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(7,
                  Linkage.site(bootstrap(), MethodHandles.lookup(), "", typeOfIntState(),
                  "",
                  3, 171527980), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }
      try {
         return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void pushPose(class_4587 matrices) {
      Linkage linked = Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage.keep(8,
                  Linkage.site(bootstrap(), MethodHandles.lookup(), "", typeOfMatrix(),
                  "",
                  1, -346448190), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(matrices);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType typeOfMatrix() {
      Class<?>[] es = {class_4587.class};
      return MethodType.methodType(void.class, es);
   }

   private static void translate(class_4587 matrices, float x, float y, float z) {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.keep(9,
                  Linkage.site(bootstrap(), MethodHandles.lookup(), "", typeOfMatrixFloats(),
                  "",
                  1, -1602434317), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(matrices, x, y, z);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType typeOfMatrixFloats() {
      Class<?>[] es = {class_4587.class, float.class, float.class, float.class};
      return MethodType.methodType(void.class, es);
   }

   private static void mirror(class_4587 matrices, float x, float y, float z) {
      Linkage linked = Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked = Linkage.keep(10,
                  Linkage.site(bootstrap(), MethodHandles.lookup(), "", typeOfMatrixFloats(),
                  "",
                  1, -18546701), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(matrices, x, y, z);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void scale(class_4587 matrices, float x, float y, float z) {
      Linkage linked = Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked = Linkage.keep(11,
                  Linkage.site(bootstrap(), MethodHandles.lookup(), "", typeOfMatrixFloats(),
                  "",
                  1, -18546701), null);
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

   private static void popPose(class_4587 matrices) {
      Linkage linked = Linkage.cells.get(12);
      if (linked == null) {
         try {
            linked = Linkage.keep(12,
                  Linkage.site(bootstrap(), MethodHandles.lookup(), "", typeOfMatrix(),
                  "",
                  1, -2116246401), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(matrices);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_1921 layerFor(class_2960 id) {
      Linkage linked = Linkage.cells.get(13);
      if (linked == null) {
         try {
            linked = Linkage.keep(13,
                  Linkage.site(bootstrap(), MethodHandles.lookup(), "", typeOfLayer(),
                  "",
                  0, -815507907), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(13, null, error);
         }
      }
      try {
         return (class_1921) ((CallSite) linked.get()).getTarget().invokeExact(id);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType typeOfLayer() {
      Class<?>[] es = {class_2960.class};
      return MethodType.methodType(class_1921.class, es);
   }

   // Lazily links each call site once and caches either the result or the linkage failure.
   private static final class Linkage {
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(14);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage keep(int cell, Object value, LinkageError error) {
         Linkage candidate = new Linkage(value, error);
         cells.compareAndSet(cell, null, candidate);
         return cells.get(cell);
      }

      Object get() {
         if (this.error != null)
            throw this.error;

         return this.value;
      }

      static Object site(MethodHandle bootstrap, Object... args) {
         try {
            Object value = bootstrap.invokeWithArguments(args);
            if (!(value instanceof CallSite call))
               throw new ClassCastException();

            if (!call.getTarget().type().equals(args[2]))
               throw new WrongMethodTypeException();

            return value;
         } catch (Error e) {
            throw e;
         } catch (Throwable e) {
            throw new BootstrapMethodError(e);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... args) {
         try {
            if (bootstrap.type().parameterCount() < 2
                  || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
               throw new BootstrapMethodError();

            return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
         } catch (Error e) {
            throw e;
         } catch (Throwable e) {
            throw new BootstrapMethodError(e);
         }
      }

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

      // Rethrows any throwable without declaring it.
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
