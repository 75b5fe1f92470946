package net.prileria.a;

// The colour picker that its bars and swatches edit: hue (0-360), saturation and brightness (0-100), the colour,
// the swatch picked last and the three panels whose checks a swatch restores.
class ColorPicker {
    int hueDegrees;
    int saturationPercent;
    int brightnessPercent;
    int selected;
    boolean firstChecked;
    boolean secondChecked;
    boolean thirdChecked;
    final Panel panel = new Panel();
    final Panel secondPanel = new Panel();
    final Panel thirdPanel = new Panel();
    private int color;

    // The RGB part of a colour.
    static int rgbOf(int color) {
        return color & 0xFFFFFF;
    }

    int getColor() {
        return color;
    }

    void select(int color) {
        this.color = color;
    }

    int current() {
        return selected;
    }

    // Called after a swatch is picked; the picker draws nothing of its own beside the widgets that read it.
    void refresh() {
    }

    static final class Panel {
        boolean checked;
    }
}
