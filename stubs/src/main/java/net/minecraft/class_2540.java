// Stand-in for the game's class_2540 (PacketByteBuf): only what the mod names directly.
package net.minecraft;

public class class_2540 {
    public class_2540 method_10814(String value) { return this; }
    public String method_19772() { return null; }
    public class_2540 method_10794(class_2520 nbt) { return this; }
    public class_2487 method_10798() { return null; }
}
