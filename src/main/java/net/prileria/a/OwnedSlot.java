/*
 * Slot tied to an owning menu; method_7680 and method_7674 always return false.
 */
package net.prileria.a;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

final class OwnedSlot extends class_1735 {
    final OwnedSlotMenu owner;
    private final int requiredValue;
    
    OwnedSlot(final OwnedSlotMenu owner, final class_1263 inventory, 
                     final int index, final int x, final int y, final int requiredValue) {
        super(inventory, index, x, y);
        this.owner = owner;
        this.requiredValue = requiredValue;
    }
    
    public boolean method_7682() { 
        // True only when the owner's state is non-negative and either requiredValue is negative,
        // meaning no restriction, or it equals OwnedSlotPage.pageOf of the owner's value; for
        // example, requiredValue 2 needs pageOf to return 2.
        return this.owner.getState() >= 0 &&
               (this.requiredValue < 0 || this.requiredValue == OwnedSlotPage.pageOf(this.owner.getValue()));
    }
    
    public boolean method_7680(final class_1799 stack) { 
        return false;
    }
    
    public boolean method_7674(final class_1657 player) { 
        return false;
    }
}
