package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_424;
import net.minecraft.class_429;
import net.minecraft.class_4325;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_500;
import net.minecraft.class_5250;
import net.minecraft.class_638;
import net.minecraft.class_642;
import net.minecraft.class_7574;

public final class PauseMenuScreen extends class_437 {
    private static final Picture buttonA = new Picture(label0());
    private static final Picture buttonB = new Picture(label1());
    private static final Picture buttonC = new Picture(label2());
    private static final Picture buttonD = new Picture(label3());
    private static final Picture buttonE = new Picture(label4());
    private static final Picture buttonF = new Picture(label5());

    // Button positions in the 1920x1080 reference layout
    private static final float[][] BUTTON_POSITIONS = {
            {810f, 553f},
            {877f, 643f},
            {815f, 733f}
    };

    private float left;
    private float top;
    private float right;
    private float bottom;

    public static boolean isAvailable() {
        return ClientSettings.flag14 && RouletteScreen.checkSupport();
    }

    public PauseMenuScreen() {
        super(newText(text6()));
    }

    protected void method_25426() {
        Picture[] buttons = {
                RouletteScreen.logoPanel,
                buttonA,
                buttonB,
                buttonC,
                buttonD,
                buttonE,
                buttonF
        };

        for (Picture button : buttons) {
            button.assert__2();
        }

        float guiScale = Math.min(windowWidth(this) / 1920.0f, windowHeight(this) / 1080.0f);
        float centerX = screenWidth(this) / 2.0f;
        float centerY = screenHeight(this) / 2.0f;
        float originX = 960.0f;
        float originY = 540.0f;
        float panelWidth = 540.0f * guiScale;
        float panelHeight = panelWidth * RouletteScreen.logoPanel.assert__2 / RouletteScreen.logoPanel.abstract__4;

        left = centerX - panelWidth / 2.0f;
        top = centerY + (26.0f - originY) * guiScale;
        right = left + panelWidth;
        bottom = top + panelHeight;

        Picture[][] buttonPairs = {
                {buttonA, buttonB},
                {buttonC, buttonD},
                {buttonE, buttonF}
        };
        class_2561[] labels = {
                newTextA(text7()),
                newTextB(text8()),
                newTextC(text9())
        };
        Runnable[] actions = {
                () -> returnTo(this),
                () -> setScreen(getClient(this), new class_429(this, getOptions(getClientB(this)))),
                () -> showPopup(getPopupManager(getClientC(this)), getClientD(this), this, this::openTitleScreen, true)
        };

        for (int i = 0; i < BUTTON_POSITIONS.length; i++) {
            Picture texture = buttonPairs[i][0];
            float localCenterX = BUTTON_POSITIONS[i][0] + texture.abstract__4 / 2.0f;
            float localCenterY = BUTTON_POSITIONS[i][1] + texture.assert__2 / 2.0f;

            addButton(
                    this,
                    new SwitchSpriteWidget(
                            centerX + (localCenterX - originX) * guiScale,
                            centerY + (localCenterY - originY) * guiScale,
                            texture.assert__2 * guiScale,
                            texture,
                            buttonPairs[i][1],
                            labels[i],
                            actions[i]
                    )
            );
        }
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25420(context, mouseX, mouseY, delta);
        RouletteScreen.logoPanel.draw(context, left, top, right, bottom, -1);
    }

    private void openTitleScreen() {
        boolean integratedServer = isIntegrated(getClientE(this));
        class_642 serverData = getServerData(getClientF(this));
        if (getLevel(getClientG(this)) != null) {
            unloadLevel(getLevelB(getClientH(this)));
        }

        if (integratedServer) {
            disconnectWithScreen(getClientI(this), new class_424(newTextD(text10())));
        } else {
            disconnect(getClientJ(this));
        }

        class_442 titleScreen = new class_442();
        if (integratedServer || RouletteScreen.isAvailable()) {
            setScreenE(getClientM(this), titleScreen);
        } else if (serverData != null && isRealm(serverData)) {
            setScreenC(getClientK(this), new class_4325(titleScreen));
        } else {
            setScreenD(getClientL(this), new class_500(titleScreen));
        }
    }

    private static void returnTo(PauseMenuScreen screen) {
        openScreenFrom(screen);
    }

