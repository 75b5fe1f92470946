package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_4050;
import net.minecraft.class_4587;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_742;
import net.minecraft.class_8080;
import net.prileria.client.mixin.ModeloJugadorAccessor;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class PlayerModelPoser {
  static final int abstract__2 = 0;
  static final int assert__2 = 1;
  static final int boolean__2 = 2;
  static final int break__2 = 3;
  static final int byte__2 = 4;
  static final int case__2 = 5;
  static final int catch__2 = 6;
  static final int char__2 = 7;
  // Pivot around which the body rotation is applied
  private static final Vector3f abstract__3 = new Vector3f(0f, 12f, 2f);
  private static final int class__2 = 20;
  private static final Map abstract__4 = new WeakHashMap();
  private static final Pose abstract__5 = new Pose();
  private static final Pose assert__3 = new Pose();
  private static final Pose boolean__3 = new Pose();
  private static final Pose break__3 = new Pose();
  private static final Pose activeArmPose = new Pose();
  private static class_742 abstract__6;
  private static Joint abstract__7;
  private static class_591 abstract__8;
  private static final Quaternionf abstract__9 = new Quaternionf();

  private PlayerModelPoser() {
  }

  public static void abstract__2(class_591 model, class_742 player, float partialTicks, float bodyYaw, float headPitch) {
    abstract__6 = null;
    abstract__7 = null;
    abstract__8 = model;
    abstract__4(model);
    if (ClientSettings.flag7 && !site$0(player) && WheelSector.abstract__3()) {
      Joint state = (Joint)abstract__4.computeIfAbsent(player, (Function<class_742, Joint>) k -> new Joint());
      float ticks = site$1(player) + partialTicks;
      if (ticks < state.bestWeight - 1F) state.resetBlenders();
      state.bestWeight = ticks;
      boolean sleepingFlag = site$2(player);
      boolean sneakFlag = site$3(player);
      boolean ridingFlag = site$4(player);
      boolean flyingFlag = site$5(player) || site$6(player, site$7());
      boolean airborneFlag = site$8(player);
      float aimFactor = Math.min(site$9(site$10(player), partialTicks), 1F);
      double deltaX = site$11(player) - site$12(player);
      double deltaZ = site$13(player) - site$14(player);
      double speedSq = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
      if (site$15(player) != state.bestPriority) {
        state.bestPriority = site$16(player);
        if (speedSq < state.time * 0.98D) state.priority++; else state.priority = 0;
        state.time = speedSq;
      }
      boolean movingFlag = speedSq * speedSq > 0.0004D && (site$17(player) || state.priority < 20);
      Motion mainState =
        sleepingFlag ? PlayerMotions.sleeping :
        sneakFlag ? PlayerMotions.sneaking :
        ridingFlag ? PlayerMotions.riding :
        flyingFlag ? PlayerMotions.flying :
        airborneFlag ? (movingFlag ? PlayerMotions.airborneMoving : PlayerMotions.airborne) :
        movingFlag ? (site$18(player) ? PlayerMotions.pose2 : PlayerMotions.moving) :
        PlayerMotions.idle;
      state.positionBlender.update(mainState, ticks);
      boolean jumpingFlag = !sleepingFlag && !sneakFlag && !ridingFlag && !flyingFlag && (airborneFlag || movingFlag);
      state.rotationBlender.update(jumpingFlag ? PlayerMotions.jumping : null, ticks);
      state.scaleBlender.update(sneakFlag ? null : abstract__6(player, site$19()), ticks);
      state.extraBlender.update(sneakFlag ? null : abstract__6(player, site$20()), ticks);
      Context step = new Context(ticks / 20f, aimFactor, headPitch, bodyYaw);
      abstract__5.reset();
      float scale = state.positionBlender.blendPose(abstract__5, assert__3, step, ticks);
      state.rotationBlender.blendPose(abstract__5, assert__3, step, ticks);
      state.scaleBlender.blendWithWeights(boolean__3, assert__3, step, ticks);
      state.extraBlender.blendWithWeights(break__3, assert__3, step, ticks);
      activeArmPose.reset();
      if (site$21(model) > 0F && !sneakFlag) {
        class_1306 activeArm = site$22(player) == site$23() ? site$24(player) : site$25(site$26(player));
        PlayerMotions.applyCurve(activeArmPose, activeArm == site$27() ? 2 : 3, site$28(model));
      }
      Vector3f torsoOffset = new Vector3f(abstract__5.jerk[6], -abstract__5.snap[6], abstract__5.crackle[6]);
      Quaternionf bodyRotation = groupRotation(abstract__5, 0);
      Vector3f bodyOffset = new Vector3f(abstract__5.jerk[0], -abstract__5.snap[0], abstract__5.crackle[0]).add(torsoOffset);
      Vector3f bodyPosition = abstract__9(new Vector3f(0f, 0f, 0f), bodyRotation, bodyOffset);
      placePart(site$29(model), bodyPosition, abstract__5.position[0], abstract__5.velocity[0], abstract__5.acceleration[0]);
      state.position.set(bodyPosition);
      state.rotation.set(bodyRotation);
      float headFollow = 1F - site$30(scale, 0F, 1F);
      Vector3f headRotation = toEulerAngles(new Quaternionf(bodyRotation).mul(new Quaternionf().rotationZYX(
        toRadians(abstract__5.acceleration[1]),
        toRadians(bodyYaw + abstract__5.velocity[1]),
        toRadians(headPitch * headFollow + abstract__5.position[1])
      )));
      Vector3f headPosition = bodyRotation.transform(
        new Vector3f(abstract__5.jerk[1], -abstract__5.snap[1], abstract__5.crackle[1])
      ).add(bodyPosition);
      site$31(site$32(model), headPosition.x, headPosition.y, headPosition.z);
      site$33(site$34(model), headRotation.x, headRotation.y, headRotation.z);
      abstract__7(site$35(model), 2, new Vector3f(-5f, 2f, 0f), bodyRotation, bodyOffset, state);
      abstract__7(site$36(model), 3, new Vector3f(5f, 2f, 0f), bodyRotation, bodyOffset, state);
      abstract__8(site$37(model), 4, -1.9f, torsoOffset);
      abstract__8(site$38(model), 5, 1.9f, torsoOffset);
      boolean crouchingFlag = site$39(site$40(player, site$41()));
      class_630 capePart = ((ModeloJugadorAccessor) model).ruleta$capa();
      site$42(capePart, crouchingFlag ? 0f : -0.85f);
      site$43(capePart, crouchingFlag ? 0f : -1.1f);
      if (PlayerAnimations.isAnimating(player)) {
        PlayerAnimations.poseModel(model, player, partialTicks);
        abstract__3(model, state);
      }
      assert__2(model);
      abstract__6 = player;
      abstract__7 = state;
    } else {
      boolean__2(model);
      if (!site$44(player) && PlayerAnimations.isAnimating(player)) {
        PlayerAnimations.poseModel(model, player, partialTicks);
        Joint state = (Joint)abstract__4.computeIfAbsent(player, (Function<class_742, Joint>) k -> new Joint());
        abstract__3(model, state);
        assert__2(model);
        abstract__6 = player;
        abstract__7 = state;
      }
    }
  }

  private static void abstract__3(class_591 model, Joint state) {
    state.position.set(site$45(site$46(model)), site$47(site$48(model)), site$49(site$50(model)));
    state.rotation.set(abstract__9.rotationZYX(site$51(site$52(model)), site$53(site$54(model)), site$55(site$56(model))));
  }

  private static void abstract__4(class_591 model) {
    abstract__5(site$57(model));
    abstract__5(site$58(model));
    abstract__5(site$59(model));
    abstract__5(site$60(model));
    abstract__5(site$61(model));
    abstract__5(site$62(model));
    assert__2(model);
  }

  private static void abstract__5(class_630 part) {
    site$63(part, 1F);
    site$64(part, 1F);
    site$65(part, 1F);
  }

  private static Motion abstract__6(class_742 player, class_1306 arm) {
    class_1268 hand = site$66(player) == arm ? site$67() : site$68();
    class_1799 stack = site$69(player, hand);
    if (site$70(stack)) return null;
    boolean rightSide = arm == site$71();
    if (site$72(player) && site$73(player) == hand) {
      switch (UseActionSwitch.SLOT_MAP[site$74(site$75(stack))]) {
        case 1: return rightSide ? PlayerMotions.pose22 : PlayerMotions.pose23;
        case 2: return rightSide ? PlayerMotions.pose16 : PlayerMotions.pose17;
        case 3: return rightSide ? PlayerMotions.pose18 : PlayerMotions.pose19;
        case 4: return rightSide ? PlayerMotions.pose12 : PlayerMotions.pose13;
        case 5:
        case 6: return rightSide ? PlayerMotions.pose20 : PlayerMotions.pose21;
        case 7: return rightSide ? PlayerMotions.pose14 : PlayerMotions.pose15;
      }
    }
    if (site$76(stack) instanceof class_1764 && site$77(stack)) {
      return rightSide ? PlayerMotions.pose18 : PlayerMotions.pose19;
    }
    return rightSide ? PlayerMotions.pose10 : PlayerMotions.pose11;
  }

  private static void abstract__7(class_630 part, int group, Vector3f defaultOffset, Quaternionf bodyRotation, Vector3f bodyOffset, Joint state) {
    // Apply the pose with the larger weight first
    Pose mainSource = boolean__3;
    Pose offSource = break__3;
    if (boolean__3.weight[group] < break__3.weight[group]) {
      mainSource = break__3;
      offSource = boolean__3;
    }
    float baseX = abstract__5.position[group];
    float baseY = abstract__5.velocity[group];
    float baseZ = abstract__5.acceleration[group];
    float primaryX = baseX * mainSource.weight[group] + mainSource.position[group];
    float primaryY = baseY * mainSource.weight[group] + mainSource.velocity[group];
    float primaryZ = baseZ * mainSource.weight[group] + mainSource.acceleration[group];
    float outX = primaryX * offSource.weight[group] + offSource.position[group] + activeArmPose.position[group];
    float outY = primaryY * offSource.weight[group] + offSource.velocity[group] + activeArmPose.velocity[group];
    float outZ = primaryZ * offSource.weight[group] + offSource.acceleration[group] + activeArmPose.acceleration[group];
    float weight = site$78(1F - mainSource.weight[group] * offSource.weight[group], 0F, 1F);
    Quaternionf offRotation = new Quaternionf().rotationZYX(toRadians(outZ), toRadians(outY), toRadians(outX));
    Vector3f partRotation = toEulerAngles(new Quaternionf(bodyRotation).mul(offRotation).slerp(offRotation, weight));
    Vector3f partPosition = abstract__9(new Vector3f(defaultOffset).add(abstract__5.jerk[group], -abstract__5.snap[group], abstract__5.crackle[group]), bodyRotation, bodyOffset);
    site$79(part, partPosition.x, partPosition.y, partPosition.z);
    site$80(part, partRotation.x, partRotation.y, partRotation.z);
  }

  private static void abstract__8(class_630 part, int group, float xOffset, Vector3f torsoOffset) {
    site$81(part, xOffset + abstract__5.jerk[group] + torsoOffset.x, 12f - abstract__5.snap[group] + torsoOffset.y, abstract__5.crackle[group] + torsoOffset.z);
    site$82(part, toRadians(abstract__5.position[group]), toRadians(abstract__5.velocity[group]), toRadians(abstract__5.acceleration[group]));
  }

  private static Vector3f abstract__9(Vector3f point, Quaternionf rotation, Vector3f translation) {
    return rotation.transform(point.sub(abstract__3)).add(abstract__3).add(translation);
  }

  private static void placePart(class_630 part, Vector3f position, float pitch, float yaw, float roll) {
    site$83(part, position.x, position.y, position.z);
    site$84(part, toRadians(pitch), toRadians(yaw), toRadians(roll));
  }

  private static Quaternionf groupRotation(Pose poses, int group) {
    return new Quaternionf().rotationZYX(toRadians(poses.acceleration[group]), toRadians(poses.velocity[group]), toRadians(poses.position[group]));
  }

  // Converts a rotation to Euler angles, handling the gimbal-lock case separately
  static Vector3f toEulerAngles(Quaternionf rotation) {
    float x = rotation.x;
    float y = rotation.y;
    float z = rotation.z;
    float w = rotation.w;
    float sinTerm = 2f * (x * z - y * w);
    float xNum = 2f * (y * z + x * w);
    float xDen = 1f - 2f * (x * x + y * y);
    float zNum = 2f * (x * y + z * w);
    float zDen = 1f - 2f * (y * y + z * z);
    float sinPitch = site$85(-sinTerm, -1f, 1f);
    if (Math.abs(sinPitch) > 0.999999f) {
      float roll = (float)Math.atan2(Math.signum(sinPitch) * (2f * (x * y - z * w)), 1f - 2f * (x * x + z * z));
      return new Vector3f(roll, (float)Math.asin(sinPitch), 0f);
    }
    return new Vector3f((float)Math.atan2(xNum, xDen), (float)Math.asin(sinPitch), (float)Math.atan2(zNum, zDen));
  }

  private static float toRadians(float degrees) {
    return degrees * 0.017453292F;
  }

  private static void assert__2(class_591 model) {
    site$86(site$87(model), site$88(model));
    site$89(site$90(model), site$91(model));
    site$92(site$93(model), site$94(model));
    site$95(site$96(model), site$97(model));
    site$98(site$99(model), site$100(model));
    site$101(site$102(model), site$103(model));
  }

  private static void boolean__2(class_591 model) {
    site$104(site$105(model), 0F);
    site$106(site$107(model), 0F);
    site$108(site$109(model), 0F);
    site$110(site$111(model), 0F);
    site$112(site$113(model), 0F);
    site$114(site$115(model), 0F);
    site$116(site$117(model), -1.9F);
    site$118(site$119(model), 1.9F);
    assert__2(model);
  }

  public static void endPose() {
    abstract__6 = null;
    abstract__7 = null;
    if (abstract__8 != null) {
      abstract__4(abstract__8);
    }
    abstract__8 = null;
  }

  public static boolean isPosedEntity(class_1297 entity) {
    return entity != null && entity == abstract__6;
  }

  public static void applyBodyTransform(class_1297 entity, class_4587 stack) {
    if (!isPosedEntity(entity) || abstract__7 == null) return;
    Vector3f position = abstract__7.position;
    site$120(stack, position.x / 16f, position.y / 16f, position.z / 16f);
    site$121(stack, new Quaternionf(abstract__7.rotation));
  }

  private static boolean site$0(class_742 p0) {
    Linkage$ linked = Linkage$.cells.get(0);
    if (linked == null) {
      try {
        linked = Linkage$.keep(0,
          Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
          "",
          1, -772433941), null);
      } catch (LinkageError error) {
        linked = Linkage$.keep(0, null, error);
      }
    }
    try {
      return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
    } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
    }
  }

  private static MethodHandle handle$0() {
    Linkage$ linked = Linkage$.cells.get(1);
    if (linked == null) {
      try {
        linked = Linkage$.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", type$0()), null);
      } catch (ReflectiveOperationException error) {
        linked = Linkage$.keep(1, null, Linkage$.failure(error));
      } catch (LinkageError error) {
        linked = Linkage$.keep(1, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType type$0() {
    Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
      int.class};
    return MethodType.methodType(CallSite.class, parameters);
  }

  private static MethodType type$1() {
    Class<?>[] parameters = {class_742.class};
    return MethodType.methodType(boolean.class, parameters);
  }

  private static int site$1(class_742 p0) {
    Linkage$ linked = Linkage$.cells.get(2);
    if (linked == null) {
      try {
        linked = Linkage$.keep(2,
          Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$2(),
          "",
          3, 1316322204), null);
      } catch (LinkageError error) {
        linked = Linkage$.keep(2, null, error);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
    } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
    }
  }

  private static MethodType type$2() {
    Class<?>[] parameters = {class_742.class};
    return MethodType.methodType(int.class, parameters);
  }

  private static boolean site$2(class_742 p0) {
    Linkage$ linked = Linkage$.cells.get(3);
    if (linked == null) {
      try {
        linked = Linkage$.keep(3,
          Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
          "",
          1, -2039265195), null);
      } catch (LinkageError error) {
        linked = Linkage$.keep(3, null, error);
      }
    }
    try {
      return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
    } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
    }
  }

  private static boolean site$3(class_742 p0) {
    Linkage$ linked = Linkage$.cells.get(4);
    if (linked == null) {
      try {
        linked = Linkage$.keep(4,
          Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
          "",
          1, -1550064979), null);
      } catch (LinkageError error) {
        linked = Linkage$.keep(4, null, error);
      }
    }
    try {
      return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
    } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
    }
  }

  // Each site$ method links its call site on first use and caches the result,
  // or the linkage error, in the matching Linkage$ cell.
  private static boolean site$4(class_742 player) {
    Linkage$ linked = Linkage$.cells.get(5);
    if (linked == null) {
      try
      {
        linked = Linkage$.keep(5,
            Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
            "",
            1, -1527392598), null);
      }
      catch (LinkageError error) {
        linked = Linkage$.keep(5, null, error);
      }
    }
    try
    {
      return (boolean)((CallSite)linked.get()).getTarget().invokeExact(player);
    }
    catch (Throwable throwable) {
      throw Linkage$.pass(throwable);
    }
  }

  private static boolean site$5(class_742 player) {
    Linkage$ linked = Linkage$.cells.get(6);
    if (linked == null) {
      try
      {
        linked = Linkage$.keep(6,
            Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
            "",
            1, -1617321863), null);
      }
      catch (LinkageError error) {
        linked = Linkage$.keep(6, null, error);
      }
    }
    try
    {
      return (boolean)((CallSite)linked.get()).getTarget().invokeExact(player);
    }
    catch (Throwable throwable) {
      throw Linkage$.pass(throwable);
    }
  }

  private static boolean site$6(class_742 player, class_4050 pose) {
    Linkage$ linked = Linkage$.cells.get(7);
    if (linked == null) {
      try
      {
        linked = Linkage$.keep(7,
            Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
            "",
            1, -1919948738), null);
      }
      catch (LinkageError error) {
        linked = Linkage$.keep(7, null, error);
      }
    }
    try
    {
      return (boolean)((CallSite)linked.get()).getTarget().invokeExact(player, pose);
    }
    catch (Throwable throwable) {
      throw Linkage$.pass(throwable);
    }
  }

  private static MethodType type$3() {
    Class<?>[] parameters = {class_742.class, class_4050.class};
    return MethodType.methodType(Boolean.TYPE, parameters);
  }

  private static class_4050 site$7() {
    Linkage$ linked = Linkage$.cells.get(8);
    if (linked == null) {
      try
      {
        linked = Linkage$.keep(8,
            Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
            "",
            2, -1185206328), null);
      }
      catch (LinkageError error) {
        linked = Linkage$.keep(8, null, error);
      }
    }
    try
    {
      return (class_4050)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch (Throwable throwable) {
      throw Linkage$.pass(throwable);
    }
  }

  private static MethodType type$4() {
    Class<?>[] parameters = {};
    return MethodType.methodType(class_4050.class, parameters);
  }

  private static boolean site$8(class_742 player) {
    Linkage$ linked = Linkage$.cells.get(9);
    if (linked == null) {
      try
      {
        linked = Linkage$.keep(9,
            Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
            "",
            1, 40481783), null);
      }
      catch (LinkageError error) {
        linked = Linkage$.keep(9, null, error);
      }
    }
    try
    {
      return (boolean)((CallSite)linked.get()).getTarget().invokeExact(player);
    }
    catch (Throwable throwable) {
      throw Linkage$.pass(throwable);
    }
  }

  private static float site$9(class_8080 animator, float factor) {
    Linkage$ linked = Linkage$.cells.get(10);
    if (linked == null) {
      try
      {
        linked = Linkage$.keep(10,
            Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$5(),
            "",
            1, -353990459), null);
      }
      catch (LinkageError error) {
        linked = Linkage$.keep(10, null, error);
      }
    }
    try
    {
      return (float)((CallSite)linked.get()).getTarget().invokeExact(animator, factor);
    }
    catch (Throwable throwable) {
      throw Linkage$.pass(throwable);
    }
  }

  private static MethodType type$5() {
    Class<?>[] parameters = {class_8080.class, float.class};
    return MethodType.methodType(Float.TYPE, parameters);
  }

  private static class_8080 site$10(class_742 player) {
    Linkage$ linked = Linkage$.cells.get(11);
    if (linked == null) {
      try
      {
        linked = Linkage$.keep(11,
            Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$6(),
            "",
            3, 268428296), null);
      }
      catch (LinkageError error) {
        linked = Linkage$.keep(11, null, error);
      }
    }
    try
    {
      return (class_8080)((CallSite)linked.get()).getTarget().invokeExact(player);
    }
    catch (Throwable throwable) {
      throw Linkage$.pass(throwable);
    }
  }

  private static MethodType type$6() {
    Class<?>[] parameters = {class_742.class};
    return MethodType.methodType(class_8080.class, parameters);
  }

  private static double site$11(class_742 player) {
    Linkage$ linked = Linkage$.cells.get(12);
    if (linked == null) {
      try
      {
        linked = Linkage$.keep(12,
            Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$7(),
            "",
            1, -1637713206), null);
      }
      catch (LinkageError error) {
        linked = Linkage$.keep(12, null, error);
      }
    }
    try
    {
      return (double)((CallSite)linked.get()).getTarget().invokeExact(player);
    }
    catch (Throwable throwable) {
      throw Linkage$.pass(throwable);
    }
  }

  private static MethodType type$7() {
    Class<?>[] parameters = {class_742.class};
    return MethodType.methodType(Double.TYPE, parameters);
  }

  private static double site$12(class_742 player) {
    Linkage$ linked = Linkage$.cells.get(13);
    if (linked == null) {
      try
      {
        linked = Linkage$.keep(13,
            Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$7(),
            "",
            3, 153886225), null);
      }
      catch (LinkageError error) {
        linked = Linkage$.keep(13, null, error);
      }
    }
    try
    {
      return (double)((CallSite)linked.get()).getTarget().invokeExact(player);
    }
    catch (Throwable throwable) {
      throw Linkage$.pass(throwable);
    }
  }

  private static double site$13(class_742 player) {
    Linkage$ linked = Linkage$.cells.get(14);
    if (linked == null) {
      try
      {
        linked = Linkage$.keep(14,
            Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$7(),
            "",
            1, 900825469), null);
      }
      catch (LinkageError error) {
        linked = Linkage$.keep(14, null, error);
      }
    }
    try
    {
      return (double)((CallSite)linked.get()).getTarget().invokeExact(player);
    }
    catch (Throwable throwable) {
      throw Linkage$.pass(throwable);
    }
  }

  private static double site$14(class_742 player) {
    Linkage$ linked = Linkage$.cells.get(15);
    if (linked == null) {
      try
      {
        linked = Linkage$.keep(15,
            Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$7(),
            "",
            3, -1414204009), null);
      }
      catch (LinkageError error) {
        linked = Linkage$.keep(15, null, error);
      }
    }
    try
    {
      return (double)((CallSite)linked.get()).getTarget().invokeExact(player);
    }
    catch (Throwable throwable) {
      throw Linkage$.pass(throwable);
    }
  }

  private static int site$15(class_742 player) {
    Linkage$ linked = Linkage$.cells.get(16);
    if (linked == null) {
      try
      {
        linked = Linkage$.keep(16,
            Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$2(),
            "",
            3, 1316322204), null);
      }
      catch (LinkageError error) {
        linked = Linkage$.keep(16, null, error);
      }
    }
    try
    {
      return (int)((CallSite)linked.get()).getTarget().invokeExact(player);
    }
    catch (Throwable throwable) {
      throw Linkage$.pass(throwable);
    }
  }

  private static int site$16(class_742 player) {
    Linkage$ linked = Linkage$.cells.get(17);
    if (linked == null) {
      try
      {
        linked = Linkage$.keep(17,
            Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$2(),
            "",
            3, 1316322204), null);
      }
      catch (LinkageError error) {
        linked = Linkage$.keep(17, null, error);
      }
    }
    try
    {
      return (int)((CallSite)linked.get()).getTarget().invokeExact(player);
    }
    catch (Throwable throwable) {
      throw Linkage$.pass(throwable);
    }
  }

  private static boolean site$17(class_742 player) {
    Linkage$ linked = Linkage$.cells.get(18);
    if (linked == null) {
      try
      {
        linked = Linkage$.keep(18,
            Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
            "",
            1, -1526442333), null);
      }
      catch (LinkageError error) {
        linked = Linkage$.keep(18, null, error);
      }
    }
    try
    {
      return (boolean)((CallSite)linked.get()).getTarget().invokeExact(player);
    }
    catch (Throwable throwable) {
      throw Linkage$.pass(throwable);
    }
  }

  private static boolean site$18(class_742 player) {
    Linkage$ linked = Linkage$.cells.get(19);
    if (linked == null) {
      try
      {
        linked = Linkage$.keep(19,
            Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
            "",
            1, 131010223), null);
      }
      catch (LinkageError error) {
        linked = Linkage$.keep(19, null, error);
      }
    }
    try
    {
      return (boolean)((CallSite)linked.get()).getTarget().invokeExact(player);
    }
    catch (Throwable throwable) {
      throw Linkage$.pass(throwable);
    }
  }

  private static class_1306 site$19() {
    Linkage$ linked = Linkage$.cells.get(20);
    if (linked == null) {
      try
      {
        linked = Linkage$.keep(20,
            Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
            "",
            2, 1143630998), null);
      }
      catch (LinkageError error) {
        linked = Linkage$.keep(20, null, error);
      }
    }
    try
    {
      return (class_1306)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch (Throwable throwable) {
      throw Linkage$.pass(throwable);
    }
  }

  private static MethodType type$8() {
    Class<?>[] parameters = {};
    return MethodType.methodType(class_1306.class, parameters);
  }

  private static class_1306 site$20() {
    Linkage$ linked = Linkage$.cells.get(21);
    if (linked == null) {
      try
      {
        linked = Linkage$.keep(21,
            Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
            "",
            2, -2017160149), null);
      }
      catch (LinkageError error) {
        linked = Linkage$.keep(21, null, error);
      }
    }
    try
    {
      return (class_1306)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch (Throwable throwable) {
      throw Linkage$.pass(throwable);
    }
  }

  private static float site$21(class_591 model) {
    Linkage$ linked = Linkage$.cells.get(22);
    if (linked == null) {
      try
      {
        linked = Linkage$.keep(22,
            Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(),
            "",
            3, 94465675), null);
      }
      catch (LinkageError error) {
        linked = Linkage$.keep(22, null, error);
      }
    }
    try
    {
      return (float)((CallSite)linked.get()).getTarget().invokeExact(model);
    }
    catch (Throwable throwable) {
      throw Linkage$.pass(throwable);
    }
  }

  private static MethodType type$9() {
    Class<?>[] parameters = {class_591.class};
    return MethodType.methodType(Float.TYPE, parameters);
  }

  private static class_1268 site$22(class_742 player) {
    Linkage$ linked = Linkage$.cells.get(23);
    if (linked == null) {
      try
      {
        linked = Linkage$.keep(23,
            Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$10(),
            "",
            3, -233725847), null);
      }
      catch (LinkageError error) {
        linked = Linkage$.keep(23, null, error);
      }
    }
    try
    {
      return (class_1268)((CallSite)linked.get()).getTarget().invokeExact(player);
    }
    catch (Throwable throwable) {
      throw Linkage$.pass(throwable);
    }
  }

  private static MethodType type$10() {
    Class<?>[] parameters = {class_742.class};
    return MethodType.methodType(class_1268.class, parameters);
  }


	// Each site links its call site once, caches it in its cell and then invokes the cached target.
	private static class_1268 site$23() {
		Linkage$ linked = Linkage$.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage$.keep(24, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(), "", 2, -1761065676), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(24, null, error);
			}
		}
		try {
			return (class_1268) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodType type$11() {
		Class<?>[] parameters = {
		};
		return MethodType.methodType(class_1268.class, parameters);
	}

	private static class_1306 site$24(class_742 player) {
		Linkage$ linked = Linkage$.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage$.keep(25, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$12(), "", 1, 641117210), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(25, null, error);
			}
		}
		try {
			return (class_1306) ((CallSite) linked.get()).getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodType type$12() {
		Class<?>[] parameters = {
			class_742.class,
		};
		return MethodType.methodType(class_1306.class, parameters);
	}

	private static class_1306 site$25(class_1306 arm) {
		Linkage$ linked = Linkage$.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage$.keep(26, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$13(), "", 1, -664364186), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(26, null, error);
			}
		}
		try {
			return (class_1306) ((CallSite) linked.get()).getTarget().invokeExact(arm);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodType type$13() {
		Class<?>[] parameters = {
			class_1306.class,
		};
		return MethodType.methodType(class_1306.class, parameters);
	}

	private static class_1306 site$26(class_742 player) {
		Linkage$ linked = Linkage$.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage$.keep(27, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$12(), "", 1, 641117210), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(27, null, error);
			}
		}
		try {
			return (class_1306) ((CallSite) linked.get()).getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static class_1306 site$27() {
		Linkage$ linked = Linkage$.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage$.keep(28, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(), "", 2, 1143630998), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(28, null, error);
			}
		}
		try {
			return (class_1306) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static float site$28(class_591 model) {
		Linkage$ linked = Linkage$.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage$.keep(29, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(), "", 3, 94465675), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(29, null, error);
			}
		}
		try {
			return (float) ((CallSite) linked.get()).getTarget().invokeExact(model);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static class_630 site$29(class_591 model) {
		Linkage$ linked = Linkage$.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage$.keep(30, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, 685217366), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(30, null, error);
			}
		}
		try {
			return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodType type$14() {
		Class<?>[] parameters = {
			class_591.class,
		};
		return MethodType.methodType(class_630.class, parameters);
	}

	private static float site$30(float first, float second, float third) {
		Linkage$ linked = Linkage$.cells.get(31);
		if (linked == null) {
			try {
				linked = Linkage$.keep(31, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$15(), "", 0, 2105307181), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(31, null, error);
			}
		}
		try {
			return (float) ((CallSite) linked.get()).getTarget().invokeExact(first, second, third);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodType type$15() {
		Class<?>[] parameters = {
			float.class,
			float.class,
			float.class,
		};
		return MethodType.methodType(float.class, parameters);
	}

	private static void site$31(class_630 part, float x, float y, float z) {
		Linkage$ linked = Linkage$.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage$.keep(32, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$16(), "", 1, 801510193), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(32, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(part, x, y, z);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodType type$16() {
		Class<?>[] parameters = {
			class_630.class,
			float.class,
			float.class,
			float.class,
		};
		return MethodType.methodType(void.class, parameters);
	}

	private static class_630 site$32(class_591 model) {
		Linkage$ linked = Linkage$.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage$.keep(33, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, 648198374), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(33, null, error);
			}
		}
		try {
			return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$33(class_630 part, float x, float y, float z) {
		Linkage$ linked = Linkage$.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage$.keep(34, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$16(), "", 1, 689912309), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(34, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(part, x, y, z);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static class_630 site$34(class_591 model) {
		Linkage$ linked = Linkage$.cells.get(35);
		if (linked == null) {
			try {
				linked = Linkage$.keep(35, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, 648198374), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(35, null, error);
			}
		}
		try {
			return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static class_630 site$35(class_591 model) {
		Linkage$ linked = Linkage$.cells.get(36);
		if (linked == null) {
			try {
				linked = Linkage$.keep(36, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, -460953248), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(36, null, error);
			}
		}
		try {
			return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static class_630 site$36(class_591 model) {
		Linkage$ linked = Linkage$.cells.get(37);
		if (linked == null) {
			try {
				linked = Linkage$.keep(37, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, 68768899), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(37, null, error);
			}
		}
		try {
			return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static class_630 site$37(class_591 model) {
		Linkage$ linked = Linkage$.cells.get(38);
		if (linked == null) {
			try {
				linked = Linkage$.keep(38, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, 152558386), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(38, null, error);
			}
		}
		try {
			return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static class_630 site$38(class_591 model) {
		Linkage$ linked = Linkage$.cells.get(39);
		if (linked == null) {
			try {
				linked = Linkage$.keep(39, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, -2032356528), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(39, null, error);
			}
		}
		try {
			return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static boolean site$39(class_1799 stack) {
		Linkage$ linked = Linkage$.cells.get(40);
		if (linked == null) {
			try {
				linked = Linkage$.keep(40, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$17(), "", 1, -1634555535), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(40, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodType type$17() {
		Class<?>[] parameters = {
			class_1799.class,
		};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static class_1799 site$40(class_742 player, class_1304 slot) {
		Linkage$ linked = Linkage$.cells.get(41);
		if (linked == null) {
			try {
				linked = Linkage$.keep(41, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$18(), "", 1, -401816039), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(41, null, error);
			}
		}
		try {
			return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(player, slot);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodType type$18() {
		Class<?>[] parameters = {
			class_742.class,
			class_1304.class,
		};
		return MethodType.methodType(class_1799.class, parameters);
	}

	private static class_1304 site$41() {
		Linkage$ linked = Linkage$.cells.get(42);
		if (linked == null) {
			try {
				linked = Linkage$.keep(42, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$19(), "", 2, -1330076919), null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(42, null, error);
			}
		}
		try {
			return (class_1304) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodType type$19() {
		Class<?>[] parameters = {
		};
		return MethodType.methodType(class_1304.class, parameters);
	}


    // Each site$N links its call site lazily on first use and caches it in Linkage$.cells.
    private static void site$42(class_630 part, float value) {
        Linkage$ slot = Linkage$.cells.get(43);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        43,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$20(),
                                "",
                                5,
                                -579846306),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(43, null, e);
            }
        }

        try {
            ((CallSite) slot.get()).getTarget().invokeExact(part, value);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType type$20() {
        Class<?>[] parameters = {
                class_630.class,
                float.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void site$43(class_630 part, float value) {
        Linkage$ slot = Linkage$.cells.get(44);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        44,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$20(),
                                "",
                                5,
                                832276053),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(44, null, e);
            }
        }

        try {
            ((CallSite) slot.get()).getTarget().invokeExact(part, value);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static boolean site$44(class_742 player) {
        Linkage$ slot = Linkage$.cells.get(45);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        45,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$1(),
                                "",
                                1,
                                -772433941),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(45, null, e);
            }
        }

        try {
            return (boolean) ((CallSite) slot.get()).getTarget()
                    .invokeExact(player);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static float site$45(class_630 part) {
        Linkage$ slot = Linkage$.cells.get(46);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        46,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$21(),
                                "",
                                3,
                                -1637009144),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(46, null, e);
            }
        }

        try {
            return (float) ((CallSite) slot.get()).getTarget()
                    .invokeExact(part);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType type$21() {
        Class<?>[] parameters = {
                class_630.class};
        return MethodType.methodType(float.class, parameters);
    }

    private static class_630 site$46(class_591 model) {
        Linkage$ slot = Linkage$.cells.get(47);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        47,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$14(),
                                "",
                                3,
                                685217366),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(47, null, e);
            }
        }

        try {
            return (class_630) ((CallSite) slot.get()).getTarget()
                    .invokeExact(model);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static float site$47(class_630 part) {
        Linkage$ slot = Linkage$.cells.get(48);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        48,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$21(),
                                "",
                                3,
                                -529733274),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(48, null, e);
            }
        }

        try {
            return (float) ((CallSite) slot.get()).getTarget()
                    .invokeExact(part);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static class_630 site$48(class_591 model) {
        Linkage$ slot = Linkage$.cells.get(49);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        49,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$14(),
                                "",
                                3,
                                685217366),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(49, null, e);
            }
        }

        try {
            return (class_630) ((CallSite) slot.get()).getTarget()
                    .invokeExact(model);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static float site$49(class_630 part) {
        Linkage$ slot = Linkage$.cells.get(50);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        50,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$21(),
                                "",
                                3,
                                2061428905),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(50, null, e);
            }
        }

        try {
            return (float) ((CallSite) slot.get()).getTarget()
                    .invokeExact(part);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static class_630 site$50(class_591 model) {
        Linkage$ slot = Linkage$.cells.get(51);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        51,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$14(),
                                "",
                                3,
                                685217366),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(51, null, e);
            }
        }

        try {
            return (class_630) ((CallSite) slot.get()).getTarget()
                    .invokeExact(model);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static float site$51(class_630 part) {
        Linkage$ slot = Linkage$.cells.get(52);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        52,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$21(),
                                "",
                                3,
                                1843882296),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(52, null, e);
            }
        }

        try {
            return (float) ((CallSite) slot.get()).getTarget()
                    .invokeExact(part);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static class_630 site$52(class_591 model) {
        Linkage$ slot = Linkage$.cells.get(53);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        53,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$14(),
                                "",
                                3,
                                685217366),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(53, null, e);
            }
        }

        try {
            return (class_630) ((CallSite) slot.get()).getTarget()
                    .invokeExact(model);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static float site$53(class_630 part) {
        Linkage$ slot = Linkage$.cells.get(54);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        54,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$21(),
                                "",
                                3,
                                -1801265108),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(54, null, e);
            }
        }

        try {
            return (float) ((CallSite) slot.get()).getTarget()
                    .invokeExact(part);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static class_630 site$54(class_591 model) {
        Linkage$ slot = Linkage$.cells.get(55);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        55,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$14(),
                                "",
                                3,
                                685217366),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(55, null, e);
            }
        }

        try {
            return (class_630) ((CallSite) slot.get()).getTarget()
                    .invokeExact(model);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static float site$55(class_630 part) {
        Linkage$ slot = Linkage$.cells.get(56);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        56,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$21(),
                                "",
                                3,
                                1002231795),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(56, null, e);
            }
        }

        try {
            return (float) ((CallSite) slot.get()).getTarget()
                    .invokeExact(part);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static class_630 site$56(class_591 model) {
        Linkage$ slot = Linkage$.cells.get(57);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        57,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$14(),
                                "",
                                3,
                                685217366),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(57, null, e);
            }
        }

        try {
            return (class_630) ((CallSite) slot.get()).getTarget()
                    .invokeExact(model);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static class_630 site$57(class_591 model) {
        Linkage$ slot = Linkage$.cells.get(58);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        58,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$14(),
                                "",
                                3,
                                648198374),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(58, null, e);
            }
        }

        try {
            return (class_630) ((CallSite) slot.get()).getTarget()
                    .invokeExact(model);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static class_630 site$58(class_591 model) {
        Linkage$ slot = Linkage$.cells.get(59);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        59,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$14(),
                                "",
                                3,
                                685217366),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(59, null, e);
            }
        }

        try {
            return (class_630) ((CallSite) slot.get()).getTarget()
                    .invokeExact(model);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static class_630 site$59(class_591 model) {
        Linkage$ slot = Linkage$.cells.get(60);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        60,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$14(),
                                "",
                                3,
                                -460953248),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(60, null, e);
            }
        }

        try {
            return (class_630) ((CallSite) slot.get()).getTarget()
                    .invokeExact(model);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static class_630 site$60(class_591 model) {
        Linkage$ slot = Linkage$.cells.get(61);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        61,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$14(),
                                "",
                                3,
                                68768899),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(61, null, e);
            }
        }

        try {
            return (class_630) ((CallSite) slot.get()).getTarget()
                    .invokeExact(model);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static class_630 site$61(class_591 model) {
        Linkage$ slot = Linkage$.cells.get(62);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        62,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$14(),
                                "",
                                3,
                                152558386),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(62, null, e);
            }
        }

        try {
            return (class_630) ((CallSite) slot.get()).getTarget()
                    .invokeExact(model);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static class_630 site$62(class_591 model) {
        Linkage$ slot = Linkage$.cells.get(63);
        if (slot == null) {
            try {
                slot = Linkage$.keep(
                        63,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$14(),
                                "",
                                3,
                                -2032356528),
                        null);
            } catch (LinkageError e) {
                slot = Linkage$.keep(63, null, e);
            }
        }

        try {
            return (class_630) ((CallSite) slot.get()).getTarget()
                    .invokeExact(model);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static void site$63(class_630 part, float value) {
        Linkage$ linked = Linkage$.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage$.keep(64,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$20(),
                        "",
                        5, 0), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(64, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(part, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$64(class_630 part, float value) {
        Linkage$ linked = Linkage$.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage$.keep(65,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$20(),
                        "",
                        5, 0), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(65, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(part, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$65(class_630 part, float value) {
        Linkage$ linked = Linkage$.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage$.keep(66,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$20(),
                        "",
                        5, 0), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(66, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(part, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static class_1306 site$66(class_742 player) {
        Linkage$ linked = Linkage$.cells.get(67);
        if (linked == null) {
            try {
                linked = Linkage$.keep(67,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$12(),
                        "",
                        1, 0), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(67, null, error);
            }
        }
        try {
            return (class_1306) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static class_1268 site$67() {
        Linkage$ linked = Linkage$.cells.get(68);
        if (linked == null) {
            try {
                linked = Linkage$.keep(68,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(),
                        "",
                        2, 0), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(68, null, error);
            }
        }
        try {
            return (class_1268) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static class_1268 site$68() {
        Linkage$ linked = Linkage$.cells.get(69);
        if (linked == null) {
            try {
                linked = Linkage$.keep(69,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(),
                        "",
                        2, 0), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(69, null, error);
            }
        }
        try {
            return (class_1268) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static class_1799 site$69(class_742 player, class_1268 hand) {
        Linkage$ linked = Linkage$.cells.get(70);
        if (linked == null) {
            try {
                linked = Linkage$.keep(70,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", MethodType.methodType(class_1799.class, class_742.class, class_1268.class),
                        "",
                        1, 0), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(70, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(player, hand);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static boolean site$70(class_1799 stack) {
        Linkage$ linked = Linkage$.cells.get(71);
        if (linked == null) {
            try {
                linked = Linkage$.keep(71,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$17(),
                        "",
                        1, 0), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(71, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static class_1306 site$71() {
        Linkage$ linked = Linkage$.cells.get(72);
        if (linked == null) {
            try {
                linked = Linkage$.keep(72,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
                        "",
                        2, 0), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(72, null, error);
            }
        }
        try {
            return (class_1306) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static boolean site$72(class_742 player) {
        Linkage$ linked = Linkage$.cells.get(73);
        if (linked == null) {
            try {
                linked = Linkage$.keep(73,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
                        "",
                        1, 0), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(73, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static class_1268 site$73(class_742 player) {
        Linkage$ linked = Linkage$.cells.get(74);
        if (linked == null) {
            try {
                linked = Linkage$.keep(74,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$10(),
                        "",
                        1, 0), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(74, null, error);
            }
        }
        try {
            return (class_1268) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$74(class_1839 action) {
        Linkage$ linked = Linkage$.cells.get(75);
        if (linked == null) {
            try {
                linked = Linkage$.keep(75,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", MethodType.methodType(int.class, class_1839.class),
                        "",
                        1, 0), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(75, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(action);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static class_1839 site$75(class_1799 stack) {
        Linkage$ linked = Linkage$.cells.get(76);
        if (linked == null) {
            try {
                linked = Linkage$.keep(76,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", MethodType.methodType(class_1839.class, class_1799.class),
                        "",
                        1, 0), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(76, null, error);
            }
        }
        try {
            return (class_1839) ((CallSite) linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static class_1792 site$76(class_1799 stack) {
        Linkage$ linked = Linkage$.cells.get(77);
        if (linked == null) {
            try {
                linked = Linkage$.keep(77,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", MethodType.methodType(class_1792.class, class_1799.class),
                        "",
                        1, 0), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(77, null, error);
            }
        }
        try {
            return (class_1792) ((CallSite) linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static boolean site$77(class_1799 stack) {
        Linkage$ linked = Linkage$.cells.get(78);
        if (linked == null) {
            try {
                linked = Linkage$.keep(78,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$17(),
                        "",
                        0, 0), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(78, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static float site$78(float value, float min, float max) {
        Linkage$ linked = Linkage$.cells.get(79);
        if (linked == null) {
            try {
                linked = Linkage$.keep(79,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$15(),
                        "",
                        0, 0), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(79, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$79(class_630 part, float x, float y, float z) {
        Linkage$ linked = Linkage$.cells.get(80);
        if (linked == null) {
            try {
                linked = Linkage$.keep(80,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$16(),
                        "",
                        1, 0), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(80, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(part, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$80(class_630 part, float x, float y, float z) {
        Linkage$ linked = Linkage$.cells.get(81);
        if (linked == null) {
            try {
                linked = Linkage$.keep(81,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$16(),
                        "",
                        1, 0), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(81, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(part, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$81(class_630 part, float x, float y, float z) {
        Linkage$ linked = Linkage$.cells.get(82);
        if (linked == null) {
            try {
                linked = Linkage$.keep(82,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$16(),
                        "",
                        1, 0), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(82, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(part, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$82(class_630 part, float x, float y, float z) {
        Linkage$ linked = Linkage$.cells.get(83);
        if (linked == null) {
            try {
                linked = Linkage$.keep(83,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$16(),
                        "",
                        1, 0), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(83, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(part, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }


    // Each site resolves its call site once through the bootstrap handle, caches it by index
    // and then invokes its target; linkage failures are cached as well.
    private static void site$83(class_630 part, float x, float y, float z) {
        Linkage$ linked = Linkage$.cells.get(84);
        if (linked == null) {
            try {
                linked = Linkage$.keep(84,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$16(),
                        "",
                        1, 801510193), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(84, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(part, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$84(class_630 part, float x, float y, float z) {
        Linkage$ linked = Linkage$.cells.get(85);
        if (linked == null) {
            try {
                linked = Linkage$.keep(85,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$16(),
                        "",
                        1, 689912309), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(85, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(part, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static float site$85(float a, float b, float c) {
        Linkage$ linked = Linkage$.cells.get(86);
        if (linked == null) {
            try {
                linked = Linkage$.keep(86,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$15(),
                        "",
                        0, 2105307181), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(86, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(a, b, c);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$86(class_630 part, class_630 other) {
        Linkage$ linked = Linkage$.cells.get(87);
        if (linked == null) {
            try {
                linked = Linkage$.keep(87,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$26(),
                        "",
                        1, 972611793), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(87, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(part, other);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$26() {
        Class<?>[] parameters = {class_630.class, class_630.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_630 site$87(class_591 model) {
        Linkage$ linked = Linkage$.cells.get(88);
        if (linked == null) {
            try {
                linked = Linkage$.keep(88,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(),
                        "",
                        3, 769640194), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(88, null, error);
            }
        }
        try {
            return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static class_630 site$88(class_591 model) {
        Linkage$ linked = Linkage$.cells.get(89);
        if (linked == null) {
            try {
                linked = Linkage$.keep(89,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(),
                        "",
                        3, 648198374), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(89, null, error);
            }
        }
        try {
            return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$89(class_630 part, class_630 other) {
        Linkage$ linked = Linkage$.cells.get(90);
        if (linked == null) {
            try {
                linked = Linkage$.keep(90,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$26(),
                        "",
                        1, 972611793), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(90, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(part, other);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static class_630 site$90(class_591 model) {
        Linkage$ linked = Linkage$.cells.get(91);
        if (linked == null) {
            try {
                linked = Linkage$.keep(91,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(),
                        "",
                        3, 1907418615), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(91, null, error);
            }
        }
        try {
            return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static class_630 site$91(class_591 model) {
        Linkage$ linked = Linkage$.cells.get(92);
        if (linked == null) {
            try {
                linked = Linkage$.keep(92,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(),
                        "",
                        3, 685217366), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(92, null, error);
            }
        }
        try {
            return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$92(class_630 part, class_630 other) {
        Linkage$ linked = Linkage$.cells.get(93);
        if (linked == null) {
            try {
                linked = Linkage$.keep(93,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$26(),
                        "",
                        1, 972611793), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(93, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(part, other);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static class_630 site$93(class_591 model) {
        Linkage$ linked = Linkage$.cells.get(94);
        if (linked == null) {
            try {
                linked = Linkage$.keep(94,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(),
                        "",
                        3, 874045920), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(94, null, error);
            }
        }
        try {
            return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static class_630 site$94(class_591 model) {
        Linkage$ linked = Linkage$.cells.get(95);
        if (linked == null) {
            try {
                linked = Linkage$.keep(95,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(),
                        "",
                        3, -460953248), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(95, null, error);
            }
        }
        try {
            return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$95(class_630 part, class_630 other) {
        Linkage$ linked = Linkage$.cells.get(96);
        if (linked == null) {
            try {
                linked = Linkage$.keep(96,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$26(),
                        "",
                        1, 972611793), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(96, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(part, other);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static class_630 site$96(class_591 model) {
        Linkage$ linked = Linkage$.cells.get(97);
        if (linked == null) {
            try {
                linked = Linkage$.keep(97,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(),
                        "",
                        3, 302261540), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(97, null, error);
            }
        }
        try {
            return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static class_630 site$97(class_591 model) {
        Linkage$ linked = Linkage$.cells.get(98);
        if (linked == null) {
            try {
                linked = Linkage$.keep(98,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(),
                        "",
                        3, 68768899), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(98, null, error);
            }
        }
        try {
            return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$98(class_630 part, class_630 other) {
        Linkage$ linked = Linkage$.cells.get(99);
        if (linked == null) {
            try {
                linked = Linkage$.keep(99,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$26(),
                        "",
                        1, 972611793), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(99, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(part, other);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static class_630 site$99(class_591 model) {
        Linkage$ linked = Linkage$.cells.get(100);
        if (linked == null) {
            try {
                linked = Linkage$.keep(100,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(),
                        "",
                        3, 90731954), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(100, null, error);
            }
        }
        try {
            return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static class_630 site$100(class_591 model) {
        Linkage$ linked = Linkage$.cells.get(101);
        if (linked == null) {
            try {
                linked = Linkage$.keep(101,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(),
                        "",
                        3, 152558386), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(101, null, error);
            }
        }
        try {
            return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$101(class_630 part, class_630 other) {
        Linkage$ linked = Linkage$.cells.get(102);
        if (linked == null) {
            try {
                linked = Linkage$.keep(102,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$26(),
                        "",
                        1, 972611793), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(102, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(part, other);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static class_630 site$102(class_591 model) {
        Linkage$ linked = Linkage$.cells.get(103);
        if (linked == null) {
            try {
                linked = Linkage$.keep(103,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(),
                        "",
                        3, 1951958134), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(103, null, error);
            }
        }
        try {
            return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static class_630 site$103(class_591 model) {
        Linkage$ linked = Linkage$.cells.get(104);
        if (linked == null) {
            try {
                linked = Linkage$.keep(104,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(),
                        "",
                        3, -2032356528), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(104, null, error);
            }
        }
        try {
            return (class_630) ((CallSite) linked.get()).getTarget().invokeExact(model);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }


   private static void site$104(class_630 part, float value) {
      Linkage$ linked = Linkage$.cells.get(105);
      if (linked == null) {
         try {
            linked = Linkage$.keep(105, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$20(), "", 5, -378617078), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(105, null, error);
         }
      }

      try {
         ((CallSite) linked.get()).getTarget().invokeExact(part, value);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static class_630 site$105(class_591 model) {
      Linkage$ linked = Linkage$.cells.get(106);
      if (linked == null) {
         try {
            linked = Linkage$.keep(106, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, 648198374), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(106, null, error);
         }
      }

      try {
         return (class_630)((CallSite) linked.get()).getTarget().invokeExact(model);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$106(class_630 part, float value) {
      Linkage$ linked = Linkage$.cells.get(107);
      if (linked == null) {
         try {
            linked = Linkage$.keep(107, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$20(), "", 5, 1276472620), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(107, null, error);
         }
      }

      try {
         ((CallSite) linked.get()).getTarget().invokeExact(part, value);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static class_630 site$107(class_591 model) {
      Linkage$ linked = Linkage$.cells.get(108);
      if (linked == null) {
         try {
            linked = Linkage$.keep(108, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, 648198374), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(108, null, error);
         }
      }

      try {
         return (class_630)((CallSite) linked.get()).getTarget().invokeExact(model);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$108(class_630 part, float value) {
      Linkage$ linked = Linkage$.cells.get(109);
      if (linked == null) {
         try {
            linked = Linkage$.keep(109, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$20(), "", 5, 832276053), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(109, null, error);
         }
      }

      try {
         ((CallSite) linked.get()).getTarget().invokeExact(part, value);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static class_630 site$109(class_591 model) {
      Linkage$ linked = Linkage$.cells.get(110);
      if (linked == null) {
         try {
            linked = Linkage$.keep(110, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, 648198374), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(110, null, error);
         }
      }

      try {
         return (class_630)((CallSite) linked.get()).getTarget().invokeExact(model);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$110(class_630 part, float value) {
      Linkage$ linked = Linkage$.cells.get(111);
      if (linked == null) {
         try {
            linked = Linkage$.keep(111, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$20(), "", 5, -378617078), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(111, null, error);
         }
      }

      try {
         ((CallSite) linked.get()).getTarget().invokeExact(part, value);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static class_630 site$111(class_591 model) {
      Linkage$ linked = Linkage$.cells.get(112);
      if (linked == null) {
         try {
            linked = Linkage$.keep(112, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, 685217366), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(112, null, error);
         }
      }

      try {
         return (class_630)((CallSite) linked.get()).getTarget().invokeExact(model);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$112(class_630 part, float value) {
      Linkage$ linked = Linkage$.cells.get(113);
      if (linked == null) {
         try {
            linked = Linkage$.keep(113, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$20(), "", 5, 1276472620), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(113, null, error);
         }
      }

      try {
         ((CallSite) linked.get()).getTarget().invokeExact(part, value);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static class_630 site$113(class_591 model) {
      Linkage$ linked = Linkage$.cells.get(114);
      if (linked == null) {
         try {
            linked = Linkage$.keep(114, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, 685217366), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(114, null, error);
         }
      }

      try {
         return (class_630)((CallSite) linked.get()).getTarget().invokeExact(model);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$114(class_630 part, float value) {
      Linkage$ linked = Linkage$.cells.get(115);
      if (linked == null) {
         try {
            linked = Linkage$.keep(115, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$20(), "", 5, 832276053), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(115, null, error);
         }
      }

      try {
         ((CallSite) linked.get()).getTarget().invokeExact(part, value);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static class_630 site$115(class_591 model) {
      Linkage$ linked = Linkage$.cells.get(116);
      if (linked == null) {
         try {
            linked = Linkage$.keep(116, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, 685217366), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(116, null, error);
         }
      }

      try {
         return (class_630)((CallSite) linked.get()).getTarget().invokeExact(model);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$116(class_630 part, float value) {
      Linkage$ linked = Linkage$.cells.get(117);
      if (linked == null) {
         try {
            linked = Linkage$.keep(117, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$20(), "", 5, 1276472620), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(117, null, error);
         }
      }

      try {
         ((CallSite) linked.get()).getTarget().invokeExact(part, value);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static class_630 site$117(class_591 model) {
      Linkage$ linked = Linkage$.cells.get(118);
      if (linked == null) {
         try {
            linked = Linkage$.keep(118, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, 152558386), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(118, null, error);
         }
      }

      try {
         return (class_630)((CallSite) linked.get()).getTarget().invokeExact(model);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$118(class_630 part, float value) {
      Linkage$ linked = Linkage$.cells.get(119);
      if (linked == null) {
         try {
            linked = Linkage$.keep(119, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$20(), "", 5, 1276472620), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(119, null, error);
         }
      }

      try {
         ((CallSite) linked.get()).getTarget().invokeExact(part, value);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static class_630 site$119(class_591 model) {
      Linkage$ linked = Linkage$.cells.get(120);
      if (linked == null) {
         try {
            linked = Linkage$.keep(120, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, -2032356528), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(120, null, error);
         }
      }

      try {
         return (class_630)((CallSite) linked.get()).getTarget().invokeExact(model);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$120(class_4587 matrices, float x, float y, float z) {
      Linkage$ linked = Linkage$.cells.get(121);
      if (linked == null) {
         try {
            linked = Linkage$.keep(121, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$27(), "", 1, -774917271), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(121, null, error);
         }
      }

      try {
         ((CallSite) linked.get()).getTarget().invokeExact(matrices, x, y, z);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static MethodType type$27() {
      Class<?>[] parameters = {class_4587.class, float.class, float.class, float.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static void site$121(class_4587 matrices, Quaternionf rotation) {
      Linkage$ linked = Linkage$.cells.get(122);
      if (linked == null) {
         try {
            linked = Linkage$.keep(122, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$28(), "", 1, 32390730), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(122, null, error);
         }
      }

      try {
         ((CallSite) linked.get()).getTarget().invokeExact(matrices, rotation);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static MethodType type$28() {
      Class<?>[] parameters = {class_4587.class, Quaternionf.class};
      return MethodType.methodType(void.class, parameters);
   }

   // One lazily linked call site per cell; a failed link is kept and rethrown on every use.
   private static final class Linkage$ {
      final Object value;
      final LinkageError error;
      static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(123);

      Linkage$(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      // The first stored result wins when several threads link the same cell.
      static Linkage$ keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new Linkage$(value, error));
         return cells.get(cell);
      }

      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            } else {
               return made;
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            } else {
               return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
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
      }

      // Rethrows any throwable without wrapping it.
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
