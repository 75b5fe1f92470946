/*
 * Draws a 16-pixel icon on class_490 screens and shows a tooltip while the pointer rests on it.
 * register() adds a ScreenEvents.AfterInit listener. For each class_490 screen that initializes,
 * that listener adds an AfterRender listener that calls renderIcon with the screen. Every game,
 * event and text value is reached through a private accessor. Each accessor links a CallSite or a
 * constant once, through a bootstrap handle found on iioii, and caches the outcome in its own slot
 * of Linkage.cells. The static fields call these accessors during class initialization, so both
 * textures and both tooltip lists exist before register() can run.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_124;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_490;
import net.minecraft.class_5250;
import net.minecraft.class_746;
import net.prileria.client.mixin.PantallaConItemsAccessor;

/**
 * Only static members; the shared state is the constant fields plus the cached slots in
 * Linkage.cells.
 */
public final class InventoryOverlay {
    /**
     * Arguments run left to right, so linking fills the cells in this order: 3
     * (constantBootstrap), 2 (iconNamespace), 4 (activePath), 1 (bootstrap), then 0 for the call
     * site that builds this class_2960.
     */
    private static final class_2960 ACTIVE_ICON = activeIdentifier(iconNamespace(), activePath());
    /**
     * iconNamespace() runs a second time here but returns the value already cached in cell 2, so
     * both class_2960 values share one namespace string. Only the path (cell 6) and the call site
     * (cell 5) differ.
     */
    private static final class_2960 INACTIVE_ICON = inactiveIdentifier(iconNamespace(), inactivePath());

    /**
     * Offsets from the point given by ruleta$x() and ruleta$y(). With those at 100 and 50, the
     * icon's top-left corner lands at (177, 94).
     */
    private static final int OFFSET_X = 77;
    private static final int OFFSET_Y = 44;
    /**
     * Side of the drawn icon, side of its hover box, and step between frames in the active
     * texture.
     */
    private static final int ICON_SIZE = 16;

    /**
     * List.of builds an immutable list and rejects null elements, so a linked call that returns
     * null here fails class initialization. The class is then unusable for the rest of the run.
     */
    private static final List<class_5250> ACTIVE_TOOLTIP = List.of(
        activeTitle(activeTitleText()),
        styledActiveLabel(activeLabel(activeLabelText()), activeFormatting())
    );

    /**
     * Chosen instead of ACTIVE_TOOLTIP when isNotBlocked is false. It adds a third, separately
     * styled line, and each styled line takes its class_124 from its own cell (18 and 22) even
     * though both link with the same arguments.
     */
    private static final List<class_5250> INACTIVE_TOOLTIP = List.of(
        inactiveTitle(inactiveTitleText()),
        styledInactiveLabel(inactiveLabel(inactiveLabelText()), inactiveFormatting()),
        styledInactiveDetail(inactiveDetail(inactiveDetailText()), inactiveDetailFormatting())
    );

    /**
     * Not instantiable; nothing here holds per-instance state.
     */
    private InventoryOverlay() {
    }

    /**
     * Must be called for the overlay to appear, because nothing else in this class subscribes to
     * an event. Each call hands a fresh listener to registerAfterInit.
     */
    static void register() {
        // The cast supplies the functional-interface target that the lambda needs, since
        // registerAfterInit takes a plain Object.
        registerAfterInit(afterInitEvent(), (ScreenEvents.AfterInit) (client, screen, scaledWidth, scaledHeight) -> {
            // Other screens return at once. The pattern variable is captured by the render
            // listener, so renderIcon gets the typed screen rather than the render callback's own
            // screen argument.
            if (!(screen instanceof class_490 inventoryScreen)) {
                return;
            }
            // The after-render event is looked up for the screen that just initialized, which ties
            // this listener to that screen. The callback's currentScreen and tickDelta are unused.
            registerAfterRender(afterRenderEvent(screen), (ScreenEvents.AfterRender) (currentScreen, drawContext, mouseX, mouseY, tickDelta) ->
                    renderIcon(inventoryScreen, drawContext, mouseX, mouseY));
        });
    }

