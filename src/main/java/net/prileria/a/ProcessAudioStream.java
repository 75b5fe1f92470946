/*
 * Serves 44.1 kHz mono 16-bit PCM in buffers on demand through method_19720. The buffers come from
 * a bounded queue of byte chunks, which run() fills from a started decoder process in stream mode,
 * or which a probe shares in listen mode (marked by a non-null byteCounter). Each read pays owed
 * silence, skips owed source bytes, scales samples by a volume snapshot, and waits only briefly
 * for data, handing out silence rather than blocking. Stream-mode reads leave SyncMarks, and
 * syncTo compares an older mark with the clock from startNanos. The Linkage helper and the
 * constant, handle, type and callSite methods resolve the command strings, the thread name and the
 * buffer source once each and cache them.
 */
package net.prileria.a;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.sound.sampled.AudioFormat;

import net.minecraft.class_4234;

/**
 * A {@link class_4234} that plays 44.1 kHz mono 16-bit PCM from a queue of byte chunks.
 * <p>
 * In stream mode a daemon thread drains a decoder process into the queue; in listen mode the queue and its byte
 * counter come from an already running probe. The audio thread pulls chunks at its own pace and applies the volume.
 * <p>
 * Each read records the source position it delivered. A few reads later that position is compared against the
 * clock: when playback is behind, source bytes are skipped; when it is ahead, silence is inserted.
 */
final class ProcessAudioStream implements Runnable, class_4234 {

    /** 44.1kHz mono s16le. */
    private static final AudioFormat FORMAT = new AudioFormat(44100.0f, 16, 1, true, false);
    /**
     * Bytes per second of the format: 44100 frames of 2 bytes each, so 88200. syncTo uses it to
     * convert between byte positions and seconds.
     */
    private static final double BYTES_PER_SECOND = 44100.0 * 2;

    /** Minimum reads since the last applied correction before another may replace it. */
    private static final int SYNC_START_CALLS = 4;

    /** Drift beyond this triggers a skip or a silence correction. */
    private static final double RESYNC_THRESHOLD_SECONDS = 0.06;

    /** Assumed output latency between delivered bytes and audibility. */
    private static final double OUTPUT_LATENCY_SECONDS = 0.025;

    /** End of stream marker, pushed by the reader thread when it stops. */
    private static final byte[] END_MARKER = new byte[0];

    // Stream mode
    private final ArrayBlockingQueue<byte[]> chunks;
    /**
     * Decoder process in stream mode and null in listen mode; close() destroys it when present.
     */
    private final Process process;
    /**
     * Daemon reader that runs run(). It is null in listen mode, and close() interrupts it to free
     * a put that is blocked.
     */
    private final Thread thread;

    // Delivery cursor
    private byte[] currentChunk;
    /**
     * Index of the next unread byte in currentChunk; once it reaches the chunk length, the read
     * loop pops the next chunk.
     */
    private int chunkOffset;
    /**
     * Cleared after the first read, which gets the longer 100 ms wait and stamps readStartNanos.
     */
    private boolean firstRead = true;
    /**
     * Set once END_MARKER is popped; from then on method_19720 returns null.
     */
    private boolean endOfStream;

    // Timing
    private boolean timingStarted;
    /**
     * Clock origin for drift. The caller passes it in stream mode; listen mode takes it at
     * construction.
     */
    private final long startNanos;
    /**
     * Time of the first read. Measured against startNanos, it says how far the clock ran before
     * reading began, and that span becomes a skip when the first chunk arrives.
     */
    private long readStartNanos;
    /**
     * Bytes of silence handed out before the first chunk arrived. They are added to the initial
     * skip, so the source resumes at the position the clock has already reached.
     */
    private long padBytesBeforeStart;
    /** Source bytes still to be skipped to catch up. */
    private long pendingSkipBytes;
    /**
     * Number of reads started. A read's index is this value before the increment, and drift checks
     * begin at index SYNC_START_CALLS.
     */
    private int readCount;
    /**
     * Index of the read that scheduled the latest correction; syncTo discards marks from reads
     * before it. It starts at -1, so no mark is rejected before the first correction.
     */
    private int lastSyncCount = -1;
    /** Bytes consumed from the source, skipped ones included; silence padding excluded. */
    private long bytesDelivered;
    /** Silence we owe the listener, injected at the next read. */
    private long pendingSilenceBytes;
    /** Source byte positions of recent read boundaries, awaiting their audible moment. */
    private final ArrayDeque<SyncMark> syncMarks = new ArrayDeque<>();

