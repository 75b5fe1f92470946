package net.prileria.a;

import java.util.function.BiConsumer;

/** A handler that NetworkHandler keeps per tag: whether the sender's permission is checked, and what receives the data. */
record oiilo(boolean abstract__2, BiConsumer abstract__3) {
}
