package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_1761.class_7704;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2338.class_2339;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3445;
import net.minecraft.class_3448;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7922;
import net.minecraft.class_9285;
import net.minecraft.class_9290;
import net.minecraft.class_9304;
import net.minecraft.class_9304.class_9305;
import net.minecraft.class_9331;
import net.minecraft.class_9424;

public final class RiptideItem extends class_1792 {
   public static final class_1792 ITEM = (class_1792)register(builtInRegistry(), identifier(namespace(), path()), new RiptideItem(withTooltipDisplay(withLore(withAttributeModifiers(withMaxDamage(withRarity(new class_1792.class_1793(), defaultRarity()), 250), withAttributeFlag(baseAttributeModifiers(), false)), loreKey(), new class_9290(List.of(newMutableText(), noItalic(StyledText.plain(loreOne())), noItalic(StyledText.styled(loreTwo(), 4246592)), noItalic(StyledText.styled(loreThree(), 4246592))))), tooltipDisplayKey(), tooltipDisplay())));
   private static final float BOOST = 3.0F;
   private static final int MIN_USE_TICKS = 10;
   private static final int RIPTIDE_TICKS = 20;
   private static final float RIPTIDE_DAMAGE = 8.0F;

   private RiptideItem(class_1792.class_1793 settings) {
      super(settings);
   }

   static void noop() {
   }

   static void addToCreativeTab(class_7704 entries) {
      addToTab(entries, ITEM);
   }

