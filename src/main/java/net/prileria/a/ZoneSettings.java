package net.prileria.a;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;

/**
 * The settings of a zone block (ZoneBlockEntity): its shape (1 draws and reports a ring, anything else a box), its three
 * extents around the block and its entries (ZoneEntry). Kept on the block entity and on the zone item
 * (component ZoneBlocks.SETTINGS_COMPONENT).
 */
final class ZoneSettings {
    /** The settings of a new zone: a box of no extent and no entries. */
    static final ZoneSettings abstract__4 = new ZoneSettings(0, 0, 0, 0, List.of());

    // The keys of the stored form are hidden in this code; they stay empty.
    private static final String SHAPE_KEY = "";
    private static final String FIRST_KEY = "";
    private static final String SECOND_KEY = "";
    private static final String THIRD_KEY = "";
    private static final String ENTRIES_KEY = "";
    private static final String ID_KEY = "";
    private static final String ENTRY_FIRST_KEY = "";
    private static final String ENTRY_SECOND_KEY = "";
    private static final String FLAG_KEY = "";

    private final int shape;
    private final int first;
    private final int second;
    private final int third;
    private final List entries;

    ZoneSettings(int shape, int first, int second, int third, List entries) {
        this.shape = shape;
        this.first = first;
        this.second = second;
        this.third = third;
        this.entries = entries;
    }

    int getShape() {
        return this.shape;
    }

    int getExtentX() {
        return this.first;
    }

    int getExtentY() {
        return this.second;
    }

    int getExtentZ() {
        return this.third;
    }

    List getEntries() {
        return this.entries;
    }

    /** The same settings holding their own unmodifiable copy of the entries. */
    ZoneSettings copy() {
        return new ZoneSettings(this.shape, this.first, this.second, this.third, List.copyOf(this.entries));
    }

    /** The settings stored on an item stack, or the new-zone settings when it holds none. */
    static ZoneSettings fromStack(class_1799 stack) {
        ZoneSettings stored = stack.method_57824(ZoneBlocks.SETTINGS_COMPONENT);
        return stored != null ? stored : abstract__4;
    }

    static ZoneSettings fromNbt(class_2487 nbt) {
        class_2499 list = nbt.method_10554(ENTRIES_KEY, 10);
        List read = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            class_2487 entry = list.method_10602(i);
            read.add(new ZoneEntry(
                    entry.method_10558(ID_KEY),
                    entry.method_10550(ENTRY_FIRST_KEY),
                    entry.method_10550(ENTRY_SECOND_KEY),
                    entry.method_10577(FLAG_KEY)));
        }
        return new ZoneSettings(
                nbt.method_10550(SHAPE_KEY),
                nbt.method_10550(FIRST_KEY),
                nbt.method_10550(SECOND_KEY),
                nbt.method_10550(THIRD_KEY),
                List.copyOf(read));
    }

    class_2487 abstract__4() {
        class_2487 nbt = new class_2487();
        nbt.method_10569(SHAPE_KEY, this.shape);
        nbt.method_10569(FIRST_KEY, this.first);
        nbt.method_10569(SECOND_KEY, this.second);
        nbt.method_10569(THIRD_KEY, this.third);
        class_2499 list = new class_2499();
        for (ZoneEntry entry : (List<ZoneEntry>) this.entries) {
            class_2487 written = new class_2487();
            written.method_10582(ID_KEY, entry.getId());
            written.method_10569(ENTRY_FIRST_KEY, entry.getFirst());
            written.method_10569(ENTRY_SECOND_KEY, entry.getSecond());
            written.method_10556(FLAG_KEY, entry.getFlag());
            list.add(written);
        }
        nbt.method_10566(ENTRIES_KEY, list);
        return nbt;
    }
}