    // Probe mode
    private final AtomicLong byteCounter;

    // Shared with other threads
    volatile float volume;
    /**
     * Set by close(). Both the reader loop and method_19720 check it, and it lets the reader give
     * up on queuing the end marker when the queue is full.
     */
    volatile boolean closed;
    /**
     * Set by the reader thread only when it stops without having queued any chunk.
     */
    volatile boolean ended;

    /**
     * Listen mode: plays from an already running probe, skipping ahead to the given position relative to the bytes
     * the probe has already counted.
     */
    ProcessAudioStream(AudioDecoder audioManager, AudioProbe probe, float volume, double externalSec) {
        this.volume = volume;
        // Shares the probe's queue and counter. A non-null byteCounter is what marks listen mode
        // in method_19720, so no sync marks are kept and no drift corrections are made here.
        this.chunks = probe.chunks;
        this.byteCounter = probe.bytesRead;
        this.process = null;
        this.thread = null;
        // Marked as started, so the first popped chunk computes no clock-based skip; the skip
        // below replaces it.
        this.timingStarted = true;

        this.startNanos = System.nanoTime();
        // The skip is the target position in bytes (seconds × 44100 frames × 2) minus what the
        // probe has already counted, floored at zero, and the mask then rounds the result of max
        // down to an even byte. For example, externalSec 3.0 gives 264600; with 200000 already
        // counted, 64600 bytes are skipped.
        this.pendingSkipBytes = Math.max(0L,
                (long) (externalSec * 44100.0) * 2 - byteCounter.get()) & ~1L;
    }

    /**
     * Stream mode: starts the decoder process and the thread that drains it.
     */
    ProcessAudioStream(AudioDecoder audioManager, double startAtSec, float volume, long startNanos)
            throws IOException, AudioDecoderException {
        this.volume = volume;
        this.startNanos = startNanos;

        // 40 chunks of 100 ms (~4 s)
        int size = 40;
        // Holds 40 chunks. When it is full, the reader's put blocks, so the reader stops pulling
        // from the process until the audio side takes chunks.
        this.chunks = new ArrayBlockingQueue<>(size);
        this.byteCounter = null;

        // The list returned by commandStartingAt must be modifiable, because addAll appends the
        // input location and the fixed arguments to it.
        List<String> command = audioManager.commandStartingAt(startAtSec);
        command.addAll(List.of(
                constant0(), audioManager.source.inputLocation, constant1(), constant2(),
                constant3(), constant4(), constant5(), constant6(), constant7(), constant8(), constant9(),
                constant10(), constant11(), constant12()));

        // Assigned before the thread starts, because run() reads this process's output as soon as
        // it runs.
        this.process = AudioProcesses.startProcess(command , false);

        // Start the drain thread.
        this.thread = new Thread(this, constant13());
        // Daemon, so a reader blocked on the process or the queue does not keep the JVM alive.
        thread.setDaemon(true);
        thread.start();
    }

    // Reader thread: drains the process output into the chunk queue.
    @Override
    public void run() {
        // Records whether any chunk was queued; the finally block uses it to decide ended.
        boolean emitted = false;
        try (InputStream in = process.getInputStream()) {
            // 100 ms buffer in bytes.
            byte[] block;
            do {
                if (closed) break;
                // readNBytes blocks until 8820 bytes (100 ms at 88200 bytes/s) are read or the
                // stream ends. A shorter block therefore means the output is finished: it is
                // queued if it is non-empty, and then the loop ends.
                block = in.readNBytes(8820); 
                if (block.length > 0) {
                    emitted = true;
                    // Blocks while the queue is full; close() breaks the wait by interrupting the
                    // thread.
                    chunks.put(block);
                }
            } while (block.length >= 8820);
        } catch (InterruptedException | IOException expected) {
            // close() interrupts a blocked put or kills the process; either way, stop reading.
        } finally {
            if (!emitted) ended = true; // the process produced no audio at all
            // The queue may be full; wait for room unless closed so the end marker is not lost.
            if (!chunks.offer(END_MARKER) && !closed) {
                try {
                    chunks.put(END_MARKER);
                } catch (InterruptedException ignored) {
                    // closed while waiting
                }
            }
        }
    }


    /**
     * Returns the fixed FORMAT. Its signed little-endian 16-bit layout is what method_19720
     * decodes and re-encodes.
     */
    public AudioFormat method_19719() {
        return FORMAT;
    }

