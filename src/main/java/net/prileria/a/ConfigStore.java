package net.prileria.a;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Optional;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;

/**
 * Store compartido para el JSON unificado de configuración. Cada sección se
 * lee y escribe sin pisar las demás: siempre recarga el JSON, actualiza su
 * parte del objeto raíz y guarda.
 *
 * <p>Además comprueba la integridad del mod: calcula un digest sobre los
 * archivos seleccionados del root del mod, lo compara con el MAC incluido y
 * verifica la firma de ese digest con la clave pública embebida.</p>
 */
final class ConfigStore {

    private static final Gson GSON = new GsonBuilder()
            .setPrettyPrinting()
            .disableHtmlEscaping()
            .create();

    private ConfigStore() {}

    static Path configPath() {
        return configDir(getLoader()).resolve(configFileName());
    }

    /** Lee la sección indicada del JSON raíz; null si no existe archivo o sección. */
    static JsonObject readSection(String section) {
        try {
            Path path = configPath();
            if (!Files.exists(path)) return null;
            JsonObject root = JsonParser.parseString(
                    Files.readString(path, StandardCharsets.UTF_8)).getAsJsonObject();
            return root.getAsJsonObject(section);
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    /** Actualiza la sección indicada preservando el resto del JSON raíz. */
    static void writeSection(String section, JsonObject data) {
        try {
            Path path = configPath();
            JsonObject root = new JsonObject();
            if (Files.exists(path)) {
                try {
                    root = JsonParser.parseString(
                            Files.readString(path, StandardCharsets.UTF_8)).getAsJsonObject();
                } catch (Exception ignored) {
                    // JSON corrupto: empieza desde cero.
                }
            }
            root.add(section, data);
            Files.createDirectories(path.getParent());
            Files.writeString(path, GSON.toJson(root), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    /**
     * Porciones de la clave pública (X.509) en Base64; se unen con
     * delimiter().
     */
    private static final String[] keyParts = {keyPart0(), keyPart1(), keyPart2(), keyPart3()};

    /** Estado de autenticidad bajo el que corre el JAR; null hasta verificar. */
    private static Boolean verified;

    static boolean isVerified() {
        if (verified == null) verified = computeVerified();
        return verified;
    }

    private static boolean computeVerified() {
        try {
            java.util.Map<String, Path> entries =
                    new java.util.TreeMap<>();
            byte[] mac = null;
            // Recorre los roots del mod: guarda el MAC y los archivos que entran en el digest.
            for (Path root : getRootPaths(getModContainer(getLoader2(), modId())
                    .orElseThrow())) {
                try (java.util.stream.Stream<Path> walk = Files.walk(root)) {
                    for (Path file : (Iterable<Path>) walk::iterator) {
                        if (!Files.isRegularFile(file)) continue;
                        String name = root.relativize(file).toString()
                                .replace('\\', '/');
                        if (name.equals(new StringBuilder(reverseHead())
                                .append(new StringBuilder(modId()).reverse())
            .append(reverseTail()).reverse().toString())) {
                            mac = Files.readAllBytes(file);
                        } else if ((name.startsWith(filePrefix()) && name.endsWith(fileSuffix()))
            			|| name.equals(exactFile0())
                                || name.equals(exactFile1())
                                || name.equals(exactFile2())
                                || name.equals(exactFile3())) {
                            entries.put(name, file);
                        }
                    }
                }
            }
            if (mac == null || mac.length != 32 + 256) return false;

            // Digest sobre nombre+bytes de cada archivo, en orden de nombre.
            MessageDigest digest = MessageDigest.getInstance(digestAlgorithm());
            for (java.util.Map.Entry<String, Path> e : entries.entrySet()) {
                digest.update(e.getKey().getBytes(StandardCharsets.UTF_8));
                digest.update((byte) 0);
                digest.update(Files.readAllBytes(e.getValue()));
                digest.update((byte) 0);
            }
            byte[] inner = Arrays.copyOf(mac, 32);
            if (!MessageDigest.isEqual(digest.digest(), inner)) return false;

            Signature verifier = Signature.getInstance(String.join(delimiter(), sigPart1(),
                    sigPart2(), keyAlgorithm()));
            verifier.initVerify(KeyFactory.getInstance(keyAlgorithm())
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder()
            .decode(String.join(delimiter(), keyParts)))));
            verifier.update(inner);
            // Los 256 bytes que siguen al digest son su firma.
            return verifier.verify(mac, 32, 256);
        } catch (Exception e) {
            return false;
        }
    }

    /** Relanza la excepción sin declararla. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static String keyPart0() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -88624791), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        return (String) linked.get();
    }

    private static java.lang.invoke.MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static java.lang.invoke.MethodType constantType() {
        return java.lang.invoke.MethodType.methodType(String.class, new Class<?>[]{
            java.lang.invoke.MethodHandles.Lookup.class, String.class,
            Class.class, String.class, int.class});
    }

    private static String keyPart1() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -742547846), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String keyPart2() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 925055908), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String keyPart3() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 1109413571), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String configFileName() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -24198804), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (String) linked.get();
    }

    private static Path configDir(FabricLoader loader) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", configDirType(),
                        "", 1, -1306161850), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (Path) ((CallSite) linked.get()).getTarget().invokeExact(loader);
        } catch (Throwable callSiteThrowable) {
            throw Linkage.pass(callSiteThrowable);
        }
    }

    private static java.lang.invoke.MethodHandle siteBootstrap() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(7, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static java.lang.invoke.MethodType siteBootstrapType() {
        return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, new Class<?>[]{
            java.lang.invoke.MethodHandles.Lookup.class, String.class,
            java.lang.invoke.MethodType.class, String.class, int.class, int.class});
    }

    private static java.lang.invoke.MethodType configDirType() {
        return java.lang.invoke.MethodType.methodType(Path.class,
                new Class<?>[] {FabricLoader.class});
    }

    private static FabricLoader getLoader() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", noArgLoaderType(),
                        "", 0, -697035950), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (FabricLoader) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable callSiteThrowable) {
            throw Linkage.pass(callSiteThrowable);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Path> getRootPaths(ModContainer container) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", rootPathsType(),
                        "", 1, 1109480833), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (List<Path>) ((CallSite) linked.get()).getTarget().invokeExact(container);
        } catch (Throwable callSiteThrowable) {
            throw Linkage.pass(callSiteThrowable);
        }
    }

    private static java.lang.invoke.MethodType rootPathsType() {
        return java.lang.invoke.MethodType.methodType(List.class,
                new Class<?>[] {ModContainer.class});
    }

    @SuppressWarnings("unchecked")
    private static Optional<ModContainer> getModContainer(FabricLoader loader, String id) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", modContainerType(),
                        "", 1, -1253994538), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (Optional<ModContainer>) ((CallSite) linked.get()).getTarget().invokeExact(loader, id);
        } catch (Throwable callSiteThrowable) {
            throw Linkage.pass(callSiteThrowable);
        }
    }

    private static java.lang.invoke.MethodType modContainerType() {
        return java.lang.invoke.MethodType.methodType(Optional.class,
                new Class<?>[] {FabricLoader.class, String.class});
    }

    private static java.lang.invoke.MethodType noArgLoaderType() {
        return java.lang.invoke.MethodType.methodType(FabricLoader.class, new Class<?>[0]);
    }

    private static FabricLoader getLoader2() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", noArgLoaderType(),
                        "", 0, -697035950), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (FabricLoader) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable callSiteThrowable) {
            throw Linkage.pass(callSiteThrowable);
        }
    }

    private static String modId() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 739327581), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String reverseTail() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1608115785), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String reverseHead() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -260604398), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String filePrefix() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -802495355), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String fileSuffix() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 1955500913), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String exactFile0() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -905453433), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String exactFile1() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -644559817), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String exactFile2() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -2034277816), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String exactFile3() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 44874327), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String digestAlgorithm() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 696173422), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String delimiter() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -421291694), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String sigPart1() {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -417682543), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String sigPart2() {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -604270309), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String keyAlgorithm() {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1221611521), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        return (String) linked.get();
    }

    private static final class Linkage {

        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(26);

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

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }

        Object get() {
            if (error != null) throw error;
            return value;
        }

        static Object site(java.lang.invoke.MethodHandle bsm, Object... callerInfo) {
            try {
                Object result = bsm.invokeWithArguments(callerInfo);
                if (!(result instanceof java.lang.invoke.CallSite)) throw new ClassCastException();
                if (!((java.lang.invoke.CallSite) result).getTarget().type().equals(callerInfo[2]))
                    throw new java.lang.invoke.WrongMethodTypeException();
                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(java.lang.invoke.MethodHandle bsm, Object... callerInfo) {
            try {
                if (bsm.type().parameterCount() < 2
                        || bsm.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                Class<?> type = (Class<?>) callerInfo[2];
                Object value = bsm.invokeWithArguments(callerInfo);
                return java.lang.invoke.MethodHandles.identity(type).invoke(value);
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException failure) {
            if (failure.getCause() instanceof LinkageError) {
                return (LinkageError) failure.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(failure.getMessage());
            if (failure instanceof IllegalAccessException) {
                error = new IllegalAccessError(failure.getMessage());
            }
            if (failure instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(failure.getMessage());
            }
            if (failure instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(failure.getMessage());
            }
            error.initCause(failure.getCause() == null ? failure : failure.getCause());
            return error;
        }
    }
}
