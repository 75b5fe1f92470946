package net.prileria.a;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.class_2487;
import org.junit.jupiter.api.Test;

class ContentTest {

    @Test
    void sliceKeepsTheTailAndReindexesBlockEntityTags() {
        BlockBatch batch = new BlockBatch(null, "p", 3);
        assertEquals(16, batch.positions.length);
        class_2487 tag = new class_2487();
        for (int i = 0; i < 4; i++) {
            batch.positions[i] = 100 + i;
        }
        batch.size = 4;
        batch.blockEntityTags.put(3, tag);

        BlockBatch tail = batch.slice(2);

        assertEquals(2, tail.size);
        assertEquals("p", tail.name);
        assertArrayEquals(new long[] {102, 103}, java.util.Arrays.copyOf(tail.positions, 2));
        assertNull(tail.blockEntityTags.get(0));
        assertSame(tag, tail.blockEntityTags.get(1));
    }
}
