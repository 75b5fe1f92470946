/*
 * Carries tagged NBT payloads between the server and clients over the Fabric Networking API.
 * registerPayloads registers both payload directions and a server-side receiver. The receiver
 * looks up the BiConsumer that registerHandler stored under the packet's tag, then gates it on
 * ConfigStore.isVerified, a per-player count in rateMap and, when the handler asks for it,
 * RuletaPermissions. sendData sends data the other way, and clearRateLimit drops a player's
 * counter. Calls into Fabric and the server go through private site$ methods, each of which links
 * a call site once through bootstrap, keeps it or its LinkageError in Linkage.cells, and then
 * invokes it.
 */
package net.prileria.a;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking.Context;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking.PlayPayloadHandler;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_8710.class_9154;
import net.minecraft.class_8710.class_9155;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

/**
 * Networking básico del addon vía Fabric Networking API.
 *
 * Payload con NBT, rate-limit por jugador, y registro de handlers por
 * tag con comprobación opcional del emisor.
 */
public final class NetworkHandler {

    private NetworkHandler() {}

    /**
     * Keyed by tag String; registerHandler fills it and the receiver in registerPayloads reads it.
     */
    private static final Map registry = new HashMap();
    /**
     * Keyed by player; each value is an int[2] holding the current 20-tick window number and the
     * count of packets seen in that window.
     */
    private static final Map rateMap = new HashMap();
    /**
     * Packets allowed per player per window, so the 31st packet in one window is refused.
     */
    private static final int RATE_LIMIT = 30;

    static void registerPayloads() {
        // Registers the client-bound id with DataPayload.abstract__5 as its codec on the registry
        // from site$1; the next call does the same for the server-bound id and toServerCodec on
        // the registry from site$3.
        site$0(site$1(), DataPayload.toClientId, DataPayload.abstract__5);
        site$2(site$3(), DataPayload.toServerId, DataPayload.toServerCodec);

        // Installs the receiver for server-bound packets; site$11 and site$12 read the server and
        // the sending player from the context.
        site$4(
            DataPayload.toServerId,
            (payload, ctx) -> {
                DataPayload pkt = (DataPayload) payload;
                MinecraftServer server = site$11(ctx);
                // The checks and the handler call all run inside the Runnable given to site$10,
                // not directly in the enclosing lambda.
                site$10(server, () -> {
                    class_3222 player = site$12(ctx);
                    // Checks run in this order: unknown tag, unverified config, rate limit, then
                    // permission. Packets dropped by the first two never reach isRateLimited, so
                    // they use none of the player's quota, while a permission refusal still counts
                    // against it.
                    NetworkTagHandler h = (NetworkTagHandler) registry.get(pkt.abstract__5());
                    if (h == null) return;
                    if (!ConfigStore.isVerified()) return;
                    if (isRateLimited(player)) return;
                    if (h.checkPermission()) {
                        if (!RuletaPermissions.abstract__2(player)) return;
                    }
                    h.receiver().accept(player, pkt.getNbt());
                });
            }
        );
    }

    public static void registerHandler(String tag, boolean checkPerm,
                                       BiConsumer<class_3222, class_2487> consumer) {
        // A second registration for the same tag replaces the first; checkPerm decides whether the
        // receiver also requires RuletaPermissions.abstract__2 to accept the sender.
        registry.put(tag, new NetworkTagHandler(checkPerm, consumer));
    }

    public static void sendData(class_3222 player, String tag, class_2487 nbt) {
        // Sends only when site$5 returns true for this player and the client-bound id; otherwise
        // the data is dropped without notice.
        if (site$5(player, DataPayload.toClientId)) {
            site$6(player, DataPayload.of(tag, nbt));
        }
    }

    // Como máximo RATE_LIMIT paquetes por jugador en cada ventana de 20 ticks.
    private static boolean isRateLimited(class_3222 player) {
        MinecraftServer server = site$7(player);
        // The window is the tick from site$8 divided by 20, so ticks 1000 to 1019 all fall in
        // window 50. With a null server the window is always 0.
        long tick = server != null ? site$8(getServer(player)) / 20 : 0;
        int[] r = (int[]) rateMap.computeIfAbsent(player, k -> new int[]{0, 0});
        // A new window resets the count before this packet is added. Example: r = {50, 30} and a
        // packet at tick 1021 gives window 51, so r becomes {51, 0} and then {51, 1}, and the
        // packet passes; the same packet in window 50 would have made r[1] 31 and returned true.
        if (r[0] != (int) tick) { r[0] = (int) tick; r[1] = 0; }
        r[1]++;
        return r[1] > RATE_LIMIT;
    }

