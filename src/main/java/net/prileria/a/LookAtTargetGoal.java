/*
 * A class_1352 subclass driven by a TraderEntity: method_6264 is true while the owner is summoned
 * and has a customer, method_6269 passes the owner's navigation to stopNavigation, and method_6268
 * points the owner's look control at the customer. Every call into another type goes through a
 * private static helper. Each helper links a CallSite lazily through the bootstrap handle found on
 * iioii and caches it in its own slot of Linkage.cells. A failed link is cached as well, so later
 * calls rethrow the same LinkageError instead of linking again.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_1333;
import net.minecraft.class_1352;
import net.minecraft.class_1352.class_4134;
import net.minecraft.class_1408;
import net.minecraft.class_1657;

final class LookAtTargetGoal extends class_1352 {
  /**
   * The entity whose summoned and customer state gates this goal, and whose navigation and look
   * control are fetched on each call.
   */
  final TraderEntity owner;

  /**
   * Java evaluates the arguments first, so the first construction links cell 2 (plus cell 1 for
   * the bootstrap handle), then cells 3 and 4, and finally cell 0 inside setFlags.
   */
  LookAtTargetGoal(TraderEntity entity) {
    owner = entity;
    setFlags(this, EnumSet.of(flagFirst(), flagSecond(), flagThird()));
  }

  /**
   * The && short-circuits, so hasCustomer is not consulted while the owner is not summoned.
   */
  public boolean method_6264() {
    return owner.isSummoned() && owner.hasCustomer();
  }

  public void method_6269() {
    stopNavigation(getNavigation(owner));
  }

  /**
   * The customer is read again here and checked for null, because the start check ran on an
   * earlier call and this one may no longer find a customer.
   */
  public void method_6268() {
    class_1657 target = owner.getCustomer();
    if (target != null) {
      lookAt(getLookControl(owner), target, 30.0F, 30.0F);
    }
  }

  /**
   * On an empty cell 0 it calls the bootstrap handle with a lookup, two empty strings,
   * setFlagsType, kind 1 and a fixed int. A LinkageError is stored instead of a site, so linking
   * is never retried.
   */
  private static void setFlags(LookAtTargetGoal goal, EnumSet flags) {
    Linkage linked = Linkage.cells.get(0);
    if (linked == null) {
      try {
        linked =
            Linkage.keep(
                0,
                Linkage.site(
                    bootstrap(),
                    MethodHandles.lookup(),
                    "",
                    setFlagsType(),
                    "",
                    1,
                    -2052990741),
                null);
      } catch (LinkageError error) {
        linked = Linkage.keep(0, null, error);
      }
    }
    // invokeExact needs the static types to be exactly (LookAtTargetGoal, EnumSet)void. A cached
    // error thrown by get() lands in the catch and is rethrown unchanged by pass.
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(goal, flags);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cached in cell 1 and shared by every helper, but called only while that helper's own cell is
   * still empty. failure turns a reflective exception into a LinkageError so that it can be
   * cached.
   */
  private static MethodHandle bootstrap() {
    Linkage linked = Linkage.cells.get(1);
    if (linked == null) {
      try {
        linked =
            Linkage.keep(
                1,
                MethodHandles.lookup()
                    .findStatic(iioii.class, "", bootstrapType()),
                null);
      } catch (ReflectiveOperationException error) {
        linked = Linkage.keep(1, null, Linkage.failure(error));
      } catch (LinkageError error) {
        linked = Linkage.keep(1, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  /**
   * The six parameters match the order of the arguments each helper passes to site: lookup, name,
   * call type, string, kind and int.
   */
  private static MethodType bootstrapType() {
    Class<?>[] parameters = {
      MethodHandles.Lookup.class,
      String.class,
      MethodType.class,
      String.class,
      int.class,
      int.class
    };
    return MethodType.methodType(CallSite.class, parameters);
  }

  private static MethodType setFlagsType() {
    Class<?>[] parameters = {LookAtTargetGoal.class, EnumSet.class};
    return MethodType.methodType(void.class, parameters);
  }

  /**
   * The cast is part of the exact call shape: invokeExact takes its return type from it, and
   * without it the expected type would be Object and would not match flagType. Kind 2 is used
   * here, against kind 1 for the method-style helpers.
   */
  private static class_1352.class_4134 flagFirst() {
    Linkage linked = Linkage.cells.get(2);
    if (linked == null) {
      try {
        linked =
            Linkage.keep(
                2,
                Linkage.site(
                    bootstrap(),
                    MethodHandles.lookup(),
                    "",
                    flagType(),
                    "",
                    2,
                    1330678179),
                null);
      } catch (LinkageError error) {
        linked = Linkage.keep(2, null, error);
      }
    }
    try {
      return (class_1352.class_4134)
          ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Shared by all three flag helpers: no parameters, returning class_1352.class_4134.
   */
  private static MethodType flagType() {
    Class<?>[] parameters = {};
    return MethodType.methodType(class_1352.class_4134.class, parameters);
  }

  /**
   * Same steps as flagFirst, but in cell 3 with a different int.
   */
  private static class_1352.class_4134 flagSecond() {
    Linkage linked = Linkage.cells.get(3);
    if (linked == null) {
      try {
        linked =
            Linkage.keep(
                3,
                Linkage.site(
                    bootstrap(),
                    MethodHandles.lookup(),
                    "",
                    flagType(),
                    "",
                    2,
                    1900528706),
                null);
      } catch (LinkageError error) {
        linked = Linkage.keep(3, null, error);
      }
    }
    try {
      return (class_1352.class_4134)
          ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Same steps as flagFirst, but in cell 4 with a different int.
   */
  private static class_1352.class_4134 flagThird() {
    Linkage linked = Linkage.cells.get(4);
    if (linked == null) {
      try {
        linked =
            Linkage.keep(
                4,
                Linkage.site(
                    bootstrap(),
                    MethodHandles.lookup(),
                    "",
                    flagType(),
                    "",
                    2,
                    1252737586),
                null);
      } catch (LinkageError error) {
        linked = Linkage.keep(4, null, error);
      }
    }
    try {
      return (class_1352.class_4134)
          ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Linked in cell 5. The single class_1408 parameter must match stopNavigationType exactly.
   */
  private static void stopNavigation(class_1408 navigation) {
    Linkage linked = Linkage.cells.get(5);
    if (linked == null) {
      try {
        linked =
            Linkage.keep(
                5,
                Linkage.site(
                    bootstrap(),
                    MethodHandles.lookup(),
                    "",
                    stopNavigationType(),
                    "",
                    1,
                    -1060870487),
                null);
      } catch (LinkageError error) {
        linked = Linkage.keep(5, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(navigation);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType stopNavigationType() {
    Class<?>[] parameters = {class_1408.class};
    return MethodType.methodType(void.class, parameters);
  }

  /**
   * Linked in cell 6. The class_1408 cast supplies the exact return type that invokeExact checks.
   */
  private static class_1408 getNavigation(TraderEntity entity) {
    Linkage linked = Linkage.cells.get(6);
    if (linked == null) {
      try {
        linked =
            Linkage.keep(
                6,
                Linkage.site(
                    bootstrap(),
                    MethodHandles.lookup(),
                    "",
                    getNavigationType(),
                    "",
                    1,
                    772736278),
                null);
      } catch (LinkageError error) {
        linked = Linkage.keep(6, null, error);
      }
    }
    try {
      return (class_1408) ((CallSite) linked.get()).getTarget().invokeExact(entity);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType getNavigationType() {
    Class<?>[] parameters = {TraderEntity.class};
    return MethodType.methodType(class_1408.class, parameters);
  }

  /**
   * Linked in cell 7. The floats must stay primitive floats, since a double or a boxed Float would
   * break the exact match with lookAtType.
   */
  private static void lookAt(
      class_1333 lookControl, class_1297 target, float yaw, float pitch) {
    Linkage linked = Linkage.cells.get(7);
    if (linked == null) {
      try {
        linked =
            Linkage.keep(
                7,
                Linkage.site(
                    bootstrap(),
                    MethodHandles.lookup(),
                    "",
                    lookAtType(),
                    "",
                    1,
                    1062577284),
                null);
      } catch (LinkageError error) {
        linked = Linkage.keep(7, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(lookControl, target, yaw, pitch);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType lookAtType() {
    Class<?>[] parameters = {
      class_1333.class, class_1297.class, float.class, float.class
    };
    return MethodType.methodType(void.class, parameters);
  }

  /**
   * Linked in cell 8, in the same way as getNavigation.
   */
  private static class_1333 getLookControl(TraderEntity entity) {
    Linkage linked = Linkage.cells.get(8);
    if (linked == null) {
      try {
        linked =
            Linkage.keep(
                8,
                Linkage.site(
                    bootstrap(),
                    MethodHandles.lookup(),
                    "",
                    getLookControlType(),
                    "",
                    1,
                    825063299),
                null);
      } catch (LinkageError error) {
        linked = Linkage.keep(8, null, error);
      }
    }
    try {
      return (class_1333) ((CallSite) linked.get()).getTarget().invokeExact(entity);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType getLookControlType() {
    Class<?>[] parameters = {TraderEntity.class};
    return MethodType.methodType(class_1333.class, parameters);
  }

  /**
   * Holds either a linked object or the LinkageError that stopped its linking. cells has nine
   * slots, one for each index 0 to 8 used above, so a new helper needs a new index and a larger
   * array.
   */
  private static final class Linkage {
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(9);

    final Object value;
    final LinkageError error;

    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    /**
     * compareAndSet installs an entry only into an empty slot, and the slot is then read back. If
     * two threads race, the loser drops its own result and both use the first one stored.
     */
    static Linkage keep(int cell, Object value, LinkageError error) {
      cells.compareAndSet(cell, null, new Linkage(value, error));
      return cells.get(cell);
    }

    /**
     * Throws the stored error on every call, so a site that failed to link fails the same way each
     * time it is used.
     */
    Object get() {
      if (error != null) {
        throw error;
      }
      return value;
    }

    /**
     * arguments[2] is the requested MethodType. For setFlags, for example, the site's target must
     * be exactly (LookAtTargetGoal, EnumSet)void. The cast and type exceptions are not Errors, so
     * they get wrapped in BootstrapMethodError, a LinkageError that the callers cache.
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

    static Object constant(MethodHandle bootstrap, Object... arguments) {
      try {
        if (bootstrap.type().parameterCount() < 2
            || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>) arguments[2])
            .invoke(bootstrap.invokeWithArguments(arguments));
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    /**
     * If the cause is already a LinkageError, that cause is returned as it is. Otherwise the
     * default IncompatibleClassChangeError is replaced by a closer match for the exception type; a
     * NoSuchMethodException from findStatic, for example, becomes a NoSuchMethodError with the
     * same message.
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
      // The new error was built with a message only, so initCause can still set its cause. That
      // cause is the underlying cause, or the exception itself when there is none.
      error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
      return error;
    }

    /**
     * At each call site T is inferred as RuntimeException, so any Throwable can be rethrown
     * without being declared. The method never returns, and writing throw pass(...) shows the
     * compiler that the branch ends there.
     */
    static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
