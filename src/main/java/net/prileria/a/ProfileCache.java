package net.prileria.a;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;
import com.mojang.authlib.properties.PropertyMap;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1071;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_640;
import net.minecraft.class_8685;

public final class ProfileCache {
    private static final Map entries = new HashMap();
    private static final Map uuidsByName = new HashMap();
    private static final Map pending = new HashMap();

    private ProfileCache() {
    }

    public static void read(class_2487 recordData) {
        if (getBoolean(recordData, resetKey())) {
            entries.clear();
            uuidsByName.clear();
        }
        class_2499 records = getList(recordData, listKey(), 10);
        for (int i = 0; i < size(records); i++) {
            class_2487 record = getCompound(records, i);
            UUID uuid;
            try {
                uuid = UUID.fromString(getUuidString(record, uuidKey()));
            } catch (IllegalArgumentException error) {
                continue;
            }
            Linkable entry = new Linkable(getName(record, nameKey()), getValue(record, valueKey()), getSignature(record, signatureKey()));
            Linkable previous = (Linkable) entries.put(uuid, entry);
            // a changed texture value invalidates the pending skin request
            if (previous == null || !previous.value().equals(entry.value())) {
                pending.remove(uuid);
            }
            if (!entry.name().isEmpty()) {
                uuidsByName.put(entry.name().toLowerCase(Locale.ROOT), uuid);
            }
        }
    }

    public static void clear() {
        entries.clear();
        uuidsByName.clear();
        pending.clear();
    }

    public static class_8685 getProfile(UUID id) {
        class_8685 exact = fetchProfile(id);
        return exact != null ? exact : lookupFallback(id);
    }

    public static class_8685 fetchProfile(UUID id) {
        class_310 client = client();
        class_634 connection = connection(client);
        class_640 info = connection == null ? null : playerInfo(connection, id);
        if (info != null) {
            return profileOf(info);
        }
        Linkable entry = (Linkable) entries.get(id);
        if (entry == null || entry.value().isEmpty()) {
            return SkinStore.get(id);
        }
        CompletableFuture future = (CompletableFuture) pending.get(id);
        if (future == null) {
            class_1071 service = profileService(client);
            future = fetchFuture(service, buildProfile(id, entry));
            pending.put(id, future);
        }
        class_8685 fetched = (class_8685) future.getNow(null);
        return fetched != null ? fetched : SkinStore.get(id);
    }

    public static class_8685 getProfileByName(String name) {
        UUID id = (UUID) uuidsByName.get(name.toLowerCase(Locale.ROOT));
        return id == null ? null : fetchProfile(id);
    }

    public static GameProfile getGameProfile(UUID id) {
        Linkable entry = (Linkable) entries.get(id);
        if (entry == null || entry.value().isEmpty()) {
            return null;
        }
        return buildProfile(id, entry);
    }

    private static GameProfile buildProfile(UUID id, Linkable entry) {
        GameProfile profile = new GameProfile(id, entry.name());
        PropertyMap properties = propertiesOf(profile);
        putProperty(properties, propertyKey(), new Property(propertyKey(), entry.value(), entry.signature().isEmpty() ? null : entry.signature()));
        return profile;
    }

    public static boolean isKnown(UUID id) {
        return SkinStore.contains(id);
    }

