package net.prileria.a;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

// A player-like figure: the name it shows and the skin (value and signature) that PlayerLikeFigureRenderer draws it with.
public class PlayerLikeFigure extends class_1309 {
    String name = "";
    String skinValue = "";
    String skinSignature = "";

    protected PlayerLikeFigure(class_1299<? extends PlayerLikeFigure> type, class_1937 world) {
        super(type, world);
    }

    public String getFigureName() {
        return name;
    }

    public String getSkinValue() {
        return skinValue;
    }

    public String getSkinSignature() {
        return skinSignature;
    }
}
