package net.prileria.a;

public final class Tuning {
    public static final float SCALE_A = 0.75F;
    public static final float SCALE_B = 9.45F;
    public static final float SCALE_C = 10.12F;
    public static final float SCALE_D = 10.12F;
    public static final float SCALE_E = 10.86F;
    public static final float SCALE_F = 0.058F;
    public static final float SCALE_G = 0.19F;
    public static final float SCALE_H = 0.035F;
    public static final float SCALE_I = 13.0F;
    public static final float SCALE_J = 13.93F;

    static final int KEY = 1544886237;

    private Tuning() {
    }

    public static int roundedValue() {
        return Math.round(202.4F);
    }
}
