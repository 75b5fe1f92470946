// Stand-in for Fabric API's FabricItemGroupEntries: only what the mod names directly.
package net.fabricmc.fabric.api.itemgroup.v1;

import net.minecraft.class_1761;

public class FabricItemGroupEntries implements class_1761.class_7704 {
    public class_1761.class_8128 getContext() { return null; }
}
