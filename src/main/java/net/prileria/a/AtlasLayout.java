package net.prileria.a;

// A built atlas of ImageAtlasTexture: its size and, per entry, six floats (clip rectangle, then the offset into the atlas).
final class AtlasLayout {
    final int layoutWidth;
    final int layoutHeight;
    final float[] entryRegions;

    AtlasLayout(int width, int height, float[] regions) {
        this.layoutWidth = width;
        this.layoutHeight = height;
        this.entryRegions = regions;
    }
}
