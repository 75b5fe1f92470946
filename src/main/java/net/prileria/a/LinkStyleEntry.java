package net.prileria.a;

final class LinkStyleEntry {
    final LinkStyle owner;

    final int index;

    boolean enabled;

    int count;

    LinkStyleEntry(LinkStyle owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