    /**
     * Fills one buffer of at most size bytes and returns it. It returns null at end of stream,
     * after close, or when size is below 2. If no data arrives before the deadline, it hands out
     * silence instead, so the caller is never left waiting longer than the deadline.
     */
    public ByteBuffer method_19720(int size) {
        // Align to frame boundaries.
        size = size & ~1;
        if (endOfStream || closed || size <= 0) {
            return null;
        }

        boolean stream = byteCounter == null;
        int index = readCount++;
        // Runs before this read renders, so a correction takes effect in this buffer. From index 4
        // on, each call consumes one mark while each read adds one, so the mark examined normally
        // comes from four reads earlier.
        if (stream && index >= SYNC_START_CALLS) syncTo(index);

        // Buffer to fill, sized by the request. It is written with relative puts, an empty result
        // is detected by position zero, and the limit may later be set up to size, so the buffer
        // must start at position zero with a capacity of at least size.
        ByteBuffer read = callSite0(size);

        // Pay off owed silence before anything else claims the buffer.
        if (stream && pendingSilenceBytes > 0) {
            // Bounded by the buffer's free space and kept even so samples stay aligned; any
            // remainder is paid on later reads. Silence does not advance bytesDelivered, so the
            // source position holds while the clock catches up.
            int inject = (int) Math.min(pendingSilenceBytes, read.remaining()) & ~1;
            for (int k = 0; k < inject; k++) read.put((byte) 0);
            pendingSilenceBytes -= inject;
        }

        // The first read waits up to 100 ms for data, later reads up to 20 ms.
        if (firstRead) readStartNanos = System.nanoTime();
        long deadline = System.nanoTime() + (firstRead ? 100_000_000L : 20_000_000L);
        firstRead = false;

        // Snapshot the volume for this read.
        float vol = volume;
        try {
            // The loop ends when the buffer is full, the wait deadline passes, or the end marker
            // is popped.
            while (read.hasRemaining()) {
                if (currentChunk == null || chunkOffset >= currentChunk.length) {
                    // Tries first without waiting. Only an empty queue leads to a timed poll for
                    // the rest of the deadline, and a deadline already passed ends the loop with a
                    // partial buffer.
                    byte[] popped = chunks.poll();
                    if (popped == null) {
                        long remaining = deadline - System.nanoTime();
                        if (remaining <= 0 || (popped = chunks.poll(remaining, TimeUnit.NANOSECONDS)) == null) {
                            break;
                        }
                    }
                    // Compared by identity. run() queues only non-empty blocks, so the shared
                    // empty marker cannot be confused with a real chunk.
                    if (popped == END_MARKER) {
                        endOfStream = true;
                        break;
                    }
                    // Count the bytes for the probe.
                    if (byteCounter != null) byteCounter.addAndGet(popped.length);
                    currentChunk = popped;
                    chunkOffset = 0;
                    if (!timingStarted) {
                        timingStarted = true;
                        // In stream mode this runs once, on the first chunk: the time from
                        // startNanos to the first read becomes a skip, plus any silence already
                        // handed out. For example, 0.5 s late with one 8820-byte silence gives
                        // 44100 + 8820 = 52920 bytes.
                        pendingSkipBytes = ((long) (((readStartNanos - startNanos) / 1e9) * 44100.0) * 2L + padBytesBeforeStart) & ~1L;
                    }
                }

                // Skip source bytes owed to catch up before rendering anything.
                if (pendingSkipBytes > 0) {
                    // Skips only within the current chunk, and a larger debt carries over to the
                    // next one. Skipped bytes count toward bytesDelivered because they are source
                    // positions passed over.
                    int skip = (int) Math.min(pendingSkipBytes, currentChunk.length - chunkOffset);
                    chunkOffset += skip;
                    pendingSkipBytes -= skip;
                    bytesDelivered += skip;
                    continue;
                }

                // Consume the source bytes and render at the current volume.
                int take = Math.min(read.remaining(), currentChunk.length - chunkOffset);
                bytesDelivered += take;
                for (int i = 0; i + 1 < take; i += 2) {
                    // Little-endian: the low byte is masked to unsigned, and the high byte keeps
                    // its sign when shifted, so bytes 0x00, 0x80 give -32768. Scaling by vol and
                    // clamping to the short range keeps a gain above 1 from wrapping; at vol 0.5
                    // that sample becomes -16384.
                    int sample = (currentChunk[chunkOffset + i] & 0xFF)
                            | (currentChunk[chunkOffset + i + 1] << 8);
                    sample = Math.max(Short.MIN_VALUE,
                            Math.min(Short.MAX_VALUE, Math.round(sample * vol)));
                    // Writes the scaled sample back with the low byte first, keeping the format's
                    // byte order.
                    read.put((byte) sample).put((byte) (sample >> 8));
                }
                chunkOffset += take;
            }
        } catch (InterruptedException e) {
            // Restore the flag and return what we have.
            Thread.currentThread().interrupt();
        }

        if (read.position() == 0) {
            // Nothing arrived in time: hand out up to 100 ms of silence.
            if (endOfStream) return null;
            // 8820 bytes is 100 ms of audio, and keeping the limit within size means the caller
            // never gets more than it asked for.
            read.limit(Math.min(size, 8820));
            while (read.hasRemaining()) read.put((byte) 0);
            // Counted only before the first chunk, where it feeds the initial skip.
            if (!timingStarted) padBytesBeforeStart += read.limit();
        }

        //sync marker
        if (stream) syncMarks.add(new SyncMark(timingStarted ? bytesDelivered : -1L, index,
                pendingSkipBytes == 0 && pendingSilenceBytes == 0));

        // Turns the written bytes into the readable range handed to the caller.
        read.flip();
        return read;
    }

