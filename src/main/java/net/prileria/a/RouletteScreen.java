/*
 * Builds a scaled title menu for the game client: a logo, three two-sprite buttons, a corner
 * picture and a bottom-right text link, all placed from a 1920 by 1080 reference layout and faded
 * in on the first opening. method_25426 computes the geometry into instance fields and adds the
 * widgets, method_25420 reads those fields to draw the background and pictures, and method_25394
 * advances the fade each frame until it completes. Nearly every game call goes through a small
 * static helper that links a call site once through a shared bootstrap handle, caches the site or
 * its linkage error in a numbered Linkage cell, and then invokes it exactly. The first button runs
 * connect, which either opens one screen, opens a server list screen, or connects straight to an
 * address read from ClientSettings.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_327;
import net.minecraft.class_3300;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_429;
import net.minecraft.class_437;
import net.minecraft.class_500;
import net.minecraft.class_5250;
import net.minecraft.class_526;
import net.minecraft.class_5348;
import net.minecraft.class_639;
import net.minecraft.class_641;
import net.minecraft.class_642;
import net.minecraft.class_7077;
import net.minecraft.class_8219;
import net.minecraft.class_9112;

/**
 * Extends class_437: method_25426 rebuilds layout and widgets, method_25394 updates the fade
 * before delegating to super, method_25420 draws the background and pictures, and method_25422 is
 * overridden to answer false.
 */
public final class RouletteScreen extends class_437 {
    /**
     * Resolved once when the class loads; the same text object supplies both the label and the
     * measured width of the bottom-right link built in method_25426.
     */
    private static final class_2561 title = createTitle(stringConstant0());
    /**
     * Package-visible, unlike the other pictures. Its assert__2 and abstract__4 fields set the
     * logo's drawn height relative to its width in method_25426.
     */
    static final Picture logoPanel = new Picture(stringConstant1());
    /**
     * The six pictures from here through sixthPanel are paired in order, first with second, third
     * with fourth, fifth with sixth, as the two sprites of the three SwitchSpriteWidget buttons;
     * seventhPanel is the corner picture.
     */
    private static final Picture firstPanel = new Picture(stringConstant2());
    private static final Picture secondPanel = new Picture(stringConstant3());
    private static final Picture thirdPanel = new Picture(stringConstant4());
    private static final Picture fourthPanel = new Picture(stringConstant5());
    private static final Picture fifthPanel = new Picture(stringConstant6());
    private static final Picture sixthPanel = new Picture(stringConstant7());
    private static final Picture seventhPanel = new Picture(stringConstant8());
    /**
     * Reference frame for the layout. The layout code repeats 1920 and 1080 as literals rather
     * than reading these constants, so editing a constant alone does not move anything on screen.
     */
    static final float BASE_WIDTH = 1920.0f;
    static final float BASE_HEIGHT = 1080.0f;
    /**
     * Horizontal centre of the logo and button column within the 1920-wide reference frame, scaled
     * by the actual content width.
     */
    static final float PANEL_OFFSET = 610.0f;
    /**
     * Logo and column width at reference height; scaled by height / 1080, so it becomes 270 on a
     * 540-pixel-high screen.
     */
    static final float PANEL_WIDTH = 540.0f;
    /**
     * Gap above the logo at reference height; method_25426 scales it to topMargin.
     */
    static final float TOP_MARGIN = 26.0f;
    /**
     * Used as the corner picture's margin from the left and bottom edges, and as the third
     * SwitchSpriteWidget argument, both multiplied by the scale factor.
     */
    static final float SMALL_GAP = 18.0f;
    /**
     * Height of the corner picture at reference scale; its width follows from seventhPanel's
     * aspect ratio.
     */
    private static final float LARGE_GAP = 72.0f;
    private static final float GAP = 18.0f;
    /**
     * Reference y positions of the three buttons in order; each is multiplied by the scale, so at
     * 540 pixels high they become 279, 324 and 369.5.
     */
    private static final float[] BUTTON_Y_OFFSETS = new float[]{558.0f, 648.0f, 739.0f};
    /**
     * The background render factor passed in method_25420 rises linearly over this many seconds:
     * 0.4 s elapsed gives 0.5, 0.8 s or later gives 1.
     */
    private static final float FADE_IN_SECONDS = 0.8f;
    /**
     * With FADE_DURATION, the foreground fade starts 0.4 s after the first frame and finishes 1.0
     * s later, at 1.4 s elapsed; fadeProgress uses the same values as literals.
     */
    private static final float FADE_DELAY = 0.4f;
    private static final float FADE_DURATION = 1.0f;
    // 0 = not checked yet, 1 = resource present, 2 = resource missing
    private static byte cachedSupport = 0;
    /**
     * Static flag consumed by the constructor: only the first RouletteScreen constructed gets
     * firstOpen true and plays the fade, and every later instance shows everything at once.
     */
    private static boolean firstInstance = true;
    /**
     * Copied from firstInstance at construction and fixed for the life of this screen.
     */
    private final boolean firstOpen;
    /**
     * Clock value of the first rendered frame of a first-open screen; 0 means not stamped yet,
     * which elapsedSeconds treats as zero elapsed time.
     */
    private long openedAt;
    /**
     * Set once fadeProgress reaches 1, so method_25394 stops updating button alpha and visibility
     * every frame.
     */
    private boolean fadeDone;
    /**
     * The geometry fields from here to charRight are written only by method_25426 and read by
     * method_25420; the char fields bound the corner picture drawn with seventhPanel.
     */
    private float panelLeft;
    private float topMargin;
    private float panelRight;
    private float bottomY;
    private float charLeft;
    private float charBottom;
    private float charTop;
    private float charRight;
    /**
     * Holds every widget returned by the add helpers, in creation order; updateButtons casts each
     * entry to class_339, so each entry must be one at runtime.
     */
    private final List buttons = new ArrayList();

