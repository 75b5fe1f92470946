package net.prileria.a;

import net.minecraft.class_1799;
import net.minecraft.class_2487;

/**
 * The style of a link block (olill): its shape (1 draws and checks a ring, anything else a box) and its three extents
 * around the block. Kept on the block entity and on the link item (component oliil.abstract__3); the owner an olioi
 * entry belongs to.
 */
final class oliio {
    /** The style of a new link: a box of no extent. */
    static final oliio abstract__4 = new oliio(0, 0, 0, 0);

    // The keys of the stored form are hidden in this code; they stay empty.
    private static final String SHAPE_KEY = "";
    private static final String FIRST_KEY = "";
    private static final String SECOND_KEY = "";
    private static final String THIRD_KEY = "";

    private final int shape;
    private final int first;
    private final int second;
    private final int third;

    oliio(int shape, int first, int second, int third) {
        this.shape = shape;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    int case__2() {
        return this.shape;
    }

    int assert__2() {
        return this.first;
    }

    int boolean__2() {
        return this.second;
    }

    int break__2() {
        return this.third;
    }

    /** The style as the block entity keeps it: the style itself, as it never changes. */
    oliio abstract__3() {
        return this;
    }

    /** The style stored on an item stack, or the new-link style when it holds none. */
    static oliio abstract__2(class_1799 stack) {
        oliio stored = stack.method_57824(oliil.abstract__3);
        return stored != null ? stored : abstract__4;
    }

    static oliio abstract__5(class_2487 nbt) {
        return new oliio(
                nbt.method_10550(SHAPE_KEY),
                nbt.method_10550(FIRST_KEY),
                nbt.method_10550(SECOND_KEY),
                nbt.method_10550(THIRD_KEY));
    }

    class_2487 abstract__4() {
        class_2487 nbt = new class_2487();
        nbt.method_10569(SHAPE_KEY, this.shape);
        nbt.method_10569(FIRST_KEY, this.first);
        nbt.method_10569(SECOND_KEY, this.second);
        nbt.method_10569(THIRD_KEY, this.third);
        return nbt;
    }
}
