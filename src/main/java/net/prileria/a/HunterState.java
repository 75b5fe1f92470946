package net.prileria.a;

// Hunter's states, in the order of Hunter.method_5773's switch: searching, locked on a target, fading out.
enum HunterState {
    abstract__2,
    assert__2,
    boolean__2
}
