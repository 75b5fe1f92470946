// Stand-in for the game's loader: reads fabric.mod.json and calls the mod's entrypoints as the loader
// would, main first, then client, printing what happened. An error ends the run with its stack.
package net.fabricmc.loader.launch;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class Launcher {
    private Launcher() {}

    public static void main(String[] args) throws Exception {
        JsonObject mod;
        try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            if (in == null) {
                System.out.println("no fabric.mod.json on the class path");
                System.exit(1);
                return;
            }
            mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        System.out.println("loading mod " + mod.get("id").getAsString() + " " + mod.get("version").getAsString());
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (String side : new String[] {"main", "client"}) {
            JsonArray names = entrypoints.has(side) ? entrypoints.getAsJsonArray(side) : new JsonArray();
            for (JsonElement name : names) {
                System.out.println("entrypoint " + side + ": " + name.getAsString());
                try {
                    // Entries must be plain class names with no-argument constructors; Fabric's
                    // loader also accepts adapter objects and Class::member references.
                    Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                    if (side.equals("main")) {
                        ((ModInitializer) entrypoint).onInitialize();
                    } else {
                        ((ClientModInitializer) entrypoint).onInitializeClient();
                    }
                    System.out.println("entrypoint " + side + " done");
                } catch (Throwable error) {
                    System.out.println("entrypoint " + side + " failed:");
                    error.printStackTrace(System.out);
                    System.exit(1);
                }
            }
        }
        System.out.println("all entrypoints called");
    }
}
