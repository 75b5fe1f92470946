package net.prileria.a;

import java.util.ArrayDeque;

final class ReplayBuffer {
	final ArrayDeque primary = new ArrayDeque();

	final ArrayDeque secondary = new ArrayDeque();

	void trim( ArrayDeque deque, llol entry, lloo limits) {
		deque.addLast( entry);
		while ( (deque.size() > limits.maxCount))  {
			deque.pollFirst();
		}

		long total = 0L;
		for ( llol item : (ArrayDeque<llol>) primary)  {
			total +=  item.size;
		}

		for ( llol item : (ArrayDeque<llol>) secondary)  {
			total +=  item.size;
		}

		// Drop the oldest entries of this deque while both deques together exceed the byte limit.
		while ( ( ( total > limits.maxBytes) && ( deque.size() > 1)))  {
			total -=  ((llol) deque.pollFirst()).size;
		}

	}
}
