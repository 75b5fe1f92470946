package net.prileria.a;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

// A player-like figure: the name it shows and the skin (value and signature) that iiliio draws it with.
public class llli extends class_1309 {
    String name = "";
    String skinValue = "";
    String skinSignature = "";

    protected llli(class_1299<? extends llli> type, class_1937 world) {
        super(type, world);
    }

    public String abstract__2() {
        return name;
    }

    public String assert__2() {
        return skinValue;
    }

    public String boolean__2() {
        return skinSignature;
    }
}
