package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_7225;
import net.minecraft.class_7225.class_7874;

import org.jetbrains.annotations.Nullable;

public final class LinkBlockEntity extends class_2586 {
   private LinkStyle mode = LinkStyle.abstract__4;
   private class_238 box;

   LinkBlockEntity(class_2338 pos, class_2680 state) {
      super(LinkBlocks.abstract__5, pos, state);
   }

   public LinkStyle getMode() {
      return this.mode;
   }

   public class_238 getBox() {
      if (this.box == null) {
         this.box = LinkBlocks.getArea(getPos(this), this.mode);
      }

      return this.box;
   }

   void setMode(LinkStyle newMode) {
      this.mode = newMode.forBlockEntity();
      this.box = null;
      sendUpdate(this);
      if (getWorld(this) != null && !isClientSide(getWorld2(this))) {
         setBlockState(getWorld3(this), getPos2(this), getBlockState(this), getBlockState2(this), 2);
      }

   }

   void affectPlayers(class_1937 world) {
      List players = getPlayers(world);
      if (players.isEmpty()) {
         return;
      }

      class_238 area = this.getBox();
      Iterator iterator = players.iterator();

      while(true) {
         while(true) {
            class_1657 candidate;
            do {
               if (!iterator.hasNext()) {
                  return;
               }

               candidate = (class_1657)iterator.next();
            } while(!(candidate instanceof class_3222));

            class_3222 player = (class_3222)candidate;
            if (!isSpectator(player) && isAlive(player) && !LinkBlocks.takenPlayers.containsKey(getPlayerUuid(player)) && !LinkBlocks.abstract__3(player) && LinkBlocks.abstract__5(area, this.mode.getShape(), getPlayerBox(player))) {
               LinkBlocks.onPlayerEnter(player, this.mode);
            }
         }
      }
   }

