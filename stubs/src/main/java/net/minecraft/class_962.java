// Stand-in for the game's class_962 (a living-entity renderer): only what the mod names directly.
package net.minecraft;

public class class_962 extends class_922<class_1632, class_583<class_1632>> {
    public class_962(class_5617.class_5618 context) { super(context, null, 0.5F); }
}
