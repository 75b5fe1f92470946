package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2487;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_3675;
import net.minecraft.class_437;
import net.minecraft.class_746;

public final class ClientListeners {
    public static final class_304 abstract__2 =
            new class_304(keyName(), keyType(), 72, keyCategory());

    private ClientListeners() {
    }

    public static void abstract__2() {
        registerKeyBinding(abstract__2);
        addStartedListener(startedEvent(), (ClientLifecycleEvents.ClientStarted) ClientListeners::onStarted);
        addDisconnectListener(disconnectEvent(), (ClientPlayConnectionEvents.Disconnect) (handler, client) -> executeOnClient(client, () -> {
            ClientEventState.reset();
            ClientTeams.clearSession();
            DisconnectCleanup.clear();
        }));
    }

    public static void onClientTick(class_310 client) {
        while (wasPressed(abstract__2)) {
            if (playerOf(client) != null && currentScreenOf(client) == null) {
                ClientSender.send(nbtKey(), new class_2487());
            }
        }
    }

    public static void readCount(class_2487 nbt) {
        ioiol.count = Math.max(1, getInt(nbt, intKey()));
    }

    private static void onStarted(class_310 client) {
        if (ClientSettings.flag17) {
            return;
        }
        // Moves the binding from key 72 to key 71 once, then saves the options.
        if (matchesKey(ioliii.keyBinding, 72, -1)) {
            setBoundKey(ioliii.keyBinding, keyOf(rebindKeyType(), 71));
            updateKeyBindings();
            saveOptions(optionsOf(client));
        }
        ClientSettings.flag17 = true;
        ClientSettings.save();
    }

    private static String keyName() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        921759943), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType constantBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static class_3675.class_307 keyType() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", keyTypeSignature(),
                        "",
                        2, 187295307), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_3675.class_307) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle siteBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType siteBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType keyTypeSignature() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_3675.class_307.class, parameters);
    }

    private static String keyCategory() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        1281055133), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_304 registerKeyBinding(class_304 binding) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registerSignature(),
                        "",
                        0, 2108822147), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_304) ((CallSite) linked.get()).getTarget().invokeExact(binding);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType registerSignature() {
        Class<?>[] parameters = {class_304.class};
        return MethodType.methodType(class_304.class, parameters);
    }

    private static void addStartedListener(Event event, Object listener) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", listenerSignature(),
                        "",
                        1, 2124706917), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, listener);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType listenerSignature() {
        Class<?>[] parameters = {Event.class, Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Event startedEvent() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", eventSignature(),
                        "",
                        2, 543648158), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType eventSignature() {
        Class<?>[] parameters = {};
        return MethodType.methodType(Event.class, parameters);
    }

    private static void addDisconnectListener(Event event, Object listener) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", listenerSignature(),
                        "",
                        1, 2124706917), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, listener);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Event disconnectEvent() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", eventSignature(),
                        "",
                        2, 558315506), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void executeOnClient(class_310 client, Runnable task) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", executeSignature(),
                        "",
                        1, 1606784166), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(client, task);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType executeSignature() {
        Class<?>[] parameters = {class_310.class, Runnable.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static boolean wasPressed(class_304 binding) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", wasPressedSignature(),
                        "",
                        1, 1669226676), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(binding);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType wasPressedSignature() {
        Class<?>[] parameters = {class_304.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static class_746 playerOf(class_310 client) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerSignature(),
                        "",
                        3, -681923333), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType playerSignature() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_746.class, parameters);
    }

    private static class_437 currentScreenOf(class_310 client) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", screenSignature(),
                        "",
                        3, -1093191404), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_437) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType screenSignature() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_437.class, parameters);
    }

    private static String nbtKey() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        1491896783), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        return (String) linked.get();
    }

    private static int getInt(class_2487 nbt, String key) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", getIntSignature(),
                        "",
                        1, 1616218217), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getIntSignature() {
        Class<?>[] parameters = {class_2487.class, String.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static String intKey() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 69198932), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        return (String) linked.get();
    }

    private static boolean matchesKey(class_304 binding, int keyCode, int scanCode) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", matchesKeySignature(),
                        "",
                        1, -1653993587), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(binding, keyCode, scanCode);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType matchesKeySignature() {
        Class<?>[] parameters = {class_304.class, int.class, int.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static void setBoundKey(class_304 binding, class_3675.class_306 key) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", setBoundKeySignature(),
                        "",
                        1, 1868409618), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(binding, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType setBoundKeySignature() {
        Class<?>[] parameters = {class_304.class, class_3675.class_306.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_3675.class_306 keyOf(class_3675.class_307 type, int code) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", keyOfSignature(),
                        "",
                        1, -9884987), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_3675.class_306) ((CallSite) linked.get()).getTarget().invokeExact(type, code);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType keyOfSignature() {
        Class<?>[] parameters = {class_3675.class_307.class, int.class};
        return MethodType.methodType(class_3675.class_306.class, parameters);
    }

    private static class_3675.class_307 rebindKeyType() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", keyTypeSignature(),
                        "",
                        2, 187295307), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (class_3675.class_307) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void updateKeyBindings() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", updateKeyBindingsSignature(),
                        "",
                        0, 1221875579), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType updateKeyBindingsSignature() {
        Class<?>[] parameters = {};
        return MethodType.methodType(void.class, parameters);
    }

    private static void saveOptions(class_315 options) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", saveOptionsSignature(),
                        "",
                        1, 1633593790), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(options);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType saveOptionsSignature() {
        Class<?>[] parameters = {class_315.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_315 optionsOf(class_310 client) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", optionsSignature(),
                        "",
                        3, -1294777029), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (class_315) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType optionsSignature() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_315.class, parameters);
    }

    // One lazily filled cell per call site, holding either the linked value or the linkage error.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(24);
        final Object value;
        final LinkageError error;

        Linkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(final int index, final Object value, final LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(final MethodHandle bootstrap, final Object... args) {
            try {
                final Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            }
            catch (final Error error) {
                throw error;
            }
            catch (final Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(final MethodHandle bootstrap, final Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            }
            catch (final Error error) {
                throw error;
            }
            catch (final Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(final ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                error = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(exception.getMessage());
            }
            error.initCause((exception.getCause() == null) ? exception : exception.getCause());
            return error;
        }

        // Rethrows any throwable without wrapping it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
