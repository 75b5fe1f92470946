package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Consumer;

import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_364;
import net.minecraft.class_437;
import net.minecraft.class_5250;
import net.minecraft.class_5348;
import net.minecraft.class_5481;
import net.minecraft.class_7919;

public final class SettingsScreen extends class_437 implements SettingsScreenMarker {
    private static final int WIDTH = 280;
    private static final int HEIGHT = 214;
    private static final int MARGIN = 10;
    private static final String footer = footerText();
    private static final String[] tabLabels = new String[]{tabLabel1(), tabLabel2(), tabLabel3(), tabLabel4()};
    private final String subtitle;
    private String textValue;
    private boolean checkboxChecked = true;
    private int selectedTab;
    private int originX;
    private int originY;
    private class_342 textField;

    private SettingsScreen(class_2487 settings) {
        super(titleComponent(titleText()));
        this.subtitle = readSubtitle(settings, subtitleKey());
        this.textValue = readText(settings, textKey());
    }

    public static void open(class_2487 settings) {
        SettingsScreen.setScreen(SettingsScreen.minecraft(), new SettingsScreen(settings));
    }

    protected void method_25426() {
        this.originX = (SettingsScreen.screenWidth(this) - 280) / 2;
        this.originY = (SettingsScreen.screenHeight(this) - 214) / 2;
        String previousText = this.textField != null ? SettingsScreen.textValue(this.textField) : this.textValue;
        this.textField = new class_342(SettingsScreen.textFieldFont(this), this.originX + 10, this.originY + 50, 260, 18, SettingsScreen.emptyComponent());
        SettingsScreen.setMaxLength(this.textField, 32);
        SettingsScreen.setValue(this.textField, previousText);
        SettingsScreen.setResponder(this.textField, text -> {
            this.textValue = text;
        });
        SettingsScreen.addTextField(this, this.textField);
        SettingsScreen.setInitialFocus(this, this.textField);
        ToggleButton checkbox = new ToggleButton(this.originX + 280 - 10 - 40, this.originY + 78, this.checkboxChecked, 14239551, checked -> {
            this.checkboxChecked = checked;
        });
        SettingsScreen.setTooltip(checkbox, SettingsScreen.createTooltip(SettingsScreen.tooltipComponent(SettingsScreen.checkboxTooltip())));
        SettingsScreen.addCheckbox(this, checkbox);
        int tabWidth = 62;
        for (int i = 0; i < tabLabels.length; ++i) {
            int tabIndex = i;
            SettingsScreen.addTabButton(this, new OptionButton(this.originX + 10 + i * (tabWidth + 4), this.originY + 116, tabWidth, 16, tabLabels[i], 14239551, this.selectedTab == tabIndex, tab -> {
                this.selectedTab = tabIndex;
                SettingsScreen.rebuildWidgets(this);
            }));
        }
        int actionY = this.originY + 214 - 28;
        int actionWidth = 84;
        this.addOptionButton(this.originX + 10, actionY, actionWidth, optionLabel1(), 3055195, optionTooltip1(), false);
        this.addOptionButton(this.originX + 10 + actionWidth + 4, actionY, actionWidth, optionLabel2(), 3055195, optionTooltip2(), true);
        SettingsScreen.addFooterButton(this, new TintedButton(this.originX + 10 + 2 * (actionWidth + 4), actionY, actionWidth, 20, SettingsScreen.confirmLabel(), 0, button -> SettingsScreen.confirm(this)));
    }

    private void addOptionButton(int buttonX, int buttonY, int buttonWidth, String label, int color, String tooltip, boolean selectedOption) {
        TintedButton button = new TintedButton(buttonX, buttonY, buttonWidth, 20, label, color, btn -> {
            class_2487 data = new class_2487();
            SettingsScreen.putString(data, textKey(), this.textValue);
            SettingsScreen.putBoolean(data, checkboxKey(), this.checkboxChecked);
            SettingsScreen.putInt(data, tabKey(), this.selectedTab);
            SettingsScreen.putFlag(data, optionFlagKey(), selectedOption);
            ClientSender.send(sendChannel(), data);
            SettingsScreen.close(this);
        });
        SettingsScreen.setButtonTooltip(button, SettingsScreen.createButtonTooltip(SettingsScreen.labelComponent(tooltip)));
        SettingsScreen.addButton(this, button);
    }

