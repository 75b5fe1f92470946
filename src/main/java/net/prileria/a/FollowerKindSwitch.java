package net.prileria.a;

/** Whether the mobs that follow players may come for any kind of mob, beside the kinds ZoneRules's rules let in. */
final class FollowerKindSwitch {
    private static boolean allKinds;

    private FollowerKindSwitch() {
    }

    static boolean allowsAllKinds() {
        return allKinds;
    }
}