   @Override
   protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
      super.method_11014(nbt, registries);
      this.mode = LinkStyle.fromNbt(nbt);
      this.box = null;
   }

   @Override
   protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
      super.method_11007(nbt, registries);
      mergeNbt(nbt, this.mode.abstract__4());
   }

   @Nullable
   public class_2596 method_38235() {
      return toUpdatePacket(this);
   }

   public class_2487 method_16887(class_7225.class_7874 registries) {
      return toNbt(this, registries);
   }

   private static class_2338 getPos(LinkBlockEntity entity) {
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            linked = Linkage.keep(0,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", posType(),
                  "",
                  3, 1844394467), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(0, null, error);
         }
      }
      try {
         return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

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

   private static MethodType bootstrapType() {
      Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
            int.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType posType() {
      Class<?>[] parameters = {LinkBlockEntity.class};
      return MethodType.methodType(class_2338.class, parameters);
   }

   private static void sendUpdate(LinkBlockEntity entity) {
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage.keep(2,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", entityVoidType(),
                  "",
                  1, -1586590912), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType entityVoidType() {
      Class<?>[] parameters = {LinkBlockEntity.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static class_1937 getWorld(LinkBlockEntity entity) {
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage.keep(3,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", worldType(),
                  "",
                  3, 242929422), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }
      try {
         return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType worldType() {
      Class<?>[] parameters = {LinkBlockEntity.class};
      return MethodType.methodType(class_1937.class, parameters);
   }

   private static boolean isClientSide(class_1937 world) {
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.keep(4,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", worldBooleanType(),
                  "",
                  1, -1468904868), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }
      try {
         return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType worldBooleanType() {
      Class<?>[] parameters = {class_1937.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   private static class_1937 getWorld2(LinkBlockEntity entity) {
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage.keep(5,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", worldType(),
                  "",
                  3, 242929422), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }
      try {
         return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void setBlockState(class_1937 world, class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage.keep(6,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setBlockStateType(),
                  "",
                  1, 1325248976), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(world, pos, oldState, newState, flags);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType setBlockStateType() {
      Class<?>[] parameters = {class_1937.class, class_2338.class, class_2680.class, class_2680.class, int.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static class_1937 getWorld3(LinkBlockEntity entity) {
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(7,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", worldType(),
                  "",
                  3, 242929422), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }
      try {
         return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_2338 getPos2(LinkBlockEntity entity) {
      Linkage linked = Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage.keep(8,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", posType(),
                  "",
                  3, 1844394467), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }
      try {
         return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_2680 getBlockState(LinkBlockEntity entity) {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.keep(9,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stateType(),
                  "",
                  1, -30388950), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }
      try {
         return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType stateType() {
      Class<?>[] parameters = {LinkBlockEntity.class};
      return MethodType.methodType(class_2680.class, parameters);
   }

   private static class_2680 getBlockState2(LinkBlockEntity entity) {
      Linkage linked = Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked = Linkage.keep(10,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stateType(),
                  "",
                  1, -30388950), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }
      try {
         return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static List getPlayers(class_1937 world) {
      Linkage linked = Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked = Linkage.keep(11,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playersType(),
                  "",
                  1, 1399418861), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
         }
      }
      try {
         return (List) ((CallSite) linked.get()).getTarget().invokeExact(world);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType playersType() {
      Class<?>[] parameters = {class_1937.class};
      return MethodType.methodType(List.class, parameters);
   }

   private static boolean isSpectator(class_3222 player) {
      Linkage linked = Linkage.cells.get(12);
      if (linked == null) {
         try {
            linked = Linkage.keep(12,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playerBooleanType(),
                  "",
                  1, 510673796), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
         }
      }
      try {
         return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType playerBooleanType() {
      Class<?>[] parameters = {class_3222.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   private static boolean isAlive(class_3222 player) {
      Linkage linked = Linkage.cells.get(13);
      if (linked == null) {
         try {
            linked = Linkage.keep(13,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playerBooleanType(),
                  "",
                  1, 1647358453), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(13, null, error);
         }
      }
      try {
         return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static UUID getPlayerUuid(class_3222 player) {
      Linkage linked = Linkage.cells.get(14);
      if (linked == null) {
         try {
            linked = Linkage.keep(14,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", uuidType(),
                  "",
                  1, -701234118), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(14, null, error);
         }
      }
      try {
         return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType uuidType() {
      Class<?>[] parameters = {class_3222.class};
      return MethodType.methodType(UUID.class, parameters);
   }

   private static class_238 getPlayerBox(class_3222 player) {
      Linkage linked = Linkage.cells.get(15);
      if (linked == null) {
         try {
            linked = Linkage.keep(15,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playerBoxType(),
                  "",
                  1, -202798813), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(15, null, error);
         }
      }
      try {
         return (class_238) ((CallSite) linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType playerBoxType() {
      Class<?>[] parameters = {class_3222.class};
      return MethodType.methodType(class_238.class, parameters);
   }

   private static class_2487 mergeNbt(class_2487 target, class_2487 source) {
      Linkage linked = Linkage.cells.get(16);
      if (linked == null) {
         try {
            linked = Linkage.keep(16,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", mergeType(),
                  "",
                  1, 1700180825), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(16, null, error);
         }
      }
      try {
         return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(target, source);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType mergeType() {
      Class<?>[] parameters = {class_2487.class, class_2487.class};
      return MethodType.methodType(class_2487.class, parameters);
   }

   private static class_2622 toUpdatePacket(class_2586 entity) {
      Linkage linked = Linkage.cells.get(17);
      if (linked == null) {
         try {
            linked = Linkage.keep(17,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", updatePacketType(),
                  "",
                  0, -840404086), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(17, null, error);
         }
      }
      try {
         return (class_2622) ((CallSite) linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType updatePacketType() {
      Class<?>[] parameters = {class_2586.class};
      return MethodType.methodType(class_2622.class, parameters);
   }

   private static class_2487 toNbt(LinkBlockEntity entity, class_7225.class_7874 registries) {
      Linkage linked = Linkage.cells.get(18);
      if (linked == null) {
         try {
            linked = Linkage.keep(18,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", toNbtType(),
                  "",
                  1, -400851650), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(18, null, error);
         }
      }
      try {
         return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(entity, registries);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType toNbtType() {
      Class<?>[] parameters = {LinkBlockEntity.class, class_7225.class_7874.class};
      return MethodType.methodType(class_2487.class, parameters);
   }

   // Lazily links each call site once through the bootstrap method and caches the result or the linkage failure.
   private static final class Linkage {
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(19);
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
         if (error != null) {
            throw error;
         }
         return value;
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
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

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

      // Rethrows any throwable unchanged, checked or not.
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
