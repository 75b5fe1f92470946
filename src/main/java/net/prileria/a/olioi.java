package net.prileria.a;

final class olioi {
    final oliio owner;

    final int index;

    boolean enabled;

    int count;

    olioi(oliio owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
