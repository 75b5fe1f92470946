/*
 * Creates a single lioiio on the first call to getInstance and returns that same object on every
 * later call.
 */
package net.prileria.a;

public final class InstanceHolder {
    private static lioiio instance;

    private InstanceHolder() {}

    public static lioiio getInstance() {
        if (instance == null) {
            instance = new lioiio();
        }
        return instance;
    }
}
