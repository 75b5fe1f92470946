/*
 * Adapts player map entries to the world map's element renderer. The renderer calls the
 * Object-typed entrypoints, which cast to MapPlayerEntry and DimensionPair and delegate to typed
 * methods: positions come straight from the entry's x and z, boxes are fixed pixel offsets, and a
 * right-click yields a name option followed by a coordinates option. The game calls these need
 * (text width, font, block conversion, style, colour, format string) are resolved on first use
 * through bootstrap methods on iioii. Each result, or the LinkageError raised while resolving it,
 * is cached in its own Linkage cell, so later calls reuse the same outcome.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_124;
import net.minecraft.class_2583;
import net.minecraft.class_310;
import net.minecraft.class_327;

import xaero.map.element.render.ElementReader;
import xaero.map.element.render.ElementRenderLocation;
import xaero.map.gui.IRightClickableElement;
import xaero.map.gui.dropdown.rightclick.RightClickOption;

public final class MarkerElementReader extends ElementReader {

    /**
     * Compares by reference, not equals, so a null dimension or a dimension that is a different
     * object from target hides the marker.
     */
    public boolean isHiddenMarker(MapPlayerEntry marker, DimensionPair data) {
        return data.dimension == null || data.dimension != data.target;
    }

    /**
     * Uses the stored x and ignores partialTicks, so the marker is not interpolated between ticks;
     * markerRenderZ does the same for z.
     */
    public double markerRenderX(MapPlayerEntry marker, DimensionPair data, float partialTicks) {
        return marker.x;
    }

    public double markerRenderZ(MapPlayerEntry marker, DimensionPair data, float partialTicks) {
        return marker.z;
    }

    /**
     * The four interaction bounds give a 16 by 16 box centred on the marker (-8 to 8 on both
     * axes), independent of scale and data.
     */
    public int interactionLeft(MapPlayerEntry elementId, DimensionPair data, float scale) {
        return -8;
    }

    public int interactionRight(MapPlayerEntry elementId, DimensionPair data, float scale) {
        return 8;
    }

    public int interactionTop(MapPlayerEntry elementId, DimensionPair data, float scale) {
        return -8;
    }

    public int interactionBottom(MapPlayerEntry elementId, DimensionPair data, float scale) {
        return 8;
    }

    /**
     * The render bounds span 320 wide (-160 to 160) and 80 high (-30 to 50), reaching further
     * below the marker than above it, and ignore scale.
     */
    public int renderLeft(MapPlayerEntry elementId, DimensionPair data, float scale) {
        return -160;
    }

    public int renderRight(MapPlayerEntry elementId, DimensionPair data, float scale) {
        return 160;
    }

    public int renderTop(MapPlayerEntry elementId, DimensionPair data, float scale) {
        return -30;
    }

    public int renderBottom(MapPlayerEntry elementId, DimensionPair data, float scale) {
        return 50;
    }

    public int leftSideLength(MapPlayerEntry element, class_310 mc) {
        // Nine plus the pixel width of the name, so a name measuring 40 gives 49. The first call
        // resolves both the font and the text-width helpers.
        return 9
                + textWidth(fontRenderer(mc), element.getName());
    }

    public String menuName(MapPlayerEntry element) {
        return element.getName();
    }

    public String filterName(MapPlayerEntry element) {
        return element.getName();
    }

    public int menuTextFillLeftPadding(MapPlayerEntry element) {
        return 0;
    }

    public int rightClickTitleBackgroundColor(MapPlayerEntry element) {
        return -10855846;
    }

    @Override
    public boolean shouldScaleBoxWithOptionalScale() {
        return true;
    }

    public boolean isInteractableMarker(ElementRenderLocation location, MapPlayerEntry element) {
        return true;
    }

    public boolean rightClickValid(MapPlayerEntry element) {
        // Valid only while the entry is still in the shared marker list, so a menu opened for a
        // marker that has since been removed is rejected.
        return MapPlayerMarkers.getEntries().contains(element);
    }

    public ArrayList<RightClickOption> rightClickOptions(MapPlayerEntry element, IRightClickableElement source) {
        // Each option receives options.size() before it is added, so the name option gets index 0
        // and the coordinates option index 1; reordering the adds changes those indices.
        ArrayList<RightClickOption> options = new ArrayList<>();
        options.add(new MarkerNameOption(element.getName(), options.size(), source));
        // The label is the cached format string applied to the block-converted x and z, boxed as
        // Integers for String.format.
        options.add(new MarkerCoordinatesOption(
                String.format(coordinatesFormat(), Integer.valueOf(toBlockX(element.x)),
                        Integer.valueOf(toBlockZ(element.z))),
                withColor(emptyStyle(), defaultColor()), options.size(), source));
        return options;
    }

    // renderer entrypoints

    public boolean isRightClickValid(Object element) {
        // These entrypoints take Object and cast unchecked, so an element that is not a
        // MapPlayerEntry, or data that is not a DimensionPair, throws ClassCastException.
        return rightClickValid((MapPlayerEntry) element);
    }

    public ArrayList getRightClickOptions(Object element, IRightClickableElement source) {
        // Raw ArrayList return type to match the Object-typed entrypoint; the list holds only
        // RightClickOption instances.
        return rightClickOptions((MapPlayerEntry) element, source);
    }

    public boolean isInteractable(ElementRenderLocation location, Object element) {
        return isInteractableMarker(location, (MapPlayerEntry) element);
    }

    public int getRightClickTitleBackgroundColor(Object element) {
        return rightClickTitleBackgroundColor((MapPlayerEntry) element);
    }

    public int getMenuTextFillLeftPadding(Object element) {
        return menuTextFillLeftPadding((MapPlayerEntry) element);
    }

    public String getFilterName(Object element) {
        return filterName((MapPlayerEntry) element);
    }

    public String getMenuName(Object element) {
        return menuName((MapPlayerEntry) element);
    }

    public int getLeftSideLength(Object element, class_310 mc) {
        return leftSideLength((MapPlayerEntry) element, mc);
    }

    public int getRenderBoxBottom(Object elementId, Object data, float scale) {
        return renderBottom((MapPlayerEntry) elementId, (DimensionPair) data, scale);
    }

    public int getRenderBoxTop(Object elementId, Object data, float scale) {
        return renderTop((MapPlayerEntry) elementId, (DimensionPair) data, scale);
    }

    public int getRenderBoxRight(Object elementId, Object data, float scale) {
        return renderRight((MapPlayerEntry) elementId, (DimensionPair) data, scale);
    }

    public int getRenderBoxLeft(Object elementId, Object data, float scale) {
        return renderLeft((MapPlayerEntry) elementId, (DimensionPair) data, scale);
    }

    public int getInteractionBoxBottom(Object elementId, Object data, float scale) {
        return interactionBottom((MapPlayerEntry) elementId, (DimensionPair) data, scale);
    }

    public int getInteractionBoxTop(Object elementId, Object data, float scale) {
        return interactionTop((MapPlayerEntry) elementId, (DimensionPair) data, scale);
    }

    public int getInteractionBoxRight(Object elementId, Object data, float scale) {
        return interactionRight((MapPlayerEntry) elementId, (DimensionPair) data, scale);
    }

    public int getInteractionBoxLeft(Object elementId, Object data, float scale) {
        return interactionLeft((MapPlayerEntry) elementId, (DimensionPair) data, scale);
    }

    public double getRenderZ(Object elementId, Object data, float partialTicks) {
        return markerRenderZ((MapPlayerEntry) elementId, (DimensionPair) data, partialTicks);
    }

    public double getRenderX(Object elementId, Object data, float partialTicks) {
        return markerRenderX((MapPlayerEntry) elementId, (DimensionPair) data, partialTicks);
    }

    public boolean isHidden(Object elementId, Object data) {
        return isHiddenMarker((MapPlayerEntry) elementId, (DimensionPair) data);
    }

    // The helpers below resolve their targets lazily through the bootstrap methods in iioii;
    // each resolved call site or constant is cached in its own cell.

    private static int textWidth(class_327 font, String text) {
        // Cell 0 is empty only until the first call. The bootstrap then runs with the text-width
        // method type and two extra int arguments; if linking fails, the LinkageError is stored
        // instead, so every later call rethrows that same error rather than retrying.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textWidthType(),
                        "",
                        1, -685298183), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's static types to be exactly (class_327, String) to int,
            // which site already checked against the target's type.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(font, text);
        } catch (Throwable thrown) {
            // Rethrows whatever the target threw, checked or not, without wrapping it.
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        // Cell 1 caches the bootstrap handle shared by every call-site helper. A reflective
        // failure to find it is converted by failure, so a missing method becomes
        // NoSuchMethodError and an access problem becomes IllegalAccessError.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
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
        // Six parameters returning CallSite: a lookup, a name, a method type, a string and two
        // ints, matching the six arguments each site call passes.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType textWidthType() {
        Class<?>[] parameters = {class_327.class, String.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static class_327 fontRenderer(class_310 mc) {
        // Same pattern as textWidth, but with cell 2 and a one-argument type from class_310 to
        // class_327.
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fontRendererType(),
                        "",
                        3, -1250735169), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_327) ((CallSite) linked.get()).getTarget().invokeExact(mc);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType fontRendererType() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_327.class, parameters);
    }

    private static String coordinatesFormat() {
        // Uses constant rather than site, so the bootstrap's String is itself what gets cached and
        // returned; it is not a call target.
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class,
                        "", 134778749), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle constantBootstrapHandle() {
        // Cell 4 caches a second bootstrap whose five-parameter signature returns String, used
        // only by coordinatesFormat.
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(4, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType constantBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static int toBlockX(double coordinate) {
        // toBlockX and toBlockZ pass identical bootstrap arguments but keep cells 5 and 6, so each
        // resolves and caches its own call site once.
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", toBlockType(),
                        "",
                        0, -1705138926), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(coordinate);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType toBlockType() {
        Class<?>[] parameters = {double.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static int toBlockZ(double coordinate) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", toBlockType(),
                        "",
                        0, -1705138926), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(coordinate);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2583 withColor(class_2583 style, class_124 formatting) {
        // Cell 7; the style and formatting arguments must keep their exact static types for
        // invokeExact.
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withColorType(),
                        "",
                        1, -675472649), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_2583) ((CallSite) linked.get()).getTarget().invokeExact(style, formatting);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType withColorType() {
        Class<?>[] parameters = {class_2583.class, class_124.class};
        return MethodType.methodType(class_2583.class, parameters);
    }

    private static class_2583 emptyStyle() {
        // Cells 8 and 9 link zero-argument targets; each result is fetched afresh on every call,
        // and only the call site is cached.
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", emptyStyleType(),
                        "",
                        2, -596469706), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_2583) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType emptyStyleType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2583.class, parameters);
    }

    private static class_124 defaultColor() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", defaultColorType(),
                        "",
                        2, 1233744624), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType defaultColorType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_124.class, parameters);
    }

    /**
     * Holds one resolved value or one LinkageError. cells has exactly ten slots, indexed 0 to 9 by
     * the helpers above, so a new helper needs a free index and a larger array.
     */
    private static final class Linkage {
        /**
         * Shared across threads; a slot never changes once it is set.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(10);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet from null makes the first stored outcome win when threads race.
            // Returning the cell's current content rather than the new object means every caller
            // ends up with the same outcome.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            // Throws the cached error on every call, so a failed link keeps failing the same way.
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            // arguments[2] is the MethodType the helper asked for; the result must be a CallSite
            // whose target type equals it, otherwise the call fails here instead of at
            // invokeExact.
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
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

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // Requires at least two parameters with a Lookup first. arguments[2] is the
                // expected Class, and the identity handle's invoke casts the bootstrap result to
                // it, so a wrong type raises ClassCastException, which is wrapped in
                // BootstrapMethodError.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            // A LinkageError cause is returned as it is. Otherwise the most specific matching
            // error is chosen (IllegalAccessError, NoSuchMethodError, NoSuchFieldError),
            // defaulting to IncompatibleClassChangeError, and the original exception or its cause
            // is attached.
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
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable is thrown as it is without being
            // declared. The RuntimeException return type only lets callers write throw pass(...).
            throw (T) thrown;
        }
    }
}
