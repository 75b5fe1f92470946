package net.prileria.a;

import java.util.LinkedHashSet;
import java.util.Set;

/** The trades whose offers changed since their players were last told. */
final class illi {
    static final Set<DuelState> changed = new LinkedHashSet<>();

    private illi() {
    }

    static void abstract__16(DuelState state) {
        changed.add(state);
    }
}
