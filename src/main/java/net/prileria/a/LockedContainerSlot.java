/*
 * Inventory slot tied to a LockedContainer whose first override follows that container's lock
 * state and whose second always answers false.
 */
package net.prileria.a;

import net.minecraft.class_1263;
import net.minecraft.class_1735;

final class LockedContainerSlot extends class_1735
{
    final LockedContainer owner;

    LockedContainerSlot( final LockedContainer owner, final class_1263 inventory,
        final int index, final int x, final int y )
    {
        super( inventory, index, x, y );
        this.owner = owner;
    }

    @Override
    public boolean method_7682()
    {
        // True for any non-zero lock state.
        return owner.getLockState() != 0;
    }

    @Override
    public boolean method_51306()
    {
        return false;
    }
}
