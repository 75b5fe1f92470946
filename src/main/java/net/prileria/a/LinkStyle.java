package net.prileria.a;

import net.minecraft.class_1799;
import net.minecraft.class_2487;

/**
 * The style of a link block (LinkBlockEntity): its shape (1 draws and checks a ring, anything else a box) and its three extents
 * around the block. Kept on the block entity and on the link item (component LinkBlocks.abstract__3); the owner a LinkStyleEntry
 * entry belongs to.
 */
final class LinkStyle {
    /** The style of a new link: a box of no extent. */
    static final LinkStyle abstract__4 = new LinkStyle(0, 0, 0, 0);

    // The keys of the stored form are hidden in this code; they stay empty.
    private static final String SHAPE_KEY = "";
    private static final String FIRST_KEY = "";
    private static final String SECOND_KEY = "";
    private static final String THIRD_KEY = "";

    private final int shape;
    private final int first;
    private final int second;
    private final int third;

    LinkStyle(int shape, int first, int second, int third) {
        this.shape = shape;
        this.first = first;
        this.second = second;
        this.third = third;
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

    /** The style as the block entity keeps it: the style itself, as it never changes. */
    LinkStyle forBlockEntity() {
        return this;
    }

    /** The style stored on an item stack, or the new-link style when it holds none. */
    static LinkStyle fromStack(class_1799 stack) {
        LinkStyle stored = stack.method_57824(LinkBlocks.abstract__3);
        return stored != null ? stored : abstract__4;
    }

    static LinkStyle fromNbt(class_2487 nbt) {
        return new LinkStyle(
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
