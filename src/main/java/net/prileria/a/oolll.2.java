package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_4050;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_8080;

// Each site$ method links its call site on first use and caches the result,
// or the linkage error, in the matching Linkage$ cell.
public final class oolll
{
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
}
