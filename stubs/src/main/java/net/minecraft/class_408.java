// Stand-in for the game's class_408 (ChatScreen): only what the mod names directly.
package net.minecraft;

public class class_408 extends class_437 {
    public class_408(String originalChatText) {
        super(null);
    }
}
