package net.prileria.a;

final class BlockBitReader {
    final long bitsLow;
    final long bitsHigh;
    int bitPos;

    BlockBitReader(byte[] points, int pos) {
        long l = 0L;
        long h = 0L;
        for (int i = 7; i >= 0; i--) {
            l = (l << 8) | (points[pos + i] & 0xFF);
            h = (h << 8) | (points[pos + 8 + i] & 0xFF);
        }
        this.bitsLow = l;
        this.bitsHigh = h;
    }

    int readBits(int len) {
        int x = 0;
        for (int i = 0; i < len; i++, bitPos++) {
            x |= (int) (bitPos < 64 ? (bitsLow >>> bitPos) & 1 : (bitsHigh >>> (bitPos - 64)) & 1) << i;
        }
        return x;
    }
}
