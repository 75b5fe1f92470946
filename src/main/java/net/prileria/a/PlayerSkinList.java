package net.prileria.a;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;
import com.mojang.authlib.properties.PropertyMap;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Predicate;

import net.minecraft.class_1934;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3324;
import net.minecraft.server.MinecraftServer;

public final class PlayerSkinList {
    private PlayerSkinList() {}

    static String[] textures(GameProfile profile) {
        Iterator iterator = get(getProperties(profile), propertyKey()).iterator();
        if (iterator.hasNext()) {
            Property property = (Property) iterator.next();
            return new String[] {getValue(property), getSignature(property) == null ? fallbackValue() : getSignatureValue(property)};
        }
        return new String[] {fallbackValue(), fallbackValue()};
    }

    static void addPlayer(class_3222 player) {
        String[] textures = textures(getGameProfile(player));
        putEntry(getServer(player), new PlayerSkinEntry(getUuid(player), getString(getName(player)), textures[0], textures[1], false));
    }

    static void addEntry(PlayerLikeFigure source) {
        putEntry(getEntryServer(source), new PlayerSkinEntry(getEntryUuid(source), source.getFigureName(), source.getSkinValue(), source.getSkinSignature(), true));
    }

    private static void putEntry(MinecraftServer server, PlayerSkinEntry entry) {
        if (server == null) return;
        List list = ServerSharedState.get(server).getEntries();
        list.removeIf((Predicate<PlayerSkinEntry>) existing -> existing.uuid().equals(entry.uuid()));
        list.add(entry);
        save(server);
    }

    static void removeUuid(MinecraftServer server, UUID uuid) {
        if (ServerSharedState.get(server).getEntries().removeIf(entry -> entry.uuid().equals(uuid))) save(server);
    }

    static void removeAll(MinecraftServer server, List list) {
        if (ServerSharedState.get(server).getEntries().removeIf(list::contains)) save(server);
    }

    static int removeName(MinecraftServer server, String name) {
        int before = ServerSharedState.get(server).getEntries().size();
        ServerSharedState.get(server).getEntries().removeIf(entry -> name.equals(allSentinel()) || entry.name().equalsIgnoreCase(name));
        int removed = before - ServerSharedState.get(server).getEntries().size();
        if (removed > 0) save(server);
        return removed;
    }

    static List getNames(MinecraftServer server) {
        return ServerSharedState.get(server).getEntries().stream().map(PlayerSkinEntry::name).toList();
    }