    /**
     * Returns false without touching resources when ClientSettings.flag13 is off; otherwise the
     * answer comes from the cached resource check.
     */
    public static boolean isAvailable() {
        if (!ClientSettings.flag13) {
            return false;
        }
        return RouletteScreen.checkSupport();
    }

    /**
     * Presence of the AnimatedBackground.rouletteScreen resource, looked up only while
     * cachedSupport is 0; later calls reuse the stored 1 or 2 even if resources change.
     */
    static boolean checkSupport() {
        if (cachedSupport == 0) {
            // Chains getClient, then getResourceManager, then getResource, and stores 1 when the
            // returned Optional is present or 2 when it is empty.
            cachedSupport = (byte)(RouletteScreen.getResource(RouletteScreen.getResourceManager(RouletteScreen.getClient()), AnimatedBackground.rouletteScreen.resourceId).isPresent() ? 1 : 2);
        }
        return cachedSupport == 1;
    }

    /**
     * Takes the screen title from createScreenTitle and claims the one-time fade for this
     * instance.
     */
    public RouletteScreen() {
        super(RouletteScreen.createScreenTitle(RouletteScreen.stringConstant9()));
        // Reading firstInstance before clearing it is what makes only the first construction see
        // true; swapping these two lines would give every screen firstOpen false.
        this.firstOpen = firstInstance;
        firstInstance = false;
    }

    /**
     * Rebuilds all layout fields and widgets from the current screen size; clearing buttons first
     * means a repeated call replaces the list instead of appending duplicates.
     */
    protected void method_25426() {
        this.buttons.clear();
        // Invokes assert__2() on the logo and on each button picture before their size fields are
        // read below.
        RouletteScreen.logoPanel.assert__2();
        Picture[] panels = new Picture[]{firstPanel, secondPanel, thirdPanel, fourthPanel, fifthPanel, sixthPanel};
        for (Picture panel : panels) {
            panel.assert__2();
        }
        // Everything scales with height alone; a 540-pixel-high screen gives scale 0.5.
        float scale = (float)RouletteScreen.getHeightForScale(this) / 1080.0f;
        // Content width is the wider of the real width and a 16:9 width for the current height. At
        // 960 by 540 both are 960; at 800 by 540 the result is 960, wider than the screen.
        float aspectWidth = Math.max((float)RouletteScreen.getWidthForScale(this), (float)RouletteScreen.getAspectHeight(this) * 1920.0f / 1080.0f);
        // Centres the content horizontally; it is negative when the content is wider than the
        // screen, e.g. (800 - 960) / 2 = -80, so equal parts are cut off on each side.
        float contentOffset = ((float)RouletteScreen.getWidthForCentering(this) - aspectWidth) / 2.0f;
        // Column centre in screen pixels: with offset 0 and content width 960, 0 + 960 × 610 /
        // 1920 = 305.
        float panelX = contentOffset + aspectWidth * 610.0f / 1920.0f;
        float panelWidth = 540.0f * scale;
        // Logo height keeps the logo's own proportions: panelWidth multiplied by assert__2 over
        // abstract__4 taken from logoPanel.
        float slotHeight = panelWidth * RouletteScreen.logoPanel.assert__2 / RouletteScreen.logoPanel.abstract__4;
        // With panelX 305 and panelWidth 270 this gives panelLeft 170 and panelRight 440; at scale
        // 0.5 the top margin is 13 and bottomY is 13 plus the logo height.
        this.panelLeft = panelX - panelWidth / 2.0f;
        this.topMargin = 26.0f * scale;
        this.panelRight = this.panelLeft + panelWidth;
        this.bottomY = this.topMargin + slotHeight;
        // Invoked before seventhPanel.aspectRatio() is read for the corner picture's width.
        RouletteScreen.seventhPanel.assert__2();
        float largeGap = 72.0f * scale;
        float smallGap = 18.0f * scale;
        // Corner picture sits at the bottom-left: at scale 0.5 and height 540, left is 9, bottom
        // is 531, top is 495, and right is 9 plus 36 times seventhPanel's aspect ratio.
        this.charLeft = smallGap;
        this.charBottom = (float)RouletteScreen.getHeightForCorner(this) - smallGap;
        this.charTop = this.charBottom - largeGap;
        this.charRight = this.charLeft + largeGap * RouletteScreen.seventhPanel.aspectRatio();
        // First button: centred on panelX at the first reference y, switching between firstPanel
        // and secondPanel, running connect when pressed.
        this.buttons.add(RouletteScreen.addFirstWidget(this, new SwitchSpriteWidget(panelX, BUTTON_Y_OFFSETS[0] * scale, 18.0f * scale, firstPanel, secondPanel, RouletteScreen.createLabel(RouletteScreen.stringConstant10()), this::connect)));
        // Second button opens a class_429 screen built with this screen and the client's class_315
        // options.
        this.buttons.add(RouletteScreen.addSecondWidget(this, new SwitchSpriteWidget(panelX, BUTTON_Y_OFFSETS[1] * scale, 18.0f * scale, thirdPanel, fourthPanel, RouletteScreen.createLabel2(RouletteScreen.stringConstant11()), () -> RouletteScreen.setScreen(RouletteScreen.getClientOf(this), new class_429((class_437)this, RouletteScreen.getOptions(RouletteScreen.getClientOf2(this)))))));
        // Third button calls refreshClient on this screen's client.
        this.buttons.add(RouletteScreen.addThirdWidget(this, new SwitchSpriteWidget(panelX, BUTTON_Y_OFFSETS[2] * scale, 18.0f * scale, fifthPanel, sixthPanel, RouletteScreen.createLabel3(RouletteScreen.stringConstant12()), () -> RouletteScreen.refreshClient(RouletteScreen.getClientOf3(this)))));
        // Measured so the link below can be sized exactly to its text and aligned to the right
        // edge.
        int titleWidth = RouletteScreen.getTextWidth(RouletteScreen.getFont(this), title);
        // Link placed 2 pixels from the right and 10 from the bottom, as wide as the title and 10
        // high: at width 960 and title width 100 its x is 858. Pressing it calls replaceScreen
        // with a new class_8219 built on this screen.
        this.buttons.add(RouletteScreen.addFourthWidget(this, new class_7077(RouletteScreen.getWidthForLayout(this) - titleWidth - 2, RouletteScreen.getHeightForLayout(this) - 10, titleWidth, 10, (class_2561)title, button -> RouletteScreen.replaceScreen(RouletteScreen.getClientOf4(this), new class_8219((class_437)this)), RouletteScreen.getFont2(this))));
        // Applies the current fade at once so new widgets never appear fully visible before the
        // first frame; on a later instance progress is already 1.
        this.updateButtons();
        // Restarts the panorama each time the layout is rebuilt.
        AnimatedBackground.panorama.restart();
    }

