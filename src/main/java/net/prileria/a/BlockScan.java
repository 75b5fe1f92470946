/*
 * Registers one block and its item when the class initializes, and answers whether that block sits
 * in a given x/z column at or below a given height. Every game call goes through a private
 * accessor. On first use the accessor links a call site or constant through a bootstrap handle
 * found on iioii, stores the outcome in a shared Linkage slot, and reuses it afterward. The static
 * fields depend on this: BLOCK is built by chaining the settings accessors and is registered
 * before ITEM, and MATCHES reads BLOCK each time it is tested. hasBlock keeps no state of its own
 * beyond those slots.
 */
package net.prileria.a;

/**
 * Final with a private constructor, so only its static members are ever used.
 */
public final class BlockScan {
  /**
   * Java evaluates arguments left to right, so blockRegistries() and blockId(namespace(), path())
   * resolve before the settings chain runs. The chain starts from settings(), and each accessor
   * returns the settings object the next one extends, innermost first: map color, sound, the two
   * strength floats, noCollision, then material.
   */
  public static final net.minecraft.class_2248 BLOCK = ((net.minecraft.class_2248)(registerBlock(blockRegistries(), blockId(namespace(), path()), new net.minecraft.class_2248(withMaterial(noCollision(strength(soundType(mapColor(settings(), mapColorValue()), soundType()), -1.0F, 3.6000008E6F)), material())))));
  /**
   * Declared after BLOCK, so static initialization registers the block first. ITEM links through
   * its own slots 16 to 18, even where its bootstrap arguments equal those of slots 0 and 3.
   */
  public static final net.minecraft.class_1792 ITEM = ((net.minecraft.class_1792)(registerItem(itemRegistries(), itemId(namespace(), path()), new net.prileria.a.BlockScanItem())));
  public static final int COLOR = 16732240;
  /**
   * The lambda reads BLOCK when tested, not when created, and BLOCK is assigned before this line,
   * so tests after initialization see the registered block. hasBlock hands this predicate to
   * hasAny for each section.
   */
  public static final java.util.function.Predicate MATCHES = ((java.util.function.Predicate<net.minecraft.class_2680>)(state -> isBlock(state, BLOCK)));
  private BlockScan() {
  }
  /**
   * Has no body. Calling it forces class initialization, which runs the registrations in BLOCK and
   * ITEM once for the loaded class.
   */
  static void init() {
  }
  // Walks the chunk sections of the column at pos from pos's height downward, looking for BLOCK.
  public static boolean hasBlock(net.minecraft.class_1937 world, net.minecraft.class_2338 pos) {
    // Shifting by 4 is floor division by 16, so negative coordinates map correctly: x = -1 gives
    // chunk -1 and x = 17 gives chunk 1. When getChunk yields null for this column, the scan
    // reports false.
    net.minecraft.class_2791 chunk = ((net.minecraft.class_2791)(getChunk(world, blockX(pos) >> 4, blockZ(pos) >> 4, chunkStatus(), false)));
    if (chunk == null) {
      return false;
    }
    net.minecraft.class_2826[] sections = ((net.minecraft.class_2826[])(sections(chunk)));
    // Clamping to the last index lets a position above the top still scan from the highest section
    // down. A negative index, for a y below the lowest section, skips the loop and returns false.
    int min = ((Math.min(sectionIndex(world, blockY(pos)), sections.length - 1)));
    // Masking keeps the low four bits, which give the column inside a 16-wide section: x = -1
    // gives 15 and x = 17 gives 1.
    int i = ((localX(pos) & 0xF));
    int i1 = ((localZ(pos) & 0xF));
    int i2 = ((min));
    // Sections are visited from the starting one toward index 0, so the first hit at or below pos
    // ends the scan.
    for (; i2 >= 0; i2--) {
      net.minecraft.class_2826 section = ((net.minecraft.class_2826)(sections[i2]));
      // Testing isEmpty and then MATCHES over the whole section lets sections without the block be
      // skipped before any of their states in this column are read.
      if (isEmpty(section) || !hasAny(section, MATCHES)) {
        continue;
      }
      // Multiplies sectionMinY's result by 16 to get the lowest block y of section i2; a result of
      // 4 gives 64.
      int i3 = ((sectionMinY(world, i2) << 4));
      // Only the starting section is cut at pos. If that section starts at 64 and pos is at y 70,
      // the scan begins at local y 6. When pos lies above the section, as after clamping, the
      // difference exceeds 15 and all 16 heights are read. Lower sections always start at 15.
      int i4 = (i2 == min) ? Math.min(15, posY(pos) - i3) : 15;
      // Local y counts down to 0, reading one state per height in the fixed column i, i1 and
      // comparing it with BLOCK.
      for (; i4 >= 0; i4--) {
        if (isMatch(getState(section, i, i4, i1), BLOCK)) {
          return true;
        }
      }
    }
    return false;
  }
  /**
   * Holds the outcome of one linking attempt: either a value or the LinkageError that stopped it.
   * Each accessor owns one slot in cells, numbered 0 to 34, which covers all 35 slots.
   */
  private static final class Linkage {
    /**
     * An empty slot means not yet linked. Once filled, a slot never changes, because keep only
     * writes into null.
     */
    static final java.util.concurrent.atomic.AtomicReferenceArray cells = new java.util.concurrent.atomic.AtomicReferenceArray(35);
    final Object value;
    final LinkageError error;
    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }
    /**
     * compareAndSet lets only the first of racing threads store its result. Every thread then
     * returns what the slot holds, so all callers share one Linkage even if several linked at the
     * same moment.
     */
    static Linkage keep(int cell, Object value, LinkageError error) {
      cells.compareAndSet(cell, null, new Linkage(value, error));
      return (Linkage)(cells.get(cell));
    }
    /**
     * A failed link is kept like a success, so every later use rethrows the same LinkageError
     * instead of trying again.
     */
    Object get() {
      if (error != null) {
        throw error;
      }
      return value;
    }
    /**
     * Runs the bootstrap and applies the checks the JVM makes when linking invokedynamic: the
     * result must be a CallSite whose target type equals the MethodType passed at arguments[2]. A
     * mismatch throws ClassCastException or WrongMethodTypeException. Both are RuntimeExceptions,
     * so the last catch turns them into BootstrapMethodError.
     */
    static Object site(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
      try {
        Object made = bootstrap.invokeWithArguments(arguments);
        if (!(made instanceof java.lang.invoke.CallSite)) {
          throw new ClassCastException();
        }
        if (!((java.lang.invoke.CallSite)made).getTarget().type().equals(arguments[2])) {
          throw new java.lang.invoke.WrongMethodTypeException();
        }
        return made;
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new java.lang.BootstrapMethodError(thrown);
      }
    }
    /**
     * Links a constant. The bootstrap must take at least two parameters with a Lookup first, or
     * BootstrapMethodError is thrown. Its result passes through an identity handle of the Class at
     * arguments[2], so invoke converts it to that type. A value of another type fails with
     * ClassCastException, which is wrapped into BootstrapMethodError.
     */
    static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
      try {
        if ((bootstrap.type().parameterCount() < 2) || (bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class)) {
          throw new java.lang.BootstrapMethodError();
        }
        return java.lang.invoke.MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new java.lang.BootstrapMethodError(thrown);
      }
    }
    /**
     * Turns a lookup failure into the LinkageError the JVM would raise. A LinkageError cause is
     * returned as is. Otherwise the error defaults to IncompatibleClassChangeError and is replaced
     * by IllegalAccessError, NoSuchMethodError or NoSuchFieldError to match the exception. Its
     * cause is the original cause, or the exception itself when it has none.
     */
    static LinkageError failure(ReflectiveOperationException thrown) {
      if (thrown.getCause() instanceof LinkageError) {
        return (LinkageError)thrown.getCause();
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
      error.initCause((thrown.getCause() == null) ? thrown : thrown.getCause());
      return error;
    }
    /**
     * Rethrows any Throwable unchanged, checked ones included, because the cast to T is unchecked
     * and erased. The RuntimeException return type is never produced; it lets callers write throw
     * Linkage.pass(...) so the compiler sees that the method ends there.
     */
    static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
      throw (T)(thrown);
    }
  }
  /**
   * Links slot 0 on first call, with registerType as the site type. invokeExact needs the static
   * types of p0, p1, p2 and of the Object cast to match that type exactly. Changing a parameter or
   * cast type throws WrongMethodTypeException at call time. Exceptions from the target are
   * rethrown unwrapped through pass.
   */
  private static Object registerBlock(net.minecraft.class_2378 p0, net.minecraft.class_2960 p1, Object p2) {
    Linkage linked = ((Linkage)(Linkage.cells.get(0)));
    if (linked == null) {
      try {
        // site reports its own failures as BootstrapMethodError, a LinkageError, so this catch
        // caches those too.
        linked = Linkage.keep(0, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", registerType(), "", 0, -508000993), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(0, null, error);
      }
    }
    try {
      return ((Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2));
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  /**
   * Finds the static method on iioii with bootstrapType and caches the handle, or the failure, in
   * slot 1. Every accessor that links a call site calls this, so after the first call it is only a
   * slot read.
   */
  private static java.lang.invoke.MethodHandle bootstrap() {
    Linkage linked = ((Linkage)(Linkage.cells.get(1)));
    if (linked == null) {
      try {
        // Reflective failures become LinkageErrors through failure, so they are cached the same
        // way as errors thrown directly.
        linked = Linkage.keep(1, java.lang.invoke.MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
      } catch (ReflectiveOperationException error) {
        linked = Linkage.keep(1, null, Linkage.failure(error));
      } catch (LinkageError error) {
        linked = Linkage.keep(1, null, error);
      }
    }
    return ((java.lang.invoke.MethodHandle) linked.get());
  }
  /**
   * Six parameters in the order site passes them: lookup, name, the call's MethodType, a string
   * and two ints. The handle must return CallSite.
   */
  private static java.lang.invoke.MethodType bootstrapType() {
    Class[] parameters = {java.lang.invoke.MethodHandles.Lookup.class, String.class, java.lang.invoke.MethodType.class, String.class, int.class, int.class};
    return (java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, parameters));
  }
  /**
   * Shared by slots 0 and 16: three arguments typed exactly as registerBlock and registerItem
   * declare them, returning Object.
   */
  private static java.lang.invoke.MethodType registerType() {
    Class[] parameters = {net.minecraft.class_2378.class, net.minecraft.class_2960.class, Object.class};
    return (java.lang.invoke.MethodType.methodType(Object.class, parameters));
  }
  /**
   * Zero-argument site in slot 2. itemRegistries in slot 17 uses the same registriesType with
   * different bootstrap arguments.
   */
  private static net.minecraft.class_7922 blockRegistries() {
    Linkage linked = ((Linkage)(Linkage.cells.get(2)));
    if (linked == null) {
      try {
        linked = Linkage.keep(2, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", registriesType(), "", 2, 969975074), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(2, null, error);
      }
    }
    try {
      return ((net.minecraft.class_7922) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact());
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  private static java.lang.invoke.MethodType registriesType() {
    Class[] parameters = {};
    return (java.lang.invoke.MethodType.methodType(net.minecraft.class_7922.class, parameters));
  }
  /**
   * Slot 3 links with identifierType. itemId in slot 18 passes identical bootstrap arguments but
   * links and caches on its own.
   */
  private static net.minecraft.class_2960 blockId(String p0, String p1) {
    Linkage linked = ((Linkage)(Linkage.cells.get(3)));
    if (linked == null) {
      try {
        linked = Linkage.keep(3, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", identifierType(), "", 0, -1926234634), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(3, null, error);
      }
    }
    try {
      return ((net.minecraft.class_2960) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0, p1));
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  private static java.lang.invoke.MethodType identifierType() {
    Class[] parameters = {String.class, String.class};
    return (java.lang.invoke.MethodType.methodType(net.minecraft.class_2960.class, parameters));
  }
  /**
   * Links through constantBootstrap rather than bootstrap. The slot holds the String itself, not a
   * CallSite, so get returns it directly and the value stays fixed after the first call.
   */
  private static String namespace() {
    Linkage linked = ((Linkage)(Linkage.cells.get(4)));
    if (linked == null) {
      try {
        linked = Linkage.keep(4, Linkage.constant(constantBootstrap(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", -2022184929), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(4, null, error);
      }
    }
    return ((String)(linked.get()));
  }
  /**
   * Works like bootstrap but caches in slot 5 and looks up constantType; namespace and path are
   * its only users.
   */
  private static java.lang.invoke.MethodHandle constantBootstrap() {
    Linkage linked = ((Linkage)(Linkage.cells.get(5)));
    if (linked == null) {
      try {
        linked = Linkage.keep(5, java.lang.invoke.MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);
      } catch (ReflectiveOperationException error) {
        linked = Linkage.keep(5, null, Linkage.failure(error));
      } catch (LinkageError error) {
        linked = Linkage.keep(5, null, error);
      }
    }
    return ((java.lang.invoke.MethodHandle) linked.get());
  }
  /**
   * Five parameters matching the arguments constant passes, with Class where site passes
   * MethodType. The return type is String, and constant's identity step converts the result to the
   * String.class given at arguments[2].
   */
  private static java.lang.invoke.MethodType constantType() {
    Class[] parameters = {java.lang.invoke.MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
    return (java.lang.invoke.MethodType.methodType(String.class, parameters));
  }
  /**
   * Same steps as namespace, with its own slot 6 and int argument, so the two strings link and
   * fail independently.
   */
  private static String path() {
    Linkage linked = ((Linkage)(Linkage.cells.get(6)));
    if (linked == null) {
      try {
        linked = Linkage.keep(6, Linkage.constant(constantBootstrap(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", -1099403832), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(6, null, error);
      }
    }
    return ((String)(linked.get()));
  }
  /**
   * Takes the settings object and returns one, which the chain in BLOCK passes on. invokeExact
   * requires the return cast to stay class_2251.
   */
  private static net.minecraft.class_4970.class_2251 withMaterial(net.minecraft.class_4970.class_2251 p0, net.minecraft.class_3619 p1) {
    Linkage linked = ((Linkage)(Linkage.cells.get(7)));
    if (linked == null) {
      try {
        linked = Linkage.keep(7, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", withMaterialType(), "", 1, 2137782493), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(7, null, error);
      }
    }
    try {
      return ((net.minecraft.class_4970.class_2251) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0, p1));
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  private static java.lang.invoke.MethodType withMaterialType() {
    Class[] parameters = {net.minecraft.class_4970.class_2251.class, net.minecraft.class_3619.class};
    return (java.lang.invoke.MethodType.methodType(net.minecraft.class_4970.class_2251.class, parameters));
  }
  /**
   * Slot 8. It takes and returns only the settings object, so it can sit anywhere in the chain as
   * far as types go.
   */
  private static net.minecraft.class_4970.class_2251 noCollision(net.minecraft.class_4970.class_2251 p0) {
    Linkage linked = ((Linkage)(Linkage.cells.get(8)));
    if (linked == null) {
      try {
        linked = Linkage.keep(8, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", noCollisionType(), "", 1, -290688539), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(8, null, error);
      }
    }
    try {
      return ((net.minecraft.class_4970.class_2251) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0));
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  private static java.lang.invoke.MethodType noCollisionType() {
    Class[] parameters = {net.minecraft.class_4970.class_2251.class};
    return (java.lang.invoke.MethodType.methodType(net.minecraft.class_4970.class_2251.class, parameters));
  }
  /**
   * p1 and p2 are declared float, so invokeExact always sees float, whatever the caller writes;
   * BLOCK passes -1.0F and 3.6000008E6F.
   */
  private static net.minecraft.class_4970.class_2251 strength(net.minecraft.class_4970.class_2251 p0, float p1, float p2) {
    Linkage linked = ((Linkage)(Linkage.cells.get(9)));
    if (linked == null) {
      try {
        linked = Linkage.keep(9, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", strengthType(), "", 1, -2079735906), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(9, null, error);
      }
    }
    try {
      return ((net.minecraft.class_4970.class_2251) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2));
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  private static java.lang.invoke.MethodType strengthType() {
    Class[] parameters = {net.minecraft.class_4970.class_2251.class, float.class, float.class};
    return (java.lang.invoke.MethodType.methodType(net.minecraft.class_4970.class_2251.class, parameters));
  }
  /**
   * Two overloads share this name. This one takes settings and a class_2498 and links slot 10; the
   * zero-argument one links slot 14 and supplies that value.
   */
  private static net.minecraft.class_4970.class_2251 soundType(net.minecraft.class_4970.class_2251 p0, net.minecraft.class_2498 p1) {
    Linkage linked = ((Linkage)(Linkage.cells.get(10)));
    if (linked == null) {
      try {
        linked = Linkage.keep(10, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", soundTypeType(), "", 1, -1454044894), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(10, null, error);
      }
    }
    try {
      return ((net.minecraft.class_4970.class_2251) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0, p1));
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  private static java.lang.invoke.MethodType soundTypeType() {
    Class[] parameters = {net.minecraft.class_4970.class_2251.class, net.minecraft.class_2498.class};
    return (java.lang.invoke.MethodType.methodType(net.minecraft.class_4970.class_2251.class, parameters));
  }
  /**
   * Slot 11. Its second argument comes from mapColorValue.
   */
  private static net.minecraft.class_4970.class_2251 mapColor(net.minecraft.class_4970.class_2251 p0, net.minecraft.class_3620 p1) {
    Linkage linked = ((Linkage)(Linkage.cells.get(11)));
    if (linked == null) {
      try {
        linked = Linkage.keep(11, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", mapColorType(), "", 1, 112149916), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(11, null, error);
      }
    }
    try {
      return ((net.minecraft.class_4970.class_2251) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0, p1));
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  private static java.lang.invoke.MethodType mapColorType() {
    Class[] parameters = {net.minecraft.class_4970.class_2251.class, net.minecraft.class_3620.class};
    return (java.lang.invoke.MethodType.methodType(net.minecraft.class_4970.class_2251.class, parameters));
  }
  /**
   * Start of the chain in BLOCK: a zero-argument site in slot 12 whose result the other settings
   * accessors extend.
   */
  private static net.minecraft.class_4970.class_2251 settings() {
    Linkage linked = ((Linkage)(Linkage.cells.get(12)));
    if (linked == null) {
      try {
        linked = Linkage.keep(12, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", createType(), "", 0, 2100750808), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(12, null, error);
      }
    }
    try {
      return ((net.minecraft.class_4970.class_2251) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact());
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  private static java.lang.invoke.MethodType createType() {
    Class[] parameters = {};
    return (java.lang.invoke.MethodType.methodType(net.minecraft.class_4970.class_2251.class, parameters));
  }
  /**
   * Supplies mapColor's argument from slot 13. Linking happens once, but the call site's target is
   * invoked on every call.
   */
  private static net.minecraft.class_3620 mapColorValue() {
    Linkage linked = ((Linkage)(Linkage.cells.get(13)));
    if (linked == null) {
      try {
        linked = Linkage.keep(13, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", mapColorValueType(), "", 2, -1773269598), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(13, null, error);
      }
    }
    try {
      return ((net.minecraft.class_3620) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact());
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  private static java.lang.invoke.MethodType mapColorValueType() {
    Class[] parameters = {};
    return (java.lang.invoke.MethodType.methodType(net.minecraft.class_3620.class, parameters));
  }
  /**
   * Slot 14 supplies the class_2498 value that the two-argument soundType takes.
   */
  private static net.minecraft.class_2498 soundType() {
    Linkage linked = ((Linkage)(Linkage.cells.get(14)));
    if (linked == null) {
      try {
        linked = Linkage.keep(14, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", soundTypeTypeOf(), "", 2, 1249780564), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(14, null, error);
      }
    }
    try {
      return ((net.minecraft.class_2498) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact());
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  private static java.lang.invoke.MethodType soundTypeTypeOf() {
    Class[] parameters = {};
    return (java.lang.invoke.MethodType.methodType(net.minecraft.class_2498.class, parameters));
  }
  /**
   * Slot 15 supplies the class_3619 value passed to withMaterial.
   */
  private static net.minecraft.class_3619 material() {
    Linkage linked = ((Linkage)(Linkage.cells.get(15)));
    if (linked == null) {
      try {
        linked = Linkage.keep(15, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", materialType(), "", 2, -223175234), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(15, null, error);
      }
    }
    try {
      return ((net.minecraft.class_3619) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact());
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  private static java.lang.invoke.MethodType materialType() {
    Class[] parameters = {};
    return (java.lang.invoke.MethodType.methodType(net.minecraft.class_3619.class, parameters));
  }
  /**
   * Same site type and bootstrap arguments as registerBlock, but in slot 16, so a failure linking
   * one leaves the other's slot unaffected.
   */
  private static Object registerItem(net.minecraft.class_2378 p0, net.minecraft.class_2960 p1, Object p2) {
    Linkage linked = ((Linkage)(Linkage.cells.get(16)));
    if (linked == null) {
      try {
        linked = Linkage.keep(16, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", registerType(), "", 0, -508000993), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(16, null, error);
      }
    }
    try {
      return ((Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2));
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  /**
   * Slot 17, paired with registerItem and itemId when ITEM is initialized.
   */
  private static net.minecraft.class_7922 itemRegistries() {
    Linkage linked = ((Linkage)(Linkage.cells.get(17)));
    if (linked == null) {
      try {
        linked = Linkage.keep(17, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", registriesType(), "", 2, -569059757), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(17, null, error);
      }
    }
    try {
      return ((net.minecraft.class_7922) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact());
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  /**
   * Slot 18. Like blockId, it receives namespace() and path(), so block and item are built from
   * the same two strings.
   */
  private static net.minecraft.class_2960 itemId(String p0, String p1) {
    Linkage linked = ((Linkage)(Linkage.cells.get(18)));
    if (linked == null) {
      try {
        linked = Linkage.keep(18, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", identifierType(), "", 0, -1926234634), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(18, null, error);
      }
    }
    try {
      return ((net.minecraft.class_2960) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0, p1));
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  /**
   * Backs MATCHES, so it runs for each state a section tests with the predicate. Slot 19 shares
   * isBlockType and bootstrap arguments with isMatch in slot 33.
   */
  private static boolean isBlock(net.minecraft.class_2680 p0, net.minecraft.class_2248 p1) {
    Linkage linked = ((Linkage)(Linkage.cells.get(19)));
    if (linked == null) {
      try {
        linked = Linkage.keep(19, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", isBlockType(), "", 1, 1716069212), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(19, null, error);
      }
    }
    try {
      return ((boolean) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0, p1));
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  private static java.lang.invoke.MethodType isBlockType() {
    Class[] parameters = {net.minecraft.class_2680.class, net.minecraft.class_2248.class};
    return (java.lang.invoke.MethodType.methodType(boolean.class, parameters));
  }
  /**
   * Five-argument site in slot 20. The boolean p4 is part of the exact type; hasBlock passes
   * false.
   */
  private static net.minecraft.class_2791 getChunk(net.minecraft.class_1937 p0, int p1, int p2, net.minecraft.class_2806 p3, boolean p4) {
    Linkage linked = ((Linkage)(Linkage.cells.get(20)));
    if (linked == null) {
      try {
        linked = Linkage.keep(20, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", getChunkType(), "", 1, 543380374), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(20, null, error);
      }
    }
    try {
      return ((net.minecraft.class_2791) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4));
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  private static java.lang.invoke.MethodType getChunkType() {
    Class[] parameters = {net.minecraft.class_1937.class, int.class, int.class, net.minecraft.class_2806.class, boolean.class};
    return (java.lang.invoke.MethodType.methodType(net.minecraft.class_2791.class, parameters));
  }
  /**
   * The (int) cast keeps the call's return type equal to intPosType's int; boxing to Integer here
   * would throw WrongMethodTypeException.
   */
  private static int blockX(net.minecraft.class_2338 p0) {
    Linkage linked = ((Linkage)(Linkage.cells.get(21)));
    if (linked == null) {
      try {
        linked = Linkage.keep(21, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", intPosType(), "", 1, -558037733), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(21, null, error);
      }
    }
    try {
      return ((int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0));
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  /**
   * Shared by the six position accessors in slots 21, 22, 26, 27, 28 and 32.
   */
  private static java.lang.invoke.MethodType intPosType() {
    Class[] parameters = {net.minecraft.class_2338.class};
    return (java.lang.invoke.MethodType.methodType(int.class, parameters));
  }
  /**
   * Slot 22. hasBlock shifts the result right by 4 to pick the chunk column.
   */
  private static int blockZ(net.minecraft.class_2338 p0) {
    Linkage linked = ((Linkage)(Linkage.cells.get(22)));
    if (linked == null) {
      try {
        linked = Linkage.keep(22, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", intPosType(), "", 1, -2076087404), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(22, null, error);
      }
    }
    try {
      return ((int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0));
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  /**
   * Zero-argument site in slot 23 whose value hasBlock passes as getChunk's fourth argument.
   */
  private static net.minecraft.class_2806 chunkStatus() {
    Linkage linked = ((Linkage)(Linkage.cells.get(23)));
    if (linked == null) {
      try {
        linked = Linkage.keep(23, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", chunkStatusType(), "", 2, -1785539028), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(23, null, error);
      }
    }
    try {
      return ((net.minecraft.class_2806) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact());
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  private static java.lang.invoke.MethodType chunkStatusType() {
    Class[] parameters = {};
    return (java.lang.invoke.MethodType.methodType(net.minecraft.class_2806.class, parameters));
  }
  /**
   * The return type must be exactly class_2826[]. hasBlock indexes the array from the clamped
   * start down to 0, so its length bounds the scan.
   */
  private static net.minecraft.class_2826[] sections(net.minecraft.class_2791 p0) {
    Linkage linked = ((Linkage)(Linkage.cells.get(24)));
    if (linked == null) {
      try {
        linked = Linkage.keep(24, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", sectionsType(), "", 1, -1466286360), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(24, null, error);
      }
    }
    try {
      return ((net.minecraft.class_2826[]) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0));
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  private static java.lang.invoke.MethodType sectionsType() {
    Class[] parameters = {net.minecraft.class_2791.class};
    return (java.lang.invoke.MethodType.methodType(net.minecraft.class_2826[].class, parameters));
  }
  /**
   * hasBlock clamps this result to the array's last index and scans nothing when it is negative.
   */
  private static int sectionIndex(net.minecraft.class_1937 p0, int p1) {
    Linkage linked = ((Linkage)(Linkage.cells.get(25)));
    if (linked == null) {
      try {
        linked = Linkage.keep(25, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", sectionIndexType(), "", 1, -1860398801), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(25, null, error);
      }
    }
    try {
      return ((int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0, p1));
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  /**
   * Also serves sectionMinY in slot 31, since both take the world and an int and return int.
   */
  private static java.lang.invoke.MethodType sectionIndexType() {
    Class[] parameters = {net.minecraft.class_1937.class, int.class};
    return (java.lang.invoke.MethodType.methodType(int.class, parameters));
  }
  /**
   * Slot 26. Its result feeds sectionIndex, while posY in slot 32 bounds the first section's scan.
   */
  private static int blockY(net.minecraft.class_2338 p0) {
    Linkage linked = ((Linkage)(Linkage.cells.get(26)));
    if (linked == null) {
      try {
        linked = Linkage.keep(26, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", intPosType(), "", 1, -492986060), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(26, null, error);
      }
    }
    try {
      return ((int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0));
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  /**
   * Bootstrap arguments equal blockX's, but the slot is separate. hasBlock masks the result with
   * 0xF.
   */
  private static int localX(net.minecraft.class_2338 p0) {
    Linkage linked = ((Linkage)(Linkage.cells.get(27)));
    if (linked == null) {
      try {
        linked = Linkage.keep(27, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", intPosType(), "", 1, -558037733), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(27, null, error);
      }
    }
    try {
      return ((int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0));
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  /**
   * Paired with blockZ the way localX pairs with blockX. hasBlock masks the result with 0xF.
   */
  private static int localZ(net.minecraft.class_2338 p0) {
    Linkage linked = ((Linkage)(Linkage.cells.get(28)));
    if (linked == null) {
      try {
        linked = Linkage.keep(28, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", intPosType(), "", 1, -2076087404), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(28, null, error);
      }
    }
    try {
      return ((int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0));
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  /**
   * Slot 29. It is tested before hasAny, so hasAny runs only on sections that are not empty.
   */
  private static boolean isEmpty(net.minecraft.class_2826 p0) {
    Linkage linked = ((Linkage)(Linkage.cells.get(29)));
    if (linked == null) {
      try {
        linked = Linkage.keep(29, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", isEmptyType(), "", 1, 950227734), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(29, null, error);
      }
    }
    try {
      return ((boolean) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0));
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  private static java.lang.invoke.MethodType isEmptyType() {
    Class[] parameters = {net.minecraft.class_2826.class};
    return (java.lang.invoke.MethodType.methodType(boolean.class, parameters));
  }
  /**
   * Predicate is raw here and in hasAnyType, so MATCHES passes through without a cast.
   */
  private static boolean hasAny(net.minecraft.class_2826 p0, java.util.function.Predicate p1) {
    Linkage linked = ((Linkage)(Linkage.cells.get(30)));
    if (linked == null) {
      try {
        linked = Linkage.keep(30, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", hasAnyType(), "", 1, -269117106), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(30, null, error);
      }
    }
    try {
      return ((boolean) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0, p1));
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  private static java.lang.invoke.MethodType hasAnyType() {
    Class[] parameters = {net.minecraft.class_2826.class, java.util.function.Predicate.class};
    return (java.lang.invoke.MethodType.methodType(boolean.class, parameters));
  }
  /**
   * Slot 31 takes the loop index i2, not a block y. hasBlock multiplies the result by 16.
   */
  private static int sectionMinY(net.minecraft.class_1937 p0, int p1) {
    Linkage linked = ((Linkage)(Linkage.cells.get(31)));
    if (linked == null) {
      try {
        linked = Linkage.keep(31, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", sectionIndexType(), "", 1, 2071919060), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(31, null, error);
      }
    }
    try {
      return ((int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0, p1));
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  /**
   * Subtracted from the section's lowest y in hasBlock to find where the first section's scan
   * starts.
   */
  private static int posY(net.minecraft.class_2338 p0) {
    Linkage linked = ((Linkage)(Linkage.cells.get(32)));
    if (linked == null) {
      try {
        linked = Linkage.keep(32, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", intPosType(), "", 1, -492986060), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(32, null, error);
      }
    }
    try {
      return ((int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0));
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  /**
   * Used for each single state read in the loop, while isBlock serves the predicate. Each has its
   * own slot.
   */
  private static boolean isMatch(net.minecraft.class_2680 p0, net.minecraft.class_2248 p1) {
    Linkage linked = ((Linkage)(Linkage.cells.get(33)));
    if (linked == null) {
      try {
        linked = Linkage.keep(33, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", isBlockType(), "", 1, 1716069212), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(33, null, error);
      }
    }
    try {
      return ((boolean) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0, p1));
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  /**
   * Arguments go in the order section, local x, local y, local z, matching the i, i4, i1 that
   * hasBlock passes.
   */
  private static net.minecraft.class_2680 getState(net.minecraft.class_2826 p0, int p1, int p2, int p3) {
    Linkage linked = ((Linkage)(Linkage.cells.get(34)));
    if (linked == null) {
      try {
        linked = Linkage.keep(34, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "", getStateType(), "", 1, 391842026), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(34, null, error);
      }
    }
    try {
      return ((net.minecraft.class_2680) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3));
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  /**
   * Three ints after the section, all int so invokeExact matches the values hasBlock computes.
   */
  private static java.lang.invoke.MethodType getStateType() {
    Class[] parameters = {net.minecraft.class_2826.class, int.class, int.class, int.class};
    return (java.lang.invoke.MethodType.methodType(net.minecraft.class_2680.class, parameters));
  }
}
