// Stand-in for the game's class_18 (PersistentState): only what the mod names directly.
package net.minecraft;

import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.class_7225.class_7874;

public abstract class class_18 {
    public abstract class_2487 method_75(class_2487 nbt, class_7874 registries);

    public static class class_8645<T extends class_18> {
        public class_8645(Supplier<T> constructor, BiFunction<class_2487, class_7874, T> deserializer, Object dataFixType) {
        }
    }
}
