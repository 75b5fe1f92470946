package net.prileria.a;

final class ColorCurve {
    static final int MODE_NONE = 0;
    static final int MODE_LINEAR = 1;
    static final int MODE_CURVE = 2;

    int mode;
    int first;
    int second;
    float scale;
    float offset;

    ColorCurve init(int first, float scale) {
        this.mode = MODE_NONE;
        this.first = first;
        this.scale = scale;
        return this;
    }

    ColorCurve set(int mode, int first, int second, float scale, float offset) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.scale = scale;
        this.offset = offset;
        return this;
    }

    int evaluate(float f) {
        return switch (mode) {
            case MODE_LINEAR -> SkyDarkening.scaleRgb(SkyDarkening.blendArgb(second, first, SkyDarkening.clampUnit(f - offset)), scale);
            case MODE_CURVE -> SkyDarkening.scaleRgb(SkyDarkening.blendArgb(first, second, SkyDarkening.smoothStep(f, offset)), scale);
            default -> SkyDarkening.scaleRgb(first, scale);
        };
    }
}
