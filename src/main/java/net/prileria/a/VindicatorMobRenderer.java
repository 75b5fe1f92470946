package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1632;
import net.minecraft.class_1921;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4668;
import net.minecraft.class_5617;
import net.minecraft.class_759;
import net.minecraft.class_962;
import net.minecraft.class_989;

public final class VindicatorMobRenderer extends class_962 {
   private static final class_2960 TEXTURE = createIdentifier(namespace(), path());
   static final float SHADOW_SIZE = 0.8F;
   static final int OVERLAY_COLOR;
   private static final class_1921 BODY_RENDER_TYPE;
   static final class_1921 ALT_RENDER_TYPE;
   final RotatingBufferProvider layer = new RotatingBufferProvider();

   public VindicatorMobRenderer(class_5617.class_5618 context) {
      super(context);
      setShadowSize(this, 0.8F);
      getFeatures(this).removeIf(feature -> feature instanceof class_989);
      getFeatures2(this).add(0, new FeatureLayer(this));
      getFeatures3(this).add(new VindicatorHeldItemFeature(this, this, createItemRenderer(context)));
   }

   public class_2960 method_4147(class_1632 entity) {
      return TEXTURE;
   }

   // Always drawn at full brightness, whatever light is passed in.
   @Override
   public void method_4054(class_1632 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
      super.method_4054(entity, yaw, tickDelta, matrices, vertexConsumers, 15728880);
   }

   @Override
   protected class_1921 method_24302(class_1632 entity, boolean showBody, boolean translucent, boolean showOutline) {
      if (showBody) {
         return BODY_RENDER_TYPE;
      }

      return super.method_24302(entity, showBody, translucent, showOutline);
   }

   public class_2960 method_3931(class_1632 entity) {
      return resolveTexture(this, entity);
   }

   private static class_2960 createIdentifier(String namespace, String path) {
      Linkage linked_0 = Linkage.cells.get(0);

      if (linked_0 == null) {
         try {
            linked_0 = Linkage.keep(0, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, 2093696324), null);
         } catch (LinkageError linkageError) {
            linked_0 = Linkage.keep(0, (Object) null, linkageError);
         }
      }

      try {
         return (class_2960) ((CallSite) linked_0.get()).getTarget().invokeExact(namespace, path);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodHandle siteBootstrap() {
      Linkage linked_1 = Linkage.cells.get(1);

      if (linked_1 == null) {
         try {
            linked_1 = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
         } catch (ReflectiveOperationException reflectiveError) {
            linked_1 = Linkage.keep(1, (Object) null, Linkage.failure(reflectiveError));
         } catch (LinkageError linkageError) {
            linked_1 = Linkage.keep(1, (Object) null, linkageError);
         }
      }

      return (MethodHandle) linked_1.get();
   }

   private static MethodType siteBootstrapType() {
      Class<?>[] parameters = new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};

      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType identifierType() {
      Class<?>[] parameters = new Class<?>[] {String.class, String.class};

      return MethodType.methodType(class_2960.class, parameters);
   }

   private static String namespace() {
      Linkage linked_2 = Linkage.cells.get(2);

      if (linked_2 == null) {
         try {
            linked_2 = Linkage.keep(2, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1568532003), null);
         } catch (LinkageError linkageError) {
            linked_2 = Linkage.keep(2, (Object) null, linkageError);
         }
      }

      return (String) linked_2.get();
   }

   private static MethodHandle constantBootstrap() {
      Linkage linked_3 = Linkage.cells.get(3);

      if (linked_3 == null) {
         try {
            linked_3 = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
         } catch (ReflectiveOperationException reflectiveError) {
            linked_3 = Linkage.keep(3, (Object) null, Linkage.failure(reflectiveError));
         } catch (LinkageError linkageError) {
            linked_3 = Linkage.keep(3, (Object) null, linkageError);
         }
      }

      return (MethodHandle) linked_3.get();
   }

   private static MethodType constantBootstrapType() {
      Class<?>[] parameters = new Class<?>[] {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};

      return MethodType.methodType(String.class, parameters);
   }

   private static String path() {
      Linkage linked_4 = Linkage.cells.get(4);

      if (linked_4 == null) {
         try {
            linked_4 = Linkage.keep(4, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1675843485), null);
         } catch (LinkageError linkageError) {
            linked_4 = Linkage.keep(4, (Object) null, linkageError);
         }
      }