    /**
     * Compares the audible position of an earlier read with the elapsed clock and schedules a skip or silence when
     * they drift apart by more than the threshold.
     */
    private void syncTo(int index) {
        // Take the oldest read boundary.
        SyncMark mark = syncMarks.poll();
        // Drops the mark when none is queued, when timing had not yet started at that read, or
        // when it predates the last correction, whose effect it would not yet show.
        if (mark == null || mark.deliveredBytes < 0 || mark.readIndex < lastSyncCount) return;
        // Only a read made with no correction outstanding speaks for the source position.
        if (!mark.noCorrectionPending) return;
        // The position the listener is hearing now: delivered bytes converted to seconds, plus the
        // assumed latency. The drift is the clock minus that position, and it is positive when
        // playback lags.
        double audible = (mark.deliveredBytes / BYTES_PER_SECOND) + OUTPUT_LATENCY_SECONDS;
        double drift = ((System.nanoTime() - startNanos) / 1e9) - audible;

        // Example: 2.0 s elapsed and 167580 bytes delivered give 1.9 + 0.025 = 1.925 s audible, a
        // drift of 0.075 s. That exceeds 0.06, so 0.075 × 88200 ≈ 6615 bytes, rounded to 6614, are
        // added to the skip.
        if (drift > RESYNC_THRESHOLD_SECONDS) {
            pendingSkipBytes += ((long) (drift * BYTES_PER_SECOND)) & ~1L;
        } else if (drift < -RESYNC_THRESHOLD_SECONDS) {
            // Playback is ahead: silence of the same size is owed and paid at the start of the
            // next reads.
            pendingSilenceBytes += ((long) (-drift * BYTES_PER_SECOND)) & ~1L;
        } else {
            return; // within tolerance
        }
        // Recorded only when a correction was scheduled, so marks from reads before it are
        // discarded.
        lastSyncCount = index;
    }
    
    /**
     * Sets the flag first, so the reader loop and later reads see it, then kills the process and
     * interrupts the reader. In listen mode, only the flag is set.
     */
    public void close() {
        closed = true;
        if (process != null) process.destroyForcibly();
        if (thread != null) thread.interrupt();
    }

