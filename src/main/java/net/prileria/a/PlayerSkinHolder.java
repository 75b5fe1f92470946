/*
 * Holds one player's identity and skin data and picks a skin to show, trying three sources in
 * order: the live connection's entry for the UUID, then an asynchronous load from a game profile
 * built from the stored property, then a cached fallback. Every external call goes through a
 * private static helper that, on first use, links a call site by running a bootstrap method on
 * iioii and stores it in a shared thirteen-slot table. Each slot holds either the linked value or
 * the error from linking, so a failed link is rethrown on every later call instead of being
 * retried. resolveSkin is the entry point, and the other helpers exist only to serve it and the
 * constructor.
 */
package net.prileria.a;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;
import com.mojang.authlib.properties.PropertyMap;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1071;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_5250;
import net.minecraft.class_634;
import net.minecraft.class_640;
import net.minecraft.class_8685;

public final class PlayerSkinHolder {
    public final UUID uuid;
    public final String name;
    public final class_2561 displayName;
    /**
     * Read with isEmpty in resolveSkin, so it must not be null; an empty value skips the
     * profile-based load.
     */
    final String propertyValue;
    private final String propertySignature;
    /**
     * When true, the connection lookup is skipped and the fallback is FigureSkins.missingSkin
     * instead of the UUID-based skin.
     */
    final boolean offline;
    /**
     * Started at most once per instance and kept for good, so repeated calls poll the same load
     * instead of starting new ones.
     */
    private CompletableFuture pendingSkin;
    /**
     * Filled on first need and then reused, so the fallback helper runs at most once per instance.
     */
    private class_8685 fallbackSkin;

    PlayerSkinHolder(UUID uuid, String name, String propertyValue, String propertySignature, boolean offline) {
        this.uuid = uuid;
        this.name = name;
        // Computed eagerly, so building an instance links slots 0 and 1 and can throw a cached
        // LinkageError.
        this.displayName = PlayerSkinHolder.toText(name);
        this.propertyValue = propertyValue;
        this.propertySignature = propertySignature;
        this.offline = offline;
    }

    /**
     * Never blocks. While the profile load is unfinished, it returns the fallback, and a later
     * call returns the loaded skin once the future has completed.
     */
    public class_8685 resolveSkin() {
        class_310 minecraft = PlayerSkinHolder.getMinecraft();
        class_634 connection = PlayerSkinHolder.getConnection(minecraft);
        // An offline holder, or one with no connection, never queries player info, which leaves
        // null and moves on to the property path.
        class_640 playerInfo = !this.offline && connection != null ? PlayerSkinHolder.getPlayerInfo(connection, this.uuid) : null;
        if (playerInfo != null) {
            return PlayerSkinHolder.getSkin(playerInfo);
        }
        // Example: with propertyValue "" the load is never started, and the result is always the
        // fallback.
        if (!this.propertyValue.isEmpty()) {
            if (this.pendingSkin == null) {
                GameProfile gameProfile = new GameProfile(this.uuid, this.name);
                // An empty signature is passed as null. The same key from propertyKey is used for
                // both the map entry and the Property.
                PlayerSkinHolder.putProperty(PlayerSkinHolder.getProperties(gameProfile), PlayerSkinHolder.propertyKey(), new Property(PlayerSkinHolder.propertyKey(), this.propertyValue, this.propertySignature.isEmpty() ? null : this.propertySignature));
                this.pendingSkin = PlayerSkinHolder.loadSkin(PlayerSkinHolder.getSkinManager(minecraft), gameProfile);
            }
            // getNow(null) gives null while the load is pending. If the future finished
            // exceptionally, it throws a CompletionException out of this method.
            class_8685 loadedSkin = (class_8685)this.pendingSkin.getNow(null);
            if (loadedSkin != null) {
                return loadedSkin;
            }
        }
        if (this.fallbackSkin == null) {
            // Chosen once by the offline flag. Changing offline later would have no effect, since
            // the field is final anyway.
            this.fallbackSkin = this.offline ? FigureSkins.missingSkin : PlayerSkinHolder.offlineSkin(this.uuid);
        }
        return this.fallbackSkin;
    }

