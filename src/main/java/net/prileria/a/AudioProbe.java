package net.prileria.a;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

// A running probe that a listening ProcessAudioStream plays from: the queue of decoded chunks and the count of bytes
// the probe has read so far.
final class AudioProbe {
    ArrayBlockingQueue<byte[]> chunks;
    final AtomicLong bytesRead = new AtomicLong();
}
