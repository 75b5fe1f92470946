// Stand-in for the game's class_1044 (AbstractTexture): only what the mod names directly.
package net.minecraft;

public abstract class class_1044 implements AutoCloseable {
    public void method_4527(boolean blur, boolean mipmap) { }
    public void method_4625(class_3300 manager) { }
    public void close() { }
}