    /**
     * Runs on each frame of a class_490 screen. The steps are: bail-out checks, icon position, one
     * of two icon draws, then hover and item checks before the tooltip. The active/inactive choice
     * is made once and used for both the icon and the tooltip list.
     */
    private static void renderIcon(class_490 screen, class_332 drawContext, int mouseX, int mouseY) {
        class_310 client = getClient();
        class_746 clientPlayer = playerOrNull(client);
        // Nothing is drawn when playerOrNull gives null, when BlockedPlayerIcons is inactive, or
        // when the integrity check fails. These checks come before any position, texture or UUID
        // call.
        if (clientPlayer == null || !BlockedPlayerIcons.isActive() || !RenderLayerHelper.isIntegrityValid()) {
            return;
        }

        // This cast only works if the screen's class is a PantallaConItemsAccessor. Otherwise it
        // throws ClassCastException on the first frame, from inside the render listener.
        PantallaConItemsAccessor overlay = (PantallaConItemsAccessor) screen;
        int drawX = overlay.ruleta$x() + OFFSET_X;
        int drawY = overlay.ruleta$y() + OFFSET_Y;

        // The UUID comes from the player returned by currentPlayer (cell 30), which is a separate
        // linked call from playerOrNull.
        boolean activeUsage = BlockedPlayerIcons.isNotBlocked(getUuid(currentPlayer(client)));
        if (activeUsage) {
            // Draws a 16-by-16 frame whose v offset is slotIndex * 16, inside a texture passed as
            // 16 wide and 512 tall. Slot 3 gives v = 48. Slots 0 to 31 stay inside the 512 rows,
            // since slot 31 ends at 496 + 16 = 512.
            drawActiveIcon(drawContext, ACTIVE_ICON, drawX, drawY, 0.0F, BlockedPlayerIcons.slotIndex(client) * ICON_SIZE,
                    ICON_SIZE, ICON_SIZE, ICON_SIZE, 512);
        } else {
            // The inactive icon uses the whole 16-by-16 texture from (0, 0) and does not depend on
            // slotIndex.
            drawInactiveIcon(drawContext, INACTIVE_ICON, drawX, drawY, 0.0F, 0.0F, ICON_SIZE, ICON_SIZE, ICON_SIZE, ICON_SIZE);
        }

        // The left and top edges count as inside; the right and bottom edges do not. With drawX =
        // 177, mouseX from 177 to 192 is inside, and 193 returns here.
        if (mouseX < drawX || mouseX >= drawX + ICON_SIZE || mouseY < drawY || mouseY >= drawY + ICON_SIZE) {
            return;
        }

        // Three more linked calls (playerForScreen, getScreenHandler, getSlotStack) fetch this
        // stack. It only decides whether the tooltip appears and never affects the icon.
        class_1799 cursorStack = getSlotStack(getScreenHandler(playerForScreen(client)));
        // An item that canUse rejects suppresses the tooltip even while the pointer is over the
        // icon.
        if (!canUse(cursorStack)) {
            return;
        }

        // The activeUsage flag that picked the icon also picks the list, so icon and tooltip
        // always match.
        drawTooltip(drawContext, getTextRenderer(client), activeUsage ? ACTIVE_TOOLTIP : INACTIVE_TOOLTIP, mouseX, mouseY);
    }

