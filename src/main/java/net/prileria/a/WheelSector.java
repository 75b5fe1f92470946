package net.prileria.a;

// The eight sectors of the wheel, in wheel order: each has its config key and its colour (its hue around the wheel).
public enum WheelSector {
    abstract__2, assert__2, boolean__2, break__2, byte__2, case__2, catch__2, char__2;

    public static final WheelSector[] abstract__3 = values();
    public final String configKey = name();
    public final int color = java.awt.Color.HSBtoRGB(ordinal() / 8.0F, 0.76F, 0.96F) & 0xFFFFFF;

    // Whether the extras gated on the sectors may show: the same integrity check that RouletteSpin.begin asks.
    public static boolean abstract__3() {
        return RenderLayerHelper.isIntegrityValid();
    }

    public static WheelSector byIndex(int index) {
        return abstract__3[index];
    }
}