    private static boolean getBoolean(class_2487 target, String key) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.linkSite(siteBootstrap(), MethodHandles.lookup(), "", getBooleanType(), "", 1, -2109079501), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, key);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodHandle siteBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType siteBootstrapType() {
        return MethodType.methodType(CallSite.class, new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class});
    }

    private static MethodType getBooleanType() {
        return MethodType.methodType(boolean.class, new Class[]{class_2487.class, String.class});
    }

    private static String resetKey() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.linkConstant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -2135847831), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType constantBootstrapType() {
        return MethodType.methodType(String.class, new Class[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class});
    }

    private static class_2499 getList(class_2487 target, String name, int type) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.linkSite(siteBootstrap(), MethodHandles.lookup(), "", getListType(), "", 1, -710052004), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (class_2499) ((CallSite) linked.get()).getTarget().invokeExact(target, name, type);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType getListType() {
        return MethodType.methodType(class_2499.class, new Class[]{class_2487.class, String.class, int.class});
    }

    private static String listKey() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.linkConstant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 494176649), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (String) linked.get();
    }

    private static int size(class_2499 target) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.linkSite(siteBootstrap(), MethodHandles.lookup(), "", sizeType(), "", 1, 1436530159), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType sizeType() {
        return MethodType.methodType(int.class, new Class[]{class_2499.class});
    }

    private static class_2487 getCompound(class_2499 target, int index) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.linkSite(siteBootstrap(), MethodHandles.lookup(), "", getCompoundType(), "", 1, -1417385120), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(target, index);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType getCompoundType() {
        return MethodType.methodType(class_2487.class, new Class[]{class_2499.class, int.class});
    }

    private static String getUuidString(class_2487 target, String name) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.linkSite(siteBootstrap(), MethodHandles.lookup(), "", stringGetterType(), "", 1, -1331307087), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(target, name);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType stringGetterType() {
        return MethodType.methodType(String.class, new Class[]{class_2487.class, String.class});
    }

    private static String uuidKey() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.linkConstant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -501549747), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String getName(class_2487 target, String name) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.linkSite(siteBootstrap(), MethodHandles.lookup(), "", stringGetterType(), "", 1, -1331307087), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(target, name);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static String nameKey() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.linkConstant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 752849413), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String getValue(class_2487 target, String name) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.linkSite(siteBootstrap(), MethodHandles.lookup(), "", stringGetterType(), "", 1, -1331307087), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(target, name);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static String valueKey() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.linkConstant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1635846428), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String getSignature(class_2487 target, String name) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.linkSite(siteBootstrap(), MethodHandles.lookup(), "", stringGetterType(), "", 1, -1331307087), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(target, name);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static String signatureKey() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.linkConstant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 975592612), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_8685 lookupFallback(UUID target) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.linkSite(siteBootstrap(), MethodHandles.lookup(), "", lookupFallbackType(), "", 0, -1576156808), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (class_8685) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType lookupFallbackType() {
        return MethodType.methodType(class_8685.class, new Class[]{UUID.class});
    }

    private static class_310 client() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.linkSite(siteBootstrap(), MethodHandles.lookup(), "", clientType(), "", 0, 48840750), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType clientType() {
        return MethodType.methodType(class_310.class, new Class[0]);
    }

    private static class_634 connection(class_310 target) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.linkSite(siteBootstrap(), MethodHandles.lookup(), "", connectionType(), "", 1, 2001504701), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (class_634) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType connectionType() {
        return MethodType.methodType(class_634.class, new Class[]{class_310.class});
    }

    private static class_640 playerInfo(class_634 target, UUID id) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.linkSite(siteBootstrap(), MethodHandles.lookup(), "", playerInfoType(), "", 1, -225428110), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_640) ((CallSite) linked.get()).getTarget().invokeExact(target, id);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType playerInfoType() {
        return MethodType.methodType(class_640.class, new Class[]{class_634.class, UUID.class});
    }

    private static class_8685 profileOf(class_640 target) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.linkSite(siteBootstrap(), MethodHandles.lookup(), "", profileOfType(), "", 1, -1950848127), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (class_8685) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType profileOfType() {
        return MethodType.methodType(class_8685.class, new Class[]{class_640.class});
    }

    private static CompletableFuture fetchFuture(class_1071 target, GameProfile profile) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.linkSite(siteBootstrap(), MethodHandles.lookup(), "", fetchFutureType(), "", 1, -1890621904), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (CompletableFuture) ((CallSite) linked.get()).getTarget().invokeExact(target, profile);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType fetchFutureType() {
        return MethodType.methodType(CompletableFuture.class, new Class[]{class_1071.class, GameProfile.class});
    }

    private static class_1071 profileService(class_310 target) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.linkSite(siteBootstrap(), MethodHandles.lookup(), "", profileServiceType(), "", 1, -674123837), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (class_1071) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType profileServiceType() {
        return MethodType.methodType(class_1071.class, new Class[]{class_310.class});
    }

    private static boolean putProperty(PropertyMap target, Object key, Object value) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.linkSite(siteBootstrap(), MethodHandles.lookup(), "", putPropertyType(), "", 1, 421780795), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, key, value);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType putPropertyType() {
        return MethodType.methodType(boolean.class, new Class[]{PropertyMap.class, Object.class, Object.class});
    }

    private static PropertyMap propertiesOf(GameProfile target) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.linkSite(siteBootstrap(), MethodHandles.lookup(), "", propertiesOfType(), "", 1, 1910097864), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (PropertyMap) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType propertiesOfType() {
        return MethodType.methodType(PropertyMap.class, new Class[]{GameProfile.class});
    }

    private static String propertyKey() {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.linkConstant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1305728640), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        return (String) linked.get();
    }

    // Lazily linked call sites and constants; a linkage failure is cached and rethrown on every use.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(26);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object linkSite(MethodHandle boot, Object... args) {
            try {
                Object site = boot.invokeWithArguments(args);
                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) site).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error error) {
                throw error;
            } catch (Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        static Object linkConstant(MethodHandle boot, Object... args) {
            try {
                if (boot.type().parameterCount() < 2 || boot.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class) args[2]).invoke(boot.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        static LinkageError failure(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError) {
                return (LinkageError) error.getCause();
            }
            IncompatibleClassChangeError result = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) {
                result = new IllegalAccessError(error.getMessage());
            }
            if (error instanceof NoSuchMethodException) {
                result = new NoSuchMethodError(error.getMessage());
            }
            if (error instanceof NoSuchFieldException) {
                result = new NoSuchFieldError(error.getMessage());
            }
            result.initCause(error.getCause() == null ? error : error.getCause());
            return result;
        }

        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            throw (T) error;
        }
    }
}
