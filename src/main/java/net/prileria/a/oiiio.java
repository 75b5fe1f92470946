package net.prileria.a;

import java.io.IOException;
import java.io.InputStream;

/** The mod's bundled resources, read whole. */
final class oiiio {
    private oiiio() {
    }

    /** The bytes of the bundled resource dir/name, or null where it is missing or cannot be read. */
    static byte[] abstract__4(String dir, String name) {
        try (InputStream in = oiiio.class.getClassLoader().getResourceAsStream(dir + "/" + name)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }
}