    @Override
    public void method_25420(class_332 drawContext, int mouseX, int mouseY, float delta) {
        super.method_25420(drawContext, mouseX, mouseY, delta);
        FlatUiDrawing.drawFrame(drawContext, this.originX, this.originY, 280, 214);
        SettingsScreen.drawTitle(drawContext, SettingsScreen.titleFont(this), SettingsScreen.getTitle(this), this.originX + 10, this.originY + 8, -1, true);
        SettingsScreen.drawSubtitle(drawContext, SettingsScreen.subtitleFont(this), this.subtitle, this.originX + 10, this.originY + 20, -5592406, false);
        FlatUiDrawing.drawHorizontalLine(drawContext, this.originX + 10, this.originX + 280 - 10, this.originY + 33);
        SettingsScreen.drawHint(drawContext, SettingsScreen.hintFont(this), SettingsScreen.hintText(), this.originX + 10, this.originY + 39, -1, false);
        SettingsScreen.drawValue(drawContext, SettingsScreen.valueFont(this), SettingsScreen.valueText(), this.originX + 10, this.originY + 79, -1, false);
        SettingsScreen.drawInfo(drawContext, SettingsScreen.infoFont(this), SettingsScreen.infoText(), this.originX + 10, this.originY + 89, -5592406, false);
        SettingsScreen.drawStatus(drawContext, SettingsScreen.statusFont(this), SettingsScreen.statusText(), this.originX + 10, this.originY + 104, -1, false);
        int footerY = this.originY + 140;
        for (class_5481 line : SettingsScreen.wrapText(SettingsScreen.wrapFont(this), SettingsScreen.formattedText(SettingsScreen.footerText()), 260)) {
            SettingsScreen.drawLine(drawContext, SettingsScreen.lineFont(this), line, this.originX + 10, footerY, -5592406, false);
            footerY += 10;
        }
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256) {
            SettingsScreen.onClose(this);
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    public boolean method_25421() {
        return false;
    }

    private static String footerText() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1618671507), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType constantBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String tabLabel1() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1340385792), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String tabLabel2() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1069815032), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String tabLabel3() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1063052020), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String tabLabel4() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1682492811), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_5250 titleComponent(String title) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", textComponentType(), "", 0, 1727895990), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(title);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle siteBootstrap() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(7, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType siteBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType textComponentType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(class_5250.class, parameters);
    }

    private static String titleText() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -772918655), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String readSubtitle(class_2487 settings, String key) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", readStringType(), "", 1, -408015626), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(settings, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType readStringType() {
        Class<?>[] parameters = {class_2487.class, String.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String subtitleKey() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 217332479), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String readText(class_2487 settings, String key) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", readStringType(), "", 1, -408015626), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(settings, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String textKey() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 2101167950), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        return (String) linked.get();
    }

    private static void setScreen(class_310 client, class_437 screen) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", setScreenType(), "", 1, -1194774437), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(client, screen);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType setScreenType() {
        Class<?>[] parameters = {class_310.class, class_437.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_310 minecraft() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", clientType(), "", 0, -718173957), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType clientType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_310.class, parameters);
    }

    private static int screenWidth(SettingsScreen screen) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", screenIntType(), "", 3, -991012223), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(screen);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType screenIntType() {
        Class<?>[] parameters = {SettingsScreen.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static int screenHeight(SettingsScreen screen) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", screenIntType(), "", 3, 635835339), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(screen);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String textValue(class_342 field) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", fieldTextType(), "", 1, 517664215), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(field);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType fieldTextType() {
        Class<?>[] parameters = {class_342.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static class_327 textFieldFont(SettingsScreen screen) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", screenFontType(), "", 3, 1611464323), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (class_327) ((CallSite) linked.get()).getTarget().invokeExact(screen);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType screenFontType() {
        Class<?>[] parameters = {SettingsScreen.class};
        return MethodType.methodType(class_327.class, parameters);
    }

    private static class_5250 emptyComponent() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", emptyComponentType(), "", 0, -2070587515), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType emptyComponentType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_5250.class, parameters);
    }

    private static void setMaxLength(class_342 field, int maxLength) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", fieldIntType(), "", 1, 464065972), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(field, maxLength);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType fieldIntType() {
        Class<?>[] parameters = {class_342.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void setValue(class_342 field, String value) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", fieldStringType(), "", 1, 1682871115), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(field, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType fieldStringType() {
        Class<?>[] parameters = {class_342.class, String.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void setResponder(class_342 field, Consumer<String> responder) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", fieldResponderType(), "", 1, 140378142), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(field, responder);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType fieldResponderType() {
        Class<?>[] parameters = {class_342.class, Consumer.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_364 addTextField(SettingsScreen screen, class_364 field) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", addWidgetType(), "", 1, -423887375), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (class_364) ((CallSite) linked.get()).getTarget().invokeExact(screen, field);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType addWidgetType() {
        Class<?>[] parameters = {SettingsScreen.class, class_364.class};
        return MethodType.methodType(class_364.class, parameters);
    }

    private static void setInitialFocus(SettingsScreen screen, class_364 field) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", screenWidgetType(), "", 1, -1805546137), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(screen, field);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType screenWidgetType() {
        Class<?>[] parameters = {SettingsScreen.class, class_364.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void setTooltip(ToggleButton checkbox, class_7919 tooltip) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", checkboxTooltipType(), "", 1, -1223227692), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(checkbox, tooltip);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType checkboxTooltipType() {
        Class<?>[] parameters = {ToggleButton.class, class_7919.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_7919 createTooltip(class_2561 component) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", tooltipType(), "", 0, -1635332173), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_7919) ((CallSite) linked.get()).getTarget().invokeExact(component);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType tooltipType() {
        Class<?>[] parameters = {class_2561.class};
        return MethodType.methodType(class_7919.class, parameters);
    }

    private static class_5250 tooltipComponent(String text) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", textComponentType(), "", 0, 1727895990), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String checkboxTooltip() {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -384780856), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_364 addCheckbox(SettingsScreen screen, class_364 checkbox) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", addWidgetType(), "", 1, -423887375), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (class_364) ((CallSite) linked.get()).getTarget().invokeExact(screen, checkbox);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_364 addTabButton(SettingsScreen screen, class_364 button) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", addWidgetType(), "", 1, -423887375), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (class_364) ((CallSite) linked.get()).getTarget().invokeExact(screen, button);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void rebuildWidgets(SettingsScreen screen) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", screenActionType(), "", 1, -1492137187), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(screen);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType screenActionType() {
        Class<?>[] parameters = {SettingsScreen.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static String optionLabel1() {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1981309973), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String optionTooltip1() {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -675061020), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String optionLabel2() {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -555172021), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String optionTooltip2() {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -319204555), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_364 addFooterButton(SettingsScreen screen, class_364 button) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", addWidgetType(), "", 1, -423887375), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (class_364) ((CallSite) linked.get()).getTarget().invokeExact(screen, button);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String confirmLabel() {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1676131636), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        return (String) linked.get();
    }

    private static void confirm(SettingsScreen screen) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", screenActionType(), "", 1, 1408436565), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(screen);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void putString(class_2487 settings, String key, String value) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putStringType(), "", 1, -630127072), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(settings, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType putStringType() {
        Class<?>[] parameters = {class_2487.class, String.class, String.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void putBoolean(class_2487 settings, String key, boolean value) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putBooleanType(), "", 1, 1291927345), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(settings, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType putBooleanType() {
        Class<?>[] parameters = {class_2487.class, String.class, boolean.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static String checkboxKey() {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1860830721), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        return (String) linked.get();
    }

    private static void putInt(class_2487 settings, String key, int value) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putIntType(), "", 1, 1613329773), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(settings, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType putIntType() {
        Class<?>[] parameters = {class_2487.class, String.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static String tabKey() {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -795403318), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        return (String) linked.get();
    }

    private static void putFlag(class_2487 settings, String key, boolean value) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putBooleanType(), "", 1, 1291927345), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(settings, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String optionFlagKey() {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -121510612), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String sendChannel() {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -280588810), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        return (String) linked.get();
    }

    private static void close(SettingsScreen screen) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", screenActionType(), "", 1, 1408436565), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(screen);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void setButtonTooltip(TintedButton button, class_7919 tooltip) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", buttonTooltipType(), "", 1, -647061429), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(button, tooltip);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType buttonTooltipType() {
        Class<?>[] parameters = {TintedButton.class, class_7919.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_7919 createButtonTooltip(class_2561 component) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", tooltipType(), "", 0, -1635332173), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        }
        try {
            return (class_7919) ((CallSite) linked.get()).getTarget().invokeExact(component);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_5250 labelComponent(String text) {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", textComponentType(), "", 0, 1727895990), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_364 addButton(SettingsScreen screen, class_364 button) {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", addWidgetType(), "", 1, -423887375), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        }
        try {
            return (class_364) ((CallSite) linked.get()).getTarget().invokeExact(screen, button);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int drawTitle(class_332 drawContext, class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", drawComponentType(), "", 1, -1259246045), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(drawContext, textRenderer, text, x, y, color, shadow);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType drawComponentType() {
        Class<?>[] parameters = {class_332.class, class_327.class, class_2561.class, int.class, int.class, int.class, boolean.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static class_327 titleFont(SettingsScreen screen) {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", screenFontType(), "", 3, 1611464323), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        }
        try {
            return (class_327) ((CallSite) linked.get()).getTarget().invokeExact(screen);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2561 getTitle(SettingsScreen screen) {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", screenTitleType(), "", 1, 321103445), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        }
        try {
            return (class_2561) ((CallSite) linked.get()).getTarget().invokeExact(screen);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType screenTitleType() {
        Class<?>[] parameters = {SettingsScreen.class};
        return MethodType.methodType(class_2561.class, parameters);
    }

    private static int drawSubtitle(class_332 drawContext, class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.keep(55, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", drawStringType(), "", 1, -717151580), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(55, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(drawContext, textRenderer, text, x, y, color, shadow);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType drawStringType() {
        Class<?>[] parameters = {class_332.class, class_327.class, String.class, int.class, int.class, int.class, boolean.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static class_327 subtitleFont(SettingsScreen screen) {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.keep(56, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", screenFontType(), "", 3, 1611464323), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(56, null, error);
            }
        }
        try {
            return (class_327) ((CallSite) linked.get()).getTarget().invokeExact(screen);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int drawHint(class_332 drawContext, class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.keep(57, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", drawStringType(), "", 1, -717151580), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(57, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(drawContext, textRenderer, text, x, y, color, shadow);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_327 hintFont(SettingsScreen screen) {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.keep(58, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", screenFontType(), "", 3, 1611464323), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(58, null, error);
            }
        }
        try {
            return (class_327) ((CallSite) linked.get()).getTarget().invokeExact(screen);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String hintText() {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.keep(59, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 95391219), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(59, null, error);
            }
        }
        return (String) linked.get();
    }

    private static int drawValue(class_332 drawContext, class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.keep(60, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", drawStringType(), "", 1, -717151580), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(60, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(drawContext, textRenderer, text, x, y, color, shadow);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_327 valueFont(SettingsScreen screen) {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.keep(61, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", screenFontType(), "", 3, 1611464323), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(61, null, error);
            }
        }
        try {
            return (class_327) ((CallSite) linked.get()).getTarget().invokeExact(screen);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String valueText() {
        Linkage linked = Linkage.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage.keep(62, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1322396104), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(62, null, error);
            }
        }
        return (String) linked.get();
    }

    private static int drawInfo(class_332 drawContext, class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        Linkage linked = Linkage.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage.keep(63, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", drawStringType(), "", 1, -717151580), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(63, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(drawContext, textRenderer, text, x, y, color, shadow);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_327 infoFont(SettingsScreen screen) {
        Linkage linked = Linkage.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage.keep(64, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", screenFontType(), "", 3, 1611464323), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(64, null, error);
            }
        }
        try {
            return (class_327) ((CallSite) linked.get()).getTarget().invokeExact(screen);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String infoText() {
        Linkage linked = Linkage.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage.keep(65, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 787782666), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(65, null, error);
            }
        }
        return (String) linked.get();
    }

    private static int drawStatus(class_332 drawContext, class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        Linkage linked = Linkage.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage.keep(66, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", drawStringType(), "", 1, -717151580), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(66, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(drawContext, textRenderer, text, x, y, color, shadow);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_327 statusFont(SettingsScreen screen) {
        Linkage linked = Linkage.cells.get(67);
        if (linked == null) {
            try {
                linked = Linkage.keep(67, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", screenFontType(), "", 3, 1611464323), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(67, null, error);
            }
        }
        try {
            return (class_327) ((CallSite) linked.get()).getTarget().invokeExact(screen);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String statusText() {
        Linkage linked = Linkage.cells.get(68);
        if (linked == null) {
            try {
                linked = Linkage.keep(68, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 2106634709), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(68, null, error);
            }
        }
        return (String) linked.get();
    }

    private static List<class_5481> wrapText(class_327 textRenderer, class_5348 text, int width) {
        Linkage linked = Linkage.cells.get(69);
        if (linked == null) {
            try {
                linked = Linkage.keep(69, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", wrapTextType(), "", 1, -1201992888), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(69, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(textRenderer, text, width);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType wrapTextType() {
        Class<?>[] parameters = {class_327.class, class_5348.class, int.class};
        return MethodType.methodType(List.class, parameters);
    }

    private static class_327 wrapFont(SettingsScreen screen) {
        Linkage linked = Linkage.cells.get(70);
        if (linked == null) {
            try {
                linked = Linkage.keep(70, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", screenFontType(), "", 3, 1611464323), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(70, null, error);
            }
        }
        try {
            return (class_327) ((CallSite) linked.get()).getTarget().invokeExact(screen);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_5348 formattedText(String text) {
        Linkage linked = Linkage.cells.get(71);
        if (linked == null) {
            try {
                linked = Linkage.keep(71, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", formattedTextType(), "", 0, 2030035598), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(71, null, error);
            }
        }
        try {
            return (class_5348) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType formattedTextType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(class_5348.class, parameters);
    }

    private static int drawLine(class_332 drawContext, class_327 textRenderer, class_5481 text, int x, int y, int color, boolean shadow) {
        Linkage linked = Linkage.cells.get(72);
        if (linked == null) {
            try {
                linked = Linkage.keep(72, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", drawLineType(), "", 1, 497462165), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(72, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(drawContext, textRenderer, text, x, y, color, shadow);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType drawLineType() {
        Class<?>[] parameters = {class_332.class, class_327.class, class_5481.class, int.class, int.class, int.class, boolean.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static class_327 lineFont(SettingsScreen screen) {
        Linkage linked = Linkage.cells.get(73);
        if (linked == null) {
            try {
                linked = Linkage.keep(73, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", screenFontType(), "", 3, 1611464323), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(73, null, error);
            }
        }
        try {
            return (class_327) ((CallSite) linked.get()).getTarget().invokeExact(screen);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void onClose(SettingsScreen screen) {
        Linkage linked = Linkage.cells.get(74);
        if (linked == null) {
            try {
                linked = Linkage.keep(74, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", screenActionType(), "", 1, 1408436565), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(74, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(screen);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Links each call site or constant once through its bootstrap method and caches the result, or the linkage failure, per cell.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(75);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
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

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
