package net.prileria.a;

import net.minecraft.class_2960;

// An image added to ImageAtlasTexture: the texture it is read from and the rectangle of it that is kept.
final class AtlasImage {
    final class_2960 imageId;
    final int keptMinX;
    final int keptMinY;
    final int keptMaxX;
    final int keptMaxY;

    AtlasImage(class_2960 id, int minX, int minY, int maxX, int maxY) {
        this.imageId = id;
        this.keptMinX = minX;
        this.keptMinY = minY;
        this.keptMaxX = maxX;
        this.keptMaxY = maxY;
    }
}
