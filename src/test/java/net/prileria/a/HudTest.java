package net.prileria.a;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1799;

import org.junit.jupiter.api.Test;

class HudTest {
    // A locked slot shows its item but takes none in, gives none up and is not highlighted.
    @Test
    void lockedSlotNeitherTakesNorGivesUp() {
        LockedSlot slot = new LockedSlot(null, 0, 8, 18);
        assertFalse(slot.method_7680(null));
        assertFalse(slot.method_7674(null));
        assertFalse(slot.method_51306());
    }

    // The hidden slot is disabled, and neither takes in nor gives up items.
    @Test
    void hiddenSlotIsDisabledAndClosed() {
        HiddenSlot slot = new HiddenSlot(null, 3);
        assertFalse(slot.method_7682());
        assertFalse(slot.method_7680(null));
        assertFalse(slot.method_7674(null));
    }

    // A trade slot takes and gives up items while its side's offer is open, and neither once the offer is locked.
    @Test
    void tradeSlotClosesWhileOfferLocked() {
        TradeSide side = new TradeSide();
        TradeSlot slot = new TradeSlot(side, null, 0, 8, 18);
        assertTrue(slot.method_7680(new class_1799(null)));
        assertTrue(slot.method_7674(null));
        side.locked = true;
        assertFalse(slot.method_7680(new class_1799(null)));
        assertFalse(slot.method_7674(null));
    }

    // A locked container's slot shows only while the container is locked, and is never highlighted.
    @Test
    void lockedContainerSlotShowsOnlyWhileLocked() {
        LockedContainer container = new LockedContainer();
        LockedContainerSlot slot = new LockedContainerSlot(container, null, 0, 8, 18);
        assertFalse(slot.method_7682());
        container.lockState = 1;
        assertTrue(slot.method_7682());
        assertFalse(slot.method_51306());
    }

    // An owned slot shows while its menu is open: on every page, or on its own page alone; it never moves items.
    @Test
    void ownedSlotShowsOnItsPageWhileMenuIsOpen() {
        OwnedSlotMenu menu = new OwnedSlotMenu();
        OwnedSlot anyPage = new OwnedSlot(menu, null, 0, 8, 18, -1);
        OwnedSlot secondPage = new OwnedSlot(menu, null, 1, 8, 18, 2);
        menu.value = 2;
        assertTrue(anyPage.method_7682());
        assertTrue(secondPage.method_7682());
        menu.value = 3;
        assertTrue(anyPage.method_7682());
        assertFalse(secondPage.method_7682());
        menu.state = -1;
        assertFalse(anyPage.method_7682());
        assertFalse(anyPage.method_7680(null));
        assertFalse(anyPage.method_7674(null));
    }

    // A MenuSlot slot shows and takes items only while its menu's state is not negative.
    @Test
    void menuSlotOpensWithItsMenu() {
        MenuSlotOwner menu = new MenuSlotOwner();
        MenuSlot slot = new MenuSlot(menu, null, 0, 8, 18);
        assertTrue(slot.method_7682());
        assertTrue(slot.method_7680(null));
        menu.state = -1;
        assertFalse(slot.method_7682());
        assertFalse(slot.method_7680(null));
    }
}
