// Stand-in for the game's class_5348 (StringVisitable): only what the mod names directly.
package net.minecraft;

public interface class_5348 {
    @FunctionalInterface
    interface class_5246<T> {
        java.util.Optional<T> accept(class_2583 style, String segment);
    }
}
