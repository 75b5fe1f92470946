/*
 * Holds the number of bytes each uncompressed pixel takes when uploaded texture sizes are counted.
 */
package net.prileria.a;

final class Constants {
    static final int BYTES_PER_PIXEL = 4;

    private Constants() {
    }
}
