package net.prileria.a;

import java.nio.ByteBuffer;

// The mip chain of a texture as TextureUploader allocates it: the data, width and height of each level, and whether it is compressed.
final class MipChain {
    ByteBuffer[] levelData;
    int[] levelWidths;
    int[] levelHeights;
    boolean compressed;
}
