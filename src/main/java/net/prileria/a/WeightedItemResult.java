package net.prileria.a;

import java.util.List;

// A result that ioioio received: its values (WeightedItem, heaviest first) and the ids of the selected ones.
record WeightedItemResult(List<WeightedItem> rankedItems, List<String> selectedIds) {
}
