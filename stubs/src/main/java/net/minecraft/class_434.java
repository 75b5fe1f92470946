// Stand-in for the game's class_434 (DownloadingTerrainScreen): only what the mod names directly.
package net.minecraft;

public class class_434 extends class_437 {
    public class_434() {
        super(null);
    }
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { }
}