      return (String) linked_4.get();
   }

   private static class_1921.class_4687 createRenderType(String name, class_293 vertexFormat, class_293.class_5596 drawMode, int bufferSize, boolean affectsOutline, boolean sortable, class_1921.class_4688 parameters) {
      Linkage linked_5 = Linkage.cells.get(5);

      if (linked_5 == null) {
         try {
            linked_5 = Linkage.keep(5, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", renderTypeFactoryType(), "", 0, -64383911), null);
         } catch (LinkageError linkageError) {
            linked_5 = Linkage.keep(5, (Object) null, linkageError);
         }
      }

      try {
         return (class_1921.class_4687) ((CallSite) linked_5.get()).getTarget().invokeExact(name, vertexFormat, drawMode, bufferSize, affectsOutline, sortable, parameters);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType renderTypeFactoryType() {
      Class<?>[] parameters = new Class<?>[] {String.class, class_293.class, class_293.class_5596.class, int.class, boolean.class, boolean.class, class_1921.class_4688.class};

      return MethodType.methodType(class_1921.class_4687.class, parameters);
   }

   private static String renderTypeName() {
      Linkage linked_6 = Linkage.cells.get(6);

      if (linked_6 == null) {
         try {
            linked_6 = Linkage.keep(6, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1448761233), null);
         } catch (LinkageError linkageError) {
            linked_6 = Linkage.keep(6, (Object) null, linkageError);
         }
      }

      return (String) linked_6.get();
   }

   private static class_293 vertexFormat() {
      Linkage linked_7 = Linkage.cells.get(7);

      if (linked_7 == null) {
         try {
            linked_7 = Linkage.keep(7, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", vertexFormatType(), "", 2, -178649317), null);
         } catch (LinkageError linkageError) {
            linked_7 = Linkage.keep(7, (Object) null, linkageError);
         }
      }

      try {
         return (class_293) ((CallSite) linked_7.get()).getTarget().invokeExact();
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType vertexFormatType() {
      Class<?>[] parameters = new Class<?>[] {};

      return MethodType.methodType(class_293.class, parameters);
   }

   private static class_293.class_5596 drawMode() {
      Linkage linked_8 = Linkage.cells.get(8);

      if (linked_8 == null) {
         try {
            linked_8 = Linkage.keep(8, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", drawModeType(), "", 2, -44730634), null);
         } catch (LinkageError linkageError) {
            linked_8 = Linkage.keep(8, (Object) null, linkageError);
         }
      }

      try {
         return (class_293.class_5596) ((CallSite) linked_8.get()).getTarget().invokeExact();
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType drawModeType() {
      Class<?>[] parameters = new Class<?>[] {};

      return MethodType.methodType(class_293.class_5596.class, parameters);
   }

   private static class_1921.class_4688 buildParameters(class_1921.class_4688.class_4689 builder, boolean outlineEnabled) {
      Linkage linked_9 = Linkage.cells.get(9);

      if (linked_9 == null) {
         try {
            linked_9 = Linkage.keep(9, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", buildParametersType(), "", 1, 146985705), null);
         } catch (LinkageError linkageError) {
            linked_9 = Linkage.keep(9, (Object) null, linkageError);
         }
      }

      try {
         return (class_1921.class_4688) ((CallSite) linked_9.get()).getTarget().invokeExact(builder, outlineEnabled);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType buildParametersType() {
      Class<?>[] parameters = new Class<?>[] {class_1921.class_4688.class_4689.class, boolean.class};

      return MethodType.methodType(class_1921.class_4688.class, parameters);
   }

   private static class_1921.class_4688.class_4689 applyState1(class_1921.class_4688.class_4689 builder, class_4668.class_4686 state) {
      Linkage linked_10 = Linkage.cells.get(10);

      if (linked_10 == null) {
         try {
            linked_10 = Linkage.keep(10, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", applyState1Type(), "", 1, 112434823), null);
         } catch (LinkageError linkageError) {
            linked_10 = Linkage.keep(10, (Object) null, linkageError);
         }
      }

      try {
         return (class_1921.class_4688.class_4689) ((CallSite) linked_10.get()).getTarget().invokeExact(builder, state);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType applyState1Type() {
      Class<?>[] parameters = new Class<?>[] {class_1921.class_4688.class_4689.class, class_4668.class_4686.class};

      return MethodType.methodType(class_1921.class_4688.class_4689.class, parameters);
   }

   private static class_1921.class_4688.class_4689 applyState2(class_1921.class_4688.class_4689 builder, class_4668.class_4679 state) {
      Linkage linked_11 = Linkage.cells.get(11);

      if (linked_11 == null) {
         try {
            linked_11 = Linkage.keep(11, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", applyState2Type(), "", 1, -522856867), null);
         } catch (LinkageError linkageError) {
            linked_11 = Linkage.keep(11, (Object) null, linkageError);
         }
      }

      try {
         return (class_1921.class_4688.class_4689) ((CallSite) linked_11.get()).getTarget().invokeExact(builder, state);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType applyState2Type() {
      Class<?>[] parameters = new Class<?>[] {class_1921.class_4688.class_4689.class, class_4668.class_4679.class};

      return MethodType.methodType(class_1921.class_4688.class_4689.class, parameters);
   }

   private static class_1921.class_4688.class_4689 applyState3(class_1921.class_4688.class_4689 builder, class_4668.class_4676 state) {
      Linkage linked_12 = Linkage.cells.get(12);

      if (linked_12 == null) {
         try {
            linked_12 = Linkage.keep(12, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", applyState3Type(), "", 1, -783055387), null);
         } catch (LinkageError linkageError) {
            linked_12 = Linkage.keep(12, (Object) null, linkageError);
         }
      }

      try {
         return (class_1921.class_4688.class_4689) ((CallSite) linked_12.get()).getTarget().invokeExact(builder, state);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType applyState3Type() {
      Class<?>[] parameters = new Class<?>[] {class_1921.class_4688.class_4689.class, class_4668.class_4676.class};

      return MethodType.methodType(class_1921.class_4688.class_4689.class, parameters);
   }

   private static class_1921.class_4688.class_4689 applyState4(class_1921.class_4688.class_4689 builder, class_4668.class_4671 state) {
      Linkage linked_13 = Linkage.cells.get(13);

      if (linked_13 == null) {
         try {
            linked_13 = Linkage.keep(13, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", applyState4Type(), "", 1, 1330318816), null);
         } catch (LinkageError linkageError) {
            linked_13 = Linkage.keep(13, (Object) null, linkageError);
         }
      }

      try {
         return (class_1921.class_4688.class_4689) ((CallSite) linked_13.get()).getTarget().invokeExact(builder, state);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType applyState4Type() {
      Class<?>[] parameters = new Class<?>[] {class_1921.class_4688.class_4689.class, class_4668.class_4671.class};

      return MethodType.methodType(class_1921.class_4688.class_4689.class, parameters);
   }

   private static class_1921.class_4688.class_4689 applyState5(class_1921.class_4688.class_4689 builder, class_4668.class_4685 state) {
      Linkage linked_14 = Linkage.cells.get(14);

      if (linked_14 == null) {
         try {
            linked_14 = Linkage.keep(14, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", applyState5Type(), "", 1, -681981164), null);
         } catch (LinkageError linkageError) {
            linked_14 = Linkage.keep(14, (Object) null, linkageError);
         }
      }

      try {
         return (class_1921.class_4688.class_4689) ((CallSite) linked_14.get()).getTarget().invokeExact(builder, state);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType applyState5Type() {
      Class<?>[] parameters = new Class<?>[] {class_1921.class_4688.class_4689.class, class_4668.class_4685.class};

      return MethodType.methodType(class_1921.class_4688.class_4689.class, parameters);
   }

   private static class_1921.class_4688.class_4689 applyState6(class_1921.class_4688.class_4689 builder, class_4668.class_5939 state) {
      Linkage linked_15 = Linkage.cells.get(15);

      if (linked_15 == null) {
         try {
            linked_15 = Linkage.keep(15, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", applyState6Type(), "", 1, -1430658108), null);
         } catch (LinkageError linkageError) {
            linked_15 = Linkage.keep(15, (Object) null, linkageError);
         }
      }

      try {
         return (class_1921.class_4688.class_4689) ((CallSite) linked_15.get()).getTarget().invokeExact(builder, state);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType applyState6Type() {
      Class<?>[] parameters = new Class<?>[] {class_1921.class_4688.class_4689.class, class_4668.class_5939.class};

      return MethodType.methodType(class_1921.class_4688.class_4689.class, parameters);
   }

   private static class_1921.class_4688.class_4689 applyState7(class_1921.class_4688.class_4689 builder, class_4668.class_5942 state) {
      Linkage linked_16 = Linkage.cells.get(16);

      if (linked_16 == null) {
         try {
            linked_16 = Linkage.keep(16, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", applyState7Type(), "", 1, -216984947), null);
         } catch (LinkageError linkageError) {
            linked_16 = Linkage.keep(16, (Object) null, linkageError);
         }
      }

      try {
         return (class_1921.class_4688.class_4689) ((CallSite) linked_16.get()).getTarget().invokeExact(builder, state);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType applyState7Type() {
      Class<?>[] parameters = new Class<?>[] {class_1921.class_4688.class_4689.class, class_4668.class_5942.class};

      return MethodType.methodType(class_1921.class_4688.class_4689.class, parameters);
   }

   private static class_1921.class_4688.class_4689 newBuilder() {
      Linkage linked_17 = Linkage.cells.get(17);

      if (linked_17 == null) {
         try {
            linked_17 = Linkage.keep(17, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", newBuilderType(), "", 0, -736391771), null);
         } catch (LinkageError linkageError) {
            linked_17 = Linkage.keep(17, (Object) null, linkageError);
         }
      }

      try {
         return (class_1921.class_4688.class_4689) ((CallSite) linked_17.get()).getTarget().invokeExact();
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType newBuilderType() {
      Class<?>[] parameters = new Class<?>[] {};

      return MethodType.methodType(class_1921.class_4688.class_4689.class, parameters);
   }

   private static class_4668.class_5942 newState7() {
      Linkage linked_18 = Linkage.cells.get(18);

      if (linked_18 == null) {
         try {
            linked_18 = Linkage.keep(18, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", newState7Type(), "", 2, -983970585), null);
         } catch (LinkageError linkageError) {
            linked_18 = Linkage.keep(18, (Object) null, linkageError);
         }
      }

      try {
         return (class_4668.class_5942) ((CallSite) linked_18.get()).getTarget().invokeExact();
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType newState7Type() {
      Class<?>[] parameters = new Class<?>[] {};

      return MethodType.methodType(class_4668.class_5942.class, parameters);
   }

   private static class_4668.class_4685 newState5() {
      Linkage linked_19 = Linkage.cells.get(19);

      if (linked_19 == null) {
         try {
            linked_19 = Linkage.keep(19, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", newState5Type(), "", 2, 1897803059), null);
         } catch (LinkageError linkageError) {
            linked_19 = Linkage.keep(19, (Object) null, linkageError);
         }
      }

      try {
         return (class_4668.class_4685) ((CallSite) linked_19.get()).getTarget().invokeExact();
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType newState5Type() {
      Class<?>[] parameters = new Class<?>[] {};

      return MethodType.methodType(class_4668.class_4685.class, parameters);
   }

   private static class_4668.class_4671 newState4() {
      Linkage linked_20 = Linkage.cells.get(20);

      if (linked_20 == null) {
         try {
            linked_20 = Linkage.keep(20, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", newState4Type(), "", 2, 694903681), null);
         } catch (LinkageError linkageError) {
            linked_20 = Linkage.keep(20, (Object) null, linkageError);
         }
      }

      try {
         return (class_4668.class_4671) ((CallSite) linked_20.get()).getTarget().invokeExact();
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType newState4Type() {
      Class<?>[] parameters = new Class<?>[] {};

      return MethodType.methodType(class_4668.class_4671.class, parameters);
   }

   private static class_4668.class_4676 newState3() {
      Linkage linked_21 = Linkage.cells.get(21);

      if (linked_21 == null) {
         try {
            linked_21 = Linkage.keep(21, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", newState3Type(), "", 2, -1360534384), null);
         } catch (LinkageError linkageError) {
            linked_21 = Linkage.keep(21, (Object) null, linkageError);
         }
      }

      try {
         return (class_4668.class_4676) ((CallSite) linked_21.get()).getTarget().invokeExact();
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType newState3Type() {
      Class<?>[] parameters = new Class<?>[] {};

      return MethodType.methodType(class_4668.class_4676.class, parameters);
   }

   private static class_4668.class_4679 newState2() {
      Linkage linked_22 = Linkage.cells.get(22);

      if (linked_22 == null) {
         try {
            linked_22 = Linkage.keep(22, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", newState2Type(), "", 2, 605404598), null);
         } catch (LinkageError linkageError) {
            linked_22 = Linkage.keep(22, (Object) null, linkageError);
         }
      }

      try {
         return (class_4668.class_4679) ((CallSite) linked_22.get()).getTarget().invokeExact();
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType newState2Type() {
      Class<?>[] parameters = new Class<?>[] {};

      return MethodType.methodType(class_4668.class_4679.class, parameters);
   }

   private static class_4668.class_4686 newState1() {
      Linkage linked_23 = Linkage.cells.get(23);

      if (linked_23 == null) {
         try {
            linked_23 = Linkage.keep(23, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", newState1Type(), "", 2, -1660296789), null);
         } catch (LinkageError linkageError) {
            linked_23 = Linkage.keep(23, (Object) null, linkageError);
         }
      }

      try {
         return (class_4668.class_4686) ((CallSite) linked_23.get()).getTarget().invokeExact();
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType newState1Type() {
      Class<?>[] parameters = new Class<?>[] {};

      return MethodType.methodType(class_4668.class_4686.class, parameters);
   }

   static {
      OVERLAY_COLOR = Math.round(204.0F) << 24 | 16777215;
      BODY_RENDER_TYPE = createRenderType(renderTypeName(), vertexFormat(), drawMode(), 1536, true, false, buildParameters(applyState1(applyState2(applyState3(applyState4(applyState5(applyState6(applyState7(newBuilder(), newState7()), new class_4668.class_4683(TEXTURE, false, false)), newState5()), newState4()), newState3()), newState2()), newState1()), true));
      ALT_RENDER_TYPE = createRenderTypeAlt(renderTypeNameAlt(), vertexFormatAlt(), drawModeAlt(), 1536, true, true, buildParametersAlt(applyState1Alt(applyState8(applyState2Alt(applyState3Alt(applyState4Alt(applyState5Alt(applyState6Alt(applyState7Alt(newBuilderAlt(), newState7Alt()), new class_4668.class_4683(TEXTURE, false, false)), newState5Alt()), newState4Alt()), newState3Alt()), newState2Alt()), newState8()), newState1Alt()), false));
   }

   private static class_1921.class_4687 createRenderTypeAlt(String name, class_293 vertexFormat, class_293.class_5596 drawMode, int bufferSize, boolean affectsOutline, boolean sortable, class_1921.class_4688 parameters) {
      Linkage linked_24 = Linkage.cells.get(24);

      if (linked_24 == null) {
         try {
            linked_24 = Linkage.keep(24, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", renderTypeFactoryType(), "", 0, -64383911), null);
         } catch (LinkageError linkageError) {
            linked_24 = Linkage.keep(24, (Object) null, linkageError);
         }
      }

      try {
         return (class_1921.class_4687) ((CallSite) linked_24.get()).getTarget().invokeExact(name, vertexFormat, drawMode, bufferSize, affectsOutline, sortable, parameters);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static String renderTypeNameAlt() {
      Linkage linked_25 = Linkage.cells.get(25);

      if (linked_25 == null) {
         try {
            linked_25 = Linkage.keep(25, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -733479562), null);
         } catch (LinkageError linkageError) {
            linked_25 = Linkage.keep(25, (Object) null, linkageError);
         }
      }

      return (String) linked_25.get();
   }

   private static class_293 vertexFormatAlt() {
      Linkage linked_26 = Linkage.cells.get(26);

      if (linked_26 == null) {
         try {
            linked_26 = Linkage.keep(26, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", vertexFormatType(), "", 2, -178649317), null);
         } catch (LinkageError linkageError) {
            linked_26 = Linkage.keep(26, (Object) null, linkageError);
         }
      }

      try {
         return (class_293) ((CallSite) linked_26.get()).getTarget().invokeExact();
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static class_293.class_5596 drawModeAlt() {
      Linkage linked_27 = Linkage.cells.get(27);

      if (linked_27 == null) {
         try {
            linked_27 = Linkage.keep(27, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", drawModeType(), "", 2, -44730634), null);
         } catch (LinkageError linkageError) {
            linked_27 = Linkage.keep(27, (Object) null, linkageError);
         }
      }

      try {
         return (class_293.class_5596) ((CallSite) linked_27.get()).getTarget().invokeExact();
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static class_1921.class_4688 buildParametersAlt(class_1921.class_4688.class_4689 builder, boolean outlineEnabled) {
      Linkage linked_28 = Linkage.cells.get(28);

      if (linked_28 == null) {
         try {
            linked_28 = Linkage.keep(28, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", buildParametersType(), "", 1, 146985705), null);
         } catch (LinkageError linkageError) {
            linked_28 = Linkage.keep(28, (Object) null, linkageError);
         }
      }

      try {
         return (class_1921.class_4688) ((CallSite) linked_28.get()).getTarget().invokeExact(builder, outlineEnabled);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static class_1921.class_4688.class_4689 applyState1Alt(class_1921.class_4688.class_4689 builder, class_4668.class_4686 state) {
      Linkage linked_29 = Linkage.cells.get(29);

      if (linked_29 == null) {
         try {
            linked_29 = Linkage.keep(29, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", applyState1Type(), "", 1, 112434823), null);
         } catch (LinkageError linkageError) {
            linked_29 = Linkage.keep(29, (Object) null, linkageError);
         }
      }

      try {
         return (class_1921.class_4688.class_4689) ((CallSite) linked_29.get()).getTarget().invokeExact(builder, state);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static class_1921.class_4688.class_4689 applyState8(class_1921.class_4688.class_4689 builder, class_4668.class_4672 state) {
      Linkage linked_30 = Linkage.cells.get(30);

      if (linked_30 == null) {
         try {
            linked_30 = Linkage.keep(30, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", applyState8Type(), "", 1, 2122883291), null);
         } catch (LinkageError linkageError) {
            linked_30 = Linkage.keep(30, (Object) null, linkageError);
         }
      }

      try {
         return (class_1921.class_4688.class_4689) ((CallSite) linked_30.get()).getTarget().invokeExact(builder, state);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType applyState8Type() {
      Class<?>[] parameters = new Class<?>[] {class_1921.class_4688.class_4689.class, class_4668.class_4672.class};

      return MethodType.methodType(class_1921.class_4688.class_4689.class, parameters);
   }

   private static class_1921.class_4688.class_4689 applyState2Alt(class_1921.class_4688.class_4689 builder, class_4668.class_4679 state) {
      Linkage linked_31 = Linkage.cells.get(31);

      if (linked_31 == null) {
         try {
            linked_31 = Linkage.keep(31, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", applyState2Type(), "", 1, -522856867), null);
         } catch (LinkageError linkageError) {
            linked_31 = Linkage.keep(31, (Object) null, linkageError);
         }
      }

      try {
         return (class_1921.class_4688.class_4689) ((CallSite) linked_31.get()).getTarget().invokeExact(builder, state);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static class_1921.class_4688.class_4689 applyState3Alt(class_1921.class_4688.class_4689 builder, class_4668.class_4676 state) {
      Linkage linked_32 = Linkage.cells.get(32);

      if (linked_32 == null) {
         try {
            linked_32 = Linkage.keep(32, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", applyState3Type(), "", 1, -783055387), null);
         } catch (LinkageError linkageError) {
            linked_32 = Linkage.keep(32, (Object) null, linkageError);
         }
      }

      try {
         return (class_1921.class_4688.class_4689) ((CallSite) linked_32.get()).getTarget().invokeExact(builder, state);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static class_1921.class_4688.class_4689 applyState4Alt(class_1921.class_4688.class_4689 builder, class_4668.class_4671 state) {
      Linkage linked_33 = Linkage.cells.get(33);

      if (linked_33 == null) {
         try {
            linked_33 = Linkage.keep(33, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", applyState4Type(), "", 1, 1330318816), null);
         } catch (LinkageError linkageError) {
            linked_33 = Linkage.keep(33, (Object) null, linkageError);
         }
      }

      try {
         return (class_1921.class_4688.class_4689) ((CallSite) linked_33.get()).getTarget().invokeExact(builder, state);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static class_1921.class_4688.class_4689 applyState5Alt(class_1921.class_4688.class_4689 builder, class_4668.class_4685 state) {
      Linkage linked_34 = Linkage.cells.get(34);

      if (linked_34 == null) {
         try {
            linked_34 = Linkage.keep(34, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", applyState5Type(), "", 1, -681981164), null);
         } catch (LinkageError linkageError) {
            linked_34 = Linkage.keep(34, (Object) null, linkageError);
         }
      }

      try {
         return (class_1921.class_4688.class_4689) ((CallSite) linked_34.get()).getTarget().invokeExact(builder, state);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static class_1921.class_4688.class_4689 applyState6Alt(class_1921.class_4688.class_4689 builder, class_4668.class_5939 state) {
      Linkage linked_35 = Linkage.cells.get(35);

      if (linked_35 == null) {
         try {
            linked_35 = Linkage.keep(35, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", applyState6Type(), "", 1, -1430658108), null);
         } catch (LinkageError linkageError) {
            linked_35 = Linkage.keep(35, (Object) null, linkageError);
         }
      }

      try {
         return (class_1921.class_4688.class_4689) ((CallSite) linked_35.get()).getTarget().invokeExact(builder, state);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static class_1921.class_4688.class_4689 applyState7Alt(class_1921.class_4688.class_4689 builder, class_4668.class_5942 state) {
      Linkage linked_36 = Linkage.cells.get(36);

      if (linked_36 == null) {
         try {
            linked_36 = Linkage.keep(36, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", applyState7Type(), "", 1, -216984947), null);
         } catch (LinkageError linkageError) {
            linked_36 = Linkage.keep(36, (Object) null, linkageError);
         }
      }

      try {
         return (class_1921.class_4688.class_4689) ((CallSite) linked_36.get()).getTarget().invokeExact(builder, state);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static class_1921.class_4688.class_4689 newBuilderAlt() {
      Linkage linked_37 = Linkage.cells.get(37);

      if (linked_37 == null) {
         try {
            linked_37 = Linkage.keep(37, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", newBuilderType(), "", 0, -736391771), null);
         } catch (LinkageError linkageError) {
            linked_37 = Linkage.keep(37, (Object) null, linkageError);
         }
      }

      try {
         return (class_1921.class_4688.class_4689) ((CallSite) linked_37.get()).getTarget().invokeExact();
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static class_4668.class_5942 newState7Alt() {
      Linkage linked_38 = Linkage.cells.get(38);

      if (linked_38 == null) {
         try {
            linked_38 = Linkage.keep(38, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", newState7Type(), "", 2, 1939698183), null);
         } catch (LinkageError linkageError) {
            linked_38 = Linkage.keep(38, (Object) null, linkageError);
         }
      }

      try {
         return (class_4668.class_5942) ((CallSite) linked_38.get()).getTarget().invokeExact();
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static class_4668.class_4685 newState5Alt() {
      Linkage linked_39 = Linkage.cells.get(39);

      if (linked_39 == null) {
         try {
            linked_39 = Linkage.keep(39, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", newState5Type(), "", 2, -1479304785), null);
         } catch (LinkageError linkageError) {
            linked_39 = Linkage.keep(39, (Object) null, linkageError);
         }
      }

      try {
         return (class_4668.class_4685) ((CallSite) linked_39.get()).getTarget().invokeExact();
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static class_4668.class_4671 newState4Alt() {
      Linkage linked_40 = Linkage.cells.get(40);

      if (linked_40 == null) {
         try {
            linked_40 = Linkage.keep(40, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", newState4Type(), "", 2, 694903681), null);
         } catch (LinkageError linkageError) {
            linked_40 = Linkage.keep(40, (Object) null, linkageError);
         }
      }

      try {
         return (class_4668.class_4671) ((CallSite) linked_40.get()).getTarget().invokeExact();
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static class_4668.class_4676 newState3Alt() {
      Linkage linked_41 = Linkage.cells.get(41);

      if (linked_41 == null) {
         try {
            linked_41 = Linkage.keep(41, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", newState3Type(), "", 2, -1360534384), null);
         } catch (LinkageError linkageError) {
            linked_41 = Linkage.keep(41, (Object) null, linkageError);
         }
      }

      try {
         return (class_4668.class_4676) ((CallSite) linked_41.get()).getTarget().invokeExact();
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static class_4668.class_4679 newState2Alt() {
      Linkage linked_42 = Linkage.cells.get(42);

      if (linked_42 == null) {
         try {
            linked_42 = Linkage.keep(42, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", newState2Type(), "", 2, 605404598), null);
         } catch (LinkageError linkageError) {
            linked_42 = Linkage.keep(42, (Object) null, linkageError);
         }
      }

      try {
         return (class_4668.class_4679) ((CallSite) linked_42.get()).getTarget().invokeExact();
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static class_4668.class_4672 newState8() {
      Linkage linked_43 = Linkage.cells.get(43);

      if (linked_43 == null) {
         try {
            linked_43 = Linkage.keep(43, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", newState8Type(), "", 2, 506955069), null);
         } catch (LinkageError linkageError) {
            linked_43 = Linkage.keep(43, (Object) null, linkageError);
         }
      }

      try {
         return (class_4668.class_4672) ((CallSite) linked_43.get()).getTarget().invokeExact();
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType newState8Type() {
      Class<?>[] parameters = new Class<?>[] {};

      return MethodType.methodType(class_4668.class_4672.class, parameters);
   }

   private static class_4668.class_4686 newState1Alt() {
      Linkage linked_44 = Linkage.cells.get(44);

      if (linked_44 == null) {
         try {
            linked_44 = Linkage.keep(44, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", newState1Type(), "", 2, 1320340795), null);
         } catch (LinkageError linkageError) {
            linked_44 = Linkage.keep(44, (Object) null, linkageError);
         }
      }

      try {
         return (class_4668.class_4686) ((CallSite) linked_44.get()).getTarget().invokeExact();
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static void setShadowSize(VindicatorMobRenderer renderer, float shadowSize) {
      Linkage linked_45 = Linkage.cells.get(45);

      if (linked_45 == null) {
         try {
            linked_45 = Linkage.keep(45, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", setShadowSizeType(), "", 5, 935436186), null);
         } catch (LinkageError linkageError) {
            linked_45 = Linkage.keep(45, (Object) null, linkageError);
         }
      }

      try {
         ((CallSite) linked_45.get()).getTarget().invokeExact(renderer, shadowSize);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType setShadowSizeType() {
      Class<?>[] parameters = new Class<?>[] {VindicatorMobRenderer.class, float.class};

      return MethodType.methodType(Void.TYPE, parameters);
   }

   private static List getFeatures(VindicatorMobRenderer renderer) {
      Linkage linked_46 = Linkage.cells.get(46);

      if (linked_46 == null) {
         try {
            linked_46 = Linkage.keep(46, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", featuresType(), "", 3, -1378558147), null);
         } catch (LinkageError linkageError) {
            linked_46 = Linkage.keep(46, (Object) null, linkageError);
         }
      }

      try {
         return (List) ((CallSite) linked_46.get()).getTarget().invokeExact(renderer);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType featuresType() {
      Class<?>[] parameters = new Class<?>[] {VindicatorMobRenderer.class};

      return MethodType.methodType(List.class, parameters);
   }

   private static List getFeatures2(VindicatorMobRenderer renderer) {
      Linkage linked_47 = Linkage.cells.get(47);

      if (linked_47 == null) {
         try {
            linked_47 = Linkage.keep(47, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", featuresType(), "", 3, -1378558147), null);
         } catch (LinkageError linkageError) {
            linked_47 = Linkage.keep(47, (Object) null, linkageError);
         }
      }

      try {
         return (List) ((CallSite) linked_47.get()).getTarget().invokeExact(renderer);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static class_759 createItemRenderer(class_5617.class_5618 context) {
      Linkage linked_48 = Linkage.cells.get(48);

      if (linked_48 == null) {
         try {
            linked_48 = Linkage.keep(48, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", itemRendererType(), "", 1, 2029549132), null);
         } catch (LinkageError linkageError) {
            linked_48 = Linkage.keep(48, (Object) null, linkageError);
         }
      }

      try {
         return (class_759) ((CallSite) linked_48.get()).getTarget().invokeExact(context);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType itemRendererType() {
      Class<?>[] parameters = new Class<?>[] {class_5617.class_5618.class};

      return MethodType.methodType(class_759.class, parameters);
   }

   private static List getFeatures3(VindicatorMobRenderer renderer) {
      Linkage linked_49 = Linkage.cells.get(49);

      if (linked_49 == null) {
         try {
            linked_49 = Linkage.keep(49, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", featuresType(), "", 3, -1378558147), null);
         } catch (LinkageError linkageError) {
            linked_49 = Linkage.keep(49, (Object) null, linkageError);
         }
      }

      try {
         return (List) ((CallSite) linked_49.get()).getTarget().invokeExact(renderer);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static class_2960 resolveTexture(VindicatorMobRenderer renderer, class_1632 entity) {
      Linkage linked_50 = Linkage.cells.get(50);

      if (linked_50 == null) {
         try {
            linked_50 = Linkage.keep(50, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", resolveTextureType(), "", 1, -481096294), null);
         } catch (LinkageError linkageError) {
            linked_50 = Linkage.keep(50, (Object) null, linkageError);
         }
      }

      try {
         return (class_2960) ((CallSite) linked_50.get()).getTarget().invokeExact(renderer, entity);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType resolveTextureType() {
      Class<?>[] parameters = new Class<?>[] {VindicatorMobRenderer.class, class_1632.class};

      return MethodType.methodType(class_2960.class, parameters);
   }

   // Holds each resolved call site or constant, or the linkage error it failed with, in a fixed cell.
   private static final class Linkage {
      static final AtomicReferenceArray<Linkage> cells;
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new Linkage(value, error));

         return cells.get(cell);
      }

      Object get() {
         if (this.error != null) {
            throw this.error;
         }

         return this.value;
      }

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
         } catch (Throwable throwable) {
            throw new BootstrapMethodError(throwable);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }

            return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
         } catch (Error error) {
            throw error;
         } catch (Throwable throwable) {
            throw new BootstrapMethodError(throwable);
         }
      }

      static LinkageError failure(ReflectiveOperationException reflectiveError) {
         if (reflectiveError.getCause() instanceof LinkageError) {
            return (LinkageError) reflectiveError.getCause();
         }

         LinkageError mapped = new IncompatibleClassChangeError(reflectiveError.getMessage());

         if (reflectiveError instanceof IllegalAccessException) {
            mapped = new IllegalAccessError(reflectiveError.getMessage());
         }

         if (reflectiveError instanceof NoSuchMethodException) {
            mapped = new NoSuchMethodError(reflectiveError.getMessage());
         }

         if (reflectiveError instanceof NoSuchFieldException) {
            mapped = new NoSuchFieldError(reflectiveError.getMessage());
         }

         mapped.initCause(reflectiveError.getCause() == null ? reflectiveError : reflectiveError.getCause());

         return mapped;
      }

      // Rethrows any throwable without the caller having to declare it.
      static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
         throw (T) throwable;
      }

      static {
         cells = new AtomicReferenceArray<>(51);
      }
   }
}
