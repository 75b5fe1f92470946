/*
 * Checks two buffer types by behaviour: slicing a block batch keeps its tail and moves
 * block-entity tags to new indices, and the replay buffer trims one deque by count and by a budget
 * shared with its other deque.
 */
package net.prileria.a;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.minecraft.class_2487;
import org.junit.jupiter.api.Test;

class ContentTest {

    @Test
    void sliceKeepsTheTailAndReindexesBlockEntityTags() {
        BlockBatch batch = new BlockBatch(null, "p", 3);
        // A requested size of 3 still gives a 16-slot position array, so the four writes below
        // stay in bounds.
        assertEquals(16, batch.positions.length);
        class_2487 tag = new class_2487();
        for (int i = 0; i < 4; i++) {
            batch.positions[i] = 100 + i;
        }
        batch.size = 4;
        batch.blockEntityTags.put(3, tag);

        // Slicing at 2 keeps positions 102 and 103, and the tag stored at index 3 must come back
        // at index 1, with none at index 0.
        BlockBatch tail = batch.slice(2);

        assertEquals(2, tail.size);
        assertEquals("p", tail.name);
        assertArrayEquals(new long[] {102, 103}, java.util.Arrays.copyOf(tail.positions, 2));
        assertNull(tail.blockEntityTags.get(0));
        assertSame(tag, tail.blockEntityTags.get(1));
    }

    private static BlockBatch batchOf(int size) {
        BlockBatch batch = new BlockBatch(null, "p", size);
        batch.size = size;
        return batch;
    }

    @Test
    void replayBufferKeepsTheNewestEntriesWithinDepthAndBudget() {
        ReplayBuffer buffer = new ReplayBuffer();
        LimitConfig limits = new LimitConfig();
        limits.depth = 2;
        limits.budget = 1000;
        BlockBatch first = batchOf(1);
        BlockBatch second = batchOf(2);
        BlockBatch third = batchOf(3);
        buffer.trim(buffer.primary, first, limits);
        buffer.trim(buffer.primary, second, limits);
        buffer.trim(buffer.primary, third, limits);
        // With depth 2, adding the third batch drops the oldest one, so second and third remain.
        assertEquals(List.of(second, third), List.copyOf(buffer.primary));

        // Both deques count towards the budget; only the deque being trimmed loses entries, and never its last one.
        limits.budget = 600;
        BlockBatch big = batchOf(500);
        BlockBatch bigger = batchOf(700);
        buffer.trim(buffer.secondary, big, limits);
        assertEquals(List.of(big), List.copyOf(buffer.secondary));
        // Budget trace: the primary holds 2 + 3 = 5, and big adds 500 for 505, within 600; bigger
        // brings the total to 1205, so big is dropped, and 705 still exceeds 600 but bigger stays
        // as the deque's only entry.
        buffer.trim(buffer.secondary, bigger, limits);
        assertEquals(List.of(bigger), List.copyOf(buffer.secondary));
        assertEquals(List.of(second, third), List.copyOf(buffer.primary));
    }
}