    /**
     * Memo of resolved values, one per cell across 17 cells. A cell holds either a value or the
     * LinkageError raised while resolving it, so every later call returns the same value or
     * rethrows the same error.
     */
    private static final class Linkage {
        static final AtomicReferenceArray<ProcessAudioStream.Linkage> cells
                = new AtomicReferenceArray<ProcessAudioStream.Linkage>(17);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet keeps only the first stored result. A caller that loses a race gets the
         * winner's result, so all callers of a cell see one outcome.
         */
        static ProcessAudioStream.Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new ProcessAudioStream.Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows a cached failure on each access instead of retrying the resolution.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs a bootstrap with args, where args[2] is the expected MethodType. It rejects a
         * result that is not a CallSite or whose target type differs. Errors pass through
         * unchanged; other throwables are wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object made = bootstrap.invokeWithArguments(args);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Requires a bootstrap that has a Lookup as its first parameter and at least two
         * parameters. Its result goes through an identity handle for the class in args[2], which
         * converts the result to that type or fails with a wrapped error.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2])
                        .invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Maps a reflective failure to the matching LinkageError. A LinkageError cause is returned
         * as it is; otherwise access, method and field failures get their own error types,
         * anything else becomes IncompatibleClassChangeError, and the root cause is attached.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            LinkageError le = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                le = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                le = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                le = new NoSuchFieldError(e.getMessage());
            }
            le.initCause(e.getCause() == null ? e : e.getCause());
            return le;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }

    /**
     * Resolves a String once through handle0, passing this class's own Lookup and the listed int.
     * The String, or the error, is cached in cell 0; it comes before the input location in the
     * process command.
     */
    private static String constant0() {
        ProcessAudioStream.Linkage linked = ProcessAudioStream.Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = ProcessAudioStream.Linkage.keep(
                        0, ProcessAudioStream.Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", 1664265037),
                        null);
            } catch (LinkageError e) {
                linked = ProcessAudioStream.Linkage.keep(0, null, e);
            }
        }
        return (String) linked.get();
    }

    /**
     * Finds the static method on iioii whose type is type0 and caches the handle in cell 1. A
     * reflective failure is cached as the LinkageError built by failure, so the lookup is never
     * repeated.
     */
    private static MethodHandle handle0() {
        ProcessAudioStream.Linkage linked = ProcessAudioStream.Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = ProcessAudioStream.Linkage.keep(
                        1,
                        MethodHandles.lookup().findStatic(iioii.class, "", type0()),
                        null);
            } catch (ReflectiveOperationException e) {
                linked = ProcessAudioStream.Linkage.keep(1, null, ProcessAudioStream.Linkage.failure(e));
            } catch (LinkageError e) {
                linked = ProcessAudioStream.Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Lookup, String, Class, String and int returning String, matching the arguments each constant
     * call passes. The String.class in the third slot names the result type.
     */
    private static MethodType type0() {
        Class<?>[] ptypes = { MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class };
        return MethodType.methodType(String.class, ptypes);
    }

    /**
     * Like constant0, but with its own int, cached in cell 2. constant1 through constant12 follow
     * the input location in the command, in order.
     */
    private static String constant1() {
        ProcessAudioStream.Linkage linked = ProcessAudioStream.Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = ProcessAudioStream.Linkage.keep(
                        2, ProcessAudioStream.Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", 1611207746),
                        null);
            } catch (LinkageError e) {
                linked = ProcessAudioStream.Linkage.keep(2, null, e);
            }
        }
        return (String) linked.get();
    }

    private static String constant2() {
        ProcessAudioStream.Linkage linked = ProcessAudioStream.Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = ProcessAudioStream.Linkage.keep(
                        3, ProcessAudioStream.Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", -2137538868),
                        null);
            } catch (LinkageError e) {
                linked = ProcessAudioStream.Linkage.keep(3, null, e);
            }
        }
        return (String) linked.get();
    }

    private static String constant3() {
        ProcessAudioStream.Linkage linked = ProcessAudioStream.Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = ProcessAudioStream.Linkage.keep(
                        4, ProcessAudioStream.Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", -574523331),
                        null);
            } catch (LinkageError e) {
                linked = ProcessAudioStream.Linkage.keep(4, null, e);
            }
        }
        return (String) linked.get();
    }

    private static String constant4() {
        ProcessAudioStream.Linkage linked = ProcessAudioStream.Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = ProcessAudioStream.Linkage.keep(
                        5, ProcessAudioStream.Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", 394220222),
                        null);
            } catch (LinkageError e) {
                linked = ProcessAudioStream.Linkage.keep(5, null, e);
            }
        }
        return (String) linked.get();
    }

    private static String constant5() {
        ProcessAudioStream.Linkage linked = ProcessAudioStream.Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = ProcessAudioStream.Linkage.keep(
                        6, ProcessAudioStream.Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", -5152074),
                        null);
            } catch (LinkageError e) {
                linked = ProcessAudioStream.Linkage.keep(6, null, e);
            }
        }
        return (String) linked.get();
    }

    private static String constant6() {
        ProcessAudioStream.Linkage linked = ProcessAudioStream.Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = ProcessAudioStream.Linkage.keep(
                        7, ProcessAudioStream.Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", -780267719),
                        null);
            } catch (LinkageError e) {
                linked = ProcessAudioStream.Linkage.keep(7, null, e);
            }
        }
        return (String) linked.get();
    }

    private static String constant7() {
        ProcessAudioStream.Linkage linked = ProcessAudioStream.Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = ProcessAudioStream.Linkage.keep(
                        8, ProcessAudioStream.Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", -2005433879),
                        null);
            } catch (LinkageError e) {
                linked = ProcessAudioStream.Linkage.keep(8, null, e);
            }
        }
        return (String) linked.get();
    }

    private static String constant8() {
        ProcessAudioStream.Linkage linked = ProcessAudioStream.Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = ProcessAudioStream.Linkage.keep(
                        9, ProcessAudioStream.Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", -1276577262),
                        null);
            } catch (LinkageError e) {
                linked = ProcessAudioStream.Linkage.keep(9, null, e);
            }
        }
        return (String) linked.get();
    }

    private static String constant9() {
        ProcessAudioStream.Linkage linked = ProcessAudioStream.Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = ProcessAudioStream.Linkage.keep(
                        10, ProcessAudioStream.Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", 698032319),
                        null);
            } catch (LinkageError e) {
                linked = ProcessAudioStream.Linkage.keep(10, null, e);
            }
        }
        return (String) linked.get();
    }

    private static String constant10() {
        ProcessAudioStream.Linkage linked = ProcessAudioStream.Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = ProcessAudioStream.Linkage.keep(
                        11, ProcessAudioStream.Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", 1813015844),
                        null);
            } catch (LinkageError e) {
                linked = ProcessAudioStream.Linkage.keep(11, null, e);
            }
        }
        return (String) linked.get();
    }

    private static String constant11() {
        ProcessAudioStream.Linkage linked = ProcessAudioStream.Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = ProcessAudioStream.Linkage.keep(
                        12, ProcessAudioStream.Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", -990903413),
                        null);
            } catch (LinkageError e) {
                linked = ProcessAudioStream.Linkage.keep(12, null, e);
            }
        }
        return (String) linked.get();
    }

    private static String constant12() {
        ProcessAudioStream.Linkage linked = ProcessAudioStream.Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = ProcessAudioStream.Linkage.keep(
                        13, ProcessAudioStream.Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", 263850595),
                        null);
            } catch (LinkageError e) {
                linked = ProcessAudioStream.Linkage.keep(13, null, e);
            }
        }
        return (String) linked.get();
    }

    /**
     * Resolves the name given to the reader thread, cached in cell 14.
     */
    private static String constant13() {
        ProcessAudioStream.Linkage linked = ProcessAudioStream.Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = ProcessAudioStream.Linkage.keep(
                        14, ProcessAudioStream.Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", -1939386460),
                        null);
            } catch (LinkageError e) {
                linked = ProcessAudioStream.Linkage.keep(14, null, e);
            }
        }
        return (String) linked.get();
    }

    /**
     * Links the call site once through handle1 and caches it in cell 15, after site has checked
     * its target against type2; each call then invokes the current target with arg0. invokeExact
     * needs the int argument and the ByteBuffer cast to match type2 exactly, and pass rethrows
     * anything the target throws unchanged.
     */
    private static ByteBuffer callSite0(int arg0) {
        ProcessAudioStream.Linkage linked = ProcessAudioStream.Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = ProcessAudioStream.Linkage.keep(
                        15,
                        ProcessAudioStream.Linkage.site(handle1(), MethodHandles.lookup(), "", type2(), "", 0, -1355122759),
                        null);
            } catch (LinkageError e) {
                linked = ProcessAudioStream.Linkage.keep(15, null, e);
            }
        }
        try {
            return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (Throwable t) {
            throw ProcessAudioStream.Linkage.pass(t);
        }
    }

    /**
     * Same lookup pattern as handle0, but with type1, cached in cell 16.
     */
    private static MethodHandle handle1() {
        ProcessAudioStream.Linkage linked = ProcessAudioStream.Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = ProcessAudioStream.Linkage.keep(
                        16,
                        MethodHandles.lookup().findStatic(iioii.class, "", type1()),
                        null);
            } catch (ReflectiveOperationException e) {
                linked = ProcessAudioStream.Linkage.keep(16, null, ProcessAudioStream.Linkage.failure(e));
            } catch (LinkageError e) {
                linked = ProcessAudioStream.Linkage.keep(16, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Lookup, String, MethodType, String and two ints returning a CallSite. The MethodType slot
     * carries type2 from callSite0.
     */
    private static MethodType type1() {
        Class<?>[] ptypes = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class };
        return MethodType.methodType(CallSite.class, ptypes);
    }

    /**
     * Takes an int and returns a ByteBuffer; the call site's target must have exactly this type.
     */
    private static MethodType type2() {
        Class<?>[] ptypes = { int.class };
        return MethodType.methodType(ByteBuffer.class, ptypes);
    }
}
