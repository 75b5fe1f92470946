package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.BiFunction;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4048;
import net.minecraft.class_5132;
import net.minecraft.class_5575;
import net.minecraft.class_5819;
import net.minecraft.class_7922;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public final class HunterSpawner {
    public static final class_1299 ENTITY_TYPE = (class_1299) register(builtInRegistries(), identifier(namespace(), path()),
            build(trackingRange(disableSummon(eyeHeight(size(create(Hunter::new, spawnGroup()), 0.6F, 1.8F), 1.62F)), 10)));

    private static final Map cooling = new HashMap();

    private HunterSpawner() {
    }

    static void init() {
        registerAttributes(ENTITY_TYPE, Hunter.createAttributes());
        registerListener(endTickEvent(), (ServerTickEvents.EndTick) HunterSpawner::onServerTick);
    }

    private static void onServerTick(MinecraftServer server) {
        // Only runs every 40 ticks.
        if (currentTick(server) % 40 != 0) {
            return;
        }

        if (!Eclipse.isActive(server)) {
            cooling.clear();
            return;
        }

        class_3218 level = overworld(server);
        int limit = Math.round(Eclipse.getValue(limitKey()));

        Map alive = new HashMap();
        for (Hunter guardian : (List<Hunter>) findEntities(level, ENTITY_TYPE, e -> true)) {
            if (guardian.targetUuid != null) {
                alive.merge(guardian.targetUuid, 1, (BiFunction<Integer, Integer, Integer>) Integer::sum);
            }
        }

        for (class_3222 player : List.copyOf((List<class_3222>) players(level))) {
            if (isSpectator(player) || !isAlive(player)) {
                continue;
            }

            if ((Integer) alive.getOrDefault(uuid(player), 0) >= limit) {
                continue;
            }

            if (currentTick2(server) < (Integer) cooling.getOrDefault(uuid2(player), 0)) {
                continue;
            }

            float range = Eclipse.getValue(rangeKey());
            class_243 pos = findSpawnPos(level, player, range);
            if (pos == null) {
                continue;
            }

            Hunter guardian = (Hunter) createEntity(ENTITY_TYPE, level);
            if (guardian == null) {
                continue;
            }

            guardian.targetUuid = uuid3(player);
            setPositionAndRotation(guardian, x(pos), y(pos), z(pos), 0.0F, 0.0F);
            guardian.aimAt(player);
            spawnEntity(level, guardian);

            float cooldown = Eclipse.getValue(cooldownKey());
            cooling.put(uuid4(player), currentTick3(server) + Math.round(cooldown * 20.0F));
        }
    }

    @Nullable
    static class_243 findSpawnPos(class_3218 level, class_3222 player, float range) {
        class_4048 dims = dimensions(ENTITY_TYPE);
        class_238 body = boxAt(dims, zeroVec());

        for (int attempt = 0; attempt < 16; ++attempt) {
            double angle = nextDouble(random(level)) * Math.PI * 2.0;
            double dist = range + (nextDouble2(random2(level)) - 0.5) * 10.0;
            int px = floor(getX(player) + Math.cos(angle) * dist);
            int pz = floor2(getZ(player) + Math.sin(angle) * dist);

            if (!isChunkLoaded(level, px >> 4, pz >> 4)) {
                continue;
            }

            int startY = getBlockY(player);
            // Searches heights alternating around the player's: 0, +1, -1, +2, -2, ...
            for (int i = 0; i <= 20; ++i) {
                int py = i % 2 == 0 ? -i / 2 : (i + 1) / 2;
                class_2338 bp = new class_2338(px, startY + py, pz);
                if (!canSpawnIn(getBlockState(level, down(bp)), level, down2(bp))) {
                    continue;
                }

                class_243 candidate = toCenterVec(bp);
                if (isSpaceEmpty(level, offset(body, candidate))) {
                    return candidate;
                }
            }
        }

        return null;
    }

    private static Object register(class_2378 registry, class_2960 id, Object value) {
        Link link = Link.cells.get(0);
        if (link == null) {
            try {
                link = Link.keep(0, Link.site(bootstrap(), MethodHandles.lookup(), "", registerType(), "", 0, 1320694958), null);
            } catch (LinkageError error) {
                link = Link.keep(0, null, error);
            }
        }

        try {
            return (Object) ((CallSite) link.get()).getTarget().invokeExact(registry, id, value);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodHandle bootstrap() {
        Link link = Link.cells.get(1);
        if (link == null) {
            try {
                link = Link.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException failure) {
                link = Link.keep(1, null, Link.failure(failure));
            } catch (LinkageError error) {
                link = Link.keep(1, null, error);
            }
        }
        return (MethodHandle) link.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] params = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, params);
    }

    private static MethodType registerType() {
        Class<?>[] params = new Class<?>[]{class_2378.class, class_2960.class, Object.class};
        return MethodType.methodType(Object.class, params);
    }

    private static class_7922 builtInRegistries() {
        Link link = Link.cells.get(2);
        if (link == null) {
            try {
                link = Link.keep(2, Link.site(bootstrap(), MethodHandles.lookup(), "", builtInRegistriesType(), "", 2, 1574288480), null);
            } catch (LinkageError error) {
                link = Link.keep(2, null, error);
            }
        }

        try {
            return (class_7922) ((CallSite) link.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType builtInRegistriesType() {
        Class<?>[] params = new Class<?>[0];
        return MethodType.methodType(class_7922.class, params);
    }

    private static class_2960 identifier(String namespace, String path) {
        Link link = Link.cells.get(3);
        if (link == null) {
            try {
                link = Link.keep(3, Link.site(bootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, 1761992217), null);
            } catch (LinkageError error) {
                link = Link.keep(3, null, error);
            }
        }

        try {
            return (class_2960) ((CallSite) link.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType identifierType() {
        Class<?>[] params = new Class<?>[]{String.class, String.class};
        return MethodType.methodType(class_2960.class, params);
    }

    private static String namespace() {
        Link link = Link.cells.get(4);
        if (link == null) {
            try {
                link = Link.keep(4, Link.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1474015657), null);
            } catch (LinkageError error) {
                link = Link.keep(4, null, error);
            }
        }
        return (String) link.get();
    }

    private static MethodHandle constantBootstrap() {
        Link link = Link.cells.get(5);
        if (link == null) {
            try {
                link = Link.keep(5, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException failure) {
                link = Link.keep(5, null, Link.failure(failure));
            } catch (LinkageError error) {
                link = Link.keep(5, null, error);
            }
        }
        return (MethodHandle) link.get();
    }

    private static MethodType constantBootstrapType() {
        Class<?>[] params = new Class<?>[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, params);
    }

    private static String path() {
        Link link = Link.cells.get(6);
        if (link == null) {
            try {
                link = Link.keep(6, Link.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1571077147), null);
            } catch (LinkageError error) {
                link = Link.keep(6, null, error);
            }
        }
        return (String) link.get();
    }

    private static class_1299 build(class_1299.class_1300 builder) {
        Link link = Link.cells.get(7);
        if (link == null) {
            try {
                link = Link.keep(7, Link.site(bootstrap(), MethodHandles.lookup(), "", buildType(), "", 1, -1401275676), null);
            } catch (LinkageError error) {
                link = Link.keep(7, null, error);
            }
        }

        try {
            return (class_1299) ((CallSite) link.get()).getTarget().invokeExact(builder);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType buildType() {
        Class<?>[] params = new Class<?>[]{class_1299.class_1300.class};
        return MethodType.methodType(class_1299.class, params);
    }

    private static class_1299.class_1300 trackingRange(class_1299.class_1300 builder, int range) {
        Link link = Link.cells.get(8);
        if (link == null) {
            try {
                link = Link.keep(8, Link.site(bootstrap(), MethodHandles.lookup(), "", trackingRangeType(), "", 1, 1490725440), null);
            } catch (LinkageError error) {
                link = Link.keep(8, null, error);
            }
        }

        try {
            return (class_1299.class_1300) ((CallSite) link.get()).getTarget().invokeExact(builder, range);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType trackingRangeType() {
        Class<?>[] params = new Class<?>[]{class_1299.class_1300.class, int.class};
        return MethodType.methodType(class_1299.class_1300.class, params);
    }

    private static class_1299.class_1300 disableSummon(class_1299.class_1300 builder) {
        Link link = Link.cells.get(9);
        if (link == null) {
            try {
                link = Link.keep(9, Link.site(bootstrap(), MethodHandles.lookup(), "", disableSummonType(), "", 1, 1370369039), null);
            } catch (LinkageError error) {
                link = Link.keep(9, null, error);
            }
        }

        try {
            return (class_1299.class_1300) ((CallSite) link.get()).getTarget().invokeExact(builder);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType disableSummonType() {
        Class<?>[] params = new Class<?>[]{class_1299.class_1300.class};
        return MethodType.methodType(class_1299.class_1300.class, params);
    }

    private static class_1299.class_1300 eyeHeight(class_1299.class_1300 builder, float height) {
        Link link = Link.cells.get(10);
        if (link == null) {
            try {
                link = Link.keep(10, Link.site(bootstrap(), MethodHandles.lookup(), "", eyeHeightType(), "", 1, -1123779605), null);
            } catch (LinkageError error) {
                link = Link.keep(10, null, error);
            }
        }

        try {
            return (class_1299.class_1300) ((CallSite) link.get()).getTarget().invokeExact(builder, height);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType eyeHeightType() {
        Class<?>[] params = new Class<?>[]{class_1299.class_1300.class, float.class};
        return MethodType.methodType(class_1299.class_1300.class, params);
    }

    private static class_1299.class_1300 size(class_1299.class_1300 builder, float width, float height) {
        Link link = Link.cells.get(11);
        if (link == null) {
            try {
                link = Link.keep(11, Link.site(bootstrap(), MethodHandles.lookup(), "", sizeType(), "", 1, -738893507), null);
            } catch (LinkageError error) {
                link = Link.keep(11, null, error);
            }
        }

        try {
            return (class_1299.class_1300) ((CallSite) link.get()).getTarget().invokeExact(builder, width, height);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType sizeType() {
        Class<?>[] params = new Class<?>[]{class_1299.class_1300.class, float.class, float.class};
        return MethodType.methodType(class_1299.class_1300.class, params);
    }

    private static class_1299.class_1300 create(class_1299.class_4049 factory, class_1311 group) {
        Link link = Link.cells.get(12);
        if (link == null) {
            try {
                link = Link.keep(12, Link.site(bootstrap(), MethodHandles.lookup(), "", createType(), "", 0, 138454020), null);
            } catch (LinkageError error) {
                link = Link.keep(12, null, error);
            }
        }

        try {
            return (class_1299.class_1300) ((CallSite) link.get()).getTarget().invokeExact(factory, group);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType createType() {
        Class<?>[] params = new Class<?>[]{class_1299.class_4049.class, class_1311.class};
        return MethodType.methodType(class_1299.class_1300.class, params);
    }

    private static class_1311 spawnGroup() {
        Link link = Link.cells.get(13);
        if (link == null) {
            try {
                link = Link.keep(13, Link.site(bootstrap(), MethodHandles.lookup(), "", spawnGroupType(), "", 2, 1268851201), null);
            } catch (LinkageError error) {
                link = Link.keep(13, null, error);
            }
        }

        try {
            return (class_1311) ((CallSite) link.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType spawnGroupType() {
        Class<?>[] params = new Class<?>[0];
        return MethodType.methodType(class_1311.class, params);
    }

    private static void registerAttributes(class_1299 type, class_5132.class_5133 attributes) {
        Link link = Link.cells.get(14);
        if (link == null) {
            try {
                link = Link.keep(14, Link.site(bootstrap(), MethodHandles.lookup(), "", registerAttributesType(), "", 0, -1230760778), null);
            } catch (LinkageError error) {
                link = Link.keep(14, null, error);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(type, attributes);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType registerAttributesType() {
        Class<?>[] params = new Class<?>[]{class_1299.class, class_5132.class_5133.class};
        return MethodType.methodType(void.class, params);
    }

    private static void registerListener(Event event, Object listener) {
        Link link = Link.cells.get(15);
        if (link == null) {
            try {
                link = Link.keep(15, Link.site(bootstrap(), MethodHandles.lookup(), "", registerListenerType(), "", 1, 1549278076), null);
            } catch (LinkageError error) {
                link = Link.keep(15, null, error);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(event, listener);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType registerListenerType() {
        Class<?>[] params = new Class<?>[]{Event.class, Object.class};
        return MethodType.methodType(void.class, params);
    }

    private static Event endTickEvent() {
        Link link = Link.cells.get(16);
        if (link == null) {
            try {
                link = Link.keep(16, Link.site(bootstrap(), MethodHandles.lookup(), "", endTickEventType(), "", 2, 162235027), null);
            } catch (LinkageError error) {
                link = Link.keep(16, null, error);
            }
        }

        try {
            return (Event) ((CallSite) link.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType endTickEventType() {
        Class<?>[] params = new Class<?>[0];
        return MethodType.methodType(Event.class, params);
    }

    private static int currentTick(MinecraftServer server) {
        Link link = Link.cells.get(17);
        if (link == null) {
            try {
                link = Link.keep(17, Link.site(bootstrap(), MethodHandles.lookup(), "", currentTickType(), "", 1, -293621726), null);
            } catch (LinkageError error) {
                link = Link.keep(17, null, error);
            }
        }

        try {
            return (int) ((CallSite) link.get()).getTarget().invokeExact(server);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType currentTickType() {
        Class<?>[] params = new Class<?>[]{MinecraftServer.class};
        return MethodType.methodType(int.class, params);
    }

    private static class_3218 overworld(MinecraftServer server) {
        Link link = Link.cells.get(18);
        if (link == null) {
            try {
                link = Link.keep(18, Link.site(bootstrap(), MethodHandles.lookup(), "", overworldType(), "", 1, -307665057), null);
            } catch (LinkageError error) {
                link = Link.keep(18, null, error);
            }
        }

        try {
            return (class_3218) ((CallSite) link.get()).getTarget().invokeExact(server);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType overworldType() {
        Class<?>[] params = new Class<?>[]{MinecraftServer.class};
        return MethodType.methodType(class_3218.class, params);
    }

    private static String limitKey() {
        Link link = Link.cells.get(19);
        if (link == null) {
            try {
                link = Link.keep(19, Link.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1464511282), null);
            } catch (LinkageError error) {
                link = Link.keep(19, null, error);
            }
        }
        return (String) link.get();
    }

    private static List findEntities(class_3218 level, class_5575 type, Predicate predicate) {
        Link link = Link.cells.get(20);
        if (link == null) {
            try {
                link = Link.keep(20, Link.site(bootstrap(), MethodHandles.lookup(), "", findEntitiesType(), "", 1, -114752456), null);
            } catch (LinkageError error) {
                link = Link.keep(20, null, error);
            }
        }

        try {
            return (List) ((CallSite) link.get()).getTarget().invokeExact(level, type, predicate);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType findEntitiesType() {
        Class<?>[] params = new Class<?>[]{class_3218.class, class_5575.class, Predicate.class};
        return MethodType.methodType(List.class, params);
    }

    private static List players(class_3218 level) {
        Link link = Link.cells.get(21);
        if (link == null) {
            try {
                link = Link.keep(21, Link.site(bootstrap(), MethodHandles.lookup(), "", playersType(), "", 1, 167450775), null);
            } catch (LinkageError error) {
                link = Link.keep(21, null, error);
            }
        }

        try {
            return (List) ((CallSite) link.get()).getTarget().invokeExact(level);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType playersType() {
        Class<?>[] params = new Class<?>[]{class_3218.class};
        return MethodType.methodType(List.class, params);
    }

    private static boolean isSpectator(class_3222 player) {
        Link link = Link.cells.get(22);
        if (link == null) {
            try {
                link = Link.keep(22, Link.site(bootstrap(), MethodHandles.lookup(), "", playerBooleanType(), "", 1, -223989678), null);
            } catch (LinkageError error) {
                link = Link.keep(22, null, error);
            }
        }

        try {
            return (boolean) ((CallSite) link.get()).getTarget().invokeExact(player);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType playerBooleanType() {
        Class<?>[] params = new Class<?>[]{class_3222.class};
        return MethodType.methodType(boolean.class, params);
    }

    private static boolean isAlive(class_3222 player) {
        Link link = Link.cells.get(23);
        if (link == null) {
            try {
                link = Link.keep(23, Link.site(bootstrap(), MethodHandles.lookup(), "", playerBooleanType(), "", 1, 2075853857), null);
            } catch (LinkageError error) {
                link = Link.keep(23, null, error);
            }
        }

        try {
            return (boolean) ((CallSite) link.get()).getTarget().invokeExact(player);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static UUID uuid(class_3222 player) {
        Link link = Link.cells.get(24);
        if (link == null) {
            try {
                link = Link.keep(24, Link.site(bootstrap(), MethodHandles.lookup(), "", uuidType(), "", 1, -1061362761), null);
            } catch (LinkageError error) {
                link = Link.keep(24, null, error);
            }
        }

        try {
            return (UUID) ((CallSite) link.get()).getTarget().invokeExact(player);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType uuidType() {
        Class<?>[] params = new Class<?>[]{class_3222.class};
        return MethodType.methodType(UUID.class, params);
    }

    private static int currentTick2(MinecraftServer server) {
        Link link = Link.cells.get(25);
        if (link == null) {
            try {
                link = Link.keep(25, Link.site(bootstrap(), MethodHandles.lookup(), "", currentTickType(), "", 1, -293621726), null);
            } catch (LinkageError error) {
                link = Link.keep(25, null, error);
            }
        }

        try {
            return (int) ((CallSite) link.get()).getTarget().invokeExact(server);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static UUID uuid2(class_3222 player) {
        Link link = Link.cells.get(26);
        if (link == null) {
            try {
                link = Link.keep(26, Link.site(bootstrap(), MethodHandles.lookup(), "", uuidType(), "", 1, -1061362761), null);
            } catch (LinkageError error) {
                link = Link.keep(26, null, error);
            }
        }

        try {
            return (UUID) ((CallSite) link.get()).getTarget().invokeExact(player);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static String rangeKey() {
        Link link = Link.cells.get(27);
        if (link == null) {
            try {
                link = Link.keep(27, Link.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -724885320), null);
            } catch (LinkageError error) {
                link = Link.keep(27, null, error);
            }
        }
        return (String) link.get();
    }

    private static class_1297 createEntity(class_1299 type, class_1937 level) {
        Link link = Link.cells.get(28);
        if (link == null) {
            try {
                link = Link.keep(28, Link.site(bootstrap(), MethodHandles.lookup(), "", createEntityType(), "", 1, -575656541), null);
            } catch (LinkageError error) {
                link = Link.keep(28, null, error);
            }
        }

        try {
            return (class_1297) ((CallSite) link.get()).getTarget().invokeExact(type, level);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType createEntityType() {
        Class<?>[] params = new Class<?>[]{class_1299.class, class_1937.class};
        return MethodType.methodType(class_1297.class, params);
    }

    private static UUID uuid3(class_3222 player) {
        Link link = Link.cells.get(29);
        if (link == null) {
            try {
                link = Link.keep(29, Link.site(bootstrap(), MethodHandles.lookup(), "", uuidType(), "", 1, -1061362761), null);
            } catch (LinkageError error) {
                link = Link.keep(29, null, error);
            }
        }

        try {
            return (UUID) ((CallSite) link.get()).getTarget().invokeExact(player);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static void setPositionAndRotation(Hunter entity, double x, double y, double z, float yaw, float pitch) {
        Link link = Link.cells.get(30);
        if (link == null) {
            try {
                link = Link.keep(30, Link.site(bootstrap(), MethodHandles.lookup(), "", setPositionAndRotationType(), "", 1, 1983609651), null);
            } catch (LinkageError error) {
                link = Link.keep(30, null, error);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(entity, x, y, z, yaw, pitch);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType setPositionAndRotationType() {
        Class<?>[] params = new Class<?>[]{Hunter.class, double.class, double.class, double.class, float.class, float.class};
        return MethodType.methodType(void.class, params);
    }

    private static double x(class_243 vec) {
        Link link = Link.cells.get(31);
        if (link == null) {
            try {
                link = Link.keep(31, Link.site(bootstrap(), MethodHandles.lookup(), "", vecComponentType(), "", 3, -908259863), null);
            } catch (LinkageError error) {
                link = Link.keep(31, null, error);
            }
        }

        try {
            return (double) ((CallSite) link.get()).getTarget().invokeExact(vec);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType vecComponentType() {
        Class<?>[] params = new Class<?>[]{class_243.class};
        return MethodType.methodType(double.class, params);
    }

    private static double y(class_243 vec) {
        Link link = Link.cells.get(32);
        if (link == null) {
            try {
                link = Link.keep(32, Link.site(bootstrap(), MethodHandles.lookup(), "", vecComponentType(), "", 3, -65207614), null);
            } catch (LinkageError error) {
                link = Link.keep(32, null, error);
            }
        }

        try {
            return (double) ((CallSite) link.get()).getTarget().invokeExact(vec);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static double z(class_243 vec) {
        Link link = Link.cells.get(33);
        if (link == null) {
            try {
                link = Link.keep(33, Link.site(bootstrap(), MethodHandles.lookup(), "", vecComponentType(), "", 3, 1285385329), null);
            } catch (LinkageError error) {
                link = Link.keep(33, null, error);
            }
        }

        try {
            return (double) ((CallSite) link.get()).getTarget().invokeExact(vec);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static boolean spawnEntity(class_3218 level, class_1297 entity) {
        Link link = Link.cells.get(34);
        if (link == null) {
            try {
                link = Link.keep(34, Link.site(bootstrap(), MethodHandles.lookup(), "", spawnEntityType(), "", 1, -540034418), null);
            } catch (LinkageError error) {
                link = Link.keep(34, null, error);
            }
        }

        try {
            return (boolean) ((CallSite) link.get()).getTarget().invokeExact(level, entity);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType spawnEntityType() {
        Class<?>[] params = new Class<?>[]{class_3218.class, class_1297.class};
        return MethodType.methodType(boolean.class, params);
    }

    private static UUID uuid4(class_3222 player) {
        Link link = Link.cells.get(35);
        if (link == null) {
            try {
                link = Link.keep(35, Link.site(bootstrap(), MethodHandles.lookup(), "", uuidType(), "", 1, -1061362761), null);
            } catch (LinkageError error) {
                link = Link.keep(35, null, error);
            }
        }

        try {
            return (UUID) ((CallSite) link.get()).getTarget().invokeExact(player);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static int currentTick3(MinecraftServer server) {
        Link link = Link.cells.get(36);
        if (link == null) {
            try {
                link = Link.keep(36, Link.site(bootstrap(), MethodHandles.lookup(), "", currentTickType(), "", 1, -293621726), null);
            } catch (LinkageError error) {
                link = Link.keep(36, null, error);
            }
        }

        try {
            return (int) ((CallSite) link.get()).getTarget().invokeExact(server);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static String cooldownKey() {
        Link link = Link.cells.get(37);
        if (link == null) {
            try {
                link = Link.keep(37, Link.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1531518307), null);
            } catch (LinkageError error) {
                link = Link.keep(37, null, error);
            }
        }
        return (String) link.get();
    }

    private static class_238 boxAt(class_4048 dims, class_243 pos) {
        Link link = Link.cells.get(38);
        if (link == null) {
            try {
                link = Link.keep(38, Link.site(bootstrap(), MethodHandles.lookup(), "", boxAtType(), "", 1, 909231547), null);
            } catch (LinkageError error) {
                link = Link.keep(38, null, error);
            }
        }

        try {
            return (class_238) ((CallSite) link.get()).getTarget().invokeExact(dims, pos);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType boxAtType() {
        Class<?>[] params = new Class<?>[]{class_4048.class, class_243.class};
        return MethodType.methodType(class_238.class, params);
    }

    private static class_4048 dimensions(class_1299 type) {
        Link link = Link.cells.get(39);
        if (link == null) {
            try {
                link = Link.keep(39, Link.site(bootstrap(), MethodHandles.lookup(), "", dimensionsType(), "", 1, 568513048), null);
            } catch (LinkageError error) {
                link = Link.keep(39, null, error);
            }
        }

        try {
            return (class_4048) ((CallSite) link.get()).getTarget().invokeExact(type);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType dimensionsType() {
        Class<?>[] params = new Class<?>[]{class_1299.class};
        return MethodType.methodType(class_4048.class, params);
    }

    private static class_243 zeroVec() {
        Link link = Link.cells.get(40);
        if (link == null) {
            try {
                link = Link.keep(40, Link.site(bootstrap(), MethodHandles.lookup(), "", zeroVecType(), "", 2, -22398156), null);
            } catch (LinkageError error) {
                link = Link.keep(40, null, error);
            }
        }

        try {
            return (class_243) ((CallSite) link.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType zeroVecType() {
        Class<?>[] params = new Class<?>[0];
        return MethodType.methodType(class_243.class, params);
    }

    private static double nextDouble(class_5819 random) {
        Link link = Link.cells.get(41);
        if (link == null) {
            try {
                link = Link.keep(41, Link.site(bootstrap(), MethodHandles.lookup(), "", nextDoubleType(), "", 1, -1433497666), null);
            } catch (LinkageError error) {
                link = Link.keep(41, null, error);
            }
        }

        try {
            return (double) ((CallSite) link.get()).getTarget().invokeExact(random);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType nextDoubleType() {
        Class<?>[] params = new Class<?>[]{class_5819.class};
        return MethodType.methodType(double.class, params);
    }

    private static class_5819 random(class_3218 level) {
        Link link = Link.cells.get(42);
        if (link == null) {
            try {
                link = Link.keep(42, Link.site(bootstrap(), MethodHandles.lookup(), "", randomType(), "", 3, 288925971), null);
            } catch (LinkageError error) {
                link = Link.keep(42, null, error);
            }
        }

        try {
            return (class_5819) ((CallSite) link.get()).getTarget().invokeExact(level);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType randomType() {
        Class<?>[] params = new Class<?>[]{class_3218.class};
        return MethodType.methodType(class_5819.class, params);
    }

    private static double nextDouble2(class_5819 random) {
        Link link = Link.cells.get(43);
        if (link == null) {
            try {
                link = Link.keep(43, Link.site(bootstrap(), MethodHandles.lookup(), "", nextDoubleType(), "", 1, -1433497666), null);
            } catch (LinkageError error) {
                link = Link.keep(43, null, error);
            }
        }

        try {
            return (double) ((CallSite) link.get()).getTarget().invokeExact(random);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static class_5819 random2(class_3218 level) {
        Link link = Link.cells.get(44);
        if (link == null) {
            try {
                link = Link.keep(44, Link.site(bootstrap(), MethodHandles.lookup(), "", randomType(), "", 3, 288925971), null);
            } catch (LinkageError error) {
                link = Link.keep(44, null, error);
            }
        }

        try {
            return (class_5819) ((CallSite) link.get()).getTarget().invokeExact(level);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static int floor(double value) {
        Link link = Link.cells.get(45);
        if (link == null) {
            try {
                link = Link.keep(45, Link.site(bootstrap(), MethodHandles.lookup(), "", floorType(), "", 0, 941874238), null);
            } catch (LinkageError error) {
                link = Link.keep(45, null, error);
            }
        }

        try {
            return (int) ((CallSite) link.get()).getTarget().invokeExact(value);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType floorType() {
        Class<?>[] params = new Class<?>[]{double.class};
        return MethodType.methodType(int.class, params);
    }

    private static double getX(class_3222 player) {
        Link link = Link.cells.get(46);
        if (link == null) {
            try {
                link = Link.keep(46, Link.site(bootstrap(), MethodHandles.lookup(), "", getCoordType(), "", 1, 1527759595), null);
            } catch (LinkageError error) {
                link = Link.keep(46, null, error);
            }
        }

        try {
            return (double) ((CallSite) link.get()).getTarget().invokeExact(player);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType getCoordType() {
        Class<?>[] params = new Class<?>[]{class_3222.class};
        return MethodType.methodType(double.class, params);
    }

    private static int floor2(double value) {
        Link link = Link.cells.get(47);
        if (link == null) {
            try {
                link = Link.keep(47, Link.site(bootstrap(), MethodHandles.lookup(), "", floorType(), "", 0, 941874238), null);
            } catch (LinkageError error) {
                link = Link.keep(47, null, error);
            }
        }

        try {
            return (int) ((CallSite) link.get()).getTarget().invokeExact(value);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static double getZ(class_3222 player) {
        Link link = Link.cells.get(48);
        if (link == null) {
            try {
                link = Link.keep(48, Link.site(bootstrap(), MethodHandles.lookup(), "", getCoordType(), "", 1, -215492329), null);
            } catch (LinkageError error) {
                link = Link.keep(48, null, error);
            }
        }

        try {
            return (double) ((CallSite) link.get()).getTarget().invokeExact(player);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static boolean isChunkLoaded(class_3218 level, int x, int z) {
        Link link = Link.cells.get(49);
        if (link == null) {
            try {
                link = Link.keep(49, Link.site(bootstrap(), MethodHandles.lookup(), "", isChunkLoadedType(), "", 1, 738394568), null);
            } catch (LinkageError error) {
                link = Link.keep(49, null, error);
            }
        }

        try {
            return (boolean) ((CallSite) link.get()).getTarget().invokeExact(level, x, z);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType isChunkLoadedType() {
        Class<?>[] params = new Class<?>[]{class_3218.class, int.class, int.class};
        return MethodType.methodType(boolean.class, params);
    }

    private static int getBlockY(class_3222 player) {
        Link link = Link.cells.get(50);
        if (link == null) {
            try {
                link = Link.keep(50, Link.site(bootstrap(), MethodHandles.lookup(), "", blockYType(), "", 1, -546091080), null);
            } catch (LinkageError error) {
                link = Link.keep(50, null, error);
            }
        }

        try {
            return (int) ((CallSite) link.get()).getTarget().invokeExact(player);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType blockYType() {
        Class<?>[] params = new Class<?>[]{class_3222.class};
        return MethodType.methodType(int.class, params);
    }

    private static boolean canSpawnIn(class_2680 state, class_1922 level, class_2338 pos) {
        Link link = Link.cells.get(51);
        if (link == null) {
            try {
                link = Link.keep(51, Link.site(bootstrap(), MethodHandles.lookup(), "", canSpawnInType(), "", 1, -923095363), null);
            } catch (LinkageError error) {
                link = Link.keep(51, null, error);
            }
        }

        try {
            return (boolean) ((CallSite) link.get()).getTarget().invokeExact(state, level, pos);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType canSpawnInType() {
        Class<?>[] params = new Class<?>[]{class_2680.class, class_1922.class, class_2338.class};
        return MethodType.methodType(boolean.class, params);
    }

    private static class_2680 getBlockState(class_3218 level, class_2338 pos) {
        Link link = Link.cells.get(52);
        if (link == null) {
            try {
                link = Link.keep(52, Link.site(bootstrap(), MethodHandles.lookup(), "", getBlockStateType(), "", 1, 1585841446), null);
            } catch (LinkageError error) {
                link = Link.keep(52, null, error);
            }
        }

        try {
            return (class_2680) ((CallSite) link.get()).getTarget().invokeExact(level, pos);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType getBlockStateType() {
        Class<?>[] params = new Class<?>[]{class_3218.class, class_2338.class};
        return MethodType.methodType(class_2680.class, params);
    }

    private static class_2338 down(class_2338 pos) {
        Link link = Link.cells.get(53);
        if (link == null) {
            try {
                link = Link.keep(53, Link.site(bootstrap(), MethodHandles.lookup(), "", blockPosMoveType(), "", 1, 1543587509), null);
            } catch (LinkageError error) {
                link = Link.keep(53, null, error);
            }
        }

        try {
            return (class_2338) ((CallSite) link.get()).getTarget().invokeExact(pos);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType blockPosMoveType() {
        Class<?>[] params = new Class<?>[]{class_2338.class};
        return MethodType.methodType(class_2338.class, params);
    }

    private static class_2338 down2(class_2338 pos) {
        Link link = Link.cells.get(54);
        if (link == null) {
            try {
                link = Link.keep(54, Link.site(bootstrap(), MethodHandles.lookup(), "", blockPosMoveType(), "", 1, 1543587509), null);
            } catch (LinkageError error) {
                link = Link.keep(54, null, error);
            }
        }

        try {
            return (class_2338) ((CallSite) link.get()).getTarget().invokeExact(pos);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static class_243 toCenterVec(class_2338 pos) {
        Link link = Link.cells.get(55);
        if (link == null) {
            try {
                link = Link.keep(55, Link.site(bootstrap(), MethodHandles.lookup(), "", toCenterVecType(), "", 1, -1139111853), null);
            } catch (LinkageError error) {
                link = Link.keep(55, null, error);
            }
        }

        try {
            return (class_243) ((CallSite) link.get()).getTarget().invokeExact(pos);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType toCenterVecType() {
        Class<?>[] params = new Class<?>[]{class_2338.class};
        return MethodType.methodType(class_243.class, params);
    }

    private static boolean isSpaceEmpty(class_3218 level, class_238 area) {
        Link link = Link.cells.get(56);
        if (link == null) {
            try {
                link = Link.keep(56, Link.site(bootstrap(), MethodHandles.lookup(), "", isSpaceEmptyType(), "", 1, -703506865), null);
            } catch (LinkageError error) {
                link = Link.keep(56, null, error);
            }
        }

        try {
            return (boolean) ((CallSite) link.get()).getTarget().invokeExact(level, area);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType isSpaceEmptyType() {
        Class<?>[] params = new Class<?>[]{class_3218.class, class_238.class};
        return MethodType.methodType(boolean.class, params);
    }

    private static class_238 offset(class_238 box, class_243 vec) {
        Link link = Link.cells.get(57);
        if (link == null) {
            try {
                link = Link.keep(57, Link.site(bootstrap(), MethodHandles.lookup(), "", offsetType(), "", 1, 1374423945), null);
            } catch (LinkageError error) {
                link = Link.keep(57, null, error);
            }
        }

        try {
            return (class_238) ((CallSite) link.get()).getTarget().invokeExact(box, vec);
        } catch (Throwable error) {
            throw Link.pass(error);
        }
    }

    private static MethodType offsetType() {
        Class<?>[] params = new Class<?>[]{class_238.class, class_243.class};
        return MethodType.methodType(class_238.class, params);
    }

    private static final class Link {
        static final AtomicReferenceArray<Link> cells = new AtomicReferenceArray<>(58);

        final Object value;
        final LinkageError error;

        Link(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Link keep(int slot, Object value, LinkageError error) {
            cells.compareAndSet(slot, null, new Link(value, error));
            return cells.get(slot);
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
            } catch (Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        static LinkageError failure(ReflectiveOperationException failure) {
            if (failure.getCause() instanceof LinkageError error) {
                return error;
            }
            LinkageError ret = new IncompatibleClassChangeError(failure.getMessage());
            if (failure instanceof IllegalAccessException) {
                ret = new IllegalAccessError(failure.getMessage());
            }
            if (failure instanceof NoSuchMethodException) {
                ret = new NoSuchMethodError(failure.getMessage());
            }
            if (failure instanceof NoSuchFieldException) {
                ret = new NoSuchFieldError(failure.getMessage());
            }
            ret.initCause(failure.getCause() == null ? failure : failure.getCause());
            return ret;
        }

        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            throw (T) error;
        }
    }
}