    private static String label0() {
        Linkage cell = Linkage.cells.get(0);
        if (cell == null) {
            try {
                cell = Linkage.keep(0,
                        Linkage.constant(lookupHandle(), MethodHandles.lookup(), "", String.class, "", -899404649), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(0, null, error);
            }
        }
        return (String) cell.get();
    }

    private static MethodHandle lookupHandle() {
        Linkage cell = Linkage.cells.get(1);
        if (cell == null) {
            try {
                cell = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", lookupType()), null);
            } catch (ReflectiveOperationException error) {
                cell = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                cell = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) cell.get();
    }

    private static MethodType lookupType() {
        return MethodType.methodType(String.class, new Class<?>[]{
                MethodHandles.Lookup.class,
                String.class,
                Class.class,
                String.class,
                int.class
        });
    }

    private static String label1() {
        Linkage cell = Linkage.cells.get(2);
        if (cell == null) {
            try {
                cell = Linkage.keep(2,
                        Linkage.constant(lookupHandle(), MethodHandles.lookup(), "", String.class, "", -536166957), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(2, null, error);
            }
        }
        return (String) cell.get();
    }

    private static String label2() {
        Linkage cell = Linkage.cells.get(3);
        if (cell == null) {
            try {
                cell = Linkage.keep(3,
                        Linkage.constant(lookupHandle(), MethodHandles.lookup(), "", String.class, "", -215690813), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(3, null, error);
            }
        }
        return (String) cell.get();
    }

    private static String label3() {
        Linkage cell = Linkage.cells.get(4);
        if (cell == null) {
            try {
                cell = Linkage.keep(4,
                        Linkage.constant(lookupHandle(), MethodHandles.lookup(), "", String.class, "", -527776825), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(4, null, error);
            }
        }
        return (String) cell.get();
    }

    private static String label4() {
        Linkage cell = Linkage.cells.get(5);
        if (cell == null) {
            try {
                cell = Linkage.keep(5,
                        Linkage.constant(lookupHandle(), MethodHandles.lookup(), "", String.class, "", -2075152803), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(5, null, error);
            }
        }
        return (String) cell.get();
    }

    private static String label5() {
        Linkage cell = Linkage.cells.get(6);
        if (cell == null) {
            try {
                cell = Linkage.keep(6,
                        Linkage.constant(lookupHandle(), MethodHandles.lookup(), "", String.class, "", 2138824147), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(6, null, error);
            }
        }
        return (String) cell.get();
    }

    private static class_5250 newText(String text) {
        Linkage cell = Linkage.cells.get(7);
        if (cell == null) {
            try {
                cell = Linkage.keep(7,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", textType(), "", 0, -1305584954), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) cell.get()).getTarget().invokeExact(text);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle siteHandle() {
        Linkage cell = Linkage.cells.get(8);
        if (cell == null) {
            try {
                cell = Linkage.keep(8, MethodHandles.lookup().findStatic(iioii.class, "", siteType()), null);
            } catch (ReflectiveOperationException error) {
                cell = Linkage.keep(8, null, Linkage.failure(error));
            } catch (LinkageError error) {
                cell = Linkage.keep(8, null, error);
            }
        }
        return (MethodHandle) cell.get();
    }

    private static MethodType siteType() {
        return MethodType.methodType(CallSite.class, new Class<?>[]{
                MethodHandles.Lookup.class,
                String.class,
                MethodType.class,
                String.class,
                int.class,
                int.class
        });
    }

    private static MethodType textType() {
        return MethodType.methodType(class_5250.class, new Class<?>[]{String.class});
    }

    private static String text6() {
        Linkage cell = Linkage.cells.get(9);
        if (cell == null) {
            try {
                cell = Linkage.keep(9,
                        Linkage.constant(lookupHandle(), MethodHandles.lookup(), "", String.class, "", 118050045), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(9, null, error);
            }
        }
        return (String) cell.get();
    }

    private static int windowWidth(PauseMenuScreen screen) {
        Linkage cell = Linkage.cells.get(10);
        if (cell == null) {
            try {
                cell = Linkage.keep(10,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", selfIntType(), "", 3, 796211203), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(10, null, error);
            }
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact(screen);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType selfIntType() {
        return MethodType.methodType(int.class, new Class<?>[]{PauseMenuScreen.class});
    }

    private static int windowHeight(PauseMenuScreen screen) {
        Linkage cell = Linkage.cells.get(11);
        if (cell == null) {
            try {
                cell = Linkage.keep(11,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", selfIntType(), "", 3, -528962606), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(11, null, error);
            }
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact(screen);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int screenWidth(PauseMenuScreen screen) {
        Linkage cell = Linkage.cells.get(12);
        if (cell == null) {
            try {
                cell = Linkage.keep(12,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", selfIntType(), "", 3, 796211203), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(12, null, error);
            }
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact(screen);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int screenHeight(PauseMenuScreen screen) {
        Linkage cell = Linkage.cells.get(13);
        if (cell == null) {
            try {
                cell = Linkage.keep(13,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", selfIntType(), "", 3, -528962606), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(13, null, error);
            }
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact(screen);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_5250 newTextA(String text) {
        Linkage cell = Linkage.cells.get(14);
        if (cell == null) {
            try {
                cell = Linkage.keep(14,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", textType(), "", 0, -1305584954), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(14, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) cell.get()).getTarget().invokeExact(text);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text7() {
        Linkage cell = Linkage.cells.get(15);
        if (cell == null) {
            try {
                cell = Linkage.keep(15,
                        Linkage.constant(lookupHandle(), MethodHandles.lookup(), "", String.class, "", -1796486788), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(15, null, error);
            }
        }
        return (String) cell.get();
    }

    private static class_5250 newTextB(String text) {
        Linkage cell = Linkage.cells.get(16);
        if (cell == null) {
            try {
                cell = Linkage.keep(16,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", textType(), "", 0, -1305584954), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(16, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) cell.get()).getTarget().invokeExact(text);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text8() {
        Linkage cell = Linkage.cells.get(17);
        if (cell == null) {
            try {
                cell = Linkage.keep(17,
                        Linkage.constant(lookupHandle(), MethodHandles.lookup(), "", String.class, "", 1285486114), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(17, null, error);
            }
        }
        return (String) cell.get();
    }

    private static class_5250 newTextC(String text) {
        Linkage cell = Linkage.cells.get(18);
        if (cell == null) {
            try {
                cell = Linkage.keep(18,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", textType(), "", 0, -1305584954), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(18, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) cell.get()).getTarget().invokeExact(text);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text9() {
        Linkage cell = Linkage.cells.get(19);
        if (cell == null) {
            try {
                cell = Linkage.keep(19,
                        Linkage.constant(lookupHandle(), MethodHandles.lookup(), "", String.class, "", 429916540), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(19, null, error);
            }
        }
        return (String) cell.get();
    }

    private static void setScreen(class_310 client, class_437 screen) {
        Linkage cell = Linkage.cells.get(20);
        if (cell == null) {
            try {
                cell = Linkage.keep(20,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", setScreenType(), "", 1, -200442212), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(20, null, error);
            }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(client, screen);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType setScreenType() {
        return MethodType.methodType(void.class, new Class<?>[]{class_310.class, class_437.class});
    }

    private static class_310 getClient(PauseMenuScreen screen) {
        Linkage cell = Linkage.cells.get(21);
        if (cell == null) {
            try {
                cell = Linkage.keep(21,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", getClientType(), "", 3, -654411257), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(21, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) cell.get()).getTarget().invokeExact(screen);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType getClientType() {
        return MethodType.methodType(class_310.class, new Class<?>[]{PauseMenuScreen.class});
    }

    private static class_315 getOptions(class_310 client) {
        Linkage cell = Linkage.cells.get(22);
        if (cell == null) {
            try {
                cell = Linkage.keep(22,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", getOptionsType(), "", 3, -1282191039), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(22, null, error);
            }
        }
        try {
            return (class_315) ((CallSite) cell.get()).getTarget().invokeExact(client);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType getOptionsType() {
        return MethodType.methodType(class_315.class, new Class<?>[]{class_310.class});
    }

    private static class_310 getClientB(PauseMenuScreen screen) {
        Linkage cell = Linkage.cells.get(23);
        if (cell == null) {
            try {
                cell = Linkage.keep(23,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", getClientType(), "", 3, -654411257), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(23, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) cell.get()).getTarget().invokeExact(screen);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static void showPopup(class_7574 popupManager, class_310 client, class_437 parent, Runnable confirmAction, boolean leaveServerMode) {
        Linkage cell = Linkage.cells.get(24);
        if (cell == null) {
            try {
                cell = Linkage.keep(24,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", showPopupType(), "", 1, 1469437080), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(24, null, error);
            }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(popupManager, client, parent, confirmAction, leaveServerMode);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType showPopupType() {
        return MethodType.methodType(void.class, new Class<?>[]{
                class_7574.class,
                class_310.class,
                class_437.class,
                Runnable.class,
                boolean.class
        });
    }

    private static class_7574 getPopupManager(class_310 client) {
        Linkage cell = Linkage.cells.get(25);
        if (cell == null) {
            try {
                cell = Linkage.keep(25,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", getPopupManagerType(), "", 1, 1097524732), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(25, null, error);
            }
        }
        try {
            return (class_7574) ((CallSite) cell.get()).getTarget().invokeExact(client);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType getPopupManagerType() {
        return MethodType.methodType(class_7574.class, new Class<?>[]{class_310.class});
    }

    private static class_310 getClientC(PauseMenuScreen screen) {
        Linkage cell = Linkage.cells.get(26);
        if (cell == null) {
            try {
                cell = Linkage.keep(26,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", getClientType(), "", 3, -654411257), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) cell.get()).getTarget().invokeExact(screen);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_310 getClientD(PauseMenuScreen screen) {
        Linkage cell = Linkage.cells.get(27);
        if (cell == null) {
            try {
                cell = Linkage.keep(27,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", getClientType(), "", 3, -654411257), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(27, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) cell.get()).getTarget().invokeExact(screen);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_364 addButton(PauseMenuScreen screen, class_364 button) {
        Linkage cell = Linkage.cells.get(28);
        if (cell == null) {
            try {
                cell = Linkage.keep(28,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", addButtonType(), "", 1, 369566401), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(28, null, error);
            }
        }
        try {
            return (class_364) ((CallSite) cell.get()).getTarget().invokeExact(screen, button);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType addButtonType() {
        return MethodType.methodType(class_364.class, new Class<?>[]{PauseMenuScreen.class, class_364.class});
    }

    private static boolean isIntegrated(class_310 client) {
        Linkage cell = Linkage.cells.get(29);
        if (cell == null) {
            try {
                cell = Linkage.keep(29,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", isIntegratedType(), "", 1, 1217654742), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(29, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(client);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType isIntegratedType() {
        return MethodType.methodType(boolean.class, new Class<?>[]{class_310.class});
    }

    private static class_310 getClientE(PauseMenuScreen screen) {
        Linkage cell = Linkage.cells.get(30);
        if (cell == null) {
            try {
                cell = Linkage.keep(30,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", getClientType(), "", 3, -654411257), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(30, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) cell.get()).getTarget().invokeExact(screen);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_642 getServerData(class_310 client) {
        Linkage cell = Linkage.cells.get(31);
        if (cell == null) {
            try {
                cell = Linkage.keep(31,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", getServerDataType(), "", 1, 699543802), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(31, null, error);
            }
        }
        try {
            return (class_642) ((CallSite) cell.get()).getTarget().invokeExact(client);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType getServerDataType() {
        return MethodType.methodType(class_642.class, new Class<?>[]{class_310.class});
    }

    private static class_310 getClientF(PauseMenuScreen screen) {
        Linkage cell = Linkage.cells.get(32);
        if (cell == null) {
            try {
                cell = Linkage.keep(32,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", getClientType(), "", 3, -654411257), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(32, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) cell.get()).getTarget().invokeExact(screen);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_638 getLevel(class_310 client) {
        Linkage cell = Linkage.cells.get(33);
        if (cell == null) {
            try {
                cell = Linkage.keep(33,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", getLevelType(), "", 3, 1453458352), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(33, null, error);
            }
        }
        try {
            return (class_638) ((CallSite) cell.get()).getTarget().invokeExact(client);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType getLevelType() {
        return MethodType.methodType(class_638.class, new Class<?>[]{class_310.class});
    }

    private static class_310 getClientG(PauseMenuScreen screen) {
        Linkage cell = Linkage.cells.get(34);
        if (cell == null) {
            try {
                cell = Linkage.keep(34,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", getClientType(), "", 3, -654411257), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(34, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) cell.get()).getTarget().invokeExact(screen);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static void unloadLevel(class_638 level) {
        Linkage cell = Linkage.cells.get(35);
        if (cell == null) {
            try {
                cell = Linkage.keep(35,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", unloadLevelType(), "", 1, 2101617952), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(35, null, error);
            }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(level);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType unloadLevelType() {
        return MethodType.methodType(void.class, new Class<?>[]{class_638.class});
    }

    private static class_638 getLevelB(class_310 client) {
        Linkage cell = Linkage.cells.get(36);
        if (cell == null) {
            try {
                cell = Linkage.keep(36,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", getLevelType(), "", 3, 1453458352), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(36, null, error);
            }
        }
        try {
            return (class_638) ((CallSite) cell.get()).getTarget().invokeExact(client);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_310 getClientH(PauseMenuScreen screen) {
        Linkage cell = Linkage.cells.get(37);
        if (cell == null) {
            try {
                cell = Linkage.keep(37,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", getClientType(), "", 3, -654411257), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(37, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) cell.get()).getTarget().invokeExact(screen);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static void disconnectWithScreen(class_310 client, class_437 screen) {
        Linkage cell = Linkage.cells.get(38);
        if (cell == null) {
            try {
                cell = Linkage.keep(38,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", setScreenType(), "", 1, -21176154), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(38, null, error);
            }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(client, screen);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_310 getClientI(PauseMenuScreen screen) {
        Linkage cell = Linkage.cells.get(39);
        if (cell == null) {
            try {
                cell = Linkage.keep(39,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", getClientType(), "", 3, -654411257), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(39, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) cell.get()).getTarget().invokeExact(screen);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_5250 newTextD(String text) {
        Linkage cell = Linkage.cells.get(40);
        if (cell == null) {
            try {
                cell = Linkage.keep(40,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", textType(), "", 0, -1305584954), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(40, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) cell.get()).getTarget().invokeExact(text);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text10() {
        Linkage cell = Linkage.cells.get(41);
        if (cell == null) {
            try {
                cell = Linkage.keep(41,
                        Linkage.constant(lookupHandle(), MethodHandles.lookup(), "", String.class, "", -1081115586), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(41, null, error);
            }
        }
        return (String) cell.get();
    }

    private static void disconnect(class_310 client) {
        Linkage cell = Linkage.cells.get(42);
        if (cell == null) {
            try {
                cell = Linkage.keep(42,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", disconnectType(), "", 1, -9873538), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(42, null, error);
            }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(client);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType disconnectType() {
        return MethodType.methodType(void.class, new Class<?>[]{class_310.class});
    }

    private static class_310 getClientJ(PauseMenuScreen screen) {
        Linkage cell = Linkage.cells.get(43);
        if (cell == null) {
            try {
                cell = Linkage.keep(43,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", getClientType(), "", 3, -654411257), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(43, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) cell.get()).getTarget().invokeExact(screen);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static boolean isRealm(class_642 serverData) {
        Linkage cell = Linkage.cells.get(44);
        if (cell == null) {
            try {
                cell = Linkage.keep(44,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", isRealmType(), "", 1, -635652069), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(44, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(serverData);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType isRealmType() {
        return MethodType.methodType(boolean.class, new Class<?>[]{class_642.class});
    }

    private static void setScreenC(class_310 client, class_437 screen) {
        Linkage cell = Linkage.cells.get(45);
        if (cell == null) {
            try {
                cell = Linkage.keep(45,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", setScreenType(), "", 1, -200442212), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(45, null, error);
            }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(client, screen);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_310 getClientK(PauseMenuScreen screen) {
        Linkage cell = Linkage.cells.get(46);
        if (cell == null) {
            try {
                cell = Linkage.keep(46,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", getClientType(), "", 3, -654411257), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(46, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) cell.get()).getTarget().invokeExact(screen);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static void setScreenD(class_310 client, class_437 screen) {
        Linkage cell = Linkage.cells.get(47);
        if (cell == null) {
            try {
                cell = Linkage.keep(47,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", setScreenType(), "", 1, -200442212), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(47, null, error);
            }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(client, screen);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_310 getClientL(PauseMenuScreen screen) {
        Linkage cell = Linkage.cells.get(48);
        if (cell == null) {
            try {
                cell = Linkage.keep(48,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", getClientType(), "", 3, -654411257), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(48, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) cell.get()).getTarget().invokeExact(screen);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static void setScreenE(class_310 client, class_437 screen) {
        Linkage cell = Linkage.cells.get(49);
        if (cell == null) {
            try {
                cell = Linkage.keep(49,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", setScreenType(), "", 1, -200442212), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(49, null, error);
            }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(client, screen);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_310 getClientM(PauseMenuScreen screen) {
        Linkage cell = Linkage.cells.get(50);
        if (cell == null) {
            try {
                cell = Linkage.keep(50,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", getClientType(), "", 3, -654411257), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(50, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) cell.get()).getTarget().invokeExact(screen);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static void openScreenFrom(class_437 screen) {
        Linkage cell = Linkage.cells.get(51);
        if (cell == null) {
            try {
                cell = Linkage.keep(51,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", openScreenFromType(), "", 1, -238612357), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(51, null, error);
            }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(screen);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType openScreenFromType() {
        return MethodType.methodType(void.class, new Class<?>[]{class_437.class});
    }

    // Lazily linked call sites and constants, cached per index together with any linkage failure
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(52);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            Linkage result = new Linkage(value, error);
            cells.compareAndSet(index, null, result);
            return cells.get(index);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Object result = bootstrap.invokeWithArguments(args);
                return MethodHandles.identity((Class<?>) args[2]).invoke(result);
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(ReflectiveOperationException exception) {
            LinkageError error;
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
            }
            error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                error = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(exception.getMessage());
            }
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
