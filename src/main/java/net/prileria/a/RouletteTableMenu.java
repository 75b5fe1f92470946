package net.prileria.a;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3913;
import net.minecraft.class_3914;
import net.minecraft.class_3919;

// The roulette table's menu (RouletteTableContent registers it, RouletteTableBlock opens it): 21 slots over the player's inventory,
// shown in three stages: 0 closed, 1 the stored entry, 2 open for items. The client's packets move it between them.
public final class RouletteTableMenu extends class_1703 {
    public final boolean abstract__6;
    public final class_1263 abstract__7 = new class_1277(21);
    public final class_1263 entryInventory = new TableEntryInventory(this);
    public final class_1263 depositInventory = new class_1277(21);
    public TableEntry entry;
    public final class_1657 viewer;
    private final class_3914 access;
    private final class_3913 stage = new class_3919(1);
    private long selected;

    public RouletteTableMenu(int syncId, class_1661 inventory) {
        this(syncId, inventory, class_3914.field_17304, false);
    }

    RouletteTableMenu(int syncId, class_1661 inventory, class_3914 access, boolean served) {
        super(RouletteTableContent.tableMenuType, syncId);
        this.abstract__6 = served;
        this.viewer = inventory.field_7546;
        this.access = access;

        InventoryView view = new InventoryView(this);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 7; column++) {
                this.method_7621(new RouletteTableSlot(this, view, row * 7 + column, 26 + 18 * column, 18 + 18 * row));
            }
        }
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                this.method_7621(new class_1735(inventory, 9 + row * 9 + column, 8 + 18 * column, 84 + 18 * row));
            }
        }
        for (int column = 0; column < 9; column++) {
            this.method_7621(new class_1735(inventory, column, 8 + 18 * column, 142));
        }
        this.method_17360(this.stage);
    }

    public int getStage() {
        return this.stage.method_17390(0);
    }

    private void setStage(int value) {
        if (this.getStage() == 2 && value != 2) {
            this.returnItems();
        }
        this.stage.method_17391(0, value);
        this.method_7623();
    }

    // Gives the items put in at stage 2 back to the player.
    private void returnItems() {
        for (int i = 0; i < 21; i++) {
            class_1799 stack = this.depositInventory.method_5441(i);
            if (!stack.method_7960()) {
                this.viewer.method_31548().method_7398(stack);
            }
        }
    }

    // On open: starts closed.
    public void onOpened() {
        this.setStage(0);
    }

    // Shows the stored entry the client picked by id.
    public void showEntry(long id) {
        this.selected = id;
        this.setStage(1);
    }

    // Opens the slots for items.
    public void openSlots() {
        this.setStage(2);
    }

    // Back to closed.
    public void closeSlots() {
        this.setStage(0);
    }

    // Takes back what was put in and closes.
    public void takeBackAndClose() {
        this.setStage(0);
    }

    // Makes the stored entry between the two named sides for the picked id.
    public void abstract__6(String first, String second) {
        if (this.entry == null) {
            this.entry = new TableEntry(this.selected, first, this.selected, second);
            this.entryInventory.method_5431();
        }
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return method_17694(this.access, player, RouletteTableContent.tableBlock);
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        if (this.abstract__6) {
            this.returnItems();
        }
    }
}