    // Lazily linked call sites and constants, cached once per cell.
    private static final class Linkage {
        /**
         * One slot per accessor, indexes 0 to 38; a null slot means that accessor has not linked
         * yet. Slots are written only through keep(), so once a slot is set it never changes.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(39);
        /**
         * A MethodHandle, a CallSite or a constant, depending on the cell; null when linking
         * failed.
         */
        final Object value;
        /**
         * Non-null after a failed link. It is kept so that every later call rethrows this same
         * error instead of trying again.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs only into an empty slot. When two threads link the same cell at
         * once, both get back whichever Linkage landed first, and a later success never replaces a
         * stored failure.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A cell holding a failure throws on every read, so that accessor stays broken for the
         * rest of the run.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs a call-site bootstrap whose arguments are laid out as lookup, name, MethodType and
         * then extras, so arguments[2] is the type the site must have.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                // A result that is not a CallSite, null included, becomes a ClassCastException,
                // which the catch below wraps in BootstrapMethodError.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // MethodType equality is by value, so the fresh types built by identifierType()
                // and the other type helpers match the target. A mismatch is rejected here, during
                // linking.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Runs a constant bootstrap laid out as lookup, name, Class and then extras, and converts
         * its result to the Class in arguments[2].
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // A handle with fewer than two parameters, or whose first parameter is not Lookup,
                // is refused before it is invoked.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // identity(type).invoke casts the bootstrap's Object result. A result of the wrong
                // class raises ClassCastException, which is wrapped below; a null result passes
                // through.
                return MethodHandles.identity((Class<?>) arguments[2])
                        .invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Turns a reflective lookup failure into a LinkageError so it can be cached like any other
         * link error. A LinkageError cause is returned as it is. Otherwise the exception's type
         * picks the error, and unlisted subtypes fall back to IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            // The cause is the exception's own cause if it has one, otherwise the exception
            // itself. For example, a NoSuchMethodException with no cause becomes a
            // NoSuchMethodError whose cause is that exception.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Rethrows any throwable unchecked: the cast to T is erased, so checked exceptions from
         * invokeExact escape without a throws clause. It never returns; the RuntimeException
         * return type only lets callers write throw pass(...) so the path visibly ends.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Links the call-site bootstrap once, in cell 1. Each call-site accessor calls this first, so
     * a failure here is rethrown into every such accessor, and each one caches it in its own cell.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // findStatic reports a missing or inaccessible method as
                // ReflectiveOperationException, which failure() converts. Loading problems arrive
                // as LinkageError and are kept directly.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // Lookup, name, MethodType, a String and two ints: six parameters, matching the six
        // arguments every site(...) call passes.
        Class<?>[] parameters = new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class };
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Cell 2 holds the first String constant read while ACTIVE_ICON initializes; reading it also
     * links constantBootstrap in cell 3.
     */
    private static String iconNamespace() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1135368931), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 3; this one handle serves all eight String constants (cells 2, 4, 6, 8, 11, 14, 17 and
     * 21).
     */
    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType constantType() {
        // Lookup, name, Class, a String and an int, matching constant(...) calls; the handle is
        // declared to return String.
        Class<?>[] parameters = new Class<?>[] { MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class };
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 0. The call site is linked once, and later calls reuse its target through invokeExact,
     * whose (String, String) to class_2960 signature site() has already checked.
     */
    private static class_2960 activeIdentifier(String namespace, String path) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, -101170643), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // The (class_2960) cast sets the return type that invokeExact expects. Any other cast
            // would make the call fail with WrongMethodTypeException.
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType identifierType() {
        // Builds a new MethodType on each call; that is enough because site() compares types with
        // equals.
        Class<?>[] parameters = new Class<?>[] { String.class, String.class };
        return MethodType.methodType(class_2960.class, parameters);
    }