    /**
     * Links slot 0 with the bootstrap, using call type (String)class_5250, then invokes it exactly
     * with the given text.
     */
    private static class_5250 toText(String text) {
        // Slot reads are lock-free. Two threads may both link, but keep lets only the first result
        // be stored.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(PlayerSkinHolder.bootstrapHandle(), MethodHandles.lookup(), "", PlayerSkinHolder.typeToText(),
                        "",
                        0, -1667015369), null);
            } catch (LinkageError error) {
                // The error is cached in place of a call site, so linked.get() below rethrows it
                // now and on every later call.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the cast and argument types to match the target's type exactly.
            // Linkage.site has already checked that the target type equals typeToText().
            return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text);
        }
        catch (Throwable throwable) {
            // Rethrows the target's own exception unchanged, including checked ones, without
            // wrapping.
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Looks up the static bootstrap on iioii with the six-argument type from typeBootstrap and
     * caches it in slot 1. Every call-site helper depends on it.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", PlayerSkinHolder.typeBootstrap()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective lookup failures are turned into the matching LinkageError so that
                // they can be cached in the slot like the others.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * The parameter order matches the arguments each helper passes to Linkage.site: lookup, name,
     * call type, a string and two ints.
     */
    private static MethodType typeBootstrap() {
        Class[] classArray = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(CallSite.class, classArray);
    }

    private static MethodType typeToText() {
        Class[] classArray = new Class[]{String.class};
        return MethodType.methodType(class_5250.class, classArray);
    }

    /**
     * Follows the same link-then-invoke pattern as toText, using slot 2 and a call type that takes
     * no arguments and returns class_310.
     */
    private static class_310 getMinecraft() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(PlayerSkinHolder.bootstrapHandle(), MethodHandles.lookup(), "", PlayerSkinHolder.typeGetMinecraft(),
                        "",
                        0, 252662327), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_310)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType typeGetMinecraft() {
        Class[] classArray = new Class[]{};
        return MethodType.methodType(class_310.class, classArray);
    }

    /**
     * Slot 3, with call type (class_310)class_634. resolveSkin treats a null result as having no
     * connection.
     */
    private static class_634 getConnection(class_310 minecraft) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(PlayerSkinHolder.bootstrapHandle(), MethodHandles.lookup(), "", PlayerSkinHolder.typeGetConnection(),
                        "",
                        1, 624026346), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_634)((CallSite)linked.get()).getTarget().invokeExact(minecraft);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType typeGetConnection() {
        Class[] classArray = new Class[]{class_310.class};
        return MethodType.methodType(class_634.class, classArray);
    }

    /**
     * Slot 4, with call type (class_634, UUID)class_640. A null result sends resolveSkin on to the
     * property path.
     */
    private static class_640 getPlayerInfo(class_634 connection, UUID uuid) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(PlayerSkinHolder.bootstrapHandle(), MethodHandles.lookup(), "", PlayerSkinHolder.typeGetPlayerInfo(),
                        "",
                        1, 489009303), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (class_640)((CallSite)linked.get()).getTarget().invokeExact(connection, uuid);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType typeGetPlayerInfo() {
        Class[] classArray = new Class[]{class_634.class, UUID.class};
        return MethodType.methodType(class_640.class, classArray);
    }

    /**
     * Slot 5, with call type (class_640)class_8685. Its result is returned straight away without
     * being cached in the instance.
     */
    private static class_8685 getSkin(class_640 playerInfo) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(PlayerSkinHolder.bootstrapHandle(), MethodHandles.lookup(), "", PlayerSkinHolder.typeGetSkin(),
                        "",
                        1, 525437694), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_8685)((CallSite)linked.get()).getTarget().invokeExact(playerInfo);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType typeGetSkin() {
        Class[] classArray = new Class[]{class_640.class};
        return MethodType.methodType(class_8685.class, classArray);
    }

    /**
     * Slot 6. Both key and value are typed Object here, and the call type's two Object parameters
     * must match that exactly.
     */
    private static boolean putProperty(PropertyMap propertyMap, Object key, Object value) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(PlayerSkinHolder.bootstrapHandle(), MethodHandles.lookup(), "", PlayerSkinHolder.typePutProperty(),
                        "",
                        1, 2003343969), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(propertyMap, key, value);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType typePutProperty() {
        Class[] classArray = new Class[]{PropertyMap.class, Object.class, Object.class};
        return MethodType.methodType(Boolean.TYPE, classArray);
    }

    /**
     * Slot 7, with call type (GameProfile)PropertyMap. The returned map is changed in place by
     * putProperty.
     */
    private static PropertyMap getProperties(GameProfile gameProfile) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(PlayerSkinHolder.bootstrapHandle(), MethodHandles.lookup(), "", PlayerSkinHolder.typeGetProperties(),
                        "",
                        1, 1218329813), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (PropertyMap)((CallSite)linked.get()).getTarget().invokeExact(gameProfile);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType typeGetProperties() {
        Class[] classArray = new Class[]{GameProfile.class};
        return MethodType.methodType(PropertyMap.class, classArray);
    }

    /**
     * Unlike the other helpers, it resolves a String constant through Linkage.constant and the
     * slot-9 bootstrap, and caches that value in slot 8.
     */
    private static String propertyKey() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.constant(PlayerSkinHolder.constantBootstrapHandle(), MethodHandles.lookup(), "", String.class,
                        "", 836632254), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        return (String)linked.get();
    }

    /**
     * Mirrors bootstrapHandle, but uses the five-argument constant bootstrap type, and caches the
     * result in slot 9.
     */
    private static MethodHandle constantBootstrapHandle() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, MethodHandles.lookup().findStatic(iioii.class, "", PlayerSkinHolder.typeConstantBootstrap()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(9, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Matches the arguments passed by propertyKey: lookup, name, the String class, a string and
     * one int.
     */
    private static MethodType typeConstantBootstrap() {
        Class[] classArray = new Class[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, Integer.TYPE};
        return MethodType.methodType(String.class, classArray);
    }

    /**
     * Slot 10, with call type (class_1071, GameProfile)CompletableFuture. resolveSkin keeps the
     * returned future in pendingSkin.
     */
    private static CompletableFuture loadSkin(class_1071 skinManager, GameProfile gameProfile) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(PlayerSkinHolder.bootstrapHandle(), MethodHandles.lookup(), "", PlayerSkinHolder.typeLoadSkin(),
                        "",
                        1, 1199580050), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (CompletableFuture)((CallSite)linked.get()).getTarget().invokeExact(skinManager, gameProfile);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType typeLoadSkin() {
        Class[] classArray = new Class[]{class_1071.class, GameProfile.class};
        return MethodType.methodType(CompletableFuture.class, classArray);
    }

    /**
     * Slot 11, with call type (class_310)class_1071. It is called only when a new load is being
     * started.
     */
    private static class_1071 getSkinManager(class_310 minecraft) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(PlayerSkinHolder.bootstrapHandle(), MethodHandles.lookup(), "", PlayerSkinHolder.typeGetSkinManager(),
                        "",
                        1, 646013418), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_1071)((CallSite)linked.get()).getTarget().invokeExact(minecraft);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType typeGetSkinManager() {
        Class[] classArray = new Class[]{class_310.class};
        return MethodType.methodType(class_1071.class, classArray);
    }

    /**
     * Slot 12, with call type (UUID)class_8685. It is used for the fallback of holders that are
     * not offline.
     */
    private static class_8685 offlineSkin(UUID uuid) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(PlayerSkinHolder.bootstrapHandle(), MethodHandles.lookup(), "", PlayerSkinHolder.typeOfflineSkin(),
                        "",
                        0, -1331300812), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_8685)((CallSite)linked.get()).getTarget().invokeExact(uuid);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType typeOfflineSkin() {
        Class[] classArray = new Class[]{UUID.class};
        return MethodType.methodType(class_8685.class, classArray);
    }

    // Lazily resolved call sites and constants, cached once per cell together with any linkage failure.
    private static final class Linkage {
        /**
         * One slot per helper, indices 0 to 12. A slot holds either a linked value or a linkage
         * error.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(13);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * The compare-and-set lets the first writer win. Re-reading the slot makes racing threads
         * all return that same stored entry, whether it holds a success or an error.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A cached error is thrown again as the same instance on each call, so a failed link is
         * never retried.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * The arguments are passed to the bootstrap exactly as given, so the arguments[2] check
         * below depends on the call type being third.
         */
        static Object site(MethodHandle bootstrap, Object ... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Rejecting a call site whose target type differs from the requested one means the
                // callers' invokeExact cannot fail on a type mismatch.
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            }
            catch (Error error) {
                // Errors such as the checks' own LinkageErrors pass through unchanged. Any other
                // throwable is wrapped in a BootstrapMethodError.
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Checks the bootstrap's shape first and rejects, as a BootstrapMethodError, any handle
         * with fewer than two parameters or without a Lookup first.
         */
        static Object constant(MethodHandle bootstrap, Object ... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Class<?> type = (Class<?>)arguments[2];
                MethodHandle identity = MethodHandles.identity(type);
                Object value = bootstrap.invokeWithArguments(arguments);
                // Passing the result through an identity handle of the requested Class forces a
                // cast. A value of the wrong type raises ClassCastException, which is wrapped
                // below.
                return identity.invoke(value);
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Reuses a LinkageError cause directly. Otherwise it defaults to
         * IncompatibleClassChangeError and narrows to the access, method or field error that
         * matches the exception type.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError)thrown.getCause();
            }
            LinkageError linkageError = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(thrown.getMessage());
            }
            // The cause is the original cause when there is one, and the exception itself when
            // there is not, so the reflective details are not lost.
            linkageError.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return linkageError;
        }

        /**
         * Throws its argument through an unchecked generic cast, so checked exceptions escape
         * without being declared. The RuntimeException return type only lets callers write throw
         * pass(t), because it never returns normally.
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T)throwable;
        }
    }
}
