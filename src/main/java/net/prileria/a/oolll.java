package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1306;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_742;
import net.prileria.client.mixin.ModeloJugadorAccessor;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class oolll {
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
  private static final oooil abstract__5 = new oooil();
  private static final oooil assert__3 = new oooil();
  private static final oooil boolean__3 = new oooil();
  private static final oooil break__3 = new oooil();
  private static final oooil byte__3 = new oooil();
  private static class_742 abstract__6;
  private static oooii abstract__7;
  private static class_591 abstract__8;
  private static final Quaternionf abstract__9 = new Quaternionf();

  private oolll() {
  }

  public static void abstract__2(class_591 model, class_742 player, float partialTicks, float bodyYaw, float headPitch) {
    abstract__6 = null;
    abstract__7 = null;
    abstract__8 = model;
    abstract__4(model);
    if (ilioil.char__2 && !site$0(player) && oiloo.abstract__3()) {
      oooii state = (oooii)abstract__4.computeIfAbsent(player, (Function<class_742, oooii>) k -> new oooii());
      float ticks = site$1(player) + partialTicks;
      if (ticks < state.abstract__3 - 1F) state.abstract__2();
      state.abstract__3 = ticks;
      boolean sleepingFlag = site$2(player);
      boolean sneakFlag = site$3(player);
      boolean ridingFlag = site$4(player);
      boolean flyingFlag = site$5(player) || site$6(player, site$7());
      boolean airborneFlag = site$8(player);
      float aimFactor = Math.min(site$9(site$10(player), partialTicks), 1F);
      double deltaX = site$11(player) - site$12(player);
      double deltaZ = site$13(player) - site$14(player);
      double speedSq = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
      if (site$15(player) != state.abstract__5) {
        state.abstract__5 = site$16(player);
        if (speedSq < state.abstract__4 * 0.98D) state.assert__3++; else state.assert__3 = 0;
        state.abstract__4 = speedSq;
      }
      boolean movingFlag = speedSq * speedSq > 0.0004D && (site$17(player) || state.assert__3 < 20);
      illlii mainState =
        sleepingFlag ? illioo.class__2 :
        sneakFlag ? illioo.char__2 :
        ridingFlag ? illioo.case__2 :
        flyingFlag ? illioo.catch__2 :
        airborneFlag ? (movingFlag ? illioo.byte__2 : illioo.break__2) :
        movingFlag ? (site$18(player) ? illioo.boolean__2 : illioo.assert__2) :
        illioo.abstract__2;
      state.abstract__2.abstract__2(mainState, ticks);
      boolean jumpingFlag = !sleepingFlag && !sneakFlag && !ridingFlag && !flyingFlag && (airborneFlag || movingFlag);
      state.assert__2.abstract__2(jumpingFlag ? illioo.const__2 : null, ticks);
      state.boolean__2.abstract__2(sneakFlag ? null : abstract__6(player, site$19()), ticks);
      state.break__2.abstract__2(sneakFlag ? null : abstract__6(player, site$20()), ticks);
      oolol step = new oolol(ticks / 20f, aimFactor, headPitch, bodyYaw);
      abstract__5.abstract__2();
      float scale = state.abstract__2.abstract__3(abstract__5, assert__3, step, ticks);
      state.assert__2.abstract__3(abstract__5, assert__3, step, ticks);
      state.boolean__2.abstract__4(boolean__3, assert__3, step, ticks);
      state.break__2.abstract__4(break__3, assert__3, step, ticks);
      byte__3.abstract__2();
      if (site$21(model) > 0F && !sneakFlag) {
        class_1306 activeArm = site$22(player) == site$23() ? site$24(player) : site$25(site$26(player));
        illioo.abstract__5(byte__3, activeArm == site$27() ? 2 : 3, site$28(model));
      }
      Vector3f torsoOffset = new Vector3f(abstract__5.break__2[6], -abstract__5.byte__2[6], abstract__5.case__2[6]);
      Quaternionf bodyRotation = abstract__11(abstract__5, 0);
      Vector3f bodyOffset = new Vector3f(abstract__5.break__2[0], -abstract__5.byte__2[0], abstract__5.case__2[0]).add(torsoOffset);
      Vector3f bodyPosition = abstract__9(new Vector3f(0f, 0f, 0f), bodyRotation, bodyOffset);
      abstract__10(site$29(model), bodyPosition, abstract__5.abstract__2[0], abstract__5.assert__2[0], abstract__5.boolean__2[0]);
      state.abstract__6.set(bodyPosition);
      state.abstract__7.set(bodyRotation);
      float headFollow = 1F - site$30(scale, 0F, 1F);
      Vector3f headRotation = abstract__12(new Quaternionf(bodyRotation).mul(new Quaternionf().rotationZYX(
        abstract__13(abstract__5.boolean__2[1]),
        abstract__13(bodyYaw + abstract__5.assert__2[1]),
        abstract__13(headPitch * headFollow + abstract__5.abstract__2[1])
      )));
      Vector3f headPosition = bodyRotation.transform(
        new Vector3f(abstract__5.break__2[1], -abstract__5.byte__2[1], abstract__5.case__2[1])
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
      if (iooiil.abstract__21(player)) {
        iooiil.abstract__22(model, player, partialTicks);
        abstract__3(model, state);
      }
      assert__2(model);
      abstract__6 = player;
      abstract__7 = state;
    } else {
      boolean__2(model);
      if (!site$44(player) && iooiil.abstract__21(player)) {
        iooiil.abstract__22(model, player, partialTicks);
        oooii state = (oooii)abstract__4.computeIfAbsent(player, (Function<class_742, oooii>) k -> new oooii());
        abstract__3(model, state);
        assert__2(model);
        abstract__6 = player;
        abstract__7 = state;
      }
    }
  }

  private static void abstract__3(class_591 model, oooii state) {
    state.abstract__6.set(site$45(site$46(model)), site$47(site$48(model)), site$49(site$50(model)));
    state.abstract__7.set(abstract__9.rotationZYX(site$51(site$52(model)), site$53(site$54(model)), site$55(site$56(model))));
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

  private static illlii abstract__6(class_742 player, class_1306 arm) {
    class_1268 hand = site$66(player) == arm ? site$67() : site$68();
    class_1799 stack = site$69(player, hand);
    if (site$70(stack)) return null;
    boolean rightSide = arm == site$71();
    if (site$72(player) && site$73(player) == hand) {
      switch (oollo.abstract__2[site$74(site$75(stack))]) {
        case 1: return rightSide ? illioo.if__2 : illioo.implements__2;
        case 2: return rightSide ? illioo.extends__2 : illioo.final__2;
        case 3: return rightSide ? illioo.finally__2 : illioo.float__2;
        case 4: return rightSide ? illioo.do__2 : illioo.double__2;
        case 5:
        case 6: return rightSide ? illioo.for__2 : illioo.goto__2;
        case 7: return rightSide ? illioo.else__2 : illioo.enum__2;
      }
    }
    if (site$76(stack) instanceof class_1764 && site$77(stack)) {
      return rightSide ? illioo.finally__2 : illioo.float__2;
    }
    return rightSide ? illioo.continue__2 : illioo.default__2;
  }

  private static void abstract__7(class_630 part, int group, Vector3f defaultOffset, Quaternionf bodyRotation, Vector3f bodyOffset, oooii state) {
    // Apply the pose with the larger weight first
    oooil mainSource = boolean__3;
    oooil offSource = break__3;
    if (boolean__3.catch__2[group] < break__3.catch__2[group]) {
      mainSource = break__3;
      offSource = boolean__3;
    }
    float baseX = abstract__5.abstract__2[group];
    float baseY = abstract__5.assert__2[group];
    float baseZ = abstract__5.boolean__2[group];
    float primaryX = baseX * mainSource.catch__2[group] + mainSource.abstract__2[group];
    float primaryY = baseY * mainSource.catch__2[group] + mainSource.assert__2[group];
    float primaryZ = baseZ * mainSource.catch__2[group] + mainSource.boolean__2[group];
    float outX = primaryX * offSource.catch__2[group] + offSource.abstract__2[group] + byte__3.abstract__2[group];
    float outY = primaryY * offSource.catch__2[group] + offSource.assert__2[group] + byte__3.assert__2[group];
    float outZ = primaryZ * offSource.catch__2[group] + offSource.boolean__2[group] + byte__3.boolean__2[group];
    float weight = site$78(1F - mainSource.catch__2[group] * offSource.catch__2[group], 0F, 1F);
    Quaternionf offRotation = new Quaternionf().rotationZYX(abstract__13(outZ), abstract__13(outY), abstract__13(outX));
    Vector3f partRotation = abstract__12(new Quaternionf(bodyRotation).mul(offRotation).slerp(offRotation, weight));
    Vector3f partPosition = abstract__9(new Vector3f(defaultOffset).add(abstract__5.break__2[group], -abstract__5.byte__2[group], abstract__5.case__2[group]), bodyRotation, bodyOffset);
    site$79(part, partPosition.x, partPosition.y, partPosition.z);
    site$80(part, partRotation.x, partRotation.y, partRotation.z);
  }

  private static void abstract__8(class_630 part, int group, float xOffset, Vector3f torsoOffset) {
    site$81(part, xOffset + abstract__5.break__2[group] + torsoOffset.x, 12f - abstract__5.byte__2[group] + torsoOffset.y, abstract__5.case__2[group] + torsoOffset.z);
    site$82(part, abstract__13(abstract__5.abstract__2[group]), abstract__13(abstract__5.assert__2[group]), abstract__13(abstract__5.boolean__2[group]));
  }

  private static Vector3f abstract__9(Vector3f point, Quaternionf rotation, Vector3f translation) {
    return rotation.transform(point.sub(abstract__3)).add(abstract__3).add(translation);
  }

  private static void abstract__10(class_630 part, Vector3f position, float pitch, float yaw, float roll) {
    site$83(part, position.x, position.y, position.z);
    site$84(part, abstract__13(pitch), abstract__13(yaw), abstract__13(roll));
  }

  private static Quaternionf abstract__11(oooil poses, int group) {
    return new Quaternionf().rotationZYX(abstract__13(poses.boolean__2[group]), abstract__13(poses.assert__2[group]), abstract__13(poses.abstract__2[group]));
  }

  // Converts a rotation to Euler angles, handling the gimbal-lock case separately
  static Vector3f abstract__12(Quaternionf rotation) {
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

  private static float abstract__13(float degrees) {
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

  public static void abstract__14() {
    abstract__6 = null;
    abstract__7 = null;
    if (abstract__8 != null) {
      abstract__4(abstract__8);
    }
    abstract__8 = null;
  }

  public static boolean abstract__15(class_1297 entity) {
    return entity != null && entity == abstract__6;
  }

  public static void abstract__16(class_1297 entity, class_4587 stack) {
    if (!abstract__15(entity) || abstract__7 == null) return;
    Vector3f position = abstract__7.abstract__6;
    site$120(stack, position.x / 16f, position.y / 16f, position.z / 16f);
    site$121(stack, new Quaternionf(abstract__7.abstract__7));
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
}