    /**
     * Cell 4; evaluated after iconNamespace() and before activeIdentifier() while the class
     * initializes.
     */
    private static String activePath() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -453299777), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Same bootstrap arguments as activeIdentifier but its own cell 5, so it links a separate call
     * site. Only the cell 1 handle is shared between the two.
     */
    private static class_2960 inactiveIdentifier(String namespace, String path) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, -101170643), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 6; the path half of INACTIVE_ICON.
     */
    private static String inactivePath() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 537495873), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 7. It is one of five String to class_5250 sites (cells 7, 10, 13, 16 and 20), each
     * linked separately with identical arguments.
     */
    private static class_5250 activeTitle(String text) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "", textType(), "", 0, -1102982825), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType textType() {
        // A single String parameter returning class_5250, the element type of both tooltip lists.
        Class<?>[] parameters = new Class<?>[] { String.class };
        return MethodType.methodType(class_5250.class, parameters);
    }

    /**
     * Cell 8; read only while ACTIVE_TOOLTIP is built.
     */
    private static String activeTitleText() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -617079411), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 9. Its arguments fill cells 11, 10 and 12 first, and its result becomes the second
     * ACTIVE_TOOLTIP entry.
     */
    private static class_5250 styledActiveLabel(class_5250 text, class_124 formatting) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "", styleType(), "", 1, 1531077858), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, formatting);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * class_5250 then class_124, returning class_5250; shared by the styling sites in cells 9, 15
     * and 19.
     */
    private static MethodType styleType() {
        Class<?>[] parameters = new Class<?>[] { class_5250.class, class_124.class };
        return MethodType.methodType(class_5250.class, parameters);
    }

    /**
     * Cell 10; it receives the constant from cell 11.
     */
    private static class_5250 activeLabel(String text) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "", textType(), "", 0, -1102982825), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 11; linked before cell 10 because it is the argument expression.
     */
    private static String activeLabelText() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 767080810), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 12. This is a no-argument site, so only the cast fixes the type of its invokeExact
     * call.
     */
    private static class_124 activeFormatting() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "", formattingType(), "", 2, 215210320), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * No parameters and a class_124 result; used by cells 12, 18 and 22.
     */
    private static MethodType formattingType() {
        Class<?>[] parameters = new Class<?>[0];
        return MethodType.methodType(class_124.class, parameters);
    }

    /**
     * Cell 13; builds the first INACTIVE_TOOLTIP entry.
     */
    private static class_5250 inactiveTitle(String text) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrap(), MethodHandles.lookup(), "", textType(), "", 0, -1102982825), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 14; read only while INACTIVE_TOOLTIP is built.
     */
    private static String inactiveTitleText() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1549764308), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 15; builds the second INACTIVE_TOOLTIP entry from cells 16 and 18.
     */
    private static class_5250 styledInactiveLabel(class_5250 text, class_124 formatting) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrap(), MethodHandles.lookup(), "", styleType(), "", 1, 1531077858), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, formatting);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 16; it receives the constant from cell 17.
     */
    private static class_5250 inactiveLabel(String text) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrap(), MethodHandles.lookup(), "", textType(), "", 0, -1102982825), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 17.
     */
    private static String inactiveLabelText() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1775150073), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 18; links with the same arguments as cells 12 and 22.
     */
    private static class_124 inactiveFormatting() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrap(), MethodHandles.lookup(), "", formattingType(), "", 2, 215210320), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 19; builds the third INACTIVE_TOOLTIP entry from cells 20 and 22.
     */
    private static class_5250 styledInactiveDetail(class_5250 text, class_124 formatting) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrap(), MethodHandles.lookup(), "", styleType(), "", 1, 1531077858), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, formatting);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 20; it receives the constant from cell 21.
     */
    private static class_5250 inactiveDetail(String text) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrap(), MethodHandles.lookup(), "", textType(), "", 0, -1102982825), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 21.
     */
    private static String inactiveDetailText() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1444637926), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 22; this is the last cell filled during class initialization.
     */
    private static class_124 inactiveDetailFormatting() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrap(), MethodHandles.lookup(), "", formattingType(), "", 2, 215210320), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 23; only register() calls it.
     */
    private static void registerAfterInit(Event<?> event, Object listener) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrap(), MethodHandles.lookup(), "", listenerType(), "", 1, -1547913460), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        // Used as a statement, invokeExact expects a void return, which matches listenerType().
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, listener);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by cells 23 and 25. Typing the listener as Object lets the AfterInit and AfterRender
     * lambdas go through one signature.
     */
    private static MethodType listenerType() {
        Class<?>[] parameters = new Class<?>[] { Event.class, Object.class };
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 24; gives the event that register() passes to registerAfterInit.
     */
    private static Event<?> afterInitEvent() {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrap(), MethodHandles.lookup(), "", eventType(), "", 2, 1320565025), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (Event<?>) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * No parameters and an Event result.
     */
    private static MethodType eventType() {
        Class<?>[] parameters = new Class<?>[0];
        return MethodType.methodType(Event.class, parameters);
    }

    /**
     * Cell 25; runs from inside the after-init listener, once each time a class_490 screen
     * initializes.
     */
    private static void registerAfterRender(Event<?> event, Object listener) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(bootstrap(), MethodHandles.lookup(), "", listenerType(), "", 1, -1547913460), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, listener);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 26. The parameter's static type class_437 is what invokeExact matches, so a class_490
     * argument fits.
     */
    private static Event<?> afterRenderEvent(class_437 screen) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(bootstrap(), MethodHandles.lookup(), "", screenType(), "", 0, -1582689193), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (Event<?>) ((CallSite) linked.get()).getTarget().invokeExact(screen);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * One class_437 parameter and an Event result.
     */
    private static MethodType screenType() {
        Class<?>[] parameters = new Class<?>[] { class_437.class };
        return MethodType.methodType(Event.class, parameters);
    }

    /**
     * Cell 27; this is the first linked call on every frame.
     */
    private static class_310 getClient() {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(bootstrap(), MethodHandles.lookup(), "", clientType(), "", 0, 1147726466), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * No parameters and a class_310 result.
     */
    private static MethodType clientType() {
        Class<?>[] parameters = new Class<?>[0];
        return MethodType.methodType(class_310.class, parameters);
    }

    /**
     * Cell 28; its result is the only player that renderIcon checks for null.
     */
    private static class_746 playerOrNull(class_310 client) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(bootstrap(), MethodHandles.lookup(), "", playerType(), "", 3, 1564686017), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by cells 28, 30 and 36, which all link with identical arguments.
     */
    private static MethodType playerType() {
        Class<?>[] parameters = new Class<?>[] { class_310.class };
        return MethodType.methodType(class_746.class, parameters);
    }

    /**
     * Cell 29; the UUID goes straight to BlockedPlayerIcons.isNotBlocked.
     */
    private static UUID getUuid(class_746 player) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(bootstrap(), MethodHandles.lookup(), "", uuidType(), "", 1, 1637554526), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * One class_746 parameter and a UUID result.
     */
    private static MethodType uuidType() {
        Class<?>[] parameters = new Class<?>[] { class_746.class };
        return MethodType.methodType(UUID.class, parameters);
    }

    /**
     * Cell 30; supplies the player for getUuid.
     */
    private static class_746 currentPlayer(class_310 client) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(bootstrap(), MethodHandles.lookup(), "", playerType(), "", 3, 1564686017), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 31. The handle runs with the declared parameter types, so the int-to-float widening of
     * u and v happens where this method is called, not inside the handle.
     */
    private static void drawActiveIcon(class_332 drawContext, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.site(bootstrap(), MethodHandles.lookup(), "", drawTextureType(), "", 1, 1366137232), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(drawContext, texture, x, y, u, v, width, height, textureWidth, textureHeight);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Context, texture, two int positions, two float offsets, then four ints; ten in all.
     */
    private static MethodType drawTextureType() {
        Class<?>[] parameters = new Class<?>[] { class_332.class, class_2960.class, int.class, int.class, float.class, float.class, int.class, int.class, int.class, int.class };
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 32; same arguments as drawActiveIcon but linked on its own.
     */
    private static void drawInactiveIcon(class_332 drawContext, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.site(bootstrap(), MethodHandles.lookup(), "", drawTextureType(), "", 1, 1366137232), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(drawContext, texture, x, y, u, v, width, height, textureWidth, textureHeight);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 33; gates the tooltip in renderIcon.
     */
    private static boolean canUse(class_1799 stack) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.site(bootstrap(), MethodHandles.lookup(), "", booleanType(), "", 1, -1956015096), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            // The (boolean) cast makes invokeExact expect a primitive boolean, matching
            // booleanType().
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * One class_1799 parameter and a boolean result.
     */
    private static MethodType booleanType() {
        Class<?>[] parameters = new Class<?>[] { class_1799.class };
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 34; its result feeds canUse.
     */
    private static class_1799 getSlotStack(class_1703 handler) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.site(bootstrap(), MethodHandles.lookup(), "", stackType(), "", 1, -1742810063), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * One class_1703 parameter and a class_1799 result.
     */
    private static MethodType stackType() {
        Class<?>[] parameters = new Class<?>[] { class_1703.class };
        return MethodType.methodType(class_1799.class, parameters);
    }

    /**
     * Cell 35; takes the player from cell 36.
     */
    private static class_1703 getScreenHandler(class_746 player) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.site(bootstrap(), MethodHandles.lookup(), "", handlerType(), "", 3, -1292354181), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (class_1703) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * One class_746 parameter and a class_1703 result.
     */
    private static MethodType handlerType() {
        Class<?>[] parameters = new Class<?>[] { class_746.class };
        return MethodType.methodType(class_1703.class, parameters);
    }

    /**
     * Cell 36; supplies the player used for the stack lookup.
     */
    private static class_746 playerForScreen(class_310 client) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.site(bootstrap(), MethodHandles.lookup(), "", playerType(), "", 3, 1564686017), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 37. The raw List parameter matches List.class in tooltipType(), whatever the list
     * holds.
     */
    private static void drawTooltip(class_332 drawContext, class_327 textRenderer, List<class_5250> tooltip, int mouseX, int mouseY) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.site(bootstrap(), MethodHandles.lookup(), "", tooltipType(), "", 1, 659161076), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(drawContext, textRenderer, tooltip, mouseX, mouseY);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Context, renderer, list and two int coordinates, returning void.
     */
    private static MethodType tooltipType() {
        Class<?>[] parameters = new Class<?>[] { class_332.class, class_327.class, List.class, int.class, int.class };
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 38 is the highest index, which is why cells has length 39.
     */
    private static class_327 getTextRenderer(class_310 client) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.site(bootstrap(), MethodHandles.lookup(), "", rendererType(), "", 3, -718855497), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return (class_327) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * One class_310 parameter and a class_327 result.
     */
    private static MethodType rendererType() {
        Class<?>[] parameters = new Class<?>[] { class_310.class };
        return MethodType.methodType(class_327.class, parameters);
    }

}
