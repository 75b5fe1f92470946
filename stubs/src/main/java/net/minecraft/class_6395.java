// Stand-in for the game's class_6395 (ClampedModelPredicateProvider): the item property lambda type (ioiiio).
package net.minecraft;

@FunctionalInterface
public interface class_6395 {
    float unclampedCall(class_1799 stack, class_638 world, class_1309 entity, int seed);
}
