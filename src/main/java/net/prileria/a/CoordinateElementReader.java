/*
 * Adapts WorldMapPoint records to the world map's element reader. Each untyped override casts the
 * element to WorldMapPoint and the render context to DimensionPair, then hands off to a typed
 * helper. A point is hidden outside its own dimension, drawn at block centre on X and Z, and given
 * fixed interaction and render boxes. Its right-click menu holds a title, a coordinate line and,
 * when allowed, a teleport entry. Text measuring, styles and strings come from private static
 * helpers, each of which resolves its handle or constant once into a slot of the nested Linkage
 * cache and reuses it on every later call.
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

public final class CoordinateElementReader extends ElementReader {
    /**
     * A point is hidden whenever its dimension does not match the dimension of the current render
     * context, so each point shows only on its own dimension's map.
     */
    public boolean checkHidden(WorldMapPoint element, DimensionPair render) {
        return element.dimension() != render.dimension;
    }

    /**
     * Adds 0.5 so the marker sits in the middle of its block rather than on the corner, e.g. x =
     * 10 renders at 10.5. Z does the same, while Y is passed through unchanged.
     */
    public double computeRenderX(WorldMapPoint element, DimensionPair render, float partial) {
        return element.x() + 0.5;
    }

    public double computeRenderZ(WorldMapPoint element, DimensionPair render, float partial) {
        return element.z() + 0.5;
    }

    public double computeRenderY(WorldMapPoint element, DimensionPair render, float partial) {
        return element.y();
    }

    @Override
    public boolean hasYCoordinate() { return true; }

    /**
     * The interaction box reaches 20 units to each side of the anchor on both axes, giving a 40 by
     * 40 clickable area. The render box below is larger, at 320 by 120.
     */
    public int interactionLeft(WorldMapPoint element, DimensionPair render, float partial) { return -20; }

    public int interactionRight(WorldMapPoint element, DimensionPair render, float partial) { return 20; }

    public int interactionTop(WorldMapPoint element, DimensionPair render, float partial) { return -20; }

    public int interactionBottom(WorldMapPoint element, DimensionPair render, float partial) { return 20; }

    public int renderLeft(WorldMapPoint element, DimensionPair render, float partial) { return -160; }

    public int renderRight(WorldMapPoint element, DimensionPair render, float partial) { return 160; }

    public int renderTop(WorldMapPoint element, DimensionPair render, float partial) { return -60; }

    public int renderBottom(WorldMapPoint element, DimensionPair render, float partial) { return 60; }

    /**
     * Reserves 9 units plus the measured width of the point's name; a name measuring 40 gives 49.
     * Both the renderer lookup and the width call go through the cached handles further down.
     */
    public int leftSideLength(WorldMapPoint element, class_310 mc) {
        return 9 + getTextWidth(getTextRenderer(mc), element.name());
    }

    public String menuName(WorldMapPoint element) {
        return element.name();
    }

    public String filterName(WorldMapPoint element) {
        return element.name();
    }

    public int menuTextFillLeftPadding(WorldMapPoint element) { return 0; }

    /**
     * Forces the alpha byte to opaque, so a colour of 0x3366CC becomes 0xFF3366CC; any alpha bits
     * already present in color are overwritten with FF.
     */
    public int titleBackgroundColor(WorldMapPoint element) {
        return 0xFF000000 | element.color();
    }

    @Override
    public boolean shouldScaleBoxWithOptionalScale() { return true; }

    public boolean interactable(ElementRenderLocation loc, WorldMapPoint element) {
        return true;
    }

    /**
     * The menu is offered only while WorldMapPoints still reports a point with this id, so a point
     * that has been removed stops accepting right-clicks.
     */
    public boolean canRightClick(WorldMapPoint element) {
        return WorldMapPoints.hasPoint(element.id());
    }

    /**
     * Each option takes options.size() as its order at the moment it is added, so the title is 0,
     * the coordinates are 1 and teleport, if present, is 2. The coordinate text passes x, y and z
     * in that order to the cached format pattern.
     */
    public ArrayList rightClickOptions(WorldMapPoint element, IRightClickableElement option) {
        ArrayList options = new ArrayList<>();
        options.add(new TitleOption(this, element.name(), options.size(), option));
        options.add(new CoordinatesOption(this,
                String.format(formatPattern(),
                        element.x(), element.y(), element.z()),
                applyColor(emptyStyle(), colorFormat()), options.size(), option));
        // Without teleport permission the menu has just the title and coordinate entries. The
        // teleport entry uses its own style slots, 9 to 11, and keeps a reference to the point for
        // its action.
        if (WorldMapPoints.canTeleport()) {
            options.add(new TeleportOption(this,
                    actionLabel(),
                    applyColorAlt(emptyStyleAlt(), colorFormatAlt()),
                    options.size(), option, element));
        }
        return options;
    }

    /**
     * This override and those below take untyped arguments from the map library. An element that
     * is not a WorldMapPoint, or a context that is not a DimensionPair, fails here with
     * ClassCastException.
     */
    @Override
    public double getRenderY(Object e, Object r, float p) {
        return computeRenderY((WorldMapPoint) e, (DimensionPair) r, p);
    }

    @Override
    public boolean isRightClickValid(Object e) {
        return canRightClick((WorldMapPoint) e);
    }

    @Override
    public ArrayList getRightClickOptions(Object e, IRightClickableElement o) {
        return rightClickOptions((WorldMapPoint) e, o);
    }

    @Override
    public boolean isInteractable(ElementRenderLocation loc, Object e) {
        return interactable(loc, (WorldMapPoint) e);
    }

    @Override
    public int getRightClickTitleBackgroundColor(Object e) {
        return titleBackgroundColor((WorldMapPoint) e);
    }

    @Override
    public int getMenuTextFillLeftPadding(Object e) {
        return menuTextFillLeftPadding((WorldMapPoint) e);
    }

    @Override
    public String getFilterName(Object e) {
        return filterName((WorldMapPoint) e);
    }

    @Override
    public String getMenuName(Object e) {
        return menuName((WorldMapPoint) e);
    }

    @Override
    public int getLeftSideLength(Object e, class_310 mc) {
        return leftSideLength((WorldMapPoint) e, mc);
    }

    @Override
    public int getRenderBoxBottom(Object e, Object r, float p) {
        return renderBottom((WorldMapPoint) e, (DimensionPair) r, p);
    }

    @Override
    public int getRenderBoxTop(Object e, Object r, float p) {
        return renderTop((WorldMapPoint) e, (DimensionPair) r, p);
    }

    @Override
    public int getRenderBoxRight(Object e, Object r, float p) {
        return renderRight((WorldMapPoint) e, (DimensionPair) r, p);
    }

    @Override
    public int getRenderBoxLeft(Object e, Object r, float p) {
        return renderLeft((WorldMapPoint) e, (DimensionPair) r, p);
    }

    @Override
    public int getInteractionBoxBottom(Object e, Object r, float p) {
        return interactionBottom((WorldMapPoint) e, (DimensionPair) r, p);
    }

    @Override
    public int getInteractionBoxTop(Object e, Object r, float p) {
        return interactionTop((WorldMapPoint) e, (DimensionPair) r, p);
    }

    @Override
    public int getInteractionBoxRight(Object e, Object r, float p) {
        return interactionRight((WorldMapPoint) e, (DimensionPair) r, p);
    }

    @Override
    public int getInteractionBoxLeft(Object e, Object r, float p) {
        return interactionLeft((WorldMapPoint) e, (DimensionPair) r, p);
    }

    @Override
    public double getRenderZ(Object e, Object r, float p) {
        return computeRenderZ((WorldMapPoint) e, (DimensionPair) r, p);
    }

    @Override
    public double getRenderX(Object e, Object r, float p) {
        return computeRenderX((WorldMapPoint) e, (DimensionPair) r, p);
    }

    @Override
    public boolean isHidden(Object e, Object r) {
        return checkHidden((WorldMapPoint) e, (DimensionPair) r);
    }

    /**
     * Slot 0 is filled on first use with a call site built by the shared bootstrap handle from a
     * lookup, a name, the (class_327, String) to int type and two ints. A LinkageError is stored
     * in the slot instead, so later calls rethrow it rather than retry. invokeExact needs the
     * call-site type to match exactly, which site() checks, and anything the target throws passes
     * through pass() unchanged, even a checked exception.
     */
    private static int getTextWidth(class_327 renderer, String s) {
        Linkage cell = Linkage.cells.get(0);
        if (cell == null) {
            try {
                cell = Linkage.keep(0, Linkage.site(Linkage.bootstrapMethod(), MethodHandles.lookup(), "", Linkage.getTextWidthType(), "", 1, 2019310220), null);
            } catch (LinkageError e) {
                cell = Linkage.keep(0, null, e);
            }
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact(renderer, s);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Same pattern as getTextWidth, using slot 2 and the (class_310) to class_327 type. Slots 1
     * and 4 are not helper slots; they hold the two bootstrap handles.
     */
    private static class_327 getTextRenderer(class_310 mc) {
        Linkage cell = Linkage.cells.get(2);
        if (cell == null) {
            try {
                cell = Linkage.keep(2, Linkage.site(Linkage.bootstrapMethod(), MethodHandles.lookup(), "", Linkage.getTextRendererType(), "", 3, 360016331), null);
            } catch (LinkageError e) {
                cell = Linkage.keep(2, null, e);
            }
        }
        try {
            return (class_327) ((CallSite) cell.get()).getTarget().invokeExact(mc);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Unlike the call-site helpers, this goes through the constant bootstrap, so slot 3 holds the
     * finished String itself. No handle is invoked after the first call.
     */
    private static String formatPattern() {
        Linkage cell = Linkage.cells.get(3);
        if (cell == null) {
            try {
                cell = Linkage.keep(3, Linkage.constant(Linkage.constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1347114388), null);
            } catch (LinkageError e) {
                cell = Linkage.keep(3, null, e);
            }
        }
        return (String) cell.get();
    }

    /**
     * Slot 5 holds a two-argument call site of type (class_2583, class_124) to class_2583. Its
     * result is used as the coordinate line's style.
     */
    private static class_2583 applyColor(class_2583 style, class_124 color) {
        Linkage cell = Linkage.cells.get(5);
        if (cell == null) {
            try {
                cell = Linkage.keep(5, Linkage.site(Linkage.bootstrapMethod(), MethodHandles.lookup(), "", Linkage.applyColorType(), "", 1, -376769330), null);
            } catch (LinkageError e) {
                cell = Linkage.keep(5, null, e);
            }
        }
        try {
            return (class_2583) ((CallSite) cell.get()).getTarget().invokeExact(style, color);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 6 holds a no-argument call site that returns a class_2583. It is passed to applyColor
     * as the base style.
     */
    private static class_2583 emptyStyle() {
        Linkage cell = Linkage.cells.get(6);
        if (cell == null) {
            try {
                cell = Linkage.keep(6, Linkage.site(Linkage.bootstrapMethod(), MethodHandles.lookup(), "", Linkage.emptyStyleType(), "", 2, -1179253197), null);
            } catch (LinkageError e) {
                cell = Linkage.keep(6, null, e);
            }
        }
        try {
            return (class_2583) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 7 holds a no-argument call site that returns a class_124, used as the colour argument
     * for the coordinate line.
     */
    private static class_124 colorFormat() {
        Linkage cell = Linkage.cells.get(7);
        if (cell == null) {
            try {
                cell = Linkage.keep(7, Linkage.site(Linkage.bootstrapMethod(), MethodHandles.lookup(), "", Linkage.colorFormatType(), "", 2, 119264363), null);
            } catch (LinkageError e) {
                cell = Linkage.keep(7, null, e);
            }
        }
        try {
            return (class_124) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 8 holds a second String constant, resolved like formatPattern, which becomes the
     * teleport entry's text.
     */
    private static String actionLabel() {
        Linkage cell = Linkage.cells.get(8);
        if (cell == null) {
            try {
                cell = Linkage.keep(8, Linkage.constant(Linkage.constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1441881597), null);
            } catch (LinkageError e) {
                cell = Linkage.keep(8, null, e);
            }
        }
        return (String) cell.get();
    }

    /**
     * Built with the same type and arguments as applyColor, but cached in its own slot 9, so it is
     * resolved and can fail independently.
     */
    private static class_2583 applyColorAlt(class_2583 style, class_124 color) {
        Linkage cell = Linkage.cells.get(9);
        if (cell == null) {
            try {
                cell = Linkage.keep(9, Linkage.site(Linkage.bootstrapMethod(), MethodHandles.lookup(), "", Linkage.applyColorType(), "", 1, -376769330), null);
            } catch (LinkageError e) {
                cell = Linkage.keep(9, null, e);
            }
        }
        try {
            return (class_2583) ((CallSite) cell.get()).getTarget().invokeExact(style, color);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Same arguments as emptyStyle, but kept in slot 10 for the teleport entry.
     */
    private static class_2583 emptyStyleAlt() {
        Linkage cell = Linkage.cells.get(10);
        if (cell == null) {
            try {
                cell = Linkage.keep(10, Linkage.site(Linkage.bootstrapMethod(), MethodHandles.lookup(), "", Linkage.emptyStyleType(), "", 2, -1179253197), null);
            } catch (LinkageError e) {
                cell = Linkage.keep(10, null, e);
            }
        }
        try {
            return (class_2583) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Same type as colorFormat, but with a different int argument and its own slot 11, so the
     * teleport entry gets a separately resolved class_124.
     */
    private static class_124 colorFormatAlt() {
        Linkage cell = Linkage.cells.get(11);
        if (cell == null) {
            try {
                cell = Linkage.keep(11, Linkage.site(Linkage.bootstrapMethod(), MethodHandles.lookup(), "", Linkage.colorFormatType(), "", 2, 477879958), null);
            } catch (LinkageError e) {
                cell = Linkage.keep(11, null, e);
            }
        }
        try {
            return (class_124) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    // Lazily resolved call sites and constants, each cached once in its own slot (value or linkage error).
    private static final class Linkage {
        /**
         * Twelve slots, indexed 0 to 11. Each slot is written at most once, and holds either a
         * resolved value or the LinkageError raised while resolving it.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(12);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs the entry only if the slot is still empty. When two threads race,
         * the first writer wins, and every caller returns the stored entry, which may not be the
         * one it built.
         */
        static Linkage keep(int i, Object value, LinkageError error) {
            cells.compareAndSet(i, null, new Linkage(value, error));
            return cells.get(i);
        }

        /**
         * A cached error is thrown again on every access, so a failed resolution is never retried
         * for that slot.
         */
        Object get() {
            if (error != null) throw error;
            return value;
        }

        /**
         * Rejects a handle with fewer than two parameters or without a Lookup first. The bootstrap
         * result then goes through identity(a[2]), which casts it to the requested class, e.g.
         * String.class. A failed cast is not an Error, so it is wrapped in BootstrapMethodError,
         * which callers catch as LinkageError.
         */
        static Object constant(MethodHandle h, Object... a) {
            try {
                if (h.type().parameterCount() < 2 || h.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class) a[2]).invoke(h.invokeWithArguments(a));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * The bootstrap must return a CallSite whose target type equals a[2], the MethodType
         * passed by the helper. Otherwise the ClassCastException or WrongMethodTypeException
         * thrown here is wrapped in BootstrapMethodError and cached by the caller.
         */
        static Object site(MethodHandle h, Object... a) {
            try {
                Object o = h.invokeWithArguments(a);
                if (!(o instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) o).getTarget().type().equals(a[2])) throw new WrongMethodTypeException();
                return o;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * If the reflective failure already wraps a LinkageError, that error is reused. Otherwise
         * the matching Error subtype is picked, falling back to IncompatibleClassChangeError, and
         * its cause is set to the underlying cause or, if there is none, to the source itself.
         */
        static LinkageError failure(ReflectiveOperationException source) {
            if (source.getCause() instanceof LinkageError) return (LinkageError) source.getCause();
            LinkageError e = new IncompatibleClassChangeError(source.getMessage());
            if (source instanceof IllegalAccessException) e = new IllegalAccessError(source.getMessage());
            if (source instanceof NoSuchMethodException) e = new NoSuchMethodError(source.getMessage());
            if (source instanceof NoSuchFieldException) e = new NoSuchFieldError(source.getMessage());
            e.initCause(source.getCause() == null ? source : source.getCause());
            return e;
        }

        /**
         * Slot 1 holds a static method of iioii looked up with bootstrapType. Reflective failures
         * are converted by failure() and cached like any other LinkageError.
         */
        static MethodHandle bootstrapMethod() {
            Linkage cell = cells.get(1);
            if (cell == null) {
                try {
                    cell = keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
                } catch (ReflectiveOperationException e) {
                    cell = keep(1, null, failure(e));
                } catch (LinkageError e) {
                    cell = keep(1, null, e);
                }
            }
            return (MethodHandle) cell.get();
        }

        /**
         * Slot 4 is the counterpart used by the constant helpers, looked up with the
         * five-parameter constantType.
         */
        static MethodHandle constantBootstrap() {
            Linkage cell = cells.get(4);
            if (cell == null) {
                try {
                    cell = keep(4, MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);
                } catch (ReflectiveOperationException e) {
                    cell = keep(4, null, failure(e));
                } catch (LinkageError e) {
                    cell = keep(4, null, e);
                }
            }
            return (MethodHandle) cell.get();
        }

        /**
         * The six parameters line up with the arguments each helper passes to site(): lookup,
         * name, requested type, string and two ints. Index 2 is therefore the MethodType that
         * site() compares.
         */
        static MethodType bootstrapType() {
            return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class);
        }

        /**
         * These types must match the invokeExact call shapes in the helpers exactly. Any
         * difference is rejected by site() as a wrong type, or by invokeExact itself.
         */
        static MethodType getTextWidthType() { return MethodType.methodType(int.class, class_327.class, String.class); }
        static MethodType colorFormatType() { return MethodType.methodType(class_124.class); }
        static MethodType emptyStyleType() { return MethodType.methodType(class_2583.class); }
        static MethodType applyColorType() { return MethodType.methodType(class_2583.class, class_2583.class, class_124.class); }
        static MethodType getTextRendererType() { return MethodType.methodType(class_327.class, class_310.class); }

        /**
         * Five parameters: lookup, name, requested Class, string and one int. Index 2 is the class
         * that constant() casts to.
         */
        static MethodType constantType() {
            return MethodType.methodType(String.class, MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class);
        }

        /**
         * T is inferred as RuntimeException at each call site, so any Throwable, checked ones
         * included, is rethrown unchanged without being declared. The return type only lets
         * callers write throw pass(t); the method never returns.
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
