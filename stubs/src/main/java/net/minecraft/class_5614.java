// Stand-in for the game's class_5614 (BlockEntityRendererFactory): only what the mod names directly.
package net.minecraft;

@FunctionalInterface
public interface class_5614<T extends class_2586> {
    class_827<T> create(class_5615 context);

    class class_5615 { }
}