    static void tick(MinecraftServer server) {
        if (getTickCount(server) % 20 != 0) return;
        List list = ServerSharedState.get(server).getEntries();
        boolean changed = false;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            PlayerSkinEntry entry = (PlayerSkinEntry) iterator.next();
            if (entry.persistent()) continue;
            class_3222 player = getPlayer(getPlayerList(server), entry.uuid());
            if (player != null && !isDisconnected(player) && getGameType(getGameMode(player)) != getDefaultGameType()) {
                iterator.remove();
                changed = true;
            }
        }
        if (changed) save(server);
    }

    private static void save(MinecraftServer server) {
        markDirty(ServerSharedState.get(server));
        class_2487 tag = toTag(server);
        for (Object player : getPlayers(getPlayerListFrom(server))) NetworkHandler.sendData((class_3222) player, channel(), tag);
    }

    static void sendData(class_3222 player) {
        if (findServer(player) == null) return;
        NetworkHandler.sendData(player, channel(), toTag(requireServer(player)));
    }

    private static class_2487 toTag(MinecraftServer server) {
        class_2499 list = new class_2499();
        for (PlayerSkinEntry entry : ServerSharedState.get(server).getEntries()) {
            class_2487 entryTag = new class_2487();
            putUuid(entryTag, uuidKey(), entry.uuid());
            putName(entryTag, nameKey(), entry.name());
            putValue(entryTag, valueKey(), entry.skinValue());
            putSignature(entryTag, signatureKey(), entry.skinSignature());
            putPersistent(entryTag, persistentKey(), entry.persistent());
            addEntry(list, entryTag);
        }
        class_2487 root = new class_2487();
        put(root, entriesKey(), list);
        return root;
    }

    // Lazily links and caches the dynamic call sites and constants used by this class.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(43);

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
            if (error != null) throw error;
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite site)) throw new ClassCastException();
                if (!site.getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return site;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError error) {
                return error;
            }
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) error = new IllegalAccessError(exception.getMessage());
            if (exception instanceof NoSuchMethodException) error = new NoSuchMethodError(exception.getMessage());
            if (exception instanceof NoSuchFieldException) error = new NoSuchFieldError(exception.getMessage());
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
    private static Collection get(PropertyMap properties, Object key) {
        Linkage linked = Linkage.cells.get(0); if (linked == null) try { linked = Linkage.keep(0, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(Collection.class, PropertyMap.class, Object.class), "", 1, 307255261), null); } catch (LinkageError throwable) { linked = Linkage.keep(0, null, throwable); } try { return (Collection) ((CallSite) linked.get()).getTarget().invokeExact(properties, key); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1); if (linked == null) try { linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class)), null); } catch (ReflectiveOperationException throwable) { linked = Linkage.keep(1, null, Linkage.failure(throwable)); } catch (LinkageError throwable) { linked = Linkage.keep(1, null, throwable); } return (MethodHandle) linked.get();
    }

    private static PropertyMap getProperties(GameProfile profile) {
        Linkage linked = Linkage.cells.get(2); if (linked == null) try { linked = Linkage.keep(2, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(PropertyMap.class, GameProfile.class), "", 1, -723979891), null); } catch (LinkageError throwable) { linked = Linkage.keep(2, null, throwable); } try { return (PropertyMap) ((CallSite) linked.get()).getTarget().invokeExact(profile); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static String propertyKey() {
        Linkage linked = Linkage.cells.get(3); if (linked == null) try { linked = Linkage.keep(3, Linkage.constant((MethodHandle) constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1314403936), null); } catch (LinkageError throwable) { linked = Linkage.keep(3, null, throwable); } return (String) linked.get();
    }

    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(4); if (linked == null) try { linked = Linkage.keep(4, MethodHandles.lookup().findStatic(iioii.class, "", MethodType.methodType(String.class, MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class)), null); } catch (ReflectiveOperationException throwable) { linked = Linkage.keep(4, null, Linkage.failure(throwable)); } catch (LinkageError throwable) { linked = Linkage.keep(4, null, throwable); } return (MethodHandle) linked.get();
    }

    private static String getValue(Property property) {
        Linkage linked = Linkage.cells.get(5); if (linked == null) try { linked = Linkage.keep(5, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(String.class, Property.class), "", 1, 2063142836), null); } catch (LinkageError throwable) { linked = Linkage.keep(5, null, throwable); } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(property); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static String getSignature(Property property) {
        Linkage linked = Linkage.cells.get(6); if (linked == null) try { linked = Linkage.keep(6, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(String.class, Property.class), "", 1, 1233731451), null); } catch (LinkageError throwable) { linked = Linkage.keep(6, null, throwable); } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(property); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static String fallbackValue() {
        Linkage linked = Linkage.cells.get(7); if (linked == null) try { linked = Linkage.keep(7, Linkage.constant((MethodHandle) constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 446138918), null); } catch (LinkageError throwable) { linked = Linkage.keep(7, null, throwable); } return (String) linked.get();
    }

    private static String getSignatureValue(Property property) {
        Linkage linked = Linkage.cells.get(8); if (linked == null) try { linked = Linkage.keep(8, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(String.class, Property.class), "", 1, 1233731451), null); } catch (LinkageError throwable) { linked = Linkage.keep(8, null, throwable); } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(property); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static GameProfile getGameProfile(class_3222 player) {
        Linkage linked = Linkage.cells.get(9); if (linked == null) try { linked = Linkage.keep(9, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(GameProfile.class, class_3222.class), "", 1, 48759450), null); } catch (LinkageError throwable) { linked = Linkage.keep(9, null, throwable); } try { return (GameProfile) ((CallSite) linked.get()).getTarget().invokeExact(player); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static MinecraftServer getServer(class_3222 player) {
        Linkage linked = Linkage.cells.get(10); if (linked == null) try { linked = Linkage.keep(10, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(MinecraftServer.class, class_3222.class), "", 1, 1008928434), null); } catch (LinkageError throwable) { linked = Linkage.keep(10, null, throwable); } try { return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(player); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static UUID getUuid(class_3222 player) {
        Linkage linked = Linkage.cells.get(11); if (linked == null) try { linked = Linkage.keep(11, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(UUID.class, class_3222.class), "", 1, -1033583262), null); } catch (LinkageError throwable) { linked = Linkage.keep(11, null, throwable); } try { return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(player); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static String getString(class_2561 component) {
        Linkage linked = Linkage.cells.get(12); if (linked == null) try { linked = Linkage.keep(12, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(String.class, class_2561.class), "", 1, -753625041), null); } catch (LinkageError throwable) { linked = Linkage.keep(12, null, throwable); } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(component); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static class_2561 getName(class_3222 player) {
        Linkage linked = Linkage.cells.get(13); if (linked == null) try { linked = Linkage.keep(13, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_2561.class, class_3222.class), "", 1, -1116092717), null); } catch (LinkageError throwable) { linked = Linkage.keep(13, null, throwable); } try { return (class_2561) ((CallSite) linked.get()).getTarget().invokeExact(player); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static MinecraftServer getEntryServer(PlayerLikeFigure source) {
        Linkage linked = Linkage.cells.get(14); if (linked == null) try { linked = Linkage.keep(14, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(MinecraftServer.class, PlayerLikeFigure.class), "", 1, 2094156635), null); } catch (LinkageError throwable) { linked = Linkage.keep(14, null, throwable); } try { return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(source); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static UUID getEntryUuid(PlayerLikeFigure source) {
        Linkage linked = Linkage.cells.get(15); if (linked == null) try { linked = Linkage.keep(15, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(UUID.class, PlayerLikeFigure.class), "", 1, 1475017397), null); } catch (LinkageError throwable) { linked = Linkage.keep(15, null, throwable); } try { return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(source); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static String allSentinel() {
        Linkage linked = Linkage.cells.get(16); if (linked == null) try { linked = Linkage.keep(16, Linkage.constant((MethodHandle) constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -2004358734), null); } catch (LinkageError throwable) { linked = Linkage.keep(16, null, throwable); } return (String) linked.get();
    }

    private static int getTickCount(MinecraftServer server) {
        Linkage linked = Linkage.cells.get(17); if (linked == null) try { linked = Linkage.keep(17, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(int.class, MinecraftServer.class), "", 1, 805314459), null); } catch (LinkageError throwable) { linked = Linkage.keep(17, null, throwable); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(server); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static class_3222 getPlayer(class_3324 playerList, UUID uuid) {
        Linkage linked = Linkage.cells.get(18); if (linked == null) try { linked = Linkage.keep(18, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_3222.class, class_3324.class, UUID.class), "", 1, 817265258), null); } catch (LinkageError throwable) { linked = Linkage.keep(18, null, throwable); } try { return (class_3222) ((CallSite) linked.get()).getTarget().invokeExact(playerList, uuid); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static class_3324 getPlayerList(MinecraftServer server) {
        Linkage linked = Linkage.cells.get(19); if (linked == null) try { linked = Linkage.keep(19, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_3324.class, MinecraftServer.class), "", 1, 1313083156), null); } catch (LinkageError throwable) { linked = Linkage.keep(19, null, throwable); } try { return (class_3324) ((CallSite) linked.get()).getTarget().invokeExact(server); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static boolean isDisconnected(class_3222 player) {
        Linkage linked = Linkage.cells.get(20); if (linked == null) try { linked = Linkage.keep(20, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class, class_3222.class), "", 1, 796800793), null); } catch (LinkageError throwable) { linked = Linkage.keep(20, null, throwable); } try { return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static class_1934 getGameType(class_3225 gameMode) {
        Linkage linked = Linkage.cells.get(21); if (linked == null) try { linked = Linkage.keep(21, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1934.class, class_3225.class), "", 1, -2115218616), null); } catch (LinkageError throwable) { linked = Linkage.keep(21, null, throwable); } try { return (class_1934) ((CallSite) linked.get()).getTarget().invokeExact(gameMode); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static class_3225 getGameMode(class_3222 player) {
        Linkage linked = Linkage.cells.get(22); if (linked == null) try { linked = Linkage.keep(22, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_3225.class, class_3222.class), "", 3, -1163741757), null); } catch (LinkageError throwable) { linked = Linkage.keep(22, null, throwable); } try { return (class_3225) ((CallSite) linked.get()).getTarget().invokeExact(player); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static class_1934 getDefaultGameType() {
        Linkage linked = Linkage.cells.get(23); if (linked == null) try { linked = Linkage.keep(23, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1934.class), "", 2, -1278250536), null); } catch (LinkageError throwable) { linked = Linkage.keep(23, null, throwable); } try { return (class_1934) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static void markDirty(ServerSharedState manager) {
        Linkage linked = Linkage.cells.get(24); if (linked == null) try { linked = Linkage.keep(24, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, ServerSharedState.class), "", 1, -1772897700), null); } catch (LinkageError throwable) { linked = Linkage.keep(24, null, throwable); } try { ((CallSite) linked.get()).getTarget().invokeExact(manager); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static List getPlayers(class_3324 playerList) {
        Linkage linked = Linkage.cells.get(25); if (linked == null) try { linked = Linkage.keep(25, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(List.class, class_3324.class), "", 1, 1692976840), null); } catch (LinkageError throwable) { linked = Linkage.keep(25, null, throwable); } try { return (List) ((CallSite) linked.get()).getTarget().invokeExact(playerList); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static class_3324 getPlayerListFrom(MinecraftServer server) {
        Linkage linked = Linkage.cells.get(26); if (linked == null) try { linked = Linkage.keep(26, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_3324.class, MinecraftServer.class), "", 1, 1313083156), null); } catch (LinkageError throwable) { linked = Linkage.keep(26, null, throwable); } try { return (class_3324) ((CallSite) linked.get()).getTarget().invokeExact(server); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static String channel() {
        Linkage linked = Linkage.cells.get(27); if (linked == null) try { linked = Linkage.keep(27, Linkage.constant((MethodHandle) constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1244786333), null); } catch (LinkageError throwable) { linked = Linkage.keep(27, null, throwable); } return (String) linked.get();
    }

    private static MinecraftServer findServer(class_3222 player) {
        Linkage linked = Linkage.cells.get(28); if (linked == null) try { linked = Linkage.keep(28, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(MinecraftServer.class, class_3222.class), "", 1, 1008928434), null); } catch (LinkageError throwable) { linked = Linkage.keep(28, null, throwable); } try { return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(player); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static MinecraftServer requireServer(class_3222 player) {
        Linkage linked = Linkage.cells.get(29); if (linked == null) try { linked = Linkage.keep(29, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(MinecraftServer.class, class_3222.class), "", 1, 1008928434), null); } catch (LinkageError throwable) { linked = Linkage.keep(29, null, throwable); } try { return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(player); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static void putUuid(class_2487 tag, String key, UUID uuid) {
        Linkage linked = Linkage.cells.get(30); if (linked == null) try { linked = Linkage.keep(30, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_2487.class, String.class, UUID.class), "", 1, -1471692890), null); } catch (LinkageError throwable) { linked = Linkage.keep(30, null, throwable); } try { ((CallSite) linked.get()).getTarget().invokeExact(tag, key, uuid); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static String uuidKey() {
        Linkage linked = Linkage.cells.get(31); if (linked == null) try { linked = Linkage.keep(31, Linkage.constant((MethodHandle) constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 264355933), null); } catch (LinkageError throwable) { linked = Linkage.keep(31, null, throwable); } return (String) linked.get();
    }

    private static void putName(class_2487 tag, String key, String value) {
        Linkage linked = Linkage.cells.get(32); if (linked == null) try { linked = Linkage.keep(32, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_2487.class, String.class, String.class), "", 1, -449798420), null); } catch (LinkageError throwable) { linked = Linkage.keep(32, null, throwable); } try { ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static String nameKey() {
        Linkage linked = Linkage.cells.get(33); if (linked == null) try { linked = Linkage.keep(33, Linkage.constant((MethodHandle) constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1390776703), null); } catch (LinkageError throwable) { linked = Linkage.keep(33, null, throwable); } return (String) linked.get();
    }

    private static void putValue(class_2487 tag, String key, String value) {
        Linkage linked = Linkage.cells.get(34); if (linked == null) try { linked = Linkage.keep(34, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_2487.class, String.class, String.class), "", 1, -449798420), null); } catch (LinkageError throwable) { linked = Linkage.keep(34, null, throwable); } try { ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static String valueKey() {
        Linkage linked = Linkage.cells.get(35); if (linked == null) try { linked = Linkage.keep(35, Linkage.constant((MethodHandle) constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1921255735), null); } catch (LinkageError throwable) { linked = Linkage.keep(35, null, throwable); } return (String) linked.get();
    }

    private static void putSignature(class_2487 tag, String key, String value) {
        Linkage linked = Linkage.cells.get(36); if (linked == null) try { linked = Linkage.keep(36, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_2487.class, String.class, String.class), "", 1, -449798420), null); } catch (LinkageError throwable) { linked = Linkage.keep(36, null, throwable); } try { ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static String signatureKey() {
        Linkage linked = Linkage.cells.get(37); if (linked == null) try { linked = Linkage.keep(37, Linkage.constant((MethodHandle) constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1878847507), null); } catch (LinkageError throwable) { linked = Linkage.keep(37, null, throwable); } return (String) linked.get();
    }

    private static void putPersistent(class_2487 tag, String key, boolean value) {
        Linkage linked = Linkage.cells.get(38); if (linked == null) try { linked = Linkage.keep(38, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_2487.class, String.class, boolean.class), "", 1, 25400296), null); } catch (LinkageError throwable) { linked = Linkage.keep(38, null, throwable); } try { ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static String persistentKey() {
        Linkage linked = Linkage.cells.get(39); if (linked == null) try { linked = Linkage.keep(39, Linkage.constant((MethodHandle) constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1908140413), null); } catch (LinkageError throwable) { linked = Linkage.keep(39, null, throwable); } return (String) linked.get();
    }

    private static boolean addEntry(class_2499 list, Object element) {
        Linkage linked = Linkage.cells.get(40); if (linked == null) try { linked = Linkage.keep(40, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(boolean.class, class_2499.class, Object.class), "", 1, -1449631703), null); } catch (LinkageError throwable) { linked = Linkage.keep(40, null, throwable); } try { return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(list, element); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static class_2520 put(class_2487 tag, String key, class_2520 value) {
        Linkage linked = Linkage.cells.get(41); if (linked == null) try { linked = Linkage.keep(41, Linkage.site((MethodHandle) bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_2520.class, class_2487.class, String.class, class_2520.class), "", 1, -1858265928), null); } catch (LinkageError throwable) { linked = Linkage.keep(41, null, throwable); } try { return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value); } catch (Throwable throwable) { throw Linkage.pass(throwable); }
    }

    private static String entriesKey() {
        Linkage linked = Linkage.cells.get(42); if (linked == null) try { linked = Linkage.keep(42, Linkage.constant((MethodHandle) constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -758986834), null); } catch (LinkageError throwable) { linked = Linkage.keep(42, null, throwable); } return (String) linked.get();
    }
}