    static void clearRateLimit(class_3222 player) {
        // The player's next packet then starts a fresh counter; no other code here removes rateMap
        // entries.
        rateMap.remove((Object) player);
    }
    /**
     * Links its call site on first use and keeps it in cell 0, and later calls reuse it. The
     * static argument and return types must equal site$13 exactly, because invokeExact throws
     * WrongMethodTypeException on any mismatch.
     */
    private static class_8710.class_9155 site$0(PayloadTypeRegistry p0, class_8710.class_9154 p1, class_9139 p2) {
    Linkage l = Linkage.cells.get(0);
    if (l == null) {
      try {
        l = Linkage.keep(
            0,
            Linkage.site(bootstrap(), MethodHandles.lookup(), "", site$13(), "", 1, -85521038),
            null);
      } catch (LinkageError e) {
        // A linkage failure is stored too, so every later call rethrows the same error instead of
        // trying to link again.
        l = Linkage.keep(0, null, e);
      }
    }
    try {
      return (class_8710.class_9155) ((java.lang.invoke.CallSite) l.get()).getTarget().invokeExact(p0, p1, p2);
    } catch (Throwable t) {
      // pass rethrows whatever the target threw, checked or not, without wrapping it.
      throw Linkage.pass(t);
    }
  }

  /**
   * Resolves the static method named "" in iioii with the six-argument type from site$14, caches
   * the handle in cell 1, and supplies it to every Linkage.site call.
   */
  private static MethodHandle bootstrap() {
    Linkage l = Linkage.cells.get(1);
    if (l == null) {
      try {
        l =
            Linkage.keep(
                1,
                MethodHandles.lookup().findStatic(iioii.class, "", site$14()),
                null);
      } catch (ReflectiveOperationException ex) {
        // Reflective failures become the matching LinkageError through Linkage.failure, so they
        // can be stored like the other errors.
        l = Linkage.keep(1, null, Linkage.failure(ex));
      } catch (LinkageError e) {
        l = Linkage.keep(1, null, e);
      }
    }
    return (MethodHandle) l.get();
  }

  private static MethodType site$14() {
    // Parameters follow the order Linkage.site passes them: lookup, name, call type, then a String
    // and two ints.
    Class<?>[] p = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
    return MethodType.methodType(java.lang.invoke.CallSite.class, p);
  }

  private static MethodType site$13() {
    Class<?>[] p = {PayloadTypeRegistry.class, class_8710.class_9154.class, class_9139.class};
    return MethodType.methodType(class_8710.class_9155.class, p);
  }

