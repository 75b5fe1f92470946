package net.prileria.a;

import java.nio.ByteBuffer;

// The mip chain of a texture as TextureUploader allocates it: the data, width and height of each level, and whether it is compressed.
final class llloil {
    ByteBuffer[] abstract__7;
    int[] abstract__6;
    int[] assert__3;
    boolean abstract__5;
}