   public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
      if (!isClientSide(world) && hasEnchantments(stack)) {
         updateEnchantments(stack, builder -> {
            removeEntries(builder, enchantment -> {
               return holderMatches(enchantment, enchantKey());
            });
         });
      }
   }

   public static boolean canLaunch(class_1657 player) {
      return dimension(level(player)) == Limbo.worldKey && FluidEffects.isInTaggedFluid(player, new class_2339());
   }

   public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {
      return !isCreative(player);
   }

   public class_1839 method_7853(class_1799 stack) {
      return useAnimation();
   }

   public int method_7881(class_1799 stack, class_1309 user) {
      return 72000;
   }

   public class_1271 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
      class_1799 stack = getItemInHand(player, hand);
      if (!isNearlyBroken(stack) && canLaunch(player)) {
         startUsing(player, hand);
         return success(stack);
      } else {
         return fail(stack);
      }
   }

   public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
      if (user instanceof class_1657 player) {
         if (!(getUseDuration(this, stack, user) - remainingUseTicks < 10) && !isNearlyBroken(stack) && canLaunch(player)) {
            float yaw;
            float pitch;
            if (!isRemote(world)) {
               hurtAndBreak(stack, 1, player, equipmentSlot(getUsedHand(player)));
            }

            awardStat(player, statFor(statType(), this));
            yaw = getYRot(player) * 0.017453292F;
            pitch = getXRot(player) * 0.017453292F;

            setDeltaMovement(player, (double)(-sinYaw(yaw) * cosPitch(pitch) * 3.0F), (double)(-sinPitch(pitch) * 3.0F), (double)(cosYaw(yaw) * cosPitch2(pitch) * 3.0F));
            useRiptide(player, 20, 8.0F, stack);
            if (isOnGround(player)) {
               move(player, selfMovement(), new class_243(0.0, 1.1999999284744263, 0.0));
            }

            playSound(world, null, player, (class_3414)value(soundHolder()), soundSource(), 1.0F, 1.0F);
         }
      }
   }

   private static boolean isNearlyBroken(class_1799 stack) {
      return getDamage(stack) >= getMaxDamage(stack) - 1;
   }

   public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
      return true;
   }

   public void method_59978(class_1799 stack, class_1309 target, class_1309 attacker) {
      hurtAndBreakInHand(stack, 1, attacker, mainHandSlot());
   }

   private static class_2561 noItalic(class_5250 text) {
      return styled(text, style -> {
         return withItalic(style, Boolean.valueOf(false));
      });
   }

   public void method_7851(class_1799 stack, class_1792.class_9635 context, List tooltip, class_1836 type) {
      tooltip.add(newMutableTextOne());
      tooltip.add(StyledText.plain(loreFour()));
      tooltip.add(StyledText.plain(loreFive()));
      tooltip.add(newMutableTextTwo());
      tooltip.add(withFormatting(literal(titleText()), formatting()));
   }

   private static Object register(class_2378 registry, class_2960 id, Object value) {
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", registerType(), "", 0, -1273274593), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(0, null, error);
         }
      }

      try {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(registry, id, value);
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

      return (MethodHandle)linked.get();
   }

   private static MethodType bootstrapType() {
      return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class);
   }

   private static MethodType registerType() {
      return MethodType.methodType(Object.class, class_2378.class, class_2960.class, Object.class);
   }

   private static class_7922 builtInRegistry() {
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builtInRegistryType(), "", 2, 1044445590), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }

      try {
         return (class_7922)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType builtInRegistryType() {
      return MethodType.methodType(class_7922.class);
   }

   private static class_2960 identifier(String namespace, String path) {
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", identifierType(), "", 0, 1436685862), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }

      try {
         return (class_2960)((CallSite)linked.get()).getTarget().invokeExact(namespace, path);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType identifierType() {
      return MethodType.methodType(class_2960.class, String.class, String.class);
   }

   private static String namespace() {
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.keep(4, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1989859896), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }

      return (String)linked.get();
   }

   private static MethodHandle constantBootstrapHandle() {
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage.keep(5, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(5, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType constantBootstrapType() {
      return MethodType.methodType(String.class, MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class);
   }

   private static String path() {
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage.keep(6, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -828338467), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }

      return (String)linked.get();
   }

   private static class_1792.class_1793 withTooltipDisplay(class_1792.class_1793 settings, class_9331 type, Object value) {
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withComponentType(), "", 1, 648992043), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }

      try {
         return (class_1792.class_1793)((CallSite)linked.get()).getTarget().invokeExact(settings, type, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType withComponentType() {
      return MethodType.methodType(class_1792.class_1793.class, class_1792.class_1793.class, class_9331.class, Object.class);
   }

   private static class_1792.class_1793 withLore(class_1792.class_1793 settings, class_9331 type, Object value) {
      Linkage linked = Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withComponentType(), "", 1, 648992043), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }

      try {
         return (class_1792.class_1793)((CallSite)linked.get()).getTarget().invokeExact(settings, type, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_1792.class_1793 withAttributeModifiers(class_1792.class_1793 settings, class_9285 modifiers) {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withAttributeModifiersType(), "", 1, -849336937), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }

      try {
         return (class_1792.class_1793)((CallSite)linked.get()).getTarget().invokeExact(settings, modifiers);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType withAttributeModifiersType() {
      return MethodType.methodType(class_1792.class_1793.class, class_1792.class_1793.class, class_9285.class);
   }

   private static class_1792.class_1793 withMaxDamage(class_1792.class_1793 settings, int maxDamage) {
      Linkage linked = Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withMaxDamageType(), "", 1, -561910049), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }

      try {
         return (class_1792.class_1793)((CallSite)linked.get()).getTarget().invokeExact(settings, maxDamage);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType withMaxDamageType() {
      return MethodType.methodType(class_1792.class_1793.class, class_1792.class_1793.class, int.class);
   }

   private static class_1792.class_1793 withRarity(class_1792.class_1793 settings, class_1814 rarity) {
      Linkage linked = Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withRarityType(), "", 1, 271206182), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
         }
      }

      try {
         return (class_1792.class_1793)((CallSite)linked.get()).getTarget().invokeExact(settings, rarity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType withRarityType() {
      return MethodType.methodType(class_1792.class_1793.class, class_1792.class_1793.class, class_1814.class);
   }

   private static class_1814 defaultRarity() {
      Linkage linked = Linkage.cells.get(12);
      if (linked == null) {
         try {
            linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", defaultRarityType(), "", 2, -719018303), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
         }
      }

      try {
         return (class_1814)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType defaultRarityType() {
      return MethodType.methodType(class_1814.class);
   }

   private static class_9285 withAttributeFlag(class_9285 modifiers, boolean flag) {
      Linkage linked = Linkage.cells.get(13);
      if (linked == null) {
         try {
            linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withAttributeFlagType(), "", 1, -149535654), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(13, null, error);
         }
      }

      try {
         return (class_9285)((CallSite)linked.get()).getTarget().invokeExact(modifiers, flag);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType withAttributeFlagType() {
      return MethodType.methodType(class_9285.class, class_9285.class, boolean.class);
   }

   private static class_9285 baseAttributeModifiers() {
      Linkage linked = Linkage.cells.get(14);
      if (linked == null) {
         try {
            linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", attributeModifiersType(), "", 0, 1788105146), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(14, null, error);
         }
      }

      try {
         return (class_9285)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType attributeModifiersType() {
      return MethodType.methodType(class_9285.class);
   }

   private static class_9331 loreKey() {
      Linkage linked = Linkage.cells.get(15);
      if (linked == null) {
         try {
            linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", componentKeyType(), "", 2, -174287333), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(15, null, error);
         }
      }

      try {
         return (class_9331)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType componentKeyType() {
      return MethodType.methodType(class_9331.class);
   }

   private static class_5250 newMutableText() {
      Linkage linked = Linkage.cells.get(16);
      if (linked == null) {
         try {
            linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", newMutableTextType(), "", 0, -1190171358), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(16, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType newMutableTextType() {
      return MethodType.methodType(class_5250.class);
   }

   private static String loreOne() {
      Linkage linked = Linkage.cells.get(17);
      if (linked == null) {
         try {
            linked = Linkage.keep(17, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1145744121), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(17, null, error);
         }
      }

      return (String)linked.get();
   }

   private static String loreTwo() {
      Linkage linked = Linkage.cells.get(18);
      if (linked == null) {
         try {
            linked = Linkage.keep(18, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1463323123), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(18, null, error);
         }
      }

      return (String)linked.get();
   }

   private static String loreThree() {
      Linkage linked = Linkage.cells.get(19);
      if (linked == null) {
         try {
            linked = Linkage.keep(19, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1488085843), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(19, null, error);
         }
      }

      return (String)linked.get();
   }

   private static class_9331 tooltipDisplayKey() {
      Linkage linked = Linkage.cells.get(20);
      if (linked == null) {
         try {
            linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", componentKeyType(), "", 2, -1171241059), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(20, null, error);
         }
      }

      try {
         return (class_9331)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_9424 tooltipDisplay() {
      Linkage linked = Linkage.cells.get(21);
      if (linked == null) {
         try {
            linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", tooltipDisplayType(), "", 0, -521745261), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(21, null, error);
         }
      }

      try {
         return (class_9424)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType tooltipDisplayType() {
      return MethodType.methodType(class_9424.class);
   }

   private static void addToTab(class_7704 entries, class_1935 item) {
      Linkage linked = Linkage.cells.get(22);
      if (linked == null) {
         try {
            linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", addToTabType(), "", 1, -2100602039), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(22, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(entries, item);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType addToTabType() {
      return MethodType.methodType(Void.TYPE, class_7704.class, class_1935.class);
   }

   private static boolean isClientSide(class_1937 world) {
      Linkage linked = Linkage.cells.get(23);
      if (linked == null) {
         try {
            linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isClientSideType(), "", 3, -328812249), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(23, null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(world);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType isClientSideType() {
      return MethodType.methodType(Boolean.TYPE, class_1937.class);
   }

   private static boolean hasEnchantments(class_1799 stack) {
      Linkage linked = Linkage.cells.get(24);
      if (linked == null) {
         try {
            linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", hasEnchantmentsType(), "", 1, -1595594325), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(24, null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(stack);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType hasEnchantmentsType() {
      return MethodType.methodType(Boolean.TYPE, class_1799.class);
   }

   private static class_9304 updateEnchantments(class_1799 stack, Consumer<class_9305> updater) {
      Linkage linked = Linkage.cells.get(25);
      if (linked == null) {
         try {
            linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", updateEnchantmentsType(), "", 0, -1709164292), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(25, null, error);
         }
      }

      try {
         return (class_9304)((CallSite)linked.get()).getTarget().invokeExact(stack, updater);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType updateEnchantmentsType() {
      return MethodType.methodType(class_9304.class, class_1799.class, Consumer.class);
   }

   private static void removeEntries(class_9305 builder, Predicate<class_6880> filter) {
      Linkage linked = Linkage.cells.get(26);
      if (linked == null) {
         try {
            linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", removeEntriesType(), "", 1, 1631961412), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(26, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(builder, filter);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType removeEntriesType() {
      return MethodType.methodType(Void.TYPE, class_9305.class, Predicate.class);
   }

   private static boolean holderMatches(class_6880 holder, class_5321 key) {
      Linkage linked = Linkage.cells.get(27);
      if (linked == null) {
         try {
            linked = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", holderMatchesType(), "", 1, 1428279323), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(27, null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(holder, key);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType holderMatchesType() {
      return MethodType.methodType(Boolean.TYPE, class_6880.class, class_5321.class);
   }

   private static class_5321 enchantKey() {
      Linkage linked = Linkage.cells.get(28);
      if (linked == null) {
         try {
            linked = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", enchantKeyType(), "", 2, 1784653264), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(28, null, error);
         }
      }

      try {
         return (class_5321)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType enchantKeyType() {
      return MethodType.methodType(class_5321.class);
   }

   private static class_5321 dimension(class_1937 world) {
      Linkage linked = Linkage.cells.get(29);
      if (linked == null) {
         try {
            linked = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", dimensionType(), "", 1, 26134370), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(29, null, error);
         }
      }

      try {
         return (class_5321)((CallSite)linked.get()).getTarget().invokeExact(world);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType dimensionType() {
      return MethodType.methodType(class_5321.class, class_1937.class);
   }

   private static class_1937 level(class_1657 player) {
      Linkage linked = Linkage.cells.get(30);
      if (linked == null) {
         try {
            linked = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", levelType(), "", 1, 982875944), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(30, null, error);
         }
      }

      try {
         return (class_1937)((CallSite)linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType levelType() {
      return MethodType.methodType(class_1937.class, class_1657.class);
   }

   private static boolean isCreative(class_1657 player) {
      Linkage linked = Linkage.cells.get(31);
      if (linked == null) {
         try {
            linked = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playerFlagType(), "", 1, -1221995208), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(31, null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType playerFlagType() {
      return MethodType.methodType(Boolean.TYPE, class_1657.class);
   }

   private static class_1839 useAnimation() {
      Linkage linked = Linkage.cells.get(32);
      if (linked == null) {
         try {
            linked = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", useAnimationType(), "", 2, -678074338), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(32, null, error);
         }
      }

      try {
         return (class_1839)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType useAnimationType() {
      return MethodType.methodType(class_1839.class);
   }

   private static class_1799 getItemInHand(class_1657 player, class_1268 hand) {
      Linkage linked = Linkage.cells.get(33);
      if (linked == null) {
         try {
            linked = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getItemInHandType(), "", 1, 1384475296), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(33, null, error);
         }
      }

      try {
         return (class_1799)((CallSite)linked.get()).getTarget().invokeExact(player, hand);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType getItemInHandType() {
      return MethodType.methodType(class_1799.class, class_1657.class, class_1268.class);
   }

   private static void startUsing(class_1657 player, class_1268 hand) {
      Linkage linked = Linkage.cells.get(34);
      if (linked == null) {
         try {
            linked = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", startUsingType(), "", 1, 312332519), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(34, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(player, hand);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType startUsingType() {
      return MethodType.methodType(Void.TYPE, class_1657.class, class_1268.class);
   }

   private static class_1271 success(Object value) {
      Linkage linked = Linkage.cells.get(35);
      if (linked == null) {
         try {
            linked = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", resultType(), "", 0, 1113619977), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(35, null, error);
         }
      }

      try {
         return (class_1271)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType resultType() {
      return MethodType.methodType(class_1271.class, Object.class);
   }

   private static class_1271 fail(Object value) {
      Linkage linked = Linkage.cells.get(36);
      if (linked == null) {
         try {
            linked = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", resultType(), "", 0, -579184875), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(36, null, error);
         }
      }

      try {
         return (class_1271)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static int getUseDuration(RiptideItem item, class_1799 stack, class_1309 user) {
      Linkage linked = Linkage.cells.get(37);
      if (linked == null) {
         try {
            linked = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getUseDurationType(), "", 1, 1097054384), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(37, null, error);
         }
      }

      try {
         return (int)((CallSite)linked.get()).getTarget().invokeExact(item, stack, user);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType getUseDurationType() {
      return MethodType.methodType(Integer.TYPE, RiptideItem.class, class_1799.class, class_1309.class);
   }

   private static boolean isRemote(class_1937 world) {
      Linkage linked = Linkage.cells.get(38);
      if (linked == null) {
         try {
            linked = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isClientSideType(), "", 3, -328812249), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(38, null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(world);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void hurtAndBreak(class_1799 stack, int amount, class_1309 entity, class_1304 slot) {
      Linkage linked = Linkage.cells.get(39);
      if (linked == null) {
         try {
            linked = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", hurtAndBreakType(), "", 1, -603990638), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(39, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(stack, amount, entity, slot);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType hurtAndBreakType() {
      return MethodType.methodType(Void.TYPE, class_1799.class, Integer.TYPE, class_1309.class, class_1304.class);
   }

   private static class_1304 equipmentSlot(class_1268 hand) {
      Linkage linked = Linkage.cells.get(40);
      if (linked == null) {
         try {
            linked = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", equipmentSlotType(), "", 0, 1751525560), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(40, null, error);
         }
      }

      try {
         return (class_1304)((CallSite)linked.get()).getTarget().invokeExact(hand);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType equipmentSlotType() {
      return MethodType.methodType(class_1304.class, class_1268.class);
   }

   private static class_1268 getUsedHand(class_1657 player) {
      Linkage linked = Linkage.cells.get(41);
      if (linked == null) {
         try {
            linked = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getUsedHandType(), "", 1, 1091452016), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(41, null, error);
         }
      }

      try {
         return (class_1268)((CallSite)linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType getUsedHandType() {
      return MethodType.methodType(class_1268.class, class_1657.class);
   }

   private static void awardStat(class_1657 player, class_3445 stat) {
      Linkage linked = Linkage.cells.get(42);
      if (linked == null) {
         try {
            linked = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", awardStatType(), "", 1, -1197923632), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(42, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(player, stat);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType awardStatType() {
      return MethodType.methodType(Void.TYPE, class_1657.class, class_3445.class);
   }

   private static class_3445 statFor(class_3448 type, Object key) {
      Linkage linked = Linkage.cells.get(43);
      if (linked == null) {
         try {
            linked = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", statForType(), "", 1, 123705673), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(43, null, error);
         }
      }

      try {
         return (class_3445)((CallSite)linked.get()).getTarget().invokeExact(type, key);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType statForType() {
      return MethodType.methodType(class_3445.class, class_3448.class, Object.class);
   }

   private static class_3448 statType() {
      Linkage linked = Linkage.cells.get(44);
      if (linked == null) {
         try {
            linked = Linkage.keep(44, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", statTypeType(), "", 2, -873077639), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(44, null, error);
         }
      }

      try {
         return (class_3448)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType statTypeType() {
      return MethodType.methodType(class_3448.class);
   }

   private static float getYRot(class_1657 player) {
      Linkage linked = Linkage.cells.get(45);
      if (linked == null) {
         try {
            linked = Linkage.keep(45, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", rotationType(), "", 1, -1293797869), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(45, null, error);
         }
      }

      try {
         return (float)((CallSite)linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType rotationType() {
      return MethodType.methodType(Float.TYPE, class_1657.class);
   }

   private static float getXRot(class_1657 player) {
      Linkage linked = Linkage.cells.get(46);
      if (linked == null) {
         try {
            linked = Linkage.keep(46, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", rotationType(), "", 1, 1987027474), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(46, null, error);
         }
      }

      try {
         return (float)((CallSite)linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void setDeltaMovement(class_1657 player, double x, double y, double z) {
      Linkage linked = Linkage.cells.get(47);
      if (linked == null) {
         try {
            linked = Linkage.keep(47, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setDeltaMovementType(), "", 1, -606801589), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(47, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(player, x, y, z);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType setDeltaMovementType() {
      return MethodType.methodType(Void.TYPE, class_1657.class, Double.TYPE, Double.TYPE, Double.TYPE);
   }

   private static float sinYaw(float angle) {
      Linkage linked = Linkage.cells.get(48);
      if (linked == null) {
         try {
            linked = Linkage.keep(48, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", trigType(), "", 0, 70592356), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(48, null, error);
         }
      }

      try {
         return (float)((CallSite)linked.get()).getTarget().invokeExact(angle);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType trigType() {
      return MethodType.methodType(Float.TYPE, Float.TYPE);
   }

   private static float cosPitch(float angle) {
      Linkage linked = Linkage.cells.get(49);
      if (linked == null) {
         try {
            linked = Linkage.keep(49, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", trigType(), "", 0, -1565264276), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(49, null, error);
         }
      }

      try {
         return (float)((CallSite)linked.get()).getTarget().invokeExact(angle);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static float sinPitch(float angle) {
      Linkage linked = Linkage.cells.get(50);
      if (linked == null) {
         try {
            linked = Linkage.keep(50, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", trigType(), "", 0, 70592356), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(50, null, error);
         }
      }

      try {
         return (float)((CallSite)linked.get()).getTarget().invokeExact(angle);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static float cosYaw(float angle) {
      Linkage linked = Linkage.cells.get(51);
      if (linked == null) {
         try {
            linked = Linkage.keep(51, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", trigType(), "", 0, -1565264276), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(51, null, error);
         }
      }

      try {
         return (float)((CallSite)linked.get()).getTarget().invokeExact(angle);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static float cosPitch2(float angle) {
      Linkage linked = Linkage.cells.get(52);
      if (linked == null) {
         try {
            linked = Linkage.keep(52, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", trigType(), "", 0, -1565264276), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(52, null, error);
         }
      }

      try {
         return (float)((CallSite)linked.get()).getTarget().invokeExact(angle);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void useRiptide(class_1657 player, int ticks, float damage, class_1799 stack) {
      Linkage linked = Linkage.cells.get(53);
      if (linked == null) {
         try {
            linked = Linkage.keep(53, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", useRiptideType(), "", 1, -312446825), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(53, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(player, ticks, damage, stack);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType useRiptideType() {
      return MethodType.methodType(Void.TYPE, class_1657.class, Integer.TYPE, Float.TYPE, class_1799.class);
   }

   private static boolean isOnGround(class_1657 player) {
      Linkage linked = Linkage.cells.get(54);
      if (linked == null) {
         try {
            linked = Linkage.keep(54, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playerFlagType(), "", 1, 618423027), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(54, null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void move(class_1657 player, class_1313 movementType, class_243 offset) {
      Linkage linked = Linkage.cells.get(55);
      if (linked == null) {
         try {
            linked = Linkage.keep(55, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", moveType(), "", 1, -23364734), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(55, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(player, movementType, offset);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType moveType() {
      return MethodType.methodType(Void.TYPE, class_1657.class, class_1313.class, class_243.class);
   }

   private static class_1313 selfMovement() {
      Linkage linked = Linkage.cells.get(56);
      if (linked == null) {
         try {
            linked = Linkage.keep(56, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", selfMovementType(), "", 2, -1908376045), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(56, null, error);
         }
      }

      try {
         return (class_1313)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType selfMovementType() {
      return MethodType.methodType(class_1313.class);
   }

   private static void playSound(class_1937 world, class_1657 except, class_1297 source, class_3414 sound, class_3419 category, float volume, float pitch) {
      Linkage linked = Linkage.cells.get(57);
      if (linked == null) {
         try {
            linked = Linkage.keep(57, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playSoundType(), "", 1, -811212303), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(57, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(world, except, source, sound, category, volume, pitch);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType playSoundType() {
      return MethodType.methodType(Void.TYPE, class_1937.class, class_1657.class, class_1297.class, class_3414.class, class_3419.class, Float.TYPE, Float.TYPE);
   }

   private static Object value(class_6880 holder) {
      Linkage linked = Linkage.cells.get(58);
      if (linked == null) {
         try {
            linked = Linkage.keep(58, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", valueType(), "", 1, 1674074463), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(58, null, error);
         }
      }

      try {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(holder);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType valueType() {
      return MethodType.methodType(Object.class, class_6880.class);
   }

   private static class_6880 soundHolder() {
      Linkage linked = Linkage.cells.get(59);
      if (linked == null) {
         try {
            linked = Linkage.keep(59, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", soundHolderType(), "", 2, -1910523512), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(59, null, error);
         }
      }

      try {
         return (class_6880)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType soundHolderType() {
      return MethodType.methodType(class_6880.class);
   }

   private static class_3419 soundSource() {
      Linkage linked = Linkage.cells.get(60);
      if (linked == null) {
         try {
            linked = Linkage.keep(60, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", soundSourceType(), "", 2, -1478010613), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(60, null, error);
         }
      }

      try {
         return (class_3419)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType soundSourceType() {
      return MethodType.methodType(class_3419.class);
   }

   private static int getDamage(class_1799 stack) {
      Linkage linked = Linkage.cells.get(61);
      if (linked == null) {
         try {
            linked = Linkage.keep(61, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intStackType(), "", 1, 67834191), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(61, null, error);
         }
      }

      try {
         return (int)((CallSite)linked.get()).getTarget().invokeExact(stack);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType intStackType() {
      return MethodType.methodType(Integer.TYPE, class_1799.class);
   }

   private static int getMaxDamage(class_1799 stack) {
      Linkage linked = Linkage.cells.get(62);
      if (linked == null) {
         try {
            linked = Linkage.keep(62, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intStackType(), "", 1, -1970790328), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(62, null, error);
         }
      }

      try {
         return (int)((CallSite)linked.get()).getTarget().invokeExact(stack);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void hurtAndBreakInHand(class_1799 stack, int amount, class_1309 entity, class_1304 slot) {
      Linkage linked = Linkage.cells.get(63);
      if (linked == null) {
         try {
            linked = Linkage.keep(63, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", hurtAndBreakType(), "", 1, -603990638), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(63, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(stack, amount, entity, slot);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_1304 mainHandSlot() {
      Linkage linked = Linkage.cells.get(64);
      if (linked == null) {
         try {
            linked = Linkage.keep(64, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", mainHandSlotType(), "", 2, 368979981), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(64, null, error);
         }
      }

      try {
         return (class_1304)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType mainHandSlotType() {
      return MethodType.methodType(class_1304.class);
   }

   private static class_5250 styled(class_5250 text, UnaryOperator<class_2583> styler) {
      Linkage linked = Linkage.cells.get(65);
      if (linked == null) {
         try {
            linked = Linkage.keep(65, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", styledType(), "", 1, -1337080993), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(65, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text, styler);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType styledType() {
      return MethodType.methodType(class_5250.class, class_5250.class, UnaryOperator.class);
   }

   private static class_2583 withItalic(class_2583 style, Boolean italic) {
      Linkage linked = Linkage.cells.get(66);
      if (linked == null) {
         try {
            linked = Linkage.keep(66, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withItalicType(), "", 1, 116461017), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(66, null, error);
         }
      }

      try {
         return (class_2583)((CallSite)linked.get()).getTarget().invokeExact(style, italic);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType withItalicType() {
      return MethodType.methodType(class_2583.class, class_2583.class, Boolean.class);
   }

   private static class_5250 newMutableTextOne() {
      Linkage linked = Linkage.cells.get(67);
      if (linked == null) {
         try {
            linked = Linkage.keep(67, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", newMutableTextType(), "", 0, -1190171358), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(67, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String loreFour() {
      Linkage linked = Linkage.cells.get(68);
      if (linked == null) {
         try {
            linked = Linkage.keep(68, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -637585206), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(68, null, error);
         }
      }

      return (String)linked.get();
   }

   private static String loreFive() {
      Linkage linked = Linkage.cells.get(69);
      if (linked == null) {
         try {
            linked = Linkage.keep(69, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1133964997), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(69, null, error);
         }
      }

      return (String)linked.get();
   }

   private static class_5250 newMutableTextTwo() {
      Linkage linked = Linkage.cells.get(70);
      if (linked == null) {
         try {
            linked = Linkage.keep(70, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", newMutableTextType(), "", 0, -1190171358), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(70, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 withFormatting(class_5250 text, class_124 formatting) {
      Linkage linked = Linkage.cells.get(71);
      if (linked == null) {
         try {
            linked = Linkage.keep(71, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withFormattingType(), "", 1, 429987665), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(71, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text, formatting);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType withFormattingType() {
      return MethodType.methodType(class_5250.class, class_5250.class, class_124.class);
   }

   private static class_5250 literal(String text) {
      Linkage linked = Linkage.cells.get(72);
      if (linked == null) {
         try {
            linked = Linkage.keep(72, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", literalType(), "", 0, 103768587), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(72, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType literalType() {
      return MethodType.methodType(class_5250.class, String.class);
   }

   private static String titleText() {
      Linkage linked = Linkage.cells.get(73);
      if (linked == null) {
         try {
            linked = Linkage.keep(73, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -346575089), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(73, null, error);
         }
      }

      return (String)linked.get();
   }

   private static class_124 formatting() {
      Linkage linked = Linkage.cells.get(74);
      if (linked == null) {
         try {
            linked = Linkage.keep(74, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", formattingType(), "", 2, -827694334), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(74, null, error);
         }
      }

      try {
         return (class_124)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType formattingType() {
      return MethodType.methodType(class_124.class);
   }

   // Lazily bootstraps call sites and constants once per cell and caches the result or the linkage error.
   private static final class Linkage {
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(75);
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
            if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
               return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } else {
               throw new BootstrapMethodError();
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
      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