    /**
     * First-button action with three exits: open class_526, open class_500, or connect to the
     * address configured in ClientSettings.text3.
     */
    private void connect() {
        class_642 server;
        // When both checks pass, class_526 opens and the configured address is not read at all.
        if (RouletteScreen.isLoaded() && RouletteScreen.isSupportedLoader(RouletteScreen.getFabricLoader())) {
            RouletteScreen.navigateTo(RouletteScreen.getClientOf5(this), new class_526((class_437)this));
            return;
        }
        // Surrounding whitespace is dropped; an empty or rejected address falls back to the
        // class_500 screen instead of connecting.
        String s = ClientSettings.text3.trim();
        if (s.isEmpty() || !RouletteScreen.isValidAddress(s)) {
            RouletteScreen.switchScreen(RouletteScreen.getClientOf8(this), new class_500((class_437)this));
            return;
        }
        server = null;
        // Loads a fresh class_641 for this client and scans it in order; the first entry whose
        // getServerName equals the address ignoring case is used, and later matches are ignored.
        class_641 serverList = new class_641(RouletteScreen.getClientOf6(this));
        RouletteScreen.loadServerList(serverList);
        for (int i = 0; i < RouletteScreen.getServerCount(serverList); ++i) {
            if (!RouletteScreen.getServerName(RouletteScreen.getServerAt(serverList, i)).equalsIgnoreCase(s)) continue;
            server = RouletteScreen.getServerAt2(serverList, i);
            break;
        }
        // With no match, a new class_642 is built from ClientSettings.text4, the address and
        // getServerType, so a connection is attempted either way.
        if (server == null) {
            server = new class_642(ClientSettings.text4, s, RouletteScreen.getServerType());
        }
        // Passes this screen, the client, the address parsed by createServerAddress, the chosen
        // entry, false and null.
        RouletteScreen.connectTo(this, RouletteScreen.getClientOf7(this), RouletteScreen.createServerAddress(s), server, false, null);
    }

    /**
     * Seconds since the first frame of a first-open screen. Any later instance reports 60, well
     * past every fade, so it shows everything fully at once.
     */
    private float elapsedSeconds() {
        if (!this.firstOpen) {
            return 60.0f;
        }
        // Before method_25394 stamps openedAt this returns 0; otherwise 700 ms after the stamp it
        // returns 0.7.
        return this.openedAt == 0L ? 0.0f : (float)(RouletteScreen.getTimeMillis() - this.openedAt) / 1000.0f;
    }

    /**
     * Clamps (elapsed - 0.4) / 1.0 to the range 0 to 1: 0.3 s gives 0, 0.9 s gives 0.5, and 2 s
     * gives 1.
     */
    private float fadeProgress() {
        return Math.max(0.0f, Math.min(1.0f, (this.elapsedSeconds() - 0.4f) / 1.0f));
    }

    /**
     * Alpha follows progress, but a button is visible only above 0.5, so buttons appear after 0.9
     * s elapsed and finish fading at 1.4 s.
     */
    private void updateButtons() {
        float progress = this.fadeProgress();
        for (int i = 0; i < this.buttons.size(); ++i) {
            class_339 button = (class_339)this.buttons.get(i);
            RouletteScreen.setAlpha(button, progress);
            RouletteScreen.setVisible(button, progress > 0.5f);
        }
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
        // The fade clock starts at the first rendered frame, not at construction, so time spent
        // before the screen is drawn does not eat into the animation.
        if (this.firstOpen && this.openedAt == 0L) {
            this.openedAt = RouletteScreen.getTimeMillis2();
        }
        // fadeDone is computed after the update, so the last update already applied progress 1
        // before updates stop.
        if (this.firstOpen && !this.fadeDone) {
            this.updateButtons();
            this.fadeDone = this.fadeProgress() >= 1.0f;
        }
        // Widgets are drawn by the superclass after their alpha and visibility are set for this
        // frame.
        super.method_25394(guiGraphics, mouseX, mouseY, delta);
    }

    @Override
    public void method_25420(class_332 guiGraphics, int i, int j, float f) {
        float elapsed = this.elapsedSeconds();
        // The animated background gets a factor rising to 1 over 0.8 s; when its render returns
        // false the superclass's method_57728 draws instead.
        if (!AnimatedBackground.rouletteScreen.render(guiGraphics, RouletteScreen.getRenderX(this), RouletteScreen.getRenderY(this), Math.min(1.0f, elapsed / 0.8f))) {
            super.method_57728(guiGraphics, f);
        }
        // Fade as an 8-bit alpha: progress 0.5 rounds to 128; at 0 nothing is drawn.
        int round = Math.round(this.fadeProgress() * 255.0f);
        if (round > 0) {
            // Colour puts the alpha in the top byte over white, e.g. 128 gives 0x80FFFFFF; at 255
            // the int is negative, which still carries the same bits.
            RouletteScreen.logoPanel.draw(guiGraphics, this.panelLeft, this.topMargin, this.panelRight, this.bottomY, round << 24 | 0xFFFFFF);
            RouletteScreen.seventhPanel.draw(guiGraphics, this.charLeft, this.charTop, this.charRight, this.charBottom, round << 24 | 0xFFFFFF);
        }
    }

