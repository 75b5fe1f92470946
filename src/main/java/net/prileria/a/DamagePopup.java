package net.prileria.a;

import net.minecraft.class_5481;

// One damage number of DamageIndicators: whether it is shown, its position now and one tick before,
// its velocity, its age in ticks, and the text drawn with its width.
final class DamagePopup {
    boolean active;
    double posX;
    double posY;
    double posZ;
    double prevX;
    double prevY;
    double prevZ;
    double velX;
    double velY;
    double velZ;
    int age;
    class_5481 displayText;
    int textWidth;
}
