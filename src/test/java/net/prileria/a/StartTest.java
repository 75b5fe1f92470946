/*
 * Checks the mod descriptor against the build: each entrypoint class listed in fabric.mod.json
 * must implement the interface of its side, and the mixin names listed across the mixin configs
 * must equal the top-level classes compiled into the two mixin packages.
 */
package net.prileria.a;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.junit.jupiter.api.Test;

class StartTest {
    private static JsonObject read(String resource) throws IOException {
        try (InputStream in = StartTest.class.getClassLoader().getResourceAsStream(resource)) {
            // A missing resource fails here with its name, not with a null reader error further
            // down.
            assertTrue(in != null, resource + " is on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    void everyEntrypointIsBuiltAndImplementsItsInterface() throws Exception {
        JsonObject entrypoints = read("fabric.mod.json").getAsJsonObject("entrypoints");
        Map<String, Class<?>> sides = Map.of("main", ModInitializer.class, "client", ClientModInitializer.class);
        // The descriptor must declare exactly the main and client sides.
        assertEquals(sides.keySet(), entrypoints.keySet());
        for (Map.Entry<String, Class<?>> side : sides.entrySet()) {
            for (JsonElement name : entrypoints.getAsJsonArray(side.getKey())) {
                // Passing false loads the class without running its static initializers, so only
                // the type relation is checked.
                Class<?> type = Class.forName(name.getAsString(), false, getClass().getClassLoader());
                assertTrue(side.getValue().isAssignableFrom(type), type + " implements " + side.getValue());
            }
        }
    }

    @Test
    void everyBuiltMixinIsListedAndEveryListedMixinIsBuilt() throws Exception {
        Set<String> listed = new TreeSet<>();
        for (JsonElement config : read("fabric.mod.json").getAsJsonArray("mixins")) {
            JsonObject mixins = read(config.getAsString());
            String pkg = mixins.get("package").getAsString();
            // Any of the three keys may be absent, and each key that is present adds its names
            // prefixed with the config's package.
            for (String key : new String[] {"mixins", "client", "server"}) {
                if (mixins.has(key)) {
                    mixins.getAsJsonArray(key).forEach(name -> listed.add(pkg + "." + name.getAsString()));
                }
            }
        }
        Set<String> built = new TreeSet<>();
        built.addAll(builtClasses("net.prileria.mixin"));
        built.addAll(builtClasses("net.prileria.client.mixin"));
        // Comparing the sets catches both a built mixin left out of every config and a listed
        // mixin that was never compiled.
        assertEquals(built, listed);
    }

    private static Set<String> builtClasses(String pkg) throws IOException, URISyntaxException {
        // Classes are found on disk under the location RuletaMod was loaded from; if the package
        // directory is not there, the set stays empty.
        Path root = Path.of(RuletaMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Path dir = root.resolve(pkg.replace('.', '/'));
        Set<String> names = new TreeSet<>();
        if (Files.isDirectory(dir)) {
            try (Stream<Path> files = Files.list(dir)) {
                files.map(file -> file.getFileName().toString())
                        .filter(file -> file.endsWith(".class") && !file.contains("$"))
                        .forEach(file -> names.add(pkg + "." + file.substring(0, file.length() - 6)));
            }
        }
        return names;
    }
}
