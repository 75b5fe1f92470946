/*
 * Associates a key and a BooleanSupplier condition with a DrawCallback target; link is the only
 * mutable field and starts null.
 */
package net.prileria.a;

import java.util.function.BooleanSupplier;

final class Trigger {
    final String key;
    final BooleanSupplier condition;
    final DrawCallback target;
    TimingStats link;

    Trigger(String key, BooleanSupplier condition, DrawCallback target) {
        this.key = key;
        this.condition = condition;
        this.target = target;
    }

}
