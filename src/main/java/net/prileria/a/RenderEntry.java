/*
 * Holds one entry's index, count, timestamps, active flag and flag bits. Only lastTime and dirty
 * can change after construction; note that the constructor takes lastTime before timestamp.
 */
package net.prileria.a;

final class RenderEntry {
    final int index;
    final int count;
    final long timestamp;
    final boolean active;
    final int flags;
    long lastTime;
    boolean dirty;

    RenderEntry(int index, int count, long lastTime, long timestamp, boolean active, int flags) {
        this.index = index;
        this.count = count;
        this.lastTime = lastTime;
        this.timestamp = timestamp;
        this.active = active;
        this.flags = flags;
    }
}
