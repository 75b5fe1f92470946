/*
 * A slot subclass that is placed at -10000, -10000 and overrides three checks so that each always
 * returns false.
 */
package net.prileria.a;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

final class LockedSlot extends class_1735 {
    LockedSlot(final class_1263 inventory, final int index) {
        // Both coordinates are -10000, passed to the superclass as the slot's position.
        super(inventory, index, -10000, -10000);
    }
    
    public boolean method_7682() { 
        return false;
    }
    
    public boolean method_7680(final class_1799 stack) { 
        return false;
    }
    
    public boolean method_7674(final class_1657 player) { 
        return false;
    }
}
