package net.prileria.a;

import java.util.function.BiConsumer;
import java.util.function.Function;

// A number setting of oilii: its minimum, and how it is read from and written to a loaded oilii.
record oilil(float abstract__2, Function<oilii, Float> abstract__3, BiConsumer<oilii, Float> abstract__4) {
}
