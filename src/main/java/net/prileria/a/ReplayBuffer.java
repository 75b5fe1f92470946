package net.prileria.a;

import java.util.ArrayDeque;

final class ReplayBuffer {
	final ArrayDeque primary = new ArrayDeque();

	final ArrayDeque secondary = new ArrayDeque();

	void trim( ArrayDeque deque, BlockBatch entry, LimitConfig limits) {
		deque.addLast( entry);
		while ( (deque.size() > limits.depth))  {
			deque.pollFirst();
		}

		long total = 0L;
		for ( BlockBatch item : (ArrayDeque<BlockBatch>) primary)  {
			total +=  item.size;
		}

		for ( BlockBatch item : (ArrayDeque<BlockBatch>) secondary)  {
			total +=  item.size;
		}

		// Drop the oldest entries of this deque while both deques together exceed the byte limit.
		while ( ( ( total > limits.budget) && ( deque.size() > 1)))  {
			total -=  ((BlockBatch) deque.pollFirst()).size;
		}

	}
}
