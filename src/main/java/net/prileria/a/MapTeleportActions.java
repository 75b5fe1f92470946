package net.prileria.a;

import net.minecraft.class_437;

// The teleport actions of the world map's right-click menu (DimensionRightClickOption, TeleportOption): each closes
// the map screen. The request that would move the player (a command text or a channel to the server) is held by no
// file of the mod, so nothing is sent.
final class MapTeleportActions {
    private MapTeleportActions() {
    }

    static void teleportToCoordinates(class_437 screen, int x, int y, int z, String dimension) {
        screen.method_25419();
    }

    static void teleportToPoint(class_437 screen, WorldMapPoint point) {
        teleportToCoordinates(screen, point.x(), point.y(), point.z(), null);
    }
}