  private static PayloadTypeRegistry site$1() {
    Linkage l = Linkage.cells.get(2);
    if (l == null) {
      try {
        // Same lazy pattern with cell 2 and a no-argument type; site$3 uses that type with its own
        // cell and int.
        l = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "", site$15(), "", 0, -1112681640), null);
      } catch (LinkageError e) {
        l = Linkage.keep(2, null, e);
      }
    }
    try {
      return (PayloadTypeRegistry) ((java.lang.invoke.CallSite) l.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static MethodType site$15() {
    Class<?>[] p = {};
    return MethodType.methodType(PayloadTypeRegistry.class, p);
  }

  /**
   * Shares site$13's type with site$0 but keeps its own cell 3, so the two are linked
   * independently.
   */
  private static class_8710.class_9155 site$2(PayloadTypeRegistry p0, class_8710.class_9154 p1, class_9139 p2) {
    Linkage l = Linkage.cells.get(3);
    if (l == null) {
      try {
        l = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "", site$13(), "", 1, -85521038), null);
      } catch (LinkageError e) {
        l = Linkage.keep(3, null, e);
      }
    }
    try {
      return (class_8710.class_9155) ((java.lang.invoke.CallSite) l.get()).getTarget().invokeExact(p0, p1, p2);
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static PayloadTypeRegistry site$3() {
    Linkage l = Linkage.cells.get(4);
    if (l == null) {
      try {
        l = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "", site$15(), "", 0, -451093435), null);
      } catch (LinkageError e) {
        l = Linkage.keep(4, null, e);
      }
    }
    try {
      return (PayloadTypeRegistry) ((java.lang.invoke.CallSite) l.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static boolean site$4(class_8710.class_9154 p0, ServerPlayNetworking.PlayPayloadHandler p1) {
    Linkage l = Linkage.cells.get(5);
    if (l == null) {
      try {
        l =
            Linkage.keep(
                5,
                Linkage.site(bootstrap(), MethodHandles.lookup(), "", site$16(), "", 0, -587984491),
                null);
      } catch (LinkageError e) {
        l = Linkage.keep(5, null, e);
      }
    }
    try {
      // Returns the boolean produced by the linked target; registerPayloads does not read it.
      return (boolean) ((java.lang.invoke.CallSite) l.get()).getTarget().invokeExact(p0, p1);
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static MethodType site$16() {
    Class<?>[] p = {class_8710.class_9154.class, ServerPlayNetworking.PlayPayloadHandler.class};
    return MethodType.methodType(boolean.class, p);
  }

  private static boolean site$5(class_3222 p0, class_8710.class_9154 p1) {
    Linkage l = Linkage.cells.get(6);
    if (l == null) {
      try {
        l = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "", site$17(), "", 0, 2018614652), null);
      } catch (LinkageError e) {
        l = Linkage.keep(6, null, e);
      }
    }
    try {
      return (boolean) ((java.lang.invoke.CallSite) l.get()).getTarget().invokeExact(p0, p1);
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static MethodType site$17() {
    Class<?>[] p = {class_3222.class, class_8710.class_9154.class};
    return MethodType.methodType(boolean.class, p);
  }

  private static void site$6(class_3222 p0, class_8710 p1) {
    Linkage l = Linkage.cells.get(7);
    if (l == null) {
      try {
        l = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "", site$18(), "", 0, 584063842), null);
      } catch (LinkageError e) {
        l = Linkage.keep(7, null, e);
      }
    }
    try {
      ((java.lang.invoke.CallSite) l.get()).getTarget().invokeExact(p0, p1);
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static MethodType site$18() {
    Class<?>[] p = {class_3222.class, class_8710.class};
    return MethodType.methodType(void.class, p);
  }

  private static MinecraftServer site$7(class_3222 p0) {
    Linkage l = Linkage.cells.get(8);
    if (l == null) {
      try {
        // site$7 and getServer use the same type and int arguments but separate cells 8 and 10, so
        // each one is linked on its own.
        l = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "", site$19(), "", 1, 1242341265), null);
      } catch (LinkageError e) {
        l = Linkage.keep(8, null, e);
      }
    }
    try {
      return (MinecraftServer) ((java.lang.invoke.CallSite) l.get()).getTarget().invokeExact(p0);
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static MethodType site$19() {
    Class<?>[] p = {class_3222.class};
    return MethodType.methodType(MinecraftServer.class, p);
  }

  private static int site$8(MinecraftServer p0) {
    Linkage l = Linkage.cells.get(9);
    if (l == null) {
      try {
        l = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "", site$20(), "", 1, -209389705), null);
      } catch (LinkageError e) {
        l = Linkage.keep(9, null, e);
      }
    }
    try {
      // The (int) cast must match the int return type in site$20, or invokeExact fails.
      return (int) ((java.lang.invoke.CallSite) l.get()).getTarget().invokeExact(p0);
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static MethodType site$20() {
    Class<?>[] p = {MinecraftServer.class};
    return MethodType.methodType(int.class, p);
  }

  private static MinecraftServer getServer(class_3222 p0) {
    Linkage l = Linkage.cells.get(10);
    if (l == null) {
      try {
        l = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "", site$19(), "", 1, 1242341265), null);
      } catch (LinkageError e) {
        l = Linkage.keep(10, null, e);
      }
    }
    try {
      return (MinecraftServer) ((java.lang.invoke.CallSite) l.get()).getTarget().invokeExact(p0);
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static void site$10(MinecraftServer p0, Runnable p1) {
    Linkage l = Linkage.cells.get(11);
    if (l == null) {
      try {
        l = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "", site$21(), "", 1, 56570155), null);
      } catch (LinkageError e) {
        l = Linkage.keep(11, null, e);
      }
    }
    try {
      ((java.lang.invoke.CallSite) l.get()).getTarget().invokeExact(p0, p1);
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static MethodType site$21() {
    Class<?>[] p = {MinecraftServer.class, Runnable.class};
    return MethodType.methodType(void.class, p);
  }

  private static MinecraftServer site$11(ServerPlayNetworking.Context p0) {
    Linkage l = Linkage.cells.get(12);
    if (l == null) {
      try {
        l = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "", site$22(), "", 1, -605762549), null);
      } catch (LinkageError e) {
        l = Linkage.keep(12, null, e);
      }
    }
    try {
      return (MinecraftServer) ((java.lang.invoke.CallSite) l.get()).getTarget().invokeExact(p0);
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static MethodType site$22() {
    Class<?>[] p = {ServerPlayNetworking.Context.class};
    return MethodType.methodType(MinecraftServer.class, p);
  }

  private static class_3222 site$12(ServerPlayNetworking.Context p0) {
    Linkage l = Linkage.cells.get(13);
    if (l == null) {
      try {
        l = Linkage.keep(13, Linkage.site(bootstrap(), MethodHandles.lookup(), "", site$23(), "", 1, 918808485), null);
      } catch (LinkageError e) {
        l = Linkage.keep(13, null, e);
      }
    }
    try {
      return (class_3222) ((java.lang.invoke.CallSite) l.get()).getTarget().invokeExact(p0);
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static MethodType site$23() {
    Class<?>[] p = {ServerPlayNetworking.Context.class};
    return MethodType.methodType(class_3222.class, p);
  }

  /**
   * Holds one linked result or its error per index. cells has 14 slots, indices 0 to 13: one for
   * bootstrap and one for each site$ accessor.
   */
  private static final class Linkage {
    static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells =
        new java.util.concurrent.atomic.AtomicReferenceArray<Linkage>(14);
    final Object value;
    final LinkageError error;

    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    static Linkage keep(int index, Object value, LinkageError error) {
      // compareAndSet keeps only the first Linkage stored at an index. A thread that loses the
      // race gets the winner back from get, so all callers share one result.
      cells.compareAndSet(index, null, new Linkage(value, error));
      return cells.get(index);
    }

    Object get() {
      // A stored error is rethrown on each call rather than cleared.
      if (error != null)
        throw error;
      return value;
    }

    static Object site(MethodHandle bootstrap, Object... args) {
      try {
        Object result = bootstrap.invokeWithArguments(args);
        // args[2] is the MethodType the caller passed. A CallSite whose target type differs
        // triggers a WrongMethodTypeException, and a non-CallSite result triggers a
        // ClassCastException; the catch below wraps either one in a BootstrapMethodError.
        if (result instanceof java.lang.invoke.CallSite callSite && callSite.getTarget().type().equals(args[2]))
          return result;
        throw result instanceof java.lang.invoke.CallSite
            ? new WrongMethodTypeException() : new ClassCastException();
      } catch (Error e) {
        throw e;
      } catch (Throwable t) {
        throw new BootstrapMethodError(t);
      }
    }

    static Object constant(MethodHandle bootstrap, Object... args) {
      try {
        // Accepts only a bootstrap whose first parameter is a Lookup and that takes at least two
        // arguments. The result goes through identity for the class in args[2], which converts it
        // to that type.
        if (bootstrap.type().parameterCount() >= 2 &&
            bootstrap.type().parameterType(0) == MethodHandles.Lookup.class)
          return MethodHandles.identity((Class) args[2]).invoke(bootstrap.invokeWithArguments(args));
        throw new BootstrapMethodError();
      } catch (Error e) {
        throw e;
      } catch (Throwable t) {
        throw new BootstrapMethodError(t);
      }
    }

    static LinkageError failure(ReflectiveOperationException ex) {
      // A LinkageError already present as the cause is returned as it is. Otherwise the exception
      // type picks the error: NoSuchMethodException gives NoSuchMethodError,
      // IllegalAccessException gives IllegalAccessError, NoSuchFieldException gives
      // NoSuchFieldError, and anything else gives IncompatibleClassChangeError.
      if (ex.getCause() instanceof LinkageError cause)
        return cause;
      LinkageError error = new IncompatibleClassChangeError(ex.getMessage());
      if (ex instanceof IllegalAccessException)
        error = new IllegalAccessError(ex.getMessage());
      if (ex instanceof NoSuchMethodException)
        error = new NoSuchMethodError(ex.getMessage());
      if (ex instanceof NoSuchFieldException)
        error = new NoSuchFieldError(ex.getMessage());
      // The new error's cause is the exception's own cause when it has one, otherwise the
      // exception itself.
      error.initCause(ex.getCause() != null ? ex.getCause() : ex);
      return error;
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
      throw (T) t;
    }
  }
}
