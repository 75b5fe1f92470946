package net.prileria.a;

import java.util.List;

// A result that ioioio received: its values (ioioli, heaviest first) and the ids of the selected ones.
record ioiooi(List<ioioli> abstract__2, List<String> abstract__3) {
}
