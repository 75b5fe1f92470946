package net.prileria.a;

import java.util.function.BiConsumer;

/** A handler that NetworkHandler keeps per tag: whether the sender's permission is checked, and what receives the data. */
record NetworkTagHandler(boolean checkPermission, BiConsumer receiver) {
}
