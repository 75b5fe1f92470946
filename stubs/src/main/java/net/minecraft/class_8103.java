// Stand-in for the game's class_8103 (DamageTypeTags): only what the mod names directly.
package net.minecraft;

public interface class_8103 {
    class_6862<class_8110> field_42242 = null;
}
