package net.prileria.a;

final class olioi {
    final LinkStyle owner;

    final int index;

    boolean enabled;

    int count;

    olioi(LinkStyle owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
