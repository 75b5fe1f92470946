package net.prileria.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Contenedor mutable: nombre, contador, dos arreglos de valores y una lista.
 */
final class Entry {
    String name;
    float[] values;
    float[] weights;
    int count;
    final List items = new ArrayList<>();
}