    /**
     * Overrides the base class answer to method_25422 with a constant false.
     */
    public boolean method_25422() {
        return false;
    }

    /**
     * Shows the helper pattern used throughout: the cell is empty only on first use, when a call
     * site is linked through bootstrapHandle with the lookup, a name, the MethodType and two
     * trailing values. Success or LinkageError is stored by keep, so linking is tried once and a
     * failure is rethrown on every later call.
     */
    private static class_5250 createTitle(String string) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.stringToTextType(), "", 0, -226921889), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(0, null, linkageError);
            }
        }
        try {
            // invokeExact needs the call shape to match stringToTextType exactly, so the argument
            // must stay a String and the result cast must stay class_5250; any mismatch throws
            // WrongMethodTypeException.
            return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(string);
        }
        catch (Throwable throwable) {
            // pass rethrows whatever the target threw, checked or not, without wrapping it.
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Finds a static method in iioii with bootstrapType through findStatic, caching it in cell 1;
     * every call-site helper shares this handle.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", RouletteScreen.bootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                // Reflective lookup failures become the matching LinkageError through failure, so
                // they are stored and rethrown like any other linking error.
                linked = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(1, null, linkageError);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Shape (Lookup, String, MethodType, String, int, int) returning CallSite; the order matches
     * the arguments passed to Linkage.site, where index 2 is the MethodType it checks.
     */
    private static MethodType bootstrapType() {
        Class[] parameterTypes = new Class[6];
        parameterTypes[0] = MethodHandles.Lookup.class;
        parameterTypes[1] = String.class;
        parameterTypes[2] = MethodType.class;
        parameterTypes[3] = String.class;
        parameterTypes[4] = Integer.TYPE;
        parameterTypes[5] = Integer.TYPE;
        return MethodType.methodType(CallSite.class, parameterTypes);
    }

    /**
     * Shape for helpers that turn one String into a class_5250.
     */
    private static MethodType stringToTextType() {
        Class[] parameterTypes = new Class[]{String.class};
        return MethodType.methodType(class_5250.class, parameterTypes);
    }

    /**
     * Resolves one String through the constant bootstrap the first time and keeps it in cell 2;
     * each stringConstant helper owns its own cell.
     */
    private static String stringConstant0() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.constant(RouletteScreen.constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1362419238), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(2, null, linkageError);
            }
        }
        return (String)linked.get();
    }

    /**
     * Cell 3 holds the handle used by every stringConstant helper, found in iioii with
     * constantBootstrapType.
     */
    private static MethodHandle constantBootstrapHandle() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", RouletteScreen.constantBootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                linked = Linkage.keep(3, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(3, null, linkageError);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Shape (Lookup, String, Class, String, int) returning String; Linkage.constant requires at
     * least two parameters with Lookup first.
     */
    private static MethodType constantBootstrapType() {
        Class[] parameterTypes = new Class[5];
        parameterTypes[0] = MethodHandles.Lookup.class;
        parameterTypes[1] = String.class;
        parameterTypes[2] = Class.class;
        parameterTypes[3] = String.class;
        parameterTypes[4] = Integer.TYPE;
        return MethodType.methodType(String.class, parameterTypes);
    }

    /**
     * Cell 4; supplies logoPanel's argument.
     */
    private static String stringConstant1() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.constant(RouletteScreen.constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -997024371), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(4, null, linkageError);
            }
        }
        return (String)linked.get();
    }

    /**
     * Cell 5; supplies firstPanel's argument.
     */
    private static String stringConstant2() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.constant(RouletteScreen.constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -74484777), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(5, null, linkageError);
            }
        }
        return (String)linked.get();
    }

    /**
     * Cell 6; supplies secondPanel's argument.
     */
    private static String stringConstant3() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.constant(RouletteScreen.constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1636525457), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(6, null, linkageError);
            }
        }
        return (String)linked.get();
    }

    /**
     * Cell 7; supplies thirdPanel's argument.
     */
    private static String stringConstant4() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.constant(RouletteScreen.constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1044801158), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(7, null, linkageError);
            }
        }
        return (String)linked.get();
    }

    /**
     * Cell 8; supplies fourthPanel's argument.
     */
    private static String stringConstant5() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.constant(RouletteScreen.constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1852324395), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(8, null, linkageError);
            }
        }
        return (String)linked.get();
    }

    /**
     * Cell 9; supplies fifthPanel's argument.
     */
    private static String stringConstant6() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.constant(RouletteScreen.constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1226482446), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(9, null, linkageError);
            }
        }
        return (String)linked.get();
    }

    /**
     * Cell 10; supplies sixthPanel's argument.
     */
    private static String stringConstant7() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.constant(RouletteScreen.constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -256158367), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(10, null, linkageError);
            }
        }
        return (String)linked.get();
    }

    /**
     * Cell 11; supplies seventhPanel's argument.
     */
    private static String stringConstant8() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.constant(RouletteScreen.constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 683832490), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(11, null, linkageError);
            }
        }
        return (String)linked.get();
    }

    /**
     * Cell 12; looks up a location in a class_3300 and returns an Optional whose presence
     * checkSupport records.
     */
    private static Optional getResource(class_3300 resourceManager, class_2960 location) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.resourceLookupType(), "", 1, -929152924), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(12, null, linkageError);
            }
        }
        try {
            return (Optional)((CallSite)linked.get()).getTarget().invokeExact(resourceManager, location);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shape (class_3300, class_2960) returning Optional.
     */
    private static MethodType resourceLookupType() {
        Class[] parameterTypes = new Class[]{class_3300.class, class_2960.class};
        return MethodType.methodType(Optional.class, parameterTypes);
    }

    /**
     * Cell 13; gets the class_3300 from a class_310.
     */
    private static class_3300 getResourceManager(class_310 client) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.getResourceManagerType(), "", 1, 193541205), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(13, null, linkageError);
            }
        }
        try {
            return (class_3300)((CallSite)linked.get()).getTarget().invokeExact(client);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType getResourceManagerType() {
        Class[] parameterTypes = new Class[]{class_310.class};
        return MethodType.methodType(class_3300.class, parameterTypes);
    }

    /**
     * Cell 14; no-argument call returning a class_310, used only by checkSupport.
     */
    private static class_310 getClient() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.noArgClientType(), "", 0, -1554693895), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(14, null, linkageError);
            }
        }
        try {
            return (class_310)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType noArgClientType() {
        Class[] parameterTypes = new Class[0];
        return MethodType.methodType(class_310.class, parameterTypes);
    }

    /**
     * Cell 15; same call shape and trailing bootstrap values as createTitle, yet linked separately
     * in its own cell.
     */
    private static class_5250 createScreenTitle(String string) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.stringToTextType(), "", 0, -226921889), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(15, null, linkageError);
            }
        }
        try {
            return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(string);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 16; supplies the string passed to createScreenTitle in the constructor.
     */
    private static String stringConstant9() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.constant(RouletteScreen.constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 330824014), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(16, null, linkageError);
            }
        }
        return (String)linked.get();
    }

    /**
     * Cell 17. getAspectHeight, getHeightForCorner, getHeightForLayout and getRenderY pass the
     * same bootstrap arguments, each through its own cell.
     */
    private static int getHeightForScale(RouletteScreen screen) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.screenToIntType(), "", 3, -1908166170), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(17, null, linkageError);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(screen);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shape for the per-screen int helpers taking a RouletteScreen.
     */
    private static MethodType screenToIntType() {
        Class[] parameterTypes = new Class[]{RouletteScreen.class};
        return MethodType.methodType(Integer.TYPE, parameterTypes);
    }

    /**
     * Cell 18. getWidthForCentering, getWidthForLayout and getRenderX pass the same bootstrap
     * arguments, each through its own cell.
     */
    private static int getWidthForScale(RouletteScreen screen) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.screenToIntType(), "", 3, -1638795789), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(18, null, linkageError);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(screen);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 19; its result is multiplied by 16:9 in method_25426 to get the minimum content width.
     */
    private static int getAspectHeight(RouletteScreen screen) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.screenToIntType(), "", 3, -1908166170), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(19, null, linkageError);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(screen);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 20; its result minus the content width, halved, is the horizontal content offset.
     */
    private static int getWidthForCentering(RouletteScreen screen) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.screenToIntType(), "", 3, -1638795789), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(20, null, linkageError);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(screen);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 21; the corner picture's bottom edge sits SMALL_GAP scaled above this value.
     */
    private static int getHeightForCorner(RouletteScreen screen) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.screenToIntType(), "", 3, -1908166170), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(21, null, linkageError);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(screen);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 22. Returns the widget as class_364, which is stored in buttons; updateButtons later
     * casts it to class_339.
     */
    private static class_364 addFirstWidget(RouletteScreen screen, class_364 widget) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.addWidgetType(), "", 1, 1727887811), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(22, null, linkageError);
            }
        }
        try {
            return (class_364)((CallSite)linked.get()).getTarget().invokeExact(screen, widget);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shape (RouletteScreen, class_364) returning class_364, shared by the four add helpers.
     */
    private static MethodType addWidgetType() {
        Class[] parameterTypes = new Class[]{RouletteScreen.class, class_364.class};
        return MethodType.methodType(class_364.class, parameterTypes);
    }

    /**
     * Cell 23. createLabel2 and createLabel3 pass the same trailing bootstrap values, which differ
     * from those of createTitle.
     */
    private static class_5250 createLabel(String string) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.stringToTextType(), "", 0, 327229550), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(23, null, linkageError);
            }
        }
        try {
            return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(string);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 24; label string for the first button.
     */
    private static String stringConstant10() {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.constant(RouletteScreen.constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -399527774), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(24, null, linkageError);
            }
        }
        return (String)linked.get();
    }

    /**
     * Cell 25; adds the second button.
     */
    private static class_364 addSecondWidget(RouletteScreen screen, class_364 widget) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.addWidgetType(), "", 1, 1727887811), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(25, null, linkageError);
            }
        }
        try {
            return (class_364)((CallSite)linked.get()).getTarget().invokeExact(screen, widget);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 26; label for the second button.
     */
    private static class_5250 createLabel2(String string) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.stringToTextType(), "", 0, 327229550), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(26, null, linkageError);
            }
        }
        try {
            return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(string);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 27; label string for the second button.
     */
    private static String stringConstant11() {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.constant(RouletteScreen.constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1495357924), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(27, null, linkageError);
            }
        }
        return (String)linked.get();
    }

    /**
     * Cell 28. replaceScreen, navigateTo and switchScreen pass the same type and bootstrap values,
     * each in its own cell.
     */
    private static void setScreen(class_310 client, class_437 screen) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.setScreenType(), "", 1, -155401367), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(28, null, linkageError);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(client, screen);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shape (class_310, class_437) returning nothing.
     */
    private static MethodType setScreenType() {
        Class[] parameterTypes = new Class[]{class_310.class, class_437.class};
        return MethodType.methodType(Void.TYPE, parameterTypes);
    }

    /**
     * Cell 29. getClientOf2 through getClientOf8 pass the same bootstrap arguments, each in a
     * separate cell.
     */
    private static class_310 getClientOf(RouletteScreen screen) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.screenToClientType(), "", 3, 1872502649), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(29, null, linkageError);
            }
        }
        try {
            return (class_310)((CallSite)linked.get()).getTarget().invokeExact(screen);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shape RouletteScreen to class_310 for all getClientOf helpers.
     */
    private static MethodType screenToClientType() {
        Class[] parameterTypes = new Class[]{RouletteScreen.class};
        return MethodType.methodType(class_310.class, parameterTypes);
    }

    /**
     * Cell 30; reads the class_315 handed to the class_429 screen.
     */
    private static class_315 getOptions(class_310 client) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.clientToOptionsType(), "", 3, -1553466401), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(30, null, linkageError);
            }
        }
        try {
            return (class_315)((CallSite)linked.get()).getTarget().invokeExact(client);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType clientToOptionsType() {
        Class[] parameterTypes = new Class[]{class_310.class};
        return MethodType.methodType(class_315.class, parameterTypes);
    }

    /**
     * Cell 31; client whose options feed the second button's screen.
     */
    private static class_310 getClientOf2(RouletteScreen screen) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.screenToClientType(), "", 3, 1872502649), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(31, null, linkageError);
            }
        }
        try {
            return (class_310)((CallSite)linked.get()).getTarget().invokeExact(screen);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 32; adds the third button.
     */
    private static class_364 addThirdWidget(RouletteScreen screen, class_364 widget) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.addWidgetType(), "", 1, 1727887811), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(32, null, linkageError);
            }
        }
        try {
            return (class_364)((CallSite)linked.get()).getTarget().invokeExact(screen, widget);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 33; label for the third button.
     */
    private static class_5250 createLabel3(String string) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.stringToTextType(), "", 0, 327229550), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(33, null, linkageError);
            }
        }
        try {
            return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(string);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 34; label string for the third button.
     */
    private static String stringConstant12() {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.constant(RouletteScreen.constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -471352914), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(34, null, linkageError);
            }
        }
        return (String)linked.get();
    }

    /**
     * Cell 35; void call on a class_310, run by the third button.
     */
    private static void refreshClient(class_310 client) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.clientVoidType(), "", 1, -2138076753), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(35, null, linkageError);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(client);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shape class_310 returning nothing.
     */
    private static MethodType clientVoidType() {
        Class[] parameterTypes = new Class[]{class_310.class};
        return MethodType.methodType(Void.TYPE, parameterTypes);
    }

    /**
     * Cell 36; client passed to refreshClient.
     */
    private static class_310 getClientOf3(RouletteScreen screen) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.screenToClientType(), "", 3, 1872502649), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(36, null, linkageError);
            }
        }
        try {
            return (class_310)((CallSite)linked.get()).getTarget().invokeExact(screen);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 37; the title is passed as a class_5348 and the result sizes the bottom-right link.
     */
    private static int getTextWidth(class_327 font, class_5348 text) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.fontTextWidthType(), "", 1, -1376938561), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(37, null, linkageError);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(font, text);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shape (class_327, class_5348) returning int.
     */
    private static MethodType fontTextWidthType() {
        Class[] parameterTypes = new Class[]{class_327.class, class_5348.class};
        return MethodType.methodType(Integer.TYPE, parameterTypes);
    }

    /**
     * Cell 38; font used to measure the title.
     */
    private static class_327 getFont(RouletteScreen screen) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.screenToFontType(), "", 3, -349921721), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(38, null, linkageError);
            }
        }
        try {
            return (class_327)((CallSite)linked.get()).getTarget().invokeExact(screen);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shape RouletteScreen to class_327, shared by both font helpers.
     */
    private static MethodType screenToFontType() {
        Class[] parameterTypes = new Class[]{RouletteScreen.class};
        return MethodType.methodType(class_327.class, parameterTypes);
    }

    /**
     * Cell 39; adds the bottom-right link.
     */
    private static class_364 addFourthWidget(RouletteScreen screen, class_364 widget) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.addWidgetType(), "", 1, 1727887811), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(39, null, linkageError);
            }
        }
        try {
            return (class_364)((CallSite)linked.get()).getTarget().invokeExact(screen, widget);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 40; the link's x is this value minus the title width minus 2.
     */
    private static int getWidthForLayout(RouletteScreen screen) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.screenToIntType(), "", 3, -1638795789), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(40, null, linkageError);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(screen);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 41; the link's y is this value minus 10.
     */
    private static int getHeightForLayout(RouletteScreen screen) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.screenToIntType(), "", 3, -1908166170), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(41, null, linkageError);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(screen);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 42; run when the link is pressed.
     */
    private static void replaceScreen(class_310 client, class_437 screen) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.setScreenType(), "", 1, -155401367), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(42, null, linkageError);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(client, screen);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 43; client used when the link is pressed.
     */
    private static class_310 getClientOf4(RouletteScreen screen) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.screenToClientType(), "", 3, 1872502649), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(43, null, linkageError);
            }
        }
        try {
            return (class_310)((CallSite)linked.get()).getTarget().invokeExact(screen);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 44; font handed to the class_7077 link.
     */
    private static class_327 getFont2(RouletteScreen screen) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.screenToFontType(), "", 3, -349921721), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(44, null, linkageError);
            }
        }
        try {
            return (class_327)((CallSite)linked.get()).getTarget().invokeExact(screen);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 45; no-argument boolean, the first condition in connect.
     */
    private static boolean isLoaded() {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.noArgBooleanType(), "", 0, 145303683), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(45, null, linkageError);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shape with no parameters returning boolean.
     */
    private static MethodType noArgBooleanType() {
        Class[] parameterTypes = new Class[0];
        return MethodType.methodType(Boolean.TYPE, parameterTypes);
    }

    /**
     * Cell 46; second condition in connect, checked only when isLoaded is true because of the
     * short-circuit &&.
     */
    private static boolean isSupportedLoader(FabricLoader loader) {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.loaderBooleanType(), "", 1, 811875476), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(46, null, linkageError);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(loader);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shape FabricLoader returning boolean.
     */
    private static MethodType loaderBooleanType() {
        Class[] parameterTypes = new Class[]{FabricLoader.class};
        return MethodType.methodType(Boolean.TYPE, parameterTypes);
    }

    /**
     * Cell 47; supplies the FabricLoader passed to isSupportedLoader.
     */
    private static FabricLoader getFabricLoader() {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.noArgLoaderType(), "", 0, -1824859941), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(47, null, linkageError);
            }
        }
        try {
            return (FabricLoader)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shape with no parameters returning FabricLoader.
     */
    private static MethodType noArgLoaderType() {
        Class[] parameterTypes = new Class[0];
        return MethodType.methodType(FabricLoader.class, parameterTypes);
    }

    /**
     * Cell 48; opens the class_526 screen in connect.
     */
    private static void navigateTo(class_310 client, class_437 screen) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.setScreenType(), "", 1, -155401367), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(48, null, linkageError);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(client, screen);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 49; client used by that first branch of connect.
     */
    private static class_310 getClientOf5(RouletteScreen screen) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.screenToClientType(), "", 3, 1872502649), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(49, null, linkageError);
            }
        }
        try {
            return (class_310)((CallSite)linked.get()).getTarget().invokeExact(screen);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 50; a false result sends connect to the class_500 screen.
     */
    private static boolean isValidAddress(String string) {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.stringBooleanType(), "", 0, 54080260), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(50, null, linkageError);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(string);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shape String returning boolean.
     */
    private static MethodType stringBooleanType() {
        Class[] parameterTypes = new Class[]{String.class};
        return MethodType.methodType(Boolean.TYPE, parameterTypes);
    }

    /**
     * Cell 51; client given to the class_641 constructor.
     */
    private static class_310 getClientOf6(RouletteScreen screen) {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.screenToClientType(), "", 3, 1872502649), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(51, null, linkageError);
            }
        }
        try {
            return (class_310)((CallSite)linked.get()).getTarget().invokeExact(screen);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 52; must run before getServerCount, otherwise the scan sees whatever the fresh list
     * holds before loading.
     */
    private static void loadServerList(class_641 serverList) {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.serverListVoidType(), "", 1, 1456328450), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(52, null, linkageError);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(serverList);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shape class_641 returning nothing.
     */
    private static MethodType serverListVoidType() {
        Class[] parameterTypes = new Class[]{class_641.class};
        return MethodType.methodType(Void.TYPE, parameterTypes);
    }

    /**
     * Cell 53; upper bound of the scan in connect; with 0 entries the loop is skipped and a new
     * class_642 is built.
     */
    private static int getServerCount(class_641 serverList) {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.serverListIntType(), "", 1, -2125313349), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(53, null, linkageError);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(serverList);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shape class_641 returning int.
     */
    private static MethodType serverListIntType() {
        Class[] parameterTypes = new Class[]{class_641.class};
        return MethodType.methodType(Integer.TYPE, parameterTypes);
    }

    /**
     * Cell 54; the returned String is compared with the address ignoring case.
     */
    private static String getServerName(class_642 info) {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.serverEntryNameType(), "", 3, 2038724732), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(54, null, linkageError);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(info);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shape class_642 returning String.
     */
    private static MethodType serverEntryNameType() {
        Class[] parameterTypes = new Class[]{class_642.class};
        return MethodType.methodType(String.class, parameterTypes);
    }

    /**
     * Cell 55; fetches the entry to compare. getServerAt2 passes the same arguments and fetches
     * the matched entry again.
     */
    private static class_642 getServerAt(class_641 serverList, int index) {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.keep(55, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.serverListIndexType(), "", 1, 436564031), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(55, null, linkageError);
            }
        }
        try {
            return (class_642)((CallSite)linked.get()).getTarget().invokeExact(serverList, index);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shape (class_641, int) returning class_642; the index argument is a primitive int.
     */
    private static MethodType serverListIndexType() {
        Class[] parameterTypes = new Class[]{class_641.class, Integer.TYPE};
        return MethodType.methodType(class_642.class, parameterTypes);
    }

    /**
     * Cell 56; called only for the matched index, right before the loop breaks.
     */
    private static class_642 getServerAt2(class_641 serverList, int index) {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.keep(56, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.serverListIndexType(), "", 1, 436564031), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(56, null, linkageError);
            }
        }
        try {
            return (class_642)((CallSite)linked.get()).getTarget().invokeExact(serverList, index);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 57; supplies the third argument of the class_642 built when no entry matched.
     */
    private static class_642.class_8678 getServerType() {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.keep(57, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.noArgServerTypeType(), "", 2, -980380436), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(57, null, linkageError);
            }
        }
        try {
            return (class_642.class_8678)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shape with no parameters returning class_642.class_8678.
     */
    private static MethodType noArgServerTypeType() {
        Class[] parameterTypes = new Class[0];
        return MethodType.methodType(class_642.class_8678.class, parameterTypes);
    }

    /**
     * Cell 58; six-argument void call, invoked only from the last branch of connect.
     */
    private static void connectTo(class_437 screen, class_310 client, class_639 address, class_642 server, boolean bl, class_9112 object) {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.keep(58, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.connectType(), "", 0, -1022274180), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(58, null, linkageError);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(screen, client, address, server, bl, object);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shape (class_437, class_310, class_639, class_642, boolean, class_9112) returning nothing;
     * its order must match the invokeExact call above.
     */
    private static MethodType connectType() {
        Class[] parameterTypes = new Class[6];
        parameterTypes[0] = class_437.class;
        parameterTypes[1] = class_310.class;
        parameterTypes[2] = class_639.class;
        parameterTypes[3] = class_642.class;
        parameterTypes[4] = Boolean.TYPE;
        parameterTypes[5] = class_9112.class;
        return MethodType.methodType(Void.TYPE, parameterTypes);
    }

    /**
     * Cell 59; client passed to connectTo.
     */
    private static class_310 getClientOf7(RouletteScreen screen) {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.keep(59, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.screenToClientType(), "", 3, 1872502649), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(59, null, linkageError);
            }
        }
        try {
            return (class_310)((CallSite)linked.get()).getTarget().invokeExact(screen);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 60; parses the trimmed address into the class_639 passed to connectTo.
     */
    private static class_639 createServerAddress(String string) {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.keep(60, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.stringAddressType(), "", 0, 1972777506), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(60, null, linkageError);
            }
        }
        try {
            return (class_639)((CallSite)linked.get()).getTarget().invokeExact(string);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shape String returning class_639.
     */
    private static MethodType stringAddressType() {
        Class[] parameterTypes = new Class[]{String.class};
        return MethodType.methodType(class_639.class, parameterTypes);
    }

    /**
     * Cell 61; opens the class_500 screen when the address is empty or rejected.
     */
    private static void switchScreen(class_310 client, class_437 screen) {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.keep(61, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.setScreenType(), "", 1, -155401367), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(61, null, linkageError);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(client, screen);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 62; client used for that class_500 fallback.
     */
    private static class_310 getClientOf8(RouletteScreen screen) {
        Linkage linked = Linkage.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage.keep(62, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.screenToClientType(), "", 3, 1872502649), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(62, null, linkageError);
            }
        }
        try {
            return (class_310)((CallSite)linked.get()).getTarget().invokeExact(screen);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 63; getTimeMillis2 passes the same bootstrap arguments, and elapsedSeconds subtracts
     * the value stamped by that helper from this one, so the two must count on one clock.
     */
    private static long getTimeMillis() {
        Linkage linked = Linkage.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage.keep(63, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.noArgLongType(), "", 0, -1634386859), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(63, null, linkageError);
            }
        }
        try {
            return (long)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shape with no parameters returning long.
     */
    private static MethodType noArgLongType() {
        Class[] parameterTypes = new Class[0];
        return MethodType.methodType(Long.TYPE, parameterTypes);
    }

    /**
     * Cell 64; receives fade progress from 0 to 1 for each button.
     */
    private static void setAlpha(class_339 button, float progress) {
        Linkage linked = Linkage.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage.keep(64, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.widgetFloatVoidType(), "", 1, -1910867624), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(64, null, linkageError);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(button, progress);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shape (class_339, float) returning nothing.
     */
    private static MethodType widgetFloatVoidType() {
        Class[] parameterTypes = new Class[]{class_339.class, Float.TYPE};
        return MethodType.methodType(Void.TYPE, parameterTypes);
    }

    /**
     * Cell 65; receives true only when progress is above 0.5.
     */
    private static void setVisible(class_339 button, boolean visible) {
        Linkage linked = Linkage.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage.keep(65, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.widgetBooleanVoidType(), "", 5, 830753284), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(65, null, linkageError);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(button, visible);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shape (class_339, boolean) returning nothing.
     */
    private static MethodType widgetBooleanVoidType() {
        Class[] parameterTypes = new Class[]{class_339.class, Boolean.TYPE};
        return MethodType.methodType(Void.TYPE, parameterTypes);
    }

    /**
     * Cell 66; stamps openedAt on the first frame; a result of 0 would leave the stamp unset until
     * a later frame.
     */
    private static long getTimeMillis2() {
        Linkage linked = Linkage.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage.keep(66, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.noArgLongType(), "", 0, -1634386859), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(66, null, linkageError);
            }
        }
        try {
            return (long)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 67; passed as the second int argument of the animated background render.
     */
    private static int getRenderX(RouletteScreen screen) {
        Linkage linked = Linkage.cells.get(67);
        if (linked == null) {
            try {
                linked = Linkage.keep(67, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.screenToIntType(), "", 3, -1638795789), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(67, null, linkageError);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(screen);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 68, the highest index used, so it fits the 69-cell table.
     */
    private static int getRenderY(RouletteScreen screen) {
        Linkage linked = Linkage.cells.get(68);
        if (linked == null) {
            try {
                linked = Linkage.keep(68, Linkage.site(RouletteScreen.bootstrapHandle(), MethodHandles.lookup(), "", RouletteScreen.screenToIntType(), "", 3, -1908166170), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(68, null, linkageError);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(screen);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    // Caches each bootstrapped call site or constant, or the linkage error it produced, per slot.
    private static final class Linkage {
        /**
         * One slot per helper, indices 0 through 68; adding a helper needs a new index and a
         * larger array, since reading index 69 would throw IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(69);
        /**
         * Exactly one of these is meant to matter: get returns value only when error is null.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError linkageError) {
            this.value = value;
            this.error = linkageError;
        }

        /**
         * Only the first store into an empty cell wins; the method returns whatever the cell
         * holds, so threads racing to link the same slot all use one result and the losers' work
         * is dropped.
         */
        static Linkage keep(int cell, Object object, LinkageError linkageError) {
            cells.compareAndSet(cell, null, new Linkage(object, linkageError));
            return cells.get(cell);
        }

        /**
         * Rethrows the stored error on every call, so a failed link is never retried.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Runs the bootstrap with the given arguments and accepts only a CallSite whose target
         * type equals arguments[2], the requested MethodType; otherwise it raises
         * ClassCastException or WrongMethodTypeException.
         */
        static Object site(MethodHandle bootstrap, Object ... arguments) {
            try {
                Object site = bootstrap.invokeWithArguments(arguments);
                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)site).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        /**
         * Rejects a bootstrap that has fewer than two parameters or does not take a Lookup first,
         * then invokes it.
         */
        static Object constant(MethodHandle bootstrap, Object ... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // The identity handle for arguments[2], String in every caller here, casts the
                // bootstrap result to that class, so a result of another type fails with
                // ClassCastException, wrapped below.
                return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        /**
         * Converts a reflective lookup failure into a LinkageError: an underlying LinkageError
         * cause is returned as is, and otherwise the error type follows the exception type.
         */
        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError)cause.getCause();
            }
            // Default for other exception types; the three checks below override it for
            // IllegalAccessException, NoSuchMethodException and NoSuchFieldException, so a
            // NoSuchMethodException becomes NoSuchMethodError.
            IncompatibleClassChangeError error = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                error = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(cause.getMessage());
            }
            // Keeps the deepest available cause: the exception's own cause when present, otherwise
            // the exception itself.
            error.initCause(cause.getCause() == null ? cause : cause.getCause());
            return error;
        }

        /**
         * Throws the given throwable with an unchecked generic cast, letting checked exceptions
         * leave methods that do not declare them. It never returns normally; the RuntimeException
         * return type only lets callers write throw in front of it.
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T)throwable;
        }
    }
}
