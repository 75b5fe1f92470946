package net.prileria.a;

import java.io.IOException;
import java.io.InputStream;

/** The mod's bundled resources, read whole. */
final class BundledResources {
    private BundledResources() {
    }

    /** The bytes of the bundled resource dir/name, or null where it is missing or cannot be read. */
    static byte[] read(String dir, String name) {
        try (InputStream in = BundledResources.class.getClassLoader().getResourceAsStream(dir + "/" + name)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }
}
