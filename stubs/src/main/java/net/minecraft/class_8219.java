// Stand-in for the game's class_8219 (CreditsAndAttributionScreen): only what the mod names directly.
package net.minecraft;

public class class_8219 extends class_437 {
    public class_8219(class_437 parent) {
        super(null);
    }
}
