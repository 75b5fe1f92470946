package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_1922;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2394;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_4048;
import net.minecraft.class_5132;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_7922;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public final class FollowingMobs {
	public static final class_1299 abstract__2 = (class_1299) site$0(
		site$1(),
		site$2(constant$0(), constant$1()),
		site$3(site$4(site$5(site$6(site$7(HostileMob::new, site$8()), 0.6f, 1.35f), 1.15f), 10), constant$1())
	);

	public static final class_1792 abstract__3 = (class_1792) site$9(
		site$10(),
		site$11(constant$0(), constant$2()),
		new class_1826(abstract__2, 0x2E2E2E, 0xAFAD8A, new class_1792.class_1793())
	);

	private FollowingMobs() {
	}

	static void abstract__2() {
		site$12(abstract__2, HostileMob.createAttributes());

		site$13(site$14(), (PlayerBlockBreakEvents.After) (world, player, pos, state, blockEntity) -> {
			if (site$15(world) || !site$16(state, site$17()) || !(player instanceof class_3222 serverPlayer)) {
				return;
			}

			spawnFollower(serverPlayer, pos);
		});

		site$18(site$19(), (ServerTickEvents.EndTick) FollowingMobs::tick);
	}

	static void abstract__3(class_1761.class_7704 entries) {
		site$20(entries, abstract__3);
	}

	static void spawnFollower(class_3222 player, class_2338 pos) {
		if (site$21(player) || site$22(player) || site$23(site$24(player)) == Limbo.worldKey) {
			return;
		}

		if (!ZoneRules.isAllowedKind(abstract__2) && !FollowerKindSwitch.allowsAllKinds()) {
			return;
		}

		if (Eclipse.isRunning(site$25(player)) || oiooi.isRunning(site$26(player))) {
			return;
		}

		class_3218 world = site$27(player);
		HostileMob mob = (HostileMob) site$28(abstract__2, world);
		if (mob == null) {
			return;
		}

		double x = site$29(pos) + 0.5;
		double y = site$30(pos);
		double z = site$31(pos) + 0.5;
		float yaw = (float) Math.toDegrees(Math.atan2(site$32(player) - z, site$33(player) - x)) - 90.0f;

		site$34(mob, x, y, z, yaw, 0.0f);
		site$35(mob, yaw);
		site$36(mob, yaw);
		mob.trackedPlayerUuid = site$37(player);

		site$38(world, mob);
		registerOwner(mob);
		spawnParticles(world, site$39(mob), site$40(mob));
	}

	static void spawnParticles(class_3218 world, class_243 pos, float height) {
		site$41(
			world,
			site$42(),
			site$43(pos),
			site$44(pos) + height * 0.5,
			site$45(pos),
			20,
			0.25,
			height * 0.3,
			0.25,
			0.02
		);
	}

	static void registerOwner(HostileMob mob) {
		if (mob.trackedPlayerUuid == null) {
			return;
		}

		MinecraftServer server = site$46(mob);
		if (server == null) {
			return;
		}

		ServerSharedState owners = ServerSharedState.get(site$47(mob));
		UUID previous = owners.getOwners().put(site$48(mob), mob.trackedPlayerUuid);
		if (!mob.trackedPlayerUuid.equals(previous)) {
			site$49(owners);
		}
	}

	static boolean hasOwner(HostileMob mob) {
		MinecraftServer server = site$50(mob);

		if (server == null) {
			return false;
		}

		return ServerSharedState.get(site$52(mob)).getOwners().containsKey(site$51(mob));
	}

	static void removeOwner(HostileMob mob) {
		MinecraftServer server = site$53(mob);
		if (server == null) {
			return;
		}

		ServerSharedState owners = ServerSharedState.get(site$54(mob));
		if (owners.getOwners().remove(site$55(mob)) != null) {
			site$56(owners);
		}
	}

	private static void tick(MinecraftServer server) {
		if (site$57(server) % 20 != 0) {
			return;
		}

		ServerSharedState owners = ServerSharedState.get(server);
		if (owners.getOwners().isEmpty()) {
			return;
		}

		if (Eclipse.isRunning(server) || oiooi.isRunning(server)) {
			for (UUID entityUuid : new ArrayList<>(owners.getOwners().keySet())) {
				HostileMob mob = findMob(server, entityUuid);
				if (mob != null) {
					mob.vanish();
				}
			}

			owners.getOwners().clear();
			site$78(owners);
			return;
		}

		for (Map.Entry<UUID, UUID> entry : new ArrayList<>(owners.getOwners().entrySet())) {
			class_3222 player = site$58(site$59(server), entry.getValue());
			if (player == null) {
				continue;
			}

			HostileMob mob = findMob(server, entry.getKey());
			if (site$60(site$61(player)) == Limbo.worldKey) {
				if (mob != null) {
					mob.vanish();
				} else if (owners.getOwners().remove(entry.getKey()) != null) {
					site$62(owners);
				}

				continue;
			}

			if (mob == null || site$63(server) - mob.lastServerTick > 40) {
				if (mob != null) {
					mob.teleportNear(player);
					continue;
				}

				class_243 spot = findSpotNear(player);
				if (spot == null) {
					continue;
				}

				class_3218 world = site$64(player);
				mob = (HostileMob) site$65(abstract__2, world);
				if (mob == null) {
					continue;
				}

				float yaw = (float) Math.toDegrees(Math.atan2(site$66(player) - site$67(spot), site$68(player) - site$69(spot))) - 90.0f;
				site$70(mob, site$71(spot), site$72(spot), site$73(spot), yaw, 0.0f);
				mob.trackedPlayerUuid = site$74(player);
				owners.getOwners().remove(entry.getKey());
				site$75(world, mob);
				registerOwner(mob);
				site$76(owners);
				spawnParticles(world, spot, site$77(mob));
			}
		}
	}

	@Nullable
	private static HostileMob findMob(MinecraftServer server, UUID uuid) {
		for (Object world : site$79(server)) {
			class_1297 entity = site$80((class_3218) world, uuid);
			if (entity instanceof HostileMob lu && !site$81(lu)) {
				return lu;
			}
		}

		return null;
	}

	@Nullable
	static class_243 findSpotNear(class_3222 player) {
		class_3218 world = site$82(player);
		class_5819 random = site$83(world);
		class_243 best = null;

		for (int attempt = 0; attempt < 24; attempt++) {
			double angle = Math.toRadians(site$84(player) + 180.0 + (site$85(random) - 0.5) * 180.0);
			double radius = 4.0 + site$86(random) * 6.0;
			class_2338 search = site$87(
				site$88(player) - Math.sin(angle) * radius,
				site$89(player),
				site$90(player) + Math.cos(angle) * radius
			);

			if (!site$91(world, search)) {
				continue;
			}

			for (int offset = 4; offset >= -6; offset--) {
				class_2338 spot = site$92(search, offset);
				class_2338 below = site$93(spot);
				if (!site$94(site$95(world, below), world, below, site$96())) {
					continue;
				}

				class_238 box = site$97(site$98(abstract__2), site$99(spot) + 0.5, site$100(spot), site$101(spot) + 0.5);
				if (!site$102(world, box) || site$103(world, box)) {
					continue;
				}

				class_243 pos = new class_243(site$104(spot) + 0.5, site$105(spot), site$106(spot) + 0.5);
				if (best == null) {
					best = pos;
				}

				class_239.class_240 hitType = site$107(site$108(world, new class_3959(
					site$109(pos, 0.0, 1.15, 0.0),
					site$110(player),
					site$111(),
					site$112(),
					player
				)));
				if (hitType == site$113()) {
					return pos;
				}

				break;
			}
		}

		return best;
	}

	private static Object site$0(class_2378 arg0, class_2960 arg1, Object arg2) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$1(), "", 0, 1805931398), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodHandle handle$0() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", type$0()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}

		return (MethodHandle) linked.get();
	}

	private static MethodType type$0() {
		Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	private static MethodType type$1() {
		Class<?>[] parameters = {class_2378.class, class_2960.class, Object.class};
		return MethodType.methodType(Object.class, parameters);
	}

	private static class_7922 site$1() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$2(), "", 2, -150894352), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}

		try {
			return (class_7922) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$2() {
		Class<?>[] parameters = {};
		return MethodType.methodType(class_7922.class, parameters);
	}

	private static class_2960 site$2(String arg0, String arg1) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$3(), "", 0, 515592907), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}

		try {
			return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$3() {
		Class<?>[] parameters = {String.class, String.class};
		return MethodType.methodType(class_2960.class, parameters);
	}

	private static String constant$0() {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.constant(handle$1(), MethodHandles.lookup(), "", String.class, "", 1031407494), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}

		return (String) linked.get();
	}

	private static MethodHandle handle$1() {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, MethodHandles.lookup().findStatic(iioii.class, "", type$4()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(5, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}

		return (MethodHandle) linked.get();
	}

	private static MethodType type$4() {
		Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
		return MethodType.methodType(String.class, parameters);
	}

	private static String constant$1() {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.constant(handle$1(), MethodHandles.lookup(), "", String.class, "", 784025911), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}

		return (String) linked.get();
	}

	private static class_1299 site$3(class_1299.class_1300 arg0, String arg1) {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$5(), "", 1, -86084192), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}

		try {
			return (class_1299) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$5() {
		Class<?>[] parameters = {class_1299.class_1300.class, String.class};
		return MethodType.methodType(class_1299.class, parameters);
	}

	private static class_1299.class_1300 site$4(class_1299.class_1300 arg0, int arg1) {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$6(), "", 1, 1489921388), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}

		try {
			return (class_1299.class_1300) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$6() {
		Class<?>[] parameters = {class_1299.class_1300.class, int.class};
		return MethodType.methodType(class_1299.class_1300.class, parameters);
	}

	private static class_1299.class_1300 site$5(class_1299.class_1300 arg0, float arg1) {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$7(), "", 1, 1239851299), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}

		try {
			return (class_1299.class_1300) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$7() {
		Class<?>[] parameters = {class_1299.class_1300.class, float.class};
		return MethodType.methodType(class_1299.class_1300.class, parameters);
	}

	private static class_1299.class_1300 site$6(class_1299.class_1300 arg0, float arg1, float arg2) {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$8(), "", 1, 1104924881), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}

		try {
			return (class_1299.class_1300) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$8() {
		Class<?>[] parameters = {class_1299.class_1300.class, float.class, float.class};
		return MethodType.methodType(class_1299.class_1300.class, parameters);
	}

	private static class_1299.class_1300 site$7(class_1299.class_4049 arg0, class_1311 arg1) {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$9(), "", 0, -33601423), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}

		try {
			return (class_1299.class_1300) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$9() {
		Class<?>[] parameters = {class_1299.class_4049.class, class_1311.class};
		return MethodType.methodType(class_1299.class_1300.class, parameters);
	}

	private static class_1311 site$8() {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$10(), "", 2, 1036131319), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}

		try {
			return (class_1311) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$10() {
		Class<?>[] parameters = {};
		return MethodType.methodType(class_1311.class, parameters);
	}

	private static Object site$9(class_2378 arg0, class_2960 arg1, Object arg2) {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$1(), "", 0, 1805931398), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(13, null, error);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_7922 site$10() {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$2(), "", 2, 2065663297), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}

		try {
			return (class_7922) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_2960 site$11(String arg0, String arg1) {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$3(), "", 0, 515592907), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(15, null, error);
			}
		}

		try {
			return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String constant$2() {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16, Linkage.constant(handle$1(), MethodHandles.lookup(), "", String.class, "", 16344491), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(16, null, error);
			}
		}

		return (String) linked.get();
	}

	private static void site$12(class_1299 arg0, class_5132.class_5133 arg1) {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$11(), "", 0, 978860501), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(17, null, error);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$11() {
		Class<?>[] parameters = {class_1299.class, class_5132.class_5133.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static void site$13(Event arg0, Object arg1) {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$12(), "", 1, -1473754594), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(18, null, error);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$12() {
		Class<?>[] parameters = {Event.class, Object.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static Event site$14() {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$13(), "", 2, 1052088040), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(19, null, error);
			}
		}

		try {
			return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$13() {
		Class<?>[] parameters = {};
		return MethodType.methodType(Event.class, parameters);
	}

	private static boolean site$15(class_1937 arg0) {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 1, -412589181), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(20, null, error);
			}
		}

		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$14() {
		Class<?>[] parameters = {class_1937.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static boolean site$16(class_2680 arg0, class_6862 arg1) {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$15(), "", 1, -227682295), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(21, null, error);
			}
		}

		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$15() {
		Class<?>[] parameters = {class_2680.class, class_6862.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static class_6862 site$17() {
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$16(), "", 2, 1554009827), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(22, null, error);
			}
		}

		try {
			return (class_6862) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$16() {
		Class<?>[] parameters = {};
		return MethodType.methodType(class_6862.class, parameters);
	}

	private static void site$18(Event arg0, Object arg1) {
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage.keep(23, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$12(), "", 1, -1473754594), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(23, null, error);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Event site$19() {
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage.keep(24, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$13(), "", 2, 1016759751), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(24, null, error);
			}
		}

		try {
			return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void site$20(class_1761.class_7704 arg0, class_1935 arg1) {
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage.keep(25, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$17(), "", 1, -1001226552), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(25, null, error);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$17() {
		Class<?>[] parameters = {class_1761.class_7704.class, class_1935.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static boolean site$21(class_3222 arg0) {
		Linkage linked = Linkage.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage.keep(26, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$18(), "", 1, 2126725310), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(26, null, error);
			}
		}

		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$18() {
		Class<?>[] parameters = {class_3222.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static boolean site$22(class_3222 arg0) {
		Linkage linked = Linkage.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage.keep(27, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$18(), "", 1, -1821958850), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(27, null, error);
			}
		}

		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_5321 site$23(class_1937 arg0) {
		Linkage linked = Linkage.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage.keep(28, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$19(), "", 1, 1449358282), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(28, null, error);
			}
		}

		try {
			return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$19() {
		Class<?>[] parameters = {class_1937.class};
		return MethodType.methodType(class_5321.class, parameters);
	}

	private static class_1937 site$24(class_3222 arg0) {
		Linkage linked = Linkage.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage.keep(29, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$20(), "", 1, -2081243137), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(29, null, error);
			}
		}

		try {
			return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$20() {
		Class<?>[] parameters = {class_3222.class};
		return MethodType.methodType(class_1937.class, parameters);
	}

	private static MinecraftServer site$25(class_3222 arg0) {
		Linkage linked = Linkage.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage.keep(30, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$21(), "", 1, -2142265685), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(30, null, error);
			}
		}

		try {
			return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$21() {
		Class<?>[] parameters = {class_3222.class};
		return MethodType.methodType(MinecraftServer.class, parameters);
	}

	private static MinecraftServer site$26(class_3222 arg0) {
		Linkage linked = Linkage.cells.get(31);
		if (linked == null) {
			try {
				linked = Linkage.keep(31, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$21(), "", 1, -2142265685), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(31, null, error);
			}
		}

		try {
			return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_3218 site$27(class_3222 arg0) {
		Linkage linked = Linkage.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage.keep(32, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$22(), "", 1, 118336251), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(32, null, error);
			}
		}

		try {
			return (class_3218) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$22() {
		Class<?>[] parameters = {class_3222.class};
		return MethodType.methodType(class_3218.class, parameters);
	}

	private static class_1297 site$28(class_1299 arg0, class_1937 arg1) {
		Linkage linked = Linkage.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage.keep(33, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$23(), "", 1, -966962959), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(33, null, error);
			}
		}

		try {
			return (class_1297) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$23() {
		Class<?>[] parameters = {class_1299.class, class_1937.class};
		return MethodType.methodType(class_1297.class, parameters);
	}

	private static int site$29(class_2338 arg0) {
		Linkage linked = Linkage.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage.keep(34, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$24(), "", 1, -1386759522), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(34, null, error);
			}
		}

		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$24() {
		Class<?>[] parameters = {class_2338.class};
		return MethodType.methodType(int.class, parameters);
	}

	private static int site$30(class_2338 arg0) {
		Linkage linked = Linkage.cells.get(35);
		if (linked == null) {
			try {
				linked = Linkage.keep(35, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$24(), "", 1, 233581347), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(35, null, error);
			}
		}

		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int site$31(class_2338 arg0) {
		Linkage linked = Linkage.cells.get(36);
		if (linked == null) {
			try {
				linked = Linkage.keep(36, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$24(), "", 1, 2029221254), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(36, null, error);
			}
		}

		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static double site$32(class_3222 arg0) {
		Linkage linked = Linkage.cells.get(37);
		if (linked == null) {
			try {
				linked = Linkage.keep(37, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$25(), "", 1, 550469519), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(37, null, error);
			}
		}

		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$25() {
		Class<?>[] parameters = {class_3222.class};
		return MethodType.methodType(double.class, parameters);
	}

	private static double site$33(class_3222 arg0) {
		Linkage linked = Linkage.cells.get(38);
		if (linked == null) {
			try {
				linked = Linkage.keep(38, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$25(), "", 1, -1848818507), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(38, null, error);
			}
		}

		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void site$34(HostileMob arg0, double arg1, double arg2, double arg3, float arg4, float arg5) {
		Linkage linked = Linkage.cells.get(39);
		if (linked == null) {
			try {
				linked = Linkage.keep(39, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$26(), "", 1, -116001569), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(39, null, error);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4, arg5);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$26() {
		Class<?>[] parameters = {HostileMob.class, double.class, double.class, double.class, float.class, float.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static void site$35(HostileMob arg0, float arg1) {
		Linkage linked = Linkage.cells.get(40);
		if (linked == null) {
			try {
				linked = Linkage.keep(40, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$27(), "", 1, 383676836), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(40, null, error);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$27() {
		Class<?>[] parameters = {HostileMob.class, float.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static void site$36(HostileMob arg0, float arg1) {
		Linkage linked = Linkage.cells.get(41);
		if (linked == null) {
			try {
				linked = Linkage.keep(41, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$27(), "", 1, 1363217737), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(41, null, error);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static UUID site$37(class_3222 arg0) {
		Linkage linked = Linkage.cells.get(42);
		if (linked == null) {
			try {
				linked = Linkage.keep(42, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$28(), "", 1, 1012963522), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(42, null, error);
			}
		}

		try {
			return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$28() {
		Class<?>[] parameters = {class_3222.class};
		return MethodType.methodType(UUID.class, parameters);
	}

	private static boolean site$38(class_3218 arg0, class_1297 arg1) {
		Linkage linked = Linkage.cells.get(43);
		if (linked == null) {
			try {
				linked = Linkage.keep(43, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$29(), "", 1, -361810208), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(43, null, error);
			}
		}

		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$29() {
		Class<?>[] parameters = {class_3218.class, class_1297.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static class_243 site$39(HostileMob arg0) {
		Linkage linked = Linkage.cells.get(44);
		if (linked == null) {
			try {
				linked = Linkage.keep(44, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$30(), "", 1, -917743524), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(44, null, error);
			}
		}

		try {
			return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$30() {
		Class<?>[] parameters = {HostileMob.class};
		return MethodType.methodType(class_243.class, parameters);
	}

	private static float site$40(HostileMob arg0) {
		Linkage linked = Linkage.cells.get(45);
		if (linked == null) {
			try {
				linked = Linkage.keep(45, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$31(), "", 1, 800831411), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(45, null, error);
			}
		}

		try {
			return (float) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$31() {
		Class<?>[] parameters = {HostileMob.class};
		return MethodType.methodType(float.class, parameters);
	}

	private static int site$41(class_3218 arg0, class_2394 arg1, double arg2, double arg3, double arg4, int arg5, double arg6,
			double arg7, double arg8, double arg9) {
		Linkage linked = Linkage.cells.get(46);
		if (linked == null) {
			try {
				linked = Linkage.keep(46, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$32(), "", 1, 51265032), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(46, null, error);
			}
		}

		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$32() {
		Class<?>[] parameters = {class_3218.class, class_2394.class, double.class, double.class, double.class,
				int.class, double.class, double.class, double.class, double.class};
		return MethodType.methodType(int.class, parameters);
	}

	private static class_2400 site$42() {
		Linkage linked = Linkage.cells.get(47);
		if (linked == null) {
			try {
				linked = Linkage.keep(47, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$33(), "", 2, -1963958898), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(47, null, error);
			}
		}

		try {
			return (class_2400) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$33() {
		Class<?>[] parameters = {};
		return MethodType.methodType(class_2400.class, parameters);
	}

	private static double site$43(class_243 arg0) {
		Linkage linked = Linkage.cells.get(48);
		if (linked == null) {
			try {
				linked = Linkage.keep(48, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$34(), "", 3, -1851003726), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(48, null, error);
			}
		}

		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$34() {
		Class<?>[] parameters = {class_243.class};
		return MethodType.methodType(double.class, parameters);
	}

	private static double site$44(class_243 arg0) {
		Linkage linked = Linkage.cells.get(49);
		if (linked == null) {
			try {
				linked = Linkage.keep(49, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$34(), "", 3, -820846612), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(49, null, error);
			}
		}

		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static double site$45(class_243 arg0) {
		Linkage linked = Linkage.cells.get(50);
		if (linked == null) {
			try {
				linked = Linkage.keep(50, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$34(), "", 3, -38883227), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(50, null, error);
			}
		}

		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MinecraftServer site$46(HostileMob arg0) {
		Linkage linked = Linkage.cells.get(51);
		if (linked == null) {
			try {
				linked = Linkage.keep(51, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$35(), "", 1, -1224939787), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(51, null, error);
			}
		}

		try {
			return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$35() {
		Class<?>[] parameters = {HostileMob.class};
		return MethodType.methodType(MinecraftServer.class, parameters);
	}

	private static MinecraftServer site$47(HostileMob arg0) {
		Linkage linked = Linkage.cells.get(52);
		if (linked == null) {
			try {
				linked = Linkage.keep(52, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$35(), "", 1, -1224939787), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(52, null, error);
			}
		}

		try {
			return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static UUID site$48(HostileMob arg0) {
		Linkage linked = Linkage.cells.get(53);
		if (linked == null) {
			try {
				linked = Linkage.keep(53, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$36(), "", 1, -1105850372), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(53, null, error);
			}
		}

		try {
			return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$36() {
		Class<?>[] parameters = {HostileMob.class};
		return MethodType.methodType(UUID.class, parameters);
	}

	private static void site$49(ServerSharedState arg0) {
		Linkage linked = Linkage.cells.get(54);
		if (linked == null) {
			try {
				linked = Linkage.keep(54, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$37(), "", 1, 992423715), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(54, null, error);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$37() {
		Class<?>[] parameters = {ServerSharedState.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static MinecraftServer site$50(HostileMob arg0) {
		Linkage linked = Linkage.cells.get(55);
		if (linked == null) {
			try {
				linked = Linkage.keep(55, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$35(), "", 1, -1224939787), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(55, null, error);
			}
		}

		try {
			return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static UUID site$51(HostileMob arg0) {
		Linkage linked = Linkage.cells.get(56);
		if (linked == null) {
			try {
				linked = Linkage.keep(56, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$36(), "", 1, -1105850372), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(56, null, error);
			}
		}

		try {
			return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MinecraftServer site$52(HostileMob arg0) {
		Linkage linked = Linkage.cells.get(57);
		if (linked == null) {
			try {
				linked = Linkage.keep(57, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$35(), "", 1, -1224939787), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(57, null, error);
			}
		}

		try {
			return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MinecraftServer site$53(HostileMob arg0) {
		Linkage linked = Linkage.cells.get(58);
		if (linked == null) {
			try {
				linked = Linkage.keep(58, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$35(), "", 1, -1224939787), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(58, null, error);
			}
		}

		try {
			return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MinecraftServer site$54(HostileMob arg0) {
		Linkage linked = Linkage.cells.get(59);
		if (linked == null) {
			try {
				linked = Linkage.keep(59, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$35(), "", 1, -1224939787), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(59, null, error);
			}
		}

		try {
			return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static UUID site$55(HostileMob arg0) {
		Linkage linked = Linkage.cells.get(60);
		if (linked == null) {
			try {
				linked = Linkage.keep(60, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$36(), "", 1, -1105850372), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(60, null, error);
			}
		}

		try {
			return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void site$56(ServerSharedState arg0) {
		Linkage linked = Linkage.cells.get(61);
		if (linked == null) {
			try {
				linked = Linkage.keep(61, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$37(), "", 1, 992423715), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(61, null, error);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int site$57(MinecraftServer arg0) {
		Linkage linked = Linkage.cells.get(62);
		if (linked == null) {
			try {
				linked = Linkage.keep(62, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$38(), "", 1, 1603369631), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(62, null, error);
			}
		}

		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$38() {
		Class<?>[] parameters = {MinecraftServer.class};
		return MethodType.methodType(int.class, parameters);
	}

	private static class_3222 site$58(class_3324 arg0, UUID arg1) {
		Linkage linked = Linkage.cells.get(63);
		if (linked == null) {
			try {
				linked = Linkage.keep(63, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$39(), "", 1, -577559274), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(63, null, error);
			}
		}

		try {
			return (class_3222) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$39() {
		Class<?>[] parameters = {class_3324.class, UUID.class};
		return MethodType.methodType(class_3222.class, parameters);
	}

	private static class_3324 site$59(MinecraftServer arg0) {
		Linkage linked = Linkage.cells.get(64);
		if (linked == null) {
			try {
				linked = Linkage.keep(64, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$40(), "", 1, 41493529), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(64, null, error);
			}
		}

		try {
			return (class_3324) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$40() {
		Class<?>[] parameters = {MinecraftServer.class};
		return MethodType.methodType(class_3324.class, parameters);
	}

	private static class_5321 site$60(class_1937 arg0) {
		Linkage linked = Linkage.cells.get(65);
		if (linked == null) {
			try {
				linked = Linkage.keep(65, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$19(), "", 1, 1449358282), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(65, null, error);
			}
		}

		try {
			return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_1937 site$61(class_3222 arg0) {
		Linkage linked = Linkage.cells.get(66);
		if (linked == null) {
			try {
				linked = Linkage.keep(66, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$20(), "", 1, -2081243137), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(66, null, error);
			}
		}

		try {
			return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void site$62(ServerSharedState arg0) {
		Linkage linked = Linkage.cells.get(67);
		if (linked == null) {
			try {
				linked = Linkage.keep(67, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$37(), "", 1, 992423715), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(67, null, error);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int site$63(MinecraftServer arg0) {
		Linkage linked = Linkage.cells.get(68);
		if (linked == null) {
			try {
				linked = Linkage.keep(68, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$38(), "", 1, 1603369631), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(68, null, error);
			}
		}

		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_3218 site$64(class_3222 arg0) {
		Linkage linked = Linkage.cells.get(69);
		if (linked == null) {
			try {
				linked = Linkage.keep(69, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$22(), "", 1, 118336251), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(69, null, error);
			}
		}

		try {
			return (class_3218) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_1297 site$65(class_1299 arg0, class_1937 arg1) {
		Linkage linked = Linkage.cells.get(70);
		if (linked == null) {
			try {
				linked = Linkage.keep(70, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$23(), "", 1, -966962959), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(70, null, error);
			}
		}

		try {
			return (class_1297) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static double site$66(class_3222 arg0) {
		Linkage linked = Linkage.cells.get(71);
		if (linked == null) {
			try {
				linked = Linkage.keep(71, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$25(), "", 1, 550469519), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(71, null, error);
			}
		}

		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static double site$67(class_243 arg0) {
		Linkage linked = Linkage.cells.get(72);
		if (linked == null) {
			try {
				linked = Linkage.keep(72, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$34(), "", 3, -38883227), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(72, null, error);
			}
		}

		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static double site$68(class_3222 arg0) {
		Linkage linked = Linkage.cells.get(73);
		if (linked == null) {
			try {
				linked = Linkage.keep(73, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$25(), "", 1, -1848818507), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(73, null, error);
			}
		}

		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static double site$69(class_243 arg0) {
		Linkage linked = Linkage.cells.get(74);
		if (linked == null) {
			try {
				linked = Linkage.keep(74, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$34(), "", 3, -1851003726), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(74, null, error);
			}
		}

		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void site$70(HostileMob arg0, double arg1, double arg2, double arg3, float arg4, float arg5) {
		Linkage linked = Linkage.cells.get(75);
		if (linked == null) {
			try {
				linked = Linkage.keep(75, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$26(), "", 1, -116001569), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(75, null, error);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4, arg5);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static double site$71(class_243 arg0) {
		Linkage linked = Linkage.cells.get(76);
		if (linked == null) {
			try {
				linked = Linkage.keep(76, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$34(), "", 3, -1851003726), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(76, null, error);
			}
		}

		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static double site$72(class_243 arg0) {
		Linkage linked = Linkage.cells.get(77);
		if (linked == null) {
			try {
				linked = Linkage.keep(77, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$34(), "", 3, -820846612), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(77, null, error);
			}
		}

		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static double site$73(class_243 arg0) {
		Linkage linked = Linkage.cells.get(78);
		if (linked == null) {
			try {
				linked = Linkage.keep(78, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$34(), "", 3, -38883227), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(78, null, error);
			}
		}

		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static UUID site$74(class_3222 arg0) {
		Linkage linked = Linkage.cells.get(79);
		if (linked == null) {
			try {
				linked = Linkage.keep(79, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$28(), "", 1, 1012963522), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(79, null, error);
			}
		}

		try {
			return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static boolean site$75(class_3218 arg0, class_1297 arg1) {
		Linkage linked = Linkage.cells.get(80);
		if (linked == null) {
			try {
				linked = Linkage.keep(80, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$29(), "", 1, -361810208), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(80, null, error);
			}
		}

		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void site$76(ServerSharedState arg0) {
		Linkage linked = Linkage.cells.get(81);
		if (linked == null) {
			try {
				linked = Linkage.keep(81, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$37(), "", 1, 992423715), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(81, null, error);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static float site$77(HostileMob arg0) {
		Linkage linked = Linkage.cells.get(82);
		if (linked == null) {
			try {
				linked = Linkage.keep(82, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$31(), "", 1, 800831411), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(82, null, error);
			}
		}

		try {
			return (float) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void site$78(ServerSharedState arg0) {
		Linkage linked = Linkage.cells.get(83);
		if (linked == null) {
			try {
				linked = Linkage.keep(83, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$37(), "", 1, 992423715), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(83, null, error);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Iterable site$79(MinecraftServer arg0) {
		Linkage linked = Linkage.cells.get(84);
		if (linked == null) {
			try {
				linked = Linkage.keep(84, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$41(), "", 1, -1476558276), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(84, null, error);
			}
		}

		try {
			return (Iterable) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$41() {
		Class<?>[] parameters = {MinecraftServer.class};
		return MethodType.methodType(Iterable.class, parameters);
	}

	private static class_1297 site$80(class_3218 arg0, UUID arg1) {
		Linkage linked = Linkage.cells.get(85);
		if (linked == null) {
			try {
				linked = Linkage.keep(85, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$42(), "", 1, 1638972372), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(85, null, error);
			}
		}

		try {
			return (class_1297) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$42() {
		Class<?>[] parameters = {class_3218.class, UUID.class};
		return MethodType.methodType(class_1297.class, parameters);
	}

	private static boolean site$81(HostileMob arg0) {
		Linkage linked = Linkage.cells.get(86);
		if (linked == null) {
			try {
				linked = Linkage.keep(86, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$43(), "", 1, -1346539160), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(86, null, error);
			}
		}

		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$43() {
		Class<?>[] parameters = {HostileMob.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static class_3218 site$82(class_3222 arg0) {
		Linkage linked = Linkage.cells.get(87);
		if (linked == null) {
			try {
				linked = Linkage.keep(87, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$22(), "", 1, 118336251), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(87, null, error);
			}
		}

		try {
			return (class_3218) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_5819 site$83(class_3218 arg0) {
		Linkage linked = Linkage.cells.get(88);
		if (linked == null) {
			try {
				linked = Linkage.keep(88, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$44(), "", 1, -210651308), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(88, null, error);
			}
		}

		try {
			return (class_5819) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$44() {
		Class<?>[] parameters = {class_3218.class};
		return MethodType.methodType(class_5819.class, parameters);
	}

	private static float site$84(class_3222 arg0) {
		Linkage linked = Linkage.cells.get(89);
		if (linked == null) {
			try {
				linked = Linkage.keep(89, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$45(), "", 1, 1578647862), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(89, null, error);
			}
		}

		try {
			return (float) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$45() {
		Class<?>[] parameters = {class_3222.class};
		return MethodType.methodType(float.class, parameters);
	}

	private static double site$85(class_5819 arg0) {
		Linkage linked = Linkage.cells.get(90);
		if (linked == null) {
			try {
				linked = Linkage.keep(90, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$46(), "", 1, 1179515402), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(90, null, error);
			}
		}

		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$46() {
		Class<?>[] parameters = {class_5819.class};
		return MethodType.methodType(double.class, parameters);
	}

	private static double site$86(class_5819 arg0) {
		Linkage linked = Linkage.cells.get(91);
		if (linked == null) {
			try {
				linked = Linkage.keep(91, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$46(), "", 1, 1179515402), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(91, null, error);
			}
		}

		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_2338 site$87(double arg0, double arg1, double arg2) {
		Linkage linked = Linkage.cells.get(92);
		if (linked == null) {
			try {
				linked = Linkage.keep(92, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$47(), "", 0, 1458837594), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(92, null, error);
			}
		}

		try {
			return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$47() {
		Class<?>[] parameters = {double.class, double.class, double.class};
		return MethodType.methodType(class_2338.class, parameters);
	}

	private static double site$88(class_3222 arg0) {
		Linkage linked = Linkage.cells.get(93);
		if (linked == null) {
			try {
				linked = Linkage.keep(93, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$25(), "", 1, -1848818507), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(93, null, error);
			}
		}

		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static double site$89(class_3222 arg0) {
		Linkage linked = Linkage.cells.get(94);
		if (linked == null) {
			try {
				linked = Linkage.keep(94, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$25(), "", 1, 1089902665), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(94, null, error);
			}
		}

		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static double site$90(class_3222 arg0) {
		Linkage linked = Linkage.cells.get(95);
		if (linked == null) {
			try {
				linked = Linkage.keep(95, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$25(), "", 1, 550469519), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(95, null, error);
			}
		}

		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static boolean site$91(class_3218 arg0, class_2338 arg1) {
		Linkage linked = Linkage.cells.get(96);
		if (linked == null) {
			try {
				linked = Linkage.keep(96, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$48(), "", 1, 1876788651), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(96, null, error);
			}
		}

		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$48() {
		Class<?>[] parameters = {class_3218.class, class_2338.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static class_2338 site$92(class_2338 arg0, int arg1) {
		Linkage linked = Linkage.cells.get(97);
		if (linked == null) {
			try {
				linked = Linkage.keep(97, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$49(), "", 1, 527994528), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(97, null, error);
			}
		}

		try {
			return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$49() {
		Class<?>[] parameters = {class_2338.class, int.class};
		return MethodType.methodType(class_2338.class, parameters);
	}

	private static class_2338 site$93(class_2338 arg0) {
		Linkage linked = Linkage.cells.get(98);
		if (linked == null) {
			try {
				linked = Linkage.keep(98, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$50(), "", 1, -1928684606), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(98, null, error);
			}
		}

		try {
			return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$50() {
		Class<?>[] parameters = {class_2338.class};
		return MethodType.methodType(class_2338.class, parameters);
	}

	private static boolean site$94(class_2680 arg0, class_1922 arg1, class_2338 arg2, class_2350 arg3) {
		Linkage linked = Linkage.cells.get(99);
		if (linked == null) {
			try {
				linked = Linkage.keep(99, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$51(), "", 1, 1171702337), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(99, null, error);
			}
		}

		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$51() {
		Class<?>[] parameters = {class_2680.class, class_1922.class, class_2338.class, class_2350.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static class_2680 site$95(class_3218 arg0, class_2338 arg1) {
		Linkage linked = Linkage.cells.get(100);
		if (linked == null) {
			try {
				linked = Linkage.keep(100, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$52(), "", 1, 859511942), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(100, null, error);
			}
		}

		try {
			return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$52() {
		Class<?>[] parameters = {class_3218.class, class_2338.class};
		return MethodType.methodType(class_2680.class, parameters);
	}

	private static class_2350 site$96() {
		Linkage linked = Linkage.cells.get(101);
		if (linked == null) {
			try {
				linked = Linkage.keep(101, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$53(), "", 2, 889474669), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(101, null, error);
			}
		}

		try {
			return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$53() {
		Class<?>[] parameters = {};
		return MethodType.methodType(class_2350.class, parameters);
	}

	private static class_238 site$97(class_4048 arg0, double arg1, double arg2, double arg3) {
		Linkage linked = Linkage.cells.get(102);
		if (linked == null) {
			try {
				linked = Linkage.keep(102, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$54(), "", 1, -1700740250), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(102, null, error);
			}
		}

		try {
			return (class_238) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$54() {
		Class<?>[] parameters = {class_4048.class, double.class, double.class, double.class};
		return MethodType.methodType(class_238.class, parameters);
	}

	private static class_4048 site$98(class_1299 arg0) {
		Linkage linked = Linkage.cells.get(103);
		if (linked == null) {
			try {
				linked = Linkage.keep(103, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$55(), "", 1, -321271234), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(103, null, error);
			}
		}

		try {
			return (class_4048) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$55() {
		Class<?>[] parameters = {class_1299.class};
		return MethodType.methodType(class_4048.class, parameters);
	}

	private static int site$99(class_2338 arg0) {
		Linkage linked = Linkage.cells.get(104);
		if (linked == null) {
			try {
				linked = Linkage.keep(104, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$24(), "", 1, -1386759522), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(104, null, error);
			}
		}

		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int site$100(class_2338 arg0) {
		Linkage linked = Linkage.cells.get(105);
		if (linked == null) {
			try {
				linked = Linkage.keep(105, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$24(), "", 1, 233581347), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(105, null, error);
			}
		}

		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int site$101(class_2338 arg0) {
		Linkage linked = Linkage.cells.get(106);
		if (linked == null) {
			try {
				linked = Linkage.keep(106, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$24(), "", 1, 2029221254), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(106, null, error);
			}
		}

		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static boolean site$102(class_3218 arg0, class_238 arg1) {
		Linkage linked = Linkage.cells.get(107);
		if (linked == null) {
			try {
				linked = Linkage.keep(107, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$56(), "", 1, -562663184), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(107, null, error);
			}
		}

		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$56() {
		Class<?>[] parameters = {class_3218.class, class_238.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static boolean site$103(class_3218 arg0, class_238 arg1) {
		Linkage linked = Linkage.cells.get(108);
		if (linked == null) {
			try {
				linked = Linkage.keep(108, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$56(), "", 1, -1897304966), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(108, null, error);
			}
		}

		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int site$104(class_2338 arg0) {
		Linkage linked = Linkage.cells.get(109);
		if (linked == null) {
			try {
				linked = Linkage.keep(109, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$24(), "", 1, -1386759522), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(109, null, error);
			}
		}

		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int site$105(class_2338 arg0) {
		Linkage linked = Linkage.cells.get(110);
		if (linked == null) {
			try {
				linked = Linkage.keep(110, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$24(), "", 1, 233581347), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(110, null, error);
			}
		}

		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int site$106(class_2338 arg0) {
		Linkage linked = Linkage.cells.get(111);
		if (linked == null) {
			try {
				linked = Linkage.keep(111, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$24(), "", 1, 2029221254), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(111, null, error);
			}
		}

		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_239.class_240 site$107(class_3965 arg0) {
		Linkage linked = Linkage.cells.get(112);
		if (linked == null) {
			try {
				linked = Linkage.keep(112, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$57(), "", 1, 230341850), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(112, null, error);
			}
		}

		try {
			return (class_239.class_240) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$57() {
		Class<?>[] parameters = {class_3965.class};
		return MethodType.methodType(class_239.class_240.class, parameters);
	}

	private static class_3965 site$108(class_3218 arg0, class_3959 arg1) {
		Linkage linked = Linkage.cells.get(113);
		if (linked == null) {
			try {
				linked = Linkage.keep(113, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$58(), "", 1, -187698377), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(113, null, error);
			}
		}

		try {
			return (class_3965) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$58() {
		Class<?>[] parameters = {class_3218.class, class_3959.class};
		return MethodType.methodType(class_3965.class, parameters);
	}

	private static class_243 site$109(class_243 arg0, double arg1, double arg2, double arg3) {
		Linkage linked = Linkage.cells.get(114);
		if (linked == null) {
			try {
				linked = Linkage.keep(114, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$59(), "", 1, -1948735600), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(114, null, error);
			}
		}

		try {
			return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$59() {
		Class<?>[] parameters = {class_243.class, double.class, double.class, double.class};
		return MethodType.methodType(class_243.class, parameters);
	}

	private static class_243 site$110(class_3222 arg0) {
		Linkage linked = Linkage.cells.get(115);
		if (linked == null) {
			try {
				linked = Linkage.keep(115, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$60(), "", 1, 1412461418), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(115, null, error);
			}
		}

		try {
			return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$60() {
		Class<?>[] parameters = {class_3222.class};
		return MethodType.methodType(class_243.class, parameters);
	}

	private static class_3959.class_3960 site$111() {
		Linkage linked = Linkage.cells.get(116);
		if (linked == null) {
			try {
				linked = Linkage.keep(116, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$61(), "", 2, 437632233), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(116, null, error);
			}
		}

		try {
			return (class_3959.class_3960) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$61() {
		Class<?>[] parameters = {};
		return MethodType.methodType(class_3959.class_3960.class, parameters);
	}

	private static class_3959.class_242 site$112() {
		Linkage linked = Linkage.cells.get(117);
		if (linked == null) {
			try {
				linked = Linkage.keep(117, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$62(), "", 2, 959543436), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(117, null, error);
			}
		}

		try {
			return (class_3959.class_242) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$62() {
		Class<?>[] parameters = {};
		return MethodType.methodType(class_3959.class_242.class, parameters);
	}

	private static class_239.class_240 site$113() {
		Linkage linked = Linkage.cells.get(118);
		if (linked == null) {
			try {
				linked = Linkage.keep(118, Linkage.site(handle$0(), MethodHandles.lookup(), "", type$63(), "", 2, 2000500274), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(118, null, error);
			}
		}

		try {
			return (class_239.class_240) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType type$63() {
		Class<?>[] parameters = {};
		return MethodType.methodType(class_239.class_240.class, parameters);
	}

	// Links each call site once through its bootstrap method and caches either the result or the linkage error.
	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(119);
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

		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object result = bootstrap.invokeWithArguments(args);
				if (!(result instanceof CallSite site)) {
					throw new ClassCastException();
				}

				if (!site.getTarget().type().equals(args[2])) {
					throw new WrongMethodTypeException();
				}

				return result;
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}

				return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}

		static LinkageError failure(ReflectiveOperationException error) {
			if (error.getCause() instanceof LinkageError linkage) {
				return linkage;
			}

			LinkageError linkage = new IncompatibleClassChangeError(error.getMessage());
			if (error instanceof IllegalAccessException) {
				linkage = new IllegalAccessError(error.getMessage());
			}

			if (error instanceof NoSuchMethodException) {
				linkage = new NoSuchMethodError(error.getMessage());
			}

			if (error instanceof NoSuchFieldException) {
				linkage = new NoSuchFieldError(error.getMessage());
			}

			linkage.initCause(error.getCause() == null ? error : error.getCause());
			return linkage;
		}

		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
			throw (T) throwable;
		}
	}
}
